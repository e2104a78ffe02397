/*
 * Runs a forum post editor screen with a title field, a rich-text HTML body with inline images,
 * and a post type picked from a list fetched through the presenter. Picked or photographed images
 * come back through onSelectFinish or onActivityResult. analyticalSelectResults then uploads them
 * through the presenter, and the view callbacks uploads_public_addArrBagImg and
 * uploads_public_addBagImg insert the returned URLs into the editor, up to 9 images. Long-pressing
 * an image opens a dialog that strips its markup, and tapping an image previews it. Preview and
 * publish both require a title, body and typeCode. Preview passes the values in a Bundle, while
 * publish sends them to the presenter and, once the post succeeds, posts an EventBus event and
 * finishes.
 */
package xyl.yoa.app.zjpbase.ui.main.luntan.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.permissions.permission.PermissionLists;
import com.hjq.permissions.permission.base.IPermission;
import com.luck.picture.lib.basic.IBridgePictureBehavior;
import com.luck.picture.lib.basic.IBridgeViewLifecycle;
import com.luck.picture.lib.basic.PictureCommonFragment;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.MediaExtraInfo;
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener;
import com.luck.picture.lib.utils.MediaUtils;
import com.luck.picture.lib.utils.PictureFileUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.jsoup.Jsoup;
import org.simple.eventbus.EventBus;

import xyl.yoa.app.R;
import xyl.yoa.app.databinding.AppActivityPublishPostBinding;
import xyl.yoa.app.zjpbase.base.mvp.BaseMvpActivity;
import xyl.yoa.app.zjpbase.bean.SystemBbsTypeListBean;
import xyl.yoa.app.zjpbase.contract.IContract;
import xyl.yoa.app.zjpbase.ui.dialog.DialogSelectPhoto;
import xyl.yoa.app.zjpbase.ui.main.luntan.dialog.DialogPostType;
import xyl.yoa.app.zjpbase.ui.main.luntan.dialog.DialogPublishPostDelete;
import xyl.yoa.app.zjpbase.ui.main.luntan.presenter.PublishPostPresenter;
import xyl.yoa.app.zjpbase.ui.pictrueselector.utils.PictureSelectUtils;
import xyl.yoa.app.zjpbase.utils.ActivityUtils;
import xyl.yoa.app.zjpbase.utils.CommonUtil;
import xyl.yoa.app.zjpbase.utils.LogUtils;
import xyl.yoa.app.zjpbase.utils.ToastUtils;
import xyl.yoa.app.zjpbase.utils.xxpermissions.PermissionDescription;
import xyl.yoa.app.zjpbase.utils.xxpermissions.PermissionInterceptor;
import xyl.yoa.app.zjpbase.widget.richeditor.richeditor1.RichEditor;
import xyl.yoa.app.zjpbase.widget.richeditor.richeditor1.RichUtils;

public class PublishPostActivity extends BaseMvpActivity<AppActivityPublishPostBinding, PublishPostPresenter>
        implements IContract.IPublishPost.View, IBridgePictureBehavior {
    /**
     * Created on the first add-image tap and reused afterwards; its listener is replaced on every
     * tap.
     */
    private DialogSelectPhoto dialogSelectPhoto;
    /**
     * Created on the first long-press and reused; each long-press installs a fresh listener before
     * showing it.
     */
    private DialogPublishPostDelete publishPostDelete;
    /**
     * URL of the image last long-pressed, kept in a field because the delete callback runs later;
     * reset to "" once the image is removed.
     */
    private String currentUrl = "";
    /**
     * Taken from the "schoolId" intent extra and forwarded unchanged to both preview and publish;
     * it is null when the extra is absent.
     */
    private String schoolId;
    private DialogPostType dialogPostType;
    /**
     * All three stay null until a type is confirmed in the type dialog; a blank typeCode blocks
     * both preview and publish.
     */
    private String typeCode, typeName, typeLogo;
    /**
     * Cache of post types. While empty, tapping ivAddType fetches the list; system_bbs_typeList
     * replaces it with the fetched result.
     */
    private List<SystemBbsTypeListBean> sysyemBbsTypeListBeans = new ArrayList<>();

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Pads the top view for the status bar and lets the layout react to the soft keyboard, so
        // the editor is not hidden while typing.
        mImmersionBar.statusBarView(binding.topView).keyboardEnable(true);
        initWhiteStatusBar();
    }

    @Override
    protected AppActivityPublishPostBinding getViewBinding() {
        return AppActivityPublishPostBinding.inflate(getLayoutInflater());
    }

    @Override
    public int getLayoutResId() {
        return R.layout.app_activity_publish_post;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // getStringExtra returns null when the extra is missing, and that null is passed on as is.
        schoolId = getIntent().getStringExtra("schoolId");
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.richEditor.setEditorFontSize(16);
        binding.richEditor.setEditorFontColor(Color.parseColor("#707070"));
        binding.richEditor.setEditorBackgroundColor(Color.WHITE);
        binding.richEditor.setPadding(20,10,10,10);
        binding.richEditor.setPlaceholder("请输入正文内容");
        // Only logs the raw HTML and its plain text extracted by Jsoup; typing changes no state
        // here.
        binding.richEditor.setOnTextChangeListener(new RichEditor.OnTextChangeListener() {
            @Override
            public void onTextChange(String text) {
                Logger.e("富文本----》" + text);
                Logger.e("富文本----》" + Jsoup.parse(text).text());
            }
        });
        // The names of the active decoration types are collected, but nothing else reads them.
        binding.richEditor.setOnDecorationChangeListener(new RichEditor.OnDecorationStateListener() {
            @Override
            public void onStateChangeListener(String text, List<RichEditor.Type> types) {
                ArrayList<String> arrayList = new ArrayList<>();
                for (int i = 0; i < types.size(); i++) {
                    arrayList.add(types.get(i).name());
                }
            }
        });
        // Tapping an image wraps its URL in a single LocalMedia, with the URL as its path, and
        // opens the preview at index 0.
        binding.richEditor.setImageClickListener(new RichEditor.ImageClickListener() {
            @Override
            public void onImageClick(String imgUrl) {
                ArrayList<LocalMedia> selectList = new ArrayList<>();
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(imgUrl);
                selectList.add(localMedia);
                // Of the preview callbacks, only onDestroy does any work; long-press download and
                // delete are left unhandled.
                PictureSelectUtils.getInstance(mContext).openPreview2(selectList, 0, SelectMimeType.ofAll(), new OnExternalPreviewEventListener() {
                    @Override
                    public boolean onLongPressDownload(Context context, LocalMedia media) {
                        return false;
                    }

                    @Override
                    public void onPreviewDelete(int position) {

                    }
                }, new IBridgeViewLifecycle() {
                    @Override
                    public void onViewCreated(Fragment fragment, View view, Bundle savedInstanceState) {

                    }

                    @Override
                    public void onDestroy(Fragment fragment) {
                        // Closing the preview turns editor input back on, the same as the delete
                        // dialog's dismiss().
                        binding.richEditor.setInputEnabled(true);
                    }
                });
            }
        });
        binding.richEditor.setImageLongClickListener(new RichEditor.ImageLongClickListener() {
            @Override
            public void onImageLongClick(String imgUrl) {
                Logger.e("富文本，长按事件---------");
                // Turns editor input off while the delete dialog is open; the dialog's dismiss()
                // turns it back on.
                binding.richEditor.setInputEnabled(false);
                currentUrl = imgUrl;
                if (publishPostDelete == null) {
                    publishPostDelete = new DialogPublishPostDelete(mContext, R.style.Custom_Dialog);
                }
                // The listener is set anew on each long-press, so every callback reads the current
                // currentUrl.
                publishPostDelete.setDialogInterFace(new DialogPublishPostDelete.DialogInterFace() {
                    @Override
                    public void tvDetele() {
                        String htmlStr = binding.richEditor.getHtml();
                        Logger.e("------1----" + htmlStr);
                        Logger.e("------1----" + htmlStr.replace("amp", ""));
                        // oldStr uses the unescaped URL and is only logged; the actual match below
                        // uses the escaped form.
                        String oldStr = "<img src=\"" + currentUrl + "\" alt=\"dachshund\" style=\"width:35%; aspect-ratio:1/1; object-fit:cover;\"><br>";
                        Logger.e("------2----" + oldStr);
                        // The editor's HTML holds the URL in escaped form
                        String currentUrl1 = Html.escapeHtml(currentUrl);
                        // Example: a long-pressed URL of a.png?w=1&h=2 becomes a.png?w=1&amp;h=2,
                        // which is how the ampersand appears inside the editor's HTML.
                        Logger.e("------2----" + oldStr);
                        // Removes every copy of this exact image markup, so the same URL inserted
                        // twice disappears twice. The alt text and style must match what the
                        // editor writes for images inserted by insertImage in
                        // uploads_public_addBagImg and uploads_public_addArrBagImg. If they drift
                        // apart, replace finds nothing and the body stays unchanged.
                        String newHtml = htmlStr.replace("<img src=\"" + currentUrl1 + "\" alt=\"dachshund\" style=\"width:35%; aspect-ratio:1/1; object-fit:cover;\"><br>", "");
                        // Cleared so a later delete cannot act on a stale URL.
                        currentUrl = "";
                        binding.richEditor.setHtml(newHtml);
                        // If only empty markup is left once the image is gone, the body is reset
                        // to "". Otherwise leftover tags would pass the isTrimEmpty body checks in
                        // preview and publish.
                        if (RichUtils.isEmpty(binding.richEditor.getHtml())){
                            binding.richEditor.setHtml("");
                        }
                    }

                    @Override
                    public void tvCancel() {

                    }

                    @Override
                    public void dismiss() {
                        // Pairs with setInputEnabled(false) in the long-press handler above.
                        Logger.e("富文本，焦点");
                        binding.richEditor.setInputEnabled(true);
                    }
                });
                publishPostDelete.show();
            }
        });
        binding.ivAddImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialogSelectPhoto == null) {
                    dialogSelectPhoto = new DialogSelectPhoto(mContext, R.style.Custom_Dialog);
                }
                dialogSelectPhoto.setDialogInterFace(new DialogSelectPhoto.DialogInterFace() {
                    @Override
                    public void tvPhoto() {
                        // Asks for both the full read-images permission and the user-selected
                        // visual media permission in one request.
                        XXPermissions.with(mContext)
                                .permission(PermissionLists.getReadMediaImagesPermission())
                                .permission(PermissionLists.getReadMediaVisualUserSelectedPermission())
                                .interceptor(new PermissionInterceptor())
                                .description(new PermissionDescription())
                                .request(new OnPermissionCallback() {
                                    @Override
                                    public void onResult(List<IPermission> grantedList, List<IPermission> deniedList) {
                                        // True only when nothing was denied.
                                        boolean isResult = deniedList.isEmpty();
                                        Logger.e("部分图片权限--1-》" + isResult);
                                        Logger.e("部分图片权限--2-》" + new Gson().toJson(grantedList));
                                        Logger.e("部分图片权限--3-》" + new Gson().toJson(deniedList));
                                        // On any denial the code only logs whether the denial is
                                        // permanent; no picker opens.
                                        if (!isResult) {
                                            Logger.e("部分图片权限-4-》" + XXPermissions.isDoNotAskAgainPermissions(PublishPostActivity.this, deniedList));
                                        } else {
                                            // Even with nothing denied, the full images permission
                                            // may be missing, for example when only selected
                                            // photos were allowed. In that case a confirm popup
                                            // offers the system settings instead of the picker.
                                            if (XXPermissions.isGrantedPermission(PublishPostActivity.this, PermissionLists.getReadMediaImagesPermission())) {
                                                //权限通过
                                                LogUtils.d("权限通过");
                                                // Opens the gallery for images only, allowing up to
                                                // 9, which matches the cap that the upload callbacks
                                                // enforce.
                                                PictureSelectUtils.getInstance(mContext).openPicture(null, 9, SelectMimeType.ofImage(),
                                                        false, false, -1, -1, false, false);
                                            } else {
                                                LogUtils.d("权限没有通过");
                                                new XPopup.Builder(mContext)
                                                        .isDestroyOnDismiss(true)
                                                        .asConfirm("提示", "开启照片和视频权限……", "取消", "确定", new OnConfirmListener() {
                                                            @Override
                                                            public void onConfirm() {
                                                                // Opens the system permission settings for
                                                                // read-images, where the user can grant full access.
                                                                XXPermissions.startPermissionActivity(PublishPostActivity.this, PermissionLists.getReadMediaImagesPermission());
                                                            }
                                                        }, null, false)
                                                        .show();
                                            }
                                        }
                                    }
                                });
                    }

                    @Override
                    public void tvCamera() {
                        XXPermissions.with(mContext)
                                .permission(PermissionLists.getCameraPermission())
                                .interceptor(new PermissionInterceptor())
                                .description(new PermissionDescription())
                                .request(new OnPermissionCallback() {
                                    @Override
                                    public void onResult(List<IPermission> grantedList, List<IPermission> deniedList) {
                                        // With the camera permission denied, nothing opens and the
                                        // result of the do-not-ask-again check is not used.
                                        if (!deniedList.isEmpty()) {
                                            XXPermissions.isDoNotAskAgainPermissions(PublishPostActivity.this, deniedList);
                                        } else {
                                            // Opens the camera for a single capture. Its result
                                            // reaches onSelectFinish or onActivityResult like a
                                            // gallery pick.
                                            PictureSelectUtils.getInstance(mContext).openCamera(null, 1,
                                                    false, -1, -1,
                                                    true, SelectMimeType.ofAll());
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
        });
        binding.ivAddType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first tap fetches types, and the dialog opens later from
                // system_bbs_typeList. Later taps show the cached list at once.
                if (CommonUtil.isListEmpty(sysyemBbsTypeListBeans)){
                    mPresenter.system_bbs_typeList();
                }else {
                    showDialogPostType(sysyemBbsTypeListBeans);
                }
            }
        });
        binding.tvPreview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run in the order title, body, type; the first failure shows a toast
                // and stops. Publish repeats the same three checks.
                if (StringUtils.isTrimEmpty(binding.etTitle.getText().toString())) {
                    ToastUtils.showToast(mContext, "请输入标题");
                    return;
                }
                // This tests the raw HTML, not its text, so markup alone counts as body content.
                if (StringUtils.isTrimEmpty(binding.richEditor.getHtml())) {
                    ToastUtils.showToast(mContext, "请输入正文内容");
                    return;
                }
                if (StringUtils.isTrimEmpty(typeCode)){
                    ToastUtils.showToast(mContext, "请选择类型");
                    return;
                }
                // Preview gets the raw, unencoded HTML, unlike publish, which URL-encodes it.
                Bundle bundle = new Bundle();
                bundle.putString("schoolId", schoolId);
                bundle.putString("title", binding.etTitle.getText().toString());
                bundle.putString("htmlStr", binding.richEditor.getHtml());
                bundle.putString("typeCode", typeCode);
                bundle.putString("typeName", typeName);
                bundle.putString("typeLogo", typeLogo);
                ActivityUtils.startActivityFadeWithBundle(PublishPostActivity.this, PreviewPostActivity.class, bundle);
            }
        });
        // Publishes the post after the same three checks as preview.
        binding.tvRightTitle.setOnClickListener(v -> {
            if (StringUtils.isTrimEmpty(binding.etTitle.getText().toString())) {
                ToastUtils.showToast(mContext, "请输入标题");
                return;
            }
            if (StringUtils.isTrimEmpty(binding.richEditor.getHtml())) {
                ToastUtils.showToast(mContext, "请输入正文内容");
                return;
            }
            if (StringUtils.isTrimEmpty(typeCode)){
                ToastUtils.showToast(mContext, "请选择类型");
                return;
            }
            onShowLoadingContent();
            // An anonymous HashMap subclass filled in its instance initializer; the title goes in
            // unencoded.
            mPresenter.system_bbs_startBbs(new HashMap<String, Object>() {{
                put("schoolId", schoolId);
                put("title", binding.etTitle.getText().toString());
                try {
                    // The body is URL-encoded as UTF-8. For example, "<p>a b</p>" becomes
                    // "%3Cp%3Ea+b%3C%2Fp%3E".
                    put("content", URLEncoder.encode(binding.richEditor.getHtml(), "utf-8"));
                } catch (UnsupportedEncodingException e) {
                    // Needed only because the checked exception is declared; every Java platform
                    // supports UTF-8.
                    throw new RuntimeException(e);
                }
                put("typeCode", typeCode);
            }});
        });
    }

    /**
     * Shows the type picker for the given list; the confirm callback indexes into that same list
     * by the chosen position.
     */
    private void showDialogPostType(List<SystemBbsTypeListBean> resultData){
        if (dialogPostType==null){
            dialogPostType=new DialogPostType(mContext,R.style.Custom_Dialog);
        }
        dialogPostType.setDialogInterFace(new DialogPostType.DialogInterFace() {
            @Override
            public void tvConfirm(int position) {
                // The position indexes into resultData. The three fields are copied from that
                // entry, and the button text shows the name.
                typeCode = resultData.get(position).getTypeCode();
                typeName = resultData.get(position).getTypeName();
                typeLogo = resultData.get(position).getTypeLogo();
                binding.ivAddType.setText(typeName);
            }
        });
        // The dialog is shown first and receives its data right after.
        dialogPostType.show();
        dialogPostType.setData(resultData);
    }

    @Override
    public boolean isEventBusEnable() {
        return true;
    }

    @Override
    public void system_bbs_typeList(List<SystemBbsTypeListBean> resultData) {
        // Caching the list means later taps skip the fetch; an empty result leaves the cache
        // empty, so the next tap fetches again.
        sysyemBbsTypeListBeans = resultData;
        showDialogPostType(resultData);
    }

    @Override
    public void system_bbs_startBbs(HashMap<String, Object> paramsMap, String tag) {
        // After a successful publish, an empty string is posted under the tag
        // "PublishPostActivity" for any subscriber on that tag, then the screen closes.
        EventBus.getDefault().post("", "PublishPostActivity");
        finish();
    }

    @Override
    public void uploads_public_addBagImg(File fjFile, String fjUrl) {
        // The image cap is checked only when the body is non-empty; an empty body holds no images.
        if (!TextUtils.isEmpty(binding.richEditor.getHtml())) {
            ArrayList<String> urlList = RichUtils.returnImageUrlsFromHtml(binding.richEditor.getHtml());
            // Refuses the insert when the body already holds 9 or more images. With 9 present, a
            // toast shows and nothing is added. The 9 matches the limit passed to openPicture in
            // tvPhoto.
            if (urlList != null && urlList.size() >= 9) {
                Toast.makeText(PublishPostActivity.this, "最多添加9张照片~", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        // Hides the keyboard for the title and focuses the body, so the inserted image goes into
        // the editor.
        KeyboardUtils.hideSoftInput(binding.etTitle);
        binding.richEditor.focusEditor();
        binding.richEditor.insertImage(fjUrl, "dachshund");
        // Scrolls to the new image after 200 ms; the null check covers a binding cleared by then.
        binding.richEditor.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (binding.richEditor != null) {
                    binding.richEditor.scrollToBottom();
                }
            }
        }, 200);
    }

    /**
     * Inserts uploaded URLs in list order until the body holds 9 images, after the same cap check
     * as the single-image path.
     */
    @Override
    public void uploads_public_addArrBagImg(List<File> fjFileArr, List<String> fjUrlArr) {
        // Counts images already in the body, so the loop below can stop at the 9-image total.
        int existing = 0;
        if (!TextUtils.isEmpty(binding.richEditor.getHtml())) {
            ArrayList<String> urlList = RichUtils.returnImageUrlsFromHtml(binding.richEditor.getHtml());
            existing = urlList == null ? 0 : urlList.size();
            if (urlList != null && urlList.size() >= 9) {
                Toast.makeText(PublishPostActivity.this, "最多添加9张照片~", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        KeyboardUtils.hideSoftInput(binding.etTitle);
        binding.richEditor.focusEditor();
        // Example: with 7 images present and 4 URLs returned, i=0 and i=1 insert (7 and 8 are
        // under 9), i=2 stops the loop, and the last two URLs are dropped without a toast.
        for (int i = 0; i < fjUrlArr.size() && existing + i < 9; i++) {
            binding.richEditor.insertImage(fjUrlArr.get(i), "dachshund");
        }
        binding.richEditor.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (binding.richEditor != null) {
                    binding.richEditor.scrollToBottom();
                }
            }
        }, 200);
    }

    /**
     * Fills in missing image or video dimensions for each selected item, logs it, then uploads the
     * files in one batch.
     */
    private void analyticalSelectResults(ArrayList<LocalMedia> result) {
        for (LocalMedia media : result) {
            // When either dimension is 0, both are read from the file, using the image or video
            // reader chosen by the MIME type.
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
            // Diagnostic logging only; it affects nothing else.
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
        // Hops to the UI thread, so the loading view and the presenter call happen there no matter
        // which thread delivered the result.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // An empty selection does nothing: no loading view and no upload.
                if (!CommonUtil.isListEmpty(result)) {
                    onShowLoadingContent();
                    List<File> list = new ArrayList<>();
                    for (int i = 0; i < result.size(); i++) {
                        // The compressed file is used when one exists; a blank compress path falls
                        // back to the real path.
                        if (StringUtils.isTrimEmpty(result.get(i).getCompressPath())) {
                            list.add(new File(result.get(i).getRealPath()));
                        } else {
                            list.add(new File(result.get(i).getCompressPath()));
                        }
                    }
                    onShowLoadingContent();
                    // Uploads with an empty extra-parameter map; the resulting URLs come back
                    // through uploads_public_addArrBagImg.
                    mPresenter.uploads_public_addArrBagImg(list, new HashMap<>());
                }
            }
        });
    }

    @Override
    public void onSelectFinish(PictureCommonFragment.SelectorResult result) {
        if (null == result) {
            return;
        }
        // Only an OK result is processed; a cancel is just logged, and any other code is ignored.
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
            // Only the picker's choose and camera request codes are handled; other OK results pass
            // through untouched.
            if (requestCode == PictureConfig.CHOOSE_REQUEST || requestCode == PictureConfig.REQUEST_CAMERA) {
                Logger.e("----返回图片信息----1");
                ArrayList<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
                analyticalSelectResults(selectList);
            }
        } else if (resultCode == RESULT_CANCELED) {
            Log.i(TAG, "onActivityResult PictureSelector Cancel");
        }
    }
}
