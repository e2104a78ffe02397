/*
 * Drives the car, gift, wallet, withdrawal, bank-card, level and ad screens under Robolectric
 * against an in-process backend, then checks both the UI and the backend's records. Each test
 * starts a fresh backend in setUp, signs a user in, and seeds rows straight into backend.records
 * such as coins, real-name status, seats, friends or logs. It then launches activities and taps
 * views, using idleUntil to wait for asynchronous loads. Dialogs and popups are found as the last
 * child of the window's decor view, so tap and view always act on the topmost layer. Results are
 * read back from toasts, list rows and the backend's collections.
 */
package xyl.yoa.app.cars

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import backend.Backend
import backend.Row
import backend.int
import com.google.gson.Gson
import androidx.viewpager2.widget.ViewPager2
import xyl.yoa.app.api.UserInfoData
import xyl.yoa.app.ext.showMyCarsHomeDialog
import xyl.yoa.app.ext.showUserInfoDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import xyl.yoa.app.R
import xyl.yoa.app.api.api.UserBean
import xyl.yoa.app.idleUntil
import xyl.yoa.app.signIn
import xyl.yoa.app.startBackend
import xyl.yoa.app.stopBackend
import xyl.yoa.app.toastAfter
import xyl.yoa.app.ui.activity.game.ParkingListNewActivity
import xyl.yoa.app.ui.activity.classes.ClassParkingActivity
import xyl.yoa.app.ui.activity.mine.AdLaunchRecordActivity
import xyl.yoa.app.ui.activity.mine.CarGiftToFriendsActivity
import xyl.yoa.app.ui.activity.mine.AdReleaseActivity
import xyl.yoa.app.ui.activity.mine.AdRelease2Fragment
import xyl.yoa.app.ui.activity.mine.CarShopActivity
import xyl.yoa.app.ui.activity.mine.GetMoneyActivity
import xyl.yoa.app.ui.activity.mine.GetMoneyRecordsActivity
import xyl.yoa.app.ui.activity.mine.GiftRecordActivity
import xyl.yoa.app.ui.activity.mine.MineCarListActivity
import xyl.yoa.app.ui.activity.mine.UserLevelActivity
import xyl.yoa.app.ui.activity.mine.WalletActivity
import xyl.yoa.app.ui.activity.mine.WalletExchangeActivity
import xyl.yoa.app.ui.activity.mine.WalletExchangeHistoryActivity
import xyl.yoa.app.ui.activity.mine.WalletRechargeActivity
import xyl.yoa.app.ui.activity.mine.WalletRechargeDetailActivity
import xyl.yoa.app.ui.activity.set.AddBankActivity
import xyl.yoa.app.ui.activity.set.BankListActivity
import xyl.yoa.app.ui.activity.set.CheckSMSCodeActivity
import xyl.yoa.app.ui.fragment.GiftRecordFragment
import xyl.yoa.app.ui.fragment.WalletFragment
import xyl.yoa.app.ui.fragment.WechatFragment
import xyl.yoa.app.ui.fragment.ZhiFuBaoListFragment

/** Jobs 53-56 (car parks, car shop, my cars, someone's cars) and 79-87 (gifts, wallet, withdrawals, bank cards, level, ads). */
@RunWith(RobolectricTestRunner::class)
class CarsJobsTest {
    /**
     * Replaced for every test by setUp, so records never carry over between tests.
     */
    private lateinit var backend: Backend
    /**
     * Fetched on each access rather than stored, and used to build explicit intents.
     */
    private val app get() = ApplicationProvider.getApplicationContext<Context>()

    @Before
    fun setUp() {
        // Must run before signIn or any launch, because both talk to this backend.
        backend = startBackend()
    }

    /**
     * Stops the backend after each test, including one that failed.
     */
    @After
    fun tearDown() = stopBackend(backend)

    /**
     * Throws a NullPointerException if the user has no row, so helpers built on this fail loudly
     * for a user who was never registered.
     */
    private fun row(user: UserBean): Row = backend.records.users[user.userId]!!

    /**
     * Returns the stored value as is; after setCoins it is a String, which is why callers cast it
     * with `as String`.
     */
    private fun coins(user: UserBean) = row(user)["gameWellet"]

    /**
     * Stores coins as text in the same "gameWellet" field that coins reads, e.g. setCoins(user,
     * 100) makes coins(user) return "100".
     */
    private fun setCoins(user: UserBean, coins: Int) {
        row(user)["gameWellet"] = coins.toString()
    }

    /**
     * Seeds the real-name record that the shop and recharge tests need before they can buy;
     * without it those screens show the real-name prompt instead.
     */
    private fun realName(user: UserBean) {
        backend.records.auths[user.userId] = linkedMapOf("authStatus" to 2, "userId" to user.userId.toString(), "userName" to "张三")
    }

    /** [user] seated in class [classId] of school "1", kept as the school routes keep schools, classes and seats. */
    private fun seat(user: UserBean, classId: String) {
        // Overwrites school "1" on every call, so seating a user in several classes keeps a single
        // school row.
        backend.records.schools["1"] = linkedMapOf("schoolId" to "1", "schoolName" to "第一中学", "schoolAlias" to "一中", "typeName" to "高中")
        // With boundarys "2015" and className "三班", the car park title later reads "2015届-三班".
        backend.records.classes[classId] = linkedMapOf("classId" to classId, "className" to "三班", "classSn" to "200003",
            "classGrades" to "3", "boundarys" to "2015", "schoolId" to "1", "gradeNum" to 60, "classSts" to 1)
        // Seat ids come from the current list size plus one, so successive calls give 1, 2, 3 and
        // never repeat within a test.
        backend.records.seats += linkedMapOf("classSeatId" to backend.records.seats.size + 1, "classId" to classId, "sortNo" to classId,
            "schoolId" to "1", "userId" to user.userId.toString(), "seatSts" to 3, "status" to 2, "setTime" to "")
    }

    /**
     * setup() takes the activity through create, start and resume so its views exist and its first
     * requests are sent; the intent defaults to a bare explicit one for when no extras are needed.
     */
    private fun <T : Activity> launch(type: Class<T>, intent: Intent = Intent(app, type)): T =
        Robolectric.buildActivity(type, intent).setup().get()

    /**
     * Index of the last child of the decor view; 0 means only the activity content is there, and
     * each dialog or popup added on top raises it by one.
     */
    private val Activity.layers get() = (window.decorView as ViewGroup).childCount - 1

    /** The dialog or popup shown last over [this] activity. */
    private fun Activity.top(): View = (window.decorView as ViewGroup).getChildAt(layers)

    /**
     * Waits until something is layered over the content and the given view inside that top layer
     * is visible, so a view left on the page underneath does not count.
     */
    private fun Activity.shows(id: Int) = idleUntil { layers > 0 && top().findViewById<View>(id)?.isShown == true }

    /**
     * Looks the view up in the topmost layer only, so it taps the dialog's button rather than one
     * with the same id on the page below.
     */
    private fun Activity.tap(id: Int) = view<View>(id).performClick()

    /**
     * Throws if the id is absent from the top layer, which makes a missing dialog fail at the
     * lookup itself.
     */
    private fun <V : View> Activity.view(id: Int): V = top().findViewById(id)!!

    /**
     * The default id is the usual clickable root of a row; when a row lacks it, the whole item
     * view is clicked instead.
     */
    private fun RecyclerView.tapRow(position: Int, id: Int = R.id.parent) {
        // Rows are bound lazily after the adapter loads, so this waits for the holder at that
        // position first.
        idleUntil { findViewHolderForAdapterPosition(position) != null }
        findViewHolderForAdapterPosition(position)!!.itemView.let { it.findViewById(id) ?: it }.performClick()
    }

    /**
     * Joins every visible text of a row with spaces, e.g. a car row renders as "小黄蜂 X2", so
     * assertions can match on substrings.
     */
    private fun RecyclerView.texts(position: Int): String {
        idleUntil { findViewHolderForAdapterPosition(position) != null }
        return xyl.yoa.app.visibleTexts(findViewHolderForAdapterPosition(position)!!.itemView).joinToString(" ")
    }

    /**
     * Polls the shadow for a started activity; each poll takes the next intent off the shadow's
     * queue, so the class name is captured in next as it is read.
     */
    private fun nextActivity(from: Activity): String? {
        var next: String? = null
        idleUntil { shadowOf(from).nextStartedActivity?.component?.className.also { next = it } != null }
        return next
    }

    /**
     * Waits until a fragment of type F exists and has a view, so callers can use its binding right
     * away.
     */
    private inline fun <reified F> FragmentActivity.fragment(): F {
        idleUntil { supportFragmentManager.fragments.any { it is F && it.view != null } }
        // Returns the first fragment of type F, so with several of that type the earliest added
        // one is used.
        return supportFragmentManager.fragments.first { it is F } as F
    }

    /** Buys car [shopCarId] for [user] through the backend as the shop does. */
    private fun ownCar(user: UserBean, shopCarId: Int, timeId: Int) {
        realName(user)
        setCoins(user, 10_000)
        // Counts owned cars before buying, so the wait below ends on the new row rather than on
        // one that existed already.
        val bought = backend.records.userCars.size
        val shop = launch(CarShopActivity::class.java)
        // Waits until the shop lists every shop car, so the backend's list index can be used as
        // the row position.
        idleUntil { shop.binding.recyclerView.adapter?.itemCount == backend.records.shopCars.size }
        // Finds the row by the car's position in backend.records.shopCars, which assumes the shop
        // lists cars in the backend's order.
        backend.records.shopCars.indexOfFirst { it["id"] == shopCarId }.let { shop.binding.recyclerView.tapRow(it) }
        shop.shows(R.id.tv_buy)
        val options = shop.view<RecyclerView>(R.id.recyclerView)
        // The price rows in the dialog are taken to be this car's carPrices entries in backend
        // order; the chosen row is the one whose timeId matches.
        options.tapRow(backend.records.carPrices.filter { it["proId"] == shopCarId }.indexOfFirst { it["timeId"] == timeId })
        shop.tap(R.id.tv_buy)
        shop.shows(R.id.tv_desc)
        // Confirms the purchase in the confirmation dialog that tv_buy opened.
        shop.tap(R.id.tv_sure)
        // Returns only once the backend has stored the new car, so later launches see it.
        idleUntil { backend.records.userCars.size > bought }
    }

    @Test
    fun parkInTheGameTabCarParkWithTheCarPicker() {
        val user = signIn(backend)
        seat(user, "31")
        ownCar(user, 1, 1)
        val park = launch(ParkingListNewActivity::class.java, Intent(app, ParkingListNewActivity::class.java).putExtra("CLASS_Parking_List", true))
        idleUntil { park.parkingData.size == 8 }
        assertEquals("2015届-三班", park.binding.tvClassJie.text.toString())
        park.binding.ic2.performClick()
        park.shows(R.id.tv_sure)
        // Confirming before a car is picked only shows the "please choose a car" toast.
        assertEquals("请先选择车辆", toastAfter { park.tap(R.id.tv_sure) })
        park.view<RecyclerView>(R.id.rec_car).tapRow(0)
        park.tap(R.id.tv_sure)
        // Once the user's nickname shows on slot 2, that slot stops accepting taps and exactly one
        // parking record exists.
        idleUntil { park.binding.tvName2.text == user.nickName }
        assertFalse(park.canClick2)
        assertEquals(1, backend.records.parkings.size)
        assertTrue(park.binding.tvTimeLong.text.startsWith("本月我的停车时长:"))
    }

    @Test
    fun parkInTheClassCarParkAndTheSlotIsTaken() {
        val user = signIn(backend)
        seat(user, "32")
        ownCar(user, 2, 3)
        val park = launch(ClassParkingActivity::class.java, Intent(app, ClassParkingActivity::class.java).putExtra("CLASS_ID", "32"))
        // The slot's description starts with "编号:" only after the class's slots have loaded, so
        // tapping before that would hit an empty slot.
        idleUntil { park.binding.included0.tvDesc.text.startsWith("编号:") }
        park.binding.included0.parent.performClick()
        park.shows(R.id.rec_car)
        idleUntil { park.view<RecyclerView>(R.id.rec_car).adapter?.itemCount == 1 }
        park.tap(R.id.tv_sure)
        idleUntil { park.binding.includedCar0.root.isShown }
        assertEquals(user.nickName, park.binding.includedCar0.tvName.text.toString())
        assertEquals("限时", park.binding.includedCar0.tvCarType.text.toString())
        // the same car cannot stand in two slots
        park.binding.included1.parent.performClick()
        park.shows(R.id.rec_car)
        idleUntil { park.view<RecyclerView>(R.id.rec_car).adapter?.itemCount == 1 }
        // The picker still lists the car, but parking it in a second slot is refused with a toast.
        assertEquals("该车辆正在停车中", toastAfter { park.tap(R.id.tv_sure) })
    }

    @Test
    fun classCarParkOfAUserWithoutClassesIgnoresSlotAndPagingTaps() {
        signIn(backend)
        lateinit var park: ClassParkingActivity
        assertEquals("班级不存在", toastAfter {
            // Assigned inside toastAfter because the toast appears while the activity is being set
            // up.
            park = launch(ClassParkingActivity::class.java, Intent(app, ClassParkingActivity::class.java).putExtra("CLASS_Parking_List", true))
        })
        park.binding.included0.parent.performClick()
        // No car picker was added to the window, since rec_car exists nowhere in it.
        assertNull(park.window.decorView.findViewById<View>(R.id.rec_car))
        assertEquals("已经是最后一个了", toastAfter { park.binding.tvNext.performClick() })
    }

    @Test
    fun parkFromTheClassHomeCarStripOnlyInTheUsersClass() {
        val user = signIn(backend)
        seat(user, "34")
        ownCar(user, 1, 1)
        val home = launch(MineCarListActivity::class.java)
        home.showMyCarsHomeDialog(9, "35") {}
        home.shows(R.id.rec_car)
        idleUntil { home.view<RecyclerView>(R.id.rec_car).adapter?.itemCount == 1 }
        // Class 35 was never seated, so parking there is refused with a toast.
        assertEquals("您未加入该班级，无法进行停车", toastAfter { home.tap(R.id.tv_sure) })
        home.tap(R.id.tv_send)
        var parked = false
        // The callback sets parked, which lets the test wait for the dialog to report success.
        home.showMyCarsHomeDialog(1, "34") { parked = true }
        home.shows(R.id.rec_car)
        idleUntil { home.view<RecyclerView>(R.id.rec_car).adapter?.itemCount == 1 }
        home.tap(R.id.tv_sure)
        idleUntil { parked }
        // The class 34 park record at stopsId 1 carries the user's id, matching the 1 passed as
        // the first argument.
        assertEquals(user.userId.toString(), backend.records.carParks["34"]!!.single { it["stopsId"] == 1 }["userId"])
    }

    @Test
    fun buyACarWithCoins() {
        val user = signIn(backend)
        realName(user)
        setCoins(user, 100)
        val shop = launch(CarShopActivity::class.java)
        // The shop offers three cars, and row 0 is 小黄蜂 (shop car 1).
        idleUntil { shop.binding.recyclerView.adapter?.itemCount == 3 }
        assertTrue(shop.binding.recyclerView.texts(0).contains("小黄蜂"))
        shop.binding.recyclerView.tapRow(0)
        shop.shows(R.id.tv_buy)
        // tv_jia raises the quantity, which doubles the price shown in the confirmation to 120.
        shop.tap(R.id.tv_jia)
        shop.tap(R.id.tv_buy)
        shop.shows(R.id.tv_desc)
        assertEquals("确认购买小黄蜂 将从您的账户扣除120 金币", shop.view<TextView>(R.id.tv_desc).text.toString())
        assertEquals("金币不足，请先充值", toastAfter { shop.tap(R.id.tv_sure) })
        // A refused purchase leaves the balance untouched.
        assertEquals("100", coins(user))
        // tv_jian lowers the quantity back to one unit, priced at 60.
        shop.tap(R.id.tv_jian)
        shop.tap(R.id.tv_buy)
        shop.shows(R.id.tv_desc)
        assertEquals("购买成功", toastAfter { shop.tap(R.id.tv_sure) })
        assertEquals("40", coins(user))
        assertEquals("小黄蜂", backend.records.userCars.single()["carName"])
    }

    @Test
    fun theShopAsksForRealNameFirst() {
        signIn(backend)
        val shop = launch(CarShopActivity::class.java)
        shop.shows(R.id.tv_desc)
        assertEquals("请先进行实名认证", shop.view<TextView>(R.id.tv_desc).text.toString())
        shop.tap(R.id.tv_cancel)
        assertTrue(shop.isFinishing)
    }

    @Test
    fun renewMyCarAndOpenTheGiftScreen() {
        val user = signIn(backend)
        ownCar(user, 1, 1)
        val cars = launch(MineCarListActivity::class.java)
        idleUntil { cars.binding.recyclerView.adapter?.itemCount == 1 }
        // Right after buying time option 1 the row shows 23 hours 59 minutes remaining, i.e. just
        // under one day.
        assertTrue(cars.binding.recyclerView.texts(0), cars.binding.recyclerView.texts(0).contains("23小时59分钟"))
        cars.binding.recyclerView.tapRow(0)
        cars.shows(R.id.tv_renew)
        assertTrue(cars.view<TextView>(R.id.tv_time).text.startsWith("剩余："))
        cars.tap(R.id.tv_renew)
        cars.shows(R.id.tv_buy)
        // Price row 1 is the renewal that costs 300 coins and shows 7 days in the row afterwards.
        cars.view<RecyclerView>(R.id.recyclerView).tapRow(1)
        val before = (coins(user) as String).toInt()
        cars.tap(R.id.tv_buy)
        cars.shows(R.id.tv_desc)
        assertEquals("续费成功", toastAfter { cars.tap(R.id.tv_sure) })
        assertEquals(before - 300, (coins(user) as String).toInt())
        // Waits for the list to reload with the extended time before the row is opened again.
        idleUntil { cars.binding.recyclerView.texts(0).contains("7天") }
        cars.binding.recyclerView.tapRow(0)
        cars.shows(R.id.tv_share)
        cars.tap(R.id.tv_share)
        // The gift intent carries the car's name and its userCarId, which the gift screen uses as
        // CAR_ID.
        val gift = shadowOf(cars).nextStartedActivity
        assertEquals("小黄蜂", gift.getStringExtra("CAR_NAME"))
        assertEquals(backend.records.userCars.single()["userCarId"], gift.getIntExtra("CAR_ID", 0))
    }

    @Test
    fun aCarKeptForGoodHasNoRenewal() {
        val user = signIn(backend)
        ownCar(user, 3, 5)
        val cars = launch(MineCarListActivity::class.java)
        idleUntil { cars.binding.recyclerView.adapter?.itemCount == 1 }
        assertTrue(cars.binding.recyclerView.texts(0).contains("永久"))
        cars.binding.recyclerView.tapRow(0)
        cars.shows(R.id.tv_share)
        assertFalse(cars.view<View>(R.id.tv_renew).isShown)
    }

    @Test
    fun giftACarToAFriendAsksThenCloses() {
        val user = signIn(backend)
        val other = backend.records.newUser("13800000008", "127.0.0.1")
        // Each pair becomes a row with id index + 1, so the two rows get ids 1 and 2.
        backend.records.friends += listOf(user.userId to other.int("userId"), other.int("userId") to user.userId).mapIndexed { index, (owner, friend) ->
            linkedMapOf<String, Any?>("id" to index + 1, "userId" to owner, "friendId" to friend, "setTime" to "")
        }
        val gift = launch(CarGiftToFriendsActivity::class.java, Intent(app, CarGiftToFriendsActivity::class.java)
            .putExtra("CAR_NAME", "小黄蜂").putExtra("CAR_ID", 10_001))
        val friends = gift.binding.recyclerView
        idleUntil { friends.adapter?.itemCount == 2 }
        // Row 1 is tapped through its cl_parent view; the confirmation then names the other user's
        // nickname.
        friends.tapRow(1, R.id.cl_parent)
        gift.shows(R.id.tv_desc)
        assertEquals("确认赠送 小黄蜂 给 ${other["nickName"]}", gift.view<TextView>(R.id.tv_desc).text.toString())
        gift.tap(R.id.tv_sure)
        // The activity finishes right after confirmation.
        assertTrue(gift.isFinishing)
    }

    /** [user] as the user card shows them (keys of UserInfoData), not yet a friend. */
    private fun card(user: Row) = UserInfoData("01", "", "N", "N", Gson().fromJson(Gson().toJson(user), UserBean::class.java), false)

    @Test
    fun someonesCarsShowOnTheirCard() {
        signIn(backend)
        val other = backend.records.newUser("13800000008", "127.0.0.1")
        // End time one minute from now, so the time-limited cars are still current while the card
        // loads.
        val bought = System.currentTimeMillis() + 60_000
        backend.records.userCars += listOf(1, 1, 3).mapIndexed { index, carId ->
            val car = backend.records.shopCars.first { it["id"] == carId }
            linkedMapOf<String, Any?>("userCarId" to 10_001 + index, "carId" to carId, "userId" to other["userId"].toString(),
                "carName" to car["storeName"], "carTag" to car["keyword"], "carImg" to car["image"], "shopIsShow" to car["isShow"],
                "end" to if (carId == 3) null else bought, "setTime" to "")
        }
        val host = launch(MineCarListActivity::class.java)
        host.showUserInfoDialog(0, card(other), "") {}
        host.shows(R.id.rv_car)
        val cars = host.view<RecyclerView>(R.id.rv_car)
        // Three owned cars collapse to two rows: "小黄蜂 X2" and "金色跑车 X1".
        idleUntil { cars.adapter?.itemCount == 2 }
        assertEquals("小黄蜂 X2", cars.texts(0))
        assertEquals("金色跑车 X1", cars.texts(1))
    }

    /**
     * Gifts sit on pages of 8, so index 2 is page 0, row 2 and index 10 would be page 1, row 2.
     */
    private fun Activity.pickGift(index: Int) {
        // ViewPager2 keeps its pages in an inner RecyclerView, which is its first child.
        val pages = view<ViewPager2>(R.id.view_pager).getChildAt(0) as RecyclerView
        idleUntil { pages.findViewHolderForAdapterPosition(index / 8) != null }
        pages.findViewHolderForAdapterPosition(index / 8)!!.itemView.findViewById<RecyclerView>(R.id.recyclerView)!!
            .tapRow(index % 8, R.id.item_parent)
    }

    @Test
    fun sendAGiftFromTheUserCard() {
        val user = signIn(backend)
        setCoins(user, 10)
        val other = backend.records.newUser("13800000008", "127.0.0.1")
        val host = launch(MineCarListActivity::class.java)
        host.showUserInfoDialog(0, card(other), "") {}
        host.shows(R.id.tv_gift)
        host.tap(R.id.tv_gift)
        host.shows(R.id.view_pager)
        // The balance in the gift panel shows the sender's 10 coins once loaded.
        idleUntil { host.view<TextView>(R.id.tv_money).text == "10" }
        assertEquals("请选择礼物", toastAfter { host.tap(R.id.tv_sure) })
        host.pickGift(2)
        assertEquals("赠送成功", toastAfter { host.tap(R.id.tv_sure) })
        assertEquals("0", coins(user))
        // The recipient receives cash in userWallet rather than coins.
        assertEquals("0.6", backend.records.users[other.int("userId")]!!["userWallet"])
        assertEquals("咖啡", backend.records.giftLogs.single()["giftName"])
        host.tap(R.id.tv_gift)
        host.shows(R.id.view_pager)
        host.pickGift(0)
        // With 0 coins left, gift 0 is refused and the user card comes back, which the next line
        // waits for.
        assertEquals("金币不足，请先充值", toastAfter { host.tap(R.id.tv_sure) })
        host.shows(R.id.tv_gift)
        host.tap(R.id.tv_gift)
        host.shows(R.id.view_pager)
        host.tap(R.id.tv_recharge)
        assertEquals(WalletRechargeActivity::class.java.name, nextActivity(host))
    }

    @Test
    fun giftRecordsListAndDelete() {
        val user = signIn(backend)
        val friend = backend.records.newUser("13800000009", "127.0.0.1")
        backend.records.giftLogs += listOf(1, 2).map {
            linkedMapOf<String, Any?>("giftLogId" to it, "giftId" to it, "giftName" to "玫瑰", "giftImg" to "", "giftNum" to "2",
                "giftPrice" to "2", "sendUserId" to friend["userId"].toString(), "sendUserName" to friend["nickName"],
                "sendUserImg" to "", "userId" to user.userId.toString(), "userName" to user.nickName, "userImg" to "",
                "setTime" to "2024-01-0$it 10:00:00", "delSts" to 0)
        }
        val records = launch(GiftRecordActivity::class.java)
        // The header shows the gift fee rate of 40.00% once loaded.
        idleUntil { records.binding.tvDesc.text == "礼物手续费费率为40.00%" }
        // Picks the received-gifts page, whose fragment has type 0.
        val received = records.supportFragmentManager.fragments.filterIsInstance<GiftRecordFragment>().first { it.type == 0 }
        val list = received.binding.included.recyclerView
        idleUntil { list.adapter?.itemCount == 2 }
        assertTrue(list.texts(0).contains("礼物：玫瑰X2"))
        // The title's right button turns on delete mode, which shows the delete bar.
        records.binding.title.rightTitleOneView.performClick()
        idleUntil { received.binding.rlDelete.isShown }
        // Deleting with nothing selected only shows a toast.
        assertEquals("请选择要删除的礼物记录", toastAfter { received.binding.tvDelete.performClick() })
        list.tapRow(0, R.id.item_parent)
        received.binding.tvDelete.performClick()
        idleUntil { list.adapter?.itemCount == 1 }
        // Row 0 held log 2, so the list is newest first; the backend hides that id instead of
        // removing the log.
        assertEquals(setOf(2), backend.records.hiddenGiftLogs[user.userId])
    }

    @Test
    fun walletShowsBalancesAndStatements() {
        val user = signIn(backend)
        ownCar(user, 1, 1)
        row(user)["userWallet"] = "12.5"
        val wallet = launch(WalletActivity::class.java)
        idleUntil { wallet.binding.tvGoldNumber.text == "9940" }
        assertEquals("12.5", wallet.binding.tvBalanceNumber.text.toString())
        // Switches the pager to a tab, waits for the WalletFragment whose WALLET_TYPE argument
        // matches it to have a view and an adapter, then returns its list.
        val tab = { type: Int ->
            wallet.binding.viewPager.currentItem = type
            idleUntil { wallet.supportFragmentManager.fragments.any { it is WalletFragment && it.arguments?.getInt("WALLET_TYPE") == type && it.view != null } }
            val page = wallet.supportFragmentManager.fragments.first { it is WalletFragment && it.arguments?.getInt("WALLET_TYPE") == type }
            (page as WalletFragment).binding.included.recyclerView.also { list -> idleUntil { list.adapter?.itemCount != null } }
        }
        // Tab 0 lists every statement, here only the car purchase at -60 coins.
        val all = tab(0)
        idleUntil { all.adapter?.itemCount == 1 }
        assertTrue(all.texts(0), all.texts(0).contains("-60金币"))
        val spent = tab(2)
        idleUntil { spent.adapter?.itemCount == 1 }
        assertTrue(spent.texts(0).contains("购买车辆"))
        // Tab 1 holds no entries, because the only movement so far is spending.
        assertEquals(0, tab(1).adapter?.itemCount)
    }

    @Test
    fun rechargeOrdersAPackageAndThePaymentStaysUnpaid() {
        val user = signIn(backend)
        realName(user)
        val recharge = launch(WalletRechargeActivity::class.java)
        idleUntil { recharge.binding.recyclerView.adapter?.itemCount == 6 }
        recharge.binding.recyclerView.tapRow(1)
        recharge.binding.tvSure.performClick()
        recharge.shows(R.id.bg_zhifubao)
        assertEquals("立即支付￥30.0", recharge.view<TextView>(R.id.tv_sure).text.toString())
        recharge.tap(R.id.bg_zhifubao)
        recharge.tap(R.id.tv_sure)
        // Waits for the order to be stored and the payment dialog to close.
        idleUntil { backend.records.payOrders.isNotEmpty() && recharge.layers == 0 }
        val order = backend.records.payOrders.single()
        assertEquals("alipay", order["way"])
        assertEquals(300, order["gold"])
        assertEquals(false, order["paid"])
        assertEquals("0", coins(user))
        assertEquals("0", recharge.binding.tvMoney.text.toString())
    }

    @Test
    fun rechargeNeedsRealNameAndAnAdult() {
        val user = signIn(backend)
        val recharge = launch(WalletRechargeActivity::class.java)
        idleUntil { recharge.binding.recyclerView.adapter?.itemCount == 6 }
        recharge.binding.tvSure.performClick()
        recharge.shows(R.id.tv_desc)
        assertEquals("请先进行实名认证", recharge.view<TextView>(R.id.tv_desc).text.toString())
        recharge.tap(R.id.tv_cancel)
        realName(user)
        // The birth date is stored as an ISO date string derived from today, so the age stays 15
        // whenever the test runs.
        row(user)["birthTime"] = java.time.LocalDate.now().minusYears(15).toString()
        assertEquals("18岁以下不允许消费", toastAfter { recharge.binding.tvSure.performClick() })
        assertTrue(backend.records.payOrders.isEmpty())
    }

    @Test
    fun aCustomAmountIsAtLeast19AndStaysUnpaid() {
        signIn(backend)
        val recharge = launch(WalletRechargeActivity::class.java)
        recharge.binding.tvCustomize.performClick()
        recharge.shows(R.id.et_money)
        recharge.view<TextView>(R.id.et_money).text = "10"
        assertEquals("请输入大于等于19的整数", toastAfter { recharge.tap(R.id.tv_sure) })
        recharge.view<TextView>(R.id.et_money).text = "20"
        recharge.tap(R.id.tv_sure)
        idleUntil { backend.records.payOrders.isNotEmpty() && recharge.layers == 0 }
        assertEquals(200, backend.records.payOrders.single()["gold"])
        assertEquals(false, backend.records.payOrders.single()["paid"])
    }

    @Test
    fun rechargeRecordsShowThisMonthsCoins() {
        val user = signIn(backend)
        ownCar(user, 1, 1)
        row(user)["userWallet"] = "6"
        val exchange = launch(WalletExchangeActivity::class.java)
        idleUntil { exchange.binding.recyclerView.adapter?.itemCount == 6 }
        exchange.binding.recyclerView.tapRow(0)
        assertEquals("兑换成功", toastAfter { exchange.binding.tvSure.performClick() })
        val records = launch(WalletRechargeDetailActivity::class.java)
        val list = records.binding.included.recyclerView
        idleUntil { list.adapter?.itemCount == 2 }
        assertTrue(list.texts(0), list.texts(0).startsWith("兑换金币") && list.texts(0).endsWith("+60"))
        assertTrue(list.texts(1), list.texts(1).startsWith("购买车辆") && list.texts(1).endsWith("-60"))
    }

    @Test
    fun exchangeCashForCoins() {
        val user = signIn(backend)
        row(user)["userWallet"] = "10"
        val exchange = launch(WalletExchangeActivity::class.java)
        idleUntil { exchange.binding.recyclerView.adapter?.itemCount == 6 }
        exchange.binding.recyclerView.tapRow(1)
        assertEquals("余额不足", toastAfter { exchange.binding.tvSure.performClick() })
        exchange.binding.recyclerView.tapRow(0)
        assertEquals("兑换成功", toastAfter { exchange.binding.tvSure.performClick() })
        assertEquals("60", exchange.binding.tvNumber.text.toString())
        assertEquals("4", row(user)["userWallet"])
        val history = launch(WalletExchangeHistoryActivity::class.java)
        idleUntil { history.binding.included.recyclerView.adapter?.itemCount == 1 }
        assertTrue(history.binding.included.recyclerView.texts(0).contains("60"))
    }

    @Test
    fun withdrawToAlipayIsRecordedAsFailed() {
        val user = signIn(backend)
        row(user)["userWallet"] = "20"
        val withdraw = launch(GetMoneyActivity::class.java)
        val alipay = withdraw.fragment<ZhiFuBaoListFragment>()
        assertEquals("金额不能为空", toastAfter { alipay.binding.tvGet.performClick() })
        withdraw.binding.etMoney.setText("5")
        assertEquals("支付宝账号不能为空", toastAfter { alipay.binding.tvGet.performClick() })
        alipay.binding.etAccount.setText("pay@example.com")
        assertEquals("提交成功", toastAfter { alipay.binding.tvGet.performClick() })
        // The balance is unchanged because the withdrawal was recorded as failed.
        assertEquals("20", row(user)["userWallet"])
        alipay.binding.tvRecord.performClick()
        // Launches the records screen from the intent the record button started.
        val records = launch(GetMoneyRecordsActivity::class.java, shadowOf(withdraw).nextStartedActivity)
        idleUntil { records.binding.included.recyclerView.adapter?.itemCount == 1 }
        assertTrue(records.binding.included.recyclerView.texts(0).contains("失败"))
        assertTrue(records.binding.included.recyclerView.texts(0).contains("支付宝（pay@example.com）"))
    }

    @Test
    fun withdrawToWechatNeedsABindingAndFaceVerification() {
        val user = signIn(backend)
        row(user)["userWallet"] = "20"
        val unbound = launch(GetMoneyActivity::class.java)
        val wechat = unbound.fragment<WechatFragment>()
        idleUntil { wechat.binding.tvAdd.text == "点击绑定微信" }
        // Tapping bind does not create a binding here, which the openIds check below confirms.
        wechat.binding.tvAdd.performClick()
        unbound.binding.etMoney.setText("30")
        assertEquals("提交金额大于当前余额！", toastAfter { wechat.binding.tvGet.performClick() })
        unbound.binding.etMoney.setText("5")
        assertEquals("请先绑定微信账号", toastAfter { wechat.binding.tvGet.performClick() })
        assertFalse(backend.records.openIds.containsKey(user.userId))
        backend.records.openIds[user.userId] = "openid-1"
        // A fresh activity is needed so the newly seeded binding is loaded.
        val bound = launch(GetMoneyActivity::class.java)
        val wechat2 = bound.fragment<WechatFragment>()
        idleUntil { wechat2.binding.tvAdd.text == "已绑定微信，点击更换" }
        bound.binding.etMoney.setText("5")
        assertEquals("认证失败", toastAfter { wechat2.binding.tvGet.performClick() })
        assertTrue(backend.records.certifyIds.containsKey(user.userId))
        assertTrue(backend.records.remits.isEmpty())
    }

    @Test
    fun addABankCard() {
        val user = signIn(backend)
        val cards = launch(BankListActivity::class.java)
        val list = cards.binding.included.recyclerView
        idleUntil { list.adapter?.itemCount == 1 }
        list.tapRow(0)
        assertEquals(AddBankActivity::class.java.name, nextActivity(cards))
        val add = launch(AddBankActivity::class.java)
        add.binding.etName.setText("张三")
        add.binding.etCard.setText("6222020200001234567")
        assertEquals("请选择银行", toastAfter { add.binding.tvNext.performClick() })
        add.binding.tvBankName.performClick()
        add.shows(R.id.tv_sure)
        // Confirming the picker without scrolling picks its first bank.
        add.tap(R.id.tv_sure)
        idleUntil { add.binding.tvBankName.text == "中国工商银行" }
        add.binding.etPhone.setText("1380000")
        // A 7-digit phone number is refused.
        assertEquals("请输入正确手机号", toastAfter { add.binding.tvNext.performClick() })
        add.binding.etPhone.setText("13800000001")
        add.binding.tvNext.performClick()
        val check = launch(CheckSMSCodeActivity::class.java, shadowOf(add).nextStartedActivity)
        assertTrue(idleUntil { backend.records.smsCodes["13800000001"] != null })
        val code = backend.records.smsCodes["13800000001"]!!.code
        // Picks a code that always differs from the real one: 654321 when the real code is 123456,
        // otherwise 123456.
        assertEquals("验证码错误", toastAfter { check.binding.codeInput.setText(if (code == "123456") "654321" else "123456") })
        assertTrue(backend.records.bankCards.isEmpty())
        check.binding.codeInput.setText(code)
        idleUntil { check.isFinishing }
        val card = backend.records.bankCards.single()
        assertEquals("6222020200001234567", card["bankAccount"])
        assertEquals(user.userId.toString(), card["bankUserId"])
        val again = launch(BankListActivity::class.java)
        // The new card is now listed in row 0, above the add row.
        idleUntil { again.binding.included.recyclerView.adapter?.itemCount == 2 }
        assertTrue(again.binding.included.recyclerView.texts(0).contains("中国工商银行"))
    }

    @Test
    fun levelAndExperience() {
        val user = signIn(backend)
        backend.records.experience[user.userId] = mutableListOf(
            linkedMapOf("gradeExpId" to 1, "userId" to user.userId.toString(), "expInfo" to "每日签到", "expValue" to "70",
                "expSts" to 1, "setTime" to "2024-01-01 10:00:00"),
            linkedMapOf("gradeExpId" to 2, "userId" to user.userId.toString(), "expInfo" to "发布动态", "expValue" to "60",
                "expSts" to 1, "setTime" to "2024-01-02 10:00:00")
        )
        val level = launch(UserLevelActivity::class.java)
        idleUntil { level.binding.tvLevel.text == "LV.2" }
        assertEquals("还差170经验值升到LV.3", level.binding.tvLevelDesc.text.toString())
        assertEquals(30, level.binding.progressLevel.progress)
        val list = level.binding.included.recyclerView
        idleUntil { list.adapter?.itemCount == 2 }
        // Row 0 is the later entry, so the experience list is newest first.
        assertTrue(list.texts(0).contains("发布动态"))
    }

    @Test
    fun buyATextAdSlotWithCoins() {
        val user = signIn(backend)
        setCoins(user, 150)
        val ads = launch(AdLaunchRecordActivity::class.java)
        ads.binding.tvRelease.performClick()
        // Launches the release screen from the intent that the release button started.
        val release = launch(AdReleaseActivity::class.java, shadowOf(ads).nextStartedActivity)
        val text = release.fragment<AdRelease2Fragment>()
        idleUntil { text.binding.rvPrice.adapter?.itemCount == 4 }
        text.binding.etAdStr.setText("同学聚会")
        text.binding.rvPrice.tapRow(1)
        assertEquals("金币不足，请先充值", toastAfter { text.binding.tvSure.performClick() })
        text.binding.rvPrice.tapRow(0)
        assertEquals("提交成功，请等待审核", toastAfter { text.binding.tvSure.performClick() })
        // A successful submission closes the release screen.
        assertTrue(release.isFinishing)
        assertEquals("50", coins(user))
        val again = launch(AdLaunchRecordActivity::class.java)
        // A fresh record screen is launched so it loads the new ad.
        idleUntil { again.binding.recyclerView.adapter?.itemCount == 1 }
        assertTrue(again.binding.recyclerView.texts(0).contains("待审核"))
    }
}
