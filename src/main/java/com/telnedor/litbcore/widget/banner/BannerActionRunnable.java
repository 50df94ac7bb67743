/*
 * Runs one of three static routines on the captured banner view each time it is posted or called,
 * with the routine chosen by a kind fixed at construction.
 */
package com.telnedor.litbcore.widget.banner;

/* Posted banner task; kind selects which banner routine runs. */
public final class BannerActionRunnable implements Runnable {

    /**
     * Final, so repeated posts of one instance always reach the same routine.
     */
    public final int kind;

    public final EzBannerView bannerView;

    public BannerActionRunnable(EzBannerView bannerView, int kind) {
        this.kind = kind;
        this.bannerView = bannerView;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        EzBannerView ezBannerView = this.bannerView;
        switch (kind) {
            case 0:
                EzBannerView.runScheduledTask(ezBannerView);
                return;
            case 1:
                EzBannerView.runPendingTask(ezBannerView);
                return;
            default:
                // Every kind other than 0 and 1, negatives included, lands here.
                EzBannerView.runDeferredTask(ezBannerView);
                return;
        }
    }
}
