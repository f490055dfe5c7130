/*
 * Binds the image-gallery layout: a RelativeLayout root holding an ImageView, a TextView and a
 * PreviewerViewPager. inflate builds the tree and passes it to bind. bind looks the three views up
 * in order and either returns a binding with all of them set or throws a NullPointerException.
 */
package cn.zenmerio.wbcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenmerio.wbcloud.R;
import cn.zenmerio.wbcloud.modules.common.imagegallery.PreviewerViewPager;

/**
 * @noinspection ALL
 */
public final class ActivityImageGalleryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final PreviewerViewPager vpImage;

  private ActivityImageGalleryBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivSave,
      @NonNull TextView tvIndex, @NonNull PreviewerViewPager vpImage) {
    this.rootView = rootView;
    this.ivSave = ivSave;
    this.tvIndex = tvIndex;
    this.vpImage = vpImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params here. Attaching happens in the next step,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_image_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageGalleryBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run iv_save, then tv_index, then vp_image. The first null breaks out with id still
    // set to that lookup, so if only vp_image is absent the exception names vp_image.
    missingId: {
      id = R.id.iv_save;
      ImageView ivSave = rootView.findViewById(id);
      if (ivSave == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = rootView.findViewById(id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.vp_image;
      PreviewerViewPager vpImage = rootView.findViewById(id);
      if (vpImage == null) {
        break missingId;
      }

      // Throws ClassCastException instead if the root is not a RelativeLayout.
      return new ActivityImageGalleryBinding((RelativeLayout) rootView, ivSave, tvIndex, vpImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
