/*
 * Presenter for the prize-list fragment view; it adds nothing to MyPresent and takes its
 * DataManager through the injected constructor.
 */
package xyl.yoa.app.zjpbase.ui.main.tab5.presenter;

import javax.inject.Inject;

import xyl.yoa.app.zjpbase.contract.IContract;
import xyl.yoa.app.zjpbase.contract.MyPresent;
import xyl.yoa.app.zjpbase.dagger.DataManager;

public class MyPrizeFPresenter extends MyPresent<IContract.IMyPrizeFragment.View> {

    @Inject
    public MyPrizeFPresenter(DataManager mDataManager){
        super(mDataManager);
    }
}
