/*
 * Binds an empty-results search layout whose root is a ScrollView containing a FlexboxLayout, a
 * LinearLayout, an image view and two text views. bind resolves the five children in field order
 * and returns a binding only when all of them exist. Otherwise it throws a NullPointerException
 * naming the first ID that returned null.
 */
package com.zalleren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.zalleren.android.R;

public final class ItemSearchEmptyBinding implements ViewBinding {
  /**
   * bind casts the given view to ScrollView, so the layout's root must be one.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * FlexboxLayout comes from the Flexbox library, so the view under this ID must be that class.
   */
  @NonNull
  public final FlexboxLayout bottomFlKeywords;

  @NonNull
  public final LinearLayout bottomllRelatedWords;

  @NonNull
  public final ImageView ivBottomSearch;

  @NonNull
  public final TextView tvBottomSearch;

  @NonNull
  public final TextView tvNullPage;

  private ItemSearchEmptyBinding(@NonNull ScrollView rootView,
      @NonNull FlexboxLayout bottomFlKeywords, @NonNull LinearLayout bottomllRelatedWords,
      @NonNull ImageView ivBottomSearch, @NonNull TextView tvBottomSearch,
      @NonNull TextView tvNullPage) {
    this.rootView = rootView;
    this.bottomFlKeywords = bottomFlKeywords;
    this.bottomllRelatedWords = bottomllRelatedWords;
    this.ivBottomSearch = ivBottomSearch;
    this.tvBottomSearch = tvBottomSearch;
    this.tvNullPage = tvNullPage;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters at this step. With attachToParent true it must be
    // non-null, because addView is called on it next.
    View root = inflater.inflate(R.layout.item_search_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchEmptyBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bottomFlKeywords;
      // findChildViewById looks only below the root, so none of these IDs can be on the ScrollView
      // itself.
      FlexboxLayout bottomFlKeywords = ViewBindings.findChildViewById(rootView, id);
      if (bottomFlKeywords == null) {
        break missingId;
      }

      id = R.id.bottomllRelatedWords;
      LinearLayout bottomllRelatedWords = ViewBindings.findChildViewById(rootView, id);
      if (bottomllRelatedWords == null) {
        break missingId;
      }

      id = R.id.ivBottomSearch;
      ImageView ivBottomSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomSearch == null) {
        break missingId;
      }

      id = R.id.tvBottomSearch;
      TextView tvBottomSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomSearch == null) {
        break missingId;
      }

      // The resource ID is snake case while the field is camel case. Field names are derived from
      // IDs this way, so renaming the ID in the layout renames the field.
      id = R.id.tv_null_page;
      TextView tvNullPage = ViewBindings.findChildViewById(rootView, id);
      if (tvNullPage == null) {
        break missingId;
      }

      return new ItemSearchEmptyBinding((ScrollView) rootView, bottomFlKeywords,
          bottomllRelatedWords, ivBottomSearch, tvBottomSearch, tvNullPage);
    }
    // id holds tv_null_page's value only if all four earlier lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
