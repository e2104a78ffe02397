package xyl.yoa.app.ext

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bigkoo.pickerview.view.BasePickerView
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bigkoo.pickerview.view.TimePickerView
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.setModels
import com.google.gson.reflect.TypeToken
import com.lalifa.extension.GSON
import com.lalifa.extension.getAsset
import com.lalifa.extension.onClick
import per.goweii.layer.core.ktx.onInitialize
import per.goweii.layer.dialog.DialogLayer
import per.goweii.layer.dialog.ktx.backgroundDimDefault
import per.goweii.layer.dialog.ktx.cancelableOnTouchOutside
import per.goweii.layer.dialog.ktx.contentView
import per.goweii.layer.dialog.ktx.gravity
import per.goweii.layer.dialog.ktx.swipeDismiss
import xyl.yoa.app.R
import xyl.yoa.app.api.ColorDTO
import xyl.yoa.app.api.SchoolLocationData
import xyl.yoa.app.api.SchoolTypeData
import xyl.yoa.app.api.api.CityBean
import xyl.yoa.app.ui.adapter.schoolLocationCityList
import xyl.yoa.app.ui.adapter.schoolLocationProvinceList
import xyl.yoa.app.ui.adapter.schoolTypeList

lateinit var optionTwoView: OptionsPickerView<Any>
lateinit var optionView: BasePickerView
lateinit var timePickerView: TimePickerView

// Province / city / area levels of the school location picker
private var options1Items = ArrayList<SchoolLocationData>()
private val options2Items = ArrayList<ArrayList<SchoolLocationData>>()
private val options3Items = ArrayList<ArrayList<ArrayList<SchoolLocationData>>>()

// The same three levels as plain strings
private var options1StringItems = ArrayList<String>()
private val options2StringItems = ArrayList<ArrayList<String>>()
private val options3StringItems = ArrayList<ArrayList<ArrayList<String>>>()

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
 * Builds three parallel levels from the asset. options2Items[p] holds the cities of province p,
 * and options3Items[p][c] holds the areas of city c in that province.
 */
private fun Activity.initJsonData() {//解析数据
    //  获取json数据
    options1Items.clear()
    options2Items.clear()
    options3Items.clear()
    val cityAsset = getAsset("ChinaCitys.json")

    /**
     * 添加省份数据
     */
    val cityReponse = GSON.fromJson<List<CityBean>>(
        cityAsset,
        object : TypeToken<List<CityBean>>() {}.type
    )
    for (item in cityReponse) {
        options1Items.add(SchoolLocationData(item.province))
    }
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
 * Fills the same three levels as plain names, with the same index alignment as initJsonData.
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
    for (item in cityReponse) {
        options1StringItems.add(item.province)
    }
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

    fun Activity.showSchoolTypeDialog(view: View, schooleType: List<SchoolTypeData>,callBack:(SchoolTypeData)->Unit,dismiss:(String)->Unit){
        val contentView: View = layoutInflater.inflate(R.layout.pop_school_type, null)
        val popupWindow = PopupWindow(contentView,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT, true)
        // The popup is created focusable, so it takes key input and the back key while it is
        // shown.
        contentView.isFocusable = true;
        contentView.isFocusableInTouchMode = true;
        popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
        val recyclerView = contentView.findViewById<RecyclerView>(R.id.recyclerView)
        val adapter:BindingAdapter = recyclerView.schoolTypeList()
        adapter.setModels(schooleType)
        adapter.onFastClick(R.id.parent) { pos ->
            adapter.setChecked(layoutPosition,true)
        }
        // A choice reports the model and closes the popup at once, with no confirm step.
        adapter.onChecked { position: Int, checked: Boolean, allChecked: Boolean ->
            adapter.getModel<SchoolTypeData>(position).checked = checked
            adapter.notifyItemChanged(position)
            callBack.invoke(adapter.getModel<SchoolTypeData>(position))
            popupWindow.dismiss()
        }

        // Touches outside the popup close it
        popupWindow.setTouchInterceptor { _, event ->
            if (event.action == MotionEvent.ACTION_OUTSIDE) {
                popupWindow.dismiss()
                true
            }else {
                false
            }
        }
        // This runs on every close, including after a selection, and always passes an empty
        // string.
        popupWindow.setOnDismissListener {
            dismiss.invoke("")
        }
        val location = IntArray(2)
        view.getLocationInWindow(location)
        // The popup is shifted 90 px left of the anchor's left edge and opens directly below it.
        popupWindow.showAsDropDown(view, -90, 0)
    }

    fun Activity.showSchoolLocationDialog(view: View, callBack:(SchoolLocationData,String)->Unit, dismiss:(String)->Unit){
        val contentView: View = layoutInflater.inflate(R.layout.pop_school_location, null)
        val popupWindow = PopupWindow(contentView,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT, true)
        contentView.isFocusable = true;
        contentView.isFocusableInTouchMode = true;
        // A white background, so the three lists are drawn on an opaque panel.
        popupWindow.setBackgroundDrawable(ColorDrawable(Color.WHITE));
        val recProvince = contentView.findViewById<RecyclerView>(R.id.rec_province)
        val recCity = contentView.findViewById<RecyclerView>(R.id.rec_city)
        val recCounty = contentView.findViewById<RecyclerView>(R.id.rec_county)
        val temRecyclerView = contentView.findViewById<TextView>(R.id.tv_reset)
        val comRecyclerView = contentView.findViewById<TextView>(R.id.tv_sure)
        // This must come before setModels below, which shows options1Items.
        initJsonData()
        var provinceIndex = 0
        var cityIndex = 0
        val proAdapter:BindingAdapter = recProvince.schoolLocationProvinceList()
        proAdapter.setModels(options1Items)
        proAdapter.onFastClick(R.id.parent){
            proAdapter.setChecked(modelPosition,true)
        }
        proAdapter.onChecked { position: Int, checked: Boolean, allChecked: Boolean ->
            proAdapter.getModel<SchoolLocationData>(position).checked = checked
            proAdapter.notifyItemChanged(position)
            // provinceIndex must be set before the first city is checked, because the city
            // listener reads it to pick the area list.
            provinceIndex = position
            recCity.setModels(options2Items[provinceIndex])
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
            // Row p of the province list, row c of the city list and options3Items[p][c] refer to
            // the same place, so both indexes must come from the lists currently shown.
            recCounty.setModels(options3Items[provinceIndex][cityIndex])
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
            val item:List<SchoolLocationData> = recCounty.bindingAdapter.getCheckedModels()
            val city:List<SchoolLocationData> = recCity.bindingAdapter.getCheckedModels()
            val pro:List<SchoolLocationData> = recProvince.bindingAdapter.getCheckedModels()
            // If no area is checked, the callback is skipped but the popup still closes. When an
            // area is checked, the province and city lists are read at index 0 as well.
            if (item.isNotEmpty()){
                // For example, province "A", city "B" and area "C" give the label "A-B-C".
                callBack.invoke(item[0],"${pro[0].name}-${city[0].name}-${item[0].name}")
            }
            popupWindow.dismiss()
        }
        // Reset checks the first province again, which cascades down to its first city and first
        // area.
        temRecyclerView.onClick {
            recProvince.bindingAdapter.setChecked(0,true)
        }
        // This runs only after all three adapters and their listeners exist. Checking the first
        // province cascades: it loads that province's cities and checks the first city, which
        // loads that city's areas and checks the first area.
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
