package androidx.compose.ui.viewinterop;

import android.view.View;

import androidx.compose.runtime.Composer;

import com.zalleren.android.business.home.main.floor.HomeAdvanceSaleCard;
import com.zalleren.android.entity.home.HomeFloorEntity;
import com.zalleren.android.entity.home.LayoutModule;

import kotlin.jvm.functions.Function2;


/**
 * Function2 with three captured values and two ints; the body is chosen by {@code caseIndex}.
 */
public final class AdvanceSaleClickDispatcher implements Function2 {
    /**
     * Indexes 0 to 17 run Compose bodies. Any other value, including the 18 set by the
     * HomeFloorEntity constructor, runs the default branch.
     */
    public final int caseIndex;
    /**
     * The Compose cases forward these untouched. The default branch passes them as plain ints to
     * reportProductClick.
     */
    public final int changed;
    public final int changedDefault;
    public final Object first;
    public final Object second;
    public final Object third;


    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object view, Object text) {
        // The Compose cases cast view to Composer and unbox text as Integer. The default branch
        // instead expects a View and a String. The wrong pair throws ClassCastException, and a
        // null text in a Compose case throws NullPointerException.
        switch (this.caseIndex) {
            // Cases 0 to 17 called Compose, lifecycle-compose and Stripe internals that no served
            // package exposes: dropped, with the constructors only they used (their Modifier,
            // Alignment and ColorFilter types are not served either).
            // Taken for 18 and any other index outside 0 to 17. first holds the text String,
            // second the HomeFloorEntity and third the LayoutModule. The two ints are passed in
            // the positions this call requires.
            default: {
                View clickedView = (View) view;
                String clickedText = (String) text;
                return HomeAdvanceSaleCard.reportProductClick((String) this.first, this.changed, (HomeFloorEntity) this.second, (LayoutModule) this.third, this.changedDefault, clickedView, clickedText);
            }
        }
    }

    /**
     * Parameters interleave ints and slots, with caseIndex fifth. This is the constructor to use
     * when second is not a Modifier, as in cases 1, 10 and 12.
     */
    public AdvanceSaleClickDispatcher(int changed, Object first, int changedDefault, Object second, int caseIndex, Object third) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
        this.changedDefault = changedDefault;
    }

    /**
     * Fixes caseIndex at 18, which the default branch handles. The text goes to first and
     * floorEntity to second, the reverse of the parameter order.
     */
    public AdvanceSaleClickDispatcher(HomeFloorEntity floorEntity, String text, int changed, int changedDefault, LayoutModule layoutModule) {
        this.caseIndex = 18;
        this.first = text;
        this.changed = changed;
        this.second = floorEntity;
        this.third = layoutModule;
        this.changedDefault = changedDefault;
    }

}
