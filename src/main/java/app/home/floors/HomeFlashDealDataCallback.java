/*
 * Receives loaded flash deal data and hands it to one of two static handlers on HomeFlashDealCard,
 * together with the card, floor, container layout and skeleton captured at construction. The
 * selector is not passed in. It is set by whichever constructor runs, so the argument order
 * decides the handler.
 */
package app.home.floors;

import android.widget.LinearLayout;

import com.zalleren.android.business.flash.HomeFlashDealData;
import com.zalleren.android.business.home.main.floor.HomeFlashDealCard;
import com.zalleren.android.entity.home.HomeFloorEntity;
import com.velsatia.uimodel.skeleton.SkeletonView;

import kotlin.jvm.functions.Function1;

public final class HomeFlashDealDataCallback
        implements Function1 {

    // Selects which flash deal data handler runs.
    public final int selector;

    public final HomeFlashDealCard card;

    public final HomeFloorEntity floor;

    public final LinearLayout container;

    public final SkeletonView skeleton;


    /**
     * The card-first argument order sets selector 1, which invoke sends through the default branch
     * to onFlashDataReady.
     */
    public HomeFlashDealDataCallback(HomeFlashDealCard card,
                                     HomeFloorEntity floor,
                                     LinearLayout container,
                                     SkeletonView skeleton) {

        super();
        selector = 1;
        this.card = card;
        this.floor = floor;
        this.container = container;
        this.skeleton = skeleton;
    }

    /**
     * The floor-first argument order sets selector 0, so invoke routes to onFlashDataBound.
     */
    public HomeFlashDealDataCallback(HomeFloorEntity floor,
                                     LinearLayout container,
                                     HomeFlashDealCard card,
                                     SkeletonView skeleton) {

        super();
        selector = 0;
        this.floor = floor;
        this.container = container;
        this.card = card;
        this.skeleton = skeleton;
    }

    @Override
    public final Object invoke(Object data) {

        switch (selector){
            case 0:

            // The data argument is cast to HomeFlashDealData, so any other type throws
            // ClassCastException in either branch.
            return HomeFlashDealCard.onFlashDataBound(card, floor, container, skeleton,
                    (HomeFlashDealData) data);

            default:

              return HomeFlashDealCard.onFlashDataReady(card, this.floor, container, skeleton, (HomeFlashDealData) data);

        }

    }
}
