package com.zalleren.android.util;

import android.graphics.Bitmap;

/**
 * Told how loading an image for its URL ended.
 */
public interface ImageLoaderListener {
    void onLoadingFailed(String imageUri, Exception e);

    void onLoadingComplete(String imageUri, Bitmap loadedImage);

    void onLoadingCancelled(String imageUri);
}
