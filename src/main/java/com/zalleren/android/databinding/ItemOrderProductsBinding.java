/*
 * Binds the item_order_products layout to typed fields: a LinearLayout root, three ImageQtyView
 * instances from the checkout layouts package and two text views. The inflate overloads build the
 * hierarchy from the layout resource and delegate to bind. bind also accepts a view inflated
 * elsewhere. It looks up five ids in order and throws on the first missing one, so an instance
 * always holds all five children.
 */
package com.zalleren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalleren.android.R;
import com.zalleren.android.business.checkout.layouts.ImageQtyView;

public final class ItemOrderProductsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared with the custom ImageQtyView type, so the layout must use that class under this id
   * for the lookup's unchecked cast to succeed.
   */
  @NonNull
  public final ImageQtyView imageQtyView1;

  @NonNull
  public final ImageQtyView imageQtyView2;

  @NonNull
  public final ImageQtyView imageQtyView3;

  @NonNull
  public final AppCompatTextView tvItemShipWarn;

  @NonNull
  public final TextView tvItems;

  private ItemOrderProductsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageQtyView imageQtyView1, @NonNull ImageQtyView imageQtyView2,
      @NonNull ImageQtyView imageQtyView3, @NonNull AppCompatTextView tvItemShipWarn,
      @NonNull TextView tvItems) {
    this.rootView = rootView;
    this.imageQtyView1 = imageQtyView1;
    this.imageQtyView2 = imageQtyView2;
    this.imageQtyView3 = imageQtyView3;
    this.tvItemShipWarn = tvItemShipWarn;
    this.tvItems = tvItems;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderProductsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root. Attaching is done by the
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_order_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderProductsBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so that after a break it names the missing view.
    int id;
    // The five lookups run in order, and the first null skips the constructor and falls through to
    // the exception.
    missingId: {
      id = R.id.imageQtyView1;
      // findChildViewById searches the descendants of the root, not the root itself, and returns
      // null for an absent id.
      ImageQtyView imageQtyView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageQtyView1 == null) {
        break missingId;
      }

      id = R.id.imageQtyView2;
      ImageQtyView imageQtyView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageQtyView2 == null) {
        break missingId;
      }

      id = R.id.imageQtyView3;
      ImageQtyView imageQtyView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageQtyView3 == null) {
        break missingId;
      }

      id = R.id.tvItemShipWarn;
      AppCompatTextView tvItemShipWarn = ViewBindings.findChildViewById(rootView, id);
      if (tvItemShipWarn == null) {
        break missingId;
      }

      id = R.id.tvItems;
      TextView tvItems = ViewBindings.findChildViewById(rootView, id);
      if (tvItems == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemOrderProductsBinding((LinearLayout) rootView, imageQtyView1, imageQtyView2,
          imageQtyView3, tvItemShipWarn, tvItems);
    }
    // For example, if imageQtyView3 is absent, id equals R.id.imageQtyView3 here and its resource
    // name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
