package com.zalleren.android.business.address.v2.layouts;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.google.android.libraries.places.api.net.PlacesClient;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * The street field's watcher: what is typed goes to the form as a query for place suggestions;
 * the suggestions that come back are offered under the field.
 */
public final class AddressQueryTextWatcher implements TextWatcher {
    private final AddAddressLayout layout;

    public AddressQueryTextWatcher(AddAddressLayout layout) {
        this.layout = layout;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        TitleEditTextView field = layout.getInputs().get("address");
        // A picked suggestion sets the text too; only typing asks again.
        if (field != null && field.getEditText().hasFocus() && !field.getEditText().isPerformingCompletion()) {
            new AddAddressFunctionAdapter(layout, 0).invoke(s.toString());
        }
    }

    static void query(AddAddressLayout layout, PlacesClient client, String text, ArrayList<AutocompletePrediction> predictions) {
        client.findAutocompletePredictions(FindAutocompletePredictionsRequest.newInstance(text))
                .addOnSuccessListener(response -> onPredictionsResponse(layout, predictions, response));
    }

    /** The suggestions replace the former ones; picking one fetches its place. */
    public static Object onPredictionsResponse(AddAddressLayout layout, ArrayList predictions, FindAutocompletePredictionsResponse response) {
        if (layout == null || predictions == null || response == null) return null;
        predictions.clear();
        predictions.addAll(response.getAutocompletePredictions());
        List<String> texts = new ArrayList<>();
        for (Object p : predictions) {
            texts.add(((AutocompletePrediction) p).getFullText(null).toString());
        }
        TitleEditTextView field = layout.getInputs().get("address");
        if (field != null) {
            field.setOptions(texts, position -> {
                AutocompletePrediction picked = (AutocompletePrediction) predictions.get(position);
                new AddAddressFunctionAdapter(layout, 1).invoke(picked.getPlaceId());
                return kotlin.Unit.INSTANCE;
            });
        }
        return null;
    }

    /** Hands a call's result to the callback waiting for it. */
    public static void deliverResult(Function1 callback, Object result) {
        callback.invoke(result);
    }
}
