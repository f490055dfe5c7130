/*
 * Static accessors over one private SharedPreferences file. Every method opens it through prefs,
 * and writes use apply, so they return before the data reaches disk. The login result is stored as
 * a Gson JSON string and read back into a LoginModel, and getToken is built on getLoginData.
 * Readers fall back to defaults (false, empty, or true for the guide state) when a key was never
 * written.
 */
package cn.zenmerio.wbcloud.base;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import cn.zenmerio.wbcloud.bean.LoginModel;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.HashSet;
import java.util.Set;

/**
 * Login data kept in SharedPreferences: the logged-in flag, the login result (with its token),
 * the last user name, the permission set, and the guide-page state.
 */
public class LoginSp {

    private static final String PREFS_NAME = "login_setting";

    private static final String KEY_LOGIN_STATE = "LoginState";
    private static final String KEY_LOGIN_DATA = "LoginData";
    private static final String KEY_USERNAME = "Username";
    private static final String KEY_PERMISSION = "Permission";
    private static final String KEY_GUIDE_STATE = "GuideState";
    private static final String KEY_VERSION_CODE = "VersionCode";

    private static SharedPreferences prefs(Context context) {
        // MODE_PRIVATE keeps the file readable only by this app. Every call uses the same file
        // name, so all keys live in one file.
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static boolean getLoginState(Context context) {
        return prefs(context).getBoolean(KEY_LOGIN_STATE, false);
    }

    public static void setLoginState(Context context, boolean isLogin) {
        prefs(context).edit().putBoolean(KEY_LOGIN_STATE, isLogin).apply();
    }

    /**
     * Stores the whole login result as JSON.
     */
    public static void saveLogin(Context context, LoginModel loginModel) {
        // A null model is written as the JSON text "null", which getLoginData turns back into an
        // empty LoginModel.
        prefs(context).edit().putString(KEY_LOGIN_DATA, new Gson().toJson(loginModel)).apply();
    }

    /**
     * The stored login result; an empty LoginModel (all fields null) when none was stored or it
     * cannot be read, never null.
     */
    public static LoginModel getLoginData(Context context) {
        String json = prefs(context).getString(KEY_LOGIN_DATA, null);
        // Missing or empty JSON skips parsing. A stored "{}" parses to a LoginModel whose fields
        // are all null, so getToken then returns "".
        if (!TextUtils.isEmpty(json)) {
            try {
                LoginModel model = new Gson().fromJson(json, LoginModel.class);
                if (model != null) {
                    return model;
                }
            } catch (JsonSyntaxException ignored) {
                // Unreadable data counts as no login data.
            }
        }
        return new LoginModel();
    }

    /**
     * The token of the stored login result, "" when there is none. Sent as "authorization-token".
     */
    public static String getToken(Context context) {
        // Built on getLoginData, so the stored JSON is parsed again on every call.
        String token = getLoginData(context).getToken();
        return token == null ? "" : token;
    }

    /**
     * Keeps the user name to pre-fill the login form. The password is not stored.
     */
    public static void saveUser(Context context, String username, String password) {
        prefs(context).edit().putString(KEY_USERNAME, username).apply();
    }

    public static String getUsername(Context context) {
        // Returns "" when no user name was saved, so callers can use the value directly.
        return prefs(context).getString(KEY_USERNAME, "");
    }

    /**
     * A copy of the stored permission set, empty by default.
     */
    public static Set<String> getPermissionSet(Context context) {
        // The copy is needed because callers must not modify the set returned by getStringSet.
        return new HashSet<>(prefs(context).getStringSet(KEY_PERMISSION, new HashSet<>()));
    }

    /**
     * true (the default) means the guide pages still have to be shown.
     */
    public static boolean getGuideState(Context context) {
        return prefs(context).getBoolean(KEY_GUIDE_STATE, true);
    }

    public static void setGuideState(Context context, boolean needGuide) {
        prefs(context).edit().putBoolean(KEY_GUIDE_STATE, needGuide).apply();
    }

    public static void saveVersionCode(Context context, int versionCode) {
        prefs(context).edit().putInt(KEY_VERSION_CODE, versionCode).apply();
    }
}
