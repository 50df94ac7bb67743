/*
 * Binds layout ez_dialog_base: eleven child views (three buttons, two ImageViews, two TextViews,
 * three LinearLayouts and one plain View) are kept as public fields beside the root LinearLayout.
 * Both inflate methods inflate the layout detached, optionally add it to a parent, and pass the
 * root to bind. bind resolves each id in a fixed order and calls the private constructor only when
 * all eleven exist. A built binding therefore never holds a null view, and a layout lacking any of
 * these ids fails in bind with a NullPointerException naming that id.
 */
package com.telnedor.litbcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telnedor.litbcore.R;

/** View binding for layout ez_dialog_base. */
public final class EzDialogBaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnOther;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final LinearLayout containerView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivRightClose;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so a view of any class under this id is accepted.
   */
  @NonNull
  public final View viewStub;

  /**
   * Parameter order matches the single call in bind. Several parameters share a type, so swapping
   * two of them would still compile and put the views in the wrong fields.
   */
  private EzDialogBaseBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel, @NonNull Button btnOther, @NonNull Button btnSubmit, @NonNull LinearLayout containerView, @NonNull ImageView ivIcon, @NonNull ImageView ivRightClose, @NonNull LinearLayout llButton, @NonNull LinearLayout llContainer, @NonNull TextView tvMessage, @NonNull TextView tvTitle, @NonNull View viewStub) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOther = btnOther;
    this.btnSubmit = btnSubmit;
    this.containerView = containerView;
    this.ivIcon = ivIcon;
    this.ivRightClose = ivRightClose;
    this.llButton = llButton;
    this.llContainer = llContainer;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
    this.viewStub = viewStub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EzDialogBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent layout parameters until it is added to some
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EzDialogBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the parent only shapes layout parameters; adding to
    // it happens below, and only if attachToParent is set.
    View root = inflater.inflate(R.layout.ez_dialog_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EzDialogBaseBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the listed order and stop at the first failure, so if tvTitle and viewStub
    // are both missing, only tvTitle is named in the exception.
    missingId: {
      id = R.id.btnCancel;
      // The generic result is cast to the variable's type at this assignment, so a view of another
      // class under this id throws ClassCastException here instead of reaching the null check.
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }
      id = R.id.btnOther;
      Button btnOther = ViewBindings.findChildViewById(rootView, id);
      if (btnOther == null) {
        break missingId;
      }
      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }
      id = R.id.containerView;
      LinearLayout containerView = ViewBindings.findChildViewById(rootView, id);
      if (containerView == null) {
        break missingId;
      }
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }
      id = R.id.ivRightClose;
      ImageView ivRightClose = ViewBindings.findChildViewById(rootView, id);
      if (ivRightClose == null) {
        break missingId;
      }
      id = R.id.llButton;
      LinearLayout llButton = ViewBindings.findChildViewById(rootView, id);
      if (llButton == null) {
        break missingId;
      }
      id = R.id.llContainer;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }
      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
      id = R.id.viewStub;
      View viewStub = ViewBindings.findChildViewById(rootView, id);
      if (viewStub == null) {
        break missingId;
      }
      return new EzDialogBaseBinding((LinearLayout) rootView, btnCancel, btnOther, btnSubmit, containerView, ivIcon, ivRightClose, llButton, llContainer, tvMessage, tvTitle, viewStub);
    }
    // getResourceName turns the id left by the failed lookup into its full package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
