/*
 * Stacks an ImageView under a centred play mark, which is shown for videos and hidden for
 * pictures. Every content setter except the two video setters resets the turn to 0, so a turn
 * applies only to the content it was made on. URLs and thumbnails load through Glide. The bitmap
 * and resource setters clear any Glide request first, so a late load cannot overwrite them.
 * getImageBitmap reads back whatever drawable is current and applies the turn.
 */
package com.zalleren.android.youtube.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zalleren.android.ui.widget.nineGridView.IReviewImage;
import com.zalleren.android.youtube.utils.LitbYouTubeUtils;

/**
 * Shows a review picture, or a video's thumbnail with a play mark. A picture can be turned by
 * quarter turns; getImageBitmap gives it as shown.
 */
public class YouTubeVideoView extends FrameLayout {
    /** Thumb modes: 1 the whole picture (preview), 2 cropped to the cell (grid). */
    public static final int THUMB_MODE_FIT = 1;
    public static final int THUMB_MODE_CROP = 2;

    private final ImageView mImageView;
    private final TextView mPlayMark;
    private IReviewImage mReviewImage;
    /**
     * Degrees turned. rotateBy's modulo keeps it within -359..359.
     */
    private int mRotation;

    public YouTubeVideoView(Context context) {
        this(context, null);
    }

    public YouTubeVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mImageView = new ImageView(context);
        addView(mImageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mPlayMark = new TextView(context);
        mPlayMark.setText("\u25B6");
        // The mark starts hidden; only setIReviewImage, setLocalVideo and setVideoId show it.
        mPlayMark.setVisibility(GONE);
        addView(mPlayMark, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    /**
     * Any mode other than THUMB_MODE_CROP, unknown values included, falls back to fitting the
     * whole picture.
     */
    public void setThumbMode(int mode) {
        mImageView.setScaleType(mode == THUMB_MODE_CROP ? ImageView.ScaleType.CENTER_CROP : ImageView.ScaleType.FIT_CENTER);
    }

    public void setIReviewImage(IReviewImage reviewImage) {
        mReviewImage = reviewImage;
        // A null image hides the mark. The turn is reset because it belonged to the previous
        // image.
        mPlayMark.setVisibility(reviewImage != null && reviewImage.isVideo() ? VISIBLE : GONE);
        resetRotation();
    }

    public void setImageBitmap(Bitmap bitmap) {
        resetRotation();
        // Clearing cancels a pending Glide load that would otherwise replace this bitmap when it
        // finishes.
        Glide.with(mImageView).clear(mImageView);
        mImageView.setImageBitmap(bitmap);
    }

    public void setImageResource(int resId) {
        resetRotation();
        Glide.with(mImageView).clear(mImageView);
        mImageView.setImageResource(resId);
    }

    public void setImageUrl(String url) {
        resetRotation();
        Glide.with(mImageView).load(url).into(mImageView);
    }

    /** A picked video: its first frame, kept as the item's thumbnail. */
    public void setLocalVideo(String path) {
        // The mark is shown even for an empty path. The rotation is kept, unlike in the picture
        // setters.
        mPlayMark.setVisibility(VISIBLE);
        Glide.with(mImageView).clear(mImageView);
        if (TextUtils.isEmpty(path)) return;
        // No bitmap is set for an empty path, or when no frame can be read (createVideoThumbnail
        // returns null).
        Bitmap thumb = ThumbnailUtils.createVideoThumbnail(path, MediaStore.Images.Thumbnails.MINI_KIND);
        if (thumb != null) {
            mImageView.setImageBitmap(thumb);
        }
    }

    /** A video already on YouTube. */
    public void setVideoId(String videoId) {
        mPlayMark.setVisibility(VISIBLE);
        // A thumbnail stored on the review image is preferred. The YouTube look-up is only tried
        // when there is none and the view's context is itself an Activity.
        String thumb = mReviewImage != null ? mReviewImage.getVideoThumb() : null;
        if (TextUtils.isEmpty(thumb) && getContext() instanceof android.app.Activity) {
            thumb = LitbYouTubeUtils.getInstance((android.app.Activity) getContext()).getThumbByVideoId(videoId);
        }
        if (!TextUtils.isEmpty(thumb)) {
            Glide.with(mImageView).load(thumb).into(mImageView);
        }
    }

    public void rotateBy(int degrees) {
        // Example: four calls with 90 give 90, 180, 270, then 0. Negative degrees give negative
        // values, such as -90.
        mRotation = (mRotation + degrees) % 360;
        mImageView.setRotation(mRotation);
    }

    private void resetRotation() {
        mRotation = 0;
        mImageView.setRotation(0);
    }

    /** The picture as shown, turned; null when there is none. */
    public Bitmap getImageBitmap() {
        Drawable drawable = mImageView.getDrawable();
        if (drawable == null) return null;
        Bitmap bitmap;
        if (drawable instanceof BitmapDrawable) {
            bitmap = ((BitmapDrawable) drawable).getBitmap();
        } else {
            // A drawable with no intrinsic size reports -1, and createBitmap rejects sizes below
            // 1, so each side is kept at 1 or more.
            int w = Math.max(1, drawable.getIntrinsicWidth());
            int h = Math.max(1, drawable.getIntrinsicHeight());
            bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, w, h);
            drawable.draw(canvas);
        }
        // With no turn, a BitmapDrawable's own bitmap is returned, the same one the view shows.
        if (bitmap == null || mRotation == 0) return bitmap;
        Matrix matrix = new Matrix();
        matrix.postRotate(mRotation);
        // The matrix turns the whole bitmap, and the result takes the turned bounds. A 400×300
        // picture turned 90 degrees comes back 300×400, with filtering smoothing the edges.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
