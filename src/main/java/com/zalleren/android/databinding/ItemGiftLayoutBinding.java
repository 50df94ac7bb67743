/*
 * Binds item_gift_layout, a ConstraintLayout holding three RadiusCardView containers, an inner
 * product ConstraintLayout, a CouponGiftView, four images, a LinearLayout title row and six text
 * views. Inflation routes to bind, which looks up sixteen children by id in a fixed order and
 * returns the binding only when every one exists. The first absent id ends the search and is named
 * in a NullPointerException. clRoot is the root itself, so it is never looked up, and every field
 * is set once in the private constructor.
 */
package com.zalleren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalleren.android.R;
import com.zalleren.android.business.checkout.coupon.CouponGiftView;
import com.zalleren.android.ui.view.RadiusCardView;

public final class ItemGiftLayoutBinding implements ViewBinding {
  /**
   * The same ConstraintLayout as clRoot; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusCardView cdBackgroundImage;

  @NonNull
  public final RadiusCardView cdGiftImage;

  @NonNull
  public final RadiusCardView cdProduct;

  @NonNull
  public final ConstraintLayout clProduct;

  /**
   * Same object as rootView, taken by a cast in bind.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  /**
   * The layout must have a CouponGiftView under the couponCardView id for bind to succeed.
   */
  @NonNull
  public final CouponGiftView couponCardView;

  @NonNull
  public final AppCompatImageView ivBackgroundImage;

  @NonNull
  public final AppCompatImageView ivFrame1;

  @NonNull
  public final AppCompatImageView ivGift;

  @NonNull
  public final AppCompatImageView ivProduct;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final AppCompatTextView tvGiftTitle;

  @NonNull
  public final AppCompatTextView tvOriginalPrice;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvProductTitle;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has checked every argument for null.
   */
  private ItemGiftLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusCardView cdBackgroundImage, @NonNull RadiusCardView cdGiftImage,
      @NonNull RadiusCardView cdProduct, @NonNull ConstraintLayout clProduct,
      @NonNull ConstraintLayout clRoot, @NonNull CouponGiftView couponCardView,
      @NonNull AppCompatImageView ivBackgroundImage, @NonNull AppCompatImageView ivFrame1,
      @NonNull AppCompatImageView ivGift, @NonNull AppCompatImageView ivProduct,
      @NonNull LinearLayout llTitle, @NonNull AppCompatTextView tvGiftTitle,
      @NonNull AppCompatTextView tvOriginalPrice, @NonNull AppCompatTextView tvPrice,
      @NonNull AppCompatTextView tvProductTitle, @NonNull TextView tvSubTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cdBackgroundImage = cdBackgroundImage;
    this.cdGiftImage = cdGiftImage;
    this.cdProduct = cdProduct;
    this.clProduct = clProduct;
    this.clRoot = clRoot;
    this.couponCardView = couponCardView;
    this.ivBackgroundImage = ivBackgroundImage;
    this.ivFrame1 = ivFrame1;
    this.ivGift = ivGift;
    this.ivProduct = ivProduct;
    this.llTitle = llTitle;
    this.tvGiftTitle = tvGiftTitle;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
    this.tvProductTitle = tvProductTitle;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached; the root's layout attributes have no parent to be resolved against.
   */
  @NonNull
  public static ItemGiftLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView lets the parent shape the layout
    // parameters while the flag alone decides attachment. A true flag with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_gift_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores its id before the lookup, and no lookup after a break runs. Each result
    // goes into a typed local, so a child with the right id but a different class throws
    // ClassCastException instead of taking this path.
    missingId: {
      id = R.id.cdBackgroundImage;
      RadiusCardView cdBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (cdBackgroundImage == null) {
        break missingId;
      }

      id = R.id.cdGiftImage;
      RadiusCardView cdGiftImage = ViewBindings.findChildViewById(rootView, id);
      if (cdGiftImage == null) {
        break missingId;
      }

      id = R.id.cdProduct;
      RadiusCardView cdProduct = ViewBindings.findChildViewById(rootView, id);
      if (cdProduct == null) {
        break missingId;
      }

      id = R.id.clProduct;
      ConstraintLayout clProduct = ViewBindings.findChildViewById(rootView, id);
      if (clProduct == null) {
        break missingId;
      }

      // No id is set here: clRoot is the root itself, cast rather than searched, so it can never
      // be the missing view.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.couponCardView;
      CouponGiftView couponCardView = ViewBindings.findChildViewById(rootView, id);
      if (couponCardView == null) {
        break missingId;
      }

      id = R.id.ivBackgroundImage;
      AppCompatImageView ivBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (ivBackgroundImage == null) {
        break missingId;
      }

      // The id resource is iv_frame1 while the field is ivFrame1. An error message shows the
      // resource name, not the field name.
      id = R.id.iv_frame1;
      AppCompatImageView ivFrame1 = ViewBindings.findChildViewById(rootView, id);
      if (ivFrame1 == null) {
        break missingId;
      }

      id = R.id.ivGift;
      AppCompatImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.ivProduct;
      AppCompatImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tvGiftTitle;
      AppCompatTextView tvGiftTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftTitle == null) {
        break missingId;
      }

      id = R.id.tvOriginalPrice;
      AppCompatTextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvProductTitle;
      AppCompatTextView tvProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProductTitle == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list. Several arguments share a
      // type, so a swap would compile and bind the wrong views.
      return new ItemGiftLayoutBinding((ConstraintLayout) rootView, cdBackgroundImage, cdGiftImage,
          cdProduct, clProduct, clRoot, couponCardView, ivBackgroundImage, ivFrame1, ivGift,
          ivProduct, llTitle, tvGiftTitle, tvOriginalPrice, tvPrice, tvProductTitle, tvSubTitle,
          tvTitle);
    }
    // Example: with the first fifteen views present and tvTitle absent, id is R.id.tvTitle at the
    // break, and the message ends with that id's package:type/name resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
