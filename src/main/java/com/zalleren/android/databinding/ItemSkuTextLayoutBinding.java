/*
 * Binds the item_sku_text_layout layout, whose LinearLayout root holds a checkbox and a
 * description text view. inflate builds the tree and passes it to bind, which resolves both IDs in
 * order. bind returns an instance only if both are found; otherwise it throws, naming the first
 * missing ID.
 */
package com.zalleren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalleren.android.R;

public final class ItemSkuTextLayoutBinding implements ViewBinding {
  /**
   * Root exposed through getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkboxSku;

  @NonNull
  public final AppCompatTextView tvCustomDesc;

  private ItemSkuTextLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox checkboxSku, @NonNull AppCompatTextView tvCustomDesc) {
    this.rootView = rootView;
    this.checkboxSku = checkboxSku;
    this.tvCustomDesc = tvCustomDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflated without a parent, the root's XML layout params have no container to apply to.
   */
  @NonNull
  public static ItemSkuTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSkuTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.item_sku_text_layout, parent, false);
    // Requires a non-null parent when true, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSkuTextLayoutBinding bind(@NonNull View rootView) {
    // When a view is missing, id still holds the ID that was not found.
    int id;
    // If both views are absent, id still holds R.id.checkboxSku, because it is checked first, and
    // that name is reported.
    missingId: {
      id = R.id.checkboxSku;
      AppCompatCheckBox checkboxSku = ViewBindings.findChildViewById(rootView, id);
      if (checkboxSku == null) {
        break missingId;
      }

      id = R.id.tv_custom_desc;
      AppCompatTextView tvCustomDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomDesc == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayout.
      return new ItemSkuTextLayoutBinding((LinearLayout) rootView, checkboxSku, tvCustomDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
