/*
 * Presenter for the IClassMemoryAddNew view contract; it holds no logic of its own and passes the
 * injected DataManager to MyPresent.
 */
package xyl.yoa.app.zjpbase.ui.main.tab1.presenter;

import javax.inject.Inject;

import xyl.yoa.app.zjpbase.contract.IContract;
import xyl.yoa.app.zjpbase.contract.MyPresent;
import xyl.yoa.app.zjpbase.dagger.DataManager;

public class ClassMemoryAddNewPresenter extends MyPresent<IContract.IClassMemoryAddNew.View> {

    @Inject
    public ClassMemoryAddNewPresenter(DataManager mDataManager) {
        super(mDataManager);
    }

}
