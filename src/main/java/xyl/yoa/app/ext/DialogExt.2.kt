/*
 * Extension functions on Activity open bottom picker dialogs from the pickerview library and a
 * centered one-button dialog from the layer library, and report the user's choice through a
 * callback. Each picker is built with OptionsPickerBuilder or TimePickerBuilder on a custom
 * layout, stored in a top-level variable, then shown. The layout's confirm button reads that same
 * variable, calls returnData to fire the select listener with the current wheel positions, and
 * then dismisses. Because several functions share optionView, the confirm handler acts on
 * whichever picker was assigned last. The province, city and district tables are loaded from an
 * asset on first use and kept for later calls.
 */
package xyl.yoa.app.ext

import android.app.Activity
import android.graphics.Color
import android.view.Gravity
import android.widget.TextView
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.BasePickerView
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bigkoo.pickerview.view.TimePickerView
import com.lalifa.extension.onClick
import per.goweii.layer.core.ktx.onInitialize
import per.goweii.layer.dialog.DialogLayer
import per.goweii.layer.dialog.ktx.backgroundDimDefault
import per.goweii.layer.dialog.ktx.cancelableOnTouchOutside
import per.goweii.layer.dialog.ktx.contentView
import per.goweii.layer.dialog.ktx.gravity
import xyl.yoa.app.R
import xyl.yoa.app.api.SchoolLocationData
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

/**
 * Holds the most recent single-column, bank or city picker. The confirm buttons look it up only
 * when clicked, so it must be assigned before show() runs.
 */
var optionView: BasePickerView? = null
/**
 * 时间选择器
 */
var timePickerView: TimePickerView? = null

private val options2Items = arrayListOf<ArrayList<SchoolLocationData>>()
/**
 * Parallel tables filled by initJsonStringData hold the province names, then the city names for
 * each province, then the district names for each province and city. All three are indexed by the
 * same wheel positions.
 */
private var options1StringItems = arrayListOf<String>()
private val options2StringItems = arrayListOf<ArrayList<String>>()
private val options3StringItems = arrayListOf<ArrayList<ArrayList<String>>>()

/**
 * 单选器
 */
fun Activity.showOnePickDialog(
    title: String,
    rightTitle: String = "保存",
    list: ArrayList<String>,
    callback: (Int?) -> Unit
) {
    // The listener gets the zero-based position of the first wheel, and the other two positions
    // are ignored for a single list. For list [a, b, c] with the wheel on b, callback receives 1.
    optionView = OptionsPickerBuilder(this, OnOptionsSelectListener { options1, option2, options3, v ->
        callback(options1)
    }).setLineSpacingMultiplier(2f)
        .setContentTextSize(17)
        .setBgColor(Color.parseColor("#ffffff"))
        .setLayoutRes(R.layout.pickerview_custom_options) {
            val tvSure = it.findViewById<TextView>(R.id.tv_sure)
            val tvTitle = it.findViewById<TextView>(R.id.tv_title)
            tvSure.text = rightTitle
            tvTitle.text = title
            // The custom layout replaces the library's own buttons, so this handler is what makes
            // the choice take effect. returnData triggers the listener above, and then the dialog
            // closes.
            tvSure.onClick {
                (optionView as? OptionsPickerView<*>)?.returnData()
                optionView?.dismiss()
            }
        }
        .build<Any>().apply {
            // A read-only copy of the strings becomes the only wheel.
            setPicker(list.toList())
        }
    optionView?.show()
}

/**
 * 选择学籍
 */
fun Activity.showOnePickDialogXueJi(
    title: String,
    rightTitle: String = "保存",
    list: ArrayList<String>,
    index: Int,
    callback: (Int?) -> Unit
) {
    // Works like showOnePickDialog, except the wheel opens on position index. For example, index 2
    // starts on the third entry.
    optionView = OptionsPickerBuilder(this, OnOptionsSelectListener { options1, options2, options3, v ->
        callback(options1)
    }).setLineSpacingMultiplier(2f)
        .setContentTextSize(17)
        .setSelectOptions(index)
        .setBgColor(Color.parseColor("#ffffff"))
        .setLayoutRes(R.layout.pickerview_custom_options) {
            val tvSure = it.findViewById<TextView>(R.id.tv_sure)
            val tvTitle = it.findViewById<TextView>(R.id.tv_title)
            tvSure.text = rightTitle
            tvTitle.text = title
            tvSure.onClick {
                (optionView as? OptionsPickerView<*>)?.returnData()
                optionView?.dismiss()
            }
        }
        .build<Any>().apply {
            setPicker(list.toList())
        }
    optionView?.show()
}

/**
 * 选择班级
 */
fun Activity.showOnePickDialogClass(
    title: String,
    rightTitle: String = "保存",
    list: ArrayList<String>,
    callback: (Int?) -> Unit
) {
    // Works like showOnePickDialog, except the wheel opens on position 20.
    optionView = OptionsPickerBuilder(this, OnOptionsSelectListener { options1, options2, options3, v ->
        callback(options1)
    }).setLineSpacingMultiplier(2f)
        .setContentTextSize(17)
        .setSelectOptions(20)
        .setBgColor(Color.parseColor("#ffffff"))
        .setLayoutRes(R.layout.pickerview_custom_options) {
            val tvSure = it.findViewById<TextView>(R.id.tv_sure)
            val tvTitle = it.findViewById<TextView>(R.id.tv_title)
            tvSure.text = rightTitle
            tvTitle.text = title
            tvSure.onClick {
                (optionView as? OptionsPickerView<*>)?.returnData()
                optionView?.dismiss()
            }
        }
        .build<Any>().apply {
            setPicker(list.toList())
        }
    optionView?.show()
}

/**
 * 单选器(默认选中第二项)
 */
fun Activity.showOnePickDialog1(
    title: String,
    rightTitle: String = "保存",
    list: ArrayList<String>,
    callback: (Int?) -> Unit
) {
    // Works like showOnePickDialog, except the wheel opens on position 1, the second entry.
    optionView = OptionsPickerBuilder(this, OnOptionsSelectListener { options1, options2, options3, v ->
        callback(options1)
    }).setLineSpacingMultiplier(2f)
        .setContentTextSize(17)
        .setSelectOptions(1)
        .setBgColor(Color.parseColor("#ffffff"))
        .setLayoutRes(R.layout.pickerview_custom_options) {
            val tvSure = it.findViewById<TextView>(R.id.tv_sure)
            val tvTitle = it.findViewById<TextView>(R.id.tv_title)
            tvSure.text = rightTitle
            tvTitle.text = title
            tvSure.onClick {
                (optionView as? OptionsPickerView<*>)?.returnData()
                optionView?.dismiss()
            }
        }
        .build<Any>().apply {
            setPicker(list.toList())
        }
    optionView?.show()
}

/**
 * 两级联动
 */
internal var optionTwoView: OptionsPickerView<Any>? = null

fun Activity.showTwoPickDialog(
    title: String,
    rightTitle: String = "保存",
    list: ArrayList<String>,
    options2Items: ArrayList<ArrayList<String>>,
    callback: (String?) -> Unit
) {
    // The listener maps both positions back to text. With list [A, B] and options2Items [[x, y],
    // [z]], choosing B then z calls back with "B z " including the trailing space. options2Items
    // here is the parameter, not the file-level list of the same name.
    optionTwoView = OptionsPickerBuilder(this, OnOptionsSelectListener { options1, option2, options3, v ->
        val school = list[options1]
        val clazz = options2Items[options1][option2]
        callback("${school} $clazz ")
    }).setLineSpacingMultiplier(2f)
        .setContentTextSize(17)
        .setBgColor(Color.parseColor("#ffffff"))
        .setLayoutRes(R.layout.pickerview_custom_options) {
            val tvSure = it.findViewById<TextView>(R.id.tv_sure)
            val tvTitle = it.findViewById<TextView>(R.id.tv_title)
            tvSure.text = rightTitle
            tvTitle.text = title
            tvSure.onClick {
                // optionTwoView already has the picker type, so returnData is called without the
                // cast used for optionView.
                optionTwoView?.returnData()
                optionTwoView?.dismiss()
            }
        }
        .build<Any>().apply {
            // options2Items needs one inner list per entry of list, in the same order, so the
            // indexes in the listener line up.
            setPicker(list, options2Items)
        }
    optionTwoView?.show()
}

/**
 * 选择银行
 */
fun Activity.showBankPickDialog(
    rightTitle: String = "保存",
    list: ArrayList<String>,
    callback: (Int?) -> Unit
) {
    optionView = OptionsPickerBuilder(this, OnOptionsSelectListener { options1, options2, options3, v ->
        callback(options1)
    }).setLineSpacingMultiplier(2f)
        .setContentTextSize(17)
        .setBgColor(Color.parseColor("#ffffff"))
        .setLayoutRes(R.layout.pickerview_bank_list) {
            val tvSure = it.findViewById<TextView>(R.id.tv_sure)
            tvSure.text = rightTitle
            tvSure.onClick {
                (optionView as? OptionsPickerView<*>)?.returnData();
                optionView?.dismiss()
            }
        }
        .build<Any>().apply {
            setPicker(list.toList())
        }
    optionView?.show()
}

/**
 * 时间选择器
 */
fun Activity.showTimePickDialog(
    title: String = "出生日期",
    rightTitle: String = "保存",
    callback: (Date) -> Unit
) {
    val now = Calendar.getInstance()
    val startDate = Calendar.getInstance()
    val endDate = Calendar.getInstance()
    startDate.set(1922, 1, 1)
    // The selectable range ends on 31 December of the current year. setDate below opens the wheels
    // on the present moment.
    endDate.set(Calendar.getInstance().get(Calendar.YEAR), Calendar.DECEMBER, 31)
    // The listener passes the picked Date straight to callback.
    timePickerView = TimePickerBuilder(this, OnTimeSelectListener { date, v ->
        callback(date!!)
    }).setLineSpacingMultiplier(2f)
        .setContentTextSize(17)
        .setBgColor(Color.parseColor("#ffffff"))
        .setLayoutRes(R.layout.pickerview_custom_time_options) {
            val tvSure = it.findViewById<TextView>(R.id.tv_sure)
            val tvTitle = it.findViewById<TextView>(R.id.tv_title)
            val tvCancel = it.findViewById<TextView>(R.id.tv_cancel)
            tvSure.text = rightTitle
            tvTitle.text = title
            tvSure.onClick {
                timePickerView?.returnData()
                timePickerView?.dismiss()
            }
            // Cancel only dismisses the dialog. returnData is not called, so callback never fires.
            tvCancel.onClick {
                timePickerView?.dismiss()
            }
        }
        .setDate(now)
        .setRangDate(startDate, endDate)
        .build()
    timePickerView?.show()
}

//load省市区数据
private fun Activity.initJsonStringData() {
    // Parses the area.json asset into nested SchoolLocationData items: provinces, each with child
    // cities, each with child districts.
    val provinceBean = "area.json".getAssetsJsonArray(SchoolLocationData::class.java)
    options1StringItems = provinceBean.mapTo(ArrayList()) { it.name }
    provinceBean.forEachIndexed { i, item ->
        val cityList = ArrayList<String>()
        val provinceAreaList = ArrayList<ArrayList<String>>()
        // For each city, its name goes into cityList and its district names into provinceAreaList
        // at the same position. This keeps options3StringItems[p][c] aligned with
        // options2StringItems[p][c].
        item.child.forEachIndexed { index, child ->
            cityList.add(child.name)
            provinceAreaList.add(child.child.mapTo(ArrayList()) { it.name })
        }
        options2StringItems.add(cityList)
        options3StringItems.add(provinceAreaList)
    }
}


fun Activity.cityPickView(callback: (String?) -> Unit) {
    // Tables are loaded only while the province list is empty, so the asset is read on the first
    // call and reused afterward.
    if(options1StringItems.isEmpty()){
        initJsonStringData()
    }
    optionView = OptionsPickerBuilder(this, OnOptionsSelectListener { options1, options2, options3, v ->
        //返回的分别是三个级别的选中位置
        val opt1tx = options1StringItems[options1]
        val opt2tx = options2StringItems[options1][options2]
        val opt3tx = options3StringItems[options1][options2][options3]
        callback("${opt1tx}-${opt2tx}-${opt3tx}")
    }).setLayoutRes(R.layout.pickerview_custom_options) {
        // Only the confirm button is wired here, and the title keeps whatever text the layout
        // defines.
        val tvSure = it.findViewById<TextView>(R.id.tv_sure)
        tvSure.onClick {
            (optionView as? OptionsPickerView<*>)?.returnData()
            optionView?.dismiss()
        }
    }
        .setLineSpacingMultiplier(2f)
        .setContentTextSize(17)
        .setBgColor(Color.parseColor("#ffffff"))
        .build<Any>().apply { setPicker(options1StringItems, options2StringItems, options3StringItems) }
    optionView?.show()
}

/**
 * 提示知道的dialog
 */

fun Activity.showOneBtnDialog(content: String, btnText: String, callback: () -> Unit) {
    // Shows the pop_school_exit layout centered over a dimmed background. Tapping outside closes
    // it without calling callback.
    DialogLayer(this).contentView(R.layout.pop_school_exit)
        .cancelableOnTouchOutside(true).gravity(Gravity.CENTER)
        .backgroundDimDefault()
        .addInputMethodCompat(true)
        .onInitialize {
            val tvContent = requireViewById<TextView>(R.id.tv_content)
            val tvSure = requireViewById<TextView>(R.id.tv_sure)
            tvContent.text = content
            tvSure.text = btnText
            // callback runs first, and then the layer dismisses itself through the onInitialize
            // receiver.
            tvSure.onClick {
                callback()
                this@onInitialize.dismiss()
            }
        }.show()
}
