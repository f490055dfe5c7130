/*
 * Renders a HeaderItem as a header row from header_table3, binding the text, jump link and bottom
 * line like the other header binders, and also styling the header text for each item. The Context
 * passed in resolves the color resources. Because the ViewHolder binding is required, mTvHeader is
 * non-null by the time the styling code uses it without a check.
 */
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
 * 普通的 ItemViewBinder
 */

public class HeaderViewBinder3 extends ItemViewBinder<HeaderItem, HeaderViewBinder3.ViewHolder> {

    private Context mContext;

    public HeaderViewBinder3(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.header_table3, parent, false);
        return new ViewHolder(root);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @NonNull final HeaderItem item) {
        if (holder.mTvHeader != null) {
            holder.mTvHeader.setText(item.header);
        }

        if (holder.mTvJump != null) {
            if (TextUtils.isEmpty(item.jumpText)) {
                holder.mTvJump.setVisibility(View.GONE);
            } else {
                holder.mTvJump.setVisibility(View.VISIBLE);
                holder.mTvJump.setText(item.jumpText);
                holder.mTvJump.setOnClickListener(item.jumpListener);
            }
        }

        if (holder.mLineBottom != null) {
            holder.mLineBottom.setVisibility(item.hasLine ? View.VISIBLE : View.GONE);
        }

        // headerTextColor holds a color resource id, and 0 means unset and falls back to
        // R.color.main_text. Setting the color in both branches keeps a recycled row from showing
        // the previous item's color.
        if (item.headerTextColor != 0) {
            holder.mTvHeader.setTextColor(mContext.getResources().getColor(item.headerTextColor));
        } else {
            holder.mTvHeader.setTextColor(mContext.getResources().getColor(R.color.main_text));
        }

        // setTextSize(float) reads the value as sp, so a headerTextSize of 14 gives 14sp and 0
        // falls back to 18sp.
        if (item.headerTextSize != 0) {
            holder.mTvHeader.setTextSize(item.headerTextSize);
        } else {
            holder.mTvHeader.setTextSize(18);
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
