/*
 * Wraps an inflated product list item whose root is a RelativeLayout and keeps references to
 * twenty of its views, so code that fills the item reaches them through fields. inflate builds the
 * tree from R.layout.layout_item_product_list_new and passes its root to bind. bind finds each
 * child by id in a fixed order and builds the instance only when every one is present; otherwise
 * it throws, naming the first missing id. One field, itemContainer, is not looked up at all: it is
 * the root view itself, so it and getRoot() refer to the same object.
 */
package com.zalleren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalleren.android.R;
import com.zalleren.android.ui.view.FixedShapeImageView;
import com.zalleren.android.ui.view.RadiusCardView;
import com.zalleren.android.ui.widget.FavoriteButtonView;
import com.zalleren.android.ui.widget.xlistview.LightningCountingView;

/**
 * View binding class for the layout file layout_item_product_list_new.xml.
 */
public final class LayoutItemProductListNewBinding implements ViewBinding {
  /**
   * Private root returned by getRoot(); it is the same RelativeLayout object as the public
   * itemContainer field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView addToCartIv;

  @NonNull
  public final FixedShapeImageView babyListImage;

  @NonNull
  public final FrameLayout babyListImageVg;

  @NonNull
  public final TextView babyListOriginalPrice;

  @NonNull
  public final TextView babyListSalePrice;

  @NonNull
  public final RelativeLayout babyListVg2;

  @NonNull
  public final FavoriteButtonView favLayout;

  @NonNull
  public final RadiusCardView flLeftTopLabel;

  /**
   * Set from rootView itself in bind, never from a child lookup, so it can never cause a
   * missing-view exception.
   */
  @NonNull
  public final RelativeLayout itemContainer;

  @NonNull
  public final AppCompatImageView ivBottomLabel;

  @NonNull
  public final AppCompatImageView ivLabel;

  @NonNull
  public final AppCompatImageView ivLabel2;

  @NonNull
  public final AppCompatImageView ivRightTopLabel;

  @NonNull
  public final LightningCountingView lightningCountingTv;

  @NonNull
  public final RelativeLayout productActionRl;

  @NonNull
  public final TextView productName;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final ImageView selectView;

  @NonNull
  public final ImageView videoTips;

  @NonNull
  public final RelativeLayout waterfallItemLayoutRl;

  /**
   * Private so that instances come only from bind, which passes each child after confirming it is
   * non-null; rootView and itemContainer receive the same object.
   */
  private LayoutItemProductListNewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView addToCartIv, @NonNull FixedShapeImageView babyListImage,
      @NonNull FrameLayout babyListImageVg, @NonNull TextView babyListOriginalPrice,
      @NonNull TextView babyListSalePrice, @NonNull RelativeLayout babyListVg2,
      @NonNull FavoriteButtonView favLayout, @NonNull RadiusCardView flLeftTopLabel,
      @NonNull RelativeLayout itemContainer, @NonNull AppCompatImageView ivBottomLabel,
      @NonNull AppCompatImageView ivLabel, @NonNull AppCompatImageView ivLabel2,
      @NonNull AppCompatImageView ivRightTopLabel,
      @NonNull LightningCountingView lightningCountingTv,
      @NonNull RelativeLayout productActionRl, @NonNull TextView productName,
      @NonNull RelativeLayout rlBottom, @NonNull ImageView selectView,
      @NonNull ImageView videoTips, @NonNull RelativeLayout waterfallItemLayoutRl) {
    this.rootView = rootView;
    this.addToCartIv = addToCartIv;
    this.babyListImage = babyListImage;
    this.babyListImageVg = babyListImageVg;
    this.babyListOriginalPrice = babyListOriginalPrice;
    this.babyListSalePrice = babyListSalePrice;
    this.babyListVg2 = babyListVg2;
    this.favLayout = favLayout;
    this.flLeftTopLabel = flLeftTopLabel;
    this.itemContainer = itemContainer;
    this.ivBottomLabel = ivBottomLabel;
    this.ivLabel = ivLabel;
    this.ivLabel2 = ivLabel2;
    this.ivRightTopLabel = ivRightTopLabel;
    this.lightningCountingTv = lightningCountingTv;
    this.productActionRl = productActionRl;
    this.productName = productName;
    this.rlBottom = rlBottom;
    this.selectView = selectView;
    this.videoTips = videoTips;
    this.waterfallItemLayoutRl = waterfallItemLayoutRl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemProductListNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root comes back detached and the
    // inflater builds no layout parameters from the root's XML attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemProductListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on, so inflate returns the item root rather than the parent.
    // The parent only supplies layout parameters until addView below attaches the root, when
    // asked.
    View root = inflater.inflate(R.layout.layout_item_product_list_new, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up nineteen children in declaration order, from add_to_cart_iv to
   * waterfall_item_layout_rl, and returns a binding only if all are found; it never returns null.
   */
  @NonNull
  public static LayoutItemProductListNewBinding bind(@NonNull View rootView) {
    // Looks up each required child view; breaks out with the id of the first one missing.
    int id;
    // id is written before each lookup, so after a break it names the view that failed. For
    // example, if every view through flLeftTopLabel is found but ivBottomLabel is not, the
    // exception names R.id.ivBottomLabel.
    missingId: {
      id = R.id.add_to_cart_iv;
      // findChildViewById searches only below rootView and skips rootView itself, which is why
      // itemContainer is taken straight from the root further down.
      ImageView addToCartIv = ViewBindings.findChildViewById(rootView, id);
      if (addToCartIv == null) {
        break missingId;
      }

      id = R.id.baby_list_image;
      FixedShapeImageView babyListImage = ViewBindings.findChildViewById(rootView, id);
      if (babyListImage == null) {
        break missingId;
      }

      id = R.id.baby_list_image_vg;
      FrameLayout babyListImageVg = ViewBindings.findChildViewById(rootView, id);
      if (babyListImageVg == null) {
        break missingId;
      }

      id = R.id.baby_list_original_price;
      TextView babyListOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (babyListOriginalPrice == null) {
        break missingId;
      }

      id = R.id.baby_list_sale_price;
      TextView babyListSalePrice = ViewBindings.findChildViewById(rootView, id);
      if (babyListSalePrice == null) {
        break missingId;
      }

      id = R.id.baby_list_vg_2;
      RelativeLayout babyListVg2 = ViewBindings.findChildViewById(rootView, id);
      if (babyListVg2 == null) {
        break missingId;
      }

      id = R.id.fav_layout;
      FavoriteButtonView favLayout = ViewBindings.findChildViewById(rootView, id);
      if (favLayout == null) {
        break missingId;
      }

      id = R.id.flLeftTopLabel;
      RadiusCardView flLeftTopLabel = ViewBindings.findChildViewById(rootView, id);
      if (flLeftTopLabel == null) {
        break missingId;
      }

      // No lookup and no id assignment here: the root is cast straight to RelativeLayout. If
      // rootView is not a RelativeLayout, this throws ClassCastException before the remaining
      // lookups run.
      RelativeLayout itemContainer = (RelativeLayout) rootView;

      id = R.id.ivBottomLabel;
      AppCompatImageView ivBottomLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomLabel == null) {
        break missingId;
      }

      id = R.id.ivLabel;
      AppCompatImageView ivLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivLabel == null) {
        break missingId;
      }

      id = R.id.ivLabel2;
      AppCompatImageView ivLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (ivLabel2 == null) {
        break missingId;
      }

      id = R.id.ivRightTopLabel;
      AppCompatImageView ivRightTopLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivRightTopLabel == null) {
        break missingId;
      }

      id = R.id.lightning_counting_tv;
      LightningCountingView lightningCountingTv = ViewBindings.findChildViewById(rootView, id);
      if (lightningCountingTv == null) {
        break missingId;
      }

      id = R.id.product_action_rl;
      RelativeLayout productActionRl = ViewBindings.findChildViewById(rootView, id);
      if (productActionRl == null) {
        break missingId;
      }

      id = R.id.productName;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.select_view;
      ImageView selectView = ViewBindings.findChildViewById(rootView, id);
      if (selectView == null) {
        break missingId;
      }

      id = R.id.video_tips;
      ImageView videoTips = ViewBindings.findChildViewById(rootView, id);
      if (videoTips == null) {
        break missingId;
      }

      id = R.id.waterfall_item_layout_rl;
      RelativeLayout waterfallItemLayoutRl = ViewBindings.findChildViewById(rootView, id);
      if (waterfallItemLayoutRl == null) {
        break missingId;
      }

      // This second cast of rootView repeats the one made for itemContainer and cannot fail here,
      // since that earlier cast already succeeded.
      return new LayoutItemProductListNewBinding((RelativeLayout) rootView, addToCartIv,
          babyListImage, babyListImageVg, babyListOriginalPrice, babyListSalePrice, babyListVg2,
          favLayout, flLeftTopLabel, itemContainer, ivBottomLabel, ivLabel, ivLabel2,
          ivRightTopLabel, lightningCountingTv, productActionRl, productName, rlBottom, selectView,
          videoTips, waterfallItemLayoutRl);
    }
    // Reached only after a break; getResourceName turns the failing id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout missing any of these ids fails here, at bind time, instead of leaving a null field
    // for later code to hit.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
