/*
 * Login screen built on the MVP base activity. getViewBinding supplies the view binding, and
 * initInject asks the activity component to inject the LoginPresent presenter. initView hands off
 * to setUi, which clears the password field and prepares a login-type icon. isEventBusEnable
 * returns false for this screen.
 */
package xyl.yoa.app.zjpbase.ui.main.test;

import android.graphics.drawable.Drawable;
import android.os.Bundle;

import xyl.yoa.app.R;
import xyl.yoa.app.databinding.AppActivityLoginBinding;
import xyl.yoa.app.zjpbase.base.mvp.BaseMvpActivity;
import xyl.yoa.app.zjpbase.contract.IContract;
import xyl.yoa.app.zjpbase.ui.main.test.presenter.LoginPresent;

public class LoginActivity extends BaseMvpActivity<AppActivityLoginBinding, LoginPresent> implements IContract.ILogin.View {
    @Override
    protected AppActivityLoginBinding getViewBinding() {
        return AppActivityLoginBinding.inflate(getLayoutInflater());
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.app_activity_login;
    }


    @Override
    public void initView(Bundle bundle) {
        setUi();

    }



    private void setUi() {
        //显示登录类型（密码||验证码）
        binding.etPassword.setText("");
        Drawable icon;
        // Per the field note, loginType 0 means password login, so only a non-zero type
        // (verification code) loads the code icon.
        if (loginType != 0) {
            icon = getResources().getDrawable(R.drawable.app_icon_login_code);
            // The bounds use the drawable's minimum size, which a compound drawable needs before
            // it can be drawn.
            icon.setBounds(0, 0, icon.getMinimumWidth(), icon.getMinimumHeight());
        }

    }
    //0--密码  1--验证码
    private int loginType;

    @Override
    public boolean isEventBusEnable() {
        return false;
    }


}
