/*
 * Wraps one of two static HomeTabFragmentV2Adapter methods as a one-argument Kotlin callback. It
 * receives an integer index and passes it after the captured banner view, adapter and floor
 * entity. The final mode fixes which method each instance calls.
 */
package home.adapter.bindings;

import com.telnedor.litbcore.widget.banner.EzBannerView;
import com.zalleren.android.business.home.adapter.HomeTabFragmentV2Adapter;
import com.zalleren.android.entity.home.HomeFloorEntity;

import kotlin.jvm.functions.Function1;

public final class BannerFloorIndexFunction implements Function1 {
    /**
     * 0 routes to reportRatioBannerShow; every other value routes to onRatioBannerItemSelected.
     */
    public final int mode;
    public final EzBannerView banner;
    public final HomeTabFragmentV2Adapter adapter;
    public final HomeFloorEntity floor;

    public BannerFloorIndexFunction(EzBannerView ezBannerView, HomeTabFragmentV2Adapter homeTabFragmentV2Adapter, HomeFloorEntity homeFloorEntity, int mode) {
        this.mode = mode;
        this.banner = ezBannerView;
        this.adapter = homeTabFragmentV2Adapter;
        this.floor = homeFloorEntity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object index) {
        // A null or non-Integer argument fails here, before either target runs.
        int intValue = ((Integer) index).intValue();
        switch (this.mode) {
            case 0:
                return HomeTabFragmentV2Adapter.reportRatioBannerShow(this.banner, this.adapter, this.floor, intValue);
            default:
                return HomeTabFragmentV2Adapter.onRatioBannerItemSelected(this.banner, this.adapter, this.floor, intValue);
        }
    }
}
