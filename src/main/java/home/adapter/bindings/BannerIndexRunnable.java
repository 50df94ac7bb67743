package home.adapter.bindings;

import com.telnedor.litbcore.widget.banner.EzBannerView;
import com.zalleren.android.business.home.adapter.HomeTabFragmentV2Adapter;
import com.zalleren.android.business.home.main.floor.HomeAutoPlayRatioBannerCard;

/**
 * Runnable that applies a height to the banner for the given index when it runs. The constructor
 * takes (banner, index, mode).
 */
public final class BannerIndexRunnable implements Runnable {
    public final EzBannerView banner;
    public final int index;
    public final int mode;

    public BannerIndexRunnable(EzBannerView ezBannerView, int i, int i2) {
        this.mode = i2;
        this.banner = ezBannerView;
        this.index = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.mode;
        int i2 = this.index;
        EzBannerView ezBannerView = this.banner;
        // Mode 0 uses the adapter's height setter. Any other mode uses the auto-play card's.
        switch (i) {
            case 0:
                HomeTabFragmentV2Adapter.setBannerHeight(ezBannerView, i2);
                return;
            default:
                HomeAutoPlayRatioBannerCard.applyBannerHeight(ezBannerView, i2);
                return;
        }
    }
}
