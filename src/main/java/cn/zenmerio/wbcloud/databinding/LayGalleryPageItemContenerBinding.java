/*
 * Binds the gallery page item layout: a FrameLayout root holding an ImagePreviewView and a
 * ProgressBar. inflate creates the views and hands the root to bind. bind finds both children by
 * id, in that order. If either is absent, it throws a NullPointerException carrying the missing
 * id's resource name.
 */
package cn.zenmerio.wbcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenmerio.wbcloud.R;
import cn.zenmerio.wbcloud.modules.common.imagegallery.ImagePreviewView;

public final class LayGalleryPageItemContenerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImagePreviewView ivPreview;

  @NonNull
  public final ProgressBar loading;

  private LayGalleryPageItemContenerBinding(@NonNull FrameLayout rootView,
      @NonNull ImagePreviewView ivPreview, @NonNull ProgressBar loading) {
    this.rootView = rootView;
    this.ivPreview = ivPreview;
    this.loading = loading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayGalleryPageItemContenerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the caller gets a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayGalleryPageItemContenerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater. It happens through addView just below, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.lay_gallery_page_item_contener, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayGalleryPageItemContenerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    missingId: {
      // Checked first, so if both children are missing, iv_preview is the id reported.
      id = R.id.iv_preview;
      ImagePreviewView ivPreview = rootView.findViewById(id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new LayGalleryPageItemContenerBinding((FrameLayout) rootView, ivPreview, loading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
