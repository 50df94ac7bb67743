package com.zalleren.android.business.account.view;

// Deferred task on the account page, dispatching to the action selected by kind.
public final class RoutedRunnable implements Runnable {
    /**
     * 0 runs the layout-ready step; any other value resets the scroll.
     */
    public final int kind;
    /**
     * The owner is held strongly, so a posted task keeps the fragment reachable until it runs.
     */
    public final MyLitbNewFragmentFeatureBV2 owner;

    public RoutedRunnable(MyLitbNewFragmentFeatureBV2 receiver, int kind) {
        this.kind = kind;
        this.owner = receiver;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                MyLitbNewFragmentFeatureBV2.onLayoutReady(owner);
                break;
            default:
                MyLitbNewFragmentFeatureBV2.onScrollReset(owner);
                break;
        }
    }
}
