/*
 * Binds item_filter_menu_small_image, whose root is a FrameLayout, to its two required ImageView
 * children. inflate creates the tree and hands it to bind. bind checks ivAttrColor then ivClose
 * and throws a NullPointerException naming the first one not found.
 */
package com.zalleren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalleren.android.R;

public final class ItemFilterMenuSmallImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivAttrColor;

  @NonNull
  public final ImageView ivClose;

  private ItemFilterMenuSmallImageBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivAttrColor, @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.ivAttrColor = ivAttrColor;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout root; callers that inflated without a parent must add this view to a
    // container themselves.
    return rootView;
  }

  @NonNull
  public static ItemFilterMenuSmallImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterMenuSmallImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the result is the layout root. When attachToParent is true, parent
    // must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_filter_menu_small_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterMenuSmallImageBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id and report it.
    int id;
    // If ivAttrColor is missing, ivClose is never looked up and the message names ivAttrColor.
    missingId: {
      id = R.id.ivAttrColor;
      ImageView ivAttrColor = ViewBindings.findChildViewById(rootView, id);
      if (ivAttrColor == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The cast requires the root itself to be a FrameLayout, not merely to contain both ids.
      return new ItemFilterMenuSmallImageBinding((FrameLayout) rootView, ivAttrColor, ivClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
