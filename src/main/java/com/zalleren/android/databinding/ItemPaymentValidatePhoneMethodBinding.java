/*
 * Binds item_payment_validate_phone_method: a LinearLayout root with thirteen required children —
 * a Button, two AppCompatEditTexts, a plain View, an ImageView, two RelativeLayouts and six
 * TextViews — each exposed as a public final field. inflate creates the tree and passes its root
 * to bind. bind looks up the children by ID in declaration order and builds the binding only when
 * all thirteen are found. At the first failure it stops and throws a NullPointerException naming
 * that ID.
 */
package com.zalleren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.appcompat.widget.AppCompatEditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zalleren.android.R;

/** View binding for layout item_payment_validate_phone_method. */
public final class ItemPaymentValidatePhoneMethodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSmsCode;

  /**
   * etPhoneInput and etSmsCodeInput must both be AppCompatEditText; the lookup casts to this type.
   */
  @NonNull
  public final AppCompatEditText etPhoneInput;

  @NonNull
  public final AppCompatEditText etSmsCodeInput;

  /**
   * Typed as View, so any view class with this ID is accepted.
   */
  @NonNull
  public final View groupSms;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final RelativeLayout rlInput;

  @NonNull
  public final RelativeLayout rlSmsCodeInput;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvPhoneTips;

  @NonNull
  public final TextView tvPhoneTitle;

  @NonNull
  public final TextView tvShippingInputTip;

  @NonNull
  public final TextView tvSmsCodeInputTip;

  @NonNull
  public final TextView tvSmsCodeTitle;

  /**
   * Takes the root plus thirteen views in the same order bind finds them. Only bind calls it,
   * after every lookup is non-null, so no field of a returned binding is null.
   */
  private ItemPaymentValidatePhoneMethodBinding(@NonNull LinearLayout rootView, @NonNull Button btnSmsCode, @NonNull AppCompatEditText etPhoneInput, @NonNull AppCompatEditText etSmsCodeInput, @NonNull View groupSms, @NonNull ImageView ivRight, @NonNull RelativeLayout rlInput, @NonNull RelativeLayout rlSmsCodeInput, @NonNull TextView tvLeft, @NonNull TextView tvPhoneTips, @NonNull TextView tvPhoneTitle, @NonNull TextView tvShippingInputTip, @NonNull TextView tvSmsCodeInputTip, @NonNull TextView tvSmsCodeTitle) {
    this.rootView = rootView;
    this.btnSmsCode = btnSmsCode;
    this.etPhoneInput = etPhoneInput;
    this.etSmsCodeInput = etSmsCodeInput;
    this.groupSms = groupSms;
    this.ivRight = ivRight;
    this.rlInput = rlInput;
    this.rlSmsCodeInput = rlSmsCodeInput;
    this.tvLeft = tvLeft;
    this.tvPhoneTips = tvPhoneTips;
    this.tvPhoneTitle = tvPhoneTitle;
    this.tvShippingInputTip = tvShippingInputTip;
    this.tvSmsCodeInputTip = tvSmsCodeInputTip;
    this.tvSmsCodeTitle = tvSmsCodeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentValidatePhoneMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentValidatePhoneMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the layout root rather than parent while still using parent
    // for layout params. If attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_payment_validate_phone_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentValidatePhoneMethodBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup stores its ID in id first, so a break reports the right view. If btnSmsCode,
    // etPhoneInput and etSmsCodeInput are found but groupSms is not, id is R.id.groupSms and the
    // nine later IDs are never searched.
    missingId: {
      id = R.id.btnSmsCode;
      // A view with this ID that is not a Button throws ClassCastException here rather than
      // reaching the missing-ID message.
      Button btnSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (btnSmsCode == null) {
        break missingId;
      }
      id = R.id.etPhoneInput;
      AppCompatEditText etPhoneInput = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneInput == null) {
        break missingId;
      }
      id = R.id.etSmsCodeInput;
      AppCompatEditText etSmsCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (etSmsCodeInput == null) {
        break missingId;
      }
      id = R.id.groupSms;
      View groupSms = ViewBindings.findChildViewById(rootView, id);
      if (groupSms == null) {
        break missingId;
      }
      id = R.id.ivRight;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }
      id = R.id.rlInput;
      RelativeLayout rlInput = ViewBindings.findChildViewById(rootView, id);
      if (rlInput == null) {
        break missingId;
      }
      id = R.id.rlSmsCodeInput;
      RelativeLayout rlSmsCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (rlSmsCodeInput == null) {
        break missingId;
      }
      id = R.id.tvLeft;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }
      id = R.id.tvPhoneTips;
      TextView tvPhoneTips = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneTips == null) {
        break missingId;
      }
      id = R.id.tvPhoneTitle;
      TextView tvPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneTitle == null) {
        break missingId;
      }
      id = R.id.tvShippingInputTip;
      TextView tvShippingInputTip = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingInputTip == null) {
        break missingId;
      }
      id = R.id.tvSmsCodeInputTip;
      TextView tvSmsCodeInputTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSmsCodeInputTip == null) {
        break missingId;
      }
      id = R.id.tvSmsCodeTitle;
      TextView tvSmsCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSmsCodeTitle == null) {
        break missingId;
      }
      // The argument order must match the constructor's parameter list; several arguments share a
      // type, so a swap would compile but fill the wrong fields.
      return new ItemPaymentValidatePhoneMethodBinding((LinearLayout) rootView, btnSmsCode, etPhoneInput, etSmsCodeInput, groupSms, ivRight, rlInput, rlSmsCodeInput, tvLeft, tvPhoneTips, tvPhoneTitle, tvShippingInputTip, tvSmsCodeInputTip, tvSmsCodeTitle);
    }
    // Reached only by a break; getResourceName turns id into the package:type/entry name used in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
