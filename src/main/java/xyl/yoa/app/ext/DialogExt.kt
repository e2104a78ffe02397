/*
 * Builds and shows the app's pop-ups on top of an Activity: centered dialogs and bottom sheets
 * built with DialogLayer, PopupWindows placed next to an anchor view, and wheel pickers built with
 * OptionsPickerBuilder and TimePickerBuilder. Most functions bind their buttons so that a tap
 * hands the caller a short string code or the selected model and then dismisses. The picker
 * functions keep the built view in file-level variables, because the custom layout's sure button
 * is bound before build() returns and can only reach the picker through them. Province, city and
 * area data is parsed from a bundled JSON asset into the private lists below, which the school
 * location popup and cityPickView read by index.
 */
package xyl.yoa.app.ext

import android.animation.Animator
import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bigkoo.pickerview.view.TimePickerView
import com.blankj.utilcode.util.KeyboardUtils
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.models
import com.drake.net.Post
import com.drake.net.utils.scopeNet
import com.google.gson.reflect.TypeToken
import com.lalifa.extension.GSON
import com.lalifa.extension.appendSpan
import com.lalifa.extension.getAsset
import com.lalifa.extension.getLastTime
import com.lalifa.extension.gone
import com.lalifa.extension.load
import com.lalifa.extension.onClick
import com.lalifa.extension.pageChangedListener
import com.lalifa.extension.showKeyboard
import com.lalifa.extension.visible
import com.umeng.socialize.ShareAction
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import com.youth.banner.indicator.CircleIndicator
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import kotlin.Unit
import kotlin.jvm.internal.Ref
import org.json.JSONArray
import per.goweii.layer.core.Layer
import per.goweii.layer.core.anim.AnimatorHelper
import per.goweii.layer.core.ktx.cancelableOnClickKeyBack
import per.goweii.layer.core.ktx.onClickToDismiss
import per.goweii.layer.core.ktx.onDismiss
import per.goweii.layer.core.ktx.onInitialize
import per.goweii.layer.dialog.DialogLayer
import per.goweii.layer.dialog.ktx.backgroundDimDefault
import per.goweii.layer.dialog.ktx.cancelableOnTouchOutside
import per.goweii.layer.dialog.ktx.contentAnimator
import per.goweii.layer.dialog.ktx.contentView
import per.goweii.layer.dialog.ktx.gravity
import per.goweii.layer.dialog.ktx.swipeDismiss
import xyl.yoa.app.R
import xyl.yoa.app.api.BoardData
import xyl.yoa.app.api.BuyCarGoldItem
import xyl.yoa.app.api.ColorDTO
import xyl.yoa.app.api.GiftNumberData
import xyl.yoa.app.api.MyCarData
import xyl.yoa.app.api.SchoolLocationData
import xyl.yoa.app.api.SchoolTypeData
import xyl.yoa.app.api.SongTime
import xyl.yoa.app.api.WalletExchangeTime
import xyl.yoa.app.api.api.BaseBean
import xyl.yoa.app.api.api.CityBean
import xyl.yoa.app.api.api.GiftData
import xyl.yoa.app.ui.adapter.buyCarGoldList
import xyl.yoa.app.ui.adapter.classBoardTimeList
import xyl.yoa.app.ui.adapter.classSongTimeList
import xyl.yoa.app.ui.adapter.giftAdapter
import xyl.yoa.app.ui.adapter.giftNumber
import xyl.yoa.app.ui.adapter.myCarTimeList
import xyl.yoa.app.ui.adapter.myCarsList
import xyl.yoa.app.ui.adapter.schoolLocationCityList
import xyl.yoa.app.ui.adapter.schoolLocationProvinceList
import xyl.yoa.app.ui.adapter.schoolTypeList

/**
 * Shared by every single-column picker and by cityPickView. The sure-button handlers read this
 * variable when tapped instead of capturing the view, so it must still point at the picker that is
 * on screen.
 */
var optionView: OptionsPickerView<Any>? = null
/**
 * 时间选择器
 */
var timePickerView: TimePickerView? = null
/**
 * 两级联动
 */
internal var optionTwoView: OptionsPickerView<Any>? = null

// Province / city / area levels of the school location picker
private var options1Items = ArrayList<SchoolLocationData>()
/**
 * Indexed as [province][city], and kept parallel to options1Items by province index.
 */
private val options2Items = ArrayList<ArrayList<SchoolLocationData>>()
/**
 * Indexed as [province][city][area], so options3Items[p][c] holds the areas of city c in province
 * p.
 */
private val options3Items = ArrayList<ArrayList<ArrayList<SchoolLocationData>>>()

// The same three levels as plain strings
private var options1StringItems = ArrayList<String>()
/**
 * String twin of options2Items. It is filled only by initJsonStringData, and cityPickView calls
 * that only while options1StringItems is empty, so the lists are loaded once per process.
 */
private val options2StringItems = ArrayList<ArrayList<String>>()
/**
 * String twin of options3Items, using the same [province][city][area] indexing that cityPickView's
 * select listener relies on.
 */
private val options3StringItems = ArrayList<ArrayList<ArrayList<String>>>()

/**
 * Shows pop_barrage_charges as a dimmed layer that closes on an outside touch or a swipe.
 * gravity(80) and swipeDismiss(8) are passed as raw values, and onInitialize binds nothing, so the
 * layout appears exactly as it is defined.
 */
fun Activity.showBarrageChargesDialog(colorDTO: ColorDTO?, callback: (DialogLayer, View) -> Unit) {
    DialogLayer(this)
        .contentView(R.layout.pop_barrage_charges)
        .cancelableOnTouchOutside(true)
        .gravity(80)
        .backgroundDimDefault()
        .swipeDismiss(8)
        .addInputMethodCompat(true)
        .onInitialize {
        }
        .show()
}

/**
 * Clears the three object lists and re-parses the asset on every call. Each opening of the school
 * location popup therefore gets fresh SchoolLocationData objects, and checked flags set during an
 * earlier opening are not carried over.
 */
private fun Activity.initJsonData() {//解析数据
    //  获取json数据
    options1Items.clear()
    options2Items.clear()
    options3Items.clear()
    // The TypeToken subclass keeps the List<CityBean> element type at runtime so that Gson builds
    // CityBean objects and not generic maps.
    val cityAsset = getAsset("ChinaCitys.json")

    /**
     * 添加省份数据
     */
    val cityReponse = GSON.fromJson<List<CityBean>>(
        cityAsset,
        object : TypeToken<List<CityBean>>() {}.type
    )
    // Provinces are added in a separate pass, in the same order as the nested loop below, so
    // options1Items[i] and options2Items[i] describe the same province.
    for (item in cityReponse) {
        options1Items.add(SchoolLocationData(item.province))
    }
    // Example: a province at index 0 with two cities, where the first city has three areas, gives
    // options2Items[0].size == 2 and options3Items[0][0].size == 3.
    for (index in 0 until cityReponse.size) {//遍历省份
        val cityList: ArrayList<SchoolLocationData> = ArrayList()//该省的城市列表（第二级）
        val province_AreaList = ArrayList<ArrayList<SchoolLocationData>>()//该省的所有地区列表（第三极）
        for (c in 0 until cityReponse[index].citys.size) {//遍历该省份的所有城市
            val cityName = cityReponse[index].citys[c].city
            cityList.add(SchoolLocationData(cityName))//添加城市
            val city_AreaList = ArrayList<SchoolLocationData>()//该城市的所有地区列表

            //该城市对应地区所有数据
            for (cas in 0 until cityReponse[index].citys[c].areas.size) {
                val city_AreaName = cityReponse[index].citys[c].areas[cas].area
                city_AreaList.add(SchoolLocationData(city_AreaName))
            }
            // One list is added per city, even when that city has no areas, so
            // province_AreaList[c] stays aligned with cityList[c].
            province_AreaList.add(city_AreaList)//添加该省所有地区数据
        }

        /**
         * 添加城市数据
         */
        options2Items.add(cityList)

        /**
         * 添加地区数据
         */
        options3Items.add(province_AreaList)

    }

}

/**
 * Builds the same three levels as initJsonData, but as plain strings. It does not clear the lists,
 * so a caller must only run it while they are empty, as cityPickView does.
 */
private fun Activity.initJsonStringData() {//解析数据
    //  获取json数据
    val cityAsset = getAsset("ChinaCitys.json")

    /**
     * 添加省份数据
     */
    val cityReponse = GSON.fromJson<List<CityBean>>(
        cityAsset,
        object : TypeToken<List<CityBean>>() {}.type
    )
    // First pass: province names only, so that options1StringItems[i] names the province whose
    // cities go into options2StringItems[i].
    for (item in cityReponse) {
        options1StringItems.add(item.province)
    }
    // Second pass: for each province, collects its city names and, per city, its area names. Both
    // lists are appended once per province, which keeps all three levels aligned.
    for (index in 0 until cityReponse.size) {//遍历省份
        val cityList: ArrayList<String> = ArrayList()//该省的城市列表（第二级）
        val province_AreaList = ArrayList<ArrayList<String>>()//该省的所有地区列表（第三极）
        for (c in 0 until cityReponse[index].citys.size) {//遍历该省份的所有城市
            val cityName = cityReponse[index].citys[c].city
            cityList.add(cityName)//添加城市
            val city_AreaList = ArrayList<String>()//该城市的所有地区列表

            //该城市对应地区所有数据
            for (cas in cityReponse[index].citys[c].areas) {
                val city_AreaName = cas.area
                city_AreaList.add(city_AreaName)
            }
            // Appended once per city, even when the area list is empty, so cityPickView's
            // [options1][options2] lookup always finds a list.
            province_AreaList.add(city_AreaList)//添加该省所有地区数据
        }

        /**
         * 添加城市数据
         */
        options2StringItems.add(cityList)

        /**
         * 添加地区数据
         */
        options3StringItems.add(province_AreaList)

    }
}

    /**
     * Opens a full-width list popup below the anchor. A tap on a row checks it. The onChecked
     * handler copies the state onto the model, redraws the row, passes the model to callBack and
     * closes the popup. The dismiss lambda receives an empty string on any close, whether by
     * selection, outside touch or back key.
     */
    fun Activity.showSchoolTypeDialog(view: View, schooleType: List<SchoolTypeData>,callBack:(SchoolTypeData)->Unit,dismiss:(String)->Unit){
        val contentView: View = layoutInflater.inflate(R.layout.pop_school_type, null)
        val popupWindow = PopupWindow(contentView,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT, true)
        // Together with the focusable flag passed to the PopupWindow constructor, this lets the
        // content take focus and key events while the popup is open.
        contentView.isFocusable = true;
        contentView.isFocusableInTouchMode = true;
        popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
        val recyclerView = contentView.findViewById<RecyclerView>(R.id.recyclerView)!!
        val adapter:BindingAdapter = recyclerView.schoolTypeList()
        adapter.models = schooleType
        // Taps go through setChecked instead of invoking the callback directly, so the onChecked
        // handler below is the single place where a selection is reported. The row is identified
        // by its layoutPosition.
        adapter.onFastClick(R.id.parent) { pos ->
            adapter.setChecked(layoutPosition,true)
        }
        // Writes the flag onto the model so the row binding can show the selection, then calls
        // notifyItemChanged so only that row is redrawn before the callback runs and the popup
        // closes.
        adapter.onChecked { position: Int, checked: Boolean, allChecked: Boolean ->
            adapter.getModel<SchoolTypeData>(position).checked = checked
            adapter.notifyItemChanged(position)
            callBack.invoke(adapter.getModel<SchoolTypeData>(position))
            popupWindow.dismiss()
        }

        // Touches outside the popup close it
        popupWindow.setTouchInterceptor { _, event ->
            if (event.action == MotionEvent.ACTION_OUTSIDE) {
                // Returning true consumes the outside touch after closing the popup. Touches
                // inside return false, so the content handles them normally.
                popupWindow.dismiss()
                true
            }else {
                false
            }
        }
        // Registered once, it fires for every way the popup can close, so callers can reset an
        // anchor state such as an arrow icon in one place.
        popupWindow.setOnDismissListener {
            dismiss.invoke("")
        }
        val location = IntArray(2)
        view.getLocationInWindow(location)
        // The popup's top-left corner is placed under the anchor's bottom-left corner, shifted 90
        // pixels to the left. MATCH_PARENT width makes it span the window.
        popupWindow.showAsDropDown(view, -90, 0)
    }

    /**
     * Three linked lists: checking a province loads its cities into recCity and checks the first
     * one, and that in turn loads the city's areas into recCounty and checks the first area.
     * tv_sure reads the checked model from all three lists and reports the area together with a
     * "province-city-area" label. tv_reset starts the cascade again from province 0.
     */
    fun Activity.showSchoolLocationDialog(view: View, callBack:(SchoolLocationData,String)->Unit, dismiss:(String)->Unit){
        val contentView: View = layoutInflater.inflate(R.layout.pop_school_location, null)
        val popupWindow = PopupWindow(contentView,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT, true)
        contentView.isFocusable = true;
        contentView.isFocusableInTouchMode = true;
        popupWindow.setBackgroundDrawable(ColorDrawable(Color.WHITE));
        val recProvince = contentView.findViewById<RecyclerView>(R.id.rec_province)!!
        val recCity = contentView.findViewById<RecyclerView>(R.id.rec_city)!!
        val recCounty = contentView.findViewById<RecyclerView>(R.id.rec_county)!!
        val temRecyclerView = contentView.findViewById<TextView>(R.id.tv_reset)!!
        val comRecyclerView = contentView.findViewById<TextView>(R.id.tv_sure)!!
        // Must run before proAdapter.models is assigned so that options1Items is filled.
        // Re-parsing here also drops any checked flags left on the models from a previous opening.
        initJsonData()
        // These indices are shared by the handlers below. The city handler reads provinceIndex
        // when it picks options3Items[provinceIndex][cityIndex], so the province handler must
        // update provinceIndex before it swaps the city list.
        var provinceIndex = 0
        var cityIndex = 0
        val proAdapter:BindingAdapter = recProvince.schoolLocationProvinceList()
        proAdapter.models = options1Items
        proAdapter.onFastClick(R.id.parent){
            proAdapter.setChecked(modelPosition,true)
        }
        proAdapter.onChecked { position: Int, checked: Boolean, allChecked: Boolean ->
            proAdapter.getModel<SchoolLocationData>(position).checked = checked
            proAdapter.notifyItemChanged(position)
            provinceIndex = position
            // Replaces recCity's data with the chosen province's cities. Example: checking
            // province 2 loads options2Items[2], and the setChecked(0) call below then fires the
            // city handler.
            recCity.models = options2Items[provinceIndex]
            // Checking city 0 here triggers cityAdapter.onChecked. That handler fills recCounty
            // and checks its first area, so a single province tap resets all three columns.
            recCity.bindingAdapter.setChecked(0,true)
        }
        val cityAdapter = recCity.schoolLocationCityList()
        cityAdapter.onFastClick(R.id.parent){
            cityAdapter.setChecked(layoutPosition,true)
        }
        cityAdapter.onChecked { position: Int, checked: Boolean, allChecked: Boolean ->
            cityAdapter.getModel<SchoolLocationData>(position).checked = checked
            cityAdapter.notifyItemChanged(position)
            cityIndex = position
            // Example: with provinceIndex 2 and a tap on city 1, the county list becomes
            // options3Items[2][1], and area 0 is then checked.
            recCounty.models = options3Items[provinceIndex][cityIndex]
            recCounty.bindingAdapter.setChecked(0,true)
        }
        val countyAdapter:BindingAdapter = recCounty.schoolLocationCityList()
        countyAdapter.onFastClick(R.id.parent){
            countyAdapter.setChecked(layoutPosition,true)
        }
        countyAdapter.onChecked { position: Int, checked: Boolean, allChecked: Boolean ->
            countyAdapter.getModel<SchoolLocationData>(position).checked = checked
            countyAdapter.notifyItemChanged(position)
        }
        comRecyclerView.onClick {
            // getCheckedModels reads the three adapters' current selections at tap time. The area
            // list can be empty when a city has no areas, and the guard below skips the callback
            // in that case.
            val item:List<SchoolLocationData> = recCounty.bindingAdapter.getCheckedModels()
            val city:List<SchoolLocationData> = recCity.bindingAdapter.getCheckedModels()
            val pro:List<SchoolLocationData> = recProvince.bindingAdapter.getCheckedModels()
            if (item.isNotEmpty()){
                // Example: provinces "A", cities "B", areas "C" produce "A-B-C". The first
                // argument is the checked area model itself.
                callBack.invoke(item[0],"${pro[0].name}-${city[0].name}-${item[0].name}")
            }
            popupWindow.dismiss()
        }
        // Re-checking province 0 runs the whole cascade, so city and area also return to their
        // first entries.
        temRecyclerView.onClick {
            recProvince.bindingAdapter.setChecked(0,true)
        }
        // Runs only after all three adapters and their listeners exist, because this first check
        // cascades into recCity's and recCounty's adapters.
        recProvince.bindingAdapter.setChecked(0,true)
        // Touches outside the popup close it
        popupWindow.setTouchInterceptor { _, event ->
            if (event.action == MotionEvent.ACTION_OUTSIDE) {
                popupWindow.dismiss()
                true
            }else {
                false
            }
        }
        popupWindow.setOnDismissListener {
            dismiss.invoke("")
        }
        val location = IntArray(2)
        view.getLocationInWindow(location)
        val x = location[0] + view.width / 2
        val y = location[1] + view.height / 2
        popupWindow.showAsDropDown(view, -90, 0)
    }

/**
 * 单选器
 */
fun Activity.showOnePickDialog(
    title: String,
    rightTitle: String = "保存",
    list: ArrayList<String>,
    callback: (Int?) -> Unit
) {
    // The select listener fires when returnData is called from the sure button. It passes
    // options1, which is the wheel index and not the string, so the caller maps it back into list.
    // Because dismiss follows returnData, a tap on sure always reports before the picker closes.
    optionView = OptionsPickerBuilder(this, OnOptionsSelectListener { options1, option2, options3, v ->
        callback(options1)
    }).setLineSpacingMultiplier(2f)
        .setContentTextSize(17)
        .setBgColor(Color.parseColor("#ffffff"))
        .setLayoutRes(R.layout.pickerview_custom_options) {
            val tvSure = it.findViewById<TextView>(R.id.tv_sure)!!
            val tvTitle = it.findViewById<TextView>(R.id.tv_title)!!
            tvSure.text = rightTitle
            tvTitle.text = title
            tvSure.onClick {
                optionView?.returnData()
                optionView?.dismiss()
            }
        }
        .build<Any>().apply {
            // The picker receives a read-only copy, so later changes to the caller's ArrayList do
            // not affect the wheel that is already shown.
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
    // Same as showOnePickDialog, except that setSelectOptions(index) opens the wheel on the
    // caller's index. That index is expected to lie within list.
    optionView = OptionsPickerBuilder(this, OnOptionsSelectListener { options1, options2, options3, v ->
        callback(options1)
    }).setLineSpacingMultiplier(2f)
        .setContentTextSize(17)
        .setSelectOptions(index)
        .setBgColor(Color.parseColor("#ffffff"))
        .setLayoutRes(R.layout.pickerview_custom_options) {
            val tvSure = it.findViewById<TextView>(R.id.tv_sure)!!
            val tvTitle = it.findViewById<TextView>(R.id.tv_title)!!
            tvSure.text = rightTitle
            tvTitle.text = title
            tvSure.onClick {
                optionView?.returnData()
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
    // Same single-column picker, but it always opens on wheel index 20, whatever the length of
    // list.
    optionView = OptionsPickerBuilder(this, OnOptionsSelectListener { options1, options2, options3, v ->
        callback(options1)
    }).setLineSpacingMultiplier(2f)
        .setContentTextSize(17)
        .setSelectOptions(20)
        .setBgColor(Color.parseColor("#ffffff"))
        .setLayoutRes(R.layout.pickerview_custom_options) {
            val tvSure = it.findViewById<TextView>(R.id.tv_sure)!!
            val tvTitle = it.findViewById<TextView>(R.id.tv_title)!!
            tvSure.text = rightTitle
            tvTitle.text = title
            tvSure.onClick {
                optionView?.returnData()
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
    // Opens on index 1, the second entry, so a list with a single entry relies on the picker's own
    // handling of that index.
    optionView = OptionsPickerBuilder(this, OnOptionsSelectListener { options1, options2, options3, v ->
        callback(options1)
    }).setLineSpacingMultiplier(2f)
        .setContentTextSize(17)
        .setSelectOptions(1)
        .setBgColor(Color.parseColor("#ffffff"))
        .setLayoutRes(R.layout.pickerview_custom_options) {
            val tvSure = it.findViewById<TextView>(R.id.tv_sure)!!
            val tvTitle = it.findViewById<TextView>(R.id.tv_title)!!
            tvSure.text = rightTitle
            tvTitle.text = title
            tvSure.onClick {
                optionView?.returnData()
                optionView?.dismiss()
            }
        }
        .build<Any>().apply {
            setPicker(list.toList())
        }
    optionView?.show()
}

fun Activity.showTwoPickDialog(
    title: String,
    rightTitle: String = "保存",
    list: ArrayList<String>,
    options2Items: ArrayList<ArrayList<String>>,
    callback: (String?) -> Unit
) {
    // Two linked columns. options2Items[i] must hold the classes of list[i], because the listener
    // indexes options2Items[options1][option2]. The parameter shadows the private file-level
    // options2Items, so inside this function the name refers to the caller's list.
    optionTwoView = OptionsPickerBuilder(this, OnOptionsSelectListener { options1, option2, options3, v ->
        val school = list[options1]
        val clazz = options2Items[options1][option2]
        // Example: list ["School"], options2Items [["Class 1"]], both wheels at 0 → callback gets
        // "School Class 1 ", including the trailing space.
        callback("${school} $clazz ")
    }).setLineSpacingMultiplier(2f)
        .setContentTextSize(17)
        .setBgColor(Color.parseColor("#ffffff"))
        .setLayoutRes(R.layout.pickerview_custom_options) {
            val tvSure = it.findViewById<TextView>(R.id.tv_sure)!!
            val tvTitle = it.findViewById<TextView>(R.id.tv_title)!!
            tvSure.text = rightTitle
            tvTitle.text = title
            tvSure.onClick {
                optionTwoView?.returnData()
                optionTwoView?.dismiss()
            }
        }
        .build<Any>().apply {
            // Unlike the single-column pickers, these lists are passed without copying, so the
            // wheels use the caller's ArrayList objects directly.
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
    // Bank picker using pickerview_bank_list. That layout has no title view, so only the sure text
    // is set, and the callback receives the chosen index.
    optionView = OptionsPickerBuilder(this, OnOptionsSelectListener { options1, options2, options3, v ->
        callback(options1)
    }).setLineSpacingMultiplier(2f)
        .setContentTextSize(17)
        .setBgColor(Color.parseColor("#ffffff"))
        .setLayoutRes(R.layout.pickerview_bank_list) {
            val tvSure = it.findViewById<TextView>(R.id.tv_sure)!!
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
    // The wheel opens on the current date. Selectable dates run from startDate to 31 December of
    // the current year. The sure button reports through the OnTimeSelectListener.
    val now = Calendar.getInstance()
    val startDate = Calendar.getInstance()
    val endDate = Calendar.getInstance()
    startDate.set(1922, 1, 1)
    // The end year is read from a fresh Calendar, so the range grows by one year each new calendar
    // year without any code change.
    endDate.set(Calendar.getInstance().get(Calendar.YEAR), Calendar.DECEMBER, 31)
    // The listener's Date parameter is nullable, and !! turns a null into an exception before
    // callback is reached.
    timePickerView = TimePickerBuilder(this, OnTimeSelectListener { date, v ->
        callback(date!!)
    }).setLineSpacingMultiplier(2f)
        .setContentTextSize(17)
        .setBgColor(Color.parseColor("#ffffff"))
        .setLayoutRes(R.layout.pickerview_custom_time_options) {
            val tvSure = it.findViewById<TextView>(R.id.tv_sure)!!
            val tvTitle = it.findViewById<TextView>(R.id.tv_title)!!
            val tvCancel = it.findViewById<TextView>(R.id.tv_cancel)!!
            tvSure.text = rightTitle
            tvTitle.text = title
            tvSure.onClick {
                timePickerView?.returnData()
                timePickerView?.dismiss()
            }
            // Cancel only dismisses. returnData is not called, so the select listener and the
            // callback do not run.
            tvCancel.onClick {
                timePickerView?.dismiss()
            }
        }
        .setDate(now)
        .setRangDate(startDate, endDate)
        .build()
    timePickerView?.show()
}

/**
 * Three-level province/city/area picker. The callback receives the three names joined with "-".
 */
fun Activity.cityPickView(callback: (String?) -> Unit) {
    // Lazy one-time load: the string lists are parsed only the first time any picker here needs
    // them, and later calls reuse them.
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
        val tvSure = it.findViewById<TextView>(R.id.tv_sure)!!
        tvSure.onClick {
            optionView?.returnData()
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
    // Centered single-button notice using pop_school_exit. The callback runs before the layer is
    // dismissed, and an outside touch closes it without calling the callback.
    DialogLayer(this).contentView(R.layout.pop_school_exit)
        .cancelableOnTouchOutside(true).gravity(Gravity.CENTER)
        .backgroundDimDefault()
        .addInputMethodCompat(true)
        .onInitialize {
            val tvContent = requireViewById<TextView>(R.id.tv_content)
            val tvSure = requireViewById<TextView>(R.id.tv_sure)
            tvContent.text = content
            tvSure.text = btnText
            tvSure.onClick {
                callback()
                this@onInitialize.dismiss()
            }
        }.show()
}

/**
 * Same layout as showOneBtnDialog, but outside touches and the back key are both disabled. tv_sure
 * is the only control the layout offers that closes it, and tapping it always runs the callback
 * first.
 */
fun Activity.showAuthenticationDialog(
    content: String,
    btnText: String,
    callback: () -> Unit,
) {

    val layer = DialogLayer(this)
        .contentView(R.layout.pop_school_exit)
        .gravity(Gravity.CENTER)
        .cancelableOnTouchOutside(false)
        .cancelableOnClickKeyBack(false)
        .backgroundDimDefault()
        .addInputMethodCompat(true)
        .onInitialize {
            val tvContent = requireViewById<TextView>(R.id.tv_content)
            val tvSure = requireViewById<TextView>(R.id.tv_sure)
            tvContent.text = content
            tvSure.text = btnText
            tvSure.onClick {
                callback()
                dismiss()
            }
        }
    layer.show()
}

/**
 * Two-button confirm. tv_left is registered with onClickToDismiss, so it closes the dialog without
 * calling back. tv_right hands the same msg text back to the caller and then closes.
 */
fun Activity.showConfirmDialog(
    leftString: String,
    rightString: String,
    msg: String,
    callback: (String) -> Unit
) {
    val layer = DialogLayer(this).contentView(R.layout.pop_class_change_leader)
        .gravity(Gravity.CENTER)
        .cancelableOnTouchOutside(true)
        .backgroundDimDefault()
        .addInputMethodCompat(true)
        .onClickToDismiss(R.id.tv_left)
        .onInitialize {
            val tvLeft = requireViewById<TextView>(R.id.tv_left)/*取消*/
            val tvRight = requireViewById<TextView>(R.id.tv_right)/*确定*/
            val tvMessage = requireViewById<TextView>(R.id.tv_message)/*消息内容*/

            tvLeft.text = leftString
            tvRight.text = rightString
            tvMessage.text = msg
            tvRight.onClick {
                callback(msg)
                dismiss()
            }
        }
    layer.show()
}

/**
 * The only bound button, tv_cancel, calls callback with an empty string and dismisses. It is also
 * registered with onClickToDismiss.
 */
fun Activity.dangeanniuDialog(msg: String, callback: (String) -> Unit) {
    val layer = DialogLayer(this).contentView(R.layout.pop_dangeanniu)
        .gravity(Gravity.CENTER)
        .cancelableOnTouchOutside(true)
        .backgroundDimDefault()
        .onClickToDismiss(R.id.tv_cancel)
        .addInputMethodCompat(true)
        .onInitialize {
            val tvTitle = requireViewById<TextView>(R.id.tv_title)
            tvTitle.text = msg
            val tvCancel = requireViewById<TextView>(R.id.tv_cancel)
            tvCancel.onClick {
                callback("")
                dismiss()
            }
        }
    layer.show()
}

/**
 * Car and parking-time picker. Both lists route taps through the click handlers and state changes
 * through the checked handlers. tvMoney is handed to ParkingItemChecked so the chosen time can be
 * reflected there. tv_send closes the layer through onClickToDismiss.
 */
fun Activity.showMyCarsDialog(
    stopsId: Int,
    classId: String,
    callback: () -> Unit
) {
    val layer = DialogLayer(this).contentView(R.layout.pop_my_car)
        .gravity(Gravity.CENTER)
        .cancelableOnTouchOutside(true)
        .addInputMethodCompat(true)
        .backgroundDimDefault()
        .onClickToDismiss(R.id.tv_send)
        .onInitialize {
            val recCar = requireViewById<RecyclerView>(R.id.rec_car)
            val recTime = requireViewById<RecyclerView>(R.id.rec_time)
            val tvMoney = requireViewById<TextView>(R.id.tv_money)
            val tvSure = requireViewById<TextView>(R.id.tv_sure)
            recCar.myCarsList().apply {
                onFastClick(R.id.parent, block = MyCarsItemClick(this))
                onChecked(MyCarsItemChecked(this))
            }

            recTime.myCarTimeList().apply {
                onFastClick(R.id.parent, block = ParkingItemClick(this))
                onChecked(ParkingItemChecked(this, tvMoney))
            }

            // MyCarsLoader is given recCar and invoked with the network coroutine scope as its
            // argument, so its work runs inside scopeNet.
            scopeNet {
                MyCarsLoader(recCar)(this)
            }

            // The confirm listener receives recCar, the Activity, stopsId, classId, the caller's
            // callback and the layer, so everything it needs is passed in explicitly.
            tvSure.onClick(MyCarsDialogClickListener(recCar, this@showMyCarsDialog, stopsId, classId, callback, this))
        }
    layer.show()
}

/**
 * Custom amount entry. The filter below keeps the field from gaining a leading zero, and tv_sure
 * hands the EditText, the Activity, the layer and the callback to CustomizeWallClick.
 */
fun Activity.customizeWall(callback: () -> Unit) {
    DialogLayer(this).apply {

        contentView(R.layout.pop_customize_wall)
        cancelableOnTouchOutside(true)
        gravity(Gravity.CENTER)
        addInputMethodCompat(true)
        backgroundDimDefault()
        onClickToDismiss(R.id.tv_cancel)
        onInitialize {
            val text = requireViewById<EditText>(R.id.et_money)
            val tvCancel = requireViewById<TextView>(R.id.tv_cancel)
            val tvSure = requireViewById<TextView>(R.id.tv_sure)
            /*第一位是0，不可输入*/
            text.filters = arrayOf(InputFilter { source, start, end, dest, dstart, dend ->
                val sourceText =
                    dest.toString().substring(0, dstart) + source.subSequence(start, end) + dest.toString()
                        .substring(dend)
                // The filter rebuilds the text as it would look after the edit. Returning "" drops
                // the inserted text, while null keeps it. Example: typing 5 into "0" gives "05",
                // which is dropped; "0" alone and "10" are accepted.
                if (Regex("0.+").matches(sourceText)) {
                    ""
                } else {
                    null
                }
            })
            text.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable) {
                }
            })

            // CustomizeWallClick reads the EditText when tapped, so it sees whatever the filter
            // let through.
            tvSure.onClick(CustomizeWallClick(text, this@customizeWall, this, callback))
        }
    }.show()
}

/**
 * Same structure as showMyCarsDialog, but with pop_my_car_home and the Home* handler classes for
 * clicks, checked changes, loading and confirmation.
 */
fun Activity.showMyCarsHomeDialog(
    stopsId: Int,
    classId: String,
    callback: () -> Unit
) {
    val layer = DialogLayer(this).contentView(R.layout.pop_my_car_home)
        .gravity(Gravity.CENTER)
        .cancelableOnTouchOutside(true)
        .addInputMethodCompat(true)
        .backgroundDimDefault()
        .onClickToDismiss(R.id.tv_send)
        .onInitialize {
            val recCar = requireViewById<RecyclerView>(R.id.rec_car)
            val recTime = requireViewById<RecyclerView>(R.id.rec_time)
            val tvSend = requireViewById<TextView>(R.id.tv_send)
            val tvMoney = requireViewById<TextView>(R.id.tv_money)
            val tvSure = requireViewById<TextView>(R.id.tv_sure)

            recCar.myCarsList().apply {
                onFastClick(R.id.parent, block = HomeCarItemClickHandler(this))
                onChecked(HomeCarItemCheckedChange(this))
            }

            recTime.myCarTimeList().apply {
                onFastClick(R.id.parent, block = HomeParkItemClickHandler(this))
                onChecked(HomeParkItemCheckedChange(this, tvMoney))
            }
            // HomeCarListLoader is passed to scopeNet directly as the coroutine block, rather than
            // being called inside a lambda.
            scopeNet(HomeCarListLoader(recCar))
            tvSure.onClick(HomeConfirmClickListener(recCar, this@showMyCarsHomeDialog, stopsId, classId, callback, this))
        }
    layer.show()
}

/**
 * Camera/album sheet. Both buttons pass the clicked view to the same callback, so the caller tells
 * the two choices apart by view id. tv_close dismisses without calling back.
 */
fun Activity.showSelectPictureDialog(callback: (view: View) -> Unit) {
    DialogLayer(this).apply {

        contentView(R.layout.pop_select_picture)
        cancelableOnTouchOutside(true)
        gravity(Gravity.BOTTOM)
        // The content slides up from the bottom and fades in, and it reverses that on close.
        contentAnimator(object : Layer.AnimatorCreator {
            override fun createInAnimator(content: View): Animator {
                return AnimatorHelper.createBottomAlphaInAnim(content)
            }

            override fun createOutAnimator(content: View): Animator {
                return AnimatorHelper.createBottomAlphaOutAnim(content)
            }
        })
        backgroundDimDefault()
        onClickToDismiss(R.id.tv_close)
        addInputMethodCompat(true)
        onInitialize {

            val tvCamera = requireViewById<TextView>(R.id.tv_camera)/*拍照*/
            val tvAlbum = requireViewById<TextView>(R.id.tv_album)/*相册*/

            // The clicked view is passed first and the sheet is dismissed afterwards, so the
            // caller can still read the view's state.
            tvCamera.onClick {
                callback(it)
                dismiss()
            }
            tvAlbum.onClick {
                callback(it)
                dismiss()
            }
        }
    }.show()
}

/**
 * 校友录多个弹窗
 */

fun Activity.showCommentEditDialog(
    callback: (content: String) -> Unit
) {

    // Bottom comment box. The soft keyboard is shown as soon as the layer initializes. Send
    // ignores an empty field and leaves the box open. Otherwise it passes the text on, hides the
    // keyboard and closes.
    DialogLayer(this)
        .contentView(R.layout.pop_comment_edit)
        .cancelableOnTouchOutside(true)
        .gravity(Gravity.BOTTOM)
        .backgroundDimDefault()
        .onInitialize {
            val edtText = requireViewById<EditText>(R.id.et_barrage)
            val tvSend = requireViewById<TextView>(R.id.tv_send)
            tvSend.onClick {
                // With empty text nothing happens: the dialog stays open and the keyboard stays
                // up.
                if (edtText.text.isEmpty()) {

                } else {
                    val str = edtText.text.toString()
                    callback(str)
                    KeyboardUtils.hideSoftInput(edtText)
                    dismiss()
                }
            }
            // Requests the keyboard as soon as the layer initializes, so the user can type without
            // tapping the field.
            showKeyboard(edtText)
            KeyboardUtils.showSoftInput(edtText)
            Log.e("OKPRFL_", "评论弹窗----2")
            // Registered inside onInitialize, so every way the layer can close, outside touch
            // included, also hides the keyboard.
            onDismiss {
                KeyboardUtils.hideSoftInput(edtText)
            }
        }
        .addInputMethodCompat(true)
        .show()
}


/**
 * With isNeed true the two buttons only report "1" or "2" and share nothing. With isNeed false
 * they share a fixed web link through ShareAction on the matching SHARE_MEDIA platform. The sheet
 * closes after either choice.
 */
fun Activity.showShareDialog(
    isNeed: Boolean = true,
    callback: (type: String) -> Unit
) {
    DialogLayer(this)
        .contentView(R.layout.pop_share)
        .cancelableOnTouchOutside(true)
        .gravity(Gravity.BOTTOM)
        .backgroundDimDefault()
        .onClickToDismiss(R.id.tv_cancel)
        .onInitialize {
            val tvWeChat = requireViewById<TextView>(R.id.tv_wechat)
            val tvCircle = requireViewById<TextView>(R.id.tv_circle)

            val web = UMWeb("http://203.0.113.10:33/register/register.html#/")
            web.title = "校友录："
            val thumb = UMImage(activity, "aa")
            web.setThumb(thumb)
            web.description = "我在校友录等你哦~"
            // Built once per initialization with the web media attached. Each button sets its
            // platform on this shared action just before share().
            val shareAction = ShareAction(activity)
            shareAction.withMedia(web)
            // The same handler body serves both branches, so the sheet closes whether the caller
            // is notified or the share is started.
            tvWeChat.onClick {
                if (isNeed) {
                    callback("1")
                } else {
                    shareAction
                        .setPlatform(SHARE_MEDIA.WEIXIN)
                        .share()
                }
                dismiss()
            }
            tvCircle.onClick {
                if (isNeed) {
                    callback("2")
                } else {
                    shareAction
                        .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                        .share()
                }
                dismiss()
            }

        }
        .addInputMethodCompat(true)
        .show()
}

/**
 * Confirm sheet that sends "1" on tv_sure. tv_cancel closes it without calling back.
 */
fun Activity.showAddBlackDialog(
    callback: (btnIndex: String) -> Unit
) {

    DialogLayer(this)
        .contentView(R.layout.pop_add_black)
        .cancelableOnTouchOutside(true)
        .gravity(Gravity.CENTER)
        .backgroundDimDefault()
        .onClickToDismiss(R.id.tv_cancel)
        .onInitialize {
            val tvSure = requireViewById<TextView>(R.id.tv_sure)
            tvSure.onClick {
                callback("1")
                dismiss()
            }
        }
        .addInputMethodCompat(true)
        .show()

}


/**
 * Small menu popup below and left of the anchor. While it is open the whole Activity window is
 * dimmed, and the dismiss listener restores it. The callback receives "0", "1" or "2" for the
 * three entries.
 */
@SuppressLint("InflateParams")
fun Activity.showMoreDialog(
    view: View,
    callback: (btnIndex: String) -> Unit
) {
    val contentView =
        layoutInflater.inflate(R.layout.pop_friend_more, null)
    // WRAP_CONTENT in both directions sizes the popup to the menu's content. The final true makes
    // it focusable so it can receive outside-touch and back events.
    val popWindow = PopupWindow(contentView, WRAP_CONTENT, WRAP_CONTENT, true)
    popWindow.getContentView().setFocusable(true)
    popWindow.getContentView().setFocusableInTouchMode(true)
    popWindow.setBackgroundDrawable(ColorDrawable(-0x333334))

    val tipOff = contentView.findViewById<TextView>(R.id.tv_tip_off)!!
    val addBlack = contentView.findViewById<TextView>(R.id.tv_add_black)!!
    val permission = contentView.findViewById<TextView>(R.id.tv_permission)!!

    //5.设置PopupWindow触摸点击事件，使得点击PopupWindow以外的区域该封闭PopupWindow
    popWindow.setTouchInterceptor { _, event ->
        if (event.action == MotionEvent.ACTION_OUTSIDE) {
            popWindow.dismiss()
            return@setTouchInterceptor true
        }
        false
    }
    //6.popupwindow消失时恢复透明度
    popWindow.setOnDismissListener { lightenBackground(this) } //恢复透明度

    // Each entry reports its code first and then closes the popup. Closing runs lightenBackground
    // through the dismiss listener.
    tipOff.onClick {
        callback("0")
        popWindow.dismiss()
    }

    addBlack.onClick {
        callback("1")
        popWindow.dismiss()
    }

    permission.onClick {
        callback("2")
        popWindow.dismiss()
    }

    //8.判断PopupWindow显示状态
    val location = IntArray(2)
    // Reads the anchor's position in window coordinates, which showAtLocation with NO_GRAVITY
    // expects.
    view.getLocationInWindow(location) //获得点击控件的实时位置
    if (popWindow.isShowing) {
        popWindow.dismiss()
    } else {
        darkenBackground(this, 0.6f)
        // The x offset is the anchor's left minus two thirds of its width, computed in integer
        // steps. For a 100-pixel anchor that is 100/3*2 = 66, so the popup starts 66 pixels left
        // of the anchor. The y offset places it just under the anchor's bottom.
        popWindow.showAtLocation(
            view, Gravity.NO_GRAVITY, location[0] - view.width / 3 * 2,
            location[1] + view.height
        )
    }
}

/**
 * Lowers the Activity window's alpha and adds FLAG_DIM_BEHIND, which fades the whole screen behind
 * the popup. It must be paired with lightenBackground, or the Activity stays faded after the popup
 * closes.
 */
private fun darkenBackground(context: Activity, bgcolor: Float) {
    val lp: WindowManager.LayoutParams = context.window.attributes
    lp.alpha = bgcolor
    context.window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    context.window.attributes = lp
}

/**
 * Undoes darkenBackground by restoring alpha 1 and clearing FLAG_DIM_BEHIND. Writing the
 * attributes back is what applies both changes.
 */
private fun lightenBackground(context: Activity) {
    val lp: WindowManager.LayoutParams = context.window.attributes
    lp.alpha = 1f
    context.window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    context.window.attributes = lp
}

//按班级加载时长列表的选择弹窗
fun Activity.showBoardTimeDialog(
    classId: String,
    callback: (boardData: BoardData) -> Unit
) {

    // Bottom list of time options for a class. tv_sure passes the first checked BoardData, if any,
    // and closes either way. tv_cancel closes without calling back.
    DialogLayer(this)
        .contentView(R.layout.pop_board_time)
        .cancelableOnTouchOutside(true)
        .gravity(Gravity.BOTTOM)
        .backgroundDimDefault()
        .onClickToDismiss(R.id.tv_cancel)
        .onInitialize {
            val recyclerView = requireViewById<RecyclerView>(R.id.recyclerView)
            val tvSure = requireViewById<TextView>(R.id.tv_sure)

            // The handler reads recyclerView.bindingAdapter at tap time, so it can be bound before
            // classBoardTimeList attaches the adapter below.
            tvSure.onClick {
                val checkedModels = recyclerView.bindingAdapter.getCheckedModels<BoardData>()
                if (checkedModels.isNotEmpty()) {
                    callback(
                        checkedModels[0]
                    )
                    dismiss()
                } else {
                    dismiss()
                }
            }

            // The rows are filled by BoardTimeLoader inside scopeNet using classId, so the list
            // starts empty until that load runs.
            val adapter = recyclerView.classBoardTimeList()
            adapter.onFastClick(R.id.parent, block = BoardTimeItemClick(adapter))
            // Stores the checked state on the model and redraws its row so its selection look updates.
            adapter.onChecked(BoardTimeItemChecked(adapter))
            // net
            scopeNet {
                BoardTimeLoader(classId, recyclerView)(this)
            }
        }
        .addInputMethodCompat(true)
        .show()

}

//歌曲时长选择弹窗
fun Activity.showSongPriceDialog(
    list: List<SongTime>,
    callback: (boardData: SongTime) -> Unit
) {

    // Reuses the pop_board_time layout, but with caller-supplied SongTime rows, so no network load
    // takes place. The title and button text are overwritten, and tv_hit is hidden.
    DialogLayer(this)
        .contentView(R.layout.pop_board_time)
        .cancelableOnTouchOutside(true)
        .gravity(Gravity.BOTTOM)
        .backgroundDimDefault()
        .onClickToDismiss(R.id.tv_cancel)
        .onInitialize {
            val recyclerView = requireViewById<RecyclerView>(R.id.recyclerView)
            val tvSure = requireViewById<TextView>(R.id.tv_sure)
            val tvTitle = requireViewById<TextView>(R.id.tv_title)
            val tvHit = requireViewById<TextView>(R.id.tv_hit)
            // The layout's hint line is hidden because this dialog reuses the board-time layout.
            tvHit.gone()
            tvTitle.text = "选择时长"
            tvSure.text = "确定"

            tvSure.onClick {
                val checkedModels = recyclerView.bindingAdapter.getCheckedModels<SongTime>()
                if (checkedModels.isNotEmpty()) {
                    callback(
                        checkedModels[0]
                    )
                    dismiss()
                } else {
                    dismiss()
                }
            }

            // Models are assigned directly, so the list is fully populated as soon as the layer
            // shows.
            val adapter = recyclerView.classSongTimeList()
            adapter.models = list
            adapter.onFastClick(R.id.parent, block = SongPriceItemClick(adapter))
            adapter.onChecked(SongPriceCheckedChange(adapter))
        }
        .addInputMethodCompat(true)
        .show()

}

/**
 * @description: 所有的弹窗集中封装
 */

/**
 *删除禁言
 * @param callback Function1<String, Unit>
 */
fun Activity.delforbiddenDialog(callback: (String) -> Unit) {
    DialogLayer(this)
        .contentView(R.layout.pop_chat_del_forbidden)
        .cancelableOnTouchOutside(true)
        .gravity(Gravity.BOTTOM)
        .backgroundDimDefault()
        .onClickToDismiss(R.id.tv_cancel)
        .addInputMethodCompat(true)
        .onInitialize {
            // The callback receives "0" for delete or "1" for disable; tv_cancel closes the dialog
            // without calling it.
            requireViewById<TextView?>(R.id.tv_delete).onClick(DelForbiddenOption0Click(callback, this))
            requireViewById<TextView?>(R.id.tv_forbidden).onClick(DelForbiddenOption1Click(callback, this))
        }
        .show()
}

/**
 * 删除聊天记录
 * @param callback Function1<String, Unit>
 */
fun Activity.delRecordsByMessageIdDialog(callback: (String) -> Unit) {
    // Confirm sheet: tv_sure calls back with an empty string and closes, and tv_cancel closes
    // without calling back.
    DialogLayer(this)
        .contentView(R.layout.pop_chat_del_record)
        .cancelableOnTouchOutside(true)
        .gravity(Gravity.BOTTOM)
        .backgroundDimDefault()
        .onClickToDismiss(R.id.tv_cancel)
        .addInputMethodCompat(true)
        .onInitialize {
            requireViewById<TextView?>(R.id.tv_sure)
                .onClick {
                    callback.invoke("")
                    dismiss()
                }
        }
        .show()
}

/**
 * 设置信息拦截
 * @param callback Function1<String, Unit>
 */
fun Activity.setMsgForbiddenDialog(callback: (String) -> Unit) {
    // tv_sure passes the fixed text 拦截 to the callback and closes. tv_cancel only closes.
    DialogLayer(this)
        .contentView(R.layout.pop_chat_msg_forbidden)
        .cancelableOnTouchOutside(true)
        .gravity(Gravity.BOTTOM)
        .backgroundDimDefault()
        .onClickToDismiss(R.id.tv_cancel)
        .addInputMethodCompat(true)
        .onInitialize {
            requireViewById<TextView>(R.id.tv_sure)
                .onClick {
                    callback.invoke("拦截")
                    dismiss()
                }
        }
        .show()
}

/**
 * 聊天的礼物弹窗
 * @param userId String  用户id
 * @param userName String  用户名
 * @param userAvatar String  用户头像
 * @param callback Function1<GiftData, Unit>
 */
fun Activity.chatGiftDialog(
    userId: String = "",
    userName: String = "",
    userAvatar: String = "",
    callback: (GiftData) -> Unit
) {
    // Gift picker with paged gifts. Mutable state lives in Ref boxes that the listener objects
    // share: the selected gift, the quantity, the pager's adapter and the indicator. The gift
    // list, the indicator and tvMoney are filled by ChatGiftLoadData inside scopeNet.
    DialogLayer(this)
        .contentView(R.layout.pop_chat_gift)
        .cancelableOnTouchOutside(true)
        .gravity(Gravity.BOTTOM)
        .backgroundDimDefault()
        .addInputMethodCompat(true)
        .onInitialize {
            val mViewPager2 = requireViewById<ViewPager2>(R.id.view_pager)
            val myLinearLayout = requireViewById<LinearLayout>(R.id.ll_indicator)
            val tvRecharge = requireViewById<TextView>(R.id.tv_recharge)
            val ivAvatar = requireViewById<ImageView>(R.id.iv_avatar)
            val tvSure = requireViewById<TextView>(R.id.tv_sure)
            val tvMoney = requireViewById<TextView>(R.id.tv_money)
            val tvCount = requireViewById<TextView>(R.id.tv_count)
            val tvUserName = requireViewById<TextView>(R.id.tv_user_name)
            // Ref.ObjectRef gives the listener objects a shared, mutable holder.
            // ChatGiftAdapterSetter stores the adapter here, and ChatGiftLoadData is given the
            // same box.
            val adapter = Ref.ObjectRef<BindingAdapter?>()
            val mIndicator = Ref.ObjectRef<CircleIndicator?>()
            // The indicator is created in code and added to ll_indicator before any pages exist.
            // The page listener and the loader then work on this one instance through mIndicator.
            mIndicator.element = CircleIndicator(this@chatGiftDialog)
            myLinearLayout.addView(mIndicator.element)

            //加载头像
            ivAvatar.load(userAvatar)
            tvUserName.text = userName
            //选择的礼物
            val selectGiftData = Ref.ObjectRef<GiftData>()
            // A blank GiftData stands for "no gift chosen" until ChatGiftSelected replaces it. The
            // send listener reads whatever the box holds at tap time.
            selectGiftData.element = GiftData()
            //礼物数量
            val giftUnit = Ref.IntRef()
            giftUnit.element = 1
            // The pager receives a selection listener that writes into selectGiftData and a setter
            // that fills the adapter box. Page changes update the shared indicator.
            mViewPager2.giftAdapter(ChatGiftSelected(selectGiftData), ChatGiftAdapterSetter(adapter))
                .pageChangedListener(ChatGiftPageSelected(mIndicator))
            // ChatGiftLoadData receives the adapter box, the indicator box and tvMoney, and it is
            // invoked with the scopeNet coroutine scope.
            scopeNet {
                ChatGiftLoadData(adapter, mIndicator, tvMoney)(this)
            }
            //设置礼物数量
            tvCount.onClick(ChatGiftNumberClick(this@chatGiftDialog, tvCount, giftUnit))
            //充值
            tvRecharge.onClick(ChatGiftItemCallback(callback, this))
            //赠送
            tvSure.onClick(ChatGiftSendListener(selectGiftData, this@chatGiftDialog, giftUnit, callback, this))
        }
        .show()
}


/**
 * 聊天的礼物弹窗，礼物列表由调用方传入
 * @param userId String  用户id
 * @param userName String  用户名
 * @param userAvatar String  用户头像
 * @param giftList BaseBean  礼物列表
 * @param callback Function1<GiftData, Unit>
 */
fun Activity.chatGiftDialog1(
    userId: String = "",
    userName: String = "",
    userAvatar: String = "",
    giftList: BaseBean<ArrayList<GiftData>>,
    callback: (GiftData) -> Unit
) {
    // Same layout and shared state as chatGiftDialog, but GiftPagesLoader takes the pages from
    // giftList, and the quantity, recharge and send buttons use their own listener classes.
    DialogLayer(this)
        .contentView(R.layout.pop_chat_gift)
        .cancelableOnTouchOutside(true)
        .gravity(Gravity.BOTTOM)
        .backgroundDimDefault()
        .addInputMethodCompat(true)
        .onInitialize {
            val mViewPager2 = requireViewById<ViewPager2>(R.id.view_pager)
            val myLinearLayout = requireViewById<LinearLayout>(R.id.ll_indicator)
            val tvRecharge = requireViewById<TextView>(R.id.tv_recharge)
            val ivAvatar = requireViewById<ImageView>(R.id.iv_avatar)
            val tvSure = requireViewById<TextView>(R.id.tv_sure)
            val tvMoney = requireViewById<TextView>(R.id.tv_money)
            val tvCount = requireViewById<TextView>(R.id.tv_count)
            val tvUserName = requireViewById<TextView>(R.id.tv_user_name)
            val adapter = Ref.ObjectRef<BindingAdapter?>()
            val mIndicator = Ref.ObjectRef<CircleIndicator?>()
            mIndicator.element = CircleIndicator(this@chatGiftDialog1)
            myLinearLayout.addView(mIndicator.element)

            //加载头像
            ivAvatar.load(userAvatar)
            tvUserName.text = userName
            //选择的礼物
            val selectGiftData = Ref.ObjectRef<GiftData>()
            selectGiftData.element = GiftData()
            //礼物数量
            val giftUnit = Ref.IntRef()
            giftUnit.element = 1
            // Same wiring as in chatGiftDialog: selection goes into selectGiftData, the adapter
            // into the adapter box, and page changes to mIndicator.
            mViewPager2.giftAdapter(GiftSelectedListener(selectGiftData), GiftAdapterSetter(adapter))
                .pageChangedListener(GiftPageSelectedListener(mIndicator))
            scopeNet {
                // The list comes from the caller's BaseBean instead of a request.
                GiftPagesLoader(giftList, adapter, mIndicator, tvMoney).load(this)
            }
            //设置礼物数量
            tvCount.onClick(GiftNumberPickClick(this@chatGiftDialog1, tvCount, giftUnit))
            //充值
            tvRecharge.onClick(EmptyGiftCallback(callback, this))
            //赠送
            tvSure.onClick(ChatGiftDialog1SendListener(selectGiftData, this@chatGiftDialog1, giftUnit, callback, this))
        }
        .show()
}


/**
 * 添加消息的操作弹窗
 * @param callback Function1<String, Unit>
 */
fun Activity.addMessageDialog(callback: (String) -> Unit) {
    DialogLayer(this)
        .contentView(R.layout.pop_add_message)
        .cancelableOnTouchOutside(true)
        .gravity(Gravity.BOTTOM)
        .backgroundDimDefault()
        .addInputMethodCompat(true)
        .onInitialize {
            requireViewById<TextView>(R.id.tv_search)
                .onClick(AddMessageChoice0(callback, this))
            // The service entry only closes the dialog and never calls the callback, unlike
            // search ("0") and send ("2").
            requireViewById<TextView>(R.id.tv_service)
                .onClick(AddMessageDismiss(this))
            requireViewById<TextView>(R.id.tv_send)
                .onClick(AddMessageChoice2(callback, this))
        }
        .show()
}

/**
 * 协议同意弹框
 */
fun Activity.showAgreeLawDialog(callback: (String) -> Unit) {
    // Agreement dialog. The text and the icon toggle the same isSelected box and update ivAgree.
    // cancel closes through onClickToDismiss.
    DialogLayer(this)
        .contentView(R.layout.pop_agree_law)
        .cancelableOnTouchOutside(true)
        .gravity(Gravity.CENTER)
        .backgroundDimDefault()
        .onClickToDismiss(R.id.cancel)
        .addInputMethodCompat(true)
        .onInitialize {
            val text = requireViewById<TextView>(R.id.tv_not_message)
            val agree = requireViewById<TextView>(R.id.agree)
            val ivAgree = requireViewById<ImageView>(R.id.iv_agree)
            // A new BooleanRef starts false, so the box is unchecked each time the dialog opens.
            val isSelected = Ref.BooleanRef()
            text.onClick(AgreeLawToggleClick(isSelected, ivAgree))
            ivAgree.onClick(AgreeLawToggleIconClick(isSelected, ivAgree))

            // Agree does nothing until the box is checked. It then saves IS_AGREE_LAW, and
            // callback always receives an empty string.
            agree.onClick {
                if (isSelected.element) {
                    AgreeLawConfirmClick(isSelected, callback, this@onInitialize)(it)
                }
            }
        }
        .show()
}

/**
 * 岗位输入弹框
 */
fun Activity.showJobDialog(titleStr: String, callback: (String) -> Unit) {
    // Single text input. The title comes from titleStr, and the hint changes only when titleStr is
    // exactly 昵称. agree passes the raw text on, which may be empty, and closes.
    DialogLayer(this)
        .contentView(R.layout.pop_edit_job)
        .cancelableOnTouchOutside(true)
        .gravity(Gravity.CENTER)
        .backgroundDimDefault()
        .addInputMethodCompat(true)
        .onInitialize {
            val title = requireViewById<TextView>(R.id.t1)
            val et_job = requireViewById<EditText>(R.id.et_job)
            val agree = requireViewById<TextView>(R.id.agree)
            title.text = titleStr
            // Only this title changes the hint. Any other title keeps the layout's own hint text.
            if (titleStr == "昵称") {
                et_job.hint = "请输入昵称"
            }
            agree.onClick {
                callback(et_job.text.toString())
                this@onInitialize.dismiss()
            }
        }
        .show()
}

/**
 * 时间选择弹框
 * 充值金额选择时间
 */
fun Activity.showRechargeTimePickDialog(rightTitle: String = "确定", callback: (Date) -> Unit) {
    // Month picker for recharge records. setType enables only the first two columns, which in this
    // library's order are year and month. It opens on the current date, the range runs from
    // January 2013 to 31 December of this year, and the sure button reports the chosen Date.
    val selectedDate = Calendar.getInstance()
    val startDate = Calendar.getInstance()
    // Kotlin's indexed assignment here is Calendar.set(year, month, day), so this sets the start
    // to 1 January 2013.
    startDate[2013, Calendar.JANUARY] = 1
    val endDate = Calendar.getInstance()
    // The same indexed set, with the year taken from a fresh Calendar, makes the last choosable
    // month December of the current year.
    endDate[Calendar.getInstance()[Calendar.YEAR], Calendar.DECEMBER] = 31
    //时间选择器
    timePickerView = TimePickerBuilder(this
    ) { date, v -> callback(date!!) }
        .setLineSpacingMultiplier(2.0f)
        .setContentTextSize(17)
        .setTitleSize(16)
        .setBgColor(Color.parseColor("#ffffff"))
        .setLayoutRes(R.layout.pickerview_recharge_time_options) {
            val tvSure = it.findViewById<TextView>(R.id.tv_sure)!!
            tvSure.text = rightTitle
            tvSure.onClick {
                timePickerView?.returnData()
                timePickerView?.dismiss()
            }
        }
        .setType(booleanArrayOf(true, true, false, false, false, false))
        .setDate(selectedDate)
        .setRangDate(startDate, endDate)
        .build()
    timePickerView?.show()
}

/**
 * 钱包充值方式选择
 */
fun Activity.walletRechargeTypeDialog(
    time: WalletExchangeTime,
    remitState: Int,
    deduct: Int,
    callback: () -> Unit,
) {
    // Payment-method sheet. The button label shows time.wqlletMoney. remitState decides which
    // options are offered. payType, which starts at 0 to match the preselected bg_wachat option,
    // is handed to WalletRechargePayClick together with time, deduct, the Activity, the layer and
    // callback.
    DialogLayer(this)
        .contentView(R.layout.pop_wallet_recharge_type)
        .cancelableOnTouchOutside(true)
        .gravity(Gravity.BOTTOM)
        .backgroundDimDefault()
        .addInputMethodCompat(true)
        .onInitialize {
            val bgWachat = requireViewById<View>(R.id.bg_wachat)
            val TvWechat = requireViewById<TextView>(R.id.tv_wechat)
            val TvAli = requireViewById<TextView>(R.id.tv_ali)
            val bgZhifubao = requireViewById<View>(R.id.bg_zhifubao)
            val TvSure = requireViewById<TextView>(R.id.tv_sure)
            // The amount is concatenated as is, so its format comes straight from
            // WalletExchangeTime.
            TvSure.text = "立即支付￥" + time.wqlletMoney
            //0：微信 1：支付宝
            val payType = Ref.IntRef()
            // bg_wachat starts selected, and payType's default of 0 matches it.
            bgWachat.isSelected = true

            bgWachat.onClick {
                bgWachat.isSelected = true
                bgZhifubao.isSelected = false
                payType.element = 0
            }

            bgZhifubao.onClick {
                bgWachat.isSelected = false
                bgZhifubao.isSelected = true
                payType.element = 1
            }

            // 0 shows both options. 1 and 2 each hide one option and its label, then force payType
            // and the selection onto the remaining one. Other values leave visibility as the
            // layout defines it.
            when (remitState) {
                0 -> {
                    bgWachat.visible()
                    bgZhifubao.visible()
                }
                // Only the bg_zhifubao option remains, so payType becomes 1 whatever was
                // preselected.
                1 -> {
                    bgZhifubao.visible()
                    bgWachat.gone()
                    TvWechat.gone()
                    payType.element = 1
                    bgZhifubao.isSelected = true
                }
                // Only the bg_wachat option remains, and payType is forced to 0.
                2 -> {
                    bgWachat.visible()
                    bgZhifubao.gone()
                    TvAli.gone()
                    payType.element = 0
                    bgWachat.isSelected = true
                }
            }

            // The listener reads payType.element when tapped, so it sees the last option clicked
            // or the value forced above.
            TvSure.onClick(WalletRechargePayClick(payType, time, deduct, this@walletRechargeTypeDialog, this, callback))
        }
        .show()
}

/**
 * 朋友圈编辑删除权限框
 */
fun Activity.mineUpdatesEditDialog(callback: (String) -> Unit) {
    // Edit/delete sheet. tv_sure is registered with onClickToDismiss, so it closes the sheet
    // without calling back.
    DialogLayer(this)
        .contentView(R.layout.pop_mine_updates_edit)
        .cancelableOnTouchOutside(true)
        .gravity(Gravity.BOTTOM)
        .backgroundDimDefault()
        .onClickToDismiss(R.id.tv_sure)
        .addInputMethodCompat(true)
        .onInitialize {
            val tvEdit = requireViewById<TextView>(R.id.tv_edit)
            val tvDelete = requireViewById<TextView>(R.id.tv_delete)

            // callback receives "0" for edit or "1" for delete, and the sheet closes after either
            // choice.
            tvEdit.onClick(MineUpdatesEditFirstClick(callback, this@onInitialize))

            tvDelete.onClick(MineUpdatesEditSecondClick(callback, this@onInitialize))

        }
        .show()
}

/**
 * 班牌备忘录设置管理
 */
fun Activity.showMemoryDialog(state: Int, callback: (Int) -> Unit) {
    // Memo management sheet. state 0 hides tv_1 and shows delete and save. Any other state shows
    // tv_1 and save and hides delete. The sheet slides in and out from the bottom.
    DialogLayer(this)
        .contentView(R.layout.pop_class_memory)
        .cancelableOnTouchOutside(true)
        .gravity(Gravity.BOTTOM)
        .contentAnimator(object : Layer.AnimatorCreator {
            override fun createInAnimator(target: View): Animator {
                return AnimatorHelper.createBottomAlphaInAnim(target)
            }

            override fun createOutAnimator(target: View): Animator {
                return AnimatorHelper.createBottomAlphaOutAnim(target)
            }
        })
        .backgroundDimDefault()
        .onClickToDismiss(R.id.tv_close)
        .addInputMethodCompat(true)
        .onInitialize {
            val textOne = requireViewById<TextView>(R.id.tv_1)
            val textDelete = requireViewById<TextView>(R.id.tv_delete)
            val textSave = requireViewById<TextView>(R.id.tv_save)

            // Only state 0 is checked. Every other value, whatever it is, takes the else branch.
            if (state == 0) {
                Log.e("OKPRFL_", "0:群主1管理员2成员")
                textOne.gone()
                textDelete.visible()
                textSave.visible()
            } else {
                textOne.visible()
                textDelete.gone()
                textSave.visible()
            }

            // Callback codes are 0 for tv_1, 1 for delete and 2 for save. tv_close dismisses
            // without a callback.
            textOne.onClick(MemoryZeroClick(callback, this@onInitialize))
            textDelete.onClick(MemoryOneClick(callback, this@onInitialize))
            textSave.onClick(MemoryTwoClick(callback, this@onInitialize))

        }
        .show()
}

/**
 * Shows a car's detail sheet. The callback gets "0" (renew), "1" (share, which also opens the gift
 * screen) or "2" (use). Only "use" closes the sheet itself; tv_sure also closes it.
 */
fun Activity.mineCarDetailDialog(data: MyCarData, callback: (String) -> Unit) {
    // The car image, name and tag are filled first. The isShow branch then overwrites the tag text
    // for values 0 and 1.
    DialogLayer(this).contentView(R.layout.pop_mine_car_detail).cancelableOnTouchOutside(true)
        .gravity(Gravity.BOTTOM).backgroundDimDefault().onClickToDismiss(
            R.id.tv_sure
        ).addInputMethodCompat(true).onInitialize {
            val tvRenew = requireViewById<TextView>(R.id.tv_renew)
            val ivCar = requireViewById<ImageView>(R.id.iv_car)
            val tvShare = requireViewById<TextView>(R.id.tv_share)
            val tvUse = requireViewById<TextView>(R.id.tv_use)
            val tvTitle = requireViewById<TextView>(R.id.tv_title)
            val tvType=requireViewById<TextView>(R.id.tv_type)
            val tvTime = requireViewById<TextView>(R.id.tv_time)

            ivCar.load(data.carImg)
            tvTitle.text = data.carName
            tvType.text=data.carTag
            // 0 shows 永久 with no time and hides renew. 1 shows 限时 with the remaining time and
            // shows renew. Any other value keeps data.carTag, clears the time and hides renew.
            when(data.isShow){
                0->{
                    tvType.text="永久"
                    tvTime.text=""
                    tvRenew.gone()
                }
                // The remaining time is built by getLastTime on data.endTimeVar and prefixed with
                // 剩余：.
                1->{
                    tvType.text="限时"
                    tvTime.text="剩余："+data.endTimeVar.getLastTime()
                    tvRenew.visible()
                }
                else->{
                    tvTime.text=""
                    tvRenew.gone()
                }
            }

            tvRenew.onClick(MineCarDetailOption0Click(callback))
            //赠送操作
            tvShare.onClick(MineCarDetailGiftClick(callback, this@mineCarDetailDialog, data))
            //使用操作
            tvUse.onClick(MineCarDetailOption2Click(callback, this))
        }.show()
}

/**
 * Shows a renew sheet with a quantity stepper. The callback gets "1" (recharge) when isShow is 0,
 * otherwise "0" once the confirmed purchase has gone through.
 */
fun Activity.mineCarRenewDialog(
    carName: String, carImage: String,
    carType: String,
    carId: Int,
    prices: List<BuyCarGoldItem>,
    isShow: Int = 0,
    callback: (String) -> Unit
) {
    // Renew sheet with a quantity stepper, a price list and a buy button. A filter, a TextWatcher
    // and the minus button together keep etNumber a positive integer without a leading zero. The
    // price list is hidden when isShow is 0, and the buy button then asks for a recharge.
    DialogLayer(this).contentView(R.layout.pop_mine_car_renew).cancelableOnTouchOutside(true)
        .gravity(Gravity.BOTTOM).backgroundDimDefault().onClickToDismiss(
            R.id.tv_sure
        ).addInputMethodCompat(true).onInitialize {
            val ivCar = requireViewById<ImageView>(R.id.iv_car)
            val tvTitle = requireViewById<TextView>(R.id.tv_title)
            val tvType = requireViewById<TextView>(R.id.tv_type)
            val tvRecharge = requireViewById<TextView>(R.id.tv_recharge)
            val tvBuy = requireViewById<TextView>(R.id.tv_buy)
            val rvList = requireViewById<RecyclerView>(R.id.recyclerView)

            val etNumber = requireViewById<TextView>(R.id.et_number)
            val tvJian = requireViewById<TextView>(R.id.tv_jian)
            val tvJia = requireViewById<TextView>(R.id.tv_jia)

            // The minus button stops at 1: "3" becomes "2", "1" stays "1", and non-numeric text
            // becomes "1".
            tvJian.onClick {
                var text = 1
                // In the non-numeric case text keeps its starting value of 1, so the assignment
                // after the branch writes "1" a second time.
                if (etNumber.text.toString().toIntOrNull() == null) {
                    etNumber.text = "1"
                } else {
                    text = etNumber.text.toString().toInt()
                    if (text > 1) {
                        text -= 1
                    }
                }
                etNumber.text = text.toString()

            }
            // The plus button increments: "3" becomes "4". Non-numeric text resets to "1" rather
            // than "2".
            tvJia.onClick {
                var text = 1
                if (etNumber.text.toString().toIntOrNull() == null) {
                    etNumber.text = "1"
                } else {
                    text = etNumber.text.toString().toInt()
                    text += 1
                }
                etNumber.text = text.toString()
            }

            // 不允许以 0 开头的数量
            etNumber.filters = arrayOf(
                InputFilter { source, start, end, dest, dstart, dend ->
                    val newStr = ("$dest".substring(0, dstart)
                            + source.subSequence(start, end)
                            + "$dest".substring(dend))
                    // Same leading-zero rule as customizeWall: an edit whose result starts with 0
                    // and has more characters is dropped. Example: "0" is allowed, "05" is not.
                    if ("0.+".toRegex().matches(newStr)) {
                        return@InputFilter ""
                    }
                    null
                })


            val myTextWatcher: TextWatcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

                // Clearing the field, or any text that is not an integer, is replaced with "1".
                // The replace call runs this watcher again, but "1" parses, so it stops after one
                // extra pass.
                override fun afterTextChanged(s: Editable) {
                    if (s.toString().toIntOrNull() == null) {
                        s.replace(0, s.length, "1")
                    }
                }
            }
            etNumber.addTextChangedListener(myTextWatcher)

            ivCar.load(carImage)
            tvTitle.text = carName

            // The type label depends only on isShow: 0 免费, 1 限时, 2 永久. Other values keep the
            // layout's text.
            when (isShow) {
                0 -> tvType.text = "免费"
                1 -> tvType.text = "限时"
                2 -> tvType.text = "永久"
            }

            // With isShow 0 the price list is hidden, but it is still filled and its first item
            // checked below.
            if (isShow == 0) {
                rvList.gone()
            }

            rvList.buyCarGoldList(isShow).apply {
                models = prices
                onFastClick(R.id.parent) {
                    setChecked(layoutPosition, true)
                }
                // The handler acts only when allChecked is true. It then hides tv_recharge if this
                // position is among the checked positions and shows it otherwise.
                onChecked { position, checked, allChecked ->
                    if (allChecked) {
                        if (checkedPosition.contains(position)) {
                            tvRecharge.gone()
                        } else {
                            tvRecharge.visible()
                        }
                    }
                }
                // Preselects the first price so that a purchase always has a default choice.
                setChecked(0, true)
            }
            // With isShow 0 the button sends "1" and closes. Otherwise the click is passed to
            // MineCarRenewConfirmClick along with the list, the quantity field, the car details,
            // the callback and the layer.
            tvBuy.onClick {
                if (isShow == 0) {
                    //点击 充值 的操作
                    callback("1")
                    dismiss()
                } else {
                    //点击 购买 的操作
                    MineCarRenewConfirmClick(rvList, isShow, this@mineCarRenewDialog, carName, etNumber, carId, callback, this)(it)
                }

            }

        }.show()
}

//续费确认
fun Activity.mineCarRenewConfirmDialog(titleName: String, money: String, num: Int, callback: (String) -> Unit) {
    // Purchase confirmation. The total is money × num in coins and is appended in red to the
    // description. money must parse as an Int, or toInt throws before the dialog is filled.
    DialogLayer(this).contentView(R.layout.pop_mine_car_renew_confirm).cancelableOnTouchOutside(true)
        .gravity(Gravity.CENTER).backgroundDimDefault().onClickToDismiss(
            R.id.tv_cancel
        ).addInputMethodCompat(true).onInitialize {
            val tvDesc = requireViewById<TextView>(R.id.tv_desc)
            val tvSure = requireViewById<TextView>(R.id.tv_sure)

            tvDesc.text = "确认购买" + titleName + " 将从您的账户扣除"
            // Example: money "30" and num 2 append "60 金币". The empty trailing lambda adds no
            // click action to the span.
            tvDesc.appendSpan((money.toInt() * num).toString() + " 金币", color = Color.parseColor("#FF4747")) {

            }
            tvSure.onClick {
                callback("confirm")
                dismiss()
            }
        }.show()
}

//赠送确认
fun Activity.mineCarShareConfirmDialog(carName:String,userName:String,callback: (String) -> Unit){
    // Gift confirmation: the description names the car and the receiver. tv_sure reports "confirm"
    // and closes, and tv_cancel closes without calling back.
    DialogLayer(this).contentView(R.layout.pop_mine_car_share_confirm).cancelableOnTouchOutside(true)
        .gravity(Gravity.CENTER).backgroundDimDefault().onClickToDismiss(
            R.id.tv_cancel
        ).addInputMethodCompat(true).onInitialize {
            val tvDesc = requireViewById<TextView>(R.id.tv_desc)
            val tvSure = requireViewById<TextView>(R.id.tv_sure)

            tvDesc.text = "确认赠送 "+carName+" 给 "+userName

            tvSure.onClick {
                callback("confirm")
                dismiss()
            }
        }.show()
}

//清理缓存确认
fun Activity.showClearConfirmDialog(desc:String="",callback: (String) -> Unit){
    // Generic confirm using pop_confirm. An empty desc keeps the layout's own text. tv_sure
    // reports "confirm" and closes.
    DialogLayer(this).contentView(R.layout.pop_confirm).cancelableOnTouchOutside(true)
        .gravity(Gravity.CENTER).backgroundDimDefault().onClickToDismiss(
            R.id.tv_cancel
        ).addInputMethodCompat(true).onInitialize {
            val tvDesc = requireViewById<TextView>(R.id.tv_desc)
            val tvSure = requireViewById<TextView>(R.id.tv_sure)

            // Only a non-empty desc overrides the text, so the default argument "" leaves the
            // layout's message in place.
            if(desc.isNotEmpty()){
                tvDesc.text = desc
            }

            tvSure.onClick {
                callback("confirm")
                dismiss()
            }
        }.show()
}

/**
 * 两个按钮的提示框
 * @param leftString String
 * @param rightString String
 * @param desc String 提示词
 * @param callback Function1<String, Unit> 回调
 */
fun Activity.showTwoConfirmDialog(
    leftString: String,
    rightString: String,
    desc: String,
    callback: (String) -> Unit
) {
    // Both buttons get caller text. Left reports "0", right reports "1", and both close. An
    // outside touch closes without calling back.
    DialogLayer(this)
        .contentView(R.layout.pop_confirm)
        .cancelableOnTouchOutside(true)
        .gravity(Gravity.CENTER)
        .backgroundDimDefault()
        .addInputMethodCompat(true)
        .onInitialize {
            val descTV = requireViewById<TextView>(R.id.tv_desc)
            val cancelTxt = requireViewById<TextView>(R.id.tv_cancel)
            cancelTxt.text = leftString
            val sureTxt = requireViewById<TextView>(R.id.tv_sure)
            sureTxt.text = rightString
            // An empty desc hides the message view altogether, unlike showClearConfirmDialog,
            // which keeps the layout's default text.
            if (desc.isNotEmpty()) {
                descTV.text = desc
                descTV.visible()
            } else {
                descTV.gone()
            }
            cancelTxt.onClick {
                callback("0")
                dismiss()
            }
            sureTxt.onClick {
                callback("1")
                dismiss()
            }
        }
        .show()
}

/**
 * 同学录发布弹窗提示框
 */
fun Activity.showWriteClassmateRelease(callback: (String) -> Unit) {
    // Outside touches cannot close this dialog, so the user has to choose cancel ("0") or sure
    // ("1"). Both report and close.
    DialogLayer(this)
        .contentView(R.layout.dialog_write_classmate_release)
        .cancelableOnTouchOutside(false)
        .gravity(Gravity.CENTER)
        .backgroundDimDefault()
        .addInputMethodCompat(true)
        .onInitialize {
            val cancel = requireViewById<TextView>(R.id.tv_cancel)
            val sure = requireViewById<TextView>(R.id.tv_sure)

            cancel.onClick {
                callback("0")
                dismiss()
            }

            sure.onClick {
                callback("1")
                dismiss()
            }
        }
        .show()

}

/**
 * 1个按钮的提示框
 * @param desc String 提示词
 * @param callback Function1<String, Unit> 回调
 */
fun Activity.showOneConfirmDialog(
    desc: String = "",
    callback: (String) -> Unit
) {
    // Single-action confirm. tv_sure reports "0" and closes, and tv_cancel closes without calling
    // back. An empty desc keeps the layout's text.
    DialogLayer(this)
        .contentView(R.layout.pop_confirm_one)
        .cancelableOnTouchOutside(true)
        .gravity(Gravity.CENTER)
        .backgroundDimDefault()
        .onClickToDismiss(R.id.tv_cancel)
        .addInputMethodCompat(true)
        .onInitialize {
            val descTV = requireViewById<TextView>(R.id.tv_desc)
            val sureTxt = requireViewById<TextView>(R.id.tv_sure)
            if (desc.isNotEmpty()) descTV.text = desc
            sureTxt.onClick {
                callback("0")
                dismiss()
            }
        }
        .show()
}

/**
 * 两个按钮的弹窗
 */
fun Activity.showTwoBtnDialog(callback: (String) -> Unit) {
    // tv_sure reports "0" and closes. tv_cancel is handled by onClickToDismiss and does not call
    // back.
    DialogLayer(this)
        .contentView(R.layout.pop_two_btn_dialog)
        .cancelableOnTouchOutside(true)
        .gravity(Gravity.CENTER)
        .backgroundDimDefault()
        .onClickToDismiss(R.id.tv_cancel)
        .addInputMethodCompat(true)
        .onInitialize {
            val sureTxt = requireViewById<TextView>(R.id.tv_sure)
            sureTxt.onClick {
                callback("0")
                dismiss()
            }
        }.show()
}

/**
 * 绑定成功后的弹窗
 */
fun Activity.bindSuccessDialog(callback: (String) -> Unit) {

    // Shows pop_bind_success_dialog with nothing bound. BindSuccessDismissed runs whenever the
    // layer closes.
    DialogLayer(this)
        .contentView(R.layout.pop_bind_success_dialog)
        .cancelableOnTouchOutside(true)
        .gravity(Gravity.CENTER)
        .backgroundDimDefault()
        .addInputMethodCompat(true)
        .onDismiss(BindSuccessDismissed)
        .onInitialize { }
        .show()

}

/**
 * 添加黑名单弹窗
 */
fun Activity.addBlackFromDialog(callback: (String) -> Unit) {
    // Three-choice sheet: tv_school reports "0", tv_friends "1" and tv_follow "2", each then
    // closing. tv_cancel closes without calling back.
    DialogLayer(this)
        .contentView(R.layout.pop_add_black_from)
        .cancelableOnTouchOutside(true)
        .gravity(Gravity.BOTTOM)
        .backgroundDimDefault()
        .onClickToDismiss(R.id.tv_cancel)
        .addInputMethodCompat(true)
        .onInitialize {
            val schoolText = requireViewById<TextView>(R.id.tv_school)
            val friendTxt = requireViewById<TextView>(R.id.tv_friends)
            val followTxt = requireViewById<TextView>(R.id.tv_follow)

            schoolText.onClick {
                callback("0")
                dismiss()
            }
            friendTxt.onClick {
                callback("1")
                dismiss()
            }

            followTxt.onClick {
                callback("2")
                dismiss()
            }
        }
        .show()
}

/**
 * 添加黑名单弹窗
 */
fun Activity.showBindSuccessDialog(callback: (String) -> Unit) {
    // Uses the same layout, the same codes and the same closing behaviour as addBlackFromDialog.
    DialogLayer(this)
        .contentView(R.layout.pop_add_black_from)
        .cancelableOnTouchOutside(true)
        .gravity(Gravity.BOTTOM)
        .backgroundDimDefault()
        .onClickToDismiss(R.id.tv_cancel)
        .addInputMethodCompat(true)
        .onInitialize {
            val schoolText = requireViewById<TextView>(R.id.tv_school)
            val friendTxt = requireViewById<TextView>(R.id.tv_friends)
            val followTxt = requireViewById<TextView>(R.id.tv_follow)

            schoolText.onClick {
                callback("0")
                dismiss()
            }
            friendTxt.onClick {
                callback("1")
                dismiss()
            }

            followTxt.onClick {
                callback("2")
                dismiss()
            }
        }
        .show()
}

/**
 * 显示在基准控件上方的礼物数量弹窗
 */
fun Activity.showGiftNumberDialog(
    view: View,
    giftNumberData: List<GiftNumberData>,
    callBack: (GiftNumberData) -> Unit,
    dismiss: (String) -> Unit
) {
    // Gift quantity list shown just above the anchor. A tap on a row passes that row's model to
    // callBack and closes. The dismiss lambda gets an empty string on every close.
    val inflater = layoutInflater
    val pop = inflater.inflate(R.layout.pop_gift_number, null)
    val popupWindow = PopupWindow(pop, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
    popupWindow.contentView.isFocusable = true
    popupWindow.contentView.isFocusableInTouchMode = true
    // ColorDrawable(0) is fully transparent, so only the layout's own background is visible.
    popupWindow.setBackgroundDrawable(ColorDrawable(0))

    val recyclerView = pop.findViewById<RecyclerView>(R.id.recyclerView)!!
    val adapter = recyclerView.giftNumber()
    adapter.models = giftNumberData
    // The model is read by the clicked row's position before the popup is dismissed.
    adapter.onFastClick(R.id.parent) {
        val model = adapter.getModel<GiftNumberData>(position)
        callBack.invoke(model)
        popupWindow.dismiss()
    }

    /**
     * 点击外部关闭
     */
    popupWindow.setTouchInterceptor { _, event ->
        if (event.action == MotionEvent.ACTION_OUTSIDE) {
            popupWindow.dismiss()
            return@setTouchInterceptor true
        }
        false
    }

    popupWindow.setOnDismissListener {
        dismiss.invoke("")
    }

    val viewLocation = IntArray(2) //储存基准控件在屏幕中的X Y坐标
    view.getLocationInWindow(viewLocation) //获取基准控件显示在window坐标
    // measure(0, 0) passes unspecified size specs, so measuredHeight is the content's natural
    // height, known before the popup is on screen.
    pop.measure(0, 0) //计算弹窗的尺寸
    val x = viewLocation[0] // X坐标，此处可以根据不同的基准控件在设置
    // The popup's bottom sits on the anchor's top. Example: an anchor at y 1500 and a popup 400
    // pixels tall give y 1100.
    val y = viewLocation[1] - pop.measuredHeight // Y坐标，此处可以根据不同的基准控件在设置

    // NO_GRAVITY makes x and y absolute window coordinates, matching the values from
    // getLocationInWindow.
    popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, x, y) //显示弹窗

}
