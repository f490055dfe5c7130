// Stand-in for okhttputils (com.zhy:okhttputils) PersistentCookieStore, which the registry does not
// serve. Only the members the app uses, plus okhttp3.CookieJar so that it can be an OkHttpClient's
// cookie jar.
package com.zhy.http.okhttp.cookie.store;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * Cookie jar kept in SharedPreferences. Every {@link #loadForRequest(HttpUrl)} reads the stored
 * cookies again, so all instances share one state: {@link #removeAll()} on any instance drops the
 * session for the others too. Cookies without an expiry date are kept like persistent ones.
 */
public class PersistentCookieStore implements CookieJar {

    private static final String PREFS_NAME = "CookiePrefsFile";
    private static final String KEY_PREFIX = "cookie_";

    private final SharedPreferences prefs;

    public PersistentCookieStore(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    @Override
    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        SharedPreferences.Editor editor = prefs.edit();
        long now = System.currentTimeMillis();
        for (Cookie cookie : cookies) {
            String key = key(cookie);
            if (cookie.persistent() && cookie.expiresAt() <= now) {
                editor.remove(key); // the server deletes the cookie
            } else {
                editor.putString(key, encode(cookie));
            }
        }
        editor.apply();
    }

    @Override
    public List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> result = new ArrayList<>();
        List<String> expired = new ArrayList<>();
        long now = System.currentTimeMillis();
        // okhttputils loads the stored cookies into a memory map once, when the store is built,
        // and answers requests from that map. This stub instead reads SharedPreferences again on
        // every request.
        for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
            if (!entry.getKey().startsWith(KEY_PREFIX) || !(entry.getValue() instanceof String)) {
                continue;
            }
            Cookie cookie = decode((String) entry.getValue());
            if (cookie == null || (cookie.persistent() && cookie.expiresAt() <= now)) {
                expired.add(entry.getKey());
            } else if (cookie.matches(url)) {
                result.add(cookie);
            }
        }
        if (!expired.isEmpty()) {
            SharedPreferences.Editor editor = prefs.edit();
            for (String key : expired) {
                editor.remove(key);
            }
            editor.apply();
        }
        return result;
    }

    /**
     * Deletes every stored cookie.
     *
     * @return whether the change was written
     */
    public boolean removeAll() {
        return prefs.edit().clear().commit();
    }

    private static String key(Cookie cookie) {
        return KEY_PREFIX + cookie.name() + "|" + cookie.domain() + "|" + cookie.path();
    }

    private static String encode(Cookie cookie) {
        try {
            JSONObject json = new JSONObject();
            json.put("name", cookie.name());
            json.put("value", cookie.value());
            json.put("persistent", cookie.persistent());
            json.put("expiresAt", cookie.expiresAt());
            json.put("domain", cookie.domain());
            json.put("hostOnly", cookie.hostOnly());
            json.put("path", cookie.path());
            json.put("secure", cookie.secure());
            json.put("httpOnly", cookie.httpOnly());
            return json.toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Cookie decode(String stored) {
        try {
            JSONObject json = new JSONObject(stored);
            Cookie.Builder builder = new Cookie.Builder()
                    .name(json.getString("name"))
                    .value(json.getString("value"))
                    .path(json.getString("path"));
            if (json.getBoolean("persistent")) {
                builder.expiresAt(json.getLong("expiresAt"));
            }
            if (json.getBoolean("hostOnly")) {
                builder.hostOnlyDomain(json.getString("domain"));
            } else {
                builder.domain(json.getString("domain"));
            }
            if (json.getBoolean("secure")) {
                builder.secure();
            }
            if (json.getBoolean("httpOnly")) {
                builder.httpOnly();
            }
            return builder.build();
        } catch (JSONException | IllegalArgumentException e) {
            return null;
        }
    }
}
