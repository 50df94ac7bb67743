/*
 * Gives typed references to the views of the recently-viewed product card, so callers use fields
 * instead of looking views up by id. A caller either inflates
 * R.layout.item_product_recently_viewed through inflate, which then calls bind, or passes an
 * already-inflated root straight to bind. bind searches the root's descendants for each required
 * id in a fixed order. It stops at the first id it cannot find and throws with that id's resource
 * name. Only when all thirty-four are found does it build the binding in a single constructor
 * call, so the layout's root must be a CardView because bind casts it to one.
 */
package com.zalleren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.zalleren.android.R;
import com.zalleren.android.ui.view.AutoMeasureLayout;
import com.zalleren.android.ui.view.HorizontalLineTextView;
import com.zalleren.android.ui.view.RadiusCardView;
import com.zalleren.android.ui.widget.LitbIconView;

/**
 * Instances come only from bind, because the constructor is private. Every public field is final
 * and was checked to be non-null before construction, so a caller holding a binding never sees a
 * partly filled one.
 */
public final class ItemProductRecentlyViewedBinding implements ViewBinding {
  /**
   * Holds the same object that bind received, after it has been cast to CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView btOk;

  @NonNull
  public final ConstraintLayout clFindSimilar;

  @NonNull
  public final View cover;

  @NonNull
  public final View emptyView;

  @NonNull
  public final RadiusCardView flLeftTopLabel;

  @NonNull
  public final RadiusCardView flRightTopLabel;

  @NonNull
  public final AutoMeasureLayout flexPrice;

  @NonNull
  public final LitbIconView ivAddToCart;

  @NonNull
  public final AppCompatImageView ivBottomLabel;

  @NonNull
  public final AppCompatImageView ivBottomOfNameLabel;

  @NonNull
  public final AppCompatImageView ivBottomRightLabel;

  @NonNull
  public final ShapeableImageView ivFrame;

  @NonNull
  public final AppCompatImageView ivOptBg;

  @NonNull
  public final ShapeableImageView ivProduct;

  @NonNull
  public final AppCompatImageView ivShowFindSimilar;

  @NonNull
  public final AppCompatImageView ivTopLabel;

  @NonNull
  public final AppCompatImageView ivTopLabel2;

  @NonNull
  public final AppCompatImageView ivTopRightLabel;

  @NonNull
  public final RelativeLayout llDiscount;

  @NonNull
  public final LinearLayout llRating;

  @NonNull
  public final LinearLayout llTip;

  @NonNull
  public final FlexboxLayout productFlex;

  @NonNull
  public final CheckBox radioButton;

  @NonNull
  public final AppCompatRatingBar rating;

  @NonNull
  public final AppCompatTextView ratingDesc;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final AppCompatTextView tvDiscount;

  @NonNull
  public final TextView tvFindSimilar;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final TextView tvPriceDrop;

  @NonNull
  public final HorizontalLineTextView tvProductOriginalPrice;

  @NonNull
  public final AppCompatTextView tvProductPrice;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final View viewBg;

  /**
   * Only bind calls this, and only after every lookup has succeeded. The constructor just stores
   * what it is given and does no checking of its own.
   */
  private ItemProductRecentlyViewedBinding(@NonNull CardView rootView, @NonNull TextView btOk,
      @NonNull ConstraintLayout clFindSimilar, @NonNull View cover, @NonNull View emptyView,
      @NonNull RadiusCardView flLeftTopLabel, @NonNull RadiusCardView flRightTopLabel,
      @NonNull AutoMeasureLayout flexPrice, @NonNull LitbIconView ivAddToCart,
      @NonNull AppCompatImageView ivBottomLabel, @NonNull AppCompatImageView ivBottomOfNameLabel,
      @NonNull AppCompatImageView ivBottomRightLabel, @NonNull ShapeableImageView ivFrame,
      @NonNull AppCompatImageView ivOptBg, @NonNull ShapeableImageView ivProduct,
      @NonNull AppCompatImageView ivShowFindSimilar, @NonNull AppCompatImageView ivTopLabel,
      @NonNull AppCompatImageView ivTopLabel2, @NonNull AppCompatImageView ivTopRightLabel,
      @NonNull RelativeLayout llDiscount, @NonNull LinearLayout llRating,
      @NonNull LinearLayout llTip, @NonNull FlexboxLayout productFlex, @NonNull CheckBox radioButton,
      @NonNull AppCompatRatingBar rating, @NonNull AppCompatTextView ratingDesc,
      @NonNull TextView tvDelete, @NonNull AppCompatTextView tvDiscount,
      @NonNull TextView tvFindSimilar, @NonNull AppCompatTextView tvName,
      @NonNull TextView tvPriceDrop, @NonNull HorizontalLineTextView tvProductOriginalPrice,
      @NonNull AppCompatTextView tvProductPrice, @NonNull TextView tvTip, @NonNull View viewBg) {
    this.rootView = rootView;
    this.btOk = btOk;
    this.clFindSimilar = clFindSimilar;
    this.cover = cover;
    this.emptyView = emptyView;
    this.flLeftTopLabel = flLeftTopLabel;
    this.flRightTopLabel = flRightTopLabel;
    this.flexPrice = flexPrice;
    this.ivAddToCart = ivAddToCart;
    this.ivBottomLabel = ivBottomLabel;
    this.ivBottomOfNameLabel = ivBottomOfNameLabel;
    this.ivBottomRightLabel = ivBottomRightLabel;
    this.ivFrame = ivFrame;
    this.ivOptBg = ivOptBg;
    this.ivProduct = ivProduct;
    this.ivShowFindSimilar = ivShowFindSimilar;
    this.ivTopLabel = ivTopLabel;
    this.ivTopLabel2 = ivTopLabel2;
    this.ivTopRightLabel = ivTopRightLabel;
    this.llDiscount = llDiscount;
    this.llRating = llRating;
    this.llTip = llTip;
    this.productFlex = productFlex;
    this.radioButton = radioButton;
    this.rating = rating;
    this.ratingDesc = ratingDesc;
    this.tvDelete = tvDelete;
    this.tvDiscount = tvDiscount;
    this.tvFindSimilar = tvFindSimilar;
    this.tvName = tvName;
    this.tvPriceDrop = tvPriceDrop;
    this.tvProductOriginalPrice = tvProductOriginalPrice;
    this.tvProductPrice = tvProductPrice;
    this.tvTip = tvTip;
    this.viewBg = viewBg;
  }

  /**
   * Narrows the ViewBinding return type to CardView, so callers can use card-specific methods on
   * the root without a cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductRecentlyViewedBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach. The caller gets a detached root and must add it to a
    // view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductRecentlyViewedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested, so LayoutInflater returns
    // the inflated root rather than the parent. Passing the parent still lets the root's layout
    // attributes be resolved against that parent's layout type. Attaching is then done by hand on
    // the next lines.
    View root = inflater.inflate(R.layout.item_product_recently_viewed, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductRecentlyViewedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    // Each step writes its id into id before searching, so after a break the variable names the
    // view that failed. The order of the steps decides which id is reported when several views are
    // absent.
    missingId: {
      id = R.id.btOk;
      // findChildViewById is generic, so the assignment carries an implicit cast. A view that has
      // the right id but the wrong class makes this line throw ClassCastException instead of
      // taking the missing-id path.
      TextView btOk = ViewBindings.findChildViewById(rootView, id);
      if (btOk == null) {
        break missingId;
      }

      id = R.id.clFindSimilar;
      ConstraintLayout clFindSimilar = ViewBindings.findChildViewById(rootView, id);
      if (clFindSimilar == null) {
        break missingId;
      }

      id = R.id.cover;
      View cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.emptyView;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.flLeftTopLabel;
      RadiusCardView flLeftTopLabel = ViewBindings.findChildViewById(rootView, id);
      if (flLeftTopLabel == null) {
        break missingId;
      }

      id = R.id.flRightTopLabel;
      RadiusCardView flRightTopLabel = ViewBindings.findChildViewById(rootView, id);
      if (flRightTopLabel == null) {
        break missingId;
      }

      id = R.id.flexPrice;
      AutoMeasureLayout flexPrice = ViewBindings.findChildViewById(rootView, id);
      if (flexPrice == null) {
        break missingId;
      }

      id = R.id.ivAddToCart;
      LitbIconView ivAddToCart = ViewBindings.findChildViewById(rootView, id);
      if (ivAddToCart == null) {
        break missingId;
      }

      id = R.id.ivBottomLabel;
      AppCompatImageView ivBottomLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomLabel == null) {
        break missingId;
      }

      id = R.id.ivBottomOfNameLabel;
      AppCompatImageView ivBottomOfNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomOfNameLabel == null) {
        break missingId;
      }

      id = R.id.ivBottomRightLabel;
      AppCompatImageView ivBottomRightLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomRightLabel == null) {
        break missingId;
      }

      // The resource entry here is iv_frame, not ivFrame, so an error for this view reports a name
      // ending in id/iv_frame.
      id = R.id.iv_frame;
      ShapeableImageView ivFrame = ViewBindings.findChildViewById(rootView, id);
      if (ivFrame == null) {
        break missingId;
      }

      id = R.id.ivOptBg;
      AppCompatImageView ivOptBg = ViewBindings.findChildViewById(rootView, id);
      if (ivOptBg == null) {
        break missingId;
      }

      id = R.id.ivProduct;
      ShapeableImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.ivShowFindSimilar;
      AppCompatImageView ivShowFindSimilar = ViewBindings.findChildViewById(rootView, id);
      if (ivShowFindSimilar == null) {
        break missingId;
      }

      id = R.id.ivTopLabel;
      AppCompatImageView ivTopLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivTopLabel == null) {
        break missingId;
      }

      id = R.id.ivTopLabel2;
      AppCompatImageView ivTopLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (ivTopLabel2 == null) {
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

      id = R.id.llTip;
      LinearLayout llTip = ViewBindings.findChildViewById(rootView, id);
      if (llTip == null) {
        break missingId;
      }

      id = R.id.productFlex;
      FlexboxLayout productFlex = ViewBindings.findChildViewById(rootView, id);
      if (productFlex == null) {
        break missingId;
      }

      id = R.id.radioButton;
      CheckBox radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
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

      // Worked example: if a layout lacks both tvDelete and tvTip, the lookups from btOk through
      // ratingDesc succeed and this one fails. The block is left with id set to R.id.tvDelete, so
      // only tvDelete is named in the exception and tvTip is never searched for.
      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvDiscount;
      AppCompatTextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tvFindSimilar;
      TextView tvFindSimilar = ViewBindings.findChildViewById(rootView, id);
      if (tvFindSimilar == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPriceDrop;
      TextView tvPriceDrop = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceDrop == null) {
        break missingId;
      }

      id = R.id.tvProductOriginalPrice;
      HorizontalLineTextView tvProductOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tvProductPrice;
      AppCompatTextView tvProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrice == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.viewBg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The CardView cast is reached only after all lookups pass. A root of any other type
      // therefore fails with ClassCastException, not with the missing-view exception.
      return new ItemProductRecentlyViewedBinding((CardView) rootView, btOk, clFindSimilar, cover,
          emptyView, flLeftTopLabel, flRightTopLabel, flexPrice, ivAddToCart, ivBottomLabel,
          ivBottomOfNameLabel, ivBottomRightLabel, ivFrame, ivOptBg, ivProduct, ivShowFindSimilar,
          ivTopLabel, ivTopLabel2, ivTopRightLabel, llDiscount, llRating, llTip, productFlex,
          radioButton, rating, ratingDesc, tvDelete, tvDiscount, tvFindSimilar, tvName,
          tvPriceDrop, tvProductOriginalPrice, tvProductPrice, tvTip, viewBg);
    }
    // The resource name has the form package:type/entry, e.g. "com.zalleren.android:id/btOk".
    String missingId = rootView.getResources().getResourceName(id);
    // A layout mismatch is reported as a NullPointerException, so callers that want to catch it
    // must catch that type, not an inflation or resource exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
