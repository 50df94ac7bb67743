package com.zalleren.android.log;

import android.util.Log;

import com.telnedor.litbcore.utils.LogUtils;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Hands out one {@link ILogger} per tag; the loggers write to logcat while LogUtils.SHOW_LOG is on.
 */
public final class LoggerFactory {
    private static final ConcurrentHashMap<String, ILogger> LOGGERS = new ConcurrentHashMap<>();

    private LoggerFactory() {
    }

    public static ILogger getLogger(String tag) {
        String key = tag == null ? "LITB" : tag;
        ILogger logger = LOGGERS.get(key);
        if (logger == null) {
            logger = new TagLogger(key);
            ILogger old = LOGGERS.putIfAbsent(key, logger);
            if (old != null) {
                logger = old;
            }
        }
        return logger;
    }

    private static final class TagLogger implements ILogger {
        private final String tag;

        TagLogger(String tag) {
            this.tag = tag;
        }

        @Override
        public void v(String msg) {
            if (LogUtils.SHOW_LOG) Log.v(tag, String.valueOf(msg));
        }

        @Override
        public void d(String msg) {
            if (LogUtils.SHOW_LOG) Log.d(tag, String.valueOf(msg));
        }

        @Override
        public void i(String msg) {
            if (LogUtils.SHOW_LOG) Log.i(tag, String.valueOf(msg));
        }

        @Override
        public void w(String msg) {
            if (LogUtils.SHOW_LOG) Log.w(tag, String.valueOf(msg));
        }

        @Override
        public void e(String msg) {
            if (LogUtils.SHOW_LOG) Log.e(tag, String.valueOf(msg));
        }
    }
}
