/*
 * Keeps a list of YouTube link entries in step with editable rows, and checks each link against
 * YouTube by video id. Typing in a row writes the text back to its EmbedVideo and marks it
 * unchecked. checkLink turns the text into an id with getIdFromLink, searches for that id, and on
 * the callback marks the entry available or unavailable and refreshes its row. checkAll starts a
 * check for every unchecked, non-empty entry and calls its listener once the number of callbacks
 * reaches the number started. addNewItem appends a row and checks the row that was last before it.
 */
package com.zalleren.android.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.api.services.youtube.model.Video;
import com.zalleren.android.R;
import com.zalleren.android.youtube.error.ErrorCode;
import com.zalleren.android.youtube.thread.IRequestListener;
import com.zalleren.android.youtube.utils.LitbYouTubeUtils;

import java.util.ArrayList;

public class YouTubeEmbedVideoAdapter extends RecyclerView.Adapter<YouTubeEmbedVideoAdapter.EmbedVideoHolder> {
    private final Context mContext;
    private final ArrayList<EmbedVideo> mData;
    /**
     * mUnCheckedSum and mCheckedSum are shared by checkAll and the search callbacks. The first
     * counts the checks started, the second counts the callbacks received, and both are reset to 0
     * once completion fires.
     */
    private int mUnCheckedSum = 0;
    private int mCheckedSum = 0;
    private OnEmbedVideoChangeListener mOnEmbedVideoChangeListener;
    private OnKeyboardNextClickListener mOnKeyboardNextClickListener;

    public void setOnKeyboardNextClickListener(OnKeyboardNextClickListener mOnKeyboardNextClickListener) {
        this.mOnKeyboardNextClickListener = mOnKeyboardNextClickListener;
    }

    public interface OnEmbedVideoChangeListener {
        void onEmbenVideoChanged();
    }

    public interface OnCheckCompleteListener {
        void onCheckComplete();
    }

    public interface OnKeyboardNextClickListener {
        void onNextClick();
    }

    private EmbedVideo getItem(int position) {
        if (mData == null){
            return null;
        }
        return mData.get(position);
    }

    public void setOnCheckCompleteListener(OnCheckCompleteListener completeListener) {
    }

    public void setOnEmbedVideoChangeListener(OnEmbedVideoChangeListener listener) {
        mOnEmbedVideoChangeListener = listener;
    }

    public YouTubeEmbedVideoAdapter(Context context, ArrayList<EmbedVideo> data) {
        mContext = context;
        mData = data;
    }

    @NonNull
    @Override
    public EmbedVideoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_item_youtube_embed_video, parent, false);
        return new EmbedVideoHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull EmbedVideoHolder holder, int position) {
        EmbedVideo item = getItem(position);
        // A recycled holder still carries the watcher from its previous bind, stored in its tag.
        // Removing it first stops the setText below from writing into an old position.
        TextWatcher preTextWatcher = (TextWatcher) holder.mEtLink.getTag();
        holder.mEtLink.removeTextChangedListener(preTextWatcher);

        holder.mEtLink.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_NEXT){
                    if (mOnKeyboardNextClickListener != null){
                        mOnKeyboardNextClickListener.onNextClick();
                        return true;
                    }
                }
                return false;
            }
        });
        // The text is only set when it differs, and before the new watcher is attached, so
        // rebinding does not trigger afterTextChanged and clear the entry's checked flag.
        if (!holder.mEtLink.getText().toString().equals(item.displayText)) {
            if (TextUtils.isEmpty(item.displayText)) {
                holder.mEtLink.setText("");
            } else {
                holder.mEtLink.setText(item.displayText);
            }
        }
        TextWatcher saveTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                mData.get(position).displayText = s.toString();
                // Any edit invalidates the last check result, so the next checkAll validates this
                // entry again.
                mData.get(position).checked = false;
                if (mOnEmbedVideoChangeListener != null) {
                    mOnEmbedVideoChangeListener.onEmbenVideoChanged();
                }
            }
        };
        holder.mEtLink.addTextChangedListener(saveTextWatcher);
        // The tag keeps this watcher so that the next bind of this holder can detach it.
        holder.mEtLink.setTag(saveTextWatcher);
        // available is only set to false by a failed check or an id mismatch in checkLink, so new
        // and edited entries show no error until a check fails.
        if (item.available) {
            holder.mEtLink.setError(null);
        } else {
            holder.mEtLink.setError(mContext.getString(R.string.wrong_embed_video));
        }

        // The position is stored at bind time and read back at click time.
        holder.mDelete.setTag(position);
        holder.mDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The last remaining row is cleared instead of removed, so the list keeps at least
                // one entry.
                if (getItemCount() == 1) {
                    holder.mEtLink.setText("");
                    holder.mEtLink.setError(null);
                    mData.get(0).available = true;
                } else {
                    mData.remove((int) holder.mDelete.getTag());
                    // A full refresh rebinds every row, so the positions held in tags and watchers
                    // match the shifted indices.
                    notifyDataSetChanged();
                }
                if (mOnEmbedVideoChangeListener != null) {
                    mOnEmbedVideoChangeListener.onEmbenVideoChanged();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        if (mData == null){
            return 0;
        }
        return mData.size();
    }

    /**
     * Expects at least one existing entry, because index size - 2 is read after the append. For
     * example, going from 1 to 2 entries checks index 0.
     */
    public void addNewItem() {
        mData.add(new EmbedVideo());
        notifyItemInserted(mData.size() - 1);
        // check the item that was last before the new one
        EmbedVideo lastButOne = mData.get(mData.size() - 2);
        if (!TextUtils.isEmpty(lastButOne.displayText)) {
            // The check runs with a null listener, so the checkAll counters are not touched.
            checkLink(null, mData.size() - 2, lastButOne.displayText);
        }
    }

    /**
     * For example, with three entries where one is empty, one is already checked and one is
     * unchecked, mUnCheckedSum becomes 1 and completion fires after one callback. If nothing needs
     * checking, the listener is called at once below.
     */
    public void checkAll(OnCheckCompleteListener listener) {
        mUnCheckedSum = 0;
        mCheckedSum = 0;
        for (int position = 0; position < getItemCount(); position++) {
            EmbedVideo item = mData.get(position);
            if (!TextUtils.isEmpty(item.displayText)) {
                if (!item.checked) {
                    mUnCheckedSum++;
                    checkLink(listener, position, item.displayText);
                }
            }
        }
        if (listener != null) {
            if (mUnCheckedSum == 0) {
                listener.onCheckComplete();
            }
        }
    }

    /**
     * A request is only made when the context is an Activity. Otherwise no callback arrives and
     * the entry keeps its current state.
     */
    private void checkLink(OnCheckCompleteListener listener, int position, String link) {
        final String videoId = getIdFromLink(link);
        final EmbedVideo item = mData.get(position);
        Context context = mContext;
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            LitbYouTubeUtils.getInstance(activity).searchVideoById(new IRequestListener<Video>() {
                @Override
                public void onStart(Object tag) {

                }

                @Override
                public void onSuccess(Object tag, Video result) {
                    String id = result.getId();
                    // A result whose id differs from the requested one is handled as a failure
                    // through onFailed with ErrorCode.UNDEFINED.
                    if (videoId.equals(id)) {
                        // The entry is held by reference, so indexOf finds its current row after
                        // deletions. Comparing the text drops the result if the entry was removed
                        // or edited while the request ran.
                        int current = mData.indexOf(item);
                        if (current >= 0 && link.equals(item.displayText)) {
                            item.link = id;
                            item.available = true;
                            item.checked = true;
                            notifyItemChanged(current);
                        }
                        if (listener != null) {
                            // Each callback counts one finished check. When the count reaches the
                            // number started, completion fires and both counters are reset for the
                            // next checkAll.
                            mCheckedSum++;
                            if (mCheckedSum >= mUnCheckedSum) {
                                listener.onCheckComplete();
                                mUnCheckedSum = 0;
                                mCheckedSum = 0;
                            }
                        }
                    } else {
                        onFailed(tag, ErrorCode.UNDEFINED);
                    }
                }

                @Override
                public void onFailed(Object tag, ErrorCode errorCode) {
                    int current = mData.indexOf(item);
                    if (current >= 0 && link.equals(item.displayText)) {
                        item.available = false;
                        item.checked = true;
                        notifyItemChanged(current);
                    }
                    if (listener != null) {
                        mCheckedSum++;
                        if (mCheckedSum >= mUnCheckedSum) {
                            listener.onCheckComplete();
                            mUnCheckedSum = 0;
                            mCheckedSum = 0;
                        }
                    }
                }

                @Override
                public void onProgress(Object tag, int progress) {

                }
            }, videoId);
        }
    }

    // Extracts the video id from a "v=" or "embed/" link, or the last path segment of other links
    private String getIdFromLink(String originText) {
        String lastPartLink = originText.trim();
        // Text that does not start with "http" is returned trimmed and treated as a bare video id.
        if (!TextUtils.isEmpty(lastPartLink) && lastPartLink.startsWith("http")) {
            if (lastPartLink.contains("v=")) {
                lastPartLink = lastPartLink.substring(lastPartLink.indexOf("v=") + 2);
            } else if (lastPartLink.contains("embed/")) {
                lastPartLink = lastPartLink.substring(lastPartLink.indexOf("embed/") + 6);
            } else {
                int lastDiagonal = lastPartLink.lastIndexOf("/");
                if (lastDiagonal >= 0) {
                    lastPartLink = lastPartLink.substring(lastDiagonal + 1);
                }
            }
            lastPartLink = lastPartLink.replaceAll("[?&#].*$", "");
        }
        return lastPartLink;
    }

    /**
     * Requests focus when it is created, so the field of a newly created row takes the input
     * focus.
     */
    public static class EmbedVideoHolder extends RecyclerView.ViewHolder {
        public EditText mEtLink;
        public View mDelete;

        public EmbedVideoHolder(@NonNull View itemView) {
            super(itemView);
            mEtLink = itemView.findViewById(R.id.et_item_youtube_embed_video_link);
            mDelete = itemView.findViewById(R.id.iv_item_youtube_embed_video_delete);
            mEtLink.requestFocus();
            mEtLink.requestFocusFromTouch();
        }
    }

    /**
     * displayText is the text the user typed. link holds the id confirmed by a successful check.
     * available controls the error shown on the row. checked means the stored result applies to
     * the current displayText.
     */
    public static class EmbedVideo {
        public String displayText = "";
        public String link = "";
        public boolean available = true;
        public boolean checked = false;
    }
}
