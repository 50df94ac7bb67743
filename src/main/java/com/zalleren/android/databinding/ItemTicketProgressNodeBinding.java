/*
 * Binds the item_ticket_progress_node layout, whose ConstraintLayout root holds a node icon, title
 * texts, a submit text view, a nested content container and a vertical line. inflate creates the
 * tree from the layout and passes it to bind. bind looks up the seven children by id in
 * declaration order and stops at the first absent one, throwing an exception that names it.
 * Otherwise it returns a holder of final references to the root and each child.
 */
package com.zalleren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalleren.android.R;

public final class ItemTicketProgressNodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnSubmit;

  /**
   * A separate ConstraintLayout nested inside the root, found by id rather than taken from the
   * root.
   */
  @NonNull
  public final ConstraintLayout clNodeContent;

  @NonNull
  public final ImageView ivNode;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvViewTicket;

  @NonNull
  public final View verticalLine;

  private ItemTicketProgressNodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnSubmit, @NonNull ConstraintLayout clNodeContent,
      @NonNull ImageView ivNode, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle,
      @NonNull TextView tvViewTicket, @NonNull View verticalLine) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.clNodeContent = clNodeContent;
    this.ivNode = ivNode;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.tvViewTicket = tvViewTicket;
    this.verticalLine = verticalLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicketProgressNodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketProgressNodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater only borrows the parent's layout params; the
    // addView below does the attaching when asked, and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_ticket_progress_node, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketProgressNodeBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Breaking out of this labelled block skips the return and reaches the throw with id set to
    // the view that was not found.
    missingId: {
      id = R.id.btnSubmit;
      AppCompatTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.clNodeContent;
      ConstraintLayout clNodeContent = ViewBindings.findChildViewById(rootView, id);
      if (clNodeContent == null) {
        break missingId;
      }

      id = R.id.ivNode;
      ImageView ivNode = ViewBindings.findChildViewById(rootView, id);
      if (ivNode == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvViewTicket;
      TextView tvViewTicket = ViewBindings.findChildViewById(rootView, id);
      if (tvViewTicket == null) {
        break missingId;
      }

      // The field is named verticalLine, but the lookup uses the layout id vertical_line, so a
      // change to that id in the layout must be matched here.
      id = R.id.vertical_line;
      View verticalLine = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine == null) {
        break missingId;
      }

      // Once all seven lookups succeed, the root is cast to ConstraintLayout; a root of any other
      // type fails with ClassCastException.
      return new ItemTicketProgressNodeBinding((ConstraintLayout) rootView, btnSubmit,
          clNodeContent, ivNode, tvSubTitle, tvTitle, tvViewTicket, verticalLine);
    }
    // For example, if tvViewTicket is missing, the lookups for btnSubmit through tvTitle succeed,
    // id stays at R.id.tvViewTicket, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
