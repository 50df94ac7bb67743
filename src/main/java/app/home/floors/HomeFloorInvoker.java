/*
 * Dispatches a two-argument callback for flash sale, hot category and new user floors to static
 * card methods, using the title, index and floor captured at construction. Selectors 0 to 4 each
 * call a different HomeFlashDealCard report method and expect two Integer arguments. Selector 5
 * calls HomeHotCategoryCard.reportCategoryClick with an Integer position and a LayoutModule. Any
 * other value calls HomeNewUserCard.onProductShow with a LayoutModule and a View. Because the
 * meaning of the two arguments changes with the selector, the caller must match them to it.
 */
package app.home.floors;

import android.view.View;

import com.zalleren.android.business.home.main.floor.HomeFlashDealCard;
import com.zalleren.android.business.home.main.floor.HomeHotCategoryCard;
import com.zalleren.android.business.home.main.floor.HomeNewUserCard;
import com.zalleren.android.entity.home.HomeFloorEntity;
import com.zalleren.android.entity.home.LayoutModule;

import kotlin.jvm.functions.Function2;

public final class HomeFloorInvoker
        implements Function2 {

    // Selects which floor card reports the event.
    public final int selector;
    public final HomeFloorEntity floor;
    public final String title;

    public final int index;


    /**
     * The three-argument form fixes the selector at 5, so it only suits hot category clicks where
     * invoke receives an Integer and a LayoutModule.
     */
    public HomeFloorInvoker(HomeFloorEntity floor,
                            String title,
                            int index) {

        super();
        this.selector = 5;
        this.floor = floor;
        this.title = title;
        this.index = index;
    }

    public HomeFloorInvoker(String title,
                            int index,
                            HomeFloorEntity floor,
                            int type) {

        super();
        this.selector = type;
        this.title = title;
        this.index = index;
        this.floor = floor;
    }

    @Override
    public final Object invoke(Object first, Object second) {


        switch (selector) {
            case 0:
                // Both arguments are unboxed in the order received. For example, invoke(2, 7)
                // passes 2 and then 7 after title, index and floor. A null or non-Integer argument
                // throws.
                return  HomeFlashDealCard.reportFlashSaleClickEvent(title,
                        index,
                        floor,
                         ((Integer) first).intValue(),
                         ((Integer) second).intValue());
            case 1:
                return HomeFlashDealCard.reportFlashSaleShowEvent(title,
                        index,
                        floor,
                        ((Integer) first).intValue(),
                         ((Integer) second).intValue());
            case 2:
                return HomeFlashDealCard.reportFlashSaleClickEventForLayout(title,
                        index,
                        floor,
                        ((Integer) first).intValue(),
                       ((Integer) second).intValue());
            case 3:
                return HomeFlashDealCard.reportFlashSaleShowEventOnBind(title,
                        index,
                        floor,
                        ((Integer) first).intValue(),
                        ((Integer) second).intValue());

            case 4:
                return  HomeFlashDealCard.reportFlashSaleShowEventForRefresh(title,
                        index,
                        floor,
                        ((Integer) first).intValue(),
                        ((Integer) second).intValue());


            case 5:
                final int position = ((Integer) first).intValue();
                LayoutModule data = (LayoutModule) second;
                // This call takes floor before title and index, unlike the flash sale calls above.
                return HomeHotCategoryCard.reportCategoryClick(floor, title, index, position, data);

            default:
                // In the default branch the first argument is the LayoutModule and the second is
                // the View. This reverses the position-then-module order used by case 5.
                final LayoutModule linkItem = (LayoutModule) first;
                final View view = (View) second;

                return HomeNewUserCard.onProductShow(title, index, floor, linkItem, view);

        }

    }
}
