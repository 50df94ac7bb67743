/*
 * Binds the activity_baby_detail_image_gallery layout to typed references for its root
 * RelativeLayout and seven child views. Views come from the inflate overloads, which inflate
 * unattached and optionally add the root to a parent, or from a tree passed straight to bind. bind
 * resolves each id in a fixed order and builds the binding only when every view exists. Otherwise
 * it throws a NullPointerException carrying the resource name of the first missing id.
 */
package com.zalleren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalleren.android.R;
import com.zalleren.android.ui.widget.HorizontalViewPager;
import com.zalleren.android.ui.widget.pagerindicator.LitbReviewImagesIndicator;

public final class ActivityBabyDetailImageGalleryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView babyDetailImgPageNumTv;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final TextView labelSkuName;

  @NonNull
  public final TextView labelSkuNoImg;

  @NonNull
  public final LitbReviewImagesIndicator lriiProductDetailImageIndicator;

  /**
   * Typed as a plain View, so bind checks only that a view with this id exists, not what kind it
   * is.
   */
  @NonNull
  public final View statusBarView;

  @NonNull
  public final HorizontalViewPager viewPager;

  /**
   * Three consecutive parameters are TextViews (babyDetailImgPageNumTv, labelSkuName,
   * labelSkuNoImg). Swapping any two in the call from bind would still compile but would bind the
   * wrong fields.
   */
  private ActivityBabyDetailImageGalleryBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView babyDetailImgPageNumTv, @NonNull AppCompatImageView ivClose,
      @NonNull TextView labelSkuName, @NonNull TextView labelSkuNoImg,
      @NonNull LitbReviewImagesIndicator lriiProductDetailImageIndicator,
      @NonNull View statusBarView, @NonNull HorizontalViewPager viewPager) {
    this.rootView = rootView;
    this.babyDetailImgPageNumTv = babyDetailImgPageNumTv;
    this.ivClose = ivClose;
    this.labelSkuName = labelSkuName;
    this.labelSkuNoImg = labelSkuNoImg;
    this.lriiProductDetailImageIndicator = lriiProductDetailImageIndicator;
    this.statusBarView = statusBarView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBabyDetailImageGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBabyDetailImageGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater's return value as the layout root, which bind then receives.
    View root = inflater.inflate(R.layout.activity_baby_detail_image_gallery, parent, false);
    if (attachToParent) {
      // The parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBabyDetailImageGalleryBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    // A failed lookup breaks out of this block with id still set, so the throw below names that
    // view.
    missingId: {
      id = R.id.baby_detail_img_page_num_tv;
      TextView babyDetailImgPageNumTv = ViewBindings.findChildViewById(rootView, id);
      if (babyDetailImgPageNumTv == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.label_sku_name;
      TextView labelSkuName = ViewBindings.findChildViewById(rootView, id);
      if (labelSkuName == null) {
        break missingId;
      }

      id = R.id.label_sku_no_img;
      TextView labelSkuNoImg = ViewBindings.findChildViewById(rootView, id);
      if (labelSkuNoImg == null) {
        break missingId;
      }

      id = R.id.lrii_product_detail_image_indicator;
      LitbReviewImagesIndicator lriiProductDetailImageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (lriiProductDetailImageIndicator == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      // Any view type found at status_bar_view is accepted here, because the variable is a plain
      // View.
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // HorizontalViewPager is checked last, so if it and an earlier view are both missing, the
      // earlier id is the one reported.
      HorizontalViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; a different root type throws ClassCastException here.
      return new ActivityBabyDetailImageGalleryBinding((RelativeLayout) rootView,
          babyDetailImgPageNumTv, ivClose, labelSkuName, labelSkuNoImg,
          lriiProductDetailImageIndicator, statusBarView, viewPager);
    }
    // getResourceName gives the full name of the failing id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
