/*
 * Binds the activity_agg_list layout to typed references for its root CoordinatorLayout and nine
 * child views. Both inflate overloads inflate the layout without attaching, optionally add it to a
 * parent, and hand the root to bind. bind searches the tree for each id in a fixed order. Each
 * result is assigned to the type declared for its field, and the private constructor receives the
 * nine results in that same order. Any missing id stops the lookups and raises a
 * NullPointerException naming that id.
 */
package com.zalleren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.zalleren.android.R;
import com.zalleren.android.ui.widget.LitbIconView;

public final class ActivityAggListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ImageButton backToTop;

  @NonNull
  public final LitbIconView ivCart;

  /**
   * Despite its name, this field holds a ConstraintLayout, and bind expects that type at
   * iv_to_cart.
   */
  @NonNull
  public final ConstraintLayout ivToCart;

  @NonNull
  public final ImageView leftbutton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final AppCompatTextView tvCartCount;

  /**
   * Argument order must match the call at the end of bind; adding a view means changing the field,
   * this constructor and that call together.
   */
  private ActivityAggListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull ImageButton backToTop,
      @NonNull LitbIconView ivCart, @NonNull ConstraintLayout ivToCart,
      @NonNull ImageView leftbutton, @NonNull RecyclerView recyclerView,
      @NonNull EditText searchEdit, @NonNull Toolbar toolBar,
      @NonNull AppCompatTextView tvCartCount) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.backToTop = backToTop;
    this.ivCart = ivCart;
    this.ivToCart = ivToCart;
    this.leftbutton = leftbutton;
    this.recyclerView = recyclerView;
    this.searchEdit = searchEdit;
    this.toolBar = toolBar;
    this.tvCartCount = tvCartCount;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAggListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAggListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation makes this return the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_agg_list, parent, false);
    if (attachToParent) {
      // This call needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAggListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    // Nine ids are checked, from appbarLayout to tvCartCount; when several are absent, only the
    // first in this order is reported.
    missingId: {
      id = R.id.appbarLayout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.back_to_top;
      ImageButton backToTop = ViewBindings.findChildViewById(rootView, id);
      if (backToTop == null) {
        break missingId;
      }

      id = R.id.iv_cart;
      LitbIconView ivCart = ViewBindings.findChildViewById(rootView, id);
      if (ivCart == null) {
        break missingId;
      }

      id = R.id.iv_to_cart;
      // The found view is assigned to a ConstraintLayout variable, so a different view type at
      // iv_to_cart fails with ClassCastException here, not with the missing-view error.
      ConstraintLayout ivToCart = ViewBindings.findChildViewById(rootView, id);
      if (ivToCart == null) {
        break missingId;
      }

      id = R.id.leftbutton;
      ImageView leftbutton = ViewBindings.findChildViewById(rootView, id);
      if (leftbutton == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.searchEdit;
      EditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tvCartCount;
      AppCompatTextView tvCartCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCartCount == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CoordinatorLayout.
      return new ActivityAggListBinding((CoordinatorLayout) rootView, appbarLayout, backToTop,
          ivCart, ivToCart, leftbutton, recyclerView, searchEdit, toolBar, tvCartCount);
    }
    // id holds whichever lookup failed last before the break, which is also the first one that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
