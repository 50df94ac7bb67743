package com.google.android.gms.plus;

public final class R {
    private R() {}

    public static final class drawable {
        public static final int ic_plusone_medium_off_client = 0x7f08029c;
        public static final int ic_plusone_small_off_client  = 0x7f08029d;
        public static final int ic_plusone_standard_off_client = 0x7f08029e;
        public static final int ic_plusone_tall_off_client   = 0x7f08029f;

        private drawable() {}
    }
}
