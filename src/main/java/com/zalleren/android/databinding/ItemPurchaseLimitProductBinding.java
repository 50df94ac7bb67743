/*
 * Gives typed access to the ten views of the item_purchase_limit_product layout under a
 * ConstraintLayout root. Among them are an AppCompatCheckBox, a DimShapeImageView, a
 * QuantityLayout, a nested ConstraintLayout and three plain Views. inflate creates the layout, and
 * bind resolves all ten children by ID in a fixed order, constructing the binding only when none
 * is missing. Callers that already hold the root can call bind without inflate.
 */
package com.zalleren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnedor.litbcore.widget.DimShapeImageView;
import com.zalleren.android.R;
import com.zalleren.android.business.cart.widget.QuantityLayout;

public final class ItemPurchaseLimitProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bottomSpace, dividerLine and space are typed only as View, so callers get no subclass-specific
   * methods on them.
   */
  @NonNull
  public final View bottomSpace;

  @NonNull
  public final AppCompatCheckBox cbSelect;

  @NonNull
  public final ConstraintLayout clSalePrice;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final DimShapeImageView ivCover;

  @NonNull
  public final QuantityLayout qtyView;

  @NonNull
  public final View space;

  @NonNull
  public final TextView tvErrorTips;

  @NonNull
  public final AppCompatTextView tvSku;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemPurchaseLimitProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomSpace, @NonNull AppCompatCheckBox cbSelect,
      @NonNull ConstraintLayout clSalePrice, @NonNull View dividerLine,
      @NonNull DimShapeImageView ivCover, @NonNull QuantityLayout qtyView, @NonNull View space,
      @NonNull TextView tvErrorTips, @NonNull AppCompatTextView tvSku,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.bottomSpace = bottomSpace;
    this.cbSelect = cbSelect;
    this.clSalePrice = clSalePrice;
    this.dividerLine = dividerLine;
    this.ivCover = ivCover;
    this.qtyView = qtyView;
    this.space = space;
    this.tvErrorTips = tvErrorTips;
    this.tvSku = tvSku;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPurchaseLimitProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPurchaseLimitProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the result is this layout's root even when a parent is given. parent
    // then only provides layout params, and the addView below needs it to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_purchase_limit_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPurchaseLimitProductBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The ID for bottomSpace is R.id.bottom_space, while the other IDs match their field names.
      // Renaming a field therefore does not change which view is looked up.
      id = R.id.bottom_space;
      View bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.cbSelect;
      AppCompatCheckBox cbSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.clSalePrice;
      // findChildViewById searches the root's descendants, so clSalePrice is found even though it
      // is itself a ConstraintLayout nested in the root. Its own children are not bound here.
      ConstraintLayout clSalePrice = ViewBindings.findChildViewById(rootView, id);
      if (clSalePrice == null) {
        break missingId;
      }

      id = R.id.dividerLine;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.ivCover;
      DimShapeImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.qtyView;
      QuantityLayout qtyView = ViewBindings.findChildViewById(rootView, id);
      if (qtyView == null) {
        break missingId;
      }

      // Each lookup sets id before searching, so a break always leaves id at the view that was not
      // found. For example, if space, the seventh lookup, is missing, the message names
      // R.id.space.
      id = R.id.space;
      View space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tvErrorTips;
      TextView tvErrorTips = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTips == null) {
        break missingId;
      }

      id = R.id.tvSku;
      AppCompatTextView tvSku = ViewBindings.findChildViewById(rootView, id);
      if (tvSku == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All ten views are non-null here. The root cast throws ClassCastException if the layout
      // root is not a ConstraintLayout.
      return new ItemPurchaseLimitProductBinding((ConstraintLayout) rootView, bottomSpace, cbSelect,
          clSalePrice, dividerLine, ivCover, qtyView, space, tvErrorTips, tvSku, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
