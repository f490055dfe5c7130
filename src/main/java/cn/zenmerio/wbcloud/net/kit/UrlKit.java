/*
 * Builds the server addresses the app loads. It derives a second address from a business URL,
 * checks whether a string can serve as a Retrofit base URL, and formats attachment and photo URLs
 * under the API base that NetworkSettingSp stores. The Glide variants attach the login token as a
 * request header.
 */
package cn.zenmerio.wbcloud.net.kit;

import android.text.TextUtils;
import android.util.Patterns;

import cn.zenmerio.wbcloud.base.LoginSp;
import cn.zenmerio.wbcloud.sharedpreference.NetworkSettingSp;
import cn.bradelin.baselibrary.kits.AppKit;

import com.bumptech.glide.load.model.GlideUrl;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import retrofit2.Retrofit;

public class UrlKit
{

     /**
      * Public and not final, and NetworkSettingSp uses it as the fallback when no API base has
      * been saved.
      */
     public static String BASE_URL_ADMIN_APP = "http://www.training-platform.example/";

    // 根据业务的URL获取APP的URL地址
    public static String getAppUrlFromBusinessUrl( String url) {
        if ( TextUtils.isEmpty( url) ) {
            return "";
        }

        try {
            // Keeps only the scheme, host and port, dropping any path and query. With no explicit
            // port, the scheme's default port is used before adding one: an http URL with no port
            // becomes port 81, and an https URL on port 8443 becomes 8444.
            URL parsed = new URL( url);
            // 端口号+1
            return String.format( Locale.getDefault(), "%s://%s:%d", parsed.getProtocol(), parsed.getHost(), (parsed.getPort() == -1 ? parsed.getDefaultPort() : parsed.getPort())+1);
        } catch ( MalformedURLException e ) {
            e.printStackTrace();
        }

        return "";
    }

    public static boolean isValidUrl( String url) {
        if ( TextUtils.isEmpty( url) ) {
            return false;
        }

        // The pattern check alone is not enough. Building a Retrofit instance also rejects base
        // URLs whose scheme is not http or https, or whose path does not end in a slash, so a path
        // ending in api fails while api/ passes.
        if ( Patterns.WEB_URL.matcher( url).matches() == false ) {
            return false;
        }

        try {
            Retrofit retrofit = new Retrofit.Builder().baseUrl( url).build();
            return true;
        } catch ( Exception e ) {
            e.printStackTrace();
        }

        return false;
    }

    @Deprecated
    public static String getAnnexImgUrl( String id) {
        return String.format( "%s/fileUpload/authc/getFujianDetail/%s?tableName=ShFujian", NetworkSettingSp.getApiUrl( AppKit.getContext()), id);
    }

    public static String getExpertPhoto( String id) {
        // The base is placed directly before the path with no separator, so it must end in a
        // slash, as the default does. The id is inserted without URL encoding.
        return String.format( "%scommonGetAdjunct.do?type=teacher&id=%s",  NetworkSettingSp.getApiUrl( AppKit.getContext()), id);
    }

    public static String getUserPhoto( String id) {
        return String.format( "%scommonGetAdjunct.do?type=face_ts_id&id=%s",  NetworkSettingSp.getApiUrl( AppKit.getContext()), id);
    }

    public static String getLogPhoto( String id) {
        return String.format( "%scommonGetAdjunct.do?type=study_log&id=%s",  NetworkSettingSp.getApiUrl( AppKit.getContext()), id);
    }

    public static String getBasicFacePhoto( String id) {
        return String.format( "%scommonGetAdjunct.do?type=face&id=%s",  NetworkSettingSp.getApiUrl( AppKit.getContext()), id);
    }

    @Deprecated
    public static String getAnnexImgUrl(String id, String name) {
        return String.format("%s/fileUpload/authc/dfsFile/%s?filename=%s", NetworkSettingSp.getApiUrl( AppKit.getContext()), id, name);
    }

    @Deprecated
    public static String getImageUrlFromPath(String path) {
        return String.format( "%s/%s", NetworkSettingSp.getBaseUrlAdminApp( AppKit.getContext()), path);
    }

    @Deprecated
    public static String getImageServiceUrl( String path) {
        return "http://192.168.11.27:9999/" + path;
    }

    @Deprecated
    public static GlideUrl getAnnexImgUrlWithToken( String id, String name) {
        String url = String.format("%s/fileUpload/authc/dfsFile/%s?filename=%s", NetworkSettingSp.getApiUrl( AppKit.getContext()), id, name);

        // The header supplier runs when Glide asks for headers, so the token is read at load time
        // rather than when the URL is built.
        GlideUrl glideUrl = new GlideUrl( url, () ->
        {
            Map<String, String> headers = new HashMap<>();
            headers.put( "authorization-token", LoginSp.getToken( AppKit.getContext()));
            return headers;
        });
        return glideUrl;
    }

    @Deprecated
    public static GlideUrl getAnnexImgUrlWithToken( String id) {
        String url = String.format( "%s/fileUpload/authc/dfsFile/%s", NetworkSettingSp.getApiUrl( AppKit.getContext()), id);

        GlideUrl glideUrl = new GlideUrl( url, () ->
        {
            Map<String, String> headers = new HashMap<>();
            headers.put( "authorization-token", LoginSp.getToken( AppKit.getContext()));
            return headers;
        });
        return glideUrl;
    }

}
