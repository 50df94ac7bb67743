/*
 * Hosts the app's bottom-tab shell: one fragment per tab in the content frame, plus routing of
 * launch and new intents, deep-link string arrays, local broadcasts and EventBus events to tabs,
 * drawer entries or other activities. onCreate hands the tab and drawer lists to the match
 * interface, builds the tab views, attaches the fragment for mCurrentPage and registers the
 * broadcast receiver, the EventBus subscriber and the crash handler. It then fires several network
 * requests whose results return through onSuccess and onFailure, because this activity is their
 * listener. onPostCreate and onNewIntent feed intent extras into deepLinkJumpActivity. Static
 * fields mInstance, mCurrentPage and mAppForegroundRunning let other code read the shell's state,
 * and onDestroy undoes the registrations.
 */
package com.zalleren.android.ui.activity;

import android.app.Activity;
import com.zalleren.android.business.product.widget.StaticCallRouter;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.StateListDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.LocaleList;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.telnedor.litbcore.glide.EzGlideApp;
import com.telnedor.litbcore.utils.DimensionsExKt;
import com.telnedor.litbcore.utils.LogUtils;
import com.telnedor.litbcore.utils.StringExtensionsKt;
import com.google.android.material.tabs.TabLayout;
import com.zalleren.android.R;
import com.zalleren.android.ads.WukongManager;
import com.zalleren.android.analytics.TrackDataManager;
import com.zalleren.android.analytics.apollo.ApolloReportService;
import com.zalleren.android.application.BoxApplication;
import com.zalleren.android.base.InsetMode;
import com.zalleren.android.business.account.view.MyLitbNewFragmentFeatureBV2;
import com.zalleren.android.business.address.v2.AddressListActivity;
import com.zalleren.android.business.address.v2.AddressSource;
import com.zalleren.android.business.cart.CartActivityV2;
import com.zalleren.android.business.category.CategoriesMainActivity;
import com.zalleren.android.business.category.CategoryWebViewActivity;
import com.zalleren.android.business.communityv2.CommunityExploreData;
import com.zalleren.android.business.communityv2.CommunityTabFragment;
import com.zalleren.android.business.communityv2.common.ECommunityTab;
import com.zalleren.android.business.flash.FlashJumpHelperKt;
import com.zalleren.android.business.gdpr.GDPRHelper;
import com.zalleren.android.business.home.main.HomeSkinService;
import com.zalleren.android.business.listing.common.ProductListParams;
import com.zalleren.android.business.mine.MyAccountActivity;
import com.zalleren.android.business.mine.MyFavoritesActivity;
import com.zalleren.android.business.mine.MyPointsActivity;
import com.zalleren.android.business.order.v2.OrderDetailActivityV2;
import com.zalleren.android.business.order.v2.OrderListActivityV2;
import com.zalleren.android.business.pay.googlepay.GooglePaymentUtils;
import com.zalleren.android.business.review.BabyReviewActivityV2;
import com.zalleren.android.business.review.CustomerReviewActivityV2;
import com.zalleren.android.business.review.ReviewDetailAndWaterFallActivityV2;
import com.zalleren.android.business.review.ReviewsPostsActivityV2;
import com.zalleren.android.business.review.WriteReviewActivityV2;
import com.zalleren.android.business.root.wrapper.RootNaviWrapper;
import com.zalleren.android.business.search.NewProductsV2WaterfallActivity;
import com.zalleren.android.business.searchv2.SearchWordsActivity;
import com.zalleren.android.business.signin.LoginHelper;
import com.zalleren.android.business.web.WebViewCallerActivity;
import com.zalleren.android.business.webview.QAWebViewActivity;
import com.zalleren.android.business.webview.TicketsWebViewActivity;
import com.zalleren.android.business.webview.WebViewCookiesBaseActivity;
import com.zalleren.android.common.router.NativeJumper;
import com.zalleren.android.common.thirdsdk.google.GoogleAuthManager;
import com.zalleren.android.deeplink.FacebookAppLink;
import com.zalleren.android.log.ILogger;
import com.zalleren.android.log.LoggerFactory;
import com.zalleren.android.match.MatchInterfaceFactory;
import com.zalleren.android.model.Advertisement;
import com.zalleren.android.model.BusEvent;
import com.zalleren.android.model.DrawerItem;
import com.zalleren.android.model.GetRegisterForCouponResult;
import com.zalleren.android.model.InviteRewardsResult;
import com.zalleren.android.model.Message.DialogMessage;
import com.zalleren.android.model.Order.Order;
import com.zalleren.android.model.PartialCheckoutShoppingCartListBean;
import com.zalleren.android.model.ProductListData;
import com.zalleren.android.model.ShoppingCartListBean;
import com.zalleren.android.model.TabItem;
import com.zalleren.android.model.UserReview;
import com.zalleren.android.model.VelaOnlineCategoryMenu;
import com.zalleren.android.model.checkIn.CheckInStatus;
import com.zalleren.android.network.coupon.RewardCouponService;
import com.zalleren.android.request.HttpManager;
import com.zalleren.android.request.RequestResultListener;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.RequestUtil;
import com.zalleren.android.request.advertisement.AdvertisementRequest;
import com.zalleren.android.request.category.CategoryTemplateOneFiveSevenZeusRequest;
import com.zalleren.android.request.category.VelaSecondCategoryGet;
import com.zalleren.android.request.checkIn.CheckInStatusRequest;
import com.zalleren.android.request.reward.GetInviteRewardsInfoRequest;
import com.zalleren.android.request.reward.RewardGetRequest;
import com.zalleren.android.request.user.RegisterForCouponRequest;
import com.zalleren.android.ui.fragment.CategoriesVerticalFragment;
import com.zalleren.android.ui.fragment.CommunityTabFragmentV2;
import com.zalleren.android.ui.fragment.LitbSharePopupWindow;
import com.zalleren.android.ui.view.RegisterForCouponDialog;
import com.zalleren.android.ui.widget.LoadingInfoView;
import com.zalleren.android.util.AppConfigUtil;
import com.zalleren.android.util.AppUtil;
import com.zalleren.android.util.BabyTextUtil;
import com.zalleren.android.util.Constants;
import com.zalleren.android.util.CrashMonitor;
import com.zalleren.android.util.FileUtil;
import kotlin.Unit;
import com.zalleren.android.util.GlideImageLoader;
import com.zalleren.android.util.ImageLoaderListener;
import com.zalleren.android.util.LatestRecord;
import com.zalleren.android.util.LocalFavorites;
import com.zalleren.android.util.OpenAppUtils;
import com.zalleren.android.util.ProductReferenceManager;
import com.zalleren.android.util.SearchManager;
import com.zalleren.android.util.ShoppingCartUtil;
import com.zalleren.android.util.StatusBarUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import me.jessyan.autosize.internal.CancelAdapt;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.Nullable;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * The activity is the crash handler, the request listener for every request it creates, and a
 * layout-change listener on its root view. CancelAdapt is the AutoSize marker interface that keeps
 * this activity out of that library's screen-density adaptation.
 */
@SuppressWarnings("deprecation")
public class RootActivity extends BaseActivity implements CrashMonitor.ICrashHandler, RequestResultListener,
                                                          View.OnLayoutChangeListener, CancelAdapt {
    private static final ILogger logger = LoggerFactory.getLogger("RootActivity");

    /**
     * Bundle key for mCurrentPage; onSaveInstanceState writes it and onCreate reads it back, so a
     * recreated shell returns to the same tab.
     */
    private static final String KEY_SAVE_CURRENT_PAGE_INDEX = "KEY_SAVE_CURRENT_PAGE_INDEX";
    /**
     * Points at the live shell from onCreate until onDestroy or a double-back exit, which both
     * reset it to null; code reading it must allow for null.
     */
    public static RootActivity mInstance = null;
    /**
     * Index into mTabItems of the tab on screen. It is static, so it outlives the instance;
     * onCreate overwrites it from the saved bundle or the cart extra, and the tab listener,
     * onKeyDown, onLayoutChange and onResume read it.
     */
    public static int mCurrentPage = 0;
    /**
     * True from onStart to onStop, so other code can tell whether the shell is in the foreground.
     */
    public static boolean mAppForegroundRunning = false;
    /**
     * Loaded from the stored "is_vip_status" flag when a GET_LOGIN_STATUS event arrives; it
     * selects which styling setTabTextColor gives the account tab.
     */
    public boolean isVipStatus;
    private final SearchManager mSearchManager = SearchManager.getInstance();

    /**
     * Fallback category id used in onSuccess when a category-menu response carries no cid, so the
     * product list still opens.
     */
    public static final String DEFAULT_CATEGORY_ID_LITB = "1180";
    public static final String DEFAULT_CATEGORY_ID_MINI = "4861";
    /**
     * Intent extra holding a string array: index 0 names the link type and later indices hold the
     * type's arguments, as read in deepLinkJumpActivity.
     */
    public static final String DEEP_LINK_DATA = "deep_link_data";
    /**
     * Cached in onCreate; the language code updates its configuration, and setTabs and
     * tabLayoutOnLanguageChange read tab titles from it, so it must be set before either runs.
     */
    public Resources resources = null;
    private TabLayout mLitbTabLayout;
    /**
     * Delay in milliseconds between selecting the community tab and asking its fragment to switch
     * to the reviews sub-tab in onNewIntent.
     */
    private static final int NAVDRAWER_LAUNCH_DELAY = 250;
    /**
     * Extra key whose value picks the target of a launch or new intent: one of the GO_ constants;
     * any other value falls through to deep-link routing in onNewIntent.
     */
    public static final String ON_NEW_INTENT = "on_new_intent";
    /**
     * Int extra naming a home sub-page; it is forwarded as a sticky "busevent_home_index" event,
     * defaulting to 0.
     */
    public static final String HOME_INDEX = "home_index";
    public static final String GO_HOME = "go_home";
    public static final String GO_NOTIFICATION = "go_notification";
    public static final String GO_CART = "go_cart";
    public static final String GO_ORDER = "go_order";
    public static final String GO_ROOT_CART = "goo_root_cart";
    /**
     * Value of ON_NEW_INTENT that opens tab 3, the tab whose custom view carries the cart count.
     */
    public static final String GO_ROOT_CART_FRAGMENT = "go_root_cart_fragment";

    public static final String GO_COMMUNITY = "deeplink_community";
    public static final String GO_COMMUNITY_IN_TRENDS = "deeplink_community_in_trends";
    @Nullable
    public static final String GO_COMMUNITY_REVIEWS = "deeplink_community_reviews";
    public static final String GO_ACCOUNT = "go_account";

    public static final String CHANGE_LANGUAGE = "change_language";
    public static final String COMBINE_ROOT_CART = "combine_root_cart";
    public static final String RETURN_NOTIFICATION_TIME = "return_notification_time";
    public static final String CART_NOTIFICATION_TIME = "cart_notification_time";
    /**
     * Extra key that, together with FROM_TYPE "ad_category" or "ad_product", carries the id of the
     * category or product to open from onCreate.
     */
    public static final String ADVERTISEMENT_ITEM_ID = "category_id";

    /**
     * Used both as the broadcast action and as the extra key for the cart count string, which
     * mReceiver passes to setTabCartNum.
     */
    public static final String ACTION_REFRESH_CART_DATA = "ACTION_REFRESH_CART_DATA";
    /**
     * Boolean extra; when true, the homepage and cart deep links first post
     * "busevent_finish_notification_activity" before switching tabs.
     */
    public static final String EXTRA_SHOULD_FINISH_NOTIFICATION_ACTIVITY = "should_finish_notification_activity";
    public static final String FROM_TYPE = "from_type";
    public static final String EXTRA_DATA_TITLE = "extra_data_title";
    /**
     * Channel name loaded from "current_channel"; shareProduct uses it to choose which store link
     * goes into the share text.
     */
    private String mChannelName;
    /**
     * Status bar height measured once in onCreate and added to the title bar height by
     * setFrgContentMarginTopTitleBarHeight.
     */
    private int statusBarHeight;
    /**
     * Reward id from a "reward" deep link, kept so a "busevent_msg_get_rewards" event can claim it
     * after the user has logged in.
     */
    private String mGetRewardId;
    /**
     * Created whenever a register-for-coupon result qualifies; onResume dismisses it once the user
     * is logged in.
     */
    private RegisterForCouponDialog mRegisterForCouponDialog;
    /**
     * Created and registered once by initNavi, unregistered in onDestroy.
     */
    private RootNaviWrapper mNaviWrapper;

    public RootActivity() {
        super();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Seeds the GDPR channel with "organic" when none is stored; this runs before
        // super.onCreate, so base setup already sees a channel.
        GDPRHelper gdprHelper = GDPRHelper.INSTANCE;
        if (gdprHelper.getLitbChannel() == null) {
            gdprHelper.setLitbChannel("organic");
        }
        super.onCreate(savedInstanceState);
        // Published right after super.onCreate, before any view exists, so readers of mInstance
        // can see a shell that is still building its views.
        mInstance = this;
        BoxApplication.getInstance().startRoot = true;
        ShoppingCartUtil.reSetUnPreorderId(0);
        AppUtil.checkVersion(this);
        // getInt yields 0 when the key is absent, so a bundle without the key lands on the first
        // tab.
        if (savedInstanceState != null) {
            mCurrentPage = savedInstanceState.getInt(KEY_SAVE_CURRENT_PAGE_INDEX);
        }
        mContext = this;
        statusBarHeight = AppUtil.getStatusBarHeight(this);
        // A cart request on the launch intent overrides any restored page with index 3, the cart
        // tab.
        if (TextUtils.equals(getIntent().getStringExtra(ON_NEW_INTENT), GO_ROOT_CART_FRAGMENT)) {
            mCurrentPage = 3;
        }
        // The layout must be set before any findViewById below; they would all return null
        // otherwise.
        setContentView(R.layout.activity_root);
        WukongManager.INSTANCE.init();
        HomeSkinService.INSTANCE.updateBottomSkin(this, (ImageView) findViewById(R.id.iv_footer_skin));
        // The coupon and rewards requests both report to this activity, so their results arrive in
        // onSuccess under their request types.
        loadRegisterForCoupon();
        RequestUtil.getRewards(this);
        // resources is assigned before resetRootLanguageResource and setTabs, which both read it.
        resources = getResources();
        resetRootLanguageResource();
        AppUtil.isAvailableToRecommend();
        // Height of the default display in pixels; for example 2400 px gives keyHeight 480, so
        // onLayoutChange reacts only when the root's bottom moves by more than 480 px.
        screenHeight = getWindowManager().getDefaultDisplay().getHeight();
        // A layout change larger than a fifth of the screen is taken as the soft keyboard
        keyHeight = screenHeight / 5;
        mChannelName = FileUtil.loadString("current_channel");
        SearchManager.loadSearchKeywords();
        mLitbTabLayout = (TabLayout) findViewById(R.id.root_tablayout);
        MatchInterfaceFactory.getMatchInterface().setTabItemList(mTabItems);
        MatchInterfaceFactory.getMatchInterface().setDrawerItemList((List) mDrawerItems);
        // Builds one custom tab view per TabItem and preselects mCurrentPage; the selection
        // listener is attached only afterwards, so that first selection fires no listener
        // callback.
        setTabs(mLitbTabLayout, mInflater);
        mSearchText = (TextView) findViewById(R.id.middleSearchText);
        mBottomView = findViewById(R.id.root_bottom_view);
        mActivityRootView = findViewById(R.id.root_layout);
        mLoadingView = (LoadingInfoView) findViewById(R.id.loading_view);
        FrameLayout contentLayout = (FrameLayout) findViewById(R.id.activity_root_content);
        mListFrameLayout = contentLayout;
        // Guards against a layout without a foreground drawable; alpha 0 leaves the foreground in
        // place but fully transparent.
        if (contentLayout != null && contentLayout.getForeground() != null) {
            mListFrameLayout.getForeground().setAlpha(0);
        }
        StatusBarUtil.setTransparentStatusBar(this);
        // Main-looper handler used for delayed posts such as the community sub-tab switch in
        // onNewIntent.
        mHandler = new Handler(Looper.getMainLooper());
        mImageLoader = new GlideImageLoader(this);
        // From here on, handleException runs on a crash; onDestroy clears the handler again.
        CrashMonitor.getSingleInstance().setCrashHandler(this);
        // A stored language code re-applies Constants.CURRENT_LOCAL; when none is stored the
        // current locale stays.
        String language = FileUtil.loadString(this, "pref_language");
        if (!TextUtils.isEmpty(language)) {
            changeAppLanguage(language);
        }
        // Reads the fragment for the restored page; this throws if mCurrentPage is not below
        // mTabItems.size().
        Fragment fragment = mTabItems.get(mCurrentPage).getFragment();
        FragmentManager fragmentManager = getSupportFragmentManager();
        mLitbTabLayout.setVisibility(View.VISIBLE);
        // Tab switching hides the old fragment and shows or adds the new one instead of replacing
        // it, so each tab fragment keeps its state while hidden.
        mLitbTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                // Ignores positions outside the tab list so the get calls below cannot throw.
                if (position < 0 || position >= mTabItems.size()) {
                    return;
                }
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                Fragment currentFragment = mTabItems.get(mCurrentPage).getFragment();
                Fragment targetFragment = mTabItems.get(position).getFragment();
                // Hides only a different, attached fragment; reselecting the current tab just
                // shows it again.
                if (currentFragment != null && currentFragment != targetFragment && currentFragment.isAdded()) {
                    transaction.hide(currentFragment);
                }
                // A tab fragment is added once, tagged with its position as a string, and only
                // shown afterwards; onKeyDown relies on the home tab's tag being "0".
                if (targetFragment.isAdded()) {
                    transaction.show(targetFragment);
                } else {
                    transaction.add(R.id.activity_root_content, targetFragment, String.valueOf(position));
                }
                // commitAllowingStateLoss lets a tab switch go through even after
                // onSaveInstanceState; the trade-off is that this transaction can be lost if the
                // activity is later restored from that saved state.
                transaction.commitAllowingStateLoss();
                // mCurrentPage is updated only after the transaction is queued, so it still names
                // the outgoing tab while the hide is set up.
                mCurrentPage = position;
                // Opening the community tab clears its red dot.
                if (position == CommunityTabFragmentV2.COMMUNITY_TAB_INDEX) {
                    setCommunityStatus(false);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // Because the tab listener was not yet registered when setTabs preselected the page, this
        // replace is what first puts the current page's fragment on screen, tagged with its index.
        fragmentManager.beginTransaction()
                .replace(R.id.activity_root_content, fragment, String.valueOf(mCurrentPage))
                .commitAllowingStateLoss();
        // A logged-in user triggers continuousLogin with the application context.
        if (AppUtil.isLogin(this)) {
            AppUtil.continuousLogin(AppUtil.getAppContext());
        }
        // All actions listed here are handled by mReceiver; CATEGORY_DEFAULT is added because the
        // cart broadcasts sent from onSuccess also carry that category.
        IntentFilter filter = new IntentFilter();
        filter.addAction(ACTION_REFRESH_CART_DATA);
        filter.addAction("ACTION_REFRESH_MSG_STATUS");
        filter.addAction("action.push.update_channel");
        filter.addAction("action.user.login");
        filter.addAction("action.user.logout");
        filter.addAction("action.user.header_img_change");
        filter.addAction("action.change.language");
        filter.addAction("action.finish.root");
        filter.addAction("action.change.country");
        filter.addAction("action.notice.msg.read");
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        // Registered on the local broadcast manager, so only broadcasts sent inside the app reach
        // it; onDestroy unregisters it.
        BoxApplication.getLocalBroadcastManager().registerReceiver(mReceiver, filter);
        // Ad request with this activity as listener; its response is handled in onSuccess.
        getAdvertiseDataList();
        Intent intent = getIntent();
        if (intent != null) {
            String fromType = intent.getStringExtra(FROM_TYPE);
            String itemId = intent.getStringExtra(ADVERTISEMENT_ITEM_ID);
            // An ad launch with from_type "ad_category" opens the product list for the carried id;
            // "ad_product" opens that product's detail page.
            if ("ad_category".equals(fromType)) {
                ProductListParams params = new ProductListParams();
                params.setFromType("category_type");
                params.setCid(itemId);
                NativeJumper.INSTANCE.jumpProductList(this, params);
            } else if ("ad_product".equals(fromType)) {
                String pagePrmCode = ProductReferenceManager.getInstance().getPagePrmCode("-3.701.770.", 0);
                NativeJumper.INSTANCE.jumpProductDetail(this, itemId, "", "", "", "", pagePrmCode);

                // Records a display and then a click for the same product, both tagged as coming
                // from a deep link.
                TrackDataManager.getInstance().insertTrackData(
                    101, "track_type_enhancement", "Deep Link",
                    TrackDataManager.getInstance().generateProductTrackData("Deep Link", itemId, null, null, null, null, 0,
                        "Deep Link", TrackDataManager.ACTION.ACTION_DISPLAY),
                    TrackDataManager.getInstance().generateProductLogData(itemId, null, null, null, null, 0, "",
                        TrackDataManager.ACTION.ACTION_DISPLAY));

                TrackDataManager.getInstance().insertTrackData(
                    80, "track_type_enhancement", "Deep Link",
                    TrackDataManager.getInstance().generateProductTrackData("Deep Link", itemId, null, null, null, null, 0,
                        "Deep Link", TrackDataManager.ACTION.ACTION_CLICK),
                    TrackDataManager.getInstance().generateProductLogData(itemId, null, null, null, null, 0, "",
                        TrackDataManager.ACTION.ACTION_CLICK));
            }
        }
        getInviteRewards();
        // Subscribes onMessageEvent and onCommunityFloorItemClick; onDestroy unregisters.
        EventBus.getDefault().register(this);
        initNavi();
        FacebookAppLink.INSTANCE.fetchAppLink(this);
        GooglePaymentUtils.Companion.getINSTANCE().fetchCanUseGooglePay(new StaticCallRouter(19));
        // Posted sticky, so a home fragment that registers later still receives the latest home
        // index; a launch without the extra posts 0.
        sendSelectHomeIndexEventBus(getIntent().getIntExtra(HOME_INDEX, 0));
    }

    /**
     * Routes one deep link. The type at index 0 selects a case, and most cases save a
     * "deeplink_target" pattern before starting an activity, switching a tab or posting a bus
     * event. Later indices are read without length checks in several cases, so a short array
     * throws and the catch at the end stops the routing at that point, after any steps that
     * already ran.
     */
    private void deepLinkJumpActivity(Intent intent) {
        LogUtils.d("deepLinkJumpActivity");
        if (intent != null) {
            String[] deepLinks = intent.getStringArrayExtra(DEEP_LINK_DATA);
            // A missing or empty array means there is nothing to route.
            if (deepLinks == null || deepLinks.length == 0) {
                return;
            }
            final String deepLinkType = deepLinks[0];
            // The literal string "null" is rejected as well as null and empty.
            if (deepLinkType == null || "null".equals(deepLinkType) || TextUtils.isEmpty(deepLinkType)) {
                return;
            }

            // Logs every element, e.g. ["search","shoes"] logs "DeepLink to : deepLinks[0] -->
            // search , deepLinks[1] --> shoes".
            StringBuilder builder = new StringBuilder("DeepLink to : ");
            for (int i = 0; i < deepLinks.length; i++) {
                builder.append("deepLinks[").append(i).append("]").append(" --> ").append(deepLinks[i]);
                if (i < deepLinks.length - 1) {
                    builder.append(" , ");
                }
            }
            logger.i(builder.toString());

            try {

                String apiPath = deepLinks[0];
                switch (apiPath) {
                // Index 1 is the product id and index 2 the source url; both are read up front, so
                // a product link needs at least three entries.
                case "product": {

                    FileUtil.saveString("deeplink_target", "p/%s_p%s.html");
                    final String pidParam = deepLinks[1];
                    final String url = deepLinks[2];
                    String skuIds = "";
                    String skuValueIds = "";

                    final String defaultSkuId = intent.getStringExtra("defaultSkuId");
                    final String defaultSkuValueId = intent.getStringExtra("defaultSkuValueId");
                    // Without either sku extra, skus come from the url's "sku" query parameter in
                    // the form id_value pairs joined by "|". For "sku=12_34|56_78" this gives
                    // skuIds "12,56," and skuValueIds "34,78,"; a segment without "_" is skipped.
                    if (defaultSkuId == null && defaultSkuValueId == null) {
                        final Uri uri = Uri.parse(url);
                        final String skuValue = uri.getQueryParameter("sku");
                        if (skuValue != null) {
                            String[] tempSkuArray = skuValue.split("\\|");
                            for (int i = 0; i < tempSkuArray.length; i++) {
                                String[] longSkuArray = tempSkuArray[i].split("_");
                                if (longSkuArray.length > 1) {
                                    skuIds = skuIds + longSkuArray[0] + ",";
                                    skuValueIds = skuValueIds + longSkuArray[1] + ",";
                                }
                            }
                        }

                    } else {
                        // When at least one sku extra is present, both are used as they are, so
                        // the one not supplied is passed on as null.
                        skuIds = defaultSkuId;
                        skuValueIds = defaultSkuValueId;
                    }

                    // A numeric product id opens the native detail page and records display and
                    // click events; otherwise the url at index 2 is opened in the web view.
                    if (!TextUtils.isEmpty(pidParam) && AppUtil.isNumric(deepLinks[1])) {

                        NativeJumper.INSTANCE.jumpProductDetail(this, pidParam, skuIds, skuValueIds);

                        TrackDataManager.getInstance().insertTrackData(
                            101, "track_type_enhancement", "Deep Link",
                            TrackDataManager.getInstance().generateProductTrackData("Deep Link", pidParam, null, null, null, null, 0,
                                "Deep Link", TrackDataManager.ACTION.ACTION_DISPLAY),
                            TrackDataManager.getInstance().generateProductLogData(pidParam, null, null, null, null, 0, "",
                                TrackDataManager.ACTION.ACTION_DISPLAY));

                        TrackDataManager.getInstance().insertTrackData(
                            80, "track_type_enhancement", "Deep Link",
                            TrackDataManager.getInstance().generateProductTrackData("Deep Link", pidParam, null, null, null, null, 0,
                                "Deep Link", TrackDataManager.ACTION.ACTION_CLICK),
                            TrackDataManager.getInstance().generateProductLogData(pidParam, null, null, null, null, 0, "",
                                TrackDataManager.ACTION.ACTION_CLICK));

                    } else {
                        if (deepLinks.length > 2) {
                            final String url2 = deepLinks[2];
                            if (!TextUtils.isEmpty(url2)) {
                                gotoWeb(url2);
                            }
                        }
                    }

                    break;
                }
                case "sales":
                // Category, tag and title are optional indices 1 to 3 and default to empty
                // strings; note the call takes title before categoryTag.
                case "newFlash": {

                    String category = "";
                    String categoryTag = "";
                    if (deepLinks.length > 1) {
                        category = deepLinks[1];
                    }
                    if (deepLinks.length > 2) {
                        categoryTag = deepLinks[2];
                    }
                    String title = "";
                    if (deepLinks.length > 3) {
                        title = deepLinks[3];
                    }
                    FlashJumpHelperKt.jumpToFlashHome(this, category, null, title, categoryTag);

                    break;
                }
                // A category link reads indices 1 to 3 without checks, so it needs four entries;
                // an empty title at index 3 falls back to the Products string.
                case "category": {
                    FileUtil.saveString("deeplink_target", "c/%s_%s?top_category=%s");

                    mCategoryCid = deepLinks[1];
                    ProductListData productListData = new ProductListData();
                    productListData.mCId = mCategoryCid;
                    productListData.mTitle = TextUtils.isEmpty(deepLinks[3]) ? getString(R.string.Products) : deepLinks[3];
                    productListData.mFromType = "category_type";
                    if (!TextUtils.isEmpty(deepLinks[2])) {
                        productListData.mSelectedTagIds = deepLinks[2];
                    }
                    productListData.isNARROW = false;
                    // The jump uses these params: category type, the cid from index 1 and the same
                    // title as keywords.
                    ProductListParams params = new ProductListParams();
                    params.setFromType("category_type");
                    params.setCid(mCategoryCid);
                    params.setKeywords(TextUtils.isEmpty(deepLinks[3]) ? getString(R.string.Products) : deepLinks[3]);
                    NativeJumper.INSTANCE.jumpProductList(this, params);
                    break;
                }
                // Only the category id at index 1 is used, and nothing happens when it is absent.
                case "narrow":
                    FileUtil.saveString("deeplink_target", "c/%s_%s?top_category=%s");
                    if (deepLinks.length > 1) {
                        final String cid = deepLinks[1];

                        ProductListParams productListParams = new ProductListParams();
                        productListParams.setFromType("category_type");
                        productListParams.setCid(cid);
                        NativeJumper.INSTANCE.jumpProductList(this, productListParams);
                    }

                    break;
                case "checkin":

                    // When jumpLoginForResult returns false the check-in screen opens directly;
                    // otherwise the login result comes back in onActivityResult under request code
                    // 10001, which opens the check-in web page.
                    if (!AppUtil.jumpLoginForResult(this, "from-check-in", 10001)) {
                        Constants.SHOW_CHECK_IN_POINT = false;
                        CheckInActivity.startActivity(this);
                    }

                    break;
                case "homepage": {
                    // 首先判断通知打开的,首先跳转到首页
                    if (intent.getBooleanExtra(EXTRA_SHOULD_FINISH_NOTIFICATION_ACTIVITY, false)) {
                        postFinishNotificationActivityEvent();
                    }
                    FileUtil.saveString("deeplink_target", "home/personal_flow");
                    // Starts RootActivity with a bare intent and then selects tab 0 on this
                    // instance.
                    Intent intentHome = new Intent(this, RootActivity.class);
                    startActivity(intentHome);
                    selectHomePage();
                    break;
                }
                case "search": {
                    // An empty query opens the search-words screen; any other query is recorded in
                    // history and searched directly.
                    final String query = deepLinks[1];
                    if (TextUtils.isEmpty(query)) {
                        FileUtil.saveString("deeplink_target", "search");
                        Intent intentSearch = new Intent(this, SearchWordsActivity.class);
                        startActivity(intentSearch);
                    } else {

                        doSearchABKeyGet(query);

                    }

                    break;
                }
                case "order":
                case "preorder": {
                    FileUtil.saveString("deeplink_target", "auto");
                    String orderId = deepLinks[1];
                    Order order = new Order();
                    String orderPath = "";
                    // A preorder link stores its id in unique_preorder_id with order_id "-1"; the
                    // id is index 2 when present and non-empty, else index 1. For
                    // ["preorder","55",""] the preorder id is "55".
                    if ("preorder".equalsIgnoreCase(deepLinks[0])) {
                        orderPath = "/preorder";
                        String preorderId = deepLinks.length > 2 && !TextUtils.isEmpty(deepLinks[2]) ? deepLinks[2] : orderId;
                        order.order_id = "-1";
                        order.unique_preorder_id = preorderId;
                    } else {
                        order.order_id = orderId;
                        order.unique_preorder_id = "-1";
                    }
                    // The login check receives index 1, index 2 or "-1", and the "/preorder" path
                    // for preorders; when no login is needed the order detail opens with index 1
                    // as a long.
                    if (!AppUtil.jumpLoginForOrderDetail(this, deepLinks[1], deepLinks.length > 2 ? deepLinks[2] : "-1", orderPath)) {
                        OrderDetailActivityV2.Companion.openActivity(this,
                                new OrderDetailActivityV2.OrderDetailParams(StringExtensionsKt.toSafeLong(orderId), 3));
                        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                    }
                    break;
                }
                case "shopping_cart":
                case "cart":
                    FileUtil.saveString("deeplink_target", "cart");
                    // With no bottom tabs the cart opens through drawer entry id 5; otherwise the
                    // shell is restarted and tab 3 is selected.
                    if ((mTabItems == null) || (mTabItems.size() <= 0)) {
                        switchSlideMenuItem(getFragmentIndex(5));
                    } else { // 跳转到底部tab购物车
                        if (intent.getBooleanExtra(EXTRA_SHOULD_FINISH_NOTIFICATION_ACTIVITY, false)) {
                            postFinishNotificationActivityEvent();
                        }
                        Intent intentCart = new Intent(this, RootActivity.class);
                        startActivity(intentCart);

                        mLitbTabLayout.getTabAt(3).select();
                    }

                    break;
                case "my_orders":
                case "mobile_order_list":
                case "orders":
                    FileUtil.saveString("deeplink_target", "orders");
                    // Drawer id 6 leads to the order list, after the login check inside
                    // switchSlideMenuItem.
                    switchSlideMenuItem(getFragmentIndex(6));
                    break;
                case "account":
                case "my_litb":
                    FileUtil.saveString("deeplink_target", "mylitb");
                    switchToLitbMenuItem();
                    break;
                case "manage_address":
                case "addresses":
                    FileUtil.saveString("deeplink_target", "auto");
                    // The address book is a web page under the current host and stored language,
                    // opened only when jumpLogin returns false.
                    if (!AppUtil.jumpLogin(this, "fromAddress")) {

                        Intent mAddresseintent = new Intent(this, CategoryWebViewActivity.class);
                        mAddresseintent.putExtra("title", getResources().getString(R.string.AddressBook));
                        String language = FileUtil.loadString("pref_language");
                        String jupiterHost = MatchInterfaceFactory.getMatchInterface().getJupiterHost();
                        String uri = "https://" + jupiterHost + "/" + language + "/addresses";
                        mAddresseintent.putExtra("url", uri);
                        startActivity(mAddresseintent);
                        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                    }
                    break;
                case "rewards":
                case "my_rewards":
                case "store_credit":
                case "reward":

                    // Only the singular "reward" type with a non-empty id claims a reward; the
                    // other three names in this group do nothing. The id is stored first so a
                    // login started by jumpLogin can be followed by a claim.
                    if ("reward".equalsIgnoreCase(deepLinks[0]) && !TextUtils.isEmpty(deepLinks[1])) {

                        mGetRewardId = deepLinks[1];
                        if (!AppUtil.jumpLogin(this, "fromGetRewards")) {
                            getReward(deepLinks[1]);
                        }

                    }
                    break;
                case "history":
                case "mobile_recent_views":
                case "recently-viewed": {
                    // Selects the account tab at index 4, then asks its fragment to scroll to
                    // recently viewed items when the list has a fifth tab and the fragment is of
                    // that type.
                    TabLayout.Tab mTabMyLitb = mLitbTabLayout.getTabAt(4);
                    if (mTabMyLitb != null) {
                        mTabMyLitb.select();
                        if (mTabItems.size() > 4) {
                            final Fragment fragmentMyLitb = mTabItems.get(4).getFragment();
                            if (fragmentMyLitb instanceof MyLitbNewFragmentFeatureBV2) {
                                ((MyLitbNewFragmentFeatureBV2) fragmentMyLitb).scrollToRecentlyViewed();
                            }
                        }
                    }

                    break;
                }
                case "wish_list":
                case "favorites": {
                    FileUtil.saveString("deeplink_target", "favorites");
                    Intent intentFav = new Intent(this, MyFavoritesActivity.class);
                    startActivity(intentFav);
                    overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                    break;
                }
                case "favorite_history": {
                    Intent intentFavHistory = new Intent(this, FavHistoryModeTabActivity.class);
                    startActivity(intentFavHistory);

                    break;
                }
                case "edm_product":
                    FileUtil.saveString("deeplink_target", "p/%s_p%s.html");

                    // Only the product id at index 1 is used, with no numeric check.
                    NativeJumper.INSTANCE.jumpProductDetail(this, deepLinks[1]);
                    break;
                case "wallet":
                    if (!AppUtil.jumpLogin(this, "fromWallet")) {
                        Intent walletIntent = new Intent(this, WalletActivity.class);
                        mContext.startActivity(walletIntent);
                        ((Activity) mContext).overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                    }
                    break;
                case "newproduct": {
                    Intent newProductIntent = new Intent(mContext, NewProductsV2WaterfallActivity.class);
                    mContext.startActivity(newProductIntent);
                    ((Activity) mContext).overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                    break;
                }
                case "web":
                case "webUrl":
                    // Opens index 1 directly in the web view, without the home-page check that
                    // gotoWeb applies.
                    if (deepLinks.length > 1) {
                        FileUtil.saveString("deeplink_target", "auto");
                        LogUtils.d("gotoWeb: " + deepLinks[1]);
                        Intent intentWeb = new Intent(this, CategoryWebViewActivity.class);
                        intentWeb.putExtra("title", "");
                        intentWeb.putExtra("url", deepLinks[1]);
                        startActivity(intentWeb);
                        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                    }

                    break;
                case "appCaller":

                    // Opens index 1 in the caller web view, with no transition animation.
                    if (deepLinks.length > 1) {
                        LogUtils.d("gotoWeb: " + deepLinks[1]);
                        Intent intentWeb2 = new Intent(this, WebViewCallerActivity.class);
                        intentWeb2.putExtra("title", "");
                        intentWeb2.putExtra("url", deepLinks[1]);
                        startActivity(intentWeb2);
                    }

                    break;
                case "packagereview": {
                    // Needs product, order and package ids; order and package extras are attached
                    // only when both are non-empty.
                    if (deepLinks.length < 4) {
                        break;
                    }
                    String pid = deepLinks[1];
                    String orderId = deepLinks[2];
                    String packageId = deepLinks[3];
                    UserReview review = new UserReview();
                    review.pid = pid;
                    Intent reviewIntent = new Intent(this, WriteReviewActivityV2.class);
                    reviewIntent.putExtra("user_review", review);
                    if (!TextUtils.isEmpty(orderId) && !TextUtils.isEmpty(packageId)) {
                        reviewIntent.putExtra("order_id", orderId);
                        reviewIntent.putExtra("package_id", packageId);
                    }
                    startActivity(reviewIntent);
                    break;
                }
                case "register":
                    FileUtil.saveString("deeplink_target", "auto");
                    // A logged-in user is taken to the account tab instead of the register screen.
                    if (AppUtil.isLogin(this)) {
                        switchToLitbMenuItem();
                    } else {
                        AppUtil.jumpRegister(this);
                    }
                    break;
                case "review": {
                    FileUtil.saveString("deeplink_target", "reviews/detail/%s");
                    final Intent intentReview = new Intent(this, ReviewDetailAndWaterFallActivityV2.class);
                    intentReview.putExtra("review_id", deepLinks[1]);
                    startActivity(intentReview);
                    overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                    break;
                }
                case "reviews":
                    // Index 1 must exist because it is read, but both branches open the same
                    // reviews list after the login check.
                    if (TextUtils.isEmpty(deepLinks[1])) {
                        if (!AppUtil.jumpLogin(this, "fromMyReviews")) {
                            Intent reviewsIntent = new Intent(this, ReviewsPostsActivityV2.class);
                            reviewsIntent.putExtra("type", "type_reviews");
                            mContext.startActivity(reviewsIntent);
                            ((Activity) mContext).overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                        }
                    } else {
                        if (!AppUtil.jumpLogin(this, "fromMyReviews")) {
                            Intent reviewsIntent = new Intent(this, ReviewsPostsActivityV2.class);
                            reviewsIntent.putExtra("type", "type_reviews");
                            mContext.startActivity(reviewsIntent);
                            ((Activity) mContext).overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                        }
                    }
                    break;
                case "notification":
                case "notifications":
                    FileUtil.saveString("deeplink_target", "notifications");
                    // Drawer id 4 opens the notification screen.
                    switchSlideMenuItem(getFragmentIndex(4));

                    break;
                case "deals":
                case "flash-sales": {
                    FileUtil.saveString("deeplink_target", "flash-sales");
                    Intent dealsIntent = new Intent(mContext, DealsActivity.class);
                    // A non-empty index 1 narrows the deals screen to that category id.
                    if (!TextUtils.isEmpty(deepLinks[1])) {
                        dealsIntent.putExtra("cid", deepLinks[1]);
                    }
                    startActivity(dealsIntent);
                    overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                    break;
                }
                case "categories": {
                    FileUtil.saveString("deeplink_target", "auto");

                    Intent intentHome2 = new Intent(this, RootActivity.class);
                    startActivity(intentHome2);

                    // Restarts the shell, then selects the tab index published by
                    // CategoriesVerticalFragment when tabs exist.
                    if ((mTabItems != null) && (mTabItems.size() > 0)) {
                        int tabIndex = CategoriesVerticalFragment.HOME_TAB_INDEX;
                        mLitbTabLayout.getTabAt(tabIndex).select();
                    }
                    break;
                }
                case "my_tickets":
                case "ticket_center":
                    FileUtil.saveString("deeplink_target", "auto");
                    // Drawer id 15 goes to goToMyTickets, which runs its own login check.
                    switchSlideMenuItem(getFragmentIndex(15));
                    break;
                case "community":
                    // a community link (DeepLinkUtils: insider 1, official 2, users 100): the drawer's community screen on that group
                    FileUtil.saveString("deeplink_target", "auto");
                    // The group_id extra is null when the link carries only its type.
                    startActivity(new Intent(this, CommunityMainActivity.class).putExtra("group_id", deepLinks.length > 1 ? deepLinks[1] : null));
                    break;
                case "coupons":
                case "my_coupon":
                case "coupon_list":
                    FileUtil.saveString("deeplink_target", "auto");
                    // Coupons and points go through bus events so that onMessageEvent holds the
                    // one login check and launch for each.
                    EventBus.getDefault().post(new BusEvent("busevent_jumpto_mycoupons"));
                    break;
                case "mypoints":
                    FileUtil.saveString("deeplink_target", "auto");
                    EventBus.getDefault().post(new BusEvent("busevent_jumpto_mypoints"));
                    break;
                case "my_reviews":
                case "manage_reviews":
                    FileUtil.saveString("deeplink_target", "auto");
                    if (!AppUtil.jumpLogin(this, "fromMyReviews")) {
                        Intent intent2 = new Intent(this, ReviewsPostsActivityV2.class);
                        intent2.putExtra("type", "type_reviews");
                        startActivity(intent2);
                        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                    }
                    break;
                case "my_account":
                    FileUtil.saveString("deeplink_target", "auto");
                    if (!AppUtil.jumpLogin(this, "fromMyAccount")) {
                        Intent intentAccount = new Intent(this, MyAccountActivity.class);
                        startActivity(intentAccount);
                        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                    }

                    break;
                case "my_QA":
                case "manage_qas":
                    FileUtil.saveString("deeplink_target", "auto");
                    if (!AppUtil.jumpLogin(this, "fromMyQas")) {
                        Intent mqasintent = new Intent(this, QAWebViewActivity.class);
                        String jupiterHost = MatchInterfaceFactory.getMatchInterface().getJupiterHost();
                        String language = FileUtil.loadString("pref_language");
                        mqasintent.putExtra("url", "https://" + jupiterHost + "/" + language + "/my_qa");
                        startActivity(mqasintent);
                        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                    }
                    break;
                case "email_subscriptions":
                    FileUtil.saveString("deeplink_target", "auto");
                    if (!AppUtil.jumpLogin(this, "fromemailsubscription")) {
                        Intent emailSubIntent = new Intent(this, WebViewCookiesBaseActivity.class);
                        String host = MatchInterfaceFactory.getMatchInterface().getJupiterHost();
                        String preLanguage = FileUtil.loadString("pref_language");
                        emailSubIntent.putExtra("url", "https://" + host + "/" + preLanguage + "/settings/email_preference");
                        emailSubIntent.putExtra("title", getString(R.string.email_subscriptions));
                        startActivity(emailSubIntent);
                        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                    }
                    break;
                case "address":
                    FileUtil.saveString("deeplink_target", "auto");
                    // Opens the native address list with the MINE source after the login check.
                    if (!AppUtil.jumpLogin((Activity) mContext, "fromAddress")) {
                        AddressListActivity.Companion.openActivity(mContext, AddressSource.MINE);
                        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                    }
                    break;
                case "product_reviews": {
                    FileUtil.saveString("deeplink_target", "reviews/%s_%s");
                    final Intent intentProductReviews = new Intent(this, BabyReviewActivityV2.class);
                    final UserReview mUserReviewProductReview = new UserReview();
                    mUserReviewProductReview.pid = deepLinks[1];
                    // Only a non-empty numeric product id opens the product reviews.
                    if (!TextUtils.isEmpty(mUserReviewProductReview.pid) && AppUtil.isNumric(mUserReviewProductReview.pid)) {
                        intentProductReviews.putExtra("user_review", mUserReviewProductReview);
                        startActivity(intentProductReviews);
                        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                    }
                    break;
                }
                case "user_review": {
                    FileUtil.saveString("deeplink_target", "auto");
                    String customerId = deepLinks[1];
                    if (!TextUtils.isEmpty(customerId) && AppUtil.isNumric(customerId)) {
                        final Intent reviewCustomerIntent = new Intent(this, CustomerReviewActivityV2.class);
                        // A numeric customer id is parsed to an int; if parsing fails, the outer
                        // catch stops the routing.
                        reviewCustomerIntent.putExtra("customer_id", Integer.parseInt(customerId));
                        reviewCustomerIntent.putExtra("user_name", "");
                        startActivity(reviewCustomerIntent);
                        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                    }

                    break;
                }
                case "ticket_detail":
                    if (deepLinks.length > 1 && !TextUtils.isEmpty(deepLinks[1])
                            && !AppUtil.jumpLoginForTicketDetail(this, deepLinks[1])) {
                        Intent ticketDetailIntent = new Intent(this, TicketsWebViewActivity.class);
                        String preLanguage = FileUtil.loadString("pref_language");
                        ticketDetailIntent.putExtra("url", MatchInterfaceFactory.getMatchInterface().getJupiterHost() + "/"
                                + preLanguage + "/ticket/detail/" + deepLinks[1]);
                        ticketDetailIntent.putExtra("title", getString(R.string.MyTickets));
                        startActivity(ticketDetailIntent);
                        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                    }
                    break;
                case "ticket":
                    if (!AppUtil.jumpLogin((Activity) mContext, "fromTickets")) {
                        Intent intent3Ticket = new Intent(mContext, TicketsWebViewActivity.class);
                        String host = MatchInterfaceFactory.getMatchInterface().getJupiterHost();
                        String preLanguage = FileUtil.loadString("pref_language");
                        intent3Ticket.putExtra("url", host + "/" + preLanguage + "/ticket/list");
                        intent3Ticket.putExtra("title", mContext.getString(R.string.MyTickets));
                        mContext.startActivity(intent3Ticket);
                        ((Activity) mContext).overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                    }
                    break;
                case "settings":
                    FileUtil.saveString("deeplink_target", "settings");
                    switchSlideMenuItem(getFragmentIndex(9));
                    break;
                case "signin":
                case "signup":

                    // Sign-in and sign-up both start login, and only when the user is logged out.
                    if (!AppUtil.isLogin(this)) {

                        LoginHelper.INSTANCE.login(this);

                    }

                    break;
                case "productcollection": {
                    FileUtil.saveString("deeplink_target", "productcollection/%s");
                    final String collectionId = deepLinks[1];
                    // A third entry equal to "push" in any case selects the overload that also
                    // passes that source; the title always comes from the EXTRA_DATA_TITLE extra.
                    if (deepLinks.length > 2 && !AppUtil.isEmptyString(deepLinks[2]) && TextUtils.equals("push", deepLinks[2].toLowerCase())) {
                        DeepLinkProductListActivity.start(this, collectionId, deepLinks[2], intent.getStringExtra(EXTRA_DATA_TITLE));
                    } else {
                        DeepLinkProductListActivity.start(this, collectionId, intent.getStringExtra(EXTRA_DATA_TITLE));
                    }
                    break;
                }
                default:
                    // An unknown type still opens a url at index 2 when one is present.
                    if (deepLinks.length > 2) {
                        String url2 = deepLinks[2];
                        if (!TextUtils.isEmpty(url2)) {
                            // 非默认deeplink格式，直接打开link
                            FileUtil.saveString("deeplink_target", "auto");
                            gotoWeb(url2);
                        }
                    }
                    break;

                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Searches with mSearchWord, so doSearchABKeyGet must set it first.
     */
    private void doSearch() {
        ProductListParams params = new ProductListParams();
        params.setKeywords(mSearchWord);
        params.setFromType("search");
        NativeJumper.INSTANCE.jumpProductList(this, params);
    }

    private void doSearchABKeyGet(String searchWord) {
        // Blank and whitespace-only words are ignored; anything else is added to search history
        // before the search runs.
        if (!TextUtils.isEmpty(searchWord) && searchWord.trim().length() != 0) {
            mSearchManager.addHistory(searchWord);
            mSearchWord = searchWord;
            doSearch();
        }
    }

    private void getAdvertiseDataList() {
        AdvertisementRequest advertisementRequest = new AdvertisementRequest(this);
        // Allows the response to be served from a 4-hour cache.
        advertisementRequest.setHoursCache(4);
        advertisementRequest.setPositionId("120102");
        advertisementRequest.get();
    }

    private void goToMyTickets() {
        if (!AppUtil.jumpLogin(this, "fromTickets")) {
            Intent ticketsIntent = new Intent(this, TicketsWebViewActivity.class);
            String language = FileUtil.loadString("pref_language");
            ticketsIntent.putExtra("url", MatchInterfaceFactory.getMatchInterface().getJupiterHost() + "/" + language + "/ticket/list");
            ticketsIntent.putExtra("title", getString(R.string.customer_service));
            startActivity(ticketsIntent);
            overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
        }
    }

    /**
     * Opens a url in the web view unless it points at the English home page, which the native
     * shell already shows.
     */
    private void gotoWeb(String url) {
        if (isHomePageUrl(url)) {
            return;
        }
        Intent webIntent = new Intent(this, CategoryWebViewActivity.class);
        LogUtils.d("gotoWeb: " + url);
        webIntent.putExtra("title", "");
        webIntent.putExtra("url", url);
        startActivity(webIntent);
        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
    }

    private boolean isHomePageUrl(String url) {
        return ("https://" + MatchInterfaceFactory.getMatchInterface().getOldJupiterHost() + "/en").contains(url)
                || ("https://" + MatchInterfaceFactory.getMatchInterface().getJupiterHost() + "/en").contains(url);
    }

    private void loadRegisterForCoupon() {
        RegisterForCouponRequest registerForCouponRequest = new RegisterForCouponRequest(this);
        String uniqueId = AppUtil.getUniqueId(this);
        // The request is sent only when a unique device id exists.
        if (!TextUtils.isEmpty(uniqueId)) {
            registerForCouponRequest.get(uniqueId);
        }
    }

    private void postFinishNotificationActivityEvent() {
        BusEvent busEvent = new BusEvent("busevent_finish_notification_activity");
        EventBus.getDefault().post(busEvent);
    }

    private void selectHomePage() {
        // Does nothing when there are no tabs.
        if ((mTabItems != null) && (mTabItems.size() > 0)) {
            mLitbTabLayout.getTabAt(0).select();
        }
    }

    private void sendSelectHomeIndexEventBus(int homeIndex) {
        BusEvent busEvent = new BusEvent("busevent_home_index");
        busEvent.setData(Integer.valueOf(homeIndex));
        EventBus.getDefault().postSticky(busEvent);
    }

    /**
     * Shows or hides the red dot in the community tab's custom view; missing tabs or views leave
     * everything unchanged.
     */
    private void setCommunityStatus(boolean showRedPoint) {
        if (mTabItems != null) {
            int communityIndex = CommunityTabFragmentV2.COMMUNITY_TAB_INDEX;
            if (communityIndex >= 0) {
                TabLayout.Tab tabCommunity = mLitbTabLayout.getTabAt(communityIndex);
                if (tabCommunity != null) {
                    View customView = tabCommunity.getCustomView();
                    if (customView != null) {
                        ImageView redPoint = (ImageView) customView.findViewById(R.id.red_point);
                        if (showRedPoint) {
                            redPoint.setVisibility(View.VISIBLE);
                        } else {
                            redPoint.setVisibility(View.GONE);
                        }
                    }
                }
            }
        }
    }

    private void setTabCartNum(String cartNum) {
        if ((mTabItems != null) && (mTabItems.size() > 1) && !TextUtils.isEmpty(cartNum)) {
            // cartNum must be an integer string, because parseInt runs before any check. For
            // example "5" shows "5", "120" shows "99+" and "0" hides the badge.
            int count = Integer.parseInt(cartNum);
            TextView cartNumView = (TextView) mLitbTabLayout.getTabAt(3).getCustomView().findViewById(R.id.cart_num);
            if (count > 0) {
                cartNumView.setVisibility(View.VISIBLE);
                cartNumView.setText(count > 99 ? "99+" : cartNum);
            } else {
                cartNumView.setVisibility(View.GONE);
            }
        }
    }

    private void setTabDealsNew(boolean haveNewFlashSale) {
        if (mTabItems != null) {
            mTabItems.size();
        }
    }

    /**
     * Builds the tab views: a title from resources, an icon from the cached skin when one is
     * available and has a drawable for that tab type, otherwise the tab's own icon. addTab(tab, i
     * == mCurrentPage) preselects the saved page.
     */
    private void setTabs(TabLayout tabLayout, LayoutInflater inflater) {
        boolean cacheSkinAvailable = HomeSkinService.INSTANCE.isCacheSkinAvailable();
        for (int i = 0; i < mTabItems.size(); i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            View tabView = inflater.inflate(R.layout.root_tab, tabLayout, false);
            tab.setCustomView(tabView);
            TabItem tabItem = mTabItems.get(i);
            String title = resources.getString(tabItem.getTitle());
            TextView tvTab = (TextView) tabView.findViewById(R.id.tv_tab);
            tvTab.setText(title);
            ImageView imgTab = (ImageView) tabView.findViewById(R.id.img_tab);
            tabLayout.addTab(tab, i == mCurrentPage);
            if (cacheSkinAvailable) {
                HomeSkinService skinService = HomeSkinService.INSTANCE;
                ColorStateList menuTabColor = skinService.getMenuTabColor();
                if (menuTabColor != null) {
                    tvTab.setTextColor(menuTabColor);
                }
                StateListDrawable menuTabDrawable = skinService.getMenuTabDrawable(this, tabItem.getType());
                if (menuTabDrawable != null) {
                    imgTab.setImageDrawable(menuTabDrawable);
                } else {
                    imgTab.setImageResource(tabItem.getIcon());
                }
            } else {
                imgTab.setImageResource(tabItem.getIcon());
            }
            if (!HomeSkinService.INSTANCE.isCacheSkinAvailable()) {
                // Without a skin, only tab 0 when it is the selected tab gets the larger
                // title-less icon; that happens only when mCurrentPage is 0, since
                // getSelectedTabPosition reads 0 only then.
                int selectedTabPosition = tabLayout.getSelectedTabPosition();
                // The selected home tab shows a larger icon without its title
                if (i == 0 && selectedTabPosition == 0) {
                    View homeIcon = tabView.findViewById(R.id.img_tab);
                    ((TextView) tabView.findViewById(R.id.tv_tab)).setVisibility(View.GONE);
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) homeIcon.getLayoutParams();
                    layoutParams.height = DimensionsExKt.dip2px(this, 36);
                    layoutParams.width = DimensionsExKt.dip2px(this, 36);
                    homeIcon.setLayoutParams(layoutParams);
                    homeIcon.setContentDescription(getResources().getString(R.string.Home));
                }
            }
        }
    }

    /**
     * Re-applies the stored language: sets the locale, updates resources, returns to the home tab,
     * refetches ads and the home category cache, renames the tabs and reloads search keywords, in
     * that order.
     */
    private void onLanguageChange() {
        changeAppLanguage(FileUtil.loadString(this, "pref_language"));

        resetRootLanguageResource();
        // 重新设置本地化资源
        resources.getConfiguration().locale = Constants.CURRENT_LOCAL;

        selectHomePage();

        getAdvertiseDataList();

        RequestUtil.getHomeCatCache(this);

        tabLayoutOnLanguageChange();
        // reset the searchkeywords
        FileUtil.saveString("pref_search_keywords", null);
        if (mSearchText != null) {
            // Resets the search hint to the default text in the new language.
            mSearchText.setText(R.string.what_are_you_looking_for);
        }
        SearchManager.loadSearchKeywords();
    }

    /**
     * Maps a language code to Constants.CURRENT_LOCAL; language must not be null. "cz" maps to
     * cs_CZ, and any code not listed becomes a locale with the code as both language and country,
     * e.g. "es" gives es_ES.
     */
    private void changeAppLanguage(String language) {
        logger.d("changeAppLanguage:" + language);

        if (language.equalsIgnoreCase("en")) {
            Constants.CURRENT_LOCAL = Locale.ENGLISH;
        } else if (language.equalsIgnoreCase("fr")) {
            Constants.CURRENT_LOCAL = Locale.FRENCH;
        } else if (language.equalsIgnoreCase("zh")) {
            Constants.CURRENT_LOCAL = Locale.CHINESE;
        } else if (language.equalsIgnoreCase("de")) {
            Constants.CURRENT_LOCAL = Locale.GERMAN;
        } else if (language.equalsIgnoreCase("it")) {
            Constants.CURRENT_LOCAL = Locale.ITALIAN;
        } else if (language.equalsIgnoreCase("ja")) {
            Constants.CURRENT_LOCAL = Locale.JAPANESE;
        } else if (language.equalsIgnoreCase("ko")) {
            Constants.CURRENT_LOCAL = Locale.KOREAN;
        } else if (language.equalsIgnoreCase("cz")) {
            Constants.CURRENT_LOCAL = new Locale("cs", "CZ");
        } else {
            Constants.CURRENT_LOCAL = new Locale(language, language);
        }

        setPushLanguageTag(language);
    }

    private void setPushLanguageTag(String language) {
        String registrationId = FileUtil.loadString("registration_id");
        if (TextUtils.isEmpty(registrationId)) {
            logger.d("setPushLanguageTag failed: device not register");
        }
    }

    private void resetRootLanguageResource() {
        // Does nothing until a locale has been chosen.
        if (Constants.CURRENT_LOCAL != null) {
            Configuration configuration = resources.getConfiguration();
            DisplayMetrics dm = resources.getDisplayMetrics();
            // From Android N the locale is set through a LocaleList; older versions use setLocale.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                configuration.setLocales(new LocaleList(Constants.CURRENT_LOCAL));
            } else {
                configuration.setLocale(Constants.CURRENT_LOCAL);
            }
            // Applies the locale to the cached resources, and then the tab titles are re-read in
            // the new language.
            resources.updateConfiguration(configuration, dm);
            tabLayoutOnLanguageChange();
        }
    }

    /**
     * Renames every tab from its title resource, so each index below mTabItems.size() must have a
     * tab with a custom view. Tabs 1 and 2 are then rebuilt: an attached categories or community
     * fragment is removed and replaced in the list by a new instance, which the tab listener adds
     * fresh on its next selection.
     */
    private void tabLayoutOnLanguageChange() {
        if ((mTabItems != null) && (mTabItems.size() > 0)) {
            for (int i = 0; i < mTabItems.size(); i++) {
                TabLayout.Tab tab = mLitbTabLayout.getTabAt(i);
                View tabView = tab.getCustomView();
                TextView tv_tab_title = (TextView) tabView.findViewById(R.id.tv_tab);
                tv_tab_title.setText(resources.getString(mTabItems.get(i).getTitle()));
            }

            Fragment fragmentCategory = mTabItems.get(1).getFragment();
            if (fragmentCategory.isAdded() && (fragmentCategory instanceof CategoriesVerticalFragment)) {

                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction transation = fragmentManager.beginTransaction();
                transation.remove(fragmentCategory).commitAllowingStateLoss();
                CategoriesVerticalFragment categoriesVerticalFragment = new CategoriesVerticalFragment();
                mTabItems.get(1).setFragment(categoriesVerticalFragment);
            }

            Fragment fragmentCommunity = mTabItems.get(2).getFragment();
            if (fragmentCommunity.isAdded() && (fragmentCommunity instanceof CommunityTabFragment)) {
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction transation = fragmentManager.beginTransaction();
                transation.remove(fragmentCommunity).commitAllowingStateLoss();
                CommunityTabFragment communityTabFragment = new CommunityTabFragment();
                mTabItems.get(2).setFragment(communityTabFragment);
            }

        }
    }

    /**
     * Rebuilds the community tab and asks the account page to refresh for the new country.
     */
    private void onCountryChange() {
        refreshCommunityTab();
        BusEvent busEvent = new BusEvent("bus_refresh_mine_page_on_country_change");
        EventBus.getDefault().post(busEvent);
    }

    /**
     * Linear search for a drawer item by its id; for example id 5 found at position 2 returns 2.
     * It returns -1 when absent, which switchSlideMenuItem then ignores through its bounds check.
     */
    public int getFragmentIndex(int fragmentId) {
        for (int i = 0; i < mDrawerItems.size(); i++) {
            if (fragmentId == mDrawerItems.get(i).getId()) {
                return i;
            }
        }

        return -1;
    }

    /**
     * Returns the first drawer item's fragment, or null when the drawer list is empty.
     */
    public Fragment getHomeFragment() {
        try {
            return mDrawerItems.get(0).getFragment();
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
            return null;
        }
    }

    public void getMsgStatus() {
        RequestUtil.getMsgStatus(this);
    }

    /**
     * Time of the last back press on the home tab, used by onKeyDown for the two-second exit
     * window.
     */
    private long existTime = 0;

    /**
     * 获取到监听崩溃后的回调
     * 
     * @param throwable
     */
    @Override
    public boolean handleException(Throwable throwable) {
        try {
            // Saves favorites and recently viewed records before the crash goes on; a failure
            // while saving is only printed.
            LocalFavorites.getInstance().save();
            LatestRecord.getInstance().save();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 全局统一处理为true,表示该异常被拦截
        return true;
    }

    private int keyHeight = 0;
    private int screenHeight = 0;// 屏幕高度

    /**
     * Drawer entries; the list object is final and handed to the match interface in onCreate, and
     * onDestroy clears it.
     */
    private final List<DrawerItem> mDrawerItems = new ArrayList<DrawerItem>();
    /**
     * Side entries that receive the invite-rewards text for id 14; the check-in status result
     * clears the list.
     */
    private final List<DrawerItem> mSlideItems = new ArrayList<>();
    /**
     * Bottom tab entries, indexed by tab position; positions 1 to 4 are read directly in several
     * methods, so most tab code expects five entries.
     */
    private final List<TabItem> mTabItems = new ArrayList<TabItem>();
    private View mActivityRootView;
    private GlideImageLoader mImageLoader;

    @Override
    public void switchSlideMenu() {
    }

    /**
     * Swaps the content frame to a drawer fragment. The current fragment is identified by its tag,
     * which is a drawer id; it is removed unless it is the home fragment, in which case home is
     * hidden. The target is then shown if already added, else added with its id as tag. A fragment
     * must already be in the container, or getTag throws.
     */
    public void switchBetweenShopingAndCommunity(int index) {
        if ((index >= 0) && (index < mDrawerItems.size())) {
            DrawerItem drawerItem = mDrawerItems.get(index);
            int fragmentId = drawerItem.getId();
            Fragment homeFragment = getHomeFragment();
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            Fragment currentFragment = fragmentManager.findFragmentById(R.id.activity_root_content);
            String currentTag = currentFragment.getTag();
            if (!currentTag.equals(Integer.toString(fragmentId))) {
                if (homeFragment != null && !currentTag.equals(homeFragment.getTag())) {
                    transaction.remove(currentFragment);
                } else {
                    transaction.hide(homeFragment);
                }
                Fragment targetFragment = drawerItem.getFragment();
                if (targetFragment.isAdded()) {
                    transaction.show(targetFragment).commitAllowingStateLoss();
                    return;
                }
                transaction.add(R.id.activity_root_content, targetFragment, Integer.toString(fragmentId));
                transaction.commitAllowingStateLoss();
            }
        }
    }

    public void switchBottomItem(int index) {
        // Selects a tab only when the index is within the list.
        if ((mTabItems != null) && (mTabItems.size() > index)) {
            mLitbTabLayout.getTabAt(index).select();
        }
    }

    /**
     * Dispatches on the drawer item's id at index, so callers pass positions from
     * getFragmentIndex; -1 and other out-of-range positions do nothing. Ids 14, 15 and 0 have
     * their own paths; ids 6, 7, 19 and 21 act directly; the remaining ids build an intent that is
     * started with the slide animation.
     */
    public void switchSlideMenuItem(int index) {
        if ((index >= 0) && (index < mDrawerItems.size())) {
            int fragmentId = mDrawerItems.get(index).getId();
            if (fragmentId == 14) {
                shareProduct();
            } else if (fragmentId == 15) {// my tickets
                goToMyTickets();
            } else if (fragmentId == 0) {
                switchBetweenShopingAndCommunity(getFragmentIndex(0));
            } else {
                Class<?> targetClass = null;
                Intent intent = null;
                if (fragmentId == 0) {
                    selectHomePage();
                } else if (fragmentId == 1) {
                    intent = new Intent(this, DealsActivity.class);
                } else if (fragmentId == 3) {
                    intent = new Intent(this, CategoriesMainActivity.class);
                } else if (fragmentId == 8) {
                    intent = new Intent(this, CommunityMainActivity.class);
                } else if (fragmentId == 4) {
                    intent = new Intent(this, NotificationActivity.class);
                } else if (fragmentId == 5) {
                    targetClass = CartActivityV2.class;
                    intent = new Intent(this, targetClass);
                } else if (fragmentId == 6) { // 订单
                    if (!AppUtil.jumpLogin(this, "fromOrders")) {
                        OrderListActivityV2.Companion.openActivity(this, new OrderListActivityV2.Companion.MyOrderParams(0, ""));
                    }
                } else if (fragmentId == 7) { // MYLITB
                    switchToLitbMenuItem();
                } else if (fragmentId == 16) {
                    targetClass = CountrySelectActivity.class;
                    intent = new Intent(this, targetClass);
                } else if (fragmentId == 17) {
                    targetClass = LanguageSelectFeatureBActivity.class;
                    Intent fromMe = new Intent(this, targetClass);
                    fromMe.putExtra("intent_data_fromdraweritem", true);
                    intent = fromMe;
                } else if (fragmentId == 18) {
                    targetClass = CurrencySelectFeatureBActivity.class;
                    intent = new Intent(this, targetClass);
                } else if (fragmentId == 19) {
                    EventBus.getDefault().post(new BusEvent("busevent_jumpto_faq"));
                } else if (fragmentId == 9) {
                    targetClass = SettingsActivity.class;
                    intent = new Intent(this, targetClass);
                } else if (fragmentId == 21) {
                    // Starts the activity for this app's own package name through OpenAppUtils.
                    OpenAppUtils.startNewActivity(this, "com.zalleren.android");
                }
                if (intent != null) {
                    startActivity(intent);
                    overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                }
            }
        }
    }

    public void switchToLitbMenuItem() {
        // If tab 4 is missing, getTabAt returns null and the resulting exception is printed, not
        // thrown.
        try {
            mLitbTabLayout.getTabAt(4).select();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The result arrives as TYPE_GET_REWARD in onSuccess or onFailure.
     */
    private void getReward(String rewardId) {
        RewardGetRequest rewardGetRequest = new RewardGetRequest(this);
        rewardGetRequest.get(rewardId);
    }

    private void requestCheckInStatus() {
        // The static flag is set before sending, so later onStart calls skip the request until
        // something clears the flag.
        if (!Constants.REQUEST_CHECK_IN_STATUS) {
            Constants.REQUEST_CHECK_IN_STATUS = true;
            CheckInStatusRequest checkInStatusRequest = new CheckInStatusRequest(this);
            checkInStatusRequest.get();
        }

    }

    @Override
    public void onSuccess(RequestType type, Object data) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Each case handles one request type; data is cast to that type's result, and several
        // cases return early on missing or unexpected data.
        switch (type) {
        case TYPE_SHOPPINGCART_GET: {
            // Ignores unexpected data. The count is stored globally and rebroadcast locally, so
            // mReceiver updates the tab badge through setTabCartNum.
            if (!(data instanceof ShoppingCartListBean)) {
                return;
            }
            ShoppingCartListBean shoppingCartlist = (ShoppingCartListBean) data;
            Constants.CART_COUNT = "" + shoppingCartlist.total_results;
            Intent intent = new Intent();
            intent.setAction(ACTION_REFRESH_CART_DATA);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.putExtra(ACTION_REFRESH_CART_DATA, Constants.CART_COUNT + "");
            BoxApplication.getLocalBroadcastManager().sendBroadcast(intent);
            break;
        }

        case TYPE_USER_REGISTER_FOR_COUPON:
            // A null result is passed through; showRegisterForCouponDialog rejects it.
            GetRegisterForCouponResult couponResult = (GetRegisterForCouponResult) data;
            showRegisterForCouponDialog(couponResult);
            break;
        case TYPE_ZUES_GET_INVITE_REWARDS_INFO:
            if (data == null) {
                return;
            }
            InviteRewardsResult getInviteRewardsInfoResult = (InviteRewardsResult) data;
            // Writes the reward text, the stored currency's symbol followed by the two reward
            // amounts joined with +, onto the side item with id 14 and keeps it in
            // mInviteFriendsRewards.
            for (DrawerItem item : mSlideItems) {
                if (item.getId() == 14) {
                    String couponLimitText = AppConfigUtil.getInstance().getSymbolLeft(FileUtil.loadString("pref_currency"))
                        + (getInviteRewardsInfoResult.mOldCustomerRewardsAmountByRegister
                        + getInviteRewardsInfoResult.mOldCustomerRewardsAmountByFirstOrder);
                    item.setInviteRewards(couponLimitText);
                    mInviteFriendsRewards = couponLimitText;
                    break;
                }
            }
            break;
        case TYPE_CATEGORY_SECON_THREE_FLOOR_TEMPLATE:
        case TYPE_VELA_ONLINE_CATEGORY_MENU_GET:
            // Hides the loading view shown by requestVelaOnlineCategoryMenu or
            // requestVelaSecondThreeFloor.
            mLoadingView.hide();
            String cid = "";
            if (data instanceof VelaOnlineCategoryMenu) {
                VelaOnlineCategoryMenu velaOnlineCategoryMenu = ((VelaOnlineCategoryMenu) data);
                cid = velaOnlineCategoryMenu.cid;
                // A menu with categories opens the categories screen; otherwise, or for data of
                // another type, control falls to onFailure with the menu's cid or
                // DEFAULT_CATEGORY_ID_LITB, which opens a product list.
                if ((velaOnlineCategoryMenu.categoryList.size() > 0)) {
                    Intent intent = new Intent(mContext, CategoriesMainActivity.class);
                    intent.putExtra("intent_cid", velaOnlineCategoryMenu.cid);
                    intent.putExtra("category_menu", velaOnlineCategoryMenu);
                    startActivity(intent);
                    overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                    break;
                }
            }
            this.onFailure(type, AppUtil.isEmptyString(cid) ? DEFAULT_CATEGORY_ID_LITB : cid);
            break;

        case TYPE_MSGCENTER_STATUS_GET:
            DialogMessage dialogMessage = (DialogMessage) data;
            setTabDealsNew(dialogMessage.isHaveNewFlashSale);
            // Stores the new-message and new-flash-sale flags for other screens to read.
            FileUtil.saveBoolean("pref_have_new_msg", dialogMessage.isHaveNewMsgs);
            FileUtil.saveBoolean("pref_have_new_flash_sale", dialogMessage.isHaveNewFlashSale);

            break;

        case TYPE_CHECK_IN_STATUS:

            CheckInStatus checkInStatus = (CheckInStatus) data;

            // Nothing changes unless check-in is possible.
            if ((checkInStatus == null) || !checkInStatus.canCheckIn) {
                return;
            }

            Constants.SHOW_CHECK_IN_BUTTON = true;

            mSlideItems.clear();

            if (!TextUtils.isEmpty(mInviteFriendsRewards)) {

                for (DrawerItem item : mSlideItems) {
                    if (item.getId() == 14) {
                        item.setInviteRewards(mInviteFriendsRewards);
                        break;
                    }
                }

            }

            // Notifies subscribers that check-in is available.
            BusEvent busEvent = new BusEvent("busevent_msg_can_check_in");
            EventBus.getDefault().post(busEvent);

            break;
        case TYPE_GET_REWARD:
            // Only an Integer is handled; the start call receives whether the code equals 4, along
            // with the code itself.
            if (data instanceof Integer) {
                int errorCode = (Integer) data;
                RewardResultActivity.start(RootActivity.this, errorCode == 4, errorCode);
            }
            break;
        case TYPE_ZEUS_CARTSTORE_GET: {
            // Same handling as the regular cart response, for the cart-store variant.
            if (!(data instanceof PartialCheckoutShoppingCartListBean)) {
                return;
            }
            PartialCheckoutShoppingCartListBean partialCheckoutShoppingCartListBean = (PartialCheckoutShoppingCartListBean) data;
            Constants.CART_COUNT = "" + partialCheckoutShoppingCartListBean.total_results;
            Intent intent = new Intent();
            intent.setAction(ACTION_REFRESH_CART_DATA);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.putExtra(ACTION_REFRESH_CART_DATA, Constants.CART_COUNT + "");
            BoxApplication.getLocalBroadcastManager().sendBroadcast(intent);

            break;
        }
        case TYPE_AD_DETAIL_GET: {

            Advertisement advetisement = (Advertisement) data;
            // Preloads the first carousel image of the ad response.
            refreshBannerHeaderData(advetisement);

        }
            break;

        default:
            break;
        }
    }

    /**
     * Reward text from the invite-rewards response; null until that response arrives.
     */
    private String mInviteFriendsRewards = null;

    @Override
    public void onFailure(RequestType type, Object errorMessage) {

        switch (type) {
        // A failed reward claim still opens the result screen, marked unsuccessful with code 0.
        case TYPE_GET_REWARD:
            RewardResultActivity.start(this, false, 0);
            break;
        case TYPE_CATEGORY_SECON_THREE_FLOOR_TEMPLATE:
        case TYPE_VELA_ONLINE_CATEGORY_MENU_GET:

            mLoadingView.hide();
            // For the category types errorMessage is a category id (onSuccess passes one here),
            // and a String value opens that category's product list.
            String cid = "";
            if (errorMessage instanceof String) {
                cid = (String) errorMessage;
                final ProductListParams params = new ProductListParams();
                params.setFromType("category_type");
                params.setCid(cid);
                NativeJumper.INSTANCE.jumpProductList(this,params);
            }
            break;
        default:
            break;
        }

    }

    private void updateChannelIdField() {
        // Falls back to "en" when no language is stored.
        String language = FileUtil.loadString(this, "pref_language");
        if (TextUtils.isEmpty(language)) {
            language = "en";
        }
        setPushLanguageTag(language);
    }

    private void setTabTextColor(int textViewId, int textColorId, int imageViewId, int imageResId) {
        // A cached skin owns the tab styling, so this does nothing then.
        if (HomeSkinService.INSTANCE.isCacheSkinAvailable()) {
            return;
        }

        if ((mTabItems != null) && (mTabItems.size() > 1)) {
            // Restyles the account tab at index 4 with the given text color list and icon.
            TabLayout.Tab tabMyLitb = mLitbTabLayout.getTabAt(4);
            TextView tab_tv_title_myLitb = (TextView) tabMyLitb.getCustomView().findViewById(textViewId);
            ImageView tab_img_title_myLitb = (ImageView) mLitbTabLayout.getTabAt(4).getCustomView().findViewById(imageViewId);
            tab_tv_title_myLitb.setTextColor(mContext.getResources().getColorStateList(textColorId));
            tab_img_title_myLitb.setImageResource(imageResId);
        }

    }

    private void refreshBannerHeaderData(Advertisement advertisement) {
        // Looks only at the first carousel item; a GIF url takes precedence over a static image
        // url.
        if (advertisement != null) {
            if ((advertisement.main_carouselList != null) && (advertisement.main_carouselList.size() > 0)) {
                Advertisement.AdvertisementItem item = advertisement.main_carouselList.get(0);
                if (item != null) {
                    if (!BabyTextUtil.isEmptyOrEqualsNull(item.ad_gif_url)) {
                        Log.d("SplashActivity", "RootActivity refreshBannerHeaderData gif enter url = " + item.ad_gif_url);
                        // 加载图片
                        EzGlideApp.with(RootActivity.this).load(item.ad_gif_url).diskCacheStrategy(DiskCacheStrategy.ALL).preload();
                    } else if (!BabyTextUtil.isEmptyOrEqualsNull(item.ad_img_url)) {
                        Log.d("SplashActivity", "RootActivity refreshBannerHeaderData bitmap enter url = " + item.ad_img_url);
                        // 加载图片
                        mImageLoader.loadImage(item.ad_img_url, new ImageLoaderListener() {
                            @Override
                            public void onLoadingFailed(String imageUri, Exception e) {
                            }

                            @Override
                            public void onLoadingComplete(String imageUri, Bitmap loadedImage) {
                            }

                            @Override
                            public void onLoadingCancelled(String imageUri) {
                            }
                        });
                    }
                }
            }
        }
    }

    /**
     * Returns null until onCreate has found the tab layout.
     */
    public View getTabLayout() {

        if (mLitbTabLayout != null) {

            return mLitbTabLayout;

        } else {

            return null;

        }

    }

    /** Shows the new-message dot when the root has one. */
    public void setMsgStatus(boolean hasNewMsg) {
        // Activity.findViewById returns the first view with this id in the whole hierarchy, and
        // tab custom views also contain a red_point view.
        View dot = findViewById(R.id.red_point);
        if (dot != null) dot.setVisibility(hasNewMsg ? View.VISIBLE : View.GONE);
    }

    public void noticeMsgRead() {
        // Marks messages as read in storage only; no view is changed here.
        FileUtil.saveBoolean("pref_have_new_msg", false);
    }

    private TextView mSearchText;
    private String mSearchWord;
    private Context mContext;

    /**
     * Saves the current version code as the first-launch version, finishes the activity and
     * restarts the process through restartApplication.
     */
    public void onActionFinish() {
        // 此时需要更新PREF_FIRST_LAUNCH的版本号
        FileUtil.saveInt("pref_first_launch_versioncode", AppUtil.getAppVersionCode());
        this.finish();
        this.restartApplication();
        System.gc();
    }

    private void restartApplication() {

        // Builds the launcher intent for this package and schedules it with an RTC alarm one
        // second ahead, then kills the current process so the alarm starts a fresh one.
        Intent rootIntent = getBaseContext().getPackageManager().getLaunchIntentForPackage(getBaseContext().getPackageName());
        int flag = PendingIntent.FLAG_UPDATE_CURRENT;
        // Above Android P the PendingIntent uses FLAG_MUTABLE in place of FLAG_UPDATE_CURRENT.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            flag = PendingIntent.FLAG_MUTABLE;
        }
        PendingIntent restartIntent = PendingIntent.getActivity(getApplicationContext(), 0, rootIntent, flag);
        AlarmManager mgr = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 1000, restartIntent); // 1秒钟后重启应用
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            // The filter admits only the listed actions, so getAction is non-null here; each
            // branch handles one action and returns.
            String action = intent.getAction();
            if (action.equals(ACTION_REFRESH_CART_DATA)) {
                setTabCartNum(intent.getStringExtra(ACTION_REFRESH_CART_DATA));
                return;
            } else if (action.equals("ACTION_REFRESH_MSG_STATUS")) {
                getMsgStatus();
                return;
            } else if (action.equals("action.push.update_channel")) {
                updateChannelIdField();
                return;
            } else if (action.equals("action.user.login")) {
                onLoginIn();
                return;
            } else if (action.equals("action.user.logout")) {
                onLoginOut();
                return;
            }else if(action.equals("action.user.header_img_change")){
                onUserHeaderImgChange();
                return;
            }
            else if (action.equals("action.change.language")) {
                // After a language change, home and the account page are also told to refresh, so
                // both show the new language.
                onLanguageChange();
                refreshHome();
                // Unify the UI language in Mine and Home Page
                refreshMinePage();
                return;
            }
            else if (action.equals("action.finish.root")) {
                onActionFinish();
                return;
            } else if (action.equals("action.change.country")) {
                // After a country change, the community tab is rebuilt and home is refreshed.
                onCountryChange();
                refreshHome();
                return;
            } else if (action.equals("action.notice.msg.read")) {
                noticeMsgRead();
                return;
            }
        }
    };

    /* 监听退出登录事件 */
    private void onLoginOut() {
        // A logout re-requests message status so the message flags match the signed-out user.
        RequestUtil.getMsgStatus(this);
    }

    private void onUserHeaderImgChange(){
    }

    /* 监听登录事件 */
    private void onLoginIn() {
        // A login re-requests message status for the signed-in user.
        RequestUtil.getMsgStatus(this);
    }

    private void refreshHome() {
        BusEvent busEvent = new BusEvent("busevent_refresh_home");
        EventBus.getDefault().post(busEvent);
    }

    private void refreshMinePage() {
        BusEvent busEvent = new BusEvent("bus_refresh_mine_page_on_language_change");
        EventBus.getDefault().post(busEvent);
    }

    private void refreshCommunity() {
        BusEvent busEvent = new BusEvent("bus_refresh_community");
        EventBus.getDefault().post(busEvent);
    }

    /**
     * Removes an attached community fragment at tab 2 and puts a new instance in the list, which
     * the tab listener adds on its next selection.
     */
    private void refreshCommunityTab() {
        if ((mTabItems != null) && (mTabItems.size() > 0)) {

            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transation = fragmentManager.beginTransaction();
            Fragment fragmentCommunity = mTabItems.get(2).getFragment();
            if (fragmentCommunity.isAdded() && (fragmentCommunity instanceof CommunityTabFragment)) {
                transation.remove(fragmentCommunity).commitAllowingStateLoss();
                CommunityTabFragment communityTabFragment = new CommunityTabFragment();
                mTabItems.get(2).setFragment(communityTabFragment);
            }
        }
    }

    private void shareProduct() {

        String shareInfo;
        // The channel name selects which of two store links goes into the share text.
        if ("Amazon".equals(mChannelName)) {
            shareInfo = String.format(getString(R.string.shareInfo), "ZalleRen", "http://www.amazon.com/gp/mas/dl/android?p=com.zalleren.android");
        } else {
            shareInfo = String.format(getString(R.string.shareInfo), "ZalleRen", "https://play.google.com/store/apps/details?id=com.zalleren.android");
        }
        CharSequence titleHome = getTitle();
        LitbSharePopupWindow popupWindow = new LitbSharePopupWindow(this, titleHome.toString(), shareInfo, MatchInterfaceFactory.getMatchInterface().getWebHost(), null
                                                                        , -1, "invite", "sidebar_invite");
        // The share popup is anchored at the bottom centre of the bottom view.
        popupWindow.showAtLocation(mBottomView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    @Override
    public void onActivityResult(int requestCode, final int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both branches act only on RESULT_OK: 555 opens the collection chooser, and 10001, the
        // login started by the check-in deep link, hides the check-in point and opens the check-in
        // web page.
        if (resultCode == RESULT_OK) {
            if (requestCode == 555) {
                Intent intent = new Intent(RootActivity.this, ChooseYourCollectionActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
            } else if (10001 == requestCode) { // checkIn
                Constants.SHOW_CHECK_IN_POINT = false;
                // 隐藏checkIn弹层
                BusEvent busEvent = new BusEvent("HIDE_CHECKIN_POINT");
                EventBus.getDefault().post(busEvent);
                Intent intent2 = new Intent(this, WebViewCookiesBaseActivity.class);
                intent2.putExtra("url", MatchInterfaceFactory.getMatchInterface().getOldJupiterHost() + "/" + FileUtil.loadString("pref_language") + "/app/checkin_new?hs=5");
                startActivity(intent2);
            }
        }

        // Request code 129 goes to the Google auth manager whatever the result code.
        if (requestCode == 129) {
            GoogleAuthManager.INSTANCE.onAuthResult(requestCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions dispatches the result to this activity's permission callbacks.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults,this);
    }

    /**
     * Category id from the last category deep link.
     */
    private String mCategoryCid;

    private Handler mHandler;

    public void setFrgContentMarginTop(int marginTop) {
        View frgContentView = findViewById(R.id.activity_root_content);
        if (frgContentView != null) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) frgContentView.getLayoutParams();
            params.topMargin = marginTop;
            frgContentView.setLayoutParams(params);
        }
    }

    public void setFrgContentMarginTopTitleBarHeight() {

        View frgContentView = findViewById(R.id.activity_root_content);
        // The top margin is the title bar plus the status bar; for example 144 px and 72 px give
        // 216 px.
        int titleBarHeight = (int) getResources().getDimension(R.dimen.title_bar_height);
        if (frgContentView != null) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) frgContentView.getLayoutParams();
            params.topMargin = titleBarHeight + statusBarHeight;
            frgContentView.setLayoutParams(params);
        }
    }

    public void setFrgContentMarginBottom(int marginBottom) {
        View frgContentView = findViewById(R.id.activity_root_content);
        if (frgContentView != null) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) frgContentView.getLayoutParams();
            params.bottomMargin = marginBottom;
            frgContentView.setLayoutParams(params);
        }
    }

    /** Shows or hides the bottom tab menu (when there are tabs) and fits the content to it. */
    public void isShowTableMenuView(boolean show) {
        if ((mTabItems != null) && (mTabItems.size() > 0)) {
            mLitbTabLayout.setVisibility(show ? View.VISIBLE : View.GONE);
            // Showing the tabs reserves their height as the bottom margin, and hiding them sets
            // the margin to 0.
            if (show) setFrgContentMarginBottomTabHeight(); else setFrgContentMarginBottom(0);
        }
    }

    public void setFrgContentMarginBottomTabHeight() {
        View frgContentView = findViewById(R.id.activity_root_content);
        // Bottom margin equal to the tab bar's dimension resource, so content is not drawn under
        // the tabs.
        int mainTabHeight = (int) getResources().getDimension(R.dimen.dip_size_140px);
        if (frgContentView != null) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) frgContentView.getLayoutParams();
            params.bottomMargin = mainTabHeight;
            frgContentView.setLayoutParams(params);
        }
    }

    private View mBottomView;

    private LoadingInfoView mLoadingView;

    private FrameLayout mListFrameLayout;

    public void requestVelaOnlineCategoryMenu(String childCid) {
        // The loading view stays visible until onSuccess or onFailure handles the category request
        // types.
        mLoadingView.showLoading();
        VelaSecondCategoryGet velaCategories = new VelaSecondCategoryGet(this);
        velaCategories.get(childCid);
    }

    public void requestVelaSecondThreeFloor(String childCid) {
        mLoadingView.showLoading();
        // childCid must hold two ids joined by "_&_"; for example "12_&_34" requests ("12", "34"),
        // while a string without the separator makes mcid[1] throw before the request is sent.
        String[] mcid = childCid.split("_&_");
        CategoryTemplateOneFiveSevenZeusRequest request = new CategoryTemplateOneFiveSevenZeusRequest(this);
        request.get(mcid[0], mcid[1]);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommunityFloorItemClick(BusEvent busEvent) {
        // The event content must be non-null, since equals is called on it; a matching click
        // selects the community tab at index 2.
        if (busEvent.getEventContent().equals("bus_event_home_community_click")) {
            CommunityExploreData.OrderProductDto orderProduct = (CommunityExploreData.OrderProductDto) busEvent.getData();
            mLitbTabLayout.getTabAt(2).select();
        }
    }

    @Subscribe
    public void onMessageEvent(final BusEvent busEvent) {
        if (busEvent != null) {
            String eventCode = busEvent.getEventContent();
            Object data = busEvent.getData();
            if (!TextUtils.isEmpty(eventCode)) {
                String mTempCid;
                switch (eventCode) {
                case "busevent_msg_get_rewards":

                    // Uses the id kept by the reward deep link.
                    getReward(mGetRewardId);

                    break;
                case "busevent_jumpto_deeplink":
                    if ((data != null) && (data instanceof Intent)) {
                        // Routes the carried intent, then clears the stored "affb_deeplink" value.
                        deepLinkJumpActivity((Intent) data);
                        FileUtil.saveString("affb_deeplink", null);
                    }
                    break;

                case "busevent_msg_get_invite_rewards":
                    getInviteRewards();
                    break;
                case "GET_LOGIN_STATUS":
                    // Defaults to true when no VIP flag is stored.
                    isVipStatus = FileUtil.loadBoolean("is_vip_status", true);
                    if (isVipStatus) {
                        setTabTextColor(R.id.tv_tab, R.drawable.tab_account_tv_selector, R.id.img_tab, R.drawable.icon_isvip_normal);
                    } else {
                        setTabTextColor(R.id.tv_tab, R.drawable.tab_tv_selector, R.id.img_tab, R.drawable.tab_account_selector);
                    }
                    break;
                case "busevent_jumpto_mypoints":
                    if (!AppUtil.jumpLogin(RootActivity.this, "fromMyPoints")) {
                        RootActivity.this.startActivity(new Intent(mContext, MyPointsActivity.class));
                        ((Activity) mContext).overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                    }
                    break;
                case "busevent_jumpto_mycoupons":
                    if (!AppUtil.jumpLogin(RootActivity.this, "fromMyCoupons")) {
                        Intent mintent = new Intent(RootActivity.this, CategoryWebViewActivity.class);
                        mintent.putExtra("title", getResources().getString(R.string.my_conpons));
                        String language = FileUtil.loadString("pref_language");
                        String jupiterHost = MatchInterfaceFactory.getMatchInterface().getJupiterHost();
                        mintent.putExtra("url", "https://" + jupiterHost + "/" + language + "/coupons/1");
                        startActivity(mintent);
                        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                    }

                    break;
                case "busevent_jumpto_faq":
                    Intent faqIntent = new Intent(RootActivity.this, CategoryWebViewActivity.class);
                    faqIntent.putExtra("title", getResources().getString(R.string.my_litb_faq));
                    String localLanguage = FileUtil.loadString("pref_language");
                    String jupiterHost = MatchInterfaceFactory.getMatchInterface().getJupiterHost();
                    faqIntent.putExtra("url", localLanguage.equalsIgnoreCase("en") ? "https://" + jupiterHost + "/knowledge-base/" : "https://" + jupiterHost + "/" + localLanguage + "/knowledge-base/");
                    startActivity(faqIntent);
                    overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                    break;

                case "busevent_request_vela_online_category_menu":
                    // Non-string data becomes an empty cid.
                    mTempCid = (data instanceof String) ? ((String) data) : "";
                    requestVelaOnlineCategoryMenu(mTempCid);
                    break;
                case "busevent_request_vela_secondthree_floors":
                    mTempCid = (data instanceof String) ? ((String) data) : "";
                    requestVelaSecondThreeFloor(mTempCid);
                    break;
                case "BUSEVENT_LOGOUT":
                    // Logout resets the account tab to the plain style and clears the stored VIP
                    // flag.
                    setTabTextColor(R.id.tv_tab, R.drawable.tab_tv_selector, R.id.img_tab, R.drawable.tab_account_selector);
                    FileUtil.saveBoolean("is_vip_status", false);
                    break;
                case "BUSEVENT_BACK_HOME":
                    switchBottomItem(0);
                    break;
                default:
                    break;
                }
            }

        }
    }

    private void initNavi() {
        // Guarded so the wrapper is created and registered only once.
        if (mNaviWrapper == null) {
            mNaviWrapper = new RootNaviWrapper(this).register();
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        // setIntent is not called, so getIntent() elsewhere still returns the launch intent.
        super.onNewIntent(intent);
        final String onNewIntent = intent.getStringExtra(RootActivity.ON_NEW_INTENT);
        final int homeIndex = intent.getIntExtra(RootActivity.HOME_INDEX, 0);
        final boolean changeLanguage = intent.getBooleanExtra(CHANGE_LANGUAGE, false);

        // The GO_ value picks a tab or drawer entry; GO_HOME also retitles the tabs when asked and
        // re-posts the home index, and any other value, including none, goes to deep-link routing.
        if (TextUtils.equals(onNewIntent, RootActivity.GO_ROOT_CART_FRAGMENT)) {
            mLitbTabLayout.getTabAt(3).select();
        } else if (GO_HOME.equals(onNewIntent)) {
            selectHomePage();
            if (changeLanguage) {
                tabLayoutOnLanguageChange();
            }
            sendSelectHomeIndexEventBus(homeIndex);
            return;
        }

        else if (GO_NOTIFICATION.equals(onNewIntent)) {
            switchSlideMenuItem(RootActivity.this.getFragmentIndex(4));
        } else if (GO_CART.equals(onNewIntent)) {
            switchSlideMenuItem(RootActivity.this.getFragmentIndex(5));
        } else if (GO_ORDER.equals(onNewIntent)) {
            switchSlideMenuItem(RootActivity.this.getFragmentIndex(6));
        } else if (GO_ACCOUNT.equals(onNewIntent)) {
            switchSlideMenuItem(RootActivity.this.getFragmentIndex(7));
        } else if (GO_COMMUNITY.equals(onNewIntent)) {
            if (mLitbTabLayout != null) {
                TabLayout.Tab tabCommunity = mLitbTabLayout.getTabAt(2);
                if (tabCommunity != null) {
                    tabCommunity.select();
                }
            }
        } else if (GO_COMMUNITY_IN_TRENDS.equals(onNewIntent)) {
            mLitbTabLayout.getTabAt(2).select();
            if ((mTabItems != null) && (mTabItems.size() > 0)) {
                Fragment fragment = mTabItems.get(2).getFragment();
                if (fragment instanceof CommunityTabFragment) {
                    // The community fragment's switch to reviews is posted NAVDRAWER_LAUNCH_DELAY
                    // ms after its tab is selected.
                    mHandler.postDelayed(() -> ((CommunityTabFragment) fragment).switchCurrentItem(ECommunityTab.REVIEWS), NAVDRAWER_LAUNCH_DELAY);
                }
            }
        }else if (GO_COMMUNITY_REVIEWS.equals(onNewIntent)) {
            mLitbTabLayout.getTabAt(2).select();
        }
        else {
            deepLinkJumpActivity(intent);
        }
    }

    @Override
    public final void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // A notification launch opens the cart drawer entry and skips the rest.
        if (getIntent().getBooleanExtra("Notification", false)) {
            switchSlideMenuItem(RootActivity.this.getFragmentIndex(5));
            return;
        }
        Intent intent = getIntent();

        String[] deepLinks = intent.getStringArrayExtra(DEEP_LINK_DATA);
        // Deep links are routed here, after onCreate has set up tabs, receivers and the bus.
        if ((deepLinks != null) && (deepLinks.length > 0)) {
            deepLinkJumpActivity(intent);
        }

        if ((getIntent() != null) && GO_NOTIFICATION.equals(getIntent().getStringExtra(FROM_TYPE))) {
            // Passes drawer position 3 directly, not a position looked up by id.
            switchSlideMenuItem(3);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Only the back key is handled here; when the current tab has no fragment the press is
            // consumed.
            Fragment fragment = mTabItems.get(mCurrentPage).getFragment();
            if (fragment == null) {
                return true;
            }
            String tag = fragment.getTag();
            // Tag "0" is the home tab, because fragments are tagged with their position. On
            // another tab back returns to home; for example presses at 10000 ms and 11500 ms exit,
            // while a second press at 12500 ms only shows the toast again.
            if (String.valueOf(0).equals(tag)) {
                // Press back twice within two seconds on the home tab to exit
                if (System.currentTimeMillis() - existTime > 2000) {
                    Toast.makeText(this, R.string.click_again_to_exit, Toast.LENGTH_SHORT).show();
                    existTime = System.currentTimeMillis();
                    return true;
                }
                finish();
                // Mirrors onDestroy's reset of the started flag and the static instance before the
                // activity is gone.
                BoxApplication.getInstance().startRoot = false;
                mInstance = null;
                System.gc();
                return true;
            }
            selectHomePage();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Hide the bottom tabs on the community page while the soft keyboard is shown
        if (oldBottom != 0 && bottom != 0 && oldBottom - bottom > keyHeight) {
            if (mCurrentPage == 2) {
                if ((mTabItems != null) && (mTabItems.size() > 0)) {
                    setFrgContentMarginBottom(0);
                    mLitbTabLayout.setVisibility(View.GONE);
                }
            }
        } else if (oldBottom != 0 && bottom != 0 && bottom - oldBottom > keyHeight && mCurrentPage == 2) {
            if ((mTabItems != null) && (mTabItems.size() > 0)) {
                setFrgContentMarginBottomTabHeight();
                mLitbTabLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reports the page view for the current tab and refreshes message status on every resume.
        ApolloReportService.INSTANCE.uploadPageEvent(this, mCurrentPage);

        RequestUtil.getMsgStatus(this);

        // The root view's layout changes reach onLayoutChange from this point.
        mActivityRootView.addOnLayoutChangeListener(this);

        // A coupon dialog is dismissed once the user is logged in.
        if ((mRegisterForCouponDialog != null) && AppUtil.isLogin(this)) {
            mRegisterForCouponDialog.dismiss();
        }

        if (windowFocused && AppUtil.isLogin(this)) {
            // The new-coupon popup shows at most once per stored flag, because the flag is cleared
            // before showPopupTips runs.
            boolean showMyCoupons = FileUtil.loadBoolean("popup_you_have_new_coupon", false);
            if (BaseActivity.mCanShowTips && showMyCoupons) {
                FileUtil.saveBoolean("popup_you_have_new_coupon", false);
                showPopupTips(null);
            }
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Marks the window as focused for onResume and shows the pending new-coupon popup if
        // allowed, clearing the flag first.
        if (hasFocus && AppUtil.isLogin(this)) {
            windowFocused = true;
            if (BaseActivity.mCanShowTips && FileUtil.loadBoolean("popup_you_have_new_coupon", false)) {
                FileUtil.saveBoolean("popup_you_have_new_coupon", false);
                showPopupTips(null);
            }
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // The page index is stored before super saves the rest of the state.
        outState.putInt(KEY_SAVE_CURRENT_PAGE_INDEX, mCurrentPage);
        super.onSaveInstanceState(outState);
    }

    @Override
    public final void onDestroy() {

        // Cleanup order: clear static state, save the version code, cancel this activity's
        // requests, drop the crash handler, receiver, lists, bus subscription and navigation
        // wrapper, then call super.
        mInstance = null;
        BoxApplication.getInstance().startRoot = false;
        FileUtil.saveInt("pref_first_launch_versioncode", AppUtil.getAppVersionCode());
        HttpManager.getInstance().cancelAll(this);
        CrashMonitor.getSingleInstance().setCrashHandler(null);
        BoxApplication.getLocalBroadcastManager().unregisterReceiver(mReceiver);
        mDrawerItems.clear();
        mTabItems.clear();
        BoxApplication.mVeldeTroRequestComplete = false;
        EventBus.getDefault().unregister(this);
        if (mNaviWrapper != null) {
            mNaviWrapper.unregister();
        }
        super.onDestroy();

    }

    private void showRegisterForCouponDialog(GetRegisterForCouponResult resultObj) {
        // Only status 1 for a logged-out user qualifies.
        boolean should = (resultObj != null) && (resultObj.getStatus() == 1) && !AppUtil.isLogin(this);
        if (!should) {
            return;
        }
        int lastDay = FileUtil.loadInt(getApplicationContext(), "pref_last_register_forcoupon_day", -1);
        Calendar cal = Calendar.getInstance();
        int day = cal.get(Calendar.DAY_OF_MONTH); // 获取日

        mRegisterForCouponDialog = new RegisterForCouponDialog(this);
        // The stored day of month gates the dialog data: with no stored day (-1) it is always set;
        // otherwise only when today differs, e.g. stored 5 and today 5 skips it, today 6 sets it.
        // Today's day is saved either way.
        if (lastDay > 0) {
            if (day != lastDay) {
                mRegisterForCouponDialog.setData(resultObj);
            }
        } else {
            mRegisterForCouponDialog.setData(resultObj);
        }
        FileUtil.saveInt("pref_last_register_forcoupon_day", day);
    }

    @Override
    public final void onStart() {
        super.onStart();
        long firstrequsttime = FileUtil.loadLong("is_first_request");
        long currentRequestime = System.currentTimeMillis();

        // The reward-coupon request runs when more than 24 hours (86400000 ms) have passed since
        // the stored time, which is then reset to now.
        if (currentRequestime - firstrequsttime > 86400000) {
            new RewardCouponService(null).get();
            FileUtil.saveLong("is_first_request", System.currentTimeMillis());
        }
        requestCheckInStatus();

        mAppForegroundRunning = true;

        // The community red dot flag is stored under the device's unique id and defaults to true.
        setCommunityStatus(FileUtil.loadBoolean(AppUtil.getUniqueId(this), true));
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Favorites and recent records are saved whenever the shell stops, as well as on crash.
        LocalFavorites.getInstance().save();
        LatestRecord.getInstance().save();

        mAppForegroundRunning = false;


        // Logs out of the Google auth manager each time the shell stops.
        GoogleAuthManager.INSTANCE.logout();

    }

    private void getInviteRewards() {
        GetInviteRewardsInfoRequest impl = new GetInviteRewardsInfoRequest(this);
        impl.get();
    }

    @Override
    public final InsetMode getInsetMode() {
        // Insets are applied at the bottom only.
        return InsetMode.BOTTOM;
    }

    @Override
    public final void refreshPage() {
        // A page refresh asks both home and community to reload.
        refreshHome();
        refreshCommunity();
    }

    /** Whether Google Pay can be used on this device, kept for the cashier. */
    public static Unit saveCanUseGooglePay(Boolean canUse) {
        // A null result is stored as false.
        FileUtil.saveBoolean("can_use_google_pay_key", canUse != null && canUse);
        return Unit.INSTANCE;
    }
}
