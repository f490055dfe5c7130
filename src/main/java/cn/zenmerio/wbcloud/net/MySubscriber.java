/*
 * Base RxJava subscriber that unwraps BaseModel replies. A successful reply reaches onSuccess; a
 * reply asking for re-login, an HTTP 403 or a matching expired-session message clears the login
 * flag and opens the login screen. Other failures are shown to the user. The activity, title and
 * toast flag chosen by the constructor decide how those failures appear: a dialog, a toast or
 * nothing.
 */
package cn.zenmerio.wbcloud.net;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import cn.zenmerio.mvplibrary.widget.IosDialog;
import cn.zenmerio.wbcloud.base.LoginSp;
import cn.zenmerio.wbcloud.bean.BaseModel;
import cn.bradelin.baselibrary.kits.AppKit;
import cn.bradelin.baselibrary.net.ErrorKit;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.alibaba.android.arouter.launcher.ARouter;

import es.dmoral.toasty.MyToast;

import io.reactivex.subscribers.ResourceSubscriber;

import retrofit2.HttpException;

import timber.log.Timber;

public abstract class MySubscriber<T extends BaseModel> extends ResourceSubscriber<T> {

    /**
     * Dialog title; when null or empty the dialog uses "请求失败" instead.
     */
    private String mTitle;
    /**
     * When set, failures appear in a dialog on this activity; when null they appear as a toast.
     */
    private Activity mActivity;

    // 是否用 toast 直接提示结果，false 则不会自动提示， true 默认提示结果
    private boolean isNeedShowToast = true;

    /**
     * No activity is set, so failures show as a toast.
     */
    public MySubscriber() {
    }

    public MySubscriber(Activity activity) {
        mActivity = activity;
    }

    public MySubscriber(Activity activity, String title) {
        mActivity = activity;
        mTitle = title;
    }

    /**
     * Passing false silences both dialog and toast in showMsg, but the login-timeout toasts in
     * handleError still appear.
     */
    public MySubscriber(boolean isNeedShowToast) {
        this.isNeedShowToast = isNeedShowToast;
    }

    /**
     * 请求成功时回调，供子类重写
     *
     * @param t 请求结果返回
     */
    public void onSuccess(T t) {

    }

    // 统一处理返回结果，其他操作请重写onSuccess方法
    @Override
    @Deprecated
    public void onNext(T t) {
        // A null reply is turned into an error so that handleError can show the generic error
        // message for it.
        if (t == null) {
            onError(new Throwable("返回的数据T为空"));
            return;
        }
        // Success is checked before the re-login flag, so a reply that is both successful and
        // flagged goes to onSuccess.
        if (t.isSuccessful()) {
            onSuccess(t);
            return;
        }
        if (t.isNeedReLogin()) {
            goToLoginActivity();
            return;
        }
        // The server message is wrapped in a Throwable so that handleError can match it exactly. A
        // message of "err-1111:SN已失效" goes to login; any other text is shown as an error.
        onError(new Throwable(t.getMessage()));
    }

    // 统一处理错误并记录日志
    @Override
    public void onError(Throwable throwable) {
        // Shows or redirects first, then logs the throwable through Timber.
        handleError(throwable);
        Timber.e(throwable);
    }

    @Override
    public void onComplete() {

    }

    private void handleError(Throwable throwable) {
        if (throwable instanceof HttpException) {
            // Only 403 triggers a redirect. Other codes, such as 500, fall through to showMsg.
            if (((HttpException) throwable).code() == 403) {
                MyToast.errorBig("登录已超时，正在跳转登录页");
                goToLoginActivity();
            } else {
                showMsg(throwable);
            }
        } else if ("err-1111:SN已失效".equals(throwable.getMessage())) {
            MyToast.errorBig("登录已失效，请重新登录");
            goToLoginActivity();
        } else {
            showMsg(throwable);
        }
    }

    private void goToLoginActivity() {
        // The stored login flag is cleared before navigating, so a later check of that flag sees
        // the user as logged out. Starting from the application context needs
        // FLAG_ACTIVITY_NEW_TASK, and CLEAR_TASK empties the back stack so that Back cannot return
        // to the old screens.
        LoginSp.setLoginState(AppKit.getContext(), false);
        ARouter.getInstance().build("/main/LoginActivity")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .navigation(AppKit.getContext(), new NavigationCallback() {
                    // The navigation callbacks only log each routing outcome and change no state.
                    @Override
                    public void onFound(Postcard postcard) {
                        Timber.e("onFound");
                    }

                    @Override
                    public void onLost(Postcard postcard) {
                        Timber.e("onLost");
                    }

                    @Override
                    public void onArrival(Postcard postcard) {
                        Timber.e("onArrival");
                    }

                    @Override
                    public void onInterrupt(Postcard postcard) {
                        Timber.e("onInterrupt");
                    }
                });
    }

    private void showMsg(Throwable throwable) {
        if (isNeedShowToast) {
            // The dialog needs an activity window; without one, a toast is used instead.
            if (mActivity != null) {
                new IosDialog(mActivity).builder()
                        .setTitle(TextUtils.isEmpty(mTitle) ? "请求失败" : mTitle)
                        .setMessage(ErrorKit.getErrorMessage(throwable))
                        .setPositiveButton("我知道了", null).show();
            } else {
                MyToast.errorBig(ErrorKit.getErrorMessage(throwable));
            }
        }
    }
}
