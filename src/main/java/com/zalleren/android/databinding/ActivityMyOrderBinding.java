/*
 * Holds direct references to the views of the activity_my_order layout, so callers reach them
 * without repeated lookups. Both inflate overloads build the view tree and pass its root to bind.
 * bind looks up six required children by id, wraps the title view in its own
 * ItemFastCartTitleBinding, and only then calls the private constructor. Every instance therefore
 * has all fields non-null. getRoot returns the same RelativeLayout the children were found under.
 */
package com.zalleren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.zalleren.android.R;
import com.zalleren.android.business.order.v2.view.BaseViewPager;

public final class ActivityMyOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView ivProductCovers;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llTitleTip;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Holds a nested binding for the view found under R.id.title instead of the raw View. That
   * view's own children are reached through this object.
   */
  @NonNull
  public final ItemFastCartTitleBinding title;

  @NonNull
  public final BaseViewPager viewPager;

  private ActivityMyOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView ivProductCovers, @NonNull View line,
      @NonNull LinearLayout llTitleTip, @NonNull TabLayout tabLayout,
      @NonNull ItemFastCartTitleBinding title, @NonNull BaseViewPager viewPager) {
    this.rootView = rootView;
    this.ivProductCovers = ivProductCovers;
    this.line = line;
    this.llTitleTip = llTitleTip;
    this.tabLayout = tabLayout;
    this.title = title;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout attributes get no parent LayoutParams, so whoever adds
    // the root later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching LayoutParams. Attaching stays
    // false here and is done by hand below. A true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_my_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyOrderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.ivProductCovers;
      ShapeableImageView ivProductCovers = ViewBindings.findChildViewById(rootView, id);
      if (ivProductCovers == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.llTitleTip;
      LinearLayout llTitleTip = ViewBindings.findChildViewById(rootView, id);
      if (llTitleTip == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // This nested bind runs before view_pager is looked up. Anything it throws for the title
      // view therefore surfaces ahead of a missing view_pager.
      ItemFastCartTitleBinding binding_title = ItemFastCartTitleBinding.bind(title);

      id = R.id.view_pager;
      BaseViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds. A root that is not a RelativeLayout throws
      // ClassCastException here instead of the missing-view error.
      return new ActivityMyOrderBinding((RelativeLayout) rootView, ivProductCovers, line,
          llTitleTip, tabLayout, binding_title, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
