/*
 * Tracks download progress for image URLs by keying listeners on the URL string in a synchronized
 * map. getOkHttpClient builds one client on first use. Its network interceptor wraps each response
 * body in a ProgressResponseBody that reports byte counts to LISTENER. LISTENER turns them into a
 * percentage, passes it to the listener registered for that URL, and removes the listener once it
 * reaches 100. addListener has to run before the request so the URL is already present when bytes
 * arrive.
 */
package xyl.yoa.app.zjpbase.utils.glide.progress;

import android.text.TextUtils;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class ProgressManager {

    private static Map<String,OnProgressListener> listenersMap= Collections.synchronizedMap(new HashMap<>());
    private static OkHttpClient okHttpClient;
    private static final ProgressResponseBody.InternalProgressListener LISTENER = (url,bytesRead,totalBytes) -> {
        OnProgressListener progressListener=getProgressListener(url);
        if (progressListener!=null){
            // Example: 512 of 2048 bytes gives 0.25 × 100 = 25. With totalBytes 0, a NaN ratio
            // casts to 0, and an infinite one casts to Integer.MAX_VALUE, which counts as
            // complete.
            int percentage= (int) ((bytesRead*1.0f/totalBytes)*100);
            boolean isComplete=percentage>=100;
            progressListener.onProgress(isComplete, percentage, bytesRead,totalBytes);
            if (isComplete){
                removeListener(url);
            }
        }

    };
    private ProgressManager(){

    }

    public static OkHttpClient getOkHttpClient(){
        if (okHttpClient==null){
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            okHttpClient=builder
                    .addNetworkInterceptor(new Interceptor() {
                        @Override
                        public Response intercept(Chain chain) throws IOException {
                            Request request=chain.request();
                            Response response=chain.proceed(request);
                            // The request URL string is the key given to LISTENER, so progress
                            // reaches a listener only if this string equals the one passed to
                            // addListener.
                            return response.newBuilder()
                                    .body(new ProgressResponseBody(request.url().toString(),LISTENER,response.body()))
                                    .build();
                        }
                    })
                    .build();

        }

        return okHttpClient;
    }

    public static void addListener(String url,OnProgressListener listener){

        // Empty URLs and null listeners are ignored, so nothing is stored or notified.
        if (TextUtils.isEmpty(url)||listener==null){
            return;
        }
        listenersMap.put(url,listener);
        // Sends an immediate 1 percent, not-complete update so the caller sees loading begin
        // before any bytes arrive.
        listener.onProgress(false,1,0,0);
    }

    public static void removeListener(String url){
        if (TextUtils.isEmpty(url)){
            return;
        }
        listenersMap.remove(url);
    }

    public static OnProgressListener getProgressListener(String url){

        // An empty URL or an empty map returns null without a lookup.
        if (TextUtils.isEmpty(url)||listenersMap==null||listenersMap.size()==0){
            return null;
        }

        OnProgressListener listener=listenersMap.get(url);
        if (listener!=null){
            return listener;
        }

        return null;
    }
}
