/*
 * Shows the user's own reviews or posts (chosen by the "type" extra) as a paged list with like,
 * share, edit, delete and review-wall authorization actions for each row. Each request is sent
 * through a request object built with this activity, and its result comes back to onSuccess or
 * onFailure, which branch on the RequestType. mDataList is the one backing list: pages are
 * appended to it, page 1 clears it, and the adapter reads from it. likeList and
 * mPendingAuthActions track in-flight like and authorization requests between a click and its
 * response. onCreate registers a local broadcast receiver and an EventBus subscriber, and
 * onDestroy unregisters both, so outside reply, like, refresh and photo-approval updates reach the
 * list while the activity lives.
 */
package com.zalleren.android.business.review;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.telnedor.litbcore.widget.ezdialog.CommonDialog;
import com.zalleren.android.R;
import com.zalleren.android.analytics.ReportUtils;
import com.zalleren.android.analytics.Track;
import com.zalleren.android.analytics.bean.CTRLogBean;
import com.zalleren.android.analytics.bean.ECtrLogAction;
import com.zalleren.android.application.BoxApplication;
import com.zalleren.android.model.BabyReview;
import com.zalleren.android.model.BusEvent;
import com.zalleren.android.model.ReviewTotalItem;
import com.zalleren.android.model.UserReview;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.review.ReviewAuthRequest;
import com.zalleren.android.request.review.ReviewLikeRequest;
import com.zalleren.android.request.review.ReviewPhotoApproveRequest;
import com.zalleren.android.request.review.UserReviewWithTotalGetRequest;
import com.zalleren.android.request.review.UserReviewsDeleteRequest;
import com.zalleren.android.ui.activity.SwipeBackBaseActivity;
import com.zalleren.android.ui.adapter.MyReviewsPostsAdapterV2;
import com.zalleren.android.ui.fragment.LitbSharePopupWindow;
import com.zalleren.android.ui.view.AlertDialog;
import com.zalleren.android.ui.view.LitbPointsToast;
import com.zalleren.android.ui.view.MyIOSListView;
import com.zalleren.android.ui.widget.LoadingInfoView;
import com.zalleren.android.ui.widget.waterfall.WaterfallNoMoreFooterView;
import com.zalleren.android.util.AppUtil;
import com.zalleren.android.util.JupiterLogUtil;
import com.zalleren.android.util.ToastUtil;

import unnamed.ParcelStringHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ReviewsPostsActivityV2 extends SwipeBackBaseActivity implements LoadingInfoView.RefreshListener, MyIOSListView.IOSListViewListener {

    /**
     * Matches a dollar sign, at most one whitespace character, then "20". Both "$20" and "$ 20"
     * match, so each such amount in the dialog text gets colored.
     */
    private static final Pattern REVIEW_REWARD_AMOUNT_PATTERN = Pattern.compile("\\$\\s?20");
    private MyReviewsPostsAdapterV2 mReviewsPostsAdapter;
    private LoadingInfoView mLoadingInfoView;
    private MyIOSListView mListView;
    private View mBottomView;
    private UserReview mUserReview;
    private RelativeLayout mNoReviewsLayout;

    /**
     * Shared with the adapter by reference, so appending items and then calling
     * notifyDataSetChanged is enough to show them. It grows page by page and is cleared only when
     * page 1 comes back.
     */
    private final ArrayList<UserReview> mDataList = new ArrayList();
    /**
     * Queue of row indexes whose like request is still waiting. Each click appends, and each like
     * success or failure takes the oldest entry, so responses are matched to clicks in order.
     */
    private final ArrayList<Integer> likeList = new ArrayList();
    private TextView mNoReview;
    /**
     * 1-based number of the page last requested. onLoadMore raises it before sending, and a failed
     * page load lowers it again, but never below 1.
     */
    private int mPageNo = 1;
    private String mType;
    /**
     * 0 for reviews and 1 for posts. It picks the share tracking labels and the flag passed to the
     * adapter, and stays 0 when the type extra is missing or not recognized.
     */
    private int mEditType = 0;
    /**
     * Integer.MAX_VALUE means the total is still unknown. It is taken only from a page-1 response
     * with a positive total, and onRefresh resets it so the next page 1 can set it again.
     */
    private int total = Integer.MAX_VALUE;
    /**
     * Maps a reviewId to the authorization action sent for it: 1 is sent with the allow report, 2
     * with refuse, 3 with cancel. While a key is present, new authorization taps for that review
     * are ignored, and the key set is handed to the adapter as the pending set.
     */
    private final HashMap<String, Integer> mPendingAuthActions = new HashMap();

    /**
     * Registered in onCreate for the two refresh actions. It passes new reply and like counts for
     * one review to the adapter, and does nothing if the adapter does not exist yet.
     */
    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            int reply;
            int review;
            int like;
            boolean isLike;
            if (action.equals("ACTION_REFRESH_REPLY")) {
                reply = intent.getIntExtra("reply", 0);
                // The review id may come as an int extra or as a string. The -1 default shows the
                // int is absent, and then the string extra is parsed instead.
                review = intent.getIntExtra("reviewId", -1);
                if (review == -1) {
                    review = Integer.parseInt(intent.getStringExtra("reviewId"));
                }

                if (ReviewsPostsActivityV2.this.mReviewsPostsAdapter != null) {
                    ReviewsPostsActivityV2.this.mReviewsPostsAdapter.updateReply(review, reply);
                }
            } else if (action.equals("ACTION_REFRESH_LIKE")) {
                reply = intent.getIntExtra("reply", 0);
                review = intent.getIntExtra("reviewId", -1);
                if (review == -1) {
                    review = Integer.parseInt(intent.getStringExtra("reviewId"));
                }
                // Like broadcasts also carry the like count and the current like flag, which the
                // adapter gets together with the reply count.
                like = intent.getIntExtra("like", 0);
                isLike = intent.getBooleanExtra("isLike", false);
                if (ReviewsPostsActivityV2.this.mReviewsPostsAdapter != null) {
                    ReviewsPostsActivityV2.this.mReviewsPostsAdapter.updateReplyLike(review, reply, like, isLike);
                }
            }

        }
    };

    /**
     * Handles the action views of every row. Each view's tag holds its row index in mDataList, and
     * each case checks that index against the list size before using it.
     */
    private final View.OnClickListener mActionsClickListener = new View.OnClickListener() {
        public void onClick(View v) {
            int index;
            UserReview userReview;
            String reviewId;
            switch (v.getId()) {
                case R.id.like_rl:
                    index = (Integer) v.getTag();
                    if (ReviewsPostsActivityV2.this.mDataList != null && ReviewsPostsActivityV2.this.mDataList.size() > index && ReviewsPostsActivityV2.this.mDataList.get(index) != null) {
                        // Only the request is sent here. The row's isLike and review_like change
                        // in onSuccess, once the server answers.
                        ReviewLikeRequest reviewLikeRequest = new ReviewLikeRequest(ReviewsPostsActivityV2.this);
                        UserReview userReviewx = (UserReview) ReviewsPostsActivityV2.this.mDataList.get(index);
                        String productId = userReviewx.pid;
                        reviewId = userReviewx.reviewId;
                        // Asks for the opposite of the current state: a liked review sends an
                        // unlike, and an unliked one sends a like.
                        boolean typeLike = !userReviewx.isLike;
                        reviewLikeRequest.get(productId, reviewId, typeLike);
                        // Queues the row index so the TYPE_ITEM_REVIEW_LIKE response can find the
                        // row it belongs to.
                        ReviewsPostsActivityV2.this.likeList.add((Integer) v.getTag());
                        return;
                    }
                    break;
                case R.id.share_rl:
                    index = (Integer) v.getTag();
                    if (index >= 0 && ReviewsPostsActivityV2.this.mDataList != null && ReviewsPostsActivityV2.this.mDataList.size() > index) {
                        userReview = (UserReview) ReviewsPostsActivityV2.this.mDataList.get(index);
                        if (userReview != null && userReview.shareUrl != null) {
                            String shareTitle = ReviewsPostsActivityV2.this.getString(R.string.review_share_description_1);
                            CharSequence shareTxt = ReviewsPostsActivityV2.this.getTitle();
                            String shareUrl = null;
                            String shareAC = null;
                            // The share source and analytics labels depend on the list mode.
                            // mEditType 0 tags the share as a review, any other value tags it as a
                            // post.
                            if (ReviewsPostsActivityV2.this.mEditType == 0) {
                                shareUrl = "review";
                                shareAC = "my_review_list";
                                Track.getSingleton().GAEventTrack(40, "my review", "share", "share review", "my review列表分享review按钮点击", (Long) null);
                            } else {
                                shareUrl = "post";
                                shareAC = "my_post_list";
                                Track.getSingleton().GAEventTrack(40, "my post", "share", "share post", "my post列表分享post按钮点击", (Long) null);
                            }
                            JupiterLogUtil.getInstance().sendMsgJupiterLog("share/%s", userReview.reviewId, "", "");
                            LitbSharePopupWindow shareWindow = new LitbSharePopupWindow(ReviewsPostsActivityV2.this, shareTxt.toString(), shareTitle, userReview.shareUrl, null, userReview.shareType, shareUrl, shareAC);
                            // The point type passed to the share window depends on the row's
                            // reviewType, and for reviewType 0 also on whether the review has at
                            // least one image.
                            if (userReview.reviewType == 0) {
                                BabyReview.ReviewImg[] reviewImgs = userReview.review_imgs;
                                if (reviewImgs != null && reviewImgs.length > 0) {
                                    shareWindow.setPointTypeAndId(106, String.valueOf(userReview.reviewId));
                                } else {
                                    shareWindow.setPointTypeAndId(107, String.valueOf(userReview.reviewId));
                                }
                            } else {
                                shareWindow.setPointTypeAndId(105, String.valueOf(userReview.reviewId));
                            }

                            // The popup is anchored to mBottomView, the bottom view of the layout.
                            shareWindow.showAtLocation(ReviewsPostsActivityV2.this.mBottomView, 81, 0, 0);
                            return;
                        }
                    }
                    break;
                case R.id.edit_text:
                    index = (Integer) v.getTag();
                    if (index < 0 || ReviewsPostsActivityV2.this.mDataList == null || ReviewsPostsActivityV2.this.mDataList.size() <= index) {
                        break;
                    }

                    userReview = (UserReview) ReviewsPostsActivityV2.this.mDataList.get(index);
                    if (userReview != null) {
                        Intent intent = new Intent(ReviewsPostsActivityV2.this, WriteReviewActivityV2.class);
                        // Fills productImgUrl from product_image_url when it is empty. This
                        // changes the row object itself, which the editor then receives in the
                        // intent.
                        if (TextUtils.isEmpty(userReview.productImgUrl)) {
                            userReview.productImgUrl = userReview.product_image_url;
                        }

                        intent.putExtra("user_review", userReview);
                        BabyReview.ReviewImg[] reviewImgs = userReview.review_imgs;
                        if (reviewImgs != null) {
                            int imgCount = reviewImgs.length;
                            // The image count is added only when the review has an image array. An
                            // empty array sends 0.
                            intent.putExtra("image_count", imgCount);
                        }

                        // The editor opens for a result under request code 60001. onActivityResult
                        // reloads from page 1 when it returns RESULT_OK.
                        ReviewsPostsActivityV2.this.startActivityForResult(intent, 60001);
                        ReviewsPostsActivityV2.this.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                        return;
                    }
                    break;
                case R.id.delete_text:
                    index = (Integer) v.getTag();
                    if (index < 0 || ReviewsPostsActivityV2.this.mDataList == null || ReviewsPostsActivityV2.this.mDataList.size() <= index) {
                        break;
                    }

                    userReview = (UserReview) ReviewsPostsActivityV2.this.mDataList.get(index);
                    if (userReview != null && userReview.reviewId != null) {
                        // Kept in a final local so the dialog's delete button can reach the review
                        // after this click has returned.
                        final UserReview deletedReview = userReview;
                        AlertDialog.Builder deleteBuilder = new AlertDialog.Builder(ReviewsPostsActivityV2.this);
                        deleteBuilder.setDialogMessage(ReviewsPostsActivityV2.this.getString(R.string.delete_confirm));
                        deleteBuilder.setPositiveBut(ReviewsPostsActivityV2.this.getString(R.string.Delete), new View.OnClickListener() {
                            public void onClick(View v) {
                                // Only sends the request. The row stays in the list until a "True"
                                // response makes onSuccess reload from page 1.
                                ReviewsPostsActivityV2.this.deleteReviewById(deletedReview.reviewId);
                            }
                        });
                        deleteBuilder.setNegativeBut(ReviewsPostsActivityV2.this.getString(R.string.Cancel), null);
                        deleteBuilder.create().show();
                        return;
                    }
                    break;
                case R.id.auth_text:
                    index = (Integer) v.getTag();
                    if (index < 0 || ReviewsPostsActivityV2.this.mDataList == null || ReviewsPostsActivityV2.this.mDataList.size() <= index) {
                        break;
                    }

                    userReview = (UserReview) ReviewsPostsActivityV2.this.mDataList.get(index);
                    // Does nothing while an authorization request for this review is still
                    // pending, so repeated taps cannot send two requests.
                    if (userReview != null && !TextUtils.isEmpty(userReview.reviewId) && !ReviewsPostsActivityV2.this.mPendingAuthActions.containsKey(userReview.reviewId)) {
                        // A review with authStatus 1 sends action 3 straight away with no dialog.
                        // Any other status opens the dialog, which offers action 1 or 2.
                        if (userReview.authStatus == 1) {
                            ReviewsPostsActivityV2.this.requestReviewWallAuth(index, 3);
                            ReportUtils.INSTANCE.sendReportEvent(new CTRLogBean("my_review", "cancel", "review_wall_authorization"), ECtrLogAction.CLICK);
                        } else {
                            showReviewWallAuthDialog(index);
                        }
                    }
            }
        }
    };

    public ReviewsPostsActivityV2() {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reviews_posts_v2);
        getWindow().setStatusBarColor(getResources().getColor(R.color.white));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        TextView mTitle = (TextView) this.findViewById(R.id.title);
        this.mNoReview = (TextView) this.findViewById(R.id.noReviewsText);
        String reviewsRole = this.getApplicationContext().getString(R.string.community_reviews);
        // The empty-list message is built from the community reviews string and is used for both
        // types.
        String content = "Your " + reviewsRole + " list is empty";
        this.mNoReview.setText(content);
        Intent intent = this.getIntent();
        if (intent != null) {
            this.mType = intent.getStringExtra("type");
        }

        // A missing or unknown type leaves the default title, the message set above and mEditType
        // 0.
        if (this.mType != null) {
            if (TextUtils.equals("type_reviews", this.mType)) {
                mTitle.setText(R.string.My_Reviews);
                this.mNoReview.setText(content);
                this.mEditType = 0;
            } else if (TextUtils.equals("type_posts", this.mType)) {
                mTitle.setText(R.string.MyPosts);
                this.mNoReview.setText(content);
                this.mEditType = 1;
            }
        }

        this.findViewById(R.id.back).setOnClickListener(this.mBackClickListener);
        this.findViewById(R.id.buycar).setVisibility(View.INVISIBLE);
        this.mListView = (MyIOSListView) this.findViewById(R.id.review_list);
        this.mListView.setIOSListViewListener(this);
        this.mListView.setHeaderVisibility(false);
        this.mBottomView = this.findViewById(R.id.bottom_view);
        this.mNoReviewsLayout = (RelativeLayout) this.findViewById(R.id.noReviews);
        this.mLoadingInfoView = (LoadingInfoView) this.findViewById(R.id.review_loading);
        this.mLoadingInfoView.setRefreshListener(this);
        // The loading view stays until the first list response, which hides it in onSuccess or
        // shows its error state in onFailure.
        this.mLoadingInfoView.showLoading();
        IntentFilter filter = new IntentFilter();
        filter.addAction("ACTION_REFRESH_REPLY");
        filter.addAction("ACTION_REFRESH_LIKE");
        // This receiver is unregistered in onDestroy, so the two calls must stay paired.
        BoxApplication.getLocalBroadcastManager().registerReceiver(this.mReceiver, filter);
        this.loadUserReview(this.mPageNo);
        EventBus.getDefault().register(this);
    }

    /**
     * Writes mUserReview into the state bundle before the superclass saves its own state.
     */
    public final void onSaveInstanceState(Bundle outState) {
        if (outState != null) {
            outState.putParcelable("user_review", this.mUserReview);
        }

        super.onSaveInstanceState(outState);
    }

    /**
     * The server's answer arrives as TYPE_REVIEW_USER_DELETE_REVIEWS in onSuccess or onFailure.
     */
    private void deleteReviewById(String reviewId) {
        UserReviewsDeleteRequest delRequest = new UserReviewsDeleteRequest(this);
        delRequest.get(reviewId);
    }

    /**
     * Requests one page for the current mType. The result is handled under
     * TYPE_REVIEW_USER_REVIEWS.
     */
    private void loadUserReview(int currentPage) {
        UserReviewWithTotalGetRequest reviewGetRequest = new UserReviewWithTotalGetRequest(this);
        reviewGetRequest.get(currentPage, this.mType);
    }

    /**
     * Restarts from page 1 with the total unknown. onSuccess then clears the list when that page
     * arrives.
     */
    public void onRefresh() {
        this.mPageNo = 1;
        this.total = Integer.MAX_VALUE;
        // Ends any load-more state before the list is restarted from page 1.
        this.mListView.stopLoadMore();
        this.loadUserReview(this.mPageNo);
        this.showProgressBar();
    }

    /**
     * The page number is raised before the request so the response is read as that page. A failure
     * lowers it again, so the next pull asks for the same page once more.
     */
    public void onLoadMore() {
        ++this.mPageNo;
        this.mLoadingInfoView.setVisibility(View.GONE);
        this.loadUserReview(this.mPageNo);
        // Logs the page number just requested.
        JupiterLogUtil.getInstance().sendMsgJupiterLog("review/list/%s", "" + this.mPageNo, "", "");
    }

    public final void onResume() {
        super.onResume();
        JupiterLogUtil.getInstance().sendMsgJupiterLog("review/list", "", "", "");
    }

    /**
     * Handles every successful request from this activity, branching on its RequestType.
     */
    public void onSuccess(RequestType requestType, Object data) {
        switch (requestType) {
            case TYPE_REVIEW_USER_REVIEWS:
                if (data instanceof ReviewTotalItem) {
                    ReviewTotalItem mercuryReviewWithTotalItem = (ReviewTotalItem) data;
                    this.mListView.stopLoadMore();
                    this.mLoadingInfoView.hide();
                    // Page 1 means a first load or a refresh. The old rows are cleared, and the
                    // adapter is told at once so it never shows rows that have been removed.
                    if (this.mPageNo == 1) {
                        if (this.total == Integer.MAX_VALUE) {
                            if (mercuryReviewWithTotalItem.total > 0) {
                                this.total = mercuryReviewWithTotalItem.total;
                            }
                        }

                        this.mDataList.clear();
                        if (this.mReviewsPostsAdapter != null) {
                            this.mReviewsPostsAdapter.notifyDataSetChanged();
                        }
                    }

                    // An empty page turns off pull-to-load here, but the total check below decides
                    // the final setting.
                    if (mercuryReviewWithTotalItem.list != null && mercuryReviewWithTotalItem.list.size() > 0) {
                        this.mDataList.addAll(mercuryReviewWithTotalItem.list);
                        this.mListView.setPullLoadEnable(true);
                    } else {
                        this.mListView.setPullLoadEnable(false);
                    }

                    // An empty list after the response shows the no-reviews layout in place of the
                    // list.
                    if (this.mDataList == null || this.mDataList.size() == 0) {
                        this.mLoadingInfoView.hide();
                        this.mListView.setVisibility(View.GONE);
                        this.mNoReviewsLayout.setVisibility(View.VISIBLE);
                    } else {
                        // The adapter is made once, when the first non-empty data arrives, and
                        // also handles row clicks. Later pages only need a notify.
                        if (this.mReviewsPostsAdapter == null) {
                            this.mReviewsPostsAdapter = new MyReviewsPostsAdapterV2(this, this.mDataList, this.mActionsClickListener, this.mEditType == 0);
                            this.mListView.setAdapter(this.mReviewsPostsAdapter);
                            this.mListView.setOnItemClickListener(this.mReviewsPostsAdapter);
                        }

                        // Gives the new adapter, or the current one, the pending authorization
                        // ids, so rows waiting for a request still show as pending after a reload.
                        this.syncAuthPendingState();
                        this.mReviewsPostsAdapter.notifyDataSetChanged();
                    }
                }

                this.hideProgressBar();
                // Paging stops once the number of loaded items reaches the known total. Example:
                // total 23 and pages of 10, 10 and 3; after the third page 23 >= 23, so load-more
                // is turned off. Otherwise it is turned back on.
                if (this.total != Integer.MAX_VALUE && this.mDataList.size() >= this.total) {
                    this.mListView.setPullLoadEnable(false);
                    View footView = new WaterfallNoMoreFooterView(this.mContext);
                    footView.setClickable(false);
                    footView.setEnabled(false);
                    this.mListView.removeLoadMoreView(footView);
                    return;
                }

                this.mListView.setPullLoadEnable(true);
                return;
            case TYPE_ITEM_REVIEW_LIKE:
                // A positive integer payload shows a points toast. Its text is built by
                // ParcelStringHelper from the number, "+" and " ", followed by the lowercase
                // points string.
                if (data instanceof Integer) {
                    int gold = (Integer) data;
                    if (gold > 0) {
                        LitbPointsToast.makeText(this.mContext, ParcelStringHelper.buildIntAndString(gold, "+", " ").append(this.mContext.getString(R.string.points).toLowerCase()).toString(), Toast.LENGTH_SHORT).show();
                    }
                }

                // Takes the oldest queued row, flips its isLike and changes review_like by one.
                // Example: an unliked row with 4 likes becomes liked with 5.
                if (this.likeList.size() > 0) {
                    int selectedIndex = (Integer) this.likeList.get(0);
                    this.mDataList.get(selectedIndex).isLike = !((UserReview) this.mDataList.get(selectedIndex)).isLike;
                    if (this.mDataList.get(selectedIndex).isLike) {
                        ((UserReview) this.mDataList.get(selectedIndex)).review_like++;
                    } else {
                        ((UserReview) this.mDataList.get(selectedIndex)).review_like--;
                    }

                    this.likeList.remove(0);
                    this.mReviewsPostsAdapter.notifyDataSetChanged();
                    return;
                }

                return;
            case TYPE_REVIEW_USER_DELETE_REVIEWS:
                // The delete result is a string. Only "True", in any letter case, counts as
                // success, and it reloads the list from page 1.
                String delResult = (String) data;
                if (delResult != null && delResult.equalsIgnoreCase("True")) {
                    this.onRefresh();
                }
                break;
            case TYPE_REVIEW_AUTH:
                // A result that says which review it is for clears only that review's pending
                // entry. It sets authStatus to 1 when the action was 1 and to 0 for any other
                // action.
                if (data instanceof ReviewAuthRequest.AuthResult) {
                    ReviewAuthRequest.AuthResult result = (ReviewAuthRequest.AuthResult) data;
                    this.mPendingAuthActions.remove(result.reviewId);
                    this.updateReviewAuthStatus(result.reviewId, result.authAction == 1 ? 1 : 0);
                    ToastUtil.showMessage(this, this.getString(R.string.Successfully));
                } else {
                    // A payload with no review id cannot be matched to one request, so every
                    // pending entry is cleared.
                    this.mPendingAuthActions.clear();
                    ToastUtil.showMessage(this, this.getString(R.string.errormsg));
                }

                // Either way the adapter gets the updated pending set and redraws, which also
                // shows the status set above.
                this.syncAuthPendingState();
        }

    }

    public void onFailure(RequestType requestType, Object data) {
        switch (requestType) {
            case TYPE_ITEM_REVIEW_LIKE:
                // A like failure removes the oldest queued row without changing its state. The
                // toast is the network message unless getNetWorkType is non-empty and the row is
                // already liked, which gives the "liked already" message.
                if (data != null && data instanceof String && this.likeList.size() > 0) {
                    int selectedIndex = (Integer) this.likeList.get(0);
                    this.likeList.remove(0);
                    if (AppUtil.getNetWorkType().equalsIgnoreCase("")) {
                        ToastUtil.showMessage(this, this.getString(R.string.pleaseCheckYourNetworkConnection));
                    } else if (this.mDataList.get(selectedIndex).isLike) {
                        ToastUtil.showMessage(this, this.getString(R.string.youLikedItAlready));
                    } else {
                        ToastUtil.showMessage(this, this.getString(R.string.pleaseCheckYourNetworkConnection));
                    }
                }
                break;
            case TYPE_REVIEW_USER_DELETE_REVIEWS:
                ToastUtil.showMessage(this, this.getString(R.string.errormsg));
                break;
            case TYPE_REVIEW_AUTH:
                // Same pending cleanup as on success, either for one review or for all, but the
                // status is left unchanged and an error toast is shown.
                if (data instanceof ReviewAuthRequest.AuthResult) {
                    ReviewAuthRequest.AuthResult result = (ReviewAuthRequest.AuthResult) data;
                    this.mPendingAuthActions.remove(result.reviewId);
                } else {
                    this.mPendingAuthActions.clear();
                }

                this.syncAuthPendingState();
                ToastUtil.showMessage(this, this.getString(R.string.errormsg));
                break;
            // A failed page load ends the loading indicators and steps the page number back. The
            // full error view appears only when nothing has been loaded yet.
            case TYPE_REVIEW_USER_REVIEWS:
            case TYPE_ITEM_REVIEWS_GET:
                this.hideProgressBar();
                this.mListView.stopLoadMore();
                if (this.mPageNo > 1) --this.mPageNo;
                if (this.mDataList.size() == 0) {
                    this.mLoadingInfoView.showError(true);
                }
        }

    }

    /**
     * Colors every match of REVIEW_REWARD_AMOUNT_PATTERN in the fixed red. Example: in "Get $20
     * now" only "$20" is colored, and text with no match comes back without spans.
     */
    private SpannableString createReviewRewardAmountSpannable(String text) {
        SpannableString spannableString = new SpannableString(text);
        Matcher matcher = REVIEW_REWARD_AMOUNT_PATTERN.matcher(text);

        while (matcher.find()) {
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#E33124")), matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return spannableString;
    }

    /**
     * Checks the index and the reviewId, and skips reviews that already have a pending action. It
     * records the action and refreshes the adapter before sending, so the row shows as pending and
     * a second tap is ignored.
     */
    private void requestReviewWallAuth(int position, int actionType) {
        if (position >= 0 && this.mDataList != null && this.mDataList.size() > position) {
            UserReview review = this.mDataList.get(position);
            if (review != null && !TextUtils.isEmpty(review.reviewId) && !this.mPendingAuthActions.containsKey(review.reviewId)) {
                this.mPendingAuthActions.put(review.reviewId, actionType);
                this.syncAuthPendingState();
                ReviewAuthRequest request = new ReviewAuthRequest(this);
                request.get(review.reviewId, actionType);
            }
        }
    }

    /**
     * The submit button sends action 1 and the cancel button sends action 2, each with its own
     * report, and both close the dialog first. The close icon only closes it, so no request is
     * sent and nothing is marked pending.
     */
    private void showReviewWallAuthDialog(final int position) {
        final CommonDialog dialog = (new CommonDialog.Builder(this, R.style.dialog)).setContentView(R.layout.dialog_write_package_review_share).setGravity(Gravity.CENTER).create();
        dialog.setText(R.id.tvBigTitle, this.getString(R.string.wall_review_dialog_title));
        dialog.setText(R.id.tvTitle, this.createReviewRewardAmountSpannable(this.getString(R.string.wall_review_dialog_desc)));
        dialog.setText(R.id.btnSubmit, this.getString(R.string.wall_review_dialog_button2));
        dialog.setText(R.id.btnCancel, this.getString(R.string.wall_review_dialog_button1));
        dialog.getView(R.id.tvBigTitle).setVisibility(View.VISIBLE);
        dialog.setOnClickListener(R.id.btnSubmit, new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
                ReviewsPostsActivityV2.this.requestReviewWallAuth(position, 1);
                ReportUtils.INSTANCE.sendReportEvent(new CTRLogBean("my_review", "allow", "review_wall_authorization"), ECtrLogAction.CLICK);
            }
        });
        dialog.setOnClickListener(R.id.btnCancel, new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
                ReviewsPostsActivityV2.this.requestReviewWallAuth(position, 2);
                ReportUtils.INSTANCE.sendReportEvent(new CTRLogBean("my_review", "refuse", "review_wall_authorization"), ECtrLogAction.CLICK);
            }
        });
        dialog.setOnClickListener(R.id.ivClose, new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
        // Cancelable is turned on only after show, so a back press or outside tap just closes the
        // dialog, like the close icon.
        dialog.setCancelable(true);
        // Reports that the dialog was shown, separate from the button click reports.
        ReportUtils.INSTANCE.sendReportEvent(new CTRLogBean("my_review", "", "review_wall_authorization"), ECtrLogAction.SHOW);
    }

    /**
     * Does nothing before the adapter exists. That is why onSuccess calls it again after creating
     * the adapter, so earlier pending state is not lost.
     */
    private void syncAuthPendingState() {
        if (this.mReviewsPostsAdapter != null) {
            this.mReviewsPostsAdapter.setPendingAuthReviewIds(this.mPendingAuthActions.keySet());
            this.mReviewsPostsAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Updates only the first row with a matching reviewId and does not redraw. The caller's
     * syncAuthPendingState refreshes the adapter afterwards.
     */
    private void updateReviewAuthStatus(String reviewId, int authStatus) {
        if (!TextUtils.isEmpty(reviewId)) {
            Iterator iterator = this.mDataList.iterator();

            while (iterator.hasNext()) {
                UserReview item = (UserReview) iterator.next();
                if (item != null && reviewId.equals(item.reviewId)) {
                    item.authStatus = authStatus;
                    return;
                }
            }
        }

    }

    /**
     * 60001 is the request code used by the edit action. Only an OK result reloads the list, so a
     * cancelled edit leaves it as it was.
     */
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK && requestCode == 60001) {
            this.onRefresh();
        }

    }

    /**
     * Clears the like queue and undoes both registrations made in onCreate.
     */
    public final void onDestroy() {
        super.onDestroy();
        if (this.likeList != null) {
            this.likeList.clear();
        }

        BoxApplication.getLocalBroadcastManager().unregisterReceiver(this.mReceiver);
        EventBus.getDefault().unregister(this);
    }

    /**
     * Receives EventBus events while the activity is registered. The refresh tag reloads from page
     * 1. The photo-approval tag copies each approved value onto the images of the review at
     * mReviewIndex.
     */
    @Subscribe
    public void onMessageEvent(BusEvent event) {
        if (event != null) {
            String tag = event.getEventContent();
            if (!TextUtils.isEmpty(tag)) {
                switch (tag) {
                    case "busevent_msg_refresh_reviews":
                        this.onRefresh();
                        return;
                    case "busevent_msg_reviewphoto_approve_changed":
                        ReviewPhotoApproveRequest.PhotoApproveResults apiResults = (ReviewPhotoApproveRequest.PhotoApproveResults) event.getData();
                        if (apiResults != null) {
                            HashMap<Integer, Integer> resultMap = apiResults.mApproveResultMap;
                            // The update runs only when the map has entries and the adapter
                            // exists. Before the first list load the event is ignored.
                            if (resultMap != null && resultMap.size() > 0 && this.mDataList != null && this.mReviewsPostsAdapter != null) {
                                Iterator iterator = resultMap.entrySet().iterator();

                                while (iterator.hasNext()) {
                                    Map.Entry<Integer, Integer> entry = (Map.Entry) iterator.next();
                                    int picIndex = entry.getKey();
                                    int imappr = entry.getValue();
                                    // A picture index past the end of that review's image array is
                                    // skipped, and the other entries are still applied.
                                    if (picIndex < this.mDataList.get(apiResults.mReviewIndex).review_imgs.length) {
                                        this.mDataList.get(apiResults.mReviewIndex).review_imgs[picIndex].approved = imappr;
                                    }
                                }

                                this.mReviewsPostsAdapter.notifyDataSetChanged();
                            }
                        }
                }
            }
        }

    }
}
