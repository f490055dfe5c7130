/*
 * Gives typed access to the activity_camera layout, whose RelativeLayout root holds a
 * CameraSurfaceView and two TextViews. inflate creates the layout and delegates to bind. bind
 * checks all three ids in order and throws a NullPointerException naming the first one missing.
 */
package cn.zenmerio.wbcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenmerio.wbcloud.R;
import cn.zenmerio.wbcloud.widget.CameraSurfaceView;

public final class ActivityCameraBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CameraSurfaceView cameraSurfaceview;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTime;

  private ActivityCameraBinding(@NonNull RelativeLayout rootView,
      @NonNull CameraSurfaceView cameraSurfaceview, @NonNull TextView tvMessage,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.cameraSurfaceview = cameraSurfaceview;
    this.tvMessage = tvMessage;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the returned root is the layout itself. Attaching happens
    // below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block with its id set.
    int id;
    missingId: {
      // The custom CameraSurfaceView is found like any other view. If the layout declares a
      // different class under this id, assigning it here fails with a ClassCastException.
      id = R.id.camera_surfaceview;
      CameraSurfaceView cameraSurfaceview = rootView.findViewById(id);
      if (cameraSurfaceview == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // rootView must be the RelativeLayout root of activity_camera, or this cast throws.
      return new ActivityCameraBinding((RelativeLayout) rootView, cameraSurfaceview, tvMessage,
          tvTime);
    }
    // The id recorded at the failing lookup is turned into its resource name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
