/*
 * Binds the item_sku_tips_header layout: inflate builds the view tree and passes it to bind, which
 * finds the two text views by id and stores them with the root in a holder of final references, or
 * throws naming the first id it could not find.
 */
package com.zalleren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalleren.android.R;

public final class ItemSkuTipsHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvLabelMessage;

  @NonNull
  public final AppCompatTextView tvSkuLabel;

  private ItemSkuTipsHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvLabelMessage, @NonNull AppCompatTextView tvSkuLabel) {
    this.rootView = rootView;
    this.tvLabelMessage = tvLabelMessage;
    this.tvSkuLabel = tvSkuLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSkuTipsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSkuTipsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so the inflater can still give the root layout params
    // from the parent, while the attach itself happens just below; a true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.item_sku_tips_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSkuTipsHeaderBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Any break out of this labelled block skips the return and lands on the throw with id still
    // holding the lookup that failed, so only the first missing view in this order is reported.
    missingId: {
      id = R.id.tvLabelMessage;
      AppCompatTextView tvLabelMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelMessage == null) {
        break missingId;
      }

      id = R.id.tvSkuLabel;
      AppCompatTextView tvSkuLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSkuLabel == null) {
        break missingId;
      }

      // The root itself is not searched by id; it is cast directly, so a root that is not a
      // LinearLayout fails here with ClassCastException.
      return new ItemSkuTipsHeaderBinding((LinearLayout) rootView, tvLabelMessage, tvSkuLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
