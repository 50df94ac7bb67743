// Stand-in for the AdWords conversion-tracking SDK (not served): ads reporting is not rebuilt,
// so a conversion report is accepted and dropped.
package com.google.ads.conversiontracking;

import android.content.Context;

public final class AdWordsConversionReporter {
    private AdWordsConversionReporter() {}

    public static void reportWithConversionId(Context context, String conversionId, String label,
                                              String value, boolean isRepeatable) {
    }
}
