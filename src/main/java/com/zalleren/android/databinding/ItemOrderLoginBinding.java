/*
 * Binds the item_order_login layout to typed fields: a ConstraintLayout root, two nested
 * ConstraintLayouts, an image, an icon container and three text views. The inflate overloads build
 * the hierarchy and pass its root to bind. bind looks up seven ids in order, throwing on the first
 * that is missing. clContainer is not looked up but taken from the root, so clContainer and
 * getRoot() return the same object.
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

public final class ItemOrderLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final ConstraintLayout cl2;

  /**
   * The same object as rootView, made public under this name.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout llIcon;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvSigning;

  @NonNull
  public final TextView tvTitle;

  private ItemOrderLoginBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cl1,
      @NonNull ConstraintLayout cl2, @NonNull ConstraintLayout clContainer,
      @NonNull ImageView ivArrow, @NonNull LinearLayout llIcon, @NonNull TextView tvQuestion,
      @NonNull TextView tvSigning, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cl1 = cl1;
    this.cl2 = cl2;
    this.clContainer = clContainer;
    this.ivArrow = ivArrow;
    this.llIcon = llIcon;
    this.tvQuestion = tvQuestion;
    this.tvSigning = tvSigning;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout root as the returned view. Any attachment happens through the
    // explicit addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_order_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderLoginBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup, for the error message after the block.
    int id;
    // Any null lookup breaks out here, so the constructor runs only when every child is present.
    missingId: {
      id = R.id.cl1;
      // findChildViewById looks only below the root and returns null for an absent id.
      ConstraintLayout cl1 = ViewBindings.findChildViewById(rootView, id);
      if (cl1 == null) {
        break missingId;
      }

      id = R.id.cl2;
      ConstraintLayout cl2 = ViewBindings.findChildViewById(rootView, id);
      if (cl2 == null) {
        break missingId;
      }

      // The root view itself is the clContainer element.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ll_icon;
      LinearLayout llIcon = ViewBindings.findChildViewById(rootView, id);
      if (llIcon == null) {
        break missingId;
      }

      id = R.id.tv_question;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tv_signing;
      TextView tvSigning = ViewBindings.findChildViewById(rootView, id);
      if (tvSigning == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The first and fourth arguments are the same ConstraintLayout.
      return new ItemOrderLoginBinding((ConstraintLayout) rootView, cl1, cl2, clContainer, ivArrow,
          llIcon, tvQuestion, tvSigning, tvTitle);
    }
    // If several views are missing, the name reported is the earliest in lookup order, starting
    // with cl1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
