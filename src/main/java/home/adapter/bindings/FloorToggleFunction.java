package home.adapter.bindings;

import android.view.View;

import com.zalleren.android.business.home.adapter.HomeTabFragmentV2Adapter;
import com.zalleren.android.entity.home.HomeFloorEntity;
import com.zalleren.android.entity.home.LayoutModule;

import kotlin.jvm.functions.Function3;

/**
 * Hot product click callback taking (View, Integer, LayoutModule). The flag is fixed at
 * construction and passed first, ahead of floor and adapter, to match the handler's parameter
 * order.
 */
public final class FloorToggleFunction implements Function3 {
    public final boolean flag;
    public final HomeFloorEntity floor;
    public final HomeTabFragmentV2Adapter adapter;

    public FloorToggleFunction(HomeTabFragmentV2Adapter homeTabFragmentV2Adapter, HomeFloorEntity homeFloorEntity, boolean z) {
        this.flag = z;
        this.floor = homeFloorEntity;
        this.adapter = homeTabFragmentV2Adapter;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return HomeTabFragmentV2Adapter.onHotProductClick(this.flag, this.floor, this.adapter, (View) obj, ((Integer) obj2).intValue(), (LayoutModule) obj3);
    }
}
