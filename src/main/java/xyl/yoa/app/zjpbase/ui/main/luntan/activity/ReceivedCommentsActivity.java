/*
 * Shows the forum comment messages the user has received, filtered by the msgState passed in the
 * starting intent, and lets the user reply to them. Data goes from the view to the presenter and
 * comes back through the IContract callbacks: getData asks for the message list, and
 * system_admsg_getMsgList fills the adapter or shows the empty state. A reply needs the friends
 * list for @-mentions, which is fetched once, cached in friendslistBeans, and then opens
 * DialogComment. On send, the reply is either submitted directly or, when images are picked,
 * submitted from the upload callback. Picked images return through onActivityResult and are handed
 * to the open dialog.
 */
package xyl.yoa.app.zjpbase.ui.main.luntan.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.StringUtils;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.MediaExtraInfo;
import com.luck.picture.lib.utils.MediaUtils;
import com.luck.picture.lib.utils.PictureFileUtils;
import com.orhanobut.logger.Logger;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.umeng.socialize.UMShareAPI;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import xyl.yoa.app.R;
import xyl.yoa.app.databinding.AppActivityReceivedCommentsBinding;
import xyl.yoa.app.zjpbase.base.BaseRecyclerAdapter;
import xyl.yoa.app.zjpbase.base.mvp.BaseMvpActivity;
import xyl.yoa.app.zjpbase.bean.AdmsgGetMsgListBean;
import xyl.yoa.app.zjpbase.bean.FriendslistBean;
import xyl.yoa.app.zjpbase.contract.IContract;
import xyl.yoa.app.zjpbase.ui.main.luntan.adapter.ReceivedCommentsAdapter;
import xyl.yoa.app.zjpbase.ui.main.luntan.dialog.DialogComment;
import xyl.yoa.app.zjpbase.ui.main.luntan.presenter.ReceivedCommentsPresenter;
import xyl.yoa.app.zjpbase.utils.ActivityUtils;
import xyl.yoa.app.zjpbase.utils.CommonUtil;
import xyl.yoa.app.zjpbase.widget.recyclerview.RecycleViewDivider;

/**
 * 接收到的评论Activity
 */
public class ReceivedCommentsActivity extends BaseMvpActivity<AppActivityReceivedCommentsBinding, ReceivedCommentsPresenter> implements IContract.IReceivedComment.View {

    private ReceivedCommentsAdapter adapter;//适配器
    /**
     * A new dialog is created on each showDialogComment, and analyticalSelectResults writes picked
     * images into the most recent one, so a dialog must have been shown before an image result
     * arrives.
     */
    private DialogComment dialogComment;//评论弹窗
    private String msgState;//消息状态筛选
    /**
     * Caches the mention candidates: tvReply fetches only while this is empty, and
     * system_friends_getFriendslist replaces it with each server result.
     */
    private List<FriendslistBean> friendslistBeans = new ArrayList<>();//好友列表


    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.statusBarView(binding.topView);
        initWhiteStatusBar();
    }

    @Override
    protected AppActivityReceivedCommentsBinding getViewBinding() {
        return AppActivityReceivedCommentsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    @Override
    public boolean isEventBusEnable() {
        return true;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.app_activity_received_comments;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        // Sent unchanged as the msgState filter on every list request; if the extra is missing,
        // null is put into the request map.
        msgState = getIntent().getStringExtra("msgState");

        binding.ivBack.setOnClickListener(view -> finish());

        adapter = new ReceivedCommentsAdapter(mContext);
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Bundle bundle = new Bundle();
                // The detail screen is opened with the post id (bbsId) of the tapped message,
                // under the key "id".
                bundle.putString("id", adapter.datas.get(position).getBbsId());
                ActivityUtils.startActivityFadeWithBundle(ReceivedCommentsActivity.this, PostDetailsActivity.class, bundle);
            }
        });
        adapter.setAdapterInterface(new ReceivedCommentsAdapter.AdapterInterface() {
            @Override
            public void tvReply(int position) {
                // With an empty cache, the loading state is shown and friends are requested. The
                // request map comes back as params in system_friends_getFriendslist, which opens
                // the dialog, so parentId survives the round trip.
                if (CommonUtil.isListEmpty(friendslistBeans)) {
                    onShowLoadingContent();
                    //请求线上好友列表
                    mPresenter.system_friends_getFriendslist(new HashMap<String, Object>() {{
                        // Type 1 marks a reply, and the send and upload paths both branch on this
                        // value.
                        put("type", 1);
                        put("parentId", adapter.datas.get(position).getCommentsId());//评论id
                    }});
                } else {
                    //有数据弹出弹窗
                    showDialogComment(friendslistBeans, new HashMap<String, Object>() {{
                        put("type", 1);
                        put("parentId", adapter.datas.get(position).getCommentsId());//评论id
                    }});
                }
            }
        });

        binding.smartRefreshLayout.setEnableRefresh(true);
        binding.smartRefreshLayout.setEnableLoadMore(false);
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh waits 2000 ms before sending the request. finishRefresh runs right after
                // the request is issued, so the header closes before the new list arrives.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getData();
                        refreshLayout.finishRefresh();
                    }
                }, 2000);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                refreshlayout.finishLoadMore();
            }
        });
        binding.rvData.addItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager.HORIZONTAL, 12, Color.parseColor("#FAFAFA")));
        binding.rvData.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvData.setAdapter(adapter);

        // The first load shows the loading state, which the list callback replaces with either the
        // content or the empty view.
        onShowLoadingContent();
        getData();

    }


    private void getData() {
        mPresenter.system_admsg_getMsgList(new HashMap<String, Object>() {{
            put("msgState", msgState);
        }});
    }


    /**
     * otherParameterMap carries type and parentId and is read only when the user taps send.
     */
    private void showDialogComment(List<FriendslistBean> friendslistBeans, HashMap<String, Object> otherParameterMap) {
        dialogComment = new DialogComment(mContext, R.style.Custom_Dialog);
        dialogComment.setDialogInterFace(new DialogComment.DialogInterFace() {
            @Override
            public void ivSelectPerson() {

            }

            @Override
            public void tvEmoji() {

            }

            @Override
            public void tvImage() {

            }

            @Override
            public void tvSend(String content, List<FriendslistBean> personList, List<LocalMedia> imageList) {

                // Each mentioned friend becomes a map of userId and nickName, sent as the shares
                // field.
                List<HashMap<String, Object>> friendsListBeanList = new ArrayList<>();//@的好友集合
                for (int i = 0; i < personList.size(); i++) {
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("userId", personList.get(i).getId());
                    map.put("nickName", personList.get(i).getName());
                    friendsListBeanList.add(map);
                }
                // For each picked image, the compressed file is used when it has a path; otherwise
                // the real path is used.
                List<File> imagePathList = new ArrayList<>();//图片集合
                for (int i = 0; i < imageList.size(); i++) {
                    //优先取压缩路径,没有压缩路径时取真实路径
                    if (StringUtils.isTrimEmpty(imageList.get(i).getCompressPath())) {
                        imagePathList.add(new File(imageList.get(i).getRealPath()));
                    } else {
                        imagePathList.add(new File(imageList.get(i).getCompressPath()));
                    }
                }

                // Send is refused only when text, mentions and images are all empty; any one of
                // them is enough to go on.
                if (StringUtils.isTrimEmpty(content) && CommonUtil.isListEmpty(friendsListBeanList) && CommonUtil.isListEmpty(imagePathList)
                ) {
                    onShowToast("请输入内容");
                    return;
                }

                // Unboxes the type stored as an Integer. The reply path stores 1, so replies reach
                // the upload or direct-reply branch.
                if ((int) otherParameterMap.get("type") != 0) {
                    //有图片
                    if (!CommonUtil.isListEmpty(imagePathList)) {
                        for (int i = 0; i < imagePathList.size(); i++) {
                            Logger.e(imagePathList.get(i).getAbsolutePath());
                        }
                        // The reply fields travel with the upload, and uploads_public_addArrBagImg
                        // gets them back as otherParameterMap so it can submit once the image URLs
                        // are known.
                        mPresenter.uploads_public_addArrBagImg(imagePathList, new HashMap<String, Object>() {{
                            put("type", otherParameterMap.get("type"));
                            put("parentId", otherParameterMap.get("parentId"));
                            put("content", content);
                            if (!CommonUtil.isListEmpty(friendsListBeanList)) {
                                put("shares", friendsListBeanList);
                            }
                        }});
                    } else {//无图片直接提交

                        // Without images the reply is submitted at once, and type is left out of
                        // the map, just as the upload callback removes it before submitting.
                        mPresenter.system_bbs_reComments(new HashMap<String, Object>() {{
                            put("parentId", otherParameterMap.get("parentId"));
                            put("content", content);
                            if (!CommonUtil.isListEmpty(friendsListBeanList)) {
                                put("shares", friendsListBeanList);
                            }
                        }});

                    }
                }

            }
        });
        dialogComment.show();
        dialogComment.setFriendslistBean(friendslistBeans);
    }


    @Override
    public void system_admsg_getMsgList(HashMap<String, Object> params, List<AdmsgGetMsgListBean> data) {
        // An empty result shows the empty view without touching the adapter, so rows from an
        // earlier load stay in it.
        if (CommonUtil.isListEmpty(data)) {
            onShowEmpty();
        } else {
            onShowMain();
            adapter.setItems(data);
        }
    }

    @Override
    public void system_friends_getFriendslist(HashMap<String, Object> params, List<FriendslistBean> data) {
        // The cache is overwritten even with an empty result, in which case the next reply tap
        // fetches again.
        this.friendslistBeans = data;
        //重新弹窗
        showDialogComment(data, params);
    }


    @Override
    public void uploads_public_addArrBagImg(List<File> fileList, List<String> data, HashMap<String, Object> otherParameterMap) {
        // Joins the returned image URLs with commas. For example, [a, b] builds "a,b,", and the
        // trailing comma is cut to give "a,b". With no URLs, images is not set.
        String str = "";
        for (int i = 0; i < data.size(); i++) {
            str = str + data.get(i) + ",";
        }
        if (!StringUtils.isTrimEmpty(str)) {//不为空时去掉末尾逗号
            otherParameterMap.put("images", str.substring(0, str.length() - 1));
        }
        // type only routes the request: 0 goes to addComments and anything else to reComments. It
        // is removed in both cases so it is not sent to the server.
        if ((int) otherParameterMap.get("type") == 0) {
            otherParameterMap.remove("type");
            mPresenter.system_bbs_addComments(otherParameterMap);
        } else {
            otherParameterMap.remove("type");
            mPresenter.system_bbs_reComments(otherParameterMap);
        }
    }

    /**
     * 解析选择结果
     *
     * @param result 选择结果
     */
    private void analyticalSelectResults(ArrayList<LocalMedia> result) {
        for (LocalMedia media : result) {
            // A width or height of 0 means the size is unknown, so it is read from the file for
            // images and videos; other types keep 0.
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
            // Logs every path and size the picker reports for the item, to show which file variant
            // exists.
            Logger.i(TAG
                    + "\n"
                    + "---"
                    + "文件名: " + media.getFileName()
                    + "\n"
                    + "---"
                    + "是否压缩:" + media.isCompressed()
                    + "\n"
                    + "---"
                    + "压缩:" + media.getCompressPath()
                    + "\n"
                    + "---"
                    + "初始路径:" + media.getPath()
                    + "\n"
                    + "---"
                    + "绝对路径:" + media.getRealPath()
                    + "\n"
                    + "---"
                    + "是否裁剪:" + media.isCut()
                    + "\n"
                    + "---"
                    + "裁剪路径:" + media.getCutPath()
                    + "\n"
                    + "---"
                    + "是否开启原图:" + media.isOriginal()
                    + "\n"
                    + "---"
                    + "原图路径:" + media.getOriginalPath()
                    + "\n"
                    + "---"
                    + "沙盒路径:" + media.getSandboxPath()
                    + "\n"
                    + "---"
                    + "水印路径:" + media.getWatermarkPath()
                    + "\n"
                    + "---"
                    + "视频缩略图:" + media.getVideoThumbnailPath()
                    + "\n"
                    + "---"
                    + "原始宽高: " + media.getWidth() + "x" + media.getHeight()
                    + "\n"
                    + "---"
                    + "裁剪宽高: " + media.getCropImageWidth() + "x" + media.getCropImageHeight()
                    + "\n"
                    + "---"
                    + "文件大小: " + PictureFileUtils.formatAccurateUnitFileSize(media.getSize())
                    + "\n"
                    + "---"
                    + "文件时长: " + media.getDuration()
            );
        }
        // Hands the list to the current dialog on the main thread; dialogComment must already have
        // been set by showDialogComment.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dialogComment.upDateImageFinish(result);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The share SDK sees every result first, whatever the request code.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        //结果回调
        if (resultCode == RESULT_OK) {
            // Only gallery and camera picks are parsed; other OK results are left to the share SDK
            // call above.
            if (requestCode == PictureConfig.CHOOSE_REQUEST || requestCode == PictureConfig.REQUEST_CAMERA) {
                //result Callback
                ArrayList<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
                //解析选择结果
                analyticalSelectResults(selectList);
            }
        } else if (resultCode == RESULT_CANCELED) {
            Log.i(TAG, "onActivityResult PictureSelector Cancel");
        }
    }

}
