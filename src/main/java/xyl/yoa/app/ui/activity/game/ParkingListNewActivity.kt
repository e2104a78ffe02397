/*
 * Shows one class's parking lot as eight fixed spaces and lets the user park one of their cars in
 * a free space. initView picks the class, either from the intent or, in list mode, from the user's
 * class list that tvPre/tvNext step through. Each time the class changes, getParkingData_2 loads
 * the class role, the eight spaces and the user's monthly parking time. setParkingData draws each
 * space and sets its canClickN flag. A tap on a free space goes to parkCar, which opens a car
 * picker and sends intoPark. Both a finished countdown and a successful park call getParkingData_2
 * again.
 */
package xyl.yoa.app.ui.activity.game

import android.content.Intent
import android.text.TextUtils

import cn.iwgang.countdownview.CountdownView

import com.blankj.utilcode.util.ToastUtils
import com.drake.net.utils.scopeDialog
import com.drake.net.utils.scopeNet
import com.drake.net.utils.scopeNetLife
import com.lalifa.base.BaseActivity
import com.lalifa.extension.getIntentBoolean
import com.lalifa.extension.getIntentString
import com.lalifa.extension.gone
import com.lalifa.extension.invisible
import com.lalifa.extension.load
import com.lalifa.extension.onClick
import com.lalifa.extension.toast
import com.lalifa.extension.visible
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView

import xyl.yoa.app.api.ClassInfoData
import xyl.yoa.app.api.MyCarData
import xyl.yoa.app.api.ParkingData
import xyl.yoa.app.api.Schoolclas
import xyl.yoa.app.api.getCarStopsList
import xyl.yoa.app.api.getClassInfo
import xyl.yoa.app.api.getMyCarList
import xyl.yoa.app.api.getMyStopTime
import xyl.yoa.app.api.getUserClassList
import xyl.yoa.app.api.intoPark
import xyl.yoa.app.databinding.ActivityParkingListNewBinding
import xyl.yoa.app.ext.dangeanniuDialog
import xyl.yoa.app.ext.showOneBtnDialog
import xyl.yoa.app.ui.activity.game.xpopup.XPopupMyCarList
import xyl.yoa.app.ui.activity.mine.MineCarListActivity
import xyl.yoa.app.utils.UserManager
import xyl.yoa.app.zjpbase.utils.CommonUtil

class ParkingListNewActivity : BaseActivity<ActivityParkingListNewBinding>() {

    /**
     * adminIdentity of the class currently shown, filled in by getParkingData_2; parkCar refuses
     * to park when it is 3. It stays 0 until the first class info reply arrives.
     */
    private var adminId = 0
    /**
     * Index into list of the class being shown; only tvPre/tvNext change it, and they keep it
     * within 0..list.size-1.
     */
    var curentPosition: Int = 0
    /**
     * True when the intent flag CLASS_Parking_List is set. The screen then pages through all of
     * the user's classes; otherwise it shows the single class given as CLASS_ID and hides the
     * arrows.
     */
    var isShowList: Boolean = false
    /**
     * The car picker popup currently showing, kept so a successful intoPark can dismiss it.
     */
    var popupView: BasePopupView? = null

    private var xPopupMyCarList: XPopupMyCarList? = null

    /**
     * sortNo of the class being shown; every request and every intoPark call reads it.
     * getParkingData_2 compares against it to drop replies that arrive after a switch to another
     * class.
     */
    var classId: String = ""
    /**
     * Spaces from the last accepted getCarStopsList reply. Index N feeds view group N, so
     * setParkingData and the icN handlers assume at least eight entries.
     */
    var parkingData = arrayListOf<ParkingData>()
    /**
     * All classes of the user, flattened from every entry's calassList. It is filled once in list
     * mode and stays empty otherwise, so tvPre/tvNext do nothing.
     */
    val list: MutableList<Schoolclas> = arrayListOf()

    /**
     * canClickN is false while space N shows an occupant with time left, which blocks icN from
     * opening the picker. setParkingData resets each flag on every refresh.
     */
    var canClick0: Boolean = true
    var canClick1: Boolean = true
    var canClick2: Boolean = true
    var canClick3: Boolean = true
    var canClick4: Boolean = true
    var canClick5: Boolean = true
    var canClick6: Boolean = true
    var canClick7: Boolean = true

    override fun getViewBinding(): ActivityParkingListNewBinding {
       return  ActivityParkingListNewBinding.inflate(layoutInflater)
    }
    override fun initView() {
        // The class id has to be known before any request, so this branch runs first.
        isShowList = getIntentBoolean("CLASS_Parking_List", false)
        if (isShowList) {
            // In list mode this is only a starting value: once the class list loads, classId is
            // replaced with the first class's sortNo before the first parking request.
            classId =  UserManager.get()?.sortNo!!
        } else {
            classId = getIntentString("CLASS_ID")
        }
        binding.run {

            if (isShowList) {
                scopeNetLife {

                    // Fetched inside scopeNetLife, so getParkingData_2 runs only after list is
                    // filled and classId points at list[0].
                    var bean = getUserClassList(1, 100)
                    for (data in bean.data!!) {
                        list.addAll(data.calassList)
                    }
                    if (list != null && list.size > 0) {
                        classId = list.get(0).sortNo
                        binding.tvClassName.text = list.get(0).schoolName.toString()
                        // curentPosition is still 0 here, so both parts of the label come from the
                        // first class.
                        binding.tvClassJie.text =
                            list.get(0).boundarys + "届-" + list.get(curentPosition).className
                    }
                    getParkingData_2()
                }
            } else {
                getParkingData_2()
                tvPre.gone()
                tvNext.gone()
            }

            // Going back from index 0 only shows a toast. Otherwise the index moves, the labels
            // update and a fresh load starts for the new classId.
            tvPre.onClick {
                if (list == null || list.size == 0) {
                    return@onClick
                }
                if (curentPosition == 0) {
                    ToastUtils.showShort("已经是第一个了")
                    return@onClick
                }
                curentPosition--

                classId = list.get(curentPosition).sortNo
                binding.tvClassName.text = list.get(curentPosition).schoolName.toString()
                binding.tvClassJie.text =
                    list.get(curentPosition).boundarys + "届-" + list.get(curentPosition).className

                getParkingData_2()
            }

            // Mirror of tvPre. For example, with 3 classes and curentPosition 2 the tap only shows
            // a toast and sends no request.
            tvNext.onClick {
                if (list == null || list.size == 0) {
                    return@onClick
                }
                if (curentPosition == list.size - 1) {
                    ToastUtils.showShort("已经是最后一个了")
                    return@onClick
                }
                curentPosition++
                classId = list.get(curentPosition).sortNo
                binding.tvClassName.text = list.get(curentPosition).schoolName.toString()
                binding.tvClassJie.text =
                    list.get(curentPosition).boundarys + "届-" + list.get(curentPosition).className
                getParkingData_2()
            }
        }
    }

    /**
     * Loads the data for classId in three requests, in order: class info (role), the spaces, then
     * the monthly parking time.
     */
    public fun getParkingData_2() {
        scopeNetLife {
            // Snapshot of the class this load is for. If the user taps Next while a load for class
            // A is running, classId becomes B. A's replies then fail the equality checks and can't
            // overwrite adminId or the spaces shown for B.
            val requestClassId = classId
            var bean = getClassInfo(requestClassId)
            if (bean != null && bean.code == 200 && requestClassId == classId) {
                if (bean.data != null) {
                    var classInfoData: ClassInfoData = bean.data!!
                    adminId = classInfoData.adminIdentity
                }
            }
            // Only a code of 200 with non-null data reaches setParkingData; any other reply leaves
            // the current spaces as they are.
            val stops = getCarStopsList(requestClassId)
            if (stops.code == 200) {
                stops.data?.let {
                    runOnUiThread {
                        if (requestClassId == classId) {
                            setParkingData(it)
                        }
                    }
                }
            }

            // Not tied to the class, so it is not checked against requestClassId. An empty value
            // is shown as a zero duration instead of a blank.
            val stopTime = getMyStopTime()
            if (stopTime != null && stopTime.code == 200) {
                if (TextUtils.isEmpty(stopTime.data)) {
                    binding.tvTimeLong.text = "本月我的停车时长:00:00:00"
                } else {
                    binding.tvTimeLong.text = "本月我的停车时长:" + stopTime.data
                }
            }
        }
    }

    /**
     * Redraws the eight spaces from a stops list, one fixed block per index 0..7. A space counts
     * as occupied when occupySts is not 2 and endTimeVar is above 0. It is then selected, shows
     * car, avatar, name and a countdown, and blocks taps. Anything else, including occupySts 2
     * with time left, is drawn as free.
     */
    private fun setParkingData(parking: List<ParkingData>) {
        // The cast needs the reply list to be an ArrayList at runtime; the field keeps the same
        // list object for the icN click handlers.
        parkingData = parking as ArrayList<ParkingData>
        binding.run {
            parkingData[0].let {
                if (it.occupySts != 2 && it.endTimeVar > 0) {
                    canClick0 = false
                    ic0.setSelected(true)
                    icCar0.load(it.carImg)
                    icAvatar0.load(it.userImg)
                    // The countdown starts from endTimeVar as received.
                    cvCountdownView0.start(it.endTimeVar)
                    tvName0.text = it.userName
                    // When the time runs out the whole screen reloads, so a space the server now
                    // reports as free switches back to clickable.
                    cvCountdownView0.setOnCountdownEndListener(object :
                        CountdownView.OnCountdownEndListener {
                        override fun onEnd(cv: CountdownView?) {
                            getParkingData_2()
                        }
                    })
                    icAvatar0.visible()
                    tvName0.visible()
                    layer0.visible()
                    icCar0.visible()
                } else {
                    // invisible rather than gone keeps each space's layout slot, so the eight
                    // positions don't shift when spaces empty.
                    ic0.setSelected(false)
                    icAvatar0.invisible()
                    tvName0.invisible()
                    layer0.invisible()
                    icCar0.invisible()
                    canClick0 = true
                }
            }
            parkingData[1].let {
                if (it.occupySts != 2 && it.endTimeVar > 0) {
                    canClick1 = false
                    ic1.setSelected(true)
                    icCar1.load(it.carImg)
                    icAvatar1.load(it.userImg)
                    cvCountdownView1.start(it.endTimeVar)
                    tvName1.text = it.userName
                    cvCountdownView1.setOnCountdownEndListener(object :
                        CountdownView.OnCountdownEndListener {
                        override fun onEnd(cv: CountdownView?) {
                            getParkingData_2()
                        }
                    })
                    icAvatar1.visible()
                    tvName1.visible()
                    layer1.visible()
                    icCar1.visible()
                } else {
                    ic1.setSelected(false)
                    icAvatar1.invisible()
                    tvName1.invisible()
                    layer1.invisible()
                    icCar1.invisible()
                    canClick1 = true
                }
            }
            parkingData[2].let {
                if (it.occupySts != 2 && it.endTimeVar > 0) {
                    canClick2 = false
                    ic2.setSelected(true)
                    icCar2.load(it.carImg)
                    icAvatar2.load(it.userImg)
                    cvCountdownView2.start(it.endTimeVar)
                    tvName2.text = it.userName
                    cvCountdownView2.setOnCountdownEndListener(object :
                        CountdownView.OnCountdownEndListener {
                        override fun onEnd(cv: CountdownView?) {
                            getParkingData_2()
                        }
                    })
                    icAvatar2.visible()
                    tvName2.visible()
                    layer2.visible()
                    icCar2.visible()
                } else {
                    ic2.setSelected(false)
                    icAvatar2.invisible()
                    tvName2.invisible()
                    layer2.invisible()
                    icCar2.invisible()
                    canClick2 = true
                }

            }
            parkingData[3].let {
                if (it.occupySts != 2 && it.endTimeVar > 0) {
                    canClick3 = false
                    ic3.setSelected(true)
                    icCar3.load(it.carImg)
                    icAvatar3.load(it.userImg)
                    cvCountdownView3.start(it.endTimeVar)
                    tvName3.text = it.userName
                    cvCountdownView3.setOnCountdownEndListener(object :
                        CountdownView.OnCountdownEndListener {
                        override fun onEnd(cv: CountdownView?) {
                            getParkingData_2()
                        }
                    })
                    icAvatar3.visible()
                    tvName3.visible()
                    layer3.visible()
                    icCar3.visible()
                } else {
                    ic3.setSelected(false)
                    icAvatar3.invisible()
                    tvName3.invisible()
                    layer3.invisible()
                    icCar3.invisible()
                    canClick3 = true
                }
            }
            parkingData[4].let {
                if (it.occupySts != 2 && it.endTimeVar > 0) {
                    canClick4 = false
                    ic4.setSelected(true)
                    icCar4.load(it.carImg)
                    icAvatar4.load(it.userImg)
                    cvCountdownView4.start(it.endTimeVar)
                    tvName4.text = it.userName
                    cvCountdownView4.setOnCountdownEndListener(object :
                        CountdownView.OnCountdownEndListener {
                        override fun onEnd(cv: CountdownView?) {
                            getParkingData_2()
                        }
                    })
                    icAvatar4.visible()
                    tvName4.visible()
                    layer4.visible()
                    icCar4.visible()
                } else {
                    ic4.setSelected(false)
                    icAvatar4.invisible()
                    tvName4.invisible()
                    layer4.invisible()
                    icCar4.invisible()
                    canClick4 = true
                }
            }
            parkingData[5].let {
                if (it.occupySts != 2 && it.endTimeVar > 0) {
                    canClick5 = false
                    ic5.setSelected(true)
                    icCar5.load(it.carImg)
                    icAvatar5.load(it.userImg)
                    cvCountdownView5.start(it.endTimeVar)
                    tvName5.text = it.userName
                    cvCountdownView5.setOnCountdownEndListener(object :
                        CountdownView.OnCountdownEndListener {
                        override fun onEnd(cv: CountdownView?) {
                            getParkingData_2()
                        }
                    })
                    icAvatar5.visible()
                    tvName5.visible()
                    layer5.visible()
                    icCar5.visible()
                } else {
                    ic5.setSelected(false)
                    icAvatar5.invisible()
                    tvName5.invisible()
                    layer5.invisible()
                    icCar5.invisible()
                    canClick5 = true
                }
            }
            parkingData[6].let {
                if (it.occupySts != 2 && it.endTimeVar > 0) {
                    canClick6 = false
                    ic6.setSelected(true)
                    icCar6.load(it.carImg)
                    icAvatar6.load(it.userImg)
                    cvCountdownView6.start(it.endTimeVar)
                    tvName6.text = it.userName
                    cvCountdownView6.setOnCountdownEndListener(object :
                        CountdownView.OnCountdownEndListener {
                        override fun onEnd(cv: CountdownView?) {
                            getParkingData_2()
                        }
                    })
                    icAvatar6.visible()
                    tvName6.visible()
                    layer6.visible()
                    icCar6.visible()
                } else {
                    ic6.setSelected(false)
                    icAvatar6.invisible()
                    tvName6.invisible()
                    layer6.invisible()
                    icCar6.invisible()
                    canClick6 = true
                }
            }
            parkingData[7].let {
                if (it.occupySts != 2 && it.endTimeVar > 0) {
                    canClick7 = false
                    ic7.setSelected(true)
                    icCar7.load(it.carImg)
                    icAvatar7.load(it.userImg)
                    cvCountdownView7.start(it.endTimeVar)
                    tvName7.text = it.userName
                    cvCountdownView7.setOnCountdownEndListener(object :
                        CountdownView.OnCountdownEndListener {
                        override fun onEnd(cv: CountdownView?) {
                            getParkingData_2()
                        }
                    })
                    icAvatar7.visible()
                    tvName7.visible()
                    layer7.visible()
                    icCar7.visible()
                } else {
                    ic7.setSelected(false)
                    icAvatar7.invisible()
                    tvName7.invisible()
                    layer7.invisible()
                    icCar7.invisible()
                    canClick7 = true
                }
            }
        }

    }

    override fun onClick() {
        binding.run {
            ivBack.onClick {
                finish()
            }
            tvGuize.onClick {
                // One-button dialog holding the parking rules text; its callback does nothing.
                dangeanniuDialog(
                    "平台会根据同学们停车时长以每月初第一天0:00:00为起始，月末最后一天23:59:59为止，统计全平台内停车时长最多的前三位同学以金币形式进行奖励，奖励金币数量以实际到账为准，冠军封顶28888，亚军封顶18888，季军封顶8888。最终解释权归本平台所有。"
                ) {}
            }

            // Opens the user's car list. onResume does not reload anything when the user comes
            // back.
            ivCar.onClick {
                startActivity(
                    Intent(
                        this@ParkingListNewActivity, MineCarListActivity::class.java
                    )
                )
            }

            // The non-empty check stops taps before the first stops reply from indexing into an
            // empty list. canClick0 blocks spaces that are occupied.
            ic0.onClick {
                if (!parkingData.isEmpty() && canClick0) {
                    parkCar(parkingData.get(0))
                }
            }
            ic1.onClick {
                if (!parkingData.isEmpty() && canClick1) {
                    parkCar(parkingData.get(1))
                }
            }
            ic2.onClick {
                if (!parkingData.isEmpty() && canClick2) {
                    parkCar(parkingData.get(2))
                }
            }
            ic3.onClick {
                if (!parkingData.isEmpty() && canClick3) {
                    parkCar(parkingData.get(3))
                }
            }
            ic4.onClick {
                if (!parkingData.isEmpty() && canClick4) {
                    parkCar(parkingData.get(4))
                }
            }
            ic5.onClick {
                if (!parkingData.isEmpty() && canClick5) {
                    parkCar(parkingData.get(5))
                }
            }
            ic6.onClick {
                if (!parkingData.isEmpty() && canClick6) {
                    parkCar(parkingData.get(6))
                }
            }
            ic7.onClick {
                if (!parkingData.isEmpty() && canClick7) {
                    parkCar(parkingData.get(7))
                }
            }
        }

    }

    /**
     * Parks one of the user's cars in the tapped space. It first checks the role, then loads the
     * cars under scopeDialog, then shows a picker. The request is sent only on confirm.
     */
    private fun parkCar(parkingData: ParkingData) {
        // admin identity 3: the user is not a member of this class
        if (adminId == 3) {
            showOneBtnDialog(
                "您未加入该班级，无法进行停车", "我已知晓"
            ) {

            }
            return
        }
        this@ParkingListNewActivity.scopeDialog {
            // Only the first 100 cars are requested. A reply other than 200 shows no picker.
            var bean = getMyCarList(pageSize = 100)
            if (bean.code == 200) {
                xPopupMyCarList = mContext?.let { XPopupMyCarList(it, bean.data) }
                xPopupMyCarList?.setXPopupInterface(object : XPopupMyCarList.XPopupInterface {
                    // Runs when the picker is confirmed; only the first selected car is sent.
                    override fun tv_sure(myCarData: MutableList<MyCarData>?) {
                        if (CommonUtil.isListEmpty(myCarData)) {
                            toast("请先选择车辆")
                            return
                        }
                        scopeNet {
                            // stopsId comes from the tapped space. classId is read from the
                            // activity at confirm time, not captured when the space was tapped.
                            var stopsId = parkingData.stopsId
                            var classId = this@ParkingListNewActivity.classId
                            var carId = myCarData?.get(0)!!.carId
                            var bean = intoPark(stopsId, classId, carId)
                            // On success the picker closes and the lot reloads so the new occupant
                            // appears. Any other code leaves the picker open with no message.
                            if (bean.code == 200) {
                                popupView?.dismiss()
                                getParkingData_2()
                            }
                        }
                    }
                })

                popupView = XPopup.Builder(mContext).hasShadowBg(true).isDestroyOnDismiss(true).hasStatusBar(false)
                    .isRequestFocus(false).asCustom(xPopupMyCarList).show()
            }

        }
    }

    /**
     * Only delegates to the superclass; nothing is refreshed when the screen returns to the
     * foreground.
     */
    override fun onResume() {
        super.onResume()
    }

}
