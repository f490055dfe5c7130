/*
 * Renders a KeyValueItem as a row with the key and a value field. The value is always an EditText,
 * and it is enabled only for the plain and multi-line edit types. Each bind detaches the previous
 * watcher and resets text, color, hint and click handler. It then attaches a new watcher that
 * writes trimmed text back to the entry at the holder's current adapter position.
 */
package cn.zenmerio.wbcloud.multitype;

import android.content.Context;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.zenmerio.wbcloud.R;
import cn.bradelin.baselibrary.kits.TransUtils;

import com.drakeet.multitype.ItemViewBinder;

public class KeyValueVerticalViewBinder extends ItemViewBinder<KeyValueItem, KeyValueVerticalViewBinder.ViewHolder> {

    private Context mContext;

    public KeyValueVerticalViewBinder(Context context) {
        mContext = context;
    }

    @NonNull
    @Override
    public KeyValueVerticalViewBinder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_key_value_vertical, parent, false);
        return new KeyValueVerticalViewBinder.ViewHolder(root);
    }

    @Override
    public void onBindViewHolder(@NonNull final KeyValueVerticalViewBinder.ViewHolder holder, @NonNull final KeyValueItem item) {
        // The previous bind's watcher goes first, so setting this row's text writes nothing back.
        holder.mTvValue.removeTextChangedListener(holder.mWatcher);
        holder.mTvKey.setText(item.key);
        if (item.isHtmlValue) {
            if (!TextUtils.isEmpty(item.value)) {
                // Decoded twice as in the edit binder: entity-escaped markup is unescaped first
                // and then rendered.
                holder.mTvValue.setText(Html.fromHtml(Html.fromHtml(item.value).toString()));
            } else {
                holder.mTvValue.setText("");
            }
        } else {
            holder.mTvValue.setText(TransUtils.getNotnullResult(item.value));
        }
        // When valueTextColor is 0, the layout's items_text_primary is used.
        if (item.valueTextColor != 0) {
            holder.mTvValue.setTextColor(mContext.getResources().getColor(item.valueTextColor));
        } else {
            holder.mTvValue.setTextColor(mContext.getResources().getColor(R.color.items_text_primary));
        }

        holder.mTvValue.setOnClickListener(item.listener);
        // 可编辑类型
        if (item.itemType == KeyValueItem.TYPE_EDIT || item.itemType == KeyValueItem.TYPE_EDIT_MULTI_LINE) {
            holder.mTvValue.setEnabled(true);
            holder.mTvValue.setHint("请输入");
        } else {
            holder.mTvValue.setEnabled(false);
            holder.mTvValue.setHint("");
        }

        // 必须放在底部
        holder.mWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // With no adapter position there is no list entry to write to, so the change is
                // dropped.
                if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) {
                    return;
                }
                // The entry is looked up by position rather than through the captured item, and
                // non-KeyValueItem entries are ignored. "  x " is stored as "x", and an empty
                // field as "".
                Object object = getAdapter().getItems().get(holder.getAdapterPosition());
                if (object instanceof KeyValueItem) {
                    ((KeyValueItem) object).value = TextUtils.isEmpty(s) ? "" : s.toString().trim();
                }
            }
        };
        holder.mTvValue.addTextChangedListener(holder.mWatcher);

        // GONE removes the star's space for optional rows, unlike the edit binder's INVISIBLE.
        holder.mTvStar.setVisibility(item.isRequired ? View.VISIBLE : View.GONE);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_key)
        TextView mTvKey;
        @BindView(R.id.tv_star)
        TextView mTvStar;
        @BindView(R.id.tv_value)
        EditText mTvValue;
        /**
         * Null until the first bind sets it.
         */
        TextWatcher mWatcher;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
