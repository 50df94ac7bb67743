package com.zalleren.android.ui.view;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.zalleren.android.model.ProductSharePosterData;

/**
 * Picks the form a product is shared in: 1 text and link, 2 poster, 4 own picture. initial(mask)
 * offers the forms whose bit is set and starts on the first of them.
 */
public class ShareFormRadioGroup extends RadioGroup {

    public interface OnShareFormSelectChangedListener {
        void onShareFormSelectChanged(int shareFormType);
    }

    private static final int[] FORMS = {1, 2, 4};
    private static final String[] LABELS = {"Link", "Poster", "Picture"};

    private OnShareFormSelectChangedListener listener;
    private ProductSharePosterData productSharePosterData;
    private String linkDescription;
    private Uri linkUri;

    public ShareFormRadioGroup(Context context) {
        this(context, null);
    }

    public ShareFormRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId != NO_ID && listener != null) listener.onShareFormSelectChanged(checkedId);
        });
    }

    public void initial(int formMask) {
        removeAllViews();
        int first = NO_ID;
        for (int i = 0; i < FORMS.length; i++) {
            if ((formMask & FORMS[i]) == 0) continue;
            RadioButton button = new RadioButton(getContext());
            button.setId(FORMS[i]);
            button.setText(LABELS[i]);
            addView(button);
            if (first == NO_ID) first = FORMS[i];
        }
        if (first != NO_ID) check(first);
    }

    public void setOnShareFormSelectChangedListener(OnShareFormSelectChangedListener listener) {
        this.listener = listener;
    }

    /** The text and picture that the link form shares. */
    public void setLinkData(String description, Uri uri) {
        this.linkDescription = description;
        this.linkUri = uri;
    }

    /** The poster that the poster and picture forms share. */
    public void setPicData(ProductSharePosterData data) {
        this.productSharePosterData = data;
    }

    public ProductSharePosterData getProductSharePosterData() {
        return productSharePosterData;
    }
}
