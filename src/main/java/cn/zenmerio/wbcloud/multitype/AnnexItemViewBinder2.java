/*
 * Binds AnnexItem2 rows in a multi-type RecyclerView list. Each row shows an attachment as an
 * image preview or as its file name, along with its type, number, issuing group and a start and
 * end date. onCreateViewHolder inflates the row, and ButterKnife fills the holder fields.
 * onBindViewHolder then fills the views from the item and installs listeners that write edits
 * straight back into that item. The DETAIL view type, which is the default, makes the row
 * read-only, and a confirmed delete removes the item from the adapter's item list.
 */
package cn.zenmerio.wbcloud.multitype;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.zenmerio.mvplibrary.kit.OpenFileUtil;
import cn.zenmerio.mvplibrary.mvp.XActivity;
import cn.zenmerio.mvplibrary.mvp.XFragment;
import cn.zenmerio.mvplibrary.widget.IosDialog;
import cn.zenmerio.wbcloud.R;
import cn.zenmerio.wbcloud.modules.common.PhotoViewActivity;
import cn.zenmerio.wbcloud.net.kit.UrlKit;
import cn.zenmerio.wbcloud.utils.CommonUtil;
import cn.zenmerio.wbcloud.utils.DateTimePicker;

import com.bumptech.glide.Glide;
import com.drakeet.multitype.ItemViewBinder;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class AnnexItemViewBinder2 extends ItemViewBinder<AnnexItem2, AnnexItemViewBinder2.ViewHolder> {
    private XActivity mActivity;
    /**
     * Chosen once per binder and applied to every row it binds; the constructors that take no type
     * keep DETAIL.
     */
    private ViewType mViewType = ViewType.DETAIL;

    public AnnexItemViewBinder2(XActivity mActivity) {
        this.mActivity = mActivity;
    }

    public AnnexItemViewBinder2(XActivity mActivity, ViewType viewType) {
        this.mActivity = mActivity;
        mViewType = viewType;
    }

    public AnnexItemViewBinder2(XFragment fragment) {
        // The fragment's host activity is cast to XActivity, so it must be one.
        mActivity = (XActivity) fragment.getActivity();
    }

    public AnnexItemViewBinder2(XFragment fragment, ViewType viewType) {
        mActivity = (XActivity) fragment.getActivity();
        mViewType = viewType;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Inflated with attachToRoot false because the RecyclerView attaches the row itself.
        View view = inflater.inflate(R.layout.item_annex_multi2, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, @NonNull AnnexItem2 item) {
        // Both watchers capture this bind's item, so typing updates that object directly instead
        // of looking it up by position.
        final TextWatcher numTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                item.annexNum = s.toString();
            }
        };
        final TextWatcher publishTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                item.annexPublishGroup = s.toString();
            }
        };
        // A suffix that the photo check accepts gives an image preview; any other suffix shows the
        // name as text.
        String fileType = CommonUtil.getFileSuffix(item.annexName);
        if (CommonUtil.isPhoto(fileType)) {
            viewHolder.mIvImg.setVisibility(View.VISIBLE);
            viewHolder.mTvAnnexName.setVisibility(View.GONE);

            // With no local path, the image comes from the server URL built with a token; a local
            // path is loaded directly, with the loading animation as its thumbnail.
            if (TextUtils.isEmpty(item.annexPath)) {
                Glide.with(mActivity)
                        .load(UrlKit.getAnnexImgUrlWithToken(item.annexUrl, item.annexName))
                        .placeholder(R.drawable.gif_loading)
                        .error(R.drawable.ic_error)
                        .into(viewHolder.mIvImg);
            } else {
                Glide.with(mActivity)
                        .load(item.annexPath)
                        .thumbnail(Glide.with(mActivity)
                                .load(R.drawable.gif_loading))
                        .error(R.drawable.ic_error)
                        .into(viewHolder.mIvImg);
            }
        } else {
            viewHolder.mIvImg.setVisibility(View.GONE);
            viewHolder.mTvAnnexName.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(item.annexName)) {
                viewHolder.mTvAnnexName.setText(item.annexName);
            } else {
                // Set explicitly so a recycled holder does not keep the previous row's name.
                viewHolder.mTvAnnexName.setText("");
            }
        }

        viewHolder.mTvType.setText(item.annexType);
        viewHolder.mTvStartDate.setText(item.annexStartDate);
        viewHolder.mTvEndDate.setText(item.annexEndDate);
        // An end date equal to this literal is displayed as 长期, while the item keeps the raw
        // string.
        if ("4099-01-01".equals(item.annexEndDate)) {
            viewHolder.mTvEndDate.setText("长期");
        }
        // Disabled views do not deliver clicks, so in this mode the date pickers set up below
        // cannot open and the inputs cannot be edited.
        if (mViewType == ViewType.DETAIL) {
            viewHolder.mIvDel.setVisibility(View.GONE);
            viewHolder.mEtNum.setEnabled(false);
            viewHolder.mEtPublishGroup.setEnabled(false);
            viewHolder.mTvStartDate.setEnabled(false);
            viewHolder.mTvStartDate.setClickable(false);
            viewHolder.mTvEndDate.setEnabled(false);
            viewHolder.mTvEndDate.setClickable(false);
            // Empty values also lose their hint, so a blank read-only field shows nothing instead
            // of a prompt.
            if (TextUtils.isEmpty(item.annexNum)) {
                viewHolder.mEtNum.setHint("");
            }
            if (TextUtils.isEmpty(item.annexPublishGroup)) {
                viewHolder.mEtPublishGroup.setHint("");
            }
            if (TextUtils.isEmpty(item.annexStartDate)) {
                viewHolder.mTvStartDate.setHint("");
            }
            if (TextUtils.isEmpty(item.annexEndDate)) {
                viewHolder.mTvEndDate.setHint("");
            }
        }

        // A remote image opens by URL and name; a local one opens by path with the flag set to
        // true.
        viewHolder.mIvImg.setOnClickListener(v -> {
            if (TextUtils.isEmpty(item.annexPath)) {
                PhotoViewActivity.launch(mActivity, item.annexUrl, item.annexName, false);
            } else {
                PhotoViewActivity.launch(mActivity, item.annexPath, true);
            }
        });
        viewHolder.mTvAnnexName.setOnClickListener(v -> {
            // With no name, the item's own listener handles the tap when one is set; a named
            // remote file goes to downloadFile, and a named local file is opened through an intent
            // from OpenFileUtil.
            if (TextUtils.isEmpty(item.annexName)) {
                if (item.listener != null) {
                    item.listener.onClick(v);
                }
            } else {
                if (TextUtils.isEmpty(item.annexPath)) {
                    downloadFile(item);
                } else {
                    Intent intent = OpenFileUtil.openFile(item.annexPath);
                    mActivity.startActivity(intent);
                }
            }
        });
        // The row is removed only when the user confirms with the positive button; the negative
        // button does nothing.
        viewHolder.mIvDel.setOnClickListener(v -> new IosDialog(mActivity).builder()
                .setMessage("确定删除？")
                .setPositiveButton("是", view -> {
                    // A second dialog confirmed after the row has gone finds no position.
                    if (viewHolder.getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    // The position is read at confirm time, not bind time, because earlier
                    // deletions shift the rows that follow.
                    getAdapter().getItems().remove(viewHolder.getAdapterPosition());
                    // This runs after the list change but before the adapter is notified, so it
                    // returns the same index the removal used.
                    getAdapter().notifyItemRemoved(viewHolder.getAdapterPosition());
                })
                .setNegativeButton("否", null)
                .show());
        viewHolder.mTvStartDate.setOnClickListener(v1 -> {
            // Today's year, zero-based month and day set the bound for the check below; the picker
            // also opens on today.
            Calendar calendar = Calendar.getInstance();
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH);
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            DatePickerDialog datePickerDialog = new DatePickerDialog(mActivity, (view, year1, month1, dayOfMonth) -> {
                // The check compares year, then month, then day, and rejects any date after today.
                // Picking tomorrow gives the same year and month and a larger day, so the toast
                // shows and the field and item keep their old value.
                if (year1 > year || (year1 == year && month1 > month) || (year1 == year && month1 == month && dayOfMonth > day)) {
                    Toast.makeText(mActivity, "不能大于当前日期", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Calendar months are zero-based like month1, and the yyyy-MM-dd pattern prints
                // them one-based.
                Calendar clickCalendar = Calendar.getInstance(Locale.getDefault());
                clickCalendar.set(year1, month1, dayOfMonth);
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                String clickDate = dateFormat.format(clickCalendar.getTime());
                viewHolder.mTvStartDate.setText(clickDate);
                // Stored in the item so the end-date check can compare against it.
                item.annexStartDate = clickDate;
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
            // The picker also caps choices at the current moment; the check above still guards the
            // result.
            datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
            datePickerDialog.show();
        });
        viewHolder.mTvEndDate.setOnClickListener(v2 -> {
            Calendar calendar = Calendar.getInstance();
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH);
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            DatePickerDialog datePickerDialog = new DatePickerDialog(mActivity, (view, year1, month1, dayOfMonth) -> {
                // Here today and any earlier day are rejected, so the earliest accepted end date
                // is tomorrow.
                if (year1 < year || (year1 == year && month1 < month) || (year1 == year && month1 == month && dayOfMonth <= day)) {
                    Toast.makeText(mActivity, "不能小于或等于当前日期", Toast.LENGTH_SHORT).show();
                    return;
                }
                Calendar clickCalendar = Calendar.getInstance(Locale.getDefault());
                clickCalendar.set(year1, month1, dayOfMonth);
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                String clickDate = dateFormat.format(clickCalendar.getTime());
                // Only a date that isAfterPreDate accepts against the item's start date is shown
                // and stored; otherwise the field and item keep their old value.
                if (DateTimePicker.isAfterPreDate(item.annexStartDate, clickDate, "yyyy-MM-dd")) {
                    viewHolder.mTvEndDate.setText(clickDate);
                    item.annexEndDate = clickDate;
                } else {
                    Toast.makeText(mActivity, "不能小于发放日期", Toast.LENGTH_SHORT).show();
                }
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
            // The minimum is now plus 86,400,000 ms, which is one day; the product fits in an int,
            // so it does not overflow.
            datePickerDialog.getDatePicker().setMinDate(new Date().getTime() + 24 * 60 * 60 * 1000);
            datePickerDialog.show();
        });

        // The tag holds the watcher from this recycled holder's previous bind. It is removed
        // before setText, or setting this item's text would write it into the previous item.
        if (viewHolder.mEtNum.getTag() instanceof TextWatcher) {
            viewHolder.mEtNum.removeTextChangedListener((TextWatcher) viewHolder.mEtNum.getTag());
        }
        viewHolder.mEtNum.setText(item.annexNum);
        // Added after setText so filling the field does not fire this watcher; the tag records it
        // for the next bind.
        viewHolder.mEtNum.addTextChangedListener(numTextWatcher);
        viewHolder.mEtNum.setTag(numTextWatcher);

        // Uses the same remove, set and add order as the number field, for the same reason.
        if (viewHolder.mEtPublishGroup.getTag() instanceof TextWatcher) {
            viewHolder.mEtPublishGroup.removeTextChangedListener((TextWatcher) viewHolder.mEtPublishGroup.getTag());
        }
        viewHolder.mEtPublishGroup.setText(item.annexPublishGroup);
        viewHolder.mEtPublishGroup.addTextChangedListener(publishTextWatcher);
        viewHolder.mEtPublishGroup.setTag(publishTextWatcher);
    }

    private void downloadFile(AnnexItem2 item) {
    }

    /**
     * Holds the row views; the fields are package-private so the binding class can assign them.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_img)
        ImageView mIvImg;
        @BindView(R.id.tv_annex_name)
        TextView mTvAnnexName;
        @BindView(R.id.tv_type)
        TextView mTvType;
        @BindView(R.id.iv_del)
        ImageView mIvDel;
        @BindView(R.id.et_num)
        EditText mEtNum;
        @BindView(R.id.et_publish_group)
        EditText mEtPublishGroup;
        @BindView(R.id.tv_start_date)
        TextView mTvStartDate;
        @BindView(R.id.tv_end_date)
        TextView mTvEndDate;

        ViewHolder(View view) {
            super(view);
            // ButterKnife.bind finds the binding class named after this holder's binary name with
            // _ViewBinding appended, and it fills the fields annotated above.
            ButterKnife.bind(this, view);
        }
    }

}
