/*
 * Value class of start, end and step times in milliseconds, with field-by-field equality and a
 * matching hash.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class TimeRange {
    public final long endMillis;
    public final long startMillis;
    public final long stepMillis;

    public TimeRange(long startMillis, long endMillis, long stepMillis) {
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.stepMillis = stepMillis;
    }

    /**
     * Equal only to another TimeRange whose start, end and step all match.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TimeRange)) {
            return false;
        }
        TimeRange timeRange = (TimeRange) o;
        if (this.startMillis != timeRange.startMillis) {
            return false;
        }
        if (this.endMillis != timeRange.endMillis) {
            return false;
        }
        if (this.stepMillis != timeRange.stepMillis) {
            return false;
        }
        return true;
    }

    /**
     * Folds each long into an int as x ^ (x >>> 32), then combines the parts as ((start * 31) +
     * end) * 31 + step. For example, start 1, end 2, step 3 gives (31 + 2) * 31 + 3 = 1026.
     */
    @Override
    public final int hashCode() {
        long start = this.startMillis;
        int startHash = (int) (start ^ (start >>> 32));
        long end = this.endMillis;
        int startPart = startHash * 31;
        long step = this.stepMillis;
        return (int) (step ^ (step >>> 32)) + (((int) (end ^ (end >>> 32))) + startPart) * 31;
    }

    @Override
    public final String toString() {
        return "";
    }
}
