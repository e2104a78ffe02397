/*
 * Builds the profile card, the chat message action popup and the chat clear confirmation shown
 * over an Activity. The profile card and the clear dialog are DialogLayer dialogs whose views are
 * filled and wired inside onInitialize, once the layout exists. Taps are handed to small handler
 * objects that are built on each tap and called with the tapped view. Profile handlers that must
 * see follow changes share one Ref.ObjectRef, while others get the data as passed in. Results go
 * back to the caller as short strings through the callback.
 */
package xyl.yoa.app.ext

import android.app.Activity
import android.util.Log
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drake.net.utils.scopeNet
import com.lalifa.extension.getConstellation
import com.lalifa.extension.gone
import com.lalifa.extension.load
import com.lalifa.extension.onClick
import com.lalifa.extension.toJson
import per.goweii.layer.core.ktx.onClickToDismiss
import per.goweii.layer.core.ktx.onInitialize
import per.goweii.layer.dialog.DialogLayer
import per.goweii.layer.dialog.ktx.backgroundDimDefault
import per.goweii.layer.dialog.ktx.cancelableOnTouchOutside
import per.goweii.layer.dialog.ktx.contentView
import per.goweii.layer.dialog.ktx.gravity
import xyl.yoa.app.R
import xyl.yoa.app.api.UserInfoData
import xyl.yoa.app.utils.UserManager
import kotlin.jvm.internal.Ref

// Dialogs for a user's profile card, the popup menu on a long-pressed chat message,
// and the chat clear confirmation.

fun Activity.showUserInfoDialog(type: Int,usera: UserInfoData, jie: String,callback: (String) -> Unit) {
    // Used to fill the views; handlers given this directly keep the data as it was when the dialog
    // opened.
    var userInfoData = usera
    // Shared with the click handlers, so a follow change is seen by the later taps.
    val user = Ref.ObjectRef<UserInfoData>()
    user.element = userInfoData

    // The dialog uses the profile layout, is centered and dimmed, closes on an outside tap or on
    // iv_cancel, and fills its views in onInitialize.
    DialogLayer(this)
        .contentView(R.layout.pop_user_info_new)
        .cancelableOnTouchOutside(true)
        .gravity(Gravity.CENTER)
        .backgroundDimDefault()
        .onClickToDismiss(R.id.iv_cancel)
        .addInputMethodCompat(true)
        .onInitialize {
            val avatar = requireViewById<ImageView>(R.id.iv_avatar)
            val name = requireViewById<TextView>(R.id.tv_name)
            val name1 = requireViewById<TextView>(R.id.tv_name1)
            val addFriend = requireViewById<TextView>(R.id.tv_add_friends)
            val level = requireViewById<TextView>(R.id.tv_level)
            val tvLevel = requireViewById<ImageView>(R.id.tv_level_img)
            val id = requireViewById<TextView>(R.id.tv_id)
            val vipTag = requireViewById<TextView>(R.id.iv_invite)
            val signature = requireViewById<TextView>(R.id.tv_sing)
            val follow = requireViewById<TextView>(R.id.tv_follow)
            val sex = requireViewById<TextView>(R.id.tv_sex)
            val addr = requireViewById<TextView>(R.id.tv_location)
            val occupation = requireViewById<TextView>(R.id.tv_job)
            val phone = requireViewById<TextView>(R.id.tv_phone)
            val birthTime = requireViewById<TextView>(R.id.tv_birthday)
            val gredClass = requireViewById<TextView>(R.id.tv_class)
            val classLevel = requireViewById<TextView>(R.id.tv_class_level)
            val tvConstellation = requireViewById<TextView>(R.id.tv_constellations)
            val tvGift = requireViewById<TextView>(R.id.tv_gift)
            val tvSure = requireViewById<TextView>(R.id.tv_sure)
            val tvJuBao = requireViewById<TextView>(R.id.tv_jubao)
            val  rvCar = requireViewById<RecyclerView>(R.id.rv_car)
            // Loads the car list in a network coroutine scope, so the card fills without waiting
            // for it.
            scopeNet { loadUserCarList(this, userInfoData, rvCar) }

            val isYearBook = userInfoData.yearbook

            if (isYearBook) {
                vipTag.visibility = View.GONE
            } else {
                vipTag.visibility = View.VISIBLE
            }
            vipTag.gone()
            vipTag.onClick {
                // Each handler object is built when the view is tapped and invoked at once with
                // the tapped view.
                InviteClick(user, vipTag, this@showUserInfoDialog)(it)

            }
            Log.e("Kai", userInfoData.sysUser.userId.toString())
            avatar.load(userInfoData.sysUser.avatar)
            tvLevel.load(userInfoData.sysUser.levelImg)

            avatar.onClick {
                AvatarClick(this@showUserInfoDialog, user)(it)
            }
            name1.text = userInfoData.sysUser.nickName
            name.text = userInfoData.sysUser.nickName
            level.text = "LV:" + userInfoData.sysUser.userRade
            // Exactly one of the two name views stays visible: user id 187 shows "ID：1" and keeps
            // name, and every other user shows its own id and keeps name1.
            if (userInfoData.sysUser.userId == 187) {
                id.text = "ID：1"
                name1.gone()

            } else {
                id.text = "ID：" + userInfoData.sysUser.userId
                name.gone()

            }
            signature.text = userInfoData.sysUser.signature
            // Any value other than "0", empty included, gets the second label.
            if (userInfoData.sysUser.sex == "0") {
                sex.text = "男"
            } else {
                sex.text = "女"
            }
            sex.isSelected = userInfoData.sysUser.sex == "0"
            // The button is selected while not followed ("N"). Its text comes from both flags: for
            // example, concern "Y" with beconcern "N" gives "取消关注", and "N" with "Y" gives "回关".
            follow.isSelected = userInfoData.concern == "N"
            if (userInfoData.concern  == "Y") {
                if (userInfoData.beconcern == "Y") {
                    follow.text = "互相关注"
                } else {
                    follow.text = "取消关注"
                }
            } else {
                if (userInfoData.beconcern == "Y") {
                    follow.text = "回关"
                } else {
                    follow.text = "关注"
                }
            }
            // With no birth time the constellation view keeps its layout text.
            if (userInfoData.sysUser.birthTime.isNotEmpty()) {
                val s = userInfoData.sysUser.birthTime.getConstellation()
                Log.e("Kai", "星座__"+s)
                tvConstellation.text = s
            }
            occupation.text  = userInfoData.sysUser.occupation
            // A null location or occupation hides its view; the text is still assigned.
            if (userInfoData.sysUser.location == null) {
                addr.gone()
            }
            if (userInfoData.sysUser.occupation == null) {
                occupation.gone()
            }
            addr.text        = userInfoData.sysUser.location

            // Identity type "02" shows the full number and relabels the confirm button; every
            // other type gets the masked form.
            if (userInfoData.identityType == "02") {
                phone.text = userInfoData.sysUser.phonenumber.toString()
                tvSure.text = "发消息"
            } else {
                // Masks the middle of the number: "12345678901" becomes "123****8901"; a shorter
                // number keeps only the parts it has.
                val one = userInfoData.sysUser.phonenumber.take(3)
                val two = userInfoData.sysUser.phonenumber.drop(7)
                phone.text = "$one****$two"
            }

            // An empty or short birth time shows as much as it has
            birthTime.text =userInfoData.sysUser.birthTime.take(10)
            classLevel.text =jie
            gredClass.text =userInfoData.sysUser.classVar
            var uu = UserManager.get()

            // On one's own card the gift, confirm, follow and add friend buttons are hidden. With
            // no stored current user they all stay.
            if (uu != null && userInfoData.sysUser.userId == uu?.userId) {
                tvGift.gone()
                tvSure.gone()
                follow.gone()
                addFriend.gone()
            }
            // Identity type "02" hides add friend even on another user's card.
            if (userInfoData.identityType == "02") {
                addFriend.gone()

            }
             tvJuBao.onClick {
                // Report gets the layer, so it can work with the open dialog.
                TipOffClick(this@showUserInfoDialog, user, this)(it)
             }
            follow.onClick {
                // Follow works on the shared ref, so a later tap sees the state left by the
                // earlier one.
                FollowClick(user, follow)(it)
            }
            tvSure.onClick {
                // Confirm and gift get type and callback, so their results reach the caller
                // through callback.
                CallGreetingClick(type, callback, userInfoData, this@showUserInfoDialog)(it)
            }
            addFriend.onClick {
                AddFriendClick(this, userInfoData)(it)

            }
            tvGift.onClick {
                GiftClick(type, callback, this@showUserInfoDialog, userInfoData)(it)

            }
        }
        .show()
}



/**
 * Shows the action menu for a long-pressed message just above it and reports the chosen action as
 * a string code.
 */
fun Activity.showMessageLongClickDialog(
    view: View,
    callback: (String) -> Unit
) {
    val popupView = layoutInflater.inflate(R.layout.pop_chat_message_more, null)

    // The final true makes the window focusable, so it takes key and touch focus while open.
    val popupWindow = PopupWindow(
        popupView,
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT,
        true
    )
    popupWindow.contentView.isFocusable = true
    popupWindow.contentView.isFocusableInTouchMode = true

    val tvCopy = popupView.findViewById<TextView>(R.id.tv_copy)!!
    val tvTo = popupView.findViewById<TextView>(R.id.tv_from)!!
    val tvUndo = popupView.findViewById<TextView>(R.id.tv_undo)!!
    val tvDelete = popupView.findViewById<TextView>(R.id.tv_delete)!!

    // Touches outside the popup close it and are consumed; all other events pass on.
    popupWindow.setTouchInterceptor { _, event ->
        if (event.action == MotionEvent.ACTION_OUTSIDE) {
            popupWindow.dismiss()
            true
        } else false
    }

    // Codes: "0" copy, "1" tv_from, "2" undo, "3" delete. Each runs the callback first, then
    // closes the popup.
    tvCopy.onClick {
        callback.invoke("0")
        popupWindow.dismiss()
    }

    tvTo.onClick {
        callback.invoke("1")
        popupWindow.dismiss()
    }
    tvUndo.onClick {
        callback.invoke("2")
        popupWindow.dismiss()
    }
    tvDelete.onClick {
        callback.invoke("3")
        popupWindow.dismiss()
    }

    val loc = IntArray(2)
    view.getLocationInWindow(loc)
    // The popup is not laid out before it is shown, so it is measured unconstrained to get its
    // natural height.
    popupView.measure(
        View.MeasureSpec.UNSPECIFIED,
        View.MeasureSpec.UNSPECIFIED
    )
    val popHeight = popupView.measuredHeight
    // Gravity 0 makes x and y offsets from the window's top left. For example, a message at y 800
    // with a popup 120 tall shows the popup at y 680, resting on the message's top edge.
    popupWindow.showAtLocation(view, 0, loc[0], loc[1]-popHeight)
}

/**
 * Shows a bottom confirmation. tv_cancel closes it, and tv_sure hands the callback and the layer
 * to ChatClearMessageChoice0.
 */
fun Activity.chatClearMessageDialog(callback: (String) -> Unit) {
    DialogLayer(this)
        .contentView(R.layout.pop_chat_clear_message)
        .cancelableOnTouchOutside(true)
        .gravity(Gravity.BOTTOM)
        .backgroundDimDefault()
        .onClickToDismiss(R.id.tv_cancel)
        .addInputMethodCompat(true)
        .onInitialize {
            val tvSure = requireViewById<TextView>(R.id.tv_sure)
            tvSure.onClick {
                ChatClearMessageChoice0(callback, this)(it)
            }
        }
        .show()
}
