/*
 * Binds MainItem to a full-width menu row with icon, name, optional count, arrow and bottom
 * divider. Rows are recycled, so each bind sets every visibility and click listener both ways, and
 * nothing carries over from the item the row showed before. Taps are handled at two levels. The
 * whole row opens item.activity through Router. item.listener, if present, takes taps on the name,
 * count and arrow only.
 */
package cn.zenmerio.wbcloud.multitype;

import android.app.Activity;
import android.text.TextUtils;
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

import cn.zenmerio.mvplibrary.router.Router;
import cn.zenmerio.wbcloud.R;
import cn.zenmerio.wbcloud.listener.NoDoubleClickListener;

import com.drakeet.multitype.ItemViewBinder;

import es.dmoral.toasty.MyToast;

/**
 * 首页模块
 */
public class MainItemViewBinder extends ItemViewBinder<MainItem, MainItemViewBinder.ViewHolder> {
    /**
     * Context that Router uses to start the target activity.
     */
    private Activity mActivity;

    public MainItemViewBinder(Activity activity) {
        this.mActivity = activity;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_main_multi, parent, false);
        return new ViewHolder(root);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, @NonNull final MainItem item) {
        // 设置数据
        if (item.resId == 0) {
            // Resource ids are never 0, so 0 marks an item without an icon; collapsing the view
            // keeps a recycled image from showing.
            holder.mIvItem.setVisibility(View.GONE);
        } else {
            holder.mIvItem.setVisibility(View.VISIBLE);
            holder.mIvItem.setImageResource(item.resId);
        }

        holder.mTvItem.setText(item.name);

        holder.mTvItemCount.setText(item.count);
        // A null or empty count hides the badge; for example, the (name, resId) constructor leaves
        // count null.
        holder.mTvItemCount.setVisibility(TextUtils.isEmpty(item.count) ? View.GONE : View.VISIBLE);

        holder.mViewLineBottom.setVisibility(item.showBottomLine ? View.VISIBLE : View.GONE);

        holder.mRootView.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // activity wins over listener, so a row with both opens the activity on a row tap.
                // With a listener but no activity, a row tap does nothing; with neither, an error
                // toast with R.string.all_developing is shown.
                if (item.activity != null) {
                    Router.newIntent(mActivity).to(item.activity).launch();
                } else {
                    if (item.listener == null) {
                        MyToast.errorBig(R.string.all_developing);
                    }
                }
            }
        });

        // Setting a listener makes these child views consume their own taps, so those taps never
        // reach the row handler above.
        if (item.listener != null) {
            holder.mTvItem.setOnClickListener(item.listener);
            holder.mTvItemCount.setOnClickListener(item.listener);
            holder.mIvArrowRight.setOnClickListener(item.listener);
        } else {
            // Clearing a listener leaves the view clickable, so it is made unclickable again and
            // a tap reaches the row.
            holder.mTvItem.setOnClickListener(null);
            holder.mTvItem.setClickable(false);
            holder.mTvItemCount.setOnClickListener(null);
            holder.mTvItemCount.setClickable(false);
            holder.mIvArrowRight.setOnClickListener(null);
            holder.mIvArrowRight.setClickable(false);
        }
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_item)
        ImageView mIvItem;
        @BindView(R.id.tv_item)
        TextView mTvItem;
        @BindView(R.id.tv_item_count)
        TextView mTvItemCount;
        @BindView(R.id.iv_arrow_right)
        ImageView mIvArrowRight;
        @BindView(R.id.root_view)
        LinearLayout mRootView;
        @BindView(R.id.view_line_bottom)
        View mViewLineBottom;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
