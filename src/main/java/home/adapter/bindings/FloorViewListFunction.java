/*
 * Turns a view callback into a call on one of two static adapter methods, both given the captured
 * adapter, floor entity and list ahead of the received view.
 */
package home.adapter.bindings;

import android.view.View;

import com.zalleren.android.business.home.adapter.HomeTabFragmentV2Adapter;
import com.zalleren.android.entity.home.HomeFloorEntity;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class FloorViewListFunction implements Function1 {
    /**
     * 0 chooses onBannerOneMoreClick; any other value chooses onFloorListViewClick.
     */
    public final int mode;
    public final HomeTabFragmentV2Adapter adapter;
    public final HomeFloorEntity floor;
    public final List list;

    public FloorViewListFunction(HomeTabFragmentV2Adapter homeTabFragmentV2Adapter, HomeFloorEntity homeFloorEntity, List list, int mode) {
        this.mode = mode;
        this.adapter = homeTabFragmentV2Adapter;
        this.floor = homeFloorEntity;
        // The list reference is kept as given and handed to the target on each invocation, so
        // later changes to that list are visible to it.
        this.list = list;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        View view = (View) value;
        switch (this.mode) {
            case 0:
                return HomeTabFragmentV2Adapter.onBannerOneMoreClick(this.adapter, this.floor, this.list, view);
            default:
                return HomeTabFragmentV2Adapter.onFloorListViewClick(this.adapter, this.floor, this.list, view);
        }
    }
}
