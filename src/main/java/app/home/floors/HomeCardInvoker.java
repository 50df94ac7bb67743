/*
 * Dispatches a three-argument item callback for several home floor cards to static report or click
 * calls. Two Serializable slots and an int position are fixed at construction, and invoke supplies
 * the item view, the item position and the layout module. Every handled case casts primary to
 * HomeFloorEntity and secondary to String, so callers must pass those types even though the fields
 * are declared Serializable. Selectors 0 to 3 pick HomeCategoryTwoCard, HomeCollectionOneCard,
 * HomeCollectionTwoCard and HomeHotCategoryCard, in that order.
 */
package app.home.floors;

import android.view.View;


import com.zalleren.android.business.home.main.floor.HomeCategoryTwoCard;
import com.zalleren.android.business.home.main.floor.HomeCollectionOneCard;
import com.zalleren.android.business.home.main.floor.HomeCollectionTwoCard;
import com.zalleren.android.business.home.main.floor.HomeHotCategoryCard;
import com.zalleren.android.entity.home.HomeFloorEntity;
import com.zalleren.android.entity.home.LayoutModule;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function3;

public final class HomeCardInvoker
        implements Function3 {

    // Selects the handler; 0-3 are home cards, any other value the column resolver.
    public final int selector;
    public final Serializable primary;

    public final Serializable secondary;

    public final int position;

    /**
     * This shortcut fixes the selector at 3, so HomeCardInvoker(floor, title, 2) behaves like the
     * four-argument form with type 3 and routes to HomeHotCategoryCard.
     */
    public HomeCardInvoker(HomeFloorEntity floor,
                           String title,
                           int index) {

        super();
        this.selector = 3;
        this.secondary = title;
        this.position = index;
        this.primary = floor;
    }

    /**
     * Nothing here checks that type fits the argument types. A selector from 0 to 3 with a primary
     * that is not a HomeFloorEntity fails with ClassCastException only when invoke runs.
     */
    public HomeCardInvoker(Serializable primary,
                           Serializable secondary,
                           int index, int type) {

        super();
        this.selector = type;
        this.primary = primary;
        this.secondary = secondary;
        this.position = index;
    }

    @Override
    public final Object invoke(Object view, Object itemPosition, Object module) {

        switch (selector) {

            case 0:
                // itemPosition must be a non-null Integer. It is unboxed before the call, so a
                // null throws NullPointerException in every card case.
                return HomeCategoryTwoCard.reportCategoryTwoItemClick((HomeFloorEntity) primary,
                                (String) secondary,
                                position,
                                (View) view,  ((Integer) itemPosition).intValue(),
                                (LayoutModule) module);
            case 1:
                return HomeCollectionOneCard.reportCollectionOneItemShow((HomeFloorEntity) primary,
                                (String) secondary,
                                position,
                                (View) view,  ((Integer) itemPosition).intValue(),
                                (LayoutModule) module);
            case 2:
                return HomeCollectionTwoCard.reportCollectionTwoItemShow((HomeFloorEntity) primary,
                                (String) secondary,
                                position,
                                (View) view,  ((Integer) itemPosition).intValue(),
                                (LayoutModule) module);
            case 3:
                return HomeHotCategoryCard.reportCategoryShow((HomeFloorEntity) primary,
                                (String) secondary,
                                position,
                                (View) view,  ((Integer) itemPosition).intValue(),
                                (LayoutModule) module);
            default:
                // The default called a Room column-resolver internal that no served package
                // exposes: dropped, so other selectors return null.
                return null;

        }

    }

}
