/*
 * Holds typed references to the nine child views of the layout_vip_expire layout, whose root is a
 * ConstraintLayout. Either inflate overload builds the tree and passes it to bind. bind looks the
 * children up in a fixed order and only then calls the private constructor, so every binding has
 * all of its fields set. If a child is missing, bind throws a NullPointerException naming that
 * child's id instead of producing a binding.
 */
package com.zalleren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalleren.android.R;

public final class LayoutVipExpireBinding implements ViewBinding {
  /**
   * Returned by getRoot; typed as ConstraintLayout because bind casts the root it is given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btReview;

  @NonNull
  public final AppCompatButton btThink;

  @NonNull
  public final ImageView ivGold;

  @NonNull
  public final ImageView ivNomal;

  @NonNull
  public final ImageView memberDialogBottom;

  @NonNull
  public final ImageView memberDialogIcon;

  @NonNull
  public final ConstraintLayout memberDialogTop;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind after all nine views have been found.
   */
  private LayoutVipExpireBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btReview, @NonNull AppCompatButton btThink,
      @NonNull ImageView ivGold, @NonNull ImageView ivNomal,
      @NonNull ImageView memberDialogBottom, @NonNull ImageView memberDialogIcon,
      @NonNull ConstraintLayout memberDialogTop, @NonNull TextView tvContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btReview = btReview;
    this.btThink = btThink;
    this.ivGold = ivGold;
    this.ivNomal = ivNomal;
    this.memberDialogBottom = memberDialogBottom;
    this.memberDialogIcon = memberDialogIcon;
    this.memberDialogTop = memberDialogTop;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVipExpireBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the tree is inflated without parent layout parameters and left
    // unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVipExpireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root; attaching happens through
    // addView below, which throws NullPointerException if attachToParent is true and parent is
    // null.
    View root = inflater.inflate(R.layout.layout_vip_expire, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVipExpireBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    missingId: {
      // id is set ahead of each lookup so that a break leaves it holding the id that failed, for
      // example R.id.btThink when only that button is absent; views after it are not looked up.
      id = R.id.btReview;
      AppCompatButton btReview = ViewBindings.findChildViewById(rootView, id);
      if (btReview == null) {
        break missingId;
      }

      id = R.id.btThink;
      AppCompatButton btThink = ViewBindings.findChildViewById(rootView, id);
      if (btThink == null) {
        break missingId;
      }

      id = R.id.ivGold;
      ImageView ivGold = ViewBindings.findChildViewById(rootView, id);
      if (ivGold == null) {
        break missingId;
      }

      id = R.id.ivNomal;
      ImageView ivNomal = ViewBindings.findChildViewById(rootView, id);
      if (ivNomal == null) {
        break missingId;
      }

      id = R.id.member_dialog_bottom;
      ImageView memberDialogBottom = ViewBindings.findChildViewById(rootView, id);
      if (memberDialogBottom == null) {
        break missingId;
      }

      id = R.id.member_dialog_icon;
      ImageView memberDialogIcon = ViewBindings.findChildViewById(rootView, id);
      if (memberDialogIcon == null) {
        break missingId;
      }

      id = R.id.member_dialog_top;
      ConstraintLayout memberDialogTop = ViewBindings.findChildViewById(rootView, id);
      if (memberDialogTop == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all nine views were found; rootView must be a ConstraintLayout or the
      // cast throws ClassCastException.
      return new LayoutVipExpireBinding((ConstraintLayout) rootView, btReview, btThink, ivGold,
          ivNomal, memberDialogBottom, memberDialogIcon, memberDialogTop, tvContent, tvTitle);
    }
    // Converts the failing id to its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
