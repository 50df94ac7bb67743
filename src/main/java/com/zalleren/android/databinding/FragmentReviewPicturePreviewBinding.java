/*
 * Gives typed access to the views of fragment_review_picture_preview: a Guideline, an
 * ImageViewTouch, an ImageView and a TelnedorVideoView under a ConstraintLayout root. bind finds
 * them by id in that order. It returns a binding when all four exist and otherwise throws with the
 * resource name of the first one it could not find.
 */
package com.zalleren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalleren.android.R;
import com.zalleren.android.business.product.video.videoView.TelnedorVideoView;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;

public final class FragmentReviewPicturePreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline is still a view in the tree, so bind finds and requires it like the other
   * children.
   */
  @NonNull
  public final Guideline guideline75;

  @NonNull
  public final ImageViewTouch ivPreview;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final TelnedorVideoView videoPlayer;

  private FragmentReviewPicturePreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline75, @NonNull ImageViewTouch ivPreview,
      @NonNull ImageView ivVoice, @NonNull TelnedorVideoView videoPlayer) {
    this.rootView = rootView;
    this.guideline75 = guideline75;
    this.ivPreview = ivPreview;
    this.ivVoice = ivVoice;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReviewPicturePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent for layout params without attaching, so bind always sees the layout
   * root; attachToParent true requires a non-null parent.
   */
  @NonNull
  public static FragmentReviewPicturePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_review_picture_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReviewPicturePreviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If a lookup returns null, the break skips the constructor call with id still naming that
    // view.
    missingId: {
      id = R.id.guideline_75;
      Guideline guideline75 = ViewBindings.findChildViewById(rootView, id);
      if (guideline75 == null) {
        break missingId;
      }

      id = R.id.ivPreview;
      // ivPreview and videoPlayer must be ImageViewTouch and TelnedorVideoView, or subclasses, or the
      // assignments throw ClassCastException.
      ImageViewTouch ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.ivVoice;
      ImageView ivVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.video_player;
      TelnedorVideoView videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // The root cast runs only once all four children are found; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new FragmentReviewPicturePreviewBinding((ConstraintLayout) rootView, guideline75,
          ivPreview, ivVoice, videoPlayer);
    }
    // For example, if video_player is absent, the three earlier lookups succeed, and the message
    // names R.id.video_player through getResourceName.
    String missingId2 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
  }
}
