package xyl.yoa.app.zjpbase.ui.pictrueselector.utils;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.lalifa.extension.GlideImageEngine;
import com.luck.picture.lib.basic.IBridgeViewLifecycle;
import com.luck.picture.lib.basic.PictureSelectionCameraModel;
import com.luck.picture.lib.basic.PictureSelectionModel;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import top.zibin.luban.Luban;
import top.zibin.luban.OnNewCompressListener;

/**
 * Opens PictureSelector's gallery, camera and preview. Picks come back to the activity's
 * onActivityResult with PictureConfig.CHOOSE_REQUEST (gallery) or REQUEST_CAMERA (camera). The
 * build has no crop engine, so the crop arguments are not acted on.
 */
public class PictureSelectUtils {
    private final Context context;

    private PictureSelectUtils(Context context) {
        this.context = context;
    }

    public static PictureSelectUtils getInstance(Context context) {
        return new PictureSelectUtils(context);
    }

    public void openPicture(List<LocalMedia> selectedList, int maxSelectNum, int chooseMode, boolean isCrop, boolean isCircleCrop,
                            int aspectRatioX, int aspectRatioY, boolean isCompress, boolean isGif) {
        PictureSelectionModel model = PictureSelector.create(context).openGallery(chooseMode)
                .setImageEngine(GlideImageEngine.INSTANCE)
                .setMaxSelectNum(maxSelectNum)
                .isGif(isGif);
        if (selectedList != null) {
            model.setSelectedData(selectedList);
        }
        if (isCompress) {
            model.setCompressEngine(COMPRESS);
        }
        model.forResult(PictureConfig.CHOOSE_REQUEST);
    }

    public void openCamera(List<LocalMedia> selectedList, int maxSelectNum, boolean isCrop, int aspectRatioX, int aspectRatioY,
                           boolean isCompress, int chooseMode) {
        PictureSelectionCameraModel model = PictureSelector.create(context).openCamera(chooseMode);
        if (selectedList != null) {
            model.setSelectedData(selectedList);
        }
        if (isCompress) {
            model.setCompressEngine(COMPRESS);
        }
        model.forResultActivity(PictureConfig.REQUEST_CAMERA);
    }

    /**
     * Preview of a picked-image grid, zooming from its cells, with delete. The preview deletes from
     * its own copy; the listener removes the same position from the caller's list.
     */
    public void openPreview(List<LocalMedia> list, RecyclerView recyclerView, int position, int chooseMode,
                            OnExternalPreviewEventListener listener) {
        PictureSelector.create(context).openPreview()
                .setImageEngine(GlideImageEngine.INSTANCE)
                .isPreviewZoomEffect(true, recyclerView)
                .setExternalPreviewEventListener(listener)
                .startActivityPreview(position, true, new ArrayList<>(list));
    }

    /**
     * Preview with no delete.
     */
    public void openPreview1(ArrayList<LocalMedia> list, int position, int chooseMode, OnExternalPreviewEventListener listener) {
        PictureSelector.create(context).openPreview()
                .setImageEngine(GlideImageEngine.INSTANCE)
                .setExternalPreviewEventListener(listener)
                .startActivityPreview(position, false, list);
    }

    /**
     * Preview with no delete, telling the caller when the preview view is made and destroyed.
     */
    public void openPreview2(ArrayList<LocalMedia> list, int position, int chooseMode, OnExternalPreviewEventListener listener,
                             IBridgeViewLifecycle lifecycle) {
        PictureSelector.create(context).openPreview()
                .setImageEngine(GlideImageEngine.INSTANCE)
                .setExternalPreviewEventListener(listener)
                .setAttachViewLifecycle(lifecycle)
                .startActivityPreview(position, false, list);
    }

    /**
     * Luban compression; files under 100 KB stay as they are. A failed file keeps no compress path.
     */
    private static final CompressFileEngine COMPRESS = (context, source, call) ->
            Luban.with(context).load(source).ignoreBy(100).setCompressListener(new OnNewCompressListener() {
                @Override
                public void onStart() {
                }

                @Override
                public void onSuccess(String source, File compressFile) {
                    call.onCallback(source, compressFile.getAbsolutePath());
                }

                @Override
                public void onError(String source, Throwable e) {
                    call.onCallback(source, null);
                }
            }).launch();
}
