package com.zalleren.android.log;

/**
 * A named logger, as handed out by {@link LoggerFactory}.
 */
public interface ILogger {
    void v(String msg);

    default void v(String msg, Throwable tr) {
        v(msg + " " + tr);
    }

    void d(String msg);

    void i(String msg);

    void w(String msg);

    void e(String msg);
}
