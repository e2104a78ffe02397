/*
 * Shows a read-only preview of a post before it is published. The title, HTML body, school and
 * category come from intent extras, and the avatar and nickname come from the current user in
 * UserManager. The HTML is rendered into tvHtml with RichText, and image taps are only logged.
 * Tapping publish shows loading and sends schoolId, title, URL-encoded content and typeCode to the
 * presenter. On success, system_bbs_startBbs posts an event tagged "PublishPostActivity", closes
 * PublishPostActivity and then this screen, and onDestroy clears RichText.
 */
package xyl.yoa.app.zjpbase.ui.main.luntan.activity;

import android.graphics.Color;
import android.os.Bundle;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.orhanobut.logger.Logger;
import com.zzhoujay.richtext.RichText;
import com.zzhoujay.richtext.callback.OnImageClickListener;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import org.simple.eventbus.EventBus;

import xyl.yoa.app.MApplication;
import xyl.yoa.app.R;
import xyl.yoa.app.databinding.AppActivityPreviewPostBinding;
import xyl.yoa.app.utils.UserManager;
import xyl.yoa.app.zjpbase.base.mvp.BaseMvpActivity;
import xyl.yoa.app.zjpbase.contract.IContract;
import xyl.yoa.app.zjpbase.ui.main.luntan.presenter.PreviewPostPresenter;
import xyl.yoa.app.zjpbase.utils.glide.GlideUtils;

/**
 * 帖子预览
 */

public class PreviewPostActivity extends BaseMvpActivity<AppActivityPreviewPostBinding, PreviewPostPresenter> implements IContract.IPreviewPost.View {

    private RichText richText;

    /**
     * All are copied from the intent in initView. typeName and typeLogo only style the category
     * label, while schoolId, title, htmlStr and typeCode go into the publish request.
     */
    private String schoolId, title, htmlStr, typeCode,typeName,typeLogo;

    //设置状态栏
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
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
        return false;
    }

    @Override
    protected AppActivityPreviewPostBinding getViewBinding() {
        return AppActivityPreviewPostBinding.inflate(getLayoutInflater());
    }

    @Override
    public int getLayoutResId() {
        return R.layout.app_activity_preview_post;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        schoolId = getIntent().getStringExtra("schoolId");
        title = getIntent().getStringExtra("title");
        htmlStr = getIntent().getStringExtra("htmlStr");
        typeCode = getIntent().getStringExtra("typeCode");
        typeName = getIntent().getStringExtra("typeName");
        typeLogo = getIntent().getStringExtra("typeLogo");
        // requireNonNull makes the screen throw at once when no user is held, instead of passing a
        // null user onward.
        GlideUtils.getInstance().load(mContext, binding.ivAvatar, Objects.requireNonNull(UserManager.Companion.get()).getAvatar(), GlideUtils.RequestOptionsCode.CenterCrop.name());
        binding.tvUserName.setText(Objects.requireNonNull(UserManager.Companion.get()).getNickName());
        binding.tvTitle1.setText(title);
        // Shows the current device time in yyyy-MM-dd HH:mm as the publish time, since the post
        // has not been sent yet.
        binding.tvTime.setText("发布时间："+ TimeUtils.millis2String(System.currentTimeMillis(), TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm")));
        binding.tvTypeName.setText(typeName);

        // A missing typeLogo leaves the default background; otherwise it must be a colour string such as "#FF8800".
        if (!StringUtils.isTrimEmpty(typeLogo)) {
            binding.tvTypeName.setBackgroundColor(Color.parseColor(typeLogo));
        }

        binding.ivBack.setOnClickListener(v -> finish());
        binding.tvRightTitle.setOnClickListener(v -> {
            onShowLoadingContent();
            //发布
            mPresenter.system_bbs_startBbs(new HashMap<String, Object>(){{
                put("schoolId",schoolId);
                put("title",title);
                try {
                    // Escapes markup characters and spaces, so "<p>a b</p>" becomes
                    // "%3Cp%3Ea+b%3C%2Fp%3E". UTF-8 is a required charset on every Java platform,
                    // so the catch is not expected to run.
                    put("content", URLEncoder.encode(htmlStr, "utf-8"));
                } catch (UnsupportedEncodingException e) {
                    throw new RuntimeException(e);
                }
                put("typeCode",typeCode);
            }});
        });

        //显示帖子
        Logger.e("富文本信息--》"+htmlStr);

        // 初始化RichText
        RichText.initCacheDir(this);
        // The cache directory is set up on the line before, ahead of from(). The returned instance
        // is kept so onDestroy can clear it.
        richText = RichText.from(htmlStr).imageClick(new OnImageClickListener() {
            @Override
            public void imageClicked(List<String> imageUrls, int position) {
                Logger.e("点击图片---》" + imageUrls.get(position));
            }
        }).into(binding.tvHtml);
    }

    @Override
    public void system_bbs_startBbs(HashMap<String, Object> reqMap, String data) {
        // Posts to the "PublishPostActivity" tag, then finishes that activity through the
        // application, so both the editor and this preview close after a successful publish.
        EventBus.getDefault().post("", "PublishPostActivity");
        MApplication.Companion.get().finishActivity(PublishPostActivity.class);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 清理资源
        richText.clear();
        // Cleared and then dropped after super.onDestroy, so the rendered content is released
        // along with the screen.
        richText = null;
    }

}
