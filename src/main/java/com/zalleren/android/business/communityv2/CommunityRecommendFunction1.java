/*
 * Lets CommunityRecommendFragment's static handlers serve as one-argument Kotlin callbacks. invoke
 * casts the incoming value to the type the chosen handler takes and returns that handler's result.
 * The fixed kind picks among three Resource handlers, a refresh-layout binder, a product-list
 * handler and two String handlers.
 */
package com.zalleren.android.business.communityv2;

import com.telnedor.litbcore.http.Resource;
import com.telnedor.litbcore.widget.EzRefreshLayout;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Forwards a value to one of the CommunityRecommendFragment handlers, chosen by {@code kind}.
 */
public final class CommunityRecommendFunction1 implements Function1 {
    public final int kind;
    public final CommunityRecommendFragment fragment;

    public CommunityRecommendFunction1(CommunityRecommendFragment communityRecommendFragment, int kind) {
        this.kind = kind;
        this.fragment = communityRecommendFragment;
    }

    @Override
    public final Object invoke(Object value) {
        // If the value has the wrong runtime type for the selected case, the cast throws
        // ClassCastException before the handler runs; a null passes every cast unchanged.
        switch (this.kind) {
            case 0:
                return CommunityRecommendFragment.onRefreshResource(this.fragment, (Resource) value);
            case 1:
                return CommunityRecommendFragment.bindRefreshLayout(this.fragment, (EzRefreshLayout) value);
            case 2:
                return CommunityRecommendFragment.onLoadMoreResource(this.fragment, (Resource) value);
            case 3:
                return CommunityRecommendFragment.onInitialResource(this.fragment, (Resource) value);
            case 4:
                return CommunityRecommendFragment.onProductsChanged(this.fragment, (List) value);
            case 5:
                return CommunityRecommendFragment.onLabelChanged(this.fragment, (String) value);
            // Kind 6 and any number outside 0 to 5 end here.
            default:
                return CommunityRecommendFragment.onRefreshRequested(this.fragment, (String) value);
        }
    }
}
