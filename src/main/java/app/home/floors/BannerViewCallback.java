/*
 * Adapts a banner view's shown-position callback into a static report call. The constructor
 * captures the banner view, title, index, floor and a selector. Each invoke unboxes the Integer
 * argument and forwards it, together with the captured values, to one of two banner cards.
 * Selector 0 routes to HomeAutoPlayRatioBannerCard, and any other value routes to
 * HomeBanner1FloorCard.
 */
package app.home.floors;

import com.telnedor.litbcore.widget.banner.EzBannerView;
import com.zalleren.android.business.home.main.floor.HomeAutoPlayRatioBannerCard;
import com.zalleren.android.business.home.main.floor.HomeBanner1FloorCard;
import com.zalleren.android.entity.home.HomeFloorEntity;

import kotlin.jvm.functions.Function1;

public final class BannerViewCallback implements Function1 {

    // Selects which banner card reports the shown position.
    public final int selector;
    public final EzBannerView view;

    public final String title;

    public final int index;

    public final HomeFloorEntity floor;


    public BannerViewCallback(EzBannerView view,
                              String title,
                              int index,
                              HomeFloorEntity floor,
                              int type) {

        super();
        this.selector = type;
        this.view = view;
        this.title = title;
        this.index = index;
        this.floor = floor;
    }

    @Override
    public final Object invoke(Object value) {
        // The argument must be a non-null Integer. Anything else fails here with a cast or
        // unboxing exception before any report is made.
        final int intValue =  ((Integer) value).intValue();


        switch (selector) {
            case 0:
                return HomeAutoPlayRatioBannerCard.reportBannerShow( view, title, index, floor, intValue);
            default:
                return HomeBanner1FloorCard.reportBannerShow( view, title, index, floor, intValue);


        }

    }
}
