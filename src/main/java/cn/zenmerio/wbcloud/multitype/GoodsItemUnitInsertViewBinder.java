/*
 * Binds GoodsItemUnitInsert entries to an editable list row with a name, a unit, an amount field,
 * four toggle buttons and a delete icon. Each bind writes user input straight back into the item
 * object. The amount field's watcher sets yearConsume, and each toggle flips one boolean and shows
 * it as the button's selected state. The watcher in use is kept in the EditText's tag, so a
 * recycled row drops the previous item's watcher before the new one is attached. Deleting goes
 * through a yes/no dialog and then removes the item from the adapter's list.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.zenmerio.mvplibrary.widget.IosDialog;
import cn.zenmerio.wbcloud.R;
import cn.zenmerio.wbcloud.modules.common.entity.GetType;

import com.drakeet.multitype.ItemViewBinder;

/**
 * Description:表格需要输入
 */
public class GoodsItemUnitInsertViewBinder extends ItemViewBinder<GoodsItemUnitInsert,GoodsItemUnitInsertViewBinder.ViewHolder> {
    /**
     * The Activity the delete confirmation dialog is built on; nothing else uses it.
     */
    private Activity mContext;

    public GoodsItemUnitInsertViewBinder(Activity activity) {
        this.mContext=activity;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_goods_unit_insert, parent, false);
        return new ViewHolder(root);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, @NonNull GoodsItemUnitInsert goodsItem) {
        // A new watcher is made on each bind and holds this bind's item, so typing only updates
        // the item the row shows now.
        final TextWatcher watcher=new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field, or text that is no int (a decimal, too many digits), stores 0;
                // any other text is parsed as an int.
                if (!TextUtils.isEmpty(s.toString())){
                    try {
                        goodsItem.yearConsume = Integer.valueOf(s.toString());
                    } catch (NumberFormatException e) {
                        goodsItem.yearConsume = 0;
                    }
                }else {
                    goodsItem.yearConsume = 0;
                }
            }
        };
        holder.mTvName.setText(goodsItem.goodsName);
        // The stored unit code is shown through GetType.translateUnit rather than as it stands.
        holder.mTvMeasurement.setText(GetType.translateUnit(goodsItem.jldw));

        //避免滑动复用以下控件时，输入框内容错乱，先移除，再添加
        if (holder.mEtAmount.getTag() instanceof TextWatcher){
            holder.mEtAmount.removeTextChangedListener((TextWatcher) holder.mEtAmount.getTag());
        }
        // When this setText runs, the old watcher is already removed and the new one is not yet
        // added, so showing the value changes no item. A stored 0 shows as "0".
        holder.mEtAmount.setText(String.valueOf(goodsItem.yearConsume));
        holder.mEtAmount.addTextChangedListener(watcher);
        // The next bind of this holder reads this tag to find and remove the watcher.
        holder.mEtAmount.setTag(watcher);

        // The selected state comes from the item on every bind. Each click flips the flag, for
        // example isSc false to true, and the button follows, so the item stays the source of
        // truth when rows are recycled.
        holder.mBtnState1.setSelected(goodsItem.isSc);
        holder.mBtnState1.setOnClickListener(view -> {
            goodsItem.isSc =!goodsItem.isSc;
            holder.mBtnState1.setSelected(goodsItem.isSc);
        });
        holder.mBtnState2.setSelected(goodsItem.isXs);
        holder.mBtnState2.setOnClickListener(view -> {
            goodsItem.isXs =!goodsItem.isXs;
            holder.mBtnState2.setSelected(goodsItem.isXs);
        });
        holder.mBtnState3.setSelected(goodsItem.isCc);
        holder.mBtnState3.setOnClickListener(view -> {
            goodsItem.isCc =!goodsItem.isCc;
            holder.mBtnState3.setSelected(goodsItem.isCc);
        });
        holder.mBtnState4.setSelected(goodsItem.isSy);
        holder.mBtnState4.setOnClickListener(view -> {
            goodsItem.isSy =!goodsItem.isSy;
            holder.mBtnState4.setSelected(goodsItem.isSy);
        });
        // Each bind sets a new listener, replacing the previous item's listener on this icon.
        holder.mIvDel.setOnClickListener(view -> {
             new IosDialog(mContext).builder().setMessage("确定删除？")
                .setPositiveButton("是", view1 -> {
                    // The row leaves the adapter's shared item list only after the user confirms.
                    // A second dialog confirmed after the row has gone finds no position.
                    if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    // The item leaves the list first, and then the adapter is told which position
                    // went, so the rows below move up one place.
                    getAdapter().getItems().remove(holder.getAdapterPosition());getAdapter().notifyItemRemoved(holder.getAdapterPosition());

                }).setNegativeButton("否",null).show();
        });
    }



    /**
     * The fields are filled by ButterKnife.bind in the constructor, through the matching binding
     * class.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(R.id.iv_del)
        ImageView mIvDel;
        @BindView(R.id.tv_measurement)
        TextView  mTvMeasurement;
        @BindView(R.id.et_amount)
        EditText mEtAmount;
        @BindView(R.id.btn_state1)
        TextView mBtnState1;
        @BindView(R.id.btn_state2)
        TextView mBtnState2;
        @BindView(R.id.btn_state_3)
        TextView mBtnState3;
        @BindView(R.id.btn_state4)
        TextView mBtnState4;
        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
