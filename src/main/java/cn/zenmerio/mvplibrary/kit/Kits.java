package cn.zenmerio.mvplibrary.kit;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class Kits {

    /**
     * Version of the installed app, read from PackageManager.
     */
    public static class Package {

        /**
         * 0 when the package info cannot be read.
         */
        @SuppressWarnings("deprecation")
        public static int getVersionCode(Context context) {
            PackageInfo info = getPackageInfo(context);
            return info == null ? 0 : info.versionCode;
        }

        /**
         * "" when the package info cannot be read.
         */
        public static String getVersionName(Context context) {
            PackageInfo info = getPackageInfo(context);
            return info == null || info.versionName == null ? "" : info.versionName;
        }

        private static PackageInfo getPackageInfo(Context context) {
            try {
                return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {
                return null;
            }
        }
    }
}
