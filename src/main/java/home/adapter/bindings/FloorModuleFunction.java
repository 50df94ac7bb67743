/*
 * Wraps three static adapter methods as a two-argument Kotlin callback, and the meaning of the two
 * arguments depends on mode. Mode 0 expects (Integer position, LayoutModule), mode 1 expects
 * (View, LayoutModule), and other modes expect (LayoutModule, View). A mismatch throws
 * ClassCastException when invoked.
 */
package home.adapter.bindings;

import android.view.View;

import com.zalleren.android.business.home.adapter.HomeTabFragmentV2Adapter;
import com.zalleren.android.entity.home.HomeFloorEntity;
import com.zalleren.android.entity.home.LayoutModule;

import kotlin.jvm.functions.Function2;

public final class FloorModuleFunction implements Function2 {
    public final HomeTabFragmentV2Adapter adapter;
    public final HomeFloorEntity floor;
    public final int mode;

    public FloorModuleFunction(HomeTabFragmentV2Adapter homeTabFragmentV2Adapter, HomeFloorEntity homeFloorEntity, int mode) {
        this.mode = mode;
        this.adapter = homeTabFragmentV2Adapter;
        this.floor = homeFloorEntity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        int mode = this.mode;
        HomeFloorEntity homeFloorEntity = this.floor;
        HomeTabFragmentV2Adapter homeTabFragmentV2Adapter = this.adapter;
        // Nested tests: 0 reaches onHotCategoryConvert, 1 reaches onNewUserProductClick, and
        // anything else, for example 2, reaches onFloorModuleViewClick.
        if (mode != 0) {
            if (mode != 1) {
                return HomeTabFragmentV2Adapter.onFloorModuleViewClick(homeTabFragmentV2Adapter, homeFloorEntity, (LayoutModule) first, (View) second);
            }
            // The arguments are swapped relative to the default branch: second is the module and
            // first is the view.
            return HomeTabFragmentV2Adapter.onNewUserProductClick(homeTabFragmentV2Adapter, homeFloorEntity, (LayoutModule) second, (View) first);
        }
        return HomeTabFragmentV2Adapter.onHotCategoryConvert(homeTabFragmentV2Adapter, homeFloorEntity, ((Integer) first).intValue(), (LayoutModule) second);
    }

    /**
     * Floor-first parameter order fixes mode 1 without a mode argument.
     */
    public FloorModuleFunction(HomeFloorEntity homeFloorEntity, HomeTabFragmentV2Adapter homeTabFragmentV2Adapter) {
        this.mode = 1;
        this.floor = homeFloorEntity;
        this.adapter = homeTabFragmentV2Adapter;
    }
}
