/*
 * Sends a click on the video detail screen to the activity's back or more handler, together with
 * the clicked view, depending on the kind chosen at construction.
 */
package com.zalleren.android.business.communityv2;

import android.view.View;

/**
 * Forwards clicks to one of the CommunityVideoDetailActivity handlers, chosen by {@code kind}.
 */
public final class VideoDetailClickListener implements View.OnClickListener {
    public final int kind;
    public final CommunityVideoDetailActivity activity;

    public VideoDetailClickListener(CommunityVideoDetailActivity communityVideoDetailActivity, int kind) {
        this.kind = kind;
        this.activity = communityVideoDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        // 0 goes back, and every other number calls the more handler.
        switch (this.kind) {
            case 0:
                CommunityVideoDetailActivity.onBackClick(this.activity, view);
                return;
            default:
                CommunityVideoDetailActivity.onMoreClick(this.activity, view);
                return;
        }
    }
}
