/*
 * Renders a ViewType item as a fixed divider row inflated from item_divide. Nothing in the row
 * depends on the item, so binding leaves the view as inflated.
 */
package cn.zenmerio.wbcloud.multitype;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.zenmerio.wbcloud.R;

import com.drakeet.multitype.ItemViewBinder;

public class DivideItemViewBinder extends ItemViewBinder<ViewType, DivideItemViewBinder.ViewHolder> {
    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_divide, parent, false);
        return new ViewHolder(root);
    }

    /**
     * Nothing to update, because the divider row has no views that depend on the item.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, ViewType item) {

    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
