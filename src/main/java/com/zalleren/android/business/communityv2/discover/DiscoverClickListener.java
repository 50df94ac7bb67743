/*
 * Routes a click on a discover floor to one of two static handlers on DiscoverTopView, passing the
 * stored floor bean along with the clicked view; clickType picks the handler.
 */
package com.zalleren.android.business.communityv2.discover;

import android.view.View;

import com.zalleren.android.business.communityv2.common.beans.CommunityFloorBean;

public final class DiscoverClickListener implements View.OnClickListener {
    private final CommunityFloorBean floorBean;
    private final int clickType;

    public DiscoverClickListener(CommunityFloorBean floorBean, int clickType) {
        this.clickType = clickType;
        this.floorBean = floorBean;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 selects the floor handler; every other value, negative ones included, falls to
        // the item handler.
        switch (clickType) {
            case 0:
                DiscoverTopView.onFloorClick(floorBean, view);
                return;
            default:
                DiscoverTopView.onFloorItemClick(floorBean, view);
                return;
        }
    }
}
