/*
 * Shows one coupon as a card: the constructor inflates the layout into this frame and looks up its
 * child views, and bindData copies a CouponCardInfo into them. Whether the detail text is open is
 * stored in the bound CouponCardInfo, not in the view, so toggleCouponDetail flips that flag and
 * refreshCouponDetailViewState redraws the detail text and arrow from it. When the intro wraps
 * past one line after layout, the summary is replaced by a fixed label and the arrow is shown so
 * the full text can be opened below. bindData must run before the arrow is clicked, since the
 * toggle reads the bound info.
 */
package com.zalleren.android.business.coupon;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.StringRes;

import com.telnedor.litbcore.utils.StringExtensionsKt;
import com.zalleren.android.R;

public class CouponCardView extends FrameLayout {
    private ImageView btnSummaryArrow;
    private TextView tvCouponDetail;
    private TextView tvContent;
    private TextView tvSaving;

    private TextView tvSummary;
    private TextView tvTag;
    private TextView tvTitle;
    private TextView tvValidityPeriod;
    /**
     * The last info passed to bindData; it also carries the detail open flag, so rebinding the
     * same object restores its open or closed state.
     */
    private CouponCardInfo couponCardInfo;

    public CouponCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attaches the inflated layout to this frame; initView then finds the children by id, so
        // it must come after.
        LayoutInflater.from(context).inflate(R.layout.item_cart_coupons_layout, this);
        initView();
    }

    public static class CouponCardInfo {
        /**
         * Starts false, so a newly built info binds with the detail collapsed.
         */
        private boolean couponDetailOpened = false;
        private String content;
        private String title;
        private String startTime;
        private String endTime;
        private String couponIntro;
        private String bottomSavingText;
        private String displayTag;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getCouponIntro() {
            return couponIntro;
        }

        public void setCouponIntro(String couponIntro) {
            this.couponIntro = couponIntro;
        }

        public String getBottomSavingText() {
            return bottomSavingText;
        }

        public void setBottomSavingText(String bottomSavingText) {
            this.bottomSavingText = bottomSavingText;
        }

        public String getDisplayTag() {
            return displayTag;
        }

        public void setDisplayTag(String displayTag) {
            this.displayTag = displayTag;
        }

        /**
         * The view reads these fields and flips the open flag only through these static accessors,
         * not through the instance getters above.
         */
        public static String getBottomSavingText2(CouponCardInfo couponCardInfo) {
            return couponCardInfo.bottomSavingText;
        }

        public static String getContent2(CouponCardInfo couponCardInfo) {
            return couponCardInfo.content;
        }

        public static boolean isCouponDetailOpened(CouponCardInfo couponCardInfo) {
            return couponCardInfo.couponDetailOpened;
        }

        public static String getCouponIntro2(CouponCardInfo couponCardInfo) {
            return couponCardInfo.couponIntro;
        }

        public static String getDisplayTag2(CouponCardInfo couponCardInfo) {
            return couponCardInfo.displayTag;
        }

        public static String getEndTime2(CouponCardInfo couponCardInfo) {
            return couponCardInfo.endTime;
        }

        public static String getStartTime2(CouponCardInfo couponCardInfo) {
            return couponCardInfo.startTime;
        }

        public static String getTitle2(CouponCardInfo couponCardInfo) {
            return couponCardInfo.title;
        }

        public static void setCouponDetailOpened(CouponCardInfo couponCardInfo, boolean opened) {
            couponCardInfo.couponDetailOpened = opened;
        }
    }

    /**
     * Toggles the given card's detail; the second view is passed through and the toggle never
     * reads it.
     */
    public static void handleArrowClick(CouponCardView view, View view2) {
        view.toggleCouponDetail(view2);
    }

    private String getString(@StringRes int resId) {
        return getContext().getString(resId);
    }

    /**
     * A lookup yields null if the layout lacks the id; setViewText and the null checks on tvTag
     * and the arrow skip a view that was not found.
     */
    private void initView() {
        tvTitle = (TextView) findViewById(R.id.tv_coupon_amount);
        tvContent = (TextView) findViewById(R.id.tv_threshold_intro);
        tvValidityPeriod = (TextView) findViewById(R.id.tv_expired_time);
        tvTag = (TextView) findViewById(R.id.tv_coupon_tag);
        btnSummaryArrow = (ImageView) findViewById(R.id.btn_more);
        tvSummary = (TextView) findViewById(R.id.tv_coupon_intro);
        tvCouponDetail = (TextView) findViewById(R.id.tv_detail);
        tvSaving = (TextView) findViewById(R.id.tv_coupon_requirements);
        if (btnSummaryArrow != null) {
            // The click flips the open flag of the bound info, so it relies on bindData having
            // stored one first.
            btnSummaryArrow.setOnClickListener(this::toggleCouponDetail);
        }
    }

    /**
     * Example: flag false becomes true, so the detail is shown and the arrow gets the up icon; a
     * second click restores both.
     */
    private void toggleCouponDetail(View view) {
        CouponCardInfo.setCouponDetailOpened(couponCardInfo, !CouponCardInfo.isCouponDetailOpened(couponCardInfo));
        refreshCouponDetailViewState();
    }

    private void refreshCouponDetailViewState() {
        if (CouponCardInfo.isCouponDetailOpened(couponCardInfo)) {
            tvCouponDetail.setVisibility(View.VISIBLE);
            btnSummaryArrow.setImageResource(R.drawable.ic_up);
            return;
        }
        tvCouponDetail.setVisibility(GONE);
        btnSummaryArrow.setImageResource(R.drawable.ic_next);
    }

    /**
     * Skips views that initView could not find.
     */
    private void setViewText(TextView textView, CharSequence text) {
        if (textView != null) {
            textView.setText(text);
        }
    }

    public void bindData(CouponCardInfo couponCardInfo) {
        // A null info leaves both the card and the previously stored info untouched.
        if (couponCardInfo != null) {
            this.couponCardInfo = couponCardInfo;
            setViewText(tvTitle, CouponCardInfo.getTitle2(couponCardInfo));
            setViewText(tvContent, CouponCardInfo.getContent2(couponCardInfo));
            // Joined with " - "; by string concatenation a null start or end time shows as the
            // text "null".
            setViewText(tvValidityPeriod, CouponCardInfo.getStartTime2(couponCardInfo) + " - " + CouponCardInfo.getEndTime2(couponCardInfo));
            if (tvTag != null) {
                // Hidden first so a reused card does not keep an earlier tag; it is shown again
                // only for a non-empty tag.
                tvTag.setVisibility(GONE);
                if (!TextUtils.isEmpty(CouponCardInfo.getDisplayTag2(couponCardInfo))) {
                    tvTag.setVisibility(View.VISIBLE);
                    tvTag.setText(CouponCardInfo.getDisplayTag2(couponCardInfo));
                }
            }
            // The arrow starts hidden on each bind and is shown again only by the layout check
            // below, when the intro needs more than one line.
            btnSummaryArrow.setVisibility(GONE);
            // Registered before the intro text is set, so the next layout pass measures the new
            // text; the listener removes itself after that pass, so it runs once per bind.
            tvSummary.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                public void onGlobalLayout() {
                    CouponCardView view = CouponCardView.this;
                    // Example: an intro that wraps to 3 lines gives a line count of 3, so the
                    // summary shows the detailed information label and the arrow appears; a
                    // one-line intro stays as it is, with the arrow hidden.
                    if (CouponCardView.getSummaryView(view).getLineCount() > 1) {
                        CouponCardView.setViewTextSafely(view, CouponCardView.getSummaryView(view), CouponCardView.getDetailedInfoText(view));
                        CouponCardView.getSummaryArrow(view).setVisibility(View.VISIBLE);
                    }
                    CouponCardView.getSummaryView(view).getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
            setViewText(tvSummary, CouponCardInfo.getCouponIntro2(couponCardInfo));
            // The full intro also goes into the detail text, which stays hidden until opened.
            setViewText(tvCouponDetail, CouponCardInfo.getCouponIntro2(couponCardInfo));
            // With empty saving text, tvSaving is cleared so a reused card shows no stale saving.
            if (!TextUtils.isEmpty(CouponCardInfo.getBottomSavingText2(couponCardInfo))) {
                setViewText(tvSaving, StringExtensionsKt.formatAsHtml(CouponCardInfo.getBottomSavingText2(couponCardInfo)));
            } else {
                setViewText(tvSaving, "");
            }
            // Applies the stored open flag last, after all text is set.
            refreshCouponDetailViewState();
        }
    }

    /**
     * These static accessors are what the layout listener above uses to reach the card's views and
     * its label string.
     */
    public static TextView getSummaryView(CouponCardView view) {
        return view.tvSummary;
    }

    public static void setViewTextSafely(CouponCardView view, TextView textView, String text) {
        view.setViewText(textView, text);
    }

    public static String getDetailedInfoText(CouponCardView view) {
        return view.getString(R.string.detailed_information);
    }

    public static ImageView getSummaryArrow(CouponCardView view) {
        return view.btnSummaryArrow;
    }
}
