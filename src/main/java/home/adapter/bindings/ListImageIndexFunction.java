/*
 * Loads one entry of a captured list into an image view supplied by the callback, through either
 * the adapter's or the auto-play card's static loader.
 */
package home.adapter.bindings;

import androidx.appcompat.widget.AppCompatImageView;

import com.zalleren.android.business.home.adapter.HomeTabFragmentV2Adapter;
import com.zalleren.android.business.home.main.floor.HomeAutoPlayRatioBannerCard;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ListImageIndexFunction implements Function1 {
    /**
     * 0 selects HomeTabFragmentV2Adapter.loadRatioBannerImage; other values select
     * HomeAutoPlayRatioBannerCard.loadBannerImage.
     */
    public final int mode;
    /**
     * Passed to the loader unchecked, so any bounds rule for the list lives there.
     */
    public final int index;
    public final List list;

    public ListImageIndexFunction(List list, int index, int mode) {
        this.mode = mode;
        this.list = list;
        this.index = index;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        AppCompatImageView appCompatImageView = (AppCompatImageView) value;
        switch (this.mode) {
            case 0:
                return HomeTabFragmentV2Adapter.loadRatioBannerImage(this.list, this.index, appCompatImageView);
            default:
                return HomeAutoPlayRatioBannerCard.loadBannerImage(this.list, this.index, appCompatImageView);
        }
    }
}
