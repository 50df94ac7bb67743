package com.zalleren.android.ui.view;

import android.content.Context;

import com.zalleren.android.ui.widget.CustomizableDialog;

/**
 * A message or content-view dialog with OK/Cancel style buttons: the CustomizableDialog at its
 * default width and padding.
 */
public class CustomDialog extends CustomizableDialog {

    public CustomDialog(Context context) {
        super(context);
    }

    public static class Builder extends CustomizableDialog.Builder {

        public Builder(Context context) {
            super(context);
        }

        @Override
        public CustomDialog create() {
            CustomDialog dialog = new CustomDialog(mContext);
            fill(dialog);
            return dialog;
        }
    }
}
