/*
 * Binds the item_package_review_tag layout, whose root is a single TextView, so the binding's root
 * and its one public field are the same view. The inflate overloads build that view from the
 * layout resource and pass it to bind, which needs no id lookups.
 */
package com.zalleren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalleren.android.R;

/**
 * 评论标签
 */
public final class ItemPackageReviewTagBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvPackageReviewTag;

  private ItemPackageReviewTagBinding(@NonNull TextView rootView,
      @NonNull TextView tvPackageReviewTag) {
    this.rootView = rootView;
    this.tvPackageReviewTag = tvPackageReviewTag;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPackageReviewTagBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the TextView is detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPackageReviewTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the TextView itself, and the addView below needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_package_review_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPackageReviewTagBinding bind(@NonNull View rootView) {
    // An explicit check is needed because no id lookup runs here that would otherwise expose a
    // null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast rather than searched for, so a root of any other type throws
    // ClassCastException.
    TextView tvPackageReviewTag = (TextView) rootView;

    return new ItemPackageReviewTagBinding((TextView) rootView, tvPackageReviewTag);
  }
}
