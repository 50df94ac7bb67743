/*
 * Binds the fragment_sku_info layout to typed fields under a LinearLayout root, mixing platform
 * widgets with app view classes (ResizableShapeableImageView, QuantityLayout) and an
 * AppCompatTextView. inflate creates the tree from the layout resource and hands its root to bind.
 * bind finds the fifteen children by id in the order written and builds the instance only when all
 * are present, so callers can use any field without a null check. A missing child ends in a
 * NullPointerException naming its id; a child of the wrong class ends in a ClassCastException at
 * its assignment.
 */
package com.zalleren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zalleren.android.R;
import com.zalleren.android.business.cart.widget.QuantityLayout;
import com.zalleren.android.ui.widget.ResizableShapeableImageView;

/** View binding for layout fragment_sku_info. */
public final class FragmentSkuInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAddCart;

  @NonNull
  public final FrameLayout flAtmosphere;

  @NonNull
  public final FrameLayout flSkuBorder;

  /**
   * Typed as the app's ResizableShapeableImageView, so the layout must declare that class or a
   * subclass under ivAtmosphere.
   */
  @NonNull
  public final ResizableShapeableImageView ivAtmosphere;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSkuCover;

  @NonNull
  public final LinearLayout llSkuAttr;

  /**
   * Typed as QuantityLayout; the same class rule applies as for ivAtmosphere.
   */
  @NonNull
  public final QuantityLayout qtyView;

  @NonNull
  public final RelativeLayout rlQty;

  @NonNull
  public final TextView tvOutOfStock;

  /**
   * Typed as AppCompatTextView, unlike the other text fields, so the view under this id must be an
   * AppCompatTextView or a subclass.
   */
  @NonNull
  public final AppCompatTextView tvProcessingTime;

  @NonNull
  public final TextView tvShippingTime;

  @NonNull
  public final TextView tvSkuInfo1;

  @NonNull
  public final TextView tvSkuOriginPrice;

  @NonNull
  public final TextView tvSkuSalePrice;

  private FragmentSkuInfoBinding(@NonNull LinearLayout rootView, @NonNull Button btnAddCart, @NonNull FrameLayout flAtmosphere, @NonNull FrameLayout flSkuBorder, @NonNull ResizableShapeableImageView ivAtmosphere, @NonNull ImageView ivClose, @NonNull ImageView ivSkuCover, @NonNull LinearLayout llSkuAttr, @NonNull QuantityLayout qtyView, @NonNull RelativeLayout rlQty, @NonNull TextView tvOutOfStock, @NonNull AppCompatTextView tvProcessingTime, @NonNull TextView tvShippingTime, @NonNull TextView tvSkuInfo1, @NonNull TextView tvSkuOriginPrice, @NonNull TextView tvSkuSalePrice) {
    this.rootView = rootView;
    this.btnAddCart = btnAddCart;
    this.flAtmosphere = flAtmosphere;
    this.flSkuBorder = flSkuBorder;
    this.ivAtmosphere = ivAtmosphere;
    this.ivClose = ivClose;
    this.ivSkuCover = ivSkuCover;
    this.llSkuAttr = llSkuAttr;
    this.qtyView = qtyView;
    this.rlQty = rlQty;
    this.tvOutOfStock = tvOutOfStock;
    this.tvProcessingTime = tvProcessingTime;
    this.tvShippingTime = tvShippingTime;
    this.tvSkuInfo1 = tvSkuInfo1;
    this.tvSkuOriginPrice = tvSkuOriginPrice;
    this.tvSkuSalePrice = tvSkuSalePrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSkuInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is neither attached nor given parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSkuInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root the parent's layout params without attaching it.
    // Attaching is done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_sku_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSkuInfoBinding bind(@NonNull View rootView) {
    // Set before each lookup; after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.btnAddCart;
      Button btnAddCart = ViewBindings.findChildViewById(rootView, id);
      if (btnAddCart == null) {
        break missingId;
      }
      id = R.id.flAtmosphere;
      FrameLayout flAtmosphere = ViewBindings.findChildViewById(rootView, id);
      if (flAtmosphere == null) {
        break missingId;
      }
      id = R.id.flSkuBorder;
      FrameLayout flSkuBorder = ViewBindings.findChildViewById(rootView, id);
      if (flSkuBorder == null) {
        break missingId;
      }
      id = R.id.ivAtmosphere;
      // The lookup result is cast on assignment, so a view of another class under this id throws
      // ClassCastException here instead of reaching the missing-id path.
      ResizableShapeableImageView ivAtmosphere = ViewBindings.findChildViewById(rootView, id);
      if (ivAtmosphere == null) {
        break missingId;
      }
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }
      id = R.id.ivSkuCover;
      ImageView ivSkuCover = ViewBindings.findChildViewById(rootView, id);
      if (ivSkuCover == null) {
        break missingId;
      }
      id = R.id.llSkuAttr;
      LinearLayout llSkuAttr = ViewBindings.findChildViewById(rootView, id);
      if (llSkuAttr == null) {
        break missingId;
      }
      id = R.id.qtyView;
      // Same cast-on-assignment rule as for ivAtmosphere, here for QuantityLayout.
      QuantityLayout qtyView = ViewBindings.findChildViewById(rootView, id);
      if (qtyView == null) {
        break missingId;
      }
      id = R.id.rlQty;
      RelativeLayout rlQty = ViewBindings.findChildViewById(rootView, id);
      if (rlQty == null) {
        break missingId;
      }
      id = R.id.tvOutOfStock;
      TextView tvOutOfStock = ViewBindings.findChildViewById(rootView, id);
      if (tvOutOfStock == null) {
        break missingId;
      }
      id = R.id.tvProcessingTime;
      // Cast to AppCompatTextView on assignment, so a TextView that is not an AppCompatTextView
      // under this id fails the cast.
      AppCompatTextView tvProcessingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvProcessingTime == null) {
        break missingId;
      }
      id = R.id.tvShippingTime;
      TextView tvShippingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingTime == null) {
        break missingId;
      }
      id = R.id.tvSkuInfo1;
      TextView tvSkuInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSkuInfo1 == null) {
        break missingId;
      }
      id = R.id.tvSkuOriginPrice;
      TextView tvSkuOriginPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSkuOriginPrice == null) {
        break missingId;
      }
      id = R.id.tvSkuSalePrice;
      TextView tvSkuSalePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSkuSalePrice == null) {
        break missingId;
      }
      // Reached only when all fifteen lookups succeeded; the root cast to LinearLayout throws
      // ClassCastException if the root is another type.
      return new FragmentSkuInfoBinding((LinearLayout) rootView, btnAddCart, flAtmosphere, flSkuBorder, ivAtmosphere, ivClose, ivSkuCover, llSkuAttr, qtyView, rlQty, tvOutOfStock, tvProcessingTime, tvShippingTime, tvSkuInfo1, tvSkuOriginPrice, tvSkuSalePrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if only tvSkuSalePrice is absent, every earlier lookup succeeds, the last check
    // breaks, and the message ends with the resource name for that id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
