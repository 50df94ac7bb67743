/*
 * Shows the replies under one review and lets the user post a reply, answer a reply or one of its
 * nested comments, like a reply, and delete a reply or a nested comment. onCreate takes the review
 * and item ids from saved state or the launching intent, empties the incoming list and fetches the
 * review, whose replies fill mDataList, the same list the adapter holds. Each action that must
 * find its row again records that row's position in one of four lists, and onSuccess and
 * onFailure, switched on RequestType, take the first recorded entry, change mDataList in place and
 * notify the adapter. Posting or deleting a top-level reply also broadcasts ACTION_REFRESH_REPLY
 * with the new total, and leaving through back returns the net count and the list as the activity
 * result. Layout changes of the root view are read as the soft keyboard opening or closing, which
 * decides when a pending reply target is dropped.
 */
package com.zalleren.android.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.TextView.OnEditorActionListener;
import android.widget.Toast;

import com.zalleren.android.R;
import com.zalleren.android.application.BoxApplication;
import com.zalleren.android.model.BabyReview;
import com.zalleren.android.model.BabyReview.CommentReply;
import com.zalleren.android.model.BabyReview.ReviewReply;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.review.ExploreReplyRequest;
import com.zalleren.android.request.review.GetReviewByReviewIdRequest;
import com.zalleren.android.request.review.RemoveCommentReplyRequest;
import com.zalleren.android.request.review.RemoveReplyByReplyIdRequest;
import com.zalleren.android.request.review.ReviewCommentLikeRequest;
import com.zalleren.android.request.review.ReviewCommentReplyRequest;
import com.zalleren.android.ui.adapter.ExploreReplyAdapterV2;
import com.zalleren.android.ui.view.LitbPointsToast;
import com.zalleren.android.ui.widget.IOSListView;
import com.zalleren.android.ui.widget.LoadingInfoView;
import com.zalleren.android.util.AppUtil;
import com.zalleren.android.util.FileUtil;
import com.zalleren.android.util.ToastUtil;

import java.util.ArrayList;

/**
 * Serves as its own click handler for the back and send buttons, and as a layout-change listener
 * on the root view for keyboard detection.
 */
public class ExploreReplyActivityV2 extends SwipeBackBaseActivity implements LoadingInfoView.RefreshListener, IOSListView.IOSListViewListener,
        View.OnClickListener, View.OnLayoutChangeListener {
    private IOSListView mListView;
    private View mNoResult;
    private LoadingInfoView mLoadingInfoView;
    private View mActivityRootView;

    /**
     * Nested comment picked by the last reply or delete tap, or null when the action targets the
     * top-level reply; it picks the request in the delete button handler and supplies the comment
     * id in submitReplyComment.
     */
    private BabyReview.CommentReply mCurrentComment = null;

    private ExploreReplyAdapterV2 mExploreReplyAdapter;
    /**
     * The adapter is built over this same instance, so every change is made in place and followed
     * by notifyDataSetChanged.
     */
    private ArrayList<BabyReview.ReviewReply> mDataList;
    private String reviewId;
    /**
     * May be null from the intent; the review-by-id response fills it from the loaded review in
     * that case.
     */
    private String itemId;

    private EditText mReplyEditView;
    private TextView mReviewPromptView;
    private TextView sendImg;

    /**
     * Set by loadReplies; every call shown passes false, so a load replaces the rows instead of
     * appending.
     */
    private boolean mIsLoadMore = false;
    /**
     * Positions of like requests in flight; each like response, success or failure, consumes the
     * oldest one.
     */
    private final ArrayList<Integer> mLikeList = new ArrayList<Integer>();

    /**
     * Holds at most one position because the reply tap clears it before adding; while it is
     * non-empty a send goes to submitReplyComment instead of submitReply.
     */
    private final ArrayList<Integer> mReplyCommentList = new ArrayList<Integer>();
    /**
     * Row positions of pending nested-comment removals, consumed by the TYPE_REMOVE_COMMENT_REPLY
     * response.
     */
    private final ArrayList<Integer> mRemovePos = new ArrayList<Integer>();
    /**
     * Row positions of pending top-level deletions; while this is non-empty the delete button
     * takes the top-level path even with a comment selected.
     */
    private final ArrayList<Integer> mDeletePos = new ArrayList<Integer>();

    private TextView mDeleteBtn;
    private PopupWindow mPopupPannel;

    private final boolean mIsReviewOk = true;

    /**
     * Net replies added minus replies deleted in this session, returned as the "count" extra on
     * back.
     */
    private int mReplyCount = 0;

    private int screenHeight = 0;
    /**
     * A fifth of the screen height, the minimum change of the root view's bottom edge that counts
     * as the keyboard opening or closing.
     */
    private int keyHeight = 0;

    /**
     * Lets the keyboard's send action submit the same way the send button does.
     */
    private final OnEditorActionListener mReplyEditActionListener = new OnEditorActionListener() {

        @Override
        public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                String s = mReplyEditView.getText().toString().trim();
                // Blank or whitespace-only text sends nothing.
                if (s.length() < 1) {
                    return false;
                }
                if (mReplyCommentList.size() > 0) {
                    submitReplyComment(s);
                } else {
                    submitReply(s);
                }
            }
            // Returning false leaves the action unconsumed, so the editor's default handling still
            // runs.
            return false;
        }
    };

    /**
     * Remembers which reply, and optionally which nested comment, was tapped, then shows the
     * delete popup under the tapped view.
     */
    private final OnClickListener deleteClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            // Position and optional nested comment come from tags on the tapped view.
            int pos = (Integer) v.getTag(R.id.communicate_position);
            Object test = v.getTag(R.id.communicate_BabyReview_CommentReply);
            if (test != null) {
                mCurrentComment = ((BabyReview.CommentReply) test);
            } else {
                mCurrentComment = null;
            }
            if (mExploreReplyAdapter == null) {
                return;
            }
            int listSize = mDataList.size();
            // A position at or past the list end comes from a stale row, so no popup is shown.
            if (listSize <= pos) {
                return;
            }
            float dpi = getResources().getDisplayMetrics().density;
            if (mPopupPannel != null) {
                // Shifts the popup by a quarter of the width difference; an anchor 400 wide with a
                // popup width value of 200 gives 50.
                int offset = (v.getWidth() - mPopupPannel.getWidth()) / 4;
                String languageString = FileUtil.loadString("pref_language");
                // With Arabic as the stored language the shift is mirrored, 50 becoming -50, to
                // suit the right-to-left layout.
                if ("ar".equals(languageString)) {
                    offset = -(v.getWidth() - mPopupPannel.getWidth()) / 4;
                }

                // The position travels to the delete button as its tag, since the popup's click
                // handler has no other link to the row.
                mDeleteBtn.setTag(pos);
                // Drops the popup 3 dp below the anchor, 6 px at density 2.
                mPopupPannel.showAsDropDown(v, offset, (int) (3 * dpi));
            }
        }
    };

    /**
     * Sends the opposite of the row's current like state; the row's flag and count change only
     * when the success response arrives.
     */
    private final OnClickListener likeClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            // The row position is stored as this view's tag.
            int position = (Integer) v.getTag();
            if (mExploreReplyAdapter != null && mDataList.size() > position) {
                ReviewCommentLikeRequest voteRequest = new ReviewCommentLikeRequest(ExploreReplyActivityV2.this);
                ReviewReply review = mDataList.get(position);
                voteRequest.get(review.reply_id, !review.is_like);
                mLikeList.add((Integer) v.getTag());
            }
        }
    };

    /**
     * Targets the next send at a reply or one of its nested comments and opens the keyboard with a
     * matching hint.
     */
    private final OnClickListener replyCommendListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            // Here the row position is the view's id, not a tag.
            int position = v.getId();
            Object replyCommentObj = v.getTag(R.id.communicate_BabyReview_CommentReply);
            if (mDataList.size() > 0 && position < mDataList.size()) {
                String name = mDataList.get(position).customer_name;
                if (null != replyCommentObj) {
                    mCurrentComment = ((BabyReview.CommentReply) replyCommentObj);
                    name = mCurrentComment.customer_name;
                    // A nested comment that does not allow replies stops the tap before the hint
                    // and target queue change.
                    if (!mCurrentComment.canReply) {
                        return;
                    }
                } else {
                    mCurrentComment = null;
                }
                String replyTemp = ExploreReplyActivityV2.this.getString(R.string.reply);
                String hint = replyTemp + " " + name + ":";
                // The tapped position replaces any earlier queued one: the submit path and the
                // response use the first entry. refreshEditText clears the queue once the keyboard
                // closes with an empty field.
                mReplyCommentList.clear();
                mReplyCommentList.add(Integer.valueOf(v.getId()));
                mReplyEditView.setHint(hint);
                // Focus must be on the field before the keyboard is requested, or the keyboard has
                // nothing to type into.
                mReplyEditView.requestFocus();
                mReplyEditView.findFocus();
                AppUtil.showKeyboard(mReplyEditView, ExploreReplyActivityV2.this);
            }
        }
    };

    /**
     * Deletes a nested comment when one is selected and no top-level delete is pending; otherwise
     * deletes the whole reply at the tagged position.
     */
    private final OnClickListener mDeleteOnClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            int pos = (Integer) v.getTag();
            if (mCurrentComment != null && mDeletePos.size() == 0) {
                RemoveCommentReplyRequest request = new RemoveCommentReplyRequest(ExploreReplyActivityV2.this);
                request.get(mCurrentComment.reply_id);
                mRemovePos.add((Integer) v.getTag());
                // Both paths show the progress bar, which the matching success or failure handler
                // hides.
                ExploreReplyActivityV2.this.showProgressBar();
            } else {
                RemoveReplyByReplyIdRequest deleteRequest = new RemoveReplyByReplyIdRequest(ExploreReplyActivityV2.this);
                String curId = mDataList.get(pos).reply_id;
                deleteRequest.get(curId);
                mDeletePos.add((Integer) v.getTag());
                ExploreReplyActivityV2.this.showProgressBar();
            }
            // The popup closes in both cases, before any response arrives.
            mPopupPannel.dismiss();

        }
    };

    /**
     * Wires the views and the delete popup, restores ids, then starts the first load.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_explore_reply);
        TextView titleText = (TextView) findViewById(R.id.title);
        titleText.setText(R.string.reply);

        mReplyEditView = (EditText) findViewById(R.id.reviewEdit);
        mReplyEditView.addTextChangedListener(mReplyEditWatcher);
        mReplyEditView.setFocusable(true);
        mReplyEditView.setFocusableInTouchMode(true);
        mReplyEditView.setOnEditorActionListener(mReplyEditActionListener);

        // Content for the delete popup is inflated without a parent because the popup window hosts
        // it.
        LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.comment_delete_rl, null);
        mDeleteBtn = (TextView) linearLayout.findViewById(R.id.delete_btn);

        mDeleteBtn.setOnClickListener(mDeleteOnClickListener);
        // Passing true makes the popup focusable, so it takes touches and key events away from the
        // list while it is open.
        mPopupPannel = new PopupWindow(linearLayout, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, true);
        screenHeight = getWindowManager().getDefaultDisplay().getHeight(); // 获取屏幕高度
        // With a 1920 px screen the threshold is 384 px.
        keyHeight = screenHeight / 5;
        mPopupPannel.setTouchable(true);
        mPopupPannel.setOutsideTouchable(true);
        // Outside-touch dismissal of a popup needs a background drawable on some platform
        // versions, so an empty one is set.
        mPopupPannel.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));

        sendImg = (TextView) findViewById(R.id.sendBtn);
        // Send stays disabled until the text watcher sees non-blank text.
        sendImg.setClickable(false);
        sendImg.setEnabled(false);
        sendImg.setOnClickListener(this);
        sendImg.setVisibility(View.GONE);
        mReviewPromptView = (TextView) findViewById(R.id.reviewPrompt);
        // The counter starts at 1 because the watcher never shows less than 1.
        mReviewPromptView.setText("1" + "/3000");
        mReviewPromptView.setVisibility(View.GONE);
        findViewById(R.id.back).setOnClickListener(this);
        findViewById(R.id.buycar).setVisibility(View.INVISIBLE);

        mListView = (IOSListView) findViewById(R.id.review_list);
        mListView.setIOSListViewListener(this);
        mListView.setPullRefreshEnable(false);
        mListView.setPullLoadEnable(false);
        mNoResult = findViewById(R.id.no_result);

        mLoadingInfoView = (LoadingInfoView) findViewById(R.id.review_loading);

        mActivityRootView = findViewById(R.id.root_layout);

        Intent intent = getIntent();
        // Saved state wins over the intent; its keys match those written in onSaveInstanceState.
        if (savedInstanceState != null) {
            mDataList = savedInstanceState.getParcelableArrayList("review_reply");
            reviewId = savedInstanceState.getString("review_id");
            itemId = savedInstanceState.getString("item_id");
        } else if (intent != null) {
            mDataList = intent.getParcelableArrayListExtra("review_reply");
            reviewId = intent.getStringExtra("review_id");
            itemId = intent.getStringExtra("item_id");
        }

        if (mDataList == null) {
            mDataList = new ArrayList<ReviewReply>();
        }
        // Any list brought in through saved state or the intent is emptied, so the rows shown come
        // from the fetch started below.
        mDataList.clear();

        // Listeners are handed to the adapter before it is attached, so rows bound from the start
        // carry them.
        mExploreReplyAdapter = new ExploreReplyAdapterV2(this, mDataList);
        mExploreReplyAdapter.setLikeClickListener(likeClickListener);
        mExploreReplyAdapter.setReplyClickListener(replyCommendListener);
        mExploreReplyAdapter.setDeleteItemClickListener(deleteClickListener);
        mListView.setAdapter(mExploreReplyAdapter);
        mListView.stopLoadMore();
        loadReplies(false);

    }

    @Override
    public final void onDestroy() {
        if (mDataList != null) {
            mDataList.clear();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            activityBack();
            return false;
        }
        return false;
    }

    /**
     * Returns the launching intent as the result, carrying the net count, the review id, the full
     * list and its size under "reply".
     */
    private void activityBack() {
        Intent intent = getIntent();
        if (intent != null) {
            intent.putExtra("count", mReplyCount);
            intent.putExtra("reviewId", reviewId);
            intent.putParcelableArrayListExtra("replies", mDataList);
            intent.putExtra("reply", mDataList.size());
            setResult(RESULT_OK, intent);
        }
        finish();
        // The slide animation is set right after finish, which is when a transition override takes
        // effect.
        overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
    }

    @Override
    public void onSuccess(RequestType requestType, Object result) {
        switch (requestType) {
        // A new top-level reply comes back as a ReviewReply: the field is cleared, the reply
        // appended and scrolled to, and the count raised.
        case TYPE_ITEM_REPLY_SUBMIT: {
            mLoadingInfoView.hide();
            mReplyEditView.setText("");
            AppUtil.hideKeyboard(this);
            if (result != null && result instanceof ReviewReply) {
                mDataList.add(((ReviewReply) result));
                if (mDataList.size() > 0) {
                    mNoResult.setVisibility(View.GONE);
                }
                mExploreReplyAdapter.notifyDataSetChanged();
                mListView.setSelection(mDataList.size());

                mReplyCount++;
                ReviewReply review = (ReviewReply) result;
                // A reply earning 5 points shows "+5 " followed by the lowercased points label.
                if (review.points > 0) {
                    LitbPointsToast.makeText(ExploreReplyActivityV2.this,
                            "+" + review.points + " " + getString(R.string.points).toLowerCase(), Toast.LENGTH_SHORT).show();
                }

                Intent intent = new Intent();
                intent.setAction("ACTION_REFRESH_REPLY");
                intent.putExtra("reviewId", reviewId);
                intent.putExtra("reply", mDataList.size());
                // Listeners for ACTION_REFRESH_REPLY receive the review id and the new reply
                // total.
                BoxApplication.getLocalBroadcastManager().sendBroadcast(intent);
            }
            break;
        }
        // Loads the review's replies; a null array, an empty array or any exception while reading
        // the model shows the no-result view and opens the keyboard for a first reply.
        case TYPE_REVIEW_BY_ID: {
            mLoadingInfoView.hide();
            if (result != null) {
                try {
                    BabyReview model = (BabyReview) result;
                    ReviewReply[] reply = model.review_replies;
                    if (itemId == null) {
                        // An id already passed in is kept; only a missing one is taken from the
                        // model.
                        itemId = model.item_id;
                    }
                    ArrayList<ReviewReply> list = new ArrayList<ReviewReply>();
                    if (reply != null) {
                        for (ReviewReply review : reply) {
                            list.add(review);
                        }
                        int size = reply.length;
                        if (size == 0) {
                            mNoResult.setVisibility(View.VISIBLE);
                            showSoftKeyboard();
                        } else {
                            mNoResult.setVisibility(View.GONE);
                        }

                        if (mIsLoadMore) {
                            mDataList.addAll(list);
                        } else {
                            if (mDataList == null) {
                                mDataList = new ArrayList<ReviewReply>();
                            }
                            mDataList.clear();
                            mDataList.addAll(list);
                        }

                        mExploreReplyAdapter.notifyDataSetChanged();
                    } else {
                        mNoResult.setVisibility(View.VISIBLE);
                        showSoftKeyboard();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    mNoResult.setVisibility(View.VISIBLE);
                    showSoftKeyboard();
                }
            }
            break;
        }
        // Deletes the row queued first; with 3 rows and position 1 queued, the row goes, size
        // becomes 2 and the broadcast carries 2.
        case TYPE_REMOVE_REPLY_BYID: {
            hideProgressBar();
            if (mDeletePos.size() > 0) {
                int removePos = mDeletePos.get(0);
                int size = mDataList.size();
                // A position already past the end removes nothing and leaves the count alone, but
                // the entry is still consumed and the unchanged size broadcast.
                if (size > removePos) {
                    mDataList.remove(removePos);
                    size -= 1;
                    mExploreReplyAdapter.notifyDataSetChanged();
                    if (size == 0) {
                        mNoResult.setVisibility(View.VISIBLE);
                        showSoftKeyboard();
                    } else {
                        mNoResult.setVisibility(View.GONE);
                    }
                    mReplyCount--;
                }

                mDeletePos.remove(0);
                Intent intent = new Intent();
                intent.setAction("ACTION_REFRESH_REPLY");
                intent.putExtra("reviewId", reviewId);
                intent.putExtra("reply", size);
                BoxApplication.getLocalBroadcastManager().sendBroadcast(intent);
            }
            break;
        }
        // Applies the like toggle locally: is_like false with 4 likes becomes true with 5, and
        // true with 5 becomes false with 4.
        case TYPE_REVIEW_COMMENT_LIKE: {
            if (mLikeList.size() > 0 && mExploreReplyAdapter != null) {
                int pos = mLikeList.get(0);
                mLikeList.remove(0);
                if (pos < mDataList.size()) {
                    boolean is_like = mDataList.get(pos).is_like;
                    mDataList.get(pos).is_like = !is_like;
                    if (is_like == false) {
                        mDataList.get(pos).comment_like++;
                    } else {
                        mDataList.get(pos).comment_like--;
                    }
                    mExploreReplyAdapter.notifyDataSetChanged();
                }
            }
            break;
        }
        // A nested reply was posted: the field and hint reset whether or not a comment came back.
        case TYPE_REVIEW_COMMENT_REPLY: {
            hideProgressBar();
            AppUtil.hideKeyboard(this);
            mReplyEditView.setHint(getString(R.string.add_your_reply));
            mReplyEditView.setText("");
            BabyReview.CommentReply commentReply = (BabyReview.CommentReply) result;
            if (commentReply != null && mReplyCommentList.size() > 0) {
                int pos = mReplyCommentList.get(0);
                if (mDataList.size() > pos) {
                    if (mDataList.get(pos).commentReplies != null) {
                        // New nested comments go to the front, so the newest shows first; a row
                        // without a list gets a new one.
                        mDataList.get(pos).commentReplies.add(0, commentReply);
                    } else {
                        mDataList.get(pos).commentReplies = new ArrayList<CommentReply>();
                        mDataList.get(pos).commentReplies.add(commentReply);
                    }
                    // reply_count is raised separately because the row's count is not derived from
                    // the list size.
                    mDataList.get(pos).reply_count++;
                    mExploreReplyAdapter.notifyDataSetChanged();
                }
                // Clearing the target sends the next message to the review again.
                mCurrentComment = null;
                mReplyCommentList.remove(0);
            }
            break;
        }
        // Removes the selected comment from the first recorded row's nested list and lowers that
        // row's reply_count.
        case TYPE_REMOVE_COMMENT_REPLY: {
            hideProgressBar();
            int pos = mRemovePos.get(0);
            if (mCurrentComment != null) {
                // remove(Object) drops the first element equal to the selected comment, not an
                // element by index.
                mDataList.get(pos).commentReplies.remove(mCurrentComment);
                mDataList.get(pos).reply_count--;
                mCurrentComment = null;
                mExploreReplyAdapter.notifyDataSetChanged();
            }
            mRemovePos.remove(0);
            break;
        }
        }
    }

    @Override
    public void onLoadMore() {
    }

    /**
     * Reloads only with a stored session key and an empty list, so existing rows are never
     * refetched here.
     */
    @Override
    public void onRefresh() {
        mListView.stopLoadMore();
        if (!TextUtils.isEmpty(FileUtil.loadString("pref_sessionkey"))) {
            if (mDataList == null || mDataList.size() == 0) {
                loadReplies(false);
            }
        }
    }

    /**
     * The load mode is stored before the login check; when AppUtil.jumpLogin returns true nothing
     * is fetched and no loading view is shown.
     */
    private void loadReplies(boolean isLoadMore) {
        mIsLoadMore = isLoadMore;

        if (AppUtil.jumpLogin(this)) {
            return;
        }

        GetReviewByReviewIdRequest request = new GetReviewByReviewIdRequest(this);
        request.get(reviewId);
        mLoadingInfoView.showLoading();
    }

    /**
     * Both indicators are hidden first because the failing request may have shown either one.
     */
    @Override
    public void onFailure(RequestType requestType, Object message) {
        mLoadingInfoView.hide();
        hideProgressBar();
        switch (requestType) {
        // Dropping the oldest like position keeps later like responses paired with their own rows.
        case TYPE_REVIEW_COMMENT_LIKE:
            if (mLikeList.size() > 0) {
                mLikeList.remove(0);
            }
            // Without a network a connection hint replaces the server's message.
            if (!AppUtil.isNetworkAvailable(this)) {
                ToastUtil.showMessage(this, this.getString(R.string.pleaseCheckYourNetworkConnection));
            } else {
                ToastUtil.showMessage(this, message.toString());
            }
            break;
        case TYPE_REMOVE_REPLY_BYID:
        case TYPE_REMOVE_COMMENT_REPLY:
            // A failed delete drops its queued position, so the next delete response removes its
            // own row.
            ArrayList<Integer> pending = requestType == RequestType.TYPE_REMOVE_REPLY_BYID ? mDeletePos : mRemovePos;
            if (pending.size() > 0) {
                pending.remove(0);
            }
            // fall through
        default:
            // Other failures, including failed deletes after the fall-through, show a generic
            // error and the no-result view with the keyboard.
            ToastUtil.showMessage(this, getString(R.string.errormsg));
            if (mIsReviewOk) {
                mNoResult.setVisibility(View.VISIBLE);
                showSoftKeyboard();
            }
            break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.back:
            activityBack();
            break;
        // Sends through the same routing as the keyboard's send action.
        case R.id.sendBtn:
            String s = mReplyEditView.getText().toString().trim();
            if ("".equalsIgnoreCase(s) || !mIsReviewOk) {
                return;
            }

            if (mReplyCommentList.size() > 0) {
                submitReplyComment(s);
            } else {
                submitReply(s);
            }
            break;
        default:
            break;
        }
    }

    /**
     * Uses the activity's current item and review ids.
     */
    private void submitReply(String s) {
        submitReply(itemId, reviewId, s);
    }

    private void submitReply(String itemId, String reviewId, String reply) {
        if (reply.length() < 1) {
            return;
        }

        // AppUtil.jumpLogin returning true stops the post.
        if (AppUtil.jumpLogin(this)) {
            return;
        }

        ExploreReplyRequest request = new ExploreReplyRequest(this);
        request.get(itemId, reviewId, reply);
        // The loading view stays until the submit's success or failure hides it.
        mLoadingInfoView.showLoading();
    }

    /**
     * Posts a reply under the queued top-level reply, or under the selected nested comment when
     * one is set.
     */
    private void submitReplyComment(String reply) {
        if (TextUtils.isEmpty(reply) || mReplyCommentList.size() <= 0) {
            return;
        }
        int replyPos = mReplyCommentList.get(0);
        ReviewReply review = mDataList.get(replyPos);
        String commentId = "";
        if (mCurrentComment != null) {
            // With no nested comment selected the comment id sent is empty; the + "" turns each id
            // into its string form.
            commentId = mCurrentComment.reply_id + "";
        }

        ReviewCommentReplyRequest request = new ReviewCommentReplyRequest(this);
        request.post(review.reply_id + "", reply, commentId, review.review_id + "");
        // The progress bar is hidden by the comment-reply success case or by onFailure.
        showProgressBar();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        if (outState != null) {
            outState.putParcelableArrayList("review_reply", mDataList);
            outState.putString("review_id", reviewId);
            outState.putString("item_id", itemId);
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The layout listener is attached on each resume so keyboard detection runs while the
        // screen is shown.
        mActivityRootView.addOnLayoutChangeListener(this);
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight,
            int oldBottom) {
        int offset = oldBottom - bottom;
        // layout shrank by more than keyHeight: the soft keyboard came up
        if (oldBottom != 0 && bottom != 0 && offset > keyHeight) {
            return;
        }
        // layout grew by more than keyHeight: the soft keyboard went away
        if (oldBottom != 0 && bottom != 0 && bottom - oldBottom > keyHeight) {
            refreshEditText();
        }
    }

    /**
     * When the field is empty after the keyboard closes, the pending reply target and selected
     * comment are dropped and the default hint returns; a draft keeps its target.
     */
    public void refreshEditText() {
        if (mReplyEditView != null) {
            String s = mReplyEditView.getText().toString();
            if (!TextUtils.isEmpty(s)) {
                return;
            }
            if (mReplyCommentList.size() > 0) {
                mReplyCommentList.clear();
            }
            if (mCurrentComment != null) {
                mCurrentComment = null;
            }
            mReplyEditView.setHint(getString(R.string.add_your_reply));
        }
    }

    /**
     * Used after an empty or failed load so the user can start typing a first reply.
     */
    private void showSoftKeyboard() {
        mReplyEditView.requestFocus();
        mReplyEditView.findFocus();
        AppUtil.showKeyboard(mReplyEditView, ExploreReplyActivityV2.this);
    }

    /**
     * Enables send only for non-blank text and shows the trimmed length against the 3000 limit.
     */
    private final TextWatcher mReplyEditWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Length is counted after trimming: "  hi " counts 2 and shows "2/3000".
            int length = mReplyEditView.getText().toString().trim().length();
            // Whitespace-only text disables send and the counter falls back to "1/3000".
            if (length < 1) {
                sendImg.setClickable(false);
                sendImg.setEnabled(false);
            } else {
                if (length < 1 || mReplyEditView.getText().length() <= 0) {
                    return;
                }
                sendImg.setClickable(true);
                sendImg.setEnabled(true);
            }

            mReviewPromptView.setText((length <= 1 ? 1 : length) + "/3000");

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };
}
