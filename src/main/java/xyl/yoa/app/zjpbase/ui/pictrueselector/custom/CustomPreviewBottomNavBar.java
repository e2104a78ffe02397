/*
 * Adds nothing to PictureSelector's PreviewBottomNavBar beyond the context and
 * context-plus-attributes constructors, both passed straight to the library class.
 */
package xyl.yoa.app.zjpbase.ui.pictrueselector.custom;

import android.content.Context;
import android.util.AttributeSet;

import com.luck.picture.lib.widget.PreviewBottomNavBar;

/**
 * Bottom bar of the app's picture preview page.
 */
public class CustomPreviewBottomNavBar extends PreviewBottomNavBar {

    public CustomPreviewBottomNavBar(Context context) {
        super(context);
    }

    public CustomPreviewBottomNavBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
