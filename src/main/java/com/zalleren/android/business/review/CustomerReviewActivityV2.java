/*
 * Shows the paged list of reviews for one customer, whose id and display name arrive as intent
 * extras, and lets the viewer like or share each review. Requests report back through onSuccess
 * and onFailure, keyed by RequestType; review pages fill mDataList, which the adapter displays.
 * Like taps queue the tapped position in likeList, and each like response consumes the head of
 * that queue. A local broadcast receiver and an EventBus subscription, registered in onCreate and
 * released in onDestroy, patch reply counts, like counts and photo approval states in place or
 * trigger a full refresh.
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
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zalleren.android.R;
import com.zalleren.android.application.BoxApplication;
import com.zalleren.android.extensions.CountryExtKt;
import com.zalleren.android.model.BusEvent;
import com.zalleren.android.model.Language;
import com.zalleren.android.model.NarrowSearchResult;
import com.zalleren.android.model.ProductInfo;
import com.zalleren.android.model.UserReview;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.review.ReviewLikeRequest;
import com.zalleren.android.request.review.ReviewPhotoApproveRequest;
import com.zalleren.android.request.review.UserReviewsGetRequest;
import com.zalleren.android.ui.activity.SwipeBackBaseActivity;
import com.zalleren.android.ui.adapter.MyReviewsAdapterV2;
import com.zalleren.android.ui.fragment.LitbSharePopupWindow;
import com.zalleren.android.ui.view.LitbPointsToast;
import com.zalleren.android.ui.widget.IOSListView;
import com.zalleren.android.ui.widget.LoadingInfoView;
import com.zalleren.android.util.AppConfigUtil;
import com.zalleren.android.util.AppUtil;
import com.zalleren.android.util.JupiterLogUtil;
import com.zalleren.android.util.ToastUtil;

import java.util.ArrayList;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import unnamed.ParcelStringHelper;

public class CustomerReviewActivityV2 extends SwipeBackBaseActivity implements LoadingInfoView.RefreshListener, IOSListView.IOSListViewListener {
    /**
     * Created once in onCreate over mDataList; every change to that list is followed by
     * notifyDataSetChanged so the list view redraws.
     */
    private MyReviewsAdapterV2 mMyReviewsAdapter;
    /**
     * One-based page counter; onLoadMore raises it before requesting and onFailure lowers it again
     * when a load-more fails.
     */
    private int mPageNo = 1;
    public TextView titleView;
    private String mCustomerName = "";
    private int mCustomerId = 0;
    private IOSListView mListView;
    private LoadingInfoView mLoadingInfoView;
    private RelativeLayout mNoReviewsLayout;
    /**
     * True while the pending review request is for a page after the first, so onSuccess appends
     * instead of replacing and onFailure knows to roll the page back.
     */
    private boolean mIsLoadMore;
    /**
     * Starts true; translateItems flips it and updateTranslateHeader picks the button label and
     * tip text from it.
     */
    private boolean mAutoTranslated = true;
    private TextView mTranslateBtn;
    private TextView mTranslateTips;
    private String mCurLanguageText;
    private View mBottomView;
    /**
     * FIFO queue of list positions whose like request is still pending; the like branches of
     * onSuccess and onFailure read and remove element 0.
     */
    private final ArrayList<Integer> likeList = new ArrayList<>();
    private final ArrayList<UserReview> mDataList = new ArrayList<>();

    /**
     * The page actually sent is mPageNo; the argument only decides mIsLoadMore, so callers set
     * mPageNo before calling. The customer id and the fixed type "type_all" go with it.
     */
    private void loadUserReview(int pageNo) {
        mIsLoadMore = pageNo != 1;
        new UserReviewsGetRequest(CustomerReviewActivityV2.this).get(mCustomerId, mPageNo, "type_all");
    }

    /**
     * Does nothing until the adapter exists; otherwise flips the flag first, then passes the new
     * value so the adapter translates or restores all rows together.
     */
    private void translateItems() {
        if (mMyReviewsAdapter != null) {
            mAutoTranslated = !mAutoTranslated;
            mMyReviewsAdapter.translateAllItems(mAutoTranslated);
        }
    }

    /**
     * The header string is used as a format pattern with the language name as its argument; when
     * no language name was found the tip line is hidden instead of showing an unfilled pattern.
     */
    private void updateTranslateHeader() {
        if (mTranslateBtn != null && mTranslateTips != null) {
            String mTipsPrefix;
            if (mAutoTranslated) {
                mTranslateBtn.setText(getResources().getString(R.string.show_original));
                mTipsPrefix = getResources().getString(R.string.translate_header_1);
            } else {
                mTranslateBtn.setText(getResources().getString(R.string.translate));
                mTipsPrefix = getResources().getString(R.string.translate_header_2);
            }
            if (!TextUtils.isEmpty(mCurLanguageText)) {
                String mTransStr = String.format(mTipsPrefix, mCurLanguageText);
                mTranslateTips.setText(mTransStr);
                mTranslateTips.setVisibility(View.VISIBLE);
            } else {
                mTranslateTips.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Views are bound and intent extras read before anything else, because the first request
        // fires at the end of this method and its callback uses titleView, mListView and
        // mLoadingInfoView.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_review_layout);
        titleView = findViewById(R.id.title);
        mCustomerName = getIntent().getStringExtra("user_name");
        mCustomerId = getIntent().getIntExtra("customer_id", 0);
        titleView.setText(mCustomerName);
        findViewById(R.id.back).setOnClickListener(mBackClickListener);
        findViewById(R.id.buycar).setVisibility(View.INVISIBLE);
        mListView = (IOSListView) findViewById(R.id.my_review_list);
        mListView.setIOSListViewListener(this);
        // Pull-to-refresh is off; page 1 is reloaded only through onRefresh callers such as the
        // loading view's retry or a refresh bus event.
        mListView.setPullRefreshEnable(false);
        mListView.setPullLoadEnable(true);

        // locale language
        Language mCurLanguage = AppConfigUtil.getInstance().getCurrentLanguage();
        // Looks up a string resource named after the current language id; a result above 0 means
        // the resource exists, otherwise the language object's own text is used below.
        int sName = AppUtil.getStringResId("language_name_" + mCurLanguage.language_id);
        if (sName > 0) {
            mCurLanguageText = getResources().getString(sName);
        }
        if (TextUtils.isEmpty(mCurLanguageText)) {
            mCurLanguageText = mCurLanguage.language_text;
        }
        mNoReviewsLayout = (RelativeLayout) findViewById(R.id.noReviews);
        // loading
        mLoadingInfoView = (LoadingInfoView) findViewById(R.id.my_review_loading);
        mLoadingInfoView.setRefreshListener(this);
        // The loading view stays visible until the first review response arrives, and onFailure
        // turns it into an error view only when the list is still empty.
        mLoadingInfoView.showLoading();

        // init adapter
        mMyReviewsAdapter = new MyReviewsAdapterV2(this, mDataList, mActionOnClickListener);
        mListView.setAdapter(mMyReviewsAdapter);
        // set click listener
        mListView.setOnItemClickListener(mMyReviewsAdapter);

        mBottomView = findViewById(R.id.bottom_view);

        IntentFilter intentFilter = new IntentFilter();
        // Only the reply and like actions have branches in the receiver; the other two are
        // received and leave the list unchanged.
        intentFilter.addAction("ACTION_REFRESH_USER_REVIEW");
        intentFilter.addAction("ACTION_REFRESH_RATE");
        intentFilter.addAction("ACTION_REFRESH_REPLY");
        intentFilter.addAction("ACTION_REFRESH_LIKE");
        BoxApplication.getLocalBroadcastManager().registerReceiver(mReceiver, intentFilter);
        // Sends page 1; mPageNo is still 1 here, so mIsLoadMore is false and the response replaces
        // the list.
        loadUserReview(mPageNo);

        //register event bus
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Pending like positions are dropped so no late response is matched against them.
        if (likeList != null)
            likeList.clear();

        // Mirrors the registrations in onCreate; both the receiver and this activity's EventBus
        // subscription are released here.
        BoxApplication.getLocalBroadcastManager().unregisterReceiver(mReceiver);

        //unregister event bus
        EventBus.getDefault().unregister(this);
    }

    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals("ACTION_REFRESH_REPLY")) {
                int reply = intent.getIntExtra("reply", 0);
                // The review id may arrive as an int or as a string; -1 marks the int as absent,
                // and the string extra must then hold a number, otherwise parseInt throws.
                int reviewId = intent.getIntExtra("reviewId", -1);
                if (reviewId == -1) {
                    reviewId = Integer.parseInt(intent.getStringExtra("reviewId"));
                }
                if(null != mMyReviewsAdapter) {
                    mMyReviewsAdapter.updateReply(reviewId, reply);
                }
            } else if (action.equals("ACTION_REFRESH_LIKE")) {
                int reply = intent.getIntExtra("reply", 0);
                int reviewId = intent.getIntExtra("reviewId", -1);
                if (reviewId == -1) {
                    reviewId = Integer.parseInt(intent.getStringExtra("reviewId"));
                }
                // Besides the reply count, this branch carries the like count and the liked flag,
                // all applied to the adapter row with the matching review id.
                int like = intent.getIntExtra("like", 0);
                boolean isLike = intent.getBooleanExtra("isLike", false);
                if (null != mMyReviewsAdapter) {
                    mMyReviewsAdapter.updateReplyLike(reviewId, reply, like, isLike);
                }
            }
        }
    };

    private final View.OnClickListener mActionOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(final View v) {
            switch (v.getId()) {

                case R.id.like_rl:
                    // The row view's tag holds its position in mDataList; the bounds check skips
                    // stale tags from rows whose data has since shrunk.
                    Integer position = (Integer) v.getTag();
                    if (mDataList != null && mDataList.size() > position && mDataList.get(position) != null) {
                        ReviewLikeRequest request = new ReviewLikeRequest(CustomerReviewActivityV2.this);
                        final UserReview entity = mDataList.get(position);
                        // Asks for the opposite of the current like state. The entity is not
                        // changed here; the toggle and count change happen in onSuccess when the
                        // matching queued position is consumed.
                        request.get(entity.pid, entity.reviewId, !entity.isLike);
                        likeList.add(position);
                    }
                    break;
                case R.id.share_rl:
                    // Share needs a non-negative index inside the list and a share URL on the
                    // review; anything else does nothing.
                    int index = (Integer) v.getTag();
                    if (index >= 0 && mDataList != null && mDataList.size() > index) {
                        UserReview userReview = mDataList.get(index);
                        if (userReview != null && userReview.shareUrl != null) {
                            CharSequence productName = getTitle();
                            String productDescription = "";
                            // Share types 1 to 4 each pick their own description text, and any
                            // other value falls back to the text for type 1.
                            switch (userReview.shareType) {
                                case 1:
                                    productDescription = getString(R.string.review_share_description_1);
                                    break;
                                case 2:
                                    productDescription = getString(R.string.review_share_description_2);
                                    break;
                                case 3:
                                    productDescription = getString(R.string.review_share_description_3);
                                    break;
                                case 4:
                                    productDescription = getString(R.string.review_share_description_4);
                                    break;
                                default:
                                    productDescription = getString(R.string.review_share_description_1);
                                    break;
                            }
                            JupiterLogUtil.getInstance().sendMsgJupiterLog("share/%s", userReview.reviewId, "", "");
                            LitbSharePopupWindow popupWindow = new LitbSharePopupWindow(CustomerReviewActivityV2.this, productName.toString(), productDescription,
                                    userReview.shareUrl, null, userReview.shareType, "review", "customer_review_list");
                            // Point type and id for the popup: a review of type 0 with at least
                            // one image gets 106, type 0 without images gets 107, and any other
                            // review type gets 105, each paired with the review id as a string.
                            if (userReview.reviewType == 0) {
                                if (userReview.review_imgs != null && userReview.review_imgs.length > 0)
                                    popupWindow.setPointTypeAndId(106, String.valueOf(userReview.reviewId));
                                else
                                    popupWindow.setPointTypeAndId(107, String.valueOf(userReview.reviewId));
                            } else
                                popupWindow.setPointTypeAndId(105, String.valueOf(userReview.reviewId));
                            // Anchored to the bottom view so the popup rises from the bottom edge,
                            // centred horizontally.
                            popupWindow.showAtLocation(mBottomView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                        }
                    }
                    break;

                default:
                    break;
            }
        }
    };

    @Override
    public void onRefresh() {
        // Back to page 1 at the top of the list; load-more is re-enabled because a short page
        // earlier may have switched it off.
        mPageNo = 1;
        mListView.setSelection(0);
        mListView.setPullLoadEnable(true);
        mListView.stopLoadMore();
        loadUserReview(mPageNo);
    }

    @Override
    public void onLoadMore() {
        // Raised before the request, so mIsLoadMore becomes true; for example, going from page 2
        // to 3 sends page 3 and the response is appended.
        mPageNo++;
        mListView.stopRefresh();
        loadUserReview(mPageNo);
    }

    @Override
    public void onFailure(RequestType reqType, Object data) {
        switch (reqType) {
            // On a failed review load the page number is rolled back when paging, so the next
            // scroll retries the same page: a failed page 3 leaves mPageNo at 2. The error view
            // appears only when nothing is loaded yet.
            case TYPE_REVIEW_USER_REVIEWS:
                mListView.stopLoadMore();
                mLoadingInfoView.hide();
                if (mIsLoadMore) {
                    mPageNo--;
                }
                if (mDataList.size() == 0) {
                    mLoadingInfoView.showError(true);
                }
                break;

            case TYPE_ITEM_REVIEW_LIKE:
                if (data != null) {
                    // Only a String payload with a pending position is handled; the head position
                    // is removed whether or not a toast follows.
                    if (data instanceof String && likeList.size() > 0) {
                        int position = likeList.get(0);
                        likeList.remove(0);
                        // An empty network type or a position already marked liked chooses the
                        // message; every other case also shows the network message.
                        if (AppUtil.getNetWorkType().equalsIgnoreCase("")) {
                            ToastUtil.showMessage(this, getString(R.string.pleaseCheckYourNetworkConnection));
                        } else if (mDataList.get(position).isLike) {
                            ToastUtil.showMessage(this, getString(R.string.youLikedItAlready));
                        } else {
                            ToastUtil.showMessage(this, getString(R.string.pleaseCheckYourNetworkConnection));
                        }
                    }
                }
                break;

            case TYPE_BOUGHTTOGETHERS_RECENTLYVIEW_GET:
                mListView.stopLoadMore();
                mLoadingInfoView.hide();
                break;
        }
    }

    @Override
    public void onSuccess(RequestType reqType, Object data) {
        switch (reqType) {
            case TYPE_REVIEW_USER_REVIEWS:

                mLoadingInfoView.hide();
                // The payload is cast to a list of reviews; the first page (mIsLoadMore false)
                // clears old rows first, so refreshes and a new customer via onNewIntent replace
                // the list.
                ArrayList<UserReview> datas = (ArrayList<UserReview>) data;
                if (!mIsLoadMore) {
                    mDataList.clear();
                }
                mDataList.addAll(datas);

                if (mDataList != null && mDataList.size() != 0) {
                    mListView.setVisibility(View.VISIBLE);
                    mNoReviewsLayout.setVisibility(View.GONE);
                    // When no name came with the intent, the title is taken from the first
                    // review's customer name, if it has one.
                    if (TextUtils.isEmpty(mCustomerName)) {
                        UserReview userReview = mDataList.get(0);
                        if (userReview != null && !TextUtils.isEmpty(userReview.customerName)) {
                            mCustomerName = userReview.customerName;
                            titleView.setText(mCustomerName);
                        }
                    }
                } else {
                    mListView.setVisibility(View.GONE);
                    mNoReviewsLayout.setVisibility(View.VISIBLE);
                }
                mMyReviewsAdapter.notifyDataSetChanged();
                mListView.stopLoadMore();
                mListView.stopRefresh();
                // A page with fewer than 10 reviews switches load-more off; for example, 7 reviews
                // on page 2 end paging until onRefresh turns it back on.
                if (datas.size() < 10) {
                    mListView.setPullLoadEnable(false);
                }
                break;
            case TYPE_ITEM_REVIEW_LIKE:
                // An Integer payload greater than 0 is shown as a points toast built from the
                // number, a plus sign and the lower-cased points label.
                if (data instanceof Integer) {
                    int point = (Integer) data;
                    if (point > 0) {// show points toast
                        LitbPointsToast.makeText(
                                mContext,
                                ParcelStringHelper.buildIntAndString(point, "+", " ").append(
                                        mContext.getString(R.string.points).toLowerCase()).toString(), Toast.LENGTH_SHORT)
                                .show();
                    }
                }

                // Applies the toggle to the oldest pending position: a review at 4 likes and not
                // liked becomes liked with 5; one already liked drops back to 3 when the count was
                // 4.
                if (likeList.size() > 0) {
                    int position = likeList.get(0);
                    mDataList.get(position).isLike = !mDataList.get(position).isLike;
                    if (mDataList.get(position).isLike) {
                        mDataList.get(position).review_like++;
                    } else {
                        mDataList.get(position).review_like--;
                    }
                    likeList.remove(0);
                    mMyReviewsAdapter.notifyDataSetChanged();
                }

                break;
            case TYPE_BOUGHTTOGETHERS_RECENTLYVIEW_GET:
                mLoadingInfoView.hide();
                NarrowSearchResult mCoordinationList = (NarrowSearchResult) data;
                if (mCoordinationList != null) {
                    if (mCoordinationList.productItems != null) {
                        ArrayList<ProductInfo> mCoordinationListItems = mCoordinationList.productItems;
                        for (int i = 0; i < mCoordinationListItems.size(); i++) {
                            for (int j = 0; j < mDataList.size(); j++) {
                                // Matches each returned product to every review with the same pid
                                // and copies its text, small image and price formatted with its
                                // currency into the review.
                                if (mDataList.get(j).pid.equals(mCoordinationListItems.get(i).item_id)) {
                                    mDataList.get(j).productDetail = mCoordinationListItems.get(i).display_text;
                                    mDataList.get(j).productImgUrl = mCoordinationListItems.get(i).small_image_url;
                                    mDataList.get(j).productPrice = CountryExtKt.textSymbolLeftPrice(
                                            mCoordinationListItems.get(i).sale_price,
                                            mCoordinationListItems.get(i).currency);
                                }
                            }
                        }
                        // drop reviews whose product could not be resolved
                        for (int i = 0; i < mDataList.size(); ) {
                            if (TextUtils.isEmpty(mDataList.get(i).productDetail)) {
                                mDataList.remove(i);
                            } else {
                                i++;
                            }
                        }
                    }

                    mMyReviewsAdapter.notifyDataSetChanged();
                }
                break;
            default:
                break;
        }
        // Runs after every request type, so the list's load-more and refresh indicators always
        // stop once any response is handled.
        mListView.stopLoadMore();
        mListView.stopRefresh();

    }

    @Subscribe
    public void onMessageEvent(BusEvent event) {
        // Null events and events without content are ignored before the switch, which would
        // otherwise be given a null string.
        if (event == null)
            return;
        String eventContent = event.getEventContent();
        if (TextUtils.isEmpty(eventContent)) {
            return;
        }
        switch (eventContent) {
            case "busevent_msg_reviewphoto_approve_changed":
                Object eventData = event.getData();
                if (eventData != null) {
                    // The event data is cast to approval results; mReviewIndex picks the review,
                    // and each map entry sets the approved value of the image at the key index,
                    // skipping keys past the end of that review's image array.
                    ReviewPhotoApproveRequest.PhotoApproveResults approveResults = (ReviewPhotoApproveRequest.PhotoApproveResults) eventData;
                    if (approveResults != null && approveResults.mApproveResultMap != null && approveResults.mApproveResultMap.size() > 0) {
                        if (mDataList != null && mMyReviewsAdapter != null) {
                            for (Map.Entry<Integer, Integer> entry : approveResults.mApproveResultMap.entrySet()) {
                                int index = entry.getKey();
                                int approveValue = entry.getValue();
                                if (index < mDataList.get(approveResults.mReviewIndex).review_imgs.length) {
                                    mDataList.get(approveResults.mReviewIndex).review_imgs[index].approved = approveValue;
                                }
                            }
                            mMyReviewsAdapter.notifyDataSetChanged();
                        }
                    }
                }
                break;

            case "busevent_msg_refresh_reviews":
                // Reloads from page 1 through the same path as the loading view's retry.
                onRefresh();
                break;
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            // A new customer replaces the current one; with mPageNo back to 1 the reload is
            // treated as a first page, so the old reviews are cleared when it arrives.
            mCustomerName = intent.getStringExtra("user_name");
            mCustomerId = intent.getIntExtra("customer_id", 0);
            if (titleView != null) {
                titleView.setText(mCustomerName);
            }
            mPageNo = 1;
            loadUserReview(1);
            mLoadingInfoView.showLoading();
        }
    }
}
