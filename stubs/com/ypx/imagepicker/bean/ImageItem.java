// Stand-in for YImagePicker (com.ypx.imagepicker, not served): a picked image, by the path of its file.
package com.ypx.imagepicker.bean;

import java.io.Serializable;

public class ImageItem implements Serializable {
    private final String imageFilterPath;

    public ImageItem(String imageFilterPath) {
        this.imageFilterPath = imageFilterPath;
    }

    public String getImageFilterPath() {
        return imageFilterPath;
    }
}
