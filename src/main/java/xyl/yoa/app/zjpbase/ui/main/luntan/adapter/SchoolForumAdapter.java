/*
 * Binds forum post beans to the rows of a RecyclerView list, one inflated row binding per item,
 * through the base adapter's onConvert and onCreateViewBinding hooks. Each bind fills the author,
 * time, type label, title and like, comment, favorite and view counts, and sets like and favorite
 * icons from the bean's flags. Posts whose type code is "top" get a fixed avatar and name in place
 * of the poster's. Clicks are forwarded by row position to listeners the host supplies through the
 * setters, so those must be set before rows can be tapped.
 */
package xyl.yoa.app.zjpbase.ui.main.luntan.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.TimeUtils;

import java.util.List;

import xyl.yoa.app.R;
import xyl.yoa.app.databinding.AppItemSchoolForumBinding;
import xyl.yoa.app.zjpbase.base.BaseRecyclerAdapter;
import xyl.yoa.app.zjpbase.base.BaseRecyclerViewHolder;
import xyl.yoa.app.zjpbase.bean.SystemBbsListBean;
import xyl.yoa.app.zjpbase.utils.CommonUtil;
import xyl.yoa.app.zjpbase.utils.glide.GlideUtils;

public class SchoolForumAdapter extends BaseRecyclerAdapter<SystemBbsListBean, AppItemSchoolForumBinding> {
    /**
     * isShowSelect decides on every bind whether the select checkbox is shown; showSelect only
     * stores it, so rows already on screen change only when they are rebound.
     */
    private boolean isShowSelect, isShowTopPost;
    AdapterInterface adapterInterface;
    AdapterInterface2 adapterInterface2;
    AdapterInterfaceSelest adapterInterfaceSelest;

    public interface AdapterInterface {
        void llAvatarName(int position);

        void tvLike(int position);

        void tvComment(int position);

        void tvCollect(int position);

        void tvBrowse(int position);
    }

    /**
     * Gets the row position after the bean's select flag has already been flipped, so the listener
     * reads the new state from the list.
     */
    public interface AdapterInterfaceSelest {
        void select(int position);
    }

    public interface AdapterInterface2 {
        void tvLike(int position, AppItemSchoolForumBinding viewHolder);
    }

    public SchoolForumAdapter(Context context) {
        super(context);
    }

    public void showSelect(boolean b) {
        this.isShowSelect = b;
    }

    public void showTopPost(boolean b) {
        this.isShowTopPost = b;
    }

    /**
     * Runs for every bind of a recycled row, so each view property set here is set on both
     * branches; otherwise a row reused from another post would keep that post's visibility, icon
     * or checkbox state.
     */
    @Override
    protected void onConvert(BaseRecyclerViewHolder<AppItemSchoolForumBinding> BaseRecyclerViewHolder, AppItemSchoolForumBinding viewHolder, final int position, List<SystemBbsListBean> list) {
        //校友录官方贴
        if ("top".equals(list.get(position).getTypeCode())) {
            viewHolder.ivAvatar.setImageResource(R.drawable.app_icon_8);
            viewHolder.tvUserName.setText("校友录官方贴");
            // INVISIBLE keeps tv's layout space, while the other branch uses GONE, so the row
            // layout differs between the two kinds of post.
            viewHolder.tv.setVisibility(View.INVISIBLE);
            viewHolder.tvComment.setVisibility(View.GONE);
        } else {
            GlideUtils.getInstance().load(context, viewHolder.ivAvatar, list.get(position).getCreateImg(), GlideUtils.RequestOptionsCode.CenterCrop.name());
            viewHolder.tvUserName.setText(CommonUtil.getStringToNullOrLength0(list.get(position).getCreateName()));
            viewHolder.tv.setVisibility(View.GONE);
            viewHolder.tvComment.setVisibility(View.VISIBLE);
        }
        // The listener captures the position from this bind and calls adapterInterface with no
        // null check, so a click before setAdapterInterface has been called throws.
        viewHolder.llAvatarName.setOnClickListener(view -> adapterInterface.llAvatarName(position));

        // Parses the creation time as "yyyy-MM-dd HH:mm:ss" and writes it back as "yyyy.MM.dd
        // HH:mm", which drops the seconds and swaps dashes for dots.
        viewHolder.tvTime.setText(CommonUtil.getStringToNullOrLength0(TimeUtils.date2String(TimeUtils.string2Date(list.get(position).getCreateTime(), TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss")), "yyyy.MM.dd HH:mm")));
        if ("top".equals(list.get(position).getTypeCode())) {
            viewHolder.tvTypeName.setVisibility(View.GONE);
        } else {
            viewHolder.tvTypeName.setVisibility(View.VISIBLE);
        }
        viewHolder.tvTypeName.setText(CommonUtil.getStringToNullOrLength0(list.get(position).getTypeName()));
        // Color.parseColor throws IllegalArgumentException when the string is not a color it can
        // read, and "#ffffff" is passed to the helper as its second argument.
        viewHolder.tvTypeName.setBackgroundColor(Color.parseColor(CommonUtil.getStringToNullOrLength0(list.get(position).getTypeLogo(), "#ffffff")));
        viewHolder.tvTitle.setText(CommonUtil.getStringToNullOrLength0(list.get(position).getTitle()));
        viewHolder.tvLike.setText(CommonUtil.convertStringNumberToW(list.get(position).getLikeCount()));
        // The icon is chosen again on each bind from the bean's like flag, so the row follows the
        // data and never an earlier tap.
        if (list.get(position).isLike()) {
            Drawable drawable = ContextCompat.getDrawable(context, R.drawable.app_icon_1);
            drawable.setBounds(6, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            viewHolder.tvLike.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
        } else {
            Drawable drawable = ContextCompat.getDrawable(context, R.drawable.app_icon_2);
            drawable.setBounds(6, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            viewHolder.tvLike.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
        }
        viewHolder.tvComment.setText(CommonUtil.convertStringNumberToW(list.get(position).getCommentCount()));
        viewHolder.tvCollect.setText(CommonUtil.convertStringNumberToW(list.get(position).getFavoriteCount()));
        if (list.get(position).isFavorite()) {
            Drawable drawable = ContextCompat.getDrawable(context, R.drawable.app_icon_3);
            drawable.setBounds(6, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            viewHolder.tvCollect.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
        } else {
            Drawable drawable = ContextCompat.getDrawable(context, R.drawable.app_icon_4);
            drawable.setBounds(6, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            viewHolder.tvCollect.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
        }
        viewHolder.tvBrowse.setText(CommonUtil.convertStringNumberToW(list.get(position).getViewCount()));
        // The checked state comes from the bean, so a row that is reused shows the selection of
        // its new item.
        viewHolder.cbSelect.setChecked(list.get(position).isSelect());
        if (isShowSelect) {
            viewHolder.cbSelect.setVisibility(View.VISIBLE);
        } else {
            viewHolder.cbSelect.setVisibility(View.GONE);
        }
        // Flips the bean's flag before notifying, so the bean stays the source of truth when the
        // row is later rebound.
        viewHolder.cbSelect.setOnClickListener(view -> {
            list.get(position).setSelect(!list.get(position).isSelect());
            adapterInterfaceSelest.select(position);
        });
        viewHolder.tvLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                adapterInterface.tvLike(position);
            }
        });
        viewHolder.tvComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                adapterInterface.tvComment(position);
            }
        });
        viewHolder.tvCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                adapterInterface.tvCollect(position);
            }
        });
    }

    @Override
    protected AppItemSchoolForumBinding onCreateViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Passing false to attachToParent leaves adding the row view to the RecyclerView itself.
        return AppItemSchoolForumBinding.inflate(layoutInflater, viewGroup, false);
    }

    public void setAdapterInterface2(AdapterInterface2 adapterInterface2) {
        this.adapterInterface2 = adapterInterface2;
    }

    /**
     * Serves the avatar, like, comment and favorite click handlers set up in onConvert.
     */
    public void setAdapterInterface(AdapterInterface adapterInterface) {
        this.adapterInterface = adapterInterface;
    }

    /**
     * Needed before any select checkbox is tapped, since that handler calls it without a null
     * check.
     */
    public void setAdapterInterfaceSelest(AdapterInterfaceSelest adapterInterfaceSelest) {
        this.adapterInterfaceSelest = adapterInterfaceSelest;
    }
}
