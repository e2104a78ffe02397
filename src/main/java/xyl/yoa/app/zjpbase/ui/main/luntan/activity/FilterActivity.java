/*
 * Shows a school forum's post list filtered by post type, sort order, time range and search text,
 * and keeps the rows in step with likes, favorites and the post details screen. Three
 * FilterTabAdapter rows hold the filter choices. Each choice, each "no filter" button and each
 * search stores its codes, resets pageNo to 1 and calls getData, which sends one paged request
 * through the presenter. The presenter answers in system_bbs_list, which replaces the list for
 * page 1 or appends for later pages. The type list is fetched first, and its callback starts the
 * first list load. Like and favorite callbacks and event bus subscribers change single rows in
 * place.
 */
package xyl.yoa.app.zjpbase.ui.main.luntan.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.orhanobut.logger.Logger;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import xyl.yoa.app.R;
import xyl.yoa.app.databinding.AppActivitySchoolForumFilterBinding;
import xyl.yoa.app.databinding.AppItemSchoolForumBinding;
import xyl.yoa.app.zjpbase.base.BaseRecyclerAdapter;
import xyl.yoa.app.zjpbase.base.mvp.BaseMvpActivity;
import xyl.yoa.app.zjpbase.bean.SystemBbsIdBean;
import xyl.yoa.app.zjpbase.bean.SystemBbsListBean;
import xyl.yoa.app.zjpbase.bean.SystemBbsTypeListBean;
import xyl.yoa.app.zjpbase.contract.IContract;
import xyl.yoa.app.zjpbase.http.response.CommonResponse;
import xyl.yoa.app.zjpbase.ui.main.luntan.adapter.FilterTabAdapter;
import xyl.yoa.app.zjpbase.ui.main.luntan.adapter.SchoolForumAdapter;
import xyl.yoa.app.zjpbase.ui.main.luntan.presenter.FilterPresenter;
import xyl.yoa.app.zjpbase.utils.ActivityUtils;
import xyl.yoa.app.zjpbase.utils.CommonUtil;

public class FilterActivity extends BaseMvpActivity<AppActivitySchoolForumFilterBinding, FilterPresenter> implements IContract.IFilter.View {
    /**
     * Tab rows: adapter1 holds post types, adapter2 the sort order and adapter3 the time range;
     * the int given to the constructor and to setName (1, 2, 3) names the row.
     */
    private FilterTabAdapter adapter1, adapter2, adapter3;
    private SchoolForumAdapter adapter;

    private String schoolId;

    /**
     * Kept index-aligned with adapter1's items, because both come from the same list in
     * system_bbs_typeList; select() in row 1 relies on this to map a position to a typeCode.
     */
    private List<SystemBbsTypeListBean> typeListBeans = new ArrayList<>();
    private List<String> typeList = new ArrayList<>();
    /**
     * Parallel to moreCodelists: a position chosen in adapter2 indexes both, so position 1 sends
     * orderBy "like_count".
     */
    private List<String> moreLists = Arrays.asList("最新发布", "最多点赞", "最多评论", "最多浏览", "最多收藏");
    private List<String> moreCodelists = Arrays.asList("create_time", "like_count", "comment_count", "view_count", "favorite_count");
    /**
     * Parallel to dayCodelists, whose value is sent as "days": position 2 sends "7", and position
     * 0 sends "0".
     */
    private List<String> dayLists = Arrays.asList("不限时间", "一天内", "一周内", "一个月内", "半年内", "一年内");
    private List<Integer> dayCodelists = Arrays.asList(0, 1, 7, 30, 182, 365);
    /**
     * One-based page index sent as pageNum; raised by load-more and lowered again when a later
     * page comes back empty.
     */
    private int pageNo = 1;
    /**
     * Latest list response; onLoadMore compares its total with the rows shown.
     */
    private CommonResponse<List<SystemBbsListBean>> mPageListBean = new CommonResponse<>();

    /**
     * Codes go into the request. typeCode is left out when blank, but moreCode and dayCode are
     * always sent, even as "".
     */
    private String typeCode = "", typeName = "", moreCode = "", moreName = "", dayCode = "", dayName = "";

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.statusBarView(binding.topView);
        initWhiteStatusBar();
    }

    @Override
    protected AppActivitySchoolForumFilterBinding getViewBinding() {
        return AppActivitySchoolForumFilterBinding.inflate(getLayoutInflater());
    }

    @Override
    public int getLayoutResId() {
        return R.layout.app_activity_school_forum_filter;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Sent as schoolId in every list request.
        schoolId = getIntent().getStringExtra("schoolId");
        binding.ivBack.setOnClickListener(v -> finish());
        binding.etSearchConten.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action runs a search; any other action returns false
                // and is not consumed.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardUtils.hideSoftInput(FilterActivity.this);
                    pageNo = 1;
                    getData();
                    return true;
                }
                return false;
            }
        });
        binding.tvSearch.setOnClickListener(v -> {
            KeyboardUtils.hideSoftInput(this);
            pageNo = 1;
            getData();
        });
        // Highlights "no type" and clears typeCode, so getData leaves typeCode out of the request.
        binding.tvNoType.setOnClickListener(v -> {
            binding.tvNoType.setTextColor(Color.parseColor("#FFFFFF"));
            binding.tvNoType.setBackgroundResource(R.drawable.app_shape_bg_1c98ff_6);
            typeCode = "";
            typeName = "";
            adapter1.setName(1, "");
            pageNo = 1;
            getData();
        });
        adapter1 = new FilterTabAdapter(mContext, 1);
        adapter1.setHAutoScrollRecylerView(1, binding.hAutoScrollRecylerView1);
        adapter1.setAdapterInterface(new FilterTabAdapter.AdapterInterface() {
            @Override
            public void select(int tab, int position) {
                // The position indexes typeListBeans, so position 0 gets the empty code of the
                // inserted "不限类型" entry.
                typeCode = typeListBeans.get(position).getTypeCode();
                typeName = adapter1.datas.get(position);
                // Removes the highlight from the "no type" button once a real tab is chosen.
                binding.tvNoType.setTextColor(Color.parseColor("#3D3D3D"));
                binding.tvNoType.setBackgroundColor(Color.parseColor("#00000000"));
                pageNo = 1;
                getData();
            }
        });
        binding.hAutoScrollRecylerView1.setAdapter(adapter1);
        binding.tvNew.setOnClickListener(v -> {
            binding.tvNew.setTextColor(Color.parseColor("#FFFFFF"));
            binding.tvNew.setBackgroundResource(R.drawable.app_shape_bg_1c98ff_6);
            // An empty moreCode is still sent, as orderBy "".
            moreCode = "";
            moreName = "";
            adapter2.setName(2, "");
            pageNo = 1;
            getData();
        });
        adapter2 = new FilterTabAdapter(mContext, 2);
        adapter2.setHAutoScrollRecylerView(2, binding.hAutoScrollRecylerView2);
        adapter2.setAdapterInterface(new FilterTabAdapter.AdapterInterface() {
            @Override
            public void select(int tab, int position) {
                moreCode = moreCodelists.get(position);
                moreName = adapter2.datas.get(position);
                binding.tvNew.setTextColor(Color.parseColor("#3D3D3D"));
                binding.tvNew.setBackgroundColor(Color.parseColor("#00000000"));
                pageNo = 1;
                getData();
            }
        });
        binding.hAutoScrollRecylerView2.setAdapter(adapter2);
        adapter2.setItems(moreLists);

        // Preselects the first sort entry, "create_time", before any request is made.
        moreCode = moreCodelists.get(0);
        moreName = moreLists.get(0);
        adapter2.setName(2, moreName);

        binding.tvNoTime.setOnClickListener(v -> {
            binding.tvNoTime.setTextColor(Color.parseColor("#FFFFFF"));
            binding.tvNoTime.setBackgroundResource(R.drawable.app_shape_bg_1c98ff_6);
            // An empty dayCode is still sent, as days "".
            dayCode = "";
            dayName = "";
            adapter3.setName(3, "");
            pageNo = 1;
            getData();
        });
        adapter3 = new FilterTabAdapter(mContext, 3);
        adapter3.setHAutoScrollRecylerView(3, binding.hAutoScrollRecylerView3);
        adapter3.setAdapterInterface(new FilterTabAdapter.AdapterInterface() {
            @Override
            public void select(int tab, int position) {
                // Turns the day count into a string, for example position 3 gives "30".
                dayCode = "" + dayCodelists.get(position);
                dayName = adapter3.datas.get(position);
                binding.tvNoTime.setTextColor(Color.parseColor("#3D3D3D"));
                binding.tvNoTime.setBackgroundColor(Color.parseColor("#00000000"));
                pageNo = 1;
                getData();
            }
        });
        binding.hAutoScrollRecylerView3.setAdapter(adapter3);
        adapter3.setItems(dayLists);
        // Preselects "不限时间", whose code is "0".
        dayCode = "" + dayCodelists.get(0);
        dayName = dayLists.get(0);
        adapter3.setName(3, dayName);

        adapter = new SchoolForumAdapter(mContext);
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Bundle bundle = new Bundle();
                // A row tap opens the details screen with the post id and no typeFrom.
                bundle.putString("id", adapter.datas.get(position).getId());
                ActivityUtils.startActivityFadeWithBundle(FilterActivity.this, PostDetailsActivity.class, bundle);
            }
        });

        adapter.setAdapterInterface2(new SchoolForumAdapter.AdapterInterface2() {
            @Override
            public void tvLike(int position, AppItemSchoolForumBinding binding) {
                // Sends like or unlike depending on the row's current isLike; the presenter
                // answers with the same position, and system_bbs_like or system_bbs_unlike then
                // updates the count.
                onShowLoadingContent();
                if (adapter.datas.get(position).isLike()) {
                    binding.tvLike.setText(adapter.datas.get(position).getLikeCount());
                    mPresenter.system_bbs_unlike(position, new HashMap<String, Object>() {{
                        put("bbsId", adapter.datas.get(position).getId());
                    }});
                } else {
                    binding.tvLike.setText(adapter.datas.get(position).getLikeCount());
                    mPresenter.system_bbs_like(position, new HashMap<String, Object>() {{
                        put("bbsId", adapter.datas.get(position).getId());
                    }});
                }
            }
        });
        adapter.setAdapterInterface(new SchoolForumAdapter.AdapterInterface() {
            @Override
            public void llAvatarName(int position) {
                Bundle bundle = new Bundle();
                bundle.putString("schoolId", adapter.datas.get(position).getSchoolId());
                bundle.putString("userId", adapter.datas.get(position).getUserId());
                bundle.putString("userName", adapter.datas.get(position).getCreateName());
                bundle.putString("userImg", adapter.datas.get(position).getCreateImg());
                ActivityUtils.startActivityFadeWithBundle(FilterActivity.this, PersonnelInformationActivity.class, bundle);
            }

            @Override
            public void tvLike(int position) {
                Logger.e("点赞");
                // Same toggle as above, but with no item binding to update.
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
                // typeFrom 1 marks that the details screen was opened from the comment button
                // rather than from a row tap.
                bundle.putInt("typeFrom", 1);
                ActivityUtils.startActivityFadeWithBundle(FilterActivity.this, PostDetailsActivity.class, bundle);
            }

            @Override
            public void tvCollect(int position) {
                Logger.e("收藏");
                // Toggles the favorite from the row's current isFavorite state; unlike the like
                // handlers, it shows no loading state first.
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
        binding.smartRefreshLayout.setEnableRefresh(true);
        binding.smartRefreshLayout.setEnableLoadMore(true);
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Requests the next page only while fewer rows are shown than the server total;
                // finishLoadMore is called either way, before any response arrives.
                if (mPageListBean != null) {
                    if (adapter.datas.size() < mPageListBean.getTotal()) {
                        pageNo++;
                        getData();
                    }
                }
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(final RefreshLayout refreshLayout) {
                // Waits 2000 ms, then reloads page 1 and ends the refresh right after sending the
                // request, without waiting for the reply.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        pageNo = 1;
                        getData();
                        refreshLayout.finishRefresh();
                    }
                }, 2000);
            }
        });
        // The first list request is made from the system_bbs_typeList callback, so the type tabs
        // and the default typeName are set before the list loads.
        mPresenter.system_bbs_typeList();
    }

    /**
     * Fixed page size of 20. pageNo is read as it stands; refresh, search and filter changes reset
     * it to 1.
     */
    private void getData() {
        mPresenter.system_bbs_list(new HashMap<String, Object>() {{
            put("schoolId", schoolId);
            put("pageNum", pageNo);
            put("pageSize", 20);
            // Blank or whitespace-only values leave the key out of the request.
            if (!StringUtils.isTrimEmpty(typeCode)) {
                put("typeCode", typeCode);
            }
            put("orderBy", moreCode);
            put("days", dayCode);
            // The search text is read when the request is built, so paging and filter changes keep
            // the current search.
            if (!StringUtils.isTrimEmpty(binding.etSearchConten.getText().toString())) {
                put("content", binding.etSearchConten.getText().toString());
            }
        }});
    }

    /**
     * Runs on the main thread for the details screen's view-count event. It adds one to every row
     * with a matching id, using the "0" fallback for a missing count, so "12" becomes "13".
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "PostDetailsActivity_viewCount")
    public void UpdateDataViewCount(SystemBbsIdBean systemBbsIdBean) {
        for (int i = 0; i < adapter.datas.size(); i++) {
            if (adapter.datas.get(i).getId().equals(systemBbsIdBean.getId())) {
                // Long.parseLong throws if the stored count is not numeric.
                adapter.datas.get(i).setViewCount(
                        String.valueOf(Long.parseLong(CommonUtil.getStringToNullOrLength0(adapter.datas.get(i).getViewCount(), "0")) + 1)
                );
                adapter.notifyItemChanged(i);
            }
        }
    }

    /**
     * Copies the like count and like state from the event into every matching row, rather than
     * counting up locally.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "PostDetailsActivity_likeCount")
    public void UpdateDataLikeCount(SystemBbsIdBean systemBbsIdBean) {
        Logger.e("详情点赞了---Fragment");
        for (int i = 0; i < adapter.datas.size(); i++) {
            if (adapter.datas.get(i).getId().equals(systemBbsIdBean.getId())) {
                adapter.datas.get(i).setLikeCount(CommonUtil.getStringToNullOrLength0(systemBbsIdBean.getLikeCount(), "0"));
                adapter.datas.get(i).setLike(systemBbsIdBean.isLike());
                adapter.notifyItemChanged(i);
            }
        }
    }

    /**
     * Copies the favorite count and favorite state from the event into each matching row.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "PostDetailsActivity_favoriteCount")
    public void UpdateDataFavoriteCount(SystemBbsIdBean systemBbsIdBean) {
        for (int i = 0; i < adapter.datas.size(); i++) {
            if (adapter.datas.get(i).getId().equals(systemBbsIdBean.getId())) {
                adapter.datas.get(i).setFavoriteCount(CommonUtil.getStringToNullOrLength0(systemBbsIdBean.getFavoriteCount(), "0"));
                adapter.datas.get(i).setFavorite(systemBbsIdBean.isFavorite());
                adapter.notifyItemChanged(i);
            }
        }
    }

    /**
     * Only the comment count changes; no flag is carried for comments.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "PostDetailsActivity_commentCount")
    public void UpdateDataCommentCount(SystemBbsIdBean systemBbsIdBean) {
        for (int i = 0; i < adapter.datas.size(); i++) {
            if (adapter.datas.get(i).getId().equals(systemBbsIdBean.getId())) {
                adapter.datas.get(i).setCommentCount(CommonUtil.getStringToNullOrLength0(systemBbsIdBean.getCommentCount(), "0"));
                adapter.notifyItemChanged(i);
            }
        }
    }

    @Override
    public void system_bbs_typeList(List<SystemBbsTypeListBean> list) {
        // Adds "不限类型" with an empty code at index 0 of the list it receives, so the first tab
        // means no type filter and positions line up with typeList.
        list.add(0, new SystemBbsTypeListBean("", "不限类型", "", ""));
        typeListBeans = list;
        for (int i = 0; i < list.size(); i++) {
            // Appends to typeList without clearing it first, so each call adds the names again.
            typeList.add(list.get(i).getTypeName());
        }
        adapter1.setItems(typeList);
        typeCode = "";
        // Uses the first entry as the default type name, while typeCode stays empty.
        typeName = typeList.get(0);
        adapter1.setName(1, typeName);
        getData();
    }

    @Override
    public void system_bbs_list(HashMap<String, Object> map, CommonResponse<List<SystemBbsListBean>> mPageListBean) {
        this.mPageListBean = mPageListBean;
        // Page 1 replaces all rows; an empty or missing page 1 shows the empty state and returns.
        if (pageNo == 1) {
            if (mPageListBean.getData() == null || CommonUtil.isListEmpty(this.mPageListBean.getData())) {
                onShowEmpty();
                return;
            }
            adapter.setItems(this.mPageListBean.getData());
            onShowMain();
        } else {
            // An empty later page lowers pageNo so the next load-more asks for the same page
            // again, and tells the layout there is no more data.
            if (mPageListBean == null || CommonUtil.isListEmpty(mPageListBean.getData())) {
                pageNo--;
                binding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                // Adds the new page's rows after the ones already shown.
                adapter.addItems(this.mPageListBean.getData());
            }
            onShowMain();
        }
    }

    @Override
    public void system_bbs_favorite(int position, HashMap<String, Object> map, String response) {
        // Runs when the presenter reports success, and updates the row locally instead of
        // reloading it, for example "5" becomes "6".
        adapter.datas.get(position).setFavorite(true);
        adapter.datas.get(position).setFavoriteCount(
                "" + (Long.parseLong(CommonUtil.getStringToNullOrLength0(adapter.datas.get(position).getFavoriteCount(), "0")) + 1)
        );
        adapter.notifyItemChanged(position);
    }

    @Override
    public void system_bbs_like(int position, HashMap<String, Object> map, String response) {
        adapter.datas.get(position).setLike(true);
        adapter.datas.get(position).setLikeCount(
                "" + (Long.parseLong(CommonUtil.getStringToNullOrLength0(adapter.datas.get(position).getLikeCount(), "0")) + 1)
        );
        adapter.notifyItemChanged(position);
    }

    @Override
    public void system_bbs_unfavorite(int position, HashMap<String, Object> map, String response) {
        // Lowers the cached count by one, for example "6" becomes "5".
        adapter.datas.get(position).setFavorite(false);
        adapter.datas.get(position).setFavoriteCount(
                "" + (Long.parseLong(CommonUtil.getStringToNullOrLength0(adapter.datas.get(position).getFavoriteCount(), "0")) - 1)
        );
        adapter.notifyItemChanged(position);
    }

    @Override
    public void system_bbs_unlike(int position, HashMap<String, Object> map, String response) {
        // Mirrors system_bbs_like: clears the flag and lowers the like count by one.
        adapter.datas.get(position).setLike(false);
        adapter.datas.get(position).setLikeCount(
                "" + (Long.parseLong(CommonUtil.getStringToNullOrLength0(adapter.datas.get(position).getLikeCount(), "0")) - 1)
        );
        adapter.notifyItemChanged(position);
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    @Override
    public boolean isEventBusEnable() {
        return true;
    }
}
