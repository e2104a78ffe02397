/*
 * Shows a paged, pull-to-refresh list of forum posts, 20 at a time, whose kind is set by the
 * integer type given to newInstance. The injected presenter answers through the system_bbs_* view
 * callbacks. Type 1 also gets a multi-select delete mode, switched on and off by EventBus tags
 * from the hosting screen, with a select-all toggle and a selected-count label. Like and favorite
 * taps go to the presenter, whose callbacks patch the row and broadcast the changed item, so
 * instances of this fragment with other types patch their own rows or reload. In type 2 an unlike
 * drops the row, and in type 3 an unfavorite does; events from the post-details screen keep the
 * view, like, favorite and comment counts in step.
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
import xyl.yoa.app.databinding.AppFragmentForumManagementBinding;
import xyl.yoa.app.databinding.AppItemSchoolForumBinding;
import xyl.yoa.app.zjpbase.base.BaseRecyclerAdapter;
import xyl.yoa.app.zjpbase.base.mvp.BaseMvpFragment;
import xyl.yoa.app.zjpbase.bean.SystemBbsIdBean;
import xyl.yoa.app.zjpbase.bean.SystemBbsListBean;
import xyl.yoa.app.zjpbase.contract.IContract;
import xyl.yoa.app.zjpbase.http.response.CommonResponse;
import xyl.yoa.app.zjpbase.listener.OnThrottleClickListener;
import xyl.yoa.app.zjpbase.ui.main.luntan.activity.PersonnelInformationActivity;
import xyl.yoa.app.zjpbase.ui.main.luntan.activity.PostDetailsActivity;
import xyl.yoa.app.zjpbase.ui.main.luntan.adapter.SchoolForumAdapter;
import xyl.yoa.app.zjpbase.ui.main.luntan.presenter.ForumManagementFPresenter;
import xyl.yoa.app.zjpbase.utils.ActivityUtils;
import xyl.yoa.app.zjpbase.utils.CommonUtil;

public class ForumManagementFragment extends BaseMvpFragment<AppFragmentForumManagementBinding, ForumManagementFPresenter> implements IContract.IForumManagementF.View {

    /**
     * Current 1-based page. onLoadMore raises it before a request, and system_bbs_myList lowers it
     * again when that page comes back empty.
     */
    private int pageNo = 1;
    /**
     * Read from the arguments in initView. It decides whether delete mode is wired (1) and which
     * like or favorite changes remove rows or trigger reloads (2, 3).
     */
    private int type;
    private SchoolForumAdapter adapter;
    /**
     * Last page response, replaced on every system_bbs_myList callback. onLoadMore compares its
     * total with the number of loaded rows to decide whether another page exists.
     */
    private CommonResponse<List<SystemBbsListBean>> mPageListBean = new CommonResponse<>();

    /**
     * Stores type in the argument bundle under "type", which is the key initView reads back.
     */
    public static ForumManagementFragment newInstance(int type) {
        ForumManagementFragment fragment = new ForumManagementFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected AppFragmentForumManagementBinding getViewBinding() {
        return AppFragmentForumManagementBinding.inflate(getLayoutInflater());
    }

    @Override
    public int getLayoutResId() {
        return R.layout.app_fragment_forum_management;
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return false;
    }

    @Override
    protected void initInject() {
        // Fills mPresenter and the data manager through the generated members injector.
        getFragmentComponent().inject(this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        type = getArguments().getInt("type");


        // Only type 1 wires the delete and select-all buttons, and delete() likewise shows the
        // delete bar only for type 1.
        if (type == 1) {
            binding.tvDetele.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Builds a comma-separated id list of the selected rows. For example, selected
                    // ids a and c give "a,c,", and the trailing comma is cut below to give "a,c".
                    String schoolBbsIds = "";
                    for (int i = 0; i < adapter.datas.size(); i++) {
                        if (adapter.datas.get(i).isSelect()) {
                            schoolBbsIds += adapter.datas.get(i).getId() + ",";
                        }
                    }
                    // An empty id string means nothing is selected, so a toast is shown instead of
                    // sending a request.
                    if (!StringUtils.isTrimEmpty(schoolBbsIds)) {

                        schoolBbsIds = schoolBbsIds.substring(0, schoolBbsIds.length() - 1);
                        mPresenter.system_bbs_delete(schoolBbsIds);
                    } else {
                        onShowToast("请选择帖子");
                    }

                }
            });
            binding.tvAllSelect.setOnClickListener(new OnThrottleClickListener() {
                @Override
                protected void onThrottleClick(View v) {


                    // The button's own label holds the toggle state. The select-all label marks
                    // every row, and the count shown is datas.size() because every row is now
                    // selected; the cancel label clears them all.
                    if (binding.tvAllSelect.getText().toString().equals("全选")) {

                        for (int i = 0; i < adapter.datas.size(); i++) {
                            if (!adapter.datas.get(i).isSelect()) {
                                adapter.datas.get(i).setSelect(true);
                            }
                        }

                        adapter.notifyDataSetChanged();
                        binding.tvSelectNum.setText("已选择" + adapter.datas.size() + "个");
                        binding.tvAllSelect.setText("取消全选");
                    } else if (binding.tvAllSelect.getText().toString().equals("取消全选")) {

                        for (int i = 0; i < adapter.datas.size(); i++) {
                            if (adapter.datas.get(i).isSelect()) {
                                adapter.datas.get(i).setSelect(false);
                            }
                        }

                        adapter.notifyDataSetChanged();
                        binding.tvSelectNum.setText("已选择0个");
                        binding.tvAllSelect.setText("全选");
                    }

                }
            });
        }


        // The listeners set above read adapter only when clicked, which is after this assignment.
        adapter = new SchoolForumAdapter(mContext);
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("id", adapter.datas.get(position).getId());

                // Opens the post detail with only the id; tvComment below adds typeFrom 1 to the
                // bundle.
                ActivityUtils.startActivityFadeWithBundle(ForumManagementFragment.this.getActivity(), PostDetailsActivity.class, bundle);
            }
        });
        adapter.setAdapterInterface2(new SchoolForumAdapter.AdapterInterface2() {
            @Override
            public void tvLike(int position, AppItemSchoolForumBinding binding) {
                // Shows the loading state before the request; the like or unlike callback then
                // updates the item.
                onShowLoadingContent();

                // The row's current isLike flag picks the request: a liked post is unliked, any
                // other is liked. The position is passed through so the callback can find the row.
                if (adapter.datas.get(position).isLike()) {
                    mPresenter.system_bbs_unlike(position, new HashMap<String, Object>() {
                        {
                            put("bbsId", adapter.datas.get(position).getId());
                        }});
                }
                else {
                    mPresenter.system_bbs_like(position, new HashMap<String, Object>() {
                        {
                            put("bbsId", adapter.datas.get(position).getId());
                        }});

                }

            }
        });

        adapter.setAdapterInterfaceSelest(new SchoolForumAdapter.AdapterInterfaceSelest() {
            @Override
            public void select(int p) {
                // Recounts every row on each selection change. With 3 of 5 selected it shows 3 and
                // the select-all label; with 5 of 5 it shows the cancel label. With no rows at all
                // the flag stays true.
                int selectNum = 0;

                boolean is_allSlect = true;
                for (int i = 0; i < adapter.datas.size(); i++) {
                    if (adapter.datas.get(i).isSelect()) {
                        selectNum++;
                    } else {
                        is_allSlect = false;
                    }
                }

                binding.tvSelectNum.setText("已选择" + selectNum + "个");
                if (is_allSlect) {
                    binding.tvAllSelect.setText("取消全选");
                } else {
                    binding.tvAllSelect.setText("全选");
                }
            }
        });

        adapter.setAdapterInterface(new SchoolForumAdapter.AdapterInterface() {
            @Override
            public void llAvatarName(int p) {
                // Rows whose typeCode is "top" don't open the author profile; all others pass
                // school, user, name, avatar and typeCode to it.
                if (!"top".equals(adapter.datas.get(p).getTypeCode())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("schoolId", adapter.datas.get(p).getSchoolId());
                    bundle.putString("userId", adapter.datas.get(p).getUserId());
                    bundle.putString("userName", adapter.datas.get(p).getCreateName());
                    bundle.putString("userImg", adapter.datas.get(p).getCreateImg());
                    bundle.putString("typeCode", adapter.datas.get(p).getTypeCode());
                    ActivityUtils.startActivityFadeWithBundle(ForumManagementFragment.this.getActivity(), PersonnelInformationActivity.class, bundle);
                }
            }

            @Override
            public void tvLike(int p) {
                 Logger.e("点赞");
                onShowLoadingContent();
                if (adapter.datas.get(p).isLike()) {
                    mPresenter.system_bbs_unlike(p, new HashMap<String, Object>() {
                        {
                            put("bbsId", adapter.datas.get(p).getId());
                        }});
                }
                else {
                    mPresenter.system_bbs_like(p, new HashMap<String, Object>() {
                        {
                            put("bbsId", adapter.datas.get(p).getId());
                        }});

                }
            }

            @Override
            public void tvComment(int p) {
                Bundle bundle = new Bundle();
                bundle.putString("id", adapter.datas.get(p).getId());
                bundle.putInt("typeFrom", 1);
                ActivityUtils.startActivityFadeWithBundle(ForumManagementFragment.this.getActivity(), PostDetailsActivity.class, bundle);
            }

            @Override
            public void tvCollect(int p) {
                Logger.e("收藏");

                // Unlike the like path, this one shows no loading state before the request.
                if (adapter.datas.get(p).isFavorite()) {

                    mPresenter.system_bbs_unfavorite(p, new HashMap<String, Object>() {
                        {
                            put("bbsId", adapter.datas.get(p).getId());
                        }});
                }
                else {

                    mPresenter.system_bbs_favorite(p, new HashMap<String, Object>() {
                        {
                            put("bbsId", adapter.datas.get(p).getId());
                        }});
                }
            }

            @Override
            public void tvBrowse(int p) {

            }
        });

        binding.rvData.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvData.setAdapter(adapter);

        // Both pull directions are enabled; one listener handles refresh and load-more.
        binding.smartRefreshLayout.setEnableRefresh(true);
        binding.smartRefreshLayout.setEnableLoadMore(true);
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                //上拉加载更多  pageNo：页码，pageSize：显示条数
                if (mPageListBean != null && adapter.datas.size() < mPageListBean.getTotal()) {
                    pageNo++;
                    getData();
                }
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                // Waits 2000 ms before resetting to page 1 and reloading. finishRefresh runs as
                // soon as getData returns.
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
        getData();
    }

    /**
     * Requests one page of 20 posts of this fragment's type at pageNo; the result arrives in
     * system_bbs_myList.
     */
    private void getData() {
        mPresenter.system_bbs_myList(new HashMap<String, Object>() {
            {
                put("type", type);
                put("pageNum", pageNo);
                put("pageSize", 20);
            }
        });
    }

    @Override
    public boolean isEventBusEnable() {
        return true;
    }

    /**
     * Signal from the host screen to enter delete mode; only type 1 shows the checkboxes and the
     * delete bar.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "ForumManagementActivity_Delete")
    public void delete(String tag) {
        if (type == 1) {
            adapter.showSelect(true);
            adapter.notifyDataSetChanged();
            binding.llDelete.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Leaves delete mode for every type: hides the checkboxes, clears every selection and resets
     * the count and select-all labels.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "ForumManagementActivity_Cancel")
    public void deleteFinish(String tag) {
        adapter.showSelect(false);
        for (int i = 0; i < adapter.datas.size(); i++) {
            adapter.datas.get(i).setSelect(false);
        }
        adapter.notifyDataSetChanged();
        binding.llDelete.setVisibility(View.GONE);

        binding.tvSelectNum.setText("已选择0个");
        binding.tvAllSelect.setText("全选");
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "ForumManagementFragment_favorite")
    public void favorite(SystemBbsListBean item) {


        // Items come from system_bbs_favorite and system_bbs_unfavorite in any instance, including
        // this one. Types 1 and 2 patch the first row whose id matches, in place.
        if (type == 1 || type == 2) {
            for (int i = 0; i < adapter.datas.size(); i++) {
                if (item.getId().equals(adapter.datas.get(i).getId())) {
                    adapter.datas.get(i).setFavorite(item.isFavorite());
                    adapter.datas.get(i).setFavoriteCount(item.getFavoriteCount());
                    adapter.notifyItemChanged(i);
                    break;
                }
            }
        }


        // Type 3 reloads from page 1 instead, so that a newly favorited post appears in its list.
        if (type == 3) {
            pageNo = 1;
            getData();
        }

    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "ForumManagementFragment_like")
    public void like(SystemBbsListBean item) {


        // Types 1 and 3 patch the matching row's like flag and count; type 2 reloads from page 1
        // below.
        if (type == 1 || type == 3) {
            for (int i = 0; i < adapter.datas.size(); i++) {
                if (item.getId().equals(adapter.datas.get(i).getId())) {
                    adapter.datas.get(i).setLike(item.isLike());
                    adapter.datas.get(i).setLikeCount(item.getLikeCount());
                    adapter.notifyItemChanged(i);
                    break;
                }
            }
        }

        if (type == 2) {
            pageNo = 1;
            getData();
        }

    }


    /**
     * 更新浏览量
     *
     * @param schoolBbsIdBean1
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "PostDetailsActivity_viewCount")
    public void UpdateDataViewCount(SystemBbsIdBean schoolBbsIdBean1) {
        for (int i = 0; i < adapter.datas.size(); i++) {
            if (adapter.datas.get(i).getId().equals(schoolBbsIdBean1.getId())) {
                // Adds one to the stored view count, passing "0" as the fallback for the stored
                // value. For example, "12" becomes "13". Every row with this id is updated.
                adapter.datas.get(i).setViewCount(String.valueOf(Long.parseLong(CommonUtil.getStringToNullOrLength0(adapter.datas.get(i).getViewCount(), "0")) + 1));
                adapter.notifyItemChanged(i);
            }
        }
    }

    /**
     * 更新点赞量
     *
     * @param schoolBbsIdBean1
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "PostDetailsActivity_likeCount")
    public void UpdateDataLikeCount(SystemBbsIdBean schoolBbsIdBean1) {

        boolean is_find = false;
        Logger.e("详情点赞了---Fragment");

        for (int i = 0; i < adapter.datas.size(); i++) {
            if (adapter.datas.get(i).getId().equals(schoolBbsIdBean1.getId())) {
                // Copies the like count and flag sent by the details screen, with "0" as the count
                // fallback.
                adapter.datas.get(i).setLikeCount(CommonUtil.getStringToNullOrLength0(schoolBbsIdBean1.getLikeCount(), "0"));
                adapter.datas.get(i).setLike(schoolBbsIdBean1.isLike());
                adapter.notifyItemChanged(i);

                // In type 2 a post that is no longer liked is removed from the list.
                if (type == 2 && !schoolBbsIdBean1.isLike()) {
                    adapter.removeItem(i);
                }
                is_find = true;
            }
        }
        // In type 2, a post that isn't in the list triggers a reload from page 1 so that a newly
        // liked post shows up.
        if (!is_find && type == 2) {
            pageNo = 1;
            getData();
        }
    }

    /**
     * 更新收藏量
     *
     * @param schoolBbsIdBean1
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "PostDetailsActivity_favoriteCount")
    public void UpdateDataFavoriteCount(SystemBbsIdBean schoolBbsIdBean1) {

        boolean is_find = false;
        for (int i = 0; i < adapter.datas.size(); i++) {
            if (adapter.datas.get(i).getId().equals(schoolBbsIdBean1.getId())) {
                // Copies the favorite count and flag sent by the details screen, with "0" as the
                // count fallback.
                adapter.datas.get(i).setFavoriteCount(CommonUtil.getStringToNullOrLength0(schoolBbsIdBean1.getFavoriteCount(), "0"));
                adapter.datas.get(i).setFavorite(schoolBbsIdBean1.isFavorite());
                adapter.notifyItemChanged(i);

                // In type 3 a post that is no longer a favorite is removed from the list.
                if (type == 3 && !schoolBbsIdBean1.isFavorite()) {
                    adapter.removeItem(i);
                }
                is_find = true;
            }
        }
        // In type 3, a post that isn't in the list triggers a reload from page 1 so that a newly
        // favorited post appears.
        if (!is_find && type == 3) {
            pageNo = 1;
            getData();
        }
    }


    /**
     * 更新 评论量
     *
     * @param schoolBbsIdBean1
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "PostDetailsActivity_commentCount")
    public void UpdateDataCommentCount(SystemBbsIdBean schoolBbsIdBean1) {
        for (int i = 0; i < adapter.datas.size(); i++) {
            if (adapter.datas.get(i).getId().equals(schoolBbsIdBean1.getId())) {
                // Overwrites the comment count of every row with this id with the value sent by
                // the details screen.
                adapter.datas.get(i).setCommentCount(CommonUtil.getStringToNullOrLength0(schoolBbsIdBean1.getCommentCount(), "0"));
                adapter.notifyItemChanged(i);
            }
        }
    }


    @Override
    public void system_bbs_myList(HashMap<String, Object> params, CommonResponse<List<SystemBbsListBean>> mPageListBean) {

        this.mPageListBean = mPageListBean;
        // Page 1 replaces all rows, or shows the empty state when the page has no data.
        if (pageNo == 1) {
            if (mPageListBean.getData() == null || CommonUtil.isListEmpty(this.mPageListBean.getData())) {
                onShowEmpty();
            } else {
                adapter.setItems(this.mPageListBean.getData());
                onShowMain();
            }


        } else {
            // An empty later page undoes the pageNo++ from onLoadMore and marks the end of the
            // data. For example, if page 3 is empty, pageNo goes back to 2.
            if (mPageListBean == null || CommonUtil.isListEmpty(mPageListBean.getData())) {
                pageNo--;
                binding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                // A non-empty later page is appended after the rows already shown.
                adapter.addItems(this.mPageListBean.getData());
            }

            onShowMain();
        }

    }

    @Override
    public void system_bbs_favorite(int position, HashMap<String, Object> params, String tag) {
        // Marks the tapped row as favorited and adds one to its count, for example "4" becomes
        // "5". Only types 1 and 2 broadcast the change.
        SystemBbsListBean item = adapter.datas.get(position);
        item.setFavorite(true);
        item.setFavoriteCount("" + (Long.parseLong(CommonUtil.getStringToNullOrLength0(adapter.datas.get(position).getFavoriteCount(), "0")) + 1));

        if (type == 1) {
            EventBus.getDefault().post(item, "ForumManagementFragment_favorite");
        } else if (type == 2) {
            EventBus.getDefault().post(item, "ForumManagementFragment_favorite");
        }

    }

    @Override
    public void system_bbs_like(int position, HashMap<String, Object> params, String tag) {
        // Marks the tapped row as liked and adds one to its count. Types 1 and 3 broadcast the
        // change; type 2 posts nothing.
        SystemBbsListBean item = adapter.datas.get(position);
        item.setLike(true);
        item.setLikeCount("" + (Long.parseLong(CommonUtil.getStringToNullOrLength0(adapter.datas.get(position).getLikeCount(), "0")) + 1));

        if (type == 1) {
            EventBus.getDefault().post(item, "ForumManagementFragment_like");
        } else if (type == 2) {
        } else if (type == 3) {
            EventBus.getDefault().post(item, "ForumManagementFragment_like");

        }
    }

    @Override
    public void system_bbs_unfavorite(int position, HashMap<String, Object> params, String tag) {
        // Clears the favorite flag and subtracts one from the count, for example "5" becomes "4".
        // All three types broadcast the item.
        SystemBbsListBean item = adapter.datas.get(position);
        item.setFavorite(false);
        item.setFavoriteCount("" + (Long.parseLong(CommonUtil.getStringToNullOrLength0(adapter.datas.get(position).getFavoriteCount(), "0")) - 1));
        if (type == 1) {
            EventBus.getDefault().post(item, "ForumManagementFragment_favorite");
        } else if (type == 2) {
            EventBus.getDefault().post(item, "ForumManagementFragment_favorite");
        } else if (type == 3) {
            // In type 3 the row no longer belongs in the list, so it is removed before the item is
            // posted.
            adapter.removeItem(position);
            EventBus.getDefault().post(item, "ForumManagementFragment_favorite");
        }
    }

    @Override
    public void system_bbs_unlike(int position, HashMap<String, Object> params, String tag) {
        // Clears the like flag and subtracts one from the count. All three types broadcast the
        // item.
        SystemBbsListBean item = adapter.datas.get(position);
        item.setLike(false);
        item.setLikeCount("" + (Long.parseLong(CommonUtil.getStringToNullOrLength0(adapter.datas.get(position).getLikeCount(), "0")) - 1));
        if (type == 1) {
            EventBus.getDefault().post(item, "ForumManagementFragment_like");
        } else if (type == 2) {
            // In type 2 the row no longer belongs in the list, so it is removed before the item is
            // posted.
            adapter.removeItem(position);
            EventBus.getDefault().post(item, "ForumManagementFragment_like");
        } else if (type == 3) {
            EventBus.getDefault().post(item, "ForumManagementFragment_like");
        }
    }

    @Override
    public void system_bbs_delete(String tag, String tagReal) {
        // Posts an empty string under "ForumManagementFragment_delete" to its subscribers,
        // whatever the type, before the list is updated.
        EventBus.getDefault().post("", "ForumManagementFragment_delete");
        if (type == 1) {

            // Collects the selected rows first and removes them in one call, so no indices shift
            // while the list is scanned.
            List<SystemBbsListBean> mList = new ArrayList<>();
            for (int i = 0; i < adapter.datas.size(); i++) {
                if (adapter.datas.get(i).isSelect()) {
                    mList.add(adapter.datas.get(i));
                }
            }

            adapter.removeItemList(mList);
            // If every row was deleted, the empty state replaces the list.
            if (CommonUtil.isListEmpty(adapter.datas)) {
                onShowEmpty();
            } else {
                onShowMain();
            }
            // Leaves delete mode the same way deleteFinish does: hides the checkboxes, clears the
            // flags on the remaining rows and resets the labels and the bar.
            adapter.showSelect(false);
            for (int i = 0; i < adapter.datas.size(); i++) {
                adapter.datas.get(i).setSelect(false);
            }
            adapter.notifyDataSetChanged();


            binding.tvSelectNum.setText("已选择0个");

            binding.tvAllSelect.setText("全选");
            binding.llDelete.setVisibility(View.GONE);
        }
    }

}
