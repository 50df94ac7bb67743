/*
 * Gives typed access to the views of the item_product_top_banner_image layout, whose
 * ConstraintLayout root holds a BannerPhotoView, the iv_frame and iv_placeholder images and the
 * tv_color text view. inflate builds the layout and hands its root to bind. bind resolves each
 * child under that root and constructs the binding only if all four are present; otherwise it
 * throws.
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
import com.zalleren.android.ui.view.BannerPhotoView;

public final class ItemProductTopBannerImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BannerPhotoView ivBanner;

  @NonNull
  public final AppCompatImageView ivFrame;

  @NonNull
  public final AppCompatImageView ivPlaceholder;

  @NonNull
  public final AppCompatTextView tvColor;

  private ItemProductTopBannerImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerPhotoView ivBanner, @NonNull AppCompatImageView ivFrame,
      @NonNull AppCompatImageView ivPlaceholder, @NonNull AppCompatTextView tvColor) {
    this.rootView = rootView;
    this.ivBanner = ivBanner;
    this.ivFrame = ivFrame;
    this.ivPlaceholder = ivPlaceholder;
    this.tvColor = tvColor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductTopBannerImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is built with no container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductTopBannerImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_product_top_banner_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductTopBannerImageBinding bind(@NonNull View rootView) {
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

      // Up to this point the lookup order is the same as in ItemProductTopBannerBinding, but this
      // layout needs iv_placeholder where that one needs ivVideo and a video player.
      id = R.id.iv_placeholder;
      AppCompatImageView ivPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (ivPlaceholder == null) {
        break missingId;
      }

      id = R.id.tv_color;
      AppCompatTextView tvColor = ViewBindings.findChildViewById(rootView, id);
      if (tvColor == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout. The four views passed here
      // are all non-null, because every null lookup has already broken out of the block.
      return new ItemProductTopBannerImageBinding((ConstraintLayout) rootView, ivBanner, ivFrame,
          ivPlaceholder, tvColor);
    }
    // id still holds the failing ID here, for example R.id.tv_color when the first three lookups
    // succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
