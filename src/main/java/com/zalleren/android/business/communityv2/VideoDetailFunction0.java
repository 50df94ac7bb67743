/*
 * Produces one of two objects for CommunityVideoDetailActivity by passing the captured activity to
 * a static factory. Kind 0 builds its view model, and any other value builds its popup window.
 * Each invoke calls the factory again, since nothing is cached here.
 */
package com.zalleren.android.business.communityv2;

import kotlin.jvm.functions.Function0;

/**
 * Supplies one of the lazily created parts of CommunityVideoDetailActivity, chosen by {@code kind}.
 */
public final class VideoDetailFunction0 implements Function0 {
    public final int kind;
    public final CommunityVideoDetailActivity activity;

    public VideoDetailFunction0(CommunityVideoDetailActivity communityVideoDetailActivity, int kind) {
        this.kind = kind;
        this.activity = communityVideoDetailActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return CommunityVideoDetailActivity.createViewModel(this.activity);
            default:
                return CommunityVideoDetailActivity.createPopupWindow(this.activity);
        }
    }
}
