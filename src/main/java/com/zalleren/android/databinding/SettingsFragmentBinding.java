/*
 * Binds settings_fragment: a LinearLayout root plus twenty-five required child views, two
 * ImageViews, nine LinearLayouts and fourteen TextViews, exposed as public final fields. Callers
 * obtain an instance from inflate, which builds the view tree and passes its root to bind, or call
 * bind directly on a tree inflated elsewhere. bind resolves every child by id in declaration
 * order, stops at the first id it cannot find and throws a NullPointerException naming it. Only
 * when all twenty-five are present does the private constructor receive them, so no field is ever
 * null.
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

/** View binding for layout settings_fragment. */
public final class SettingsFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFacebookFollow;

  @NonNull
  public final ImageView ivInsFollow;

  @NonNull
  public final LinearLayout llAppIcon;

  @NonNull
  public final LinearLayout llCountryView;

  @NonNull
  public final LinearLayout llCurrencyView;

  @NonNull
  public final LinearLayout llItemsB;

  @NonNull
  public final LinearLayout llLanguageView;

  @NonNull
  public final LinearLayout llManageCookie;

  @NonNull
  public final LinearLayout llMyAccount;

  @NonNull
  public final LinearLayout llRateAppView;

  @NonNull
  public final LinearLayout llScanView;

  @NonNull
  public final TextView signOut;

  @NonNull
  public final TextView tvAppIcon;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvCountryName;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvCurrencyName;

  @NonNull
  public final TextView tvFollowFacebook;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvLanguageName;

  @NonNull
  public final TextView tvManageCookie;

  @NonNull
  public final TextView tvMyAccount;

  @NonNull
  public final TextView tvRateApp;

  @NonNull
  public final TextView tvScanQrCode;

  @NonNull
  public final TextView version;

  /**
   * Reached only from bind after every lookup succeeded; its parameters are positional and many
   * share a type, so reordering either list without the other would still compile but bind views
   * to the wrong fields.
   */
  private SettingsFragmentBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFacebookFollow, @NonNull ImageView ivInsFollow, @NonNull LinearLayout llAppIcon, @NonNull LinearLayout llCountryView, @NonNull LinearLayout llCurrencyView, @NonNull LinearLayout llItemsB, @NonNull LinearLayout llLanguageView, @NonNull LinearLayout llManageCookie, @NonNull LinearLayout llMyAccount, @NonNull LinearLayout llRateAppView, @NonNull LinearLayout llScanView, @NonNull TextView signOut, @NonNull TextView tvAppIcon, @NonNull TextView tvCountry, @NonNull TextView tvCountryName, @NonNull TextView tvCurrency, @NonNull TextView tvCurrencyName, @NonNull TextView tvFollowFacebook, @NonNull TextView tvLanguage, @NonNull TextView tvLanguageName, @NonNull TextView tvManageCookie, @NonNull TextView tvMyAccount, @NonNull TextView tvRateApp, @NonNull TextView tvScanQrCode, @NonNull TextView version) {
    this.rootView = rootView;
    this.ivFacebookFollow = ivFacebookFollow;
    this.ivInsFollow = ivInsFollow;
    this.llAppIcon = llAppIcon;
    this.llCountryView = llCountryView;
    this.llCurrencyView = llCurrencyView;
    this.llItemsB = llItemsB;
    this.llLanguageView = llLanguageView;
    this.llManageCookie = llManageCookie;
    this.llMyAccount = llMyAccount;
    this.llRateAppView = llRateAppView;
    this.llScanView = llScanView;
    this.signOut = signOut;
    this.tvAppIcon = tvAppIcon;
    this.tvCountry = tvCountry;
    this.tvCountryName = tvCountryName;
    this.tvCurrency = tvCurrency;
    this.tvCurrencyName = tvCurrencyName;
    this.tvFollowFacebook = tvFollowFacebook;
    this.tvLanguage = tvLanguage;
    this.tvLanguageName = tvLanguageName;
    this.tvManageCookie = tvManageCookie;
    this.tvMyAccount = tvMyAccount;
    this.tvRateApp = tvRateApp;
    this.tvScanQrCode = tvScanQrCode;
    this.version = version;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached; the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; a given parent only supplies layout params for
    // the root, and attachment, if asked for, happens through addView, which needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.settings_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a view tree inflated elsewhere without inflating again; the tree must contain every
   * id below and have a LinearLayout root.
   */
  @NonNull
  public static SettingsFragmentBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup and read only after a break, so it always names the lookup
    // that returned null.
    int id;
    // A break skips the constructor call and lands on the throw after the block; with llMyAccount
    // and tvRateApp both absent, only llMyAccount is reported because it is looked up first.
    missingId: {
      id = R.id.ivFacebookFollow;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // and the generic result is cast to ImageView on assignment, so a matching id on a view of
      // another class throws ClassCastException rather than breaking.
      ImageView ivFacebookFollow = ViewBindings.findChildViewById(rootView, id);
      if (ivFacebookFollow == null) {
        break missingId;
      }
      id = R.id.ivInsFollow;
      ImageView ivInsFollow = ViewBindings.findChildViewById(rootView, id);
      if (ivInsFollow == null) {
        break missingId;
      }
      id = R.id.llAppIcon;
      // Container rows are required just like the text views, so deleting any row from the layout
      // makes bind throw.
      LinearLayout llAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (llAppIcon == null) {
        break missingId;
      }
      id = R.id.llCountryView;
      LinearLayout llCountryView = ViewBindings.findChildViewById(rootView, id);
      if (llCountryView == null) {
        break missingId;
      }
      id = R.id.llCurrencyView;
      LinearLayout llCurrencyView = ViewBindings.findChildViewById(rootView, id);
      if (llCurrencyView == null) {
        break missingId;
      }
      id = R.id.llItemsB;
      LinearLayout llItemsB = ViewBindings.findChildViewById(rootView, id);
      if (llItemsB == null) {
        break missingId;
      }
      id = R.id.llLanguageView;
      LinearLayout llLanguageView = ViewBindings.findChildViewById(rootView, id);
      if (llLanguageView == null) {
        break missingId;
      }
      id = R.id.llManageCookie;
      LinearLayout llManageCookie = ViewBindings.findChildViewById(rootView, id);
      if (llManageCookie == null) {
        break missingId;
      }
      id = R.id.llMyAccount;
      LinearLayout llMyAccount = ViewBindings.findChildViewById(rootView, id);
      if (llMyAccount == null) {
        break missingId;
      }
      id = R.id.llRateAppView;
      LinearLayout llRateAppView = ViewBindings.findChildViewById(rootView, id);
      if (llRateAppView == null) {
        break missingId;
      }
      id = R.id.llScanView;
      LinearLayout llScanView = ViewBindings.findChildViewById(rootView, id);
      if (llScanView == null) {
        break missingId;
      }
      // signOut is cast to TextView, so the layout element with this id must stay a TextView or a
      // subclass.
      id = R.id.signOut;
      TextView signOut = ViewBindings.findChildViewById(rootView, id);
      if (signOut == null) {
        break missingId;
      }
      id = R.id.tvAppIcon;
      TextView tvAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvAppIcon == null) {
        break missingId;
      }
      id = R.id.tvCountry;
      TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }
      id = R.id.tvCountryName;
      TextView tvCountryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryName == null) {
        break missingId;
      }
      id = R.id.tvCurrency;
      TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }
      id = R.id.tvCurrencyName;
      TextView tvCurrencyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencyName == null) {
        break missingId;
      }
      id = R.id.tvFollowFacebook;
      TextView tvFollowFacebook = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowFacebook == null) {
        break missingId;
      }
      id = R.id.tvLanguage;
      TextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }
      id = R.id.tvLanguageName;
      TextView tvLanguageName = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguageName == null) {
        break missingId;
      }
      id = R.id.tvManageCookie;
      TextView tvManageCookie = ViewBindings.findChildViewById(rootView, id);
      if (tvManageCookie == null) {
        break missingId;
      }
      id = R.id.tvMyAccount;
      TextView tvMyAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvMyAccount == null) {
        break missingId;
      }
      id = R.id.tvRateApp;
      TextView tvRateApp = ViewBindings.findChildViewById(rootView, id);
      if (tvRateApp == null) {
        break missingId;
      }
      id = R.id.tvScanQrCode;
      TextView tvScanQrCode = ViewBindings.findChildViewById(rootView, id);
      if (tvScanQrCode == null) {
        break missingId;
      }
      // version is looked up last, so it can only be reported missing when all twenty-four earlier
      // views were found.
      id = R.id.version;
      TextView version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }
      // The root is cast only here, after all children are found, so a root that is not a
      // LinearLayout throws ClassCastException even though every lookup succeeded.
      return new SettingsFragmentBinding((LinearLayout) rootView, ivFacebookFollow, ivInsFollow, llAppIcon, llCountryView, llCurrencyView, llItemsB, llLanguageView, llManageCookie, llMyAccount, llRateAppView, llScanView, signOut, tvAppIcon, tvCountry, tvCountryName, tvCurrency, tvCurrencyName, tvFollowFacebook, tvLanguage, tvLanguageName, tvManageCookie, tvMyAccount, tvRateApp, tvScanQrCode, version);
    }
    // getResourceName converts the numeric id into its full package:type/entry resource name so
    // the message identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
