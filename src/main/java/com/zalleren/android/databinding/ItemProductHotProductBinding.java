/*
 * Gives typed access to the views of the item_product_hot_product layout, whose root is a
 * CardView. Both inflate overloads end in bind, which resolves eighteen child views by ID, in a
 * fixed order, and reuses the root itself as a nineteenth reference. Construction succeeds only
 * when every lookup finds its view. At the first absent one, a NullPointerException is thrown that
 * names that ID.
 */
package com.zalleren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalleren.android.R;
import com.zalleren.android.ui.view.AutoMeasureLayout;
import com.zalleren.android.ui.view.HorizontalLineTextView;
import com.zalleren.android.ui.widget.LitbIconView;

public final class ItemProductHotProductBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  /**
   * Holds the same object as rootView, because bind casts the root here instead of searching for a
   * child.
   */
  @NonNull
  public final CardView cvTrends;

  @NonNull
  public final AutoMeasureLayout flexPrice;

  @NonNull
  public final AppCompatImageView ivBottomLabel;

  @NonNull
  public final LitbIconView ivFastToCartV2;

  @NonNull
  public final AppCompatImageView ivFrame;

  @NonNull
  public final AppCompatImageView ivProduct;

  @NonNull
  public final AppCompatImageView ivTopLabel;

  @NonNull
  public final AppCompatImageView ivTopRightLabel;

  @NonNull
  public final RelativeLayout llDiscount;

  @NonNull
  public final LinearLayout llRating;

  @NonNull
  public final LinearLayout productFlex;

  @NonNull
  public final AppCompatRatingBar rating;

  @NonNull
  public final AppCompatTextView ratingDesc;

  @NonNull
  public final AppCompatTextView tvDiscount;

  @NonNull
  public final HorizontalLineTextView tvProductOriginalPrice;

  @NonNull
  public final AppCompatTextView tvProductPrice;

  @NonNull
  public final AppCompatTextView tvProductSold;

  @NonNull
  public final AppCompatTextView tvProductTitle;

  private ItemProductHotProductBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout clContainer, @NonNull CardView cvTrends,
      @NonNull AutoMeasureLayout flexPrice, @NonNull AppCompatImageView ivBottomLabel,
      @NonNull LitbIconView ivFastToCartV2, @NonNull AppCompatImageView ivFrame,
      @NonNull AppCompatImageView ivProduct, @NonNull AppCompatImageView ivTopLabel,
      @NonNull AppCompatImageView ivTopRightLabel, @NonNull RelativeLayout llDiscount,
      @NonNull LinearLayout llRating, @NonNull LinearLayout productFlex,
      @NonNull AppCompatRatingBar rating, @NonNull AppCompatTextView ratingDesc,
      @NonNull AppCompatTextView tvDiscount,
      @NonNull HorizontalLineTextView tvProductOriginalPrice,
      @NonNull AppCompatTextView tvProductPrice, @NonNull AppCompatTextView tvProductSold,
      @NonNull AppCompatTextView tvProductTitle) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.cvTrends = cvTrends;
    this.flexPrice = flexPrice;
    this.ivBottomLabel = ivBottomLabel;
    this.ivFastToCartV2 = ivFastToCartV2;
    this.ivFrame = ivFrame;
    this.ivProduct = ivProduct;
    this.ivTopLabel = ivTopLabel;
    this.ivTopRightLabel = ivTopRightLabel;
    this.llDiscount = llDiscount;
    this.llRating = llRating;
    this.productFlex = productFlex;
    this.rating = rating;
    this.ratingDesc = ratingDesc;
    this.tvDiscount = tvDiscount;
    this.tvProductOriginalPrice = tvProductOriginalPrice;
    this.tvProductPrice = tvProductPrice;
    this.tvProductSold = tvProductSold;
    this.tvProductTitle = tvProductTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductHotProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductHotProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root's layout params are resolved against it. Attaching happens
    // separately below, and it requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_product_hot_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductHotProductBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break at any step leaves the failing
    // ID ready for the message after the block. The checks run in source order, so only the first
    // missing view is reported: if iv_frame and rating were both absent, the message would name
    // iv_frame.
    missingId: {
      id = R.id.cl_container;
      // The child lookup searches the views beneath rootView, not rootView itself, which is why
      // the root is handled differently two steps below.
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      // The cast takes the place of a lookup, since the child search would never match the root.
      // If the root is not a CardView, this throws ClassCastException before any later IDs are
      // checked.
      CardView cvTrends = (CardView) rootView;

      id = R.id.flexPrice;
      AutoMeasureLayout flexPrice = ViewBindings.findChildViewById(rootView, id);
      if (flexPrice == null) {
        break missingId;
      }

      id = R.id.ivBottomLabel;
      AppCompatImageView ivBottomLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomLabel == null) {
        break missingId;
      }

      id = R.id.ivFastToCartV2;
      LitbIconView ivFastToCartV2 = ViewBindings.findChildViewById(rootView, id);
      if (ivFastToCartV2 == null) {
        break missingId;
      }

      id = R.id.iv_frame;
      AppCompatImageView ivFrame = ViewBindings.findChildViewById(rootView, id);
      if (ivFrame == null) {
        break missingId;
      }

      id = R.id.ivProduct;
      AppCompatImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.ivTopLabel;
      AppCompatImageView ivTopLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivTopLabel == null) {
        break missingId;
      }

      id = R.id.ivTopRightLabel;
      AppCompatImageView ivTopRightLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivTopRightLabel == null) {
        break missingId;
      }

      id = R.id.llDiscount;
      RelativeLayout llDiscount = ViewBindings.findChildViewById(rootView, id);
      if (llDiscount == null) {
        break missingId;
      }

      id = R.id.llRating;
      LinearLayout llRating = ViewBindings.findChildViewById(rootView, id);
      if (llRating == null) {
        break missingId;
      }

      id = R.id.productFlex;
      LinearLayout productFlex = ViewBindings.findChildViewById(rootView, id);
      if (productFlex == null) {
        break missingId;
      }

      id = R.id.rating;
      AppCompatRatingBar rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.ratingDesc;
      AppCompatTextView ratingDesc = ViewBindings.findChildViewById(rootView, id);
      if (ratingDesc == null) {
        break missingId;
      }

      id = R.id.tvDiscount;
      AppCompatTextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tvProductOriginalPrice;
      // This must resolve to a HorizontalLineTextView. The lookup's generic return is assigned to
      // this type, so a different view class under this ID fails with a ClassCastException rather
      // than the missing-view error.
      HorizontalLineTextView tvProductOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tvProductPrice;
      AppCompatTextView tvProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrice == null) {
        break missingId;
      }

      id = R.id.tvProductSold;
      AppCompatTextView tvProductSold = ViewBindings.findChildViewById(rootView, id);
      if (tvProductSold == null) {
        break missingId;
      }

      id = R.id.tvProductTitle;
      AppCompatTextView tvProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProductTitle == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as cvTrends, so getRoot and the public cvTrends
      // field return the same CardView.
      return new ItemProductHotProductBinding((CardView) rootView, clContainer, cvTrends, flexPrice,
          ivBottomLabel, ivFastToCartV2, ivFrame, ivProduct, ivTopLabel, ivTopRightLabel, llDiscount,
          llRating, productFlex, rating, ratingDesc, tvDiscount, tvProductOriginalPrice,
          tvProductPrice, tvProductSold, tvProductTitle);
    }
    // Reached only by a break. id then holds the last ID assigned, which is the one whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
