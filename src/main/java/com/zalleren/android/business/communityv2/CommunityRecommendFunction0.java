/*
 * Gives CommunityRecommendFragment one object on demand. invoke passes the captured fragment to
 * the static factory chosen by the fixed kind and returns whatever it yields as a plain Object, so
 * the caller must cast it to the expected type. Each call runs the factory again, since nothing is
 * cached here.
 */
package com.zalleren.android.business.communityv2;

import kotlin.jvm.functions.Function0;

/**
 * Supplies one of the lazily created parts of CommunityRecommendFragment, chosen by {@code kind}.
 */
public final class CommunityRecommendFunction0 implements Function0 {
    public final int kind;
    public final CommunityRecommendFragment fragment;

    public CommunityRecommendFunction0(CommunityRecommendFragment communityRecommendFragment, int kind) {
        this.kind = kind;
        this.fragment = communityRecommendFragment;
    }

    @Override
    public final Object invoke() {
        // Cases 0 to 3 map one to one, while 4 and any other number, negatives included, reach the
        // layout-manager factory.
        switch (this.kind) {
            case 0:
                return CommunityRecommendFragment.createRecommendAdapter(this.fragment);
            case 1:
                return CommunityRecommendFragment.createExploreAdapter(this.fragment);
            case 2:
                return CommunityRecommendFragment.createViewModel(this.fragment);
            case 3:
                return CommunityRecommendFragment.provideRecyclerView(this.fragment);
            default:
                return CommunityRecommendFragment.createLayoutManager(this.fragment);
        }
    }
}
