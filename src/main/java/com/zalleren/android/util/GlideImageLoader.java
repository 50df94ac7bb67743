/*
 * Builds Glide requests tied to the context given at construction, and applies the current
 * placeholder resource when it is non-zero. Views are filled either as Drawables, optionally
 * circle-cropped, or as Bitmaps with a Glide listener. The ImageLoaderListener form loads a Bitmap
 * with no view and turns Glide's target callbacks into that listener's three outcomes.
 */
package com.zalleren.android.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Loads images through Glide with one placeholder (shown while loading and on failure).
 */
public class GlideImageLoader {
    private final Context mContext;
    /**
     * A value of 0 means no placeholder; it is read each time a request is built, so a change
     * affects only later loads.
     */
    private int mPlaceHolderResId;

    public GlideImageLoader(Context context) {
        this(context, 0);
    }

    public GlideImageLoader(Context context, int placeHolderResId) {
        mContext = context;
        mPlaceHolderResId = placeHolderResId;
    }

    public int getPlaceHolderResId() {
        return mPlaceHolderResId;
    }

    public void setPlaceHolderResId(int placeHolderResId) {
        mPlaceHolderResId = placeHolderResId;
    }

    private RequestManager manager() {
        // Glide.with ties each request to the lifetime of mContext; when it is an Activity, its
        // requests are cleared once that Activity is destroyed.
        return Glide.with(mContext);
    }

    /** A request for url with the placeholder, optionally listened to and circle-cropped. */
    public RequestBuilder<Drawable> beginImageLoad(String url, @Nullable RequestListener<Drawable> listener, boolean circle) {
        RequestBuilder<Drawable> builder = manager().load(url);
        if (mPlaceHolderResId != 0) {
            builder = builder.placeholder(mPlaceHolderResId).error(mPlaceHolderResId);
        }
        if (circle) {
            builder = builder.circleCrop();
        }
        if (listener != null) {
            builder = builder.listener(listener);
        }
        return builder;
    }

    public void loadImage(String url, ImageView imageView) {
        if (imageView == null) {
            return;
        }
        // into(imageView) replaces any earlier request on the same view, so a reused list row
        // shows only the latest url.
        beginImageLoad(url, null, false).into(imageView);
    }

    public void loadImage(String url, ImageView imageView, RequestListener<Bitmap> listener) {
        if (imageView == null) {
            return;
        }
        RequestBuilder<Bitmap> builder = manager().asBitmap().load(url).listener(listener);
        if (mPlaceHolderResId != 0) {
            builder = builder.placeholder(mPlaceHolderResId).error(mPlaceHolderResId);
        }
        builder.into(imageView);
    }

    /** Loads url as a bitmap without a view and reports the outcome. */
    public void loadImage(final String url, final ImageLoaderListener listener) {
        // With no size given, CustomTarget asks for the image at its original size, so large
        // images arrive unscaled.
        manager().asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                if (listener != null) {
                    listener.onLoadingComplete(url, resource);
                }
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                if (listener != null) {
                    listener.onLoadingFailed(url, new Exception("load failed: " + url));
                }
            }

            // Called when Glide clears the request, for example when mContext's lifecycle ends;
            // this can come after onResourceReady, so a listener may get both a completion and a
            // cancellation for one url.
            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
                if (listener != null) {
                    listener.onLoadingCancelled(url);
                }
            }
        });
    }
}
