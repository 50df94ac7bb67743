package com.zalleren.android.util;

/** Time windows of timed sales, given as epoch times in seconds or milliseconds. */
public final class EndTime {

    private EndTime() {
    }

    /** Milliseconds from a seconds or milliseconds value; 0 for a blank or unparsable one. */
    public static long toMillis(String time) {
        if (time == null) {
            return 0L;
        }
        try {
            long value = Long.parseLong(time.trim());
            return value < 100000000000L ? value * 1000L : value;
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    /** True while now lies between the lightning sale's start and end. */
    public static boolean isLightningOngoing(String startTime, String endTime) {
        long start = toMillis(startTime);
        long end = toMillis(endTime);
        long now = System.currentTimeMillis();
        return end > 0L && start <= now && now < end;
    }
}
