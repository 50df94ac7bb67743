/*
 * Routes a view click to one of three static HomeTabFragmentV2Adapter methods, each given the
 * captured adapter, the floor entity and the clicked view. The final mode, set at construction,
 * selects the method.
 */
package home.adapter.bindings;

import android.view.View;

import com.zalleren.android.business.home.adapter.HomeTabFragmentV2Adapter;
import com.zalleren.android.entity.home.HomeFloorEntity;

public final class FloorClickListener implements View.OnClickListener {
    /**
     * 0 maps to onPreSaleMoreClick, 1 to onNewUserMoreClick, and every other value, such as 2, to
     * onCollectionOneCoverClick.
     */
    public final int mode;
    public final HomeTabFragmentV2Adapter adapter;
    public final HomeFloorEntity value;

    public FloorClickListener(HomeTabFragmentV2Adapter homeTabFragmentV2Adapter, HomeFloorEntity homeFloorEntity, int mode) {
        this.mode = mode;
        this.adapter = homeTabFragmentV2Adapter;
        this.value = homeFloorEntity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Fields are read into locals once and passed in the adapter, floor, view order that all
        // three targets take.
        HomeFloorEntity homeFloorEntity = this.value;
        HomeTabFragmentV2Adapter homeTabFragmentV2Adapter = this.adapter;
        switch (this.mode) {
            case 0:
                HomeTabFragmentV2Adapter.onPreSaleMoreClick(homeTabFragmentV2Adapter, homeFloorEntity, view);
                return;
            case 1:
                HomeTabFragmentV2Adapter.onNewUserMoreClick(homeTabFragmentV2Adapter, homeFloorEntity, view);
                return;
            default:
                HomeTabFragmentV2Adapter.onCollectionOneCoverClick(homeTabFragmentV2Adapter, homeFloorEntity, view);
                return;
        }
    }
}
