/*
 * Wraps the size chart layout, whose root is a LinearLayout that is also exposed as llSizeChart.
 * The inflate methods build R.layout.item_product_detail_size_chart and call bind. bind only
 * checks for null and casts the root, since no child views are looked up.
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

public final class ItemProductDetailSizeChartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSizeChart;

  private ItemProductDetailSizeChartBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSizeChart) {
    this.rootView = rootView;
    this.llSizeChart = llSizeChart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductDetailSizeChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductDetailSizeChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params. addView below attaches, and a null parent with a
    // true flag fails there.
    View root = inflater.inflate(R.layout.item_product_detail_size_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductDetailSizeChartBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    LinearLayout llSizeChart = (LinearLayout) rootView;

    return new ItemProductDetailSizeChartBinding((LinearLayout) rootView, llSizeChart);
  }
}
