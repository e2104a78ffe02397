// Stand-in for Umeng's share picture (from a URL, a drawable or a bitmap); no share ever sends it.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

public class UMImage {
    public UMImage(Context context, String url) {
    }

    public UMImage(Context context, int drawableId) {
    }

    public UMImage(Context context, Bitmap bitmap) {
    }
}
