/*
 * Binds item_home_pre_sale: a LinearLayout root holding an ImageView and a TextView, each kept in
 * a public final field. The inflate overloads create the tree and call bind. bind requires both
 * children by ID and throws with the first missing ID's name if either is absent.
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

/** View binding for layout item_home_pre_sale. */
public final class ItemHomePreSaleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvPreSalePrice;

  /**
   * Private and called only from bind with two non-null views.
   */
  private ItemHomePreSaleBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCover, @NonNull TextView tvPreSalePrice) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvPreSalePrice = tvPreSalePrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomePreSaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomePreSaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root because of the false flag; parent still supplies layout
    // params, and addView attaches the root on request.
    View root = inflater.inflate(R.layout.item_home_pre_sale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomePreSaleBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup. If ivCover exists but tvPreSalePrice does not, the break
    // leaves id as R.id.tvPreSalePrice for the message.
    missingId: {
      id = R.id.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }
      id = R.id.tvPreSalePrice;
      TextView tvPreSalePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPreSalePrice == null) {
        break missingId;
      }
      return new ItemHomePreSaleBinding((LinearLayout) rootView, ivCover, tvPreSalePrice);
    }
    // Runs only after a failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
