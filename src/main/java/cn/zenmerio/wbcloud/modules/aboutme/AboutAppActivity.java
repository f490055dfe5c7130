/*
 * Builds the about screen in initData, then fetches the server's version once. The reply is kept
 * in mLatestVersion and drives both the status row and the check-version tap. Until that fetch
 * succeeds mLatestVersion is null, so a tap always goes to the full update check. The agreement
 * and policy rows open their pages in any app that can view a web address.
 */
package cn.zenmerio.wbcloud.modules.aboutme;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import cn.zenmerio.mvplibrary.kit.Kits;
import cn.zenmerio.mvplibrary.mvp.XActivity;
import cn.zenmerio.wbcloud.R;
import cn.zenmerio.wbcloud.modules.main.model.VersionResult;
import cn.zenmerio.wbcloud.net.Api;
import cn.zenmerio.wbcloud.net.MySubscriber;
import cn.zenmerio.wbcloud.utils.VersionUpdateUtil;
import cn.bradelin.baselibrary.net.RxKit;

/**
 * 关于软件: the installed version, whether a newer one is out, the version check and update,
 * and the user agreement and privacy policy.
 */
public class AboutAppActivity extends XActivity {

    /** The same pages the login screen links to. */
    private static final String USER_AGREEMENT_URL =
            "https://pages.example/common_pages/raw/master/通用隐私协议";
    private static final String PRIVACY_POLICY_URL =
            "https://pages.example/common_pages/raw/master/通用隐私政策";

    /**
     * Status row text, written only by loadLatestVersion.
     */
    private TextView mTxResult;
    private ImageView mIvDownload;

    /** The server's latest version, once known. */
    private VersionResult mLatestVersion;

    @Override
    public int getLayoutId() {
        return R.layout.activity_about_app;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
        TextView toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarTitle.setText("关于软件");

        TextView txVersion = findViewById(R.id.tx_version);
        // Shows the installed version name with a V prefix; a name of 2.3.1 shows as V2.3.1.
        txVersion.setText(String.format("V%s", Kits.Package.getVersionName(context)));

        mTxResult = findViewById(R.id.tx_result);
        mIvDownload = findViewById(R.id.iv_download);
        // Hidden at start and shown only after the server reports a higher version code.
        mIvDownload.setVisibility(View.GONE);

        findViewById(R.id.view_check_version).setOnClickListener(v -> checkVersion());
        findViewById(R.id.view_xieyi).setOnClickListener(v -> openUrl(USER_AGREEMENT_URL));
        findViewById(R.id.view_yszc).setOnClickListener(v -> openUrl(PRIVACY_POLICY_URL));

        loadLatestVersion();
    }

    /**
     * Asks the server for its version to show whether this one is the latest. Failures leave the
     * row as it is.
     */
    private void loadLatestVersion() {
        Api.getInstance().getSystemService()
                .version()
                .compose(RxKit.getScheduler(this))
                .subscribe(new MySubscriber<VersionResult>(false) {
                    @Override
                    public void onSuccess(VersionResult data) {
                        // Stored before hasNewVersion is called, because that method reads this
                        // field.
                        mLatestVersion = data;
                        if (hasNewVersion()) {
                            mTxResult.setText(String.format("发现新版本 V%s", data.versionName));
                            mIvDownload.setVisibility(View.VISIBLE);
                        } else {
                            mTxResult.setText("已是最新版本");
                            mIvDownload.setVisibility(View.GONE);
                        }
                    }
                });
    }

    /**
     * Compares version codes, not names. A server code of 12 against an installed 11 is newer,
     * while 11 against 11, or no reply yet, is not.
     */
    private boolean hasNewVersion() {
        return mLatestVersion != null
                && mLatestVersion.versionCode > Kits.Package.getVersionCode(context);
    }

    /**
     * When the server is known to have nothing newer, says so; otherwise runs the app's version
     * check, which asks for storage, checks again and offers the update.
     */
    private void checkVersion() {
        // A null mLatestVersion, meaning no reply yet or a failed request, skips this shortcut, so
        // the tap still runs the full check.
        if (mLatestVersion != null && !hasNewVersion()) {
            getvDelegate().show("当前已是最新版本");
            return;
        }
        // The full check does not rely on mLatestVersion, so it also works before the first reply
        // arrives.
        VersionUpdateUtil.getInstance().checkPermissionAndVersion(this);
    }

    private void openUrl(String url) {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            getvDelegate().show("没有可以打开网页的应用");
        }
    }
}
