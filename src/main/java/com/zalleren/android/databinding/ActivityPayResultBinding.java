/*
 * Provides typed references to six children of the activity_pay_result layout beneath a
 * ConstraintLayout root. bind finds each child by id, stops at the first one absent and reports it
 * by resource name, and otherwise constructs the binding. Both inflate overloads end in bind, so
 * an inflated layout lacking any of these ids fails at once rather than later when a field is
 * used.
 */
package com.zalleren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.zalleren.android.R;
import com.zalleren.android.ui.widget.LitbIconView;

public final class ActivityPayResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LitbIconView ivCart;

  @NonNull
  public final ShapeableImageView ivProductCovers;

  /**
   * Typed as ConstraintLayout, the same class as the root. A view of any other class under
   * iv_to_cart fails the assignment in bind.
   */
  @NonNull
  public final ConstraintLayout ivToCart;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvCartCount;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ActivityPayResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull LitbIconView ivCart, @NonNull ShapeableImageView ivProductCovers,
      @NonNull ConstraintLayout ivToCart, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView tvCartCount, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivCart = ivCart;
    this.ivProductCovers = ivProductCovers;
    this.ivToCart = ivToCart;
    this.recyclerView = recyclerView;
    this.tvCartCount = tvCartCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is unattached and has no parent
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies LayoutParams here. Attachment happens in the next
    // step, and it throws if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.activity_pay_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayResultBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.iv_cart;
      // Field names and ids differ in places, e.g. ivCart is found under iv_cart. The id string,
      // not the field name, must match the layout.
      LitbIconView ivCart = ViewBindings.findChildViewById(rootView, id);
      if (ivCart == null) {
        break missingId;
      }

      id = R.id.ivProductCovers;
      ShapeableImageView ivProductCovers = ViewBindings.findChildViewById(rootView, id);
      if (ivProductCovers == null) {
        break missingId;
      }

      id = R.id.iv_to_cart;
      ConstraintLayout ivToCart = ViewBindings.findChildViewById(rootView, id);
      if (ivToCart == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvCartCount;
      AppCompatTextView tvCartCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCartCount == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Argument order must match the constructor. tvCartCount and tvTitle share
      // AppCompatTextView, so swapping them compiles but misassigns both fields.
      return new ActivityPayResultBinding((ConstraintLayout) rootView, ivCart, ivProductCovers,
          ivToCart, recyclerView, tvCartCount, tvTitle);
    }
    // Reached only by break, with id still set to the failed lookup. If iv_cart and tvTitle are
    // both absent, iv_cart is reported because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
