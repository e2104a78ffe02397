/*
 * Test screen that calls TestPresenter request methods. An online-time request with fixed
 * phonenumber and code values is sent as soon as initView runs and again on each tap of the right
 * title. Button b1 requests the typed message list, and button b2 requests a blacklist lookup for
 * friendUserId 3707. The View callbacks that the contract requires have empty bodies here, and
 * isEventBusEnable returns true.
 */
package xyl.yoa.app.zjpbase.ui.main.test;

import android.os.Bundle;
import android.view.View;

import java.util.HashMap;

import xyl.yoa.app.R;
import xyl.yoa.app.databinding.AppActivityTestBinding;
import xyl.yoa.app.zjpbase.base.mvp.BaseMvpActivity;
import xyl.yoa.app.zjpbase.contract.IContract;
import xyl.yoa.app.zjpbase.ui.main.luntan.presenter.TestPresenter;

public class TestActivity extends BaseMvpActivity<AppActivityTestBinding, TestPresenter> implements IContract.ITest.View {

    @Override
    protected void initImmersionBar() {
        // Runs the base immersion bar setup first, then makes topView stand in the status bar's
        // place so content below it is not covered.
        super.initImmersionBar();
        mImmersionBar.statusBarView(binding.topView);
        initWhiteStatusBar();
    }

    @Override
    protected AppActivityTestBinding getViewBinding() {
        return AppActivityTestBinding.inflate(getLayoutInflater());
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.app_activity_test;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public boolean isEventBusEnable() {
        return true;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Double-brace initialisation creates an anonymous HashMap subclass holding the two
        // request parameters; the click handler below builds an identical map on every tap.
        mPresenter.system_online_onlineTime(new HashMap<String, Object>() {{
            put("phonenumber", "10000000000");
            put("code", "12341234");
        }});
        binding.tvRightTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.system_online_onlineTime(new HashMap<String, Object>() {{
                    put("phonenumber", "10000000000");
                    put("code", "12341234");
                }});
            }
        });
        binding.b1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.system_admsg_getTypeMsgList();
            }
        });

        binding.b2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // friendUserId is sent as the string "3707", not as an integer.
                mPresenter.system_black_getUserBlackInfo(new HashMap<String, Object>() {{
                    put("friendUserId","3707");
                }});
            }
        });
    }





    @Override
    public void system_black_getUserBlackInfo(HashMap<String, Object> params) {

    }

    @Override
    public void system_admsg_getTypeMsgList() {

    }

    @Override
    public void system_online_onlineTime(HashMap<String, Object> params, int p) {

    }
}
