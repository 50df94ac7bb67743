/*
 * Routes a click on one cell of a multi-image banner floor to the card that owns that cell. The
 * constructor records the card layout, the tapped image view, the floor data, the layout module,
 * the title, the floor index, the column and a selector. onClick passes all of them, plus the
 * clicked view, to a static handler on the matching card class.
 */
package app.home.floors;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.zalleren.android.business.home.main.floor.HomeBanner2FloorCard;
import com.zalleren.android.business.home.main.floor.HomeBanner3FloorCard;
import com.zalleren.android.business.home.main.floor.HomeBanner4FloorCard;
import com.zalleren.android.entity.home.HomeFloorEntity;
import com.zalleren.android.entity.home.LayoutModule;

public final class HomeBannerClickListener
        implements View.OnClickListener {

    // Selects which banner card the layout is and handles the click.
    public final int type;
    public final FrameLayout layout;

    public final AppCompatImageView imageView;

    public final HomeFloorEntity floor;

    public final LayoutModule module;

    public final String title;

    public final int index;

    public final int column;

    /**
     * The type argument must agree with the concrete class of layout: 0 for HomeBanner2FloorCard,
     * 1 for HomeBanner3FloorCard, and anything else for HomeBanner4FloorCard.
     */
    public HomeBannerClickListener(FrameLayout layout,
                                   AppCompatImageView view,
                                   HomeFloorEntity floor,
                                   LayoutModule module,
                                   String title, int index, int column,
                                   int type) {

        super();
        this.type = type;
        this.layout = layout;
        this.imageView = view;
        this.floor = floor;
        this.module = module;
        this.title = title;
        this.index = index;
        this.column = column;
    }

    @Override
    public final void onClick(View view) {
        switch (type){
            case 0:
                // The cast on layout throws ClassCastException whenever the selector names a
                // different card class from the one actually passed in.
                HomeBanner2FloorCard.onBannerTwoItemClick((HomeBanner2FloorCard) layout, imageView, floor, module, title, index, column, view);
                break;
            case 1:
                HomeBanner3FloorCard.onBannerThreeItemClick((HomeBanner3FloorCard) layout, imageView, floor, module, title, index, column, view);
                break;
            default:
                HomeBanner4FloorCard.onBannerFourItemClick((HomeBanner4FloorCard) layout, imageView, floor, module, title, index, column, view);
        }
    }
}
