/*
 * Lets the user write a text post, attach up to nine images and choose one of three radio options,
 * stored in photoStandby as 0, 1 or 2, and then submit it through the presenter. Images are added
 * through a camera or gallery dialog that asks for permission first. Picker results arrive in
 * onSelectFinish or onActivityResult and both pass through analyticalSelectResults, which rebuilds
 * the grid. An ItemTouchHelper lets the grid be reordered by long-press drag. imageAdapter.datas
 * is the shared list that the submit, preview, picker and drag code all read or change. On submit,
 * a post with no images is sent at once; otherwise the files are uploaded first, and the returned
 * URLs are sent with the post through uploads_public_addArrBagImg.
 */
package xyl.yoa.app.zjpbase.ui.main.tab2;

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
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.blankj.utilcode.util.StringUtils;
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

import org.simple.eventbus.EventBus;

import xyl.yoa.app.R;
import xyl.yoa.app.databinding.AppActivityDynamicReleaseBinding;
import xyl.yoa.app.zjpbase.base.mvp.BaseMvpActivity;
import xyl.yoa.app.zjpbase.contract.IContract;
import xyl.yoa.app.zjpbase.listener.OnThrottleClickListener;
import xyl.yoa.app.zjpbase.ui.dialog.DialogSelectPhoto;
import xyl.yoa.app.zjpbase.ui.main.tab2.presenter.DynamicReleasePresenter;
import xyl.yoa.app.zjpbase.ui.pictrueselector.adapter.AddGridImageAdapter;
import xyl.yoa.app.zjpbase.ui.pictrueselector.layoutmanager.FullyGridLayoutManager;
import xyl.yoa.app.zjpbase.ui.pictrueselector.listener.DragListener;
import xyl.yoa.app.zjpbase.ui.pictrueselector.utils.PictureSelectUtils;
import xyl.yoa.app.zjpbase.utils.CommonUtil;
import xyl.yoa.app.zjpbase.utils.LogUtils;
import xyl.yoa.app.zjpbase.utils.xxpermissions.PermissionDescription;
import xyl.yoa.app.zjpbase.utils.xxpermissions.PermissionInterceptor;

/**
 * 动态发布
 */
public class DynamicReleaseActivity extends BaseMvpActivity<AppActivityDynamicReleaseBinding, DynamicReleasePresenter>
        implements IContract.IDynamicRelease.View, IBridgePictureBehavior {
    /**
     * Grid adapter whose public datas list holds the selected LocalMedia items; submit, preview
     * deletion, the pickers and drag reordering all read or change that list directly.
     */
    private AddGridImageAdapter imageAdapter;
    /**
     * Value sent as photoStandby with every post; it keeps 2 unless the radio group reports a
     * change, after which it holds 0, 1 or 2 for the checked button.
     */
    private int photoStandby = 2;
    /**
     * Image limit, passed both to the adapter and to the gallery picker; analyticalSelectResults
     * also compares the result size against it.
     */
    private int selectMax = 9;
    /**
     * Created the first time the add-picture cell is used and reused after that, so each later
     * openPicture call only replaces its callback and shows it again.
     */
    private DialogSelectPhoto dialogSelectPhoto;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.statusBarView(binding.topView);
        initWhiteStatusBar();
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    @Override
    public boolean isEventBusEnable() {
        // Posting in system_photo_addPalPhotoInfo still works with this false, because posting to
        // EventBus does not need the poster to be registered.
        return false;
    }

    @Override
    protected AppActivityDynamicReleaseBinding getViewBinding() {
        return AppActivityDynamicReleaseBinding.inflate(getLayoutInflater());
    }

    @Override
    public int getLayoutResId() {
        return R.layout.app_activity_dynamic_release;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding.ivBack.setOnClickListener(view -> finish());
        // The throttled listener keeps rapid taps from starting more than one submit request.
        binding.tvRightTitle.setOnClickListener(new OnThrottleClickListener() {
            @Override
            protected void onThrottleClick(View v) {
                // Text made only of whitespace counts as empty, so "   " shows the prompt and
                // sends nothing.
                if (StringUtils.isTrimEmpty(binding.etContent.getText().toString())) {
                    onShowToast("请输入内容");
                } else {
                    // With no images the post is sent at once, with only the title and
                    // photoStandby and no photoImgs key.
                    if (imageAdapter.datas.size() == 0) {
                        onShowLoadingContent();
                        // The double-brace initializer creates an anonymous HashMap subclass that
                        // holds a reference to this activity for as long as the map is kept.
                        mPresenter.system_photo_addPalPhotoInfo(new HashMap<String, Object>() {{
                            put("photoTitle", binding.etContent.getText().toString());
                            put("photoStandby", photoStandby);
                        }});
                    } else {
                        List<File> list = new ArrayList<>();
                        for (int i = 0; i < imageAdapter.datas.size(); i++) {
                            // The compressed file is preferred, and the real path is used when no
                            // compressed path was produced, so each item yields exactly one File
                            // in the same order as the grid.
                            if (StringUtils.isTrimEmpty(imageAdapter.datas.get(i).getCompressPath())) {
                                list.add(new File(imageAdapter.datas.get(i).getRealPath()));
                            } else
                                list.add(new File(imageAdapter.datas.get(i).getCompressPath()));
                        }
                        onShowLoadingContent();
                        // Only the files are sent here; the post is created later, when the upload
                        // result reaches uploads_public_addArrBagImg.
                        mPresenter.uploads_public_addArrBagImg(list, new HashMap<>());
                    }
                }
            }
        });
        //初始化图片列表
        imageAdapter = new AddGridImageAdapter(mContext, selectMax);
        imageAdapter.setOnItemClickListener(new AddGridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Opens the preview at the tapped position over the same datas list, so a deletion
                // inside the preview changes the grid's data directly.
                PictureSelectUtils.getInstance(mContext).openPreview(imageAdapter.datas, binding.rvImage, position, SelectMimeType.ofImage(), new OnExternalPreviewEventListener() {
                    @Override
                    public void onPreviewDelete(int position) {
                        // Removes the item at the index the preview reports and animates only that
                        // slot, so the grid stays in step with datas without a full rebind.
                        imageAdapter.datas.remove(position);
                        imageAdapter.notifyItemRemoved(position);
                    }

                    @Override
                    public boolean onLongPressDownload(Context context, LocalMedia media) {
                        // Returning false leaves the long-press download behaviour to the preview
                        // itself.
                        return false;
                    }
                });

            }

            @Override
            public void openPicture() {
                //使用Dialog选择图片来源的弹窗
                if (dialogSelectPhoto == null) {
                    dialogSelectPhoto = new DialogSelectPhoto(mContext, R.style.Custom_Dialog);
                }
                // The callback is replaced each time the dialog opens, so the handlers always use
                // the current imageAdapter.datas and selectMax.
                dialogSelectPhoto.setDialogInterFace(new DialogSelectPhoto.DialogInterFace() {
                    @Override
                    public void tvCamera() {
                        // The camera opens only when no requested permission was denied; if any
                        // was denied, the denial is checked for do-not-ask-again status and the
                        // method returns without opening anything.
                        XXPermissions.with(mContext)
                                .permission(PermissionLists.getCameraPermission())
                                .interceptor(new PermissionInterceptor())
                                .description(new PermissionDescription())
                                .request(new OnPermissionCallback() {
                                    @Override
                                    public void onResult(@NonNull List<IPermission> grantedPermissions, @NonNull List<IPermission> deniedPermissions) {
                                        // 存在被禁止的权限
                                        if (!deniedPermissions.isEmpty()) {
                                            XXPermissions.isDoNotAskAgainPermissions(DynamicReleaseActivity.this, deniedPermissions);
                                            return;
                                        }

                                        // 拍照
                                        PictureSelectUtils.getInstance(mContext).openCamera(imageAdapter.datas, 1, false, -1, -1, true, SelectMimeType.ofAll());
                                    }
                                });
                    }

                    @Override
                    public void tvPhoto() {
                        // After the request succeeds, the read-images permission is checked again.
                        // If it is granted, the gallery opens with the current selection and the
                        // nine-image limit; if not, a confirm popup offers to open the permission
                        // settings page.
                        XXPermissions.with(mContext)
                                .permission(PermissionLists.getReadMediaImagesPermission())
                                .interceptor(new PermissionInterceptor())
                                .description(new PermissionDescription())
                                .request(new OnPermissionCallback() {
                                    @Override
                                    public void onResult(@NonNull List<IPermission> grantedPermissions, @NonNull List<IPermission> deniedPermissions) {
                                        // 存在被禁止的权限
                                        if (!deniedPermissions.isEmpty()) {
                                            // A denied permission ends the flow here, so the grant
                                            // check and the gallery below run only when nothing
                                            // was denied.
                                            XXPermissions.isDoNotAskAgainPermissions(DynamicReleaseActivity.this, deniedPermissions);
                                            return;
                                        }

                                        // 判断是否有权限
                                        if (XXPermissions.isGrantedPermission(DynamicReleaseActivity.this, PermissionLists.getReadMediaImagesPermission())) {
                                            //有权限
                                            LogUtils.d("权限通过");
                                            // 相册
                                            PictureSelectUtils.getInstance(mContext).openPicture(imageAdapter.datas, selectMax, SelectMimeType.ofImage(), false, false, -1, -1, false, false);
                                        } else {
                                            //没权限
                                            LogUtils.d("权限没有通过");
                                            // The popup is destroyed on dismiss, so a new instance
                                            // is built each time this branch runs.
                                            new XPopup.Builder(mContext)
                                                    .isDestroyOnDismiss(true)
                                                    .asConfirm("提示", "开启照片和视频权限……", "取消", "确定", new OnConfirmListener() {
                                                        @Override
                                                        public void onConfirm() {
                                                            //跳转设置页
                                                            XXPermissions.startPermissionActivity(DynamicReleaseActivity.this, PermissionLists.getReadMediaImagesPermission());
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
        });
        //列表拖动排序
        binding.rvImage.setLayoutManager(new FullyGridLayoutManager(mContext, 4, GridLayoutManager.VERTICAL, false));
        // Change animations are turned off so that the notifyItemChanged call in clearView rebinds
        // the dropped item without a cross-fade flash; the cast expects the default animator type.
        RecyclerView.ItemAnimator itemAnimator = binding.rvImage.getItemAnimator();
        if (itemAnimator != null) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }
        // Four columns with 8dp spacing, matching the span count of the layout manager above.
        binding.rvImage.addItemDecoration(new GridSpacingItemDecoration(4, DensityUtil.dip2px(this, 8), false));
        binding.rvImage.setAdapter(imageAdapter);
        // mItemTouchHelper is a field initializer, so it already exists when initView runs even
        // though it is declared further down.
        mItemTouchHelper.attachToRecyclerView(binding.rvImage);
        // Only the three known button ids change photoStandby; any other id leaves the previous
        // value in place.
        binding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.radioButton1) {
                    photoStandby = 0;
                } else if (checkedId == R.id.radioButton2) {
                    photoStandby = 1;
                } else if (checkedId == R.id.radioButton3) {
                    photoStandby = 2;
                }
            }
        });
    }


    // Items of view type 1 are excluded from dragging
    private final ItemTouchHelper mItemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
        // Dims every draggable holder to 0.7 alpha when its flags are queried; clearView puts the
        // alpha back to 1.
        @Override
        public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            //首先回调的方法 返回int表示是否监听该方向.拖拽的方向
            if (viewHolder.getItemViewType() != 1) {
                viewHolder.itemView.setAlpha(0.7f);
            }
            // Dragging is allowed in all four directions and swipe flags are 0, which is why
            // onSwiped is left empty.
            final int dragFlags =
                    ItemTouchHelper.UP | ItemTouchHelper.LEFT | ItemTouchHelper.DOWN | ItemTouchHelper.RIGHT;
            final int swipeFlags = 0;
            return makeMovementFlags(dragFlags, swipeFlags);
        }

        @Override
        public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder source, @NonNull RecyclerView.ViewHolder target) {
            try {
                // Absolute adapter positions are read at move time, because earlier swaps during
                // the same drag have already shifted the items.
                int fromAdapterPosition = source.getAbsoluteAdapterPosition();
                int toAdapterPosition = target.getAbsoluteAdapterPosition();
                if (target.getItemViewType() != 1) {
                    // 同一队列，交换fromAdapterPosition和toAdapterPosition位置的数据
                    if (fromAdapterPosition < toAdapterPosition) {
                        // Adjacent swaps move one element and shift the rest; for example, from 1
                        // to 4 swaps (1,2), (2,3), (3,4), so the item at 1 ends at 4 and items 2
                        // to 4 each move down one place.
                        for (int i = fromAdapterPosition; i < toAdapterPosition; i++) {
                            Collections.swap(imageAdapter.datas, i, i + 1);
                        }
                    } else {
                        for (int i = fromAdapterPosition; i > toAdapterPosition; i--) {
                            Collections.swap(imageAdapter.datas, i, i - 1);
                        }
                    }
                    // One notifyItemMoved call covers all the swaps above; a drop target of view
                    // type 1 causes no swap and no notification.
                    imageAdapter.notifyItemMoved(fromAdapterPosition, toAdapterPosition);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // True is returned even when the target was type 1 or an exception was caught, so the
            // helper treats the move as done either way.
            return true;
        }

        @Override
        public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
            // 不支持滑动
        }

        @Override
        public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
            if (viewHolder.getItemViewType() != 1) {
                // needScaleBig makes the 1.1x enlargement run once per drag; when it finishes,
                // needScaleSmall is set so that clearView knows to shrink the item back.
                if (needScaleBig) {
                    needScaleBig = false;
                    AnimatorSet set = new AnimatorSet();
                    set.playTogether(
                            ObjectAnimator.ofFloat(viewHolder.itemView, "scaleX", 1f, 1.1f),
                            ObjectAnimator.ofFloat(viewHolder.itemView, "scaleY", 1f, 1.1f)
                    );
                    set.setDuration(50);
                    set.setInterpolator(new LinearInterpolator());
                    set.start();
                    // The listener is added after start, which still receives the end event
                    // because the 50 ms animation ends on a later frame.
                    set.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            needScaleSmall = true;
                        }
                    });
                }

                //删除效果
                if (dY >= binding.tvDeleteText.getTop() - viewHolder.itemView.getBottom()) {
                    // When the item has been dragged to or past the delete label's top edge and
                    // isHasLiftDelete is set, the flag is cleared and this frame is not drawn by
                    // the default implementation, so the translation is skipped for it.
                    if (isHasLiftDelete) {
                        resetState();
                        return;
                    }
                } else {
                    viewHolder.itemView.getVisibility();
                }
                // Holders of view type 1 never reach the default drawing, so they are not
                // translated while dragged.
                super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
            }
        }

        @Override
        public void onSelectedChanged(@Nullable RecyclerView.ViewHolder viewHolder, int actionState) {
            // A null holder, which is what the helper passes when a drag ends, is treated as type
            // 1, so the default handling runs only for non-null holders of another type.
            int viewType = viewHolder != null ? viewHolder.getItemViewType() : 1;
            if (viewType != 1) {
                super.onSelectedChanged(viewHolder, actionState);
            }
        }

        @Override
        public long getAnimationDuration(@NonNull RecyclerView recyclerView, int animationType, float animateDx, float animateDy) {
            // Marks that the helper has asked for a settle animation duration; onChildDraw checks
            // this flag near the delete area and clearView and resetState clear it.
            isHasLiftDelete = true;
            return super.getAnimationDuration(recyclerView, animationType, animateDx, animateDy);
        }

        @Override
        public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            // 恢复Item的初始状态
            if (viewHolder.getItemViewType() != 1) {
                // Restores the alpha lowered in getMovementFlags; the shrink back from 1.1x runs
                // only if the scale-up already finished, and needScaleBig is re-armed only when
                // that shrink ends.
                viewHolder.itemView.setAlpha(1f);
                if (needScaleSmall) {
                    needScaleSmall = false;
                    AnimatorSet set = new AnimatorSet();
                    set.playTogether(
                            ObjectAnimator.ofFloat(viewHolder.itemView, "scaleX", 1.1f, 1f),
                            ObjectAnimator.ofFloat(viewHolder.itemView, "scaleY", 1.1f, 1f)
                    );
                    set.setInterpolator(new LinearInterpolator());
                    set.setDuration(50);
                    set.start();
                    set.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            needScaleBig = true;
                        }
                    });
                }
                super.clearView(recyclerView, viewHolder);
                // Rebinds the dropped holder at its current absolute position so it is redrawn in
                // its final state.
                imageAdapter.notifyItemChanged(viewHolder.getAbsoluteAdapterPosition());
                resetState();
            }
        }

        @Override
        public boolean isLongPressDragEnabled() {
            // Dragging starts on long press; no drag handle is used.
            return true;
        }
    });

    /**
     * Handshake flags between onChildDraw and clearView that keep the grow and shrink animations
     * strictly alternating.
     */
    private boolean needScaleBig = true;
    private boolean needScaleSmall = false;

    /**
     * Returns the file length in bytes, or -1 when the path is null or blank, does not exist, is
     * not a regular file, or cannot be read because of a SecurityException.
     */
    public long getImageFileSize(String filePath) {
        if (filePath != null && !filePath.trim().isEmpty()) {
            File file = new File(filePath);
            if (file.exists() && file.isFile()) {
                try {
                    return file.length();
                } catch (SecurityException e) {
                    e.printStackTrace();
                    return -1;
                }
            }
        }
        return -1;
    }

    /**
     * Set by getAnimationDuration and cleared by resetState.
     */
    private boolean isHasLiftDelete;

    /**
     * 重置状态
     */
    private void resetState() {
        isHasLiftDelete = false;
    }

    /*删除拖动监听*/
    private final DragListener mDragListener = new DragListener() {
        /**
         * 删除提示
         *
         * @param isStartDelete 是否是开始删除
         */
        @Override
        public void deleteState(boolean isStartDelete) {
            // The label text and icon are rewritten only when the text differs, so repeated calls
            // with the same state do not reset the drawable on every frame.
            if (isStartDelete) {
                if (!TextUtils.equals("松手即可删除", binding.tvDeleteText.getText())) {
                    binding.tvDeleteText.setText("松手即可删除");
                    binding.tvDeleteText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.app_icon_50, 0, 0);
                }
            } else {
                if (!TextUtils.equals("拖动到此处删除", binding.tvDeleteText.getText())) {
                    binding.tvDeleteText.setText("拖动到此处删除");
                    binding.tvDeleteText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.app_icon_49, 0, 0);
                }
            }
        }

        /**
         * 拖动状态
         *
         * @param isStartDrag 开始拖动
         */
        @Override
        public void dragState(boolean isStartDrag) {
            // The fade runs only from the exact end alpha values 0 or 1, so a call made while an
            // earlier 120 ms fade is partway does not start a second one.
            if (isStartDrag) {
                if (binding.tvDeleteText.getAlpha() == 0.0f) {
                    ObjectAnimator animator = ObjectAnimator.ofFloat(binding.tvDeleteText, "alpha", 0f, 1f);
                    animator.setInterpolator(new LinearInterpolator());
                    animator.setDuration(120);
                    animator.start();
                }
            } else {
                if (binding.tvDeleteText.getAlpha() == 1.0f) {
                    ObjectAnimator animator = ObjectAnimator.ofFloat(binding.tvDeleteText, "alpha", 1f, 0f);
                    animator.setInterpolator(new LinearInterpolator());
                    animator.setDuration(120);
                    animator.start();
                }
            }
        }
    };

    @Override
    public void uploads_public_addArrBagImg(List<File> httpFiles, List<String> imgList) {
        Logger.e("上传图片------");
        // A single-element array holding the builder keeps the reference final inside this method.
        final StringBuilder[] res = {new StringBuilder()};
        for (int i = 0; i < imgList.size(); i++) {
            res[0].append(imgList.get(i)).append(",");
        }
        // The trailing comma is removed when anything was joined; for example ["a","b"] gives
        // "a,b", while an empty list leaves "" unchanged.
        final String imgUrl = !StringUtils.isTrimEmpty(res[0].toString()) ? res[0].toString().substring(0, res[0].toString().length() - 1) : res[0].toString();
        mPresenter.system_photo_addPalPhotoInfo(new HashMap<String, Object>() {{
            put("photoTitle", binding.etContent.getText().toString());
            // photoImgs is sent only when the upload returned at least one URL; otherwise the post
            // carries just the title and photoStandby.
            if (!CommonUtil.isListEmpty(imgList)) put("photoImgs", imgUrl);
            put("photoStandby", photoStandby);
        }});
    }

    @Override
    public void system_photo_addPalPhotoInfo(HashMap<String, Object> params, Object result) {
        // Notifies subscribers of the "PostingUpdatesActivity" tag with an empty-string event and
        // then closes this screen; the params and result values are not used.
        EventBus.getDefault().post("", "PostingUpdatesActivity");
        finish();
    }

    private void analyticalSelectResults(ArrayList<LocalMedia> result) {
        for (LocalMedia media : result) {
            // A missing width or height is filled in from the file itself, using the image reader
            // for image MIME types and the video reader for video types; other types keep their
            // zero size.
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
            // Writes one multi-line log entry for each item, including the compressed, cropped,
            // original and sandbox paths and the formatted size.
            Logger.i(TAG +
                    "\n---文件名: " + media.getFileName() +
                    "\n---是否压缩:" + media.isCompressed() +
                    "\n---压缩:" + media.getCompressPath() +
                    "\n---初始路径:" + media.getPath() +
                    "\n---绝对路径:" + media.getRealPath() +
                    "\n---是否裁剪:" + media.isCut() +
                    "\n---裁剪路径:" + media.getCutPath() +
                    "\n---是否开启原图:" + media.isOriginal() +
                    "\n---原图路径:" + media.getOriginalPath() +
                    "\n---沙盒路径:" + media.getSandboxPath() +
                    "\n---水印路径:" + media.getWatermarkPath() +
                    "\n---视频缩略图:" + media.getVideoThumbnailPath() +
                    "\n---原始宽高: " + media.getWidth() + "x" + media.getHeight() +
                    "\n---裁剪宽高: " + media.getCropImageWidth() + "x" + media.getCropImageHeight() +
                    "\n---文件大小: " + PictureFileUtils.formatAccurateUnitFileSize(media.getSize()) +
                    "\n---文件时长: " + media.getDuration());
        }
        // 在主线程更新列表
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The grid is cleared and refilled on the UI thread. The removed range is one
                // longer when the result holds exactly selectMax items; for example, with 9
                // results and 3 current items, 4 positions are reported removed before the 9 new
                // ones are inserted.
                boolean isAdapter = result.size() == selectMax;
                int size = isAdapter ? imageAdapter.datas.size() : imageAdapter.datas.size();
                imageAdapter.notifyItemRangeRemoved(0, isAdapter ? size + 1 : size);
                // The picker result replaces the adapter's items, because the pickers were opened
                // with the current datas and return the whole selection.
                imageAdapter.setItems(result);
                imageAdapter.notifyItemRangeInserted(0, result.size());
            }
        });
    }

    @Override
    public void onSelectFinish(PictureCommonFragment.SelectorResult result) {
        // A null result is ignored. RESULT_OK is parsed into the list, RESULT_CANCELED is only
        // logged, and any other code does nothing.
        if (result == null) {
            return;
        }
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
            // Only the picker and camera request codes are parsed, and both reach the same
            // handling as onSelectFinish; other request codes with RESULT_OK are ignored.
            switch (requestCode) {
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
