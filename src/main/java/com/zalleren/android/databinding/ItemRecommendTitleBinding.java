/*
 * View binding for the recommend-title item layout, holding its root LinearLayout, a title-line
 * LinearLayout and a title text view. The inflate overloads inflate the layout and hand the root
 * to bind, which looks up both children by ID and throws a NullPointerException naming the first
 * one it cannot find.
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

public final class ItemRecommendTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTitleLine;

  @NonNull
  public final AppCompatTextView tvRecommendTitle;

  private ItemRecommendTitleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTitleLine, @NonNull AppCompatTextView tvRecommendTitle) {
    this.rootView = rootView;
    this.llTitleLine = llTitleLine;
    this.tvRecommendTitle = tvRecommendTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the root by hand when asked, so bind
    // receives the same root either way.
    View root = inflater.inflate(R.layout.item_recommend_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendTitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block gives both lookups one shared failure path; id holds the last ID tried, so
    // the message names exactly the view that was not found.
    missingId: {
      id = R.id.llTitleLine;
      LinearLayout llTitleLine = ViewBindings.findChildViewById(rootView, id);
      if (llTitleLine == null) {
        break missingId;
      }

      id = R.id.tvRecommendTitle;
      AppCompatTextView tvRecommendTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendTitle == null) {
        break missingId;
      }

      // The root is cast, so bind throws a ClassCastException if given a view that is not a
      // LinearLayout.
      return new ItemRecommendTitleBinding((LinearLayout) rootView, llTitleLine, tvRecommendTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
