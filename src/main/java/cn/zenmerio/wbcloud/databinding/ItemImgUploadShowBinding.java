/*
 * Binds the two required ImageViews of the item_img_upload_show layout, whose root is a
 * SquareItemLayout from the shared widget library. Both inflate overloads pass the inflated root
 * to bind, which finds img_add and then img_del. If either is absent, bind throws a
 * NullPointerException naming the first one missing.
 */
package cn.zenmerio.wbcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenmerio.mvplibrary.widget.SquareItemLayout;
import cn.zenmerio.wbcloud.R;

public final class ItemImgUploadShowBinding implements ViewBinding {
  @NonNull
  private final SquareItemLayout rootView;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final ImageView imgDel;

  private ItemImgUploadShowBinding(@NonNull SquareItemLayout rootView, @NonNull ImageView imgAdd,
      @NonNull ImageView imgDel) {
    this.rootView = rootView;
    this.imgAdd = imgAdd;
    this.imgDel = imgDel;
  }

  @Override
  @NonNull
  public SquareItemLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImgUploadShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done by addView rather than by the inflater so that bind receives the item root;
   * parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static ItemImgUploadShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_img_upload_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImgUploadShowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_add;
      ImageView imgAdd = rootView.findViewById(id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.img_del;
      ImageView imgDel = rootView.findViewById(id);
      if (imgDel == null) {
        break missingId;
      }

      // The bound view must itself be a SquareItemLayout, or this cast throws ClassCastException.
      return new ItemImgUploadShowBinding((SquareItemLayout) rootView, imgAdd, imgDel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
