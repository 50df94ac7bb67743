/*
 * Keeps a lookup table from a screen class's canonical name to a TrackerEvent that names that
 * screen for analytics. initialize fills it with fixed entries for activities and fragments,
 * queryTrackerEvent reads it, and updateTrackEvent adds or replaces an entry. Until initialize
 * runs, lookups find only entries added through updateTrackEvent. Several classes share one screen
 * name, so the name alone does not tell which class reported it.
 */
package com.zalleren.android.analytics.v2

import com.zalleren.android.business.account.view.MyLitbNewFragmentFeatureBV2
import com.zalleren.android.business.address.v2.AddressActivity
import com.zalleren.android.business.address.v2.AddressListActivity
import com.zalleren.android.business.checkout.coupon.CouponsActivity
import com.zalleren.android.business.communityv2.CommunityRecommendFragment
import com.zalleren.android.business.flash.alias.FlashSaleActivity
import com.zalleren.android.business.home.HomeFragment
import com.zalleren.android.business.listing.ProductListActivity
import com.zalleren.android.business.listing.main.ProductListActivityV2
import com.zalleren.android.business.mine.FavouriteBActivity
import com.zalleren.android.business.mine.MyAccountActivity
import com.zalleren.android.business.order.v2.LogisticsActivity
import com.zalleren.android.business.order.v2.OrderDetailActivityV2
import com.zalleren.android.business.order.v2.OrderListActivityV2
import com.zalleren.android.business.product.ProductActivity
import com.zalleren.android.business.product.detail.ProductDetailActivity
import com.zalleren.android.business.review.BabyReviewActivityV2
import com.zalleren.android.business.review.ReviewTogetherActivity
import com.zalleren.android.business.review.ReviewsPostsActivityV2
import com.zalleren.android.business.review.v2.ReviewResultActivity
import com.zalleren.android.business.review.v2.WritePackageReviewActivity
import com.zalleren.android.business.search.result.SearchListActivity
import com.zalleren.android.business.search.result.SearchListActivityV2
import com.zalleren.android.business.searchv2.SearchWordsActivity
import com.zalleren.android.ui.activity.BrowseHistoryActivity
import com.zalleren.android.ui.activity.NotificationActivity
import com.zalleren.android.ui.activity.SettingsActivity
import java.util.LinkedHashMap
import kotlin.jvm.JvmStatic

object TrackerDataHelper  {
    /**
     * Keys are Java canonical names, so a class name in binary form, with $ for a nested class, or
     * a simple name does not match. Insertion order is kept but no method here depends on it.
     */
    private val screenList = LinkedHashMap<String, TrackerEvent>()
    @JvmStatic
    fun queryTrackerEvent(className: String?): TrackerEvent? {
        return screenList[className]
    }

    /**
     * Each call puts the same entries again; repeating it adds nothing new but replaces any event
     * stored by updateTrackEvent for one of these classes with the default here. Entries set only
     * screenClass and screenName, leaving event empty.
     */
    fun initialize() {
        // Each entry's screenClass equals its key, the same pairing updateTrackEvent relies on
        // when it stores by screenClass.
        screenList[HomeFragment::class.java.canonicalName] = TrackerEvent(HomeFragment::class.java.canonicalName, "home")
        screenList[CommunityRecommendFragment::class.java.canonicalName] = TrackerEvent(CommunityRecommendFragment::class.java.canonicalName, "community.reviews")
        screenList[FlashSaleActivity::class.java.canonicalName] = TrackerEvent(FlashSaleActivity::class.java.canonicalName, "flashsale")
        screenList[AddressListActivity::class.java.canonicalName] = TrackerEvent(AddressListActivity::class.java.canonicalName, "placeorder.addressadmin")
        screenList[AddressActivity::class.java.canonicalName] = TrackerEvent(AddressActivity::class.java.canonicalName, "account.editaddress")
        screenList[CouponsActivity::class.java.canonicalName] = TrackerEvent(CouponsActivity::class.java.canonicalName, "placeorder.selectcoupon")
        screenList[OrderListActivityV2::class.java.canonicalName] = TrackerEvent(OrderListActivityV2::class.java.canonicalName, "order.orderlist")
        screenList[OrderDetailActivityV2::class.java.canonicalName] = TrackerEvent(OrderDetailActivityV2::class.java.canonicalName, "order.orderdetail")
        screenList[LogisticsActivity::class.java.canonicalName] = TrackerEvent(LogisticsActivity::class.java.canonicalName, "order.tracking")
        screenList[WritePackageReviewActivity::class.java.canonicalName] = TrackerEvent(WritePackageReviewActivity::class.java.canonicalName, "order.writereview")
        // Fragments and activities are registered alike; only the class name matters for lookup.
        screenList[MyLitbNewFragmentFeatureBV2::class.java.canonicalName] = TrackerEvent(MyLitbNewFragmentFeatureBV2::class.java.canonicalName, "account.home")
        screenList[SettingsActivity::class.java.canonicalName] = TrackerEvent(SettingsActivity::class.java.canonicalName, "account.setting")
        screenList[MyAccountActivity::class.java.canonicalName] = TrackerEvent(MyAccountActivity::class.java.canonicalName, "account.setting.account")
        screenList[ReviewsPostsActivityV2::class.java.canonicalName] =
            TrackerEvent(ReviewsPostsActivityV2::class.java.canonicalName, "account.myreiews")
        screenList[BrowseHistoryActivity::class.java.canonicalName] =
            TrackerEvent(BrowseHistoryActivity::class.java.canonicalName, "account.viewhistory")
        // These four list and search classes all report listing.searchresult.
        screenList[ProductListActivity::class.java.canonicalName] = TrackerEvent(ProductListActivity::class.java.canonicalName, "listing.searchresult")
        screenList[SearchListActivity::class.java.canonicalName] = TrackerEvent(SearchListActivity::class.java.canonicalName, "listing.searchresult")
        screenList[ProductListActivityV2::class.java.canonicalName] = TrackerEvent(ProductListActivityV2::class.java.canonicalName, "listing.searchresult")
        screenList[SearchListActivityV2::class.java.canonicalName] = TrackerEvent(SearchListActivityV2::class.java.canonicalName, "listing.searchresult")
        screenList[SearchWordsActivity::class.java.canonicalName] = TrackerEvent(SearchWordsActivity::class.java.canonicalName, "listing.searchword")
        // Both review list classes report the same product.reviewlist name.
        screenList[ReviewTogetherActivity::class.java.canonicalName] = TrackerEvent(ReviewTogetherActivity::class.java.canonicalName, "product.reviewlist")
        screenList[BabyReviewActivityV2::class.java.canonicalName] = TrackerEvent(BabyReviewActivityV2::class.java.canonicalName, "product.reviewlist")
        screenList[NotificationActivity::class.java.canonicalName] = TrackerEvent(NotificationActivity::class.java.canonicalName, "notifcationcenter")
        screenList[ReviewResultActivity::class.java.canonicalName] = TrackerEvent(ReviewResultActivity::class.java.canonicalName, "review.success")
        // Both product classes report product.detail, so the detail screen is named the same
        // whichever class shows it.
        screenList[ProductActivity::class.java.canonicalName] = TrackerEvent(ProductActivity::class.java.canonicalName, "product.detail")
        screenList[ProductDetailActivity::class.java.canonicalName] = TrackerEvent(ProductDetailActivity::class.java.canonicalName, "product.detail")
        // Every key here is a distinct class, so entry order affects only map iteration order.
        screenList[FavouriteBActivity::class.java.canonicalName] = TrackerEvent(FavouriteBActivity::class.java.canonicalName, "account.favourite")
    }

    /**
     * Stores the event under event.screenClass, as initialize() does, so a later queryTrackerEvent
     * with that class name finds it; an existing entry under the same key is replaced.
     */
    @JvmStatic
    fun updateTrackEvent(event: TrackerEvent) {
        screenList[event.screenClass] = event
    }
}
