/*
 * Hosts three list pages under a segmented tab bar and a ViewPager that stay in step: selecting a
 * tab moves the pager, and swiping the pager moves the tab. Both paths record the position in
 * tabIndex and call setDeleteHide, so the right-hand action area appears only on the first page.
 * The delete and cancel buttons swap visibility with each other and broadcast tagged EventBus
 * events with an empty payload. An incoming event tagged "ForumManagementFragment_delete" puts the
 * buttons back to their idle state.
 */
package xyl.yoa.app.zjpbase.ui.main.luntan.activity;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.listener.OnTabSelectListener;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import xyl.yoa.app.R;
import xyl.yoa.app.databinding.AppActivityForumManagementBinding;
import xyl.yoa.app.zjpbase.base.mvp.BaseMvpActivity;
import xyl.yoa.app.zjpbase.contract.IContract;
import xyl.yoa.app.zjpbase.ui.main.adapter.FragmentViewPagerAdapter;
import xyl.yoa.app.zjpbase.ui.main.luntan.fragment.ForumManagementFragment;
import xyl.yoa.app.zjpbase.ui.main.luntan.presenter.ForumManagementPresenter;

public class ForumManagementActivity extends BaseMvpActivity<AppActivityForumManagementBinding, ForumManagementPresenter> implements IContract.IForumManagement.View {
    private FragmentViewPagerAdapter mPagerAdapter;
    /**
     * Tab titles are matched to pager pages by position, so their order must follow the order in
     * which fragments are added in initView.
     */
    private String[] typeTabStr = new String[]{"我发布的", "我收藏的", "我点赞的"};
    /**
     * Zero-based index of the visible page, written by both selection listeners and read by
     * setDeleteHide.
     */
    private int tabIndex = 0;
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.statusBarView(binding.topView);
        initWhiteStatusBar();
    }

    @Override
    protected AppActivityForumManagementBinding getViewBinding() {
        return AppActivityForumManagementBinding.inflate(getLayoutInflater());
    }

    @Override
    public int getLayoutResId() {
        return R.layout.app_activity_forum_management;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding.ivBack.setOnClickListener(v -> finish());
        // Entering delete mode hides the delete icon, shows cancel, then announces the switch
        // under the tag "ForumManagementActivity_Delete".
        binding.ivDelete.setOnClickListener(v -> {
            binding.ivDelete.setVisibility(View.GONE);
            binding.tvCancel.setVisibility(View.VISIBLE);
            EventBus.getDefault().post("", "ForumManagementActivity_Delete");
        });
        // Leaving delete mode reverses the swap and posts under the tag
        // "ForumManagementActivity_Cancel".
        binding.tvCancel.setOnClickListener(v -> {
            binding.ivDelete.setVisibility(View.VISIBLE);
            binding.tvCancel.setVisibility(View.GONE);
            EventBus.getDefault().post("", "ForumManagementActivity_Cancel");
        });
        mPagerAdapter = new FragmentViewPagerAdapter(getSupportFragmentManager());
        // Pages are added in the order 1, 3, 2, so page index 1 holds the fragment built with 3
        // and page index 2 holds the one built with 2.
        mPagerAdapter.addFragment(ForumManagementFragment.newInstance(1));
        mPagerAdapter.addFragment(ForumManagementFragment.newInstance(3));
        mPagerAdapter.addFragment(ForumManagementFragment.newInstance(2));
        binding.segmentTabLayout.setTabData(typeTabStr);
        binding.segmentTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                tabIndex = position;
                // Moving the pager also fires onPageSelected below, which sets the same tab again,
                // so the tab bar and pager agree whichever one the user touched.
                binding.viewPager.setCurrentItem(position);
                setDeleteHide();
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                tabIndex = position;
                binding.segmentTabLayout.setCurrentTab(position);
                setDeleteHide();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        binding.viewPager.setAdapter(mPagerAdapter);
        // With three pages, a limit of 3 keeps both off-screen fragments alive, so switching tabs
        // does not rebuild their lists.
        binding.viewPager.setOffscreenPageLimit(3);
        binding.viewPager.setCurrentItem(0);
    }

    /**
     * Shows llRight only when tabIndex is 0. For example, a swipe to page 2 sets tabIndex to 2,
     * which hides it; the delete and cancel visibility inside it is left as it was.
     */
    private void setDeleteHide() {
        if (tabIndex == 0) {
            binding.llRight.setVisibility(View.VISIBLE);
        } else {
            binding.llRight.setVisibility(View.GONE);
        }
    }

    /**
     * Runs on the main thread because it changes views; the String payload is ignored.
     */
    @Subscriber(mode = ThreadMode.MAIN,tag = "ForumManagementFragment_delete")
    public void delete(String bean) {
        binding.ivDelete.setVisibility(View.VISIBLE);
        binding.tvCancel.setVisibility(View.GONE);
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
