/*
 * Renders a KeyValueItem as a read-only row: the key, the value text with optional HTML, an
 * optional icon, and divider and spacer views shown according to the item's flags. Nothing is
 * written back to the item; taps on the value or the icon go to the item's own listener.
 */
package cn.zenmerio.wbcloud.multitype;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.zenmerio.wbcloud.R;
import cn.bradelin.baselibrary.kits.TransUtils;

import com.drakeet.multitype.ItemViewBinder;

public class KeyValueViewBinder extends ItemViewBinder<KeyValueItem, KeyValueViewBinder.ViewHolder> {
    private Context mContext;

    public KeyValueViewBinder(Context context) {
        mContext = context;
    }

    @NonNull
    @Override
    public KeyValueViewBinder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_key_value, parent, false);
        return new KeyValueViewBinder.ViewHolder(root);
    }

    @Override
    public void onBindViewHolder(@NonNull KeyValueViewBinder.ViewHolder holder, @NonNull KeyValueItem item) {
        holder.tvKey.setText(item.key);
        if(item.isHtmlValue){
            if(!TextUtils.isEmpty(item.value)){
                // The same double decode as the other binders: escaped markup is first unescaped
                // and then rendered. An empty value skips decoding and shows blank.
                holder.tvValue.setText(Html.fromHtml(Html.fromHtml(item.value).toString()));
            }else{
                holder.tvValue.setText("");
            }
        } else {
            holder.tvValue.setText(TransUtils.getNotnullResult(item.value));
        }

        holder.line.setVisibility(item.isShowLine ? View.VISIBLE : View.GONE);
        // valueTextColor holds a color resource id. 0 falls back to common_text, which also resets
        // a recycled row's color.
        if(item.valueTextColor != 0){
            holder.tvValue.setTextColor(mContext.getResources().getColor(item.valueTextColor));
        }else{
            holder.tvValue.setTextColor(mContext.getResources().getColor(R.color.common_text));
        }
        holder.tvValue.setOnClickListener(item.listener);
        holder.ivValue.setOnClickListener(item.listener);
        // Visibility and image are both decided on every bind, so a recycled row that had an icon
        // loses it when the new item's valueDrawable is 0.
        holder.ivValue.setVisibility(item.valueDrawable == 0 ? View.GONE : View.VISIBLE);
        if(item.valueDrawable != 0){
            holder.ivValue.setImageResource(item.valueDrawable);
        }
        holder.mViewItemTop.setVisibility(item.isShowTop ? View.VISIBLE : View.GONE);
        holder.mViewItemBottom.setVisibility(item.isShowBottom ? View.VISIBLE : View.GONE);
        // The star is hidden on every bind here, even for items marked required.
        holder.mTvStar.setVisibility(View.GONE);
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_key)
        TextView tvKey;
        @BindView(R.id.tv_value)
        TextView tvValue;
        @BindView(R.id.line)
        View line;
        @BindView(R.id.iv_value)
        ImageView ivValue;
        @BindView(R.id.view_item_bottom)
        View mViewItemBottom;
        @BindView(R.id.view_item_top)
        View mViewItemTop;
        @BindView(R.id.tv_star)
        TextView mTvStar;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
