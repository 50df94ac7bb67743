/*
 * Turns an Integer height from a Kotlin callback into a ripple-height update for a captured
 * RightMoreListView, returning the target's result. Type 0 goes to the flash-deal layout. Types 1
 * to 3 go to HomeTabFragmentV2Adapter's hot-products, collection-two and collection-one setters.
 * Types 4 and 5 go to the collection-one and collection-two cards, and any other value goes to the
 * hot-products card.
 */
package ui.home.click;

import com.telnedor.litbcore.widget.pulllayout.RightMoreListView;
import com.zalleren.android.business.flash.HomeFlashDealLayout;
import com.zalleren.android.business.home.adapter.HomeTabFragmentV2Adapter;
import com.zalleren.android.business.home.main.floor.HomeCollectionOneCard;
import com.zalleren.android.business.home.main.floor.HomeCollectionTwoCard;
import com.zalleren.android.business.home.main.floor.HomeHotProductsCard;

import kotlin.jvm.functions.Function1;

public final class HomeCardMapper implements Function1 {
    // Selects which card callback receives the value
    public final int type;
    public final RightMoreListView listView;

    public HomeCardMapper(RightMoreListView rightMoreListView, int type) {
        this.type = type;
        this.listView = rightMoreListView;
    }

    @Override
    public final Object invoke(Object height) {
        // The height is unboxed before the switch, so a null throws a NullPointerException for
        // every type and no target is called. Otherwise the same int reaches each target
        // unchanged.
        int intValue = ((Integer) height).intValue();
        switch (this.type) {
            case 0:
                return HomeFlashDealLayout.applyRippleHeight(this.listView, intValue);
            case 1:
                return HomeTabFragmentV2Adapter.setHotProductsRippleHeight(this.listView, intValue);
            case 2:
                return HomeTabFragmentV2Adapter.setCollectionTwoRippleHeight(this.listView, intValue);
            case 3:
                return HomeTabFragmentV2Adapter.setCollectionOneRippleHeight(this.listView, intValue);
            case 4:
                return HomeCollectionOneCard.applyRippleHeight(this.listView, intValue);
            case 5:
                return HomeCollectionTwoCard.applyRippleHeight(this.listView, intValue);
            default:
                return HomeHotProductsCard.applyRippleHeight(this.listView, intValue);
        }
    }
}
