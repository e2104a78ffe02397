/*
 * Presenter bound to the IDynamicRelease view contract; it only forwards the injected DataManager
 * to the MyPresent base class.
 */
package xyl.yoa.app.zjpbase.ui.main.tab2.presenter;

import javax.inject.Inject;

import xyl.yoa.app.zjpbase.contract.IContract;
import xyl.yoa.app.zjpbase.contract.MyPresent;
import xyl.yoa.app.zjpbase.dagger.DataManager;

public class DynamicReleasePresenter extends MyPresent<IContract.IDynamicRelease.View> {

    @Inject
    public DynamicReleasePresenter(DataManager mDataManager) {
        super(mDataManager);
    }

}
