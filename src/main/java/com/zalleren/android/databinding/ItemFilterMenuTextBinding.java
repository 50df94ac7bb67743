/*
 * Binds item_filter_menu_text, rooted in a FrameLayout, to one ImageView and one TextView. The two
 * inflate overloads both build the view tree and pass it to bind. bind searches for ivClose before
 * tvAttrText and throws a NullPointerException naming whichever is absent first.
 */
package com.zalleren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalleren.android.R;

public final class ItemFilterMenuTextBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvAttrText;

  private ItemFilterMenuTextBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView tvAttrText) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvAttrText = tvAttrText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterMenuTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation: the root is returned detached, and its layout_ attributes have no
    // container to apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterMenuTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_filter_menu_text, parent, false);
    // attachToParent can only be honoured with a non-null parent; with a null parent the call
    // fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterMenuTextBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id and report it.
    int id;
    // Each failed lookup leaves its own id in id, so the message below names that view.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvAttrText;
      TextView tvAttrText = ViewBindings.findChildViewById(rootView, id);
      if (tvAttrText == null) {
        break missingId;
      }

      // Reached only with both views found; a root that is not a FrameLayout fails the cast.
      return new ItemFilterMenuTextBinding((FrameLayout) rootView, ivClose, tvAttrText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
