/*
 * Binds the backtitlelayout views, a RelativeLayout root with back, close, cart and title
 * controls, to typed fields. inflate builds the tree and calls bind. bind finds each required
 * descendant in a fixed order and throws an error naming the first absent ID; otherwise it passes
 * the views to the private constructor. The titlerl field is filled from the root itself rather
 * than by a lookup.
 */
package com.zalleren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalleren.android.R;
import com.zalleren.android.ui.view.CustomMarqueeTextView;

public final class BacktitlelayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout addCartContainer;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView buycar;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView ivCart;

  @NonNull
  public final CustomMarqueeTextView title;

  /**
   * Refers to the same object as rootView, since bind fills both from the one root view.
   */
  @NonNull
  public final RelativeLayout titlerl;

  @NonNull
  public final AppCompatTextView tvCartCount;

  @NonNull
  public final TextView tvRight;

  private BacktitlelayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout addCartContainer, @NonNull ImageView back,
      @NonNull ImageView buycar, @NonNull ImageView close, @NonNull ImageView ivCart,
      @NonNull CustomMarqueeTextView title, @NonNull RelativeLayout titlerl,
      @NonNull AppCompatTextView tvCartCount, @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.addCartContainer = addCartContainer;
    this.back = back;
    this.buycar = buycar;
    this.close = close;
    this.ivCart = ivCart;
    this.title = title;
    this.titlerl = titlerl;
    this.tvCartCount = tvCartCount;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BacktitlelayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BacktitlelayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added by hand only when attachToParent is true, which
    // throws a NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.backtitlelayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BacktitlelayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Only the first failing lookup is reported; for example, with both close and tvRight absent,
    // the message names close.
    missingId: {
      id = R.id.addCartContainer;
      ConstraintLayout addCartContainer = ViewBindings.findChildViewById(rootView, id);
      if (addCartContainer == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.buycar;
      ImageView buycar = ViewBindings.findChildViewById(rootView, id);
      if (buycar == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.iv_cart;
      ImageView ivCart = ViewBindings.findChildViewById(rootView, id);
      if (ivCart == null) {
        break missingId;
      }

      id = R.id.title;
      CustomMarqueeTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Taken from the root itself rather than searched for, since ViewBindings.findChildViewById
      // only checks descendants and could not return the root. This cast runs midway through the
      // lookups, so a root that is not a RelativeLayout fails here with a ClassCastException
      // before tvCartCount and tvRight are checked.
      RelativeLayout titlerl = (RelativeLayout) rootView;

      id = R.id.tvCartCount;
      AppCompatTextView tvCartCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCartCount == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      // This second cast of rootView repeats the one above and always succeeds here, since the
      // earlier cast already passed.
      return new BacktitlelayoutBinding((RelativeLayout) rootView, addCartContainer, back, buycar,
          close, ivCart, title, titlerl, tvCartCount, tvRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
