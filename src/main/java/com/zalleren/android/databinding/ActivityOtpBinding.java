/*
 * Gives typed access to four views of the activity_otp layout under a LinearLayout root. inflate
 * creates the tree and always ends in bind. bind looks up btnAction, etSmsCode, tvPhone and tvSend
 * in that order and builds the binding only when all four are present.
 */
package com.zalleren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnedor.litbcore.uikit.LoadingButton;
import com.zalleren.android.R;

public final class ActivityOtpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoadingButton btnAction;

  @NonNull
  public final EditText etSmsCode;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSend;

  private ActivityOtpBinding(@NonNull LinearLayout rootView, @NonNull LoadingButton btnAction,
      @NonNull EditText etSmsCode, @NonNull TextView tvPhone, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.etSmsCode = etSmsCode;
    this.tvPhone = tvPhone;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is neither attached nor given parent
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_otp, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtpBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.btnAction;
      LoadingButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.etSmsCode;
      EditText etSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (etSmsCode == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvSend;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here. A root of another type passes every lookup and
      // then throws ClassCastException.
      return new ActivityOtpBinding((LinearLayout) rootView, btnAction, etSmsCode, tvPhone, tvSend);
    }
    // getResourceName turns the int id into a name of the form package:id/entry, e.g. ending in
    // id/tvSend when only that view is missing. An id unknown to the root's resources throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
