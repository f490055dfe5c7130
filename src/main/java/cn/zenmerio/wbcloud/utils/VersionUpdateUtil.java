/*
 * Shows an update dialog when the server reports a newer build, then downloads the APK and hands
 * it to the system installer. checkPermissionAndVersion asks for storage permission and then calls
 * checkVersion, which fetches the server's VersionResult; versionCompare opens the dialog only for
 * a higher versionCode. Confirming starts versionDownload, which streams the file to
 * FileUtil.DOWNLOAD_PATH and drives a progress dialog through progressHandler. When the write
 * succeeds, installApk opens the installer and finishes the activity. The singleton's two dialog
 * fields are shared state: each new dialog replaces the last one, and the handler and error path
 * read downloadDialog.
 */
package cn.zenmerio.wbcloud.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import cn.zenmerio.mvplibrary.kit.FileUtil;
import cn.zenmerio.mvplibrary.kit.Kits;
import cn.zenmerio.mvplibrary.mvp.IView;
import cn.zenmerio.mvplibrary.mvp.XActivity;
import cn.zenmerio.mvplibrary.mvp.XFragment;
import cn.zenmerio.wbcloud.R;
import cn.zenmerio.wbcloud.listener.NoDoubleClickListener;
import cn.zenmerio.wbcloud.modules.main.model.VersionResult;
import cn.zenmerio.wbcloud.net.Api;
import cn.zenmerio.wbcloud.net.ISystemManageService;
import cn.zenmerio.wbcloud.net.MySubscriber;
import cn.zenmerio.wbcloud.net.interceptor.LoggerInterceptor;
import cn.zenmerio.wbcloud.net.interceptor.ProgressInterceptor;
import cn.zenmerio.wbcloud.sharedpreference.NetworkSettingSp;
import cn.bradelin.baselibrary.kits.AppKit;
import cn.bradelin.baselibrary.net.RxKit;

import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.FileIOUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import es.dmoral.toasty.MyToast;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.ResourceSubscriber;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import timber.log.Timber;

public class VersionUpdateUtil {

    /**
     * Message codes for progressHandler: SHOW_PROGRESS carries a 0–100 percentage in obj,
     * DISMISS_PROGRESS carries nothing.
     */
    private static final int SHOW_PROGRESS = 1;
    private static final int DISMISS_PROGRESS = 2;

    /**
     * Written by versionDownload and read by progressHandler and onError, so it always refers to
     * the most recently started download.
     */
    private MaterialDialog downloadDialog;
    /**
     * Kept so a repeat call to versionUpdate dismisses the dialog already on screen before showing
     * a new one.
     */
    private AlertDialog mUpdateDialog;


    /**
     * Instances come only from Holder, so the dialog fields are shared by every caller.
     */
    private VersionUpdateUtil() {}

    public static VersionUpdateUtil getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * Throws IllegalArgumentException before any request if the view is neither an XActivity nor
     * an XFragment.
     */
    public void checkPermissionAndVersion(IView view) {

        FragmentActivity activity;
        if(view instanceof XActivity) {
            activity = (XActivity) view;
        }else if(view instanceof XFragment) {
            activity = ((XFragment) view).getActivity();
        }else {
            throw new IllegalArgumentException("view isn't activity or fragment");
        }

        new RxPermissions(activity)
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    // RxPermissions emits true only when every requested permission is granted, so
                    // one denial ends the flow with an error toast.
                    if(granted) {
                        checkVersion(view);
                    }else {
                        MyToast.errorBig("获取存储权限失败，无法进行版本更新，请重试或在设置中打开授权");
                    }
                });
    }

    @SuppressWarnings("ConstantConditions")
    public void checkVersion(IView iView) {
        Api.getInstance().getSystemService()
                .version()
                .compose(RxKit.getScheduler(iView))
                .subscribe(new MySubscriber<VersionResult>(false) {
                    @Override
                    public void onSuccess(VersionResult data) {
                        // A null result is ignored, so no dialog appears and no error is shown.
                        if (data != null)
                            versionCompare(data, iView);
                    }
                });
    }

    private void versionCompare(VersionResult data, IView view) {
        int curVersionCode = Kits.Package.getVersionCode(AppKit.getContext());
        // Only a strictly higher code opens the dialog: server 12 against installed 11 prompts,
        // while 11 against 11 does nothing.
        if (data.versionCode > curVersionCode) {
            versionUpdate(data, view);
        }
    }

    /**
     * Public, so callers can also show the dialog directly for a VersionResult they already hold.
     */
    public void versionUpdate(VersionResult data, IView iView) {
        if (mUpdateDialog != null) {
            mUpdateDialog.dismiss();
        }

        Activity activity;
        if(iView instanceof XActivity) {
            activity = (XActivity) iView;
        }else if(iView instanceof XFragment) {
            activity = ((XFragment) iView).getActivity();
        }else {
            throw new IllegalArgumentException("view isn't activity or fragment");
        }

        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_update, null);
        TextView tv_version_current = view.findViewById(R.id.tv_version_current);
        TextView tv_version_latest = view.findViewById(R.id.tv_version_latest);
        TextView tv_content = view.findViewById(R.id.tv_content);
        Button btn_no = view.findViewById(R.id.btn_no);
        Button btn_yes = view.findViewById(R.id.btn_yes);
        ImageView iv_line = view.findViewById(R.id.iv_line);

        // Both labels are built as "V" plus the version name, so "1.2.0" displays as "V1.2.0".
        tv_version_current.setText(String.format("V%s", Kits.Package.getVersionName(activity)));
        tv_version_latest.setText(String.format("V%s", data.versionName));
        tv_content.setText("有新版本发布，请尽快更新");
        btn_yes.setText("立即更新");
        btn_no.setText("下次再说");
        // With the "later" button and its divider hidden and the dialog non-cancelable, the only
        // way to close the dialog is to start the update.
        btn_no.setVisibility(View.GONE);
        iv_line.setVisibility(View.GONE);



        // The dialog is shown before the listeners are attached, and both listeners read the
        // mUpdateDialog field when clicked.
        mUpdateDialog = new AlertDialog.Builder(activity)
                .setTitle("发现新版本")
                .setView(view)
                .setCancelable(false)
                .show();

        btn_yes.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                // The download starts before the dialog is dismissed, and NoDoubleClickListener
                // filters repeat taps that would start a second download.
                versionDownload(data, iView);
                mUpdateDialog.dismiss();
            }
        });

        btn_no.setOnClickListener(v -> mUpdateDialog.dismiss());
    }

    private void versionDownload(VersionResult data, IView view) {
        Activity activity;
        if(view instanceof XActivity) {
            activity = (XActivity) view;
        }else if(view instanceof XFragment) {
            activity = ((XFragment) view).getActivity();
        }else {
            throw new IllegalArgumentException("view isn't activity or fragment");
        }

        // The name combines the server's versionName with DateUtil's current date, so a second
        // download of the same version on the same day reuses the path after the old file is
        // deleted.
        String fileName = "yzbpx-" + data.versionName + "-" + DateUtil.getCurrentDate() + ".apk";
        File file = new File(FileUtil.DOWNLOAD_PATH, fileName);
        if (file.exists()) {
            file.delete();
        }
        // A determinate progress dialog out of 100 that the user cannot cancel; only
        // DISMISS_PROGRESS or onError closes it.
        downloadDialog = new MaterialDialog.Builder(activity)
                .content("app下载中，请稍候")
                .progress(false, 100, true)
                .canceledOnTouchOutside(false)
                .cancelable(false)
                .show();

        // This client is separate from the app's main API client, so the progress interceptor sees
        // only this download; the 200 s read timeout leaves room for a large APK.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(20000, TimeUnit.MILLISECONDS)
                .readTimeout(200000, TimeUnit.MILLISECONDS)
                .addInterceptor(new LoggerInterceptor("HTTP", true))
                .addInterceptor(new ProgressInterceptor(new ProgressInterceptor.ProgressListener() {
                    @Override
                    public void onProgress(long bytesRead, long contentLength, boolean done) {
                        if(done) {
                            progressHandler.obtainMessage(DISMISS_PROGRESS).sendToTarget();
                        }else {
                            // The multiply comes before the divide to keep integer precision:
                            // 2,500,000 of 10,000,000 bytes gives 250,000,000 / 10,000,000 = 25.
                            int progress = (int) (bytesRead * 100L / contentLength);
                            progressHandler.obtainMessage(SHOW_PROGRESS, progress).sendToTarget();
                        }
                    }
                }))
                .build();

        // The base URL is read from NetworkSettingSp each time, so a changed server setting
        // applies to the next download.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(NetworkSettingSp.getBaseUrlAdminApp(activity))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();

        // The body is opened as a stream and written to the file on the io scheduler. Only after a
        // successful write does the result move to the main thread, where onNext installs the APK.
        retrofit.create(ISystemManageService.class)
                .downloadApk()
                .subscribeOn(Schedulers.io())
                .map(ResponseBody::byteStream)
                .observeOn(Schedulers.io())
                .doOnNext(inputStream -> {
                    // FileIOUtils reports failure by returning false; throwing here sends that
                    // failure to onError instead of onNext.
                    if (!FileIOUtils.writeFileFromIS(file,inputStream)) {
                        throw new IOException("cannot write " + file);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxKit.bindToLifecycle(view))
                .subscribe(new ResourceSubscriber<InputStream>() {

                    @Override
                    public void onNext(InputStream inputStream) {
                        // By the time this runs the file is fully written; the progress dialog is
                        // closed by the interceptor's done message, not here.
                        MyToast.successBig(R.string.download_success);
                        installApk(file,activity);
                    }

                    @Override
                    public void onError(Throwable t) {
                        Log.e("Download", "onError: ", t);
                        // This dismisses the progress dialog on failure as well, since the done
                        // message may never arrive.
                        downloadDialog.dismiss();
                        MyToast.errorBig(R.string.download_fail);
                    }


                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Carries progress from the network thread to downloadDialog. The null checks cover messages
     * that arrive before any download dialog has been built.
     */
    private Handler progressHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SHOW_PROGRESS :
                    if(downloadDialog != null) {
                        // Unboxes the Integer percentage posted by the interceptor.
                        int total = (int) msg.obj;
                        downloadDialog.setProgress(total);
                    }
                    break;
                case DISMISS_PROGRESS :
                    if(downloadDialog != null) {
                        downloadDialog.dismiss();
                    }
                    break;


            }
        }
    };

    /**
     * 安装apk
     */
    private void installApk(File updateFile, Activity context) {
        try {
            Intent installIntent = new Intent(Intent.ACTION_VIEW);
            // From API 24 the installer receives a content URI from FileProvider under the
            // authority packageName + ".fileprovider", plus a read grant; older versions pass a
            // plain file URI.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//在Android7.0 以上版本
                Uri contentUri= FileProvider.getUriForFile(context,context.getPackageName()+".fileprovider",updateFile);
                installIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                installIntent.setDataAndType(contentUri,"application/vnd.android.package-archive");
            } else {
                installIntent.setDataAndType(Uri.fromFile(updateFile), "application/vnd.android.package-archive");
            }
            context.startActivity(installIntent);
            // Finishes the calling activity after launching the installer.
            context.finish();
        } catch (Exception e) {
            // Any failure, such as an unresolvable URI or no activity to handle the intent, is
            // only logged; the user gets no toast.
            Timber.e(e);
            e.printStackTrace();
        }
    }

    /**
     * The nested holder class is initialized on the first getInstance call, which creates the
     * single instance at that point.
     */
    private static class Holder {
        private static final VersionUpdateUtil INSTANCE = new VersionUpdateUtil();
    }

    /**
     * Fields match the JSON that Gson maps from FirImApi.getLatest; all are strings and none are
     * checked.
     */
    public static class FirImModel {

        public String name;
        public String version;
        public String changelog;
        public String versionShort;
        public String build;
        public String installUrl;
        public String tencentUrl;

        @Override
        public String toString() {
            return "FirImModel{" +
                    "name='" + name + '\'' +
                    ", version='" + version + '\'' +
                    ", changelog='" + changelog + '\'' +
                    ", versionShort='" + versionShort + '\'' +
                    ", build='" + build + '\'' +
                    ", installUrl='" + installUrl + '\'' +
                    ", tecentUrl='" + tencentUrl + '\'' +
                    '}';
        }
    }

    /**
     * Gson target for FirImApi.getMessage.
     */
    public static class FirImMessageModel {
        public String type;
        public String name;
        public String desc;
        public String id;
    }

    /**
     * Retrofit endpoint declarations; the app id fills the path segment and the token is sent as
     * the api_token query parameter, relative to whatever base URL the Retrofit instance uses.
     */
    public interface FirImApi {
        /**
         * 检查更新
         *
         * @param id    应用id
         * @param token api_token
         * @return Flowable<FirImModel>
         */
        @GET("latest/{id}")
        Flowable<FirImModel> getLatest(@Path("id") String id,
                                                @Query("api_token") String token);

        /**
         * 获取应用信息
         *
         * @param id    应用id
         * @param token api_token
         * @return Flowable<FirImMessageModel>
         */
        @GET("{id}")
        Flowable<FirImMessageModel> getMessage(@Path("id") String id,
                                                        @Query("api_token") String token);
    }
}
