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

    @Override
    public final int hashCode() {
        long j = this.startMillis;
        int i = (int) (j ^ (j >>> 32));
        long j2 = this.endMillis;
        int i2 = i * 31;
        long j3 = this.stepMillis;
        return (int) (j3 ^ (j3 >>> 32)) + (((int) (j2 ^ (j2 >>> 32))) + i2) * 31;
    }

    @Override
    public final String toString() {
        return "";
    }
}
