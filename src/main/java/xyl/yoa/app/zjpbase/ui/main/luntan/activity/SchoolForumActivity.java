/*
 * Shows one school's forum as a pinned post header above a tabbed pager with one
 * SchoolForumFragment per post type, plus a leading "全部" tab whose type code is empty. initView
 * requests the type list, and system_bbs_typeList builds the tabs and fragments from it. onResume
 * loads the pinned post, and the like and favorite callbacks then update that cached bean and its
 * icons locally. The search box, the search button, the filter popup and page changes post a
 * FilterCodesBean on EventBus under the tag "SchoolForumActivity_filter". That bean carries the
 * selected tab's type code, the sort code, the day code and the search text, which are kept in
 * this activity's fields.
 */
package xyl.yoa.app.zjpbase.ui.main.luntan.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.KeyboardUtils;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.simple.eventbus.EventBus;

import xyl.yoa.app.R;
import xyl.yoa.app.databinding.AppActivitySchoolForumBinding;
import xyl.yoa.app.zjpbase.base.mvp.BaseMvpActivity;
import xyl.yoa.app.zjpbase.bean.FilterCodesBean;
import xyl.yoa.app.zjpbase.bean.SystemBbsListBean;
import xyl.yoa.app.zjpbase.bean.SystemBbsTypeListBean;
import xyl.yoa.app.zjpbase.contract.IContract;
import xyl.yoa.app.zjpbase.listener.OnThrottleClickListener;
import xyl.yoa.app.zjpbase.ui.main.adapter.FragmentViewPagerAdapter;
import xyl.yoa.app.zjpbase.ui.main.luntan.fragment.SchoolForumFragment;
import xyl.yoa.app.zjpbase.ui.main.luntan.presenter.SchoolForumPresenter;
import xyl.yoa.app.zjpbase.ui.main.xpopup.FilterXpopup;
import xyl.yoa.app.zjpbase.utils.ActivityUtils;
import xyl.yoa.app.zjpbase.utils.CommonUtil;
import xyl.yoa.app.zjpbase.utils.glide.GlideUtils;

public class SchoolForumActivity extends BaseMvpActivity<AppActivitySchoolForumBinding, SchoolForumPresenter> implements
        IContract.ISchoolForum.View, OnTabSelectListener {

    /**
     * moreCode starts as "create_time" and dayCode as "0"; together with the search text they form
     * the filter sent in each "SchoolForumActivity_filter" event, and the popup compares its
     * choice against them.
     */
    private String schoolId, schoolName, moreCode = "create_time", moreName = "", dayCode = "0", dayName = "";
    /**
     * Index of the current page, which is also an index into typeListBeans, so
     * typeListBeans.get(indexTab) gives the type code of the visible tab.
     */
    private int indexTab = 0;
    private String[] typeTabStr;
    private FragmentViewPagerAdapter mPagerAdapter;
    /**
     * Built on the first tap of the right title and set back to null on page change or tab
     * reselect, so the next tap builds a new popup.
     */
    private FilterXpopup filterXpopup;
    /**
     * The pinned post from system_bbs_topList; it stays null until that returns and may be null
     * afterwards, so the header click handlers return early on null.
     */
    private SystemBbsListBean systemBbsListBean;
    /**
     * Starts empty so the isListEmpty guards leave the type code unset until the type list
     * arrives; it is then replaced by the presenter's list with the "全部" entry at index 0.
     */
    List<SystemBbsTypeListBean> typeListBeans = new ArrayList<>();

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.statusBarView(binding.topView);
        initWhiteStatusBar();
    }

    @Override
    protected AppActivitySchoolForumBinding getViewBinding() {
        return AppActivitySchoolForumBinding.inflate(getLayoutInflater());
    }

    @Override
    public int getLayoutResId() {
        return R.layout.app_activity_school_forum;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // schoolId is passed on to each fragment and to the publish screen, and schoolName becomes
        // the title.
        schoolId = getIntent().getStringExtra("schoolId");
        schoolName = getIntent().getStringExtra("schoolName");
        binding.tvTitle.setText(schoolName);
        binding.ivBack.setOnClickListener(c -> {
            finish();
        });
        binding.tvRightTitle.setOnClickListener(c -> {
            // The popup and its callback are created once and then reused by later taps until the
            // reference is cleared.
            if (filterXpopup == null) {
                filterXpopup = new FilterXpopup(mContext);
                filterXpopup.setXPopupInterface(new FilterXpopup.XPopupInterface() {
                    @Override
                    public void more(String morecode, String moreName, String s1, String s2) {
                    }

                    @Override
                    public void day(String daycode, String dayName, String s1, String s2) {

                    }

                    @Override
                    public void filter(String morecode, String moreName, String daycode, String conText) {
                        // An event goes out only when the sort or day code differs from the
                        // current one; for example, choosing "create_time" and "0" again with the
                        // defaults posts nothing, even if the search text changed.
                        if (!SchoolForumActivity.this.moreCode.equals(morecode) || !SchoolForumActivity.this.dayCode.equals(daycode)) {
                            SchoolForumActivity.this.moreCode = morecode;
                            SchoolForumActivity.this.moreName = moreName;

                            SchoolForumActivity.this.dayCode = daycode;

                            FilterCodesBean filterCodesBean = new FilterCodesBean();
                            // With the type list not yet loaded, the bean goes out without a type
                            // code rather than indexing into an empty list.
                            if (!CommonUtil.isListEmpty(typeListBeans)) {
                                filterCodesBean.setTypeCode(typeListBeans.get(indexTab).getTypeCode());
                            }
                            filterCodesBean.setMoreCode(morecode);
                            filterCodesBean.setDayCode(daycode);

                            filterCodesBean.setContent(binding.etSearchConten.getText().toString());

                            EventBus.getDefault().post(filterCodesBean, "SchoolForumActivity_filter");
                        }
                    }
                });
                // The configured FilterXpopup is handed to the XPopup builder through asCustom and
                // the returned view is cast back; it is anchored below the tapped view in view
                // mode.
                filterXpopup = (FilterXpopup) new XPopup.Builder(mContext)
                        .atView(c)
                        .isViewMode(true)
                        .popupPosition(PopupPosition.Bottom)
                        .setPopupCallback(new SimpleCallback() {
                            @Override
                            public void onShow(BasePopupView popupView) {
                                // 弹窗显示回调
                            }

                            @Override
                            public void onDismiss(BasePopupView popupView) {
                                // 弹窗消失回调
                            }
                        })
                        .asCustom(filterXpopup);
            }
            filterXpopup.show();
        });

        binding.etSearchConten.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each text change posts the raw text under the separate
                // "SchoolForumActivity_content" tag, apart from the full filter event.
                EventBus.getDefault().post(s.toString(), "SchoolForumActivity_content");
            }
        });
        binding.etSearchConten.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action hides the keyboard and posts the filter from
                // the current fields; returning true consumes it, and other actions return false
                // so the default handling runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // 处理软键盘上的搜索按钮点击事件
                    KeyboardUtils.hideSoftInput(SchoolForumActivity.this);
                    FilterCodesBean filterCodesBean = new FilterCodesBean();
                    if (!CommonUtil.isListEmpty(typeListBeans)) {
                        filterCodesBean.setTypeCode(typeListBeans.get(indexTab).getTypeCode());
                    }
                    filterCodesBean.setMoreCode(moreCode);
                    filterCodesBean.setDayCode(dayCode);
                    filterCodesBean.setContent(binding.etSearchConten.getText().toString());

                    EventBus.getDefault().post(filterCodesBean, "SchoolForumActivity_filter");
                    return true;
                }
                return false;
            }
        });
        // Sends the same filter bean as the keyboard search action, from a throttled click.
        binding.tvSearch.setOnClickListener(new OnThrottleClickListener() {
            @Override
            protected void onThrottleClick(View v) {
                FilterCodesBean filterCodesBean = new FilterCodesBean();
                if (!CommonUtil.isListEmpty(typeListBeans)) {
                    filterCodesBean.setTypeCode(typeListBeans.get(indexTab).getTypeCode());
                }
                filterCodesBean.setMoreCode(moreCode);
                filterCodesBean.setDayCode(dayCode);
                filterCodesBean.setContent(binding.etSearchConten.getText().toString());

                EventBus.getDefault().post(filterCodesBean, "SchoolForumActivity_filter");
            }
        });
        // Opens the publish screen for this school; the new post appears here only after the
        // fragments or pinned post reload.
        binding.ivAddPost.setOnClickListener(c -> {
            Bundle bundle = new Bundle();
            bundle.putString("schoolId", schoolId);
            ActivityUtils.startActivityFadeWithBundle(this, PublishPostActivity.class, bundle);
        });
        binding.llAvatarName.setOnClickListener(new OnThrottleClickListener() {
            @Override
            protected void onThrottleClick(View v) {
                if (systemBbsListBean == null) return;
                // A pinned post whose type code is "top" does not open the author's profile; any
                // other type passes the school, user id, name and avatar on.
                if (!"top".equals(systemBbsListBean.getTypeCode())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("schoolId", systemBbsListBean.getSchoolId());
                    bundle.putString("userId", systemBbsListBean.getUserId());
                    bundle.putString("userName", systemBbsListBean.getCreateName());
                    bundle.putString("userImg", systemBbsListBean.getCreateImg());
                    ActivityUtils.startActivityFadeWithBundle(SchoolForumActivity.this, PersonnelInformationActivity.class, bundle);
                }
            }
        });
        binding.llTopForum.setOnClickListener(new OnThrottleClickListener() {
            @Override
            protected void onThrottleClick(View v) {
                if (systemBbsListBean == null) return;
                Bundle bundle = new Bundle();
                bundle.putString("id", systemBbsListBean.getId());
                ActivityUtils.startActivityFadeWithBundle(SchoolForumActivity.this, PostDetailsActivity.class, bundle);
            }
        });
        binding.tvLike.setOnClickListener(c -> {
            if (systemBbsListBean == null) return;
            // The loading state is shown before the request, and the request sent, like or unlike,
            // depends on the cached isLike flag; 0 is passed as the page-change value with the
            // post id as "bbsId".
            onShowLoadingContent();
            if (systemBbsListBean.isLike()) {
                mPresenter.system_bbs_unlike(0, new HashMap<String, Object>() {{
                    put("bbsId", systemBbsListBean.getId());
                }});
            } else {
                mPresenter.system_bbs_like(0, new HashMap<String, Object>() {{
                    put("bbsId", systemBbsListBean.getId());
                }});
            }

        });
        binding.tvComment.setOnClickListener(c -> {
            if (systemBbsListBean == null) return;
            Bundle bundle = new Bundle();
            bundle.putString("id", systemBbsListBean.getId());
            // Same details screen as the pinned title, but with typeFrom set to 1.
            bundle.putInt("typeFrom", 1);
            ActivityUtils.startActivityFadeWithBundle(this, PostDetailsActivity.class, bundle);
        });
        binding.tvCollect.setOnClickListener(c -> {
            if (systemBbsListBean == null) return;
            Logger.e("收藏");
            // Favorite or unfavorite is chosen from the cached isFavorite flag, with the same 0
            // and "bbsId" arguments as the like request.
            if (systemBbsListBean.isFavorite()) {
                mPresenter.system_bbs_unfavorite(0, new HashMap<String, Object>() {{
                    put("bbsId", systemBbsListBean.getId());
                }});
            } else {
                mPresenter.system_bbs_favorite(0, new HashMap<String, Object>() {{
                    put("bbsId", systemBbsListBean.getId());
                }});
            }
        });

        // The tabs and fragments are built only when this request answers in system_bbs_typeList.
        mPresenter.system_bbs_typeList();
    }

    @Override
    public void onTabSelect(int position) {

    }

    /**
     * Reselecting the visible tab records its position and drops the popup; it posts no filter
     * event, while a change of page is handled by the pager listener.
     */
    @Override
    public void onTabReselect(int position) {
        indexTab = position;
        filterXpopup = null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the pinned post each time the activity resumes, including after returning from
        // the details or publish screens.
        mPresenter.system_bbs_topList();
    }

    @Override
    public void system_bbs_typeList(List<SystemBbsTypeListBean> typeListBeans) {
        this.typeListBeans = typeListBeans;
        // Inserting the "全部" entry with empty codes at index 0 shifts the server types by one, so
        // tab i, fragment i and typeListBeans.get(i) all refer to the same type; this also changes
        // the list object the presenter passed in.
        typeListBeans.add(0, new SystemBbsTypeListBean("", "全部", "", ""));
        typeTabStr = new String[typeListBeans.size()];
        for (int i = 0; i < typeListBeans.size(); i++) {
            typeTabStr[i] = typeListBeans.get(i).getTypeName();
        }
        mPagerAdapter = new FragmentViewPagerAdapter(getSupportFragmentManager());
        for (int i = 0; i < typeListBeans.size(); i++) {
            mPagerAdapter.addFragment(SchoolForumFragment.newInstance(schoolId, typeListBeans.get(i).getTypeCode()));
        }
        // On a page change, the new index is stored, the popup is dropped and a filter event is
        // posted carrying the new tab's type code plus the current sort, day and search text.
        binding.tabViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                indexTab = position;
                filterXpopup = null;

                FilterCodesBean filterCodesBean = new FilterCodesBean();
                if (!CommonUtil.isListEmpty(SchoolForumActivity.this.typeListBeans)) {
                    filterCodesBean.setTypeCode(SchoolForumActivity.this.typeListBeans.get(indexTab).getTypeCode());
                }
                filterCodesBean.setMoreCode(moreCode);
                filterCodesBean.setDayCode(dayCode);
                filterCodesBean.setContent(binding.etSearchConten.getText().toString());

                EventBus.getDefault().post(filterCodesBean, "SchoolForumActivity_filter");
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        binding.tabViewPager.setAdapter(mPagerAdapter);
        // typeTabStr and the fragments come from the same list in the same order, so the titles
        // match the adapter's page count.
        binding.slidingTabLayout.setViewPager(binding.tabViewPager, typeTabStr);
        binding.slidingTabLayout.setOnTabSelectListener(this);
        // Keeps one page on each side of the current one alive.
        binding.tabViewPager.setOffscreenPageLimit(1);//设置预加载的个数
        binding.tabViewPager.setCurrentItem(0);
    }

    @Override
    public void system_bbs_topList(SystemBbsListBean systemBbsListBean) {
        // A null result is stored too, which disables the header clicks, but the views keep
        // whatever they last showed.
        this.systemBbsListBean = systemBbsListBean;
        if (systemBbsListBean == null) return;
        GlideUtils.getInstance().load(mContext, binding.ivAvatar, systemBbsListBean.getCreateImg()
                , R.drawable.app_icon_45, R.drawable.app_icon_45, GlideUtils.RequestOptionsCode.CenterCrop.name());
        binding.tvUserName.setText(CommonUtil.getStringToNullOrLength0(systemBbsListBean.getCreateName()));
        binding.tvTopPostTitle.setText(CommonUtil.getStringToNullOrLength0(systemBbsListBean.getTitle()));

        updateLikeIcon(systemBbsListBean.isLike());
        // Counts fall back to "0" when missing; this runs after updateLikeIcon, so it overwrites
        // the text that method set without a default.
        binding.tvLike.setText(CommonUtil.getStringToNullOrLength0(systemBbsListBean.getLikeCount(), "0"));
        binding.tvComment.setText(CommonUtil.getStringToNullOrLength0(systemBbsListBean.getCommentCount(), "0"));
        updateFavoriteIcon(systemBbsListBean.isFavorite());
        binding.tvCollect.setText(CommonUtil.getStringToNullOrLength0(systemBbsListBean.getFavoriteCount(), "0"));
        binding.tvBrowse.setText(CommonUtil.getStringToNullOrLength0(systemBbsListBean.getViewCount(), "0"));
    }

    /**
     * Chooses the filled or empty like icon from the flag, puts it at the start of the label and
     * refreshes the label from the cached like count, so callers update the bean before calling
     * it.
     */
    private void updateLikeIcon(boolean isLike) {
        if (isLike) {
            Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.app_icon_1); // 获取资源中的Drawable
            drawable.setBounds(6, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()); // 设置Drawable的边界
            binding.tvLike.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null); // 将Drawable放置到TextView的左侧
        } else {
            Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.app_icon_2); // 获取资源中的Drawable
            drawable.setBounds(6, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()); // 设置Drawable的边界
            binding.tvLike.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null); // 将Drawable放置到TextView的左侧
        }
        binding.tvLike.setText(CommonUtil.getStringToNullOrLength0(systemBbsListBean.getLikeCount()));
    }

    /**
     * Same as updateLikeIcon, but for the favorite icon and the cached favorite count on
     * tvCollect.
     */
    private void updateFavoriteIcon(boolean isFavorite) {
        if (isFavorite) {
            Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.app_icon_3); // 获取资源中的Drawable
            drawable.setBounds(6, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()); // 设置Drawable的边界
            binding.tvCollect.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null); // 将Drawable放置到TextView的左侧
        } else {
            Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.app_icon_4); // 获取资源中的Drawable
            drawable.setBounds(6, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()); // 设置Drawable的边界
            binding.tvCollect.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null); // 将Drawable放置到TextView的左侧
        }
        binding.tvCollect.setText(CommonUtil.getStringToNullOrLength0(systemBbsListBean.getFavoriteCount()));
    }

    @Override
    public void system_bbs_favorite(int pagerChange, HashMap<String, Object> params, String data) {
        // Updates the cached bean on success without reloading; a missing count counts as "0", so
        // "5" becomes "6" and null becomes "1", and text that is not a number makes Long.parseLong
        // throw NumberFormatException.
        systemBbsListBean.setFavorite(true);
        long count = Long.parseLong(CommonUtil.getStringToNullOrLength0(systemBbsListBean.getFavoriteCount(), "0")) + 1;
        systemBbsListBean.setFavoriteCount(count + "");
        updateFavoriteIcon(true);
    }

    @Override
    public void system_bbs_like(int pagerChange, HashMap<String, Object> params, String data) {
        systemBbsListBean.setLike(true);
        long count = Long.parseLong(CommonUtil.getStringToNullOrLength0(systemBbsListBean.getLikeCount(), "0")) + 1;
        systemBbsListBean.setLikeCount(count + "");
        updateLikeIcon(true);
    }

    @Override
    public void system_bbs_unfavorite(int pagerChange, HashMap<String, Object> params, String data) {
        // Decrements the cached count with no lower bound, so "3" becomes "2" and a missing count
        // becomes "-1".
        systemBbsListBean.setFavorite(false);
        long count = Long.parseLong(CommonUtil.getStringToNullOrLength0(systemBbsListBean.getFavoriteCount(), "0")) - 1;
        systemBbsListBean.setFavoriteCount(count + "");
        updateFavoriteIcon(false);
    }

    @Override
    public void system_bbs_unlike(int pagerChange, HashMap<String, Object> params, String data) {
        // Mirrors system_bbs_unfavorite for likes: the flag is cleared, the count string is
        // decremented from "0" when missing, and then the icon and label are redrawn.
        systemBbsListBean.setLike(false);
        long count = Long.parseLong(CommonUtil.getStringToNullOrLength0(systemBbsListBean.getLikeCount(), "0")) - 1;
        systemBbsListBean.setLikeCount(count + "");
        updateLikeIcon(false);
    }

    @Override
    public boolean isEventBusEnable() {
        return true;
    }
}
