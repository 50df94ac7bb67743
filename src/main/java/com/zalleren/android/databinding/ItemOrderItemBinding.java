/*
 * Binds the item_order_item layout to typed fields: a LinearLayout root holding a horizontal
 * scroll view, a buttons container, a relative layout, a RecyclerView and two AppCompatTextViews.
 * Both inflate overloads build the hierarchy from the layout resource and pass its root to bind.
 * bind looks up six child ids in order and throws on the first that is absent. Every field is
 * therefore non-null in any constructed instance.
 */
package com.zalleren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalleren.android.R;

public final class ItemOrderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final RelativeLayout relativeLayout1;

  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final AppCompatTextView tvEtaTime;

  @NonNull
  public final AppCompatTextView tvStatus;

  /**
   * Private, and called only from bind after all six lookups succeed.
   */
  private ItemOrderItemBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalScrollView horizontalScrollView, @NonNull LinearLayout llButtons,
      @NonNull RelativeLayout relativeLayout1, @NonNull RecyclerView rvProduct,
      @NonNull AppCompatTextView tvEtaTime, @NonNull AppCompatTextView tvStatus) {
    this.rootView = rootView;
    this.horizontalScrollView = horizontalScrollView;
    this.llButtons = llButtons;
    this.relativeLayout1 = relativeLayout1;
    this.rvProduct = rvProduct;
    this.tvEtaTime = tvEtaTime;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no container layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout root, not the parent, comes back here and can be
    // handed to bind.
    View root = inflater.inflate(R.layout.item_order_item, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderItemBinding bind(@NonNull View rootView) {
    // Set before each lookup so that the exception can name whichever id was not found.
    int id;
    // The six lookups share this labeled block, and a single break skips straight past the
    // constructor call to the exception.
    missingId: {
      id = R.id.horizontalScrollView;
      // findChildViewById searches the root's descendants only and returns null when no view has
      // the id.
      HorizontalScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.ll_buttons;
      LinearLayout llButtons = ViewBindings.findChildViewById(rootView, id);
      if (llButtons == null) {
        break missingId;
      }

      id = R.id.relativeLayout1;
      RelativeLayout relativeLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout1 == null) {
        break missingId;
      }

      id = R.id.rvProduct;
      RecyclerView rvProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvProduct == null) {
        break missingId;
      }

      id = R.id.tvEtaTime;
      AppCompatTextView tvEtaTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEtaTime == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemOrderItemBinding((LinearLayout) rootView, horizontalScrollView, llButtons,
          relativeLayout1, rvProduct, tvEtaTime, tvStatus);
    }
    // For example, if rv_product-style lookups all pass but tv_status is missing, id still equals
    // R.id.tv_status here and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
