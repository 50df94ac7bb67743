/*
 * Shows approve and unapprove check boxes for a review, comment or reply, plus an optional
 * featured toggle, and sends each change to the server. A tap updates the boxes and the optional
 * cover view at once, then updateData picks a request by the data type from setDataId and sends
 * the id with 1 or 0. The request result comes back through onSuccess or onFailure: success
 * records the new status, and failure rolls the boxes back through setStatus. On detach it cancels
 * pending approve requests and, if a review's status was changed, posts refresh events on the
 * EventBus.
 */
package com.zalleren.android.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalleren.android.R;
import com.zalleren.android.api.LitbError;
import com.zalleren.android.model.BusEvent;
import com.zalleren.android.request.HttpManager;
import com.zalleren.android.request.RequestResultListener;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.review.ReviewCommentApproveRequest;
import com.zalleren.android.request.review.ReviewEditRequest;
import com.zalleren.android.request.review.ReviewFeaturedRequest;
import com.zalleren.android.request.review.ReviewReplyApproveRequest;
import com.zalleren.android.ui.activity.RootActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * The view passes itself to every request it builds, so all four request kinds report back through
 * the same onSuccess and onFailure, split by RequestType.
 */
public class ApproveLayoutView extends FrameLayout implements RequestResultListener {
    /**
     * Values for the dataType argument of setDataId; updateData uses them to choose which of the
     * three approve requests to send.
     */
    public static final int TYPE_DATA_APPROVE_REVIEW = 1;
    public static final int TYPE_DATA_APPROVE_COMMENT = 2;
    public static final int TYPE_DATA_APPROVE_REPLY = 3;
    private OnApproveChangedListener mOnApproveChangedListener;
    private OnFeatureChangedListener mOnFeatureChangedListener;
    private CheckBox mCbApprove;
    private CheckBox mCbUnApprove;
    private ImageView mIconFeatured;

    private LinearLayout mLayoutCommunityFeatured;
    private LinearLayout mLayoutCommunityForward;
    private View mVerticalDivider;
    private View mCoverView;
    private View mHeightView;
    private String mDataId;
    private int mDataType;
    /**
     * Set by every updateData call and cleared on attach, so it tells onDetachedFromWindow whether
     * a change was sent while this view was attached.
     */
    private boolean mApproveChanged = false;
    /** The approve status the server holds: the one given to setStatus, or the last one it saved. */
    private int mStatus;
    /**
     * 1 means featured; any other value is drawn as unfeatured and flips to 1 on a tap.
     */
    private int mCommunityFeatured = 0;
    /**
     * Each request object is created on first use and then reused for later taps.
     */
    private ReviewEditRequest mReviewEditRequest;
    private ReviewCommentApproveRequest mReviewCommentApproveRequest;
    private ReviewReplyApproveRequest mReviewReplyApproveRequest;
    private ReviewFeaturedRequest mReviewFeaturedRequest;

    public ApproveLayoutView(@NonNull Context context) {
        this(context, null);
    }

    public ApproveLayoutView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.layout_review_post_approve, this);
        mCbApprove = (CheckBox) rootView.findViewById(R.id.cb_review_post_approve);
        mCbUnApprove = (CheckBox) rootView.findViewById(R.id.cb_review_post_unapprove);
        mIconFeatured = (ImageView) rootView.findViewById(R.id.icon_featured);
        mLayoutCommunityFeatured = (LinearLayout) rootView.findViewById(R.id.layout_community_featured);
        mLayoutCommunityForward = (LinearLayout) rootView.findViewById(R.id.layout_community_forward);
        mVerticalDivider = rootView.findViewById(R.id.view_review_post_divider_1);

        mCbApprove.setOnClickListener(mOnClickListener);
        mCbUnApprove.setOnClickListener(mOnClickListener);
        mLayoutCommunityFeatured.setOnClickListener(mOnClickListener);
        mLayoutCommunityForward.setOnClickListener(mOnClickListener);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Starts each attachment with no changes, so refresh events on detach only follow changes
        // made since this attach.
        mApproveChanged = false;
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mOnClickListener != null) {
            mOnClickListener = null;
        }

        if (mOnApproveChangedListener != null) {
            mOnApproveChangedListener = null;
        }

        if (mCoverView != null) {
            mCoverView = null;
        }

        if (mHeightView != null) {
            mHeightView = null;
        }

        // Only the three approve requests are handed to cancelAll; the featured request is not.
        if (mReviewEditRequest != null) {
            HttpManager.getInstance().cancelAll(mReviewEditRequest);
        }

        if (mReviewCommentApproveRequest != null) {
            HttpManager.getInstance().cancelAll(mReviewCommentApproveRequest);
        }

        if (mReviewReplyApproveRequest != null) {
            HttpManager.getInstance().cancelAll(mReviewReplyApproveRequest);
        }

        // Refresh events are posted only for reviews; comment and reply changes post nothing here.
        if (mApproveChanged && mDataType == TYPE_DATA_APPROVE_REVIEW) {
            // The community refresh is skipped when the view lives in a RootActivity, while the
            // reviews refresh is always posted.
            if (!(getContext() instanceof RootActivity)) {
                BusEvent busEvent = new BusEvent("busevent_msg_refresh_community");
                EventBus.getDefault().post(busEvent);
            }

            BusEvent busEvent = new BusEvent("busevent_msg_refresh_reviews");
            EventBus.getDefault().post(busEvent);
        }
    }

    private void setCommunityFeatureView() {
        if (mCommunityFeatured == 1) {
            mIconFeatured.setBackgroundResource(R.drawable.icon_community_featured);
        } else {
            mIconFeatured.setBackgroundResource(R.drawable.icon_community_unfeatured);
        }
    }

    /**
     * A CheckBox flips its own checked state before its click listener runs, so isChecked here
     * already shows the state the tap produced.
     */
    private OnClickListener mOnClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.cb_review_post_approve:
                    mCbApprove.setButtonDrawable(R.drawable.selector_review_post_approve);
                    mCbUnApprove.setButtonDrawable(R.drawable.selector_review_post_unapprove);

                    // Work only happens when the tap left the box checked; the checked box is then
                    // disabled, so a second tap on it cannot uncheck it.
                    if (mCbApprove.isChecked()) {
                        mCbApprove.setChecked(true);
                        mCbUnApprove.setChecked(false);

                        if (mOnApproveChangedListener != null) {
                            mOnApproveChangedListener.onApproveChanged(mCbApprove.isChecked());
                        }

                        mCbApprove.setEnabled(false);
                        mCbUnApprove.setEnabled(true);

                        // The boxes are changed before the server answers; if the request fails,
                        // onFailure calls setStatus with the saved status to undo this.
                        updateData(1);
                    }

                    if (mCoverView != null) {
                        // The cover grows only when the height view is taller. For example, a 300
                        // px height view and a 120 px cover give the cover 300 px, and it is then
                        // hidden because the item is approved.
                        if (mHeightView != null && mHeightView.getHeight() > mCoverView.getHeight()) {
                            ViewGroup.LayoutParams params = mCoverView.getLayoutParams();
                            params.height = mHeightView.getHeight();
                            mCoverView.setLayoutParams(params);
                        }
                        mCoverView.setVisibility(mCbApprove.isChecked() ? View.GONE : View.VISIBLE);
                    }
                    break;

                case R.id.cb_review_post_unapprove:
                    mCbApprove.setButtonDrawable(R.drawable.selector_review_post_approve);
                    mCbUnApprove.setButtonDrawable(R.drawable.selector_review_post_unapprove);

                    if (mCbUnApprove.isChecked()) {
                        mCbUnApprove.setChecked(true);
                        mCbApprove.setChecked(false);

                        if (mOnApproveChangedListener != null) {
                            mOnApproveChangedListener.onApproveChanged(mCbUnApprove.isChecked());
                        }

                        mCbApprove.setEnabled(true);
                        mCbUnApprove.setEnabled(false);

                        updateData(0);
                    }

                    if (mCoverView != null) {
                        // Unlike the approve branch, any height difference is copied, so the cover
                        // can also shrink. With a 300 px height view and a 320 px cover it becomes
                        // 300 px, then is shown over the unapproved item.
                        if (mHeightView != null && mHeightView.getHeight() != mCoverView.getHeight()) {
                            ViewGroup.LayoutParams params = mCoverView.getLayoutParams();
                            params.height = mHeightView.getHeight();
                            mCoverView.setLayoutParams(params);
                        }
                        mCoverView.setVisibility(mCbUnApprove.isChecked() ? View.VISIBLE : View.GONE);
                    }
                    break;

                case R.id.layout_community_featured:
                    // The toggle is disabled until the featured request answers, so a second tap
                    // cannot send a conflicting value first; both onSuccess and onFailure enable
                    // it again.
                    mLayoutCommunityFeatured.setEnabled(false);
                    // The new value is shown right away. For example, 1 becomes 0 and the icon
                    // turns unfeatured, and 0 is what gets sent.
                    if (mCommunityFeatured == 1) {
                        mCommunityFeatured = 0;
                    } else {
                        mCommunityFeatured = 1;
                    }
                    setCommunityFeatureView();
                    onCommunityFeaturedClick(mCommunityFeatured);
                    break;
            }
        }
    };

    /**
     * isApprove is 1 for approve and 0 for unapprove. An unknown data type sends nothing but still
     * marks the status as changed.
     */
    private void updateData(int isApprove) {
        switch (mDataType) {
            case TYPE_DATA_APPROVE_REVIEW:
                editReview(isApprove);
                break;

            case TYPE_DATA_APPROVE_COMMENT:
                editComment(isApprove);
                break;

            case TYPE_DATA_APPROVE_REPLY:
                editReply(isApprove);
                break;
        }
        mApproveChanged = true;
    }

    /**
     * set approve data id and approve data type
     */
    public void setDataId(String dataId, int dataType) {
        this.mDataId = dataId;
        this.mDataType = dataType;
    }

    /**
     * set approve status
     */
    public void setStatus(int status) {
        mStatus = status;
        reset();
        switch (status) {
            case 0:
                if (mCbApprove != null) {
                    mCbApprove.setButtonDrawable(R.drawable.selector_review_post_approve);
                    mCbApprove.setChecked(false);
                }

                if (mCbUnApprove != null) {
                    mCbUnApprove.setButtonDrawable(R.drawable.selector_review_post_unapprove);
                    mCbUnApprove.setChecked(true);
                    mCbUnApprove.setEnabled(false);
                }

                if (mCoverView != null) {
                    if (mHeightView != null && mHeightView.getHeight() > mCoverView.getHeight()) {
                        ViewGroup.LayoutParams params = mCoverView.getLayoutParams();
                        params.height = mHeightView.getHeight();
                        mCoverView.setLayoutParams(params);
                    }
                    mCoverView.setVisibility(VISIBLE);
                }
                break;

            case 1:
                if (mCbApprove != null) {
                    mCbApprove.setButtonDrawable(R.drawable.selector_review_post_approve);
                    mCbApprove.setChecked(true);
                    mCbApprove.setEnabled(false);
                }

                if (mCbUnApprove != null) {
                    mCbUnApprove.setButtonDrawable(R.drawable.selector_review_post_unapprove);
                    mCbUnApprove.setChecked(false);
                }

                if (mCoverView != null) {
                    mCoverView.setVisibility(GONE);
                }
                break;

            default:
                // After this branch neither box is checked or disabled, so the first tap on either
                // box checks it and sends a request.
                if (mCbApprove != null) {
                    mCbApprove.setChecked(false);
                    mCbApprove.setButtonDrawable(R.drawable.ic_review_post_approve_not_censored);
                }

                if (mCbUnApprove != null) {
                    mCbUnApprove.setChecked(false);
                    mCbUnApprove.setButtonDrawable(R.drawable.ic_review_post_unapprove_not_censord);
                }
                if (mCoverView != null) {
                    mCoverView.setVisibility(GONE);
                }
                break;
        }
    }

    /**
     * Clears what an earlier status may have set: the disabled box and the visible cover. The
     * status switch then sets its own state.
     */
    private void reset() {
        if (mCbApprove != null) {
            mCbApprove.setEnabled(true);
        }

        if (mCbUnApprove != null) {
            mCbUnApprove.setEnabled(true);
        }

        if (mCoverView != null) {
            mCoverView.setVisibility(GONE);
        }
    }

    /**
     * set cover view
     */
    public void setUnapprovedCoverView(View coverView) {
        this.mCoverView = coverView;
    }

    /**
     * set cover view and the view whose height it takes
     */
    public void setUnapprovedCoverView(View heightView, View coverView) {
        this.mCoverView = coverView;
        this.mHeightView = heightView;
    }

    /**
     * show community featured layout and hide the divider
     */
    public void showFeatureView() {
        mLayoutCommunityFeatured.setVisibility(VISIBLE);
        mVerticalDivider.setVisibility(GONE);
    }

    /**
     * set community featured status and update its icon
     */
    public void setFeaturedStatus(int status) {
        this.mCommunityFeatured = status;
        setCommunityFeatureView();
    }

    /**
     * set approve status change listener
     */
    public void setOnApproveChangedListener(OnApproveChangedListener listener) {
        mOnApproveChangedListener = listener;
    }

    /**
     * set feature status change listener
     */
    public void setOnFeatureChangedListener(OnFeatureChangedListener listener) {
        mOnFeatureChangedListener = listener;
    }

    /**
     * Reuses one request object per view, and each call sends the id and the 1 or 0 chosen by the
     * tap.
     */
    private void editReview(final int isApprove) {
        if (mReviewEditRequest == null) {
            mReviewEditRequest = new ReviewEditRequest(this);
        }
        mReviewEditRequest.get(mDataId, isApprove);
    }

    private void editComment(final int isApprove) {
        if (mReviewCommentApproveRequest == null) {
            mReviewCommentApproveRequest = new ReviewCommentApproveRequest(this);
        }
        mReviewCommentApproveRequest.get(mDataId, isApprove);
    }

    private void editReply(final int isApprove) {
        if (mReviewReplyApproveRequest == null) {
            mReviewReplyApproveRequest = new ReviewReplyApproveRequest(this);
        }
        mReviewReplyApproveRequest.get(mDataId, isApprove);
    }

    /**
     * featured is the value already shown on the icon; the server answer decides whether it stays
     * or is flipped back.
     */
    private void onCommunityFeaturedClick(int featured) {
        if (mReviewFeaturedRequest == null) {
            mReviewFeaturedRequest = new ReviewFeaturedRequest(this);
        }
        mReviewFeaturedRequest.get(mDataId, featured);
    }

    @Override
    public void onSuccess(RequestType type, Object result) {
        switch (type) {
            case TYPE_REVIEW_FEATURED:
                // The listener gets the value the tap set, which the server has now accepted.
                if (mOnFeatureChangedListener != null) {
                    mOnFeatureChangedListener.onFeaturedSuccess(mCommunityFeatured);
                }
                mLayoutCommunityFeatured.setEnabled(true);

                break;

            case TYPE_DATA_APPROVE_REVIEW:
            case TYPE_DATA_APPROVE_COMMENT:
            case TYPE_DATA_APPROVE_REPLY:
                // The server now holds the status the boxes show.
                mStatus = mCbApprove.isChecked() ? 1 : 0;
                break;

            default:
                break;
        }
    }

    @Override
    public void onFailure(RequestType type, Object error) {
        switch (type) {
            case TYPE_REVIEW_FEATURED:
                // Flips the value back to what it was before the tap; for example, a tap that set
                // 0 returns to 1, and the icon is redrawn to match.
                if (mCommunityFeatured == 1) {
                    mCommunityFeatured = 0;
                } else {
                    mCommunityFeatured = 1;
                }
                setCommunityFeatureView();

                mLayoutCommunityFeatured.setEnabled(true);
                break;

            case TYPE_DATA_APPROVE_REVIEW:
            case TYPE_DATA_APPROVE_COMMENT:
            case TYPE_DATA_APPROVE_REPLY:
                // The change was not saved: the boxes and the cover go back to the status the
                // server holds.
                setStatus(mStatus);
                break;

            default:
                break;
        }
    }

    @Override
    public void onFailure(@Nullable LitbError error) {

    }

    /**
     * Called on the approve and unapprove taps, right after the boxes change and before the
     * request is sent.
     */
    public interface OnApproveChangedListener {
        void onApproveChanged(boolean approve);
    }

    /**
     * Called only after the server accepts a featured change, with the value now shown on the
     * icon.
     */
    public interface OnFeatureChangedListener {
        void onFeaturedSuccess(int featuredStatus);
    }
}
