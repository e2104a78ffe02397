/*
 * Lists the likes and collections the user has received on forum posts, filtered by the msgState
 * from the starting intent. getData sends that filter to the presenter, and the
 * system_admsg_getMsgList callback either shows the empty view or loads the adapter and shows the
 * list. Tapping a row opens PostDetailsActivity for that post. Pull-to-refresh repeats the same
 * request, and load more is switched off.
 */
package xyl.yoa.app.zjpbase.ui.main.luntan.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.List;

import xyl.yoa.app.R;
import xyl.yoa.app.databinding.AppActivityForumReceivedLikeCollectBinding;
import xyl.yoa.app.zjpbase.base.BaseRecyclerAdapter;
import xyl.yoa.app.zjpbase.base.mvp.BaseMvpActivity;
import xyl.yoa.app.zjpbase.bean.AdmsgGetMsgListBean;
import xyl.yoa.app.zjpbase.contract.IContract;
import xyl.yoa.app.zjpbase.ui.main.luntan.adapter.ReceivedLikesCollectAdapter;
import xyl.yoa.app.zjpbase.ui.main.luntan.presenter.ReceivedLikesCollectPresenter;
import xyl.yoa.app.zjpbase.utils.ActivityUtils;
import xyl.yoa.app.zjpbase.utils.CommonUtil;
import xyl.yoa.app.zjpbase.widget.recyclerview.RecycleViewDivider;

/**
 * 接收到的点赞收藏Activity
 */
public class ReceivedLikesCollectActivity extends BaseMvpActivity<AppActivityForumReceivedLikeCollectBinding, ReceivedLikesCollectPresenter> implements IContract.IReceivedLikesCollect.View {

    private ReceivedLikesCollectAdapter adapter;
    private String msgState;//消息状态筛选


    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.statusBarView(binding.topView);
        initWhiteStatusBar();
    }

    @Override
    protected AppActivityForumReceivedLikeCollectBinding getViewBinding() {
        return AppActivityForumReceivedLikeCollectBinding.inflate(getLayoutInflater());
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    /**
     * Returns false, while ReceivedCommentsActivity returns true for the same flag.
     */
    @Override
    public boolean isEventBusEnable() {
        return false;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.app_activity_forum_received_like_collect;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        // Passed unchanged as the msgState filter of each list request; it is null if the extra is
        // missing.
        msgState = getIntent().getStringExtra("msgState");

        binding.ivBack.setOnClickListener(view -> finish());


        adapter = new ReceivedLikesCollectAdapter(mContext);
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Bundle bundle = new Bundle();
                // Opens the post by its bbsId under the key "id", which is the key the detail
                // screen receives.
                bundle.putString("id", adapter.datas.get(position).getBbsId());
                ActivityUtils.startActivityFadeWithBundle(ReceivedLikesCollectActivity.this, PostDetailsActivity.class, bundle);
            }
        });


        binding.smartRefreshLayout.setEnableRefresh(true);
        binding.smartRefreshLayout.setEnableLoadMore(false);
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // After a 2000 ms delay the loading state is shown and the request is sent.
                // finishRefresh then closes the header without waiting for the response.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        onShowLoadingContent();
                        getData();
                        refreshLayout.finishRefresh();
                    }
                }, 2000);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Load more is off, so this only closes the footer if it is triggered anyway.
                refreshlayout.finishLoadMore();
            }
        });

        binding.rvData.addItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager.HORIZONTAL, 12, Color.parseColor("#FAFAFA")));
        binding.rvData.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvData.setAdapter(adapter);

        onShowLoadingContent();
        getData();

    }

    private void getData() {
        mPresenter.system_admsg_getMsgList(new HashMap<String, Object>() {{
            put("msgState", msgState);
        }});
    }


    @Override
    public void system_admsg_getMsgList(HashMap<String, Object> params, List<AdmsgGetMsgListBean> data) {
        // An empty result shows the empty view and leaves earlier rows in the adapter. Otherwise
        // the items are set before the list is shown.
        if (CommonUtil.isListEmpty(data)) {
            onShowEmpty();
        } else {
            adapter.setItems(data);
            onShowMain();
        }
    }
}
