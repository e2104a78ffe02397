/*
 * Wraps an OkHttp response body so every read from its source reports, under the URL given at
 * construction, the running byte count and the wrapped body's length. Type and length come
 * straight from the wrapped body; source builds one counting source over it and returns that same
 * buffered source on later calls.
 */
package xyl.yoa.app.zjpbase.utils.glide.progress;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

/**
 * Wraps a response body and reports, under the request URL, how many bytes have been read.
 */
public class ProgressResponseBody extends ResponseBody {

    public interface InternalProgressListener {
        void onProgress(String url, long bytesRead, long totalBytes);
    }

    private final String url;
    private final InternalProgressListener listener;
    private final ResponseBody responseBody;
    private BufferedSource bufferedSource;

    public ProgressResponseBody(String url, InternalProgressListener listener, ResponseBody responseBody) {
        this.url = url;
        this.listener = listener;
        this.responseBody = responseBody;
    }

    @Override
    public MediaType contentType() {
        return responseBody.contentType();
    }

    @Override
    public long contentLength() {
        return responseBody.contentLength();
    }

    @Override
    public BufferedSource source() {
        // Built once and reused, so a second call does not restart the running count.
        if (bufferedSource == null) {
            bufferedSource = Okio.buffer(source(responseBody.source()));
        }
        return bufferedSource;
    }

    private Source source(Source source) {
        return new ForwardingSource(source) {
            long totalBytesRead = 0L;

            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                long bytesRead = super.read(sink, byteCount);
                // A read of -1 marks end of stream and adds nothing, but the listener is still
                // told the final total.
                totalBytesRead += bytesRead != -1 ? bytesRead : 0;
                if (listener != null) {
                    // OkHttp reports -1 as the length when it is unknown, and that value is passed
                    // on unchanged.
                    listener.onProgress(url, totalBytesRead, contentLength());
                }
                return bytesRead;
            }
        };
    }
}
