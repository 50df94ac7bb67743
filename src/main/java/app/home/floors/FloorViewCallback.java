/*
 * Forwards a click on a floor's first banner to a static card handler, passing the captured title,
 * index, floor and item list along with the clicked view. Selector 0 picks
 * HomeAutoPlayRatioBannerCard, and every other value, such as 1 or -1, falls to
 * HomeBanner1FloorCard.
 */
package app.home.floors;

import android.view.View;

import com.zalleren.android.business.home.main.floor.HomeAutoPlayRatioBannerCard;
import com.zalleren.android.business.home.main.floor.HomeBanner1FloorCard;
import com.zalleren.android.entity.home.HomeFloorEntity;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class FloorViewCallback implements Function1 {

    // Selects which banner card handles the clicked view.
    public final int selector;
    public final String title;

    public final int index;

    public final HomeFloorEntity floor;

    public final List items;


    public FloorViewCallback(String title, int index,
                             HomeFloorEntity floor,
                             List items, int type) {

        super();
        this.selector = type;
        this.title = title;
        this.index = index;
        this.floor = floor;
        this.items = items;
    }

    @Override
    public final Object invoke(Object value) {

        switch (selector) {
            case 0:
                // The argument is cast to View, so a non-View value throws ClassCastException. The
                // handler's return value is passed straight back to the caller.
                return HomeAutoPlayRatioBannerCard.onFirstBannerClick(title, index, floor, items, (View) value);
            default:
                return HomeBanner1FloorCard.onFirstBannerClick(title, index, floor, items, (View) value);
        }
    }
}
