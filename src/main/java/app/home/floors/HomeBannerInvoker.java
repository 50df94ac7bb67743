package app.home.floors;

import android.view.View;

import com.telnedor.litbcore.widget.banner.EzBannerAdapter;
import com.zalleren.android.business.home.adapter.HomeBannerAdapter;
import com.zalleren.android.business.home.main.floor.HomeAutoPlayRatioBannerCard;
import com.zalleren.android.business.home.main.floor.HomeBanner1FloorCard;
import com.zalleren.android.entity.home.HomeFloorEntity;

import kotlin.jvm.functions.Function3;

public final class HomeBannerInvoker
        implements Function3 {

    // Selects which banner card handles the item click.
    public final int selector;
    public final HomeBannerAdapter adapter;

    public final String title;

    public final int floorIndex;

    public final HomeFloorEntity floor;


    public HomeBannerInvoker(HomeBannerAdapter adapter,
                             String title,
                             int index,
                             HomeFloorEntity floor,
                             int type) {

        super();
        this.selector = type;
        this.adapter = adapter;
        this.title = title;
        this.floorIndex = index;
        this.floor = floor;
    }

    /**
     * Called with the banner adapter, the clicked view and the item position as a boxed Integer. A
     * null position throws on unboxing, and a wrong argument type throws ClassCastException.
     */
    @Override
    public final Object invoke(Object p0, Object p1,
                               Object p2) {
        // Only 0 routes to HomeAutoPlayRatioBannerCard. Any other selector goes to
        // HomeBanner1FloorCard. Both receive the same captured title, floor index and floor.
        switch (selector) {
            case 0:
                final EzBannerAdapter ezBannerAdapter =  (EzBannerAdapter) p0;
                final View view =  (View) p1;
                final int intValue =  ((Integer) p2).intValue();

                return (Object)
                        HomeAutoPlayRatioBannerCard.onBannerItemClick(adapter, title, floorIndex, floor, ezBannerAdapter, view, intValue);
            default:
                final EzBannerAdapter ezBannerAdapter1 =  (EzBannerAdapter) p0;
                final View banner =  (View) p1;
                final int index =  ((Integer) p2).intValue();
                return (Object)
                        HomeBanner1FloorCard.onBannerItemClick(adapter, title, floorIndex, floor, ezBannerAdapter1, banner, index);
        }


    }
}
