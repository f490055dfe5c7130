/*
 * Shows one approval record in a RecyclerView row managed by the MultiType adapter.
 * onCreateViewHolder inflates item_approve_multi, and the holder binds its views by annotation.
 * onBindViewHolder then copies the item's node, person, company, time and message into text views,
 * and reduces the suggestion to one of two outcomes, each with its own colour read through the
 * activity given to the constructor.
 */
package cn.zenmerio.wbcloud.multitype;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.zenmerio.wbcloud.R;

import com.drakeet.multitype.ItemViewBinder;

public class ApproveItemViewBinder extends ItemViewBinder<ApproveItem, ApproveItemViewBinder.ViewHolder> {
    /**
     * Used only to reach resources for the suggestion colour.
     */
    private Activity mActivity;

    public ApproveItemViewBinder(Activity activity) {
        mActivity = activity;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_approve_multi, parent, false);
        return new ViewHolder(root);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, ApproveItem item) {
        holder.mTvContent.setText(item.approveMessage);
        holder.mTvNode.setText(item.nodeName);
        holder.mTvPerson.setText(item.approvePerson);
        holder.mTvUnit.setText(item.approveCompany);
        holder.mTvTime.setText(item.approveTime);
        // Only the exact string 通过 counts as passed. Any other value, null included, is shown as
        // 不通过 in red, so the raw suggestion text never appears.
        if ("通过".equals(item.approveSuggestion)) {
            holder.mTvSuggestion.setText("通过");
            holder.mTvSuggestion.setTextColor(mActivity.getResources().getColor(R.color.green_custom));
        } else {
            holder.mTvSuggestion.setText("不通过");
            holder.mTvSuggestion.setTextColor(mActivity.getResources().getColor(R.color.red_custom));
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_content)
        TextView mTvContent;
        @BindView(R.id.tv_node)
        TextView mTvNode;
        @BindView(R.id.tv_person)
        TextView mTvPerson;
        @BindView(R.id.tv_unit)
        TextView mTvUnit;
        @BindView(R.id.tv_suggestion)
        TextView mTvSuggestion;
        @BindView(R.id.tv_time)
        TextView mTvTime;
        @BindView(R.id.view_divide)
        View mViewDivide;

        ViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields from itemView.
            ButterKnife.bind(this, itemView);
        }
    }
}
