/*
 * Binds the card_collocation layout, a ConstraintLayout containing a BlurView, an image, a title,
 * two line views, an ObservableHorizonScrollView and a product LinearLayout. inflate inflates the
 * layout and calls bind. bind searches for each required descendant in a fixed order and throws an
 * error naming the first absent ID; otherwise it builds the object. The root is cast once and
 * stored under two fields.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalleren.android.R;
import com.zalleren.android.ui.view.ObservableHorizonScrollView;

import eightbitlab.com.blurview.BlurView;

public final class CardCollocationBinding implements ViewBinding {
  /**
   * Returned by getRoot; holds the same ConstraintLayout instance as the public rootView field,
   * since bind passes one local variable for both.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final BlurView blurView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final ObservableHorizonScrollView hsv;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout llProducts;

  /**
   * Public alias of the root, filled from the root itself rather than by a lookup, because
   * ViewBindings.findChildViewById does not match the view it starts from.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View topLine;

  @NonNull
  public final TextView tvTitle;

  private CardCollocationBinding(@NonNull ConstraintLayout root, @NonNull BlurView blurView,
      @NonNull View bottomLine, @NonNull ObservableHorizonScrollView hsv,
      @NonNull ImageView imageView, @NonNull LinearLayout llProducts,
      @NonNull ConstraintLayout rootView, @NonNull View topLine, @NonNull TextView tvTitle) {
    this.root = root;
    this.blurView = blurView;
    this.bottomLine = bottomLine;
    this.hsv = hsv;
    this.imageView = imageView;
    this.llProducts = llProducts;
    this.rootView = rootView;
    this.topLine = topLine;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CardCollocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardCollocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_collocation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardCollocationBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Only the first missing ID is reported; with hsv and tvTitle both absent, the error names
    // hsv.
    missingId: {
      id = R.id.blurView;
      BlurView blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.bottomLine;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.hsv;
      ObservableHorizonScrollView hsv = ViewBindings.findChildViewById(rootView, id);
      if (hsv == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.llProducts;
      LinearLayout llProducts = ViewBindings.findChildViewById(rootView, id);
      if (llProducts == null) {
        break missingId;
      }

      // The root cast sits between the llProducts and topLine lookups, so a root that is not a
      // ConstraintLayout fails here with a ClassCastException before topLine and tvTitle are
      // checked.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.topLine;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed.
      return new CardCollocationBinding(root, blurView, bottomLine, hsv, imageView, llProducts,
          root, topLine, tvTitle);
    }
    // The local missingId string shares its name with the block label; Java keeps labels and
    // variables in separate namespaces, so the two do not clash.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
