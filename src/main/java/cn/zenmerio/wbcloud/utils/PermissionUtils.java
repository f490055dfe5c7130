/*
 * Asks for runtime permissions through RxPermissions and, once they are granted, opens either the
 * barcode scanner or the Matisse image picker. The result returns to the caller's onActivityResult
 * under the given request code. On denial, each method shows an error toast instead. Activity and
 * Fragment overloads match one to one. The Fragment ones request permissions through the host
 * activity but start the screen from the fragment so the result reaches it, which needs the
 * fragment to be attached. The short requestPhoto overloads allow one picture.
 */
package cn.zenmerio.wbcloud.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.ActivityInfo;

import androidx.fragment.app.Fragment;

import cn.zenmerio.wbcloud.R;
import cn.zenmerio.wbcloud.zxing.CaptureActivity;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import es.dmoral.toasty.MyToast;

public class PermissionUtils {
    public static void requestScan(final Activity activity, final int requestCode){
        RxPermissions rxPermissions = new RxPermissions(activity);
        // The lambda receives the user's answer, which can arrive after this method has returned,
        // so the scanner is not guaranteed to be open when the call ends.
        rxPermissions.request(Manifest.permission.CAMERA)
                .subscribe(granted -> {
                    if(granted){
                        CaptureActivity.requestScan(activity,requestCode);
                    } else {
                        MyToast.errorBig("您没有授权该权限，请重试或在设置中打开授权");
                    }
                });
    }

    public static void requestScan(final Fragment fragment, final int requestCode){
        RxPermissions rxPermissions = new RxPermissions(fragment.getActivity());
        rxPermissions.request(Manifest.permission.CAMERA)
                .subscribe(granted -> {
                    if(granted){
                        CaptureActivity.requestScan(fragment,requestCode);
                    } else {
                        MyToast.errorBig("您没有授权该权限，请重试或在设置中打开授权");
                    }
                });
    }

    public static void requestPhoto(final Activity activity, final int requestCode){
        // Delegates with a maximum of one selectable picture.
        requestPhoto(activity,1,requestCode);
    }

    public static void requestPhoto(final Activity activity,int MaxSelectPic,final int requestCode) {
        RxPermissions rxPermissions = new RxPermissions(activity);
        // When several permissions are requested together, granted is true only if all three are
        // granted; refusing any one of them shows the toast.
        rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (granted) {
                        // The picker shows only images and adds a camera entry. Photos taken there
                        // are saved through a FileProvider whose authority is the package name
                        // plus ".fileprovider", which must match a provider declared in the
                        // manifest. Picks are numbered up to MaxSelectPic, the screen stays
                        // portrait, and Glide loads the thumbnails.
                        Matisse.from(activity)
                                .choose(MimeType.ofImage())
                                .capture(true)
                                .captureStrategy(
                                        new CaptureStrategy(true, activity.getPackageName() + ".fileprovider"))
                                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                                .theme(R.style.Matisse_Dracula)
                                .countable(true)
                                .maxSelectable(MaxSelectPic)
                                .imageEngine(new GlideEngine())
                                .forResult(requestCode);
                    } else {
                        MyToast.errorBig("您没有授权该权限，请重试或在设置中打开授权");
                    }
                });
    }

    public static void requestPhoto(final Fragment fragment, final int requestCode){
        requestPhoto(fragment,1,requestCode);
    }

    public static void requestPhoto(final Fragment fragment, int MaxSelectPic, final int requestCode) {
        RxPermissions rxPermissions = new RxPermissions(fragment.getActivity());
        rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (granted) {
                        // Starting from the fragment rather than its activity sends the picker
                        // result to the fragment's onActivityResult.
                        Matisse.from(fragment)
                                .choose(MimeType.ofImage())
                                .capture(true)
                                .captureStrategy(
                                        new CaptureStrategy(true, fragment.getActivity().getPackageName() + ".fileprovider"))
                                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                                .theme(R.style.Matisse_Dracula)
                                .countable(true)
                                .maxSelectable(MaxSelectPic)
                                .imageEngine(new GlideEngine())
                                .forResult(requestCode);
                    } else {
                        MyToast.errorBig("您没有授权该权限，请重试或在设置中打开授权");
                    }
                });
    }
}
