/*
 * Binds the activity_added_successful layout to typed references for its root ConstraintLayout and
 * three child views. Both inflate overloads end in bind, and a caller that already has the
 * inflated tree can call bind directly. bind looks up each child by id in a fixed order. It builds
 * the object only when every lookup succeeds; otherwise it throws a NullPointerException naming
 * the first id that was not found. All fields are final and are set once by the private
 * constructor.
 */
package com.zalleren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.zalleren.android.R;

public final class ActivityAddedSuccessfulBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView fabTop;

  @NonNull
  public final ShapeableImageView ivProductCover;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityAddedSuccessfulBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView fabTop, @NonNull ShapeableImageView ivProductCover,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.fabTop = fabTop;
    this.ivProductCover = ivProductCover;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddedSuccessfulBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddedSuccessfulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always unattached, so the inflater returns the layout root itself, not the
    // parent, and bind receives that root.
    View root = inflater.inflate(R.layout.activity_added_successful, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddedSuccessfulBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.fabTop;
      AppCompatImageView fabTop = ViewBindings.findChildViewById(rootView, id);
      if (fabTop == null) {
        break missingId;
      }

      id = R.id.ivProductCover;
      ShapeableImageView ivProductCover = ViewBindings.findChildViewById(rootView, id);
      if (ivProductCover == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityAddedSuccessfulBinding((ConstraintLayout) rootView, fabTop,
          ivProductCover, recyclerView);
    }
    // getResourceName turns the numeric id held in id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
