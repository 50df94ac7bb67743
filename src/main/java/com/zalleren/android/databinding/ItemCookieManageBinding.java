/*
 * Binds item_cookie_manage: a LinearLayout root with a plain View, an ImageView, a SwitchCompat
 * and three TextViews, exposed as public final fields. inflate builds the tree and hands the root
 * to bind. bind looks up the six children by ID in a fixed order and constructs the binding only
 * when every one is found. Otherwise it throws a NullPointerException naming the first missing ID.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zalleren.android.R;

/** View binding for layout item_cookie_manage. */
public final class ItemCookieManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as View, so any view class carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View cl1;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final SwitchCompat switchCompat;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * Fields are assigned in a different order from the parameters, but each field takes the
   * parameter of the same name. Only bind calls this, with non-null views.
   */
  private ItemCookieManageBinding(@NonNull LinearLayout rootView, @NonNull View cl1, @NonNull ImageView iv1, @NonNull SwitchCompat switchCompat, @NonNull TextView tv2, @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cl1 = cl1;
    this.switchCompat = switchCompat;
    this.tv2 = tv2;
    this.tvTitle = tvTitle;
    this.iv1 = iv1;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCookieManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCookieManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the layout root rather than parent, and addView attaches it
    // only when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_cookie_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCookieManageBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so a break leaves it naming the absent view. With cl1, iv1
    // and switchCompat found but tv2 missing, the message names tv2.
    missingId: {
      id = R.id.cl1;
      View cl1 = ViewBindings.findChildViewById(rootView, id);
      if (cl1 == null) {
        break missingId;
      }
      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }
      id = R.id.switchCompat;
      // Cast to SwitchCompat by findChildViewById; a different class under this ID throws
      // ClassCastException instead of the missing-ID error.
      SwitchCompat switchCompat = ViewBindings.findChildViewById(rootView, id);
      if (switchCompat == null) {
        break missingId;
      }
      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }
      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
      return new ItemCookieManageBinding((LinearLayout) rootView, cl1, iv1, switchCompat, tv2, tvDesc, tvTitle);
    }
    // Resolves the failing ID to its resource name for the message; reached only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
