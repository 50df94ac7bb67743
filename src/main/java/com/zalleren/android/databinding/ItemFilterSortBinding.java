/*
 * Binds item_filter_sort to its ConstraintLayout root and three required children: a CheckBox, a
 * TextView and a plain View. inflate builds the tree and hands it to bind. bind looks up checkBox,
 * tvSortName and underLine in that order and throws a NullPointerException with the resource name
 * of the first one missing, so a returned binding always has all three set.
 */
package com.zalleren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalleren.android.R;

public final class ItemFilterSortBinding implements ViewBinding {
  /**
   * Exposed only through getRoot and filled by the ConstraintLayout cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView tvSortName;

  @NonNull
  public final View underLine;

  private ItemFilterSortBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox checkBox,
      @NonNull TextView tvSortName, @NonNull View underLine) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.tvSortName = tvSortName;
    this.underLine = underLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so root is the layout itself; attaching
    // happens next, and only when asked.
    View root = inflater.inflate(R.layout.item_filter_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterSortBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id and report it.
    int id;
    // If checkBox is present but tvSortName and underLine are both missing, the break at
    // tvSortName means the message names tvSortName alone.
    missingId: {
      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.tvSortName;
      TextView tvSortName = ViewBindings.findChildViewById(rootView, id);
      if (tvSortName == null) {
        break missingId;
      }

      id = R.id.underLine;
      View underLine = ViewBindings.findChildViewById(rootView, id);
      if (underLine == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout for this cast to succeed.
      return new ItemFilterSortBinding((ConstraintLayout) rootView, checkBox, tvSortName,
          underLine);
    }
    // Converts the numeric id held at the break into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
