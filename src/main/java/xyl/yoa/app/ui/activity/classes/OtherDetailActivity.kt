/*
 * Shows another user's profile and photo posts, and lets the viewer follow or unfollow, comment,
 * like, report, block or open permission settings. initView reads the target user id from the
 * intent, registers for EventBus events and wires clicks on the post list. onResume loads the
 * profile and the post list from the network each time the screen returns. userId and isFollow are
 * shared state: every request targets userId, and isFollow, set from the loaded profile, decides
 * which relation call the follow button makes. After a comment or like, the whole post list is
 * fetched again and replaces the adapter models rather than patching one item.
 */
package xyl.yoa.app.ui.activity.classes

import android.content.Intent
import com.drake.brv.utils.bindingAdapter
import com.drake.net.utils.scopeDialog
import com.drake.net.utils.scopeNet
import com.drake.net.utils.scopeNetLife
import com.lalifa.base.BaseActivity
import com.lalifa.extension.getConstellation
import com.lalifa.extension.getIntentString
import com.lalifa.extension.gone
import com.lalifa.extension.load
import com.lalifa.extension.onClick
import com.lalifa.extension.toast
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode
import xyl.yoa.app.R
import xyl.yoa.app.api.FriendUpdateData
import xyl.yoa.app.api.addPhotoLike
import xyl.yoa.app.api.addPhotoRemarks
import xyl.yoa.app.api.addUserBlack
import xyl.yoa.app.api.getFriendUserPhotoList
import xyl.yoa.app.api.getfriendInfo
import xyl.yoa.app.api.redactUserShip
import xyl.yoa.app.databinding.ActivityOtherDetailBinding
import xyl.yoa.app.ext.jumpToAddFriendActivity
import xyl.yoa.app.ext.jumpToTipOffActivity
import xyl.yoa.app.ext.showAddBlackDialog
import xyl.yoa.app.ext.showCommentEditDialog
import xyl.yoa.app.ext.showMoreDialog
import xyl.yoa.app.ext.showShareDialog
import xyl.yoa.app.ui.adapter.userFriendUpdates

class OtherDetailActivity : BaseActivity<ActivityOtherDetailBinding>() {
    /**
     * Target user id. It is empty until initView copies the "USER_ID" intent extra, and it is
     * passed unchanged to every profile, post, follow, report and block call.
     */
    var userId = ""
    /**
     * Follow state as the server's concern string. onResume overwrites it, and onClick treats any
     * value other than "Y" as not followed, including "null" when the profile data is missing.
     */
    var isFollow = "Y"
    override fun getViewBinding(): ActivityOtherDetailBinding =
        ActivityOtherDetailBinding.inflate(layoutInflater)

    override fun initView() {
        // Registration lets like_dongtai receive events posted with the "like_dongtai3" tag.
        EventBus.getDefault().register(this)
        userId = getIntentString("USER_ID")
        // Clicks on the listed ids inside a post row arrive here with the view id as it and the
        // row's holder as this.
        binding.recyclerView.userFriendUpdates(3, this).onFastClick(
            R.id.iv_tip_off,
            R.id.parent,
            R.id.iv_share,
            R.id.tv_comment
        ) {
            // The FriendUpdateData bound to the clicked row, used for its photoId.
            val model = this.getModel<FriendUpdateData>()
            when (it) {
                R.id.iv_tip_off -> {
                    // Reports the profile owner (userId), not the post, with the same type 1 the
                    // More menu uses.
                    jumpToTipOffActivity(type = 1, userId)
                }
                R.id.parent -> {
                    // Opens the single-post screen, keyed by the photo's id under the "photoId"
                    // extra.
                    val intent = Intent(this@OtherDetailActivity, UserUpdateDetailActivity::class.java)
                    intent.putExtra("photoId", model.photoId)
                    startActivity(intent)
                }
                R.id.tv_like -> {
                }
                R.id.iv_share -> {
                    showShareDialog {

                    }
                }
                R.id.tv_comment -> {
                    showCommentEditDialog() {
                        scopeNetLife {
                            // A comment on the photo itself: the photo id goes as both
                            // remarkFaUser and remarkFaUid, with no parentId.
                            val post = addPhotoRemarks(model.photoId, it, remarkFaUid = model.photoId)
                            // On any code other than 200 the list is left as it was and no refresh
                            // happens.
                            if (post.code!=200)return@scopeNetLife
                            // Refetches the full post list for userId so the rows reflect the
                            // server after the comment.
                            val userPhotoList = getFriendUserPhotoList(userId = userId)
                            binding.recyclerView.bindingAdapter.models = userPhotoList.data
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs on the main thread for a FriendUpdateData posted under the "like_dongtai3" tag, and
     * toggles the like on that post.
     */
    @Subscriber(tag = "like_dongtai3", mode = ThreadMode.MAIN)
    fun like_dongtai(bean: FriendUpdateData) {
        scopeDialog(null, false) {
            var praise: Int
            // State 0 sends praise 1, and any other state, for example 1, sends 0, so each event
            // flips the post's current state.
            if (bean.state == 0) {
                praise = 1
            } else {
                praise = 0
            }
            scopeNetLife {
                addPhotoLike(
                    praise,
                    bean.photoId ?: return@scopeNetLife
                )
                // The like call's result code is not checked, so the list is refetched either way.
                val userPhotoList = getFriendUserPhotoList(userId = userId)
                binding.recyclerView.bindingAdapter.models = userPhotoList.data
            }
        }
    }

    override fun onResume() {
        super.onResume()
        scopeNetLife {
            // Runs on every resume, so the follow state and profile reload after returning from
            // screens such as add-friend or report.
            val friendInfo = getfriendInfo(friendUserId = userId)
            if (friendInfo.code == 200) {
                // Selected means not followed: concern "N" selects the button, while "Y" or
                // anything else clears it.
                binding.tvFollow.isSelected = friendInfo.data?.concern == "N"
                isFollow = friendInfo.data?.concern.toString()
                if (friendInfo.data?.concern == "Y") {
                    binding.tvFollow.text = "已关注"
                } else {
                    binding.tvFollow.text = "关注"
                }
                // identityType "02" hides the add-friends button and keeps the posts. Any other
                // type keeps the button but hides the post list.
                if (friendInfo.data?.identityType == "02"){
                    binding.tvAddFriends.gone()
                }else{
                    binding.recyclerView.gone()
                }
                friendInfo.data?.sysUser?.let { userInfo ->
                    binding.ivAvatar.load(userInfo.avatar)
                    binding.tvName.text = userInfo.nickName
                    binding.tvSing.text = userInfo.signature
                    if (userInfo.userId==187){
                        binding.tvId.text = "ID："+1
                    }else{
                        binding.tvId.text = "ID：" + userInfo.userId
                    }
                    if (userInfo.sex == "0"){
                        binding.tvSex.text = "男"
                    }else{
                        binding.tvSex.text = "女"
                    }
                    binding.tvSex.isSelected = userInfo.sex == "0"
                    binding.tvLocation.text = userInfo.location
                    binding.tvFrom.text = userInfo.natives
                    binding.tvJob.text = userInfo.occupation
                    // A phonenumber shorter than 7 characters is shown as is; "12345678901"
                    // shows as "123****8901", keeping the first 3 and everything from index 7.
                    binding.tvPhone.text = if (userInfo.phonenumber.length >= 7) userInfo.phonenumber.substring(0, 3) + "****" + userInfo.phonenumber.substring(7) else userInfo.phonenumber
                    binding.tvBirthday.text = userInfo.birthTime
                    // getConstellation runs only on a non-empty birthTime. An empty one leaves the
                    // constellation text unchanged.
                    if (userInfo.birthTime.isNotEmpty()) {
                        val constellation = userInfo.birthTime.getConstellation()
                        binding.tvConstellation.text = constellation
                    }
                    binding.tvClass.text = userInfo.classVar
                    binding.tvClassLevel.text = userInfo.educational
                    // userRade is shown in its string form.
                    binding.tvLevel.text = userInfo.userRade.toString()
                }
            }
            // The post list is fetched even when the profile call returns a non-200 code.
            val userPhotoList = getFriendUserPhotoList(userId = userId)
            binding.recyclerView.bindingAdapter.models = userPhotoList.data
        }
    }

    override fun onClick() {
        binding.tvFollow.onClick {
            scopeNet {
                // Any state other than "Y" follows with action "1", and "Y" unfollows with "2".
                // The button and isFollow change only when the call returns 200, so a failed call
                // leaves both as they were.
                if (isFollow != "Y") {
                    val member = redactUserShip(friendUserId = userId, "1")
                    if (member.code == 200) {
                        isFollow = "Y"
                        binding.tvFollow.text = "取消关注"
                        // Matches onResume's rule that a followed user's button is not selected.
                        binding.tvFollow.isSelected = false
                    }
                } else {
                    val member = redactUserShip(friendUserId = userId, "2")
                    if (member.code == 200) {
                        isFollow = "N"
                        binding.tvFollow.text = "+ 关注"
                        binding.tvFollow.isSelected = true
                    }
                }
            }
        }
        binding.ivBack.onClick {
            finish()
        }
        binding.tvAddFriends.onClick {
            jumpToAddFriendActivity(userId)
        }
        binding.ivMore.onClick {
            showMoreDialog(binding.ivMore) {
                // Menu keys: "0" reports the user, "1" blocks after confirmation, and "2" opens
                // the permissions screen.
                when (it) {
                    "0" -> {
                        jumpToTipOffActivity(1, userId)
                    }
                    "1" -> {
                        showAddBlackDialog {
                            scopeNetLife {
                                val black = addUserBlack(black = userId)
                                // A non-200 response shows no message.
                                if (black.code == 200) toast("拉黑成功")
                            }
                        }
                    }
                    "2" -> {
                        startActivity(Intent(this, FriendPermissionsActivity::class.java))
                    }
                }
            }
        }
    }
}
