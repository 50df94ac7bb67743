/*
 * Holds the inflated layout_new_tag_dialog root, a LinearLayout with no child views bound, and
 * returns it from getRoot. Both inflate overloads end in bind, which rejects null and casts the
 * root.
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

/** View binding for layout layout_new_tag_dialog. */
public final class LayoutNewTagDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutNewTagDialogBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewTagDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewTagDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; attachment happens below through addView, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_new_tag_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewTagDialogBinding bind(@NonNull View rootView) {
    // Annotations do not stop a null argument at run time, so this check does.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new LayoutNewTagDialogBinding((LinearLayout) rootView);
  }
}
