/*
 * Binds the item_sku_info layout to typed references to its eleven child views and its
 * ConstraintLayout root. Both inflate overloads build the view tree and pass the root to bind.
 * bind looks up every child by ID in a fixed order and either returns a fully populated instance
 * or throws, naming the first ID it could not find. Every field is final and set once in the
 * private constructor, so any instance that exists holds all views non-null.
 */
package com.zalleren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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

public final class ItemSkuInfoBinding implements ViewBinding {
  /**
   * Root of the inflated tree; it is private and reached only through getRoot, typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSkuLabel;

  @NonNull
  public final ConstraintLayout clSelect;

  @NonNull
  public final AppCompatEditText editInput;

  @NonNull
  public final AppCompatEditText editInput1;

  @NonNull
  public final RecyclerView rvSku;

  @NonNull
  public final AppCompatTextView tvCustomDesign;

  /**
   * This is a plain TextView, while the other text fields are AppCompatTextView, so the layout's
   * view under this ID must be castable to TextView.
   */
  @NonNull
  public final TextView tvErrorTips;

  @NonNull
  public final AppCompatTextView tvSizeDesc;

  @NonNull
  public final AppCompatTextView tvSizeSuggestion;

  @NonNull
  public final AppCompatTextView tvSkuLabel;

  @NonNull
  public final AppCompatTextView tvSkuValue;

  /**
   * Private, so instances come only from bind, which passes only views it has already found and
   * checked for null.
   */
  private ItemSkuInfoBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnSkuLabel,
      @NonNull ConstraintLayout clSelect, @NonNull AppCompatEditText editInput,
      @NonNull AppCompatEditText editInput1, @NonNull RecyclerView rvSku,
      @NonNull AppCompatTextView tvCustomDesign, @NonNull TextView tvErrorTips,
      @NonNull AppCompatTextView tvSizeDesc, @NonNull AppCompatTextView tvSizeSuggestion,
      @NonNull AppCompatTextView tvSkuLabel, @NonNull AppCompatTextView tvSkuValue) {
    this.rootView = rootView;
    this.btnSkuLabel = btnSkuLabel;
    this.clSelect = clSelect;
    this.editInput = editInput;
    this.editInput1 = editInput1;
    this.rvSku = rvSku;
    this.tvCustomDesign = tvCustomDesign;
    this.tvErrorTips = tvErrorTips;
    this.tvSizeDesc = tvSizeDesc;
    this.tvSizeSuggestion = tvSizeSuggestion;
    this.tvSkuLabel = tvSkuLabel;
    this.tvSkuValue = tvSkuValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSkuInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container can supply layout params for the root's XML layout attributes
    // until the root is added somewhere later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSkuInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, but parent is still used to build the root's layout
    // params; attaching, when asked for, happens explicitly below.
    View root = inflater.inflate(R.layout.item_sku_info, parent, false);
    // Passing attachToParent as true with a null parent throws a NullPointerException here, so a
    // parent is required whenever attaching is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a child is missing the exception is thrown even though the
    // root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemSkuInfoBinding bind(@NonNull View rootView) {
    // When a view is missing, id still holds the ID that was not found.
    int id;
    // Each failed lookup breaks out to the throw after the block and skips the constructor.
    // Reaching the return means all eleven views were found. Lookups run in field order, so the
    // first missing ID is the one reported: if cl_select and editInput are both absent, id stops
    // at R.id.cl_select.
    missingId: {
      id = R.id.btnSkuLabel;
      // The lookup searches rootView's children, and its result is cast to the declared type. A
      // view of another class under this ID therefore throws ClassCastException instead of taking
      // the null path.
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

      id = R.id.editInput1;
      AppCompatEditText editInput1 = ViewBindings.findChildViewById(rootView, id);
      if (editInput1 == null) {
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

      id = R.id.tvErrorTips;
      TextView tvErrorTips = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTips == null) {
        break missingId;
      }

      id = R.id.tvSizeDesc;
      AppCompatTextView tvSizeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSizeDesc == null) {
        break missingId;
      }

      id = R.id.tvSizeSuggestion;
      AppCompatTextView tvSizeSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (tvSizeSuggestion == null) {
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

      // The cast assumes the inflated root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ItemSkuInfoBinding((ConstraintLayout) rootView, btnSkuLabel, clSelect, editInput,
          editInput1, rvSku, tvCustomDesign, tvErrorTips, tvSizeDesc, tvSizeSuggestion, tvSkuLabel,
          tvSkuValue);
    }
    // getResourceName returns the ID in package:type/entry form, so the message names the layout
    // entry rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
