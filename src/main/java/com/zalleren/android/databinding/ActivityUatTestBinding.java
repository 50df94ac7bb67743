/*
 * Binds the activity_uat_test layout: 27 required views of mixed widget types under a ScrollView
 * root, namely Buttons, platform Switches, a SwitchCompat, AppCompatRadioButtons, EditTexts, a
 * RadioGroup and TextViews. An inflate overload builds the tree and passes its root to bind. bind
 * looks each id up beneath the root in a fixed sequence and stops at the first absent one with an
 * exception naming it. Only when every lookup succeeds does the private constructor store the
 * views in public final fields; getRoot exposes the root.
 */
package com.zalleren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalleren.android.R;

public final class ActivityUatTestBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Declared as a TextView although named like a button; any TextView subclass under btn_cookie
   * fits, Button included, since Button extends TextView.
   */
  @NonNull
  public final TextView btnCookie;

  /**
   * The platform Switch and the SwitchCompat used by cookieSwitch share only CompoundButton as an
   * ancestor, so putting one where the other is declared makes bind throw ClassCastException.
   */
  @NonNull
  public final Switch btnHttps;

  @NonNull
  public final Switch btnLog;

  @NonNull
  public final Button btnMockCheckoutInstallmentDialog;

  @NonNull
  public final TextView btnOfflineReport;

  @NonNull
  public final Button btnOpenWriteReviewMock;

  @NonNull
  public final Button btnPushTestPage;

  /**
   * This field and the next two radio button fields require AppCompatRadioButton instances; a view
   * that is only a plain RadioButton fails the cast in bind.
   */
  @NonNull
  public final AppCompatRadioButton btnReleaseBUrl;

  @NonNull
  public final AppCompatRadioButton btnReleaseCustomUrl;

  @NonNull
  public final AppCompatRadioButton btnReleaseUrl;

  @NonNull
  public final Button btnSelectCountry;

  @NonNull
  public final Switch btnServerab;

  @NonNull
  public final Button btnTestNotification;

  @NonNull
  public final Button btnTestPushPermissionDialog;

  @NonNull
  public final Button clickNameSpace;

  @NonNull
  public final Button clickSettings;

  @NonNull
  public final Button clickTest;

  @NonNull
  public final SwitchCompat cookieSwitch;

  @NonNull
  public final EditText etLitbLink;

  @NonNull
  public final EditText etWebview;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView tvUrl;

  @NonNull
  public final TextView uatGrpc;

  @NonNull
  public final TextView uatJupiterAdd;

  @NonNull
  public final TextView uatM;

  @NonNull
  public final TextView uatZeus;

  @NonNull
  public final TextView uatZeusAdd;

  /**
   * Private, so bind is the only caller, and every argument has already been checked non-null.
   * Many parameters share a type, such as Button, TextView or Switch, so a swapped argument in
   * bind still compiles; keep the order identical to the call there.
   */
  private ActivityUatTestBinding(@NonNull ScrollView rootView, @NonNull TextView btnCookie,
      @NonNull Switch btnHttps, @NonNull Switch btnLog,
      @NonNull Button btnMockCheckoutInstallmentDialog, @NonNull TextView btnOfflineReport,
      @NonNull Button btnOpenWriteReviewMock, @NonNull Button btnPushTestPage,
      @NonNull AppCompatRadioButton btnReleaseBUrl,
      @NonNull AppCompatRadioButton btnReleaseCustomUrl,
      @NonNull AppCompatRadioButton btnReleaseUrl, @NonNull Button btnSelectCountry,
      @NonNull Switch btnServerab, @NonNull Button btnTestNotification,
      @NonNull Button btnTestPushPermissionDialog, @NonNull Button clickNameSpace,
      @NonNull Button clickSettings, @NonNull Button clickTest, @NonNull SwitchCompat cookieSwitch,
      @NonNull EditText etLitbLink, @NonNull EditText etWebview, @NonNull RadioGroup radioGroup,
      @NonNull TextView tvUrl, @NonNull TextView uatGrpc, @NonNull TextView uatJupiterAdd,
      @NonNull TextView uatM, @NonNull TextView uatZeus, @NonNull TextView uatZeusAdd) {
    this.rootView = rootView;
    this.btnCookie = btnCookie;
    this.btnHttps = btnHttps;
    this.btnLog = btnLog;
    this.btnMockCheckoutInstallmentDialog = btnMockCheckoutInstallmentDialog;
    this.btnOfflineReport = btnOfflineReport;
    this.btnOpenWriteReviewMock = btnOpenWriteReviewMock;
    this.btnPushTestPage = btnPushTestPage;
    this.btnReleaseBUrl = btnReleaseBUrl;
    this.btnReleaseCustomUrl = btnReleaseCustomUrl;
    this.btnReleaseUrl = btnReleaseUrl;
    this.btnSelectCountry = btnSelectCountry;
    this.btnServerab = btnServerab;
    this.btnTestNotification = btnTestNotification;
    this.btnTestPushPermissionDialog = btnTestPushPermissionDialog;
    this.clickNameSpace = clickNameSpace;
    this.clickSettings = clickSettings;
    this.clickTest = clickTest;
    this.cookieSwitch = cookieSwitch;
    this.etLitbLink = etLitbLink;
    this.etWebview = etWebview;
    this.radioGroup = radioGroup;
    this.tvUrl = tvUrl;
    this.uatGrpc = uatGrpc;
    this.uatJupiterAdd = uatJupiterAdd;
    this.uatM = uatM;
    this.uatZeus = uatZeus;
    this.uatZeusAdd = uatZeusAdd;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUatTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no LayoutParams from one and comes back detached for the
    // caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUatTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because with true inflate would return parent
    // rather than the new root and bind would search the wrong view.
    View root = inflater.inflate(R.layout.activity_uat_test, parent, false);
    // A true value requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUatTestBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    // Breaking out skips the constructor, so the method ends either with a complete binding or
    // with the throw below; no partly filled instance is made.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so when several views are
      // absent the message names only the earliest one, e.g. btn_cookie if it is among them.
      id = R.id.btn_cookie;
      // findChildViewById is generic, so each assignment like this one casts to the declared type;
      // a view of another type under the id throws ClassCastException rather than reaching the
      // missing-view path.
      TextView btnCookie = ViewBindings.findChildViewById(rootView, id);
      if (btnCookie == null) {
        break missingId;
      }

      id = R.id.btn_https;
      // Must be an android.widget.Switch; a SwitchCompat here fails the cast.
      Switch btnHttps = ViewBindings.findChildViewById(rootView, id);
      if (btnHttps == null) {
        break missingId;
      }

      id = R.id.btn_log;
      Switch btnLog = ViewBindings.findChildViewById(rootView, id);
      if (btnLog == null) {
        break missingId;
      }

      id = R.id.btnMockCheckoutInstallmentDialog;
      Button btnMockCheckoutInstallmentDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnMockCheckoutInstallmentDialog == null) {
        break missingId;
      }

      id = R.id.btn_offline_report;
      TextView btnOfflineReport = ViewBindings.findChildViewById(rootView, id);
      if (btnOfflineReport == null) {
        break missingId;
      }

      id = R.id.btnOpenWriteReviewMock;
      Button btnOpenWriteReviewMock = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenWriteReviewMock == null) {
        break missingId;
      }

      id = R.id.btnPushTestPage;
      Button btnPushTestPage = ViewBindings.findChildViewById(rootView, id);
      if (btnPushTestPage == null) {
        break missingId;
      }

      id = R.id.btn_release_b_url;
      AppCompatRadioButton btnReleaseBUrl = ViewBindings.findChildViewById(rootView, id);
      if (btnReleaseBUrl == null) {
        break missingId;
      }

      id = R.id.btn_release_custom_url;
      AppCompatRadioButton btnReleaseCustomUrl = ViewBindings.findChildViewById(rootView, id);
      if (btnReleaseCustomUrl == null) {
        break missingId;
      }

      id = R.id.btn_release_url;
      AppCompatRadioButton btnReleaseUrl = ViewBindings.findChildViewById(rootView, id);
      if (btnReleaseUrl == null) {
        break missingId;
      }

      id = R.id.btnSelectCountry;
      Button btnSelectCountry = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectCountry == null) {
        break missingId;
      }

      id = R.id.btn_serverab;
      Switch btnServerab = ViewBindings.findChildViewById(rootView, id);
      if (btnServerab == null) {
        break missingId;
      }

      id = R.id.btnTestNotification;
      Button btnTestNotification = ViewBindings.findChildViewById(rootView, id);
      if (btnTestNotification == null) {
        break missingId;
      }

      id = R.id.btnTestPushPermissionDialog;
      Button btnTestPushPermissionDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnTestPushPermissionDialog == null) {
        break missingId;
      }

      id = R.id.clickNameSpace;
      Button clickNameSpace = ViewBindings.findChildViewById(rootView, id);
      if (clickNameSpace == null) {
        break missingId;
      }

      id = R.id.clickSettings;
      Button clickSettings = ViewBindings.findChildViewById(rootView, id);
      if (clickSettings == null) {
        break missingId;
      }

      id = R.id.clickTest;
      Button clickTest = ViewBindings.findChildViewById(rootView, id);
      if (clickTest == null) {
        break missingId;
      }

      id = R.id.cookieSwitch;
      // Needs SwitchCompat, unlike btn_https, btn_log and btn_serverab, which need the platform
      // Switch.
      SwitchCompat cookieSwitch = ViewBindings.findChildViewById(rootView, id);
      if (cookieSwitch == null) {
        break missingId;
      }

      id = R.id.et_litb_link;
      EditText etLitbLink = ViewBindings.findChildViewById(rootView, id);
      if (etLitbLink == null) {
        break missingId;
      }

      id = R.id.et_webview;
      EditText etWebview = ViewBindings.findChildViewById(rootView, id);
      if (etWebview == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      // The RadioGroup is bound as its own field, separate from the three radio buttons, each of
      // which is looked up by its own id.
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.tv_url;
      TextView tvUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvUrl == null) {
        break missingId;
      }

      id = R.id.uat_grpc;
      TextView uatGrpc = ViewBindings.findChildViewById(rootView, id);
      if (uatGrpc == null) {
        break missingId;
      }

      id = R.id.uat_jupiter_add;
      TextView uatJupiterAdd = ViewBindings.findChildViewById(rootView, id);
      if (uatJupiterAdd == null) {
        break missingId;
      }

      id = R.id.uat_m;
      TextView uatM = ViewBindings.findChildViewById(rootView, id);
      if (uatM == null) {
        break missingId;
      }

      id = R.id.uat_zeus;
      TextView uatZeus = ViewBindings.findChildViewById(rootView, id);
      if (uatZeus == null) {
        break missingId;
      }

      id = R.id.uat_zeus_add;
      // Passing this last check means all 27 locals are non-null, the only state in which the
      // constructor below is reached.
      TextView uatZeusAdd = ViewBindings.findChildViewById(rootView, id);
      if (uatZeusAdd == null) {
        break missingId;
      }

      // The root must itself be a ScrollView; another root type fails this cast, which is checked
      // only after all 27 children were found.
      return new ActivityUatTestBinding((ScrollView) rootView, btnCookie, btnHttps, btnLog,
          btnMockCheckoutInstallmentDialog, btnOfflineReport, btnOpenWriteReviewMock,
          btnPushTestPage, btnReleaseBUrl, btnReleaseCustomUrl, btnReleaseUrl, btnSelectCountry,
          btnServerab, btnTestNotification, btnTestPushPermissionDialog, clickNameSpace,
          clickSettings, clickTest, cookieSwitch, etLitbLink, etWebview, radioGroup, tvUrl, uatGrpc,
          uatJupiterAdd, uatM, uatZeus, uatZeusAdd);
    }
    // getResourceName turns the numeric id into package:type/entry form, e.g. ending in
    // id/uat_zeus_add when that was the first view absent. An id with no resource name would raise
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here is why every public field can be declared non-null: no binding is returned
    // while a view is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
