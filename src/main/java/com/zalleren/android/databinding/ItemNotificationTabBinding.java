/*
 * Binds the item_notification_tab layout to typed final fields: a ConstraintLayout root holding a
 * LinearLayout, a TabLayout and a ViewPager2. Both inflate overloads build the hierarchy from the
 * layout resource and hand its root to bind, and bind also works on a view inflated elsewhere. A
 * missing child makes bind throw, so an instance always carries all three views.
 */
package com.zalleren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zalleren.android.R;

public final class ItemNotificationTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final TabLayout recommendInsideTabLayout;

  @NonNull
  public final ViewPager2 viewPager2;

  private ItemNotificationTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llSearch, @NonNull TabLayout recommendInsideTabLayout,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.llSearch = llSearch;
    this.recommendInsideTabLayout = recommendInsideTabLayout;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root instead of the parent. A non-null
    // parent only contributes layout params. The addView below needs that parent to be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_notification_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationTabBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the exception after the block can name the id that failed.
    int id;
    // The three lookups run in order, and the first null breaks out of the block, skipping the
    // constructor call.
    missingId: {
      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.recommendInsideTabLayout;
      TabLayout recommendInsideTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (recommendInsideTabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, otherwise it throws
      // ClassCastException.
      return new ItemNotificationTabBinding((ConstraintLayout) rootView, llSearch,
          recommendInsideTabLayout, viewPager2);
    }
    // Turns the numeric id into its resource name so that the exception message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
