/*
 * Routes a click inside CommunityVideoDetailPopupWindow to one of four handlers, each given the
 * popup and the clicked view. 0 leads to the cart, 1 to the account and 2 to home, while any other
 * number dismisses the popup.
 */
package com.zalleren.android.business.communityv2;

import android.view.View;

/**
 * Forwards clicks to one of the CommunityVideoDetailPopupWindow handlers, chosen by {@code kind}.
 */
public final class VideoDetailPopupClickListener implements View.OnClickListener {
    public final int kind;
    public final CommunityVideoDetailPopupWindow popupWindow;

    public VideoDetailPopupClickListener(CommunityVideoDetailPopupWindow communityVideoDetailPopupWindow, int kind) {
        this.kind = kind;
        this.popupWindow = communityVideoDetailPopupWindow;
    }

    @Override
    public final void onClick(View view) {
        // Because dismissal is the default, a kind outside 0 to 2, such as 7, closes the popup
        // instead of navigating.
        switch (this.kind) {
            case 0:
                CommunityVideoDetailPopupWindow.openCart(this.popupWindow, view);
                break;
            case 1:
                CommunityVideoDetailPopupWindow.openAccount(this.popupWindow, view);
                break;
            case 2:
                CommunityVideoDetailPopupWindow.openHome(this.popupWindow, view);
                break;
            default:
                CommunityVideoDetailPopupWindow.dismissPopup(this.popupWindow, view);
                break;
        }
    }
}
