package com.zalleren.android.business.cart;

import com.zalleren.android.deeplink.ParseDeepLinkActivity;

import java.util.concurrent.Callable;

/**
 * A Runnable that runs one task on its target, picked by kind: 13 routes a parsed deep link once
 * the root screen is up; 24 runs a queued Callable.
 */
public final class ActivityDelayedTask implements Runnable {
    public final Object target;
    public final int kind;

    public ActivityDelayedTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 13:
                ParseDeepLinkActivity.navigate((ParseDeepLinkActivity) this.target);
                return;
            case 24:
                try {
                    ((Callable<?>) this.target).call();
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
                return;
            default:
        }
    }
}
