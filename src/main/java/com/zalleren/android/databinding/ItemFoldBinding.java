/*
 * Binds the item_fold layout, a ConstraintLayout root that holds a background view and an icon
 * view. Inflation goes through bind, which looks up bg and then iv_info_fold among the root's
 * children and throws on the first one that is absent. The cl field is the root itself, so cl and
 * getRoot return the same object.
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

public final class ItemFoldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bg;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final LitbIconView ivInfoFold;

  private ItemFoldBinding(@NonNull ConstraintLayout rootView, @NonNull View bg,
      @NonNull ConstraintLayout cl, @NonNull LitbIconView ivInfoFold) {
    this.rootView = rootView;
    this.bg = bg;
    this.cl = cl;
    this.ivInfoFold = ivInfoFold;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the view detached.
   */
  @NonNull
  public static ItemFoldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // An attachToParent of true needs a non-null parent, because addView is then called on it.
    View root = inflater.inflate(R.layout.item_fold, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFoldBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bg;
      View bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      // cl needs no lookup because it is rootView cast, so it can't be the missing view and id is
      // not changed here. A root that is not a ConstraintLayout fails with ClassCastException.
      ConstraintLayout cl = (ConstraintLayout) rootView;

      id = R.id.iv_info_fold;
      LitbIconView ivInfoFold = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoFold == null) {
        break missingId;
      }

      return new ItemFoldBinding((ConstraintLayout) rootView, bg, cl, ivInfoFold);
    }
    // Reached only by a break, when id names bg or iv_info_fold, whichever lookup returned null
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
