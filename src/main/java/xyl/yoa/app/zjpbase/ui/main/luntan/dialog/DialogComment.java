/*
 * Bottom-anchored comment dialog that collects text with @-mentions, emoji and up to nine images,
 * then hands them to a listener when the user sends. Typing "@" or tapping the person button puts
 * the dialog in @ mode and shows a horizontal friend list. Picking a friend inserts a mention span
 * into the MentionEditText, and unpicking removes it. The list's selected flags and the mentions
 * in the text are kept in step in both directions, and isUpdatingFromEditText stops the two paths
 * from re-triggering each other. Images are added through a permission request and the picture
 * selector, and a new image list is applied with upDateImageFinish.
 */
package xyl.yoa.app.zjpbase.ui.main.luntan.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.permissions.permission.PermissionLists;
import com.hjq.permissions.permission.base.IPermission;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener;
import com.luck.picture.lib.utils.DensityUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

import xyl.yoa.app.R;
import xyl.yoa.app.databinding.AppDialogCommentBinding;
import xyl.yoa.app.zjpbase.base.dialog.IBaseDialog;
import xyl.yoa.app.zjpbase.bean.FriendslistBean;
import xyl.yoa.app.zjpbase.listener.OnThrottleClickListener;
import xyl.yoa.app.zjpbase.ui.main.luntan.adapter.DialogPostSharePersonAdapter;
import xyl.yoa.app.zjpbase.ui.pictrueselector.adapter.AddGridImageAdapter;
import xyl.yoa.app.zjpbase.ui.pictrueselector.layoutmanager.FullyGridLayoutManager;
import xyl.yoa.app.zjpbase.ui.pictrueselector.utils.PictureSelectUtils;
import xyl.yoa.app.zjpbase.utils.CommonUtil;
import xyl.yoa.app.zjpbase.utils.LogUtils;
import xyl.yoa.app.zjpbase.utils.xxpermissions.PermissionDescription;
import xyl.yoa.app.zjpbase.utils.xxpermissions.PermissionInterceptor;
import xyl.yoa.app.zjpbase.widget.weibo.MentionEditText;
import xyl.yoa.app.zjpbase.widget.weibo.MentionSpan;

public class DialogComment extends IBaseDialog<AppDialogCommentBinding> {
    /**
     * Upper limit on images, passed both to the grid adapter and to the picture picker so the two
     * agree.
     */
    private int selectMax = 9;
    DialogInterFace dialogInterFace;
    private AddGridImageAdapter imageAdapter;
    private DialogPostSharePersonAdapter adapter;
    /**
     * After setFriendslistBean this points at the adapter's own data list, so resyncing changes
     * the same objects the list shows; before that it is empty and resyncing does nothing.
     */
    private List<FriendslistBean> userList = new ArrayList<>();
    /**
     * Index in the text of the @ that opened the pending mention, or -1 when none is pending;
     * select() types a new @ at the cursor when it is -1.
     */
    private int atSymbolPosition = -1;
    /**
     * True while a mention is being composed; while set, onTextChanged ignores further typed @
     * characters.
     */
    private boolean isAtMode = false;


    public DialogComment(Context context) {
        super(context);
    }

    public DialogComment(Context context, int type) {
        super(context, type);
    }

    @Override
    protected AppDialogCommentBinding getViewBinding() {

        return AppDialogCommentBinding.inflate(getLayoutInflater());
    }

    @Override
    public int getLayoutResId() {
        return R.layout.app_dialog_comment;
    }

    @Override
    public void initView() {
        // 允许调整窗口大小以适应键盘
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE |
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Inherited IBaseDialog settings: bottom placement, cancellable by back and by an outside
        // tap, with animation on.
        gravityResid = Gravity.BOTTOM;
        Cancelable = true;
        CanceledOutside = true;
        animationsResidABoolean = true;

        // Person button closes the emoji panel and toggles the friend list. Opening the list
        // enters @ mode with the current cursor as the mention position. An image grid that
        // already holds images stays open.
        binding.ivSelectPerson.setOnClickListener(v -> {
            if (binding.rvImage.getVisibility() == View.VISIBLE) {
                // An empty grid is hidden, but a grid that holds chosen images stays visible.
                if (imageAdapter.datas.size() == 0) {
                    binding.rvImage.setVisibility(View.GONE);
                }else
                    binding.rvImage.setVisibility(View.VISIBLE);

            }
            binding.emojiView.setVisibility(View.GONE);
            // 切换用户列表显示状态
            if (binding.hAutoScrollRecylerView.getVisibility() == View.VISIBLE) {
                hideUserList();
            } else {
                binding.hAutoScrollRecylerView.setVisibility(View.VISIBLE);
                // 进入@模式
                enterAtModeFromButton();
            }
        });
        // Image button closes the friend list and emoji panel and hides the keyboard through both
        // the field and the activity. It then shows the grid, but an already visible grid is
        // hidden again if it is empty.
        binding.ivImage.setOnClickListener(v -> {
            hideUserList();
            binding.emojiView.setVisibility(View.GONE);
            KeyboardUtils.hideSoftInput(binding.etComment);
            //  关闭键盘
            KeyboardUtils.hideSoftInput((Activity) context);

            if (binding.rvImage.getVisibility() == View.VISIBLE) {
                if (imageAdapter.datas.size() == 0) {
                    binding.rvImage.setVisibility(View.GONE);
                } else
                    binding.rvImage.setVisibility(View.VISIBLE);
            } else {
                binding.rvImage.setVisibility(View.VISIBLE);
            }
            // Focus is cleared after the keyboard is hidden, so the comment field no longer holds
            // it.
            View view = this.getCurrentFocus();
            if (view != null) {
                view.clearFocus();
            }

        });
        // Emoji button toggles the emoji panel; the keyboard is hidden only when the panel opens.
        binding.tvEmoji.setOnClickListener(v -> {
            hideUserList();
            if (binding.rvImage.getVisibility() == View.VISIBLE) {
                if (imageAdapter.datas.size() == 0) {
                    binding.rvImage.setVisibility(View.GONE);
                } else
                    binding.rvImage.setVisibility(View.VISIBLE);
            }
            if (binding.emojiView.getVisibility() == View.VISIBLE) {
                binding.emojiView.setVisibility(View.GONE);
            } else {
                binding.emojiView.setVisibility(View.VISIBLE);
                KeyboardUtils.hideSoftInput(binding.etComment);
                //  关闭键盘
                KeyboardUtils.hideSoftInput((Activity) context);
            }
        });
        // Input type 1 appends the emoji text at the end of the field, dropping one leading space
        // if present. Any other type acts as a backspace by sending a DEL key-down. That key-down
        // also reaches the key listener below, so deleting a mention works the same way.
        binding.emojiView.setOnEmojiClickListener((inputType, emojiEntry) -> {
            if (inputType == 1) {
                Logger.e("----->" + emojiEntry);
                if (emojiEntry.charAt(0) == ' ') {
                    binding.etComment.append(emojiEntry.substring(1));
                } else {
                    binding.etComment.append(emojiEntry);
                }
            } else {  // 删除输入，相当于点击软键盘上的删除按钮
                KeyEvent delKeyEvent = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL);
                binding.etComment.dispatchKeyEvent(delKeyEvent);
            }
            return null;
        });
        //发送
        binding.tvSend.setOnClickListener(new OnThrottleClickListener() {  //防止重复点击
            @Override
            protected void onThrottleClick(View v) {
                // Closes the panels before reading the text. The mentioned IDs are only logged;
                // the listener gets the raw text, the field's selected friends and the adapter's
                // own image list.
                binding.emojiView.setVisibility(View.GONE);
                hideUserList();
                // 获取编辑框的文本内容
                String commentContent = binding.etComment.getText().toString();
                List<String> mentionedUserIds = binding.etComment.getMentionedUserIds();
                StringBuilder message = new StringBuilder();
                message.append("评论内容: ").append(commentContent).append("\n");
                message.append("提及的用户ID: ").append(mentionedUserIds);


                Logger.d("-----" + message);
                // Requires setDialogInterFace to have been called before the user can send.
                dialogInterFace.tvSend(commentContent, binding.etComment.getSelsctFriendsList(), imageAdapter.datas);
                dismiss();
            }
        });
        //输入框
        binding.etComment.setOnClickListener(v -> {
            // Tapping the field closes the emoji panel and brings the keyboard back.
            binding.emojiView.setVisibility(View.GONE);
            KeyboardUtils.showSoftInput(binding.etComment);

        });
        // 设置@删除监听器
        binding.etComment.setOnMentionDeleteListener(new MentionEditText.OnMentionDeleteListener() {
            @Override
            public void onMentionDeleted(String userId) {
                Logger.e("--删除--" + userId);
                // 避免在删除过程中重复触发
                if (isUpdatingFromEditText) return;
                // 当@被删除时，只取消adapter中用户的选中状态
                if (!StringUtils.isTrimEmpty(userId)) {
                    // Clears the selected flag on the first list entry with the deleted ID and
                    // redraws only that row; the guard above skips this when select() itself
                    // removed the mention.
                    for (int i = 0; i < adapter.datas.size(); i++) {
                        if (adapter.datas.get(i).getId().equals(userId)) {
                            adapter.datas.get(i).setSelected(false);
                            adapter.notifyItemChanged(i);
                            break;
                        }
                    }
                }

            }
        });
        // 设置文本变化监听器
        binding.etComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // Runs on every change. A single inserted "@" outside @ mode records its index and
            // opens the list; for example, typing @ at index 5 sets atSymbolPosition to 5. Every
            // change, deletions included, then resyncs the list selection from the mentions still
            // in the text.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (count > 0 && !isAtMode) {  // 新增或修改了内容时检测
                    // 检测是否输入了@符号
                    String newText = s.subSequence(start, start + count).toString();
                    if ("@".equals(newText)) {
                        atSymbolPosition = start;
                        isAtMode = true;
                        showUserList();
                    }
                }
                Logger.e("--删除-222-");
                syncUserSelectionWithEditText();
            }

            // While a mention is being composed, scans from the @ up to the cursor. A space or
            // newline in that range ends @ mode; for example, with @ at 5, a space at 8 and the
            // cursor at 9, @ mode ends. The list itself stays visible.
            @Override
            public void afterTextChanged(Editable s) {
                // 如果在@模式下继续输入，检查是否应该退出@模式
                if (isAtMode && atSymbolPosition != -1) {
                    int currentPos = binding.etComment.getSelectionStart();
                    // 如果光标位置在@符号之后，且中间没有空格，继续保持@模式
                    if (currentPos > atSymbolPosition) {
                        // 获取从@到当前位置的文本
                        for (int i = atSymbolPosition; i < currentPos && i < s.length(); i++) {
                            // 如果遇到空格或换行，则退出@模式
                            if (s.charAt(i) == ' ' || s.charAt(i) == '\n') {
                                exitAtMode();
                                return;
                            }
                        }
                    }
                }
                // 不再在这里同步adapter和选中状态，因为会在onTextChanged中处理
            }
        });
        // 设置按键监听，处理@删除
        binding.etComment.setOnKeyListener((v, keyCode, event) -> {
            // A backspace key-down goes to handleDelete, and its return value decides whether the
            // key is consumed.
            if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
                return binding.etComment.handleDelete();
            }
            return false;
        });
        // 点击@标签的时候，全部选中;通过点击事件可以了解触摸点/事件发生的位置，然后设置当前标签的选中范围。
        binding.etComment.setOnTouchListener((v, event) -> {
            // On touch down, maps the touch point to a text offset. If the offset falls inside a
            // MentionSpan, ends included, the whole span is selected so a mention is handled as
            // one unit. Returning false lets the field handle the touch as usual.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                int offset = binding.etComment.getOffsetForPosition(event.getX(), event.getY());
                Editable content = binding.etComment.getText();
                android.text.Spannable text = content;
                MentionSpan[] spans = text.getSpans(0, text.length(), MentionSpan.class);
                for (MentionSpan span : spans) {
                    int start = text.getSpanStart(span);
                    int end = text.getSpanEnd(span);
                    if (offset >= start && offset <= end) {
                        binding.etComment.setSelection(start, end);
                        return false; // 让文本视图继续处理事件
                    }
                }
            }
            return false; // 让文本视图继续处理事件
        });

        // 创建一个加号添加图片
        imageAdapter = new AddGridImageAdapter(context, selectMax);
        imageAdapter.showImageNum(true);
        // 点击回调
        imageAdapter.setOnItemClickListener(new AddGridImageAdapter.OnItemClickListener() {

            // Tapping an image opens the preview over the adapter's list. A delete inside the
            // preview removes that index from the same list and animates only that row.
            @Override
            public void onItemClick(View v, int position) {
                // 预览图片

                PictureSelectUtils.getInstance(context)
                        .openPreview(
                                imageAdapter.datas,
                                binding.rvImage,
                                position,
                                SelectMimeType.ofImage(),
                                new OnExternalPreviewEventListener() {
                                    @Override
                                    public void onPreviewDelete(int position) {
                                        imageAdapter.datas.remove(position);
                                        imageAdapter.notifyItemRemoved(position);
                                    }

                                    @Override
                                    public boolean onLongPressDownload(Context context, LocalMedia media) {
                                        return false;
                                    }
                                });

            }

            // Add tile: hides the keyboard, clears focus, then asks for the media-images and
            // user-selected-visual permissions before opening the picker.
            @Override
            public void openPicture() {

                // 关闭键盘
                KeyboardUtils.hideSoftInput(binding.etComment);
                //  关闭键盘
                KeyboardUtils.hideSoftInput((Activity) context);

                View view = getCurrentFocus();
                if (view != null) {
                    view.clearFocus();
                }
                // 打开相册
                XXPermissions.with(context)
                        .permission(PermissionLists.getReadMediaImagesPermission())
                        .permission(PermissionLists.getReadMediaVisualUserSelectedPermission())
                        .interceptor(new PermissionInterceptor())
                        .description(new PermissionDescription())
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onResult(@NonNull List<IPermission> granted, @NonNull List<IPermission> denied) {
                                Logger.e("部分图片权限--1-》" + denied.isEmpty());
                                Logger.e("部分图片权限--2-》" + new Gson().toJson(granted));
                                Logger.e("部分图片权限--3-》" + new Gson().toJson(denied));
                                // 通过布尔值属性就明确知道请求的权限有没有被授予
                                if (!denied.isEmpty()) {
                                    Logger.e("部分图片权限-4-》" +
                                            XXPermissions.isDoNotAskAgainPermissions((Activity) context, denied));
                                } else {
                                    // Even with nothing denied, the images permission is checked
                                    // on its own. The picker opens only when it is held, reusing
                                    // the current image list and selectMax.
                                    if (XXPermissions.isGrantedPermission(context,
                                            PermissionLists.getReadMediaImagesPermission())) {
                                        LogUtils.d("权限通过");
                                        PictureSelectUtils.getInstance(context).openPicture(imageAdapter.datas, selectMax, SelectMimeType.ofImage(), false, false, -1, -1, false, false);
                                    } else {
                                        LogUtils.d("权限没有通过");
                                        // Confirming opens the system permission page for the
                                        // images permission; cancelling does nothing.
                                        new XPopup.Builder(context)
                                                .isDestroyOnDismiss(true) // 对于只使用一次的弹窗，推荐设置这个
                                                .asConfirm("提示", "开启照片和视频权限……", "取消", "确定",
                                                        new OnConfirmListener() {
                                                            @Override
                                                            public void onConfirm() {
                                                                XXPermissions.startPermissionActivity(
                                                                        (Activity) context,
                                                                        PermissionLists.getReadMediaImagesPermission()
                                                                );
                                                            }
                                                        }, null, false)
                                                .show();
                                    }
                                }
                            }
                        });
            }

            @Override
            public void deleteImage() {

            }
        });

        // 设置图片选择框
        binding.rvImage.setLayoutManager(new FullyGridLayoutManager(context, 4, GridLayoutManager.VERTICAL, false));

        // 解决调用 notifyItemChanged 闪烁问题,取消默认动画
        RecyclerView.ItemAnimator itemAnimator = binding.rvImage.getItemAnimator();
        if (itemAnimator != null) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }
        // Four columns with 8dp gaps, matching the four-column layout manager, with no spacing on
        // the outer edges.
        binding.rvImage.addItemDecoration(new GridSpacingItemDecoration(4, DensityUtil.dip2px(context, 8), false));
        binding.rvImage.setAdapter(imageAdapter);


        //横向选人
        adapter = new DialogPostSharePersonAdapter(context);
        // 设置HAutoScrollRecylerView引用
        adapter.setHAutoScrollRecylerView(binding.hAutoScrollRecylerView);
        // A row tap first flips the friend's selected flag, then acts on the new state. Selecting
        // inserts a mention at atSymbolPosition, typing an @ at the cursor first if no position is
        // pending, and then ends @ mode. Deselecting removes the mention with the guard raised, so
        // the delete listener and the resync leave the list alone.
        adapter.setAdapterInterface(new DialogPostSharePersonAdapter.AdapterInterface() {
            @Override
            public void select(int position) {
                adapter.datas.get(position).setSelected(!adapter.datas.get(position).isSelected());
                adapter.notifyItemChanged(position);

                // 如果是从EditText同步过来的值，不需要再通知EditText
                if (isUpdatingFromEditText) return;

                // 如果在@模式下选择用户
                if (adapter.datas.get(position).isSelected()) {
                    // 添加@提及
                    if (atSymbolPosition == -1) {
                        // 如果是通过列表选择，但没有@模式激活，则先插入@符号
                        atSymbolPosition = binding.etComment.getSelectionStart();
                        // Inserting moves the cursor just past the new @, so subtracting one gives
                        // the @'s index. For example, with the cursor at 3, the @ goes in at 3,
                        // the cursor moves to 4, and atSymbolPosition becomes 3.
                        binding.etComment.getText().insert(atSymbolPosition, "@");
                        atSymbolPosition = binding.etComment.getSelectionStart() - 1;
                    }
                    binding.etComment.insertMention(adapter.datas.get(position), atSymbolPosition);
                    // Marked selected again, because the resync fired by inserting the @ runs
                    // before the mention exists and may have cleared the flag.
                    adapter.datas.get(position).setSelected(true);
                    exitAtMode();
                } else {
                    // 取消@提及时，只需要从EditText中移除，Adapter状态会通过同步方法更新
                    isUpdatingFromEditText = true;
                    binding.etComment.removeMention(adapter.datas.get(position).getId());
                    isUpdatingFromEditText = false;
                }
            }
        });
        binding.hAutoScrollRecylerView.setAdapter(adapter);
        // Focus and the keyboard are requested 100 ms after initView rather than during it.
        new Handler().postDelayed(() -> {
            // 延迟后设置焦点和弹出键盘
            binding.etComment.requestFocus();
            KeyboardUtils.showSoftInput(binding.etComment);
        }, 100);
    }

    /**
     * Must run after initView, since it uses the adapter; userList then shares the adapter's data
     * list, which syncUserSelectionWithEditText goes through.
     */
    public void setFriendslistBean(List<FriendslistBean> items) {
        adapter.setItems(items);
        userList = adapter.datas;
    }

    public void setClearContent() {
        // Clearing the text fires the text watcher, so the list selection is resynced against the
        // now-empty text.
        binding.etComment.setText("");
    }

    /**
     * Replaces the grid contents using explicit range notifications. A full new list (selectMax
     * items) removes one extra row, which covers the add tile as well as the old images. For
     * example, 3 old images and 9 new ones removes 4 rows, then inserts 9.
     */
    public void upDateImageFinish(ArrayList<LocalMedia> medias) {
        if (medias.size() == selectMax) {
            imageAdapter.notifyItemRangeRemoved(0, imageAdapter.datas.size() + 1);
        } else {
            imageAdapter.notifyItemRangeRemoved(0, imageAdapter.datas.size());
        }
        imageAdapter.setItems(medias);
        imageAdapter.notifyItemRangeInserted(0, medias.size());
    }

    /**
     * 从按钮点击进入@模式
     */
    private void enterAtModeFromButton() {
        // 记录当前光标位置
        atSymbolPosition = binding.etComment.getSelectionStart();
        binding.etComment.getText().insert(atSymbolPosition, "");
        // 设置@模式标志为true
        isAtMode = true;
        // 显示用户列表
        showUserList();
    }

    /**
     * 退出@模式
     */
    private void exitAtMode() {
        // Only resets the flags; hiding the list is left to hideUserList.
        isAtMode = false;
        atSymbolPosition = -1;
    }


    /**
     * 显示用户列表
     */
    private void showUserList() {
        // 显示用户列表
        binding.hAutoScrollRecylerView.setVisibility(View.VISIBLE);
    }

    /**
     * 隐藏用户列表
     */
    private void hideUserList() {
        // 隐藏用户列表
        binding.hAutoScrollRecylerView.setVisibility(View.GONE);
        // 重置状态
        exitAtMode();
    }

    // 从EditText同步更新adapter中的用户选中状态
    private boolean isUpdatingFromEditText = false;

    /**
     * 从EditText的内容同步更新adapter中的用户选中状态
     */
    private void syncUserSelectionWithEditText() {
        // Returns at once while the flag is raised, so a resync never runs inside another resync
        // or during select()'s removal of a mention.
        if (isUpdatingFromEditText) return;
        // Raised for the whole update so that any callbacks fired by the change see the guard.
        isUpdatingFromEditText = true;
        // 获取EditText中所有被@的用户ID
        List<String> mentionedUserIds = binding.etComment.getMentionedUserIds();
        // 更新adapter中用户的选中状态
        if (mentionedUserIds != null && !CommonUtil.isListEmpty(userList)) {
            // Each friend ends up selected exactly when its ID is among the mentions; nothing
            // changes if the mentions are null or the list is empty.
            for (FriendslistBean user : userList) {
                boolean isMentioned = mentionedUserIds.contains(user.getId());
                if (user.isSelected() != isMentioned) {
                    user.setSelected(isMentioned);
                }
            }
            // 通知adapter更新
            adapter.notifyDataSetChanged();
        }
        isUpdatingFromEditText = false;
    }

    public void showImage() {
        // Shows the grid whether or not it holds any images.
        binding.rvImage.setVisibility(View.VISIBLE);
    }

    public void showEmoji() {

    }

    public void setDialogInterFace(DialogInterFace dialogInterFace) {
        this.dialogInterFace = dialogInterFace;
    }

    /**
     * Callbacks for the dialog's owner; of these, only tvSend is called in this class.
     */
    public interface DialogInterFace {
        void ivSelectPerson();
        void tvEmoji();
        void tvImage();
        void tvSend(String text,List<FriendslistBean> list,List<LocalMedia> imageList);
    }
}
