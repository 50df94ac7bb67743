/*
 * Gives typed access to the views of the checkout_product_list_item layout: one ImageView, six
 * TextViews and one plain View under a LinearLayout root. Both inflate paths end in bind, which
 * looks up the eight children by id in a fixed order. It builds the instance only when all are
 * present and otherwise throws, naming the first one absent.
 */
package com.zalleren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zalleren.android.R;

/** View binding for layout checkout_product_list_item. */
public final class CheckoutProductListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView tvErrorTips;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvQTY;

  @NonNull
  public final TextView tvSKU;

  @NonNull
  public final TextView tvWarn;

  /**
   * Typed only as View, so a view of any class under this id satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  private CheckoutProductListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView, @NonNull TextView tvErrorTips, @NonNull TextView tvName, @NonNull TextView tvPrice, @NonNull TextView tvQTY, @NonNull TextView tvSKU, @NonNull TextView tvWarn, @NonNull View viewLine) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.tvErrorTips = tvErrorTips;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvQTY = tvQTY;
    this.tvSKU = tvSKU;
    this.tvWarn = tvWarn;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutProductListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container; the three-argument overload is needed for parent-based sizing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutProductListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.checkout_product_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutProductListItemBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup; after a break it identifies the view that was not found.
    int id;
    missingId: {
      // Lookups run in this order, so if both imageView and tvWarn are absent, the exception names
      // imageView.
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }
      id = R.id.tvErrorTips;
      TextView tvErrorTips = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTips == null) {
        break missingId;
      }
      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }
      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }
      id = R.id.tvQTY;
      TextView tvQTY = ViewBindings.findChildViewById(rootView, id);
      if (tvQTY == null) {
        break missingId;
      }
      id = R.id.tvSKU;
      TextView tvSKU = ViewBindings.findChildViewById(rootView, id);
      if (tvSKU == null) {
        break missingId;
      }
      id = R.id.tvWarn;
      TextView tvWarn = ViewBindings.findChildViewById(rootView, id);
      if (tvWarn == null) {
        break missingId;
      }
      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }
      // The root is cast to LinearLayout; a root of a different type throws ClassCastException
      // here rather than the missing-view error.
      return new CheckoutProductListItemBinding((LinearLayout) rootView, imageView, tvErrorTips, tvName, tvPrice, tvQTY, tvSKU, tvWarn, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The error is a NullPointerException whose message is the fixed prefix followed by the
    // resource name from the line above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
