/*
 * Shows one review: a square carousel of its photos, the reviewer's avatar, name, rating and date,
 * the review text, like and reply counts, and a preview of the two latest replies. The review
 * arrives as a serialized ReviewAllPhotosItemData from saved state or the launching intent;
 * without it a product review request runs and onSuccess fills the screen from the response. Each
 * onResume reloads the replies by review id when a session key is stored. Likes and reply submits
 * go through requests whose callbacks update the shared review object's counts and broadcast them
 * locally. Scrolling fades in the title bar and shifts the photo block, and leaving by either back
 * path returns the counts to the caller.
 */
package com.zalleren.android.ui.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import androidx.core.view.ViewCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalleren.android.R;
import com.zalleren.android.application.BoxApplication;
import com.zalleren.android.log.ILogger;
import com.zalleren.android.log.LoggerFactory;
import com.zalleren.android.match.MatchInterfaceFactory;
import com.zalleren.android.model.BabyReview;
import com.zalleren.android.model.ProductPhotoItem;
import com.zalleren.android.model.ReviewAllPhotosItemData;
import com.zalleren.android.request.RequestResultListener;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.review.ExploreReplyRequest;
import com.zalleren.android.request.review.GetReviewByReviewIdRequest;
import com.zalleren.android.request.review.ProductReviewDetailRequest;
import com.zalleren.android.request.review.ReviewLikeRequest;
import com.zalleren.android.ui.adapter.BabyDetailTopImgAdapter;
import com.zalleren.android.ui.adapter.ExploreReplyAdapter;
import com.zalleren.android.ui.widget.CircleImageView;
import com.zalleren.android.ui.widget.InbuiltListView;
import com.zalleren.android.ui.widget.LoadingInfoView;
import com.zalleren.android.ui.widget.ObserverScrollView;
import com.zalleren.android.ui.widget.viewflow.CircleFlowIndicator;
import com.zalleren.android.ui.widget.viewflow.XYViewFlow;
import com.zalleren.android.util.AppUtil;
import com.zalleren.android.util.FileUtil;
import com.zalleren.android.util.GlideImageLoader;
import com.zalleren.android.util.ToastUtil;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import org.apache.http.util.TextUtils;

/**
 * Every request here is built with this activity as its RequestResultListener, so all network
 * results come back through onSuccess and onFailure and are told apart by RequestType.
 */
public class CommunityDetailActivity extends SwipeBackBaseActivity implements RequestResultListener {

    ILogger logger = LoggerFactory.getLogger("CommunityDetailActivity");

    /**
     * The shadow and background of the title bar are faded in opposite directions by
     * onTitleViewAlphaChange as the page scrolls.
     */
    private View mTitleBarViewShadow ;
    private View mTitleBarViewBg ;

    private LoadingInfoView mLoadingInfoView;
    private RelativeLayout mNoResultView;
    private ObserverScrollView mContainerScrollView;
    private RelativeLayout mTopImgs;
    private XYViewFlow mTopImgsViewflow;
    private CircleFlowIndicator mTopImgsFlowIndic;

    private GlideImageLoader mImageLoader;

    /**
     * Photo list handed to the full-screen gallery. setTopImgFlowView creates it on first use and
     * appends one entry per review image, marked as a user review photo.
     */
    private ArrayList<ProductPhotoItem> mProductPhotoList;
    /**
     * The photo block is square. Its height is also the scroll distance after which the title bar
     * is fully opaque and the parallax stops.
     */
    private int mTopImgWidth;
    private int mTopImgHeight;

    /**
     * A value of -1 means the id is not known yet. loadReviewPhotoData refuses to request while
     * the product or customer id is negative.
     */
    private int mProductID = -1;
    private int mCustomID = -1;
    private int mReviewID = -1;

    private CircleImageView mUserHeaderIv;
    private TextView mUserName;
    private TextView mAddDate;
    private TextView mReviewContentTv;
    private TextView mViewItemBtn;
    private RatingBar mRatingBar;
    private InbuiltListView mListView;
    private ExploreReplyAdapter mExploreReplyAdapter;
    private ImageView mLikeImg;
    private TextView mReplyText;
    private TextView mLikeText;

    /**
     * Holds the counts and like state that the labels, broadcasts and the result intent all read.
     * Likes and replies change it in place, and onSaveInstanceState stores that changed object.
     */
    private ReviewAllPhotosItemData mReviewPhotoDetailData;
    /**
     * Every reply known for this review, oldest first. mReplyList holds only the two-item preview
     * built from its tail.
     */
    private ArrayList<BabyReview.ReviewReply> mReviewReplies = new ArrayList<BabyReview.ReviewReply>();

    private EditText mReplyEditView;
    private ImageView mReplySendIv;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2130903328);

        mImageLoader = new GlideImageLoader(this, 2130838198);

        // Saved state takes precedence over the intent, so a recreated activity keeps counts
        // changed after launch instead of the values it was started with.
        if (savedInstanceState != null) {
            mReviewPhotoDetailData = (ReviewAllPhotosItemData)savedInstanceState.getSerializable("type_data");
        } else {
            mReviewPhotoDetailData = (ReviewAllPhotosItemData)getIntent().getSerializableExtra("type_data");
        }

        // The ids must be copied before initView and the content setup, which read them and the
        // object itself.
        if (mReviewPhotoDetailData != null) {
            mProductID = mReviewPhotoDetailData.productId;
            mCustomID = mReviewPhotoDetailData.customerId;
            mReviewID = mReviewPhotoDetailData.reviewId;
        }

        // On a 1080-pixel-wide screen the photo block becomes 1080 by 1080.
        mTopImgWidth = AppUtil.getScreenWidth();
        mTopImgHeight = mTopImgWidth;

        initTitleView();
        initView();

        // Without data the ids are still -1 at this point, so loadReviewPhotoData goes straight to
        // the no-result view.
        if (mReviewPhotoDetailData != null) {
            setReviewPhotoInfo();
        } else {
            loadReviewPhotoData();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle savedInstanceState) {

        // Stores the current object, including counts updated by likes and replies, under the same
        // key onCreate reads back.
        if (savedInstanceState != null) {
            savedInstanceState.putSerializable("type_data", mReviewPhotoDetailData);
        }

        super.onSaveInstanceState(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        if (mProductPhotoList != null) {
            mProductPhotoList.clear();
        }

        if (mReviewReplies != null) {
            mReviewReplies.clear();
        }

        if (mReplyList != null) {
            mReplyList.clear();
        }

        // Unregisters the scroll callback added in initView before the views are torn down.
        mContainerScrollView.removeCallbacks(mOnScrollChanged);

        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled results from the gallery, the reply screen or the login screen change nothing.
        if (resultCode != RESULT_OK) {
            return;
        }

        // Request code 1 comes from the gallery opened in mTopImgsItemClickListener. The carousel
        // jumps to the photo last shown there, and a missing index counts as 0.
        if (1 == requestCode) {
            if (mTopImgsViewflow != null && data != null) {
                int pressIndex = data.getIntExtra("index", 0);
                if (pressIndex != mTopImgsViewflow.getSelectedItemPosition()) {
                    mTopImgsViewflow.setSelection(data.getIntExtra("index", 0));
                }
            }
        } else if (9527 == requestCode) {
            if (data != null) {
                int reviewReply = data.getIntExtra("reply", 0);
                ArrayList<BabyReview.ReviewReply> replies = data.getParcelableArrayListExtra("replies");
                if (reviewReply > mReviewPhotoDetailData.reply) {
                    mReviewPhotoDetailData.reply = reviewReply;
                    mReplyText.setText(String.valueOf(reviewReply));
                }

                if (replies != null && replies.size() > mReviewReplies.size()) {
                    mReviewReplies.clear();
                    mReviewReplies.addAll(replies);

                    // Rebuilds the two-item preview by inserting at index 0 twice. Replies A, B, C
                    // give the preview B then C; a single reply A gives just A.
                    mReplyList.clear();
                    int replySize = replies.size();
                    if (replySize > 0) {
                        mReplyList.add(0, replies.get(replySize-1));
                    }
                    if (replySize > 1) {
                        mReplyList.add(0, replies.get(replySize-2));
                    }

                    mExploreReplyAdapter.notifyDataSetChanged();
                }
            }
        } else if (9528 == requestCode) {
            String reviewReplyText = mReplyEditView.getText().toString().trim();
            submitReply(reviewReplyText);
        }
    }

    /**
     * Wires the back and report buttons and leaves the title bar background fully transparent
     * until the page is scrolled.
     */
    private void initTitleView() {
        findViewById(R.id.title_back_btn_img).setOnClickListener(mOnclickListener);
        findViewById(R.id.report_item_button).setOnClickListener(mOnclickListener);

        mTitleBarViewShadow = findViewById(R.id.title_bar_shadow_view);
        // Below Honeycomb the shadow is hidden, because onTitleViewAlphaChange only fades it from
        // Honeycomb on.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            mTitleBarViewShadow.setVisibility(View.GONE);
        } else {
            mTitleBarViewShadow.setBackgroundResource(2130837574);
        }

        mTitleBarViewBg = findViewById(R.id.title_bar_view);
        // A zero-length animation from 0 to 0 with fillAfter keeps the background invisible
        // without changing the view's alpha property. onTitleViewAlphaChange replaces it the same
        // way.
        AlphaAnimation aaUp = new AlphaAnimation(0F, 0F);
        aaUp.setDuration(0);
        aaUp.setFillAfter(true);
        mTitleBarViewBg.startAnimation(aaUp);
    }

    /**
     * Binds all views and listeners. The adapter is given mReplyList itself, so later clears and
     * adds to that list appear after notifyDataSetChanged.
     */
    private void initView() {
        mLoadingInfoView = (LoadingInfoView)findViewById(R.id.load_info_view);
        mLoadingInfoView.setRefreshListener(mRefreshListener);
        mNoResultView = (RelativeLayout)findViewById(R.id.no_result);

        mContainerScrollView = (ObserverScrollView)findViewById(R.id.container_scrollview);

        mContainerScrollView.addCallbacks(mOnScrollChanged);

        initTopImgsViewflow();

        mUserHeaderIv = (CircleImageView)findViewById(R.id.user_img);
        mUserName = (TextView)findViewById(R.id.user_name);
        mAddDate = (TextView)findViewById(R.id.add_date);
        mReviewContentTv = (TextView)findViewById(R.id.review_content_text);
        mViewItemBtn = (TextView)findViewById(R.id.view_item_button);
        mRatingBar = (RatingBar)findViewById(R.id.product_detail_rating_bar);
        if (mReviewPhotoDetailData != null) {
            mRatingBar.setRating(mReviewPhotoDetailData.rate);
        }
        mViewItemBtn.setOnClickListener(mOnclickListener);

        mListView = (InbuiltListView)findViewById(R.id.inbuilt_list);
        mExploreReplyAdapter = new ExploreReplyAdapter(this, mReplyList);
        mListView.setAdapter(mExploreReplyAdapter);

        findViewById(R.id.reply_view).setOnClickListener(mOnclickListener);
        findViewById(R.id.like_view).setOnClickListener(mOnclickListener);
        findViewById(R.id.submit_reply).setOnClickListener(mOnclickListener);

        mReplyText = (TextView)findViewById(R.id.reply_text);
        mLikeText = (TextView)findViewById(R.id.like_text);
        mLikeImg = (ImageView)findViewById(R.id.like_img);

        // When the activity started without review data, these dereferences throw
        // NullPointerException. It is caught and printed, and the labels and like icon keep their
        // layout defaults.
        try {
            mReplyText.setText(String.valueOf(mReviewPhotoDetailData.reply));
            mLikeText.setText(String.valueOf(mReviewPhotoDetailData.like));

            boolean isLike = mReviewPhotoDetailData.isLike;

            if(!isLike) {
                mLikeImg.setImageResource(2130837682);
            } else {
                mLikeImg.setImageResource(2130837683);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        mReplyEditView = (EditText)findViewById(R.id.reply_edit);
        mReplyEditView.addTextChangedListener(mReplyEditWatcher);
        mReplyEditView.setOnEditorActionListener(mReplyEditActionListener);
        mReplySendIv = (ImageView)findViewById(R.id.submit_reply);
        // The send button starts dimmed and disabled. mReplyEditWatcher switches it on once the
        // trimmed text is non-empty.
        mReplySendIv.setImageResource(2130838152);
        mReplySendIv.setEnabled(false);
        mReplySendIv.setClickable(false);
    }

    /**
     * Sizes the carousel container to the square computed in onCreate, hands the scroll view to
     * the view flow, and attaches the dot indicator.
     */
    private void initTopImgsViewflow() {
        mTopImgs = (RelativeLayout)findViewById(R.id.top_imgs);
        ViewGroup.LayoutParams lp = mTopImgs.getLayoutParams();
        lp.width = mTopImgWidth;
        lp.height = mTopImgHeight;
        mTopImgs.setLayoutParams(lp);

        mTopImgsViewflow = (XYViewFlow)findViewById(R.id.top_imgs_viewflow);
        mTopImgsViewflow.setViewGroup(mContainerScrollView);

        mTopImgsFlowIndic = (CircleFlowIndicator)findViewById(R.id.top_imgs_viewflow_indic);
        mTopImgsViewflow.setFlowIndicator(mTopImgsFlowIndic);
    }

    private void loadReviewPhotoData() {
        // Both ids must be non-negative. Otherwise no request is made and the no-result view is
        // shown.
        if (mProductID < 0 || mCustomID < 0) {
            displayNullTipView();
            return;
        }

        showLoadingView();

        ProductReviewDetailRequest reviewDetailPhotoRequest = new ProductReviewDetailRequest(this);
        reviewDetailPhotoRequest.get(mProductID, mCustomID);
    }

    private void loadReplies() {
        // Replies are fetched only when a session key is stored. The loading indicator shown here
        // is hidden by either callback for TYPE_REVIEW_BY_ID.
        String sessionKey = FileUtil.loadString("pref_sessionkey");
        if (!TextUtils.isEmpty(sessionKey)) {
            GetReviewByReviewIdRequest reviewByReviewIdRequest = new GetReviewByReviewIdRequest(this);
            reviewByReviewIdRequest.get(String.valueOf(mReviewID));
            mLoadingInfoView.showLoading();
        }
    }

    /**
     * onResume runs after onCreate and again on every return from another activity, so the replies
     * and counts are refreshed each time the screen comes back.
     */
    @Override
    public void onResume() {
        super.onResume();

        loadReplies();
    }

    /**
     * Fills the carousel and the text fields, then swaps the loading and no-result views for the
     * scroll content. Missing data leaves the visible view as it was.
     */
    private void setReviewPhotoInfo() {
        if (mReviewPhotoDetailData != null) {
            setTopImgFlowView(mReviewPhotoDetailData);

            setContentData(mReviewPhotoDetailData);

            showResultrView();
        }
    }

    private void setContentData(ReviewAllPhotosItemData reviewPhotoDetailData) {
        if (reviewPhotoDetailData == null) {
            return;
        }

        String itemHeaderImgUrl = reviewPhotoDetailData.customerPhotoUrl;
        // An empty avatar URL or the literal text "null" loads nothing. A value starting with
        // "http" is used as it is, and any other value is appended to the image host.
        if (! android.text.TextUtils.isEmpty(itemHeaderImgUrl) && !"null".equals(itemHeaderImgUrl)) {
            String headerImgUrl = "";
            if (itemHeaderImgUrl.startsWith("http")) {
                headerImgUrl = itemHeaderImgUrl;
            } else {
                headerImgUrl = MatchInterfaceFactory.getMatchInterface().getImageHost() + itemHeaderImgUrl;
            }

            mImageLoader.loadImage(headerImgUrl, mUserHeaderIv);
        }

        // Empty names and contents leave whatever text the layout already shows.
        if (! android.text.TextUtils.isEmpty(reviewPhotoDetailData.customerName)) {
            mUserName.setText(reviewPhotoDetailData.customerName);
        }

        if (! android.text.TextUtils.isEmpty(reviewPhotoDetailData.content)) {
            mReviewContentTv.setText(reviewPhotoDetailData.content);
        }

        mAddDate.setText(getDate(reviewPhotoDetailData.dateAdded));
    }

    /**
     * Formats a timestamp string holding seconds since the epoch as a medium-style date. An empty
     * input gives an empty string.
     */
    private String getDate(String dateAdded) {
        String result = "";
        if (android.text.TextUtils.isEmpty(dateAdded)) {
            return result;
        }

        // The stored language setting picks the locale when it is present; otherwise the device
        // default is used.
        String Language = FileUtil.loadString("pref_language");
        Locale currentLocale;
        if(!android.text.TextUtils.isEmpty(Language))
        {
            currentLocale = new Locale(Language);
        }else
        {
            currentLocale = Locale.getDefault();
        }

        DateFormat dateInstance = DateFormat.getDateInstance(DateFormat.MEDIUM, currentLocale);

        try {
            // For example, "86400" becomes 86,400,000 milliseconds, which prints as Jan 2, 1970 in
            // an English locale and UTC. Non-numeric text throws NumberFormatException, and the
            // raw string is shown instead.
            long time = Long.valueOf(dateAdded);
            time = time*1000;

            result = (String)dateInstance.format(new Date(time));
        } catch (Exception e) {
            e.printStackTrace();

            result = dateAdded;
        }

        return result;
    }

    /**
     * Builds two parallel lists from the review images: carousel items marked false and gallery
     * items marked true. Both carry the same image, reviewer name, avatar and approval flag.
     */
    private void setTopImgFlowView(ReviewAllPhotosItemData reviewPhotoDetailData) {
        if (mProductPhotoList == null) {
            mProductPhotoList = new ArrayList<ProductPhotoItem>();
        }

        int imgsSize = 0;
        ArrayList<ProductPhotoItem> topImgList = new ArrayList<ProductPhotoItem>();
        if (reviewPhotoDetailData.reviewImgsList != null) {
            imgsSize = reviewPhotoDetailData.reviewImgsList.size();
            String img;
            for (int i = 0 ; i < imgsSize; ++ i) {
                img = reviewPhotoDetailData.reviewImgsList.get(i).bigimage;

                ProductPhotoItem topImge = new ProductPhotoItem();
                topImge.isUserReviewPhoto = false;
                topImge.reviewImg.bigimage = img;
                topImge.customerName = reviewPhotoDetailData.customerName;
                topImge.approved = reviewPhotoDetailData.approved;
                topImge.customerPhotoUrl = reviewPhotoDetailData.customerPhotoUrl;
                topImgList.add(topImge);

                ProductPhotoItem passImge = new ProductPhotoItem();
                passImge.isUserReviewPhoto = true;
                passImge.reviewImg.bigimage = img;
                passImge.customerPhotoUrl = reviewPhotoDetailData.customerPhotoUrl;
                passImge.customerName  = reviewPhotoDetailData.customerName;
                passImge.approved = reviewPhotoDetailData.approved;
                mProductPhotoList.add(passImge);
            }
        }

        BabyDetailTopImgAdapter topImgAdapter = new BabyDetailTopImgAdapter(CommunityDetailActivity.this,
                    topImgList, mTopImgsItemClickListener, mTopImgWidth, mTopImgHeight);

        // For example, three images give a side buffer of 3 and a relaid-out indicator. One image,
        // or none, gives a buffer of 0.
        if (imgsSize > 1) {
            mTopImgsViewflow.setSideBuffer(imgsSize); // 设置左右缓冲view的个数
            mTopImgsFlowIndic.requestLayout();
        } else {
            mTopImgsViewflow.setSideBuffer(0);
        }

        mTopImgsViewflow.setAdapter(topImgAdapter);
    }

    private void submitReply(String content) {
        // Empty text is not sent. When jumpLoginForResult returns true, a login flow has started
        // with code 9528, and onActivityResult resubmits after it succeeds.
        if (android.text.TextUtils.isEmpty(content) || AppUtil.jumpLoginForResult(this, "fromReviews", 9528)) {
            return;
        }

        ExploreReplyRequest submitItemReply = new ExploreReplyRequest(this);
        submitItemReply.get(String.valueOf(mProductID), String.valueOf(mReviewID), content);

        // The progress bar is hidden by both the success and the failure callbacks for
        // TYPE_ITEM_REPLY_SUBMIT.
        showProgressBar();
    }

    /**
     * Each of these four state helpers leaves exactly one of the loading view, scroll content and
     * no-result view visible.
     */
    private void showLoadingView() {
        mNoResultView.setVisibility(View.GONE);
        mContainerScrollView.setVisibility(View.GONE);
        mLoadingInfoView.setVisibility(View.VISIBLE);
        mLoadingInfoView.showLoading();
    }

    /**
     * The error view's refresh action calls loadReviewPhotoData through mRefreshListener.
     */
    private void showErrorView() {
        mNoResultView.setVisibility(View.GONE);
        mContainerScrollView.setVisibility(View.GONE);
        mLoadingInfoView.setVisibility(View.VISIBLE);
        mLoadingInfoView.showError(true);
    }

    private void showResultrView() {
        mNoResultView.setVisibility(View.GONE);
        mContainerScrollView.setVisibility(View.VISIBLE);
        mLoadingInfoView.setVisibility(View.GONE);
    }

    private void displayNullTipView() {
        mLoadingInfoView.setVisibility(View.GONE);
        mContainerScrollView.setVisibility(View.GONE);
        mNoResultView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSuccess(RequestType requestType, Object response) {
        switch (requestType) {
            // A valid response replaces the review object, and the ids are refreshed from it so
            // later reply, like and report requests use them. Any other response shows the
            // no-result view.
            case TYPE_PRODUCT_REVIEW:
                if (response != null && response instanceof ReviewAllPhotosItemData) {
                    mReviewPhotoDetailData = (ReviewAllPhotosItemData)response;
                    if (mReviewPhotoDetailData != null) {
                        mProductID = mReviewPhotoDetailData.productId;
                        mCustomID = mReviewPhotoDetailData.customerId;
                        mReviewID = mReviewPhotoDetailData.reviewId;
                    }
                    setReviewPhotoInfo();
                } else {
                    displayNullTipView();
                }
                break;
            // Replaces the reply list with the server's array, rebuilds the preview, and merges
            // counts. A response that is not a BabyReview, or missing review data, throws inside
            // the try and is only printed.
            case TYPE_REVIEW_BY_ID:
            {
                mLoadingInfoView.hide();
                if (response != null) {
                    try {
                        BabyReview.ReviewReply[] review_replies = ((BabyReview) response).review_replies;
                        mReviewReplies.clear();
                        if (review_replies != null) {
                            for (int i = 0; i < review_replies.length; i++) {
                                mReviewReplies.add(review_replies[i]);
                            }
                        }

                        int replySize = mReviewReplies.size();
                        mReplyList.clear();
                        if (replySize > 0) {
                            mReplyList.add(0, mReviewReplies.get(replySize-1));
                        }
                        if (replySize > 1) {
                            mReplyList.add(0, mReviewReplies.get(replySize-2));
                        }
                        mExploreReplyAdapter.notifyDataSetChanged();

                        // The label ends up showing the response's reply_count from the next
                        // lines. The stored count is only ever raised, either here or from the
                        // like count below.
                        if (replySize > mReviewPhotoDetailData.reply) {
                            mReviewPhotoDetailData.reply = replySize;
                            mReplyText.setText(String.valueOf(mReviewPhotoDetailData.reply));
                        }

                        mReplyText.setText(String.valueOf(((BabyReview) response).reply_count));
                        mLikeText.setText(String.valueOf(((BabyReview) response).review_like));

                        if (((BabyReview) response).review_like > mReviewPhotoDetailData.like) {
                            mReviewPhotoDetailData.like = ((BabyReview) response).review_like;
                        }

                        // A true isLike from the server is copied into the stored flag, but a
                        // false one never clears it. The icon, though, follows the response.
                        boolean isLike = ((BabyReview) response).isLike;
                        if (isLike) {
                            mReviewPhotoDetailData.isLike = isLike;
                        }

                        if(!isLike) {
                            mLikeImg.setImageResource(2130837682);
                        } else {
                            mLikeImg.setImageResource(2130837683);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            }
            case TYPE_ITEM_REVIEW_LIKE:
                // A successful like adds one to the local count and marks the review liked.
                // ACTION_REFRESH_LIKE is then broadcast through the local broadcast manager with
                // the review id and the current counts.
                if (mReviewPhotoDetailData != null) {
                    mReviewPhotoDetailData.like ++;
                    mLikeText.setText(String.valueOf(mReviewPhotoDetailData.like));

                    mReviewPhotoDetailData.isLike = true;
                    mLikeImg.setImageResource(2130837683);

                    Intent reviewLikeIntent = new Intent();
                    reviewLikeIntent.setAction("ACTION_REFRESH_LIKE");
                    reviewLikeIntent.putExtra("reviewId", mReviewPhotoDetailData.reviewId);
                    reviewLikeIntent.putExtra("reply", mReviewPhotoDetailData.reply);
                    reviewLikeIntent.putExtra("like", mReviewPhotoDetailData.like);
                    reviewLikeIntent.putExtra("isLike", mReviewPhotoDetailData.isLike);
                    BoxApplication.getLocalBroadcastManager().sendBroadcast(reviewLikeIntent);
                }
                break;
            case TYPE_ITEM_REPLY_SUBMIT:
                {
                    hideProgressBar();
                    AppUtil.hideKeyboard(this);

                    // Clearing the box fires mReplyEditWatcher, which disables the send button
                    // again.
                    mReplyEditView.setText("");
                    // The new reply is appended after the known replies, so it becomes the last
                    // item of the rebuilt preview.
                    if (response != null && response instanceof BabyReview.ReviewReply) {
                        BabyReview.ReviewReply replyItem = (BabyReview.ReviewReply) response;
                        mReviewReplies.add(replyItem);
                        int replySize = mReviewReplies.size();
                        mReplyList.clear();
                        if (replySize > 0) {
                            mReplyList.add(0, mReviewReplies.get(replySize-1));
                        }
                        if (replySize > 1) {
                            mReplyList.add(0, mReviewReplies.get(replySize-2));
                        }
                        mExploreReplyAdapter.notifyDataSetChanged();

                        // When review data is missing, the count falls back to the number of
                        // replies in the local list.
                        int replyCount = replySize;
                        if (mReviewPhotoDetailData != null) {
                            // The stored count is bumped by one, and the label and the broadcast
                            // use that count.
                            ++mReviewPhotoDetailData.reply ;
                            replyCount = mReviewPhotoDetailData.reply;
                        }
                        mReplyText.setText(String.valueOf(replyCount));

                        Intent reviewReplyIntent = new Intent();
                        reviewReplyIntent.setAction("ACTION_REFRESH_REPLY");
                        reviewReplyIntent.putExtra("reviewId", mReviewID);
                        reviewReplyIntent.putExtra("reply", replyCount);
                        BoxApplication.getLocalBroadcastManager().sendBroadcast(reviewReplyIntent);
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onFailure(RequestType requestType, Object result) {
        switch (requestType) {
            case TYPE_PRODUCT_REVIEW:
                showErrorView();
                break;
            case TYPE_REVIEW_BY_ID:
                mLoadingInfoView.hide();
                break;
            case TYPE_ITEM_REVIEW_LIKE:
                // With no network, or a review not yet liked, one message is shown; an
                // already-liked review gets the other. Missing review data raises a
                // NullPointerException, which is caught.
                try {
                    if (!AppUtil.isNetworkAvailable(CommunityDetailActivity.this)) {
                        ToastUtil.showMessage(CommunityDetailActivity.this, getString(2131231269));
                    } else {
                        if (mReviewPhotoDetailData.isLike) {
                            ToastUtil.showMessage(this, getString(2131231328));
                        } else {
                            ToastUtil.showMessage(CommunityDetailActivity.this, getString(2131231269));
                        }
                    }
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
                break;
            case TYPE_ITEM_REPLY_SUBMIT:
                hideProgressBar();
                AppUtil.hideKeyboard(this);
                if (!AppUtil.isNetworkAvailable(CommunityDetailActivity.this)) {
                    ToastUtil.showMessage(CommunityDetailActivity.this, getString(2131231269));
                } else {
                    // A String result is shown to the user as it is. Other failure results show
                    // nothing.
                    if (result != null && result instanceof String) {
                        ToastUtil.showMessage(CommunityDetailActivity.this, (String)result);
                    }
                }
                break;
            default:
                // Unhandled request types only hide the loading indicator.
                mLoadingInfoView.hide();
                break;
        }
    }

    /**
     * One listener serves every clickable view and dispatches on its id.
     */
    private View.OnClickListener mOnclickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent;
            switch (v.getId()) {
                case R.id.title_back_btn_img:
                    // The back button returns the current counts to the caller when review data
                    // is present. It finishes in both cases, as does the hardware back key.
                    if (mReviewPhotoDetailData != null) {
                        Intent intentStatus = new Intent();
                        intentStatus.putExtra("reply", mReviewPhotoDetailData.reply);
                        intentStatus.putExtra("reviewId", mReviewID);
                        intentStatus.putExtra("like", mReviewPhotoDetailData.like);
                        intentStatus.putExtra("isLike", mReviewPhotoDetailData.isLike);
                        setResult(RESULT_OK, intentStatus);
                        finish();

                        overridePendingTransition(2130968604, 2130968605);
                    } else {
                        finish();
                    }
                    break;
                case R.id.view_item_button:
                    // Opens the product page only when a product id is known. A stored feature
                    // flag chooses between the two product detail activities, and both get the id
                    // as a string.
                    if (mProductID >= 0) {
                        if (FileUtil.loadBoolean("feature_ab_product_detail_fragment", false)) {
                            intent = new Intent(CommunityDetailActivity.this, ProductDetailABActivity.class);
                        } else {
                            intent = new Intent(CommunityDetailActivity.this, ProductDetailActivity.class);
                        }
                        intent.putExtra("product_id", String.valueOf(mProductID));
                        startActivity(intent);
                        overridePendingTransition(2130968602, 2130968603);
                    }

                    break;
                case R.id.reply_view:
                {
                    // When jumpLogin returns true, a login flow was started and the reply screen
                    // is not opened. Otherwise the screen opens with code 9527 so its replies come
                    // back to onActivityResult.
                    if (!AppUtil.jumpLogin(CommunityDetailActivity.this)) {
                        intent = new Intent(CommunityDetailActivity.this, ExploreReplyActivityV2.class);
                        intent.putExtra("review_id", String.valueOf(mReviewID));
                        intent.putExtra("item_id", String.valueOf(mProductID));
                        startActivityForResult(intent, 9527);
                    }
                    break;
                }
                case R.id.like_view:
                {
                    // Sends the like without checking the current like state. The outcome arrives
                    // as TYPE_ITEM_REVIEW_LIKE in onSuccess or onFailure.
                    ReviewLikeRequest reviewLikeRequest = new ReviewLikeRequest(CommunityDetailActivity.this);
                    reviewLikeRequest.get(String.valueOf(mProductID), String.valueOf(mReviewID), true);
                    break;
                }
                case R.id.report_item_button:
                    // Reporting needs a positive review id and a logged-in user. The review id is
                    // passed as the object id with type 2.
                    if (mReviewPhotoDetailData != null && mReviewPhotoDetailData.reviewId > 0) {
                        if (!AppUtil.jumpLogin(CommunityDetailActivity.this, "fromReport")) {
                            intent = new Intent(CommunityDetailActivity.this, ReportViolationsActivity.class);
                            intent.putExtra("type", 2);
                            intent.putExtra("object_id", String.valueOf(mReviewPhotoDetailData.reviewId));
                            startActivity(intent);
                            overridePendingTransition(2130968602, 2130968603);
                        }
                    }
                    break;
                case R.id.submit_reply:
                    {
                        String reviewReplyText = mReplyEditView.getText().toString().trim();
                        submitReply(reviewReplyText);
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Opens the gallery at the tapped position with request code 1, so the position last shown
     * there comes back to onActivityResult.
     */
    private BabyDetailTopImgAdapter.OnItemClickListener mTopImgsItemClickListener = new BabyDetailTopImgAdapter.OnItemClickListener() {
        @Override
        public void onItemClicked(int position) {
            if (mProductPhotoList != null) {
                Intent photoGalleryIntent = new Intent(CommunityDetailActivity.this, BabyDetailImageGalleryActivity.class);
                photoGalleryIntent.putExtra("product_photo_list", mProductPhotoList);
                photoGalleryIntent.putExtra("product_photo_list_index", position);
                startActivityForResult(photoGalleryIntent, 1);
                overridePendingTransition(2130968619, 0);
            }
        }
    };

    /**
     * Retry from the error view repeats the whole product review load.
     */
    private LoadingInfoView.RefreshListener mRefreshListener = new LoadingInfoView.RefreshListener() {
        @Override
        public void onRefresh() {
            loadReviewPhotoData();
        }
    };

    private ObserverScrollView.Callbacks mOnScrollChanged = new ObserverScrollView.Callbacks() {
        @Override
        public void onScrollChanged(ObserverScrollView scrollview, int x, int y, int oldx, int oldy, int tempX, int tempY) {
            // With the two dimensions set to 100 and 80 and a height of 1080, the fade starts at
            // 900 and lasts 100 pixels: a scroll of 950 gives 0.5, and 1000 or more is clamped to
            // 1.
            int top = mContainerScrollView.getScrollY();

            if (top <= mTopImgHeight) {
                // 计算Title渐变的值: 从titleImgMoveTopY开始渐变, 滚动titleMoveHeight后完全不透明
                int titleImgMoveTopY = (int)(mTopImgHeight-
                                           getResources().getDimension(2131361857)-
                                           getResources().getDimension(2131361957));
                if (top >= titleImgMoveTopY) {
                    int titleMoveHeight = (int)getResources().getDimension(2131361857);
                    float titleMoveStep = top-titleImgMoveTopY;
                    float scalePhotoField = titleMoveStep/titleMoveHeight;
                    if (scalePhotoField > 1) {
                        scalePhotoField = 1;
                    }
                    onTitleViewAlphaChange(scalePhotoField);
                } else {
                    onTitleViewAlphaChange(0);
                }

                if (mTopImgs != null) {
                    // Moving the block down by half the scroll makes it scroll away at half speed;
                    // at 400 pixels scrolled it is shifted 200. Past the block height the shift is
                    // no longer updated.
                    ViewCompat.setTranslationY(mTopImgs, top*0.5f);
                }
            } else {
                onTitleViewAlphaChange(1);
            }
        }
    };

    /**
     * Keeps the send button's image, clickability and enabled state in step with whether the
     * trimmed text is empty.
     */
    private TextWatcher mReplyEditWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String txt = mReplyEditView.getText().toString().trim();
            // Whitespace-only input such as "   " trims to empty and keeps the button disabled.
            if (txt.length() >= 1) {
                mReplySendIv.setImageResource(2130838153);
                mReplySendIv.setClickable(true);
                mReplySendIv.setEnabled(true);
            } else {
                mReplySendIv.setImageResource(2130838152);
                mReplySendIv.setClickable(false);
                mReplySendIv.setEnabled(false);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    private TextView.OnEditorActionListener mReplyEditActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // The keyboard's send action submits the same way as the send button. Returning false
            // lets the default editor handling go on.
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                String txt = mReplyEditView.getText().toString().trim();
                if (txt.length() >= 1) {
                    submitReply(txt);
                }
            }
            return false;
        }
    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event){
        // Only the first key-down of a press counts, so a held key does not finish twice. It
        // returns the same extras as the title back button.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            if (mReviewPhotoDetailData != null) {
                Intent intentStatus = new Intent();
                intentStatus.putExtra("reply", mReviewPhotoDetailData.reply);
                intentStatus.putExtra("reviewId", mReviewID);
                intentStatus.putExtra("like", mReviewPhotoDetailData.like);
                intentStatus.putExtra("isLike", mReviewPhotoDetailData.isLike);
                setResult(RESULT_OK, intentStatus);
                finish();

                overridePendingTransition(2130968604, 2130968605);
            } else {
                finish();
            }
        }

        return false;
    }

    /**
     * Sets the title background alpha with a zero-length, fill-after animation. The shadow gets
     * the opposite value, so it is fully shown over a transparent bar and gone once the bar is
     * opaque.
     */
    private void onTitleViewAlphaChange(float value) {
        if(mTitleBarViewBg != null) {
            AlphaAnimation aa1 = new AlphaAnimation(value, value);
            aa1.setDuration(0);
            aa1.setFillAfter(true);
            mTitleBarViewBg.startAnimation(aa1);
        }

        if (mTitleBarViewShadow != null && Build.VERSION.SDK_INT>=Build.VERSION_CODES.HONEYCOMB) {
            ViewCompat.setAlpha(mTitleBarViewShadow, (1-value));
        }
    }

    /**
     * The two-item reply preview shown by the adapter, older reply first. It is initialised with
     * the instance, so it exists before onCreate hands it to the adapter.
     */
    private ArrayList<BabyReview.ReviewReply> mReplyList = new ArrayList<BabyReview.ReviewReply>();
}
