/*
 * When run, calls one of two AllOrderFragment actions on the stored fragment, refresh or
 * scroll-to-top. The action is chosen by the id fixed at construction.
 */
package com.zalleren.android.business.order.v2;

public final class AllOrderRunnable implements Runnable {
    public final int id;
    /**
     * Passed to the chosen action each time run is called.
     */
    public final AllOrderFragment fragment;

    public AllOrderRunnable(AllOrderFragment allOrderFragment, int id) {
        this.id = id;
        this.fragment = allOrderFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // id 0 refreshes. Any other value scrolls the list to the top.
        switch (this.id) {
            case 0:
                AllOrderFragment.postRefresh(this.fragment);
                return;
            default:
                AllOrderFragment.postScrollToTop(this.fragment);
                return;
        }
    }
}
