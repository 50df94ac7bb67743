/*
 * Binds the item_sku_info_tiled layout to its ConstraintLayout root and eight child views. It has
 * the same IDs as ItemSkuInfoBinding except editInput1, tvErrorTips and tvSizeSuggestion. Both
 * inflate overloads build the tree and call bind, which resolves each ID in order. bind either
 * returns an instance whose final fields are all non-null or throws, naming the first missing ID.
 */
package com.zalleren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zalleren.android.R;

public final class ItemSkuInfoTiledBinding implements ViewBinding {
  /**
   * Kept private; callers reach the root through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view under R.id.btnSkuLabel in this layout must be a MaterialButton, or the assignment
   * cast in bind throws.
   */
  @NonNull
  public final MaterialButton btnSkuLabel;

  @NonNull
  public final ConstraintLayout clSelect;

  @NonNull
  public final AppCompatEditText editInput;

  @NonNull
  public final RecyclerView rvSku;

  @NonNull
  public final AppCompatTextView tvCustomDesign;

  @NonNull
  public final AppCompatTextView tvSizeDesc;

  @NonNull
  public final AppCompatTextView tvSkuLabel;

  @NonNull
  public final AppCompatTextView tvSkuValue;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private ItemSkuInfoTiledBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSkuLabel, @NonNull ConstraintLayout clSelect,
      @NonNull AppCompatEditText editInput, @NonNull RecyclerView rvSku,
      @NonNull AppCompatTextView tvCustomDesign, @NonNull AppCompatTextView tvSizeDesc,
      @NonNull AppCompatTextView tvSkuLabel, @NonNull AppCompatTextView tvSkuValue) {
    this.rootView = rootView;
    this.btnSkuLabel = btnSkuLabel;
    this.clSelect = clSelect;
    this.editInput = editInput;
    this.rvSku = rvSku;
    this.tvCustomDesign = tvCustomDesign;
    this.tvSizeDesc = tvSizeDesc;
    this.tvSkuLabel = tvSkuLabel;
    this.tvSkuValue = tvSkuValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSkuInfoTiledBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params have no container to resolve
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSkuInfoTiledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching while still letting a non-null parent shape the
    // root's layout params.
    View root = inflater.inflate(R.layout.item_sku_info_tiled, parent, false);
    // A true flag with a null parent throws a NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSkuInfoTiledBinding bind(@NonNull View rootView) {
    // When a view is missing, id still holds the ID that was not found.
    int id;
    // A missing view breaks out with id left at that lookup's ID. Because the checks run top to
    // bottom, with cl_select present but rvSku and tvSizeDesc absent, the message names rvSku.
    missingId: {
      id = R.id.btnSkuLabel;
      // A view of an unexpected class under this ID fails the cast with ClassCastException instead
      // of being treated as missing.
      MaterialButton btnSkuLabel = ViewBindings.findChildViewById(rootView, id);
      if (btnSkuLabel == null) {
        break missingId;
      }

      id = R.id.cl_select;
      ConstraintLayout clSelect = ViewBindings.findChildViewById(rootView, id);
      if (clSelect == null) {
        break missingId;
      }

      id = R.id.editInput;
      AppCompatEditText editInput = ViewBindings.findChildViewById(rootView, id);
      if (editInput == null) {
        break missingId;
      }

      id = R.id.rvSku;
      RecyclerView rvSku = ViewBindings.findChildViewById(rootView, id);
      if (rvSku == null) {
        break missingId;
      }

      id = R.id.tvCustomDesign;
      AppCompatTextView tvCustomDesign = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomDesign == null) {
        break missingId;
      }

      id = R.id.tvSizeDesc;
      AppCompatTextView tvSizeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSizeDesc == null) {
        break missingId;
      }

      id = R.id.tvSkuLabel;
      AppCompatTextView tvSkuLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSkuLabel == null) {
        break missingId;
      }

      id = R.id.tvSkuValue;
      AppCompatTextView tvSkuValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSkuValue == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new ItemSkuInfoTiledBinding((ConstraintLayout) rootView, btnSkuLabel, clSelect,
          editInput, rvSku, tvCustomDesign, tvSizeDesc, tvSkuLabel, tvSkuValue);
    }
    // The ID is turned into its package:type/entry resource name, so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
