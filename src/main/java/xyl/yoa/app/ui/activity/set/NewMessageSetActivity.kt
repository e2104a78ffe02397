/*
 * This screen manages two groups of switches: three local ones, saved in shared preferences, and
 * five server-side notice types, mirrored in noticeList. initView first restores the local
 * switches and attaches every listener, then fetches the server setting with getPushPower. If that
 * setting is empty, it enables all five codes; otherwise it sets each slot and switch from the
 * codes found in the text. Every change to a notice switch updates its slot and calls setNot,
 * which sends the comma-joined slots through setPushPower. The slots must be filled before any
 * switch is changed from code, because each change that fires a listener sends the whole list.
 */
package xyl.yoa.app.ui.activity.set

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import android.util.Log
import com.drake.net.utils.scopeNetLife
import com.lalifa.base.BaseActivity
import xyl.yoa.app.api.getPushPower
import xyl.yoa.app.api.setPushPower
import xyl.yoa.app.databinding.ActivityNewMessageSetBinding

class NewMessageSetActivity : BaseActivity<ActivityNewMessageSetBinding>() {
    /**
     * Slot i holds the code for switch i+1, or an empty string when that switch is off. Slots
     * start as null, and StringBuilder.append writes an unset slot as the text "null".
     */
    var noticeList: Array<String?> = arrayOfNulls(5)
    override fun getViewBinding(): ActivityNewMessageSetBinding {
        return ActivityNewMessageSetBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // Each stored flag means "turned off", so the default false shows the switch as on, and
        // each switch displays the inverse of its flag.
        val shares: SharedPreferences = getSharedPreferences("SP_GUID", Context.MODE_PRIVATE)
        val noNotice = shares.getBoolean("SONG_NOTICE", false)
        val noVoice = shares.getBoolean("SONG_MESG", false)
        val noInter = shares.getBoolean("SONG_HU_DONG", false)
        binding.apply {
            swVoice.isChecked = !noVoice
            swInteractive.isChecked = !noInter
            swNotice.isChecked = !noNotice
            // The listener saves the negation, which keeps the same inverted convention used when
            // reading at start-up.
            swVoice.setOnCheckedChangeListener { buttonView, isChecked ->
                shares.edit().putBoolean("SONG_MESG", !isChecked).commit()
            }
            swNotice.setOnCheckedChangeListener { buttonView, isChecked ->
                shares.edit().putBoolean("SONG_NOTICE", !isChecked).commit()
            }
            swInteractive.setOnCheckedChangeListener { buttonView, isChecked ->
                shares.edit().putBoolean("SONG_HU_DONG", !isChecked).commit()
            }
            // Example: with switches 1 and 3 on, the slots are ["01","","03","",""], and the value
            // sent is "01,,03,,".
            swNotice1.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    noticeList[0] = "01"
                } else {
                    noticeList[0] = ""
                }
                setNot()
            }
            swNotice2.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    noticeList[1] = "02"
                } else {
                    noticeList[1] = ""
                }
                setNot()
            }
            swNotice3.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    noticeList[2] = "03"
                } else {
                    noticeList[2] = ""
                }
                setNot()
            }
            swNotice4.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    noticeList[3] = "04"
                } else {
                    noticeList[3] = ""
                }
                setNot()
            }
            swNotice5.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    noticeList[4] = "05"
                } else {
                    noticeList[4] = ""
                }
                setNot()
            }
            scopeNetLife {
                val powerList = getPushPower()
                if (powerList.code == 200) {
                    // A null or empty value counts as having no stored setting yet.
                    if (TextUtils.isEmpty(powerList.data)) {
                        // No stored setting yet: enable every notice type
                        val message = "01,02,03,04,05"
                        val setPowerBean = setPushPower(message)
                        Log.e("OKPRFL_", "打开信息提醒")
                        if (setPowerBean.code == 200) {
                            // Filled before the switches change, so each listener they fire sends
                            // the whole list, not a part of it.
                            noticeList = message.split(",".toRegex()).dropLastWhile { it.isEmpty() }
                                .toTypedArray<String?>()
                            swNotice1.isChecked = true
                            swNotice2.isChecked = true
                            swNotice3.isChecked = true
                            swNotice4.isChecked = true
                            swNotice5.isChecked = true
                        }
                    } else {
                        Log.e("OKPRFL_", "-----" + noticeList.size)
                        // contains is a plain substring match on the raw text, so "01,03" fills
                        // slots 0 and 2 and clears the other three.
                        if (powerList.data!!.contains("01")) {
                            noticeList[0] = "01"
                        } else {
                            noticeList[0] = ""
                        }
                        if (powerList.data!!.contains("02")) {
                            noticeList[1] = "02"
                        } else {
                            noticeList[1] = ""
                        }

                        if (powerList.data!!.contains("03")) {
                            noticeList[2] = "03"
                        } else {
                            noticeList[2] = ""
                        }

                        if (powerList.data!!.contains("04")) {
                            noticeList[3] = "04"
                        } else {
                            noticeList[3] = ""
                        }

                        if (powerList.data!!.contains("05")) {
                            noticeList[4] = "05"
                        } else {
                            noticeList[4] = ""
                        }
                        Log.e("OKPRFL_", "-----" + powerToString())
                        Log.e("OKPRFL_", "-----" + noticeList.size)
                        // The slots are already correct at this point. Any switch whose state
                        // changes here fires its listener, which resends the same full list. A
                        // switch that keeps its state fires nothing.
                        if (powerList.data!!.contains("01")) {
                            swNotice1.isChecked = true
                        } else {
                            swNotice1.isChecked = false
                        }
                        if (powerList.data!!.contains("02")) {
                            swNotice2.isChecked = true
                        } else {
                            swNotice2.isChecked = false
                        }

                        if (powerList.data!!.contains("03")) {
                            swNotice3.isChecked = true
                        } else {
                            swNotice3.isChecked = false
                        }

                        if (powerList.data!!.contains("04")) {
                            swNotice4.isChecked = true
                        } else {
                            swNotice4.isChecked = false
                        }

                        if (powerList.data!!.contains("05")) {
                            swNotice5.isChecked = true
                        } else {
                            swNotice5.isChecked = false
                        }
                    }
                }
            }
        }
    }

    /**
     * Joins every slot in order, including empty ones, and always puts size - 1 commas between
     * them. This way each code keeps its position, e.g. ["","02","","",""] becomes ",02,,,".
     */
    fun powerToString(): String {
        val sb = StringBuilder()
        for (i in 0 until noticeList.size) {
            sb.append(noticeList[i])
            if (i != noticeList.size - 1)
                sb.append(",")
        }
        return sb.toString()
    }

    /**
     * Sends the current state of all five slots as one request; it is called from each notice
     * switch listener.
     */
    fun setNot() {
        scopeNetLife {
            var linkTxt = powerToString()
            Log.e("OKPRFL_", "--" + linkTxt)
            setPushPower(powerToString()).code
        }
    }
}
