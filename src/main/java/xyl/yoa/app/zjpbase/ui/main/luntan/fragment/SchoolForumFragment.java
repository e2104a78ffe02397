/*
 * Shows one school's forum posts for a single category in a pull-to-refresh, load-more list, with
 * an optional pinned post kept in row 0. Each full reload first asks the presenter for the pinned
 * post. Its callback, system_bbs_topList, stores that post and then requests a page, and
 * system_bbs_list merges the page with the pinned post into the adapter. Like and favorite taps go
 * to the presenter with the row position, and the matching callbacks update that row in place;
 * changes to row 0 are also posted under the "topPost" tag. Event-bus subscribers apply filters,
 * reload after a new post, and copy counts from the detail screen into matching rows.
 */
package xyl.yoa.app.zjpbase.ui.main.luntan.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.StringUtils;
import com.orhanobut.logger.Logger;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import xyl.yoa.app.R;
import xyl.yoa.app.databinding.AppFragmentSchoolForumBinding;
import xyl.yoa.app.databinding.AppItemSchoolForumBinding;
import xyl.yoa.app.zjpbase.base.BaseRecyclerAdapter;
import xyl.yoa.app.zjpbase.base.mvp.BaseMvpFragment;
import xyl.yoa.app.zjpbase.bean.FilterCodesBean;
import xyl.yoa.app.zjpbase.bean.SystemBbsIdBean;
import xyl.yoa.app.zjpbase.bean.SystemBbsListBean;
import xyl.yoa.app.zjpbase.contract.IContract;
import xyl.yoa.app.zjpbase.http.response.CommonResponse;
import xyl.yoa.app.zjpbase.ui.main.luntan.activity.PersonnelInformationActivity;
import xyl.yoa.app.zjpbase.ui.main.luntan.activity.PostDetailsActivity;
import xyl.yoa.app.zjpbase.ui.main.luntan.adapter.SchoolForumAdapter;
import xyl.yoa.app.zjpbase.ui.main.luntan.presenter.SchoolForumFPresenter;
import xyl.yoa.app.zjpbase.utils.ActivityUtils;
import xyl.yoa.app.zjpbase.utils.CommonUtil;

/**
 * 描述：院校论坛页面
 */
public class SchoolForumFragment extends BaseMvpFragment<AppFragmentSchoolForumBinding, SchoolForumFPresenter> implements IContract.ISchoolForumFragment.View {

    /**
     * Both values come from the arguments written by newInstance. typeCode also decides which
     * filter events UpdateData accepts, and it is sent as a query parameter only when it is not
     * blank.
     */
    private String           schoolId;
    private String           typeCode;            //帖子分类
    /**
     * Sent as the orderBy parameter on every page request; filter events replace it.
     */
    private String           moreCode  = "create_time";    //综合默认
    private String           moreName  = "";        //综合默认
    private String           dayCode   = "";            //评论热度
    private String           dayName   = "";            //评论热度
    private String           content   = "";            //搜索内容
    /**
     * One-based page index. onLoadMore raises it, and refresh, filter and publish events reset it
     * to 1. When a later page comes back empty, it is stepped back so the next load-more asks for
     * the same page again.
     */
    private int              pageNo    = 1;
    private SchoolForumAdapter         adapter;
    /**
     * Pinned post from the last top-list callback, or null. When it is non-null it sits at adapter
     * row 0, so row positions and the load-more count must allow for it.
     */
    private SystemBbsListBean systemBbsListBeanTop;
    //总数据
    private CommonResponse<List<SystemBbsListBean>> mPageListBean = new CommonResponse<>();

    /**
     * The values are put in the fragment's arguments Bundle, which initView reads back. So
     * initView expects the fragment to be built through this factory.
     */
    public static SchoolForumFragment newInstance(String schoolId, String typeCode) {
        SchoolForumFragment fragment = new SchoolForumFragment();
        Bundle bundle = new Bundle();
        bundle.putString("schoolId", schoolId);
        bundle.putString("typeCode", typeCode);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected AppFragmentSchoolForumBinding getViewBinding() {
        return AppFragmentSchoolForumBinding.inflate(getLayoutInflater());
    }

    @Override
    public int getLayoutResId() {
        return R.layout.app_fragment_school_forum;
    }

    @Override
    public boolean isEventBusEnable() {
        return true;
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return false;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        schoolId = getArguments().getString("schoolId");
        typeCode = getArguments().getString("typeCode");
        // The row callbacks below work by position on adapter.datas, so the presenter callbacks
        // must fire while that position still refers to the same post.
        adapter = new SchoolForumAdapter(mContext);
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener(){

            @Override
            public void onItemClick(View view, int position) {
                Bundle bundle = new Bundle();
                // A plain row tap opens the detail screen with only the post id, unlike the
                // comment button, which also sends typeFrom.
                bundle.putString("id", adapter.datas.get(position).getId());
                ActivityUtils.startActivityFadeWithBundle(getActivity(), PostDetailsActivity.class, bundle);
            }
        });
        adapter.setAdapterInterface2(new SchoolForumAdapter.AdapterInterface2() {
            @Override
            public void tvLike(int position, AppItemSchoolForumBinding binding) {
                // If the row is already liked, this sends an unlike, otherwise a like. The
                // position travels with the request so the callback can update the same row.
                onShowLoadingContent();
                if (adapter.datas.get(position).isLike()) {
                    mPresenter.system_bbs_unlike(position, new HashMap<String, Object>() {{
                        put("bbsId", adapter.datas.get(position).getId());
                    }});
                } else {
                    mPresenter.system_bbs_like(position, new HashMap<String, Object>() {{
                        put("bbsId", adapter.datas.get(position).getId());
                    }});
                }
            }
        });
        adapter.setAdapterInterface(new SchoolForumAdapter.AdapterInterface() {
            @Override
            public void llAvatarName(int position) {
                // Taps on the author of a row whose typeCode is "top" open nothing. Other rows
                // open the author's profile with the school, user and category of that post.
                if (!"top".equals(adapter.datas.get(position).getTypeCode())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("schoolId", adapter.datas.get(position).getSchoolId());
                    bundle.putString("userId", adapter.datas.get(position).getUserId());
                    bundle.putString("userName", adapter.datas.get(position).getCreateName());
                    bundle.putString("userImg", adapter.datas.get(position).getCreateImg());
                    bundle.putString("typeCode", adapter.datas.get(position).getTypeCode());
                    ActivityUtils.startActivityFadeWithBundle(getActivity(), PersonnelInformationActivity.class, bundle);
                }
            }

            @Override
            public void tvLike(int position) {
                Logger.e("点赞");
                onShowLoadingContent();
                if (adapter.datas.get(position).isLike()) {
                    mPresenter.system_bbs_unlike(position, new HashMap<String, Object>() {{
                        put("bbsId", adapter.datas.get(position).getId());
                    }});
                } else {
                    mPresenter.system_bbs_like(position, new HashMap<String, Object>() {{
                        put("bbsId", adapter.datas.get(position).getId());
                    }});
                }
            }

            @Override
            public void tvComment(int position) {
                Bundle bundle = new Bundle();
                bundle.putString("id", adapter.datas.get(position).getId());
                // typeFrom 1 marks that the detail screen was opened from the comment button
                // rather than from a row tap.
                bundle.putInt("typeFrom" , 1);
                ActivityUtils.startActivityFadeWithBundle(getActivity(), PostDetailsActivity.class, bundle);
            }

            @Override
            public void tvCollect(int position) {
                Logger.e("收藏");
                // Toggles on the current favorite flag like tvLike does, but shows no loading
                // overlay first.
                if (adapter.datas.get(position).isFavorite()) {
                    mPresenter.system_bbs_unfavorite(position, new HashMap<String, Object>() {{
                        put("bbsId", adapter.datas.get(position).getId());
                    }});
                } else {
                    mPresenter.system_bbs_favorite(position, new HashMap<String, Object>() {{
                        put("bbsId", adapter.datas.get(position).getId());
                    }});
                }
            }

            @Override
            public void tvBrowse(int position) {

            }
        });
        binding.rvData.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvData.setAdapter(adapter);
        // Both gestures are enabled. Load-more reuses the current filters and pinned post, while
        // refresh re-fetches the pinned post as well.
        binding.smartRefreshLayout.setEnableRefresh(true);
        binding.smartRefreshLayout.setEnableLoadMore(true);
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Requests the next page only while fewer rows are shown than the server total.
                // The pinned post is left out of the shown count. The spinner is closed
                // at once, not when the page arrives.
                if (mPageListBean != null
                        && adapter.datas.size() - (systemBbsListBeanTop != null ? 1 : 0) < mPageListBean.getTotal()) {
                    pageNo++;
                    getData();
                }
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The reload starts 2000 ms after the pull. finishRefresh runs when that delay
                // ends, not when the data arrives.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        pageNo = 1;
                        getDataTop();
                        refreshLayout.finishRefresh();
                    }
                }, 2000);
            }
        });
        // First load. It goes through the pinned-post request, which then triggers the page-1
        // request.
        getDataTop();
    }

    //筛选项
    @Subscriber(mode = ThreadMode.MAIN, tag = "SchoolForumActivity_filter")
    public void UpdateData(FilterCodesBean bean) {
        // Filter events reach every instance, so only the fragment whose category matches applies
        // them. Order, days and search text are all replaced, and the list reloads from page 1,
        // pinned post included.
        if (typeCode.equals(bean.getTypeCode())) {
            moreCode = bean.getMoreCode();
            dayCode = bean.getDayCode();
            content = bean.getContent();
            onShowLoadingContent();
            pageNo = 1;
            getDataTop();
        }
    }

    //筛选搜索内容
    @Subscriber(mode = ThreadMode.MAIN, tag = "SchoolForumActivity_content")
    public void UpdateData1(String content) {
        // Only stores the search text and does not reload. The next getData call sends it.
        this.content = content;
    }


    //发布成功后刷新数据
    @Subscriber(mode = ThreadMode.MAIN, tag = "PublishPostActivity")
    public void UpdateData(String message) {
        // Any publish event reloads from page 1, whatever the message says.
        onShowLoadingContent();
        pageNo = 1;
        getDataTop();
    }

    //详情浏览量更新  PostDetailsActivity_viewCount
    @Subscriber(mode = ThreadMode.MAIN, tag = "PostDetailsActivity_viewCount")
    public void UpdateDataViewCount(SystemBbsIdBean bean) {
        for (int i = 0; i < adapter.datas.size(); i++) {
            if (adapter.datas.get(i).getId().equals(bean.getId())) {
                // With "0" as the fallback for the stored count, a view count of "41" becomes
                // "42". Every row with a matching id is updated, so a pinned post that also
                // appears in the page changes in both places.
                adapter.datas.get(i).setViewCount(String.valueOf(Long.parseLong(CommonUtil.getStringToNullOrLength0(adapter.datas.get(i).getViewCount(), "0")) + 1));
                adapter.notifyItemChanged(i);
            }
        }
    }

    //详情喜欢变化  PostDetailsActivity_likeCount
    @Subscriber(mode = ThreadMode.MAIN, tag = "PostDetailsActivity_likeCount")
    public void UpdateDataLikeCount(SystemBbsIdBean bean) {
        Logger.e("详情点赞了---Fragment");
        for (int i = 0; i < adapter.datas.size(); i++) {
            if (adapter.datas.get(i).getId().equals(bean.getId())) {
                // Unlike the view count, like and favorite counts are not incremented here. They
                // are copied from the event, and "0" is the fallback.
                adapter.datas.get(i).setLikeCount(CommonUtil.getStringToNullOrLength0(bean.getLikeCount(), "0"));
                adapter.datas.get(i).setLike(bean.isLike());
                adapter.notifyItemChanged(i);
            }
        }
    }

    //详情收藏变化  PostDetailsActivity_favoriteCount
    @Subscriber(mode = ThreadMode.MAIN, tag = "PostDetailsActivity_favoriteCount")
    public void UpdateDataFavoriteCount(SystemBbsIdBean bean) {
        for (int i = 0; i < adapter.datas.size(); i++) {
            if (adapter.datas.get(i).getId().equals(bean.getId())) {
                adapter.datas.get(i).setFavoriteCount(CommonUtil.getStringToNullOrLength0(bean.getFavoriteCount(), "0"));
                adapter.datas.get(i).setFavorite(bean.isFavorite());
                adapter.notifyItemChanged(i);
            }
        }
    }

    //详情评论变化  PostDetailsActivity_commentCount
    @Subscriber(mode = ThreadMode.MAIN, tag = "PostDetailsActivity_commentCount")
    public void UpdateDataCommentCount(SystemBbsIdBean bean) {
        for (int i = 0; i < adapter.datas.size(); i++) {
            if (adapter.datas.get(i).getId().equals(bean.getId())) {
                adapter.datas.get(i).setCommentCount(CommonUtil.getStringToNullOrLength0(bean.getCommentCount(), "0"));
                adapter.notifyItemChanged(i);
            }
        }
    }

    //置顶论帖列表查询
    private void getDataTop() {
        // Only the pinned post is requested here. The page request follows in system_bbs_topList,
        // so every full reload fetches both in that order.
        mPresenter.system_bbs_topList();
    }

    //分类分页查询论坛帖子
    private void getData() {
        // The page size is fixed at 20, and orderBy is always sent. typeCode, days and content are
        // added only when StringUtils.isTrimEmpty is false, so null, empty or whitespace-only
        // values leave them out.
        mPresenter.system_bbs_list(new HashMap<String, Object>() {{
            put("schoolId", schoolId);
            put("pageNum", pageNo);
            put("pageSize", 20);
            if (!StringUtils.isTrimEmpty(typeCode)) {
                put("typeCode", typeCode);
            }
            put("orderBy", moreCode);
            if (!StringUtils.isTrimEmpty(dayCode)) {
                put("days", dayCode);
            }
            put("orderBy", moreCode);
            if (!StringUtils.isTrimEmpty(content)) {
                put("content", content);
            }

        }});
    }

    //置顶论帖列表查询
    @Override
    public void system_bbs_topList(SystemBbsListBean systemBbsListBean) {
        // The pinned post is stored before the page is requested, so system_bbs_list knows whether
        // row 0 is reserved. A null result clears any earlier pinned post.
        systemBbsListBeanTop = systemBbsListBean;
        getData();
    }

    //分类分页查询论坛帖子
    @Override
    public void system_bbs_list(HashMap<String, Object> map, CommonResponse<List<SystemBbsListBean>> pageListBean) {
        // Kept so that onLoadMore can compare the rows shown with getTotal().
        mPageListBean = pageListBean;
        // Without a pinned post, an empty page 1 shows the empty view and a filled one replaces
        // the rows. A later page adds rows when it has data; when it is empty, pageNo steps back
        // and the layout is marked as having no more data.
        if (systemBbsListBeanTop == null) {
            if (pageNo == 1) {
                if (pageListBean.getData() == null || CommonUtil.isListEmpty(mPageListBean.getData())) {
                    onShowEmpty();
                } else {
                    adapter.setItems(mPageListBean.getData());
                    onShowMain();
                }
            } else {
                if (pageListBean == null || CommonUtil.isListEmpty(pageListBean.getData())) {
                    pageNo--;
                    binding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    adapter.addItems(mPageListBean.getData());
                }
                onShowMain();
            }
        } else {
            // Tells the adapter that the list carries a pinned post.
            adapter.showTopPost(true);
            if (pageNo == 1) {
                if (mPageListBean.getData() == null || CommonUtil.isListEmpty(mPageListBean.getData())) {
                    // Even when page 1 has no posts, the list shows the pinned post alone instead
                    // of the empty view.
                    List<SystemBbsListBean> systemBbsListBeans = new ArrayList<>();
                    systemBbsListBeans.add(systemBbsListBeanTop);
                    adapter.setItems(systemBbsListBeans);
                    onShowMain();
                } else {
                    // The pinned post is inserted into the returned list itself at index 0. With a
                    // total of 45, page 1 gives 21 rows; onLoadMore counts 21 minus 1, which is 20
                    // and less than 45, so it asks for page 2.
                    mPageListBean.getData().add(0, systemBbsListBeanTop);
                    adapter.setItems(mPageListBean.getData());
                    onShowMain();
                }
            } else {
                if (mPageListBean == null || CommonUtil.isListEmpty(mPageListBean.getData())) {
                    pageNo--;
                    binding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    adapter.addItems(mPageListBean.getData());
                }
                onShowMain();
            }
        }
    }

    //系统论坛收藏
    @Override
    public void system_bbs_favorite(int position, HashMap<String, Object> map, String data) {
        // Marks the row as favorited and adds one to its count, so "3" becomes "4"; a missing
        // count is treated as "0" and becomes "1".
        adapter.datas.get(position).setFavorite(true);
        adapter.datas.get(position).setFavoriteCount("" + (Long.parseLong(CommonUtil.getStringToNullOrLength0(adapter.datas.get(position).getFavoriteCount(), "0")) + 1));
        adapter.notifyItemChanged(position);
        // Changes to row 0 are posted under "topPost". Every subscribed fragment, this one
        // included, then copies the like and favorite fields into its own row 0 if it holds a
        // pinned post.
        if (position == 0) {
            EventBus.getDefault().post(adapter.datas.get(position), "topPost");
        }
    }

    //系统论坛点赞
    @Override
    public void system_bbs_like(int position, HashMap<String, Object> map, String data) {
        // Same pattern as the favorite callback: the like flag is set and the like count is raised
        // by one.
        adapter.datas.get(position).setLike(true);
        adapter.datas.get(position).setLikeCount("" + (Long.parseLong(CommonUtil.getStringToNullOrLength0(adapter.datas.get(position).getLikeCount(), "0")) + 1));
        adapter.notifyItemChanged(position);
        if (position == 0) {
            EventBus.getDefault().post(adapter.datas.get(position), "topPost");
        }
    }

    //系统论坛取消收藏
    @Override
    public void system_bbs_unfavorite(int position, HashMap<String, Object> map, String data) {
        adapter.datas.get(position).setFavorite(false);
        // Clears the flag and subtracts one from the stored count, so "4" becomes "3".
        adapter.datas.get(position).setFavoriteCount("" + (Long.parseLong(CommonUtil.getStringToNullOrLength0(adapter.datas.get(position).getFavoriteCount(), "0")) - 1));
        adapter.notifyItemChanged(position);
        if (position == 0) {
            EventBus.getDefault().post(adapter.datas.get(position), "topPost");
        }
    }

    //系统论坛取消点赞
    @Override
    public void system_bbs_unlike(int position, HashMap<String, Object> map, String data) {
        // Mirrors system_bbs_like: clears the like flag and lowers the like count by one.
        adapter.datas.get(position).setLike(false);
        adapter.datas.get(position).setLikeCount("" + (Long.parseLong(CommonUtil.getStringToNullOrLength0(adapter.datas.get(position).getLikeCount(), "0")) - 1));
        adapter.notifyItemChanged(position);
        if (position == 0) {
            EventBus.getDefault().post(adapter.datas.get(position), "topPost");
        }
    }

    //置顶帖喜欢或收藏后  更新Top数据
    @Subscriber(mode = ThreadMode.MAIN, tag = "topPost")
    public void topUpData(SystemBbsListBean top) {
        // Does nothing without a pinned post or rows. Otherwise it copies only the like and favorite
        // fields into row 0.
        if (systemBbsListBeanTop != null && !CommonUtil.isListEmpty(adapter.datas)) {
            // Counts are copied exactly as carried by the event bean, with no "0" fallback as in
            // the detail-screen handlers.
            adapter.datas.get(0).setLike(top.isLike());
            adapter.datas.get(0).setLikeCount(top.getLikeCount());
            adapter.datas.get(0).setFavorite(top.isFavorite());
            adapter.datas.get(0).setFavoriteCount(top.getFavoriteCount());
            adapter.notifyItemChanged(0);
        }
    }
}
