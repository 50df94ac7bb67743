/*
 * Binds the presale layout, a ConstraintLayout root with a countdown timer and two text views.
 * inflate builds R.layout.item_product_detail_presale and passes the root to bind. bind casts the
 * root, then looks up the three children in order. It returns the binding only when all three
 * exist and otherwise throws, naming the first missing id.
 */
package com.zalleren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalleren.android.R;
import com.zalleren.android.ui.view.timer.EzCountdownTimerView;

public final class ItemProductDetailPresaleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final EzCountdownTimerView countDownView;

  @NonNull
  public final AppCompatTextView tvCountDownTips;

  @NonNull
  public final AppCompatTextView tvPreSaleLabel;

  private ItemProductDetailPresaleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull EzCountdownTimerView countDownView,
      @NonNull AppCompatTextView tvCountDownTips, @NonNull AppCompatTextView tvPreSaleLabel) {
    this.rootView = rootView;
    this.container = container;
    this.countDownView = countDownView;
    this.tvCountDownTips = tvCountDownTips;
    this.tvPreSaleLabel = tvPreSaleLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductDetailPresaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductDetailPresaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. addView below attaches, so attachToParent true
    // with a null parent fails there.
    View root = inflater.inflate(R.layout.item_product_detail_presale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductDetailPresaleBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    missingId: {
      // The root is cast first, so a root of another type throws ClassCastException before any
      // child is searched.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Order matters for error reporting. If countDownView and tvPreSaleLabel were both absent,
      // only countDownView would be named.
      id = R.id.countDownView;
      // The found view is cast to EzCountdownTimerView on assignment, and a different class with
      // this id throws ClassCastException.
      EzCountdownTimerView countDownView = ViewBindings.findChildViewById(rootView, id);
      if (countDownView == null) {
        break missingId;
      }

      id = R.id.tvCountDownTips;
      AppCompatTextView tvCountDownTips = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDownTips == null) {
        break missingId;
      }

      id = R.id.tvPreSaleLabel;
      AppCompatTextView tvPreSaleLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPreSaleLabel == null) {
        // Breaking out leaves id as R.id.tvPreSaleLabel, which the code after the block turns into
        // the message.
        break missingId;
      }

      return new ItemProductDetailPresaleBinding((ConstraintLayout) rootView, container,
          countDownView, tvCountDownTips, tvPreSaleLabel);
    }
    // getResourceName maps the numeric id to its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
