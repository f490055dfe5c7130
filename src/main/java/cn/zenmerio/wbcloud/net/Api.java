/*
 * Holds one lazily created instance that owns two Retrofit service proxies sharing one client. The
 * client has fixed timeouts, a persistent cookie jar built on the app context, and a logger that
 * also logs responses. The getters build both services on first use through initOnce, which checks
 * again under the lock. init replaces both fields, so later getter calls see the new address,
 * while callers that kept an old service go on using it.
 */
package cn.zenmerio.wbcloud.net;

import android.content.Context;

import cn.zenmerio.wbcloud.net.interceptor.LoggerInterceptor;
import cn.zenmerio.wbcloud.net.kit.UnSafeHostnameVerifier;
import cn.zenmerio.wbcloud.sharedpreference.NetworkSettingSp;
import cn.bradelin.baselibrary.kits.AppKit;

import com.zhy.http.okhttp.cookie.store.PersistentCookieStore;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's Retrofit services, built on the server address stored in NetworkSettingSp. The
 * session cookie is kept in the okhttputils PersistentCookieStore. Call init() again after the
 * address changes; the services are built on first use otherwise.
 */
public class Api {

    /**
     * In seconds; reads and writes may wait longer than connecting.
     */
    private static final long CONNECT_TIMEOUT_SECONDS = 20;
    private static final long READ_TIMEOUT_SECONDS = 60;
    private static final long WRITE_TIMEOUT_SECONDS = 60;

    /**
     * Volatile, so services assigned inside the synchronized init are seen by getters that read
     * them without the lock.
     */
    private volatile ICbswService cbswService;
    private volatile ISystemManageService systemService;

    private Api() {
    }

    public static Api getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * (Re)builds the HTTP client and the services on the currently stored server address.
     */
    public synchronized void init() {
        Context context = AppKit.getContext();

        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(CONNECT_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(READ_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(WRITE_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .cookieJar(new PersistentCookieStore(context))
                .hostnameVerifier(new UnSafeHostnameVerifier())
                .addInterceptor(new LoggerInterceptor("HTTP", true))
                .build();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(NetworkSettingSp.getApiUrl(context))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();

        cbswService = retrofit.create(ICbswService.class);
        systemService = retrofit.create(ISystemManageService.class);
    }

    public ICbswService getCbswService() {
        // Unlocked fast path; initOnce repeats the check under the lock.
        if (cbswService == null) {
            initOnce();
        }
        return cbswService;
    }

    public ISystemManageService getSystemService() {
        if (systemService == null) {
            initOnce();
        }
        return systemService;
    }

    private synchronized void initOnce() {
        // If either is null both are rebuilt, so the two services always come from the same
        // Retrofit instance.
        if (cbswService == null || systemService == null) {
            init();
        }
    }

    /**
     * Class initialisation creates INSTANCE on the first getInstance call, once, without explicit
     * locking.
     */
    private static class Holder {
        private static final Api INSTANCE = new Api();
    }
}
