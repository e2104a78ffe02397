/*
 * Shows the user's prizes on two tabbed pages, both MyPrizeFragment instances created with index 0
 * and 1. Their titles come from typeTabStr in the same order. initView wires the back button,
 * fills a FragmentViewPagerAdapter, attaches it to the ViewPager and the sliding tab strip, and
 * opens the first tab.
 */
package xyl.yoa.app.zjpbase.ui.main.tab5;

import android.os.Bundle;

import xyl.yoa.app.R;
import xyl.yoa.app.databinding.AppActivityMyPrizeBinding;
import xyl.yoa.app.zjpbase.base.mvp.BaseMvpActivity;
import xyl.yoa.app.zjpbase.contract.IContract;
import xyl.yoa.app.zjpbase.ui.main.adapter.FragmentViewPagerAdapter;
import xyl.yoa.app.zjpbase.ui.main.tab5.fragment.MyPrizeFragment;
import xyl.yoa.app.zjpbase.ui.main.tab5.presenter.MyPrizePresenter;

/**
 * 我的奖品 activity
 */
public class MyPrizeActivity extends BaseMvpActivity<AppActivityMyPrizeBinding, MyPrizePresenter> implements IContract.IMyPrize.View {
    private FragmentViewPagerAdapter mPagerAdapter;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.statusBarView(binding.topView);
        initWhiteStatusBar();// 沉浸式状态栏
    }

    @Override
    protected AppActivityMyPrizeBinding getViewBinding() {
        return AppActivityMyPrizeBinding.inflate(getLayoutInflater());
    }

    @Override
    public int getLayoutResId() {
        return R.layout.app_activity_my_prize;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding.ivBack.setOnClickListener(view -> finish());

        mPagerAdapter = new FragmentViewPagerAdapter(getSupportFragmentManager());

        // Fragments are added in the same order as typeTabStr, so index 0 pairs with the first
        // title and index 1 with the second; a new page needs a matching title.
        mPagerAdapter.addFragment(MyPrizeFragment.newInstance(0));
        mPagerAdapter.addFragment(MyPrizeFragment.newInstance(1));

        binding.viewPage.setAdapter(mPagerAdapter);
        binding.slidingTabLayout.setViewPager(binding.viewPage, typeTabStr);
        binding.viewPage.setCurrentItem(0);
    }


    /**
     * Set as a field initializer, so the titles exist before initView passes them to the tab
     * layout.
     */
    private String[] typeTabStr = {"未兑换", "已兑换"};


    @Override
    public boolean isEventBusEnable() {
        return false;
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }
}
