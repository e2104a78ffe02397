/*
 * Shows one forum post with its comment thread, and lets the user like, favorite, comment, reply,
 * delete comments, report and share the post. initView reads the post id from the intent, wires
 * every control and asks the presenter for the post. The presenter answers through the View
 * callbacks: system_bbs_id stores the post in systemBbsIdBean, fills the screen and hands the
 * comments to the adapter. Actions that need friends fetch the list once into friendslistBeans,
 * then open the share or comment dialog. Comment, reply and delete successes reload the whole
 * post, while like and favorite patch the cached counts and broadcast them on EventBus.
 */
package xyl.yoa.app.zjpbase.ui.main.luntan.activity;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.hjq.umeng.Platform;
import com.hjq.umeng.UmengClient;
import com.hjq.umeng.UmengShare;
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
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.orhanobut.logger.Logger;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.zzhoujay.richtext.RichText;
import com.zzhoujay.richtext.callback.OnImageClickListener;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import xyl.yoa.app.MApplication;
import xyl.yoa.app.R;
import xyl.yoa.app.databinding.AppActivityPostDetailsBinding;
import xyl.yoa.app.utils.UserManager;
import xyl.yoa.app.xmpp.ChatDatabaseManager3;
import xyl.yoa.app.xmpp.XmppConnectionUtils;
import xyl.yoa.app.xmpp.bean.ChatMessageBean;
import xyl.yoa.app.zjpbase.base.mvp.BaseMvpActivity;
import xyl.yoa.app.zjpbase.bean.FriendslistBean;
import xyl.yoa.app.zjpbase.bean.SystemBbsIdBean;
import xyl.yoa.app.zjpbase.contract.IContract;
import xyl.yoa.app.zjpbase.http.response.CommonResponse;
import xyl.yoa.app.zjpbase.listener.OnThrottleClickListener;
import xyl.yoa.app.zjpbase.ui.main.luntan.adapter.PostDetailsCommentAdapter;
import xyl.yoa.app.zjpbase.ui.main.luntan.dialog.DialogComment;
import xyl.yoa.app.zjpbase.ui.main.luntan.dialog.DialogPostShare;
import xyl.yoa.app.zjpbase.ui.main.luntan.presenter.PostDetailsPresenter;
import xyl.yoa.app.zjpbase.ui.pictrueselector.utils.PictureSelectUtils;
import xyl.yoa.app.zjpbase.utils.ActivityUtils;
import xyl.yoa.app.zjpbase.utils.CommonUtil;
import xyl.yoa.app.zjpbase.utils.ToastUtils;
import xyl.yoa.app.zjpbase.utils.glide.GlideUtils;
import xyl.yoa.app.zjpbase.widget.recyclerview.RecycleViewDivider;
import xyl.yoa.app.Hosts;

/**
 * Binds the post-details layout and takes the presenter's results through the
 * IContract.IPostDetails.View callbacks below; each request method on mPresenter has a callback of
 * the same name here.
 */
public class PostDetailsActivity extends BaseMvpActivity<AppActivityPostDetailsBinding, PostDetailsPresenter> implements IContract.IPostDetails.View {

    /**
     * Holds the top-level comments in its datas list, each with a childs list of replies. The
     * reply and delete callbacks index into it by position and positionTwo.
     */
    private PostDetailsCommentAdapter commentAdapter;
    /**
     * Only the report-thanks popup is kept here; the delete confirmations use local popups
     * instead.
     */
    private BasePopupView popupView;
    /**
     * Kept so onDestroy can clear the renderer that was attached to the post body.
     */
    private RichText richText;
    /**
     * The comment dialog opened most recently, replaced on every showDialogComment call. It is
     * dismissed after a successful comment or reply, and it receives picked images in
     * analyticalSelectResults.
     */
    private DialogComment dialogComment;
    private DialogPostShare dialogPostShare;
    /**
     * Stays empty until the first friend-list fetch. Every action tests isListEmpty on it to
     * decide between fetching first and opening a dialog directly, and the selected flags on its
     * entries are cleared after each successful comment.
     */
    private List<FriendslistBean> friendslistBeans = new ArrayList<>();
    /**
     * Intent extra "typeFrom", 0 when absent. A value of 1 makes the first successful load open
     * the comment dialog; it is then set to -1 so later reloads do not reopen it.
     */
    private int typeFrom;
    /**
     * Post id from the intent extra "id"; every post, like, favorite and comment request is keyed
     * by it.
     */
    private String bbsId;
    /**
     * Null until system_bbs_id first succeeds. The avatar, like, favorite and share handlers read
     * it, so they rely on the post having loaded.
     */
    private SystemBbsIdBean systemBbsIdBean;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Uses topView as the status-bar placeholder so the header sits below the status bar, then
        // applies the white status-bar style.
        mImmersionBar.statusBarView(binding.topView);
        initWhiteStatusBar();
    }

    @Override
    protected AppActivityPostDetailsBinding getViewBinding() {
        return AppActivityPostDetailsBinding.inflate(getLayoutInflater());
    }

    @Override
    public int getLayoutResId() {
        return R.layout.app_activity_post_details;
    }

    @Override
    protected void initInject() {
        // Lets the activity component inject this activity's dependencies. It must run before
        // mPresenter is used in initView.
        getActivityComponent().inject(this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // RichText needs its cache directory set before system_bbs_id calls RichText.from on the
        // post content.
        RichText.initCacheDir(this);
        typeFrom = getIntent().getIntExtra("typeFrom", 0);
        bbsId = getIntent().getStringExtra("id");
        // Pull-to-refresh is on and load-more is off, because the comments arrive inside the post
        // response in one piece and are never paged.
        binding.smartRefreshLayout.setEnableRefresh(true);
        binding.smartRefreshLayout.setEnableLoadMore(false);
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more is disabled above; if it fires anyway, it just ends at once.
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Waits 2000 ms, re-requests the post, then ends the spinner right after sending.
                // The spinner does not wait for the response; the new data arrives later through
                // system_bbs_id.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mPresenter.system_bbs_id(bbsId);
                        refreshLayout.finishRefresh();
                    }
                }, 2000);
            }
        });
        binding.ivBack.setOnClickListener(view -> {
            finish();
        });
        // Type 2 in the request map tells system_friends_getFriendslist to open the share dialog
        // instead of the comment dialog once the friends arrive.
        binding.ivShare.setOnClickListener(new OnThrottleClickListener() {
            @Override
            public void onThrottleClick(View v) {
                //获取好友
                if (CommonUtil.isListEmpty(friendslistBeans)) {
                    // The loading view covers the wait for the friend list; the share dialog opens
                    // from the callback.
                    onShowLoadingContent();
                    mPresenter.system_friends_getFriendslist(new HashMap<String, Object>() {
                        {
                            put("type", 2);
                        }
                    });
                } else showShareDialog(friendslistBeans);
            }
        });
        binding.llAvatarName.setOnClickListener(new OnThrottleClickListener() {
            @Override
            protected void onThrottleClick(View v) {
                // Official posts with type code "top" have no author profile, so a tap on the
                // avatar row does nothing for them. Otherwise the author's school, id, name, image
                // and type code go to the profile screen.
                if (!"top".equals(systemBbsIdBean.getTypeCode())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("schoolId", systemBbsIdBean.getSchoolId());
                    bundle.putString("userId", systemBbsIdBean.getUserId());
                    bundle.putString("userName", systemBbsIdBean.getCreateName());
                    bundle.putString("userImg", systemBbsIdBean.getCreateImg());
                    bundle.putString("typeCode", systemBbsIdBean.getTypeCode());
                    ActivityUtils.startActivityFadeWithBundle(PostDetailsActivity.this, PersonnelInformationActivity.class, bundle);
                }
            }
        });
        // Type 0 marks a top-level comment on the post itself. Without a parentId, the dialog's
        // send path calls addComments rather than reComments.
        binding.tvComment.setOnClickListener(new OnThrottleClickListener() {
            @Override
            public void onThrottleClick(View v) {
                //获取好友
                if (CommonUtil.isListEmpty(friendslistBeans)) {
                    onShowLoadingContent();
                    mPresenter.system_friends_getFriendslist(new HashMap<String, Object>() {
                        {
                            put("type", 0);
                        }
                    });
                } else showDialogComment(friendslistBeans, new HashMap<String, Object>() {
                    {
                        put("type", 0);
                    }
                });
            }
        });
        binding.tvLike.setOnClickListener(view -> {
            // Chooses unlike or like from the cached flag. The flag and the shown count change
            // only in the success callbacks system_bbs_like and system_bbs_unlike.
            if (systemBbsIdBean.isLike()) {
                mPresenter.system_bbs_unlike(-1, new HashMap<String, Object>() {
                    {
                        put("bbsId", bbsId);
                    }
                });
            } else {
                mPresenter.system_bbs_like(-1, new HashMap<String, Object>() {
                    {
                        put("bbsId", bbsId);
                    }
                });
            }
        });
        binding.tvCollect.setOnClickListener(view -> {
            // Same toggle for favorites; system_bbs_favorite and system_bbs_unfavorite update the
            // flag and the count when the request succeeds.
            if (systemBbsIdBean.isFavorite()) {
                mPresenter.system_bbs_unfavorite(-1, new HashMap<String, Object>() {
                    {
                        put("bbsId", bbsId);
                    }
                });
            } else {
                mPresenter.system_bbs_favorite(-1, new HashMap<String, Object>() {
                    {
                        put("bbsId", bbsId);
                    }
                });
            }
        });
        commentAdapter = new PostDetailsCommentAdapter(mContext);
        commentAdapter.setAdapterInterface(new PostDetailsCommentAdapter.AdapterInterface() {
            @Override
            public void tvReplyOne(int position) {
                // Reply to a top-level comment: type 1 with parentId set to that comment's id. The
                // map travels to the dialog, either directly or through the friend-list callback.
                if (CommonUtil.isListEmpty(friendslistBeans)) {
                    onShowLoadingContent();
                    mPresenter.system_friends_getFriendslist(new HashMap<String, Object>() {
                        {
                            put("type", 1);
                            put("parentId", commentAdapter.datas.get(position).getId());
                        }
                    });
                } else showDialogComment(friendslistBeans, new HashMap<String, Object>() {
                    {
                        put("type", 1);
                        put("parentId", commentAdapter.datas.get(position).getId());
                    }
                });
            }

            @Override
            public void tvReplyTwo(int position, int positionTwo) {
                // Reply to a nested reply: the parentId comes from child positionTwo of top-level
                // comment position, so replies can themselves be parents.
                if (CommonUtil.isListEmpty(friendslistBeans)) {
                    onShowLoadingContent();
                    mPresenter.system_friends_getFriendslist(new HashMap<String, Object>() {
                        {
                            put("type", 1);
                            put("parentId", commentAdapter.datas.get(position).getChilds().get(positionTwo).getId());
                        }
                    });
                } else showDialogComment(friendslistBeans, new HashMap<String, Object>() {
                    {
                        put("type", 1);
                        put("parentId", commentAdapter.datas.get(position).getChilds().get(positionTwo).getId());
                    }
                });
            }

            @Override
            public void tvDel(int position) {
                // Built fresh on each tap and destroyed on dismiss. The comment is deleted only
                // when the user confirms.
                XPopup.Builder builder = new XPopup.Builder(mContext).isDestroyOnDismiss(true);
                BasePopupView popupView = builder.asConfirm("提示", "确定要删除这条评论吗？", "取消", "确定",
                        new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                // Top-level delete passes 0 as positionTwo; the id is sent as a
                                // string. commentsDelId then reloads the post.
                                mPresenter.commentsDelId(position, 0, "" + commentAdapter.datas.get(position).getId());
                            }
                        }, null, false);
                popupView.show();
            }

            @Override
            public void tvDelTwo(int position, int positionTwo) {
                XPopup.Builder builder = new XPopup.Builder(mContext).isDestroyOnDismiss(true);
                BasePopupView popupView = builder.asConfirm("提示", "确定要删除这条评论吗？", "取消", "确定",
                        new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                // Nested delete passes both indices and the child comment's id.
                                mPresenter.commentsDelId(position, positionTwo, "" + commentAdapter.datas.get(position).getChilds().get(positionTwo).getId());
                            }
                        }, null, false);
                popupView.show();
            }
        });
        binding.rvComment.addItemDecoration(new RecycleViewDivider(mContext, 0, 12, Color.parseColor("#FAFAFA")));
        binding.rvComment.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvComment.setAdapter(commentAdapter);
        // First load. The response lands in system_bbs_id, or in system_bbs_id_No on failure.
        onShowLoadingContent();
        mPresenter.system_bbs_id(bbsId);
    }

    /**
     * Runs on the main thread for EventBus posts tagged "PostReportActivity" and shows a thank-you
     * confirmation. Confirming only closes it, and the message argument is not shown.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "PostReportActivity")
    public void showReportTipsPopup(String message) {
        XPopup.Builder builder = new XPopup.Builder(mContext).isDestroyOnDismiss(true);
        popupView = builder.asConfirm("提示", "感谢您的反馈，我们了解后第一时间回复您！", "取消", "确定", new OnConfirmListener() {
            @Override
            public void onConfirm() {

            }
        }, null, true);
        popupView.show();
    }

    /**
     * Creates a new share dialog on every call and fills in its callbacks. The friend list is
     * given to the dialog only after show().
     */
    private void showShareDialog(List<FriendslistBean> friendslistBean) {
        dialogPostShare = new DialogPostShare(mContext, R.style.Custom_Dialog);
        dialogPostShare.setDialogInterFace(new DialogPostShare.DialogInterFace() {
            @Override
            public void ivWeChat() {
                // Builds a web card for WeChat: its link carries the current user's token, its
                // title is the school name plus a fixed suffix, its thumbnail is the app logo and
                // its description is the post title. Nothing is shared until the post has loaded.
                if (systemBbsIdBean != null) {
                    UMWeb web = new UMWeb("https://share.example/share.html?token=" + UserManager.Companion.get().getToken());
                    web.setTitle(systemBbsIdBean.getSchoolName() + "贴吧");//标题
                    web.setThumb(new UMImage(PostDetailsActivity.this, R.mipmap.applogo));  //缩略图
                    web.setDescription(systemBbsIdBean.getTitle());//描述
                    ShareAction action = new ShareAction(PostDetailsActivity.this);
                    action.withMedia(web);
                    UmengClient.share(PostDetailsActivity.this, Platform.WECHAT, action, new UmengShare.OnShareListener() {
                        @Override
                        public void onSucceed(Platform platform) {
                            Logger.e("分享微信朋友圈---成功");
                        }
                    });
                }
            }

            @Override
            public void tvMoments() {
                // Same card as the WeChat share, sent to Platform.CIRCLE through UmengClient.
                UMWeb web = new UMWeb("https://share.example/share.html?token=" + UserManager.Companion.get().getToken());
                web.setTitle(systemBbsIdBean.getSchoolName() + "贴吧");//标题
                web.setThumb(new UMImage(PostDetailsActivity.this, R.mipmap.applogo));  //缩略图
                web.setDescription(systemBbsIdBean.getTitle());//描述
                ShareAction action = new ShareAction(PostDetailsActivity.this);
                action.withMedia(web);
                UmengClient.share(PostDetailsActivity.this, Platform.CIRCLE, action, new UmengShare.OnShareListener() {
                    @Override
                    public void onSucceed(Platform platform) {
                        Logger.e("分享微信朋友圈---成功");
                    }
                });
            }

            @Override
            public void tvWeibo() {
                UMWeb web = new UMWeb("https://share.example/share.html?token=" + UserManager.Companion.get().getToken());
                web.setTitle(systemBbsIdBean.getSchoolName() + "贴吧");//标题
                web.setThumb(new UMImage(PostDetailsActivity.this, R.mipmap.applogo));  //缩略图
                web.setDescription(systemBbsIdBean.getTitle());//描述
                // Sends the same card to SINA through a raw ShareAction, not UmengClient. All four
                // callbacks are left empty, so the result is not reported.
                new ShareAction(PostDetailsActivity.this).withMedia(web)
                        .setPlatform(SHARE_MEDIA.SINA).setCallback(new UMShareListener() {

                    @Override
                    public void onStart(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {

                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {

                    }
                }).share();
            }

            @Override
            public void tvQQ() {
                UMWeb web = new UMWeb("https://share.example/share.html?token=" + UserManager.Companion.get().getToken());
                web.setTitle(systemBbsIdBean.getSchoolName() + "贴吧");//标题
                web.setThumb(new UMImage(PostDetailsActivity.this, R.mipmap.applogo));  //缩略图
                web.setDescription(systemBbsIdBean.getTitle());//描述
                // Sends the same card to QQ through a raw ShareAction; only a successful result is
                // logged.
                new ShareAction(PostDetailsActivity.this).withMedia(web)
                        .setPlatform(SHARE_MEDIA.QQ).setCallback(new UMShareListener() {
                    /**
                     * @desc 分享开始的回调
                     * @param platform 平台类型
                     */
                    @Override
                    public void onStart(SHARE_MEDIA platform) {

                    }

                    /**
                     * @desc 分享成功的回调
                     * @param platform 平台类型
                     */
                    @Override
                    public void onResult(SHARE_MEDIA platform) {
                        Logger.e("分享QQ---成功");
                    }

                    /**
                     * @desc 分享失败的回调
                     * @param platform 平台类型
                     * @param t 错误原因
                     */
                    @Override
                    public void onError(SHARE_MEDIA platform, Throwable t) {

                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {

                    }
                }).share();
            }

            @Override
            public void tvLink() {
                // Copies the same tokenized link to the clipboard as plain text and shows a toast.
                ClipboardManager cm = (ClipboardManager) PostDetailsActivity.this.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData mClipData = ClipData.newPlainText("label", "https://share.example/share.html?token=" + UserManager.Companion.get().getToken());
                cm.setPrimaryClip(mClipData);
                onShowToast("已复制链接");
            }

            @Override
            public void tvReport() {
                Bundle bundle = new Bundle();
                // Opens the report screen for this post, passing bbsId.
                bundle.putString("bbsId", bbsId);
                ActivityUtils.startActivityFadeWithBundle(PostDetailsActivity.this, PostReportActivity.class, bundle);
            }

            @Override
            public void tvShare(List<FriendslistBean> friendslistBeans) {
                // Keeps only the entries the dialog marked selected; mValue turns true at the
                // first one. For example, with three friends of which two are selected, two chat
                // messages are sent, one to each.
                List<FriendslistBean> friendslistBeanList = new ArrayList<>();
                boolean mValue = false;
                //筛选
                for (int i = 0; i < friendslistBeans.size(); i++) {
                    if (friendslistBeans.get(i).isSelected()) {
                        mValue = true;
                        friendslistBeanList.add(friendslistBeans.get(i));
                    }
                }
                if (mValue) {
                    for (int i = 0; i < friendslistBeanList.size(); i++) {
                        // Every message carries the whole post serialized with Gson as its body,
                        // with message type "10".
                        sendMessageXmpp("10", new Gson().toJson(systemBbsIdBean), friendslistBeanList.get(i).getId(), friendslistBeanList.get(i).getName(), friendslistBeanList.get(i).getAvatar());
                    }
                } else {
                    onShowToast("请选择人员");
                }
            }
        });
        dialogPostShare.show();
        dialogPostShare.setFriendslistBean(friendslistBean);
    }

    //XMPP发送消息
    private void sendMessageXmpp(String type, String bodyMsg, String userId, String userName, String userAvatar) {
        ChatMessageBean chatMessageBean = new ChatMessageBean();
        // Timestamp at one-second precision, formatted with the default locale and time zone.
        chatMessageBean.setCreateTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        // A random UUID gives each message a unique id, one per recipient.
        chatMessageBean.setMessageId(UUID.randomUUID().toString());
        chatMessageBean.setMessageType(type);
        // Sender fields come from the logged-in user; the user id is turned into a string by
        // concatenation.
        chatMessageBean.setFromUser(UserManager.Companion.get().getUserId() + "");
        chatMessageBean.setFromUserName(UserManager.Companion.get().getNickName());
        chatMessageBean.setFromUserAvatar(UserManager.Companion.get().getAvatar());
        chatMessageBean.setToUser(userId);
        chatMessageBean.setToUserName(userName);
        chatMessageBean.setToUserAvatar(userAvatar);
        chatMessageBean.setMessage(bodyMsg);
        Log.e("OKPRFL_", "发送消息--------" + new Gson().toJson(chatMessageBean));
        // The recipient address is the user id, "@" and Hosts.xmppDomain; the payload is the full
        // message bean as JSON.
        XmppConnectionUtils.getInstance().sendMessageForConnection(userId + "@" + Hosts.xmppDomain, new Gson().toJson(chatMessageBean));
        // The local copy is written right after the send call, in the same method.
        ChatDatabaseManager3.getInstance(mContext).insertMessage(chatMessageBean);
        //发送极光推送
        mPresenter.system_admsg_sendJg(new HashMap<String, Object>() {
            {
                put("isClass", false);
                put("id", userId);
                put("message", bodyMsg);
                put("body", new Gson().toJson(chatMessageBean));
            }
        });
    }

    /**
     * otherParameterMap carries type, 0 for a comment on the post and 1 for a reply, and for
     * replies the parentId. Each call creates a new dialog.
     */
    private void showDialogComment(List<FriendslistBean> friendslistBean, HashMap<String, Object> otherParameterMap) {
        dialogComment = new DialogComment(mContext, R.style.Custom_Dialog);
        dialogComment.setDialogInterFace(new DialogComment.DialogInterFace() {
            @Override
            public void tvSend(String content, List<FriendslistBean> friendslistBeans, List<LocalMedia> mLocalMediaList) {
                // Turns each entry of the list the dialog passes into a userId and nickName map.
                // These maps are sent as "shares" only when the list is non-empty.
                List<HashMap<String, Object>> friendsListBeanList = new ArrayList<>();
                //筛选
                for (int i = 0; i < friendslistBeans.size(); i++) {
                    HashMap<String, Object> parameterMap = new HashMap<>();
                    parameterMap.put("userId", friendslistBeans.get(i).getId());
                    parameterMap.put("nickName", friendslistBeans.get(i).getName());
                    friendsListBeanList.add(parameterMap);
                }
                List<File> arrBagImg = new ArrayList<>();
                // For each picked media item, uses the compressed file when compressPath is
                // non-blank and the real path otherwise.
                for (int i = 0; i < mLocalMediaList.size(); i++) {
                    if (StringUtils.isTrimEmpty(mLocalMediaList.get(i).getCompressPath())) {
                        arrBagImg.add(new File(mLocalMediaList.get(i).getRealPath()));
                    } else {
                        arrBagImg.add(new File(mLocalMediaList.get(i).getCompressPath()));
                    }
                }
                // Rejects the send only when the text is blank and both the friend and image lists
                // are empty. Blank text with a single image still goes through.
                if (StringUtils.isTrimEmpty(content) && CommonUtil.isListEmpty(friendsListBeanList) && CommonUtil.isListEmpty(arrBagImg)) {
                    onShowToast("请输入内容");
                    return;
                }
                // The cast unboxes the stored Integer, so the map must hold an int under "type"; 0
                // takes the comment branch and any other value the reply branch.
                if ((int) otherParameterMap.get("type") == 0) {
                    if (!CommonUtil.isListEmpty(arrBagImg)) {
                        for (int i = 0; i < arrBagImg.size(); i++) {
                            Logger.e(arrBagImg.get(i).getAbsolutePath());
                        }
                        // With images, they are uploaded first. "type" stays in the map so
                        // uploads_public_addArrBagImg knows whether to add a comment or a reply
                        // afterwards.
                        mPresenter.uploads_public_addArrBagImg(arrBagImg, new HashMap<String, Object>() {
                            {
                                put("type", otherParameterMap.get("type"));
                                put("bbsId", bbsId);
                                put("content", content);
                                if (!CommonUtil.isListEmpty(friendsListBeanList)) {
                                    put("shares", friendsListBeanList);
                                }
                            }
                        });
                    } else {
                        // Text-only top-level comment goes straight to addComments, keyed by
                        // bbsId.
                        mPresenter.system_bbs_addComments(new HashMap<String, Object>() {
                            {
                                put("bbsId", bbsId);
                                put("content", content);
                                if (!CommonUtil.isListEmpty(friendsListBeanList)) {
                                    put("shares", friendsListBeanList);
                                }
                            }
                        });
                    }
                } else {
                    if (!CommonUtil.isListEmpty(arrBagImg)) {
                        for (int i = 0; i < arrBagImg.size(); i++) {
                            Logger.e(arrBagImg.get(i).getAbsolutePath());
                        }
                        // Reply with images: the upload map carries type and parentId instead of
                        // bbsId.
                        mPresenter.uploads_public_addArrBagImg(arrBagImg, new HashMap<String, Object>() {
                            {
                                put("type", otherParameterMap.get("type"));
                                put("parentId", otherParameterMap.get("parentId"));
                                put("content", content);
                                if (!CommonUtil.isListEmpty(friendsListBeanList)) {
                                    put("shares", friendsListBeanList);
                                }
                            }
                        });
                    } else {
                        // Text-only reply goes straight to reComments under parentId.
                        mPresenter.system_bbs_reComments(new HashMap<String, Object>() {
                            {
                                put("parentId", otherParameterMap.get("parentId"));
                                put("content", content);
                                if (!CommonUtil.isListEmpty(friendsListBeanList)) {
                                    put("shares", friendsListBeanList);
                                }
                            }
                        });
                    }
                }
            }

            @Override
            public void tvEmoji() {

            }

            @Override
            public void tvImage() {

            }

            @Override
            public void ivSelectPerson() {

            }
        });
        // As with the share dialog, the friend list is set after show().
        dialogComment.show();
        dialogComment.setFriendslistBean(friendslistBean);
    }

    @Override
    public void system_bbs_id(String id, SystemBbsIdBean bbsIdBean) {
        systemBbsIdBean = bbsIdBean;
        binding.llRight.setVisibility(View.VISIBLE);
        // Posts the same bean under the view-count and comment-count tags so subscribers on those
        // tags receive the latest values.
        EventBus.getDefault().post(systemBbsIdBean, "PostDetailsActivity_viewCount");
        EventBus.getDefault().post(systemBbsIdBean, "PostDetailsActivity_commentCount");
        // Official "top" posts show a fixed icon and name, and the comment button is made
        // invisible.
        if ("top".equals(bbsIdBean.getTypeCode())) {
            binding.ivAvatar.setImageResource(R.drawable.app_icon_8);
            binding.tvUserName.setText("校友录官方贴");
            binding.tvComment.setVisibility(View.INVISIBLE);
        } else {
            GlideUtils.getInstance().load(mContext, binding.ivAvatar, bbsIdBean.getCreateImg(), GlideUtils.RequestOptionsCode.CenterCrop.name());
            binding.tvUserName.setText(CommonUtil.getStringToNullOrLength0(bbsIdBean.getCreateName()));
            binding.tvComment.setVisibility(View.VISIBLE);
        }
        binding.tvPostTitle.setText(CommonUtil.getStringToNullOrLength0(bbsIdBean.getTitle()));
        // The type badge is hidden for "top" posts and shown for all others.
        if (bbsIdBean.getTypeCode().equals("top")) {
            binding.tvTypeName.setVisibility(View.GONE);
        } else {
            binding.tvTypeName.setVisibility(View.VISIBLE);
        }
        binding.tvTypeName.setText(CommonUtil.getStringToNullOrLength0(bbsIdBean.getTypeName()));
        // The badge background is parsed as a colour string such as "#FF8800", and only when
        // typeLogo is non-blank.
        if (!StringUtils.isTrimEmpty(bbsIdBean.getTypeLogo())) {
            binding.tvTypeName.setBackgroundColor(Color.parseColor(CommonUtil.getStringToNullOrLength0(bbsIdBean.getTypeLogo())));
        }
        // Renders the post HTML into tvPostHtml. A tap on an image wraps every image URL in a
        // LocalMedia and opens the preview at the tapped index, so the user can swipe through all
        // images of the post.
        richText = RichText.from(CommonUtil.getStringToNullOrLength0(bbsIdBean.getContent())).imageClick(new OnImageClickListener() {
            @Override
            public void imageClicked(List<String> urlList, int position) {
                Logger.e("点击图片---》" + urlList.get(position));
                ArrayList<LocalMedia> localMediaList = new ArrayList<>();
                for (int i = 0; i < urlList.size(); i++) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(urlList.get(i));
                    localMediaList.add(localMedia);
                }
                // The preview ignores delete events, and its long-press handler returns false.
                PictureSelectUtils.getInstance(mContext).openPreview1(localMediaList, position, SelectMimeType.ofAll(), new OnExternalPreviewEventListener() {
                    @Override
                    public void onPreviewDelete(int position) {

                    }

                    @Override
                    public boolean onLongPressDownload(Context context, LocalMedia media) {
                        return false;
                    }
                });
            }
        }).into(binding.tvPostHtml);
        binding.tvPostTime.setText("发布时间：" + CommonUtil.getStringToNullOrLength0(bbsIdBean.getCreateTime()));
        //点赞
        updateLikeIcon(bbsIdBean.isLike());
        //收藏
        updateFavoriteIcon(bbsIdBean.isFavorite());
        // The count is the server's commentCount, wrapped in the comment heading.
        binding.tvCommentNum.setText(CommonUtil.getStringToNullOrLength0("评论（" + bbsIdBean.getCommentCount() + "）"));
        // Replaces the whole comment list on each load; this is how new comments, replies and
        // deletions appear.
        commentAdapter.setItems(bbsIdBean.getCommentsList());
        //跳转评论
        if (typeFrom == 1) {
            // Reset before opening so any later reload, such as a refresh or a comment success,
            // does not open the dialog again.
            typeFrom = -1;
            if (CommonUtil.isListEmpty(friendslistBeans)) {
                onShowLoadingContent();
                mPresenter.system_friends_getFriendslist(new HashMap<String, Object>() {
                    {
                        put("type", 0);
                    }
                });
            } else {
                showDialogComment(friendslistBeans, new HashMap<String, Object>() {
                    {
                        put("type", 0);
                    }
                });
            }
        }
    }

    @Override
    public void system_bbs_id_No(int code, String message) {
        if (code == 401) {
            //清除别名
            JPushInterface.deleteAlias(MApplication.Companion.get(), UserManager.Companion.get().getUserId());
            UserManager.Companion.logout(MApplication.Companion.get());
            ToastUtils.showToast(mContext, "登录已失效，请重新登录");
        } else {
            binding.llRight.setVisibility(View.GONE);
            onShowEmpty();
            TextView tv = emptyView.findViewById(R.id.empty_title);
            tv.setText(message);
        }
    }

    /**
     * Picks the filled or outline icon, sets the text from the cached likeCount, and broadcasts
     * the bean on the like-count tag. It reads systemBbsIdBean, so the count must already be
     * updated before it is called.
     */
    private void updateLikeIcon(boolean isLike) {
        if (isLike) {
            Drawable drawable1 = ContextCompat.getDrawable(mContext, R.drawable.app_icon_1);
            drawable1.setBounds(6, 0, drawable1.getIntrinsicWidth(), drawable1.getIntrinsicHeight());
            binding.tvLike.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable1, null, null, null);
        } else {
            Drawable drawable1 = ContextCompat.getDrawable(mContext, R.drawable.app_icon_2);
            drawable1.setBounds(6, 0, drawable1.getIntrinsicWidth(), drawable1.getIntrinsicHeight());
            binding.tvLike.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable1, null, null, null);
        }
        binding.tvLike.setText(CommonUtil.convertStringNumberToW(systemBbsIdBean.getLikeCount()));
        EventBus.getDefault().post(systemBbsIdBean, "PostDetailsActivity_likeCount");
    }

    /**
     * Favorite counterpart of updateLikeIcon: icon by flag, text from favoriteCount, and an event
     * on the favorite-count tag.
     */
    private void updateFavoriteIcon(boolean isFavorite) {
        if (isFavorite) {
            Drawable drawable1 = ContextCompat.getDrawable(mContext, R.drawable.app_icon_3);
            drawable1.setBounds(6, 0, drawable1.getIntrinsicWidth(), drawable1.getIntrinsicHeight());
            binding.tvCollect.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable1, null, null, null);
        } else {
            Drawable drawable1 = ContextCompat.getDrawable(mContext, R.drawable.app_icon_4);
            drawable1.setBounds(6, 0, drawable1.getIntrinsicWidth(), drawable1.getIntrinsicHeight());
            binding.tvCollect.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable1, null, null, null);
        }
        binding.tvCollect.setText(CommonUtil.convertStringNumberToW(systemBbsIdBean.getFavoriteCount()));
        EventBus.getDefault().post(systemBbsIdBean, "PostDetailsActivity_favoriteCount");
    }

    @Override
    public void system_bbs_favorite(HashMap<String, Object> otherParameterMap, String message) {
        systemBbsIdBean.setFavorite(true);
        // The count is stored as a string. Null or empty is read as "0", parsed as a long and
        // incremented, so "9" becomes "10".
        systemBbsIdBean.setFavoriteCount("" + (Long.parseLong(CommonUtil.getStringToNullOrLength0(systemBbsIdBean.getFavoriteCount(), "0")) + 1));
        updateFavoriteIcon(true);
    }

    @Override
    public void system_bbs_like(HashMap<String, Object> otherParameterMap, String message) {
        systemBbsIdBean.setLike(true);
        // Same increment for likes; for example, an empty likeCount becomes "1".
        systemBbsIdBean.setLikeCount("" + (Long.parseLong(CommonUtil.getStringToNullOrLength0(systemBbsIdBean.getLikeCount(), "0")) + 1));
        updateLikeIcon(true);
    }

    @Override
    public void system_bbs_unfavorite(HashMap<String, Object> otherParameterMap, String message) {
        systemBbsIdBean.setFavorite(false);
        // Decrements the same way, so "5" becomes "4".
        systemBbsIdBean.setFavoriteCount("" + (Long.parseLong(CommonUtil.getStringToNullOrLength0(systemBbsIdBean.getFavoriteCount(), "0")) - 1));
        updateFavoriteIcon(false);
    }

    @Override
    public void system_bbs_unlike(HashMap<String, Object> otherParameterMap, String message) {
        systemBbsIdBean.setLike(false);
        // Like counterpart of the unfavorite decrement.
        systemBbsIdBean.setLikeCount("" + (Long.parseLong(CommonUtil.getStringToNullOrLength0(systemBbsIdBean.getLikeCount(), "0")) - 1));
        updateLikeIcon(false);
    }

    @Override
    public void system_bbs_addComments(HashMap<String, Object> otherParameterMap, String message) {
        // Closes the dialog, clears every selected flag so the next dialog opens with no friends
        // ticked, then reloads the post to show the new comment.
        if (dialogComment != null) dialogComment.dismiss();
        for (int i = 0; i < friendslistBeans.size(); i++) {
            friendslistBeans.get(i).setSelected(false);
        }
        mPresenter.system_bbs_id(bbsId);
    }

    @Override
    public void system_bbs_reComments(HashMap<String, Object> otherParameterMap, String message) {
        // Same cleanup and reload after a reply.
        if (dialogComment != null) dialogComment.dismiss();
        for (int i = 0; i < friendslistBeans.size(); i++) {
            friendslistBeans.get(i).setSelected(false);
        }
        mPresenter.system_bbs_id(bbsId);
    }

    @Override
    public void system_admsg_sendJg(HashMap<String, Object> parameterMap, Object bean) {

    }

    @Override
    public void system_friends_getFriendslist(HashMap<String, Object> otherParameterMap, List<FriendslistBean> friendslistBeans) {
        // Caches the list so later taps skip the fetch. Type 2 opens the share dialog; any other
        // type opens the comment dialog, using this map, including parentId, as the dialog's
        // parameters.
        this.friendslistBeans = friendslistBeans;
        if ((int) otherParameterMap.get("type") == 2) {
            showShareDialog(this.friendslistBeans);
        } else showDialogComment(this.friendslistBeans, otherParameterMap);
    }

    @Override
    public void uploads_public_addArrBagImg(List<File> submitBag, List<String> imgUrls, HashMap<String, Object> otherParameterMap) {
        // Joins the uploaded URLs with commas and drops the trailing one, so ["a","b"] gives
        // "a,b". An empty URL list adds no "images" key.
        String urls = "";
        for (int i = 0; i < imgUrls.size(); i++) {
            urls = urls + imgUrls.get(i) + ",";
        }
        if (!StringUtils.isTrimEmpty(urls))
            otherParameterMap.put("images", urls.substring(0, urls.length() - 1));
        // "type" is removed before forwarding, so only bbsId or parentId, content, shares and
        // images reach the comment request.
        if ((int) otherParameterMap.get("type") == 0) {
            otherParameterMap.remove("type");
            mPresenter.system_bbs_addComments(otherParameterMap);
        } else {
            otherParameterMap.remove("type");
            mPresenter.system_bbs_reComments(otherParameterMap);
        }
    }

    @Override
    public void commentsDelId(int position, int positionTwo, String delId, CommonResponse<?> response) {
        // Reloads the post instead of removing the row locally, so both delete paths end with a
        // fresh list from the server.
        mPresenter.system_bbs_id(bbsId);
    }

    /**
     * 解析选择结果
     */
    private void analyticalSelectResults(ArrayList<LocalMedia> result) {
        // Fills in missing dimensions from the file itself, for images or for videos; other media
        // keep zero.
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
            Logger.i(TAG + "\n" +
                    "---文件名: " + media.getFileName() + "\n" +
                    "---是否压缩:" + media.isCompressed() + "\n" +
                    "---压缩:" + media.getCompressPath() + "\n" +
                    "---初始路径:" + media.getPath() + "\n" +
                    "---绝对路径:" + media.getRealPath() + "\n" +
                    "---是否裁剪:" + media.isCut() + "\n" +
                    "---裁剪路径:" + media.getCutPath() + "\n" +
                    "---是否开启原图:" + media.isOriginal() + "\n" +
                    "---原图路径:" + media.getOriginalPath() + "\n" +
                    "---沙盒路径:" + media.getSandboxPath() + "\n" +
                    "---水印路径:" + media.getWatermarkPath() + "\n" +
                    "---视频缩略图:" + media.getVideoThumbnailPath() + "\n" +
                    "---原始宽高: " + media.getWidth() + "x" + media.getHeight() + "\n" +
                    "---裁剪宽高: " + media.getCropImageWidth() + "x" + media.getCropImageHeight() + "\n" +
                    "---文件大小: " + PictureFileUtils.formatAccurateUnitFileSize(media.getSize()) + "\n" +
                    "---文件时长: " + media.getDuration()
            );
        }
        // Hands the parsed selection to the open comment dialog on the UI thread. A comment dialog
        // must already exist when this runs.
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
        // Forwards every result to UMShareAPI first, so the share callbacks run whatever the
        // request code.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            case Activity.RESULT_OK:
                switch (requestCode) {
                    // CHOOSE_REQUEST has no break and falls through to REQUEST_CAMERA, so both are
                    // read from the intent the same way.
                    case PictureConfig.CHOOSE_REQUEST:
                        // 图片选择
                    case PictureConfig.REQUEST_CAMERA:
                        // 图片、视频、音频选择结果回调
                        ArrayList<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
                        analyticalSelectResults(selectList);
                        break;
                }
                break;
            case Activity.RESULT_CANCELED:
                Log.i(TAG, "onActivityResult PictureSelector Cancel");
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the renderer attached in system_bbs_id; it is null if the post never loaded.
        if (richText != null) {
            richText.clear();
            richText = null;
        }
    }

    @Override
    public boolean isEventBusEnable() {
        // Returns true; the @Subscriber handler above depends on EventBus delivery to this
        // activity.
        return true;
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }
}
