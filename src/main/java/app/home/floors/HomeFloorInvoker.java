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
     * Shortcut that fixes the selector at 5, the hot category click report.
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

    /**
     * Title comes before floor here but after it in the other constructor.
     */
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

    /**
     * Whatever the reporting call returns is handed back as the result.
     */
    @Override
    public final Object invoke(Object p0, Object p1) {


        // Cases 0 to 4 all expect two boxed Integers and report through HomeFlashDealCard. A null
        // argument throws on unboxing.
        switch (selector) {
            case 0:
                return  HomeFlashDealCard.reportFlashSaleClickEvent(title,
                        index,
                        floor,
                         ((Integer) p0).intValue(),
                         ((Integer) p1).intValue());
            case 1:
                return HomeFlashDealCard.reportFlashSaleShowEvent(title,
                        index,
                        floor,
                        ((Integer) p0).intValue(),
                         ((Integer) p1).intValue());
            case 2:
                return HomeFlashDealCard.reportFlashSaleClickEventForLayout(title,
                        index,
                        floor,
                        ((Integer) p0).intValue(),
                       ((Integer) p1).intValue());
            case 3:
                return HomeFlashDealCard.reportFlashSaleShowEventOnBind(title,
                        index,
                        floor,
                        ((Integer) p0).intValue(),
                        ((Integer) p1).intValue());

            case 4:
                return  HomeFlashDealCard.reportFlashSaleShowEventForRefresh(title,
                        index,
                        floor,
                        ((Integer) p0).intValue(),
                        ((Integer) p1).intValue());


            // Case 5 takes an Integer and a LayoutModule, while the default takes a LayoutModule
            // then a View. Callers must pass the argument shape of the selector they built.
            case 5:
                final int p0Index = ((Integer) p0).intValue();
                LayoutModule p1Module = (LayoutModule) p1;
                return (Object)
                        HomeHotCategoryCard.reportCategoryClick(floor, title, index, p0Index, p1Module);

            default:
                final LayoutModule p0Module = (LayoutModule) p0;
                final View p1View = (View) p1;

                return (Object)
                        HomeNewUserCard.onProductShow(title, index, floor, p0Module, p1View);

        }

    }
}
