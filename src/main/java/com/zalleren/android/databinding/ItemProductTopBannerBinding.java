/*
 * Gives typed access to the views of the item_product_top_banner layout: a BannerPhotoView, two
 * AppCompatImageViews, an AppCompatTextView and a TelnedorVideoView under a ConstraintLayout root.
 * Both inflate overloads build the layout and pass its root to bind. bind finds every child by ID
 * before it calls the private constructor, so a finished binding never holds a missing view.
 * Callers that already hold an inflated view can call bind directly.
 */
package com.zalleren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalleren.android.R;
import com.zalleren.android.business.product.video.videoView.TelnedorVideoView;
import com.zalleren.android.ui.view.BannerPhotoView;

public final class ItemProductTopBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BannerPhotoView ivBanner;

  @NonNull
  public final AppCompatImageView ivFrame;

  @NonNull
  public final AppCompatImageView ivVideo;

  @NonNull
  public final AppCompatTextView tvColor;

  /**
   * Set only after bind has found it, like the other public view fields, so it is non-null for the
   * binding's whole lifetime.
   */
  @NonNull
  public final TelnedorVideoView videoPlayer;

  private ItemProductTopBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerPhotoView ivBanner, @NonNull AppCompatImageView ivFrame,
      @NonNull AppCompatImageView ivVideo, @NonNull AppCompatTextView tvColor,
      @NonNull TelnedorVideoView videoPlayer) {
    this.rootView = rootView;
    this.ivBanner = ivBanner;
    this.ivFrame = ivFrame;
    this.ivVideo = ivVideo;
    this.tvColor = tvColor;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductTopBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductTopBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the new root rather than parent, and parent
    // only supplies layout params. Attaching is done by hand below, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_product_top_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductTopBannerBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.ivBanner;
      BannerPhotoView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.iv_frame;
      AppCompatImageView ivFrame = ViewBindings.findChildViewById(rootView, id);
      if (ivFrame == null) {
        break missingId;
      }

      id = R.id.ivVideo;
      AppCompatImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.tv_color;
      AppCompatTextView tvColor = ViewBindings.findChildViewById(rootView, id);
      if (tvColor == null) {
        break missingId;
      }

      id = R.id.video_player;
      TelnedorVideoView videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      return new ItemProductTopBannerBinding((ConstraintLayout) rootView, ivBanner, ivFrame,
          ivVideo, tvColor, videoPlayer);
    }
    // Reached only by a break, with id left at the lookup that failed. For example, if ivBanner
    // and iv_frame exist but ivVideo does not, id equals R.id.ivVideo and the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
