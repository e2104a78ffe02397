/*
 * Shows a two-row forum message summary, one row for comments and one for likes and collects. The
 * rows are filled from the list that the presenter returns through system_admsg_getBbsMsgList. The
 * list is requested again on every onResume and after a pull-to-refresh. Row meaning depends only
 * on list position, element 0 for comments and element 1 for likes and collects. Each row's click
 * handler opens its detail screen and passes that element's msgState, but does so only once the
 * list is long enough to hold that element.
 */
package xyl.yoa.app.zjpbase.ui.main.luntan.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.StringUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import xyl.yoa.app.R;
import xyl.yoa.app.databinding.AppActivityForumMessageBinding;
import xyl.yoa.app.zjpbase.base.mvp.BaseMvpActivity;
import xyl.yoa.app.zjpbase.bean.BbsMsgListBean;
import xyl.yoa.app.zjpbase.contract.IContract;
import xyl.yoa.app.zjpbase.ui.main.luntan.presenter.ForumMessagePresenter;
import xyl.yoa.app.zjpbase.utils.ActivityUtils;
import xyl.yoa.app.zjpbase.utils.CommonUtil;

public class ForumMessageActivity extends BaseMvpActivity<AppActivityForumMessageBinding, ForumMessagePresenter> implements IContract.IForumMessage.View {
    /**
     * Holds the latest result from the presenter; it is replaced wholesale on each callback, and
     * the click handlers read it by index.
     */
    private List<BbsMsgListBean> bbsMsgListBeans = new ArrayList<>();
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.statusBarView(binding.topView);
        initWhiteStatusBar();
    }

    @Override
    protected AppActivityForumMessageBinding getViewBinding() {
        return AppActivityForumMessageBinding.inflate(getLayoutInflater());
    }

    @Override
    public int getLayoutResId() {
        return R.layout.app_activity_forum_message;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.llComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A size guard is needed because the list is empty until the first result arrives;
                // the comments row needs at least one element.
                if (bbsMsgListBeans.size()>0){
                    Bundle bundle = new Bundle();
                    bundle.putString("msgState",bbsMsgListBeans.get(0).getMsgState());
                    ActivityUtils.startActivityFadeWithBundle(ForumMessageActivity.this,ReceivedCommentsActivity.class,bundle);
                }
            }
        });
        binding.llLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The likes row reads element 1, so it needs at least two elements; with only one,
                // a tap does nothing.
                if (bbsMsgListBeans.size()>1){
                    Bundle bundle = new Bundle();
                    bundle.putString("msgState",bbsMsgListBeans.get(1).getMsgState());
                    ActivityUtils.startActivityFadeWithBundle(ForumMessageActivity.this,ReceivedLikesCollectActivity.class,bundle);
                }
            }
        });
        binding.smartRefreshLayout.setEnableRefresh(true);
        // Load-more is turned off, and onLoadMore below only closes the indicator, so the list is
        // always fetched as a single page.
        binding.smartRefreshLayout.setEnableLoadMore(false);
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // After a 2000 ms delay, a reload is started and the spinner is closed at once,
                // without waiting for the presenter's result.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        onShowLoadingContent();
                        mPresenter.system_admsg_getBbsMsgList();
                        refreshLayout.finishRefresh();
                    }
                }, 2000);
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here, not in initView, refreshes the red dots after returning from a detail
        // screen where messages may have been read.
        onShowLoadingContent();
        mPresenter.system_admsg_getBbsMsgList();
    }

    @Override
    public void system_admsg_getBbsMsgList(List<BbsMsgListBean> bbsMsgListBeans) {
        // The list is stored before the empty check, so a later tap sees the empty result and its
        // size guard blocks navigation.
        this.bbsMsgListBeans = bbsMsgListBeans;
        if (CommonUtil.isListEmpty(bbsMsgListBeans)) {
            onShowEmpty();
            return;
        }
        onShowMain();
        if (bbsMsgListBeans.size()>0){
            // A count of zero or below hides the red dot and shows the placeholder text; any
            // positive count shows the dot.
            if (bbsMsgListBeans.get(0).getMsgNum()<=0){
                binding.ivRedDot1.setVisibility(View.GONE);
                binding.tvMsgContent1.setText("暂无评论消息");
            }else {
                binding.ivRedDot1.setVisibility(View.VISIBLE);
                binding.tvMsgContent1.setText("有新的评论消息");
            }
        }
        if (bbsMsgListBeans.size()>1){
            if (bbsMsgListBeans.get(1).getMsgNum()<=0){
                binding.ivRedDot2.setVisibility(View.GONE);
                binding.tvMsgContent2.setText("暂无赞和收藏消息");
            }else {
                binding.ivRedDot2.setVisibility(View.VISIBLE);
                // Element 1's content picks the text: either keyword gives a fixed sentence, and
                // anything else, including blank content, shows msgName followed directly by
                // msgContent, e.g. name "A" and content "B" gives "AB".
                if (!StringUtils.isTrimEmpty(bbsMsgListBeans.get(1).getMsgContent())){
                    if ("点赞".equals(bbsMsgListBeans.get(1).getMsgContent())){
                        binding.tvMsgContent2.setText("有人点赞了您的帖子");
                    }else if ("收藏".equals(bbsMsgListBeans.get(1).getMsgContent())){
                        binding.tvMsgContent2.setText("有人收藏了您的帖子");
                    }else {
                        binding.tvMsgContent2.setText(bbsMsgListBeans.get(1).getMsgName()+bbsMsgListBeans.get(1).getMsgContent());
                    }
                }else {
                    binding.tvMsgContent2.setText(bbsMsgListBeans.get(1).getMsgName()+bbsMsgListBeans.get(1).getMsgContent());
                }

            }
        }
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    @Override
    public boolean isEventBusEnable() {
        return false;
    }

}
