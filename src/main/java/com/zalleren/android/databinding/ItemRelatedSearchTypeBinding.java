/*
 * Holds the inflated item_related_search_type root, a LinearLayout with no child views bound, and
 * returns it from getRoot. Both inflate overloads end in bind, which only checks the root for null
 * and casts it.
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

/** View binding for layout item_related_search_type. */
public final class ItemRelatedSearchTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemRelatedSearchTypeBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRelatedSearchTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRelatedSearchTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; attaching is done separately below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_related_search_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRelatedSearchTypeBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, so null is rejected explicitly here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ItemRelatedSearchTypeBinding((LinearLayout) rootView);
  }
}
