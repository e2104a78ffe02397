/*
 * On a 200 user-info response, joins the class's XMPP group chat, then opens class chat with the
 * user's name, avatar and displayed class name.
 */
package xyl.yoa.app.ui.fragment

import kotlinx.coroutines.CoroutineScope
import xyl.yoa.app.api.getUserInfo
import xyl.yoa.app.databinding.FragmentHomeBinding
import xyl.yoa.app.ext.jumpToChatClassActivity
import xyl.yoa.app.xmpp.XmppConnectionUtils

internal suspend fun CoroutineScope.joinClassChat(fragment: HomeFragment, binding: FragmentHomeBinding) {
        val bean = getUserInfo()

        if (bean.code==200){
            XmppConnectionUtils.getInstance().joinGroupChat(fragment.classId)

            // The join above still runs when the fragment is detached; only this jump needs an
            // activity.
            fragment.activity?.jumpToChatClassActivity(
                fragment.classId,
                bean.data!!.userName,
                bean.data!!.avatar,
                binding.tvClassName.text.toString()
            )
        }


    }
