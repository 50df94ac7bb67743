// Stand-in for the Places SDK's AutocompletePrediction (not served): one suggested place.
package com.google.android.libraries.places.api.model;

import android.text.SpannableString;
import android.text.style.CharacterStyle;

public final class AutocompletePrediction {
    private final String placeId;
    private final String fullText;

    private AutocompletePrediction(String placeId, String fullText) {
        this.placeId = placeId;
        this.fullText = fullText;
    }

    public static AutocompletePrediction newInstance(String placeId, String fullText) {
        return new AutocompletePrediction(placeId, fullText);
    }

    public String getPlaceId() {
        return placeId;
    }

    /**
     * Ignores matchStyle; the SDK spans the query's matched parts with it.
     */
    public SpannableString getFullText(CharacterStyle matchStyle) {
        return new SpannableString(fullText);
    }
}
