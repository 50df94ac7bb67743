package com.zalleren.android.ui.view;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.zalleren.android.model.ProductSharePosterData;
import com.zalleren.android.ui.adapter.PosterShareImageSelectAdapter;

/**
 * Picks the form a product is shared in: 1 text and link, 2 poster, 4 own picture. initial(mask)
 * offers the forms whose bit is set and starts on the first of them. While a picture form (poster
 * or own picture) is chosen, the product's pictures show below to pick the poster's cover from.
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
    private GridView coverGrid;

    public ShareFormRadioGroup(Context context) {
        this(context, null);
    }

    public ShareFormRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setOnCheckedChangeListener((group, checkedId) -> {
            if (coverGrid != null) coverGrid.setVisibility(checkedId == 1 ? GONE : VISIBLE);
            if (checkedId != NO_ID && listener != null) listener.onShareFormSelectChanged(checkedId);
        });
    }

    public void initial(int formMask) {
        removeAllViews();
        // The group keeps the removed button's id as checked, and check() skips an id already held.
        clearCheck();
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

    /** The product's pictures (PosterShareImageSelectAdapter) to pick the poster's cover from; a tap hands the picture to onPick. */
    public void setCoverPick(PosterShareImageSelectAdapter adapter, AdapterView.OnItemClickListener onPick) {
        coverGrid = new GridView(getContext());
        coverGrid.setNumColumns(4);
        coverGrid.setAdapter(adapter);
        coverGrid.setOnItemClickListener(onPick);
        coverGrid.setVisibility(getCheckedRadioButtonId() == 1 ? GONE : VISIBLE);
        addView(coverGrid, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** The poster while a picture form is chosen; none for the link form, which shares text and link. */
    public ProductSharePosterData getProductSharePosterData() {
        return getCheckedRadioButtonId() == 1 ? null : productSharePosterData;
    }
}
