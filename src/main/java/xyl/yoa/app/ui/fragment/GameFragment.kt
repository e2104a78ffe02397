/*
 * Game hub screen: when the view is set up it hides the title's left icon and asks the server
 * through appHide whether to show the gropuFarm group, and onClick wires three game tiles. The
 * parking tile first loads the user's class list and only opens ParkingListNewActivity when that
 * list has entries. The other two tiles open web activities whose url carries the current user's
 * id or token, so both need a user in UserManager.
 */
package xyl.yoa.app.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.drake.net.utils.scopeNetLife
import com.lalifa.base.BaseFragment
import com.lalifa.extension.invisible
import com.lalifa.extension.onClick
import com.lalifa.extension.start
import com.lalifa.extension.visible
import xyl.yoa.app.WebActivityNew
import xyl.yoa.app.api.appHide
import xyl.yoa.app.api.getUserClassList
import xyl.yoa.app.databinding.FragmentGameBinding
import xyl.yoa.app.ext.showOneConfirmDialog
import xyl.yoa.app.ui.WebActivityGame
import xyl.yoa.app.ui.activity.game.ParkingListNewActivity
import xyl.yoa.app.utils.UserManager
import xyl.yoa.app.zjpbase.utils.CommonUtil

/**
 * 游戏主界面
 */

class GameFragment : BaseFragment<FragmentGameBinding>() {

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentGameBinding {
        return FragmentGameBinding.inflate(inflater)
    }

    override fun initView() {
        binding.title.leftIconView.invisible()
        scopeNetLife {
            val data = appHide().data
            // Only the exact string "1" makes the group visible; null data, a null game field or
            // any other value leaves it as the layout set it.
            if (data?.game == "1"
            ) {
                binding.gropuFarm.visible()
            }
        }


    }


    override fun onClick() {

        binding.ivParking.onClick {
            scopeNetLife {
                getUserClassList().let {
                    // With no classes a one-button dialog is shown, and return@let leaves just the
                    // let block, so no activity is started.
                    if (CommonUtil.isListEmpty(it.data)) {
                        activity?.showOneConfirmDialog("待加入班级后，再开始抢车位!") {}
                        return@let
                    }
                    requireActivity().run {
                        var intent = Intent(
                            this,
                            ParkingListNewActivity::class.java
                        )
                        // The boolean extra is always true when the activity is opened from this
                        // tile.
                        intent.putExtra("CLASS_Parking_List", true)
                        this.startActivity(intent)

                    }
                }
            }

        }

        binding.ivFarm.onClick {
            requireActivity().start(WebActivityNew::class.java) {
                putExtra("title", "消除方块")
                // UserManager.get() must return a user here, or !! throws a NullPointerException;
                // the id goes into the url as uid.
                val userId = UserManager.get()!!.userId
                putExtra("url", "http://www.minigames.example:8888/?uid=$userId")
            }
        }

        binding.ivOneToFifty.onClick {
            requireActivity().start(WebActivityGame::class.java) {
                putExtra("title", "one to fifty")
                // Despite its name, this variable holds the user's token, sent as the token query
                // parameter.
                val userId = UserManager.get()!!.token
                putExtra("url", "https://minigames.example/onetofifty.html?token=$userId")
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance() = GameFragment().apply {
            arguments = Bundle()
        }
    }
}
