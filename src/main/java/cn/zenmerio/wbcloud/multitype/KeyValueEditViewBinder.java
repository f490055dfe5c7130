/*
 * Renders one KeyValueItem as a form row in a RecyclerView list. The item type picks one of three
 * layouts: an input field, value text with an icon (date types open a wheel picker), or plain
 * read-only text. Each bind detaches the watcher left on the recycled holder and resets every view
 * from the item. Only then does it attach a fresh watcher, which copies typed text back into the
 * list entry at the holder's current position. A picked date is written straight into the item and
 * into the value text.
 */
package cn.zenmerio.wbcloud.multitype;

import android.app.Activity;
import android.text.Editable;
import android.text.Html;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.zenmerio.mvplibrary.kit.CommonKit;
import cn.zenmerio.wbcloud.R;
import cn.zenmerio.wbcloud.utils.DateUtil;
import cn.bradelin.baselibrary.kits.TransUtils;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.drakeet.multitype.ItemViewBinder;

import java.util.Calendar;
import java.util.Date;

public class KeyValueEditViewBinder extends ItemViewBinder<KeyValueItem, KeyValueEditViewBinder.ViewHolder> {
    /**
     * Kept as an Activity because the date pickers, which take an Activity, are built on it.
     */
    private Activity mContext;

    public KeyValueEditViewBinder(Activity context) {
        mContext = context;
    }

    @NonNull
    @Override
    public KeyValueEditViewBinder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_key_value_edit, parent, false);
        return new KeyValueEditViewBinder.ViewHolder(root);
    }

    @Override
    public void onBindViewHolder(@NonNull final KeyValueEditViewBinder.ViewHolder holder, @NonNull final KeyValueItem item) {
        // The previous bind's watcher goes first, so setting this row's text writes nothing back.
        holder.mEtValue.removeTextChangedListener(holder.mWatcher);
        holder.mTvKey.setText(item.key);
        if (item.isHtmlValue) {
            if (!TextUtils.isEmpty(item.value)) {
                // The value is decoded twice: the first pass turns entities into markup and the
                // second renders it, so "&lt;b&gt;Hi&lt;/b&gt;" shows a bold "Hi".
                holder.mTvValue.setText(Html.fromHtml(Html.fromHtml(item.value).toString()));
            } else {
                holder.mTvValue.setText("");
            }
        } else {
            holder.mTvValue.setText(TransUtils.getNotnullResult(item.value));
        }
        // The input field is filled for every type, even when it ends up hidden, so a recycled
        // row's field always holds this item's value.
        holder.mEtValue.setText(TransUtils.getNotnullResult(item.value));
        holder.mLineBottom.setVisibility(item.isShowLine ? View.VISIBLE : View.GONE);
        // valueTextColor is a color resource id resolved here. valueColor below is a raw color
        // int, and when it is non-zero it overrides this color for the value text.
        if (item.valueTextColor != 0) {
            holder.mTvValue.setTextColor(mContext.getResources().getColor(item.valueTextColor));
        } else {
            holder.mTvValue.setTextColor(mContext.getResources().getColor(R.color.common_text));
        }
        // Date rows replace both of these item listeners further down with one that opens the
        // picker.
        holder.mTvValue.setOnClickListener(item.listener);
        holder.mIvValue.setOnClickListener(item.listener);
        //文本显示hint 输入框显示hint
        holder.mTvValue.setHint(item.hint);
        holder.mEtValue.setHint(item.hint);
        // Any type not listed here falls back to read-only text with its hint cleared, so an empty
        // value shows blank instead of the item's hint.
        switch (item.itemType) {
            // 输入框
            case KeyValueItem.TYPE_EDIT:
            case KeyValueItem.TYPE_EDIT_PHONE:
            case KeyValueItem.TYPE_EDIT_NUMBER:
            case KeyValueItem.TYPE_EDIT_MULTI_LINE:
            case KeyValueItem.TYPE_EDIT_NUMBER_DECIMAL:
            case KeyValueItem.TYPE_EDIT_PASSWORD:
                holder.mEtValue.setVisibility(View.VISIBLE);
                holder.mTvValue.setVisibility(View.GONE);
                holder.mIvValue.setVisibility(View.GONE);
                break;
            // 文本加图标
            case KeyValueItem.TYPE_SELECT:
            case KeyValueItem.TYPE_DATE:
            case KeyValueItem.TYPE_DATE_TIME:
                holder.mEtValue.setVisibility(View.GONE);
                holder.mTvValue.setVisibility(View.VISIBLE);
                holder.mIvValue.setVisibility(View.VISIBLE);
                break;
            default:
                holder.mEtValue.setVisibility(View.GONE);
                holder.mTvValue.setVisibility(View.VISIBLE);
                holder.mTvValue.setHint("");
                holder.mIvValue.setVisibility(View.GONE);
                break;
        }

        // This runs after the switch, so a non-zero valueDrawable shows the icon even on edit and
        // plain-text rows that the switch hid.
        if (item.valueDrawable != 0) {
            holder.mIvValue.setImageResource(item.valueDrawable);
            holder.mIvValue.setVisibility(View.VISIBLE);
        }
        // When valueColor is 0 only the input field is reset; the value text keeps the color
        // chosen from valueTextColor above.
        if (item.valueColor != 0) {
            holder.mTvValue.setTextColor(item.valueColor);
            holder.mEtValue.setTextColor(item.valueColor);
        } else {
            holder.mEtValue.setTextColor(mContext.getResources().getColor(R.color.common_text));
        }

        // Non-date rows show the item's drawable, or a right arrow when it has none. Date rows
        // always show the calendar icon, even when valueDrawable is set.
        if (item.itemType != KeyValueItem.TYPE_DATE && item.itemType != KeyValueItem.TYPE_DATE_TIME) {
            if (item.valueDrawable == 0) {
                holder.mIvValue.setImageResource(R.drawable.ic_keyboard_arrow_right_grey_400_24dp);
            } else {
                holder.mIvValue.setImageResource(item.valueDrawable);
            }
        } else {
            //日期，日期时间
            holder.mIvValue.setImageResource(R.drawable.ic_date_range_teal_500_24dp);
            // The lambda captures this bind's item and holder. A later bind replaces both
            // listeners, so a recycled row opens the picker for its new item.
            View.OnClickListener dateListener = view -> {
                if (item.itemType == KeyValueItem.TYPE_DATE) {
                    datePicker(mContext, holder.mTvValue, item);
                } else {
                    dateTimePicker(mContext, holder.mTvValue, item);
                }
            };
            holder.mIvValue.setOnClickListener(dateListener);
            holder.mTvValue.setOnClickListener(dateListener);
        }

        // Only the types named here change the keyboard. Every other type, including select and
        // date rows whose field is hidden, gets plain text input.
        if (item.itemType == KeyValueItem.TYPE_EDIT_PHONE) {
            holder.mEtValue.setInputType(InputType.TYPE_CLASS_PHONE);
        } else if (item.itemType == KeyValueItem.TYPE_EDIT_NUMBER) {
            holder.mEtValue.setInputType(InputType.TYPE_CLASS_NUMBER);
        } else if (item.itemType == KeyValueItem.TYPE_EDIT_NUMBER_DECIMAL) {
            holder.mEtValue.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        } else if(item.itemType == KeyValueItem.TYPE_EDIT_PASSWORD){
            holder.mEtValue.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        } else if (item.itemType == KeyValueItem.TYPE_EDIT_MULTI_LINE) {
            // 多行输入
            holder.mEtValue.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
            // setMinLines(2) keeps the field at least two lines tall even while it is empty.
            holder.mEtValue.setMinLines(2);
            holder.mEtValue.setSingleLine(false);
        } else {
            holder.mEtValue.setInputType(InputType.TYPE_CLASS_TEXT);
        }
        holder.mViewItemTop.setVisibility(item.isShowTop ? View.VISIBLE : View.GONE);
        holder.mViewItemBottom.setVisibility(item.isShowBottom ? View.VISIBLE : View.GONE);
        // INVISIBLE keeps the star's space in the layout for optional rows, unlike the vertical
        // binder, which uses GONE.
        holder.mTvStar.setVisibility(item.isRequired ? View.VISIBLE : View.INVISIBLE);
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
                // NO_POSITION means the holder is not tied to a list entry at the moment, for
                // example while it is being removed, so there is no item to update.
                if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) {
                    return;
                }
                // The entry is looked up by current position rather than through the captured
                // item, so an edit lands on whatever entry the row shows now.
                Object object = getAdapter().getItems().get(holder.getAdapterPosition());
                // The instanceof check skips entries of other types in the shared list. The value
                // is stored trimmed: typing "  ab " stores "ab" while the field still shows the
                // spaces, and an empty field stores "".
                if (object instanceof KeyValueItem) {
                    ((KeyValueItem) object).value = TextUtils.isEmpty(s) ? "" : s.toString().trim();
                }
            }
        };
        holder.mEtValue.addTextChangedListener(holder.mWatcher);
    }


    /**
     * 日期选择
     */
    public static void datePicker(Activity mContext, TextView target, KeyValueItem item) {
        CommonKit.hideSoftKeyboard(target, mContext);
        final String pattern = item.datePattern;
        Calendar startDate = item.dateStart;
        Calendar endDate = item.dateEnd;
        // Without item bounds the range runs from the current month, day and time in 1900 to the
        // same in 2100, because only the year of "now" is changed.
        if (startDate == null) {
            startDate = Calendar.getInstance();
            startDate.set(Calendar.YEAR, 1900);
        }
        if (endDate == null) {
            endDate = Calendar.getInstance();
            endDate.set(Calendar.YEAR, 2100);
        }
        // The selection sets the shown text and item.value directly, since the target TextView has
        // no watcher. With no datePattern, DateUtil's default date format is used.
        TimePickerView pvTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String formatDate;
                if (TextUtils.isEmpty(pattern)) {
                    formatDate = DateUtil.getFormatDate(date);
                } else {
                    formatDate = DateUtil.getFormatDate(date, pattern);
                }
                target.setText(formatDate);
                item.value = formatDate;
            }
        }).setType(new boolean[]{true, true, true, false, false, false}).setRangDate(startDate, endDate).isCyclic(false).build();
        // The wheels open on the current date, not on the item's existing value. The setType flags
        // (year, month, day, hour, minute, second) show only the three date wheels, and
        // isCyclic(false) stops them wrapping.
        pvTime.setDate(Calendar.getInstance());
        pvTime.show(target);
    }

    /**
     * 日期时间选择
     */
    public static void dateTimePicker(Activity mContext, TextView target, KeyValueItem item) {
        // Same flow as datePicker, except that the hour and minute wheels are shown too and, with
        // no datePattern, DateUtil's date-time format is used.
        CommonKit.hideSoftKeyboard(target, mContext);
        final String pattern = item.datePattern;
        Calendar startDate = item.dateStart;
        Calendar endDate = item.dateEnd;
        if (startDate == null) {
            startDate = Calendar.getInstance();
            startDate.set(Calendar.YEAR, 1900);
        }
        if (endDate == null) {
            endDate = Calendar.getInstance();
            endDate.set(Calendar.YEAR, 2100);
        }
        TimePickerView pvTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String formatDate;
                if (TextUtils.isEmpty(pattern)) {
                    formatDate = DateUtil.getFormatDateTime(date);
                } else {
                    formatDate = DateUtil.getFormatDate(date, pattern);
                }
                target.setText(formatDate);
                item.value = formatDate;

            }
        }).setType(new boolean[]{true, true, true, true, true, false}).setRangDate(startDate, endDate).isCyclic(false).build();
        pvTime.setDate(Calendar.getInstance());
        pvTime.show(target);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.view_item_top)
        View mViewItemTop;
        @BindView(R.id.tv_star)
        TextView mTvStar;
        @BindView(R.id.tv_key)
        TextView mTvKey;
        @BindView(R.id.et_value)
        EditText mEtValue;
        @BindView(R.id.tv_value)
        TextView mTvValue;
        @BindView(R.id.iv_value)
        ImageView mIvValue;
        @BindView(R.id.line_bottom)
        View mLineBottom;
        @BindView(R.id.view_item_bottom)
        View mViewItemBottom;
        /**
         * Not a bound view: it stays null until the first bind and then holds the watcher that the
         * next bind removes.
         */
        TextWatcher mWatcher;

        ViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated view fields from the item view, so they are set before
            // onBindViewHolder reads them.
            ButterKnife.bind(this, itemView);
        }
    }
}
