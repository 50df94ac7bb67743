/*
 * Serves as the pull layout's more callback. It forwards the captured adapter, floor entity and
 * list, with the triggering view, to onNewUserScrollMore or onCollectionOneMoreClick. Which one
 * runs depends on the constructor used, not on a mode argument.
 */
package home.adapter.bindings;

import android.view.View;

import com.telnedor.litbcore.widget.pulllayout.RightMoreListCallback;
import com.zalleren.android.business.home.adapter.HomeTabFragmentV2Adapter;
import com.zalleren.android.entity.home.HomeFloorEntity;

import java.util.List;

public final class ListFloorMoreCallback implements RightMoreListCallback {
    public final HomeTabFragmentV2Adapter adapter;
    public final HomeFloorEntity floor;
    public final int mode;
    public final List value;

    /**
     * Floor, list, adapter order sets mode 0, routing to onNewUserScrollMore.
     */
    public ListFloorMoreCallback(HomeFloorEntity homeFloorEntity, List list, HomeTabFragmentV2Adapter homeTabFragmentV2Adapter) {
        this.mode = 0;
        this.floor = homeFloorEntity;
        this.value = list;
        this.adapter = homeTabFragmentV2Adapter;
    }

    @Override // com.telnedor.litbcore.widget.pulllayout.RightMoreListCallback
    public final void more(View view) {
        HomeFloorEntity homeFloorEntity = this.floor;
        HomeTabFragmentV2Adapter homeTabFragmentV2Adapter = this.adapter;
        List list = this.value;
        // Only 0 and 1 can occur, since the constructors set nothing else; the default branch
        // handles 1.
        switch (this.mode) {
            case 0:
                HomeTabFragmentV2Adapter.onNewUserScrollMore(homeTabFragmentV2Adapter, homeFloorEntity, list, view);
                return;
            default:
                HomeTabFragmentV2Adapter.onCollectionOneMoreClick(homeTabFragmentV2Adapter, homeFloorEntity, list, view);
                return;
        }
    }

    /**
     * List, adapter, floor order sets mode 1, routing to onCollectionOneMoreClick. Calling the
     * other constructor by reordering the arguments changes the target with no error.
     */
    public ListFloorMoreCallback(List list, HomeTabFragmentV2Adapter homeTabFragmentV2Adapter, HomeFloorEntity homeFloorEntity) {
        this.mode = 1;
        this.value = list;
        this.adapter = homeTabFragmentV2Adapter;
        this.floor = homeFloorEntity;
    }
}
