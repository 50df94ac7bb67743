/*
 * Fits three different three-argument callbacks into one class. The constructor captures three
 * untyped objects and a position, and invoke casts both those and its own three arguments to the
 * types the handler chosen by kind expects. The captured values and call arguments must match that
 * handler's order and types, because a mismatch only shows up as a ClassCastException at call
 * time.
 */
package com.zalleren.android.business.communityv2;

import android.view.View;

import com.telnedor.litbcore.widget.ezdialog.EzDialog;
import com.zalleren.android.business.home.main.floor.HomeCollectionOneCard;
import com.zalleren.android.business.order.v2.presenter.OrderPresenter;
import com.zalleren.android.entity.home.HomeFloorEntity;
import com.zalleren.android.entity.home.LayoutModule;

import java.util.ArrayList;

import kotlin.jvm.functions.Function3;

/**
 * Three-argument callback that forwards to one of several static handlers, chosen by {@code kind},
 * together with the captured values.
 */
public final class SwitchingFunction3Invoker implements Function3 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Passed to each handler as a plain int, right after the three captured objects.
     */
    public final int position;

    public SwitchingFunction3Invoker(Object first, Object second, Object third, int position, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.position = position;
    }

    @Override
    public final Object invoke(Object firstArg, Object secondArg, Object thirdArg) {
        switch (this.kind) {
            case 0:
                {
                    Boolean itemIsTpd = (Boolean) firstArg;
                    // Unboxing throws NullPointerException if the second argument is null, while
                    // the other two arguments may be null.
                    int orderPosition = ((Integer) secondArg).intValue();
                    Integer tpdCount = (Integer) thirdArg;
                    return CommunityExploreAdapter.onItemTpdChanged((CommunityExploreAdapter) this.first,
                            (CommunityExploreData.OrderProductDto) this.second,
                            (CommunityExploreAdapter.CommunityExploreItemAdapter) this.third, this.position, itemIsTpd,
                            orderPosition, tpdCount);
                }
            case 1:
                {
                    // Here the captured objects must be a list, the presenter and a String, and
                    // the arguments a dialog, the chosen index and its text.
                    EzDialog dialog = (EzDialog) firstArg;
                    int which = ((Integer) secondArg).intValue();
                    CharSequence text = (CharSequence) thirdArg;
                    return OrderPresenter.onDialogItemSelected((ArrayList) this.first, (OrderPresenter) this.second,
                            (String) this.third, this.position, dialog, which, text);
                }
            // Any kind other than 0 or 1 expects a captured card, floor entity and String, with a
            // view, an index and a layout module as arguments.
            default:
                {
                    View view = (View) firstArg;
                    int index = ((Integer) secondArg).intValue();
                    LayoutModule module = (LayoutModule) thirdArg;
                    return HomeCollectionOneCard.onModuleClick((HomeCollectionOneCard) this.first,
                            (HomeFloorEntity) this.second, (String) this.third, this.position, view, index, module);
                }
        }
    }
}
