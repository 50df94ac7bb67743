/*
 * Provides typed access to the dialog_checkout_tax layout: three Buttons, an ImageView, a
 * TaxIDEditView and two TextViews under a LinearLayout root. Both inflate overloads end in bind,
 * which checks the seven children in a fixed order and constructs the binding only when all are
 * found. Because TaxIDEditView is an app view class, the layout must declare that type or a
 * subclass under layoutTaxEdit.
 */
package com.zalleren.android.databinding;

import com.zalleren.android.business.checkout.dialog.TaxIDEditView;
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
import com.zalleren.android.R;

/** View binding for layout dialog_checkout_tax. */
public final class DialogCheckoutTaxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBackCart;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ImageView ivRightClose;

  /**
   * If the view with this id is of another class, the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final TaxIDEditView layoutTaxEdit;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  private DialogCheckoutTaxBinding(@NonNull LinearLayout rootView, @NonNull Button btnBackCart, @NonNull Button btnCancel, @NonNull Button btnSubmit, @NonNull ImageView ivRightClose, @NonNull TaxIDEditView layoutTaxEdit, @NonNull TextView tvMessage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBackCart = btnBackCart;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.ivRightClose = ivRightClose;
    this.layoutTaxEdit = layoutTaxEdit;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCheckoutTaxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCheckoutTaxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with parent's layout params but not attached. It is added below only on
    // request, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_checkout_tax, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCheckoutTaxBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns any missing view into one exit path. id is overwritten before every
    // lookup so the code after the block knows which one failed.
    missingId: {
      id = R.id.btnBackCart;
      Button btnBackCart = ViewBindings.findChildViewById(rootView, id);
      if (btnBackCart == null) {
        break missingId;
      }
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }
      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }
      id = R.id.ivRightClose;
      ImageView ivRightClose = ViewBindings.findChildViewById(rootView, id);
      if (ivRightClose == null) {
        break missingId;
      }
      id = R.id.layoutTaxEdit;
      // The lookup result is cast to TaxIDEditView on assignment, so a view of another class under
      // this id throws ClassCastException instead of reaching the missing-id path.
      TaxIDEditView layoutTaxEdit = ViewBindings.findChildViewById(rootView, id);
      if (layoutTaxEdit == null) {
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
      // Reached only when all seven lookups succeeded; the root cast to LinearLayout throws
      // ClassCastException if the root is another type.
      return new DialogCheckoutTaxBinding((LinearLayout) rootView, btnBackCart, btnCancel, btnSubmit, ivRightClose, layoutTaxEdit, tvMessage, tvTitle);
    }
    // Example: if btnCancel and tvTitle are both absent, the break happens at btnCancel and the
    // message names only that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
