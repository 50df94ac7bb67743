/*
 * Binds an item layout with a RelativeLayout root, an image view, a divider-like plain View and
 * two text views. bind checks the four children in field order and throws a NullPointerException
 * naming the first missing ID. The finished binding exposes them through final fields.
 */
package com.zalleren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalleren.android.R;

public final class ItemSelectCurrencyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView1;

  /**
   * Typed as plain View, so any view class under this ID satisfies the lookup.
   */
  @NonNull
  public final View languageItemSplitLine;

  @NonNull
  public final TextView tvCurrencyName;

  @NonNull
  public final TextView tvCurrencySymbol;

  private ItemSelectCurrencyBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageView1, @NonNull View languageItemSplitLine,
      @NonNull TextView tvCurrencyName, @NonNull TextView tvCurrencySymbol) {
    this.rootView = rootView;
    this.imageView1 = imageView1;
    this.languageItemSplitLine = languageItemSplitLine;
    this.tvCurrencyName = tvCurrencyName;
    this.tvCurrencySymbol = tvCurrencySymbol;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since the view is added to it after inflation.
    View root = inflater.inflate(R.layout.item_select_currency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectCurrencyBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      // Snake-case resource ID that maps to the camel-case field languageItemSplitLine.
      id = R.id.language_item_split_line;
      View languageItemSplitLine = ViewBindings.findChildViewById(rootView, id);
      if (languageItemSplitLine == null) {
        break missingId;
      }

      id = R.id.tvCurrencyName;
      TextView tvCurrencyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencyName == null) {
        break missingId;
      }

      id = R.id.tvCurrencySymbol;
      TextView tvCurrencySymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencySymbol == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException after all four
      // lookups have succeeded.
      return new ItemSelectCurrencyBinding((RelativeLayout) rootView, imageView1,
          languageItemSplitLine, tvCurrencyName, tvCurrencySymbol);
    }
    // Reached only through a break, with id left at the failing lookup. If imageView1 is missing,
    // the later views are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
