/*
 * Binds the views of layout activity_cookie_manage. inflate builds the layout and hands its root
 * to bind, which looks up each required child by id. bind also wraps the three cookie-category
 * rows in ItemCookieManageBinding. The first id it cannot find stops binding with a
 * NullPointerException that names that id.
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

/** View binding for layout activity_cookie_manage. */
public final class ActivityCookieManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * analyticalView, strictlyView and technicalView each bind one row built from the same item
   * layout, through ItemCookieManageBinding.bind.
   */
  @NonNull
  public final ItemCookieManageBinding analyticalView;

  @NonNull
  public final ImageView ivClose;

  /**
   * saveBtn is typed as plain View, so the layout may use any kind of view for it.
   */
  @NonNull
  public final View saveBtn;

  @NonNull
  public final ItemCookieManageBinding strictlyView;

  @NonNull
  public final ItemCookieManageBinding technicalView;

  @NonNull
  public final TextView tvContent;

  /**
   * Private: instances come only from bind, after every required view has been found.
   */
  private ActivityCookieManageBinding(@NonNull LinearLayout rootView, @NonNull ItemCookieManageBinding analyticalView, @NonNull ImageView ivClose, @NonNull View saveBtn, @NonNull ItemCookieManageBinding strictlyView, @NonNull ItemCookieManageBinding technicalView, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.analyticalView = analyticalView;
    this.ivClose = ivClose;
    this.saveBtn = saveBtn;
    this.strictlyView = strictlyView;
    this.technicalView = technicalView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCookieManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root's layout_* attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCookieManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached and then added by hand, so bind receives the layout's
    // root and not the parent. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_cookie_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCookieManageBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block while id still holds the missing id, so
    // the code after the block can report it.
    missingId: {
      id = R.id.analyticalView;
      View analyticalView = ViewBindings.findChildViewById(rootView, id);
      if (analyticalView == null) {
        break missingId;
      }
      // A row is wrapped as soon as it is found, before the later ids are checked.
      ItemCookieManageBinding binding_analyticalView = ItemCookieManageBinding.bind(analyticalView);
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }
      id = R.id.saveBtn;
      View saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }
      id = R.id.strictlyView;
      View strictlyView = ViewBindings.findChildViewById(rootView, id);
      if (strictlyView == null) {
        break missingId;
      }
      ItemCookieManageBinding binding_strictlyView = ItemCookieManageBinding.bind(strictlyView);
      id = R.id.technicalView;
      View technicalView = ViewBindings.findChildViewById(rootView, id);
      if (technicalView == null) {
        break missingId;
      }
      ItemCookieManageBinding binding_technicalView = ItemCookieManageBinding.bind(technicalView);
      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }
      // The root is cast to LinearLayout, so the layout's root element must be one.
      return new ActivityCookieManageBinding((LinearLayout) rootView, binding_analyticalView, ivClose, saveBtn, binding_strictlyView, binding_technicalView, tvContent);
    }
    // getResourceName gives the full package:type/name form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
