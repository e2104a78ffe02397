/*
 * Shows two SchoolSearchFragment pages, school search at index 0 and class search at index 1, both
 * seeded with the "key" intent string, and hides the add button when the second page is selected.
 * Tapping add fetches the user's authentication record in a lifecycle-bound network scope.
 * Depending on that record, it opens SchoolCreateActivity, shows a toast, or offers a dialog
 * leading to AuthenticationActivity. Receiving a "toCreatShool" event with value 0 also opens
 * SchoolCreateActivity directly.
 */
package xyl.yoa.app.ui.activity.school

import android.content.Intent
import android.util.Log
import com.drake.channel.receiveEvent
import com.drake.net.utils.scopeNetLife
import com.lalifa.base.BaseActivity
import com.lalifa.extension.fragmentAdapter
import com.lalifa.extension.getIntentString
import com.lalifa.extension.gone
import com.lalifa.extension.onClick
import com.lalifa.extension.pageChangedListener
import com.lalifa.extension.toast
import com.lalifa.extension.visible
import xyl.yoa.app.api.getUserAuthInfo
import xyl.yoa.app.databinding.ActivitySchoolSearchBinding
import xyl.yoa.app.ext.showConfirmDialog
import xyl.yoa.app.ui.fragment.SchoolSearchFragment

/**
 * 搜学校/搜班级
 *
 */
class SchoolSearchActivity : BaseActivity<ActivitySchoolSearchBinding>() {
    /**
     * Index of the selected page; it is written only by the page-change listener below.
     */
    private var currentPage = 0
    override fun getViewBinding(): ActivitySchoolSearchBinding {
        return ActivitySchoolSearchBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // The same text reaches both fragments; only the first argument (0 or 1) tells them apart.
        val inputText = getIntentString("key")
        binding.apply {
            viewPager.fragmentAdapter(
                supportFragmentManager,
                arrayListOf("搜学校", "搜班级")
            ) {
                add(
                    SchoolSearchFragment.newInstance(
                        0,
                        inputText
                    )
                )
                add(
                    SchoolSearchFragment.newInstance(
                        1,
                        inputText
                    )
                )
            }.pageChangedListener {
                currentPage = it
                // For example, swiping to page 1 hides ivAdd, and swiping back to page 0 shows it
                // again.
                if (currentPage==0){
                    binding.ivAdd.visible()
                }else{
                    binding.ivAdd.gone()
                }
            }
            tabLayout.setViewPager(binding.viewPager)
        }

        // 实名认证完成后的通知，0 表示直接进入创建学校
        receiveEvent<Int>("toCreatShool"){
            Log.e("OKPRFL_", "it---$it-----SchoolSearchActivity-----实名认证后直接进入创建学校----1")
            // Any other event value is only logged and opens nothing.
            if(it == 0){
                startActivity(Intent(this@SchoolSearchActivity,SchoolCreateActivity::class.java))
            }
        }

    }
    override fun onClick() {
        binding.apply {
            ivBack.onClick { finish() }
            ivAdd.onClick {
                // The request runs in a coroutine scope bound to this activity's lifecycle, so its
                // callbacks do not run after the activity is destroyed.
                scopeNetLife {

                    // 先判断是否申请认证
                    val result = getUserAuthInfo()

                    // A null result or any code other than 200 ends silently, with no toast or
                    // dialog.
                    if (result != null) {
                        if(result?.code == 200){

                            // When data is null the dialog appears, and the when below receives
                            // null and matches no branch, so the dialog is the only outcome.
                            if (result?.data == null) {
                                showConfirmDialog(
                                    "取消",
                                    "去认证",
                                    "您还未进行实名认证，暂时无法创建学校\n请先去进行实名认证"
                                ) {
                                    //申请认证
                                    val intent = Intent(
                                        this@SchoolSearchActivity,
                                        AuthenticationActivity::class.java
                                    )
                                    // Both dialogs send the same formType value to
                                    // AuthenticationActivity.
                                    intent.putExtra("formType", 0)
                                    startActivity(intent)

                                }
                            }

                            // 按实名认证状态处理：1 审核中，2 可创建学校，3 未通过
                            when(result?.data?.authStatus?.toInt()){
                                // authStatus is converted with toInt; a status outside 1 to 3,
                                // such as 0, leaves the tap with no visible effect.
                                1 -> toast("实名信息审核中，请稍后")
                                2 -> startActivity(Intent(this@SchoolSearchActivity, SchoolCreateActivity::class.java))
                                3 ->{
                                    showConfirmDialog(
                                        "取消",
                                        "去认证",
                                        "实名信息审核未通过，暂时无法创建学校\n请先去进行实名认证"
                                    ) {
                                        //申请认证
                                        val intent = Intent(
                                            this@SchoolSearchActivity,
                                            AuthenticationActivity::class.java
                                        )
                                        intent.putExtra("formType", 0)
                                        startActivity(intent)

                                    }
                                }
                            }

                        }
                    }
                }
            }

        }
    }
}
