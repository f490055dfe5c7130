/*
 * Shows each GoodsItemStoreInsert as an editable row and writes the user's edits straight back
 * into the item. On each bind it fills in the name, the solid or liquid state and the translated
 * unit. It also swaps a fresh text watcher onto the amount field and sets handlers for a unit
 * picker dialog and a delete icon. Because these handlers change the item or the adapter's item
 * list, that list holds the edited state.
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
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.zenmerio.wbcloud.R;
import cn.zenmerio.wbcloud.modules.common.entity.GetType;

import com.afollestad.materialdialogs.MaterialDialog;
import com.drakeet.multitype.ItemViewBinder;

public class GoodsItemStoreInsertViewBinder extends ItemViewBinder<GoodsItemStoreInsert, GoodsItemStoreInsertViewBinder.ViewHolder> {
    private Activity mContext;

    public GoodsItemStoreInsertViewBinder(Activity context) {
        mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_goods_store_insert, parent, false);
        return new ViewHolder(root);
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, GoodsItemStoreInsert item) {
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Incomplete input and input with a leading zero both map to 0. Empty text gives
                // 0, "12." gives 0 until a digit follows, "05" gives 0, "0.5" gives 0.5 and "12"
                // gives 12.0.
                if (!TextUtils.isEmpty(s.toString())) {
                    if (!s.toString().endsWith(".")) {
                        if (s.toString().startsWith("0") && !s.toString().contains(".")) {
                            item.amountInit = 0d;
                        } else {
                            item.amountInit = Double.valueOf(s.toString());
                        }
                    } else {
                        item.amountInit = 0d;
                    }
                } else {
                    item.amountInit = 0d;
                }
            }
        };
        holder.mTvName.setText(item.goodName);
        holder.mTvXingtai.setText("Y".equals(item.goodXingtai) ? "液态" : "固态");
        holder.mTvMeasurement.setText(GetType.translateUnit(item.jldw));
        // The watcher from this holder's previous bind is kept in the tag and removed first.
        // Otherwise the setText below would fire it and write into the old item.
        if (holder.mEtAmount.getTag() instanceof TextWatcher) {
            holder.mEtAmount.removeTextChangedListener((TextWatcher) holder.mEtAmount.getTag());
        }
        // Shows the stored amount as a double string, so the default 0 appears as "0.0".
        holder.mEtAmount.setText(String.valueOf(item.amountInit));
        holder.mEtAmount.addTextChangedListener(textWatcher);
        // Kept in the tag so the next bind of this holder can find it and remove it.
        holder.mEtAmount.setTag(textWatcher);
        // Liquid rows (goodXingtai "Y") offer millilitre, litre and kilolitre; all others offer
        // milligram, gram, kilogram and tonne. A null goodXingtai counts as solid, matching the
        // label above.
        String[] items = item.goodXingtai != null && item.goodXingtai.equals("Y") ? new String[]{"毫升", "升", "千升"} : new String[]{"毫克", "克", "千克", "吨"};
        holder.mTvMeasurement.setOnClickListener(view -> {
            new MaterialDialog.Builder(mContext).items(items)
                    .itemsCallbackSingleChoice(-1
                            , (dialog, view1, which, text) -> {
                                // The label is shown as picked, while the item stores the code
                                // that GetType converts it to.
                                holder.mTvMeasurement.setText(text);
                                item.jldw = GetType.translateUnitToEn(text.toString());
                                return false;
                            }).show();
        });

        // canDel decides only whether the icon is visible; the click handler below is set either
        // way.
        if (item.canDel) {
            holder.mIvDel.setVisibility(View.VISIBLE);
        } else {
            holder.mIvDel.setVisibility(View.GONE);
        }

        holder.mIvDel.setOnClickListener(view -> {
            // The position is read at click time, not bind time, because earlier removals shift
            // it. A second tap while the removal is pending finds no position.
            if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) return;
            // Removes the item from the adapter's own list, so it is dropped from the data and not
            // just hidden.
            getAdapter().getItems().remove(holder.getAdapterPosition());
            getAdapter().notifyItemRemoved(holder.getAdapterPosition());
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(R.id.iv_del)
        ImageView mIvDel;
        @BindView(R.id.tv_measurement)
        TextView mTvMeasurement;
        @BindView(R.id.et_amount)
        EditText mEtAmount;
        @BindView(R.id.tv_xingtai)
        TextView mTvXingtai;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
