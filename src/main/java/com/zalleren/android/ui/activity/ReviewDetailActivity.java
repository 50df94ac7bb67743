/*
 * Shows one product review, fetched by the id in the launching intent, with a photo carousel,
 * author header, rating, date, the two newest replies, like and reply counters and the reviewed
 * product. onCreate binds the views, shows the loading state and requests the detail. A successful
 * detail response stores the product, customer and review ids, starts a product lookup and fills
 * every section. Likes and replies are sent as requests, and their results update the stored
 * counts and send local broadcasts that carry the new values. Pressing back returns the counts to
 * the caller as the activity result.
 */
package com.zalleren.android.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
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
import com.zalleren.android.model.ProductInfo;
import com.zalleren.android.model.ProductPhotoItem;
import com.zalleren.android.model.ReviewAllPhotosItemData;
import com.zalleren.android.request.RequestResultListener;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.boughttogether.RecentlyViewGetRequest;
import com.zalleren.android.request.review.ExploreReplyRequest;
import com.zalleren.android.request.review.GetReviewDetailRequest;
import com.zalleren.android.request.review.ReviewLikeRequest;
import com.zalleren.android.ui.adapter.BabyDetailTopImgAdapter;
import com.zalleren.android.ui.adapter.ExploreReplyAdapter;
import com.zalleren.android.ui.widget.CircleImageView;
import com.zalleren.android.ui.widget.InbuiltListView;
import com.zalleren.android.ui.widget.LoadingInfoView;
import com.zalleren.android.ui.widget.ObserverScrollView;
import com.zalleren.android.ui.widget.viewflow.CircleFlowIndicator;
import com.zalleren.android.ui.widget.viewflow.XYViewFlow;
import com.zalleren.android.util.AppConfigUtil;
import com.zalleren.android.util.AppUtil;
import com.zalleren.android.util.BabyTextUtil;
import com.zalleren.android.util.FileUtil;
import com.zalleren.android.util.GlideImageLoader;
import com.zalleren.android.util.ToastUtil;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * All network results arrive through onSuccess and onFailure, each switching on the RequestType of
 * the finished request.
 */
public class ReviewDetailActivity extends SwipeBackBaseActivity implements RequestResultListener {
    ILogger     logger               = LoggerFactory.getLogger("CommunityDetailActivity");
    private GlideImageLoader mImageLoader;
    /**
     * Comma-separated field list handed, with the item id array, to the product lookup in
     * loadProduct.
     */
    private              final String FIELDS               = "item_id,currency,display_text,sale_price,item_icons,item_name,imageUrlDto";
    /**
     * Both sizes are set in onCreate from the screen width, so the carousel is a square as wide as
     * the screen.
     */
    private int                      mTopImgWidth;
    private int                      mTopImgHeight;
    private LoadingInfoView          mLoadingInfoView;
    private RelativeLayout           mNoResultView;
    private ObserverScrollView       mContainerScrollView;
    private RelativeLayout           mTopImgs;
    private XYViewFlow               mTopImgsViewflow;
    private CircleFlowIndicator      mTopImgsFlowIndic;
    private CircleImageView          mUserHeaderIv;
    private TextView                 mUserName;
    private TextView                 mAddDate;
    private TextView                 mReviewContentTv;
    private RatingBar                mRatingBar;
    private TextView                 mViewItemBtn;
    private InbuiltListView          mListView;
    private ExploreReplyAdapter      mExploreReplyAdapter;
    private EditText                 mReplyEditView;
    private ImageView                mReplySendIv;
    private TextView                 mReplyText;
    private RelativeLayout           mProductLayout;
    private TextView                 mLikeText;
    private ImageView                mLikeImg;
    private ImageView                mProductIcon;
    private TextView                 mProductDetail;
    private TextView                 mProductPrice;
    /**
     * Gallery copies of the review photos, flagged isUserReviewPhoto true, handed to the gallery
     * screen on a carousel click; it stays null until the first carousel build.
     */
    private ArrayList<ProductPhotoItem> mProductPhotoList;
    /**
     * Every reply known for this review, in arrival order, so the newest reply is the last
     * element.
     */
    private ArrayList<BabyReview.ReviewReply> mReviewReplies  = new ArrayList<BabyReview.ReviewReply>();
    /**
     * Backing list of the reply adapter; it holds at most the last two entries of mReviewReplies
     * in their original order, e.g. replies [a, b, c] give c inserted at 0 and then b at 0, so [b,
     * c].
     */
    private ArrayList<BabyReview.ReviewReply> mReplyList      = new ArrayList<BabyReview.ReviewReply>();
    private ReviewAllPhotosItemData          mReviewPhotoDetailData;
    /**
     * These keep their defaults until a detail response arrives; mReviewID is first taken from the
     * intent and then overwritten with the server's reviewId.
     */
    private int                      mProductID        = -1;
    private int                   mCustomID         = -1;
    private String                   mReviewID         = "0";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_review_detail);
        // The placeholder drawable is shown while Glide loads the author and product images.
        mImageLoader = new GlideImageLoader(this, R.drawable.place_holder_big_horizontal_icon);
        mTopImgWidth = AppUtil.getScreenWidth();
        mTopImgHeight = mTopImgWidth;
        Intent intent = getIntent();
        // A missing "review_id" extra leaves mReviewID null, and that null is what
        // loadReviewDetail sends.
        mReviewID = intent.getStringExtra("review_id");
        findViewById(R.id.img_back).setOnClickListener(mOnclickListener);
        findViewById(R.id.img_share).setOnClickListener(mOnclickListener);
        // initView must run first because showLoadingView uses the views it looks up; the detail
        // result comes back later through onSuccess or onFailure.
        initView();
        showLoadingView();
        loadReviewDetail();
    }

    /**
     * Builds a one-element JSON array, e.g. product 42 gives [{"item_id":42}]; the reply arrives
     * as TYPE_BOUGHTTOGETHERS_RECENTLYVIEW_GET and fills the product row.
     */
    private void loadProduct(int productID) {
        RecentlyViewGetRequest request = new RecentlyViewGetRequest(this);
        request.get("[{\"item_id\":" + productID + "}]", FIELDS);
    }

    private void initView() {
        mLoadingInfoView = (LoadingInfoView) findViewById(R.id.loading_info);
        mLoadingInfoView.setRefreshListener(mRefreshListener);
        mNoResultView = (RelativeLayout) findViewById(R.id.no_result);
        mContainerScrollView = (ObserverScrollView) findViewById(R.id.scroll_view);
        // The scroll view must already be assigned, because initTopImgsViewflow passes it to the
        // view flow.
        initTopImgsViewflow();
        //header
        mUserHeaderIv = (CircleImageView) findViewById(R.id.deal_user_header_iv);
        mUserHeaderIv.setOnClickListener(mOnclickListener);
        mUserName = (TextView) findViewById(R.id.deal_user_name_tv);
        mAddDate = (TextView) findViewById(R.id.deal_add_date_tv);
        mReviewContentTv = (TextView) findViewById(R.id.deal_photo_tv);
        mViewItemBtn = (TextView) findViewById(R.id.deal_item_tv);
        mRatingBar = (RatingBar) findViewById(R.id.rating_rb);
        // The rating is applied again in setContentData once the detail has loaded.
        if (mReviewPhotoDetailData != null) {
            mRatingBar.setRating(mReviewPhotoDetailData.rate);
        }
        //reply list
        mListView = (InbuiltListView) findViewById(R.id.list_view);
        // The adapter is bound to mReplyList itself, so code that changes that list must call
        // notifyDataSetChanged to refresh the rows.
        mExploreReplyAdapter = new ExploreReplyAdapter(this, mReplyList);
        mListView.setAdapter(mExploreReplyAdapter);
        //reply layout
        findViewById(R.id.reply_layout).setOnClickListener(mOnclickListener);
        findViewById(R.id.like_layout).setOnClickListener(mOnclickListener);
        findViewById(R.id.explore_reply_submit_img).setOnClickListener(mOnclickListener);
        mProductLayout = (RelativeLayout) findViewById(R.id.product_layout);
        mProductLayout.setOnClickListener(mOnclickListener);
        mReplyText = (TextView) findViewById(R.id.reply_number_text);
        mLikeText = (TextView) findViewById(R.id.like_number_text);
        mLikeImg = (ImageView) findViewById(R.id.like_img);
        mProductIcon = (ImageView) findViewById(R.id.product_icon);

        mProductDetail = (TextView) findViewById(R.id.product_detail);
        mProductPrice = (TextView) findViewById(R.id.product_price);
        mReplyEditView = (EditText) findViewById(R.id.explore_reply);
        mReplyEditView.addTextChangedListener(mReplyEditWatcher);
        mReplyEditView.setOnEditorActionListener(mReplyEditActionListener);
        mReplySendIv = (ImageView) findViewById(R.id.explore_reply_submit_img);
        // The send button starts disabled and greyed; mReplyEditWatcher enables it once the
        // trimmed text is non-empty.
        mReplySendIv.setImageResource(R.drawable.icon_link_public_nor);
        mReplySendIv.setEnabled(false);
        mReplySendIv.setClickable(false);
    }

    private void initTopImgsViewflow() {
        mTopImgs = (RelativeLayout) findViewById(R.id.top_imgs);
        ViewGroup.LayoutParams lp = mTopImgs.getLayoutParams();
        lp.width = mTopImgWidth;
        lp.height = mTopImgHeight;
        mTopImgs.setLayoutParams(lp);
        mTopImgsViewflow = (XYViewFlow) findViewById(R.id.top_imgs_viewflow);
        // The view flow needs the enclosing scroll view, which is why initView assigns
        // mContainerScrollView before calling this method.
        mTopImgsViewflow.setViewGroup(mContainerScrollView);
        mTopImgsFlowIndic = (CircleFlowIndicator) findViewById(R.id.top_imgs_indicator);
        mTopImgsViewflow.setFlowIndicator(mTopImgsFlowIndic);
    }

    private void loadReviewDetail() {
        GetReviewDetailRequest request = new GetReviewDetailRequest(this);
        request.get(mReviewID);
    }

    /**
     * A new intent reuses this instance: it goes back to the loading state and reloads with the
     * new id, and setReplyData later replaces the old reply lists.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        showLoadingView();
        mReviewID = intent.getStringExtra("review_id");
        loadReviewDetail();
    }

    /**
     * Request codes: 1 is the image gallery returning the picked index, 9527 is the reply screen
     * returning a count and the full reply list, and 9528 is the login screen started by
     * submitReply.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            if (1 == requestCode) {
                if (mTopImgsViewflow != null && data != null) {
                    int selection = data.getIntExtra("index", 0);
                    // The carousel moves only when the returned index differs from the current
                    // one; a missing extra means index 0.
                    if (selection != mTopImgsViewflow.getSelectedItemPosition()) {
                        mTopImgsViewflow.setSelection(data.getIntExtra("index", 0));
                    }
                }
            } else if (9527 == requestCode) {  //explore
                if (data != null) {
                    int reply = data.getIntExtra("reply", 0);
                    ArrayList<BabyReview.ReviewReply> replies = data.getParcelableArrayListExtra("replies");
                    // The stored reply count only ever rises here; a smaller count from the reply
                    // screen is ignored.
                    if(mReviewPhotoDetailData != null && reply>mReviewPhotoDetailData.reply){
                        mReviewPhotoDetailData.reply = reply;
                        mReplyText.setText(String.valueOf(reply));
                    }
                    // The local replies are replaced only when the returned list is longer, and
                    // then the two newest are rebuilt into mReplyList the same way setReplyData
                    // does.
                    if (replies != null && replies.size() > mReviewReplies.size()) {
                        mReviewReplies.clear();
                        mReviewReplies.addAll(replies);
                        mReplyList.clear();
                        int size = replies.size();
                        if (size > 0) {
                            mReplyList.add(0, replies.get(size - 1));
                        }
                        if (size > 1) {
                            mReplyList.add(0, replies.get(size - 2));
                        }
                        mExploreReplyAdapter.notifyDataSetChanged();
                    }
                }
            }else if(9528 == requestCode){
                // After a login that returns RESULT_OK, the text still in the reply box is
                // submitted again, which completes the reply that triggered the login.
                String replyText = mReplyEditView.getText().toString().trim();
                submitReply(replyText);

            }
        }
    }

    /**
     * One listener serves every clickable view and dispatches on the view id.
     */
    private View.OnClickListener mOnclickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.img_back:
                    // Back does nothing until the detail has loaded; after that it returns the
                    // reply count, review id, like count and liked flag with RESULT_OK.
                    if (mReviewPhotoDetailData != null) {
                        Intent intent = new Intent();
                        intent.putExtra("reply", mReviewPhotoDetailData.reply);
                        intent.putExtra("reviewId", mReviewID);
                        intent.putExtra("like", mReviewPhotoDetailData.like);
                        intent.putExtra("isLike", mReviewPhotoDetailData.isLike);
                        setResult(RESULT_OK, intent);
                        finish();
                        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                    }
                    break;
                case R.id.img_share:
                    // This button opens the report screen with type 2 and the review id, only for
                    // a positive review id and only when AppUtil.jumpLogin returns false.
                    if (mReviewPhotoDetailData != null && mReviewPhotoDetailData.reviewId > 0) {
                        if (!AppUtil.jumpLogin(ReviewDetailActivity.this, "fromReport")) {
                            Intent intent = new Intent(ReviewDetailActivity.this, ReportViolationsActivity.class);
                            intent.putExtra("type", 2);
                            intent.putExtra("object_id", String.valueOf(mReviewPhotoDetailData.reviewId));
                            startActivity(intent);
                            overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_from_left);
                        }
                    }
                    break;
                case R.id.explore_reply_submit_img:
                    String replyText = mReplyEditView.getText().toString().trim();
                    submitReply(replyText);
                    break;
                case R.id.deal_user_header_iv:
                    if(mReviewPhotoDetailData!=null){
                        Intent intent = new Intent(ReviewDetailActivity.this, CustomerReviewActivity.class);
                        intent.putExtra("customer_id", mReviewPhotoDetailData.customerId);
                        intent.putExtra("user_name", mReviewPhotoDetailData.customerName);
                        startActivity(intent);
                        overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_from_left);
                    }
                    break;
                case R.id.reply_layout:
                    // The reply screen is started for result 9527 so that its reply count and list
                    // can be merged back in onActivityResult.
                    if (!AppUtil.jumpLogin(ReviewDetailActivity.this)) {
                        Intent intent = new Intent(ReviewDetailActivity.this, ExploreReplyActivityV2.class);
                        intent.putExtra("review_id", String.valueOf(mReviewID));
                        intent.putExtra("item_id", String.valueOf(mProductID));
                        startActivityForResult(intent, 9527);
                    }
                    break;
                case R.id.like_layout:
                    // A like request is sent on every tap and the scale animation plays at once;
                    // the count and icon change only in onSuccess.
                    ReviewLikeRequest request = new ReviewLikeRequest(ReviewDetailActivity.this);
                    request.get(String.valueOf(mProductID), String.valueOf(mReviewID), true);
                    Animation animation = AnimationUtils.loadAnimation(ReviewDetailActivity.this, R.anim.review_like_scale);
                    mLikeImg.startAnimation(animation);
                    break;
                case R.id.product_layout:
                    Intent intent;
                    // The stored boolean "feature_ab_product_detail_fragment", false by default,
                    // chooses which product detail screen opens.
                    if (FileUtil.loadBoolean("feature_ab_product_detail_fragment", false)) {
                        intent = new Intent(ReviewDetailActivity.this, ProductDetailABActivity.class);
                    } else {
                        intent = new Intent(ReviewDetailActivity.this, ProductDetailActivity.class);
                    }
                    intent.putExtra("product_id", "" + mProductID);
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_from_left);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Blank text is ignored, and callers pass it already trimmed. When AppUtil.jumpLoginForResult
     * returns true nothing is sent, and the 9528 result later retries. Otherwise the progress bar
     * stays up until the submit request succeeds or fails.
     */
    private void submitReply(String replyText){
        if (!TextUtils.isEmpty(replyText)) {
            if (!AppUtil.jumpLoginForResult(ReviewDetailActivity.this, "fromReviews", 9528)) {
                ExploreReplyRequest request = new ExploreReplyRequest(this);
                request.get(String.valueOf(mProductID), String.valueOf(mReviewID), replyText);
                showProgressBar();
            }
        }
    }

    private TextView.OnEditorActionListener mReplyEditActionListener    = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // Only the IME send action submits; returning false leaves the editor's own handling
            // of the action in place.
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                String replyTxt = mReplyEditView.getText().toString().trim();
                if (replyTxt.length() >= 1) {
                    submitReply(replyTxt);
                }
            }
            return false;
        }
    };
    /**
     * Retry from the error view reloads the detail with the current mReviewID.
     */
    private LoadingInfoView.RefreshListener  mRefreshListener          = new LoadingInfoView.RefreshListener() {

        @Override
        public void onRefresh() {
            loadReviewDetail();
        }
    };

    /**
     * Each of these four state methods leaves at most one of the loading view, content scroll view
     * and no-result view visible; loading and error share LoadingInfoView.
     */
    private void showLoadingView() {
        mNoResultView.setVisibility(View.GONE);
        mContainerScrollView.setVisibility(View.GONE);
        mLoadingInfoView.setVisibility(View.VISIBLE);
        mLoadingInfoView.showLoading();
    }

    private void showErrorView() {
        mNoResultView.setVisibility(View.GONE);
        mContainerScrollView.setVisibility(View.GONE);
        mLoadingInfoView.setVisibility(View.VISIBLE);
        mLoadingInfoView.showError(true);
    }

    private void showResultView() {
        mNoResultView.setVisibility(View.GONE);
        mContainerScrollView.setVisibility(View.VISIBLE);
        mLoadingInfoView.setVisibility(View.GONE);
    }

    private void displayNullTipView() {
        mLoadingInfoView.setVisibility(View.GONE);
        mContainerScrollView.setVisibility(View.GONE);
        mNoResultView.setVisibility(View.VISIBLE);
    }

    /**
     * With no detail loaded nothing changes. Otherwise the carousel is hidden when there are no
     * images, then content and replies are filled and the content view is shown.
     */
    private void setReviewDetail() {
        if (mReviewPhotoDetailData != null) {
            if (mReviewPhotoDetailData.reviewImgsList != null && mReviewPhotoDetailData.reviewImgsList.size() >= 1) {
                mTopImgs.setVisibility(View.VISIBLE);
                setTopImgFlowView(mReviewPhotoDetailData);
            } else {
                mTopImgs.setVisibility(View.GONE);
            }
            setContentData(mReviewPhotoDetailData);
            setReplyData(mReviewPhotoDetailData);
            showResultView();
        }
    }

    /**
     * Copies the server replies, rebuilds the two-item preview and raises the shown reply count to
     * at least the number of replies held, e.g. a stored count of 3 with 5 replies becomes 5. Any
     * exception is only printed, and the views not yet set are left as they were.
     */
    private void setReplyData(ReviewAllPhotosItemData reviewPhotoDetailData) {
        try {
            ArrayList<BabyReview.ReviewReply> review_replies = reviewPhotoDetailData.reviewReplies;
            mReviewReplies.clear();
            if (review_replies != null) {
                for (int i = 0; i < review_replies.size(); i++) {
                    mReviewReplies.add(review_replies.get(i));
                }
            }
            int size = mReviewReplies.size();
            mReplyList.clear();
            if (size > 0) {
                mReplyList.add(0, mReviewReplies.get(size - 1));
            }
            if (size > 1) {
                mReplyList.add(0, mReviewReplies.get(size - 2));
            }
            mExploreReplyAdapter.notifyDataSetChanged();
            // The counter is written again just below in every case, so it shows the reconciled
            // count.
            if (size > mReviewPhotoDetailData.reply) {
                mReviewPhotoDetailData.reply = size;
                mReplyText.setText(String.valueOf(mReviewPhotoDetailData.reply));
            }
            mReplyText.setText(String.valueOf(mReviewPhotoDetailData.reply));
            mLikeText.setText(String.valueOf(mReviewPhotoDetailData.like));
            boolean isLike = mReviewPhotoDetailData.isLike;
            if(isLike){
                mReviewPhotoDetailData.isLike = isLike;
            }
            if (!isLike) {
                mLikeImg.setImageResource(R.drawable.icon_like_gray_default);
            } else {
                mLikeImg.setImageResource(R.drawable.icon_like_red_selected);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The rating is read from the field, which is the same object every caller passes in.
     */
    private void setContentData(ReviewAllPhotosItemData reviewPhotoDetailData) {
        if (reviewPhotoDetailData != null) {
            mRatingBar.setRating(mReviewPhotoDetailData.rate);
            String itemHeaderImgUrl = reviewPhotoDetailData.customerPhotoUrl;
            // Empty URLs and the literal text "null" are skipped; a URL not starting with "http"
            // is treated as a path and prefixed with the image host.
            if (!TextUtils.isEmpty(itemHeaderImgUrl) && !"null".equals(itemHeaderImgUrl)) {
                String headerImgUrl;
                if (itemHeaderImgUrl.startsWith("http")) {
                    headerImgUrl = itemHeaderImgUrl;
                } else {
                    headerImgUrl = MatchInterfaceFactory.getMatchInterface().
                            getImageHost() + itemHeaderImgUrl;
                }
                mImageLoader.loadImage(headerImgUrl,mUserHeaderIv);
            }
            if (!TextUtils.isEmpty(reviewPhotoDetailData.customerName)) {
                mUserName.setText(reviewPhotoDetailData.customerName);
            }
            if (!TextUtils.isEmpty(reviewPhotoDetailData.content)) {
                mReviewContentTv.setText(reviewPhotoDetailData.content);
            }
            mAddDate.setText(getDate(reviewPhotoDetailData.dateAdded));
        }
    }
    /**
     * Treats the string as seconds since the epoch, multiplied by 1000 for Date, e.g. "1500"
     * becomes 1500000 ms. It is formatted in MEDIUM style with the saved "pref_language" locale,
     * or the default locale. An unparsable value is returned unchanged, and an empty one gives "".
     */
    private String getDate(String timestamp){
        String s ;
        if (TextUtils.isEmpty(timestamp)) {
            s = "";
        } else {
            String language = FileUtil.loadString("pref_language");
            Locale local ;
            if (!TextUtils.isEmpty(language)) {
                local = new Locale(language);
            } else {
                local = Locale.getDefault();
            }
            DateFormat dateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM, local);
            try {
                long lcc_time = Long.valueOf(timestamp);
                s = dateFormat.format(new Date(lcc_time * 1000));
            } catch (Exception e) {
                e.printStackTrace();
                s=timestamp;
            }
        }
        return s;
    }
    /**
     * Each review image gives two items: one flagged false for the carousel adapter and one
     * flagged true in mProductPhotoList for the gallery. With more than one image the side buffer
     * equals the image count; with one image it is zero.
     */
    private void setTopImgFlowView(ReviewAllPhotosItemData reviewPhotoDetailData) {
        if (mProductPhotoList == null) {
            mProductPhotoList = new ArrayList<ProductPhotoItem>();
        }
        mProductPhotoList.clear();
        ArrayList<ProductPhotoItem> reviewPhotoList = new ArrayList<ProductPhotoItem>();
        String img;
        int size = 0;
        if (reviewPhotoDetailData.reviewImgsList != null) {
            size = reviewPhotoDetailData.reviewImgsList.size();
            for (int i = 0; i < size; i++) {
                img = reviewPhotoDetailData.reviewImgsList.get(i).bigimage;
                ProductPhotoItem item = new ProductPhotoItem();
                item.isUserReviewPhoto = false;
                item.reviewImg.bigimage = img;
                item.customerName = reviewPhotoDetailData.customerName;
                item.approved = reviewPhotoDetailData.approved;
                item.customerPhotoUrl = reviewPhotoDetailData.customerPhotoUrl;
                reviewPhotoList.add(item);
                ProductPhotoItem passItem = new ProductPhotoItem();
                passItem.isUserReviewPhoto = true;
                passItem.reviewImg.bigimage = img;
                passItem.customerPhotoUrl = reviewPhotoDetailData.customerPhotoUrl;
                passItem.customerName = reviewPhotoDetailData.customerName;
                passItem.approved = reviewPhotoDetailData.approved;
                mProductPhotoList.add(passItem);

            }
        }
        BabyDetailTopImgAdapter adapter = new BabyDetailTopImgAdapter(this, reviewPhotoList, mTopImgsItemClickListener, mTopImgWidth, mTopImgHeight);
        if (size > 1) {
            mTopImgsViewflow.setSideBuffer(size);
            mTopImgsFlowIndic.requestLayout();
        } else {
            mTopImgsViewflow.setSideBuffer(0);
        }
        mTopImgsViewflow.setAdapter(adapter);

    }

    /**
     * The gallery opens at the tapped position with request code 1, so the index it returns moves
     * the carousel in onActivityResult.
     */
    private BabyDetailTopImgAdapter.OnItemClickListener mTopImgsItemClickListener = new BabyDetailTopImgAdapter.OnItemClickListener() {

        @Override
        public void onItemClicked(int position) {
            if (mProductPhotoList != null) {
                Intent intent = new Intent(ReviewDetailActivity.this, BabyDetailImageGalleryActivity.class);
                intent.putExtra("product_photo_list", mProductPhotoList);
                intent.putExtra("product_photo_list_index", position);
                startActivityForResult(intent, 1);
                overridePendingTransition(com.zalleren.android.livehelpchat.R.anim.common_none_anim, 0);
            }
        }
    };

    /**
     * The price reads as the currency code, a space, the currency symbol and the formatted sale
     * price.
     */
    private void setProduct(ProductInfo productInfo) {
        mImageLoader.loadImage(productInfo.small_image_url,mProductIcon);
        mProductDetail.setText(productInfo.display_text);
        String price = productInfo.currency + " " + AppConfigUtil.getInstance().getSymbold(productInfo.currency) + BabyTextUtil.getPriceText(productInfo.currency, productInfo.sale_price);
        mProductPrice.setText(price);
    }
    @Override
    protected void onDestroy() {
        // The click listener field is cleared before the activity is destroyed.
        mOnclickListener = null;
        super.onDestroy();
    }

    private TextWatcher mReplyEditWatcher = new TextWatcher() {
        public void afterTextChanged(Editable s) {
        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        // Every edit re-checks the trimmed text, so whitespace alone keeps the send button
        // disabled and greyed.
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String replyTxt = mReplyEditView.getText().toString().trim();
            if (replyTxt.length() >= 1) {
                mReplySendIv.setImageResource(R.drawable.icon_link_public_selector);
                mReplySendIv.setClickable(true);
                mReplySendIv.setEnabled(true);
            } else {
                mReplySendIv.setImageResource(R.drawable.icon_link_public_nor);
                mReplySendIv.setClickable(false);
                mReplySendIv.setEnabled(false);
            }
        }
    };
    @Override
    public void onSuccess(RequestType requestType, Object result) {
        switch (requestType) {
            case TYPE_REVIEW_BY_ID:
                mLoadingInfoView.hide();
                // The instanceof test also rejects null. On a match the server's ids replace the
                // local ones before the product lookup starts and the screen is filled; any other
                // result shows the no-result view.
                if (result != null && result instanceof ReviewAllPhotosItemData) {
                    mReviewPhotoDetailData = (ReviewAllPhotosItemData) result;
                    if(mReviewPhotoDetailData!=null){
                        mProductID = mReviewPhotoDetailData.productId;
                        mCustomID = mReviewPhotoDetailData.customerId;
                        mReviewID = "" + mReviewPhotoDetailData.reviewId;
                        loadProduct(mProductID);
                    }
                    setReviewDetail();
                } else {
                    displayNullTipView();
                }
                break;
            case TYPE_ITEM_REVIEW_LIKE:
                if (mReviewPhotoDetailData == null) {
                    break;
                }
                // The like is counted locally on success, and ACTION_REFRESH_LIKE is broadcast
                // through the local broadcast manager with the review id, reply and like counts
                // and the liked flag.
                mReviewPhotoDetailData.like++;
                mLikeText.setText(String.valueOf(mReviewPhotoDetailData.like));
                mReviewPhotoDetailData.isLike = true;
                mLikeImg.setImageResource(R.drawable.icon_like_red_selected);
                Intent intent = new Intent();
                intent.setAction("ACTION_REFRESH_LIKE");
                intent.putExtra("reviewId",mReviewPhotoDetailData.reviewId);
                intent.putExtra("reply",mReviewPhotoDetailData.reply);
                intent.putExtra("like",mReviewPhotoDetailData.like);
                intent.putExtra("isLike",mReviewPhotoDetailData.isLike);
                BoxApplication.getLocalBroadcastManager().sendBroadcast(intent);
                break;
            case TYPE_ITEM_REPLY_SUBMIT:
                // The progress bar, keyboard and input text are cleared whatever the result type;
                // the rest runs only for a ReviewReply.
                hideProgressBar();
                AppUtil.hideKeyboard(this);
                mReplyEditView.setText("");
                if (result != null && result instanceof BabyReview.ReviewReply) {
                    BabyReview.ReviewReply replyItem = (BabyReview.ReviewReply) result;
                    // The new reply is appended as the newest, and the preview is rebuilt from the
                    // last two entries.
                    mReviewReplies.add(replyItem);
                    int size1=mReviewReplies.size();
                    mReplyList.clear();
                    if(size1>0){
                        mReplyList.add(0,mReviewReplies.get(size1-1));
                    }
                    if(size1>1){
                        mReplyList.add(0,mReviewReplies.get(size1-2));
                    }
                    mExploreReplyAdapter.notifyDataSetChanged();
                    if(mReviewPhotoDetailData!=null){
                        mReviewPhotoDetailData.reply++;
                    }
                    // The counter and the ACTION_REFRESH_REPLY broadcast use the number of replies
                    // held, not the stored reply field.
                    mReplyText.setText(String.valueOf(size1));
                    Intent intent1 = new Intent();
                    intent1.setAction("ACTION_REFRESH_REPLY");
                    intent1.putExtra("reviewId",mReviewID);
                    intent1.putExtra("reply",size1);
                    BoxApplication.getLocalBroadcastManager().sendBroadcast(intent1);
                }
                break;
            case TYPE_BOUGHTTOGETHERS_RECENTLYVIEW_GET:
                // Only the first product in the result fills the product row; an empty or null
                // list leaves the row unchanged.
                ArrayList<ProductInfo> productInfos = (ArrayList<ProductInfo>)result;
                if(productInfos!=null&&productInfos.size()>0){
                    ProductInfo productInfo  = productInfos.get(0);
                    setProduct(productInfo);
                }
                break;
            default:
                break;
        }
    }
    @Override
    public void onFailure(RequestType requestType, Object result) {
        switch (requestType) {
            // A failed detail load shows the error state, and its retry calls loadReviewDetail
            // again.
            case TYPE_REVIEW_BY_ID:
                showErrorView();
                break;
            case TYPE_ITEM_REVIEW_LIKE:
                try {
                    if (!AppUtil.isNetworkAvailable(ReviewDetailActivity.this)) {
                        ToastUtil.showMessage(this, getString(R.string.common_network_unavailable));
                    } else {
                        // With a network available, a failed like on a review already marked liked
                        // shows the duplicate-like message; any other case shows the network
                        // message.
                        if (mReviewPhotoDetailData.isLike) {
                            ToastUtil.showMessage(this, getString(R.string.common_duplicate_like));
                        } else {
                            ToastUtil.showMessage(this, getString(R.string.common_network_unavailable));
                        }

                    }
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
                break;
            case TYPE_ITEM_REPLY_SUBMIT:
                hideProgressBar();
                AppUtil.hideKeyboard(this);
                if (!AppUtil.isNetworkAvailable(ReviewDetailActivity.this)) {
                    ToastUtil.showMessage(this, getString(R.string.common_network_unavailable));
                } else {
                    // With a network available, a String result is shown as the error message; any
                    // other result shows nothing.
                    if(result!=null&&result instanceof String){
                        ToastUtil.showMessage(this, (String)result);
                    }

                }
                break;
            default:
                // For every other request type, a failure only hides the loading view.
                mLoadingInfoView.hide();
                break;
        }
    }

}
