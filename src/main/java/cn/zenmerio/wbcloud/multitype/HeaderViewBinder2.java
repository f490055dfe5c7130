package cn.zenmerio.wbcloud.multitype;

import android.content.Context;
import android.text.TextUtils;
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

/**
 * Renders a HeaderItem as a header row from header_table2. The ViewHolder binds its fields through
 * ButterKnife when it is created, and onBindViewHolder fills the header text, the optional jump
 * link and the bottom divider for each item. Because the binding is optional, each view is used
 * only after a null check.
 */
public class HeaderViewBinder2 extends ItemViewBinder<HeaderItem, HeaderViewBinder2.ViewHolder> {

    private Context mContext;

    public HeaderViewBinder2(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Passing false for attachToRoot leaves attaching the row to RecyclerView.
        View root = inflater.inflate(R.layout.header_table2, parent, false);
        return new ViewHolder(root);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @NonNull final HeaderItem item) {
        if (holder.mTvHeader != null) {
            holder.mTvHeader.setText(item.header);
        }

        if (holder.mTvJump != null) {
            // A null or empty jumpText hides the link. Otherwise the item's text and listener are
            // applied.
            if (TextUtils.isEmpty(item.jumpText)) {
                holder.mTvJump.setVisibility(View.GONE);
            } else {
                holder.mTvJump.setVisibility(View.VISIBLE);
                holder.mTvJump.setText(item.jumpText);
                holder.mTvJump.setOnClickListener(item.jumpListener);
            }
        }

        if (holder.mLineBottom != null) {
            // Setting visibility in both cases resets state carried over from a recycled row.
            holder.mLineBottom.setVisibility(item.hasLine ? View.VISIBLE : View.GONE);
        }



    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_header)
        TextView mTvHeader;
        @BindView(R.id.tv_jump)
        TextView mTvJump;
        @BindView(R.id.line_bottom)
        View mLineBottom;

        ViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }
}
