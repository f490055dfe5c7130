/*
 * Binds an ApproveItem row in edit mode. The approver picks agree or disagree and types a message
 * and a person, and the row shows the logged-in user's data and today's date. Listeners on the
 * radio group and both text fields write into the item found at the holder's current adapter
 * position, not into the item passed to this bind. The watchers are attached before the fields are
 * filled, so filling them already writes the shown values back into that item.
 */
package cn.zenmerio.wbcloud.multitype;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.zenmerio.wbcloud.R;
import cn.zenmerio.wbcloud.base.LoginSp;
import cn.zenmerio.wbcloud.bean.LoginModel;
import cn.zenmerio.wbcloud.utils.DateUtil;

import com.drakeet.multitype.ItemViewBinder;

public class ApproveItemEditViewBinder extends ItemViewBinder<ApproveItem, ApproveItemEditViewBinder.ViewHolder> {
    private Activity mActivity;

    public ApproveItemEditViewBinder(Activity activity) {
        mActivity = activity;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_approve_edit_multi, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @NonNull ApproveItem item) {
        // Agree sets the suggestion to "1" and fills the message with 同意, which the message
        // watcher then copies into approveMessage; disagree sets "2" and empties the message.
        // Setting a new listener replaces the previous bind's, so no removal is needed here.
        holder.mRgSuggestion.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_yes) {
                holder.mEtApproveMessage.setText("同意");
                // The item is fetched by position and type-checked because the adapter list may
                // hold other item types.
                Object object = getAdapter().getItems().get(holder.getAdapterPosition());
                if (object instanceof ApproveItem) {
                    ((ApproveItem) object).approveSuggestion = "1";
                }
            } else if (checkedId == R.id.rb_no) {
                holder.mEtApproveMessage.setText("");
                Object object = getAdapter().getItems().get(holder.getAdapterPosition());
                if (object instanceof ApproveItem) {
                    ((ApproveItem) object).approveSuggestion = "2";
                }
            }
        });
        final TextWatcher messageWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Empty text is stored as an empty string; any other text is stored trimmed.
                Object object = getAdapter().getItems().get(holder.getAdapterPosition());
                if (object instanceof ApproveItem) {
                    ((ApproveItem) object).approveMessage = TextUtils.isEmpty(editable) ? "" : editable.toString().trim();
                }
            }
        };
        final TextWatcher personWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Unlike the message field, an empty person field leaves approvePerson unchanged.
                if (!TextUtils.isEmpty(editable)) {
                    Object object = getAdapter().getItems().get(holder.getAdapterPosition());
                    if (object instanceof ApproveItem) {
                        ((ApproveItem) object).approvePerson = editable.toString().trim();
                    }
                }
            }
        };
        // The tags keep the watchers of the previous bind, which are removed so they do not pile
        // up on a recycled holder.
        if (holder.mEtApproveMessage.getTag() instanceof TextWatcher) {
            holder.mEtApproveMessage.removeTextChangedListener((TextWatcher) holder.mEtApproveMessage.getTag());
        }
        holder.mEtApproveMessage.addTextChangedListener(messageWatcher);
        holder.mEtApproveMessage.setTag(messageWatcher);
        if (holder.mEtApprovePerson.getTag() instanceof TextWatcher) {
            holder.mEtApprovePerson.removeTextChangedListener((TextWatcher) holder.mEtApprovePerson.getTag());
        }
        holder.mEtApprovePerson.addTextChangedListener(personWatcher);
        holder.mEtApprovePerson.setTag(personWatcher);
        // This runs after the watcher is attached, so the item's message is written back trimmed,
        // and a null message becomes an empty string.
        holder.mEtApproveMessage.setText(item.approveMessage);
        LoginModel loginModel = LoginSp.getLoginData(mActivity);
        // The unit line shows getRealityName from the stored login data, not a field of the item.
        holder.mTvApproveCompany.setText(loginModel.getRealityName());
        // This also fires personWatcher, so a non-empty user id becomes the item's approvePerson
        // even if the field is never edited.
        holder.mEtApprovePerson.setText(loginModel.getUserId());
        // Today's date at bind time is only displayed; nothing here sets the item's approveTime.
        holder.mTvApproveTime.setText(DateUtil.getCurrentDate("yyyy-MM-dd"));
    }

    /**
     * The fields must stay non-private so the binding class can assign them.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.et_approve_message)
        EditText mEtApproveMessage;
        @BindView(R.id.tv_approve_company)
        TextView mTvApproveCompany;
        @BindView(R.id.et_approve_person)
        EditText mEtApprovePerson;
        @BindView(R.id.rb_yes)
        RadioButton mRbYes;
        @BindView(R.id.rb_no)
        RadioButton mRbNo;
        @BindView(R.id.rg_suggestion)
        RadioGroup mRgSuggestion;
        @BindView(R.id.tv_approve_time)
        TextView mTvApproveTime;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
