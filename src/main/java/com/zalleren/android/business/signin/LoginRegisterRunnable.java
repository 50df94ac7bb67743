/*
 * Runs one of two LoginRegisterOptimizeActivity tasks wherever a plain Runnable is accepted. The
 * kind chooses the task, and the activity is the only captured state.
 */
package com.zalleren.android.business.signin;

public final class LoginRegisterRunnable implements Runnable {
    public final int kind;
    public final LoginRegisterOptimizeActivity activity;

    public LoginRegisterRunnable(LoginRegisterOptimizeActivity loginRegisterOptimizeActivity, int kind) {
        this.kind = kind;
        this.activity = loginRegisterOptimizeActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kind 0 runs runTaskOne; every other value runs runTaskTwo.
        switch (this.kind) {
            case 0:
                LoginRegisterOptimizeActivity.runTaskOne(this.activity);
                return;
            default:
                LoginRegisterOptimizeActivity.runTaskTwo(this.activity);
                return;
        }
    }
}
