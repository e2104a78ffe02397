/*
 * Adds nothing to PictureSelector's PreviewTitleBar beyond the context and context-plus-attributes
 * constructors, both passed straight to the library class.
 */
package xyl.yoa.app.zjpbase.ui.pictrueselector.custom;

import android.content.Context;
import android.util.AttributeSet;

import com.luck.picture.lib.widget.PreviewTitleBar;

/**
 * Title bar of the app's picture preview page.
 */
public class CustomPreviewTitleBar extends PreviewTitleBar {

    public CustomPreviewTitleBar(Context context) {
        super(context);
    }

    public CustomPreviewTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
