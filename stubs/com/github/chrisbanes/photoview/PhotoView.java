// Stand-in for PhotoView (com.github.chrisbanes.photoview, not served): the zoomable image view that PictureSelector
// (served) carries under its own package.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;

public class PhotoView extends com.luck.picture.lib.photoview.PhotoView {
    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
