/*
 * Turns a three-argument banner item click callback into a call on a static card handler. The
 * constructor captures the home banner adapter, title, floor index and floor entity. invoke
 * receives the banner adapter, the clicked view and the item position, and passes the captured
 * values first, followed by those three. Selector 0 targets HomeAutoPlayRatioBannerCard, and any
 * other value targets HomeBanner1FloorCard.
 */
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

    /**
     * This index is kept apart from the per-click position: it is the constructor's index, while
     * the third invoke argument is the item index.
     */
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

    @Override
    public final Object invoke(Object first, Object second,
                               Object third) {
        switch (selector) {
            case 0:
                // Both branches cast the arguments the same way. A wrong argument type throws
                // ClassCastException, and a null third argument throws NullPointerException on
                // unboxing.
                final EzBannerAdapter ezBannerAdapter =  (EzBannerAdapter) first;
                final View view =  (View) second;
                final int intValue =  ((Integer) third).intValue();

                return HomeAutoPlayRatioBannerCard.onBannerItemClick(adapter, title, floorIndex, floor, ezBannerAdapter, view, intValue);
            default:
                final EzBannerAdapter ezBannerAdapter1 =  (EzBannerAdapter) first;
                final View banner =  (View) second;
                final int index =  ((Integer) third).intValue();
                return HomeBanner1FloorCard.onBannerItemClick(adapter, title, floorIndex, floor, ezBannerAdapter1, banner, index);
        }


    }
}
