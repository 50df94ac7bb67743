/*
 * Wraps the fragment_product_recommend layout, whose only view is its NestedChildRecyclerView
 * root, so bind needs no child lookups and both fields end up as the same object.
 */
package com.zalleren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalleren.android.R;
import com.zalleren.android.ui.view.NestedChildRecyclerView;

public final class FragmentProductRecommendBinding implements ViewBinding {
  @NonNull
  private final NestedChildRecyclerView rootView;

  /**
   * Same object as rootView, exposed publicly under this name.
   */
  @NonNull
  public final NestedChildRecyclerView recyclerView;

  private FragmentProductRecommendBinding(@NonNull NestedChildRecyclerView rootView,
      @NonNull NestedChildRecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public NestedChildRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent for layout params without attaching, so bind receives the recycler
   * itself; attachToParent true requires a non-null parent.
   */
  @NonNull
  public static FragmentProductRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_product_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductRecommendBinding bind(@NonNull View rootView) {
    // Needed because no lookup runs here: a null root would otherwise pass both casts and produce
    // a binding that holds null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    NestedChildRecyclerView recyclerView = (NestedChildRecyclerView) rootView;

    return new FragmentProductRecommendBinding((NestedChildRecyclerView) rootView, recyclerView);
  }
}
