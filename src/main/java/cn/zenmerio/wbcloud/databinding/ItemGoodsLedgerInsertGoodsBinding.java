/*
 * Wraps the views of the item_goods_ledger_insert_goods layout in one object, with a typed final
 * field for each required child, so callers can reach them without repeated lookups. Either
 * inflate overload builds the view tree and hands its root to bind. bind finds each child by id in
 * a fixed order and calls the private constructor only after all twenty-three have been found. The
 * first absent child stops the search, and bind throws a NullPointerException naming that id, so a
 * binding never holds a null view.
 */
package cn.zenmerio.wbcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.zenmerio.wbcloud.R;

public final class ItemGoodsLedgerInsertGoodsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object that was passed to bind,
   * cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAmount1;

  @NonNull
  public final EditText etAmount2;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivLabel;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final LinearLayout llRemark;

  @NonNull
  public final LinearLayout llXkz;

  /**
   * The binding only holds this reference, so any adapter or layout manager for this RecyclerView
   * must be set by the caller.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAmount1Title;

  @NonNull
  public final TextView tvAmount2Title;

  @NonNull
  public final TextView tvExistAmount;

  @NonNull
  public final TextView tvExistTitle;

  @NonNull
  public final TextView tvMeasurement;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOtherName;

  @NonNull
  public final TextView tvStar1;

  @NonNull
  public final TextView tvStar2;

  @NonNull
  public final TextView tvXkzAmountInit;

  @NonNull
  public final TextView tvXkzAmountRemained;

  @NonNull
  public final TextView tvXkzAmountResumed;

  @NonNull
  public final TextView tvXkzRemainedTitle;

  @NonNull
  public final TextView tvXkzResumedTitle;

  /**
   * Private so that instances come only from bind, which ensures every argument was found; the
   * references are stored as given, with no checks.
   */
  private ItemGoodsLedgerInsertGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etAmount1, @NonNull EditText etAmount2, @NonNull EditText etRemark,
      @NonNull ImageView ivDel, @NonNull ImageView ivLabel, @NonNull ImageView ivScan,
      @NonNull LinearLayout llRemark, @NonNull LinearLayout llXkz,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvAmount1Title,
      @NonNull TextView tvAmount2Title, @NonNull TextView tvExistAmount,
      @NonNull TextView tvExistTitle, @NonNull TextView tvMeasurement, @NonNull TextView tvName,
      @NonNull TextView tvOtherName, @NonNull TextView tvStar1, @NonNull TextView tvStar2,
      @NonNull TextView tvXkzAmountInit, @NonNull TextView tvXkzAmountRemained,
      @NonNull TextView tvXkzAmountResumed, @NonNull TextView tvXkzRemainedTitle,
      @NonNull TextView tvXkzResumedTitle) {
    this.rootView = rootView;
    this.etAmount1 = etAmount1;
    this.etAmount2 = etAmount2;
    this.etRemark = etRemark;
    this.ivDel = ivDel;
    this.ivLabel = ivLabel;
    this.ivScan = ivScan;
    this.llRemark = llRemark;
    this.llXkz = llXkz;
    this.recyclerView = recyclerView;
    this.tvAmount1Title = tvAmount1Title;
    this.tvAmount2Title = tvAmount2Title;
    this.tvExistAmount = tvExistAmount;
    this.tvExistTitle = tvExistTitle;
    this.tvMeasurement = tvMeasurement;
    this.tvName = tvName;
    this.tvOtherName = tvOtherName;
    this.tvStar1 = tvStar1;
    this.tvStar2 = tvStar2;
    this.tvXkzAmountInit = tvXkzAmountInit;
    this.tvXkzAmountRemained = tvXkzAmountRemained;
    this.tvXkzAmountResumed = tvXkzAmountResumed;
    this.tvXkzRemainedTitle = tvXkzRemainedTitle;
    this.tvXkzResumedTitle = tvXkzResumedTitle;
  }

  /**
   * ViewBinding requires this method so that generic code can reach the layout's top view without
   * knowing the concrete binding type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Use this form when there is no parent: the root gets no layout params from a container and
   * stays detached.
   */
  @NonNull
  public static ItemGoodsLedgerInsertGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build layout params for the root from the parent's type. The
   * false flag keeps the inflater from attaching, so inflate returns the item root rather than the
   * parent, and bind always gets the right view. Attaching is done by addView instead, which needs
   * a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ItemGoodsLedgerInsertGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_goods_ledger_insert_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout that contains every listed id, or the cast at the end throws
   * ClassCastException.
   */
  @NonNull
  public static ItemGoodsLedgerInsertGoodsBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up; because it is assigned before each search, it still
    // names the missing view when the block is left early.
    int id;
    // Labelled block used as a jump target: any break skips the constructor and falls through to
    // the error below, while success returns from inside the block.
    missingId: {
      id = R.id.et_amount1;
      // findViewById searches rootView and all its descendants, so the child may sit at any depth;
      // the typed local requires the match to be an EditText, or the assignment throws
      // ClassCastException.
      EditText etAmount1 = rootView.findViewById(id);
      if (etAmount1 == null) {
        break missingId;
      }

      id = R.id.et_amount2;
      EditText etAmount2 = rootView.findViewById(id);
      if (etAmount2 == null) {
        break missingId;
      }

      id = R.id.et_remark;
      EditText etRemark = rootView.findViewById(id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.iv_del;
      ImageView ivDel = rootView.findViewById(id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.iv_label;
      ImageView ivLabel = rootView.findViewById(id);
      if (ivLabel == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      ImageView ivScan = rootView.findViewById(id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.ll_remark;
      LinearLayout llRemark = rootView.findViewById(id);
      if (llRemark == null) {
        break missingId;
      }

      id = R.id.ll_xkz;
      LinearLayout llXkz = rootView.findViewById(id);
      if (llXkz == null) {
        break missingId;
      }

      // This id is recyclerView, not the snake_case form used for the other children, so the
      // layout must keep that exact name.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_amount1_title;
      TextView tvAmount1Title = rootView.findViewById(id);
      if (tvAmount1Title == null) {
        break missingId;
      }

      id = R.id.tv_amount2_title;
      TextView tvAmount2Title = rootView.findViewById(id);
      if (tvAmount2Title == null) {
        break missingId;
      }

      id = R.id.tv_exist_amount;
      TextView tvExistAmount = rootView.findViewById(id);
      if (tvExistAmount == null) {
        break missingId;
      }

      id = R.id.tv_exist_title;
      TextView tvExistTitle = rootView.findViewById(id);
      if (tvExistTitle == null) {
        break missingId;
      }

      id = R.id.tv_measurement;
      TextView tvMeasurement = rootView.findViewById(id);
      if (tvMeasurement == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_other_name;
      TextView tvOtherName = rootView.findViewById(id);
      if (tvOtherName == null) {
        break missingId;
      }

      id = R.id.tv_star1;
      TextView tvStar1 = rootView.findViewById(id);
      if (tvStar1 == null) {
        break missingId;
      }

      id = R.id.tv_star2;
      TextView tvStar2 = rootView.findViewById(id);
      if (tvStar2 == null) {
        break missingId;
      }

      id = R.id.tv_xkz_amount_init;
      TextView tvXkzAmountInit = rootView.findViewById(id);
      if (tvXkzAmountInit == null) {
        break missingId;
      }

      id = R.id.tv_xkz_amount_remained;
      TextView tvXkzAmountRemained = rootView.findViewById(id);
      if (tvXkzAmountRemained == null) {
        break missingId;
      }

      id = R.id.tv_xkz_amount_resumed;
      TextView tvXkzAmountResumed = rootView.findViewById(id);
      if (tvXkzAmountResumed == null) {
        break missingId;
      }

      id = R.id.tv_xkz_remained_title;
      TextView tvXkzRemainedTitle = rootView.findViewById(id);
      if (tvXkzRemainedTitle == null) {
        break missingId;
      }

      id = R.id.tv_xkz_resumed_title;
      TextView tvXkzResumedTitle = rootView.findViewById(id);
      if (tvXkzResumedTitle == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups succeeded, so every field passed in is
      // non-null.
      return new ItemGoodsLedgerInsertGoodsBinding((LinearLayout) rootView, etAmount1, etAmount2,
          etRemark, ivDel, ivLabel, ivScan, llRemark, llXkz, recyclerView, tvAmount1Title,
          tvAmount2Title, tvExistAmount, tvExistTitle, tvMeasurement, tvName, tvOtherName, tvStar1,
          tvStar2, tvXkzAmountInit, tvXkzAmountRemained, tvXkzAmountResumed, tvXkzRemainedTitle,
          tvXkzResumedTitle);
    }
    // Turns the numeric id into its full package:type/entry resource name for the message. For
    // example, if only tv_star2 is absent, every lookup through tv_star1 succeeds and the message
    // names tv_star2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
