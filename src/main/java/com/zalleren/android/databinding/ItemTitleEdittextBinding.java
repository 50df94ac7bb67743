/*
 * Binds the item_title_edittext layout, a LinearLayout with a title, a material auto-complete
 * input, a delete icon, a phone-code text, an input tip and a divider. inflate builds the tree and
 * hands it to bind. bind resolves seven child ids in order and reuses the root as linearLayout1.
 * It either returns a holder exposing each view or throws, naming the first absent id.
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

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.zalleren.android.R;

public final class ItemTitleEdittextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialAutoCompleteTextView editText;

  @NonNull
  public final ImageView ivDelete;

  /**
   * The same object as rootView; bind fills it from the root, not from a child lookup.
   */
  @NonNull
  public final LinearLayout linearLayout1;

  /**
   * A child LinearLayout found by id, distinct from the root.
   */
  @NonNull
  public final LinearLayout rlEmail;

  @NonNull
  public final TextView tvInputTip;

  @NonNull
  public final TextView tvPhoneCode1;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  private ItemTitleEdittextBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialAutoCompleteTextView editText, @NonNull ImageView ivDelete,
      @NonNull LinearLayout linearLayout1, @NonNull LinearLayout rlEmail,
      @NonNull TextView tvInputTip, @NonNull TextView tvPhoneCode1, @NonNull TextView tvTitle,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.editText = editText;
    this.ivDelete = ivDelete;
    this.linearLayout1 = linearLayout1;
    this.rlEmail = rlEmail;
    this.tvInputTip = tvInputTip;
    this.tvPhoneCode1 = tvPhoneCode1;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTitleEdittextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTitleEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater only uses parent for layout params; attaching happens next,
    // and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_title_edittext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTitleEdittextBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // A break leaves this labelled block for the throw with id holding the lookup that returned
    // null, so only the first missing view is named.
    missingId: {
      id = R.id.editText;
      MaterialAutoCompleteTextView editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      // Looked up by the layout id iv_delete, while the field is named ivDelete.
      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      // No lookup or null check is needed because this is the root cast to LinearLayout; a root of
      // another type fails here with ClassCastException after editText and ivDelete are found.
      LinearLayout linearLayout1 = (LinearLayout) rootView;

      id = R.id.rlEmail;
      LinearLayout rlEmail = ViewBindings.findChildViewById(rootView, id);
      if (rlEmail == null) {
        break missingId;
      }

      id = R.id.tvInputTip;
      TextView tvInputTip = ViewBindings.findChildViewById(rootView, id);
      if (tvInputTip == null) {
        break missingId;
      }

      id = R.id.tvPhoneCode1;
      TextView tvPhoneCode1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneCode1 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemTitleEdittextBinding((LinearLayout) rootView, editText, ivDelete, linearLayout1,
          rlEmail, tvInputTip, tvPhoneCode1, tvTitle, viewLine);
    }
    // For example, if tvPhoneCode1 is absent, id is still R.id.tvPhoneCode1 and its full resource
    // name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
