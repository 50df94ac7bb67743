/*
 * Binds layout_dialog_user_coupon: a LinearLayout root and six required child views, one ImageView
 * and five TextViews, exposed as public final fields. inflate creates the view tree and hands the
 * root to bind. bind resolves each child by id in declaration order and either constructs the
 * binding or throws a NullPointerException naming the first absent id. The binding keeps only
 * these references and holds no other state.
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

/** View binding for layout layout_dialog_user_coupon. */
public final class LayoutDialogUserCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageBg;

  @NonNull
  public final TextView tvBottomExpireDate;

  @NonNull
  public final TextView tvCondition;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvShippingIcon;

  private LayoutDialogUserCouponBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageBg, @NonNull TextView tvBottomExpireDate, @NonNull TextView tvCondition, @NonNull TextView tvCurrency, @NonNull TextView tvPrice, @NonNull TextView tvShippingIcon) {
    this.rootView = rootView;
    this.imageBg = imageBg;
    this.tvBottomExpireDate = tvBottomExpireDate;
    this.tvCondition = tvCondition;
    this.tvCurrency = tvCurrency;
    this.tvPrice = tvPrice;
    this.tvShippingIcon = tvShippingIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogUserCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogUserCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is separated from inflation: the inflater always gets false, and the root is added
    // to parent only when attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_dialog_user_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogUserCouponBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to that view's id; for
    // example, a layout lacking tvCurrency fails after imageBg, tvBottomExpireDate and tvCondition
    // were found, and the message names tvCurrency.
    missingId: {
      id = R.id.imageBg;
      // The lookup covers descendants of the root, not the root itself, and casts to ImageView at
      // this assignment, so a view of another class under this id throws ClassCastException.
      ImageView imageBg = ViewBindings.findChildViewById(rootView, id);
      if (imageBg == null) {
        break missingId;
      }
      id = R.id.tvBottomExpireDate;
      TextView tvBottomExpireDate = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomExpireDate == null) {
        break missingId;
      }
      id = R.id.tvCondition;
      TextView tvCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvCondition == null) {
        break missingId;
      }
      id = R.id.tvCurrency;
      TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }
      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }
      id = R.id.tvShippingIcon;
      TextView tvShippingIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingIcon == null) {
        break missingId;
      }
      return new LayoutDialogUserCouponBinding((LinearLayout) rootView, imageBg, tvBottomExpireDate, tvCondition, tvCurrency, tvPrice, tvShippingIcon);
    }
    // Reached only after a break; the numeric id becomes its package:type/entry resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
