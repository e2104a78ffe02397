/*
 * Shows the current user's prize records for one status in a refreshable list, and lets the user
 * redeem or track each one. The status comes from the "type" argument set by newInstance and is
 * sent as "status" in every list request made through MyPrizeFPresenter. Results come back in
 * system_record_recordList, which either fills the adapter or shows the empty page. Redeeming
 * opens one of two dialogs depending on prize type; a successful exchange removes the row and
 * posts a "MyPrizeFragment" event, on which pages of type 0 reload. Tracking opens a third dialog
 * that can copy a number to the clipboard.
 */
package xyl.yoa.app.zjpbase.ui.main.tab5.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.StringUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import xyl.yoa.app.R;
import xyl.yoa.app.databinding.AppFragmentMyPrizeBinding;
import xyl.yoa.app.utils.UserManager;
import xyl.yoa.app.zjpbase.base.BaseRecyclerAdapter;
import xyl.yoa.app.zjpbase.base.mvp.BaseMvpFragment;
import xyl.yoa.app.zjpbase.bean.SystemRecordRecordListBean;
import xyl.yoa.app.zjpbase.contract.IContract;
import xyl.yoa.app.zjpbase.ui.main.tab5.adapter.MyPrizeAdapter;
import xyl.yoa.app.zjpbase.ui.main.tab5.dialog.PrizeExchange1Dialog;
import xyl.yoa.app.zjpbase.ui.main.tab5.dialog.PrizeExchange2Dialog;
import xyl.yoa.app.zjpbase.ui.main.tab5.dialog.PrizeExchange3Dialog;
import xyl.yoa.app.zjpbase.ui.main.tab5.presenter.MyPrizeFPresenter;
import xyl.yoa.app.zjpbase.utils.CommonUtil;
import xyl.yoa.app.zjpbase.widget.recyclerview.RecycleViewDivider;

public class MyPrizeFragment extends BaseMvpFragment<AppFragmentMyPrizeBinding, MyPrizeFPresenter>
        implements IContract.IMyPrizeFragment.View {

    /**
     * Stores type in the fragment arguments, which the framework keeps when it re-creates the
     * fragment; initView reads it back from there.
     */
    public static MyPrizeFragment newInstance(int type) {
        MyPrizeFragment fragment = new MyPrizeFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected AppFragmentMyPrizeBinding getViewBinding() {
        return AppFragmentMyPrizeBinding.inflate(getLayoutInflater());
    }

    /*----------------------------------------------------
                 数据适配器
    ----------------------------------------------------*/
    private MyPrizeAdapter adapter;

    /**
     * Record status this page lists, read from the arguments in initView; getData sends it as
     * "status" and UpdateData checks it.
     */
    private int type;

    @Override
    public int getLayoutResId() {
        return R.layout.app_fragment_my_prize;
    }

    @Override
    protected void initInject() {
        // Dagger injection, done through MyPrizeFragment_MembersInjector, sets mPresenter and
        // mDataManager; mPresenter stays null until this has run.
        getFragmentComponent().inject(this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // getArguments() is null unless the fragment was created by newInstance, so creating it
        // any other way fails here.
        type = getArguments().getInt("type");

        adapter = new MyPrizeAdapter(mContext);

        //条目点击
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
            }
        });

        adapter.setAdapterInterface(new MyPrizeAdapter.AdapterInterface() {

            /*----------------------------------------------------
                    兑换
            ----------------------------------------------------*/
            @Override
            public void ivToUse(int position) {
                // Prize types "0" and "2" only need a confirmation that carries the record id;
                // every other type goes to the dialog that collects address, name and phone.
                if (adapter.datas.get(position).getPrizeType().equals("0")
                        || adapter.datas.get(position).getPrizeType().equals("2")) {

                    showPrizeExchange1Dialog(position, adapter.datas.get(position));
                } else {

                    exchange2Dialog = new PrizeExchange2Dialog(mContext, R.style.Custom_Dialog);
                    exchange2Dialog.setDialogInterFace(new PrizeExchange2Dialog.DialogInterFace() {
                        @Override
                        public void tvConfirm(String address, String userName, String phone) {
                            // The checks run in the order address, name, phone and stop at the
                            // first blank one (whitespace only counts as blank), so only one toast
                            // shows and no request is sent until all three are filled.
                            if (StringUtils.isTrimEmpty(address)) {
                                onShowToast("请输入具体收货地址");
                                return;
                            }

                            if (StringUtils.isTrimEmpty(userName)) {
                                onShowToast("请输入收件人姓名");
                                return;
                            }
                            if (StringUtils.isTrimEmpty(phone)) {
                                onShowToast("请输入收件人手机号");
                                return;
                            }

                            // The position is passed along so the success callback
                            // system_record_exchange can remove the same row; the map is an
                            // anonymous HashMap subclass filled in its initializer block.
                            onShowLoadingContent();
                            mPresenter.system_record_exchange(position, new HashMap<String, Object>() {{
                                put("id", adapter.datas.get(position).getId());
                                put("address", address);
                                put("name", userName);
                                put("phone", phone);
                            }});
                        }
                    });
                    exchange2Dialog.show();
                    exchange2Dialog.setDataUI(adapter.datas.get(position));

                }

            }

            /*----------------------------------------------------
                    查看物流
            ----------------------------------------------------*/
            @Override
            public void Logistics(int position) {
                exchange3Dialog = new PrizeExchange3Dialog(mContext, R.style.Custom_Dialog);
                exchange3Dialog.setDialogInterFace(new PrizeExchange3Dialog.DialogInterFace() {
                    @Override
                    public void tvCopyNumber(String num) {
                        // Copies the number as plain text; "label" is only the clip's description
                        // and is not part of the pasted text.
                        ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData clip = ClipData.newPlainText("label", num);
                        cm.setPrimaryClip(clip);
                        onShowToast("已复制");
                    }
                });
                exchange3Dialog.show();
                exchange3Dialog.setDataUI(adapter.datas.get(position));
            }
        });

        //设置刷新控件可用
        binding.smartRefreshLayout.setEnableRefresh(true);
        //设置加载控件不可用
        binding.smartRefreshLayout.setEnableLoadMore(false);

        // Load more is disabled above, so onLoadMore only closes the footer. A pull to refresh
        // waits 2000 ms, asks for the list again, and ends the refresh animation right after
        // getData returns, so the indicator is not tied to system_record_recordList.
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(final RefreshLayout refreshLayout) {

                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getData();
                        refreshLayout.finishRefresh();
                    }
                }, 2000);
            }
        });

        binding.rvData.addItemDecoration(new RecycleViewDivider(mContext, 0, 12, Color.parseColor("#FAFAFA")));
        binding.rvData.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvData.setAdapter(adapter);

        // First load, made once the adapter is attached, so the result has a list to fill.
        getData();
    }


    /*----------------------------------------------------
                    兑换
    ----------------------------------------------------*/
    private void showPrizeExchange1Dialog(int position, SystemRecordRecordListBean bean) {
        // A new dialog is built on each call; confirming shows the loading state and sends only
        // the record id, keeping position so the row can be removed on success.
        exchange1Dialog = new PrizeExchange1Dialog(mContext, R.style.Custom_Dialog);
        exchange1Dialog.setDialogInterFace(new PrizeExchange1Dialog.DialogInterFace() {
            @Override
            public void tvConfirm() {
                onShowLoadingContent();
                mPresenter.system_record_exchange(position, new HashMap<String, Object>() {{
                    put("id", bean.getId());
                }});
            }
        });
        exchange1Dialog.show();

        // "0" gets the wallet message; any other type reaching here, which from ivToUse can only
        // be "2", gets the vehicle-mall message.
        if (bean.getPrizeType().equals("0")) {
            exchange1Dialog.setDataUI(bean, "确认使用后，金币提现到当前账号，请前往【我的】－【钱包】查看。");
        } else {
            exchange1Dialog.setDataUI(bean, "确认使用后，请前往【我的】－【车辆商城】－【我的车辆】查看。");
        }
    }

    /**
     * Latest dialog of each kind; each click creates a fresh dialog and overwrites the reference,
     * so only the newest one is held.
     */
    private PrizeExchange1Dialog exchange1Dialog;
    private PrizeExchange2Dialog exchange2Dialog;
    private PrizeExchange3Dialog exchange3Dialog;


    /*----------------------------------------------------
                    其他页面通知刷新数据
    ----------------------------------------------------*/
    @Subscriber(tag = "MyPrizeFragment", mode = ThreadMode.MAIN)
    public void UpdateData(String message) {
        // The message text is ignored and the tag alone triggers this; only a page listing type 0
        // reloads, and pages of other types do nothing.
        if (type == 0) {
            getData();
        }
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return false;
    }

    @Override
    public boolean isEventBusEnable() {
        return true;
    }



    /*----------------------------------------------------
                 访问网络
    ----------------------------------------------------*/
    private void getData() {
        // userId comes from the logged-in user through UserManager, and status is this page's
        // type, e.g. newInstance(1) requests status 1.
        mPresenter.system_record_recordList(new HashMap<String, Object>() {{
            put("userId", UserManager.Companion.get().getUserId());
            put("status", type);
        }});
    }

    @Override
    public void system_record_recordList(HashMap<String, Object> hashMap, List<SystemRecordRecordListBean> listBeans) {
        // Null and empty lists both show the empty page; in that case the adapter keeps its
        // previous items.
        if (null == listBeans || CommonUtil.isListEmpty(listBeans)) {

            //显示空页面
            onShowEmpty();

        } else {
            adapter.setItems(listBeans);

            //显示数据
            onShowMain();
        }
    }

    @Override
    public void system_record_exchange(int position, HashMap<String, Object> hashMap, Object unused) {
        // Removes the row at the position captured when the dialog was opened, then posts an empty
        // string on the "MyPrizeFragment" tag so that subscribed type 0 pages reload.
        adapter.removeItem(position);

        EventBus.getDefault().post("", "MyPrizeFragment");
    }

}
