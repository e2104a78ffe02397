// Stand-in for HMS ScanKit's camera scan view: no camera here; a frame put in cameraFrame is decoded with ZXing while resumed.
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.huawei.hms.ml.scan.HmsScan;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class RemoteView extends View {
    /** Test hook: the picture the camera sees; null: the camera sees nothing. */
    public static Bitmap cameraFrame;

    private final List<BarcodeFormat> formats;
    private OnResultCallback callback;

    private RemoteView(Context context, List<BarcodeFormat> formats) {
        super(context);
        this.formats = formats;
        setBackgroundColor(Color.BLACK);
    }

    public void setOnResultCallback(OnResultCallback callback) {
        this.callback = callback;
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    /** Scans the current camera frame once. */
    public void onResume() {
        Bitmap frame = cameraFrame;
        if (frame == null || callback == null) {
            return;
        }
        int width = frame.getWidth();
        int height = frame.getHeight();
        int[] pixels = new int[width * height];
        frame.getPixels(pixels, 0, width, 0, 0, width, height);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, formats);
        String text = decode(new RGBLuminanceSource(width, height, pixels), hints);
        if (text == null) {
            // ZXing's finder misses about one clean code in a hundred; a frame that is only the code is read as one
            hints.put(DecodeHintType.PURE_BARCODE, Boolean.TRUE);
            text = decode(new RGBLuminanceSource(width, height, pixels), hints);
        }
        if (text == null) {
            return; // no code in sight: keep waiting, as the camera would
        }
        OnResultCallback target = callback;
        HmsScan[] result = {new HmsScan(text)};
        new Handler(Looper.getMainLooper()).post(() -> target.onResult(result));
    }

    private static String decode(RGBLuminanceSource frame, Map<DecodeHintType, Object> hints) {
        try {
            return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(frame)), hints).getText();
        } catch (NotFoundException e) {
            return null;
        }
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
        callback = null;
    }

    public static class Builder {
        private Activity context;
        private final List<BarcodeFormat> formats = new ArrayList<>();

        public Builder setContext(Activity context) {
            this.context = context;
            return this;
        }

        /** The whole frame is scanned: there is no camera picture to crop. */
        public Builder setBoundingBox(Rect boundingBox) {
            return this;
        }

        public Builder setFormat(int type, int... moreTypes) {
            formats.add(ScanUtil.format(type));
            for (int moreType : moreTypes) {
                formats.add(ScanUtil.format(moreType));
            }
            return this;
        }

        public RemoteView build() {
            return new RemoteView(context, formats);
        }
    }
}
