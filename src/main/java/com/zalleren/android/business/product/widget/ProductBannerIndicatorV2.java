/*
 * Page indicator for the product banner, laid out as a horizontal row. It shows a pill reading
 * current/total with the current number in bold, plus an optional second pill naming the color of
 * the image on screen. The banner drives it through the BannerIndicator callbacks. onChanged
 * rebuilds both child views and stores the page count, and onPageSelected stores the new position.
 * Both then call addItemView, which rewrites the pill text from that stored state.
 */
package com.zalleren.android.business.product.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.telnedor.litbcore.utils.DimensionsExKt;
import com.telnedor.litbcore.utils.ViewsExtKt;
import com.telnedor.litbcore.widget.banner.indicator.BannerIndicator;
import com.zalleren.android.R;
import com.zalleren.android.business.pay.widget.PayValueHandler;
import com.zalleren.android.entity.product.ProductItemEntity;
import com.zalleren.android.entity.product.SkuInfoValue;
import unnamed.ParcelStringHelper;

import java.util.List;

import kotlin.Unit;

public class ProductBannerIndicatorV2 extends LinearLayout implements BannerIndicator {
    private AppCompatTextView colorDescTextView;
    /**
     * Images in banner order. addItemView reads the entry at the selected position for its SKU
     * name, and the expanded flag set on an entry keeps that name in long form when its page is
     * shown again.
     */
    private List<ProductItemEntity.ProductItemImage> imageList;
    private AppCompatTextView indicatorText;
    /**
     * When true, onChanged never creates the color pill, so colorDescTextView stays null and
     * addItemView skips all color handling.
     */
    private boolean isGoneColorName;
    private int lrPadding;
    /**
     * Pixel size of 6dp, used by getIndicatorView for both the bottom and the left margin.
     */
    private int mBottomRightMargin;
    /**
     * Zero-based page index, 0 until onPageSelected first runs.
     */
    private int mCurrentSelectedPosition;
    private int mDotsCount;
    private int tbPadding;

    /**
     * Runs initView before storing the list; the color pill stays enabled unless the
     * three-argument constructor switches it off.
     */
    public ProductBannerIndicatorV2(Context context, @NonNull List<ProductItemEntity.ProductItemImage> list) {
        super(context);
        initView();
        this.imageList = list;
    }

    public ProductBannerIndicatorV2(Context context, @NonNull List<ProductItemEntity.ProductItemImage> list, boolean isGoneColorName) {
        this(context, list);
        this.isGoneColorName = isGoneColorName;
    }

    public ProductBannerIndicatorV2(Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
        initView();
    }

    public ProductBannerIndicatorV2(Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        initView();
    }

    /**
     * Static entry point that sets the color pill's height to the given pixel value and returns
     * Unit, so it fits a Kotlin function type.
     */
    public static Unit applyColorDescHeight(ProductBannerIndicatorV2 productBannerIndicatorV2, Integer num) {
        return productBannerIndicatorV2.setColorDescHeight(num);
    }

    /**
     * Rewrites both pills from mCurrentSelectedPosition and mDotsCount. It creates no views, so
     * onChanged must build them first; until then, the null checks skip each pill.
     */
    private void addItemView() {
        int imageIndex;
        int position = this.mCurrentSelectedPosition;
        int shownNumber = position + 1;
        // The shown number is one-based, and positions 0 and below both show 1. For example,
        // position 2 with 5 dots shows 3.
        if (position <= 0) {
            shownNumber = 1;
        }
        String number = String.valueOf(shownNumber);
        // Joins the number, a slash and the page count, giving "3/5" in that example.
        String sb = ParcelStringHelper.newBuilderAppend(number, "/").append(this.mDotsCount).toString();
        if (this.indicatorText != null) {
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(sb);
            // The size span runs from the slash to the end of the text.
            spannableStringBuilder.setSpan(new AbsoluteSizeSpan(10, true), number.length(), sb.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            // Bold covers only the current number: in "3/5" it spans index 0 to 1, while the 10sp
            // size span covers index 1 to 3.
            spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), 0, number.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            this.indicatorText.setText(spannableStringBuilder);
        }
        TextView textView = this.colorDescTextView;
        if (textView != null) {
            // Cleared and hidden first, so a page whose image has no SKU name shows no text left
            // from the previous page.
            textView.setText("");
            this.colorDescTextView.setVisibility(View.GONE);
            // Out-of-range positions fall back to the first image, so the list must hold at least
            // one entry.
            int selected = this.mCurrentSelectedPosition;
            if (selected < 0 || selected > this.imageList.size() - 1) {
                imageIndex = 0;
            } else {
                imageIndex = this.mCurrentSelectedPosition;
            }
            final ProductItemEntity.ProductItemImage productItemImage = this.imageList.get(imageIndex);
            SkuInfoValue skuInfo = productItemImage.getSkuInfo();
            if (skuInfo != null && !TextUtils.isEmpty(skuInfo.getName())) {
                final String name = skuInfo.getName();
                this.colorDescTextView.setVisibility(View.VISIBLE);
                // Caps the pill at 31 characters on a single line, with an end ellipsis if the
                // text is too wide.
                InputFilter[] inputFilterArr = {new InputFilter.LengthFilter(31)};
                this.colorDescTextView.setSingleLine(true);
                this.colorDescTextView.setEllipsize(TextUtils.TruncateAt.END);
                this.colorDescTextView.setFilters(inputFilterArr);
                this.colorDescTextView.setText(name);
                // Drops any listener set for an earlier page, since the same view is reused on
                // every page change.
                this.colorDescTextView.setOnClickListener(null);
                // Long color names are shortened; tapping marks the image as expanded.
                if (name.length() > 24 && !productItemImage.getIndicatorExpand()) {
                    // For example, a 30-character name shows its first 25 characters here. Once
                    // the image is expanded, the name skips this branch and shows up to 31
                    // characters.
                    this.colorDescTextView.setText(name.substring(0, 25));
                    this.colorDescTextView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Marks the image expanded so later rebuilds take the long path. Only
                            // names over 31 characters change now: a 40-character name becomes its
                            // first 27 characters plus "...", 30 in all. A 28-character name keeps
                            // its 25-character cut until the next addItemView, which then shows
                            // all 28.
                            productItemImage.setIndicatorExpand(true);
                            if (name.length() > 31) {
                                ProductBannerIndicatorV2.getColorDescTextView(ProductBannerIndicatorV2.this).setText(name.substring(0, 27) + "...");
                            }
                        }
                    });
                }
            }
            // Passes the number pill to ViewsExtKt.height with a PayValueHandler built from this
            // indicator and index 7. This step runs only when the color pill exists.
            AppCompatTextView appCompatTextView = this.indicatorText;
            if (appCompatTextView != null) {
                ViewsExtKt.height(appCompatTextView, new PayValueHandler(this, 7));
            }
        }
    }

    /**
     * Static accessor that the anonymous click listener in addItemView uses to reach the color
     * pill.
     */
    public static AppCompatTextView getColorDescTextView(ProductBannerIndicatorV2 productBannerIndicatorV2) {
        return productBannerIndicatorV2.colorDescTextView;
    }

    /**
     * Converts the fixed dp sizes to pixels once: a 6dp margin, 10dp side padding, and 1dp top and
     * bottom padding for the number pill.
     */
    private void initView() {
        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        this.mBottomRightMargin = DimensionsExKt.dip2px(getContext(), 6);
        this.lrPadding = DimensionsExKt.dip2px(getContext(), 10);
        this.tbPadding = DimensionsExKt.dip2px(getContext(), 1);
    }

    /**
     * Sets the height by changing and reapplying the color pill's layout params. The pill must
     * already exist and have params, so this cannot run while the pill is hidden.
     */
    private Unit setColorDescHeight(Integer num) {
        ViewGroup.LayoutParams layoutParams = this.colorDescTextView.getLayoutParams();
        layoutParams.height = num.intValue();
        this.colorDescTextView.setLayoutParams(layoutParams);
        return Unit.INSTANCE;
    }

    @Override
    @NonNull
    public View getIndicatorView() {
        // Assumes the indicator sits in a FrameLayout, with the same 6dp used for the bottom and
        // left margins.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.BOTTOM | Gravity.START;
        layoutParams.bottomMargin = this.mBottomRightMargin;
        layoutParams.leftMargin = this.mBottomRightMargin;
        setLayoutParams(layoutParams);
        // Returns this view itself, so the caller adds the indicator directly to its container.
        return this;
    }

    @Override
    public void onChanged(int dotsCount, int selectedPosition) {
        // selectedPosition is not used. All children are rebuilt on every call.
        removeAllViews();
        // Every call creates new pill views, which discards earlier text and click listeners.
        this.mDotsCount = dotsCount;
        this.indicatorText = new AppCompatTextView(getContext());
        this.indicatorText.setTextSize(14.0f);
        this.indicatorText.setTextColor(ContextCompat.getColor(getContext(), R.color.color_686868));
        this.indicatorText.setPadding(this.lrPadding, this.tbPadding, this.lrPadding, this.tbPadding);
        this.indicatorText.setBackgroundDrawable(ContextCompat.getDrawable(getContext(), R.drawable.product_banner_indicator_white));
        addView(this.indicatorText);
        // The color pill is only created here, so the hide flag must be set before the first
        // onChanged to take effect.
        if (!this.isGoneColorName) {
            this.colorDescTextView = new AppCompatTextView(getContext());
            this.colorDescTextView.setTextSize(11.0f);
            this.colorDescTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.color_686868));
            this.colorDescTextView.setPadding(this.lrPadding, 0, this.lrPadding, 0);
            this.colorDescTextView.setBackgroundDrawable(ContextCompat.getDrawable(getContext(), R.drawable.product_banner_indicator_white));
            this.colorDescTextView.setGravity(Gravity.CENTER);
            // FrameLayout params are passed into a LinearLayout; on addView they are converted to
            // LinearLayout params, and the 5dp start margin is kept.
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMarginStart(DimensionsExKt.dip2px(getContext(), 5));
            this.colorDescTextView.setLayoutParams(layoutParams);
            addView(this.colorDescTextView);
        }
        // Fills the new pills using the last selected position, which is kept across the rebuild.
        addItemView();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /**
     * Scroll progress is ignored; the text only changes when a page is selected.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Only the position changes here; the existing views are reused, not rebuilt.
        this.mCurrentSelectedPosition = position;
        addItemView();
    }
}
