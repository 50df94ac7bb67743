/*
 * Captures a context and a kind. On each invoke it calls the matching static creation method with
 * that context and returns the result as a plain Object. Results range over views and helpers from
 * unrelated screens, so the caller must cast to the type that goes with the kind it chose.
 */
package com.telnedor.litbcore.widget.banner;

import android.content.Context;

import com.zalleren.android.business.home.adapter.HomeJustForYouAdapter;
import com.zalleren.android.business.home.main.floor.HomeBanner4FloorCard;
import com.zalleren.android.business.home.main.floor.HomeCategoryOneCard;
import com.zalleren.android.business.order.v2.presenter.OrderPresenter;
import com.zalleren.android.business.productitem.ProductListGridItemWithColor;
import com.zalleren.android.business.productitem.ProductListItemViewFeatureB;

import kotlin.jvm.functions.Function0;

/* Context-bound factory; kind selects which value is created. */
public final class BannerContextFactory0 implements Function0 {

    public final int kind;

    /**
     * Held for the life of the factory and passed to every call; nothing reads it until invoke
     * runs.
     */
    public final Context context;

    public BannerContextFactory0(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        // Each invoke calls the creator again, so invoking twice asks it twice; whether a fresh
        // object comes back is up to that method.
        switch (this.kind) {
            case 0:
                return EzBannerView.createContentView(this.context);
            case 1:
                return EzBannerView.createOverlayView(this.context);
            case 2:
                return ToplistViewPager.createPagerHelper(this.context);
            case 3:
                return OrderPresenter.createOrderHelper(this.context);
            case 4:
                return ProductListGridItemWithColor.createColorHelper(this.context);
            case 5:
                return ProductListItemViewFeatureB.createItemHelper(this.context);
            // Kinds 6 to 12 were Stripe's internal factories, which no served package exposes.
            // HomeJustForYouAdapter has two kinds, 13 and 14, one for each of its helpers.
            case 13:
                return HomeJustForYouAdapter.createProductHelper(this.context);
            case 14:
                return HomeJustForYouAdapter.createBannerHelper(this.context);
            case 15:
                return HomeBanner4FloorCard.createBannerHelper(this.context);
            // Any kind without its own case reaches this default, including 6 to 12, values above
            // 15 and negatives.
            default:
                return HomeCategoryOneCard.createCategoryHelper(this.context);
        }
    }
}
