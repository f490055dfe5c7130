/*
 * Collects helpers for attachments and images. Suffix extraction and type checks decide whether a
 * file is shown in a photo viewer or handled another way. The photo pickers first request camera
 * and storage permissions through RxPermissions, and only then open Matisse with the given request
 * code, so the chosen images come back in the caller's result callback. There are also small list
 * and number formatting helpers.
 */
package cn.zenmerio.wbcloud.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import cn.zenmerio.mvplibrary.kit.OpenFileUtil;
import cn.zenmerio.mvplibrary.mvp.XActivity;
import cn.zenmerio.wbcloud.R;
import cn.zenmerio.wbcloud.base.MyGlideEngine;
import cn.zenmerio.wbcloud.modules.common.PhotoViewActivity;
import cn.zenmerio.wbcloud.modules.common.PhotoViewActivity2;
import cn.zenmerio.wbcloud.multitype.AnnexItem;
import cn.zenmerio.wbcloud.net.kit.UrlKit;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import es.dmoral.toasty.MyToast;

import java.text.DecimalFormat;
import java.util.List;

public class CommonUtil
{
    public static boolean isListEmpty( List data) {
        // Takes a raw List so any element type is accepted; null counts as empty.
        return data == null || data.size() <= 0;
    }

    //  格式化数字串, 带千位分隔符
    public static String formatNumberWithComma( String num) {
        // The pattern has no fraction digits, so the value is rounded half-even and grouped by
        // thousands: "1234567.89" becomes "1,234,568". A null or non-numeric string throws from
        // Double.parseDouble. Grouping symbols follow the default locale.
        String fmtStr = ",###";
        DecimalFormat decimalFormat = new DecimalFormat( fmtStr);
        return decimalFormat.format( Double.parseDouble( num));
    }



    public static void downloadAndCheckFile( XActivity activity, String filename, String url) {
        // Photo suffixes open PhotoViewActivity on the URL built by UrlKit.getUserPhoto, so url is
        // treated as an id, not a full address. Any other suffix goes to downloadFile.
        String suffix = getFileSuffix( filename);
        // 根据不同的后缀采取不同的预览方式,图片新开页面预览
        if ( isPhoto( suffix) ) {
            PhotoViewActivity.launch( activity, UrlKit.getUserPhoto( url));
        } else {
            downloadFile( activity, filename, url);
        }
    }

    public static void checkFile( XActivity activity, AnnexItem item) {
        // A remote annexUrl takes priority over a local filePath; when both are empty, nothing
        // happens.
        String suffix = getFileSuffix( item.annexName);

        if( TextUtils.isEmpty( item.annexUrl) == false) {
            // 根据不同的后缀采取不同的预览方式,图片新开页面预览
            if ( isPhoto( suffix) ) {
                // Remote images use PhotoViewActivity2, while local images below use
                // PhotoViewActivity with a true flag.
                PhotoViewActivity2.launch( activity, UrlKit.getUserPhoto( item.annexUrl));
            } else {
                downloadFile( activity, item.annexName, item.annexUrl);
            }
        }
        else if( TextUtils.isEmpty( item.filePath) == false) {
            // 如果是图片预览,如果是其他格式,调用系统应用打开
            if ( isPhoto( suffix) ) {
                PhotoViewActivity.launch( activity, item.filePath, true);
            } else {
                // 调用系统应用打开文件
                activity.startActivity( OpenFileUtil.openFile( item.filePath));
            }
        }
    }

    private static void downloadFile(XActivity activity, String filename, String url) {
    }

    /**
     * 获取文件后缀名
     */
    public static String getFileSuffix(String filename) {
        // Takes the text after the last dot, so "report.final.pdf" gives "pdf". With no dot, or
        // with a dot as the last character, the whole name comes back unchanged: "README" returns
        // "README" and "a." returns "a.". Null and empty input are also returned as they are.
        if (filename != null && filename.length() > 0) {
            int dot = filename.lastIndexOf('.');
            if ((dot > -1) && (dot < (filename.length() - 1))) {
                return filename.substring(dot + 1);
            }
        }
        return filename;
    }

    /**
     * 判断是不是图片
     */
    public static boolean isPhoto( String suffix) {
        if ( TextUtils.isEmpty( suffix) ) {
            return false;
        }

        // Matching ignores case, so "JPG" and "Png" pass. Because getFileSuffix can return a whole
        // dotless name, a file named just "png" also counts as a photo.
        if ( suffix.equalsIgnoreCase( "jpg")
            || suffix.equalsIgnoreCase( "png")
            || suffix.equalsIgnoreCase( "jpeg")
            || suffix.equalsIgnoreCase( "gif")
            || suffix.equalsIgnoreCase( "bmp")
            ) {
            return true;
        } else {
            return false;
        }
    }

    // 判断是不是允许的文件类型
    public static boolean isPermitFileType( String suffix) {
        if ( TextUtils.isEmpty( suffix) ) {
            return false;
        }

        // Accepts the same five image types as isPhoto, plus archive, office and PDF suffixes,
        // again ignoring case.
        if ( suffix.equalsIgnoreCase( "jpg")
                || suffix.equalsIgnoreCase( "png")
                || suffix.equalsIgnoreCase( "jpeg")
                || suffix.equalsIgnoreCase( "gif")
                || suffix.equalsIgnoreCase( "bmp")
            || suffix.equalsIgnoreCase( "zip")
            || suffix.equalsIgnoreCase( "rar")
            || suffix.equalsIgnoreCase( "doc")
            || suffix.equalsIgnoreCase( "docx")
            || suffix.equalsIgnoreCase( "ppt")
            || suffix.equalsIgnoreCase( "pptx")
            || suffix.equalsIgnoreCase( "xls")
            || suffix.equalsIgnoreCase( "xlsx")
            || suffix.equalsIgnoreCase( "pdf")
                ) {

            return true;
        } else {
            return false;
        }
    }

    /**
     * 请求选择照片,
     * 1. 请求权限, 未授权则提示
     * 2. 有权限,打开相册选择照片
     * @param requestCode 请求码
     */
    public static void requestPhoto( Activity activity, int requestCode) {
        // Delegates with a limit of one image.
        requestPhoto( activity, 1, requestCode);
    }

    /**
     * 请求选择照片,
     * 1. 请求权限, 未授权则提示
     * 2. 有权限,打开相册选择照片
     * @param maxCount 最大图片数
     * @param requestCode 请求码
     */
    public static void requestPhoto( Activity activity, int maxCount, int requestCode) {

        // The permission request and the picker share this activity. Matisse opens only inside the
        // subscription, after all three permissions are granted; any denial shows an error toast
        // instead.
        RxPermissions rxPermissions = new RxPermissions( activity);
        rxPermissions.request(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe( granted -> {

                    if ( granted) {
                        // capture(true) adds a camera entry to the gallery, and photos taken are
                        // stored through the FileProvider whose authority is the package name plus
                        // ".fileprovider". countable numbers each selection, and the result
                        // arrives with requestCode.
                        Matisse.from( activity)
                            .choose( MimeType.ofImage())
                            .capture( true)
                            .captureStrategy( new CaptureStrategy( true, activity.getPackageName() + ".fileprovider"))
                            .restrictOrientation( ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) // 竖屏
                            .theme( R.style.Matisse_Dracula)
                            .countable( true)
                            .maxSelectable( maxCount) // 最大图片数
                            .imageEngine( new MyGlideEngine())
                            .forResult( requestCode); // 设置作为标记的请求码
                    } else {
                        MyToast.errorBig("您没有授权该权限，请重试或在设置中打开授权");
                    }
                });
    }

    /**
     * 请求选择照片,
     * 1. 请求权限, 未授权则提示
     * 2. 有权限,打开相机和相册
     * @param requestCode 请求码
     */
    public static void takePhoto( Activity activity, int requestCode) {
        // Follows the same flow and picker settings as requestPhoto, with a fixed limit of one
        // image and the camera entry included.
        RxPermissions rxPermissions = new RxPermissions( activity);
        rxPermissions.request(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe( granted -> {

                    if ( granted) {
                        Matisse.from( activity)
                                .choose( MimeType.ofImage())
                                .capture( true)
                                .captureStrategy( new CaptureStrategy( true, activity.getPackageName() + ".fileprovider"))
                                .restrictOrientation( ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) // 竖屏
                                .theme( R.style.Matisse_Dracula)
                                .countable( true)
                                .maxSelectable( 1) // 最大图片数  只能选一张
                                .imageEngine( new MyGlideEngine())
                                .forResult( requestCode); // 设置作为标记的请求码
                    } else {
                        MyToast.errorBig("您没有授权该权限，请重试或在设置中打开授权");
                    }
                });
    }

    /**
     * 使用fragment调用时
     * 请求选择照片,
     * 1. 请求权限, 未授权则提示
     * 2. 有权限,打开相册选择照片
     * @param requestCode 请求码
     */
    public static void requestPhoto( Fragment fragment, int requestCode) {
        // Delegates with a limit of one image.
        requestPhoto( fragment, 1, requestCode);
    }

    /**
     * 请求选择照片,
     * 1. 请求权限, 未授权则提示
     * 2. 有权限,打开相册选择照片
     * @param maxCount 最大图片数
     * @param requestCode 请求码
     */
    public static void requestPhoto( Fragment fragment, int maxCount, int requestCode) {
        // Permissions are requested through the host activity, while Matisse is started from the
        // fragment, so the result returns to the fragment. The fragment must be attached, since
        // getActivity is used both here and inside the callback.
        RxPermissions rxPermissions = new RxPermissions( fragment.getActivity());
        rxPermissions.request(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe( granted -> {

                    if ( granted) {
                        Matisse.from( fragment)
                                .choose( MimeType.ofImage())
                                .capture( true)
                                .captureStrategy( new CaptureStrategy( true, fragment.getActivity().getPackageName() + ".fileprovider"))
                                .restrictOrientation( ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) // 竖屏
                                .theme( R.style.Matisse_Dracula)
                                .countable( true)
                                .maxSelectable( maxCount) // 最大图片数
                                .imageEngine( new MyGlideEngine())
                                .forResult( requestCode); // 设置作为标记的请求码
                    } else {
                        MyToast.errorBig("您没有授权该权限，请重试或在设置中打开授权");
                    }
                });
    }

}
