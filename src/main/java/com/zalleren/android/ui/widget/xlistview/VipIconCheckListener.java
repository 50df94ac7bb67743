/*
 * Forwards check-state changes of a compound button to one of two static UpdateVipIconDialog
 * handlers chosen by a fixed type: 0 calls onNormalCheckedChanged and any other value calls
 * onGoldCheckedChanged, each receiving the dialog, the button and its new checked state.
 */
package com.zalleren.android.ui.widget.xlistview;

import android.widget.CompoundButton;

public final class VipIconCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int type;
    public final UpdateVipIconDialog dialog;

    public VipIconCheckListener(UpdateVipIconDialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }


    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        switch (type) {
            case 0:
                UpdateVipIconDialog.onNormalCheckedChanged(dialog, button, isChecked);
                break;
            default:
                UpdateVipIconDialog.onGoldCheckedChanged(dialog, button, isChecked);
                break;
        }
    }
}
