/*
 * Defers a flash-deal layout callback as a no-argument Kotlin function. It captures the skeleton
 * view, adapter and flash-deal layout when built and forwards them when invoked. Type 0 calls the
 * alternate ready handler, every other value calls the plain one, and either result is returned as
 * is.
 */
package home.adapter.bindings;

import com.zalleren.android.business.flash.HomeFlashDealLayout;
import com.zalleren.android.business.home.adapter.HomeTabFragmentV2Adapter;
import com.velsatia.uimodel.skeleton.SkeletonView;

import kotlin.jvm.functions.Function0;

public final class HomeFlashDealTabInvoker implements Function0 {
    // Selects which adapter callback is invoked
    public final int type;
    public final SkeletonView skeletonView;
    public final HomeTabFragmentV2Adapter adapter;
    public final HomeFlashDealLayout flashDealLayout;

    public HomeFlashDealTabInvoker(SkeletonView skeletonView, HomeTabFragmentV2Adapter homeTabFragmentV2Adapter, HomeFlashDealLayout homeFlashDealLayout, int type) {
        this.type = type;
        this.skeletonView = skeletonView;
        this.adapter = homeTabFragmentV2Adapter;
        this.flashDealLayout = homeFlashDealLayout;
    }

    @Override
    public final Object invoke() {
        HomeFlashDealLayout homeFlashDealLayout = this.flashDealLayout;
        switch (this.type) {
            case 0:
                return HomeTabFragmentV2Adapter.onFlashLayoutReadyAlt(this.skeletonView, this.adapter, homeFlashDealLayout);
            default:
                return HomeTabFragmentV2Adapter.onFlashLayoutReady(this.skeletonView, this.adapter, homeFlashDealLayout);
        }
    }
}
