/*
 * Binds the view_cutdown_pop layout, whose LinearLayout root is exposed both through getRoot and
 * as llDownPop, alongside four children found by id. The inflate overloads build the tree and hand
 * it to bind. bind checks the children in order and throws a NullPointerException naming the first
 * absent one, so a binding exists only when all are present.
 */
package com.zalleren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalleren.android.R;
import com.zalleren.android.ui.view.timer.EzCountdownTimerView;

public final class ViewCutdownPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EzCountdownTimerView itemCountDownView;

  @NonNull
  public final LinearLayout itemLlCountDown;

  @NonNull
  public final LinearLayout llDownPop;

  @NonNull
  public final ImageView llTopArrow;

  @NonNull
  public final TextView tvLeftTime;

  private ViewCutdownPopBinding(@NonNull LinearLayout rootView,
      @NonNull EzCountdownTimerView itemCountDownView, @NonNull LinearLayout itemLlCountDown,
      @NonNull LinearLayout llDownPop, @NonNull ImageView llTopArrow,
      @NonNull TextView tvLeftTime) {
    this.rootView = rootView;
    this.itemCountDownView = itemCountDownView;
    this.itemLlCountDown = itemLlCountDown;
    this.llDownPop = llDownPop;
    this.llTopArrow = llTopArrow;
    this.tvLeftTime = tvLeftTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCutdownPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCutdownPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached during inflation. addView does that afterwards and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_cutdown_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCutdownPopBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before searching, so a break reports the first view missing in the
    // order itemCountDownView, itemLlCountDown, llTopArrow, tvLeftTime.
    missingId: {
      id = R.id.itemCountDownView;
      EzCountdownTimerView itemCountDownView = ViewBindings.findChildViewById(rootView, id);
      if (itemCountDownView == null) {
        break missingId;
      }

      id = R.id.itemLlCountDown;
      LinearLayout itemLlCountDown = ViewBindings.findChildViewById(rootView, id);
      if (itemLlCountDown == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because ViewBindings.findChildViewById searches
      // only beneath the root. A root that is not a LinearLayout throws ClassCastException here,
      // before llTopArrow and tvLeftTime are checked.
      LinearLayout llDownPop = (LinearLayout) rootView;

      id = R.id.llTopArrow;
      ImageView llTopArrow = ViewBindings.findChildViewById(rootView, id);
      if (llTopArrow == null) {
        break missingId;
      }

      id = R.id.tvLeftTime;
      TextView tvLeftTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTime == null) {
        break missingId;
      }

      return new ViewCutdownPopBinding((LinearLayout) rootView, itemCountDownView, itemLlCountDown,
          llDownPop, llTopArrow, tvLeftTime);
    }
    // Reached only through a break. The failing id is turned into its package:type/name resource
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
