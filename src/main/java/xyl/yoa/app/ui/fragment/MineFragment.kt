/*
 * Renders the signed-in user's profile page: a rounded-image banner, a seven-column sign-in
 * calendar, counters, a level bar and many entry points to other screens. initView sets up the
 * banner and calendar once, and the banner images arrive from a network call bound to the
 * fragment's lifecycle. On every return to the page, onResume reloads the calendar, the
 * authentication state, the profile and the level data. onResume fills the fields userAuthInfo and
 * userInfo, and click handlers read them later. Until the first resume finishes, the avatar click
 * does nothing and the retroactive dialog has no coin balance. A calendar click goes through
 * compareWithCurrentDate, whose return code chooses between a retroactive sign-in dialog and a
 * sign-in request for today.
 */
package xyl.yoa.app.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.drake.net.utils.scopeNetLife
import com.lalifa.base.BaseFragment
import com.lalifa.extension.gone
import com.lalifa.extension.load
import com.lalifa.extension.loadNo
import com.lalifa.extension.onClick
import com.lalifa.extension.start
import com.lalifa.extension.visible
import com.orhanobut.logger.Logger
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.indicator.CircleIndicator
import xyl.yoa.app.Hosts
import xyl.yoa.app.R
import xyl.yoa.app.WebActivityNew
import xyl.yoa.app.api.UserAuthInfo
import xyl.yoa.app.api.api.BaseBean
import xyl.yoa.app.api.api.UserBean
import xyl.yoa.app.api.getBanner
import xyl.yoa.app.api.getSignCalendarData
import xyl.yoa.app.api.getUserAuthInfo
import xyl.yoa.app.api.getUserGrdesInfo
import xyl.yoa.app.api.getUserInfo
import xyl.yoa.app.databinding.FragmentMineNewBinding
import xyl.yoa.app.ext.getCamera
import xyl.yoa.app.ui.MainActivity
import xyl.yoa.app.ui.activity.mine.AdLaunchRecordActivity
import xyl.yoa.app.ui.activity.mine.CarShopActivity
import xyl.yoa.app.ui.activity.mine.EditInfoActivity
import xyl.yoa.app.ui.activity.mine.GiftRecordActivity
import xyl.yoa.app.ui.activity.mine.HelpActivity
import xyl.yoa.app.ui.activity.mine.LookedMeActivity
import xyl.yoa.app.ui.activity.mine.MineCarListActivity
import xyl.yoa.app.ui.activity.mine.MineFollowedListActivity
import xyl.yoa.app.ui.activity.mine.MineQrcodeActivity
import xyl.yoa.app.ui.activity.mine.MineUpdatesActivity
import xyl.yoa.app.ui.activity.mine.MyClassmateRecordActivity
import xyl.yoa.app.ui.activity.mine.MyFollowActivity
import xyl.yoa.app.ui.activity.mine.MyFriendActivity
import xyl.yoa.app.ui.activity.mine.ProblemActivity
import xyl.yoa.app.ui.activity.mine.SafeCenterActivity
import xyl.yoa.app.ui.activity.mine.UserLevelActivity
import xyl.yoa.app.ui.activity.mine.WalletActivity
import xyl.yoa.app.ui.activity.mine.WalletRechargeActivity
import xyl.yoa.app.ui.activity.set.SetActivity
import xyl.yoa.app.utils.UserManager
import xyl.yoa.app.zjpbase.ui.main.AgentwebActivity
import xyl.yoa.app.zjpbase.ui.main.luntan.activity.ForumManagementActivity
import xyl.yoa.app.zjpbase.ui.main.tab5.SignInActivityNewNew
import xyl.yoa.app.zjpbase.ui.main.tab5.adapter.SignInAdapter
import xyl.yoa.app.zjpbase.ui.main.tab5.dialog.InviteDialog
import xyl.yoa.app.zjpbase.ui.main.tab5.dialog.SignInRetroactiveDialog
import xyl.yoa.app.zjpbase.widget.recyclerview.RecycleViewDividerRight
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import androidx.recyclerview.widget.GridLayoutManager

class MineFragment : BaseFragment<FragmentMineNewBinding>() {
    /**
     * The host is cast on every access. Reading this throws ClassCastException if any activity
     * other than MainActivity hosts the fragment, and IllegalStateException before the fragment is
     * attached.
     */
    val mActivity get() = requireActivity() as MainActivity

    var inviteDialog: InviteDialog? = null
    var signInRetroactiveDialog: SignInRetroactiveDialog? = null
    var signInAdapter: SignInAdapter?=null
    /**
     * Set on each resume. The avatar click opens profile editing only while this holds a 200
     * response with non-null data, which is the same condition that shows rlLevel.
     */
    var userAuthInfo: BaseBean<UserAuthInfo>? = null

    /**
     * Filled on each resume. The retroactive sign-in dialog reads gameWellet from it, so a dialog
     * opened before the first load gets no coin balance.
     */
    var userInfo: BaseBean<UserBean>? = null
    /**
     * Holds one image per banner item, in response order, so a clicked position indexes the same
     * item in the response's data.
     */
    var imageUrls: MutableList<String> = mutableListOf()
    companion object {
        @JvmStatic
        fun newInstance(): MineFragment {
            // The arguments are an empty Bundle, and nothing in this class reads them back.
            val fragment = MineFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }


    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?) = FragmentMineNewBinding.inflate(inflater)


    override fun initView() {
        //转后圆角的图片
        val options: RequestOptions = RequestOptions()
            .transform(RoundedCorners(24))
        (binding.bannerLayout as Banner<String, BannerImageAdapter<String>>).apply {
            // Ties the banner to this fragment's lifecycle so that its paging follows the
            // fragment's start and stop.
            addBannerLifecycleObserver(this@MineFragment)
            setIndicator(CircleIndicator(this@MineFragment.context))

            // scopeNetLife runs the block in a coroutine tied to the lifecycle, so the work ends
            // with the fragment instead of touching a destroyed view.
            scopeNetLife {
                // The adapter is set only after this response arrives, so the banner stays empty
                // while the request is in flight.
                var bean =getBanner(0, "")
                // The list is cleared first so that running this block again replaces the images
                // instead of appending duplicates.
                imageUrls.clear()
                for (data in bean.data!!) {
                    imageUrls.add(data.slideshowImg)
                }
                setAdapter(MineBannerAdapter(this@MineFragment, options, imageUrls))
                // An item whose slideshowUrl is blank or whitespace only ignores clicks. Any other
                // item opens WebActivityNew with an intent built from the same response and
                // position.
                setOnBannerListener { data, position ->
                    if (!StringUtils.isTrimEmpty(bean.data!![position].slideshowUrl)) {
                        requireActivity().start<WebActivityNew>(BannerSlideshowIntent(bean, position))
                    }
                }
            }


        }

        signInAdapter = SignInAdapter(requireContext()).also {
            it.setOnItemClickListener { view, position ->
                Logger.e("点击签到---》$position")
                // Only unsigned cells react. A cell whose hasSigned is anything other than 0
                // ignores the click.
                if (signInAdapter!!.datas[position].hasSigned == 0) {
                    // Code 0 is a past day and code 1 is today. Code 2 (a future day) and code 3
                    // (an unparseable date) fall through with no action. For example, yesterday's
                    // unsigned cell returns 0 and opens the retroactive dialog.
                    when (compareWithCurrentDate(signInAdapter!!.datas[position].date)) {
                        0 -> {
                            // A new dialog is built on each past-day click, and it replaces the
                            // earlier reference.
                            signInRetroactiveDialog = SignInRetroactiveDialog(
                                requireContext(),
                                R.style.Custom_Dialog
                            )

                            signInRetroactiveDialog!!.setDialogInterFace(SignInRetroactiveListener(this, position))

                            signInRetroactiveDialog!!.show()
                            // Skipped while userInfo is still null, which leaves the coin balance
                            // unset.
                            userInfo?.let { signInRetroactiveDialog!!.setTvCurrentGoldCoin(it.data?.gameWellet) }

                        }

                        1 -> {
                            // Today's unsigned cell signs in directly through signInRecord, with
                            // no dialog.
                            scopeNetLife {
                                signInRecord(this@MineFragment, position)
                            }

                        }
                    }

                }

            }


        }
        binding.rvSignIn.apply {
            addItemDecoration(RecycleViewDividerRight(10))
            // Seven columns per row, so the calendar cells wrap every seven entries.
            layoutManager = GridLayoutManager(requireContext(), 7)
            adapter = signInAdapter
        }


    }



    /**
     * Parses a yyyy-MM-dd string as midnight in the default time zone and compares it with today's
     * midnight. It returns 0 for a day before today, 1 for today, 2 for a later day and 3 when
     * parsing throws ParseException. Both calendars come from Calendar.getInstance with the same
     * zone and locale, so once the time of day is zeroed, equals in effect compares only the
     * instants.
     */
    fun compareWithCurrentDate(inputDateStr: String?): Int? {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd")
        return try {
            val inputDate = dateFormat.parse(inputDateStr)

            // 将输入日期转换为日历对象
            val inputCalendar = Calendar.getInstance()
            inputCalendar.time = inputDate

            // 获取当前日期的日历对象
            val currentCalendar = Calendar.getInstance()
            // The time fields are zeroed so that any moment today matches the midnight that
            // parsing a bare date produces. Without this, today's date would sort as earlier than
            // now and take the past-day branch.
            currentCalendar[Calendar.HOUR_OF_DAY] = 0
            currentCalendar[Calendar.MINUTE] = 0
            currentCalendar[Calendar.SECOND] = 0
            currentCalendar[Calendar.MILLISECOND] = 0

            // 比较输入日期与当前日期
            when {
                inputCalendar.before(currentCalendar) -> 0 // 输入时间早于当前日期
                inputCalendar == currentCalendar -> 1 // 输入时间等于当前日期
                else -> 2 // 输入时间晚于当前日期
            }
        } catch (e: ParseException) {
            3 // 日期格式错误
        }
    }

    /**
     * Each handler reads activity at click time and does nothing while the fragment is detached.
     * Most handlers just open a screen with no extras.
     */
    override fun onClick() {
       binding.apply {

           ivSign.onClick {
               activity?.apply {
                   startActivity(Intent(this,  SignInActivityNewNew::class.java))
               }
           }

           tvLottery.onClick {
               activity?.apply {
                   val intent = Intent(this, AgentwebActivity::class.java)
                   intent.putExtra("title", "抽奖")
                   // The token is added as a query parameter. With no saved user, the string
                   // template writes the literal text null.
                   intent.putExtra("webUrl", "${Hosts.app}lottery.html?token=${UserManager.get()?.token}")
                   startActivity(intent)
               }
           }

           tvForumManagement.onClick {
               activity?.apply {
                   startActivity(Intent(this, ForumManagementActivity::class.java))
               }
           }

           llAd.onClick {
               activity?.apply {
                   startActivity(Intent(this, AdLaunchRecordActivity::class.java))
               }
           }

           tvStudent.onClick {
               activity?.apply {
                   startActivity(Intent(this, MyClassmateRecordActivity::class.java))
               }
           }

           ivScan.onClick {
               activity?.apply {
                   getCamera(OpenScanAction(this@MineFragment))
               }
           }

           ivQrcode.onClick {
               activity?.apply {
                   startActivity(Intent(this, MineQrcodeActivity::class.java))
               }
           }

           ivAvatar.onClick {
               // This uses the same gate as rlLevel in onResume: only a 200 authentication
               // response that carries data lets the avatar open profile editing.
               if (userAuthInfo?.code == 200 && userAuthInfo?.data != null)
               activity?.apply {
                   //编辑资料
                   startActivity(Intent(this, EditInfoActivity::class.java))
               }
           }

           tvLevel.onClick {
               activity?.apply {
                   startActivity(Intent(this, UserLevelActivity::class.java))
               }
           }

           // The level image and the level text both open UserLevelActivity.
           tvLevelImg.onClick {
               activity?.apply {
                   startActivity(Intent(this, UserLevelActivity::class.java))
               }
           }
           llFriend.onClick {
               activity?.apply {
                   startActivity(Intent(this, MyFriendActivity::class.java))
               }
           }
           llFollow.onClick {
               activity?.apply {
                   startActivity(Intent(this, MyFollowActivity::class.java))
               }
           }
           llFollowed.onClick {
               activity?.apply {
                   startActivity(Intent(this, MineFollowedListActivity::class.java))
               }
           }
           layerLook.onClick {
               activity?.apply {
                   startActivity(Intent(this, LookedMeActivity::class.java))
               }
           }
           ivWallet.onClick {
               activity?.apply {
                   startActivity(Intent(this, WalletActivity::class.java))
               }
           }
           ivRecharge.onClick {
               activity?.apply {
                   startActivity(Intent(this, WalletRechargeActivity::class.java))
               }
           }
           ivUpdate.onClick {
               activity?.apply {
                   val intent = Intent(this, MineUpdatesActivity::class.java)
                   // Passes the same id extra as llDynamics below, so both entries open
                   // MineUpdatesActivity for the current user.
                   intent.putExtra("photoUid" , UserManager.get()?.userId.toString())
                   startActivity(intent)

               }
           }
           llDynamics.onClick {
               activity?.apply {
                   startActivity(Intent(this, MineUpdatesActivity::class.java).apply {
                       // A null user id becomes the text "null" rather than a null extra.
                       putExtra("photoUid" , (UserManager.get()?.userId.toString()))
                   })
               }
           }
           ivCar.onClick {
               activity?.apply {
                   startActivity(Intent(this, MineCarListActivity::class.java))
               }
           }
           tvGift.onClick {
               activity?.apply {
                   startActivity(Intent(this, GiftRecordActivity::class.java))
               }
           }
           tvShop.onClick {
               activity?.apply {
                   startActivity(Intent(this, CarShopActivity::class.java))
               }
           }
           tvAddFriend.onClick {
               scopeNetLife {
                   showInviteDialog(this@MineFragment)
               }
           }
           tvAuth.onClick {
               scopeNetLife {
                   checkAuthentication(this@MineFragment)
               }
           }
           tvProblem.onClick {
               activity?.apply {
                   startActivity(Intent(this, ProblemActivity::class.java))
               }
           }
           tvHelp.onClick {
               activity?.apply {
                   startActivity(Intent(this, HelpActivity::class.java))
               }
           }
           tvSafe.onClick {
               activity?.apply {
                   startActivity(Intent(this, SafeCenterActivity::class.java))
               }
           }
           tvSet.onClick {
               activity?.apply {
                   startActivity(Intent(this, SetActivity::class.java))
               }
           }



       }
    }

    /**
     * Replaces the calendar cells only on a 200 response. Any other code keeps the items that are
     * already shown. onResume calls this on every resume.
     */
    fun getSignCalendarDataRefresh() {
        scopeNetLife {
            var it =  getSignCalendarData()
            if (it?.code == 200) {
                signInAdapter!!.setItems( it.data?.dateList)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The calendar refresh runs in its own scope, alongside the sequential chain below.
        getSignCalendarDataRefresh()
        scopeNetLife {
            // The authentication, profile and level requests run one after another in this one
            // coroutine, so each waits for the one before it.
            userAuthInfo = getUserAuthInfo()
            // A non-200 authentication response leaves rlLevel in whatever state it already had.
            if (userAuthInfo?.code == 200 ) {
                if (userAuthInfo?.data == null){
                    binding.rlLevel.gone()
                }else{
                    binding.rlLevel.visible()
                }
            }
            userInfo = getUserInfo()
            binding.apply {
                // Only a 200 response is saved to UserManager, but the fields below are displayed
                // whatever the code, reading data through safe calls.
                if (userInfo!!.code == 200) {
                    UserManager.save(userInfo!!.data!!)
                }
                tvName1.text = userInfo!!.data?.nickName
                tvName.text = userInfo!!.data?.nickName
                // User id 187 is displayed as ID：1 with tvName1 hidden. Every other id is
                // displayed as it is, with tvName hidden.
                if (userInfo!!.data?.userId == 187) {
                    tvId.text = "ID：1"
                    tvName1.gone()
                } else {
                    tvId.text = "ID：${userInfo!!.data?.userId}"
                    tvName.gone()
                }

                ivAvatar.loadNo( userInfo!!.data?.avatar)

                // If data is null, each counter shows the text null, because toString on a null
                // receiver returns that string.
                tvFriendNumber.text = userInfo!!.data?.friendCount.toString()
                tvFollowNumber.text = userInfo!!.data?.attentionCount.toString()
                tvFollowedNumber.text = userInfo!!.data?.focusedCount.toString()
                tvLookedNumber.text = userInfo!!.data?.browsesCount.toString()
                tvDynamicsNumber.text = userInfo!!.data?.photoCount.toString()
                tvLevelImg.load(userInfo!!.data?.levelImg)

                // The labelled receiver makes the call on the scopeNetLife coroutine, because
                // inside binding.apply a bare this is the binding.
                var bean = this@scopeNetLife.getUserGrdesInfo()

                if (bean.code == 200) {

                    // For example, a levelNum of 3 is shown as LV.3.
                    tvLevel.text = "LV.${bean.data?.userGrades?.levelNum}"
                    // Max is set before progress because ProgressBar clamps progress to the
                    // current max. The bar fills with experience already earned, as on the level
                    // screen: downLevel 500 and sumNum 120 (still needed) fill 76% of the bar.
                    progressLevel.max = bean.data?.userGrades?.downLevel!!
                    progressLevel.progress = bean.data?.userGrades?.downLevel!! - bean.data?.userGrades?.sumNum!!
                }
            }

        }
    }


}
