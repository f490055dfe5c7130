/*
 * Renders one goods row of a stock-ledger entry list, either editable or read-only, and writes the
 * user's edits back into the bound GoodsLedgerInsertItem. The public flags are set by the owner
 * before binding and are read on each bind; they decide the titles, which sections show and
 * whether inputs are editable. Text watchers on the amount and remark fields copy parsed input
 * into the item. A nested label list shows the row's labels, and their amounts feed the row's
 * first amount as a converted sum. Because RecyclerView reuses rows, each EditText keeps its
 * current watcher in its tag so the watcher can be detached before the next bind sets text.
 */
package cn.zenmerio.wbcloud.multitype;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.zenmerio.mvplibrary.widget.IosDialog;
import cn.zenmerio.wbcloud.R;
import cn.zenmerio.wbcloud.modules.common.entity.GetType;
import cn.zenmerio.wbcloud.utils.MathUtils;
import cn.bradelin.baselibrary.kits.TransUtils;

import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drakeet.multitype.ItemViewBinder;

import java.util.ArrayList;
import java.util.List;

public class GoodsLedgerInsertViewBinder extends ItemViewBinder<GoodsLedgerInsertItem, GoodsLedgerInsertViewBinder.ViewHolder> {

    /**
     * Used as the context for toasts, both dialogs and the label list's layout manager.
     */
    private Activity mContext;

    //1：可编辑录入，其他：仅查看
    public int launchType = 1;
    //结存数（如果为入库则不需要大于当前库存量）
    public boolean isOut = true;
    //结存数显示名称
    public String existTitle = "当前库存量";
    //数量字段1标题
    public String amount1Title = "";
    //数量字段2标题
    public String amount2Title = "";
    //是否显示当前库存量
    public boolean showExist = true;
    //是否显示数值2
    public boolean showAmount2 = false;
    //是否显示备注
    public boolean showRemark = false;
    //是否显示许可证
    public boolean showXkz = false;
    //是否能选择单位
    public boolean canSelectDw = true;
    //是否可编辑标识
    public boolean canEditLabel = true;

    /**
     * Replaced on every bind with an adapter for the row just bound, so it refers only to the last
     * bound row's label list.
     */
    private ContentAdapter mAdapter;

    /**
     * Keeps only goods items from the mixed adapter list, in list order, and drops every other
     * entry; an empty input gives an empty list.
     */
    public static List<GoodsLedgerInsertItem> getSelectedGoodsList(List<Object> items) {
        List<GoodsLedgerInsertItem> goodsLedgerInsertItem = new ArrayList<>();
        for (Object item : items) {
            if (item instanceof GoodsLedgerInsertItem) {
                goodsLedgerInsertItem.add((GoodsLedgerInsertItem) item);
            }
        }
        return goodsLedgerInsertItem;
    }

    /**
     * Gathers the label of every label entry under every goods item and checks whether newLabel
     * equals one of them. A label already attached to any row counts as taken, not only one in the
     * same row. Each goods item needs a non-null labelList here.
     */
    public static boolean labelExistOrNot(List<Object> items, String newLabel) {
        List<String> labels = new ArrayList<>();
        for (Object item : items) {
            if (item instanceof GoodsLedgerInsertItem) {
                for (GoodsLedgerInsertItem.LabelBean labelBean : ((GoodsLedgerInsertItem) item).labelList) {
                    labels.add(labelBean.label);
                }
            }
        }
        return labels.contains(newLabel);
    }

    public GoodsLedgerInsertViewBinder(Activity context) {
        this.mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = inflater.inflate(R.layout.item_goods_ledger_insert_goods, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final GoodsLedgerInsertItem item) {
        // Built fresh for each bind and closed over this item, so it must be detached before the
        // holder is rebound to another item.
        final TextWatcher amount1Watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text, a trailing dot such as "3.", or a leading zero with no dot such as
                // "0" or "07" each store 0.0; any other text is parsed as a number.
                if (!TextUtils.isEmpty(s.toString())) {
                    if (!s.toString().endsWith(".")) {
                        if (s.toString().startsWith("0") && !s.toString().contains(".")) {
                            item.amount1 = 0.0;
                        } else {
                            Double amountCurrent = 0.0;
                            Double amountInput = Double.valueOf(s.toString());
                            // For outgoing stock with a nonzero current amount and a known unit,
                            // the typed amount in the row's unit and the stock in its own unit are
                            // both converted by GetType.transUnitStandard before comparing. If the
                            // converted input is larger, a toast appears and amountCurrent stays
                            // 0.0, so amount1 becomes zero while the field still shows the typed
                            // text.
                            if (item.goodsExistAmount != 0. && !TextUtils.isEmpty(item.goodsExistDw) && isOut && GetType.transUnitStandard(amountInput, item.jldw) > GetType.transUnitStandard(item.goodsExistAmount, item.goodsExistDw)) {
                                Toast.makeText(mContext, amount1Title + "不能大于" + existTitle, Toast.LENGTH_SHORT).show();
                            } else {
                                amountCurrent = amountInput;
                            }
                            item.amount1 = amountCurrent;
                        }
                    } else {
                        item.amount1 = 0.0;
                    }
                } else {
                    item.amount1 = 0.0;
                }
            }
        };
        final TextWatcher amount2Watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same parsing as the first amount, but without the stock check.
                if (!TextUtils.isEmpty(s.toString())) {
                    if (!s.toString().endsWith(".")) {
                        if (s.toString().startsWith("0") && !s.toString().contains(".")) {
                            item.amount2 = 0.0;
                        } else {
                            item.amount2 = Double.valueOf(s.toString());
                        }
                    } else {
                        item.amount2 = 0.0;
                    }
                } else {
                    item.amount2 = 0.0;
                }
            }
        };

        final TextWatcher remarkWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Stores the remark exactly as typed, including an empty string when the field is
                // cleared.
                item.remark = s.toString();
            }
        };
        // Titles are reapplied on every bind so that reused rows show the binder's current
        // settings.
        holder.mTvAmount1Title.setText(amount1Title);
        holder.mTvAmount2Title.setText(amount2Title);
        holder.mTvExistTitle.setText(existTitle);
        // The flags are binder-wide, so every row shows the same optional sections.
        if (showAmount2) {
            holder.mTvAmount2Title.setVisibility(View.VISIBLE);
            holder.mEtAmount2.setVisibility(View.VISIBLE);
        }
        if (showRemark) {
            holder.mLlRemark.setVisibility(View.VISIBLE);
        }
        if (showXkz) {
            holder.mLlXkz.setVisibility(View.VISIBLE);
            // The xkz initial amount is shown without a unit, while the remaining and consumed
            // amounts get the xkzJldw unit appended.
            holder.mTvXkzInitAmount.setText(MathUtils.keepOriginNum(item.xkzNumInit));
            holder.mTvXkzRemainedAmount.setText(MathUtils.keepOriginNum(item.xkzNumRemained) + GetType.translateUnit(item.xkzJldw));
            holder.mTvXkzConsumedAmount.setText(MathUtils.keepOriginNum(item.xkzNumConsumed) + GetType.translateUnit(item.xkzJldw));
            // xkzTitleHead is inserted into both titles; a head H gives "可H数量：" and "已H数量：".
            holder.mTvXkzRemainedTitle.setText("可" + item.xkzTitleHead + "数量：");
            holder.mTvXkzConsumedTitle.setText("已" + item.xkzTitleHead + "数量：");
        }
        if (!showExist) {
            holder.mTvExistTitle.setVisibility(View.GONE);
            holder.mTvExistAmount.setVisibility(View.GONE);
        }
        // Any launchType other than 1 is view-only: the marker, scan and delete views hide and all
        // three inputs are disabled. The label icon shows only for labelled items with a positive
        // labelAmount.
        if (launchType!=1){
            holder.mTvStar1.setVisibility(View.GONE);
            holder.mTvStar2.setVisibility(View.GONE);
            holder.mIvScan.setVisibility(View.GONE);
            holder.mIvDel.setVisibility(View.GONE);
            holder.mEtAmount1.setEnabled(false);
            holder.mEtAmount2.setEnabled(false);
            holder.mEtRemark.setEnabled(false);
            if (item.labelState==1 && item.labelAmount>0){
                holder.mIvLabel.setVisibility(View.VISIBLE);
            } else {
                holder.mIvLabel.setVisibility(View.GONE);
            }
        }
        // The stock amount is formatted with MathUtils.keepThreeBit, while the editable amounts
        // use keepOriginNum.
        String amountStr = MathUtils.keepThreeBit(item.goodsExistAmount) + GetType.translateUnit(item.goodsExistDw);
        holder.mTvName.setText(item.goodsName);
        holder.mTvOtherName.setText(TransUtils.getNotnullResult(item.goodsOtherName));
        holder.mTvMeasurement.setText(GetType.translateUnit(item.jldw));
        // In view-only mode the inputs receive the stored values directly, and no watchers are
        // attached, so nothing is written back to the item.
        if (launchType!=1){
            holder.mEtAmount1.setText(MathUtils.keepOriginNum(item.amount1));
            holder.mEtAmount2.setText(MathUtils.keepOriginNum(item.amount2));
            holder.mEtRemark.setText(TransUtils.getNotnullResult(item.remark));
        }
        holder.mTvExistAmount.setText(amountStr);
        if (launchType == 1) {
            // Labelled items get the scan button wired to the item's own listener and a blank unit
            // hint.
            if (item.labelState==1){
                holder.mIvScan.setVisibility(View.VISIBLE);
                holder.mIvScan.setOnClickListener(item.scanListener);
                holder.mTvMeasurement.setHint("");
            }else {
                holder.mIvScan.setVisibility(View.GONE);
                holder.mTvMeasurement.setHint("请选择");
                holder.mEtAmount1.setEnabled(true);
                // The unit picker is attached only to unlabelled, editable rows. It offers volume
                // units when goodsXingtai is "Y" and mass units otherwise.
                if (canSelectDw) {
                    //判断选择单位类型
                    final String[] unit;
                    if (item.goodsXingtai!=null&&item.goodsXingtai.equals("Y")){
                        unit = new String[]{"毫升", "升", "千升"};
                    }else {
                        unit = new String[]{"毫克", "克", "千克", "吨"};
                    }
                    holder.mTvMeasurement.setOnClickListener(view -> new MaterialDialog.Builder(mContext)
                            .items(unit)
                            .itemsCallbackSingleChoice(-1, (dialog, itemView, which, text) -> {
                                // The chosen display text is shown and converted back to the
                                // stored unit code; amount1 itself is not rescaled to the new
                                // unit.
                                holder.mTvMeasurement.setText(text);
                                item.jldw = GetType.translateUnitToEn(text.toString());
                                return false;
                            })
                            .show());
                }
            }
            if (item.labelState == 1) {
                // A labelled item's first amount is computed rather than typed, so the field is
                // locked.
                holder.mEtAmount1.setEnabled(false);
                // A watcher left by an unlabelled bind would write the label sum into that item.
                if (holder.mEtAmount1.getTag() instanceof TextWatcher) {
                    holder.mEtAmount1.removeTextChangedListener((TextWatcher) holder.mEtAmount1.getTag());
                }
                // Each label amount is converted to the common unit with transUnitStandard and
                // summed, then the sum is converted into the row's unit with transUnitAppoint. A
                // null labelList gives 0. The shown sum is not written to item.amount1, because no
                // watcher is attached on this path.
                double labelSum = 0;
                if (item.labelList != null){
                    for (GoodsLedgerInsertItem.LabelBean labelBean : item.labelList) {
                        labelSum += GetType.transUnitStandard(labelBean.labelAmount, labelBean.labelDw);
                    }
                }
                holder.mEtAmount1.setText(MathUtils.keepOriginNum(GetType.transUnitAppoint(labelSum, item.jldw)));
            } else {
                holder.mEtAmount1.setEnabled(true);
                // The old watcher is removed before setText so that setting this item's value does
                // not fire a watcher closed over an earlier item. The new watcher is added after
                // setText so setText does not fire it either, and the tag records it for the next
                // bind.
                if (holder.mEtAmount1.getTag() instanceof TextWatcher) {
                    holder.mEtAmount1.removeTextChangedListener((TextWatcher) holder.mEtAmount1.getTag());
                }
                holder.mEtAmount1.setText(MathUtils.keepOriginNum(item.amount1));
                holder.mEtAmount1.addTextChangedListener(amount1Watcher);
                holder.mEtAmount1.setTag(amount1Watcher);
            }
            // The second amount and the remark follow the same order: detach, set text, attach,
            // tag.
            if (holder.mEtAmount2.getTag() instanceof TextWatcher) {
                holder.mEtAmount2.removeTextChangedListener((TextWatcher) holder.mEtAmount2.getTag());
            }
            holder.mEtAmount2.setText(MathUtils.keepOriginNum(item.amount2));
            holder.mEtAmount2.addTextChangedListener(amount2Watcher);
            holder.mEtAmount2.setTag(amount2Watcher);
            // The remark watcher is attached only when remarks are shown.
            if (showRemark) {
                if (holder.mEtRemark.getTag() instanceof TextWatcher) {
                    holder.mEtRemark.removeTextChangedListener((TextWatcher) holder.mEtRemark.getTag());
                }
                holder.mEtRemark.setText(TransUtils.getNotnullResult(item.remark));
                holder.mEtRemark.addTextChangedListener(remarkWatcher);
                holder.mEtRemark.setTag(remarkWatcher);
            }
        }

        // The delete icon is wired on every bind, but it is hidden in view-only mode, so this
        // dialog is reachable only in edit mode.
        holder.mIvDel.setOnClickListener(view -> new IosDialog(mContext).builder()
                .setMessage("是否刪除该物品？")
                .setPositiveButton("确认", view1 -> {
                    // Removes by the holder's current position from the list shared by all
                    // binders, then redraws the whole list. A second dialog confirmed after the
                    // row has gone finds no position.
                    if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    getAdapterItems().remove(holder.getAdapterPosition());
                    getAdapter().notifyDataSetChanged();
                })
                .setNegativeButton("取消", null)
                .show());

        // A new layout manager and label adapter are created on each bind, over the item's
        // labelList.
        holder.mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new ContentAdapter(item.labelList);
        holder.mRecyclerView.setAdapter(mAdapter);
    }

    //刷新列表信息，注意：可能会导致实时更改内容丢失
    private void reLoadView(GoodsLedgerInsertItem.LabelBean bean) {
        // Redraws only the first goods row whose goodsId equals the label's labelBelong, which
        // recomputes that row's label sum; if no row matches, nothing happens.
        for (int i = 0; i < getAdapterItems().size(); i++) {
            if (getAdapterItems().get(i) instanceof GoodsLedgerInsertItem && ((GoodsLedgerInsertItem) getAdapterItems().get(i)).goodsId.equals(bean.labelBelong)) {
                getAdapter().notifyItemChanged(i);
                break;
            }
        }
    }

    /**
     * Row views are filled by ButterKnife.bind, and the fields stay package-private so the binding
     * class can assign them.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(R.id.iv_del)
        ImageView mIvDel;
        @BindView(R.id.iv_scan)
        ImageView mIvScan;
        @BindView(R.id.iv_label)
        ImageView mIvLabel;
        @BindView(R.id.tv_measurement)
        TextView mTvMeasurement;
        @BindView(R.id.et_amount1)
        EditText mEtAmount1;
        @BindView(R.id.et_amount2)
        EditText mEtAmount2;
        @BindView(R.id.tv_exist_amount)
        TextView mTvExistAmount;
        @BindView(R.id.tv_star1)
        TextView mTvStar1;
        @BindView(R.id.tv_star2)
        TextView mTvStar2;
        @BindView(R.id.tv_amount1_title)
        TextView mTvAmount1Title;
        @BindView(R.id.tv_amount2_title)
        TextView mTvAmount2Title;
        @BindView(R.id.tv_exist_title)
        TextView mTvExistTitle;
        @BindView(R.id.tv_other_name)
        TextView mTvOtherName;
        @BindView(R.id.et_remark)
        EditText mEtRemark;
        @BindView(R.id.ll_remark)
        LinearLayout mLlRemark;
        @BindView(R.id.recyclerView)
        RecyclerView mRecyclerView;
        @BindView(R.id.tv_xkz_remained_title)
        TextView mTvXkzRemainedTitle;
        @BindView(R.id.tv_xkz_amount_remained)
        TextView mTvXkzRemainedAmount;
        @BindView(R.id.tv_xkz_resumed_title)
        TextView mTvXkzConsumedTitle;
        @BindView(R.id.tv_xkz_amount_resumed)
        TextView mTvXkzConsumedAmount;
        @BindView(R.id.tv_xkz_amount_init)
        TextView mTvXkzInitAmount;
        @BindView(R.id.ll_xkz)
        LinearLayout mLlXkz;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Lists one goods row's labels, each with an editable amount and a delete button; edits change
     * the label beans in place and then refresh the owning goods row.
     */
    private class ContentAdapter extends BaseQuickAdapter<GoodsLedgerInsertItem.LabelBean, BaseViewHolder> {

        private ContentAdapter(List<GoodsLedgerInsertItem.LabelBean> data) {
            super(R.layout.item_goods_ledger_insert_label, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, final GoodsLedgerInsertItem.LabelBean item) {
            final EditText view = holder.getView(R.id.et_label_amount);
            final TextWatcher labelWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (!TextUtils.isEmpty(s.toString())) {
                        if (!s.toString().endsWith(".")) {
                            if (s.toString().startsWith("0") && !s.toString().contains(".")) {
                                item.labelAmount = 0.0;
                            } else {
                                // Amounts above labelAmountInit are capped: with an initial 10,
                                // typing "15" stores 10 although the field still shows 15. Only
                                // parsed values refresh the owning row; empty, zero-led or
                                // dot-ended text sets 0.0 without a refresh.
                                if (item.labelAmountInit < Double.parseDouble(s.toString())) {
                                    item.labelAmount = item.labelAmountInit;
                                } else {
                                    item.labelAmount = Double.valueOf(s.toString());
                                }
                                reLoadView(item);
                            }
                        } else {
                            item.labelAmount = 0.0;
                        }
                    } else {
                        item.labelAmount = 0.0;
                    }
                }
            };
            // Numbering is the adapter position plus one, so position 0 shows "1. " before the
            // label.
            holder.setText(R.id.tv_label_name, (holder.getAdapterPosition() + 1) + ". " + item.label);
            holder.setText(R.id.tv_label_measurement, GetType.translateUnit(item.labelDw));
            // Label amounts are editable only in edit mode with canEditLabel set.
            if (launchType == 1 && canEditLabel) {
                view.setEnabled(true);
            } else {
                view.setEnabled(false);
            }
            // Same detach-before-setText order as the goods row, so a reused label row does not
            // write into its previous bean.
            if (view.getTag() instanceof TextWatcher) {
                view.removeTextChangedListener((TextWatcher) view.getTag());
            }
            view.setText(MathUtils.keepOriginNum(item.labelAmount));
            view.addTextChangedListener(labelWatcher);
            view.setTag(labelWatcher);
            holder.getView(R.id.iv_label_del).setOnClickListener(view1 -> new IosDialog(mContext)
                    .builder()
                    .setMessage("是否刪除该标识？")
                    .setPositiveButton("确认", v -> {
                        // Removes the label at its current position from this adapter's data, then
                        // refreshes the owning goods row so its amount reflects the remaining
                        // labels.
                        ContentAdapter.this.remove(holder.getAdapterPosition());
                        reLoadView(item);
                    })
                    .setNegativeButton("取消", null)
                    .show());
        }
    }
}
