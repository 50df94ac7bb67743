/*
 * Wraps the R.layout.item_product_details_title_gone layout and keeps only its ConstraintLayout
 * root. Apart from that resource, the class works like the title binding: inflate builds the
 * layout and bind null-checks and casts the root.
 */
package com.zalleren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalleren.android.R;

public final class ItemProductDetailsTitleGoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemProductDetailsTitleGoneBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductDetailsTitleGoneBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductDetailsTitleGoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params. Attaching is done through addView, so a true flag with
    // a null parent fails there.
    View root = inflater.inflate(R.layout.item_product_details_title_gone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductDetailsTitleGoneBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a ConstraintLayout.
    return new ItemProductDetailsTitleGoneBinding((ConstraintLayout) rootView);
  }
}
