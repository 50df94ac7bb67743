/*
 * Implements the pull layout's more callback for two owners: mode 0 forwards to the adapter's
 * onHotProductsMoreClick and any other mode to HomeHotProductsCard.handleMoreClick. Both receive
 * the captured flag, floor and list, followed by the owner object and the view.
 */
package home.adapter.bindings;

import android.view.View;

import com.telnedor.litbcore.widget.pulllayout.RightMoreListCallback;
import com.zalleren.android.business.home.adapter.HomeTabFragmentV2Adapter;
import com.zalleren.android.business.home.main.floor.HomeHotProductsCard;
import com.zalleren.android.entity.home.HomeFloorEntity;

import java.util.List;

public final class FloorListMoreCallback implements RightMoreListCallback {
    public final boolean flag;
    public final HomeFloorEntity floor;
    public final int mode;
    /**
     * Typed Object because it holds the adapter in mode 0 and the card otherwise. It is cast per
     * branch, so pairing a mode with the wrong owner throws ClassCastException on the first more
     * call, not at construction.
     */
    public final Object out;
    public final List value;

    public FloorListMoreCallback(boolean flag, HomeFloorEntity homeFloorEntity, List list, Object out, int mode) {
        this.mode = mode;
        this.flag = flag;
        this.floor = homeFloorEntity;
        this.value = list;
        this.out = out;
    }

    @Override // com.telnedor.litbcore.widget.pulllayout.RightMoreListCallback
    public final void more(View view) {
        boolean flag = this.flag;
        Object out = this.out;
        HomeFloorEntity homeFloorEntity = this.floor;
        List list = this.value;
        switch (this.mode) {
            case 0:
                HomeTabFragmentV2Adapter.onHotProductsMoreClick(flag, homeFloorEntity, list, (HomeTabFragmentV2Adapter) out, view);
                return;
            default:
                HomeHotProductsCard.handleMoreClick(flag, homeFloorEntity, list, (HomeHotProductsCard) out, view);
                return;
        }
    }
}
