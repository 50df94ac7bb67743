/*
 * Defers a banner height update as a Runnable. When run, it calls either the adapter's or the
 * auto-play card's static method with the captured banner and index, both fixed at construction.
 */
package home.adapter.bindings;

import com.telnedor.litbcore.widget.banner.EzBannerView;
import com.zalleren.android.business.home.adapter.HomeTabFragmentV2Adapter;
import com.zalleren.android.business.home.main.floor.HomeAutoPlayRatioBannerCard;

public final class BannerIndexRunnable implements Runnable {
    public final EzBannerView banner;
    public final int index;
    /**
     * 0 selects HomeTabFragmentV2Adapter.setBannerHeight; any other value selects
     * HomeAutoPlayRatioBannerCard.applyBannerHeight.
     */
    public final int mode;

    public BannerIndexRunnable(EzBannerView ezBannerView, int index, int mode) {
        this.mode = mode;
        this.banner = ezBannerView;
        this.index = index;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int index = this.index;
        EzBannerView ezBannerView = this.banner;
        switch (this.mode) {
            case 0:
                HomeTabFragmentV2Adapter.setBannerHeight(ezBannerView, index);
                return;
            default:
                HomeAutoPlayRatioBannerCard.applyBannerHeight(ezBannerView, index);
                return;
        }
    }
}
