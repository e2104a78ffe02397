/*
 * Shows eight parking slots for one class and lets the user pick a car for a slot. initView
 * chooses the class in one of two ways. It can start from the UserManager user's sortNo and use a
 * list of all the user's classes that tvPre and tvNext step through. Or it can use a single
 * CLASS_ID passed in the intent, with the stepping buttons hidden. Every class change or refresh
 * goes through getParkingData, which puts the class info into adminId and passes the stops list to
 * setParkingData; that fills the slot views and stores the list the tap handlers read. classId
 * must be set before getParkingData runs, and replies for a class that is no longer selected are
 * dropped.
 */
package xyl.yoa.app.ui.activity.classes

import android.content.Intent
import com.blankj.utilcode.util.ToastUtils
import com.drake.net.utils.scopeNetLife
import com.lalifa.base.BaseActivity
import com.lalifa.extension.getIntentBoolean
import com.lalifa.extension.getIntentString
import com.lalifa.extension.gone
import com.lalifa.extension.load
import com.lalifa.extension.onClick
import com.lalifa.extension.visible
import xyl.yoa.app.api.ParkingData
import xyl.yoa.app.api.Schoolclas
import xyl.yoa.app.api.getCarStopsList
import xyl.yoa.app.api.getClassInfo
import xyl.yoa.app.api.getUserClassList
import xyl.yoa.app.databinding.ActivityClassParkingBinding
import xyl.yoa.app.ext.showMyCarsDialog
import xyl.yoa.app.ext.showOneBtnDialog
import xyl.yoa.app.ui.activity.mine.MineCarListActivity
import xyl.yoa.app.utils.UserManager

class ClassParkingActivity : BaseActivity<ActivityClassParkingBinding>() {
    /**
     * Empty until setParkingData runs, after a successful stops request. The slot tap handlers
     * read it.
     */
    private var parkingData: List<ParkingData> = emptyList()
    /**
     * Set from adminIdentity in getParkingData; parkCar refuses to open the car dialog when it is
     * 3. It starts at 0 and keeps its old value when a class info request fails or returns for a
     * class that is no longer selected.
     */
    private  var adminId:Int=0
    /**
     * The sortNo of the class being shown. getParkingData reads it when a request starts and again
     * when results arrive, so changing it discards replies for the earlier class.
     */
    private var classId: String = ""
    /**
     * Read once from the CLASS_Parking_List extra. True lets the user step through list; false
     * shows only the CLASS_ID class.
     */
    var isShowList: Boolean = false
    /**
     * Index into list of the class being shown. It only has meaning in list mode.
     */
    var curentPosition: Int = 0
    /**
     * Every class from every entry of getUserClassList, flattened in response order. It stays
     * empty in single-class mode.
     */
    val list = mutableListOf<Schoolclas>()
    override fun getViewBinding(): ActivityClassParkingBinding =
        ActivityClassParkingBinding.inflate(layoutInflater)

    override fun initView() {
        isShowList = getIntentBoolean("CLASS_Parking_List", false)
        if (isShowList) {
            // In list mode the starting class is the user's own sortNo, which is then looked up in
            // list to find curentPosition.
            classId = UserManager.get()?.sortNo!!
        } else {
            classId = getIntentString("CLASS_ID")
        }

        binding.run {
            if (isShowList) {
                scopeNetLife {
                    val response = getUserClassList(1, 100)
                    // Each group's calassList is appended in turn, and tvPre and tvNext step
                    // through this order.
                    for (myClassData in response.data!!) {
                        list.addAll(myClassData.calassList)
                    }
                    // A later match overwrites an earlier one. With no match, curentPosition stays
                    // 0 and tvClassName is not set, but parking data still loads for classId.
                    // Example: schoolName S, className C and boundarys X give the title S-C-X届.
                    for (i in 0..<list.size) {
                        if (list[i].sortNo == classId) {
                            curentPosition = i
                            binding.tvClassName.text =
                                list[curentPosition].schoolName + "-" + list[curentPosition].className + "-" + list[curentPosition].boundarys+"届"
                        }
                    }
                    // Called only after list is filled, so the first load and the stepping buttons
                    // work from the same list.
                    getParkingData()
                }
            } else {
                // Single-class mode loads at once and hides the stepping buttons, because list
                // stays empty here.
                getParkingData()
                tvPre.gone()
                tvNext.gone()
            }

            tvPre.onClick {
                // At index 0 only a toast appears; classId and the slot views stay as they are.
                if (curentPosition == 0) {
                    ToastUtils.showShort("已经是第一个了")
                    return@onClick
                }
                curentPosition -= 1
                // classId changes before getParkingData, so the new request uses it and any
                // pending reply for the old class fails the classId check.
                classId = list[curentPosition].sortNo
                binding.tvClassName.text =
                    list[curentPosition].schoolName + "-" + list[curentPosition].className + "-" + list[curentPosition].boundarys+"届"

                getParkingData()
            }
            tvNext.onClick {
                // Stops at the last index, or at once while the list is empty. Together with the
                // check in tvPre, this keeps curentPosition within 0..list.size-1.
                if (curentPosition >= list.size - 1) {
                    ToastUtils.showShort("已经是最后一个了")
                    return@onClick
                }
                curentPosition += 1
                classId = list[curentPosition].sortNo
                binding.tvClassName.text =
                    list[curentPosition].schoolName + "-" + list[curentPosition].className + "-" + list[curentPosition].boundarys+"届"
                getParkingData()
            }

        }


    }

    private fun getParkingData() {
         scopeNetLife {
            // Snapshot of the class for this request. Example: a request for class A starts, then
            // the user taps next to class B; when A's stops arrive, requestClassId A no longer
            // equals classId B, so setParkingData is skipped.
            val requestClassId = classId
            val classInfo = getClassInfo(requestClassId)
            if (classInfo != null && classInfo.code == 200 && requestClassId == classId) {
                classInfo.data?.apply {
                    adminId=adminIdentity
                }
            }
            // Runs after the class info request within the same coroutine. A non-200 code or null
            // data leaves the slots showing the previous result.
            val stops = getCarStopsList(requestClassId)
            if (stops.code == 200) {
                val result = stops.data
                result?.let {
                    // setParkingData touches views, so it is posted to the UI thread. The classId
                    // check runs there, against the latest selection.
                    runOnUiThread {
                        if (requestClassId == classId) setParkingData(result)
                    }
                }
            }

        }
    }

    /**
     * Slot view includedN always maps to parkingData[N], the same order setParkingData uses. Taps
     * before the first successful load do nothing because the list is still empty.
     */
    override fun onClick() {
        binding.run {
            ivBack.onClick { finish() }
            ivCar.onClick {
                startActivity(Intent(this@ClassParkingActivity, MineCarListActivity::class.java))
            }
            included0.parent.onClick {
                 if(parkingData.isEmpty()){
                     return@onClick
                 }
                parkCar(parkingData[0])
            }
            included1.parent.onClick {
                if(parkingData.isEmpty()){
                    return@onClick
                }
                parkCar(parkingData[1])
            }
            included2.parent.onClick {
                if(parkingData.isEmpty()){
                    return@onClick
                }
                parkCar(parkingData[2])
            }
            included3.parent.onClick {
                if(parkingData.isEmpty()){
                    return@onClick
                }
                parkCar(parkingData[3])
            }
            included4.parent.onClick {
                if(parkingData.isEmpty()){
                    return@onClick
                }
                parkCar(parkingData[4])
            }
            included5.parent.onClick {
                if(parkingData.isEmpty()){
                    return@onClick
                }
                parkCar(parkingData[5])
            }
            included6.parent.onClick {
                if(parkingData.isEmpty()){
                    return@onClick
                }
                parkCar(parkingData[6])
            }
            included7.parent.onClick {
                if(parkingData.isEmpty()){
                    return@onClick
                }
                parkCar(parkingData[7])
            }
        }
    }

    private fun parkCar(parkingData: ParkingData) {

        // With adminId 3, only a one-button notice dialog appears and no car dialog opens. The
        // value comes from the last accepted class info.
        if(adminId==3){
            showOneBtnDialog("您未加入该班级，无法进行停车","我已知晓"){}
            return
        }
        // The slot's stopsId and the current classId go to the car dialog. Its callback reloads
        // the stops so the slot views show the change.
        showMyCarsDialog(stopsId = parkingData.stopsId, classId = classId) {
            getParkingData()
        }
    }

    /**
     * Stores the list for the tap handlers, then fills slots 0 to 7 from parking[0] to parking[7].
     * For each slot, occupySts 2 shows the plain slot view includedN and hides the car card
     * includedCarN. Any other value shows the card with the car image, user avatar, user name, a
     * countdown started from endTimeVar and a type label.
     */
    private fun setParkingData(parking: List<ParkingData>) {
        this.parkingData = parking
        binding.run {
            val data=parking[0]
            if(data.occupySts==2){
                includedCar0.root.gone()
                included0.root.visible()
            }else{
                includedCar0.root.visible()
                included0.root.gone()
                includedCar0.ivAdd.load(data.carImg)
                includedCar0.ivAvatar.load(data.userImg)
                includedCar0.cvCountdownView.start(data.endTimeVar)
                includedCar0.tvName.text=data.userName
                // When the countdown ends, the whole stops list is fetched again, so the slot
                // updates without any user action.
                includedCar0.cvCountdownView.setOnCountdownEndListener{
                    getParkingData()
                }
                // isShow 0, 1 and 2 each pick a label; any other value leaves the text the view
                // already had.
                when(data.isShow){
                    0 ->  includedCar0.tvCarType.text="免费"
                    1 ->  includedCar0.tvCarType.text="限时"
                    2 ->  includedCar0.tvCarType.text="永久"
                }
            }

            // Slots 1 to 7 repeat slot 0's binding, each with its own includedN and includedCarN
            // views.
            val dataone=parking[1]
            if(dataone.occupySts==2){
                includedCar1.root.gone()
                included1.root.visible()
            }else{
                includedCar1.root.visible()
                included1.root.gone()
                includedCar1.ivAdd.load(dataone.carImg)
                includedCar1.ivAvatar.load(dataone.userImg)
                includedCar1.cvCountdownView.start(dataone.endTimeVar)
                includedCar1.tvName.text=dataone.userName
                includedCar1.cvCountdownView.setOnCountdownEndListener{
                    getParkingData()
                }
                when(dataone.isShow){
                    0 ->  includedCar1.tvCarType.text="免费"
                    1 ->  includedCar1.tvCarType.text="限时"
                    2 ->  includedCar1.tvCarType.text="永久"
                }
            }

            val datatwo=parking[2]
            if(datatwo.occupySts==2){
                includedCar2.root.gone()
                included2.root.visible()
            }else{
                includedCar2.root.visible()
                included2.root.gone()
                includedCar2.ivAdd.load(datatwo.carImg)
                includedCar2.ivAvatar.load(datatwo.userImg)
                includedCar2.cvCountdownView.start(datatwo.endTimeVar)
                includedCar2.tvName.text=datatwo.userName
                includedCar2.cvCountdownView.setOnCountdownEndListener{
                    getParkingData()
                }
                when(datatwo.isShow){
                    0 ->  includedCar2.tvCarType.text="免费"
                    1 ->  includedCar2.tvCarType.text="限时"
                    2 ->  includedCar2.tvCarType.text="永久"
                }
            }
            val datathree=parking[3]
            if(datathree.occupySts==2){
                includedCar3.root.gone()
                included3.root.visible()
            }else{
                includedCar3.root.visible()
                included3.root.gone()
                includedCar3.ivAdd.load(datathree.carImg)
                includedCar3.ivAvatar.load(datathree.userImg)
                includedCar3.cvCountdownView.start(datathree.endTimeVar)
                includedCar3.tvName.text=datathree.userName
                includedCar3.cvCountdownView.setOnCountdownEndListener{
                    getParkingData()
                }
                when(datathree.isShow){
                    0 ->  includedCar3.tvCarType.text="免费"
                    1 ->  includedCar3.tvCarType.text="限时"
                    2 ->  includedCar3.tvCarType.text="永久"
                }
            }
            val datafour=parking[4]
            if(datafour.occupySts==2){
                includedCar4.root.gone()
                included4.root.visible()
            }else{
                includedCar4.root.visible()
                included4.root.gone()
                includedCar4.ivAdd.load(datafour.carImg)
                includedCar4.ivAvatar.load(datafour.userImg)
                includedCar4.cvCountdownView.start(datafour.endTimeVar)
                includedCar4.tvName.text=datafour.userName
                includedCar4.cvCountdownView.setOnCountdownEndListener{
                    getParkingData()
                }
                when(datafour.isShow){
                    0 ->  includedCar4.tvCarType.text="免费"
                    1 ->  includedCar4.tvCarType.text="限时"
                    2 ->  includedCar4.tvCarType.text="永久"
                }
            }
            val datafive=parking[5]
            if(datafive.occupySts==2){
                includedCar5.root.gone()
                included5.root.visible()
            }else{
                includedCar5.root.visible()
                included5.root.gone()
                includedCar5.ivAdd.load(datafive.carImg)
                includedCar5.ivAvatar.load(datafive.userImg)
                includedCar5.cvCountdownView.start(datafive.endTimeVar)
                includedCar5.tvName.text=datafive.userName
                includedCar5.cvCountdownView.setOnCountdownEndListener{
                    getParkingData()
                }
                when(datafive.isShow){
                    0 ->  includedCar5.tvCarType.text="免费"
                    1 ->  includedCar5.tvCarType.text="限时"
                    2 ->  includedCar5.tvCarType.text="永久"
                }
            }

            val datasix=parking[6]
            if(datasix.occupySts==2){
                includedCar6.root.gone()
                included6.root.visible()
            }else{
                includedCar6.root.visible()
                included6.root.gone()
                includedCar6.ivAdd.load(datasix.carImg)
                includedCar6.ivAvatar.load(datasix.userImg)
                includedCar6.cvCountdownView.start(datasix.endTimeVar)
                includedCar6.tvName.text=datasix.userName
                includedCar6.cvCountdownView.setOnCountdownEndListener{
                    getParkingData()
                }
                when(datasix.isShow){
                    0 ->  includedCar6.tvCarType.text="免费"
                    1 ->  includedCar6.tvCarType.text="限时"
                    2 ->  includedCar6.tvCarType.text="永久"
                }
            }
            val dataseven=parking[7]
            if(dataseven.occupySts==2){
                includedCar7.root.gone()
                included7.root.visible()
            }else{
                includedCar7.root.visible()
                included7.root.gone()
                includedCar7.ivAdd.load(dataseven.carImg)
                includedCar7.ivAvatar.load(dataseven.userImg)
                includedCar7.cvCountdownView.start(dataseven.endTimeVar)
                includedCar7.tvName.text=dataseven.userName
                includedCar7.cvCountdownView.setOnCountdownEndListener{
                    getParkingData()
                }
                when(dataseven.isShow){
                    0 ->  includedCar7.tvCarType.text="免费"
                    1 ->  includedCar7.tvCarType.text="限时"
                    2 ->  includedCar7.tvCarType.text="永久"
                }
            }
           // The slot numbers are set on all eight plain slot views, whether or not each one is
           // currently shown.
           included0.tvDesc.text="编号:"+data.stopsId
            included1.tvDesc.text="编号:"+dataone.stopsId
            included2.tvDesc.text="编号:"+datatwo.stopsId
            included3.tvDesc.text="编号:"+datathree.stopsId
            included4.tvDesc.text="编号:"+datafour.stopsId
            included5.tvDesc.text="编号:"+datafive.stopsId
            included6.tvDesc.text="编号:"+datasix.stopsId
            included7.tvDesc.text="编号:"+dataseven.stopsId
        }

    }
}
