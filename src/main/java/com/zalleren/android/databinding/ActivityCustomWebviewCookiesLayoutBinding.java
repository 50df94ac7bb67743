/*
 * Binds layout activity_custom_webview_cookies_layout: two buttons and three text fields under a
 * LinearLayout root. inflate creates the views and passes the root to bind. bind looks up all five
 * by id in a fixed order and builds the binding only when every one is present. Otherwise it
 * throws a NullPointerException naming the first id that was missing.
 */
package com.zalleren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zalleren.android.R;

/** View binding for layout activity_custom_webview_cookies_layout. */
public final class ActivityCustomWebviewCookiesLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final Button btnClear;

  @NonNull
  public final EditText etCookies;

  @NonNull
  public final EditText etKey;

  @NonNull
  public final EditText etValue;

  /**
   * Private, so a binding exists only after bind has found all five views; every field is
   * therefore non-null.
   */
  private ActivityCustomWebviewCookiesLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button btnAdd, @NonNull Button btnClear, @NonNull EditText etCookies, @NonNull EditText etKey, @NonNull EditText etValue) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnClear = btnClear;
    this.etCookies = etCookies;
    this.etKey = etKey;
    this.etValue = etValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomWebviewCookiesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomWebviewCookiesLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only for the root's layout params; the view is attached afterwards by addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_custom_webview_cookies_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomWebviewCookiesLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order btnAdd, btnClear, etCookies, etKey, etValue, and the first one that
    // fails breaks out with id naming it. If both btnClear and etKey are absent, the error names
    // btnClear.
    missingId: {
      id = R.id.btnAdd;
      Button btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }
      id = R.id.btnClear;
      Button btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }
      id = R.id.etCookies;
      EditText etCookies = ViewBindings.findChildViewById(rootView, id);
      if (etCookies == null) {
        break missingId;
      }
      id = R.id.etKey;
      EditText etKey = ViewBindings.findChildViewById(rootView, id);
      if (etKey == null) {
        break missingId;
      }
      id = R.id.etValue;
      EditText etValue = ViewBindings.findChildViewById(rootView, id);
      if (etValue == null) {
        break missingId;
      }
      // Reached only when all five lookups succeeded; the root must be a LinearLayout for the
      // cast.
      return new ActivityCustomWebviewCookiesLayoutBinding((LinearLayout) rootView, btnAdd, btnClear, etCookies, etKey, etValue);
    }
    // The message carries the missing id's full resource name, such as package:id/etKey.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
