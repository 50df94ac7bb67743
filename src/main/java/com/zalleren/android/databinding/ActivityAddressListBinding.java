/*
 * Binds the activity_address_list layout to typed references for its root ConstraintLayout and
 * five child views. Callers inflate the layout through either inflate overload or pass an existing
 * tree to bind; both paths end in bind. bind resolves each id in a fixed order and constructs the
 * binding only when all five views are present. Otherwise it throws a NullPointerException naming
 * the first missing id.
 */
package com.zalleren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnedor.litbcore.uikit.LoadingButton;
import com.zalleren.android.R;

public final class ActivityAddressListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoadingButton btnAction;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlEmpty;

  private ActivityAddressListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingButton btnAction, @NonNull ImageView ivEmpty, @NonNull LinearLayout llBottom,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlEmpty) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.ivEmpty = ivEmpty;
    this.llBottom = llBottom;
    this.recyclerView = recyclerView;
    this.rlEmpty = rlEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root, which is what bind expects; the
    // parent, if given, is used here only for layout params.
    View root = inflater.inflate(R.layout.activity_address_list, parent, false);
    if (attachToParent) {
      // The parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path while id still
    // holds the failing id.
    missingId: {
      id = R.id.btnAction;
      LoadingButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      // Field names are camelCase, but ids such as iv_empty and rl_empty keep their underscore
      // form; bind matches on the resource id, not the field name.
      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_empty;
      RelativeLayout rlEmpty = ViewBindings.findChildViewById(rootView, id);
      if (rlEmpty == null) {
        break missingId;
      }

      // A layout whose root is not a ConstraintLayout fails this cast with ClassCastException.
      return new ActivityAddressListBinding((ConstraintLayout) rootView, btnAction, ivEmpty,
          llBottom, recyclerView, rlEmpty);
    }
    // For example, a layout without rl_empty produces a message ending in that id's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
