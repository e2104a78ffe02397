/*
 * Presenter for the login View contract; it only hands the injected DataManager to MyPresent.
 */
package xyl.yoa.app.zjpbase.ui.main.test.presenter;

import javax.inject.Inject;

import xyl.yoa.app.zjpbase.contract.IContract;
import xyl.yoa.app.zjpbase.contract.MyPresent;
import xyl.yoa.app.zjpbase.dagger.DataManager;

public class LoginPresent extends MyPresent<IContract.ILogin.View> {
    @Inject
    public LoginPresent(DataManager manager) {
        super(manager);
    }


}
