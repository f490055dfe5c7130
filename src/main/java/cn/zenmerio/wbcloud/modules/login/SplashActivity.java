/*
 * Shows the splash layout edge to edge, then after one second opens either the welcome guide or
 * the main screen and closes itself. The choice depends on the guide flag in LoginSp, which
 * WelcomeGuideActivity clears when its start button is pressed. The back key is swallowed while
 * the splash is on screen.
 */
package cn.zenmerio.wbcloud.modules.login;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;

import cn.zenmerio.mvplibrary.mvp.XActivity;
import cn.zenmerio.mvplibrary.router.Router;
import cn.zenmerio.wbcloud.R;
import cn.zenmerio.wbcloud.base.LoginSp;
import cn.zenmerio.wbcloud.modules.main.MainActivity;

/**
 * 启动页
 */
public class SplashActivity extends XActivity {

    @Override
    public void initData(Bundle savedInstanceState) {
        // The transparent bar colours and these layout flags need API 21; older devices keep their
        // default bars.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            // 设置NavigationBar颜色透明
            getWindow().setNavigationBarColor(android.graphics.Color.TRANSPARENT);
            getWindow().setStatusBarColor(android.graphics.Color.TRANSPARENT);
        }
        stepIntoLogin();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public Object newP() {
        return null;
    }

    public void stepIntoLogin() {
        // 延迟后进入首页或导航页
        new Handler().postDelayed(() -> {
            if (LoginSp.getGuideState(context)) {// 需要启动导航页
                Router.newIntent(context).to(WelcomeGuideActivity.class).launch();
            } else {
                Router.newIntent(context).to(MainActivity.class).launch();
            }
            // finish removes the splash, so pressing Back on the next screen does not return here.
            finish();
        }, 1000);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // Returning true consumes Back so the splash cannot be left early; every other key
            // goes to the default handling.
            case KeyEvent.KEYCODE_BACK:
                // 禁止返回
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }


}
