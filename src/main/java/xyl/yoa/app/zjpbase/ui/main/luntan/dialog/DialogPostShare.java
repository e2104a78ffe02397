/*
 * Centered share dialog with a row of share targets, a report action and a friend list for sharing
 * inside the app. Each target or action calls the matching DialogInterFace callback and then
 * closes the dialog. The share action passes the adapter's whole friend list, whose entries carry
 * the selected flags that row taps toggle. setFriendslistBean must run after initView, and it
 * hides the friend list and the share button when given no friends.
 */
package xyl.yoa.app.zjpbase.ui.main.luntan.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import java.util.List;

import xyl.yoa.app.R;
import xyl.yoa.app.databinding.AppDialogPostShareBinding;
import xyl.yoa.app.zjpbase.base.dialog.IBaseDialog;
import xyl.yoa.app.zjpbase.bean.FriendslistBean;
import xyl.yoa.app.zjpbase.ui.main.luntan.adapter.DialogPostSharePersonAdapter;
import xyl.yoa.app.zjpbase.utils.CommonUtil;

public class DialogPostShare extends IBaseDialog<AppDialogPostShareBinding> {
    DialogInterFace dialogInterFace;
    private DialogPostSharePersonAdapter adapter;

    public DialogPostShare(Context context) {
        super(context);
    }

    public DialogPostShare(Context context, int type) {
        super(context, type);

    }

    @Override
    protected AppDialogPostShareBinding getViewBinding() {

        return AppDialogPostShareBinding.inflate(getLayoutInflater());
    }

    @Override
    public int getLayoutResId() {
        return R.layout.app_dialog_post_share;
    }

    /**
     * 初始化控件
     */
    @Override
    public void initView() {
        gravityResid = Gravity.CENTER;
        Cancelable = true;
        CanceledOutside = true;

        // Every click handler needs setDialogInterFace to have been called first.
        binding.llWeChat.setOnClickListener((v) -> {
            dialogInterFace.ivWeChat();
            dismiss();
        });

        binding.llMoments.setOnClickListener((v) -> {
            dialogInterFace.tvMoments();
            dismiss();
        });

        binding.llWeibo.setOnClickListener((v) -> {
            dialogInterFace.tvWeibo();
            dismiss();
        });

        binding.llQQ.setOnClickListener((v) -> {
            dialogInterFace.tvQQ();
            dismiss();
        });

        binding.llLink.setOnClickListener((v) -> {
            dialogInterFace.tvLink();
            dismiss();
        });

        binding.tvReport.setOnClickListener((v) -> {
            dialogInterFace.tvReport();
            dismiss();
        });

        binding.tvShare.setOnClickListener((v) -> {
            // The full list is passed, not only the chosen friends; the chosen entries are the
            // ones whose isSelected is true.
            dialogInterFace.tvShare(adapter.datas);
            dismiss();
        });

        // 设置分享给应用的内部水平RecyclerView
        adapter = new DialogPostSharePersonAdapter(context);
        adapter.setHAutoScrollRecylerView(binding.hAutoScrollRecylerView);
        adapter.setAdapterInterface(new DialogPostSharePersonAdapter.AdapterInterface() {
            @Override
            public void select(int position) {
                // A tap only flips the flag and redraws that row; nothing else reacts until share
                // is tapped.
                adapter.datas.get(position).setSelected(!adapter.datas.get(position).isSelected());
                adapter.notifyItemChanged(position);
            }
        });
        binding.hAutoScrollRecylerView.setAdapter(adapter);
    }

    public void setFriendslistBean(List<FriendslistBean> items) {
        adapter.setItems(items);
        // With no friends, the list and the share button are hidden together, so the share action
        // cannot be tapped.
        if (CommonUtil.isListEmpty(items)) {
            binding.hAutoScrollRecylerView.setVisibility(View.GONE);
            binding.tvShare.setVisibility(View.GONE);
        } else {
            binding.hAutoScrollRecylerView.setVisibility(View.VISIBLE);
            binding.tvShare.setVisibility(View.VISIBLE);
        }
    }

    public List<FriendslistBean> getFriendslistBean() {
        // Returns the adapter's own list rather than a copy, so changes the caller makes affect
        // the dialog's data.
        return adapter.datas;
    }
    public void setDialogInterFace(DialogInterFace dialogInterFace) {
        this.dialogInterFace = dialogInterFace;
    }

    public interface DialogInterFace {
        void ivWeChat();

        void tvMoments();

        void tvWeibo();

        void tvQQ();

        void tvLink();

        void tvReport();

        void tvShare(List<FriendslistBean> person);
    }
}
