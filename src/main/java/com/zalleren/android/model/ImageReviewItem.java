/*
 * Holds one picture or video of a review and can be passed in a Parcel. A new picture is copied
 * from the chosen file into the cache folder, and its size is read without decoding its pixels.
 * Rotating decodes that copy, turns it and writes a fresh JPEG that replaces mSourceImgPath along
 * with the width and height. getImageUrl prefers the local file to the server address, and isVideo
 * tells videos from pictures by whether either video field is set.
 */
package com.zalleren.android.model;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.zalleren.android.ui.widget.nineGridView.IReviewImage;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;

/**
 * A picture or video of a review being written: either one already on the server (mImageUrl is
 * its id, mLoadBigPath/mLoadSmallPath its addresses) or a new one picked on the phone, copied into
 * the cache folder (mSourceImgPath) so it can be rotated before it is uploaded.
 */
public class ImageReviewItem implements Parcelable, IReviewImage {
    public String mCacheDir;
    public String mSourceImgPath;
    public String mImageUrl;
    public String mLoadBigPath;
    public String mLoadSmallPath;
    public int mImageWidth;
    public int mImageHeight;
    public int mRotatedDegree;
    public boolean mIsNew;
    public String mVideoPath;
    public String mVideoLink;
    public String mVideoThumb;
    /** Upload state of a video; 4 means uploaded. */
    public int mUploadStatus;
    public int mVideoUploadProgress;
    public String price;
    public String currency;
    public String product_id;
    public String product_name;
    public String product_img;

    public ImageReviewItem(String cacheDir) {
        mCacheDir = cacheDir;
    }

    /** A new picture: the file at sourcePath is copied into cacheDir. */
    public ImageReviewItem(String cacheDir, String sourcePath) {
        this(cacheDir);
        mSourceImgPath = copyToCache(sourcePath);
        BitmapFactory.Options options = new BitmapFactory.Options();
        // With inJustDecodeBounds set, decodeFile only fills outWidth and outHeight and builds no
        // bitmap, so even a large photo costs no pixel memory here.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(mSourceImgPath, options);
        mImageWidth = options.outWidth;
        mImageHeight = options.outHeight;
    }

    private String copyToCache(String sourcePath) {
        // Without a cache folder or a source path nothing is copied, and the original file is used
        // where it is.
        if (TextUtils.isEmpty(mCacheDir) || TextUtils.isEmpty(sourcePath)) return sourcePath;
        // The random UUID keeps two picked files with the same name, such as IMG_1.jpg from two
        // albums, from overwriting each other's copy.
        File target = new File(mCacheDir, "review_" + UUID.randomUUID() + "_" + new File(sourcePath).getName());
        try (InputStream in = new FileInputStream(sourcePath); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
            return target.getAbsolutePath();
        } catch (Exception e) {
            // On any failure the partial copy is removed and the original path is returned, so the
            // item still points at a readable file.
            target.delete();
            return sourcePath;
        }
    }

    /** Rotates the picture file by degree and keeps the result as this item's new file to upload. */
    public void saveSourcePic(int degree) {
        if (TextUtils.isEmpty(mSourceImgPath)) return;
        Bitmap bitmap = BitmapFactory.decodeFile(mSourceImgPath);
        if (bitmap == null) return;
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        // With a matrix rotated by 90 or 270 degrees, the new bitmap's width and height swap
        // (4000x3000 becomes 3000x4000), and saveSourcePic(Bitmap) records those swapped sizes.
        Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        saveSourcePic(rotated);
    }

    /** Keeps a shown (already rotated) picture as this item's new file to upload. */
    public void saveSourcePic(Bitmap bitmap) {
        if (bitmap == null || TextUtils.isEmpty(mCacheDir)) return;
        File target = new File(mCacheDir, "review_" + System.currentTimeMillis() + ".jpg");
        // The path, sizes and mIsNew change only when the JPEG was written, so a failed write
        // keeps the previous file and size.
        if (writeBitmap(bitmap, target)) {
            mSourceImgPath = target.getAbsolutePath();
            mImageWidth = bitmap.getWidth();
            mImageHeight = bitmap.getHeight();
            mIsNew = true;
        }
    }

    private static boolean writeBitmap(Bitmap bitmap, File file) {
        try (OutputStream out = new FileOutputStream(file)) {
            // JPEG quality runs from 0 to 100; 90 keeps most detail at a smaller file size.
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public String getImageUrl() {
        // A local file, whether newly picked or rotated, is shown instead of the server copy at
        // mLoadBigPath.
        return !TextUtils.isEmpty(mSourceImgPath) ? mSourceImgPath : mLoadBigPath;
    }

    @Override
    public String getVideoThumb() {
        return mVideoThumb;
    }

    @Override
    public void setVideoThumb(String thumb) {
        mVideoThumb = thumb;
    }

    @Override
    public String getLocalVideoPath() {
        return mVideoPath;
    }

    @Override
    public String getYouTubeVideoId() {
        return mVideoLink;
    }

    @Override
    public boolean isVideo() {
        return !TextUtils.isEmpty(mVideoPath) || !TextUtils.isEmpty(mVideoLink);
    }

    @Override
    public boolean isUnApproved() {
        return false;
    }

    /**
     * Fields must be read in exactly the order writeToParcel writes them, so a new field has to be
     * added at the same position in both methods.
     */
    protected ImageReviewItem(Parcel in) {
        mCacheDir = in.readString();
        mSourceImgPath = in.readString();
        mImageUrl = in.readString();
        mLoadBigPath = in.readString();
        mLoadSmallPath = in.readString();
        mImageWidth = in.readInt();
        mImageHeight = in.readInt();
        mRotatedDegree = in.readInt();
        // The boolean travels as an int, 1 for true and 0 for false, matching how writeToParcel
        // stores it.
        mIsNew = in.readInt() != 0;
        mVideoPath = in.readString();
        mVideoLink = in.readString();
        mVideoThumb = in.readString();
        mUploadStatus = in.readInt();
        mVideoUploadProgress = in.readInt();
        price = in.readString();
        currency = in.readString();
        product_id = in.readString();
        product_name = in.readString();
        product_img = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mCacheDir);
        dest.writeString(mSourceImgPath);
        dest.writeString(mImageUrl);
        dest.writeString(mLoadBigPath);
        dest.writeString(mLoadSmallPath);
        dest.writeInt(mImageWidth);
        dest.writeInt(mImageHeight);
        dest.writeInt(mRotatedDegree);
        dest.writeInt(mIsNew ? 1 : 0);
        dest.writeString(mVideoPath);
        dest.writeString(mVideoLink);
        dest.writeString(mVideoThumb);
        dest.writeInt(mUploadStatus);
        dest.writeInt(mVideoUploadProgress);
        dest.writeString(price);
        dest.writeString(currency);
        dest.writeString(product_id);
        dest.writeString(product_name);
        dest.writeString(product_img);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcelable classes must provide this static CREATOR so Android can rebuild an item, or an
     * array of items, from a Parcel.
     */
    public static final Creator<ImageReviewItem> CREATOR = new Creator<ImageReviewItem>() {
        @Override
        public ImageReviewItem createFromParcel(Parcel in) {
            return new ImageReviewItem(in);
        }

        @Override
        public ImageReviewItem[] newArray(int size) {
            return new ImageReviewItem[size];
        }
    };
}
