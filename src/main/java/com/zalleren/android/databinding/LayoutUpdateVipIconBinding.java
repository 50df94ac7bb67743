/*
 * Holds typed references to the views of the layout_update_vip_icon layout, so callers can reach
 * them without doing their own id lookups. Both inflate overloads build the view tree and hand it
 * to bind. bind looks up twelve child views by id in a fixed order and passes them, with the root,
 * to the private constructor. A binding is therefore created only after every required child has
 * been found; otherwise bind throws before any instance exists. The fields are final and set once,
 * so a binding stays tied to the one tree it was built from.
 */
package com.zalleren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalleren.android.R;

public final class LayoutUpdateVipIconBinding implements ViewBinding {
  /**
   * The tree's top view, typed as ConstraintLayout because bind casts the root it receives to that
   * type; getRoot hands it back.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btOk;

  @NonNull
  public final RadioButton cbGold;

  @NonNull
  public final RadioButton cbNormal;

  @NonNull
  public final ImageView ivGold;

  @NonNull
  public final ImageView ivNomal;

  @NonNull
  public final LinearLayout llGoldIcon;

  @NonNull
  public final LinearLayout llNorIcon;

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
   * Private, so a binding can only be obtained through bind or the inflate overloads that call it;
   * it stores the references and does no checks of its own.
   */
  private LayoutUpdateVipIconBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btOk, @NonNull RadioButton cbGold, @NonNull RadioButton cbNormal,
      @NonNull ImageView ivGold, @NonNull ImageView ivNomal, @NonNull LinearLayout llGoldIcon,
      @NonNull LinearLayout llNorIcon, @NonNull ImageView memberDialogBottom,
      @NonNull ImageView memberDialogIcon, @NonNull ConstraintLayout memberDialogTop,
      @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btOk = btOk;
    this.cbGold = cbGold;
    this.cbNormal = cbNormal;
    this.ivGold = ivGold;
    this.ivNomal = ivNomal;
    this.llGoldIcon = llGoldIcon;
    this.llNorIcon = llNorIcon;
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
  public static LayoutUpdateVipIconBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the inflated layout gets no parent layout
    // parameters and must be added to a container by the caller, for example through getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUpdateVipIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach forced to false so the result is the layout's own root rather than
    // parent, while parent still supplies layout parameters; attaching is done separately by
    // addView, which requires a non-null parent whenever attachToParent is true or it throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_update_vip_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach step, so if a required child is missing the exception is thrown
    // with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static LayoutUpdateVipIconBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    missingId: {
      // Each id is stored in id before its lookup, so after a break id names exactly the view that
      // was not found; if cbGold is missing, for instance, id ends as R.id.cbGold and the lookups
      // stop there even if later views are also absent.
      id = R.id.btOk;
      // findChildViewById searches beneath rootView and returns null when no view with the id is
      // present, which is what triggers the break.
      AppCompatButton btOk = ViewBindings.findChildViewById(rootView, id);
      if (btOk == null) {
        break missingId;
      }

      id = R.id.cbGold;
      RadioButton cbGold = ViewBindings.findChildViewById(rootView, id);
      if (cbGold == null) {
        break missingId;
      }

      id = R.id.cbNormal;
      RadioButton cbNormal = ViewBindings.findChildViewById(rootView, id);
      if (cbNormal == null) {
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

      id = R.id.llGoldIcon;
      LinearLayout llGoldIcon = ViewBindings.findChildViewById(rootView, id);
      if (llGoldIcon == null) {
        break missingId;
      }

      id = R.id.llNorIcon;
      LinearLayout llNorIcon = ViewBindings.findChildViewById(rootView, id);
      if (llNorIcon == null) {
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

      // Reached only when all twelve lookups succeeded; the cast requires rootView to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new LayoutUpdateVipIconBinding((ConstraintLayout) rootView, btOk, cbGold, cbNormal,
          ivGold, ivNomal, llGoldIcon, llNorIcon, memberDialogBottom, memberDialogIcon,
          memberDialogTop, tvContent, tvTitle);
    }
    // getResourceName turns the integer id left by the break into its full resource name, so the
    // message shows the view's name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
