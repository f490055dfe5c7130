/*
 * Wraps every response body that has one in a counting body, so the listener learns the running
 * byte total as the caller reads it, not as the network delivers it. intercept swaps the body
 * after chain.proceed returns. ProgressResponseBody builds one buffered source over the original
 * body, and its ForwardingSource adds up what each read returns. The listener is called on
 * whatever thread reads the body, once per underlying read.
 */
package cn.zenmerio.wbcloud.net.interceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;

/**
 * Reports how much of each response body has been read, as the caller reads it.
 */
public class ProgressInterceptor implements Interceptor {

    public interface ProgressListener {
        /**
         * @param contentLength -1 when the server sent no length
         * @param done          true once the body has been read to its end
         */
        void onProgress(long bytesRead, long contentLength, boolean done);
    }

    /**
     * Shared by every body this interceptor wraps, so one listener sees the reads of all
     * responses.
     */
    private final ProgressListener listener;

    public ProgressInterceptor(ProgressListener listener) {
        this.listener = listener;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        ResponseBody body = response.body();
        // A response without a body has nothing to count and goes back unchanged.
        if (body == null) {
            return response;
        }
        return response.newBuilder()
                .body(new ProgressResponseBody(body, listener))
                .build();
    }

    private static class ProgressResponseBody extends ResponseBody {

        private final ResponseBody body;
        private final ProgressListener listener;
        private BufferedSource source;

        ProgressResponseBody(ResponseBody body, ProgressListener listener) {
            this.body = body;
            this.listener = listener;
        }

        @Override
        public MediaType contentType() {
            return body.contentType();
        }

        @Override
        public long contentLength() {
            return body.contentLength();
        }

        @Override
        public BufferedSource source() {
            // Built once and kept, so repeated source() calls share one buffer and one running
            // total; a fresh wrapper on each call would restart the count at zero.
            if (source == null) {
                source = Okio.buffer(new ForwardingSource(body.source()) {
                    private long totalBytesRead;

                    @Override
                    public long read(Buffer sink, long byteCount) throws IOException {
                        long bytesRead = super.read(sink, byteCount);
                        // End of stream is -1, which reports done without adding to the total;
                        // every read that meets the end reports done again.
                        boolean done = bytesRead == -1;
                        if (!done) {
                            totalBytesRead += bytesRead;
                        }
                        listener.onProgress(totalBytesRead, contentLength(), done);
                        return bytesRead;
                    }
                });
            }
            return source;
        }
    }
}
