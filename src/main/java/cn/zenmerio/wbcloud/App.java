/*
 * Application entry that sets up logging, routing, crash reporting and the network singleton once
 * per process, before any activity is created.
 */
package cn.zenmerio.wbcloud;

import android.app.Application;

import cn.zenmerio.wbcloud.net.Api;
import cn.bradelin.baselibrary.kits.AppKit;

import com.alibaba.android.arouter.launcher.ARouter;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.xsj.crasheye.Crasheye;

import timber.log.Timber;

/**
 * Initialises the app-wide helpers before any screen starts.
 */
public class App extends Application {

    /**
     * Crasheye app key of this app.
     */
    private static final String CRASHEYE_APP_KEY = "wbcloud-crasheye-app-key";

    @Override
    public void onCreate() {
        super.onCreate();
        // First: AppKit's context is used by LoginSp callers, MyToast, FileUtil and Api.
        AppKit.init(this);

        // The debug tree is planted without a build check, so Timber output is logged in every
        // build.
        Timber.plant(new Timber.DebugTree());
        Logger.addLogAdapter(new AndroidLogAdapter());
        ARouter.init(this);
        Crasheye.init(this, CRASHEYE_APP_KEY);

        // Runs last, after every helper above has been set up.
        Api.getInstance().init();
    }
}
