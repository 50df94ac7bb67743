/*
 * Binds the view_countdown_clock_digit layout, a FrameLayout root holding four FrameLayout panels,
 * each paired with an AlignedTextView, plus a divider view. The inflate overloads build the tree
 * and pass it to bind. bind resolves all nine children by id in a fixed order and constructs the
 * binding only when each one exists. The first id found missing is named in a
 * NullPointerException, so callers never see a partly filled binding.
 */
package com.zalleren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalleren.android.R;
import com.zalleren.android.ui.view.fliptimerview.AlignedTextView;

public final class ViewCountdownClockDigitBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout backLower;

  @NonNull
  public final AlignedTextView backLowerText;

  @NonNull
  public final FrameLayout backUpper;

  @NonNull
  public final AlignedTextView backUpperText;

  /**
   * Typed as plain View, so any widget carrying the digitDivider id satisfies the lookup.
   */
  @NonNull
  public final View digitDivider;

  @NonNull
  public final FrameLayout frontLower;

  @NonNull
  public final AlignedTextView frontLowerText;

  @NonNull
  public final FrameLayout frontUpper;

  @NonNull
  public final AlignedTextView frontUpperText;

  private ViewCountdownClockDigitBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout backLower, @NonNull AlignedTextView backLowerText,
      @NonNull FrameLayout backUpper, @NonNull AlignedTextView backUpperText,
      @NonNull View digitDivider, @NonNull FrameLayout frontLower,
      @NonNull AlignedTextView frontLowerText, @NonNull FrameLayout frontUpper,
      @NonNull AlignedTextView frontUpperText) {
    this.rootView = rootView;
    this.backLower = backLower;
    this.backLowerText = backLowerText;
    this.backUpper = backUpper;
    this.backUpperText = backUpperText;
    this.digitDivider = digitDivider;
    this.frontLower = frontLower;
    this.frontLowerText = frontLowerText;
    this.frontUpper = frontUpper;
    this.frontUpperText = frontUpperText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCountdownClockDigitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCountdownClockDigitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only supplies layout parameters. Attaching happens through
    // addView, which needs a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.view_countdown_clock_digit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCountdownClockDigitBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each search. A break leaves it on the view that failed, checked in
    // the order backLower, backLowerText, backUpper, backUpperText, digitDivider, then the four
    // front views.
    missingId: {
      id = R.id.backLower;
      FrameLayout backLower = ViewBindings.findChildViewById(rootView, id);
      if (backLower == null) {
        break missingId;
      }

      id = R.id.backLowerText;
      // The lookup returns the view typed as AlignedTextView. A view with this id but of another
      // type fails with ClassCastException rather than a missing-id error.
      AlignedTextView backLowerText = ViewBindings.findChildViewById(rootView, id);
      if (backLowerText == null) {
        break missingId;
      }

      id = R.id.backUpper;
      FrameLayout backUpper = ViewBindings.findChildViewById(rootView, id);
      if (backUpper == null) {
        break missingId;
      }

      id = R.id.backUpperText;
      AlignedTextView backUpperText = ViewBindings.findChildViewById(rootView, id);
      if (backUpperText == null) {
        break missingId;
      }

      id = R.id.digitDivider;
      View digitDivider = ViewBindings.findChildViewById(rootView, id);
      if (digitDivider == null) {
        break missingId;
      }

      id = R.id.frontLower;
      FrameLayout frontLower = ViewBindings.findChildViewById(rootView, id);
      if (frontLower == null) {
        break missingId;
      }

      id = R.id.frontLowerText;
      AlignedTextView frontLowerText = ViewBindings.findChildViewById(rootView, id);
      if (frontLowerText == null) {
        break missingId;
      }

      id = R.id.frontUpper;
      FrameLayout frontUpper = ViewBindings.findChildViewById(rootView, id);
      if (frontUpper == null) {
        break missingId;
      }

      id = R.id.frontUpperText;
      AlignedTextView frontUpperText = ViewBindings.findChildViewById(rootView, id);
      if (frontUpperText == null) {
        break missingId;
      }

      // Runs only after every lookup succeeded. The root must be a FrameLayout, or the cast throws
      // ClassCastException.
      return new ViewCountdownClockDigitBinding((FrameLayout) rootView, backLower, backLowerText,
          backUpper, backUpperText, digitDivider, frontLower, frontLowerText, frontUpper,
          frontUpperText);
    }
    // Only reachable by a break. getResourceName expands the failing id into package:type/name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
