/*
 * Holds the inflated layout_member_label root, a LinearLayout with no bound children, and returns
 * it from getRoot. Both inflate overloads funnel into bind, which rejects null and casts the root.
 */
package com.zalleren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.zalleren.android.R;

/** View binding for layout layout_member_label. */
public final class LayoutMemberLabelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutMemberLabelBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMemberLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMemberLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; addView below does it, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_member_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMemberLabelBinding bind(@NonNull View rootView) {
    // @NonNull is only an annotation, so a null root is caught here explicitly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new LayoutMemberLabelBinding((LinearLayout) rootView);
  }
}
