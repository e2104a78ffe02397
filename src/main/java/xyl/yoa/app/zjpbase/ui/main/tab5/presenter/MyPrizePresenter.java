/*
 * Presenter for the IMyPrize view; it adds nothing to MyPresent and takes its DataManager through
 * the injected constructor.
 */
package xyl.yoa.app.zjpbase.ui.main.tab5.presenter;

import javax.inject.Inject;

import xyl.yoa.app.zjpbase.contract.IContract;
import xyl.yoa.app.zjpbase.contract.MyPresent;
import xyl.yoa.app.zjpbase.dagger.DataManager;

public class MyPrizePresenter extends MyPresent<IContract.IMyPrize.View> {

    @Inject
    public MyPrizePresenter(DataManager mDataManager){
        super(mDataManager);
    }
}
