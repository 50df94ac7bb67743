/*
 * Binds item_product, whose root is a CardView holding a checkbox, images, layouts, a rating bar
 * and text views. inflate creates the tree and passes it to bind. bind resolves twenty-four
 * children by id in a fixed order and aborts on the first absent one; only when all are present
 * does it build the binding. The root is exposed twice, through getRoot and as cdRoot. Since every
 * field is final, a binding stays tied to the one tree it was built from.
 */
package com.zalleren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.zalleren.android.R;
import com.zalleren.android.ui.view.AutoMeasureLayout;
import com.zalleren.android.ui.view.HorizontalLineTextView;
import com.zalleren.android.ui.view.RadiusCardView;
import com.zalleren.android.ui.widget.LitbIconView;

public final class ItemProductBinding implements ViewBinding {

  /**
   * The same CardView instance as cdRoot, reached through getRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatCheckBox cbFavorite;

  /**
   * Not looked up by id: bind assigns it by casting the root itself.
   */
  @NonNull
  public final CardView cdRoot;

  @NonNull
  public final RadiusCardView flLeftTopLabel;

  @NonNull
  public final RadiusCardView flRightTopLabel;

  @NonNull
  public final AutoMeasureLayout flexPrice;

  /**
   * ivAddToCart and ivAddToCartV2 are both required, so the layout must contain both ids or bind
   * throws.
   */
  @NonNull
  public final LitbIconView ivAddToCart;

  @NonNull
  public final LitbIconView ivAddToCartV2;

  @NonNull
  public final AppCompatImageView ivBottomLabel;

  @NonNull
  public final AppCompatImageView ivBottomRightLabel;

  @NonNull
  public final AppCompatImageView ivFrame;

  @NonNull
  public final AppCompatImageView ivProduct;

  @NonNull
  public final AppCompatImageView ivTopLabel;

  @NonNull
  public final AppCompatImageView ivTopLabel2;

  @NonNull
  public final AppCompatImageView ivTopRightLabel;

  @NonNull
  public final RelativeLayout llDiscount;

  @NonNull
  public final LinearLayout llFav;

  @NonNull
  public final LinearLayout llRating;

  @NonNull
  public final FlexboxLayout productFlex;

  @NonNull
  public final AppCompatRatingBar rating;

  @NonNull
  public final AppCompatTextView ratingDesc;

  @NonNull
  public final AppCompatTextView tvDiscount;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final HorizontalLineTextView tvProductOriginalPrice;

  @NonNull
  public final AppCompatTextView tvProductPrice;

  @NonNull
  public final AppCompatTextView tvProductSold;

  /**
   * Private, so only bind creates instances, after every view is found. Several parameters share a
   * type, for example the six AppCompatImageView ones, so their order must match the call in bind.
   */
  private ItemProductBinding(@NonNull CardView rootView,
      @NonNull AppCompatCheckBox cbFavorite, @NonNull CardView cdRoot,
      @NonNull RadiusCardView flLeftTopLabel, @NonNull RadiusCardView flRightTopLabel,
      @NonNull AutoMeasureLayout flexPrice, @NonNull LitbIconView ivAddToCart,
      @NonNull LitbIconView ivAddToCartV2, @NonNull AppCompatImageView ivBottomLabel,
      @NonNull AppCompatImageView ivBottomRightLabel, @NonNull AppCompatImageView ivFrame,
      @NonNull AppCompatImageView ivProduct, @NonNull AppCompatImageView ivTopLabel,
      @NonNull AppCompatImageView ivTopLabel2, @NonNull AppCompatImageView ivTopRightLabel,
      @NonNull RelativeLayout llDiscount, @NonNull LinearLayout llFav,
      @NonNull LinearLayout llRating, @NonNull FlexboxLayout productFlex,
      @NonNull AppCompatRatingBar rating, @NonNull AppCompatTextView ratingDesc,
      @NonNull AppCompatTextView tvDiscount, @NonNull AppCompatTextView tvName,
      @NonNull HorizontalLineTextView tvProductOriginalPrice,
      @NonNull AppCompatTextView tvProductPrice, @NonNull AppCompatTextView tvProductSold) {
    this.rootView = rootView;
    this.cbFavorite = cbFavorite;
    this.cdRoot = cdRoot;
    this.flLeftTopLabel = flLeftTopLabel;
    this.flRightTopLabel = flRightTopLabel;
    this.flexPrice = flexPrice;
    this.ivAddToCart = ivAddToCart;
    this.ivAddToCartV2 = ivAddToCartV2;
    this.ivBottomLabel = ivBottomLabel;
    this.ivBottomRightLabel = ivBottomRightLabel;
    this.ivFrame = ivFrame;
    this.ivProduct = ivProduct;
    this.ivTopLabel = ivTopLabel;
    this.ivTopLabel2 = ivTopLabel2;
    this.ivTopRightLabel = ivTopRightLabel;
    this.llDiscount = llDiscount;
    this.llFav = llFav;
    this.llRating = llRating;
    this.productFlex = productFlex;
    this.rating = rating;
    this.ratingDesc = ratingDesc;
    this.tvDiscount = tvDiscount;
    this.tvName = tvName;
    this.tvProductOriginalPrice = tvProductOriginalPrice;
    this.tvProductPrice = tvProductPrice;
    this.tvProductSold = tvProductSold;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_* attributes get no params from a container until it
    // is added elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params, and addView does the attaching. A true
    // attachToParent with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Views found before a failure are simply discarded. Only the id of the first missing view
    // survives the break.
    missingId: {
      id = R.id.cb_favorite;
      // The generic result is cast on assignment, so a view with this id but a different type
      // throws ClassCastException rather than the missing-id error.
      AppCompatCheckBox cbFavorite = ViewBindings.findChildViewById(rootView, id);
      if (cbFavorite == null) {
        break missingId;
      }

      // The root is taken by cast because findChildViewById only searches below the root. A root
      // that is not a CardView throws ClassCastException here, after cb_favorite has already been
      // found.
      CardView cdRoot = (CardView) rootView;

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

      id = R.id.ivAddToCartV2;
      LitbIconView ivAddToCartV2 = ViewBindings.findChildViewById(rootView, id);
      if (ivAddToCartV2 == null) {
        break missingId;
      }

      id = R.id.ivBottomLabel;
      AppCompatImageView ivBottomLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomLabel == null) {
        break missingId;
      }

      id = R.id.ivBottomRightLabel;
      AppCompatImageView ivBottomRightLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomRightLabel == null) {
        break missingId;
      }

      // Field names are camel-cased ids, so iv_frame binds to ivFrame and ll_fav to llFav.
      // Searching the layout for a field name can miss its id.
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

      id = R.id.ll_fav;
      LinearLayout llFav = ViewBindings.findChildViewById(rootView, id);
      if (llFav == null) {
        break missingId;
      }

      id = R.id.llRating;
      LinearLayout llRating = ViewBindings.findChildViewById(rootView, id);
      if (llRating == null) {
        break missingId;
      }

      id = R.id.productFlex;
      FlexboxLayout productFlex = ViewBindings.findChildViewById(rootView, id);
      if (productFlex == null) {
        break missingId;
      }

      // Each lookup searches the whole subtree below the root. If two descendants share an id, the
      // one found first in child order is bound.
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

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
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

      id = R.id.tvProductSold;
      AppCompatTextView tvProductSold = ViewBindings.findChildViewById(rootView, id);
      if (tvProductSold == null) {
        break missingId;
      }

      // Argument order must follow the constructor's parameter order. Swapping two views of the
      // same type, such as ivTopLabel and ivTopLabel2, would still compile but bind the wrong
      // views.
      return new ItemProductBinding((CardView) rootView, cbFavorite, cdRoot, flLeftTopLabel,
          flRightTopLabel, flexPrice, ivAddToCart, ivAddToCartV2, ivBottomLabel, ivBottomRightLabel,
          ivFrame, ivProduct, ivTopLabel, ivTopLabel2, ivTopRightLabel, llDiscount, llFav, llRating,
          productFlex, rating, ratingDesc, tvDiscount, tvName, tvProductOriginalPrice,
          tvProductPrice, tvProductSold);
    }
    // Reached only by a break. With tvProductSold missing, the message reads "Missing required
    // view with ID: <package>:id/tvProductSold", naming the first absent view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
