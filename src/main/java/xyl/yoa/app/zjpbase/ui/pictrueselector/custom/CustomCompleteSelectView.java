/*
 * Keeps PictureSelector's CompleteSelectView behaviour but overrides inflateLayout so the view's
 * children come from the app's own layout resource.
 */
package xyl.yoa.app.zjpbase.ui.pictrueselector.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.luck.picture.lib.widget.CompleteSelectView;

import xyl.yoa.app.R;

/**
 * The picture selector's "done (n)" button drawn from the app's own layout.
 */
public class CustomCompleteSelectView extends CompleteSelectView {

    public CustomCompleteSelectView(Context context) {
        super(context);
    }

    public CustomCompleteSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void inflateLayout() {
        // With a non-null root and no attach flag, the inflated views are added as children of
        // this view.
        LayoutInflater.from(getContext()).inflate(R.layout.app_pictureselector_custom_complete_selected_layout, this);
    }
}
