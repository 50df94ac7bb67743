/*
 * Gives typed access to the nine required child views of the video_layout_standard_custom layout,
 * whose root is a RelativeLayout. The inflate overloads build the tree and delegate to bind. bind
 * looks up each child by id beneath the root in declaration order. If any child is absent, it
 * stops at the first gap and throws a NullPointerException naming that id. Only a fully resolved
 * tree produces an instance, so every field is non-null once construction succeeds.
 */
package com.zalleren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalleren.android.R;

public final class VideoLayoutStandardCustomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar bottomProgressbar;

  @NonNull
  public final AppCompatTextView current;

  @NonNull
  public final AppCompatImageView ivControl;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final SeekBar progress;

  @NonNull
  public final RelativeLayout surfaceContainer;

  @NonNull
  public final RelativeLayout thumb;

  @NonNull
  public final AppCompatTextView total;

  private VideoLayoutStandardCustomBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar bottomProgressbar, @NonNull AppCompatTextView current,
      @NonNull AppCompatImageView ivControl, @NonNull ImageView ivVoice,
      @NonNull LinearLayout layoutBottom, @NonNull SeekBar progress,
      @NonNull RelativeLayout surfaceContainer, @NonNull RelativeLayout thumb,
      @NonNull AppCompatTextView total) {
    this.rootView = rootView;
    this.bottomProgressbar = bottomProgressbar;
    this.current = current;
    this.ivControl = ivControl;
    this.ivVoice = ivVoice;
    this.layoutBottom = layoutBottom;
    this.progress = progress;
    this.surfaceContainer = surfaceContainer;
    this.thumb = thumb;
    this.total = total;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoLayoutStandardCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoLayoutStandardCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, and the optional addView afterwards needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.video_layout_standard_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoLayoutStandardCustomBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id first. Leaving this block by break keeps the id of the view that was
    // missing. For example, if bottom_progressbar and current resolve but iv_control does not,
    // iv_control is reported, and the remaining ids are never searched.
    missingId: {
      id = R.id.bottom_progressbar;
      // ViewBindings.findChildViewById returns null both when no descendant carries the id and
      // when the root has no children to search. Either case leads to the exception below.
      ProgressBar bottomProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (bottomProgressbar == null) {
        break missingId;
      }

      id = R.id.current;
      AppCompatTextView current = ViewBindings.findChildViewById(rootView, id);
      if (current == null) {
        break missingId;
      }

      id = R.id.iv_control;
      AppCompatImageView ivControl = ViewBindings.findChildViewById(rootView, id);
      if (ivControl == null) {
        break missingId;
      }

      id = R.id.ivVoice;
      ImageView ivVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.progress;
      SeekBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.surface_container;
      RelativeLayout surfaceContainer = ViewBindings.findChildViewById(rootView, id);
      if (surfaceContainer == null) {
        break missingId;
      }

      id = R.id.thumb;
      RelativeLayout thumb = ViewBindings.findChildViewById(rootView, id);
      if (thumb == null) {
        break missingId;
      }

      id = R.id.total;
      AppCompatTextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The root cast throws ClassCastException if
      // the layout's root is not a RelativeLayout.
      return new VideoLayoutStandardCustomBinding((RelativeLayout) rootView, bottomProgressbar,
          current, ivControl, ivVoice, layoutBottom, progress, surfaceContainer, thumb, total);
    }
    // Only a break reaches here. getResourceName converts the numeric id into its full
    // package:type/name string, so the message points at the layout entry to check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
