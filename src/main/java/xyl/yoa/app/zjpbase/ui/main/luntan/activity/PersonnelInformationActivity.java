/*
 * Shows one forum user's profile page: a header filled from intent extras, then that user's posts
 * in a paged list where each post can be liked, favorited or opened. initView sends three
 * presenter requests: class info, follow relationship and page 1 of posts. The replies come back
 * through the IContract view callbacks, which either update the header or change adapter.datas in
 * place and redraw the affected row. Event-bus subscribers keep the list's counts in step with
 * changes made on the post details screen, and re-fetch the follow state after the add-friend
 * screen. pageNo and mPageListBean are shared by getData, the load-more listener and
 * system_bbs_list.
 */
package xyl.yoa.app.zjpbase.ui.main.luntan.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.StringUtils;
import com.orhanobut.logger.Logger;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.List;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import xyl.yoa.app.R;
import xyl.yoa.app.api.UserInfoData;
import xyl.yoa.app.databinding.AppActivityPersonnelInformationBinding;
import xyl.yoa.app.databinding.AppItemSchoolForumBinding;
import xyl.yoa.app.ui.activity.classes.AddFriendActivity;
import xyl.yoa.app.utils.UserManager;
import xyl.yoa.app.zjpbase.base.BaseRecyclerAdapter;
import xyl.yoa.app.zjpbase.base.mvp.BaseMvpActivity;
import xyl.yoa.app.zjpbase.bean.SystemBbsIdBean;
import xyl.yoa.app.zjpbase.bean.SystemBbsListBean;
import xyl.yoa.app.zjpbase.contract.IContract;
import xyl.yoa.app.zjpbase.http.response.CommonResponse;
import xyl.yoa.app.zjpbase.ui.main.luntan.adapter.SchoolForumAdapter;
import xyl.yoa.app.zjpbase.ui.main.luntan.presenter.PersonnelInformationPresenter;
import xyl.yoa.app.zjpbase.utils.ActivityUtils;
import xyl.yoa.app.zjpbase.utils.CommonUtil;
import xyl.yoa.app.zjpbase.utils.glide.GlideUtils;

public class PersonnelInformationActivity extends BaseMvpActivity<AppActivityPersonnelInformationBinding, PersonnelInformationPresenter>
    implements IContract.IPersonnelInformation.View {
    /**
     * All five values are read from intent extras in initView. userId is both the profile being
     * shown and the friendId sent by the follow button. typeCode "top" switches the header to the
     * official-post form.
     */
    private String schoolId, userId, userName, userImg, typeCode;


    /**
     * One-based page index, sent as pageNum. onLoadMore raises it, the delayed refresh resets it
     * to 1, and system_bbs_list steps it back when a later page comes back empty.
     */
    private int pageNo = 1;

    /**
     * Holds the most recent page response. onLoadMore compares its getTotal with the number of
     * rows already loaded, and it starts as a non-null empty response before the first reply.
     */
    private CommonResponse<List<SystemBbsListBean>> mPageListBean = new CommonResponse<>();

    private SchoolForumAdapter adapter;


    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.statusBarView(binding.topView);
        initWhiteStatusBar();
    }

    @Override
    protected AppActivityPersonnelInformationBinding getViewBinding() {
        return AppActivityPersonnelInformationBinding.inflate(getLayoutInflater());
    }

    @Override
    public int getLayoutResId() {
        return R.layout.app_activity_personnel_information;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        schoolId = getIntent().getStringExtra("schoolId");
        userId = getIntent().getStringExtra("userId");
        userName = getIntent().getStringExtra("userName");
        userImg = getIntent().getStringExtra("userImg");
        typeCode = getIntent().getStringExtra("typeCode");

        // The "top" header uses a fixed icon and hides the follow, add-friend, class and ID views.
        // Any other typeCode, including null, loads the avatar and shows all four.
        if (!StringUtils.isTrimEmpty(typeCode) && "top".equals(typeCode)) {
            binding.ivAvatar.setImageResource(R.drawable.app_icon_8);
            binding.tvUserName.setText("校友录官方贴");
            binding.tvFollow.setVisibility(View.GONE);
            binding.tvAddFriends.setVisibility(View.GONE);
            binding.tvClass.setVisibility(View.GONE);
            binding.tvID.setVisibility(View.GONE);
        } else {
            GlideUtils.getInstance().load(mContext, binding.ivAvatar, userImg, GlideUtils.RequestOptionsCode.CenterCrop.name());
            binding.tvUserName.setText(CommonUtil.getStringToNullOrLength0(userName));
            binding.tvFollow.setVisibility(View.VISIBLE);
            binding.tvAddFriends.setVisibility(View.VISIBLE);
            binding.tvClass.setVisibility(View.VISIBLE);
            binding.tvID.setVisibility(View.VISIBLE);
        }
        // The ID text is set on both paths, even when the view is hidden.
        binding.tvID.setText("ID：" + userId);
        binding.ivBack.setOnClickListener(v -> finish());

        // Does nothing until getfriendInfo has stored userInfoData. It sends status 2 when concern
        // is "Y" and status 1 otherwise; the success callback then re-fetches friend info, and
        // that reply relabels the button.
        binding.tvFollow.setOnClickListener(v -> {
            if (userInfoData == null) {
                return;
            }
            if (userInfoData.getConcern().equals("Y")) {
                mPresenter.system_friends_redactUserShip(new HashMap<>() {{
                    put("friendId", userId);
                    put("status", 2);
                }});
            } else {
                mPresenter.system_friends_redactUserShip(new HashMap<>() {{
                    put("friendId", userId);
                    put("status", 1);
                }});
            }


        });

        // When the add-friend screen posts an event tagged "AddFriendActivity", upDateFriendInfo
        // refreshes the follow label.
        binding.tvAddFriends.setOnClickListener(v -> {
            Intent intent = new Intent(this, AddFriendActivity.class);
            intent.putExtra("USER_ID", userId);
            startActivity(intent);

        });
        // 初始化datas
        adapter = new SchoolForumAdapter(mContext);
        // Tapping a row opens post details with only the post id. tvComment below opens the same
        // screen and also sends typeFrom 1.
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("id", adapter.datas.get(position).getId());
                ActivityUtils.startActivityFadeWithBundle(PersonnelInformationActivity.this, PostDetailsActivity.class, bundle);
            }
        });

        // This row callback gets the row binding. It writes the current like count (empty becomes
        // "0") into the label before the request, then picks unlike or like from the row's isLike
        // flag. The count itself is only changed in system_bbs_like or system_bbs_unlike.
        adapter.setAdapterInterface2(new SchoolForumAdapter.AdapterInterface2() {
            @Override
            public void tvLike(int position, AppItemSchoolForumBinding mBinding) {

                onShowLoadingContent();

                if (adapter.datas.get(position).isLike()) {
                    mBinding.tvLike.setText(CommonUtil.getStringToNullOrLength0(adapter.datas.get(position).getLikeCount(), "0"));
                    mPresenter.system_bbs_unlike(position, new HashMap<>() {{
                        put("bbsId", adapter.datas.get(position).getId());
                    }});

                } else {
                    mBinding.tvLike.setText(CommonUtil.getStringToNullOrLength0(adapter.datas.get(position).getLikeCount(), "0"));
                    mPresenter.system_bbs_like(position, new HashMap<>() {{
                        put("bbsId", adapter.datas.get(position).getId());
                    }});
                }
            }
        });

        // tvBrowse and llAvatarName are empty. tvLike makes the same like/unlike choice as the
        // binding variant, and tvCollect makes it for favorites using isFavorite.
        adapter.setAdapterInterface(new SchoolForumAdapter.AdapterInterface() {
            @Override
            public void tvBrowse(int position) {

            }

            @Override
            public void tvLike(int position) {
                Logger.e("点赞");
                onShowLoadingContent();

                if (adapter.datas.get(position).isLike()) {
                    mPresenter.system_bbs_unlike(position, new HashMap<>() {{
                        put("bbsId", adapter.datas.get(position).getId());
                    }});
                } else {
                    mPresenter.system_bbs_like(position, new HashMap<>() {{
                        put("bbsId", adapter.datas.get(position).getId());
                    }});
                }
            }

            @Override
            public void tvComment(int position) {
                Bundle bundle = new Bundle();
                bundle.putString("id", adapter.datas.get(position).getId());
                bundle.putInt("typeFrom", 1);
                ActivityUtils.startActivityFadeWithBundle(PersonnelInformationActivity.this, PostDetailsActivity.class, bundle);
            }


            @Override
            public void tvCollect(int position) {
                Logger.e("收藏");
                if (adapter.datas.get(position).isFavorite()) {
                    mPresenter.system_bbs_unfavorite(position, new HashMap<>() {{
                        put("bbsId", adapter.datas.get(position).getId());
                    }});
                } else {
                    mPresenter.system_bbs_favorite(position, new HashMap<>() {{
                        put("bbsId", adapter.datas.get(position).getId());
                    }});
                }
            }

            @Override
            public void llAvatarName(int position) {

            }
        });

        // The refresh listener below reads adapter.datas, so the adapter must be created before it
        // is attached.
        binding.rvData.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvData.setAdapter(adapter);


        // 刷新加载更多
        binding.smartRefreshLayout.setEnableRefresh(true);
        binding.smartRefreshLayout.setEnableLoadMore(true);
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                //加载更多
                if (mPageListBean != null && adapter.datas.size() < mPageListBean.getTotal()) {
                    pageNo++;
                    getData();
                }
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //刷新
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //延时调用
                        pageNo = 1;
                        getData();
                        refreshLayout.finishRefresh();
                    }
                }, 2000);
            }
        });

        // The three requests go out back to back, and nothing here orders their replies.
        onShowLoadingContent();


        mPresenter.system_bbs_getClassInfo(
                new HashMap<>() {{
                    put("schoolId", schoolId);
                    put("userId", userId);
                }}
        );

        mPresenter.getfriendInfo(
                new HashMap<>() {{
                    put("userId", userId);
                }}
        );


        getData();

    }

    //刷新关注标志
    @Subscriber(mode = ThreadMode.MAIN, tag = "AddFriendActivity")
    public void upDateFriendInfo(String msg) {
        mPresenter.getfriendInfo(
            new HashMap<>() {{
                put("userId", userId);
            }}
        );
    }

    /**
     * The page size is fixed at 20. The total check in onLoadMore counts against this size.
     */
    private void getData() {

        mPresenter.system_bbs_list(new HashMap<>() {{
            put("schoolId", schoolId);
            put("pageNum", pageNo);
            put("pageSize", 20);
            put("userId", userId);
        }});


    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "PostDetailsActivity_viewCount")
    public void UpdateDataViewCount(SystemBbsIdBean bean) {
        // The details screen reports a view only by post id, so the count is raised locally by
        // one, with an empty count treated as "0": "12" becomes "13". The loop does not stop at
        // the first match, so every row with that id is updated.
        for (int i = 0; i < adapter.datas.size(); i++) {
            if (adapter.datas.get(i).getId().equals(bean.getId())) {
                adapter.datas.get(i).setViewCount(String.valueOf(Long.parseLong(CommonUtil.getStringToNullOrLength0(adapter.datas.get(i).getViewCount(), "0")) + 1));
                adapter.notifyItemChanged(i);
            }
        }
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "PostDetailsActivity_likeCount")
    public void UpdateDataLikeCount(SystemBbsIdBean bean) {
        Logger.e("详情点赞了---Fragment");
        for (int i = 0; i < adapter.datas.size(); i++) {
            if (adapter.datas.get(i).getId().equals(bean.getId())) {
                adapter.datas.get(i).setLikeCount(CommonUtil.getStringToNullOrLength0(bean.getLikeCount(), "0"));
                adapter.datas.get(i).setLike(bean.isLike());
                adapter.notifyItemChanged(i);
            }
        }
    }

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

    @Subscriber(mode = ThreadMode.MAIN, tag = "PostDetailsActivity_commentCount")
    public void UpdateDataCommentCount(SystemBbsIdBean bean) {
        for (int i = 0; i < adapter.datas.size(); i++) {
            if (adapter.datas.get(i).getId().equals(bean.getId())) {
                adapter.datas.get(i).setCommentCount(CommonUtil.getStringToNullOrLength0(bean.getCommentCount(), "0"));
                adapter.notifyItemChanged(i);
            }
        }
    }


    /**
     * Stays null until the first getfriendInfo reply; the follow click listener checks it before
     * reading concern.
     */
    private UserInfoData userInfoData;

    @Override
    public void getfriendInfo(HashMap<String, Object> map, UserInfoData data) {
        userInfoData = data;

        // On the signed-in user's own profile, the follow and add-friend buttons are hidden.
        if (data.getSysUser().getUserId() == UserManager.Companion.get().getUserId()) {
            binding.tvFollow.setVisibility(View.GONE);
            binding.tvAddFriends.setVisibility(View.GONE);
        }

        // The button is selected exactly when concern is "N", that is, when the viewer is not
        // following.
        binding.tvFollow.setSelected(data.getConcern().equals("N") ? true : false);

        /*
        互相关注：“互相关注”--concern为Y，beConcern为Y
        关注：“关注”--concern为N，beConcern为N
        回关：“回关”--concern为N，beConcern为Y
        单向关注 ：“取消关注”--concern为Y，beConcern为N
        */

        if (data.getConcern().equals("Y")) {
            if (data.getBeconcern().equals("Y")) {
                binding.tvFollow.setText("互相关注");
            } else {
                binding.tvFollow.setText("取消关注");
            }
        } else {
            if (data.getBeconcern().equals("Y")) {
                binding.tvFollow.setText("回关");
            } else {
                binding.tvFollow.setText("关注");
            }
        }


    }

    @Override
    public void system_friends_redactUserShip(HashMap<String, Object> map, int data) {
        // Selection is set right away, but the getfriendInfo reply that follows resets both
        // selection and label from the new concern value.
        binding.tvFollow.setSelected(true);

        mPresenter.getfriendInfo(
                new HashMap<>() {{
                    put("userId", userId);
                }}
        );

    }

    @Override
    public void system_bbs_getClassInfo(HashMap<String, Object> map, String data) {
        binding.tvClass.setText("班级：" + data);
    }

    @Override
    public void system_bbs_list(HashMap<String, Object> map, CommonResponse<List<SystemBbsListBean>> data) {
        mPageListBean = data;
        // Page 1 replaces the list, or shows the empty view when no rows come back. A later page
        // appends its rows. If a later page is empty, pageNo is stepped back (an empty page 3
        // leaves pageNo at 2) and the layout is marked as having no more data.
        if (pageNo == 1) {
            if (data.getData() == null || CommonUtil.isListEmpty(mPageListBean.getData())) {
                // 没有数据情况下显示空图
                onShowEmpty();
            } else {
                adapter.setItems(mPageListBean.getData());
                // 有数据情况下显示正常图
                onShowMain();
            }

        } else {
            if (data != null && !CommonUtil.isListEmpty(data.getData())) {
                adapter.addItems(mPageListBean.getData());
            } else {
                pageNo--;
                binding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
            }
            onShowMain();
        }
    }

    @Override
    public void system_bbs_favorite(int position, HashMap<String, Object> map, String data) {
        // On favorite success, the flag is set and the local count goes up by one, with empty
        // treated as "0": "7" becomes "8".
        adapter.datas.get(position).setFavorite(true);
        adapter.datas.get(position).setFavoriteCount("" + (Long.parseLong(CommonUtil.getStringToNullOrLength0(adapter.datas.get(position).getFavoriteCount(), "0")) + 1));
        adapter.notifyItemChanged(position);
    }

    @Override
    public void system_bbs_like(int position, HashMap<String, Object> map, String data) {
        // The like success callback works the same way on the like flag and likeCount.
        adapter.datas.get(position).setLike(true);
        adapter.datas.get(position).setLikeCount("" + (Long.parseLong(CommonUtil.getStringToNullOrLength0(adapter.datas.get(position).getLikeCount(), "0")) + 1));
        adapter.notifyItemChanged(position);
    }

    @Override
    public void system_bbs_unfavorite(int position, HashMap<String, Object> map, String data) {
        // On unfavorite success, the flag is cleared and one is subtracted from the parsed count.
        adapter.datas.get(position).setFavorite(false);
        adapter.datas.get(position).setFavoriteCount("" + (Long.parseLong(CommonUtil.getStringToNullOrLength0(adapter.datas.get(position).getFavoriteCount(), "0")) - 1));
        adapter.notifyItemChanged(position);
    }

    @Override
    public void system_bbs_unlike(int position, HashMap<String, Object> map, String data) {
        adapter.datas.get(position).setLike(false);
        adapter.datas.get(position).setLikeCount("" + (Long.parseLong(CommonUtil.getStringToNullOrLength0(adapter.datas.get(position).getLikeCount(), "0")) - 1));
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
