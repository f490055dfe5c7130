/*
 * Binds ApproveItem to a row that splits the approval time into separate date and time views and
 * colours the suggestion text according to its value. The two constructors accept either an
 * XActivity or an XFragment, and both end with an activity stored for colour lookup; the fragment
 * version takes its host. onCreateViewHolder inflates the layout once per holder, and
 * onBindViewHolder fills the views on every bind.
 */
package cn.zenmerio.wbcloud.multitype;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.zenmerio.mvplibrary.mvp.XActivity;
import cn.zenmerio.mvplibrary.mvp.XFragment;
import cn.zenmerio.wbcloud.R;

import com.drakeet.multitype.ItemViewBinder;

/**
 * Renders ApproveItem with item_approve_muti_2. Unlike the first binder, the result text is shown
 * exactly as the item holds it.
 */
public class ApproveItemViewBinder2 extends ItemViewBinder<ApproveItem, ApproveItemViewBinder2.ViewHolder> {
    /**
     * Needed only for getResources, to colour a result other than 不通过.
     */
    private XActivity mActivity;

    public ApproveItemViewBinder2(XActivity activity) {
        mActivity = activity;
    }

    public ApproveItemViewBinder2(XFragment fragment) {
        // The host is read once, here, so the fragment must already be attached, and the cast
        // requires that host to be an XActivity.
        mActivity = (XActivity) fragment.getActivity();
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_approve_muti_2, parent, false);
        return new ViewHolder(root);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, ApproveItem item) {
        holder.mTvNode.setText(item.nodeName);
        holder.mTvPerson.setText(item.approvePerson);
        holder.mTvUnit.setText(item.approveCompany);
        holder.mTvResult.setText(item.approveSuggestion);
        holder.mTvInfo.setText(item.approveMessage);
        // Only 不通过 turns red. Every other value, null or empty included, takes the green1 colour.
        if ("不通过".equals(item.approveSuggestion)) {
            holder.mTvResult.setTextColor(Color.RED);
        } else {
            holder.mTvResult.setTextColor(mActivity.getResources().getColor(R.color.green1));
        }
        // approveTime is "date time": the date and the time go to their own views.
        String[] time = item.approveTime == null ? new String[0] : item.approveTime.split(" ", 2);
        holder.mTvDate.setText(time.length > 0 ? time[0] : "");
        holder.mTvTime.setText(time.length > 1 ? time[1] : "");
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_date)
        TextView mTvDate;
        @BindView(R.id.tv_time)
        TextView mTvTime;
        @BindView(R.id.tv_node)
        TextView mTvNode;
        @BindView(R.id.tv_person)
        TextView mTvPerson;
        @BindView(R.id.tv_unit)
        TextView mTvUnit;
        @BindView(R.id.tv_result)
        TextView mTvResult;
        @BindView(R.id.tv_info)
        TextView mTvInfo;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
