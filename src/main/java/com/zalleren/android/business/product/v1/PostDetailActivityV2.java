/*
 * Shows one review post with its author, text, photos, like count and replies, and lets the viewer
 * like it, reply to it or to a reply, delete replies, translate, share, report, and (for admins)
 * pin or unpin it. onCreate builds the views and sends GetReviewDetailRequest. Every request
 * reports back through onSuccess or onFailure, which switch on RequestType and update the shared
 * reply lists and the loaded review data. Actions waiting on a response or on a login redirect
 * keep a row position in small Integer lists, and the handlers read and drop index 0.
 * onActivityResult resumes an action once login succeeds, and the static accessors give the
 * anonymous listeners access to the activity's private state.
 */
package com.zalleren.android.business.product.v1;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnLayoutChangeListener;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zalleren.android.R;
import com.zalleren.android.analytics.Track;
import com.zalleren.android.application.BoxApplication;
import com.zalleren.android.business.review.CustomerReviewActivityV2;
import com.zalleren.android.log.ILogger;
import com.zalleren.android.log.LoggerFactory;
import com.zalleren.android.match.MatchInterfaceFactory;
import com.zalleren.android.model.BabyReview;
import com.zalleren.android.model.BabyReview.CommentReply;
import com.zalleren.android.model.BabyReview.ReviewReply;
import com.zalleren.android.model.BusEvent;
import com.zalleren.android.model.ProductPhotoItem;
import com.zalleren.android.model.ReviewAllPhotosItemData;
import com.zalleren.android.model.ReviewImgs;
import com.zalleren.android.model.UserReview;
import com.zalleren.android.request.RequestResultListener;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.review.ExploreReplyRequest;
import com.zalleren.android.request.review.GetReviewDetailRequest;
import com.zalleren.android.request.review.RemoveCommentReplyRequest;
import com.zalleren.android.request.review.RemoveReplyByReplyIdRequest;
import com.zalleren.android.request.review.ReviewCommentLikeRequest;
import com.zalleren.android.request.review.ReviewCommentReplyRequest;
import com.zalleren.android.request.review.ReviewLikeRequest;
import com.zalleren.android.request.review.ReviewPhotoApproveRequest;
import com.zalleren.android.request.user.ReviewPostTopOrderRequest;
import com.zalleren.android.ui.activity.ReportViolationsActivity;
import com.zalleren.android.ui.activity.SwipeBackBaseActivity;
import com.zalleren.android.ui.adapter.ExploreReplyAdapterV2;
import com.zalleren.android.ui.fragment.LitbSharePopupWindow;
import com.zalleren.android.ui.view.ApproveLayoutView;
import com.zalleren.android.ui.view.LitbPointsToast;
import com.zalleren.android.ui.widget.CircleImageView;
import com.zalleren.android.ui.widget.InbuiltListView;
import com.zalleren.android.ui.widget.LoadingInfoView;
import com.zalleren.android.ui.widget.ObserverScrollView;
import com.zalleren.android.ui.widget.nineGridView.IReviewImage;
import com.zalleren.android.ui.widget.nineGridView.NineGridViewAdapter;
import com.zalleren.android.ui.widget.nineGridView.NineGridViewV2;
import com.zalleren.android.util.AppConfigUtil;
import com.zalleren.android.util.AppUtil;
import com.zalleren.android.util.FileUtil;
import com.zalleren.android.util.GlideImageLoader;
import com.zalleren.android.util.JupiterLogUtil;
import com.zalleren.android.util.OnSoftKeyBoardChangeListener;
import com.zalleren.android.util.ToastUtil;
import com.zalleren.android.util.TranslateUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import unnamed.ParcelStringHelper;

public class PostDetailActivityV2 extends SwipeBackBaseActivity implements RequestResultListener, OnLayoutChangeListener {

    private static final ILogger logger = LoggerFactory.getLogger("PostDetailActivityV2");
    /**
     * Request codes passed to AppUtil.jumpLoginForResult. onActivityResult matches them to resume
     * the like, comment-reply or reply that needed a login; RESULT_FOR_REPLY instead carries
     * refreshed reply data back.
     */
    public static final int RESULT_FOR_LOGIN_TO_LIKE_REPLY = 9530;
    public static final int RESULT_FOR_LOGIN_TO_COMMENT_REPLY = 9529;
    public static final int RESULT_FOR_LOGIN_TO_REPLY = 9528;
    public static final int RESULT_FOR_REPLY = 9527;
    public TextView mConfirmText;
    public ImageView mLikeIcon;
    public RelativeLayout mLikeLayout;
    public RelativeLayout mLikeLayoutV2;
    public ImageView mLikeIconV2;
    public TextView mLikeCountV2;
    public TextView mLikeCount;
    public TextView mDeleteBtn;
    public RelativeLayout mReplyLayout;
    public ImageView mReplyIcon;
    public TextView mReplyCount;
    public TextView mReviewDate;
    public NineGridViewV2 mNineGridView;
    public TextView mUserReviewContent;
    public TextView mUserName;
    public ImageView mUserCountryFlag;
    public ImageView mUserConfirmFlag;
    public CircleImageView mUserHeaderIv;
    public TextView mTranslateBtn;
    public RelativeLayout mTranslateRl;
    public ImageView mTransaleFrame;
    public TextView mTranslateTips;
    public View mUserInfoArea;
    public RelativeLayout mShareLayout;
    public RelativeLayout mCountryLayout;
    private InbuiltListView mReplyListView;
    private ExploreReplyAdapterV2 mExploreReplyAdapter;
    /**
     * One popup holding the delete button, reused for every reply row. deleteClickListener tags
     * mDeleteBtn with the row position each time before showing it.
     */
    private PopupWindow mPopupPannel;
    private TextView mSendBtn;
    /**
     * Null until TYPE_REVIEW_BY_ID succeeds. The like and reply-row listeners are attached in
     * setReviewDetail, and the translate button becomes clickable there, so those handlers can
     * read this field without a null check.
     */
    private ReviewAllPhotosItemData mReviewPhotoDetailData;
    private LoadingInfoView mLoadingInfoView;
    /**
     * Starts as "0". onCreate and onNewIntent overwrite it from the "review_id" extra, and a
     * successful load replaces it with the server's reviewId.
     */
    private String mReviewID = "0";
    private GlideImageLoader mImageLoader;
    private int mCustomID = -1;
    private EditText mReplyEditView;
    /**
     * Set when the keyboard is opened to answer a specific reply; refreshEditText acts only while
     * it is true.
     */
    private boolean isFirstOpenSoftKeyboard = false;
    /**
     * True only when the review's language has a name resource, so the "translated from" tip has
     * text. It gates every change that makes mTranslateTips visible.
     */
    private boolean hasLangugeTips = false;
    /**
     * Holds at most one reply position whose like is in flight or waiting for login.
     * likeClickListener clears it before adding, and onSuccess or onFailure removes index 0.
     */
    private final ArrayList<Integer> mLikeList = new ArrayList<>();
    /**
     * Position in mReviewReplies of the reply being answered. While it is non-empty, both the send
     * button and the IME send action go to submitReplyComment instead of submitReply.
     */
    private final ArrayList<Integer> mReplyCommentList = new ArrayList<>();
    /**
     * mRemovePos queues positions for deleting a nested comment and mDeletePos for deleting a
     * top-level reply. Each is consumed at index 0 by its own success or failure case.
     */
    private final ArrayList<Integer> mRemovePos = new ArrayList<>();
    private final ArrayList<Integer> mDeletePos = new ArrayList<>();
    /**
     * The nested comment targeted by the current reply or delete. Null means the action targets
     * the top-level reply itself.
     */
    private CommentReply mCurrentComment = null;
    /**
     * mReplyList is the list handed to the adapter, and mReviewReplies is the working copy. After
     * each change mReplyList is cleared and refilled from mReviewReplies in the same order, so a
     * position indexes both and both hold the same reply objects.
     */
    private final ArrayList<BabyReview.ReviewReply> mReplyList = new ArrayList<>();
    private final ArrayList<ReviewReply> mReviewReplies = new ArrayList<>();
    private ObserverScrollView mContainerScrollView;
    private int screenHeight = 0;
    /**
     * Set once a pin/unpin request is sent; onDestroy then posts a refresh event so other screens
     * reload.
     */
    private boolean mHasTopOrder = false;
    /**
     * Kept current by the keyboard listener registered in onCreate. It decides whether
     * showKeyboard needs calling.
     */
    private boolean isShowSoft = false;
    private View mBottomView;
    private View mActivityRootView;
    /**
     * Read from the "product_review_index" extra and passed on unchanged to the image gallery.
     */
    private int mReviewIndex = 0;
    private ApproveLayoutView mApproveLayoutView;
    /**
     * Created on the first getDialog call and reused; only the label of its top button changes
     * between uses.
     */
    private Dialog mDialog;
    private final OnClickListener likeClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            // The adapter's like view carries its row position as an Integer tag.
            int position = (Integer) v.getTag();
            if (mExploreReplyAdapter != null && getReplyList(PostDetailActivityV2.this).size() > position) {
                // Only one pending like is kept. The position is stored before the login check so
                // that, if login is required, submitLikeReply can resume it from onActivityResult.
                if (getLikePositions(PostDetailActivityV2.this).size() > 0) {
                    getLikePositions(PostDetailActivityV2.this).clear();
                }
                getLikePositions(PostDetailActivityV2.this).add(position);
                if (AppUtil.jumpLoginForResult(PostDetailActivityV2.this, "fromReviews", RESULT_FOR_LOGIN_TO_LIKE_REPLY)) {
                    return;
                }
                ReviewCommentLikeRequest request = new ReviewCommentLikeRequest(PostDetailActivityV2.this);
                ReviewReply reply = getReplyList(PostDetailActivityV2.this).get(position);
                // Sends the opposite of the current is_like. The local flag and count flip only in
                // onSuccess, so a failed request leaves the row unchanged.
                request.get(reply.reply_id, !reply.is_like);
            }
        }
    };
    private final TextWatcher mReplyEditWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Send is enabled only when the trimmed draft has at least MIN_REVIEW_CHARS (1)
            // characters. For example, "  " trims to length 0 and keeps it disabled.
            String draft = getReplyEditView(PostDetailActivityV2.this).getText().toString().trim();
            if (draft.length() >= MIN_REVIEW_CHARS) {
                getSendBtn(PostDetailActivityV2.this).setClickable(true);
                getSendBtn(PostDetailActivityV2.this).setEnabled(true);
            } else {
                getSendBtn(PostDetailActivityV2.this).setClickable(false);
                getSendBtn(PostDetailActivityV2.this).setEnabled(false);
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };
    private static final int MIN_REVIEW_CHARS = 1;
    private final OnClickListener replyCommendListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            // The row position comes from the view id, not a tag. A CommentReply tag is present
            // only when a nested comment was tapped rather than the top-level reply.
            int position = v.getId();
            final CommentReply reply = (CommentReply) v.getTag(R.id.communicate_BabyReview_CommentReply);
            // Ignores taps when no replies are loaded or the id falls outside the list.
            if (getReviewReplies(PostDetailActivityV2.this).size() <= 0 || position >= getReviewReplies(PostDetailActivityV2.this).size()) {
                return;
            }
            // The hint names the reply's author by default. When a nested comment was tapped, the
            // hint uses its author instead, and the tap is dropped if that comment's canReply is
            // false.
            String name = getReviewReplies(PostDetailActivityV2.this).get(position).customer_name;
            if (reply != null) {
                setCurrentComment(PostDetailActivityV2.this, reply);
                name = getCurrentComment(PostDetailActivityV2.this).customer_name;
                if (!getCurrentComment(PostDetailActivityV2.this).canReply) {
                    return;
                }
            } else {
                setCurrentComment(PostDetailActivityV2.this, null);
            }
            // Builds a hint such as "Reply <name>:" from the reply string resource and the chosen
            // author.
            String result = getString(R.string.reply) + " " + name + ":";
            // The position replaces any earlier queued one before anything is sent. submitReplyComment
            // and both result handlers only read and remove index 0, so the last tapped row is answered.
            getReplyCommentPositions(PostDetailActivityV2.this).clear();
            getReplyCommentPositions(PostDetailActivityV2.this).add(position);
            getReplyEditView(PostDetailActivityV2.this).setHint(result);
            getReplyEditView(PostDetailActivityV2.this).requestFocus();
            getReplyEditView(PostDetailActivityV2.this).findFocus();
            isFirstOpenSoftKeyboard = true;
            // Calls showKeyboard only when the keyboard listener reports it hidden, so a visible
            // keyboard is not toggled again.
            if (!isSoftKeyboardShown(PostDetailActivityV2.this)) {
                AppUtil.showKeyboard(getReplyEditView(PostDetailActivityV2.this), PostDetailActivityV2.this);
            }
        }

    };
    private TextView.OnEditorActionListener mReplyEditActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView tv, int actionID, KeyEvent event) {
            // The IME send key follows the same routing as the send button: a queued row position
            // means an answer to that reply, otherwise a new top-level reply. Shorter text is
            // ignored.
            if (actionID == EditorInfo.IME_ACTION_SEND) {
                final String terms = getReplyEditView(PostDetailActivityV2.this).getText().toString().trim();
                if (terms.length() >= MIN_REVIEW_CHARS) {
                    if (getReplyCommentPositions(PostDetailActivityV2.this).size() > 0) {
                        submitReplyComment(terms);
                    } else {
                        submitReply(terms);
                    }
                }
            }
            // Returning false leaves the event unconsumed, so the editor's default action handling
            // still runs.
            return false;
        }
    };
    private final OnClickListener deleteClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            // The adapter tags the delete view with its row position and, for nested comments, the
            // CommentReply under separate keys.
            int position = (Integer) v.getTag(R.id.communicate_position);
            CommentReply reply = (CommentReply) v.getTag(R.id.communicate_BabyReview_CommentReply);
            // The target comment is stored before the popup opens, so mDeleteOnClickListener knows
            // whether a nested comment or the top-level reply is being removed.
            if (reply != null) {
                setCurrentComment(PostDetailActivityV2.this, reply);
            } else {
                setCurrentComment(PostDetailActivityV2.this, null);
            }
            if (mExploreReplyAdapter != null && getReplyList(PostDetailActivityV2.this).size() > position) {
                float density = getResources().getDisplayMetrics().density;
                int x = 0;
                if (getPopupPannel(PostDetailActivityV2.this) != null) {
                    // Horizontal offset is a quarter of the width difference between the row view
                    // and the popup. For example, a 400 px view and a 120 px popup give (400 -
                    // 120) / 4 = 70, and -70 when the saved language is Arabic.
                    int left = (v.getWidth() - getPopupPannel(PostDetailActivityV2.this).getWidth()) / 4;
                    // mirror the offset for Arabic
                    if ("ar".equals(FileUtil.loadString("pref_language"))) {
                        left = -(v.getWidth() - getPopupPannel(PostDetailActivityV2.this).getWidth()) / 4;
                    }
                    x = left;
                    mDeleteBtn.setTag(position);
                    // The vertical offset is 3 dp turned into pixels, for example 6 px at density
                    // 2.
                    getPopupPannel(PostDetailActivityV2.this).showAsDropDown(v, x, (int) (3 * density));
                }
            }
        }
    };
    private final OnClickListener mDeleteOnClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            int position = (Integer) v.getTag();
            // A nested comment is deleted only when one is selected and no top-level delete is
            // pending; otherwise the top-level reply at this position is removed. The position
            // goes into the matching queue, which the result handler reads at index 0.
            if (getCurrentComment(PostDetailActivityV2.this) != null && getDeletePositions(PostDetailActivityV2.this).size() == 0) {
                RemoveCommentReplyRequest request = new RemoveCommentReplyRequest(PostDetailActivityV2.this);
                request.get(getCurrentComment(PostDetailActivityV2.this).reply_id);
                getRemovePositions(PostDetailActivityV2.this).add(position);
                showProgressBar();
            } else {
                RemoveReplyByReplyIdRequest request = new RemoveReplyByReplyIdRequest(PostDetailActivityV2.this);
                request.get(getReplyList(PostDetailActivityV2.this).get(position).reply_id);
                getDeletePositions(PostDetailActivityV2.this).add(position);
                showProgressBar();
            }
            getPopupPannel(PostDetailActivityV2.this).dismiss();
        }
    };
    private NineGridViewV2.OnItemClickListener mItemPicOnClickListener = new NineGridViewV2.OnItemClickListener() {
        @Override
        public void onItemClick(final Context context, final NineGridViewV2 v, final int index, ArrayList<? extends IReviewImage> mIReviewImages) {
            // setReviewDetail tags the grid with the whole review data. Each ReviewImgs entry is
            // copied into a ProductPhotoItem for the gallery, with isUserReviewPhoto false.
            ReviewAllPhotosItemData reviewAllPhotosItemData = (ReviewAllPhotosItemData) v.getTag();
            final ArrayList<ReviewImgs> reviewImgsList = reviewAllPhotosItemData.reviewImgsList;

            List<ProductPhotoItem> photoLstDataList = new ArrayList<>();
            for (int i = 0; i < reviewImgsList.size(); i++) {
                ProductPhotoItem productPhotoItem = new ProductPhotoItem();
                productPhotoItem.reviewId = reviewAllPhotosItemData.reviewId + "";
                productPhotoItem.isUserReviewPhoto = false;
                productPhotoItem.reviewImg.bigimage = reviewImgsList.get(i).bigimage;
                productPhotoItem.reviewImg.price = reviewImgsList.get(i).price;
                productPhotoItem.reviewImg.product_id = reviewImgsList.get(i).product_id;
                productPhotoItem.reviewImg.product_name = reviewImgsList.get(i).product_name;
                productPhotoItem.reviewImg.product_img = reviewImgsList.get(i).product_img;
                productPhotoItem.reviewImg.currency = reviewImgsList.get(i).currency;
                productPhotoItem.server_image_url = reviewImgsList.get(i).server_image_url;
                productPhotoItem.approved = reviewImgsList.get(i).approved;
                productPhotoItem.reviewImg.imgId = reviewImgsList.get(i).imgId;
                productPhotoItem.reviewImg.video = reviewImgsList.get(i).video;
                photoLstDataList.add(productPhotoItem);
            }

            // The gallery receives a minimal UserReview holding only the ids, rating, text and
            // author name.
            UserReview reviewDetailData = new UserReview();
            reviewDetailData.pid = reviewAllPhotosItemData.product_id;
            reviewDetailData.reviewId = reviewAllPhotosItemData.reviewId + "";
            reviewDetailData.reviewRating = reviewAllPhotosItemData.rate;
            reviewDetailData.reviewText = reviewAllPhotosItemData.content;
            reviewDetailData.customerName = reviewAllPhotosItemData.customerName;

            // Open the image gallery
            Intent intent = new Intent(PostDetailActivityV2.this, BabyDetailImageGalleryActivity.class);
            intent.putExtra("product_photo_list", (ArrayList<ProductPhotoItem>) photoLstDataList);
            intent.putExtra("product_photo_list_index", index);
            intent.putExtra("product_review_index", getReviewIndex(PostDetailActivityV2.this));
            intent.putExtra("user_review", reviewDetailData);
            intent.putExtra("images_from_type", 3);
            startActivity(intent);
        }
    };
    private OnClickListener mOnclickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent mIntent;
            switch (v.getId()) {
                case R.id.tv_dialog_review_top:
                    // Pinning marks mHasTopOrder and asks for the opposite of the current
                    // top_order; the flag itself flips only in onSuccess. showTopReportDialog here
                    // only fetches the cached dialog to dismiss it; its false argument also
                    // rewrites the label, which is set again before the next show.
                    if (mReviewPhotoDetailData != null && mReviewPhotoDetailData.reviewId > 0) {
                        markHasTopOrder(PostDetailActivityV2.this);
                        ReviewPostTopOrderRequest topRequest = new ReviewPostTopOrderRequest(PostDetailActivityV2.this);
                        topRequest.get(String.valueOf(mReviewPhotoDetailData.reviewId), !mReviewPhotoDetailData.top_order);
                        showTopReportDialog(PostDetailActivityV2.this, false).dismiss();
                    }
                    break;
                case R.id.tv_dialog_review_report:
                    if (mReviewPhotoDetailData != null && mReviewPhotoDetailData.reviewId > 0) {
                        mIntent = new Intent(PostDetailActivityV2.this, ReportViolationsActivity.class);
                        mIntent.putExtra("type", 2);
                        mIntent.putExtra("object_id", String.valueOf(mReviewPhotoDetailData.reviewId));
                        startActivity(mIntent);
                        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                        showTopReportDialog(PostDetailActivityV2.this, false).dismiss();
                    }
                    break;
                case R.id.baby_detail_report:
                    // Needs a loaded review and a logged-in user, because jumpLogin returns true
                    // when it redirected. Admins, per the "reviewer_admin" preference, get the
                    // pin/report dialog labelled from the inverse of top_order; everyone else goes
                    // straight to the report screen with type 2 and the review id.
                    if (mReviewPhotoDetailData != null && mReviewPhotoDetailData.reviewId > 0 && !AppUtil.jumpLogin(PostDetailActivityV2.this, "fromReport")) {
                        if (FileUtil.loadBoolean("reviewer_admin", false)) {
                            showTopReportDialog(PostDetailActivityV2.this, !mReviewPhotoDetailData.top_order).show();
                        } else {
                            mIntent = new Intent(PostDetailActivityV2.this, ReportViolationsActivity.class);
                            mIntent.putExtra("type", 2);
                            mIntent.putExtra("object_id", String.valueOf(mReviewPhotoDetailData.reviewId));
                            startActivity(mIntent);
                            overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                        }
                    }
                    break;
                case R.id.rl_review_detail_userinfo:
                case R.id.header_image:
                    // Opens the author's review list only when a non-zero customerId was loaded.
                    if (mReviewPhotoDetailData != null && mReviewPhotoDetailData.customerId != 0) {
                        mIntent = new Intent(PostDetailActivityV2.this, CustomerReviewActivityV2.class);
                        mIntent.putExtra("customer_id", mReviewPhotoDetailData.customerId);
                        mIntent.putExtra("user_name", mReviewPhotoDetailData.customerName);
                        startActivity(mIntent);
                        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                    }
                    break;
                case R.id.translate_btn:
                    // The translate button cycles three states. With no translation yet, it
                    // fetches one while the animated frame shows. When translated and showing, it
                    // reverts to the original. When translated but hidden, it shows the
                    // translation again. hasBeenTranslated records which text is on screen.
                    if (TextUtils.isEmpty(mReviewPhotoDetailData.destContent)) {
                        showTranslateFrame();
                        TranslateUtil.loadTranslate(mReviewPhotoDetailData.content, new TranslateUtil.TranslateListener() {
                            @Override
                            public void onTranslateFinish(String translate, String error) {
                                // The frame is hidden before the result is examined, so the button
                                // comes back whatever the outcome.
                                hideTranslateFrame();
                                if (error.equals("") || translate.equals(""))
                                    return;

                                mReviewPhotoDetailData.destContent = translate;
                                mReviewPhotoDetailData.destContent = AppUtil.addSchemeForUrl(mReviewPhotoDetailData.destContent);
                                mUserReviewContent.setText(mReviewPhotoDetailData.destContent);
                                // Authors in customer groups 2 or 1, the Official and Insider
                                // badges in setReviewDetail, get interceptHyperLink; all other
                                // text gets addLinkForTextView. The same split is repeated
                                // wherever review text is set.
                                if (mReviewPhotoDetailData.customerGroup.containsValue(2) || mReviewPhotoDetailData.customerGroup.containsValue(1)) {
                                    AppUtil.interceptHyperLink(mUserReviewContent, PostDetailActivityV2.this, "");
                                } else {
                                    AppUtil.addLinkForTextView(mUserReviewContent, PostDetailActivityV2.this, "");
                                }
                                mReviewPhotoDetailData.hasBeenTranslated = true;

                                if (hasLangugeTips) {
                                    mTranslateTips.setVisibility(View.VISIBLE);
                                }
                                mTranslateBtn.setText(getResources().getString(R.string.show_original));
                            }
                        });
                        return;
                    } else {
                        // add link text if needed
                        if (mReviewPhotoDetailData.hasBeenTranslated) {
                            mReviewPhotoDetailData.content = AppUtil.addSchemeForUrl(mReviewPhotoDetailData.content);
                            mUserReviewContent.setText(mReviewPhotoDetailData.content);

                            if (mReviewPhotoDetailData.customerGroup.containsValue(2) || mReviewPhotoDetailData.customerGroup.containsValue(1)) {
                                AppUtil.interceptHyperLink(mUserReviewContent, PostDetailActivityV2.this, "");
                            } else {
                                AppUtil.addLinkForTextView(mUserReviewContent, PostDetailActivityV2.this, "");
                            }

                            mReviewPhotoDetailData.hasBeenTranslated = false;
                            if (hasLangugeTips) {
                                mTranslateTips.setVisibility(View.GONE);
                            }
                            mTranslateBtn.setText(getResources().getString(R.string.SeeTranslation));
                        } else {
                            mReviewPhotoDetailData.destContent = AppUtil.addSchemeForUrl(mReviewPhotoDetailData.destContent);
                            mUserReviewContent.setText(mReviewPhotoDetailData.destContent);
                            if (mReviewPhotoDetailData.customerGroup.containsValue(2) || mReviewPhotoDetailData.customerGroup.containsValue(1)) {
                                AppUtil.interceptHyperLink(mUserReviewContent, PostDetailActivityV2.this, "");
                            } else {
                                AppUtil.addLinkForTextView(mUserReviewContent, PostDetailActivityV2.this, "");
                            }
                            mReviewPhotoDetailData.hasBeenTranslated = true;

                            if (hasLangugeTips) {
                                mTranslateTips.setVisibility(View.VISIBLE);
                            }
                            mTranslateBtn.setText(getResources().getString(R.string.show_original));
                        }
                    }
                    break;
                case R.id.community_detail_reply_send:
                    // The send button routes by whether a reply position is queued. The draft is
                    // not checked here; both submit methods return on empty text.
                    String reviewReplySubmitContent = getReplyEditView(PostDetailActivityV2.this).getText().toString().trim();
                    if (getReplyCommentPositions(PostDetailActivityV2.this).size() > 0) {
                        submitReplyComment(reviewReplySubmitContent);
                    } else {
                        submitReply(reviewReplySubmitContent);
                    }
                    break;
                case R.id.back:
                    // Returns the current reply and like counts to the caller as RESULT_OK. The
                    // button does nothing until the review has loaded.
                    if (mReviewPhotoDetailData != null) {
                        Intent intent = new Intent();
                        intent.putExtra("reply", mReviewPhotoDetailData.reply);
                        intent.putExtra("reviewId", getReviewId(PostDetailActivityV2.this));
                        intent.putExtra("like", mReviewPhotoDetailData.like);
                        intent.putExtra("isLike", mReviewPhotoDetailData.isLike);
                        setResult(RESULT_OK, intent);
                        finish();
                        overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
                    }
                    break;

                case R.id.share_rl:
                    if (mReviewPhotoDetailData == null)
                        return;

                    String mDescription = null;
                    // shareType 1 to 4 picks the share description, and any other value falls back
                    // to the first one.
                    switch (mReviewPhotoDetailData.shareType) {
                        case 1:
                            mDescription = getString(R.string.review_share_description_1);
                            break;
                        case 2:
                            mDescription = getString(R.string.review_share_description_2);
                            break;
                        case 3:
                            mDescription = getString(R.string.review_share_description_3);
                            break;
                        case 4:
                            mDescription = getString(R.string.review_share_description_4);
                            break;
                        default:
                            mDescription = getString(R.string.review_share_description_1);
                            break;
                    }

                    String title = getTitle().toString();
                    String url = mReviewPhotoDetailData.shareUrl;
                    // add log
                    JupiterLogUtil.getInstance().sendMsgJupiterLog("share/%s", getReviewId(PostDetailActivityV2.this), "", "");
                    LitbSharePopupWindow mLitbSharePopWindow = new LitbSharePopupWindow(PostDetailActivityV2.this, title, mDescription, url, null, mReviewPhotoDetailData.shareType, "post", "post_detail");
                    mLitbSharePopWindow.setPointTypeAndId(105, String.valueOf(mReviewPhotoDetailData.reviewId));
                    // The share popup is anchored at the bottom container and centred
                    // horizontally.
                    mLitbSharePopWindow.showAtLocation(getBottomView(PostDetailActivityV2.this), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                    Track.getSingleton().GAEventTrack(40, "post detail", "share", "share post", "post\u8be6\u60c5\u9875\u5206\u4eabpost\u6309\u94ae\u70b9\u51fb", null);
                    break;

                default:
                    break;
            }
        }
    };
    private View.OnClickListener mLikeOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The icon animates at once, and the request asks for the opposite of isLike. Counts
            // and icons on both like layouts change only in onSuccess, whichever layout was
            // tapped.
            Animation favoriteAnimation = AnimationUtils.loadAnimation(PostDetailActivityV2.this, R.anim.favorite_btn_anim);
            mLikeIcon.startAnimation(favoriteAnimation);

            ReviewLikeRequest mReviewLikeRequest = new ReviewLikeRequest(PostDetailActivityV2.this);
            mReviewLikeRequest.get(String.valueOf(mReviewPhotoDetailData.productId), String.valueOf(mReviewPhotoDetailData.reviewId), !mReviewPhotoDetailData.isLike);
        }
    };
    private final View.OnClickListener mLikeOnClickListenerV2 = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Same request as mLikeOnClickListener, but it animates the second layout's icon.
            Animation favoriteAnimation = AnimationUtils.loadAnimation(PostDetailActivityV2.this, R.anim.favorite_btn_anim);
            mLikeIconV2.startAnimation(favoriteAnimation);

            ReviewLikeRequest mReviewLikeRequest = new ReviewLikeRequest(PostDetailActivityV2.this);
            mReviewLikeRequest.get(String.valueOf(mReviewPhotoDetailData.productId), String.valueOf(mReviewPhotoDetailData.reviewId), !mReviewPhotoDetailData.isLike);
        }
    };
    private View.OnClickListener mReplyOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ReviewAllPhotosItemData mData = mReviewPhotoDetailData;
            // Replying to the post needs a login. Unlike the reply-row path, no request code is
            // used here, so nothing resumes after login.
            if (AppUtil.jumpLogin(PostDetailActivityV2.this)) {
                return;
            }
            if (mData != null) {
                getReplyEditView(PostDetailActivityV2.this).requestFocus();
                getReplyEditView(PostDetailActivityV2.this).findFocus();
                getReplyEditView(PostDetailActivityV2.this).setHint(R.string.addAComment);
                if (!isSoftKeyboardShown(PostDetailActivityV2.this)) {
                    AppUtil.showKeyboard(getReplyEditView(PostDetailActivityV2.this), PostDetailActivityV2.this);
                }
            }
        }
    };

    /**
     * These static accessors take the activity explicitly and read or write its private fields.
     * The anonymous listeners above call them with PostDetailActivityV2.this.
     */
    public static boolean hasLanguageTips(PostDetailActivityV2 activity) {
        return activity.hasLangugeTips;
    }

    public static boolean isSoftKeyboardShown(PostDetailActivityV2 activity) {
        return activity.isShowSoft;
    }

    public static View getBottomView(PostDetailActivityV2 activity) {
        return activity.mBottomView;
    }

    public static void setCurrentComment(PostDetailActivityV2 activity, CommentReply commentReply) {
        activity.mCurrentComment = commentReply;
    }

    public static ArrayList<Integer> getDeletePositions(PostDetailActivityV2 activity) {
        return activity.mDeletePos;
    }

    public static ExploreReplyAdapterV2 getExploreReplyAdapter(PostDetailActivityV2 activity) {
        return activity.mExploreReplyAdapter;
    }

    public static CommentReply getCurrentComment(PostDetailActivityV2 activity) {
        return activity.mCurrentComment;
    }

    public static ArrayList<Integer> getLikePositions(PostDetailActivityV2 activity) {
        return activity.mLikeList;
    }

    public static PopupWindow getPopupPannel(PostDetailActivityV2 activity) {
        return activity.mPopupPannel;
    }

    public static ArrayList<Integer> getRemovePositions(PostDetailActivityV2 activity) {
        return activity.mRemovePos;
    }

    public static ArrayList<Integer> getReplyCommentPositions(PostDetailActivityV2 activity) {
        return activity.mReplyCommentList;
    }

    public static EditText getReplyEditView(PostDetailActivityV2 activity) {
        return activity.mReplyEditView;
    }

    public static ArrayList<BabyReview.ReviewReply> getReplyList(PostDetailActivityV2 activity) {
        return activity.mReplyList;
    }

    public static String getReviewId(PostDetailActivityV2 activity) {
        return activity.mReviewID;
    }

    public static int getReviewIndex(PostDetailActivityV2 activity) {
        return activity.mReviewIndex;
    }

    public static ReviewAllPhotosItemData getReviewPhotoDetailData(PostDetailActivityV2 activity) {
        return activity.mReviewPhotoDetailData;
    }

    public static ArrayList<ReviewReply> getReviewReplies(PostDetailActivityV2 activity) {
        return activity.mReviewReplies;
    }

    public static TextView getSendBtn(PostDetailActivityV2 activity) {
        return activity.mSendBtn;
    }

    public static void markFirstOpenSoftKeyboard(PostDetailActivityV2 activity) {
        activity.isFirstOpenSoftKeyboard = true;
    }

    public static void setSoftKeyboardShown(PostDetailActivityV2 activity, boolean isShow) {
        activity.isShowSoft = isShow;
    }

    public static void markHasTopOrder(PostDetailActivityV2 activity) {
        activity.mHasTopOrder = true;
    }

    /**
     * Returns the cached dialog after setting the top label from hasTopOrder. It does not show it;
     * callers call show() or dismiss() themselves.
     */
    public static Dialog showTopReportDialog(PostDetailActivityV2 activity, boolean hasTopOrder) {
        return activity.getDialog(hasTopOrder);
    }

    public static void hideTranslateFrameFor(PostDetailActivityV2 activity) {
        activity.hideTranslateFrame();
    }

    public static void showTranslateFrameFor(PostDetailActivityV2 activity) {
        activity.showTranslateFrame();
    }

    public static void submitReplyText(PostDetailActivityV2 activity, String reviewReplySubmitContent) {
        activity.submitReply(reviewReplySubmitContent);
    }

    public static void submitReplyCommentText(PostDetailActivityV2 activity, String reviewReplySubmitContent) {
        activity.submitReplyComment(reviewReplySubmitContent);
    }

    /**
     * Built once with both buttons routed to mOnclickListener and dismissal on outside touch. The
     * label is recomputed on every call: true shows the "top" text and false the "un-top" text.
     */
    private Dialog getDialog(boolean topOrder) {
        if (null == mDialog) {
            mDialog = new Dialog(this, R.style.style_dialog_registerforcoupon);
            mDialog.setContentView(R.layout.layout_dialog_review_top_report);
            TextView topTextView = (TextView) mDialog.findViewById(R.id.tv_dialog_review_top);
            topTextView.setOnClickListener(mOnclickListener);
            View reportTextView = mDialog.findViewById(R.id.tv_dialog_review_report);
            reportTextView.setOnClickListener(mOnclickListener);
            mDialog.setCanceledOnTouchOutside(true);
        }
        TextView topTextView = (TextView) mDialog.findViewById(R.id.tv_dialog_review_top);
        if (topOrder) {
            topTextView.setText(getString(R.string.reviews_top));
        } else {
            topTextView.setText(getString(R.string.reviews_un_top));
        }
        return mDialog;
    }

    /**
     * Brings the translate button back and stops the frame animation, skipping the frame when the
     * layout has none.
     */
    private void hideTranslateFrame() {
        mTranslateBtn.setVisibility(View.VISIBLE);
        if (mTransaleFrame != null) {
            mTransaleFrame.clearAnimation();
            mTransaleFrame.setVisibility(View.GONE);
        }
    }

    /**
     * Must run after onCreate has read mReviewID, because the admin approval view is bound to that
     * id here. The send button starts disabled and hidden, and the text watcher toggles only its
     * enabled state.
     */
    private void initView() {
        mContainerScrollView = findViewById(R.id.scroll_view);
        mReplyEditView = findViewById(R.id.community_detail_reply_edit);
        mReplyEditView.addTextChangedListener(mReplyEditWatcher);
        mReplyEditView.setOnEditorActionListener(mReplyEditActionListener);

        mSendBtn = findViewById(R.id.community_detail_reply_send);
        mSendBtn.setClickable(false);
        mSendBtn.setEnabled(false);
        mSendBtn.setOnClickListener(mOnclickListener);
        mSendBtn.setVisibility(View.GONE);

        mBottomView = findViewById(R.id.root_bottom_view);
        mLoadingInfoView = findViewById(R.id.loadingInfoView);
        mTransaleFrame = findViewById(R.id.translate_frame);
        mUserHeaderIv = findViewById(R.id.header_image);
        mUserInfoArea = findViewById(R.id.rl_review_detail_userinfo);
        mUserName = findViewById(R.id.user_name_tv);
        mUserReviewContent = findViewById(R.id.review_photo_detail_content);
        mReviewDate = findViewById(R.id.user_review_date_tv);
        mLikeCount = findViewById(R.id.user_review_like_tv);
        mReplyCount = findViewById(R.id.user_review_reply_tv);
        mUserCountryFlag = findViewById(R.id.country_flag);
        mCountryLayout = findViewById(R.id.country_flag_rl);
        mUserConfirmFlag = findViewById(R.id.confirm_flag);
        mConfirmText = findViewById(R.id.confirm_text);
        mReplyIcon = findViewById(R.id.reply_icon);
        mLikeIcon = findViewById(R.id.like_icon);
        mTranslateRl = findViewById(R.id.translate_rl);
        mTranslateTips = findViewById(R.id.translate_text);
        mNineGridView = findViewById(R.id.ngv_review_detail_header);
        mReplyLayout = findViewById(R.id.reply_rl);
        mLikeLayout = findViewById(R.id.like_rl);
        mLikeLayoutV2 = findViewById(R.id.baby_like_action_rl_v2);
        mLikeIconV2 = findViewById(R.id.like_icon_v2);
        mLikeCountV2 = findViewById(R.id.like_count_v2);

        mShareLayout = findViewById(R.id.share_rl);
        mShareLayout.setOnClickListener(mOnclickListener);

        mReplyListView = findViewById(R.id.review_list);

        mTranslateBtn = findViewById(R.id.translate_btn);
        mTranslateBtn.setOnClickListener(mOnclickListener);
        // setOnClickListener marks a view clickable, so disabling clicks has to come after it.
        // setReviewDetail re-enables the button once review data exists.
        mTranslateBtn.setClickable(false);

        // The delete popup is inflated once with no parent. It is focusable and touchable so its
        // button receives the tap.
        LinearLayout rlDeleteContainer = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.comment_delete_rl, null);

        mDeleteBtn = rlDeleteContainer.findViewById(R.id.delete_btn);
        mDeleteBtn.setOnClickListener(mDeleteOnClickListener);

        mPopupPannel = new PopupWindow(rlDeleteContainer, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        mPopupPannel.setTouchable(true);
        mPopupPannel.setOutsideTouchable(true);
        // Empty background drawable for the popup
        Resources res = getResources();
        Bitmap bitmap = null;
        BitmapDrawable drawable = new BitmapDrawable(res, bitmap);
        mPopupPannel.setBackgroundDrawable(drawable);

        // Initialize adapter
        mExploreReplyAdapter = new ExploreReplyAdapterV2(PostDetailActivityV2.this, mReplyList);
        mExploreReplyAdapter.setLikeClickListener(likeClickListener);
        mExploreReplyAdapter.setReplyClickListener(replyCommendListener);
        mExploreReplyAdapter.setDeleteItemClickListener(deleteClickListener);
        mReplyListView.setAdapter(mExploreReplyAdapter);

        View contentView = findViewById(R.id.content_layout);
        // The approval controls and the unapproved cover are wired only for admins; other users
        // never see mApproveLayoutView, and it stays null.
        if (FileUtil.loadBoolean("reviewer_admin", false)) {
            View headerView = contentView.findViewById(R.id.content_header);
            View coverView = contentView.findViewById(R.id.view_unapprove_cover);
            mApproveLayoutView = contentView.findViewById(R.id.alv_review_detail_approve);
            mApproveLayoutView.setDataId(mReviewID, 1);
            mApproveLayoutView.setUnapprovedCoverView(headerView, coverView);
            mApproveLayoutView.setVisibility(View.VISIBLE);
        }
    }

    private void loadReviewDetail() {
        // The result arrives as TYPE_REVIEW_BY_ID in onSuccess or onFailure. This runs on create,
        // on a new intent and on the refresh-reviews event.
        GetReviewDetailRequest mGetReviewDetailRequest = new GetReviewDetailRequest(PostDetailActivityV2.this);
        mGetReviewDetailRequest.get(mReviewID);
    }

    private void setReplyData() {
        // Copies the server's replies into mReviewReplies and mirrors them into the adapter list.
        // When there are none, the list view is hidden and mReplyList keeps whatever rows it had.
        ArrayList<ReviewReply> replyList = mReviewPhotoDetailData.reviewReplies;
        mReviewReplies.clear();
        if (replyList != null) {
            for (int i = 0; i < replyList.size(); i++) {
                mReviewReplies.add(replyList.get(i));
            }
        }

        if (mReviewReplies.size() > 0) {
            mReplyListView.setVisibility(View.VISIBLE);
            mReplyList.clear();
            mReplyList.addAll(mReviewReplies);
            mExploreReplyAdapter.notifyDataSetChanged();
        } else {
            mReplyListView.setVisibility(View.GONE);
        }
    }

    private void setReviewDetail() {
        // Binds every part of the loaded review. It runs after a successful load and again after
        // photo approval changes, so each branch sets both visibility states.
        if (mReviewPhotoDetailData == null) {
            return;
        }

        String imgUrl = mReviewPhotoDetailData.customerPhotoUrl;
        // The avatar is skipped when the URL is empty or the literal text "null". A relative path
        // is prefixed with the image host, for example "/a.jpg" becomes host + "/a.jpg".
        if (!TextUtils.isEmpty(imgUrl) && !"null".equals(imgUrl)) {
            if (!imgUrl.startsWith("http")) {
                imgUrl = MatchInterfaceFactory.getMatchInterface().getImageHost() + imgUrl;
            }
            mImageLoader.loadImage(imgUrl, mUserHeaderIv);
            mUserHeaderIv.setVisibility(View.VISIBLE);
        }

        mUserHeaderIv.setOnClickListener(mOnclickListener);
        mUserInfoArea.setOnClickListener(mOnclickListener);

        if (!TextUtils.isEmpty(mReviewPhotoDetailData.customerName)) {
            mUserName.setText(mReviewPhotoDetailData.customerName);
        }
        String currentLanage = AppConfigUtil.getInstance().getCurrentLanguage().language_id;

        // Translation controls appear only when the review has a language id that differs from the
        // app's current language.
        if (!TextUtils.isEmpty(mReviewPhotoDetailData.languageId) && !currentLanage.equals(mReviewPhotoDetailData.languageId)) {
            mTranslateRl.setVisibility(View.VISIBLE);

            // Looks up a resource named "language_name_" + the review's language id and formats it
            // into the translated-tips string. With no such resource, the tip stays hidden.
            int resId = AppUtil.getStringResId("language_name_" + mReviewPhotoDetailData.languageId);
            if (resId > 0) {
                String name = getResources().getString(resId);
                String tips = getResources().getString(R.string.TranslatedTips);
                if (!TextUtils.isEmpty(name)) {
                    tips = String.format(tips, name);
                    mTranslateTips.setText(tips);
                    hasLangugeTips = true;
                } else {
                    hasLangugeTips = false;
                }
            } else {
                hasLangugeTips = false;
                mTranslateTips.setVisibility(View.GONE);
            }

            // When the server already supplied a translation, it is shown first and the button
            // offers the original.
            if (!TextUtils.isEmpty(mReviewPhotoDetailData.destContent)) {

                mReviewPhotoDetailData.destContent = AppUtil.addSchemeForUrl(mReviewPhotoDetailData.destContent);
                mUserReviewContent.setText(mReviewPhotoDetailData.destContent);
                if (mReviewPhotoDetailData.customerGroup.containsValue(2) || mReviewPhotoDetailData.customerGroup.containsValue(1)) {
                    AppUtil.interceptHyperLink(mUserReviewContent, PostDetailActivityV2.this, "");
                } else {
                    AppUtil.addLinkForTextView(mUserReviewContent, PostDetailActivityV2.this, "");
                }

                mReviewPhotoDetailData.hasBeenTranslated = true;
                if (hasLangugeTips) {
                    mTranslateTips.setVisibility(View.VISIBLE);
                }
                mTranslateBtn.setText(getResources().getString(R.string.show_original));
            } else {
                // add link for source text
                mReviewPhotoDetailData.content = AppUtil.addSchemeForUrl(mReviewPhotoDetailData.content);
                mUserReviewContent.setText(mReviewPhotoDetailData.content);
                if (mReviewPhotoDetailData.customerGroup.containsValue(2) || mReviewPhotoDetailData.customerGroup.containsValue(1)) {
                    AppUtil.interceptHyperLink(mUserReviewContent, PostDetailActivityV2.this, "");
                } else {
                    AppUtil.addLinkForTextView(mUserReviewContent, PostDetailActivityV2.this, "");
                }

                mReviewPhotoDetailData.hasBeenTranslated = false;
                mTranslateTips.setVisibility(View.GONE);
                mTranslateBtn.setText(getResources().getString(R.string.SeeTranslation));
            }
            // The only place the translate button becomes clickable, so mOnclickListener's
            // translate case always has review data.
            mTranslateBtn.setClickable(true);
        } else {
            // add link for source text
            mTranslateRl.setVisibility(View.GONE);

            if (!TextUtils.isEmpty(mReviewPhotoDetailData.content)) {
                mReviewPhotoDetailData.content = AppUtil.addSchemeForUrl(mReviewPhotoDetailData.content);
                mUserReviewContent.setText(mReviewPhotoDetailData.content);
                if (mReviewPhotoDetailData.customerGroup.containsValue(2) || mReviewPhotoDetailData.customerGroup.containsValue(1)) {
                    AppUtil.interceptHyperLink(mUserReviewContent, PostDetailActivityV2.this, "");
                } else {
                    AppUtil.addLinkForTextView(mUserReviewContent, PostDetailActivityV2.this, "");
                }
            }
        }

        // The flag resource name is the lower-cased country value. A missing resource (id 0) hides
        // the flag and its container.
        int countryRes = AppUtil.getResId("icon_header_country_" + mReviewPhotoDetailData.customerCountryImg.toLowerCase());

        if (countryRes > 0) {
            mCountryLayout.setVisibility(View.VISIBLE);
            mUserCountryFlag.setVisibility(View.VISIBLE);
            mUserCountryFlag.setBackgroundResource(countryRes);
        } else {
            mCountryLayout.setVisibility(View.GONE);
            mUserCountryFlag.setVisibility(View.GONE);
        }

        // User type
        if (mReviewPhotoDetailData.customerGroup.containsValue(2)) {
            mConfirmText.setText(R.string.OfficialAccount);
            mConfirmText.setTextColor(getResources().getColor(R.color.official_account_text_color));
            mUserConfirmFlag.setImageResource(R.drawable.officialaccount_small_v2);
            mUserConfirmFlag.setVisibility(View.VISIBLE);
            mConfirmText.setVisibility(View.VISIBLE);
        } else if (mReviewPhotoDetailData.customerGroup.containsValue(1)) {
            mConfirmText.setText(R.string.InsiderPick);
            mConfirmText.setTextColor(getResources().getColor(R.color.inside_pick_text_color_v2));
            mUserConfirmFlag.setImageResource(R.drawable.officialaccount_small_v2);
            mUserConfirmFlag.setVisibility(View.VISIBLE);
            mConfirmText.setVisibility(View.VISIBLE);
        } else if (mReviewPhotoDetailData.order > 0) {
            mConfirmText.setText(R.string.VerifiedBuyer);
            mConfirmText.setTextColor(getResources().getColor(R.color.verified_buyer_text_color_v2));
            mUserConfirmFlag.setImageResource(R.drawable.vertifiedbuyer_small_v2);
            mUserConfirmFlag.setVisibility(View.VISIBLE);
            mConfirmText.setVisibility(View.VISIBLE);
        } else {
            mConfirmText.setVisibility(View.GONE);
            mUserConfirmFlag.setVisibility(View.GONE);
        }

        // Sharing is offered only when approved equals 1.
        if (mReviewPhotoDetailData.approved == 1) {
            mShareLayout.setVisibility(View.VISIBLE);
        } else {
            mShareLayout.setVisibility(View.GONE);
        }

        mReviewDate.setText(AppUtil.getDate(mReviewPhotoDetailData.dateAdded));
        mReplyCount.setText(String.valueOf(mReviewPhotoDetailData.reply));

        mReplyLayout.setOnClickListener(mReplyOnClickListener);
        mLikeCount.setText(String.valueOf(mReviewPhotoDetailData.like));
        mLikeCountV2.setText(String.valueOf(mReviewPhotoDetailData.like));
        if (mReviewPhotoDetailData.isLike) {
            mLikeIcon.setImageResource(R.drawable.community_liked_17524_v2);
            mLikeCount.setTextColor(getResources().getColor(R.color.like_color));
            mLikeIconV2.setImageResource(R.drawable.community_liked_17524_v2);
            mLikeCountV2.setTextColor(getResources().getColor(R.color.like_color));
        } else {
            mLikeIcon.setImageResource(R.drawable.community_like_17524_v2);
            mLikeCount.setTextColor(getResources().getColor(R.color.placeorder_title_color));
            mLikeIconV2.setImageResource(R.drawable.community_like_17524_v2);
            mLikeCountV2.setTextColor(getResources().getColor(R.color.placeorder_title_color));
        }
        // Like listeners are attached only here, after data exists.
        mLikeLayout.setOnClickListener(mLikeOnClickListener);
        mLikeLayoutV2.setOnClickListener(mLikeOnClickListenerV2);

        ArrayList<ReviewImgs> reviewImgs = mReviewPhotoDetailData.reviewImgsList;
        if (reviewImgs != null && reviewImgs.size() > 0) {

            // The grid's tag must be the review data because mItemPicOnClickListener reads its
            // image list and ids from it.
            NineGridViewAdapter adapter = new NineGridViewAdapter(mContext, reviewImgs);

            mNineGridView.setAdapter(adapter);
            mNineGridView.setOnItemClickListener(mItemPicOnClickListener);
            mNineGridView.setTag(mReviewPhotoDetailData);
            mNineGridView.setImageLoader(mImageLoader);
        } else {
            mNineGridView.setVisibility(View.GONE);
        }
        setReplyData();
    }

    private void showLoadingView() {
        mLoadingInfoView.setVisibility(View.VISIBLE);
        mLoadingInfoView.showLoading();
    }

    /**
     * Hides the button and tip while the translation loads. The cast relies on translating_frame
     * being an animation-list drawable.
     */
    private void showTranslateFrame() {
        mTranslateBtn.setVisibility(View.GONE);

        if (hasLangugeTips) {
            mTranslateTips.setVisibility(View.GONE);
        }
        if (mTransaleFrame != null) {
            mTransaleFrame.clearAnimation();
            mTransaleFrame.setVisibility(View.VISIBLE);
            mTransaleFrame.setImageResource(R.drawable.translating_frame);
            AnimationDrawable animationDrawable = (AnimationDrawable) mTransaleFrame.getDrawable();
            animationDrawable.start();
        }
    }


    private void submitReply(String text) {
        // Empty text is ignored. If login is required, onActivityResult calls submitReply(), which
        // re-reads the draft from the edit text.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        if (AppUtil.jumpLoginForResult(this, "fromReviews", RESULT_FOR_LOGIN_TO_REPLY)) {
            return;
        }
        // The product id is always sent as "0"; the review is identified by mReviewID.
        int productId = 0;
        ExploreReplyRequest submitReplyRequest = new ExploreReplyRequest(PostDetailActivityV2.this);
        submitReplyRequest.get(String.valueOf(productId), String.valueOf(mReviewID), text);
        showProgressBar();
    }

    public void submitReply() {
        String text = mReplyEditView.getText().toString().trim();
        submitReply(text);
    }

    public void submitLikeReply() {
        // Resumes the like queued before login. The entry stays in mLikeList so onSuccess or
        // onFailure can consume it.
        if (mLikeList.size() > 0) {
            int position = mLikeList.get(0);
            ReviewCommentLikeRequest request = new ReviewCommentLikeRequest(PostDetailActivityV2.this);
            ReviewReply reply = mReplyList.get(position);
            request.get(reply.reply_id, !reply.is_like);
        }
    }

    private void submitReplyComment(String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }

        if (AppUtil.jumpLoginForResult(this, "fromReviews", RESULT_FOR_LOGIN_TO_COMMENT_REPLY)) {
            return;
        }

        // Answers the reply at the queued position. The third argument is empty when answering the
        // reply itself and holds the nested comment's reply_id when answering a comment. The queue
        // entry stays until the result handler removes it.
        if (mReplyCommentList.size() > 0) {
            int position = mReplyCommentList.get(0);
            ReviewReply reviewItem = mReviewReplies.get(position);
            String id = "";
            if (mCurrentComment != null) {
                id = "" + mCurrentComment.reply_id;
            }
            ReviewCommentReplyRequest replyRequest = new ReviewCommentReplyRequest(PostDetailActivityV2.this);
            replyRequest.post("" + reviewItem.reply_id, text, id, "" + reviewItem.review_id);
            showProgressBar();
        }
    }

    public void submitCommentReply() {
        String text = mReplyEditView.getText().toString().trim();
        submitReplyComment(text);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK matters. After a login the pending action re-reads the edit text or the
        // queued position, so nothing is passed through the Intent.
        if (resultCode == RESULT_OK) {
            if (RESULT_FOR_REPLY == requestCode) {
                if (data != null) {
                    // Replaces the reply list with what the reply screen returned, along with its
                    // count.
                    refreshReplies(data.getIntExtra("reply", 0), data.<ReviewReply>getParcelableArrayListExtra("replies"));
                }
            } else if (RESULT_FOR_LOGIN_TO_REPLY == requestCode) {
                submitReply();
            } else if (RESULT_FOR_LOGIN_TO_COMMENT_REPLY == requestCode) {
                submitCommentReply();
            } else if (RESULT_FOR_LOGIN_TO_LIKE_REPLY == requestCode) {
                submitLikeReply();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Order matters: the layout must be set before the view lookups, and the review id must be
        // read before initView binds the admin view to it. The loading view shows until the detail
        // request answers.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.post_detail_activity_v2);
        findViewById(R.id.baby_detail_report).setOnClickListener(mOnclickListener);
        findViewById(R.id.rl_report).setOnClickListener(mOnclickListener);
        findViewById(R.id.back).setOnClickListener(mOnclickListener);
        findViewById(R.id.product_rl).setVisibility(View.GONE);
        findViewById(R.id.ratingBar).setVisibility(View.GONE);
        findViewById(R.id.waterfall_title).setVisibility(View.GONE);

        mActivityRootView = findViewById(R.id.root_layout);
        mReviewID = getIntent().getStringExtra("review_id");
        mReviewIndex = getIntent().getIntExtra("product_review_index", 0);
        mImageLoader = new GlideImageLoader(this, R.drawable.cateloading);
        screenHeight = getWindowManager().getDefaultDisplay().getHeight();
        initView();
        showLoadingView();
        loadReviewDetail();
        // Registers for BusEvent messages handled in onMessageEvent; onDestroy unregisters.
        EventBus.getDefault().register(this);
        AppUtil.registerKeyboardListenerV2(this, new OnSoftKeyBoardChangeListener() {

            @Override
            public void keyBoardShow(int height) {
                setSoftKeyboardShown(PostDetailActivityV2.this, true);
            }

            @Override
            public void keyBoardHide(int height) {
                setSoftKeyboardShown(PostDetailActivityV2.this, false);
            }
        });
    }

    @Override
    public void onDestroy() {
        // The listeners are dropped before super.onDestroy. The refresh event for pin changes is
        // posted while this activity is still registered, then it unregisters.
        mOnclickListener = null;
        mLikeOnClickListener = null;
        mLikeLayoutV2 = null;
        mItemPicOnClickListener = null;
        mReplyOnClickListener = null;
        mReplyEditActionListener = null;
        if (null != mLikeList) {
            mLikeList.clear();
        }
        super.onDestroy();
        if (mHasTopOrder) {
            BusEvent mEvent = new BusEvent("busevent_msg_refresh_community");
            EventBus.getDefault().post(mEvent);
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onFailure(RequestType type, Object error) {
        String message = null;
        switch (type) {
            case TYPE_REVIEW_COMMENT_LIKE:
                // Drops the pending like so the next tap starts fresh, and shows either the
                // network message or the server's error text.
                if (mLikeList.size() > 0) {
                    mLikeList.remove(0);
                }
                if (!AppUtil.isNetworkAvailable(this)) {
                    ToastUtil.showMessage(this, getString(R.string.pleaseCheckYourNetworkConnection));
                } else {
                    ToastUtil.showMessage(this, error.toString());
                }
                break;

            // A failed detail load does nothing here, so the loading view keeps showing.
            case TYPE_REVIEW_BY_ID:
            case TYPE_ITEM_GET:
                break;

            // With no break, this case continues into the reply-submit handling below, which hides
            // the keyboard and shows the network or server message.
            case TYPE_REVIEW_COMMENT_REPLY:
                hideProgressBar();
                mCurrentComment = null;
                mReplyCommentList.remove(0);
                mReplyEditView.setHint(getString(R.string.add_your_reply));
            case TYPE_ITEM_REPLY_SUBMIT:
                hideProgressBar();
                AppUtil.hideKeyboard(PostDetailActivityV2.this);
                if (!AppUtil.isNetworkAvailable(PostDetailActivityV2.this)) {
                    ToastUtil.showMessage(PostDetailActivityV2.this, getString(R.string.pleaseCheckYourNetworkConnection));
                } else {
                    if (error != null && error instanceof String) {
                        message = (String) error;
                        ToastUtil.showMessage(PostDetailActivityV2.this, message);
                    }
                }
                break;

            case TYPE_REMOVE_REPLY_BYID:
            case TYPE_REMOVE_COMMENT_REPLY:
                hideProgressBar();
                // A failed delete drops its queued position, so the next delete response removes
                // its own row.
                ArrayList<Integer> pending = type == RequestType.TYPE_REMOVE_REPLY_BYID ? mDeletePos : mRemovePos;
                if (pending.size() > 0) {
                    pending.remove(0);
                }
                break;
            // top_order has not flipped yet, so true means an unpin failed and false means a pin
            // failed.
            case TYPE_REVIEW_POST_TOP_ORDER:
                if (mReviewPhotoDetailData != null && mReviewPhotoDetailData.reviewId > 0) {
                    ToastUtil.showMessage(this, mReviewPhotoDetailData.top_order ? "Un-Top failed!" : "Top failed!");
                }
                break;
            case TYPE_ITEM_REVIEW_LIKE:

                try {
                    if (!AppUtil.isNetworkAvailable(PostDetailActivityV2.this)) {
                        ToastUtil.showMessage(PostDetailActivityV2.this, getString(R.string.pleaseCheckYourNetworkConnection));
                        break;
                    }
                    // With the network up, an already-liked review shows the "liked already"
                    // message; otherwise the network message. The catch covers review data still
                    // being null.
                    if (mReviewPhotoDetailData.isLike) {
                        ToastUtil.showMessage(this, getString(R.string.youLikedItAlready));
                    } else {
                        ToastUtil.showMessage(this, getString(R.string.pleaseCheckYourNetworkConnection));
                    }
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
                break;

            default:
                // Any other failure type hides the loading view.
                mLoadingInfoView.hide();
                break;
        }
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {

        // Triggered by the root layout listener added in onResume, for example when the keyboard
        // resizes the window.
        refreshEditText();
    }

    @Subscribe
    public void onMessageEvent(BusEvent event) {
        if (null != event) {
            String msg = event.getEventContent();
            if (TextUtils.isEmpty(msg)) {
                return;
            }
            switch (msg) {
                case "busevent_msg_reviewphoto_approve_changed":
                    // The map keys are image indexes and the values their new approved state.
                    // Indexes past the end of the image list are skipped, and the whole detail is
                    // re-bound afterwards.
                    ReviewPhotoApproveRequest.PhotoApproveResults results = (ReviewPhotoApproveRequest.PhotoApproveResults) event.getData();
                    if (results != null) {
                        HashMap<Integer, Integer> map = results.mApproveResultMap;
                        if (map != null && map.size() > 0) {
                            if (mReviewPhotoDetailData != null) {
                                for (Map.Entry<Integer, Integer> entry : map.entrySet()) {
                                    int key = entry.getKey();
                                    int value = entry.getValue();
                                    if (key < mReviewPhotoDetailData.reviewImgsList.size()) {
                                        mReviewPhotoDetailData.reviewImgsList.get(key).approved = value;
                                    }
                                }
                                setReviewDetail();
                            }
                        }
                    }
                    break;
                case "busevent_msg_refresh_reviews":
                    // Another screen asked for a reload; the same review id is fetched again.
                    loadReviewDetail();
                    break;
            }
        }
    }

    public void refreshEditText() {
        if (mReplyEditView != null && isFirstOpenSoftKeyboard == true) {
            String reply = mReplyEditView.getText().toString();
            TextUtils.isEmpty(reply);
        }
    }

    public void refreshReplies(int reply, ArrayList<ReviewReply> list) {
        // The count only grows. For example, showing 3 with 5 returned shows 5, while 2 returned
        // leaves 3. An empty list clears mReviewReplies but leaves the adapter rows and visibility
        // as they were.
        if (reply > mReviewPhotoDetailData.reply) {
            mReviewPhotoDetailData.reply = reply;
            mReplyCount.setText(String.valueOf(reply));
        }
        if (list != null) {
            mReviewReplies.clear();
            mReviewReplies.addAll(list);
            if (list.size() > 0) {
                mReplyListView.setVisibility(View.VISIBLE);
                mReplyList.clear();
                mReplyList.addAll(mReviewReplies);
                mExploreReplyAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The activity is reused for another review id and reloads; the rest of the screen is
        // re-bound when the response arrives.
        mReviewID = intent.getStringExtra("review_id");
        loadReviewDetail();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Each resume re-attaches the layout listener to the root view and logs a view of this
        // review.
        mActivityRootView.addOnLayoutChangeListener(this);

        JupiterLogUtil.getInstance().sendMsgJupiterLog("reviews/detail/%s", mReviewID, "", "");
    }

    @Override
    public void onSuccess(RequestType type, Object result) {
        switch (type) {
            case TYPE_REVIEW_BY_ID:
                // Stores the review and takes the server's reviewId as mReviewID, so later
                // broadcasts and logs use it. The admin approval status is updated whenever data
                // exists.
                mLoadingInfoView.hide();
                if (result != null && result instanceof ReviewAllPhotosItemData) {
                    mReviewPhotoDetailData = (ReviewAllPhotosItemData) result;
                    mCustomID = mReviewPhotoDetailData.customerId;
                    mReviewID = mReviewPhotoDetailData.reviewId + "";
                    setReviewDetail();
                }
                if (null != mApproveLayoutView && null != mReviewPhotoDetailData) {
                    mApproveLayoutView.setStatus(mReviewPhotoDetailData.approved);
                }
                break;
            case TYPE_REVIEW_COMMENT_LIKE:

                // Flips the queued row's like and moves its count, for example 4 unliked becomes 5
                // liked. The adapter shows it because mReplyList holds the same objects.
                if (mLikeList.size() > 0 && mExploreReplyAdapter != null) {
                    int position = mLikeList.get(0);
                    mLikeList.remove(0);
                    if (position < mReviewReplies.size()) {
                        boolean isLike = mReviewReplies.get(position).is_like;
                        mReviewReplies.get(position).is_like = !isLike;
                        if (!isLike) {
                            mReviewReplies.get(position).comment_like++;
                        } else {
                            mReviewReplies.get(position).comment_like--;
                        }
                        mCurrentComment = null;
                        mExploreReplyAdapter.notifyDataSetChanged();
                    }
                }
                break;
            case TYPE_REVIEW_COMMENT_REPLY:
                hideProgressBar();
                AppUtil.hideKeyboard(PostDetailActivityV2.this);
                // Resets the draft and hint, then puts the new comment first in the reply's nested
                // list, creating the list if absent, and raises that reply's reply_count.
                mReplyEditView.setHint(getString(R.string.add_your_reply));
                mReplyEditView.setText("");
                CommentReply commentItem = (CommentReply) result;
                if (commentItem != null && mReplyCommentList.size() > 0) {
                    int replyPosition = mReplyCommentList.get(0);
                    if (mReviewReplies.size() > replyPosition) {
                        if (null != mReviewReplies.get(replyPosition).commentReplies) {
                            mReviewReplies.get(replyPosition).commentReplies.add(0, commentItem);
                        } else {
                            mReviewReplies.get(replyPosition).commentReplies = new ArrayList<>();
                            mReviewReplies.get(replyPosition).commentReplies.add(commentItem);
                        }
                        mReviewReplies.get(replyPosition).reply_count++;
                        mExploreReplyAdapter.notifyDataSetChanged();
                    }
                    mReplyCommentList.remove(0);
                }
                break;
            case TYPE_ITEM_REVIEW_LIKE:
                // A positive points value from the like request is shown as a points toast.
                if (result instanceof Integer) {
                    int points = (Integer) result;
                    logger.d("--------> PostDetailActivityV2 like point = " + points);
                    if (points > 0) {
                        final String pointsText = ParcelStringHelper.newBuilder(points, "+", " ")
                                .append(mContext.getString(R.string.points).toLowerCase()).toString();
                        LitbPointsToast.makeText(mContext, pointsText, Toast.LENGTH_SHORT).show();
                    }
                }
                // The counts move based on the old isLike, which is flipped afterwards. For
                // example, 10 likes with isLike false becomes 11 and true. Both like layouts are
                // updated together.
                if (mReviewPhotoDetailData.isLike) {
                    mReviewPhotoDetailData.like--;
                    mLikeIcon.setImageResource(R.drawable.community_like_17524_v2);
                    mLikeCount.setTextColor(getResources().getColor(R.color.placeorder_title_color));
                    mLikeIconV2.setImageResource(R.drawable.community_like_17524_v2);
                    mLikeCountV2.setTextColor(getResources().getColor(R.color.placeorder_title_color));
                } else {
                    mReviewPhotoDetailData.like++;
                    mLikeIcon.setImageResource(R.drawable.community_liked_17524_v2);
                    mLikeCount.setTextColor(getResources().getColor(R.color.like_color));
                    mLikeIconV2.setImageResource(R.drawable.community_liked_17524_v2);
                    mLikeCountV2.setTextColor(getResources().getColor(R.color.like_color));
                }

                mLikeCount.setText(String.valueOf(mReviewPhotoDetailData.like));
                mLikeCountV2.setText(String.valueOf(mReviewPhotoDetailData.like));
                mReviewPhotoDetailData.isLike = !mReviewPhotoDetailData.isLike;
                // Broadcast the updated like state
                Intent like_intent = new Intent();
                like_intent.setAction("ACTION_REFRESH_LIKE");
                like_intent.putExtra("reviewId", mReviewPhotoDetailData.reviewId);
                like_intent.putExtra("reply", mReviewPhotoDetailData.reply);
                like_intent.putExtra("like", mReviewPhotoDetailData.like);
                like_intent.putExtra("isLike", mReviewPhotoDetailData.isLike);
                // Other screens learn the new like state through the local broadcast with
                // ACTION_REFRESH_LIKE.
                BoxApplication.getLocalBroadcastManager().sendBroadcast(like_intent);
                break;
            case TYPE_ITEM_REPLY_SUBMIT:
                hideProgressBar();
                AppUtil.hideKeyboard(PostDetailActivityV2.this);
                mReplyEditView.setText("");
                if (result != null && result instanceof ReviewReply) {
                    ReviewReply replyItem = (ReviewReply) result;
                    // The new reply goes at the end. The counter text and broadcast use the list
                    // size, for example 2 loaded replies plus this one shows 3.
                    mReviewReplies.add(replyItem);
                    int points = replyItem.points;
                    logger.d("--------> PostDetailActivityV2 submit point = " + points);
                    if (points > 0) {
                        final String pointsText = ParcelStringHelper.newBuilder(points, "+", " ")
                                .append(mContext.getString(R.string.points).toLowerCase()).toString();
                        LitbPointsToast.makeText(getApplicationContext(), pointsText, Toast.LENGTH_SHORT).show();
                    }
                    int size = mReviewReplies.size();
                    if (size > 0) {
                        mReplyList.clear();
                        mReplyList.addAll(mReviewReplies);
                        mExploreReplyAdapter.notifyDataSetChanged();
                        mReplyListView.setVisibility(View.VISIBLE);
                    }

                    if (mReviewPhotoDetailData != null) {
                        mReviewPhotoDetailData.reply++;
                    }
                    mReplyCount.setText(String.valueOf(size));

                    // Broadcast the updated reply count
                    Intent intent = new Intent();
                    intent.setAction("ACTION_REFRESH_REPLY");
                    intent.putExtra("reviewId", mReviewID);
                    intent.putExtra("reply", size);
                    BoxApplication.getLocalBroadcastManager().sendBroadcast(intent);
                }
                break;
            case TYPE_REMOVE_REPLY_BYID:
                hideProgressBar();
                // Removes the queued row only if it is still in range. The broadcast is sent
                // either way, with the unchanged size when nothing was removed.
                if (mDeletePos.size() > 0) {
                    int position = mDeletePos.get(0);
                    int size = mReviewReplies.size();

                    if (size > position) {
                        mReviewReplies.remove(position);
                        size--;
                        mReplyList.clear();
                        mReplyList.addAll(mReviewReplies);
                        mExploreReplyAdapter.notifyDataSetChanged();

                        if (size > 0) {
                            mReplyListView.setVisibility(View.VISIBLE);
                        } else {
                            mReplyListView.setVisibility(View.GONE);
                        }
                        if (mReviewPhotoDetailData != null) {
                            mReviewPhotoDetailData.reply--;
                        }
                        mReplyCount.setText(String.valueOf(size));
                    }
                    mDeletePos.remove(0);

                    // Broadcast the updated reply count
                    Intent intent = new Intent();
                    intent.setAction("ACTION_REFRESH_REPLY");
                    intent.putExtra("reviewId", mReviewID);
                    intent.putExtra("reply", size);
                    BoxApplication.getLocalBroadcastManager().sendBroadcast(intent);
                }
                break;
            case TYPE_REMOVE_COMMENT_REPLY:
                hideProgressBar();
                // The nested comment is removed by object equality with mCurrentComment, and its
                // parent's reply_count drops by one.
                int position = mRemovePos.get(0);
                if (mCurrentComment != null) {
                    mReviewReplies.get(position).commentReplies.remove(mCurrentComment);
                    mReviewReplies.get(position).reply_count--;
                    mCurrentComment = null;
                    mExploreReplyAdapter.notifyDataSetChanged();
                }
                mRemovePos.remove(0);
                break;
            case TYPE_REVIEW_POST_TOP_ORDER:
                // top_order flips only when the server returns Boolean true, and the toast wording
                // follows the new value.
                if (result instanceof Boolean && (boolean) result) {
                    if (mReviewPhotoDetailData != null && mReviewPhotoDetailData.reviewId > 0) {
                        boolean orderTop = mReviewPhotoDetailData.top_order;
                        mReviewPhotoDetailData.top_order = !orderTop;
                        ToastUtil.showMessage(this, mReviewPhotoDetailData.top_order ? "Top successfully!" : "Un-Top successfully!");
                    }
                }
                break;
            default:
                break;
        }
    }
}
