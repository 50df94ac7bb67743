/*
 * Drives a RecyclerView grid of review attachments (photos, local videos and uploaded video ids),
 * followed by trailing add cells whose number is the fixed item count. Binding reads each
 * ImageReviewItem and picks how to draw it. For a local video in status 1, binding also starts the
 * YouTube upload through the shared mListener, whose callbacks copy progress, status and link back
 * into the matching list entry and redraw that cell. Taps, long presses and deletes are only
 * forwarded to the listeners the host sets. The host's list is read live, so the host must notify
 * the adapter after changing it, and the Context must be an Activity for any upload to start.
 */
package com.zalleren.android.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.google.api.services.youtube.model.Video;
import com.zalleren.android.R;
import com.zalleren.android.business.webview.LitbWebViewActivity;
import com.zalleren.android.model.BusEvent;
import com.zalleren.android.model.ImageReviewItem;
import com.zalleren.android.ui.view.LitbCustomDialog;
import com.zalleren.android.youtube.error.ErrorCode;
import com.zalleren.android.youtube.thread.IRequestListener;
import com.zalleren.android.youtube.utils.LitbYouTubeUtils;
import com.zalleren.android.youtube.view.YouTubeVideoView;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class WriteReviewPhotoRecyclerAdapterV2 extends RecyclerView.Adapter<WriteReviewPhotoRecyclerAdapterV2.ViewHolder> {

    /**
     * One trailing add cell by default; with a count of 2, onBindViewHolder draws a video add cell
     * after the take-photo cell.
     */
    public static final int DEFAULT_FIXED_ITEM_COUNT = 1;

    private final Context mContext;
    /**
     * Single placeholder with a null path, returned by getItem for add cells instead of a list
     * entry.
     */
    private final ImageReviewItem mPhotoItem;
    private OnItemClickListener mOnItemClickListener;
    private OnItemLongClickListener mOnItemLongClickListener;
    private OnPhotoDeleteListener mOnPhotoDeleteListener;
    /**
     * The caller's list, kept by reference and never copied; binding and refreshNewVideoItem
     * tolerate null entries, which are drawn as a loading image.
     */
    private final ArrayList<ImageReviewItem> mImageList;
    /**
     * When true, items carrying a product id, price and name show the product badge, and a video
     * in the first cell stays long-clickable.
     */
    private final boolean mIsPost;

    private int mFixedItemCount = DEFAULT_FIXED_ITEM_COUNT;

    public WriteReviewPhotoRecyclerAdapterV2(
            Context context, ArrayList<ImageReviewItem> imageList, boolean isPost) {
        mContext = context;
        mImageList = imageList;
        mPhotoItem = new ImageReviewItem((String) null);
        mIsPost = isPost;
    }

    public int getFixedItemCount() {
        return mFixedItemCount;
    }

    public ImageReviewItem getItem(int position) {
        if (mImageList != null) {
            // With the default count of 1 the test reduces to position != size, so for 3 entries
            // positions 0 to 2 return entries and position 3 returns mPhotoItem; with a count of
            // 2, positions size and size + 1 both return it. Once the list holds 9 or more
            // entries, every position indexes the list.
            if (!(mImageList.size() == position - (getFixedItemCount() - 1)
                    || mImageList.size() == position) || mImageList.size() >= 9) {
                return mImageList.get(position);
            }
        }
        return mPhotoItem;
    }


    @Override
    public int getItemCount() {
        // No list yet, so only the add cells are counted.
        if (mImageList == null) {
            return getFixedItemCount();
        } else {
            // At exactly 9 entries the add cells disappear, so 9 entries give 9 cells while 8
            // entries give 8 plus the fixed count.
            if (mImageList.size() == 9) {
                return mImageList.size();
            } else {
                return mImageList.size() + getFixedItemCount();
            }
        }
    }

    /**
     * Counts entries with a local video path but no video link, whatever their upload status; the
     * list and its entries must be non-null here.
     */
    public int getUnavailableVideoCount() {
        int count = 0;
        for (ImageReviewItem item : mImageList) {
            if (!TextUtils.isEmpty(item.mVideoPath) && TextUtils.isEmpty(item.mVideoLink)) {
                count++;
            }
        }
        return count;
    }

    public void reUploadFailedVideos() {
        for (ImageReviewItem item : mImageList) {
            // Only entries in status 4, the state drawn with the failed tip, are resent, and they
            // go through uploadVideo rather than the compressAndUploadVideo call used at bind
            // time.
            if (!TextUtils.isEmpty(item.mVideoPath) && TextUtils.isEmpty(item.mVideoLink) && item.mUploadStatus == 4) {
                LitbYouTubeUtils.getInstance((Activity) mContext).uploadVideo(mListener, item);
            }
        }
    }

    /** Without the custom photo zone the grid has no add cells: the product takes no pictures. */
    public void setShowCustomPhotoZone(boolean show) {
        // Notifies because the item count and the position of the add cells both depend on the
        // fixed count.
        mFixedItemCount = show ? DEFAULT_FIXED_ITEM_COUNT : 0;
        notifyDataSetChanged();
    }

    public void setFixedItemCount(int fixedItemCount) {
        // Unlike setShowCustomPhotoZone this does not notify, so the caller must refresh the
        // adapter for the new count to show.
        mFixedItemCount = fixedItemCount;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(ViewHolder viewHolder);
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        mOnItemLongClickListener = listener;
    }


    public interface OnPhotoDeleteListener {
        void onPhotoDelete(int position);
    }

    public void setOnPhotoDeleteListener(OnPhotoDeleteListener listener) {
        mOnPhotoDeleteListener = listener;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final ImageReviewItem imageItem = getItem(position);
        // A recycled holder may still show the previous item, its progress and its upload tips, so
        // all per-item state is reset before the branches below set it again.
        holder.mYouTubeVideoView.setIReviewImage(null);
        holder.mYouTubeVideoView.setThumbMode(2);
        holder.mProgressBar.setVisibility(View.GONE);
        holder.mTipUploadFailed.setVisibility(View.GONE);
        holder.mTipUploading.setVisibility(View.GONE);
        // The last position is the video add cell only when the fixed count is 2; with 1 the index
        // equals the item count and never matches. For example, 3 entries and a count of 2 give 5
        // cells, with cell 4 for video and cell 3 for taking a photo. Add cells are drawn only
        // while fewer than 9 entries exist.
        if (position == (getItemCount() - (getFixedItemCount() - 1)) && mImageList.size() < 9) {
            holder.mYouTubeVideoView.setImageResource(R.drawable.ic_write_review_video);
            holder.mProduct.setVisibility(View.GONE);
            holder.mDelete.setVisibility(View.GONE);
        } else if (position == (getItemCount() - getFixedItemCount()) && mImageList.size() < 9) {
            holder.mYouTubeVideoView.setImageResource(R.drawable.write_review_take_pic_v2);
            holder.mProduct.setVisibility(View.GONE);
            holder.mDelete.setVisibility(View.GONE);
        } else {
            holder.mDelete.setVisibility(View.VISIBLE);

            holder.mYouTubeVideoView.setIReviewImage(imageItem);
            if (imageItem == null) {
                holder.mYouTubeVideoView.setImageResource(R.drawable.cateloading);
            } else if (!TextUtils.isEmpty(imageItem.mVideoPath)) { //local video
                if (imageItem.mUploadStatus == 2) {
                    holder.mProgressBar.setVisibility(View.VISIBLE);
                    // The bar shows what remains, max minus the progress: with a max of 100 and
                    // progress 30 it shows 70.
                    holder.mProgressBar.setProgress(holder.mProgressBar.getMax() - imageItem.mVideoUploadProgress);
                    holder.mTipUploading.setVisibility(View.VISIBLE);
                } else if (imageItem.mUploadStatus == 4) {
                    holder.mProgressBar.setVisibility(View.VISIBLE);
                    holder.mProgressBar.setProgress(100);
                    holder.mTipUploadFailed.setVisibility(View.VISIBLE);
                } else {
                    holder.mProgressBar.setVisibility(View.GONE);
                }
                holder.mYouTubeVideoView.setLocalVideo(imageItem.mVideoPath);

                // A local video in status 1 with no link starts its compressed upload here, on
                // bind. A false return is recorded on the item as status 4 with zero progress and
                // drawn as failed at once.
                if (!uploadVideo(imageItem)) {
                    imageItem.mUploadStatus = 4;
                    imageItem.mVideoUploadProgress = 0;
                    holder.mProgressBar.setVisibility(View.VISIBLE);
                    holder.mProgressBar.setProgress(100);
                    holder.mTipUploadFailed.setVisibility(View.VISIBLE);
                }
            } else if (!TextUtils.isEmpty(imageItem.mVideoLink)) { //uploaded video
                holder.mYouTubeVideoView.setVideoId(imageItem.mVideoLink);
            } else if (TextUtils.isEmpty(imageItem.mSourceImgPath)) {
                holder.mYouTubeVideoView.setImageUrl(imageItem.mLoadBigPath);
            } else {
                // The local file is decoded at full size; a null bitmap, for example from an
                // unreadable file, shows the loading image.
                Bitmap bm = BitmapFactory.decodeFile(imageItem.mSourceImgPath);
                if (bm != null) {
                    holder.mYouTubeVideoView.setImageBitmap(bm);
                } else {
                    holder.mYouTubeVideoView.setImageResource(R.drawable.cateloading);
                }
            }

            if (imageItem != null && mIsPost ) {
                if (!TextUtils.isEmpty(imageItem.product_id) && !TextUtils.isEmpty(imageItem.price) && !TextUtils.isEmpty(imageItem.product_name)) {
                    holder.mProduct.setVisibility(View.VISIBLE);
                } else {
                    holder.mProduct.setVisibility(View.GONE);
                }
            }else {
                holder.mProduct.setVisibility(View.GONE);
            }

            // The first cell, when it holds a video and this is not a post, gets no long-click
            // handler; every other item cell forwards long presses with its holder.
            if (position == 0 && imageItem != null && imageItem.isVideo() && !mIsPost) {
                holder.mYouTubeVideoView.setOnLongClickListener(null);
            } else {
                holder.mYouTubeVideoView.setOnLongClickListener(new View.OnLongClickListener() {

                    @Override
                    public boolean onLongClick(View v) {
                        if (mOnItemLongClickListener != null) {
                            mOnItemLongClickListener.onItemLongClick(holder);
                        }
                        // Returning false leaves the long press unconsumed.
                        return false;
                    }
                });
            }
        }

        // Add cells get these handlers too, so tapping an add cell also reaches onItemClick; both
        // handlers report the position captured when the cell was bound.
        holder.mDelete.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (mOnPhotoDeleteListener != null) {
                    mOnPhotoDeleteListener.onPhotoDelete(position);
                }
            }
        });
        holder.mYouTubeVideoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(position);
                }
            }
        });

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.layout_grid_item_write_review_photo_v2, null);
        return new ViewHolder(rootView);
    }

    /**
     * Finds the first entry whose mVideoPath equals the callback item's, copies its progress,
     * status and link, and redraws only that cell; a null item or no match changes nothing.
     */
    private void refreshNewVideoItem(ImageReviewItem imgReviewItem) {
        if (null == imgReviewItem) {
            return;
        }

        for (int i = 0; i < mImageList.size(); i++) {
            ImageReviewItem imgItem = mImageList.get(i);
            if (imgItem == null) {
                continue;
            }
            if (imgItem.mVideoPath != null
                    && imgItem.mVideoPath.equals(imgReviewItem.mVideoPath)) {
                imgItem.mVideoUploadProgress = imgReviewItem.mVideoUploadProgress;
                imgItem.mUploadStatus = imgReviewItem.mUploadStatus;
                imgItem.mVideoLink = imgReviewItem.mVideoLink;

                notifyItemChanged(i);
                break;
            }
        }
    }

    /**
     * Shared by both upload starters; each callback that carries an ImageReviewItem pushes the
     * item's state into the list through refreshNewVideoItem. onProgress ignores its progress
     * argument, and the cell reads mVideoUploadProgress from the item instead.
     */
    private final IRequestListener<Video> mListener = new IRequestListener<Video>() {

        @Override
        public void onStart(Object requestParams) {
            if (requestParams instanceof ImageReviewItem) {
                ImageReviewItem imgItem = (ImageReviewItem) requestParams;
                refreshNewVideoItem(imgItem);
            }

        }

        @Override
        public void onProgress(Object requestParams, int progress) {
            if (requestParams instanceof ImageReviewItem) {
                ImageReviewItem imgItem = (ImageReviewItem) requestParams;
                refreshNewVideoItem(imgItem);
            }

        }

        @Override
        public void onSuccess(Object requestParams, Video video) {
            if (requestParams instanceof ImageReviewItem) {
                ImageReviewItem imgItem = (ImageReviewItem) requestParams;
                refreshNewVideoItem(imgItem);
            }
            // Success and failure both post the review refresh event, even when requestParams is
            // not an item.
            EventBus.getDefault().post(new BusEvent("busevent_msg_review_refresh_submit"));
        }

        @Override
        public void onFailed(Object requestParams, ErrorCode errorCode) {
            if (requestParams instanceof ImageReviewItem) {
                ImageReviewItem imgItem = (ImageReviewItem) requestParams;
                refreshNewVideoItem(imgItem);
                // Only the not-logged-in error opens the sign-in dialog; other failures just
                // redraw the cell.
                if (errorCode == ErrorCode.NOT_LOGGED_IN_ON_YOUTUBE) {
                    showUploadFailedDialog();
                }
            }
            EventBus.getDefault().post(new BusEvent("busevent_msg_review_refresh_submit"));
        }
    };
    /**
     * Built on first need and reused for later failures.
     */
    private LitbCustomDialog mUploadFailedDialg;

    private void showUploadFailedDialog() {
        if (null == mUploadFailedDialg) {
            mUploadFailedDialg = new LitbCustomDialog.Builder(mContext).setCustomTitle(R.string.video_upload_failed_dialog_title).setCustomContent(R.string.video_upload_failed_dialog_content).setLeftBtn(R.string.Cancel, -1, null).setRightBtn(R.string.OK, -1, new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The OK button opens the web view, titled with the YouTube sign-in string.
                    Intent webViewIntent = new Intent(mContext, LitbWebViewActivity.class);
                    webViewIntent.putExtra("title", mContext.getString(R.string.sign_in_youtube));
                    webViewIntent.putExtra("url", "");
                    mContext.startActivity(webViewIntent);
                }
            }).create();
        }

        // Showing is skipped while the dialog is visible, so several failed uploads produce one
        // dialog.
        if (!mUploadFailedDialg.isShowing()) {
            mUploadFailedDialg.show();
        }
    }

    /**
     * Returns true when no upload is needed or the item is not in status 1, so only a false from
     * compressAndUploadVideo signals failure to onBindViewHolder.
     */
    private boolean uploadVideo(ImageReviewItem item) {
        if (!TextUtils.isEmpty(item.mVideoPath) && TextUtils.isEmpty(item.mVideoLink)) {
            if (item.mUploadStatus == 1) {
                return LitbYouTubeUtils.getInstance((Activity) mContext).compressAndUploadVideo(mListener, item);
            }
        }
        return true;
    }

    /**
     * Looks up the cell's views by id once, when the holder is created, so binding reuses them.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        private final View mDelete;
        private final View mProduct;
        private final YouTubeVideoView mYouTubeVideoView;
        private final ProgressBar mProgressBar;
        private final View mTipUploading;
        private final View mTipUploadFailed;

        public ViewHolder(View view) {
            super(view);
            mDelete = view.findViewById(R.id.iv_grid_item_write_review_photo_delete);
            mProduct = view.findViewById(R.id.iv_grid_item_write_review_photo_product);
            mYouTubeVideoView = (YouTubeVideoView) view.findViewById(R.id.ytvv_grid_item_write_review_photo_img);
            mProgressBar = (ProgressBar) view.findViewById(R.id.pb_grid_item_write_review_photo_progress);
            mTipUploading = view.findViewById(R.id.tv_grid_item_write_review_uploading);
            mTipUploadFailed = view.findViewById(R.id.tv_grid_item_write_review_uploadfailed);
        }
    }
}
