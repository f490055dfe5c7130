/*
 * Shows a ButtonItem as a single button row whose only per-item state is its click listener. The
 * button's look and text come from the inflated layout alone.
 */
package cn.zenmerio.wbcloud.multitype;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.zenmerio.wbcloud.R;

import com.drakeet.multitype.ItemViewBinder;

public class LogoutButtonViewBinder extends ItemViewBinder<ButtonItem, LogoutButtonViewBinder.ViewHolder> {
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_button_logout, parent, false);
        return new ViewHolder(root);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @NonNull ButtonItem item) {
        // Set on every bind, so a recycled row never keeps the previous item's listener.
        holder.mButton.setOnClickListener(item.listener);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.btn_logout)
        Button mButton;
        ViewHolder(View itemView) {
            super(itemView);
            // Fills mButton before onBindViewHolder reads it.
            ButterKnife.bind(this, itemView);
        }
    }
}
