package cn.zenmerio.wbcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenmerio.wbcloud.R;
import cn.zenmerio.wbcloud.modules.common.CornerImageView;

/**
 * A view binding for layout file {@code res/layout/item_slide_mode.xml}.
 */
public final class ItemSlideModeBinding implements ViewBinding {

  /**
   * Typed as RelativeLayout, so the root element of item_slide_mode must stay a RelativeLayout or
   * the cast in bind fails.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CornerImageView bannerImage;

  private ItemSlideModeBinding(@NonNull RelativeLayout rootView, @NonNull CornerImageView bannerImage) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate and bind a new instance of {@link ItemSlideModeBinding}.
   * <p>
   * The view root and bindings will be returned, but the view will not
   * be a child of a parent view.
   *
   * @param inflater The LayoutInflater used to inflate and bind the view.
   * @return A new {@link ItemSlideModeBinding} object binding all views in
   *     the inflated hierarchy for which an id is provided in the layout file.
   */
  @NonNull
  public static ItemSlideModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate and bind a new instance of {@link ItemSlideModeBinding}.
   * <p>
   * The layout params are taken from {@code parent}; the inflated root is
   * added to {@code parent} only if {@code attachToParent} is set. The
   * binding for the inflated root is returned.
   *
   * @param inflater The LayoutInflater used to inflate and bind the view.
   * @param parent A parent view to get LayoutParams from.
   * @param attachToParent Whether the inflated hierarchy should be attached
   *     to {@code parent}.
   * @return A new {@link ItemSlideModeBinding} object binding all views in
   *     the inflated hierarchy for which an id is provided in the layout file.
   */
  @NonNull
  public static ItemSlideModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the addView call below instead of by the inflater, so the
    // result is always the inflated root, never parent.
    View root = inflater.inflate(R.layout.item_slide_mode, parent, false);
    if (attachToParent) {
      // parent is marked nullable, yet a null parent with attachToParent set throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind a new instance of {@link ItemSlideModeBinding} to the given root view.
   *
   * @param rootView The root view of the inflated layout hierarchy.
   * @return A new {@link ItemSlideModeBinding} object binding all views in
   *     the inflated hierarchy for which an id is provided in the layout file.
   */
  @NonNull
  public static ItemSlideModeBinding bind(@NonNull View rootView) {
    // With a single required view, a plain null check replaces the labeled block used by the other
    // bindings; the exception message is the same.
    int id;
    id = R.id.banner_image;
    // findViewById also matches rootView itself. If the root carried this id, the root would be
    // returned and the assignment would fail with ClassCastException.
    CornerImageView bannerImage = rootView.findViewById(id);
    if (bannerImage == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(id)));
    }
    // The root type is only checked here. A root that is not a RelativeLayout throws
    // ClassCastException after the banner check has already passed.
    return new ItemSlideModeBinding((RelativeLayout) rootView, bannerImage);
  }
}
