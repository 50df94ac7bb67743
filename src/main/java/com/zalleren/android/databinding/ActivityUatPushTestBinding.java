/*
 * Binds the views of the activity_uat_push_test layout to typed, non-null fields: seven Buttons
 * and two TextViews under a ScrollView root. Either inflate overload builds the view tree and
 * hands its root to bind. bind looks each required id up beneath that root and throws on the first
 * one that is absent; otherwise it passes all nine views to the private constructor. Callers then
 * use the public final fields for the widgets and getRoot for the root.
 */
package com.zalleren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalleren.android.R;

public final class ActivityUatPushTestBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnOpenPushPermissionSetting;

  @NonNull
  public final Button btnPushBack;

  @NonNull
  public final Button btnRefreshPushStatus;

  @NonNull
  public final Button btnRequestPushPermission;

  @NonNull
  public final Button btnShowPushPermissionDialog;

  @NonNull
  public final Button btnTestNormalPush;

  @NonNull
  public final Button btnTestSilentPush;

  @NonNull
  public final TextView tvPushLastAction;

  @NonNull
  public final TextView tvPushPermissionStatus;

  /**
   * Private, so bind is the only way to get an instance, and every field arrives already checked
   * non-null. The seven Button parameters sit next to each other, so a swapped argument in bind
   * would still compile; keep the order identical to the call there.
   */
  private ActivityUatPushTestBinding(@NonNull ScrollView rootView,
      @NonNull Button btnOpenPushPermissionSetting, @NonNull Button btnPushBack,
      @NonNull Button btnRefreshPushStatus, @NonNull Button btnRequestPushPermission,
      @NonNull Button btnShowPushPermissionDialog, @NonNull Button btnTestNormalPush,
      @NonNull Button btnTestSilentPush, @NonNull TextView tvPushLastAction,
      @NonNull TextView tvPushPermissionStatus) {
    this.rootView = rootView;
    this.btnOpenPushPermissionSetting = btnOpenPushPermissionSetting;
    this.btnPushBack = btnPushBack;
    this.btnRefreshPushStatus = btnRefreshPushStatus;
    this.btnRequestPushPermission = btnRequestPushPermission;
    this.btnShowPushPermissionDialog = btnShowPushPermissionDialog;
    this.btnTestNormalPush = btnTestNormalPush;
    this.btnTestSilentPush = btnTestSilentPush;
    this.tvPushLastAction = tvPushLastAction;
    this.tvPushPermissionStatus = tvPushPermissionStatus;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUatPushTestBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no LayoutParams for the root's layout attributes, and
    // the root comes back detached for the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUatPushTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because with true the inflater would return
    // parent instead of the new root and bind would search the wrong view.
    View root = inflater.inflate(R.layout.activity_uat_push_test, parent, false);
    // A true attachToParent needs a non-null parent, since addView is then called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUatPushTestBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      id = R.id.btnOpenPushPermissionSetting;
      // findChildViewById is generic, so this assignment casts the result; a view of another type
      // under this id throws ClassCastException instead of taking the missing-view path.
      Button btnOpenPushPermissionSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenPushPermissionSetting == null) {
        break missingId;
      }

      id = R.id.btnPushBack;
      Button btnPushBack = ViewBindings.findChildViewById(rootView, id);
      if (btnPushBack == null) {
        break missingId;
      }

      id = R.id.btnRefreshPushStatus;
      Button btnRefreshPushStatus = ViewBindings.findChildViewById(rootView, id);
      if (btnRefreshPushStatus == null) {
        break missingId;
      }

      id = R.id.btnRequestPushPermission;
      Button btnRequestPushPermission = ViewBindings.findChildViewById(rootView, id);
      if (btnRequestPushPermission == null) {
        break missingId;
      }

      id = R.id.btnShowPushPermissionDialog;
      Button btnShowPushPermissionDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnShowPushPermissionDialog == null) {
        break missingId;
      }

      id = R.id.btnTestNormalPush;
      Button btnTestNormalPush = ViewBindings.findChildViewById(rootView, id);
      if (btnTestNormalPush == null) {
        break missingId;
      }

      id = R.id.btnTestSilentPush;
      Button btnTestSilentPush = ViewBindings.findChildViewById(rootView, id);
      if (btnTestSilentPush == null) {
        break missingId;
      }

      id = R.id.tvPushLastAction;
      TextView tvPushLastAction = ViewBindings.findChildViewById(rootView, id);
      if (tvPushLastAction == null) {
        break missingId;
      }

      id = R.id.tvPushPermissionStatus;
      TextView tvPushPermissionStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPushPermissionStatus == null) {
        break missingId;
      }

      // The root itself must be a ScrollView; any other root type fails this cast, and only after
      // all nine children were found.
      return new ActivityUatPushTestBinding((ScrollView) rootView, btnOpenPushPermissionSetting,
          btnPushBack, btnRefreshPushStatus, btnRequestPushPermission,
          btnShowPushPermissionDialog, btnTestNormalPush, btnTestSilentPush, tvPushLastAction,
          tvPushPermissionStatus);
    }
    // getResourceName turns the numeric id into package:type/entry form, for example ending in
    // id/btnPushBack when that button was the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is ever returned with a view missing, which is what lets every public field be
    // declared non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
