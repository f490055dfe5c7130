package cn.zenmerio.mvplibrary.mvp;

import android.app.Activity;
import android.app.AlertDialog;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

/**
 * VDelegate for one Activity: short messages are Toasts, confirmations and errors are dialogs,
 * and loading is a non-cancelable dialog with a spinner and a message.
 */
public class VDelegateBase implements VDelegate {

    private static final String DEFAULT_TITLE = "提示";
    private static final String DEFAULT_CONFIRM = "我知道了";

    private final Activity activity;

    private AlertDialog loadingDialog;
    private TextView loadingText;

    public VDelegateBase(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void destroy() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        loadingDialog = null;
        loadingText = null;
    }

    @Override
    public void pause() {
        // Toasts and dialogs follow the activity window on their own; nothing to stop here.
    }

    @Override
    public void resume() {
        // Nothing is suspended in pause(), so there is nothing to restore.
    }

    @Override
    public void showToast(String msg, int duration) {
        Toast.makeText(activity.getApplicationContext(), msg, duration).show();
    }

    @Override
    public void show(String msg) {
        showToast(msg, Toast.LENGTH_SHORT);
    }

    @Override
    public void showConfirm(String msg) {
        showDialog(DEFAULT_TITLE, msg, "确定", null);
    }

    @Override
    public void showInfo(String msg) {
        showToast(msg, Toast.LENGTH_SHORT);
    }

    @Override
    public void showError(String msg) {
        showError(DEFAULT_TITLE, msg);
    }

    @Override
    public void showError(String title, String msg) {
        showError(title, msg, DEFAULT_CONFIRM, null);
    }

    @Override
    public void showError(String title, String msg, String confirmText, View.OnClickListener listener) {
        showDialog(title, msg, confirmText, listener);
    }

    @Override
    public void showSuccess(String msg) {
        showToast(msg, Toast.LENGTH_SHORT);
    }

    @Override
    public void showLoading(String msg) {
        if (!canShowDialog()) {
            return;
        }
        if (loadingDialog == null) {
            createLoadingDialog();
        }
        loadingText.setText(msg);
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void showWarn(String msg) {
        showToast(msg, Toast.LENGTH_LONG);
    }

    @Override
    public void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * The button closes the dialog first and then runs the listener, if any, with the button as
     * the clicked view.
     */
    private void showDialog(String title, String msg, String confirmText, View.OnClickListener listener) {
        if (!canShowDialog()) {
            return;
        }
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(msg)
                .setPositiveButton(confirmText, null)
                .create();
        dialog.show();
        Button button = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        button.setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) {
                listener.onClick(v);
            }
        });
    }

    private void createLoadingDialog() {
        int padding = dp(24);
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        layout.setPadding(padding, padding, padding, padding);

        ProgressBar progressBar = new ProgressBar(activity);
        progressBar.setIndeterminate(true);
        layout.addView(progressBar, new LinearLayout.LayoutParams(dp(40), dp(40)));

        loadingText = new TextView(activity);
        loadingText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        textParams.leftMargin = dp(16);
        layout.addView(loadingText, textParams);

        loadingDialog = new AlertDialog.Builder(activity)
                .setView(layout)
                .setCancelable(false)
                .create();
        loadingDialog.setCanceledOnTouchOutside(false);
    }

    /**
     * A dialog needs a live window: showing one on a finishing activity throws.
     */
    private boolean canShowDialog() {
        return !activity.isFinishing();
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                activity.getResources().getDisplayMetrics());
    }
}
