/*
 * Binds the item_product2 layout, a RelativeLayout root holding a card, an image and several text
 * views. inflate builds the view tree and hands it to bind. bind resolves the ten children by id
 * in a fixed order and either returns a binding holding all of them or throws on the first one
 * that is absent. Callers then read the public final fields, and nothing is looked up again after
 * construction.
 */
package com.zalleren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalleren.android.R;
import com.zalleren.android.ui.view.HorizontalLineTextView;

public final class ItemProduct2Binding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView imageContainer;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final HorizontalLineTextView tvOriginalPrice;

  @NonNull
  public final AppCompatTextView tvPreSaleLabel;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvProductName;

  @NonNull
  public final AppCompatTextView tvQty;

  @NonNull
  public final AppCompatTextView tvRepurchase;

  @NonNull
  public final AppCompatTextView tvSalePriceFree;

  @NonNull
  public final AppCompatTextView tvSku;

  private ItemProduct2Binding(@NonNull RelativeLayout rootView,
      @NonNull CardView imageContainer, @NonNull ImageView ivImage,
      @NonNull HorizontalLineTextView tvOriginalPrice,
      @NonNull AppCompatTextView tvPreSaleLabel, @NonNull AppCompatTextView tvPrice,
      @NonNull AppCompatTextView tvProductName, @NonNull AppCompatTextView tvQty,
      @NonNull AppCompatTextView tvRepurchase, @NonNull AppCompatTextView tvSalePriceFree,
      @NonNull AppCompatTextView tvSku) {
    this.rootView = rootView;
    this.imageContainer = imageContainer;
    this.ivImage = ivImage;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPreSaleLabel = tvPreSaleLabel;
    this.tvPrice = tvPrice;
    this.tvProductName = tvProductName;
    this.tvQty = tvQty;
    this.tvRepurchase = tvRepurchase;
    this.tvSalePriceFree = tvSalePriceFree;
    this.tvSku = tvSku;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProduct2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's
    // layout_* attributes are dropped until it is added with params of its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProduct2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, and attachment is done separately by addView.
    // attachToParent true therefore needs a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_product2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProduct2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each lookup sets id first, so a break leaves id naming the view that failed. Reaching the
    // return inside the block means all ten views were found.
    missingId: {
      id = R.id.imageContainer;
      // findChildViewById searches below the root, and the assignment casts its generic result. A
      // view with this id but another type therefore throws ClassCastException instead of reaching
      // the missing-id message.
      CardView imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvOriginalPrice;
      HorizontalLineTextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tvPreSaleLabel;
      AppCompatTextView tvPreSaleLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPreSaleLabel == null) {
        break missingId;
      }

      id = R.id.tv_price;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      AppCompatTextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_qty;
      AppCompatTextView tvQty = ViewBindings.findChildViewById(rootView, id);
      if (tvQty == null) {
        break missingId;
      }

      id = R.id.tv_repurchase;
      AppCompatTextView tvRepurchase = ViewBindings.findChildViewById(rootView, id);
      if (tvRepurchase == null) {
        break missingId;
      }

      id = R.id.tvSalePriceFree;
      AppCompatTextView tvSalePriceFree = ViewBindings.findChildViewById(rootView, id);
      if (tvSalePriceFree == null) {
        break missingId;
      }

      id = R.id.tv_sku;
      AppCompatTextView tvSku = ViewBindings.findChildViewById(rootView, id);
      if (tvSku == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup, so a root that is not a RelativeLayout
      // throws ClassCastException even when all children exist.
      return new ItemProduct2Binding((RelativeLayout) rootView, imageContainer, ivImage,
          tvOriginalPrice, tvPreSaleLabel, tvPrice, tvProductName, tvQty, tvRepurchase,
          tvSalePriceFree, tvSku);
    }
    // Reached only through a break. getResourceName returns package:type/entry, so a missing
    // tv_qty gives "Missing required view with ID: <package>:id/tv_qty". When several views are
    // absent, the lookup order decides which one is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
