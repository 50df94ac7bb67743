package com.zalleren.android.ui.view;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

/**
 * The app's confirmation toast, shown in the middle of the screen.
 */
public final class LitbToast {

    private LitbToast() {
    }

    public static Toast makeText(Context context, CharSequence text, int duration) {
        Toast toast = Toast.makeText(context.getApplicationContext() != null ? context.getApplicationContext() : context,
                text, duration);
        toast.setGravity(Gravity.CENTER, 0, 0);
        return toast;
    }
}
