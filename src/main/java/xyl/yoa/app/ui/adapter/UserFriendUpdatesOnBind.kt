/*
 * Builds the bind handler for one friend-update item, given a feed type and the Activity that
 * hosts it. The handler fills in the name, text, time and counts from FriendUpdateData. It shows a
 * delete icon on the current user's own posts and a tip-off icon on all others. Like taps are
 * posted over EventBus with a tag picked by the type. When the post has images, it splits the
 * comma-separated list into an inner image adapter, and tapping an image opens PicPreviewActivity.
 */
package xyl.yoa.app.ui.adapter

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.drake.brv.BindingAdapter
import com.lalifa.extension.gone
import com.lalifa.extension.load
import com.lalifa.extension.onClick
import com.lalifa.extension.visible
import org.simple.eventbus.EventBus
import xyl.yoa.app.R
import xyl.yoa.app.api.FriendUpdateData
import xyl.yoa.app.api.TipOffPicData
import xyl.yoa.app.databinding.ItemUserUpdateBinding
import xyl.yoa.app.ui.activity.mine.PicPreviewActivity
import xyl.yoa.app.utils.Tool
import xyl.yoa.app.utils.UserManager

internal fun userFriendUpdatesOnBind(type: Int, activity: Activity): BindingAdapter.BindingViewHolder.() -> Unit =
    {
        val model = getModel<FriendUpdateData>()
        val binding = getBinding<ItemUserUpdateBinding>()
        when {
            // With no logged-in user, the safe call turns the id into the string "null", so the
            // post only counts as the user's own if photoUid is that same text.
            getModel<FriendUpdateData>().photoUid == UserManager.get()?.userId.toString() -> {
                binding.ivTipOff.setImageResource(R.mipmap.ic_mine_update_delete)
                binding.tvDelete.visible()
            }
            else -> {
                binding.ivTipOff.setImageResource(R.mipmap.ic_update_tip_off)
                binding.tvDelete.gone()
            }
        }
        binding.tvUserName.text = getModel<FriendUpdateData>().nickName
        binding.tvContent.text = getModel<FriendUpdateData>().photoTitle
        binding.tvTime.text = getModel<FriendUpdateData>().setTime
        binding.tvComment.text = getModel<FriendUpdateData>().commentNum.toString()
        binding.tvLike.text = getModel<FriendUpdateData>().praiseNum.toString()
        binding.tvLike.onClick {
            // block repeated taps for half a second
            binding.tvLike.isClickable = false
            binding.tvLike.postDelayed({
                binding.tvLike.isClickable = true
            }, 500)
            // Each feed type posts under its own tag, so only the screen that listens for that tag
            // reacts; a type outside 1 to 3 posts nothing.
            if (type == 1) {
                EventBus.getDefault().post(model, "like_dongtai1")
            }
            if (type == 2) {
                EventBus.getDefault().post(model, "like_dongtai2")
            }
            if (type == 3) {
                EventBus.getDefault().post(model, "like_dongtai3")
            }
        }
        
        if (getModel<FriendUpdateData>().state == 1) {
            val drawable = context.resources.getDrawable(R.mipmap.ic_pic_like_select)
            // setCompoundDrawables draws a drawable at its own bounds, so without this the icon
            // would have zero size and not show.
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            binding.tvLike.setCompoundDrawables(drawable, null, null, null)
        } else {
            val drawable = context.resources.getDrawable(R.mipmap.ic_pic_like_black)
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            binding.tvLike.setCompoundDrawables(drawable, null, null, null)
        }
        
        binding.ivAvatar.load(getModel<FriendUpdateData>().avatar)
        if (!TextUtils.isEmpty(getModel<FriendUpdateData>().photoImgs)) {
            binding.recPic.visible()
            // A string such as "a.jpg,b.jpg,c.jpg,d.jpg" gives four entries. TextUtils.isEmpty
            // already let through only non-empty strings, so there is at least one entry.
            val picList = getModel<FriendUpdateData>().photoImgs.split(",")
            // One to nine images give 3, and ten or more give 1; for example, four images give 3.
            val picNum = when {
                picList.size == 1 -> 3
                picList.size == 2 -> 3
                picList.size == 3 -> 3
                picList.size == 4 -> 3
                picList.size == 5 -> 3
                picList.size == 6 -> 3
                picList.size == 7 -> 3
                picList.size == 8 -> 3
                picList.size == 9 -> 3
                else -> 1
            }
            // pass touches on the image grid on to the item view
            binding.recPic.setOnTouchListener(View.OnTouchListener { _, event ->
                itemView.onTouchEvent(event)
                // Returning false means the grid still handles the touch itself after the item
                // view has seen it.
                return@OnTouchListener false
            })
            // picNum is passed to userFriendUpdatesImage, and the adapter it returns is then given
            // the image list.
            val userFriendUpdatesImageAdapter = binding.recPic.userFriendUpdatesImage(picNum)
            userFriendUpdatesImageAdapter.models = picList
            // Inside this block, modelPosition belongs to the tapped image's holder, so the
            // preview opens at that image. Every image string in the post is wrapped as
            // TipOffPicData, and the preview is opened with editing turned off.
            userFriendUpdatesImageAdapter.onFastClick(R.id.iv_image) {
                
                val data: ArrayList<TipOffPicData> = ArrayList()
                (userFriendUpdatesImageAdapter.models as ArrayList<String>).forEach {
                    data.add(TipOffPicData(it))
                }
                activity.startActivity(
                        Intent(
                                activity, PicPreviewActivity::class.java
                        )
                                .putExtra(Tool.PIC_LIST_DATA, data)
                                .putExtra(Tool.PIC_LIST_DATA_INDEX, modelPosition)
                                .putExtra(Tool.PIC_IS_EDIT, false)
                )
            }
        } else {
            // TextUtils.isEmpty is true for both null and empty strings, so a post without images
            // hides the grid.
            binding.recPic.gone()
        }
    }
