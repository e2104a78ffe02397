/*
 * Presenter typed to IContract.IPublishPost.View; Dagger builds it through the injected
 * constructor, which hands the DataManager to MyPresent, and it adds nothing more.
 */
package xyl.yoa.app.zjpbase.ui.main.luntan.presenter;

import javax.inject.Inject;

import xyl.yoa.app.zjpbase.contract.IContract;
import xyl.yoa.app.zjpbase.contract.MyPresent;
import xyl.yoa.app.zjpbase.dagger.DataManager;

public class PublishPostPresenter extends MyPresent<IContract.IPublishPost.View> {

    @Inject
    public PublishPostPresenter(DataManager mDataManager) {
        super(mDataManager);
    }
}
