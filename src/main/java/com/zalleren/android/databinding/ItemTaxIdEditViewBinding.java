/*
 * Binds the item_tax_id_edit_view layout, a LinearLayout holding a number field, a second
 * auto-complete field, tip texts and a divider. inflate creates the tree and passes it to bind.
 * bind resolves eight child ids in a fixed order, reuses the root itself for llSave, and returns a
 * holder whose public fields give direct access to each bound view. If any lookup comes back null,
 * bind throws before building the holder, naming that id.
 */
package com.zalleren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalleren.android.R;
import com.zalleren.android.ui.view.EmailAutoCompleteTextView;

public final class ItemTaxIdEditViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmailAutoCompleteTextView etNumber;

  @NonNull
  public final LinearLayout llInput;

  /**
   * Holds the same object as rootView, because bind assigns the root to it instead of looking up a
   * child.
   */
  @NonNull
  public final LinearLayout llSave;

  @NonNull
  public final TextView tvInputTip;

  @NonNull
  public final AutoCompleteTextView tvSSN;

  @NonNull
  public final AppCompatTextView tvTipTitle;

  @NonNull
  public final AppCompatTextView tvTipsMessage;

  @NonNull
  public final AppCompatTextView tvTipsQuestion;

  @NonNull
  public final View viewLine;

  private ItemTaxIdEditViewBinding(@NonNull LinearLayout rootView,
      @NonNull EmailAutoCompleteTextView etNumber, @NonNull LinearLayout llInput,
      @NonNull LinearLayout llSave, @NonNull TextView tvInputTip,
      @NonNull AutoCompleteTextView tvSSN, @NonNull AppCompatTextView tvTipTitle,
      @NonNull AppCompatTextView tvTipsMessage, @NonNull AppCompatTextView tvTipsQuestion,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.etNumber = etNumber;
    this.llInput = llInput;
    this.llSave = llSave;
    this.tvInputTip = tvInputTip;
    this.tvSSN = tvSSN;
    this.tvTipTitle = tvTipTitle;
    this.tvTipsMessage = tvTipsMessage;
    this.tvTipsQuestion = tvTipsQuestion;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaxIdEditViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaxIdEditViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach false still lets the parent supply the root's
    // layout params; attaching is done separately, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_tax_id_edit_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaxIdEditViewBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // A break from this labelled block jumps past the return to the throw, with id left at the
    // lookup that just failed; later ids are not checked.
    missingId: {
      id = R.id.etNumber;
      EmailAutoCompleteTextView etNumber = ViewBindings.findChildViewById(rootView, id);
      if (etNumber == null) {
        break missingId;
      }

      id = R.id.llInput;
      LinearLayout llInput = ViewBindings.findChildViewById(rootView, id);
      if (llInput == null) {
        break missingId;
      }

      // llSave needs no lookup or null check because it is the root cast to LinearLayout; a root
      // of another type fails here with ClassCastException after etNumber and llInput have already
      // been found.
      LinearLayout llSave = (LinearLayout) rootView;

      id = R.id.tvInputTip;
      TextView tvInputTip = ViewBindings.findChildViewById(rootView, id);
      if (tvInputTip == null) {
        break missingId;
      }

      id = R.id.tvSSN;
      AutoCompleteTextView tvSSN = ViewBindings.findChildViewById(rootView, id);
      if (tvSSN == null) {
        break missingId;
      }

      id = R.id.tvTipTitle;
      AppCompatTextView tvTipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTipTitle == null) {
        break missingId;
      }

      id = R.id.tvTipsMessage;
      AppCompatTextView tvTipsMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsMessage == null) {
        break missingId;
      }

      id = R.id.tvTipsQuestion;
      AppCompatTextView tvTipsQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsQuestion == null) {
        break missingId;
      }

      id = R.id.viewLine;
      // Typed as plain View, so any view class carrying this id satisfies the lookup.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemTaxIdEditViewBinding((LinearLayout) rootView, etNumber, llInput, llSave,
          tvInputTip, tvSSN, tvTipTitle, tvTipsMessage, tvTipsQuestion, viewLine);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, so if tvSSN is absent, id still holds R.id.tvSSN and the message ends with that id's
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
