/*
 * Binds the item_toplist layout: a LinearLayout root and eleven required child views, found by id
 * once and kept in public final fields for callers to fill. Either inflate overload builds the
 * view tree and passes its root to bind. bind looks up each child in a fixed order and either
 * builds the binding from all of them or throws on the first missing one. Fields are set only in
 * the private constructor, which bind reaches only after every lookup succeeded, so a binding
 * never holds a null view.
 */
package com.zalleren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zalleren.android.R;

/** View binding for layout item_toplist. */
public final class ItemToplistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final ImageView ivFrame;

  @NonNull
  public final TextView ivTop;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ImageView ivBottomOfNameLabel;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvHotValue;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final CheckBox cbFavorite;

  @NonNull
  public final ImageView ivAddCart;

  private ItemToplistBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivProduct, @NonNull ImageView ivFrame, @NonNull TextView ivTop, @NonNull TextView tvName, @NonNull ImageView ivBottomOfNameLabel, @NonNull ImageView ivIcon, @NonNull TextView tvHotValue, @NonNull TextView tvPrice, @NonNull TextView tvOriginalPrice, @NonNull CheckBox cbFavorite, @NonNull ImageView ivAddCart) {
    this.rootView = rootView;
    this.ivProduct = ivProduct;
    this.ivFrame = ivFrame;
    this.ivTop = ivTop;
    this.tvName = tvName;
    this.ivBottomOfNameLabel = ivBottomOfNameLabel;
    this.ivIcon = ivIcon;
    this.tvHotValue = tvHotValue;
    this.tvPrice = tvPrice;
    this.tvOriginalPrice = tvOriginalPrice;
    this.cbFavorite = cbFavorite;
    this.ivAddCart = ivAddCart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemToplistBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemToplistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater; the parent only supplies layout params, and
    // attaching is done by addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_toplist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemToplistBinding bind(@NonNull View rootView) {
    // id is updated before each lookup so that, after a break, it still holds the id of the view
    // that was not found.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the exception, so
    // the first missing view in this order is the one reported; if both ivFrame and tvPrice were
    // absent, the message names ivFrame.
    missingId: {
      id = R.id.ivProduct;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // and its result is cast to the variable's declared type, so a view with this id but another
      // class fails with ClassCastException instead of breaking.
      ImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }
      id = R.id.ivFrame;
      ImageView ivFrame = ViewBindings.findChildViewById(rootView, id);
      if (ivFrame == null) {
        break missingId;
      }
      id = R.id.ivTop;
      TextView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }
      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }
      id = R.id.ivBottomOfNameLabel;
      ImageView ivBottomOfNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomOfNameLabel == null) {
        break missingId;
      }
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }
      id = R.id.tvHotValue;
      TextView tvHotValue = ViewBindings.findChildViewById(rootView, id);
      if (tvHotValue == null) {
        break missingId;
      }
      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }
      id = R.id.tvOriginalPrice;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }
      id = R.id.cbFavorite;
      CheckBox cbFavorite = ViewBindings.findChildViewById(rootView, id);
      if (cbFavorite == null) {
        break missingId;
      }
      id = R.id.ivAddCart;
      ImageView ivAddCart = ViewBindings.findChildViewById(rootView, id);
      if (ivAddCart == null) {
        break missingId;
      }
      // The root is cast only here, after all children are found; a root of any other type throws
      // ClassCastException.
      return new ItemToplistBinding((LinearLayout) rootView, ivProduct, ivFrame, ivTop, tvName, ivBottomOfNameLabel, ivIcon, tvHotValue, tvPrice, tvOriginalPrice, cbFavorite, ivAddCart);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message
    // identifies the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
