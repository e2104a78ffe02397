/*
 * Presenter for the sign-in view; it adds nothing to MyPresent and takes its DataManager through
 * the injected constructor.
 */
package xyl.yoa.app.zjpbase.ui.main.tab5.presenter;

import javax.inject.Inject;

import xyl.yoa.app.zjpbase.contract.IContract;
import xyl.yoa.app.zjpbase.contract.MyPresent;
import xyl.yoa.app.zjpbase.dagger.DataManager;

public class SignInPresent extends MyPresent<IContract.ISignIn.View> {

    @Inject
    public SignInPresent(DataManager mDataManager){
        super(mDataManager);
    }
}
