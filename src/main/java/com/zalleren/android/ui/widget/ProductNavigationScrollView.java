package com.zalleren.android.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The sort bar of a product list. Its price item (code "4") toggles between ascending and
 * descending when tapped again while selected; isPriceUp says which is current.
 */
public class ProductNavigationScrollView extends HomeTopNavigationScrollView {

    private static final String PRICE_CODE = "4";

    public boolean isPriceUp = true;

    public ProductNavigationScrollView(Context context) {
        super(context);
    }

    public ProductNavigationScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ProductNavigationScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Selects the first item and resets the price order to ascending. */
    public void init() {
        isPriceUp = true;
        if (mContainer.getChildCount() > 0) {
            select(mContainer.getChildAt(0));
        }
    }

    @Override
    protected void onItemClicked(View item) {
        if (PRICE_CODE.equals(item.getTag())) {
            isPriceUp = !item.isSelected() || !isPriceUp;
        }
    }
}
