/*
 * Lets the user write text and attach images from the camera or gallery, then saves them as a new
 * entry under the category id passed in the launching intent. Every part of the screen works on
 * the adapter's datas list: the picker fills it, the preview removes items from it, the drag
 * helper reorders it, and the Done button reads it. Saving takes two calls in a fixed order. The
 * presenter first uploads the files, and its callback uploads_public_addArrBagImg joins the
 * returned URLs and asks the presenter to add the entry. system_memorys_addMemory then sends a
 * refresh event and closes the screen.
 */
package xyl.yoa.app.zjpbase.ui.main.tab1;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.drake.channel.ChannelKt;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.permissions.permission.PermissionLists;
import com.hjq.permissions.permission.base.IPermission;
import com.luck.picture.lib.basic.IBridgePictureBehavior;
import com.luck.picture.lib.basic.PictureCommonFragment;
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
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import xyl.yoa.app.R;
import xyl.yoa.app.databinding.AppActivityClassMemoryAddNewBinding;
import xyl.yoa.app.zjpbase.base.mvp.BaseMvpActivity;
import xyl.yoa.app.zjpbase.contract.IContract;
import xyl.yoa.app.zjpbase.listener.OnThrottleClickListener;
import xyl.yoa.app.zjpbase.ui.dialog.DialogSelectPhoto;
import xyl.yoa.app.zjpbase.ui.main.tab1.presenter.ClassMemoryAddNewPresenter;
import xyl.yoa.app.zjpbase.ui.pictrueselector.adapter.AddGridImageAdapter;
import xyl.yoa.app.zjpbase.ui.pictrueselector.layoutmanager.FullyGridLayoutManager;
import xyl.yoa.app.zjpbase.ui.pictrueselector.listener.DragListener;
import xyl.yoa.app.zjpbase.ui.pictrueselector.utils.PictureSelectUtils;
import xyl.yoa.app.zjpbase.utils.CommonUtil;
import xyl.yoa.app.zjpbase.utils.LogUtils;
import xyl.yoa.app.zjpbase.utils.xxpermissions.PermissionDescription;
import xyl.yoa.app.zjpbase.utils.xxpermissions.PermissionInterceptor;

/**
 * Acts as the View side of the add-entry contract and as the picture selector's bridge behaviour,
 * so results from the selector fragment come back through onSelectFinish.
 */
public class ClassMemoryAddNewActivity extends BaseMvpActivity<AppActivityClassMemoryAddNewBinding, ClassMemoryAddNewPresenter>
        implements IContract.IClassMemoryAddNew.View,IBridgePictureBehavior {


    /**
     * Read from the "CLASS_ID" intent extra in initView and sent as sortNo when saving. It is null
     * if the extra is absent.
     */
    private String classId;
    /**
     * Image limit passed to both the adapter and the gallery picker. analyticalSelectResults
     * compares the result size against it to decide how many grid cells to remove.
     */
    private int selectMax = 1;
    /**
     * Created on the first openPicture call and then reused. Its listener is set again each time
     * it is opened.
     */
    private DialogSelectPhoto dialogSelectPhoto;
    private AddGridImageAdapter imageAdapter;
    /**
     * needScaleBig and needScaleSmall make the enlarge and shrink animations run once per drag.
     * onChildDraw clears needScaleBig and sets needScaleSmall when the enlarge ends. clearView
     * clears needScaleSmall and sets needScaleBig again when the shrink ends.
     */
    private boolean needScaleBig = true;
    private boolean needScaleSmall = false;
    /**
     * Set in getAnimationDuration, which ItemTouchHelper calls when a released item starts
     * animating back. It is cleared by resetState, and onChildDraw reads it to skip drawing near
     * the delete label.
     */
    private boolean isHasLiftDelete;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Uses topView as the status bar placeholder so the content sits below the bar.
        mImmersionBar.statusBarView(binding.topView);
        initWhiteStatusBar();
    }

    @Override
    protected AppActivityClassMemoryAddNewBinding getViewBinding() {
        return AppActivityClassMemoryAddNewBinding.inflate(getLayoutInflater());
    }

    @Override
    public int getLayoutResId() {
        return R.layout.app_activity_class_memory_add_new;
    }

    @Override
    public boolean isEventBusEnable() {
        return true;
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // This value becomes sortNo in the save request.
        classId = getIntent().getStringExtra("CLASS_ID");
        binding.ivBack.setOnClickListener(v -> {
            finish();
        });

        // 完成
        binding.tvRightTitle.setOnClickListener(new OnThrottleClickListener() {
            @Override
            protected void onThrottleClick(View v) {
                KeyboardUtils.hideSoftInput(ClassMemoryAddNewActivity.this);
                if (StringUtils.isTrimEmpty(binding.etContent.getText().toString())) {
                    onShowToast("请输入内容");
                    return;
                }
                if (imageAdapter.datas.size() == 0) {
                    onShowToast("请上传图片");
                    return;
                }

                List<File> uploadFiles = new ArrayList<>();

                // Each image uses its compressed file when compressPath is non-blank, and
                // otherwise its real path. For example, an item with an empty compressPath uploads
                // the file at getRealPath().
                for (int i = 0; i < imageAdapter.datas.size(); i++) {
                    if (StringUtils.isTrimEmpty(imageAdapter.datas.get(i).getCompressPath())) {
                        uploadFiles.add(new File(imageAdapter.datas.get(i).getRealPath()));
                    } else {
                        uploadFiles.add(new File(imageAdapter.datas.get(i).getCompressPath()));
                    }
                }
                // The loading indicator goes up before the upload. The entry itself is only
                // created later, in the upload callback.
                onShowLoadingContent();
                // Sends the files with an empty map of extra parameters. The result comes back
                // through uploads_public_addArrBagImg.
                mPresenter.uploads_public_addArrBagImg(uploadFiles,new HashMap<>());
            }
        });

        // The click listener above reads imageAdapter only when it is clicked, so assigning the
        // adapter here, after the listener is set, is enough.
        imageAdapter = new AddGridImageAdapter(mContext, selectMax);
        imageAdapter.setOnItemClickListener(new AddGridImageAdapter.OnItemClickListener() {
            @Override
            public void openPicture() { // 拍照，从相册选择
                if (dialogSelectPhoto == null) {
                    dialogSelectPhoto = new DialogSelectPhoto(mContext, R.style.Custom_Dialog);
                }
                dialogSelectPhoto.setDialogInterFace(new DialogSelectPhoto.DialogInterFace() {
                    @Override
                    public void tvCamera() {
                        // Asks for the camera permission through the shared interceptor and
                        // description. If anything is denied, the callback checks the
                        // do-not-ask-again state and returns without opening the camera.
                        XXPermissions.with(mContext).permission(PermissionLists.getCameraPermission()).interceptor(new PermissionInterceptor()).description(new PermissionDescription()).request(new OnPermissionCallback() {
                            @Override
                            public void onResult(List<IPermission> grantedList, List<IPermission> deniedList) {
                                if (!deniedList.isEmpty()) {
                                    //做权限被拒绝之后的操作
                                    XXPermissions.isDoNotAskAgainPermissions(ClassMemoryAddNewActivity.this, deniedList);
                                    return;
                                }
                                // 拍照
                                PictureSelectUtils.getInstance(mContext).openCamera(imageAdapter.datas, 1, false, -1, -1, true, SelectMimeType.ofAll());
                            }

                        });

                    }

                    @Override
                    public void tvPhoto() {
                        XXPermissions.with(mContext).permission(PermissionLists.getReadMediaImagesPermission()).interceptor(new PermissionInterceptor()).description(new PermissionDescription()).request(new OnPermissionCallback() {
                            @Override
                            public void onResult(List<IPermission> grantedList, List<IPermission> deniedList) {
                                if (!deniedList.isEmpty()) {
                                    //做权限被拒绝之后的操作
                                    XXPermissions.isDoNotAskAgainPermissions(ClassMemoryAddNewActivity.this, deniedList);
                                    return;
                                }

                                // Checks again, after the denied list is confirmed empty, that the
                                // read-images permission is actually granted. The picker opens
                                // only on success. Otherwise a confirm popup leads the user to the
                                // permission settings page.
                                if (XXPermissions.isGrantedPermission(ClassMemoryAddNewActivity.this, PermissionLists.getReadMediaImagesPermission())) {
                                    LogUtils.d("权限通过");
                                    // 从相册选择
                                    PictureSelectUtils.getInstance(mContext).openPicture(imageAdapter.datas, selectMax, SelectMimeType.ofImage(), false, false, -1, -1, false, false);

                                } else {
                                    LogUtils.d("权限没有通过");
                                    // Confirming opens the system settings page for the
                                    // read-images permission. The cancel action is null, so
                                    // cancelling only closes the popup.
                                    new XPopup.Builder(mContext).isDestroyOnDismiss(true).asConfirm("提示", "开启照片和视频权限……", "取消", "确定", new OnConfirmListener() {
                                        @Override
                                        public void onConfirm() {
                                            XXPermissions.startPermissionActivity(ClassMemoryAddNewActivity.this, new IPermission[]{PermissionLists.getReadMediaImagesPermission()});
                                        }
                                    }, null, false).show();
                                }
                            }
                        });
                    }

                    @Override
                    public void tvCancel() {

                    }
                });
                dialogSelectPhoto.show();

            }

            @Override
            public void deleteImage() {

            }

            @Override
            public void onItemClick(View v, int position) {
                // Opens a full-screen preview of all images, starting at the tapped position and
                // using binding.rvImage as the preview's anchor view.
                PictureSelectUtils.getInstance(mContext).openPreview(imageAdapter.datas, binding.rvImage, position, SelectMimeType.ofImage(), new OnExternalPreviewEventListener() {
                    @Override
                    public void onPreviewDelete(int position) {
                        // Deleting inside the preview removes the item from datas at that index
                        // and tells the grid. This keeps the list used for upload in step with
                        // what is shown.
                        imageAdapter.datas.remove(position);
                        imageAdapter.notifyItemRemoved(position);
                    }

                    @Override
                    public boolean onLongPressDownload(Context context, LocalMedia media) {
                        return false;
                    }

                });
            }
        });
        // Lays the grid out in four vertical columns.
        binding.rvImage.setLayoutManager(new FullyGridLayoutManager(mContext, 4, GridLayoutManager.VERTICAL, false));
        // Turns off change animations so the notifyItemChanged call in clearView rebinds a cell
        // without a cross-fade.
        RecyclerView.ItemAnimator itemAnimator = binding.rvImage.getItemAnimator();
        if (itemAnimator != null) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }
        // Adds 8dp gaps between the four columns and none on the outer edges.
        binding.rvImage.addItemDecoration(new GridSpacingItemDecoration(4, DensityUtil.dip2px(this, 8), false));
        binding.rvImage.setAdapter(imageAdapter);
        // mItemTouchHelper is a field initialiser, so it already exists when initView runs.
        mItemTouchHelper.attachToRecyclerView(binding.rvImage);
    }

    /**
     * Clears the release flag set in getAnimationDuration. It is called from onChildDraw and
     * clearView.
     */
    private void resetState() {
        isHasLiftDelete = false;
    }

    // 视图类型 1 为添加图片的格子，不参与拖动
    private final ItemTouchHelper mItemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {

        // Allows long-press dragging in all four directions and disables swiping. Cells that are
        // not the add cell are dimmed to 0.7 alpha until clearView restores them.
        @Override
        public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            int itemViewType = viewHolder.getItemViewType();
            if (itemViewType != 1) {
                viewHolder.itemView.setAlpha(0.7f);
            }
            return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0);
        }

        @Override
        public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int i) {

        }

        @Override
        public boolean isLongPressDragEnabled() {
            return true;
        }

        @Override
        public boolean onMove(@NonNull RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
            try {
                // Adapter positions of the dragged cell and the cell it is currently over.
                int fromPosition = viewHolder.getAbsoluteAdapterPosition();
                int toPosition = target.getAbsoluteAdapterPosition();
                // Moves only when the target is an image cell, so nothing can be moved onto the
                // add cell. Adjacent swaps shift the list. For example, going from 0 to 2 swaps
                // (0,1) and then (1,2): the dragged image lands at 2 and the images at 1 and 2
                // each move up one place.
                if (target.getItemViewType() != 1) {
                    if (fromPosition < toPosition) {
                        for (int i = fromPosition; i < toPosition; i++) {
                            Collections.swap(imageAdapter.datas, i, i + 1);
                        }
                    } else {
                        for (int i = fromPosition; i > toPosition; i--) {
                            Collections.swap(imageAdapter.datas, i, i - 1);
                        }
                    }
                    imageAdapter.notifyItemMoved(fromPosition, toPosition);
                }
            } catch (Exception ignore) {
                ignore.printStackTrace();
            }
            // Returns true even when the target was the add cell or an exception was caught.
            return true;
        }

        @Override
        public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView,
                                @NonNull RecyclerView.ViewHolder viewHolder, float dX, float dY,
                                int actionState, boolean isCurrentlyActive) {
            int itemViewType = viewHolder.getItemViewType();
            if (itemViewType != 1) {
                // On the first draw of a drag, scales the cell to 1.1 over 50 ms. needScaleSmall
                // is set only when this animation ends.
                if (needScaleBig) {
                    needScaleBig = false;
                    AnimatorSet animatorSet = new AnimatorSet();
                    animatorSet.playTogether(
                            ObjectAnimator.ofFloat(viewHolder.itemView, "scaleX", 1f, 1.1f),
                            ObjectAnimator.ofFloat(viewHolder.itemView, "scaleY", 1f, 1.1f)
                    );
                    animatorSet.setDuration(50);
                    animatorSet.setInterpolator(new LinearInterpolator());
                    animatorSet.start();
                    animatorSet.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            needScaleSmall = true;
                        }
                    });
                }
                // Gap in pixels from the cell's bottom to the delete label's top. For example, a
                // label top of 1600 and a cell bottom of 1200 give 400, so a downward drag of 400
                // or more counts as reaching the label.
                float tvDeleteNum = binding.tvDeleteText.getTop() - viewHolder.itemView.getBottom();
                if (dY >= tvDeleteNum) {
                    // If the item has already been released while at or past the label, this draw
                    // is skipped and the flag is cleared. The super call that applies the
                    // translation does not run for that frame.
                    if (isHasLiftDelete) {
                        resetState();
                        return;
                    }
                } else {
                    int visibility = viewHolder.itemView.getVisibility();
                }
                // Lets ItemTouchHelper apply the dX/dY translation that makes the cell follow the
                // finger.
                super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
            }
        }

        @Override
        public void onSelectedChanged(@Nullable RecyclerView.ViewHolder viewHolder, int actionState) {
            // A null holder, as when the selection is cleared, is treated as type 1, so the super
            // call happens only for a real image cell.
            int itemViewType = viewHolder != null ? viewHolder.getItemViewType() : 1;
            if (itemViewType != 1) {
                super.onSelectedChanged(viewHolder, actionState);
            }
        }

        @Override
        public long getAnimationDuration(@NonNull RecyclerView recyclerView, int animationType,
                                         float animateDx, float animateDy) {
            // Marks that a release animation is starting, for onChildDraw to read. The duration
            // itself is left to ItemTouchHelper.
            isHasLiftDelete = true;
            return super.getAnimationDuration(recyclerView, animationType, animateDx, animateDy);
        }

        @Override
        public void clearView(@NonNull RecyclerView recyclerView,
                              @NonNull RecyclerView.ViewHolder viewHolder) {
            int itemViewType = viewHolder.getItemViewType();
            // For image cells, this restores alpha and shrinks the cell back from 1.1 if the
            // enlarge had finished. It then rebinds the cell at its current position and clears
            // the release flag.
            if (itemViewType != 1) {
                viewHolder.itemView.setAlpha(1f);
                if (needScaleSmall) {
                    needScaleSmall = false;
                    AnimatorSet animatorSet = new AnimatorSet();
                    animatorSet.playTogether(
                            ObjectAnimator.ofFloat(viewHolder.itemView, "scaleX", 1.1f, 1f),
                            ObjectAnimator.ofFloat(viewHolder.itemView, "scaleY", 1.1f, 1f)
                    );
                    animatorSet.setInterpolator(new LinearInterpolator());
                    animatorSet.setDuration(50);
                    animatorSet.start();
                    animatorSet.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            needScaleBig = true;
                        }
                    });
                }
                super.clearView(recyclerView, viewHolder);
                imageAdapter.notifyItemChanged(viewHolder.getAbsoluteAdapterPosition());
                resetState();
            }
        }
    });


    @Override
    public void uploads_public_addArrBagImg(List<File> files, List<String> resultData) {
        Logger.e("上传图片------");
        // Joins the uploaded URLs with commas and then drops the trailing comma. For example,
        // ["a","b"] becomes "a,b," and then "a,b". The blank check keeps substring from being
        // called with an end of -1 when there are no URLs.
        String picUrls = "";
        for (int i = 0; i < resultData.size(); i++) {
            picUrls += resultData.get(i)+",";
        }
        if (!StringUtils.isTrimEmpty(picUrls)) {
            picUrls = picUrls.substring(0, picUrls.length() - 1);
        }
        // Copied into an effectively final local so the anonymous HashMap subclass below can read
        // it.
        String finalPicUrls = picUrls;
        // Builds the save request with the category id and the text. memoryImg is added only when
        // the upload returned at least one URL. The text is read now, so edits made while the
        // upload runs are included.
        mPresenter.system_memorys_addMemory(new HashMap<String, Object>() {{
            put("sortNo", classId); // 分类id
            if (!CommonUtil.isListEmpty(resultData)) {
                put("memoryImg", finalPicUrls);
            }
            put("memoryContent", binding.etContent.getText().toString());
        }});


    }

    /**
     * Called after the entry is saved. It broadcasts a refresh and closes the screen.
     */
    @Override
    public void system_memorys_addMemory(HashMap<String, Object> key, Object data) {
        // 添加后刷新数据
        ChannelKt.sendEvent("","shuaxinjiyiku");
        finish();
    }


    /**
     * Updates the delete label during a drag. deleteState swaps its text and top icon between the
     * release-to-delete and drag-here states, and only writes them when the text differs.
     * dragState fades the label in or out over 120 ms, starting only from fully hidden or fully
     * shown alpha, so calls made mid-fade do nothing.
     */
    private final DragListener mDragListener = new DragListener() {
        @Override
        public void deleteState(boolean isDelete) {
            if (isDelete) {
                if (!TextUtils.equals("松手即可删除", binding.tvDeleteText.getText())) {
                    binding.tvDeleteText.setText("松手即可删除");
                    binding.tvDeleteText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            0, R.drawable.app_icon_50, 0, 0
                    );
                }
            } else {
                if (!TextUtils.equals("拖动到此处删除", binding.tvDeleteText.getText())) {
                    binding.tvDeleteText.setText("拖动到此处删除");
                    binding.tvDeleteText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            0, R.drawable.app_icon_49, 0, 0
                    );
                }
            }
        }

        @Override
        public void dragState(boolean isStart) {
            if (isStart) {
                if (binding.tvDeleteText.getAlpha() == 0f) {
                    ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(binding.tvDeleteText, "alpha", 0f, 1f);
                    objectAnimator.setInterpolator(new LinearInterpolator());
                    objectAnimator.setDuration(120);
                    objectAnimator.start();
                }
            } else {
                if (binding.tvDeleteText.getAlpha() == 1f) {
                    ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(binding.tvDeleteText, "alpha", 1f, 0f);
                    objectAnimator.setInterpolator(new LinearInterpolator());
                    objectAnimator.setDuration(120);
                    objectAnimator.start();
                }
            }
        }
    };

    /**
     * 图片回调方法
     */
    // 处理选择的照片
    private void analyticalSelectResults(ArrayList<LocalMedia> result) {
        // Fills in a zero width or height by reading the real image or video size from its path.
        // Other media types keep their zero values.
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
            // Logs each item's paths, flags, sizes and duration for inspection.
            Logger.i(TAG + "\n---文件名: " + media.getFileName()
                    + "\n---是否压缩:" + media.isCompressed()
                    + "\n---压缩:" + media.getCompressPath()
                    + "\n---初始路径:" + media.getPath()
                    + "\n---绝对路径:" + media.getRealPath()
                    + "\n---是否裁剪:" + media.isCut()
                    + "\n---裁剪路径:" + media.getCutPath()
                    + "\n---是否开启原图:" + media.isOriginal()
                    + "\n---原图路径:" + media.getOriginalPath()
                    + "\n---沙盒路径:" + media.getSandboxPath()
                    + "\n---水印路径:" + media.getWatermarkPath()
                    + "\n---视频缩略图:" + media.getVideoThumbnailPath()
                    + "\n---原始宽高: " + media.getWidth() + "x" + media.getHeight()
                    + "\n---裁剪宽高: " + media.getCropImageWidth() + "x" + media.getCropImageHeight()
                    + "\n---文件大小: " + PictureFileUtils.formatAccurateUnitFileSize(media.getSize())
                    + "\n---文件时长: " + media.getDuration());
        }

        // Posts the grid update to the main thread, since adapter notifications must run there.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // With selectMax 1 and an empty grid, oldSize is 0 and isEnd is true. Cells 0 to 1
                // are reported removed, meaning the add cell, and then the single new image is
                // reported inserted.
                boolean isEnd = result.size() == selectMax;
                int oldSize = imageAdapter.datas.size();
                imageAdapter.notifyItemRangeRemoved(0, isEnd ? oldSize + 1 : oldSize);

                // setItems replaces the previous selection with the picker's full result. Because
                // the picker was given the existing datas, that earlier selection was already
                // available inside the picker.
                imageAdapter.setItems(result);
                imageAdapter.notifyItemRangeInserted(0, result.size());
            }
        });
    }

    @Override
    public void onSelectFinish(PictureCommonFragment.SelectorResult result) {
        // A null result is ignored. Only RESULT_OK updates the grid, and a cancel is only logged.
        if (result == null)return;
        if (result.mResultCode == RESULT_OK) {
            ArrayList<LocalMedia> selectList = PictureSelector.obtainSelectorList(result.mResultData);
            Logger.e("----返回图片信息----2");

            analyticalSelectResults(selectList);
        } else if (result.mResultCode == RESULT_CANCELED) {
            Log.i(TAG, "onSelectFinish PictureSelector Cancel");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // 图片选择结果回调
                case PictureConfig.CHOOSE_REQUEST:
                case PictureConfig.REQUEST_CAMERA:
                    ArrayList<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
                    analyticalSelectResults(selectList);
                    break;
            }
        } else if (resultCode == RESULT_CANCELED) {
            Log.i(TAG, "onActivityResult PictureSelector Cancel");
        }
    }

}
