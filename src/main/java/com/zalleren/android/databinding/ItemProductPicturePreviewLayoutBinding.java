/*
 * Connects the views of item_product_picture_preview_layout to typed fields, so callers can reach
 * the placeholder and play images, the zoomable PhotoView preview, the color text and the video
 * player without looking up ids themselves. Both inflate overloads lead to bind. bind resolves
 * every child by id and only then calls the private constructor, so any instance it returns holds
 * all five views. The root is kept private and exposed through getRoot, and it is the view the
 * caller places on screen.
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

import com.github.chrisbanes.photoview.PhotoView;
import com.zalleren.android.R;
import com.zalleren.android.business.product.video.widget.CustomControlVideoPlayer;

public final class ItemProductPicturePreviewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivPlaceholder;

  @NonNull
  public final AppCompatImageView ivPlay;

  @NonNull
  public final PhotoView ivPreview;

  @NonNull
  public final AppCompatTextView tvColor;

  @NonNull
  public final CustomControlVideoPlayer videoPlayer;

  private ItemProductPicturePreviewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivPlaceholder, @NonNull AppCompatImageView ivPlay,
      @NonNull PhotoView ivPreview, @NonNull AppCompatTextView tvColor,
      @NonNull CustomControlVideoPlayer videoPlayer) {
    this.rootView = rootView;
    this.ivPlaceholder = ivPlaceholder;
    this.ivPlay = ivPlay;
    this.ivPreview = ivPreview;
    this.tvColor = tvColor;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductPicturePreviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater drops the root's own layout_ attributes, and nothing is
    // attached, so the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductPicturePreviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes resolve against it, and attaching
    // happens separately. Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_product_picture_preview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductPicturePreviewLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing breaks out with its id.
    int id;
    missingId: {
      id = R.id.iv_placeholder;
      AppCompatImageView ivPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (ivPlaceholder == null) {
        break missingId;
      }

      id = R.id.iv_play;
      AppCompatImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_preview;
      PhotoView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.tv_color;
      AppCompatTextView tvColor = ViewBindings.findChildViewById(rootView, id);
      if (tvColor == null) {
        break missingId;
      }

      id = R.id.video_player;
      CustomControlVideoPlayer videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new ItemProductPicturePreviewLayoutBinding((ConstraintLayout) rootView, ivPlaceholder,
          ivPlay, ivPreview, tvColor, videoPlayer);
    }
    // Reached only through a break, so id still holds the first id that was not found. If iv_play
    // and tv_color are both absent, the message names iv_play by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
