/*
 * Binds item_fold_square, whose ConstraintLayout root carries a bg view and an iv_info_fold_s
 * icon. Either factory routes the new tree to bind, which resolves the two children by id. It
 * returns the binding, or throws a NullPointerException naming the first id it could not find. The
 * fields are final and set once in the private constructor, so a binding always refers to the
 * views of one tree.
 */
package com.zalleren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalleren.android.R;
import com.zalleren.android.ui.widget.LitbIconView;

public final class ItemFoldSquareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bg;

  @NonNull
  public final LitbIconView ivInfoFoldS;

  private ItemFoldSquareBinding(@NonNull ConstraintLayout rootView, @NonNull View bg,
      @NonNull LitbIconView ivInfoFoldS) {
    this.rootView = rootView;
    this.bg = bg;
    this.ivInfoFoldS = ivInfoFoldS;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attachment.
   */
  @NonNull
  public static ItemFoldSquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFoldSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here a given parent only shapes the root's layout parameters. The root is added to it
    // afterwards just when attachToParent is true.
    View root = inflater.inflate(R.layout.item_fold_square, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFoldSquareBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bg;
      View bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.iv_info_fold_s;
      LitbIconView ivInfoFoldS = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoFoldS == null) {
        break missingId;
      }

      return new ItemFoldSquareBinding((ConstraintLayout) rootView, bg, ivInfoFoldS);
    }
    // Reached only after a break, when id holds bg or iv_info_fold_s.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
