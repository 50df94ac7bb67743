/*
 * Shows a paged list of reviews for one product, taken from the UserReview in the intent or in
 * saved state, and lets the user like, share, report and write or edit a review.
 * ItemReviewsGetRequest delivers PAGE_SIZE reviews per page, which are appended to mDataList for
 * ReviewsAdapterV2 to render. For a signed-in user, UserReviewsGetRequest fetches their own
 * review, which switches the header button to Edit. All request results come back through
 * onSuccess and onFailure, keyed by RequestType. Local broadcasts and EventBus messages then patch
 * replies, likes and photo approvals on rows that are already loaded.
 */
package com.zalleren.android.business.review;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.zalleren.android.R;
import com.zalleren.android.analytics.Track;
import com.zalleren.android.application.BoxApplication;
import com.zalleren.android.model.BabyReview;
import com.zalleren.android.model.BusEvent;
import com.zalleren.android.model.Language;
import com.zalleren.android.model.UserReview;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.item.ItemReviewsGetRequest;
import com.zalleren.android.request.review.ReviewLikeRequest;
import com.zalleren.android.request.review.ReviewPhotoApproveRequest;
import com.zalleren.android.request.review.UserReviewsGetRequest;
import com.zalleren.android.ui.activity.ReportViolationsActivity;
import com.zalleren.android.ui.activity.SwipeBackBaseActivity;
import com.zalleren.android.ui.adapter.ReviewsAdapterV2;
import com.zalleren.android.ui.fragment.LitbSharePopupWindow;
import com.zalleren.android.ui.view.LitbPointsToast;
import com.zalleren.android.ui.view.MyIOSListView;
import com.zalleren.android.ui.widget.LoadingInfoView;
import com.zalleren.android.util.AppConfigUtil;
import com.zalleren.android.util.AppUtil;
import com.zalleren.android.util.FileUtil;
import com.zalleren.android.util.JupiterLogUtil;
import com.zalleren.android.util.NoDoubleClickListener;
import com.zalleren.android.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class BabyReviewActivityV2 extends SwipeBackBaseActivity implements LoadingInfoView.RefreshListener,
        MyIOSListView.IOSListViewListener {
    /**
     * Number of reviews asked for per request; pages are numbered from 1 in mPageNo.
     */
    private static final int PAGE_SIZE = 8;
    private ReviewsAdapterV2 mBabyReviewsAdapter;
    /**
     * Backing list handed to the adapter; each loaded page is appended in order, and the list is
     * cleared only by onRefresh or after a successful write.
     */
    private final ArrayList<BabyReview> mDataList = new ArrayList<>();
    /**
     * Row positions with a like request in flight, oldest first; each like success, and each like
     * failure carrying a String, consumes the head, so responses are paired with positions in the
     * order they were sent.
     */
    private final ArrayList<Integer> likeList = new ArrayList();
    private LoadingInfoView mLoadingInfoView;
    private MyIOSListView mListView;
    /**
     * Page to request next; onLoadMore increments it before requesting and a failed load-more
     * decrements it again.
     */
    private int mPageNo = 1;
    /**
     * Stays true until the user's own review is found; decides whether a write result is broadcast
     * as a new review or as a rating change.
     */
    private boolean mWriteNewReview = true;
    private boolean mAutoTranslated = true;
    private UserReview mUserReview;
    private String mProductName;
    private TextView mWriteAReviewBtn;
    public View bottomView;
    private View headerView = null;
    /**
     * Records whether the request in flight is a load-more, so onFailure knows whether to roll
     * back mPageNo.
     */
    private boolean mIsLoadMore;
    /**
     * Keeps the write-review header from being added twice: it is added either after the
     * user-review response or, for a signed-out user, after a review page loads.
     */
    private boolean isNeedAddHeader = true;
    private String mCurLanguageText;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_baby_review_v2);
        isNeedAddHeader = true;
        // Registered here and released in onDestroy, so bus events and local broadcasts reach the
        // activity only while it exists.
        EventBus.getDefault().register(this);
        IntentFilter localIntentFilter = new IntentFilter();
        localIntentFilter.addAction("ACTION_REFRESH_REPLY");
        localIntentFilter.addAction("ACTION_REFRESH_LIKE");
        // Lets reply and like changes made on other screens update loaded rows without reloading
        // the list.
        BoxApplication.getLocalBroadcastManager().registerReceiver(this.mReceiver, localIntentFilter);
        TextView mTitleView = findViewById(R.id.title);
        mTitleView.setText(R.string.Reviews);
        View mBackBtn = findViewById(R.id.back);
        mBackBtn.setOnClickListener(mBackClickListener);
        View mbuyCar = findViewById(R.id.buycar);
        mbuyCar.setVisibility(View.INVISIBLE);
        mListView = findViewById(R.id.review_list);
        mListView.setIOSListViewListener(this);
        mListView.setHeaderVisibility(false);
        // Inflated now but attached to the list only later from onSuccess; tapping anywhere on it
        // starts the write flow.
        headerView = getLayoutInflater().inflate(R.layout.reviews_header_write_review_v2, null);
        mWriteAReviewBtn = headerView.findViewById(R.id.write_review_button);
        headerView.setOnClickListener(mOnClickListener);
        Language lan = AppConfigUtil.getInstance().getCurrentLanguage();
        // Prefers a localized language name resource, falling back to the language's own text when
        // no resource exists or the resource text is empty.
        int resId = AppUtil.getStringResId("language_name_" + lan.language_id);
        if (resId > 0) mCurLanguageText = getResources().getString(resId);
        if (TextUtils.isEmpty(mCurLanguageText)) {
            mCurLanguageText = lan.language_text;
        }
        //加载状态
        bottomView = findViewById(R.id.bottom_view);
        mLoadingInfoView = findViewById(R.id.review_loading);
        mLoadingInfoView.setRefreshListener(this);
        mLoadingInfoView.showLoading();
        Intent intent = getIntent();
        // Saved state is checked first, so a recreated activity uses the values written in
        // onSaveInstanceState rather than the intent.
        if (savedInstanceState != null) {
            mUserReview = savedInstanceState.getParcelable("user_review");
            mProductName = savedInstanceState.getString("product_name");
        } else if (intent != null) {
            mUserReview = intent.getParcelableExtra("user_review");
            mProductName = intent.getStringExtra("product_name");
        }
        // Without a UserReview there is no product id to query, so the activity closes with
        // RESULT_OK; the own-review lookup needs a signed-in user, while the review list loads
        // either way.
        if (mUserReview != null) {
            if (AppUtil.isLogin(this))
                loadUserReview(mUserReview.pid);
            loadBabyReviews(false);
        } else {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public final void onDestroy() {
        if (likeList != null) likeList.clear();
        BoxApplication.getLocalBroadcastManager().unregisterReceiver(this.mReceiver);
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Requests page mPageNo; the full-screen loading state appears only on a non-load-more call
     * while no rows are shown, so loading over existing rows keeps the list visible.
     */
    private void loadBabyReviews(boolean isLoadMore) {
        mIsLoadMore = isLoadMore;
        // 第一次显示，做loading
        if (!mIsLoadMore && (mBabyReviewsAdapter == null || mBabyReviewsAdapter.getCount() == 0))
            mLoadingInfoView.showLoading(getString(R.string.loading));
        ItemReviewsGetRequest request = new ItemReviewsGetRequest(this);
        request.get(mUserReview.pid, mPageNo, PAGE_SIZE, "0");
    }

    private void loadUserReview(String productId) {
        UserReviewsGetRequest request = new UserReviewsGetRequest(this);
        request.get(productId);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Request code 1 is the write screen: on success everything reloads from page 1, and other
        // screens are notified of either a new review or a changed rating, with Rating defaulting
        // to 0.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                mDataList.clear();
                likeList.clear();
                mPageNo = 1;
                if (mBabyReviewsAdapter != null)
                    mBabyReviewsAdapter.notifyDataSetChanged();
                loadBabyReviews(false);
                if (AppUtil.isLogin(this))
                    loadUserReview(mUserReview.pid);
                Intent intentNotify = new Intent();
                if (mWriteNewReview)
                    intentNotify.setAction("ACTION_REFRESH_USER_REVIEW");
                else
                    intentNotify.setAction("ACTION_REFRESH_RATE");
                intentNotify.putExtra("Rating", intent.getIntExtra("Rating", 0));
                BoxApplication.getLocalBroadcastManager().sendBroadcast(intentNotify);
            }
        } else if (requestCode == 2) {
            if (resultCode == RESULT_OK) {
                // Request code 2 returns a row index and a reply count to add to that row's
                // reply_count, e.g. index 3 with count 2 turns 5 replies into 7; -1 means no row,
                // and an index past the list end is caught and only logged.
                int index = intent.getIntExtra("index", -1);
                if (index >= 0) {
                    try {
                        int count = intent.getIntExtra("count", 0);
                        mDataList.get(index).reply_count += count;
                    } catch (IndexOutOfBoundsException e) {
                        e.printStackTrace();
                    }
                }
                if (mBabyReviewsAdapter != null)
                    mBabyReviewsAdapter.notifyDataSetChanged();
            }
        } else if (requestCode == 6003) {
            if (resultCode == RESULT_OK) {
                loadUserReview(mUserReview.pid);
            }
        }
    }

    private void shareRview(final BabyReview review) {
        // shareType 0, 1 and any value outside 0 to 4 all use description 1, while 2, 3 and 4 each
        // use their own text.
        String shareType = review.shareType == 0 ? getString(R.string.review_share_description_1) :
                review.shareType == 1 ? getString(R.string.review_share_description_1) :
                        review.shareType == 2 ? getString(R.string.review_share_description_2) :
                                review.shareType == 3 ? getString(R.string.review_share_description_3) :
                                        review.shareType == 4 ? getString(R.string.review_share_description_4) :
                                                getString(R.string.review_share_description_1);
        CharSequence title = getTitle();
        String url = review.shareUrl;

        JupiterLogUtil.getInstance().sendMsgJupiterLog("share/%s", review.review_id, "", "");
        LitbSharePopupWindow shareWindow = new LitbSharePopupWindow(this, title.toString(),
                shareType, url, null, review.shareType, "review", "babyReview");
        // 如果有photo的share
        if (review.review_imgs != null && review.review_imgs.length > 0){
            shareWindow.setPointTypeAndId(106, String.valueOf(review.review_id));
        }else {
            shareWindow.setPointTypeAndId(107, String.valueOf(review.review_id));
        }
        // Anchored to bottomView so the share window opens at the bottom centre of the screen.
        shareWindow.showAtLocation(bottomView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        Track.getSingleton().GAEventTrack(40, "review list", "share", "share review",
                "review列表分享review按钮点击", null);
    }

    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals("ACTION_REFRESH_REPLY")) {
                int commentId = intent.getIntExtra("reply", 0);
                // The review id arrives either as an int extra or as a numeric string; when the
                // int is missing, the string is parsed, and a missing or non-numeric string makes
                // parseInt throw NumberFormatException.
                int endPosition = intent.getIntExtra("reviewId", -1);
                if (endPosition == -1) {
                    endPosition = Integer.parseInt(intent.getStringExtra("reviewId"));
                }
                if (mBabyReviewsAdapter != null)
                    mBabyReviewsAdapter.updateReply(endPosition + "", commentId);
            } else if (action.equals("ACTION_REFRESH_LIKE")) {
                // The like branch reads the same extras as the reply branch, but here the reviewId
                // value is passed first as the id string and the reply value second, together with
                // the like flag and isLike.
                int reviewId = intent.getIntExtra("reply", 0);
                int commentId = intent.getIntExtra("reviewId", -1);
                if (commentId == -1) {
                    commentId = Integer.parseInt(intent.getStringExtra("reviewId"));
                }
                int flag = intent.getIntExtra("like", 0);
                boolean isLike = intent.getBooleanExtra("isLike", false);
                if (mBabyReviewsAdapter != null)
                    mBabyReviewsAdapter.updateReplyLike(commentId + "", reviewId, flag, isLike);
            }
        }
    };

    @Override
    public void onSuccess(RequestType type, Object responseObject) {
        switch (type) {
            // A review page arrives: rows are appended, and a null or empty response on any page
            // after the first counts as the end; e.g. an empty page 3 shows the toast and calls
            // setNoMoreData, while an empty page 1 only leaves loading disabled.
            case TYPE_ITEM_REVIEWS_GET:
                mListView.stopLoadMore();
                mLoadingInfoView.hide();
                if (responseObject != null) {
                    mDataList.addAll((ArrayList<BabyReview>) responseObject);
                }
                boolean noMore = mPageNo != 1 && (responseObject == null || ((ArrayList<BabyReview>) responseObject).size() == 0);
                if (noMore) {
                    Toast.makeText(BabyReviewActivityV2.this, "no more items", Toast.LENGTH_LONG).show();
                }

                // Created on the first successful load and then reused, because the adapter works
                // on mDataList itself, so later pages only need notifyDataSetChanged.
                if (mBabyReviewsAdapter == null) {
                    mBabyReviewsAdapter = new ReviewsAdapterV2(this, mDataList, likeClickListener);
                    mBabyReviewsAdapter.setShareOnClickListener(shareClickListener);
                    mBabyReviewsAdapter.setProductId(mUserReview.pid);
                    mBabyReviewsAdapter.setIReportClickListener(new ReviewsAdapterV2.IReportClickListener() {
                        @Override
                        public void onClick(int position, BabyReview item) {
                            // Reporting opens only when jumpLogin returns false and the stored
                            // reviewer_admin flag is unset; type 2 with the review id tells the
                            // report screen what is being reported.
                            if (!AppUtil.jumpLogin(BabyReviewActivityV2.this, "fromReport")
                                    && !FileUtil.loadBoolean("reviewer_admin", false)) {
                                Intent intent = new Intent(BabyReviewActivityV2.this, ReportViolationsActivity.class);
                                intent.putExtra("type", 2);
                                intent.putExtra("object_id", String.valueOf(item.review_id));
                                BabyReviewActivityV2.this.startActivity(intent);
                                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                            }
                        }
                    });
                    mListView.setAdapter(mBabyReviewsAdapter);
                    mListView.setOnItemClickListener(mBabyReviewsAdapter);
                }
                mBabyReviewsAdapter.notifyDataSetChanged();
                // Pull-to-load-more is enabled only once at least one review is shown, until the end.
                if (noMore) mListView.setNoMoreData();
                else mListView.setPullLoadEnable(mDataList.size() > 0);
                // A signed-out user never triggers the user-review request, so the header is
                // attached here instead.
                if (!AppUtil.isLogin(this) && isNeedAddHeader) {
                    mListView.addHeaderView(headerView);
                    isNeedAddHeader = false;
                }
                break;
            // A like response first shows any earned points, then flips the oldest pending row and
            // moves review_like one step the same way; e.g. a liked row with 10 likes becomes
            // unliked with 9.
            case TYPE_ITEM_REVIEW_LIKE:
                if (responseObject instanceof Integer) {
                    int points = (int) responseObject;
                    if (points > 0) {
                        LitbPointsToast.makeText(mContext,
                                "+" + points + " " + mContext.getString(R.string.points).toLowerCase(), Toast.LENGTH_SHORT)
                                .show();
                    }
                }
                if (likeList.size() > 0) {
                    int position = likeList.get(0);
                    mDataList.get(position).isLike = !mDataList.get(position).isLike;
                    if (mDataList.get(position).isLike)
                        mDataList.get(position).review_like++;
                    else
                        mDataList.get(position).review_like--;
                    likeList.remove(0);
                    mBabyReviewsAdapter.notifyDataSetChanged();
                }
                break;
            // The user already has a review: its fields are copied into mUserReview so the write
            // screen receives the current content, and the header button reads Edit.
            case TYPE_REVIEW_USER_REVIEWS:
                ArrayList<UserReview> list = (ArrayList<UserReview>) responseObject;
                if (list.size() >= 1) {
                    // 已经评论过，更新评论内容，并且显示出来
                    mWriteNewReview = false;
                    if (mWriteAReviewBtn != null)
                        mWriteAReviewBtn.setText(getString(R.string.Edit));
                    UserReview dada = list.get(0);
                    mUserReview.reviewId = dada.reviewId;
                    mUserReview.customerName = dada.customerName;
                    mUserReview.reviewRating = dada.reviewRating;
                    mUserReview.reviewText = dada.reviewText;
                    mUserReview.hasImgs = dada.hasImgs;
                    mUserReview.review_imgs = dada.review_imgs;
                }
                // The header is attached whether or not an own review was found, once only.
                if (isNeedAddHeader) {
                    mListView.addHeaderView(headerView);
                    isNeedAddHeader = false;
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onFailure(RequestType type, Object responseObject) {
        switch (type) {
            case TYPE_ITEM_REVIEWS_GET:
                mListView.stopLoadMore();
                // Undoing the increment from onLoadMore makes the next load-more ask for the same
                // page again; the error view appears only when no rows are shown.
                if (mIsLoadMore) mPageNo--;
                if (mDataList.size() == 0) mLoadingInfoView.showError(true);
                break;
            case TYPE_ITEM_REVIEW_LIKE:
                // Only a String failure consumes a pending position; the message reports a network
                // problem when no network type is reported, or the row is not liked, and "already
                // liked" otherwise.
                if (responseObject != null && responseObject instanceof String) {
                    if (likeList.size() <= 0) return;
                    int position = likeList.get(0);
                    likeList.remove(0);
                    if (AppUtil.getNetWorkType().equalsIgnoreCase(""))
                        ToastUtil.showMessage(this, getString(R.string.pleaseCheckYourNetworkConnection));
                    else if (mDataList.get(position).isLike)
                        ToastUtil.showMessage(this, getString(R.string.youLikedItAlready));
                    else
                        ToastUtil.showMessage(this, getString(R.string.pleaseCheckYourNetworkConnection));
                }
                break;
            default:
                break;
        }
    }

    private final View.OnClickListener shareClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The view tag must be an Integer row position, otherwise the cast fails.
            int position = (int) v.getTag();
            if (mBabyReviewsAdapter != null)
                if (mBabyReviewsAdapter.getItem(position) != null)
                    shareRview((BabyReview) mBabyReviewsAdapter.getItem(position));
        }
    };

    private final View.OnClickListener likeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Sends the opposite of the row's current like state and queues its position; the row
            // itself changes only when onSuccess handles the response.
            int position = (int) v.getTag();
            if (mDataList != null && mDataList.size() > position)
                if (mDataList.get(position) != null) {
                    ReviewLikeRequest request = new ReviewLikeRequest(BabyReviewActivityV2.this);
                    BabyReview item = mDataList.get(position);
                    request.get(item.item_id, item.review_id, !item.isLike);
                    // The tag is read again through its string form, which yields the same
                    // position as above.
                    likeList.add(Integer.valueOf(v.getTag().toString()));
                }
        }
    };

    /**
     * Starts over from page 1 with empty data and no pending likes, so late like responses no
     * longer find a queued position; also triggered by the refresh-reviews bus event.
     */
    @Override
    public void onRefresh() {
        mDataList.clear();
        likeList.clear();
        mPageNo = 1;
        if (mBabyReviewsAdapter != null)
            mBabyReviewsAdapter.notifyDataSetChanged();
        mListView.stopLoadMore();
        if (AppUtil.isLogin(this))
            loadUserReview(mUserReview.pid);
        loadBabyReviews(false);
    }

    @Override
    public void onLoadMore() {
        // The page is advanced before requesting it, and onFailure reverses this if the load
        // fails.
        mPageNo++;
        mLoadingInfoView.setVisibility(View.GONE);
        if (AppUtil.isLogin(this)) {
            loadUserReview(mUserReview.pid);
        }
        loadBabyReviews(true);
        JupiterLogUtil.getInstance().sendMsgJupiterLog("reviews/%s_%s/%s", mProductName, mUserReview.pid, mPageNo + "");
    }

    private final NoDoubleClickListener mOnClickListener = new NoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            // If jumpLoginForResult returns true the flow stops here; its result comes back as
            // request 6003. Otherwise the write screen opens with request code 1 and the current
            // review, plus its image count when images exist.
            if (AppUtil.jumpLoginForResult(BabyReviewActivityV2.this, "fromReviews", 6003))
                return;
            Intent intent = new Intent(BabyReviewActivityV2.this, WriteReviewActivityV2.class);
            intent.putExtra("user_review", mUserReview);
            if (mUserReview.review_imgs != null)
                intent.putExtra("image_count", mUserReview.review_imgs.length);
            startActivityForResult(intent, 1);
            overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
        }
    };

    @Override
    public final void onResume() {
        super.onResume();
        // A missing product name becomes an empty string before it is formatted into the log path.
        if (mProductName == null) mProductName = "";
        JupiterLogUtil.getInstance().sendMsgJupiterLog("reviews/%s_%s", mProductName, mUserReview.pid, "");
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        if (outState != null) {
            // These are the two values onCreate reads back before it falls back to the intent.
            outState.putParcelable("user_review", mUserReview);
            outState.putString("product_name", mProductName);
        }
        super.onSaveInstanceState(outState);
    }

    @Subscribe
    public void onMessageEvent(BusEvent bus) {
        if (bus != null) {
            String msg = bus.getEventContent();
            if (!TextUtils.isEmpty(msg)) {
                switch (msg) {
                    case "busevent_msg_reviewphoto_approve_changed":
                        // The approval map goes from image index to approval value for the review
                        // at mReviewIndex; e.g. with 3 images and map {0:1, 5:0}, only image 0 is
                        // set to 1, because index 5 is out of range.
                        ReviewPhotoApproveRequest.PhotoApproveResults photoApproveResults = (ReviewPhotoApproveRequest.PhotoApproveResults) bus.getData();
                        if (photoApproveResults != null) {
                            HashMap<Integer, Integer> approveResultMap = photoApproveResults.mApproveResultMap;
                            if (approveResultMap != null && approveResultMap.size() > 0) {
                                if (mDataList != null && mBabyReviewsAdapter != null) {
                                    Iterator<Map.Entry<Integer, Integer>> iterator =
                                            approveResultMap.entrySet().iterator();
                                    while (iterator.hasNext()) {
                                        Map.Entry<Integer, Integer> entry = iterator.next();
                                        int index = entry.getKey();
                                        int approve = entry.getValue();
                                        if (index < mDataList.get(photoApproveResults.mReviewIndex).review_imgs.length) {
                                            mDataList.get(photoApproveResults.mReviewIndex).review_imgs[index].approved = approve;
                                        }
                                    }
                                    mBabyReviewsAdapter.notifyDataSetChanged();
                                }
                            }
                        }
                        break;
                    // Another screen asked for fresh data, so the whole list reloads from page 1.
                    case "busevent_msg_refresh_reviews":
                        onRefresh();
                        break;
                    default:
                        break;
                }
            }
        }
    }
}
