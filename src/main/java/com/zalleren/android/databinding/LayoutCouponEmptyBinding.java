/*
 * Binds layout_coupon_empty, whose LinearLayout root has the id llEmpty and holds three required
 * children: a Button, an ImageView and a TextView. bind finds them in the order btnTryAgain,
 * ivEmpty, tvEmpty and throws a NullPointerException naming the first one missing; otherwise the
 * private constructor stores them with the root.
 */
package com.zalleren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zalleren.android.R;

/** View binding for layout layout_coupon_empty. */
public final class LayoutCouponEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnTryAgain;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final TextView tvEmpty;

  /** The root, id llEmpty. */
  @NonNull
  public final LinearLayout llEmpty;

  private LayoutCouponEmptyBinding(@NonNull LinearLayout rootView, @NonNull Button btnTryAgain, @NonNull ImageView ivEmpty, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.btnTryAgain = btnTryAgain;
    this.ivEmpty = ivEmpty;
    this.tvEmpty = tvEmpty;
    // llEmpty is the root itself, so it is not looked up in bind and is non-null exactly when
    // rootView is.
    this.llEmpty = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCouponEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCouponEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true the root is added below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_coupon_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCouponEmptyBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labeled block leaves id set to the view that was not found, and control
    // falls through to the throw after the block.
    missingId: {
      id = R.id.btnTryAgain;
      Button btnTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnTryAgain == null) {
        break missingId;
      }
      id = R.id.ivEmpty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }
      id = R.id.tvEmpty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }
      // The cast requires a LinearLayout root, which is also what lets llEmpty share the
      // reference.
      return new LayoutCouponEmptyBinding((LinearLayout) rootView, btnTryAgain, ivEmpty, tvEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
