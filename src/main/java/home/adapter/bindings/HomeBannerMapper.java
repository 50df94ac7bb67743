/*
 * Adapts a three-argument Kotlin callback into one of two banner click handlers on
 * HomeTabFragmentV2Adapter. The banner adapter, page adapter and floor are fixed when the mapper
 * is built, and the banner adapter, clicked view and position arrive at call time. The int type
 * picks the handler: 0 goes to the ratio banner handler and every other value goes to the
 * one-banner handler.
 */
package home.adapter.bindings;

import android.view.View;

import com.telnedor.litbcore.widget.banner.EzBannerAdapter;
import com.zalleren.android.business.home.adapter.HomeBannerAdapter;
import com.zalleren.android.business.home.adapter.HomeTabFragmentV2Adapter;
import com.zalleren.android.entity.home.HomeFloorEntity;

import kotlin.jvm.functions.Function3;

public final class HomeBannerMapper implements Function3 {
    // Selects which banner click handler receives the arguments
    public final int type;
    public final HomeBannerAdapter bannerAdapter;
    public final HomeTabFragmentV2Adapter adapter;
    public final HomeFloorEntity floor;

    public HomeBannerMapper(HomeBannerAdapter homeBannerAdapter, HomeTabFragmentV2Adapter homeTabFragmentV2Adapter, HomeFloorEntity homeFloorEntity, int type) {
        this.type = type;
        this.bannerAdapter = homeBannerAdapter;
        this.adapter = homeTabFragmentV2Adapter;
        this.floor = homeFloorEntity;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        switch (this.type) {
            case 0:
                EzBannerAdapter ezBannerAdapter = (EzBannerAdapter) first;
                View view = (View) second;
                int intValue = ((Integer) third).intValue();
                return HomeTabFragmentV2Adapter.onRatioBannerItemClick(this.bannerAdapter, this.adapter, this.floor, ezBannerAdapter, view, intValue);
            default:
                EzBannerAdapter ezBannerAdapter2 = (EzBannerAdapter) first;
                View view2 = (View) second;
                int intValue2 = ((Integer) third).intValue();
                return HomeTabFragmentV2Adapter.onBannerOneItemClick(this.bannerAdapter, this.adapter, this.floor, ezBannerAdapter2, view2, intValue2);
        }
    }
}
