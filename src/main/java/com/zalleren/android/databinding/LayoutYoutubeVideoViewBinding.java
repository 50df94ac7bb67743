/*
 * Binds three child views of layout_youtube_video_view, inflating the layout's contents straight
 * into a parent the caller supplies. inflate requires that parent, adds the inflated views to it,
 * and then binds against the parent, so getRoot returns the parent itself. bind checks the three
 * children in order and throws on the first one that is missing.
 */
package com.zalleren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalleren.android.R;
import com.zalleren.android.ui.view.RotatableImageView;

public final class LayoutYoutubeVideoViewBinding implements ViewBinding {
  /**
   * Typed as plain View because it holds whatever container the views were bound in, which after
   * inflate is the parent that was passed in.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivYoutubeVideoViewPlayButton;

  @NonNull
  public final ImageView ivYoutubeVideoViewPlayIcon;

  @NonNull
  public final RotatableImageView rpvYoutubeVideoViewThumbnail;

  private LayoutYoutubeVideoViewBinding(@NonNull View rootView,
      @NonNull ImageView ivYoutubeVideoViewPlayButton,
      @NonNull ImageView ivYoutubeVideoViewPlayIcon,
      @NonNull RotatableImageView rpvYoutubeVideoViewThumbnail) {
    this.rootView = rootView;
    this.ivYoutubeVideoViewPlayButton = ivYoutubeVideoViewPlayButton;
    this.ivYoutubeVideoViewPlayIcon = ivYoutubeVideoViewPlayIcon;
    this.rpvYoutubeVideoViewThumbnail = rpvYoutubeVideoViewThumbnail;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutYoutubeVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent explicitly, because the views are inflated directly into it and bind
    // then searches it; the exception message is just "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, which is why parent, not the
    // inflate result, is what gets bound.
    inflater.inflate(R.layout.layout_youtube_video_view, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutYoutubeVideoViewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    missingId: {
      // id is set before each lookup so that the exception below names the view that was not
      // found.
      id = R.id.iv_youtube_video_view_play_button;
      ImageView ivYoutubeVideoViewPlayButton = ViewBindings.findChildViewById(rootView, id);
      if (ivYoutubeVideoViewPlayButton == null) {
        break missingId;
      }

      id = R.id.iv_youtube_video_view_play_icon;
      ImageView ivYoutubeVideoViewPlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivYoutubeVideoViewPlayIcon == null) {
        break missingId;
      }

      id = R.id.rpv_youtube_video_view_thumbnail;
      RotatableImageView rpvYoutubeVideoViewThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (rpvYoutubeVideoViewThumbnail == null) {
        break missingId;
      }

      // No cast is needed here because the root is kept as a plain View.
      return new LayoutYoutubeVideoViewBinding(rootView, ivYoutubeVideoViewPlayButton,
          ivYoutubeVideoViewPlayIcon, rpvYoutubeVideoViewThumbnail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
