/*
 * Binds order_detail_recycle_view: a LinearLayout root with two required children, a plain View
 * with id backtotop and a NestedParentRecyclerView with id recyclerview. bind finds both by id,
 * backtotop first, and throws naming the first missing one; otherwise it wraps them with the root.
 */
package com.zalleren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.zalleren.android.ui.view.NestedParentRecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zalleren.android.R;

/** View binding for layout order_detail_recycle_view. */
public final class OrderDetailRecycleViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View backtotop;

  @NonNull
  public final NestedParentRecyclerView recyclerview;

  private OrderDetailRecycleViewBinding(@NonNull LinearLayout rootView, @NonNull View backtotop, @NonNull NestedParentRecyclerView recyclerview) {
    this.rootView = rootView;
    this.backtotop = backtotop;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDetailRecycleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDetailRecycleViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_detail_recycle_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDetailRecycleViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.backtotop;
      // backtotop is typed as View, so any view class with this id is accepted.
      View backtotop = ViewBindings.findChildViewById(rootView, id);
      if (backtotop == null) {
        break missingId;
      }
      id = R.id.recyclerview;
      // The lookup result is cast to NestedParentRecyclerView here; a view of another class with
      // this id throws ClassCastException.
      NestedParentRecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }
      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new OrderDetailRecycleViewBinding((LinearLayout) rootView, backtotop, recyclerview);
    }
    // Reached only after a break; id then holds whichever of the two ids was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
