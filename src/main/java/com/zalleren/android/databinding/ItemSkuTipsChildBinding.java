/*
 * Binds the item_sku_tips_child layout, whose LinearLayout root holds a plain View under R.id.line
 * and a text view. inflate builds the tree and passes it to bind. bind returns an instance only
 * when both IDs are found, otherwise it throws, naming the first missing one.
 */
package com.zalleren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalleren.android.R;

public final class ItemSkuTipsChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any view class under R.id.line is accepted.
   */
  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView tvSkuOne;

  private ItemSkuTipsChildBinding(@NonNull LinearLayout rootView, @NonNull View line,
      @NonNull AppCompatTextView tvSkuOne) {
    this.rootView = rootView;
    this.line = line;
    this.tvSkuOne = tvSkuOne;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSkuTipsChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSkuTipsChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; parent only supplies the root's layout params.
    View root = inflater.inflate(R.layout.item_sku_tips_child, parent, false);
    // A true flag needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSkuTipsChildBinding bind(@NonNull View rootView) {
    // When a view is missing, id still holds the ID that was not found.
    int id;
    // line is checked first, so if both views are missing the message names line.
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tvSkuOne;
      AppCompatTextView tvSkuOne = ViewBindings.findChildViewById(rootView, id);
      if (tvSkuOne == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemSkuTipsChildBinding((LinearLayout) rootView, line, tvSkuOne);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
