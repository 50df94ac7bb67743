/*
 * Binds the btn_with_cutdown layout, whose root is an OrderActionCountDownButtonLayout, exposing
 * the root and the one TextView inside it. With a single child to check, bind does the lookup
 * inline and throws at once, naming the ID, if it is absent.
 */
package com.zalleren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalleren.android.R;
import com.zalleren.android.business.order.v2.view.OrderActionCountDownButtonLayout;

public final class BtnWithCutdownBinding implements ViewBinding {
  /**
   * Typed as the custom layout, so getRoot hands callers its own methods without a cast.
   */
  @NonNull
  private final OrderActionCountDownButtonLayout rootView;

  @NonNull
  public final TextView tvBtn;

  private BtnWithCutdownBinding(@NonNull OrderActionCountDownButtonLayout rootView,
      @NonNull TextView tvBtn) {
    this.rootView = rootView;
    this.tvBtn = tvBtn;
  }

  @Override
  @NonNull
  public OrderActionCountDownButtonLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BtnWithCutdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BtnWithCutdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.btn_with_cutdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BtnWithCutdownBinding bind(@NonNull View rootView) {
    TextView tvBtn = ViewBindings.findChildViewById(rootView, R.id.tv_btn);
    if (tvBtn == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.tv_btn)));
    }

    // The cast runs after the lookup, so a root of another type passes the tv_btn check and then
    // fails with a ClassCastException.
    return new BtnWithCutdownBinding((OrderActionCountDownButtonLayout) rootView, tvBtn);
  }
}
