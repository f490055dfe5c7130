/*
 * Holds typed references to the views of the video play layout, so callers can reach them without
 * their own lookups. inflate builds R.layout.activity_video_play and may add it to a parent;
 * either way it ends in bind, which can also be called on a view that was already built. bind
 * resolves every required ID under the root and passes the results to the private constructor. A
 * missing ID fails the whole bind with a NullPointerException naming that resource, so a returned
 * binding has every field set.
 */
package cn.zenmerio.wbcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenmerio.wbcloud.R;
import cn.zenmerio.wbcloud.widget.DragSurfaceView;
import cn.zenmerio.wbcloud.widget.MediaController;

public final class ActivityVideoPlayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton ibtnBack;

  @NonNull
  public final ImageButton ibtnScreenControl;

  @NonNull
  public final MediaController mediaControllerBar;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlFullscreenController;

  @NonNull
  public final RelativeLayout rlFullscreenHeader;

  @NonNull
  public final RelativeLayout rlHeaderBar;

  @NonNull
  public final RelativeLayout rlNormalscreenController;

  @NonNull
  public final RelativeLayout rlNormalscreenHeader;

  /**
   * The root layout itself, taken by casting rather than by ID lookup, so it duplicates rootView.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final DragSurfaceView surfaceView;

  @NonNull
  public final TextView tvTopTitle;

  @NonNull
  public final RelativeLayout viewHolder;

  /**
   * Private, so bind is the only place instances are made, after it has checked every looked-up
   * view for null.
   */
  private ActivityVideoPlayBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton ibtnBack,
      @NonNull ImageButton ibtnScreenControl, @NonNull MediaController mediaControllerBar,
      @NonNull RelativeLayout rlBack, @NonNull RelativeLayout rlFullscreenController,
      @NonNull RelativeLayout rlFullscreenHeader, @NonNull RelativeLayout rlHeaderBar,
      @NonNull RelativeLayout rlNormalscreenController,
      @NonNull RelativeLayout rlNormalscreenHeader, @NonNull RelativeLayout root,
      @NonNull DragSurfaceView surfaceView, @NonNull TextView tvTopTitle,
      @NonNull RelativeLayout viewHolder) {
    this.rootView = rootView;
    this.ibtnBack = ibtnBack;
    this.ibtnScreenControl = ibtnScreenControl;
    this.mediaControllerBar = mediaControllerBar;
    this.rlBack = rlBack;
    this.rlFullscreenController = rlFullscreenController;
    this.rlFullscreenHeader = rlFullscreenHeader;
    this.rlHeaderBar = rlHeaderBar;
    this.rlNormalscreenController = rlNormalscreenController;
    this.rlNormalscreenHeader = rlNormalscreenHeader;
    this.root = root;
    this.surfaceView = surfaceView;
    this.tvTopTitle = tvTopTitle;
    this.viewHolder = viewHolder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the parent produce layout params for the root, while
    // inflate still returns the root itself rather than the parent; attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.activity_video_play, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and parent is dereferenced here, so a null
      // parent works only with false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPlayBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to the error below.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID that was
    // not found; completing all lookups returns from inside the block, so the code after it runs
    // only on failure.
    missingId: {
      id = R.id.ibtn_back;
      ImageButton ibtnBack = rootView.findViewById(id);
      if (ibtnBack == null) {
        break missingId;
      }

      id = R.id.ibtn_screen_control;
      ImageButton ibtnScreenControl = rootView.findViewById(id);
      if (ibtnScreenControl == null) {
        break missingId;
      }

      id = R.id.media_controller_bar;
      MediaController mediaControllerBar = rootView.findViewById(id);
      if (mediaControllerBar == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = rootView.findViewById(id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_fullscreen_controller;
      RelativeLayout rlFullscreenController = rootView.findViewById(id);
      if (rlFullscreenController == null) {
        break missingId;
      }

      id = R.id.rl_fullscreen_header;
      RelativeLayout rlFullscreenHeader = rootView.findViewById(id);
      if (rlFullscreenHeader == null) {
        break missingId;
      }

      id = R.id.rl_header_bar;
      RelativeLayout rlHeaderBar = rootView.findViewById(id);
      if (rlHeaderBar == null) {
        break missingId;
      }

      id = R.id.rl_normalscreen_controller;
      RelativeLayout rlNormalscreenController = rootView.findViewById(id);
      if (rlNormalscreenController == null) {
        break missingId;
      }

      id = R.id.rl_normalscreen_header;
      RelativeLayout rlNormalscreenHeader = rootView.findViewById(id);
      if (rlNormalscreenHeader == null) {
        break missingId;
      }

      // The root is cast instead of looked up. A root that is not a RelativeLayout throws
      // ClassCastException here, before the remaining lookups run.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.surfaceView;
      DragSurfaceView surfaceView = rootView.findViewById(id);
      if (surfaceView == null) {
        break missingId;
      }

      id = R.id.tv_top_title;
      TextView tvTopTitle = rootView.findViewById(id);
      if (tvTopTitle == null) {
        break missingId;
      }

      id = R.id.view_holder;
      RelativeLayout viewHolder = rootView.findViewById(id);
      if (viewHolder == null) {
        break missingId;
      }

      return new ActivityVideoPlayBinding((RelativeLayout) rootView, ibtnBack, ibtnScreenControl,
          mediaControllerBar, rlBack, rlFullscreenController, rlFullscreenHeader, rlHeaderBar,
          rlNormalscreenController, rlNormalscreenHeader, root, surfaceView, tvTopTitle,
          viewHolder);
    }
    // For example, if ibtn_back resolves but ibtn_screen_control does not, id still holds
    // R.id.ibtn_screen_control, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
