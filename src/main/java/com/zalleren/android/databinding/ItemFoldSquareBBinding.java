/*
 * Binds item_fold_square_b, a ConstraintLayout root with a background view bg and an icon view
 * iv_info_fold_s. Both inflate methods produce the view tree and pass it to bind, which builds the
 * binding only when both children are found. bind checks just these ids and the root type, not
 * which layout was inflated, so any ConstraintLayout holding both ids binds.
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

public final class ItemFoldSquareBBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bg;

  @NonNull
  public final LitbIconView ivInfoFoldS;

  private ItemFoldSquareBBinding(@NonNull ConstraintLayout rootView, @NonNull View bg,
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
   * Inflates detached, with no parent to resolve the root's layout attributes.
   */
  @NonNull
  public static ItemFoldSquareBBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFoldSquareBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false. Attachment, if asked for, happens through addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_fold_square_b, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFoldSquareBBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // bg is looked up first, so if both views are absent the error names bg.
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

      return new ItemFoldSquareBBinding((ConstraintLayout) rootView, bg, ivInfoFoldS);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
