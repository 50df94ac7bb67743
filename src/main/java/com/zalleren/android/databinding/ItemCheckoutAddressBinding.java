/*
 * Binds item_checkout_address: a LinearLayout root with a checkbox, a relative container and four
 * text views, each kept in a public final field. inflate creates the tree and passes its root to
 * bind. bind looks up the six children by ID in a fixed order and builds the binding only when all
 * are found. Otherwise it throws, naming the first missing ID.
 */
package com.zalleren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zalleren.android.R;

/** View binding for layout item_checkout_address. */
public final class ItemCheckoutAddressBinding implements ViewBinding {
  /**
   * getRoot returns this; the cast in bind throws ClassCastException if the layout root is not a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each view field is set once, by the private constructor, which bind calls only after every
   * lookup returned non-null.
   */
  @NonNull
  public final CheckBox checkBoxSMS;

  @NonNull
  public final RelativeLayout rlSMS;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSMS;

  private ItemCheckoutAddressBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkBoxSMS, @NonNull RelativeLayout rlSMS, @NonNull TextView tvAddress, @NonNull TextView tvName, @NonNull TextView tvPhone, @NonNull TextView tvSMS) {
    this.rootView = rootView;
    this.checkBoxSMS = checkBoxSMS;
    this.rlSMS = rlSMS;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvSMS = tvSMS;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckoutAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckoutAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the returned view is the layout root rather than parent; the manual addView then
    // attaches it on request.
    View root = inflater.inflate(R.layout.item_checkout_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckoutAddressBinding bind(@NonNull View rootView) {
    int id;
    // Before each break, id holds the ID just looked up. If checkBoxSMS and rlSMS exist but
    // tvAddress does not, the break leaves id as R.id.tvAddress and the message names it.
    missingId: {
      id = R.id.checkBoxSMS;
      CheckBox checkBoxSMS = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxSMS == null) {
        break missingId;
      }
      id = R.id.rlSMS;
      RelativeLayout rlSMS = ViewBindings.findChildViewById(rootView, id);
      if (rlSMS == null) {
        break missingId;
      }
      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }
      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }
      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }
      id = R.id.tvSMS;
      TextView tvSMS = ViewBindings.findChildViewById(rootView, id);
      if (tvSMS == null) {
        break missingId;
      }
      return new ItemCheckoutAddressBinding((LinearLayout) rootView, checkBoxSMS, rlSMS, tvAddress, tvName, tvPhone, tvSMS);
    }
    // getResourceName gives the name in package:type/entry form; this runs only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
