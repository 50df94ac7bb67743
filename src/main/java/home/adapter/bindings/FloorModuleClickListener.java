/*
 * Handles clicks on one image of a banner floor. It forwards the captured adapter, image view,
 * floor entity, layout module and index, plus the clicked view, to one of three static adapter
 * methods. The final mode selects which banner variant's handler runs.
 */
package home.adapter.bindings;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.zalleren.android.business.home.adapter.HomeTabFragmentV2Adapter;
import com.zalleren.android.entity.home.HomeFloorEntity;
import com.zalleren.android.entity.home.LayoutModule;

public final class FloorModuleClickListener implements View.OnClickListener {
    public final HomeTabFragmentV2Adapter adapter;
    public final AppCompatImageView image;
    /**
     * Position of the image within its floor; it is stored unchanged and passed through, so any
     * range rule belongs to the target.
     */
    public final int index;
    public final LayoutModule module;
    /**
     * 0 means onBannerTwoItemClick, 1 means onBannerThreeItemClick, and any other value, such as
     * 2, means onBannerFourItemClick.
     */
    public final int mode;
    public final HomeFloorEntity value;

    public FloorModuleClickListener(HomeTabFragmentV2Adapter homeTabFragmentV2Adapter, AppCompatImageView appCompatImageView, HomeFloorEntity homeFloorEntity, LayoutModule layoutModule, int index, int mode) {
        this.mode = mode;
        this.adapter = homeTabFragmentV2Adapter;
        this.image = appCompatImageView;
        this.value = homeFloorEntity;
        this.module = layoutModule;
        this.index = index;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int index = this.index;
        LayoutModule layoutModule = this.module;
        HomeFloorEntity homeFloorEntity = this.value;
        // All three targets take the arguments in the same order: adapter, image, floor, module,
        // index, then the clicked view.
        AppCompatImageView appCompatImageView = this.image;
        HomeTabFragmentV2Adapter homeTabFragmentV2Adapter = this.adapter;
        switch (this.mode) {
            case 0:
                HomeTabFragmentV2Adapter.onBannerTwoItemClick(homeTabFragmentV2Adapter, appCompatImageView, homeFloorEntity, layoutModule, index, view);
                return;
            case 1:
                HomeTabFragmentV2Adapter.onBannerThreeItemClick(homeTabFragmentV2Adapter, appCompatImageView, homeFloorEntity, layoutModule, index, view);
                return;
            default:
                HomeTabFragmentV2Adapter.onBannerFourItemClick(homeTabFragmentV2Adapter, appCompatImageView, homeFloorEntity, layoutModule, index, view);
                return;
        }
    }
}
