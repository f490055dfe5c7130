package cn.zenmerio.wbcloud.sharedpreference;

import android.content.Context;
import android.content.SharedPreferences;

import cn.zenmerio.wbcloud.net.Api;
import cn.zenmerio.wbcloud.net.kit.UrlKit;

public class NetworkSettingSp
{
    public static final String PREFS_NAME = "network_setting_" +"platform";

    /**
     * 保存API BASE URL
     *
     * @param context Context
     * @param url     API BASE URL
     */
    public static void saveApiUrl( Context context, String url)
    {
        // apply() makes the new value visible to later reads at once, so Api.init() runs with the
        // new URL already stored.
        SharedPreferences.Editor editor = context.getSharedPreferences( NetworkSettingSp.PREFS_NAME, Context.MODE_PRIVATE).edit();
        editor.putString( "ApiBaseUrl", url).apply();
        Api.getInstance().init();
    }


    /**
     * 获取API BASE URL
     *
     * @param context Context
     */
    public static String getApiUrl( Context context)
    {
        SharedPreferences prefs = context.getSharedPreferences( NetworkSettingSp.PREFS_NAME, Context.MODE_PRIVATE);
        return prefs.getString( "ApiBaseUrl", UrlKit.BASE_URL_ADMIN_APP);
    }

    /**
     * 保存API BASE URL
     *
     * @param context Context
     * @param url     API BASE URL
     */
    public static void put( Context context, String url)
    {
        // Writes the same key as saveApiUrl but does not reinitialise Api.
        SharedPreferences.Editor editor = context.getSharedPreferences( NetworkSettingSp.PREFS_NAME, Context.MODE_PRIVATE).edit();
        editor.putString( "ApiBaseUrl", url).apply();
    }

    /**
     * 获取API BASE URL
     *
     * @param context Context
     */
    public static String getBaseUrlAdminApp( Context context)
    {
        // Same key and default as getApiUrl, so both always return the same value.
        SharedPreferences prefs = context.getSharedPreferences( NetworkSettingSp.PREFS_NAME, Context.MODE_PRIVATE);
        return prefs.getString( "ApiBaseUrl", UrlKit.BASE_URL_ADMIN_APP);
    }
}
