/*
 * Reads the three password fields on each tap of the commit button, checks them in a fixed order,
 * and only a passing pair reaches the system service. initData wires the toolbar, the fields and
 * the button. attemptCommit stops at the first failed check through showInvalid and otherwise
 * calls changePassword. That call's subscriber shows a toast and closes the screen on success.
 */
package cn.zenmerio.wbcloud.modules.aboutme;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import cn.zenmerio.mvplibrary.mvp.XActivity;
import cn.zenmerio.wbcloud.R;
import cn.zenmerio.wbcloud.bean.BaseModel;
import cn.zenmerio.wbcloud.net.Api;
import cn.zenmerio.wbcloud.net.MySubscriber;
import cn.bradelin.baselibrary.net.RxKit;

/**
 * 修改密码: old password, new password twice. The server checks the old one; on success the
 * screen closes, on failure MySubscriber shows the server's message.
 */
public class ChangePasswordActivity extends XActivity {

    private EditText mTxOldPsw;
    private EditText mTxNewPsw;
    private EditText mTxNewPswRep;

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_psw;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
        TextView toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarTitle.setText("修改密码");

        mTxOldPsw = findViewById(R.id.tx_old_psw);
        mTxNewPsw = findViewById(R.id.tx_new_psw);
        mTxNewPswRep = findViewById(R.id.tx_new_psw_rep);
        findViewById(R.id.btn_commit).setOnClickListener(v -> attemptCommit());
    }

    /**
     * Only the first failed check is reported, so an empty old password is shown even when the new
     * entries also differ. The repeat is compared with equals on the raw text, so spaces count:
     * "abc" and "abc " fail with 两次输入的新密码不一致.
     */
    private void attemptCommit() {
        String oldPsw = mTxOldPsw.getText().toString();
        String newPsw = mTxNewPsw.getText().toString();
        String newPswRep = mTxNewPswRep.getText().toString();

        if (TextUtils.isEmpty(oldPsw)) {
            showInvalid(mTxOldPsw, "请输入原密码");
        } else if (TextUtils.isEmpty(newPsw)) {
            showInvalid(mTxNewPsw, "请输入新密码");
        } else if (TextUtils.isEmpty(newPswRep)) {
            showInvalid(mTxNewPswRep, "请再次输入新密码");
        } else if (!newPsw.equals(newPswRep)) {
            showInvalid(mTxNewPswRep, "两次输入的新密码不一致");
        } else {
            changePassword(oldPsw, newPsw);
        }
    }

    /**
     * Focus moves to the field that failed, so the user can retype there while the delegate shows
     * the message.
     */
    private void showInvalid(EditText field, String msg) {
        field.requestFocus();
        getvDelegate().show(msg);
    }

    private void changePassword(String oldPsw, String newPsw) {
        // The request is composed with the transformer from RxKit.getLoadScheduler bound to this
        // activity before subscribing.
        Api.getInstance().getSystemService()
                .changePassword(oldPsw, newPsw)
                .compose(RxKit.getLoadScheduler(this))
                .subscribe(new MySubscriber<BaseModel>() {
                    @Override
                    public void onSuccess(BaseModel model) {
                        // MySubscriber's own success handling runs first; this screen then adds
                        // its toast and closes.
                        super.onSuccess(model);
                        // An empty server message falls back to 修改成功.
                        String msg = model.getMessage();
                        // A toast, so the message outlives the closing screen.
                        Toast.makeText(getApplicationContext(),
                                TextUtils.isEmpty(msg) ? "修改成功" : msg, Toast.LENGTH_SHORT).show();
                        finish();
                    }
                });
    }
}
