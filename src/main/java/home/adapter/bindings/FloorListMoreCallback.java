package home.adapter.bindings;

import android.view.View;

import com.telnedor.litbcore.widget.pulllayout.RightMoreListCallback;
import com.zalleren.android.business.home.adapter.HomeTabFragmentV2Adapter;
import com.zalleren.android.business.home.main.floor.HomeHotProductsCard;
import com.zalleren.android.entity.home.HomeFloorEntity;

import java.util.List;

/**
 * Right-edge "more" callback shared by two owners. The out field holds the owner and must match
 * the mode: the adapter for mode 0, the hot products card for any other mode.
 */
public final class FloorListMoreCallback implements RightMoreListCallback {
    public final boolean flag;
    public final HomeFloorEntity floor;
    public final int mode;
    public final Object out;
    public final List value;

    public FloorListMoreCallback(boolean z, HomeFloorEntity homeFloorEntity, List list, Object obj, int i) {
        this.mode = i;
        this.flag = z;
        this.floor = homeFloorEntity;
        this.value = list;
        this.out = obj;
    }

    @Override // com.telnedor.litbcore.widget.pulllayout.RightMoreListCallback
    public final void more(View view) {
        boolean z2 = this.flag;
        int i = this.mode;
        Object obj = this.out;
        HomeFloorEntity homeFloorEntity = this.floor;
        List list = this.value;
        switch (i) {
            case 0:
                // A mismatched owner is only detected here, as a ClassCastException when "more"
                // fires. Construction does not check it.
                HomeTabFragmentV2Adapter.onHotProductsMoreClick(z2, homeFloorEntity, list, (HomeTabFragmentV2Adapter) obj, view);
                return;
            default:
                HomeHotProductsCard.handleMoreClick(z2, homeFloorEntity, list, (HomeHotProductsCard) obj, view);
                return;
        }
    }
}
