/*
 * Shows the banner's page position as a single "current/total" label, such as "3/5", pinned to the
 * bottom-end corner of its host. The banner calls onChanged with the page count to rebuild the
 * label, then calls onPageSelected on each page change to rewrite its text; scroll callbacks are
 * ignored. Both paths end in addItemView, which reads the count and zero-based position kept in
 * fields, so nothing is shown until onChanged has run once.
 */
package com.zalleren.android.business.product.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.telnedor.litbcore.utils.DimensionsExKt;
import com.telnedor.litbcore.widget.banner.indicator.BannerIndicator;
import com.zalleren.android.R;

public class ProductBannerIndicator extends LinearLayout implements BannerIndicator {

    /**
     * Rebuilt on every onChanged call; stays null until the first one, which makes addItemView do
     * nothing before then.
     */
    private AppCompatTextView indicatorText;

    /**
     * Total page count as last given to onChanged, shown unchanged after the slash.
     */
    private int mDotsCount;
    /**
     * Zero-based; addItemView adds one before display.
     */
    private int mCurrentSelectedPosition;
    /**
     * Pixel paddings and corner margin, converted from dp once in initView, which every
     * constructor calls so they are ready before onChanged uses them.
     */
    private int lrPadding;
    private int tbPadding;
    private int mBottomRightMargin;

    public ProductBannerIndicator(Context context) {
        super(context);
        initView();
    }

    public ProductBannerIndicator(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ProductBannerIndicator(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @Override
    public void onChanged(int dotsCount, int selectedPosition) {
        // Clears the previous label so repeated onChanged calls leave exactly one child.
        removeAllViews();
        mDotsCount = dotsCount;

        indicatorText = new AppCompatTextView(getContext());
        indicatorText.setTextSize(14);
        indicatorText.setTextColor(Color.WHITE);
        indicatorText.setPadding(lrPadding, tbPadding, lrPadding, tbPadding);
        indicatorText.setBackgroundDrawable(ContextCompat.getDrawable(getContext(), R.drawable.favorite_index_bg));
        addView(indicatorText);

        mCurrentSelectedPosition = selectedPosition;
        addItemView();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int selectedPosition) {
        mCurrentSelectedPosition = selectedPosition;
        addItemView();
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @NonNull
    @Override
    public View getIndicatorView() {
        // FrameLayout params with this gravity place the label in the host's bottom-end corner,
        // inset 6dp from the bottom and right edges.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.BOTTOM | Gravity.END;
        lp.bottomMargin = mBottomRightMargin;
        lp.rightMargin = mBottomRightMargin;
        setLayoutParams(lp);
        return this;
    }

    private void initView() {
        setOrientation(HORIZONTAL);
        mBottomRightMargin = DimensionsExKt.dip2px(getContext(), 6);
        lrPadding = DimensionsExKt.dip2px(getContext(), 10);
        tbPadding = DimensionsExKt.dip2px(getContext(), 1);
    }

    private void addItemView() {
        // Example: position 2 with 5 pages gives "3/5"; the bold span covers index 0 to 1 ("3")
        // and the 10dp size span covers 1 to 3 ("/5"), so the slash is small too. The split uses
        // the length of the current number, so "12/20" divides correctly as well.
        int selectItemPosition = mCurrentSelectedPosition + 1;
        String currentSelectItemPosition = String.valueOf(selectItemPosition);
        String allItemPosition = mDotsCount + "";
        String titleText = currentSelectItemPosition + "/" + allItemPosition;
        if (indicatorText != null) {
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(titleText);
            //当前页码加粗，总页数部分字体大小10
            spannableStringBuilder.setSpan(new AbsoluteSizeSpan(10, true), currentSelectItemPosition.length(), titleText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), 0, currentSelectItemPosition.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            indicatorText.setText(spannableStringBuilder);
        }
    }

}
