/*
 * Callback for image load progress: completion flag, percent, byte counts.
 */
package xyl.yoa.app.zjpbase.utils.glide.progress;

/**
 * desc: glide图片加载进度监听
 */

public interface OnProgressListener {

    void onProgress(boolean isComplete, int percentage, long bytesRead, long totalBytes);

}
