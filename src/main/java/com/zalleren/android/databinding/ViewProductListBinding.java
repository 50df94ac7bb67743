/*
 * Holds typed references to the children of the view_product_list layout, whose root is a
 * LinearLayout, so callers reach each widget without their own lookups. Both inflate overloads
 * inflate the layout, optionally attach it to a parent, and pass the root to bind. bind looks up
 * every child by id and builds the instance through the private constructor. Since bind is the
 * only caller of that constructor and returns only after all lookups succeed, each field is set
 * once and is non-null. A missing child ends the lookup with a NullPointerException naming that
 * id's resource.
 */
package com.zalleren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zalleren.android.R;
import com.zalleren.android.ui.widget.LitbIconView;

/** View binding for layout view_product_list. */
public final class ViewProductListBinding implements ViewBinding {
  /**
   * The layout's root, cast from the view given to bind and returned by getRoot; being private,
   * the ViewBinding interface is the only way to reach it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnFavorite;

  @NonNull
  public final CardView cvProduct;

  @NonNull
  public final FrameLayout flRating;

  @NonNull
  public final ImageView ivBottomLabel;

  @NonNull
  public final ImageView ivBottomOfNameLabel;

  /**
   * The one field typed as an app class rather than a platform or androidx widget; the view under
   * ivFastCart must be a LitbIconView, or the typed assignment in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final LitbIconView ivFastCart;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final ImageView ivProductFrame;

  @NonNull
  public final ImageView ivSkuMore;

  @NonNull
  public final ImageView ivTopLabel;

  @NonNull
  public final ImageView ivTopLabel2;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final LinearLayout llPriceContainer;

  @NonNull
  public final LinearLayout llRating;

  @NonNull
  public final LinearLayout llSkuContainer;

  @NonNull
  public final RatingBar rating;

  @NonNull
  public final TextView ratingDesc;

  @NonNull
  public final RecyclerView rvColorSku;

  @NonNull
  public final TextView tvLinePrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceDropLabel;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores each argument unchanged in its field; called only from bind, which passes the views in
   * field order after checking each for null.
   */
  private ViewProductListBinding(@NonNull LinearLayout rootView, @NonNull Button btnFavorite, @NonNull CardView cvProduct, @NonNull FrameLayout flRating, @NonNull ImageView ivBottomLabel, @NonNull ImageView ivBottomOfNameLabel, @NonNull LitbIconView ivFastCart, @NonNull ImageView ivProduct, @NonNull ImageView ivProductFrame, @NonNull ImageView ivSkuMore, @NonNull ImageView ivTopLabel, @NonNull ImageView ivTopLabel2, @NonNull ImageView ivVideo, @NonNull LinearLayout llPriceContainer, @NonNull LinearLayout llRating, @NonNull LinearLayout llSkuContainer, @NonNull RatingBar rating, @NonNull TextView ratingDesc, @NonNull RecyclerView rvColorSku, @NonNull TextView tvLinePrice, @NonNull TextView tvPrice, @NonNull TextView tvPriceDropLabel, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnFavorite = btnFavorite;
    this.cvProduct = cvProduct;
    this.flRating = flRating;
    this.ivBottomLabel = ivBottomLabel;
    this.ivBottomOfNameLabel = ivBottomOfNameLabel;
    this.ivFastCart = ivFastCart;
    this.ivProduct = ivProduct;
    this.ivProductFrame = ivProductFrame;
    this.ivSkuMore = ivSkuMore;
    this.ivTopLabel = ivTopLabel;
    this.ivTopLabel2 = ivTopLabel2;
    this.ivVideo = ivVideo;
    this.llPriceContainer = llPriceContainer;
    this.llRating = llRating;
    this.llSkuContainer = llSkuContainer;
    this.rating = rating;
    this.ratingDesc = ratingDesc;
    this.rvColorSku = rvColorSku;
    this.tvLinePrice = tvLinePrice;
    this.tvPrice = tvPrice;
    this.tvPriceDropLabel = tvPriceDropLabel;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the LinearLayout root, the view a caller places in its hierarchy.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater turns none of the root's layout attributes into layout params, so
   * the view gets the container's defaults when added later unless the caller sets its own.
   */
  @NonNull
  public static ViewProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since parent.addView is then called without a
   * check.
   */
  @NonNull
  public static ViewProductListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent shape the root's layout params, and
    // keeps the return value the layout's root rather than the parent, which inflate returns when
    // it attaches.
    View root = inflater.inflate(R.layout.view_product_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a view inflated from this layout by any means; the view must be the LinearLayout
   * root, or the cast when building fails with a ClassCastException.
   */
  @NonNull
  public static ViewProductListBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it still names the view that was missing.
    int id;
    // Every failed lookup breaks out of this labeled block; falling past its end means failure,
    // and the return inside is the only success path.
    missingId: {
      // Lookups run in field order and stop at the first miss: if btn_favorite is found but
      // cvProduct is not, id is R.id.cvProduct at the break and the error names that id, with
      // later views never searched.
      id = R.id.btn_favorite;
      // findChildViewById searches the views below rootView; a child of the wrong class fails at
      // this typed assignment, not at the null check.
      Button btnFavorite = ViewBindings.findChildViewById(rootView, id);
      if (btnFavorite == null) {
        break missingId;
      }
      id = R.id.cvProduct;
      CardView cvProduct = ViewBindings.findChildViewById(rootView, id);
      if (cvProduct == null) {
        break missingId;
      }
      id = R.id.flRating;
      FrameLayout flRating = ViewBindings.findChildViewById(rootView, id);
      if (flRating == null) {
        break missingId;
      }
      id = R.id.ivBottomLabel;
      ImageView ivBottomLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomLabel == null) {
        break missingId;
      }
      id = R.id.ivBottomOfNameLabel;
      ImageView ivBottomOfNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomOfNameLabel == null) {
        break missingId;
      }
      id = R.id.ivFastCart;
      LitbIconView ivFastCart = ViewBindings.findChildViewById(rootView, id);
      if (ivFastCart == null) {
        break missingId;
      }
      id = R.id.ivProduct;
      ImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }
      id = R.id.ivProductFrame;
      ImageView ivProductFrame = ViewBindings.findChildViewById(rootView, id);
      if (ivProductFrame == null) {
        break missingId;
      }
      id = R.id.ivSkuMore;
      ImageView ivSkuMore = ViewBindings.findChildViewById(rootView, id);
      if (ivSkuMore == null) {
        break missingId;
      }
      id = R.id.ivTopLabel;
      ImageView ivTopLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivTopLabel == null) {
        break missingId;
      }
      id = R.id.ivTopLabel2;
      ImageView ivTopLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (ivTopLabel2 == null) {
        break missingId;
      }
      id = R.id.ivVideo;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }
      id = R.id.llPriceContainer;
      LinearLayout llPriceContainer = ViewBindings.findChildViewById(rootView, id);
      if (llPriceContainer == null) {
        break missingId;
      }
      id = R.id.llRating;
      LinearLayout llRating = ViewBindings.findChildViewById(rootView, id);
      if (llRating == null) {
        break missingId;
      }
      id = R.id.llSkuContainer;
      LinearLayout llSkuContainer = ViewBindings.findChildViewById(rootView, id);
      if (llSkuContainer == null) {
        break missingId;
      }
      id = R.id.rating;
      RatingBar rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }
      id = R.id.ratingDesc;
      TextView ratingDesc = ViewBindings.findChildViewById(rootView, id);
      if (ratingDesc == null) {
        break missingId;
      }
      id = R.id.rvColorSku;
      RecyclerView rvColorSku = ViewBindings.findChildViewById(rootView, id);
      if (rvColorSku == null) {
        break missingId;
      }
      id = R.id.tvLinePrice;
      TextView tvLinePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLinePrice == null) {
        break missingId;
      }
      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }
      id = R.id.tvPriceDropLabel;
      TextView tvPriceDropLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceDropLabel == null) {
        break missingId;
      }
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
      // Every lookup returned a view; the root is cast here and all views are passed in field
      // order.
      return new ViewProductListBinding((LinearLayout) rootView, btnFavorite, cvProduct, flRating, ivBottomLabel, ivBottomOfNameLabel, ivFastCart, ivProduct, ivProductFrame, ivSkuMore, ivTopLabel, ivTopLabel2, ivVideo, llPriceContainer, llRating, llSkuContainer, rating, ratingDesc, rvColorSku, tvLinePrice, tvPrice, tvPriceDropLabel, tvTitle);
    }
    // getResourceName gives the id's full package:type/entry name; an id unknown to these
    // resources would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException, so code guarding against a layout lacking a
    // view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
