/*
 * Wraps an inflated layout whose ConstraintLayout root holds a CommonIndicatorView and a
 * RecyclerView, each looked up once by ID and kept in a final field. The inflate overloads build
 * the view tree and hand it to bind. bind fails fast with a NullPointerException naming the first
 * ID it cannot find, so any binding it returns has every field filled.
 */
package com.zalleren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalleren.android.R;
import com.zalleren.android.ui.view.CommonIndicatorView;

public final class LayoutQuickAreaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonIndicatorView civ;

  @NonNull
  public final RecyclerView recyclerView;

  private LayoutQuickAreaBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonIndicatorView civ, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.civ = civ;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQuickAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQuickAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, because parent only supplies layout params. When
    // attachToParent is true the view is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_quick_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQuickAreaBinding bind(@NonNull View rootView) {
    int id;
    // Each break out of this block skips the return and lands on the throw below, with id still
    // holding the ID whose lookup just failed.
    missingId: {
      id = R.id.civ;
      CommonIndicatorView civ = ViewBindings.findChildViewById(rootView, id);
      if (civ == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout, and any other type
      // throws ClassCastException.
      return new LayoutQuickAreaBinding((ConstraintLayout) rootView, civ, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
