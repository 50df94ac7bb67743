package com.google.android.gms.gcm;

import android.content.Context;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.telnedor.litbcore.utils.LogUtils;
import com.zalleren.android.api.HttpException;
import com.zalleren.android.api.LitbError;
import com.zalleren.android.api.LitbResponse;
import com.zalleren.android.model.LitbShareItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Shared helpers: a text colour from a colour resource, a value appended to a builder as text,
 * and a request failure with its code and message.
 */
public final class SharedHelpers {
    private SharedHelpers() {
    }

    /** Colours view's text with the colour resource colorRes. */
    public static void setTextColorRes(Context context, int colorRes, TextView view) {
        view.setTextColor(ContextCompat.getColor(context, colorRes));
    }

    /** builder + value + suffix, as text (e.g. a price "12.5" for tracking). */
    public static String appendAsText(StringBuilder builder, double value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String appendAsText(StringBuilder builder, String value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /** Adds a share target (its name and icon) to a share popup's list. */
    public static void addShareItem(int icon, String name, java.util.ArrayList<LitbShareItem> list) {
        list.add(new LitbShareItem(name, icon));
    }

    /** A request failure with its code and message. */
    public static HttpException newHttpException(int code, String message) {
        return new HttpException(code, message);
    }

    /** Logs cause and hands error, wrapped with response, to the request's failure callback. */
    public static void reportFailure(LitbError.Companion companion, Throwable error, LitbResponse<Object> response,
                         Function1<LitbError, Unit> failure, Throwable cause) {
        LogUtils.printException(cause);
        failure.invoke(companion.wrap(error, response));
    }
}
