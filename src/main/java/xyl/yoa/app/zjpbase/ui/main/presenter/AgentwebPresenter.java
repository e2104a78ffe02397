/*
 * Presenter for the IAgentweb view contract; it adds no behavior and only hands the injected
 * DataManager to MyPresent.
 */
package xyl.yoa.app.zjpbase.ui.main.presenter;

import javax.inject.Inject;

import xyl.yoa.app.zjpbase.contract.IContract;
import xyl.yoa.app.zjpbase.contract.MyPresent;
import xyl.yoa.app.zjpbase.dagger.DataManager;

public class AgentwebPresenter extends MyPresent<IContract.IAgentweb.View> {

    @Inject
    public AgentwebPresenter(DataManager mDataManager) {
        super(mDataManager);
    }

}
