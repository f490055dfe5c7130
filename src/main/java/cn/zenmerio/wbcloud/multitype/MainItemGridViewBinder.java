/*
 * Binds MainItem to a grid cell that shows only its icon and name, and forwards taps to one
 * MultiItemClickListener shared by all cells. onCreateViewHolder inflates item_main_grid_multi,
 * and onBindViewHolder fills the views. Only when a listener was given does onBindViewHolder also
 * set a click handler on the root. Because the listener is shared, the tapped position is stored
 * in it just before its onClick runs.
 */
package cn.zenmerio.wbcloud.multitype;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.zenmerio.wbcloud.R;
import cn.zenmerio.wbcloud.listener.MultiItemClickListener;
import cn.zenmerio.wbcloud.listener.NoDoubleClickListener;

import com.drakeet.multitype.ItemViewBinder;

public class MainItemGridViewBinder extends ItemViewBinder<MainItem, MainItemGridViewBinder.ViewHolder> {
    /**
     * May be null; then cells get no click handler.
     */
    private MultiItemClickListener mListener;

    public MainItemGridViewBinder(MultiItemClickListener listener) {
        this.mListener = listener;
    }

    @Override
    public MainItemGridViewBinder.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_main_grid_multi, parent, false);
        return new ViewHolder(root);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, @NonNull MainItem item) {
        holder.mIvItem.setImageResource(item.resId);
        holder.mTvItem.setText(item.name);

        if (mListener != null) {
            holder.mRootView.setOnClickListener(new NoDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    // Position is read at tap time, not bind time, so it follows later moves;
                    // setPosition must run before onClick so the listener sees this cell's index.
                    MainItemGridViewBinder.this.mListener.setPosition(holder.getAdapterPosition());
                    MainItemGridViewBinder.this.mListener.onClick(v);
                }
            });
        }
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_item)
        ImageView mIvItem;
        @BindView(R.id.tv_item)
        TextView mTvItem;
        @BindView(R.id.root_view)
        LinearLayout mRootView;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
