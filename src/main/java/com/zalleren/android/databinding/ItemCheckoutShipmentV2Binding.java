/*
 * Binds item_checkout_shipment_v2: a LinearLayout root holding a LinearLayout, a
 * CheckoutSwitchLayoutV2, an AppCompatTextView and two TextViews, each exposed as a public final
 * field. inflate builds the tree and calls bind. bind finds each child by ID in declaration order
 * and constructs the binding only if all five are present. Otherwise it throws a
 * NullPointerException naming the first ID not found.
 */
package com.zalleren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.zalleren.android.business.checkout.layouts.CheckoutSwitchLayoutV2;
import androidx.appcompat.widget.AppCompatTextView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zalleren.android.R;

/** View binding for layout item_checkout_shipment_v2. */
public final class ItemCheckoutShipmentV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llShippingMethods;

  /**
   * Typed as the project's CheckoutSwitchLayoutV2, so the view under this ID must be that class.
   */
  @NonNull
  public final CheckoutSwitchLayoutV2 switchDuty;

  @NonNull
  public final AppCompatTextView tvShippingDutyTip;

  @NonNull
  public final TextView tvShippingTimeTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, reached only from bind once every child has been found.
   */
  private ItemCheckoutShipmentV2Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout llShippingMethods, @NonNull CheckoutSwitchLayoutV2 switchDuty, @NonNull AppCompatTextView tvShippingDutyTip, @NonNull TextView tvShippingTimeTip, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llShippingMethods = llShippingMethods;
    this.switchDuty = switchDuty;
    this.tvShippingDutyTip = tvShippingDutyTip;
    this.tvShippingTimeTip = tvShippingTimeTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckoutShipmentV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckoutShipmentV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params but false for attaching, so it returns the layout
    // root itself. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_checkout_shipment_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckoutShipmentV2Binding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break leaves it on the missing view's ID. If
    // llShippingMethods and switchDuty are found but tvShippingDutyTip is not, the message names
    // tvShippingDutyTip and the last two IDs are never searched.
    missingId: {
      id = R.id.llShippingMethods;
      LinearLayout llShippingMethods = ViewBindings.findChildViewById(rootView, id);
      if (llShippingMethods == null) {
        break missingId;
      }
      id = R.id.switchDuty;
      // findChildViewById casts to the declared type, so a view with this ID of another class
      // throws ClassCastException rather than the missing-ID error.
      CheckoutSwitchLayoutV2 switchDuty = ViewBindings.findChildViewById(rootView, id);
      if (switchDuty == null) {
        break missingId;
      }
      id = R.id.tvShippingDutyTip;
      AppCompatTextView tvShippingDutyTip = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingDutyTip == null) {
        break missingId;
      }
      id = R.id.tvShippingTimeTip;
      TextView tvShippingTimeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingTimeTip == null) {
        break missingId;
      }
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
      return new ItemCheckoutShipmentV2Binding((LinearLayout) rootView, llShippingMethods, switchDuty, tvShippingDutyTip, tvShippingTimeTip, tvTitle);
    }
    // Reached only by a break; turns the numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
