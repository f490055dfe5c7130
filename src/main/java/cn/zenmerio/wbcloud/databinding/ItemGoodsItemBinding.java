/*
 * Binds the item_goods_item layout: a LinearLayout root holding six TextViews (tv_goods_count,
 * tv_goods_name, tv_goods_storage, tv_goods_storage_then, tv_goods_unit, tv_goods_usage) and a
 * plain View view_item_top. Both inflate overloads end in bind, which resolves all seven in a
 * fixed order and constructs a binding only when each lookup succeeds; otherwise it throws naming
 * the first missing ID.
 */
package cn.zenmerio.wbcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenmerio.wbcloud.R;

public final class ItemGoodsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvGoodsCount;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsStorage;

  @NonNull
  public final TextView tvGoodsStorageThen;

  @NonNull
  public final TextView tvGoodsUnit;

  @NonNull
  public final TextView tvGoodsUsage;

  /**
   * Typed as View, so a view of any class with the view_item_top id passes the lookup; callers get
   * only View members without a cast.
   */
  @NonNull
  public final View viewItemTop;

  /**
   * The constructor is private, so instances come only from bind, after all seven children were
   * found non-null.
   */
  private ItemGoodsItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvGoodsCount,
      @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsStorage,
      @NonNull TextView tvGoodsStorageThen, @NonNull TextView tvGoodsUnit,
      @NonNull TextView tvGoodsUsage, @NonNull View viewItemTop) {
    this.rootView = rootView;
    this.tvGoodsCount = tvGoodsCount;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsStorage = tvGoodsStorage;
    this.tvGoodsStorageThen = tvGoodsStorageThen;
    this.tvGoodsUnit = tvGoodsUnit;
    this.tvGoodsUsage = tvGoodsUsage;
    this.viewItemTop = viewItemTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. addView does the attaching when attachToParent is
    // true, so a null parent must go with false.
    View root = inflater.inflate(R.layout.item_goods_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Lookups follow the field order: count, name, storage, storage_then, unit, usage, then
    // view_item_top. If tv_goods_unit and view_item_top are both absent, the block exits at
    // tv_goods_unit and the message names it.
    missingId: {
      id = R.id.tv_goods_count;
      TextView tvGoodsCount = rootView.findViewById(id);
      if (tvGoodsCount == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_storage;
      TextView tvGoodsStorage = rootView.findViewById(id);
      if (tvGoodsStorage == null) {
        break missingId;
      }

      id = R.id.tv_goods_storage_then;
      TextView tvGoodsStorageThen = rootView.findViewById(id);
      if (tvGoodsStorageThen == null) {
        break missingId;
      }

      id = R.id.tv_goods_unit;
      TextView tvGoodsUnit = rootView.findViewById(id);
      if (tvGoodsUnit == null) {
        break missingId;
      }

      id = R.id.tv_goods_usage;
      TextView tvGoodsUsage = rootView.findViewById(id);
      if (tvGoodsUsage == null) {
        break missingId;
      }

      id = R.id.view_item_top;
      View viewItemTop = rootView.findViewById(id);
      if (viewItemTop == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws ClassCastException even though
      // all seven children were found.
      return new ItemGoodsItemBinding((LinearLayout) rootView, tvGoodsCount, tvGoodsName,
          tvGoodsStorage, tvGoodsStorageThen, tvGoodsUnit, tvGoodsUsage, viewItemTop);
    }
    // getResourceName turns the failed id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
