/*
 * Keeps a set of past addresses in private shared preferences. onFocusChanged adds a valid address
 * when focus leaves the field. Each text change rebuilds the dropdown adapter from that set; once
 * an "@" follows at least one character, it also adds the typed name joined to each stored domain.
 */
package com.zalleren.android.ui.view;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Patterns;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * An email field that completes what the user types from the addresses entered on this device
 * before: whole addresses, and after an "@" the domains of those addresses. An address is
 * remembered when the field loses focus holding a valid email.
 */
public class EmailAutoCompleteTextView extends AppCompatAutoCompleteTextView {

    private static final String PREFS = "email_auto_complete";
    private static final String KEY = "emails";

    public EmailAutoCompleteTextView(Context context) {
        this(context, null);
    }

    public EmailAutoCompleteTextView(Context context, AttributeSet attrs) {
        this(context, attrs, androidx.appcompat.R.attr.autoCompleteTextViewStyle);
    }

    public EmailAutoCompleteTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A threshold of one shows suggestions from the first typed character.
        setThreshold(1);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateSuggestions(s.toString());
            }
        });
    }

    private SharedPreferences prefs() {
        return getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private void updateSuggestions(String typed) {
        // When nothing is stored the current adapter is left unchanged.
        Set<String> known = prefs().getStringSet(KEY, null);
        if (known == null || known.isEmpty()) {
            return;
        }
        LinkedHashSet<String> items = new LinkedHashSet<>(known);
        int at = typed.indexOf('@');
        if (at > 0) {
            String local = typed.substring(0, at);
            for (String email : known) {
                int i = email.indexOf('@');
                if (i >= 0) {
                    items.add(local + email.substring(i));
                }
            }
        }
        setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_dropdown_item_1line,
                new ArrayList<>(items)));
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        // Trimmed so that surrounding spaces neither stop a match nor get stored.
        String email = getText() == null ? "" : getText().toString().trim();
        if (!focused && Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            // Copied because the set returned by getStringSet must not be modified. add returns
            // false for an address already kept, which skips the write.
            Set<String> known = new LinkedHashSet<>(prefs().getStringSet(KEY, new LinkedHashSet<String>()));
            if (known.add(email)) {
                prefs().edit().putStringSet(KEY, known).apply();
            }
        }
    }
}
