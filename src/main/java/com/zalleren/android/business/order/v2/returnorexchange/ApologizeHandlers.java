package com.zalleren.android.business.order.v2.returnorexchange;

import android.text.style.URLSpan;
import android.view.View;

import com.telnedor.litbcore.widget.ezdialog.CommonDialog;
import com.zalleren.android.api.WebUrlManager;
import com.zalleren.android.business.order.bean.TicketPopResponse;

import kotlin.Unit;

/**
 * The apology screen's handlers set up when it opens: the ticket question's two answers, the
 * note's links and the apology (or its inner info) to show.
 */
public final class ApologizeHandlers {
    private ApologizeHandlers() {
    }

    /** Yes: the user's tickets open to follow this return. */
    public static void onTicketDialogClickFirst(ApologizeActivity activity, TicketPopResponse response, CommonDialog dialog, View view) {
        dialog.dismiss();
        ApologizeActivity.onTicketViewClickSecond(activity, response, view);
    }

    public static void onTicketDialogClickSecond(ApologizeActivity activity, TicketPopResponse response, CommonDialog dialog, View view) {
        dialog.dismiss();
    }

    /** The dialogs' close marks. */
    public static void onDialogViewClickFirst(CommonDialog dialog, View view) {
        dialog.dismiss();
    }

    public static void onDialogViewClickSecond(CommonDialog dialog, View view) {
        dialog.dismiss();
    }

    public static Object onUrlSpanClickFirst(ApologizeActivity activity, URLSpan span) {
        return ApologizeActivity.onUrlSpanClick(activity, span);
    }

    public static Object onUrlSpanClickSecond(ApologizeActivity activity, URLSpan span) {
        return ApologizeActivity.onUrlSpanClick(activity, span);
    }

    /** A link of the inner info: pages of the shop open in the app, as every link does. */
    public static Object onUrlSpanClickThird(ApologizeActivity activity, URLSpan span) {
        WebUrlManager.open(activity, span.getURL());
        return Unit.INSTANCE;
    }

    public static Object onTicketPopResponseFirst(ApologizeActivity activity, TicketPopResponse response) {
        activity.bind(response, 3);
        return Unit.INSTANCE;
    }

    /** The apology's inner info alone (when the outer one carries none of its own). */
    public static Object onTicketPopResponseSecond(ApologizeActivity activity, TicketPopResponse response) {
        activity.bind(response.getInfo() == null ? response : new TicketPopResponse(response.getStatus(), response.getInfo(),
                response.getInfo().getReturnOrderId(), response.getInfo().getTitle(), response.getInfo().getText(),
                response.getInfo().getRoeSceneId(), response.getInfo().getRoeSceneKey(), response.getRewardAccountUrl(), response.getFaqUrl()), 4);
        return Unit.INSTANCE;
    }
}
