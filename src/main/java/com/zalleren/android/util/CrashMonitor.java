/*
 * Singleton that makes itself the process-wide handler for uncaught exceptions when it is first
 * created. It logs each crash and offers it to the handler set through setCrashHandler. Unless
 * that handler reports it handled, the crash goes on to the handler that was installed before.
 */
package com.zalleren.android.util;

import androidx.annotation.NonNull;

import com.telnedor.litbcore.utils.LogUtils;

/**
 * Catches uncaught exceptions: the registered handler may save state and swallow the crash;
 * otherwise the platform's handler gets it.
 */
public final class CrashMonitor implements Thread.UncaughtExceptionHandler {

    /** Gets the crash first; returns true when it has dealt with it. */
    public interface ICrashHandler {
        boolean handleException(Throwable throwable);
    }

    private static volatile CrashMonitor sInstance;
    private final Thread.UncaughtExceptionHandler mDefault;
    private ICrashHandler mCrashHandler;

    private CrashMonitor() {
        // The previous handler is read before this one is installed; in the other order mDefault
        // would be this object and a crash would recurse into itself.
        mDefault = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    public static CrashMonitor getSingleInstance() {
        if (sInstance == null) {
            synchronized (CrashMonitor.class) {
                if (sInstance == null) {
                    sInstance = new CrashMonitor();
                }
            }
        }
        return sInstance;
    }

    public void setCrashHandler(ICrashHandler handler) {
        mCrashHandler = handler;
    }

    @Override
    public void uncaughtException(@NonNull Thread t, @NonNull Throwable e) {
        LogUtils.printException(e);
        ICrashHandler handler = mCrashHandler;
        boolean handled = false;
        if (handler != null) {
            try {
                // A handler that throws counts as not handled, so the crash still reaches the
                // previous handler.
                handled = handler.handleException(e);
            } catch (Throwable inner) {
                LogUtils.printException(inner);
            }
        }
        if (!handled && mDefault != null) {
            mDefault.uncaughtException(t, e);
        }
    }
}
