/*
 * Hosts a review detail fragment in a swipe-back screen and handles its title-bar buttons,
 * activity results and the top-order request. onCreate and onNewIntent both rebuild the fragment
 * from the intent's product_id and review_id plus the stored product_review_index, and every click
 * and result handler reaches the review data through that fragment. One dialog, built on first
 * use, offers top/un-top and report. Choosing top sends a ReviewPostTopOrderRequest, and onSuccess
 * or onFailure for TYPE_REVIEW_POST_TOP_ORDER report the outcome by toast. Once any top request
 * has been sent, onDestroy posts a refresh event on the default EventBus.
 */
package com.zalleren.android.business.review;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import com.zalleren.android.R;
import com.zalleren.android.model.BusEvent;
import com.zalleren.android.model.ReviewAllPhotosItemData;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.user.ReviewPostTopOrderRequest;
import com.zalleren.android.ui.activity.ReportViolationsActivity;
import com.zalleren.android.ui.activity.SwipeBackBaseActivity;
import com.zalleren.android.ui.fragment.ReviewDetailWithWaterFallFragmentV2;
import com.zalleren.android.util.AppUtil;
import com.zalleren.android.util.FileUtil;
import com.zalleren.android.util.JupiterLogUtil;
import com.zalleren.android.util.ToastUtil;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class ReviewDetailAndWaterFallActivityV2 extends SwipeBackBaseActivity implements View.OnLayoutChangeListener {

    /**
     * Request codes checked in onActivityResult; only RESULT_FOR_REPLY reads data from the result
     * intent, while the other three just trigger a submit call on the fragment.
     */
    public static final int RESULT_FOR_LOGIN_TO_COMMENT_REPLY = 9529;
    public static final int RESULT_FOR_LOGIN_TO_LIKE_REPLY = 9530;
    public static final int RESULT_FOR_LOGIN_TO_REPLY = 9528;
    public static final int RESULT_FOR_REPLY = 9527;
    private View activityRootView;
    private Dialog mDialog;
    private ReviewDetailWithWaterFallFragmentV2 mReviewDetailFragment;
    private String mReviewId;
    private RelativeLayout mTitleRl;
    private TextView mTitleText;
    private int screenHeight = 0;
    /**
     * Set when a top-order request is sent and never cleared, so even a failed request makes
     * onDestroy post the community refresh event.
     */
    private boolean mHasTopOrder = false;
    /**
     * Read from the launching intent in onCreate only, so fragments rebuilt by onNewIntent reuse
     * the first intent's index.
     */
    private int mReviewIndex = 0;
    /**
     * Shared by the two title-bar views and both dialog rows, so each case tells them apart by
     * view id; onDestroy sets this field to null.
     */
    private android.view.View.OnClickListener mOnclickListener = new android.view.View.OnClickListener() {

        @Override
        public void onClick(View view) {
            int id = view.getId();
            ReviewDetailAndWaterFallActivityV2 v = ReviewDetailAndWaterFallActivityV2.this;
            switch (id) {
                case R.id.baby_detail_report: {
                    ReviewAllPhotosItemData data = ReviewDetailAndWaterFallActivityV2.getReviewDetailFragment(v).getmReviewPhotoDetailData();
                    // Acts only when review data is loaded with a positive id and
                    // AppUtil.jumpLogin returns false; otherwise the click does nothing.
                    if (data != null && data.reviewId > 0 && !AppUtil.jumpLogin(v, "fromReport")) {
                        // When the stored reviewer_admin flag is true, the top/report dialog opens
                        // instead of the report screen.
                        if (FileUtil.loadBoolean("reviewer_admin", false)) {
                            // The label names the action to take: for a review with top_order
                            // false, topOrder is true and the row reads reviews_top.
                            boolean topOrder = !data.top_order;
                            Dialog dialog = v.getDialog(topOrder);
                            dialog.show();
                        } else {
                            Intent intent = new Intent(v, ReportViolationsActivity.class);
                            intent.putExtra("type", 2);
                            intent.putExtra("object_id", String.valueOf(data.reviewId));
                            v.startActivity(intent);
                            v.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                        }
                    }

                    return;
                }
                case R.id.back:
                    // Returns reply, reviewId, like and isLike as an OK result; with no loaded
                    // data the click does nothing and the screen does not finish.
                    ReviewAllPhotosItemData data_1 = ReviewDetailAndWaterFallActivityV2.getReviewDetailFragment(v).getmReviewPhotoDetailData();

                    if (data_1 != null) {
                        Intent intent_1 = new Intent();
                        intent_1.putExtra("reply", data_1.reply);
                        intent_1.putExtra("reviewId", data_1.reviewId);
                        intent_1.putExtra("like", data_1.like);
                        intent_1.putExtra("isLike", data_1.isLike);
                        v.setResult(Activity.RESULT_OK, intent_1);
                        v.finish();
                        v.overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
                    }
                    return;
                case R.id.tv_dialog_review_report:
                    ReviewAllPhotosItemData d = ReviewDetailAndWaterFallActivityV2.getReviewDetailFragment(v).getmReviewPhotoDetailData();
                    if (d != null && d.reviewId > 0) {
                        Intent intent = new Intent(v, ReportViolationsActivity.class);
                        intent.putExtra("type", 2);
                        intent.putExtra("object_id", String.valueOf(d.reviewId));
                        v.startActivity(intent);
                        v.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                        // getDialog reuses the single dialog, so passing false only relabels the
                        // top row before it is dismissed.
                        v.getDialog(false).dismiss();
                    }
                    break;
                case R.id.tv_dialog_review_top:
                    ReviewAllPhotosItemData dd = ReviewDetailAndWaterFallActivityV2.getReviewDetailFragment(v).getmReviewPhotoDetailData();
                    if (dd != null && dd.reviewId > 0) {
                        // The flag is set before the request is sent, so the refresh event on
                        // destroy does not depend on the request's outcome.
                        setTopOrderFlag(v);
                        ReviewPostTopOrderRequest request = new ReviewPostTopOrderRequest(v);
                        // Requests the opposite of the current state; local top_order is left as
                        // is here and only flipped in onSuccess.
                        request.get(String.valueOf(dd.reviewId), !dd.top_order);
                        v.getDialog(false).dismiss();
                    }
                    break;
            }
        }
    };

    public static ReviewDetailWithWaterFallFragmentV2 getReviewDetailFragment(ReviewDetailAndWaterFallActivityV2 v) {
        return v.mReviewDetailFragment;
    }

    public static void setTopOrderFlag(ReviewDetailAndWaterFallActivityV2 v) {
        v.mHasTopOrder = true;
    }

    /**
     * Replaces whatever fragment is in fragment_container, so a new intent swaps in a fresh
     * fragment, and mReviewId is overwritten so the onResume log uses the latest id.
     * commitAllowingStateLoss lets the commit go through even after the activity state has been
     * saved.
     */
    private void setFragment(Intent intent) {
        mReviewDetailFragment = new ReviewDetailWithWaterFallFragmentV2();
        Bundle bundle = new Bundle();
        bundle.putString("product_id", intent.getStringExtra("product_id"));
        mReviewId = intent.getStringExtra("review_id");
        bundle.putString("review_id", mReviewId);
        bundle.putInt("product_review_index", mReviewIndex);
        mReviewDetailFragment.setArguments(bundle);
        FragmentTransaction localFragmentTransaction = getSupportFragmentManager().beginTransaction();
        localFragmentTransaction.replace(R.id.fragment_container, mReviewDetailFragment);
        localFragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * Builds the dialog once and keeps it in mDialog; later calls only relabel the top row, true
     * giving reviews_top and false reviews_un_top.
     */
    public Dialog getDialog(boolean flag) {
        if (mDialog == null) {
            mDialog = new Dialog(this, R.style.style_dialog_registerforcoupon);
            mDialog.setContentView(R.layout.layout_dialog_review_top_report);

            TextView top = (TextView) mDialog.findViewById(R.id.tv_dialog_review_top);
            top.setOnClickListener(mOnclickListener);
            View report = mDialog.findViewById(R.id.tv_dialog_review_report);
            report.setOnClickListener(mOnclickListener);
            mDialog.setCanceledOnTouchOutside(true);
        }

        // Looked up again because the view found while building exists only inside that block.
        TextView top = (TextView) mDialog.findViewById(R.id.tv_dialog_review_top);
        if (flag) {
            top.setText(getString(R.string.reviews_top));
        } else {
            top.setText(getString(R.string.reviews_un_top));
        }
        return mDialog;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results other than RESULT_OK are ignored for every request code.
        if (resultCode == Activity.RESULT_OK) {
            if (RESULT_FOR_REPLY == requestCode) {
                if (null != data) {
                    int reply = data.getIntExtra("reply", 0);
                    // The raw replies list and the reply count go to the fragment together; a
                    // result intent without extras gives count 0.
                    ArrayList replies = data.getParcelableArrayListExtra("replies");
                    mReviewDetailFragment.refreshReplies(reply, replies);
                }
            } else if (RESULT_FOR_LOGIN_TO_REPLY == requestCode) {
                mReviewDetailFragment.submitReply();
            } else if (RESULT_FOR_LOGIN_TO_COMMENT_REPLY == requestCode) {
                mReviewDetailFragment.submitCommentReply();
            } else if (RESULT_FOR_LOGIN_TO_LIKE_REPLY == requestCode) {
                mReviewDetailFragment.submitLikeReply();
            }
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.review_detail_activity_v2);
        mReviewIndex = getIntent().getIntExtra("product_review_index", 0);

        View localView = findViewById(R.id.root_layout);
        activityRootView = localView;
        mTitleRl = (RelativeLayout)findViewById(R.id.product_review_detail_title);
        mTitleText = (TextView) findViewById(R.id.title_text);

        findViewById(R.id.baby_detail_report).setOnClickListener(mOnclickListener);
        findViewById(R.id.back).setOnClickListener(mOnclickListener);

        screenHeight = getWindowManager().getDefaultDisplay().getHeight();
        setFragment(getIntent());
    }

    @Override
    public final void onDestroy() {
        this.mOnclickListener = null;
        // Dismisses a showing dialog before super.onDestroy so it is not left attached to the
        // finishing window.
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
        super.onDestroy();
        if (mHasTopOrder) {
            BusEvent busEvent = new BusEvent("busevent_msg_refresh_community");
            EventBus.getDefault().post(busEvent);
        }
    }

    @Override
    public void onFailure(RequestType type, Object data) {
        super.onFailure(type, data);
        switch(type) {
            case TYPE_REVIEW_POST_TOP_ORDER:
                ReviewAllPhotosItemData d = mReviewDetailFragment.getmReviewPhotoDetailData();
                if (d != null && d.reviewId > 0) {
                    if (d.top_order) {
                        ToastUtil.showMessage(this, "Un-Top failed!");
                    } else {
                        ToastUtil.showMessage(this, "Top failed!");
                    }
                }
                break;
        }
    }

    @Override
    public void onLayoutChange(View paramView, int paramInt1, int paramInt2, int paramInt3, int paramInt4, int paramInt5, int paramInt6, int paramInt7, int paramInt8) {
        this.mReviewDetailFragment.refreshEditText();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setFragment(intent);
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (activityRootView != null) {
            activityRootView.addOnLayoutChangeListener(this);
        }
        // Sends the reviews/detail/%s pattern with mReviewId each time the screen resumes, not
        // once per review.
        JupiterLogUtil.getInstance().sendMsgJupiterLog("reviews/detail/%s", mReviewId, "", "");
    }

    @Override
    public void onSuccess(RequestType type, Object data) {
        super.onSuccess(type, data);
        switch(type) {
            case TYPE_REVIEW_POST_TOP_ORDER:
                // Only a Boolean true counts as success; false or non-Boolean data leaves
                // top_order unchanged and shows no toast.
                if (data instanceof Boolean) {
                    Boolean b = (Boolean) data;
                    if (b.booleanValue()) {
                        ReviewAllPhotosItemData d = mReviewDetailFragment.getmReviewPhotoDetailData();
                        if (d != null && d.reviewId > 0) {
                            d.top_order = !d.top_order;   // 请求成功之后反转本地数据
                            // After the flip, true means the review has just been topped, so the
                            // message matches the new state.
                            if (d.top_order) {
                                ToastUtil.showMessage(this, "Top successfully!");
                            } else {
                                ToastUtil.showMessage(this, "Un-Top successfully!");
                            }
                        }
                    }
                }
                break;
        }
    }
}
