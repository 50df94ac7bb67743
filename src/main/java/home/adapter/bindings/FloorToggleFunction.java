/*
 * Adapts a three-argument Kotlin callback to HomeTabFragmentV2Adapter.onHotProductClick. It puts
 * the captured flag, floor and adapter in front of the received view, position and module.
 */
package home.adapter.bindings;

import android.view.View;

import com.zalleren.android.business.home.adapter.HomeTabFragmentV2Adapter;
import com.zalleren.android.entity.home.HomeFloorEntity;
import com.zalleren.android.entity.home.LayoutModule;

import kotlin.jvm.functions.Function3;

public final class FloorToggleFunction implements Function3 {
    public final boolean flag;
    public final HomeFloorEntity floor;
    public final HomeTabFragmentV2Adapter adapter;

    public FloorToggleFunction(HomeTabFragmentV2Adapter homeTabFragmentV2Adapter, HomeFloorEntity homeFloorEntity, boolean flag) {
        this.flag = flag;
        this.floor = homeFloorEntity;
        this.adapter = homeTabFragmentV2Adapter;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object view, Object position, Object data) {
        // There is no mode here; the position must be a non-null Integer, while a null view or
        // module passes through the casts unchanged.
        return HomeTabFragmentV2Adapter.onHotProductClick(this.flag, this.floor, this.adapter, (View) view, ((Integer) position).intValue(), (LayoutModule) data);
    }
}
