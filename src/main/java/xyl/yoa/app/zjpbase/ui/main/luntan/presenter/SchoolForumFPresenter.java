/*
 * Presenter typed to IContract.ISchoolForumFragment.View; Dagger builds it through the injected
 * constructor, which hands the DataManager to MyPresent, and it adds nothing more.
 */
package xyl.yoa.app.zjpbase.ui.main.luntan.presenter;

import javax.inject.Inject;

import xyl.yoa.app.zjpbase.contract.IContract;
import xyl.yoa.app.zjpbase.contract.MyPresent;
import xyl.yoa.app.zjpbase.dagger.DataManager;

public class SchoolForumFPresenter extends MyPresent<IContract.ISchoolForumFragment.View> {

    @Inject
    public SchoolForumFPresenter(DataManager mDataManager) {
        super(mDataManager);
    }
}
