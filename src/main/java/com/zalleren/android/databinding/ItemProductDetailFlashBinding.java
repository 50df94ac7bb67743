/*
 * Binds the flash layout, whose ConstraintLayout root contains a countdown timer, a guideline, two
 * text views and a plain view. inflate builds R.layout.item_product_detail_flash and hands the
 * root to bind. bind looks each child up by id in a fixed order. It returns a binding only when
 * every child is found. Otherwise it throws, naming the first id that was missing.
 */
package com.zalleren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalleren.android.R;
import com.zalleren.android.ui.view.timer.EzCountdownTimerView;

public final class ItemProductDetailFlashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final EzCountdownTimerView countDownView;

  @NonNull
  public final Guideline middleLine;

  @NonNull
  public final AppCompatTextView tvCountDownTips;

  @NonNull
  public final AppCompatTextView tvLeftCount;

  @NonNull
  public final View viewFlash;

  private ItemProductDetailFlashBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull EzCountdownTimerView countDownView,
      @NonNull Guideline middleLine, @NonNull AppCompatTextView tvCountDownTips,
      @NonNull AppCompatTextView tvLeftCount, @NonNull View viewFlash) {
    this.rootView = rootView;
    this.container = container;
    this.countDownView = countDownView;
    this.middleLine = middleLine;
    this.tvCountDownTips = tvCountDownTips;
    this.tvLeftCount = tvLeftCount;
    this.viewFlash = viewFlash;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductDetailFlashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductDetailFlashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and addView below attaches instead. A true flag
    // with a null parent fails at that call.
    View root = inflater.inflate(R.layout.item_product_detail_flash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductDetailFlashBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout fails here
      // with ClassCastException rather than with the missing-view message.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Lookups run in this order, so only the first absent view is reported. If both middleLine
      // and tvLeftCount were missing, the message would name only middleLine.
      id = R.id.countDownView;
      // The generic return is cast to the declared type on assignment, so a view with this id but
      // a different class throws ClassCastException.
      EzCountdownTimerView countDownView = ViewBindings.findChildViewById(rootView, id);
      if (countDownView == null) {
        // Leaving the block skips the remaining lookups and the return, and reaches the throw with
        // id still set to the view that was not found.
        break missingId;
      }

      id = R.id.middleLine;
      Guideline middleLine = ViewBindings.findChildViewById(rootView, id);
      if (middleLine == null) {
        break missingId;
      }

      id = R.id.tvCountDownTips;
      AppCompatTextView tvCountDownTips = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDownTips == null) {
        break missingId;
      }

      id = R.id.tvLeftCount;
      AppCompatTextView tvLeftCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftCount == null) {
        break missingId;
      }

      id = R.id.viewFlash;
      View viewFlash = ViewBindings.findChildViewById(rootView, id);
      if (viewFlash == null) {
        break missingId;
      }

      return new ItemProductDetailFlashBinding((ConstraintLayout) rootView, container,
          countDownView, middleLine, tvCountDownTips, tvLeftCount, viewFlash);
    }
    // Resources.getResourceName turns the numeric id into its package:type/entry name, which makes
    // the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
