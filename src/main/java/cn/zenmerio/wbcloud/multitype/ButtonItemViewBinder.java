/*
 * Renders a ButtonItem as a single button row from item_button_item, copying its label, background
 * and listener on every bind.
 */
package cn.zenmerio.wbcloud.multitype;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import cn.zenmerio.wbcloud.R;

import com.drakeet.multitype.ItemViewBinder;

public class ButtonItemViewBinder extends ItemViewBinder<ButtonItem, ButtonItemViewBinder.ViewHolder> {
    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_button_item, parent, false);
        return new ViewHolder(root);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, ButtonItem item) {
        holder.mButton.setText(item.text);

        // Zero means no resource, so the code falls back to the primary selector; a ButtonItem
        // only carries zero if it is given one explicitly.
        if (item.background != 0) {
            holder.mButton.setBackgroundResource(item.background);
        } else {
            holder.mButton.setBackgroundResource(R.drawable.selector_btn_primary);
        }

        // Setting null clears any listener left by the previous item bound to this recycled
        // holder, so a button without a listener never runs another item's click.
        if (item.listener != null) {
            holder.mButton.setOnClickListener(item.listener);
        } else {
            holder.mButton.setOnClickListener(null);
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        Button mButton;

        ViewHolder(View itemView) {
            super(itemView);
            mButton = itemView.findViewById(R.id.button);
        }
    }
}
