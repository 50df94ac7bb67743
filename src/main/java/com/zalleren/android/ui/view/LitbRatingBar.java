/*
 * Draws a horizontal row of star ImageViews from XML attributes and keeps a float rating: its
 * integer part fills stars and any fractional part shows a half star. The constructor reads sizes,
 * drawables and step mode, builds one star per starCount with a click handler, then applies the
 * initial rating through setStar. A click works out a new rating from the clicked index, the
 * current rating and the half-star drawable, and setStar repaints the stars and notifies the
 * rating listener. When the stored language preference is Arabic, star spacing moves to the left
 * side.
 */
package com.zalleren.android.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zalleren.android.R;
import com.zalleren.android.util.AppUtil;
import com.zalleren.android.util.FileUtil;

import java.math.BigDecimal;

public class LitbRatingBar extends LinearLayout {

    private float starImageSize;
    private final float starPadding;
    private float starStep;
    private StepSize stepSize;
    private final int starCount;
    private Drawable starEmptyDrawable;
    private Drawable starFillDrawable;
    private Drawable starHalfDrawable;

    private boolean mClickable;

    /**
     * 是否为阿语
     */
    private boolean isAr = false;
    private boolean isStarGradient = false;

    /**
     * Defaults when an attribute is absent: 20px stars, 10px spacing, rating 1, Full step, 5
     * stars, clickable, no gradient.
     */
    public LitbRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);// 水平方向
        isAr = TextUtils.equals("ar", FileUtil.loadString("pref_language"));
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LitbRatingBar);
        starImageSize = a.getDimension(R.styleable.LitbRatingBar_starImageSize, 20f);
        starPadding = a.getDimension(R.styleable.LitbRatingBar_starPadding, 10f);
        starStep = a.getFloat(R.styleable.LitbRatingBar_starStep, 1f);
        // A stepSize other than 0 or 1 makes fromStep throw IllegalArgumentException during
        // construction.
        stepSize = StepSize.fromStep(a.getInt(R.styleable.LitbRatingBar_stepSize, 1));
        starCount = a.getInteger(R.styleable.LitbRatingBar_starCount, 5);
        starEmptyDrawable = a.getDrawable(R.styleable.LitbRatingBar_starEmpty);
        starFillDrawable = a.getDrawable(R.styleable.LitbRatingBar_starFill);
        starHalfDrawable = a.getDrawable(R.styleable.LitbRatingBar_starHalf);
        mClickable = a.getBoolean(R.styleable.LitbRatingBar_clickable, true);
        isStarGradient = a.getBoolean(R.styleable.LitbRatingBar_isStarGradient, false);
        a.recycle();

        // The last star gets no spacing margin, so spacing only separates stars.
        for (int i = 0; i < starCount; i++) {
            final ImageView starImageView = getStarImageView(i == starCount - 1);
            starImageView.setImageDrawable(starEmptyDrawable);
            starImageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (!mClickable) {
                        return;
                    }

                    // Gives the zero-based index of the highest filled or half star: 3.5 gives 3
                    // (the half star), and 3.0 gives 2 after the decrement. BigDecimal built from
                    // the float's string keeps binary rounding out of the fraction test.
                    int star = (int) getStar();
                    BigDecimal b1 = new BigDecimal(Float.toString(getStar()));
                    BigDecimal b2 = new BigDecimal(Integer.toString(star));
                    if (b1.subtract(b2).floatValue() == 0) {
                        star--;
                    }

                    // Clicking past the highest drawn star fills through the clicked one; clicking
                    // a lower star makes it the last full one. Example at rating 3 in Half mode:
                    // clicking index 2 sets 2.5, and clicking it again sees the half drawable and
                    // sets 3. In Full mode a repeat click changes nothing.
                    if (indexOfChild(view) > star) {
                        setStar(indexOfChild(view) + 1f);
                    } else if(indexOfChild(view) == star) {
                        if (getStepSizeOf(LitbRatingBar.this) != StepSize.Full) {
                            // Detects the half state by comparing drawable ConstantStates, so it
                            // depends on the half star having been painted from starHalfDrawable.
                            if (starImageView.getDrawable().getCurrent().getConstantState().equals(getStarHalfDrawable(LitbRatingBar.this).getConstantState())) {
                                setStar(indexOfChild(view) + 1f);
                            } else {
                                setStar(indexOfChild(view) + 0.5f);
                            }
                        }
                    } else {
                        setStar(indexOfChild(view) + 1f);
                    }
                }
            });
            addView(starImageView);
        }

        // Applies the starStep attribute as the initial rating; no rating listener can be set yet,
        // so none is notified.
        setStar(starStep);
    }

    public static boolean isRatingClickable(LitbRatingBar litbRatingBar) {
        return litbRatingBar.mClickable;
    }

    public static Drawable getStarHalfDrawable(LitbRatingBar litbRatingBar) {
        return litbRatingBar.starHalfDrawable;
    }

    public static float getStarStep(LitbRatingBar litbRatingBar) {
        return litbRatingBar.starStep;
    }

    public static StepSize getStepSizeOf(LitbRatingBar litbRatingBar) {
        return litbRatingBar.stepSize;
    }

    /**
     * Builds one square star whose side is starImageSize rounded to pixels, with spacing on the
     * right or, for Arabic, on the left, and inner padding from the dip_size_5px dimension.
     */
    private ImageView getStarImageView(boolean isLast) {
        ImageView im = new ImageView(getContext());
        LayoutParams params = new LayoutParams(Math.round(starImageSize), Math.round(starImageSize));
        if (!isLast) {
            if (isAr) {
                params.setMargins(Math.round(starPadding), 0, 0, 0);
            } else {
                params.setMargins(0, 0, Math.round(starPadding), 0);
            }
        }
        int dp5 = (int) getResources().getDimension(R.dimen.dip_size_5px);
        im.setPadding(dp5, dp5, dp5, dp5);
        im.setLayoutParams(params);
        im.setAdjustViewBounds(true);// 保持原有比例
        im.setScaleType(ImageView.ScaleType.CENTER_CROP);
        im.setImageDrawable(starEmptyDrawable);
        im.setMinimumWidth(10);
        im.setMaxHeight(10);
        return im;
    }

    public float getStar() {
        return starStep;
    }

    /**
     * Overrides View.setClickable to toggle only whether star clicks change the rating; the star
     * views keep their own click handlers.
     */
    @Override
    public void setClickable(boolean clickable) {
        this.mClickable = clickable;
    }

    private OnRatingChangeListener onRatingChangeListener;

    public interface OnRatingChangeListener {
        void onRatingChange(float RatingCount);
    }

    public void setOnRatingChangeListener(OnRatingChangeListener onRatingChangeListener) {
        this.onRatingChangeListener = onRatingChangeListener;
    }

    /**
     * Notifies the listener first with the raw value, then stores it, fills stars 0..intNum-1,
     * empties the rest and, for any fraction, puts the half drawable at index intNum. Example: 2.5
     * on 5 stars fills 0 and 1, empties 2 to 4, then sets star 2 to half; a fraction such as 0.2
     * also shows as a half star.
     */
    public void setStar(float star) {
        if (null != onRatingChangeListener) {
            onRatingChangeListener.onRatingChange(star);
        }

        this.starStep = star;
        int intNum = (int) star;

        BigDecimal b1 = new BigDecimal(Float.toString(star));
        BigDecimal b2 = new BigDecimal(Integer.toString(intNum));
        float decimalNum = b1.subtract(b2).floatValue();

        for (int i = 0; i < intNum; i++) {
            // With isStarGradient, star n (counting from 1) uses the resource named icon_star_n
            // when AppUtil finds one with a positive id; otherwise the fill drawable.
            int id = AppUtil.getResId("icon_star_" + (i + 1));
            if (id > 0 && isStarGradient) {
                ((ImageView) (getChildAt(i))).setImageResource(id);
            } else {
                ((ImageView) (getChildAt(i))).setImageDrawable(starFillDrawable);
            }
        }
        for (int i = intNum; i < starCount; i++) {
            ((ImageView) (getChildAt(i))).setImageDrawable(starEmptyDrawable);
        }
        if (decimalNum > 0) {
            ((ImageView) (getChildAt(intNum))).setImageDrawable(starHalfDrawable);
        }
    }


    public enum StepSize {
        Half(0), Full(1);

        int step;

        StepSize(int i) {
            step = i;
        }

        /**
         * Maps the attribute value 0 to Half and 1 to Full; any other value throws
         * IllegalArgumentException.
         */
        public static StepSize fromStep(int i) {
            for (StepSize f : StepSize.values()) {
                if (f.step == i) {
                    return f;
                }
            }
            throw new IllegalArgumentException();
        }
    }

    /**
     * The drawable setters only store the value; stars change on the next setStar, which reads
     * these fields.
     */
    public void setStarEmptyDrawable(Drawable starEmptyDrawable) {
        this.starEmptyDrawable = starEmptyDrawable;
    }

    public void setStarFillDrawable(Drawable starFillDrawable) {
        this.starFillDrawable = starFillDrawable;
    }

    public void setStarHalfDrawable(Drawable starHalfDrawable) {
        this.starHalfDrawable = starHalfDrawable;
    }

    /**
     * starImageSize is read only when stars are created in the constructor, so setting it
     * afterwards does not resize the stars shown.
     */
    public void setStarImageSize(float starImageSize) {
        this.starImageSize = starImageSize;
    }

    /**
     * Read only by the click handler, so it changes how later clicks step.
     */
    public void setStepSize(StepSize stepSize) {
        this.stepSize = stepSize;
    }
}
