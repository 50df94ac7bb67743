/*
 * Click listener holding nothing but a kind number, which picks one of fifteen static handlers on
 * various screens and adapters. Each handler receives only the clicked view. With no captured
 * receiver, one instance per kind can serve any number of views.
 */
package com.zalleren.android.business.account.view;

import android.view.View;

import com.zalleren.android.business.address.v2.layouts.AddAddressLayout;
import com.zalleren.android.business.cart.CartFragmentV2;
import com.zalleren.android.business.checkout.coupon.CouponView;
import com.zalleren.android.business.communityv2.CommunityExploreAdapter;
import com.zalleren.android.business.communityv2.CommunityRecommendAdapter;
import com.zalleren.android.business.home.HomeFragment;
import com.zalleren.android.business.listing.ProductListActivity;
import com.zalleren.android.business.listing.filter.FilterItemDetailFragment;
import com.zalleren.android.business.listing.main.ProductListActivityV2;
import com.zalleren.android.business.pay.widget.StripeBankMethodLayout;
import com.zalleren.android.business.product.adapter.ProductAdapter;
import com.zalleren.android.business.product.detail.ProductDetailActivity;
import com.zalleren.android.ui.fragment.SettingsFragmentV2;

// Click listener without captured state, dispatching to the handler selected by kind.
public final class IndexedClickRouter implements View.OnClickListener {
    /**
     * Selects the handler: 0 to 13 map to the explicit cases, and every other value falls to
     * CouponView.onEmptyClick.
     */
    public final int kind;

    /**
     * Any int is accepted. No range check happens until onClick, where unmatched values reach the
     * default branch.
     */
    public IndexedClickRouter(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // Each branch breaks after its call, so one click runs exactly one handler and nothing is
        // returned.
        switch (kind) {
            case 0:
                MyLitbNewFragmentFeatureBV2.onEmptyClick(view);
                break;
            case 1:
                AddAddressLayout.onEmptyClick(view);
                break;
            case 2:
                CartFragmentV2.onEmptyClick(view);
                break;
            case 3:
                CommunityExploreAdapter.onEmptyClick(view);
                break;
            case 4:
                CommunityRecommendAdapter.onEmptyClick(view);
                break;
            case 5:
                HomeFragment.onEmptyClick(view);
                break;
            case 6:
                ProductListActivity.onEmptyClick(view);
                break;
            case 7:
                FilterItemDetailFragment.onResetListenerNoOp(view);
                break;
            case 8:
                ProductListActivityV2.onEmptyClick(view);
                break;
            case 9:
                StripeBankMethodLayout.onEmptyClick(view);
                break;
            case 10:
                ProductAdapter.onEmptyClick(view);
                break;
            case 11:
                // Kinds 11 to 13 are the branches whose handlers are not named onEmptyClick: a
                // title bar handler and two SettingsFragmentV2 page-opening methods.
                ProductDetailActivity.onTitleBarClick(view);
                break;
            case 12:
                SettingsFragmentV2.openFacebookPage(view);
                break;
            case 13:
                SettingsFragmentV2.openInstagramPage(view);
                break;
            default:
                CouponView.onEmptyClick(view);
                break;
        }
    }
}
