/*
 * Lets the user report a forum post identified by the bbsId intent extra. The user picks a reason
 * from a popup list, may type extra text, and may choose up to selectMax images after a permission
 * check. With no images, submit sends the report straight to the presenter. With images, the files
 * are uploaded first, and uploads_public_addArrBagImg then sends the report with the returned
 * strings joined by commas. Picker results come back in onActivityResult and replace the adapter's
 * list through analyticalSelectResults. When the presenter reports success in system_bbs_expose,
 * an event tagged "PostReportActivity" is posted and the screen closes.
 */
package xyl.yoa.app.zjpbase.ui.main.luntan.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.permissions.permission.PermissionLists;
import com.hjq.permissions.permission.base.IPermission;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.MediaExtraInfo;
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener;
import com.luck.picture.lib.utils.DensityUtil;
import com.luck.picture.lib.utils.MediaUtils;
import com.luck.picture.lib.utils.PictureFileUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.simple.eventbus.EventBus;

import xyl.yoa.app.R;
import xyl.yoa.app.databinding.AppActivityPostReportBinding;
import xyl.yoa.app.zjpbase.base.mvp.BaseMvpActivity;
import xyl.yoa.app.zjpbase.contract.IContract;
import xyl.yoa.app.zjpbase.listener.OnThrottleClickListener;
import xyl.yoa.app.zjpbase.ui.dialog.CustomReportReasonPopup;
import xyl.yoa.app.zjpbase.ui.main.luntan.presenter.PostReportPresenter;
import xyl.yoa.app.zjpbase.ui.pictrueselector.adapter.AddGridImageAdapter;
import xyl.yoa.app.zjpbase.ui.pictrueselector.layoutmanager.FullyGridLayoutManager;
import xyl.yoa.app.zjpbase.ui.pictrueselector.utils.PictureSelectUtils;
import xyl.yoa.app.zjpbase.utils.CommonUtil;
import xyl.yoa.app.zjpbase.utils.LogUtils;
import xyl.yoa.app.zjpbase.utils.xxpermissions.PermissionDescription;
import xyl.yoa.app.zjpbase.utils.xxpermissions.PermissionInterceptor;

/**
 * 帖子举报
 */

public class PostReportActivity extends BaseMvpActivity<AppActivityPostReportBinding, PostReportPresenter> implements IContract.IPostReport.View {

    /**
     * reason stays null until a choice is made in the popup, and submit refuses to send while it
     * is null or blank. bbsId is read once from the intent and sent unchanged with every report.
     */
    private String reason, bbsId;

    /**
     * Built on the first tap of the reason row and reused afterwards, so the reason listener is
     * attached only once.
     */
    private CustomReportReasonPopup popupView;

    /**
     * Its datas list holds the selected images; the count label, the preview, the picker and
     * submit all read that same list.
     */
    private AddGridImageAdapter imageAdapter;
    /**
     * Passed to the adapter and the picker as the upper limit, and compared against the result
     * size in analyticalSelectResults.
     */
    private int selectMax = 9;//图片最大张数

    //设置状态栏
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Gives the top placeholder view the status bar height so the content starts below the
        // bar.
        mImmersionBar.statusBarView(binding.topView);
        initWhiteStatusBar();
    }

    //设置沉浸式
    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    @Override
    public boolean isEventBusEnable() {
        // This screen only posts events, in system_bbs_expose, and declares no handlers of its
        // own.
        return false;
    }

    @Override
    protected AppActivityPostReportBinding getViewBinding() {
        return AppActivityPostReportBinding.inflate(getLayoutInflater());
    }

    @Override
    public int getLayoutResId() {
        return R.layout.app_activity_post_report;
    }

    @Override
    protected void initInject() {
        // Fills mPresenter, which the submit button and the upload callback call into.
        getActivityComponent().inject(this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {


        // Stays null if the caller left out the extra, and is then put into the request map as
        // null.
        bbsId = getIntent().getStringExtra("bbsId");

        binding.ivBack.setOnClickListener(v -> finish());

        binding.llReason.setOnClickListener(v -> {
            if (popupView == null) {
                // Anchored at viewLine and set not to raise the keyboard when it opens.
                popupView = (CustomReportReasonPopup) new XPopup.Builder(mContext)
                        .atView(binding.viewLine)
                        .autoOpenSoftInput(false)
                        .setPopupCallback(new SimpleCallback() {
                            @Override
                            public void onShow(BasePopupView popupView) {

                            }

                            @Override
                            public void onDismiss(BasePopupView popupView) {

                            }
                        })
                        .asCustom(new CustomReportReasonPopup(mContext));
                popupView.setAdapterInterface(new CustomReportReasonPopup.PopupInterface() {

                    @Override
                    public void select(String reason) {
                        Logger.e(reason);
                        // Qualified with PostReportActivity.this because the callback parameter of
                        // the same name shadows the field.
                        PostReportActivity.this.reason = reason;
                        binding.tvReason.setText(PostReportActivity.this.reason);
                    }
                });
            }

            popupView.show();
        });

        binding.tvRightTitle.setOnClickListener(new OnThrottleClickListener() {
            @Override
            protected void onThrottleClick(View v) {
                // isTrimEmpty treats null, empty and whitespace-only text alike, so a reason of "
                // " counts as not chosen.
                if (StringUtils.isTrimEmpty(reason)) {
                    onShowToast("请选择举报原因");
                } else {
                    if (imageAdapter.datas.size() == 0) {
                        //没有选择图片
                        mPresenter.system_bbs_expose(new HashMap<String, Object>() {{
                            put("bbsId", bbsId);
                            put("reason", reason);
                            if (!StringUtils.isTrimEmpty(binding.etContent.getText().toString())) {
                                put("content", binding.etContent.getText().toString());
                            }
                        }});
                    } else {
                        List<File> fileList = new ArrayList<>();
                        for (int i = 0; i < imageAdapter.datas.size(); i++) {
                            // Prefers the compressed file and falls back to the real path; an item
                            // whose compress path is blank uploads its original file.
                            if (StringUtils.isTrimEmpty(imageAdapter.datas.get(i).getCompressPath())) {
                                fileList.add(new File(imageAdapter.datas.get(i).getRealPath()));
                            } else {
                                fileList.add(new File(imageAdapter.datas.get(i).getCompressPath()));
                            }
                        }

                        // Loading is shown before the upload starts; the report itself is sent
                        // later from uploads_public_addArrBagImg.
                        onShowLoadingContent();
                        mPresenter.uploads_public_addArrBagImg(fileList, new HashMap<>());
                    }
                }
            }
        });

        // Created after the submit listener is set up, which works because that listener only
        // reads imageAdapter when clicked.
        imageAdapter = new AddGridImageAdapter(mContext, selectMax);
        imageAdapter.setOnItemClickListener(new AddGridImageAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(View v, int position) {
                //预览图片
                PictureSelectUtils.getInstance(mContext).openPreview(imageAdapter.datas, binding.rvImage, position, SelectMimeType.ofImage(), new OnExternalPreviewEventListener() {
                    @Override
                    public void onPreviewDelete(int position) {
                        // The preview's position indexes the same datas list given to openPreview,
                        // so the item can be removed from it directly.
                        imageAdapter.datas.remove(position);
                        imageAdapter.notifyItemRemoved(position);
                        binding.tvImageNum.setText("图片（" + imageAdapter.datas.size() + "/9）");
                    }

                    @Override
                    public boolean onLongPressDownload(Context context, LocalMedia media) {
                        return false;
                    }
                });
            }

            @Override
            public void openPicture() {
                // Requests both the full read-images permission and the user-selected-media
                // permission, with custom interceptor and description objects attached to the
                // request.
                XXPermissions.with(mContext)
                        .permission(PermissionLists.getReadMediaImagesPermission())
                        .permission(PermissionLists.getReadMediaVisualUserSelectedPermission())
                        .interceptor(new PermissionInterceptor())
                        .description(new PermissionDescription())
                        .request(new OnPermissionCallback() {
                            @Override
                            //全部或者部分权限通过
                            public void onResult(List<IPermission> grantedList, List<IPermission> deniedList) {
                                // allGranted is true only when nothing was denied. When nothing
                                // was granted, it is only logged and the picker stays closed.
                                boolean allGranted = deniedList.isEmpty();
                                Logger.e("部分图片权限--1-》" + allGranted);
                                Logger.e("部分图片权限--2-》" + new Gson().toJson(grantedList));
                                Logger.e("部分图片权限--3-》" + new Gson().toJson(deniedList));
                                if (allGranted || !grantedList.isEmpty()) {
                                    // When all or some requested permissions are granted, the picker
                                    // opens only if the full read-images permission is held.
                                    // Otherwise a dialog offers the system settings page for it.
                                    if (XXPermissions.isGrantedPermission(PostReportActivity.this, PermissionLists.getReadMediaImagesPermission())) {
                                        //权限通过，正常业务
                                        LogUtils.d("权限通过");
                                        // Passes the current datas list and selectMax as the
                                        // limit; the remaining flags and -1 values are fixed
                                        // options for this image-only picker.
                                        PictureSelectUtils.getInstance(mContext).openPicture(imageAdapter.datas, selectMax, SelectMimeType.ofImage(), false, false, -1, -1, false, false);
                                    } else {
                                        //权限没有通过，提示引导用户去设置开启
                                        LogUtils.d("权限没有通过");
                                        new XPopup.Builder(mContext).isDestroyOnDismiss(true).asConfirm("提示", "开启照片和视频权限……", "取消", "确定", new OnConfirmListener() {
                                            @Override
                                            public void onConfirm() {
                                                // Opens the system settings page for the read-images
                                                // permission only.
                                                XXPermissions.startPermissionActivity(PostReportActivity.this, new IPermission[]{PermissionLists.getReadMediaImagesPermission()});
                                            }
                                        }, null, false).show();
                                    }
                                } else {
                                    // Logs whether the denied permissions are marked
                                    // do-not-ask-again; no dialog or settings link follows in this
                                    // branch.
                                    Logger.e("部分图片权限-4-》" + XXPermissions.isDoNotAskAgainPermissions(PostReportActivity.this, deniedList));
                                }
                            }

                        });
            }

            @Override
            public void deleteImage() {
                // Only refreshes the count label from the current datas size.
                binding.tvImageNum.setText("图片（" + imageAdapter.datas.size() + "/9）");
            }
        });
        // Four columns laid out vertically.
        binding.rvImage.setLayoutManager(new FullyGridLayoutManager(mContext, 4, GridLayoutManager.VERTICAL, false));
        RecyclerView.ItemAnimator itemAnimator = binding.rvImage.getItemAnimator();
        // Turning off change animations stops the cross-fade RecyclerView plays on changed items.
        // The cast relies on the default animator, which is a SimpleItemAnimator.
        if (itemAnimator != null) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }
        // 8 dp gaps converted to pixels, with no spacing added at the outer edges.
        binding.rvImage.addItemDecoration(new GridSpacingItemDecoration(4, DensityUtil.dip2px(PostReportActivity.this, 8), false));
        binding.rvImage.setAdapter(imageAdapter);

    }

    /**
     * Called with the strings returned for the uploaded fileList. It sends the same report fields
     * as the no-image path, plus an images field.
     */
    @Override
    public void uploads_public_addArrBagImg(List<File> fileList, List<String> resultData) {
        //上传图片
        Logger.e("上传图片------");
        String icons = "";
        // Joins with commas: ["a", "b"] builds "a,b,", and the trailing comma is cut below to give
        // "a,b".
        for (int i = 0; i < resultData.size(); i++) {
            icons = icons + resultData.get(i) + ",";
        }
        // An empty resultData leaves icons as "", so there is no comma to strip, and the images
        // key is skipped below.
        if (!StringUtils.isTrimEmpty(icons)) {
            icons = icons.substring(0, icons.length() - 1);
        }
        // Copied into a final local because icons is reassigned and the anonymous map initialiser
        // needs a value it can capture.
        String finalImages = icons;
        mPresenter.system_bbs_expose(new HashMap<String, Object>() {{
            put("bbsId", bbsId);
            put("reason", reason);
            if (!StringUtils.isTrimEmpty(binding.etContent.getText().toString())) {
                put("content", binding.etContent.getText().toString());
            }
            if (!CommonUtil.isListEmpty(resultData)) {
                put("images", finalImages);
            }

        }});
    }

    @Override
    public void system_bbs_expose(HashMap<String, Object> reqMap, String data) {
        // Posts an empty string under the tag "PostReportActivity" so subscribers to that tag can
        // react as this screen closes.
        EventBus.getDefault().post("", "PostReportActivity");
        finish();
    }

    //----------图片选择器--------------------------------------------------------------

    /**
     * 处理选择的图片返回结果
     *
     * @param result
     */
    private void analyticalSelectResults(ArrayList<LocalMedia> result) {
        // Fills in missing dimensions by reading the file at media.getPath(), choosing the image
        // or video reader by MIME type; other types keep their zero sizes.
        for (LocalMedia media : result) {
            if (media.getWidth() == 0 || media.getHeight() == 0) {
                if (PictureMimeType.isHasImage(media.getMimeType())) {
                    MediaExtraInfo imageExtraInfo = MediaUtils.getImageSize(mContext, media.getPath());
                    media.setWidth(imageExtraInfo.getWidth());
                    media.setHeight(imageExtraInfo.getHeight());
                } else if (PictureMimeType.isHasVideo(media.getMimeType())) {
                    MediaExtraInfo videoExtraInfo = MediaUtils.getVideoSize(mContext, media.getPath());
                    media.setWidth(videoExtraInfo.getWidth());
                    media.setHeight(videoExtraInfo.getHeight());
                }
            }
            // Logs each item's paths, sizes and duration and leaves the item unchanged.
            Logger.i(TAG + "\n"
                    + "---文件名: " + media.getFileName() + "\n"
                    + "---是否压缩:" + media.isCompressed() + "\n"
                    + "---压缩:" + media.getCompressPath() + "\n"
                    + "---初始路径:" + media.getPath() + "\n"
                    + "---绝对路径:" + media.getRealPath() + "\n"
                    + "---是否裁剪:" + media.isCut() + "\n"
                    + "---裁剪路径:" + media.getCutPath() + "\n"
                    + "---是否开启原图:" + media.isOriginal() + "\n"
                    + "---原图路径:" + media.getOriginalPath() + "\n"
                    + "---沙盒路径:" + media.getSandboxPath() + "\n"
                    + "---水印路径:" + media.getWatermarkPath() + "\n"
                    + "---视频缩略图:" + media.getVideoThumbnailPath() + "\n"
                    + "---原始宽高: " + media.getWidth() + "x" + media.getHeight() + "\n"
                    + "---裁剪宽高: " + media.getCropImageWidth() + "x" + media.getCropImageHeight() + "\n"
                    + "---文件大小: " + PictureFileUtils.formatAccurateUnitFileSize(media.getSize()) + "\n"
                    + "---文件时长: " + media.getDuration());
        }

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                //这里处理图片显示
                int lastAddItemCont = result.size() == selectMax ? 1 : 0;
                int lastItemCount = imageAdapter.datas.size();
                imageAdapter.notifyItemRangeRemoved(0, lastAddItemCont == 1 ? lastItemCount + lastAddItemCont : lastItemCount);
                // The returned list replaces the old data instead of being appended, so the picker
                // result becomes the whole selection.
                imageAdapter.setItems(result); // 设置最新数据
                imageAdapter.notifyItemRangeInserted(0, result.size()); // 刷新新插入的所有item
                binding.tvImageNum.setText("图片（" + imageAdapter.datas.size() + "/9）");
            }
        });

    }

    // 解析处理返回的结果
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker's choose and camera request codes are handled; any other successful code
        // falls through the switch untouched.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                case PictureConfig.REQUEST_CAMERA:
                    // 图片、视频、音频选择结果回调
                    ArrayList<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
                    analyticalSelectResults(selectList);
                    break;
            }
        } else if (resultCode == RESULT_CANCELED) {
            // A cancelled picker leaves the current images as they were.
            Log.i(TAG, "onActivityResult PictureSelector Cancel");
        }
    }

}
