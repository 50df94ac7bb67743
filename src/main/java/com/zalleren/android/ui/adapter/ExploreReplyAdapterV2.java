/*
 * Builds every row anew in code and ignores convertView. A row holds the reply's author and text,
 * an action line with the like and reply counts, then one indented line per comment. Clicks are
 * not handled here but passed to the three listeners the screen sets. Each view stores the
 * listener in force when it is built, so a listener set later applies only after the list redraws.
 * The tags and ids set on each view are how those listeners learn which reply or comment was hit.
 */
package com.zalleren.android.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalleren.android.R;
import com.zalleren.android.model.BabyReview;

import java.util.List;

/**
 * The replies to a review, each with the comments made on it. The screens' listeners find the
 * reply by view tags: the like button's tag is the position; the reply button's and each comment's
 * id is the position, with the comment (or null) under R.id.communicate_BabyReview_CommentReply; a
 * long press carries the position under R.id.communicate_position as well.
 */
public class ExploreReplyAdapterV2 extends BaseAdapter {
    private final Context mContext;
    private final List<BabyReview.ReviewReply> mDataList;
    /**
     * Any of the three listeners may be null; a null delete listener still consumes the long
     * press.
     */
    private View.OnClickListener mLikeClickListener;
    private View.OnClickListener mReplyClickListener;
    private View.OnClickListener mDeleteItemClickListener;

    public ExploreReplyAdapterV2(Context context, List<BabyReview.ReviewReply> dataList) {
        mContext = context;
        mDataList = dataList;
    }

    public void setLikeClickListener(View.OnClickListener listener) {
        mLikeClickListener = listener;
    }

    public void setReplyClickListener(View.OnClickListener listener) {
        mReplyClickListener = listener;
    }

    public void setDeleteItemClickListener(View.OnClickListener listener) {
        mDeleteItemClickListener = listener;
    }

    @Override
    public int getCount() {
        // A null list shows no rows; getItem works only for positions below this count.
        return mDataList == null ? 0 : mDataList.size();
    }

    @Override
    public BabyReview.ReviewReply getItem(int position) {
        return mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BabyReview.ReviewReply reply = getItem(position);
        LinearLayout row = new LinearLayout(mContext);
        row.setOrientation(LinearLayout.VERTICAL);
        TextView text = new TextView(mContext);
        // A null name or text prints as empty; for example, a null name with text "Hi" gives ":
        // Hi".
        text.setText((reply.customer_name == null ? "" : reply.customer_name) + ": " + (reply.reply_text == null ? "" : reply.reply_text));
        bindLongPress(text, position, null);
        row.addView(text);

        LinearLayout actions = new LinearLayout(mContext);
        TextView like = new TextView(mContext);
        // A filled heart if the user liked the reply and an outline otherwise, then the like
        // count; for example, a liked reply with 5 likes shows the filled heart then 5.
        like.setText((reply.is_like ? "\u2665 " : "\u2661 ") + reply.comment_like);
        like.setTag(position);
        like.setOnClickListener(mLikeClickListener);
        actions.addView(like);
        TextView replyButton = new TextView(mContext);
        replyButton.setText(mContext.getString(R.string.reply) + " " + reply.reply_count);
        replyButton.setPadding(24, 0, 0, 0);
        // The id carries the row position for the listener, so the reply button and the comments
        // of a row share one id, and the same id appears in every list that reaches that position.
        replyButton.setId(position);
        // A null comment tag marks the tap as an answer to the reply itself rather than to one of
        // its comments.
        replyButton.setTag(R.id.communicate_BabyReview_CommentReply, null);
        replyButton.setOnClickListener(mReplyClickListener);
        actions.addView(replyButton);
        row.addView(actions);

        if (reply.commentReplies != null) {
            for (BabyReview.CommentReply comment : reply.commentReplies) {
                TextView commentView = new TextView(mContext);
                commentView.setPadding(32, 0, 0, 0);
                commentView.setText((comment.customer_name == null ? "" : comment.customer_name) + ": " + (comment.reply_text == null ? "" : comment.reply_text));
                commentView.setId(position);
                // Comment lines share mReplyClickListener with the reply button; this non-null tag
                // is what tells them apart.
                commentView.setTag(R.id.communicate_BabyReview_CommentReply, comment);
                commentView.setOnClickListener(mReplyClickListener);
                // Each comment gets its own long press so that a delete can target that one
                // comment.
                bindLongPress(commentView, position, comment);
                row.addView(commentView);
            }
        }
        return row;
    }

    /** A long press asks to delete the reply (comment null) or the comment. */
    private void bindLongPress(View view, int position, BabyReview.CommentReply comment) {
        // These tags are written at bind time so they are present before any press.
        view.setTag(R.id.communicate_position, position);
        if (comment == null) view.setTag(R.id.communicate_BabyReview_CommentReply, null);
        // The tags are written again at press time, so the listener reads this view's own position
        // and comment. Returning true consumes the long press, so no click follows it.
        view.setOnLongClickListener(v -> {
            v.setTag(R.id.communicate_position, position);
            v.setTag(R.id.communicate_BabyReview_CommentReply, comment);
            if (mDeleteItemClickListener != null) mDeleteItemClickListener.onClick(v);
            return true;
        });
    }
}
