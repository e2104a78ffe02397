/*
 * Glide bitmap transformation that rounds corners by a radius converted from dp to pixels once, at
 * construction. equals, hashCode and the disk cache key all depend on that pixel radius, so
 * instances with the same radius share cache entries.
 */
package xyl.yoa.app.zjpbase.utils.glide.transformation;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Rounds the image's corners by a radius given in dp; 0 leaves the image as it is.
 */
public class RadiusTransformation extends BitmapTransformation {
    private static final String ID = "xyl.yoa.app.zjpbase.utils.glide.transformation.RadiusTransformation";
    private final int radius;

    public RadiusTransformation(Context context, int radiusDp) {
        // Example: 8 dp at density 2.75 gives Math.round(22.0), which is 22 px.
        this.radius = Math.round(radiusDp * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // A radius of zero or less returns the input bitmap unchanged.
        return radius > 0 ? TransformationUtils.roundedCorners(pool, toTransform, radius) : toTransform;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RadiusTransformation && ((RadiusTransformation) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() + radius;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The key is the class name followed by the radius, so radius 22 and radius 2 give
        // different keys.
        messageDigest.update((ID + radius).getBytes(StandardCharsets.UTF_8));
    }
}
