package xyl.yoa.app.zjpbase.ui.pictrueselector.utils;

import android.content.Context;
import android.net.Uri;
import android.view.ViewGroup;

import com.lalifa.extension.GlideImageEngine;
import com.luck.picture.lib.basic.IBridgeViewLifecycle;
import com.luck.picture.lib.basic.PictureSelectionPreviewModel;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import top.zibin.luban.Luban;
import top.zibin.luban.OnNewCompressListener;

/**
 * Opens the picture selector for an Activity. The gallery answers onActivityResult with
 * PictureConfig.CHOOSE_REQUEST, the camera with PictureConfig.REQUEST_CAMERA; picked images carry a
 * compressed copy (compressPath). No crop engine is set, so the crop and count arguments of the camera
 * and the crop arguments of the gallery change nothing.
 */
public class PictureSelectUtils {
    private final Context context;

    private PictureSelectUtils(Context context) {
        this.context = context;
    }

    public static PictureSelectUtils getInstance(Context context) {
        return new PictureSelectUtils(context);
    }

    public void openPicture(List<LocalMedia> selectList, int maxSelectNum, int chooseMode, boolean isCrop,
                            boolean isCircleCrop, int aspectRatioX, int aspectRatioY, boolean isDisplayCamera,
                            boolean isGif) {
        PictureSelector.create(context)
                .openGallery(chooseMode)
                .setImageEngine(GlideImageEngine.INSTANCE)
                .setCompressEngine(new LubanCompressEngine())
                .setSelectedData(selectList == null ? new ArrayList<>() : selectList)
                .setMaxSelectNum(maxSelectNum)
                .isDisplayCamera(isDisplayCamera)
                .isGif(isGif)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    public void openCamera(List<LocalMedia> selectList, int maxSelectNum, boolean isCrop, int aspectRatioX,
                           int aspectRatioY, boolean isCompress, int chooseMode) {
        PictureSelector.create(context)
                .openCamera(chooseMode)
                .setCompressEngine(isCompress ? new LubanCompressEngine() : null)
                .setSelectedData(selectList == null ? new ArrayList<>() : selectList)
                .forResultActivity(PictureConfig.REQUEST_CAMERA);
    }

    /** Preview that zooms out of the tapped cell of recyclerView and offers deletion. */
    public void openPreview(List<LocalMedia> list, ViewGroup recyclerView, int position, int chooseMode,
                            OnExternalPreviewEventListener listener) {
        preview(listener).isPreviewZoomEffect(true, recyclerView)
                .startActivityPreview(position, true, new ArrayList<>(list));
    }

    public void openPreview1(List<LocalMedia> list, int position, int chooseMode, OnExternalPreviewEventListener listener) {
        preview(listener).startActivityPreview(position, false, new ArrayList<>(list));
    }

    public void openPreview2(List<LocalMedia> list, int position, int chooseMode, OnExternalPreviewEventListener listener,
                             IBridgeViewLifecycle viewLifecycle) {
        preview(listener).setAttachViewLifecycle(viewLifecycle)
                .startActivityPreview(position, false, new ArrayList<>(list));
    }

    private PictureSelectionPreviewModel preview(OnExternalPreviewEventListener listener) {
        return PictureSelector.create(context)
                .openPreview()
                .setImageEngine(GlideImageEngine.INSTANCE)
                .setExternalPreviewEventListener(listener);
    }

    private static class LubanCompressEngine implements CompressFileEngine {
        @Override
        public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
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
    }
}
