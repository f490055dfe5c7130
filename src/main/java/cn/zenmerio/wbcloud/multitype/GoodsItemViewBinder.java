/*
 * Shows read-only GoodsItem rows. Each bind copies six fields of the item into the row's text
 * views and hides the row's top view. No listeners are attached and the item is never changed.
 */
package cn.zenmerio.wbcloud.multitype;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.zenmerio.wbcloud.R;

import com.drakeet.multitype.ItemViewBinder;

public class GoodsItemViewBinder extends ItemViewBinder<GoodsItem,GoodsItemViewBinder.ViewHolder> {
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_goods_item, parent, false);
        return new ViewHolder(root);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @NonNull GoodsItem goodsItem) {
        // Every text is set again on each bind, so a recycled row never keeps the previous item's
        // values.
        holder.mTvGoodsName.setText(goodsItem.goodsName);
        holder.mTvGoodsUnit.setText(goodsItem.goodsUnit);
        holder.mTvGoodsStorage.setText(goodsItem.goodsStorage);
        holder.mTvGoodsStorageThen.setText(goodsItem.goodsStorageThen);
        holder.mTvGoodsCount.setText(goodsItem.goodsCount);
        holder.mTvGoodsUsage.setText(goodsItem.goodsUsage);
        // This is hidden on every bind, so rows from this binder never show the top view, whether
        // new or recycled.
        holder.mViewItemTop.setVisibility(View.GONE);
    }

    /**
     * The fields are filled by ButterKnife.bind in the constructor, through the matching binding
     * class.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_goods_name)
        TextView mTvGoodsName;
        @BindView(R.id.tv_goods_unit)
        TextView mTvGoodsUnit;
        @BindView(R.id.tv_goods_storage)
        TextView mTvGoodsStorage;
        @BindView(R.id.tv_goods_storage_then)
        TextView mTvGoodsStorageThen;
        @BindView(R.id.tv_goods_count)
        TextView mTvGoodsCount;
        @BindView(R.id.tv_goods_usage)
        TextView  mTvGoodsUsage;
        @BindView(R.id.view_item_top)
        View mViewItemTop;
       ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
