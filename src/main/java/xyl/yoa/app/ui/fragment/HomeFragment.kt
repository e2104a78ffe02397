/*
 * Shows one class's home screen and lets the user step between their classes. The home screen has
 * the class header, seat grid, parking row, message views (danMu) and a looping song player.
 * newInstance supplies the class id and isWalk, and initView wires the lists, dialogs and player
 * once. onResume then fetches auth info and calls initData, which reloads everything for the
 * current classId. The next and previous controls change curentPosition and classId against
 * listSchoolClass, then run initData again, while canPlay gates whether a prepared song starts and
 * mScope owns the message coroutines.
 */
package xyl.yoa.app.ui.fragment

import android.content.Intent
import android.media.MediaPlayer
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import com.blankj.utilcode.util.ToastUtils
import com.drake.channel.receiveEvent
import com.drake.net.utils.scopeNetLife
import com.lalifa.base.BaseFragment
import com.lalifa.extension.getBooleanArgument
import com.lalifa.extension.getStringArgument
import com.lalifa.extension.gone
import com.lalifa.extension.onClick
import com.lalifa.extension.visible
import com.lalifa.utils.SPUtil
import java.io.IOException
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import xyl.yoa.app.R
import xyl.yoa.app.api.ClassMessageData
import xyl.yoa.app.api.ClassSeats
import xyl.yoa.app.api.ParkingData
import xyl.yoa.app.api.Schoolclas
import xyl.yoa.app.api.UserAuthInfo
import xyl.yoa.app.api.api.BaseBean
import xyl.yoa.app.api.getClassInfo
import xyl.yoa.app.api.getUserAuthInfo
import xyl.yoa.app.api.getUserClassList
import xyl.yoa.app.api.getlamationsList
import xyl.yoa.app.databinding.FragmentHomeBinding
import xyl.yoa.app.ext.showClearConfirmDialog
import xyl.yoa.app.ext.showMyCarsHomeDialog
import xyl.yoa.app.ext.showOneBtnDialog
import xyl.yoa.app.ext.showTwoConfirmDialog
import xyl.yoa.app.ui.activity.classes.ClassBoardListActivity
import xyl.yoa.app.ui.activity.classes.ClassParkingActivity
import xyl.yoa.app.ui.activity.classes.ClassPicListActivity
import xyl.yoa.app.ui.activity.classes.ClassSetActivity
import xyl.yoa.app.ui.adapter.carList
import xyl.yoa.app.ui.adapter.classSeatList
import xyl.yoa.app.ui.fragment.showDanmu as showDanmuMessages

class HomeFragment : BaseFragment<FragmentHomeBinding>() {
    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentHomeBinding {
        return FragmentHomeBinding.inflate(inflater)
    }

    /**
     * Empty until set from arguments, a CLASS_ID event or paging; initData and getSeat return
     * early while it is empty.
     */
    var classId: String = ""

    var classLayout: String = ""

    var currentMusicPath: String = ""

    var mySeatId: String = ""

    /**
     * Stays 50 until getClassInfo returns a class with data; getSeat is passed whatever value is
     * current, so a song event arriving before that uses 50.
     */
    var gradeNum: Int = 50

    var gradeName: String = ""

    /**
     * Owns the coroutines that feed the danMu views; getlamations cancels and replaces it, so each
     * reload starts from one fresh scope, and onDestroy cancels the last one.
     */
    private var mScope = MainScope()

    var isWalk = false


    /**
     * Starts at 0 and is set from getClassInfo. A value of 3 blocks parking with a notice; 0, 1
     * and 2 show the settings icon, and any other value hides it.
     */
    private var adminIdentity = 0

    /**
     * Created in initView; onDestroy reads it, so initView must have run before the fragment is
     * destroyed.
     */
    lateinit var mediaPlayer: MediaPlayer


    override fun initView() {

        classId = getStringArgument("CLASS_ID")
        isWalk = getBooleanArgument("CLASS_IS_WALK")
        Log.e("OKPRFL_", "12121212--HomeFragment--" + isWalk)
        binding.apply {

            // The switch shows selected when song playback is not stopped, so a stored true
            // renders it unselected.
            songPlaySetStop = SPUtil.getBoolean("SP_SONG_PLAY_SET", false)
            switchButton.isSelected = !songPlaySetStop
            switchButton.onClick(SwitchButtonClick(this@apply, this@HomeFragment))

            // The car list refreshes through getParking for the current classId. Before class info
            // arrives adminIdentity is still 0, so the add tap is not blocked yet.
            recCar.carList { getParking(classId) }.onFastClick(R.id.iv_add_bg) {
                val item = getModel<ParkingData>()
                if (adminIdentity == 3) {
                    activity?.let { it.showOneBtnDialog("您未加入该班级，无法进行停车", "我已知晓", EmptyAction) }
                    return@onFastClick
                }
                activity?.let { it.showMyCarsHomeDialog(item.stopsId, classId, ParkingAction(this@HomeFragment)) }
            }
            // Seat status 3 opens the friend view, gated on real-name auth. With no auth response
            // or a non-200 code the tap does nothing, and a 200 with null data prompts
            // verification. Any other status offers a seat swap, except when isWalk is true.
            recSeat.classSeatList().onFastClick(R.id.parent) {
                val model = getModel<ClassSeats>()
                if (model.seatSts == 3) {
                    if (userAuthInfo?.code == 200) {
                        if (userAuthInfo?.data == null) {
                            activity?.let { it.showTwoConfirmDialog("返回", "去实名", "请先进行实名认证", AuthenticationClick(this@HomeFragment)) }
                        } else {
                            scopeNetLife { showFriendInfo(model, this@HomeFragment) }
                        }
                    }
                } else {
                    if (!isWalk) {
                        activity?.let { it.showClearConfirmDialog("确定换座位？", SwapSeatClick(this@HomeFragment, model)) }
                    }
                }
            }
            // Each of the six message views is prepared once here, before showDanmuMessages can
            // use them.
            danMu.prepare()
            danMu1.prepare()
            danMu2.prepare()
            danMu3.prepare()
            danMu4.prepare()
            danMu5.prepare()
            mediaPlayer = MediaPlayer()
            // Playback starts only once the source is prepared and only while canPlay is true, so
            // a song prepared while paused stays silent.
            mediaPlayer.setOnPreparedListener {
                Log.e("Song", "播放歌曲")
                if (canPlay) {
                    mediaPlayer.start()
                }
            }
        }
        // A song chat event reloads seats with the current classId and gradeNum.
        receiveEvent<String>("CHAT_MESSAGE_SONG") {
            getSeat(classId, gradeNum)
        }
        // Only updates the id; nothing reloads until initData runs again, for example in onResume.
        receiveEvent<String>("CLASS_ID") {
            classId = it
        }

    }

    /**
     * Reloads everything for classId and is called from onResume, resFresh and the paging
     * controls. When isWalk is true it hides the notice, photo, settings and paging views.
     * Otherwise it fetches the user's classes to rebuild listSchoolClass and locate
     * curentPosition. Each network call runs in its own coroutine, so their results may land in
     * any order.
     */
    fun initData() {
        if (classId.isEmpty()) return
        Log.e("OKPRFL_", "12121212----" + isWalk)
        if (isWalk) {
            binding.bgClassNotice.gone()
            binding.bgClassPic.gone()
            binding.ivSet.gone()
            binding.layerNext.gone()
            binding.layerPre.gone()
        } else {
            scopeNetLife {
                // Fetches page 1 with size 100, and every entry's calassList is flattened into one
                // list, so paging runs across all groups in response order.
                var bean = getUserClassList(1, 100)
                listSchoolClass.clear()
                bean.data!!.forEach { item ->
                    listSchoolClass.addAll(item.calassList!!)
                }

                // The index whose sortNo equals classId becomes curentPosition. With several
                // matches the last one wins, and with none curentPosition keeps its old value.
                for (i in 0 until listSchoolClass.size) {
                    if (listSchoolClass[i].sortNo == classId) {
                        curentPosition = i
                        Log.e("OKPRFL_1", "班级下标———当前0———*" + curentPosition)
                    }
                }

            }
        }

        // Defaults to true, so the car group stays hidden unless the preference is explicitly
        // false; shown, it loads the class's car park.
        if (SPUtil.getBoolean("IS_HIDE_CAR", true)) {
            binding.groupCar.gone()
        } else {
            binding.groupCar.visible()
            getParking(classId)
        }
        // Class info fills the header and sets classLayout, adminIdentity and gradeNum. Seats load
        // only on code 200, using the new gradeNum when data is present or the previous one when
        // data is null.
        scopeNetLife {
            var bean = getClassInfo(classId)
            if (bean?.code == 200) {
                var data = bean.data
                if (data != null) {
                    binding.tvClassName.text = data.className
                    gradeName = data.boundarys + "届"
                    binding.tvYearName.text = "(" + data.boundarys + "级)"
                    binding.tvSchoolName.text = data.schoolName
                    classLayout = data.classLayouts
                    adminIdentity = data.adminIdentity
                    gradeNum = data.gradeNum
                    when (data.adminIdentity) {
                        0, 1, 2 -> {
                            binding.ivSet.visible()
                            if (isWalk) {
                                binding.ivSet.gone()
                            }
                        }

                        else -> {
                            binding.ivSet.gone()
                        }

                    }

                }

                getSeat(classId, gradeNum)
            }
            // Messages load after the class info call returns, whatever its code, unless
            // IS_HIDE_MESSAGE is true.
            if (!SPUtil.getBoolean("IS_HIDE_MESSAGE", false)) {
                getlamations()
            }
        }
    }

    fun getParking(classId: String) {
        scopeNetLife {
            loadParking(this, classId)
        }
    }

    fun getlamations() {
        // Cancelling first stops the coroutines still showing the previous class's messages; the
        // new scope then receives the fresh list.
        mScope.cancel()
        mScope = MainScope()
        scopeNetLife {
            val bean = getlamationsList(classId = classId)
            if (bean.code == 200) {
                if (bean.data != null && bean.data!!.isNotEmpty()) {
                    showDanmu(bean.data!!)
                }
            }
        }

    }

    /**
     * Runs in mScope rather than the network scope, so the next getlamations or onDestroy can stop
     * it.
     */
    private fun showDanmu(data: List<ClassMessageData>) {
        mScope.launch {
            showDanmuMessages(data)
        }
    }

    /**
     * Index into listSchoolClass for the class being shown; paging moves it and initData
     * recomputes it from classId.
     */
    var curentPosition = 0
    var isShowList = false
    /**
     * Its gradeNum parameter shadows the fragment's field. It then delegates to the three-argument
     * getSeat with the network scope.
     */
    fun getSeat(classId: String, gradeNum: Int) {
        Log.e("Song", "Numbr____" + gradeNum)
        if (classId.isEmpty()) return
        scopeNetLife {
            getSeat(this, gradeNum, classId)
        }
    }

    fun resFresh() {
        initData()
    }


    /**
     * The auth fetch runs asynchronously, so userAuthInfo may still hold the previous value, or
     * null, while initData starts and while early taps are handled.
     */
    override fun onResume() {
        Log.e("OKPRFL_", "HomeFragment——————onResume")
        super.onResume()
        scopeNetLife {
            userAuthInfo = getUserAuthInfo()
        }
        canPlay = true
        initData()
    }

    /**
     * Resetting first lets a playing or already prepared player take a new source. prepare() is
     * synchronous, and only IOException is caught here.
     */
    fun playMusic(path: String) {
        try {
            mediaPlayer.reset()
            mediaPlayer.setDataSource(path)
            mediaPlayer.isLooping = true
            mediaPlayer.prepare()
        } catch (e: IOException) {
            Log.e("SOng", "包房异常----" + e)
            e.printStackTrace()
        }
    }

    /**
     * Null until the first onResume fetch completes; seat and board taps compare its code to 200,
     * which fails on null.
     */
    var userAuthInfo: BaseBean<UserAuthInfo>? = null


    val type080: ArrayList<Int> = arrayListOf(
        0, 9, 10, 19, 20, 29, 30, 39, 40, 49, 50, 59, 60, 69, 70, 79, 80, 89, 90, 99, 100, 109, 110, 119, 120, 129, 130, 139, 140, 149, 150, 159
    )

    val type242: ArrayList<Int> = arrayListOf(
        2, 7, 12, 17, 22, 27, 32, 37, 42, 47, 52, 57, 62, 67, 72, 77, 82, 87, 92, 97, 102, 107, 112, 117, 122, 127, 132, 137, 142, 147
    )

    val type252: ArrayList<Int> = arrayListOf(
        2, 8, 13, 19, 24, 30, 35, 41, 46, 52, 57, 63, 68, 74, 79, 85, 90, 96, 101, 107, 112, 118, 123, 129, 134, 140, 145, 151
    )

    val type333: ArrayList<Int> = arrayListOf(
        3, 7, 14, 18, 25, 29, 36, 40, 47, 51, 58, 62, 69, 73, 80, 84, 91, 95, 102, 106, 113, 117, 124, 128, 135, 139, 146, 150
    )

    val type323: ArrayList<Int> = arrayListOf(
        3, 6, 13, 16, 23, 26, 33, 36, 43, 46, 53, 56, 63, 66, 73, 76, 83, 86, 93, 96, 103, 106, 113, 116, 123, 126, 133, 136
    )

    val type232: ArrayList<Int> = arrayListOf(
        3, 7, 12, 16, 21, 25, 30, 34, 39, 43, 48, 52, 57, 61, 66, 70, 75, 79, 84, 88, 93, 97, 102, 106, 111, 115, 120, 124, 129, 133, 138, 142
    )

    val type222: ArrayList<Int> = arrayListOf(
        0, 3, 6, 9, 10, 13, 16, 19, 20, 23, 26, 29, 30, 33, 36, 39, 40, 43, 46, 49, 50, 53, 56, 59, 60, 63, 66, 69, 70, 73, 76, 79, 80, 83, 86, 89, 90, 93, 96, 99, 100, 103, 106, 109, 110, 113, 116, 119, 120, 123, 126, 129, 130, 133, 136, 139, 140, 143, 146, 149
    )

    val type141: ArrayList<Int> = arrayListOf(
        0, 2, 7, 9, 10, 12, 17, 19, 20, 22, 27, 29, 30, 32, 37, 39, 40, 42, 47, 49, 50, 52, 57, 59, 60, 62, 67, 69, 70, 72, 77, 79, 80, 82, 87, 89, 90, 92, 97, 99, 100, 102, 107, 109, 110, 112, 117, 119, 120, 122, 127, 129, 130, 132, 137, 139, 140, 142, 147, 149
    )

    /**
     * Rebuilt by initData when isWalk is false and read by the paging controls. When isWalk is
     * true it stays empty, and those controls are hidden.
     */
    val listSchoolClass: MutableList<Schoolclas> = mutableListOf()


    /**
     * False until onResume; onPause resets it.
     */
    private var canPlay = false

    override fun onPause() {
        Log.e("OKPRFL_", "还在倒计时HomeFragment——————onPause")
        super.onPause()
        canPlay = false
    }

    /**
     * Stops playback only when playing, then releases the player, which cannot be used after this.
     */
    override fun onDestroy() {
        super.onDestroy()
        mScope.cancel()
        Log.e("OKPRFL_", "还在倒计时HomeFragment——————onDestroy")
        if (mediaPlayer.isPlaying) {
            mediaPlayer.stop()
        }
        mediaPlayer.release()
    }


    override fun onClick() {
        binding.apply {
            // Passes classId and adminIdentity to the settings screen, and also pauses any playing
            // song.
            ivSet.onClick {
                activity?.let {
                    val intent = Intent(it, ClassSetActivity::class.java)
                    intent.putExtra("CLASS_ID", classId)
                    intent.putExtra("CLASS_ADMIN_IDENTITY", adminIdentity)
                    it.startActivity(intent)
                }

                if (mediaPlayer.isPlaying) {
                    mediaPlayer.pause()
                }

            }

            tvCar.onClick {
                activity?.let {
                    val intent = Intent(it, ClassParkingActivity::class.java)
                    intent.putExtra("CLASS_ID", classId)
                    it.startActivity(intent)
                }
            }


            bgClassPic.onClick {
                activity?.let {
                    val intent = Intent(it, ClassPicListActivity::class.java)
                    intent.putExtra("CLASS_ID", classId)
                    intent.putExtra("CLASS_ADMIN_IDENTITY", adminIdentity)
                    it.startActivity(intent)
                }
            }

            bgClassNotice.onClick {
                scopeNetLife {
                    joinClassChat(this@HomeFragment, this@apply)
                }
            }

            // Opens the board only when the auth response has code 200 and non-null data;
            // otherwise the tap does nothing.
            bgClassBoard.onClick {
                if (userAuthInfo?.code == 200) {
                    if (userAuthInfo?.data != null) {
                        activity?.let {
                            val intent = Intent(it, ClassBoardListActivity::class.java)
                            intent.putExtra("CLASS_ID", classId)
                            it.startActivity(intent)
                        }
                    }
                }
            }

            ivBack.onClick(FinishClassClick)

            // Moving past the end is refused: with 3 classes and curentPosition 2, 2 >= 2 shows
            // the toast. On an empty list, size minus 1 is -1, so the toast shows and no index is
            // read. Otherwise the next entry's sortNo becomes classId and everything reloads.
            layerNext.onClick {

                Log.e("OKPRFL_1", "班级下标———当前1———*" + curentPosition)
                if (curentPosition >= listSchoolClass.size - 1) {
                    ToastUtils.showShort("已经是最后一个了")
                    return@onClick
                } else {
                    curentPosition = curentPosition + 1
                    Log.e("OKPRFL_1", "班级下标———当前2———*" + curentPosition)

                    classId = listSchoolClass[curentPosition].sortNo

                    initData()

                }
            }

            layerPre.onClick {
                Log.e("OKPRFL_1", "班级下标———当前3———*" + curentPosition)

                // Mirrors next: at index 0 it shows a toast, otherwise it steps back one and
                // reloads for that entry's sortNo.
                if (curentPosition == 0) {
                    ToastUtils.showShort("已经是第一个了")
                    return@onClick
                } else {
                    curentPosition = curentPosition - 1
                    Log.e("OKPRFL_1", "班级下标———当前4———*" + curentPosition)
                    classId = listSchoolClass[curentPosition].sortNo

                    initData()
                }
            }


        }
    }

    var songPlaySetStop = false

    /**
     * newInstance writes the two argument keys initView reads; isWalk defaults to false.
     */
    companion object {
        @JvmStatic
        fun newInstance(classId: String, isWalk: Boolean = false) = HomeFragment().apply {
            arguments = Bundle().apply {
                putString("CLASS_ID", classId)
                putBoolean("CLASS_IS_WALK", isWalk)
            }
        }
    }
}
