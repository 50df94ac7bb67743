/*
 * Adapts a three-argument Kotlin callback into one of five static adapter methods that share the
 * signature adapter, floor, view, position, module. The captured adapter and floor come first, and
 * the received arguments follow in the order they arrive. The final mode decides which method
 * runs.
 */
package home.adapter.bindings;

import android.view.View;

import com.zalleren.android.business.home.adapter.HomeTabFragmentV2Adapter;
import com.zalleren.android.entity.home.HomeFloorEntity;
import com.zalleren.android.entity.home.LayoutModule;

import kotlin.jvm.functions.Function3;

public final class FloorViewModuleIndexFunction implements Function3 {
    public final HomeTabFragmentV2Adapter adapter;
    public final HomeFloorEntity floor;
    /**
     * 0 is onHotCategoryItemShow, 1 is onCategoryTwoItemClick, 2 is onCollectionTwoItemTag, 3 is
     * onCollectionOneItemClick, and any other value, such as 4, is onCollectionOneItemShow.
     */
    public final int mode;

    public FloorViewModuleIndexFunction(HomeTabFragmentV2Adapter homeTabFragmentV2Adapter, HomeFloorEntity homeFloorEntity, int mode) {
        this.mode = mode;
        this.adapter = homeTabFragmentV2Adapter;
        this.floor = homeFloorEntity;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object view, Object position, Object data) {
        HomeFloorEntity homeFloorEntity = this.floor;
        HomeTabFragmentV2Adapter homeTabFragmentV2Adapter = this.adapter;
        switch (this.mode) {
            case 0:
                // Every branch unboxes position, so a null or non-Integer position throws in all
                // modes, while a null view or module is passed on.
                return HomeTabFragmentV2Adapter.onHotCategoryItemShow(homeTabFragmentV2Adapter, homeFloorEntity, (View) view, ((Integer) position).intValue(), (LayoutModule) data);
            case 1:
                return HomeTabFragmentV2Adapter.onCategoryTwoItemClick(homeTabFragmentV2Adapter, homeFloorEntity, (View) view, ((Integer) position).intValue(), (LayoutModule) data);
            case 2:
                return HomeTabFragmentV2Adapter.onCollectionTwoItemTag(homeTabFragmentV2Adapter, homeFloorEntity, (View) view, ((Integer) position).intValue(), (LayoutModule) data);
            case 3:
                return HomeTabFragmentV2Adapter.onCollectionOneItemClick(homeTabFragmentV2Adapter, homeFloorEntity, (View) view, ((Integer) position).intValue(), (LayoutModule) data);
            default:
                return HomeTabFragmentV2Adapter.onCollectionOneItemShow(homeTabFragmentV2Adapter, homeFloorEntity, (View) view, ((Integer) position).intValue(), (LayoutModule) data);
        }
    }
}
