/*
 * Binds a flag, adapter and floor entity to HomeTabFragmentV2Adapter.reportHotProductShow, so it
 * can be called as a two-argument Kotlin callback with a position and a layout module.
 */
package home.adapter.bindings;

import com.zalleren.android.business.home.adapter.HomeTabFragmentV2Adapter;
import com.zalleren.android.entity.home.HomeFloorEntity;
import com.zalleren.android.entity.home.LayoutModule;

import kotlin.jvm.functions.Function2;

public final class ToggleFloorModuleFunction implements Function2 {
    public final boolean flag;
    public final HomeTabFragmentV2Adapter adapter;
    public final HomeFloorEntity floor;

    public ToggleFloorModuleFunction(HomeTabFragmentV2Adapter homeTabFragmentV2Adapter, HomeFloorEntity homeFloorEntity, boolean flag) {
        this.flag = flag;
        this.adapter = homeTabFragmentV2Adapter;
        this.floor = homeFloorEntity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object position, Object data) {
        // The position must be a non-null Integer; the module is cast and passed as is, and the
        // target's result is returned unchanged.
        return HomeTabFragmentV2Adapter.reportHotProductShow(this.flag, this.adapter, this.floor, ((Integer) position).intValue(), (LayoutModule) data);
    }
}
