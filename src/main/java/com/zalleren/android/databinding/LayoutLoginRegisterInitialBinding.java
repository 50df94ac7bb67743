/*
 * Collects the views of one login and registration layout into final, typed fields so callers can
 * reach each widget without their own findViewById calls. Both inflate overloads inflate
 * R.layout.layout_login_register_initial and pass the result to bind, and bind can also be called
 * on a view inflated elsewhere. bind resolves each required id beneath the root in a fixed order.
 * It stops at the first id that is absent and throws NullPointerException naming it; otherwise it
 * hands every resolved view to the private constructor. Four fields are nested bindings over
 * included layouts rather than plain views, and after construction the object only returns the
 * same references.
 */
package com.zalleren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnedor.litbcore.uikit.LoadingButton;
import com.zalleren.android.R;
import com.zalleren.android.ui.widget.LitbIconView;

/**
 * Instances come only from bind, since the constructor is private, so a binding is never built
 * with one of its views absent. Implementing ViewBinding lets generic code call getRoot without
 * knowing this concrete layout class.
 */
public final class LayoutLoginRegisterInitialBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy. bind stores the same object here and in layoutLoginInitial, so
   * both fields point at one view, and hiding or detaching either one affects the entire layout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoadingButton btnCachedSingleSignIn;

  @NonNull
  public final LoadingButton btnInitialContinue;

  /**
   * Despite its btn prefix this field is a LinearLayout, and the same holds for btnInitialGoogle
   * below, so only View and LinearLayout methods are available through them.
   */
  @NonNull
  public final LinearLayout btnInitialFacebook;

  @NonNull
  public final LinearLayout btnInitialGoogle;

  @NonNull
  public final LoadingButton btnLoginSignIn;

  @NonNull
  public final LoadingButton btnRegisterSubmit;

  /**
   * Each edit text is looked up by its own id anywhere beneath the root, so the binding neither
   * depends on nor checks which container actually holds it.
   */
  @NonNull
  public final AppCompatEditText etCachedSinglePassword;

  @NonNull
  public final AppCompatEditText etInitialAccount;

  @NonNull
  public final AppCompatEditText etLoginAccount;

  @NonNull
  public final AppCompatEditText etLoginPassword;

  @NonNull
  public final AppCompatEditText etRegisterAccount;

  @NonNull
  public final AppCompatEditText etRegisterPassword;

  @NonNull
  public final FrameLayout flCachedSinglePassword;

  @NonNull
  public final FrameLayout flInitialAccount;

  @NonNull
  public final FrameLayout flLoginAccount;

  @NonNull
  public final FrameLayout flLoginPassword;

  @NonNull
  public final FrameLayout flRegisterAccount;

  @NonNull
  public final FrameLayout flRegisterPassword;

  /**
   * The scroll view and llInitialEmailSuffix are separate lookups; the binding holds both but does
   * not verify that one is nested inside the other.
   */
  @NonNull
  public final HorizontalScrollView hsvInitialEmailSuffix;

  /**
   * Unlike the neighbouring fields, this holds a LayoutLoginCachedHeaderBinding object, not a
   * view. bind finds the included view by id, passes it to LayoutLoginCachedHeaderBinding.bind,
   * and keeps only the returned object.
   */
  @NonNull
  public final LayoutLoginCachedHeaderBinding includeCachedMultipleClose;

  /**
   * Shares its type with includeCachedMultipleClose but is a separate instance built from a
   * different included view, so the two headers' children are addressed separately.
   */
  @NonNull
  public final LayoutLoginCachedHeaderBinding includeCachedSingleClose;

  /**
   * The two password headers use LayoutLoginBackHeaderBinding, a different type from the cached
   * headers above, so one kind cannot be assigned where the other is expected.
   */
  @NonNull
  public final LayoutLoginBackHeaderBinding includeLoginPasswordClose;

  @NonNull
  public final LayoutLoginBackHeaderBinding includeRegisterPasswordClose;

  @NonNull
  public final LitbIconView ivCachedDeleteBack;

  @NonNull
  public final AppCompatImageView ivCachedSinglePasswordClear;

  /**
   * Typed LitbIconView, unlike ivCachedSinglePasswordClear above, which is an AppCompatImageView.
   * Code that treats both alike has to go through their common View type.
   */
  @NonNull
  public final LitbIconView ivCachedSinglePasswordEye;

  @NonNull
  public final AppCompatImageView ivInitialClear;

  @NonNull
  public final LitbIconView ivInitialClose;

  /**
   * A plain ImageView. bind's implicit cast accepts ImageView or any subclass, so
   * AppCompatImageView would also pass, and the clear icons and this logo can all be handled as
   * ImageView.
   */
  @NonNull
  public final ImageView ivInitialLogo;

  @NonNull
  public final AppCompatImageView ivLoginAccountClear;

  @NonNull
  public final AppCompatImageView ivLoginPasswordClear;

  @NonNull
  public final LitbIconView ivLoginPasswordEye;

  @NonNull
  public final AppCompatImageView ivRegisterAccountClear;

  @NonNull
  public final AppCompatImageView ivRegisterPasswordClear;

  @NonNull
  public final LitbIconView ivRegisterPasswordEye;

  /**
   * The section containers are ordinary descendants found by id. Among the ConstraintLayout
   * fields, layoutLoginInitial is the exception, since it is the root itself.
   */
  @NonNull
  public final ConstraintLayout layoutCachedDelete;

  @NonNull
  public final ConstraintLayout layoutCachedMultiple;

  @NonNull
  public final ConstraintLayout layoutCachedSingle;

  /**
   * Not looked up. bind casts the root directly into this field, so it is the same reference as
   * rootView and the value returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout layoutLoginInitial;

  @NonNull
  public final ConstraintLayout layoutLoginPassword;

  @NonNull
  public final ConstraintLayout layoutRegisterPassword;

  @NonNull
  public final LinearLayout llCachedDeleteAccounts;

  @NonNull
  public final LinearLayout llCachedMultipleAccounts;

  @NonNull
  public final LinearLayout llCachedSingleError;

  @NonNull
  public final LinearLayout llCachedSinglePasswordInputError;

  @NonNull
  public final LinearLayout llInitialEmailSuffix;

  @NonNull
  public final LinearLayout llInitialLastFacebook;

  @NonNull
  public final LinearLayout llInitialLastGoogle;

  /**
   * A ConstraintLayout despite its ll prefix, so code written for the LinearLayout siblings cannot
   * call LinearLayout methods on it.
   */
  @NonNull
  public final ConstraintLayout llInitialSocial;

  @NonNull
  public final LinearLayout llInitialSocialTitle;

  @NonNull
  public final LinearLayout llLoginPasswordError;

  @NonNull
  public final LinearLayout llLoginPasswordInputError;

  @NonNull
  public final TextView tvCachedDeleteDone;

  @NonNull
  public final TextView tvCachedDeleteTitle;

  @NonNull
  public final TextView tvCachedMultipleOther;

  @NonNull
  public final TextView tvCachedMultipleRemove;

  @NonNull
  public final TextView tvCachedMultipleSecurity;

  @NonNull
  public final TextView tvCachedMultipleTitle;

  @NonNull
  public final TextView tvCachedSingleAccount;

  @NonNull
  public final TextView tvCachedSingleError;

  @NonNull
  public final TextView tvCachedSingleForgot;

  @NonNull
  public final TextView tvCachedSingleOther;

  @NonNull
  public final TextView tvCachedSinglePasswordInputError;

  @NonNull
  public final TextView tvCachedSinglePasswordLabel;

  @NonNull
  public final TextView tvCachedSingleRemove;

  @NonNull
  public final TextView tvCachedSingleSecurity;

  @NonNull
  public final TextView tvCachedSingleTitle;

  @NonNull
  public final TextView tvInitialDesc;

  @NonNull
  public final TextView tvInitialError;

  @NonNull
  public final TextView tvInitialSecurity;

  @NonNull
  public final TextView tvLoginAccountLabel;

  @NonNull
  public final TextView tvLoginForgot;

  @NonNull
  public final TextView tvLoginPasswordError;

  @NonNull
  public final TextView tvLoginPasswordInputError;

  @NonNull
  public final TextView tvLoginPasswordLabel;

  @NonNull
  public final TextView tvLoginPasswordSecurity;

  @NonNull
  public final TextView tvLoginPasswordTitle;

  @NonNull
  public final TextView tvRegisterAccountLabel;

  @NonNull
  public final TextView tvRegisterDesc;

  @NonNull
  public final TextView tvRegisterPasswordLabel;

  @NonNull
  public final TextView tvRegisterPasswordSecurity;

  /**
   * A LitbIconView despite its tv prefix, so TextView methods are not available on it through this
   * field.
   */
  @NonNull
  public final LitbIconView tvRegisterPasswordTip;

  @NonNull
  public final TextView tvRegisterPasswordTitle;

  private LayoutLoginRegisterInitialBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingButton btnCachedSingleSignIn, @NonNull LoadingButton btnInitialContinue,
      @NonNull LinearLayout btnInitialFacebook, @NonNull LinearLayout btnInitialGoogle,
      @NonNull LoadingButton btnLoginSignIn, @NonNull LoadingButton btnRegisterSubmit,
      @NonNull AppCompatEditText etCachedSinglePassword, @NonNull AppCompatEditText etInitialAccount,
      @NonNull AppCompatEditText etLoginAccount, @NonNull AppCompatEditText etLoginPassword,
      @NonNull AppCompatEditText etRegisterAccount, @NonNull AppCompatEditText etRegisterPassword,
      @NonNull FrameLayout flCachedSinglePassword, @NonNull FrameLayout flInitialAccount,
      @NonNull FrameLayout flLoginAccount, @NonNull FrameLayout flLoginPassword,
      @NonNull FrameLayout flRegisterAccount, @NonNull FrameLayout flRegisterPassword,
      @NonNull HorizontalScrollView hsvInitialEmailSuffix,
      @NonNull LayoutLoginCachedHeaderBinding includeCachedMultipleClose,
      @NonNull LayoutLoginCachedHeaderBinding includeCachedSingleClose,
      @NonNull LayoutLoginBackHeaderBinding includeLoginPasswordClose,
      @NonNull LayoutLoginBackHeaderBinding includeRegisterPasswordClose,
      @NonNull LitbIconView ivCachedDeleteBack,
      @NonNull AppCompatImageView ivCachedSinglePasswordClear,
      @NonNull LitbIconView ivCachedSinglePasswordEye, @NonNull AppCompatImageView ivInitialClear,
      @NonNull LitbIconView ivInitialClose, @NonNull ImageView ivInitialLogo,
      @NonNull AppCompatImageView ivLoginAccountClear,
      @NonNull AppCompatImageView ivLoginPasswordClear, @NonNull LitbIconView ivLoginPasswordEye,
      @NonNull AppCompatImageView ivRegisterAccountClear,
      @NonNull AppCompatImageView ivRegisterPasswordClear, @NonNull LitbIconView ivRegisterPasswordEye,
      @NonNull ConstraintLayout layoutCachedDelete,
      @NonNull ConstraintLayout layoutCachedMultiple, @NonNull ConstraintLayout layoutCachedSingle,
      @NonNull ConstraintLayout layoutLoginInitial,
      @NonNull ConstraintLayout layoutLoginPassword,
      @NonNull ConstraintLayout layoutRegisterPassword,
      @NonNull LinearLayout llCachedDeleteAccounts,
      @NonNull LinearLayout llCachedMultipleAccounts, @NonNull LinearLayout llCachedSingleError,
      @NonNull LinearLayout llCachedSinglePasswordInputError,
      @NonNull LinearLayout llInitialEmailSuffix, @NonNull LinearLayout llInitialLastFacebook,
      @NonNull LinearLayout llInitialLastGoogle, @NonNull ConstraintLayout llInitialSocial,
      @NonNull LinearLayout llInitialSocialTitle, @NonNull LinearLayout llLoginPasswordError,
      @NonNull LinearLayout llLoginPasswordInputError, @NonNull TextView tvCachedDeleteDone,
      @NonNull TextView tvCachedDeleteTitle, @NonNull TextView tvCachedMultipleOther,
      @NonNull TextView tvCachedMultipleRemove, @NonNull TextView tvCachedMultipleSecurity,
      @NonNull TextView tvCachedMultipleTitle, @NonNull TextView tvCachedSingleAccount,
      @NonNull TextView tvCachedSingleError, @NonNull TextView tvCachedSingleForgot,
      @NonNull TextView tvCachedSingleOther, @NonNull TextView tvCachedSinglePasswordInputError,
      @NonNull TextView tvCachedSinglePasswordLabel, @NonNull TextView tvCachedSingleRemove,
      @NonNull TextView tvCachedSingleSecurity, @NonNull TextView tvCachedSingleTitle,
      @NonNull TextView tvInitialDesc, @NonNull TextView tvInitialError,
      @NonNull TextView tvInitialSecurity, @NonNull TextView tvLoginAccountLabel,
      @NonNull TextView tvLoginForgot, @NonNull TextView tvLoginPasswordError,
      @NonNull TextView tvLoginPasswordInputError, @NonNull TextView tvLoginPasswordLabel,
      @NonNull TextView tvLoginPasswordSecurity, @NonNull TextView tvLoginPasswordTitle,
      @NonNull TextView tvRegisterAccountLabel, @NonNull TextView tvRegisterDesc,
      @NonNull TextView tvRegisterPasswordLabel, @NonNull TextView tvRegisterPasswordSecurity,
      @NonNull LitbIconView tvRegisterPasswordTip, @NonNull TextView tvRegisterPasswordTitle) {
    // Each parameter is copied into its same-named field unchanged; no view is created or modified
    // here.
    this.rootView = rootView;
    this.btnCachedSingleSignIn = btnCachedSingleSignIn;
    this.btnInitialContinue = btnInitialContinue;
    this.btnInitialFacebook = btnInitialFacebook;
    this.btnInitialGoogle = btnInitialGoogle;
    this.btnLoginSignIn = btnLoginSignIn;
    this.btnRegisterSubmit = btnRegisterSubmit;
    this.etCachedSinglePassword = etCachedSinglePassword;
    this.etInitialAccount = etInitialAccount;
    this.etLoginAccount = etLoginAccount;
    this.etLoginPassword = etLoginPassword;
    this.etRegisterAccount = etRegisterAccount;
    this.etRegisterPassword = etRegisterPassword;
    this.flCachedSinglePassword = flCachedSinglePassword;
    this.flInitialAccount = flInitialAccount;
    this.flLoginAccount = flLoginAccount;
    this.flLoginPassword = flLoginPassword;
    this.flRegisterAccount = flRegisterAccount;
    this.flRegisterPassword = flRegisterPassword;
    this.hsvInitialEmailSuffix = hsvInitialEmailSuffix;
    // Stores the nested binding built in bind, not the raw included view.
    this.includeCachedMultipleClose = includeCachedMultipleClose;
    this.includeCachedSingleClose = includeCachedSingleClose;
    this.includeLoginPasswordClose = includeLoginPasswordClose;
    this.includeRegisterPasswordClose = includeRegisterPasswordClose;
    this.ivCachedDeleteBack = ivCachedDeleteBack;
    this.ivCachedSinglePasswordClear = ivCachedSinglePasswordClear;
    this.ivCachedSinglePasswordEye = ivCachedSinglePasswordEye;
    this.ivInitialClear = ivInitialClear;
    this.ivInitialClose = ivInitialClose;
    this.ivInitialLogo = ivInitialLogo;
    this.ivLoginAccountClear = ivLoginAccountClear;
    this.ivLoginPasswordClear = ivLoginPasswordClear;
    this.ivLoginPasswordEye = ivLoginPasswordEye;
    this.ivRegisterAccountClear = ivRegisterAccountClear;
    this.ivRegisterPasswordClear = ivRegisterPasswordClear;
    this.ivRegisterPasswordEye = ivRegisterPasswordEye;
    this.layoutCachedDelete = layoutCachedDelete;
    this.layoutCachedMultiple = layoutCachedMultiple;
    this.layoutCachedSingle = layoutCachedSingle;
    // Receives the same object as rootView, because bind passes the root cast to ConstraintLayout
    // for both parameters.
    this.layoutLoginInitial = layoutLoginInitial;
    this.layoutLoginPassword = layoutLoginPassword;
    this.layoutRegisterPassword = layoutRegisterPassword;
    this.llCachedDeleteAccounts = llCachedDeleteAccounts;
    this.llCachedMultipleAccounts = llCachedMultipleAccounts;
    this.llCachedSingleError = llCachedSingleError;
    this.llCachedSinglePasswordInputError = llCachedSinglePasswordInputError;
    this.llInitialEmailSuffix = llInitialEmailSuffix;
    this.llInitialLastFacebook = llInitialLastFacebook;
    this.llInitialLastGoogle = llInitialLastGoogle;
    this.llInitialSocial = llInitialSocial;
    this.llInitialSocialTitle = llInitialSocialTitle;
    this.llLoginPasswordError = llLoginPasswordError;
    this.llLoginPasswordInputError = llLoginPasswordInputError;
    this.tvCachedDeleteDone = tvCachedDeleteDone;
    this.tvCachedDeleteTitle = tvCachedDeleteTitle;
    this.tvCachedMultipleOther = tvCachedMultipleOther;
    this.tvCachedMultipleRemove = tvCachedMultipleRemove;
    this.tvCachedMultipleSecurity = tvCachedMultipleSecurity;
    this.tvCachedMultipleTitle = tvCachedMultipleTitle;
    this.tvCachedSingleAccount = tvCachedSingleAccount;
    this.tvCachedSingleError = tvCachedSingleError;
    this.tvCachedSingleForgot = tvCachedSingleForgot;
    this.tvCachedSingleOther = tvCachedSingleOther;
    this.tvCachedSinglePasswordInputError = tvCachedSinglePasswordInputError;
    this.tvCachedSinglePasswordLabel = tvCachedSinglePasswordLabel;
    this.tvCachedSingleRemove = tvCachedSingleRemove;
    this.tvCachedSingleSecurity = tvCachedSingleSecurity;
    this.tvCachedSingleTitle = tvCachedSingleTitle;
    this.tvInitialDesc = tvInitialDesc;
    this.tvInitialError = tvInitialError;
    this.tvInitialSecurity = tvInitialSecurity;
    this.tvLoginAccountLabel = tvLoginAccountLabel;
    this.tvLoginForgot = tvLoginForgot;
    this.tvLoginPasswordError = tvLoginPasswordError;
    this.tvLoginPasswordInputError = tvLoginPasswordInputError;
    this.tvLoginPasswordLabel = tvLoginPasswordLabel;
    this.tvLoginPasswordSecurity = tvLoginPasswordSecurity;
    this.tvLoginPasswordTitle = tvLoginPasswordTitle;
    this.tvRegisterAccountLabel = tvRegisterAccountLabel;
    this.tvRegisterDesc = tvRegisterDesc;
    this.tvRegisterPasswordLabel = tvRegisterPasswordLabel;
    this.tvRegisterPasswordSecurity = tvRegisterPasswordSecurity;
    this.tvRegisterPasswordTip = tvRegisterPasswordTip;
    this.tvRegisterPasswordTitle = tvRegisterPasswordTitle;
  }

  /**
   * The covariant return type narrows ViewBinding's View to ConstraintLayout, so callers get the
   * root's layout class without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the reference stored at construction. No lookup happens here, and the result is
    // never null.
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. With a null parent, LayoutInflater does not build
   * layout params from the root's own layout_ attributes, so a container that adds this view later
   * uses the params it supplies or its defaults.
   */
  @NonNull
  public static LayoutLoginRegisterInitialBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with null and false, so both overloads share one inflation
    // path.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With attachToParent true and a null
   * parent, parent.addView throws NullPointerException before any binding happens.
   */
  @NonNull
  public static LayoutLoginRegisterInitialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater even when attachToParent is true. With attachToRoot true,
    // LayoutInflater would return the parent instead of the inflated root, and bind needs the
    // root. A non-null parent still lets the inflater build layout params from the root's XML
    // attributes.
    View root = inflater.inflate(R.layout.layout_login_register_initial, parent, false);
    // Attaching by hand keeps the returned view the layout's own root. This happens before bind,
    // so if bind then throws for an absent id, the view stays added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // All lookups and type checks live in bind, so both inflate overloads and direct bind callers
    // fail the same way on a mismatched layout.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds every required id, but the root itself must be a
   * ConstraintLayout. Otherwise the cast into layoutLoginInitial throws ClassCastException after
   * the earlier lookups have succeeded. For example, a FrameLayout root containing all the ids
   * fails at that cast rather than with the missing-view message.
   */
  @NonNull
  public static LayoutLoginRegisterInitialBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still holds the id that failed and the
    // message can name that id.
    int id;
    // Labeled block: each failed lookup breaks out, skips the return at the end, and lands on the
    // throw. Lookups run in a fixed order and only the first absent id is reported. For example,
    // if both btnInitialContinue and tvLoginForgot are absent, the message names
    // btnInitialContinue and tvLoginForgot is never searched.
    missingId: {
      id = R.id.btnCachedSingleSignIn;
      // findChildViewById searches the root's children and their descendants but never matches
      // rootView itself. If rootView is not a ViewGroup, this first lookup returns null and the
      // error names btnCachedSingleSignIn.
      LoadingButton btnCachedSingleSignIn = ViewBindings.findChildViewById(rootView, id);
      if (btnCachedSingleSignIn == null) {
        break missingId;
      }

      id = R.id.btnInitialContinue;
      // If the layout holds two views with this id, the one kept is the first match found while
      // walking the root's children in index order. The other view is not reachable through the
      // binding.
      LoadingButton btnInitialContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnInitialContinue == null) {
        break missingId;
      }

      id = R.id.btnInitialFacebook;
      // Requested as a LinearLayout. A view of an unrelated class under this id passes the null
      // check and then fails the implicit cast on assignment with ClassCastException, not with the
      // missing-view message.
      LinearLayout btnInitialFacebook = ViewBindings.findChildViewById(rootView, id);
      if (btnInitialFacebook == null) {
        break missingId;
      }

      id = R.id.btnInitialGoogle;
      LinearLayout btnInitialGoogle = ViewBindings.findChildViewById(rootView, id);
      if (btnInitialGoogle == null) {
        break missingId;
      }

      id = R.id.btnLoginSignIn;
      LoadingButton btnLoginSignIn = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginSignIn == null) {
        break missingId;
      }

      id = R.id.btnRegisterSubmit;
      LoadingButton btnRegisterSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnRegisterSubmit == null) {
        break missingId;
      }

      id = R.id.etCachedSinglePassword;
      AppCompatEditText etCachedSinglePassword = ViewBindings.findChildViewById(rootView, id);
      if (etCachedSinglePassword == null) {
        break missingId;
      }

      id = R.id.etInitialAccount;
      AppCompatEditText etInitialAccount = ViewBindings.findChildViewById(rootView, id);
      if (etInitialAccount == null) {
        break missingId;
      }

      id = R.id.etLoginAccount;
      AppCompatEditText etLoginAccount = ViewBindings.findChildViewById(rootView, id);
      if (etLoginAccount == null) {
        break missingId;
      }

      id = R.id.etLoginPassword;
      AppCompatEditText etLoginPassword = ViewBindings.findChildViewById(rootView, id);
      if (etLoginPassword == null) {
        break missingId;
      }

      id = R.id.etRegisterAccount;
      AppCompatEditText etRegisterAccount = ViewBindings.findChildViewById(rootView, id);
      if (etRegisterAccount == null) {
        break missingId;
      }

      id = R.id.etRegisterPassword;
      AppCompatEditText etRegisterPassword = ViewBindings.findChildViewById(rootView, id);
      if (etRegisterPassword == null) {
        break missingId;
      }

      id = R.id.flCachedSinglePassword;
      FrameLayout flCachedSinglePassword = ViewBindings.findChildViewById(rootView, id);
      if (flCachedSinglePassword == null) {
        break missingId;
      }

      id = R.id.flInitialAccount;
      FrameLayout flInitialAccount = ViewBindings.findChildViewById(rootView, id);
      if (flInitialAccount == null) {
        break missingId;
      }

      id = R.id.flLoginAccount;
      FrameLayout flLoginAccount = ViewBindings.findChildViewById(rootView, id);
      if (flLoginAccount == null) {
        break missingId;
      }

      id = R.id.flLoginPassword;
      FrameLayout flLoginPassword = ViewBindings.findChildViewById(rootView, id);
      if (flLoginPassword == null) {
        break missingId;
      }

      id = R.id.flRegisterAccount;
      FrameLayout flRegisterAccount = ViewBindings.findChildViewById(rootView, id);
      if (flRegisterAccount == null) {
        break missingId;
      }

      id = R.id.flRegisterPassword;
      FrameLayout flRegisterPassword = ViewBindings.findChildViewById(rootView, id);
      if (flRegisterPassword == null) {
        break missingId;
      }

      id = R.id.hsvInitialEmailSuffix;
      HorizontalScrollView hsvInitialEmailSuffix = ViewBindings.findChildViewById(rootView, id);
      if (hsvInitialEmailSuffix == null) {
        break missingId;
      }

      id = R.id.includeCachedMultipleClose;
      // Found as a plain View because it is passed straight to the nested binding's bind instead
      // of being stored itself.
      View includeCachedMultipleClose = ViewBindings.findChildViewById(rootView, id);
      if (includeCachedMultipleClose == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found, before the later lookups. If a
      // later id is absent, this object is discarded along with the other partial results.
      LayoutLoginCachedHeaderBinding binding_includeCachedMultipleClose = LayoutLoginCachedHeaderBinding.bind(includeCachedMultipleClose);

      id = R.id.includeCachedSingleClose;
      View includeCachedSingleClose = ViewBindings.findChildViewById(rootView, id);
      if (includeCachedSingleClose == null) {
        break missingId;
      }
      // Same pattern as the header above: a separate nested binding over a different included
      // view.
      LayoutLoginCachedHeaderBinding binding_includeCachedSingleClose = LayoutLoginCachedHeaderBinding.bind(includeCachedSingleClose);

      id = R.id.includeLoginPasswordClose;
      View includeLoginPasswordClose = ViewBindings.findChildViewById(rootView, id);
      if (includeLoginPasswordClose == null) {
        break missingId;
      }
      // Uses LayoutLoginBackHeaderBinding, so this included view is wrapped by a different binding
      // class than the two cached headers.
      LayoutLoginBackHeaderBinding binding_includeLoginPasswordClose = LayoutLoginBackHeaderBinding.bind(includeLoginPasswordClose);

      id = R.id.includeRegisterPasswordClose;
      View includeRegisterPasswordClose = ViewBindings.findChildViewById(rootView, id);
      if (includeRegisterPasswordClose == null) {
        break missingId;
      }
      LayoutLoginBackHeaderBinding binding_includeRegisterPasswordClose = LayoutLoginBackHeaderBinding.bind(includeRegisterPasswordClose);

      id = R.id.ivCachedDeleteBack;
      LitbIconView ivCachedDeleteBack = ViewBindings.findChildViewById(rootView, id);
      if (ivCachedDeleteBack == null) {
        break missingId;
      }

      id = R.id.ivCachedSinglePasswordClear;
      AppCompatImageView ivCachedSinglePasswordClear = ViewBindings.findChildViewById(rootView, id);
      if (ivCachedSinglePasswordClear == null) {
        break missingId;
      }

      id = R.id.ivCachedSinglePasswordEye;
      LitbIconView ivCachedSinglePasswordEye = ViewBindings.findChildViewById(rootView, id);
      if (ivCachedSinglePasswordEye == null) {
        break missingId;
      }

      id = R.id.ivInitialClear;
      AppCompatImageView ivInitialClear = ViewBindings.findChildViewById(rootView, id);
      if (ivInitialClear == null) {
        break missingId;
      }

      id = R.id.ivInitialClose;
      LitbIconView ivInitialClose = ViewBindings.findChildViewById(rootView, id);
      if (ivInitialClose == null) {
        break missingId;
      }

      id = R.id.ivInitialLogo;
      ImageView ivInitialLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivInitialLogo == null) {
        break missingId;
      }

      id = R.id.ivLoginAccountClear;
      AppCompatImageView ivLoginAccountClear = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginAccountClear == null) {
        break missingId;
      }

      id = R.id.ivLoginPasswordClear;
      AppCompatImageView ivLoginPasswordClear = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginPasswordClear == null) {
        break missingId;
      }

      id = R.id.ivLoginPasswordEye;
      LitbIconView ivLoginPasswordEye = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginPasswordEye == null) {
        break missingId;
      }

      id = R.id.ivRegisterAccountClear;
      AppCompatImageView ivRegisterAccountClear = ViewBindings.findChildViewById(rootView, id);
      if (ivRegisterAccountClear == null) {
        break missingId;
      }

      id = R.id.ivRegisterPasswordClear;
      AppCompatImageView ivRegisterPasswordClear = ViewBindings.findChildViewById(rootView, id);
      if (ivRegisterPasswordClear == null) {
        break missingId;
      }

      id = R.id.ivRegisterPasswordEye;
      LitbIconView ivRegisterPasswordEye = ViewBindings.findChildViewById(rootView, id);
      if (ivRegisterPasswordEye == null) {
        break missingId;
      }

      id = R.id.layoutCachedDelete;
      ConstraintLayout layoutCachedDelete = ViewBindings.findChildViewById(rootView, id);
      if (layoutCachedDelete == null) {
        break missingId;
      }

      id = R.id.layoutCachedMultiple;
      ConstraintLayout layoutCachedMultiple = ViewBindings.findChildViewById(rootView, id);
      if (layoutCachedMultiple == null) {
        break missingId;
      }

      id = R.id.layoutCachedSingle;
      ConstraintLayout layoutCachedSingle = ViewBindings.findChildViewById(rootView, id);
      if (layoutCachedSingle == null) {
        break missingId;
      }

      // The root is cast directly rather than searched for, because findChildViewById never
      // returns rootView. id is not updated here and still holds R.id.layoutCachedSingle. A
      // failure at this point is a ClassCastException and never reaches the missing-view message.
      ConstraintLayout layoutLoginInitial = (ConstraintLayout) rootView;

      id = R.id.layoutLoginPassword;
      ConstraintLayout layoutLoginPassword = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoginPassword == null) {
        break missingId;
      }

      id = R.id.layoutRegisterPassword;
      ConstraintLayout layoutRegisterPassword = ViewBindings.findChildViewById(rootView, id);
      if (layoutRegisterPassword == null) {
        break missingId;
      }

      id = R.id.llCachedDeleteAccounts;
      LinearLayout llCachedDeleteAccounts = ViewBindings.findChildViewById(rootView, id);
      if (llCachedDeleteAccounts == null) {
        break missingId;
      }

      id = R.id.llCachedMultipleAccounts;
      LinearLayout llCachedMultipleAccounts = ViewBindings.findChildViewById(rootView, id);
      if (llCachedMultipleAccounts == null) {
        break missingId;
      }

      id = R.id.llCachedSingleError;
      LinearLayout llCachedSingleError = ViewBindings.findChildViewById(rootView, id);
      if (llCachedSingleError == null) {
        break missingId;
      }

      id = R.id.llCachedSinglePasswordInputError;
      LinearLayout llCachedSinglePasswordInputError = ViewBindings.findChildViewById(rootView, id);
      if (llCachedSinglePasswordInputError == null) {
        break missingId;
      }

      id = R.id.llInitialEmailSuffix;
      LinearLayout llInitialEmailSuffix = ViewBindings.findChildViewById(rootView, id);
      if (llInitialEmailSuffix == null) {
        break missingId;
      }

      id = R.id.llInitialLastFacebook;
      LinearLayout llInitialLastFacebook = ViewBindings.findChildViewById(rootView, id);
      if (llInitialLastFacebook == null) {
        break missingId;
      }

      id = R.id.llInitialLastGoogle;
      LinearLayout llInitialLastGoogle = ViewBindings.findChildViewById(rootView, id);
      if (llInitialLastGoogle == null) {
        break missingId;
      }

      id = R.id.llInitialSocial;
      // Requested as a ConstraintLayout even though its ll-prefixed siblings are LinearLayouts, so
      // the layout must hold that class under this id or the assignment throws ClassCastException.
      ConstraintLayout llInitialSocial = ViewBindings.findChildViewById(rootView, id);
      if (llInitialSocial == null) {
        break missingId;
      }

      id = R.id.llInitialSocialTitle;
      LinearLayout llInitialSocialTitle = ViewBindings.findChildViewById(rootView, id);
      if (llInitialSocialTitle == null) {
        break missingId;
      }

      id = R.id.llLoginPasswordError;
      LinearLayout llLoginPasswordError = ViewBindings.findChildViewById(rootView, id);
      if (llLoginPasswordError == null) {
        break missingId;
      }

      id = R.id.llLoginPasswordInputError;
      LinearLayout llLoginPasswordInputError = ViewBindings.findChildViewById(rootView, id);
      if (llLoginPasswordInputError == null) {
        break missingId;
      }

      id = R.id.tvCachedDeleteDone;
      TextView tvCachedDeleteDone = ViewBindings.findChildViewById(rootView, id);
      if (tvCachedDeleteDone == null) {
        break missingId;
      }

      id = R.id.tvCachedDeleteTitle;
      TextView tvCachedDeleteTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCachedDeleteTitle == null) {
        break missingId;
      }

      id = R.id.tvCachedMultipleOther;
      TextView tvCachedMultipleOther = ViewBindings.findChildViewById(rootView, id);
      if (tvCachedMultipleOther == null) {
        break missingId;
      }

      id = R.id.tvCachedMultipleRemove;
      TextView tvCachedMultipleRemove = ViewBindings.findChildViewById(rootView, id);
      if (tvCachedMultipleRemove == null) {
        break missingId;
      }

      id = R.id.tvCachedMultipleSecurity;
      TextView tvCachedMultipleSecurity = ViewBindings.findChildViewById(rootView, id);
      if (tvCachedMultipleSecurity == null) {
        break missingId;
      }

      id = R.id.tvCachedMultipleTitle;
      TextView tvCachedMultipleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCachedMultipleTitle == null) {
        break missingId;
      }

      id = R.id.tvCachedSingleAccount;
      TextView tvCachedSingleAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvCachedSingleAccount == null) {
        break missingId;
      }

      id = R.id.tvCachedSingleError;
      TextView tvCachedSingleError = ViewBindings.findChildViewById(rootView, id);
      if (tvCachedSingleError == null) {
        break missingId;
      }

      id = R.id.tvCachedSingleForgot;
      TextView tvCachedSingleForgot = ViewBindings.findChildViewById(rootView, id);
      if (tvCachedSingleForgot == null) {
        break missingId;
      }

      id = R.id.tvCachedSingleOther;
      TextView tvCachedSingleOther = ViewBindings.findChildViewById(rootView, id);
      if (tvCachedSingleOther == null) {
        break missingId;
      }

      id = R.id.tvCachedSinglePasswordInputError;
      TextView tvCachedSinglePasswordInputError = ViewBindings.findChildViewById(rootView, id);
      if (tvCachedSinglePasswordInputError == null) {
        break missingId;
      }

      id = R.id.tvCachedSinglePasswordLabel;
      TextView tvCachedSinglePasswordLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCachedSinglePasswordLabel == null) {
        break missingId;
      }

      id = R.id.tvCachedSingleRemove;
      TextView tvCachedSingleRemove = ViewBindings.findChildViewById(rootView, id);
      if (tvCachedSingleRemove == null) {
        break missingId;
      }

      id = R.id.tvCachedSingleSecurity;
      TextView tvCachedSingleSecurity = ViewBindings.findChildViewById(rootView, id);
      if (tvCachedSingleSecurity == null) {
        break missingId;
      }

      id = R.id.tvCachedSingleTitle;
      TextView tvCachedSingleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCachedSingleTitle == null) {
        break missingId;
      }

      id = R.id.tvInitialDesc;
      TextView tvInitialDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvInitialDesc == null) {
        break missingId;
      }

      id = R.id.tvInitialError;
      TextView tvInitialError = ViewBindings.findChildViewById(rootView, id);
      if (tvInitialError == null) {
        break missingId;
      }

      id = R.id.tvInitialSecurity;
      TextView tvInitialSecurity = ViewBindings.findChildViewById(rootView, id);
      if (tvInitialSecurity == null) {
        break missingId;
      }

      id = R.id.tvLoginAccountLabel;
      TextView tvLoginAccountLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginAccountLabel == null) {
        break missingId;
      }

      id = R.id.tvLoginForgot;
      TextView tvLoginForgot = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginForgot == null) {
        break missingId;
      }

      id = R.id.tvLoginPasswordError;
      TextView tvLoginPasswordError = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginPasswordError == null) {
        break missingId;
      }

      id = R.id.tvLoginPasswordInputError;
      TextView tvLoginPasswordInputError = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginPasswordInputError == null) {
        break missingId;
      }

      id = R.id.tvLoginPasswordLabel;
      TextView tvLoginPasswordLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginPasswordLabel == null) {
        break missingId;
      }

      id = R.id.tvLoginPasswordSecurity;
      TextView tvLoginPasswordSecurity = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginPasswordSecurity == null) {
        break missingId;
      }

      id = R.id.tvLoginPasswordTitle;
      TextView tvLoginPasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginPasswordTitle == null) {
        break missingId;
      }

      id = R.id.tvRegisterAccountLabel;
      TextView tvRegisterAccountLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterAccountLabel == null) {
        break missingId;
      }

      id = R.id.tvRegisterDesc;
      TextView tvRegisterDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterDesc == null) {
        break missingId;
      }

      id = R.id.tvRegisterPasswordLabel;
      TextView tvRegisterPasswordLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterPasswordLabel == null) {
        break missingId;
      }

      id = R.id.tvRegisterPasswordSecurity;
      TextView tvRegisterPasswordSecurity = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterPasswordSecurity == null) {
        break missingId;
      }

      id = R.id.tvRegisterPasswordTip;
      // Declared as LitbIconView although it is named like a text view, so the layout must hold
      // that class under this id.
      LitbIconView tvRegisterPasswordTip = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterPasswordTip == null) {
        break missingId;
      }

      // Last lookup: reaching the return after it means every id checked in this block resolved to
      // a non-null view of the requested type.
      id = R.id.tvRegisterPasswordTitle;
      TextView tvRegisterPasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterPasswordTitle == null) {
        break missingId;
      }

      // The root is cast again to fill rootView. The same object already passed this cast for
      // layoutLoginInitial, so it cannot fail here. The arguments follow the constructor's
      // parameter order exactly.
      return new LayoutLoginRegisterInitialBinding((ConstraintLayout) rootView,
          btnCachedSingleSignIn, btnInitialContinue, btnInitialFacebook, btnInitialGoogle,
          btnLoginSignIn, btnRegisterSubmit, etCachedSinglePassword, etInitialAccount,
          etLoginAccount, etLoginPassword, etRegisterAccount, etRegisterPassword,
          flCachedSinglePassword, flInitialAccount, flLoginAccount, flLoginPassword,
          flRegisterAccount, flRegisterPassword, hsvInitialEmailSuffix,
          binding_includeCachedMultipleClose, binding_includeCachedSingleClose,
          binding_includeLoginPasswordClose, binding_includeRegisterPasswordClose, ivCachedDeleteBack,
          ivCachedSinglePasswordClear, ivCachedSinglePasswordEye, ivInitialClear, ivInitialClose,
          ivInitialLogo, ivLoginAccountClear, ivLoginPasswordClear, ivLoginPasswordEye,
          ivRegisterAccountClear, ivRegisterPasswordClear, ivRegisterPasswordEye,
          layoutCachedDelete, layoutCachedMultiple, layoutCachedSingle, layoutLoginInitial,
          layoutLoginPassword, layoutRegisterPassword, llCachedDeleteAccounts,
          llCachedMultipleAccounts, llCachedSingleError, llCachedSinglePasswordInputError,
          llInitialEmailSuffix, llInitialLastFacebook, llInitialLastGoogle, llInitialSocial,
          llInitialSocialTitle, llLoginPasswordError, llLoginPasswordInputError, tvCachedDeleteDone,
          tvCachedDeleteTitle, tvCachedMultipleOther, tvCachedMultipleRemove,
          tvCachedMultipleSecurity, tvCachedMultipleTitle, tvCachedSingleAccount,
          tvCachedSingleError, tvCachedSingleForgot, tvCachedSingleOther,
          tvCachedSinglePasswordInputError, tvCachedSinglePasswordLabel, tvCachedSingleRemove,
          tvCachedSingleSecurity, tvCachedSingleTitle, tvInitialDesc, tvInitialError,
          tvInitialSecurity, tvLoginAccountLabel, tvLoginForgot, tvLoginPasswordError,
          tvLoginPasswordInputError, tvLoginPasswordLabel, tvLoginPasswordSecurity,
          tvLoginPasswordTitle, tvRegisterAccountLabel, tvRegisterDesc, tvRegisterPasswordLabel,
          tvRegisterPasswordSecurity, tvRegisterPasswordTip, tvRegisterPasswordTitle);
    }
    // This is reached only by a break out of missingId. getResourceName turns the numeric id into
    // its full "package:type/entry" form, for example
    // "com.zalleren.android:id/btnLoginSignIn", so the message can be matched to the layout
    // without decoding a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as an exception so that bind either returns a complete binding or throws. It never
    // returns null or a partly filled object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
