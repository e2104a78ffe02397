/*
 * Loads a yearbook list from the server inside a dialog-showing scope and shows one entry at a
 * time, choosing a boy or a girl panel by the entry's sex field. The shared index picks the shown
 * entry. The previous and next buttons move it by one, and an event-bus subscriber sets it
 * directly from the student-picking screen that the right icon opens. Each change to index is
 * followed by upUI, which redraws the whole chosen panel from the list.
 */
package xyl.yoa.app.ui.activity.mine

import android.content.Intent
import com.drake.net.utils.scopeDialog
import com.lalifa.base.BaseActivity
import com.lalifa.extension.gone
import com.lalifa.extension.loadNo
import com.lalifa.extension.onClick
import com.lalifa.extension.toast
import com.lalifa.extension.visible
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode
import xyl.yoa.app.api.YearbookListBean
import xyl.yoa.app.api.yearbookList
import xyl.yoa.app.databinding.ActivityMyClassmateRecordBinding

/*
 * 功能：同学录 列表
 */
class MyClassmateRecordActivity : BaseActivity<ActivityMyClassmateRecordBinding>() {
    /**
     * Zero-based position in dataYearbookListBean of the entry on screen; the page buttons keep it
     * between 0 and size - 1.
     */
    var index: Int = 0
    /**
     * Starts empty and is replaced by the server list when a code-200 response with a non-empty
     * list arrives; upUI reads it by index.
     */
    var dataYearbookListBean: ArrayList<YearbookListBean> = arrayListOf()
    override fun getViewBinding(): ActivityMyClassmateRecordBinding =
        ActivityMyClassmateRecordBinding.inflate(layoutInflater)

    override fun initView() {
        // Registering here lets selectStudent receive index events posted while this screen
        // exists.
        EventBus.getDefault().register(this)
        binding.apply {
            scopeDialog {
                val body = yearbookList()
                if (body.code == 200) {
                    // An empty list shows the empty-state text and hides both panels, so upUI is
                    // not called with nothing to index.
                    if (body.data?.size == 0) {
                        tvEmpty.visible()
                        nsGirl.gone()
                        nsBoy.gone()
                    } else {
                        tvEmpty.gone()
                        dataYearbookListBean = body.data as ArrayList<YearbookListBean>
                        upUI()
                    }
                }
            }
        }
    }

    /**
     * Receives an Int posted with the tag "MyClassmateStudentActivity" on the main thread, jumps
     * straight to that position, then redraws.
     */
    @Subscriber(tag = "MyClassmateStudentActivity", mode = ThreadMode.MAIN)
    fun selectStudent(index: Int) {
        this.index = index
        upUI()
    }

    fun upUI() {
        binding.apply {
            // Only "0" selects the boy panel; any other value, null included, falls to the girl
            // panel, and the other panel is hidden either way.
            if (dataYearbookListBean[index].sex == "0") {
                nsBoy.visible()
                nsGirl.gone()
                // Shows a one-based page counter, so index 2 of 5 entries gives "3/5".
                tvPageNumBoy.text=(index+1).toString()+"/"+dataYearbookListBean.size
                ivAvatarBoy.loadNo(dataYearbookListBean[index].avatar)
                tvUserNikeBoy.text = dataYearbookListBean[index].userName
                tvXingzuoBoy.text = dataYearbookListBean[index].zodiac
                tvBirthdayBoy.text = dataYearbookListBean[index].birthday
                etUserTelBoy.text = dataYearbookListBean[index].phone
                et2Boy.text = dataYearbookListBean[index].favoriteSong
                et3Boy.text = dataYearbookListBean[index].favoriteStar
                et4Boy.text = dataYearbookListBean[index].biggestDream
                et5Boy.text = dataYearbookListBean[index].favoriteSport
                et6Boy.text = dataYearbookListBean[index].favoriteColor
                et7Boy.text = dataYearbookListBean[index].favoriteAnimal
                et8Boy.text = dataYearbookListBean[index].favoriteFood
                tvContentBoy.text = dataYearbookListBean[index].message
            } else {
                nsBoy.gone()
                nsGirl.visible()
                tvPageNum.text=(index+1).toString()+"/"+dataYearbookListBean.size
                ivAvatar.loadNo(dataYearbookListBean[index].avatar)
                tvUserNike.text = dataYearbookListBean[index].userName
                tvXingzuo.text = dataYearbookListBean[index].zodiac
                tvBirthday.text = dataYearbookListBean[index].birthday
                etUserTel.text = dataYearbookListBean[index].phone
                et2.text = dataYearbookListBean[index].favoriteSong
                et3.text = dataYearbookListBean[index].favoriteStar
                et4.text = dataYearbookListBean[index].biggestDream
                et5.text = dataYearbookListBean[index].favoriteSport
                et6.text = dataYearbookListBean[index].favoriteColor
                et7.text = dataYearbookListBean[index].favoriteAnimal
                et8.text = dataYearbookListBean[index].favoriteFood
                tvContent.text = dataYearbookListBean[index].message
            }
        }
    }

    override fun onClick() {
        binding.apply {
            ivRight.onClick {
                startActivity(Intent(this@MyClassmateRecordActivity, MyClassmateStudentActivity::class.java))
            }
            tvTopPage.onClick {
                // At index 0 the toast says this is already the first page, and nothing moves.
                if (index == 0) {
                    toast("已经是第一页了")
                } else {
                    index--
                    upUI()
                }

            }
            tvNextPage.onClick {
                // With 5 entries the last index is 4, so at 4 the toast reports the last page
                // instead of stepping past the list.
                if (index >= dataYearbookListBean!!.size - 1) {
                    toast("已经是最后一页了")
                } else {
                    index++
                    upUI()
                }
            }
        }
    }

}
