/*
 * Binds item_filter_top_category_info to its ConstraintLayout root and three required children: a
 * CardView, a CircleImageView from the app's widget package, and a TextView. Both inflate
 * overloads end in bind, which looks up cardView, ivCategoryCover and tvCategory in that order.
 * The first absent id stops the search and is reported by name in a NullPointerException, so no
 * instance ever has a null field.
 */
package com.zalleren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalleren.android.R;
import com.zalleren.android.ui.widget.CircleImageView;

public final class ItemFilterTopCategoryInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot; it must be a ConstraintLayout, or the cast in bind fails.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CircleImageView ivCategoryCover;

  @NonNull
  public final TextView tvCategory;

  private ItemFilterTopCategoryInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull CircleImageView ivCategoryCover,
      @NonNull TextView tvCategory) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivCategoryCover = ivCategoryCover;
    this.tvCategory = tvCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterTopCategoryInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no parent to resolve its layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterTopCategoryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only supplies LayoutParams. A true attachToParent
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_filter_top_category_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterTopCategoryInfoBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id and report it.
    int id;
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.ivCategoryCover;
      CircleImageView ivCategoryCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCategoryCover == null) {
        break missingId;
      }

      id = R.id.tvCategory;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      // Every lookup succeeded to get here; the views are passed in field order to the private
      // constructor.
      return new ItemFilterTopCategoryInfoBinding((ConstraintLayout) rootView, cardView,
          ivCategoryCover, tvCategory);
    }
    // Converts the failing numeric id into its resource name, so the message identifies, for
    // example, id/tvCategory rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
