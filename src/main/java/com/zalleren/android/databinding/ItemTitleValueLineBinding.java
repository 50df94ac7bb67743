/*
 * Binds the item_title_value_line layout, a LinearLayout holding a title row, an expand container,
 * a HorizontalLineTextView, a checkbox and a divider. inflate builds the tree and hands it to
 * bind. bind looks up the six children by id in a fixed order and returns a holder of final
 * references. If any child is absent, it throws a NullPointerException naming the first id missing
 * from the tree.
 */
package com.zalleren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalleren.android.R;
import com.zalleren.android.ui.view.HorizontalLineTextView;

public final class ItemTitleValueLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llExpand;

  @NonNull
  public final LinearLayout rlTitle;

  @NonNull
  public final HorizontalLineTextView tvOriginalValue;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Typed AppCompatCheckBox, so bind fails with ClassCastException if the view under this id is of
   * another class.
   */
  @NonNull
  public final AppCompatCheckBox tvValue;

  @NonNull
  public final View viewLine;

  private ItemTitleValueLineBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llExpand, @NonNull LinearLayout rlTitle,
      @NonNull HorizontalLineTextView tvOriginalValue, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatCheckBox tvValue, @NonNull View viewLine) {
    this.rootView = rootView;
    this.llExpand = llExpand;
    this.rlTitle = rlTitle;
    this.tvOriginalValue = tvOriginalValue;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTitleValueLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTitleValueLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; the addView below attaches the root
    // when asked, and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_title_value_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTitleValueLineBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Breaking out of this labelled block skips the return, and the throw reads id, which still
    // holds the lookup that failed.
    missingId: {
      id = R.id.llExpand;
      LinearLayout llExpand = ViewBindings.findChildViewById(rootView, id);
      if (llExpand == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      LinearLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tvOriginalValue;
      HorizontalLineTextView tvOriginalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalValue == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvValue;
      AppCompatCheckBox tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a LinearLayout fails here with
      // ClassCastException.
      return new ItemTitleValueLineBinding((LinearLayout) rootView, llExpand, rlTitle,
          tvOriginalValue, tvTitle, tvValue, viewLine);
    }
    // For example, if viewLine is the only missing view, the first five lookups succeed, id ends
    // at R.id.viewLine, and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
