/*
 * Wraps a no-argument callback that passes a captured skeleton view, flash deal card and flash
 * deal layout to one of two static HomeFlashDealCard methods. Selector 0 calls
 * hideSkeletonAndShowLayoutOnRefresh, and any other value calls hideSkeletonAndShowLayout.
 */
package app.home.floors;

import com.zalleren.android.business.flash.HomeFlashDealLayout;
import com.zalleren.android.business.home.main.floor.HomeFlashDealCard;
import com.velsatia.uimodel.skeleton.SkeletonView;

import kotlin.jvm.functions.Function0;

public final class HomeFlashDealSupplier
        implements Function0 {

    // Selects which skeleton handler runs.
    public final int selector;
    public final SkeletonView skeleton;

    public final HomeFlashDealCard card;

    public final HomeFlashDealLayout layout;

    public HomeFlashDealSupplier(SkeletonView skeleton,
                                 HomeFlashDealCard card,
                                 HomeFlashDealLayout layout,
                                 int type) {

        super();
        this.selector = type;
        this.skeleton = skeleton;
        this.card = card;
        this.layout = layout;
    }

    @Override
    public final Object invoke() {

        switch (selector) {
            case 0:
                // The handler's result is returned unchanged as the Function0 result. Each invoke
                // repeats the call with the same three captured objects.
                return HomeFlashDealCard.hideSkeletonAndShowLayoutOnRefresh(skeleton, card, layout);
            default:
                return HomeFlashDealCard.hideSkeletonAndShowLayout(skeleton, card, layout);
        }
    }
}
