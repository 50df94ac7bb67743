/*
 * Routes a click on a home floor's cover image to one of two HomeTabFragmentV2Adapter handlers. It
 * passes the adapter, cover view, floor entity and layout module captured at construction, plus
 * the clicked view. Type 0 reaches the category-two cover handler and any other value reaches the
 * collection-two cover handler.
 */
package home.adapter.bindings;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.zalleren.android.business.home.adapter.HomeTabFragmentV2Adapter;
import com.zalleren.android.entity.home.HomeFloorEntity;
import com.zalleren.android.entity.home.LayoutModule;

public final class HomeFloorClickListener implements View.OnClickListener {
    // Selects which adapter handler the click is forwarded to
    public final int type;
    public final HomeTabFragmentV2Adapter adapter;
    public final AppCompatImageView coverView;
    public final HomeFloorEntity floor;
    public final LayoutModule module;

    /**
     * The type is the last parameter. The other four are stored unchanged and shared by both
     * branches, so one instance forwards to only one handler for its whole life.
     */
    public HomeFloorClickListener(HomeTabFragmentV2Adapter homeTabFragmentV2Adapter, AppCompatImageView appCompatImageView, HomeFloorEntity homeFloorEntity, LayoutModule layoutModule, int type) {
        this.type = type;
        this.adapter = homeTabFragmentV2Adapter;
        this.coverView = appCompatImageView;
        this.floor = homeFloorEntity;
        this.module = layoutModule;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                HomeTabFragmentV2Adapter.onCategoryTwoCoverClick(this.adapter, this.coverView, this.floor, this.module, view);
                return;
            default:
                HomeTabFragmentV2Adapter.onCollectionTwoCoverClick(this.adapter, this.coverView, this.floor, this.module, view);
                return;
        }
    }
}
