/*
 * Wraps every call of the client: the request is logged, the chain proceeds, and the response is
 * logged after it returns and is then handed back unchanged. isText decides per body whether its
 * content is read. Request bodies are written into a separate buffer and response bodies are
 * peeked, so neither consumes what the caller reads. All output goes to Log.d under one tag.
 */
package cn.zenmerio.wbcloud.net.interceptor;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

/**
 * Logs each request (method, url, headers, text body) and, when showResponse is set, each
 * response (code, url, text body). Bodies that are not text (images, the APK) are never read,
 * so downloads stream unchanged.
 */
public class LoggerInterceptor implements Interceptor {

    private final String tag;
    private final boolean showResponse;

    public LoggerInterceptor(String tag, boolean showResponse) {
        this.tag = tag;
        this.showResponse = showResponse;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        logRequest(request);
        // Exceptions from proceed pass straight through, so a failed call logs only its request.
        Response response = chain.proceed(request);
        if (showResponse) {
            logResponse(response);
        }
        return response;
    }

    private void logRequest(Request request) {
        Log.d(tag, "--> " + request.method() + " " + request.url());
        if (request.headers().size() > 0) {
            Log.d(tag, "headers: " + request.headers());
        }
        RequestBody body = request.body();
        if (body == null) {
            return;
        }
        MediaType mediaType = body.contentType();
        if (isText(mediaType)) {
            try {
                Buffer buffer = new Buffer();
                // The body is written into a separate Buffer for logging and read back as UTF-8.
                body.writeTo(buffer);
                Log.d(tag, "body: " + buffer.readUtf8());
            } catch (IOException e) {
                // A body that cannot be written is noted, and the request still goes on.
                Log.d(tag, "body: (unreadable) " + e.getMessage());
            }
        } else {
            Log.d(tag, "body: (" + mediaType + ", not logged)");
        }
    }

    private void logResponse(Response response) throws IOException {
        Log.d(tag, "<-- " + response.code() + " " + response.message() + " " + response.request().url());
        ResponseBody body = response.body();
        if (body == null) {
            return;
        }
        MediaType mediaType = body.contentType();
        // peekBody with Long.MAX_VALUE copies the whole text body into memory, however large it
        // is.
        if (isText(mediaType)) {
            // peekBody copies the body, so the caller can still read it.
            Log.d(tag, "body: " + response.peekBody(Long.MAX_VALUE).string());
        } else {
            Log.d(tag, "body: (" + mediaType + ", not logged)");
        }
    }

    private static boolean isText(MediaType mediaType) {
        // A body with no declared content type is treated as not text.
        if (mediaType == null) {
            return false;
        }
        // "text/plain" matches by type and "application/json; charset=utf-8" by subtype.
        // "image/png" and "multipart/form-data" match nothing and are not logged.
        if ("text".equals(mediaType.type())) {
            return true;
        }
        String subtype = mediaType.subtype();
        return subtype.contains("json")
                || subtype.contains("xml")
                || subtype.contains("html")
                || subtype.equals("x-www-form-urlencoded");
    }
}
