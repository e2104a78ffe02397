/*
 * Bottom popup that lists the given cars with a check state and, on confirm, passes the checked
 * cars to the listener set by setXPopupInterface. Tapping a row toggles its check through the list
 * adapter, whose onChecked callback copies the new state onto the MyCarData model and redraws the
 * row. The confirm button then reads the adapter's checked models.
 */
package xyl.yoa.app.ui.activity.game.xpopup

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.models
import com.lalifa.extension.onClick
import com.lxj.xpopup.core.BottomPopupView
import xyl.yoa.app.R
import xyl.yoa.app.api.MyCarData
import xyl.yoa.app.ui.adapter.myCarsList

/**
 * Lists the user's cars; one can be checked, and the confirm button hands the checked ones on.
 */
class XPopupMyCarList(context: Context, private val cars: List<MyCarData>?) : BottomPopupView(context) {

    interface XPopupInterface {
        fun tv_sure(myCarData: MutableList<MyCarData>?)
    }

    /**
     * Null until setXPopupInterface is called, and a confirm before then does nothing.
     */
    private var xPopupInterface: XPopupInterface? = null

    fun setXPopupInterface(xPopupInterface: XPopupInterface) {
        this.xPopupInterface = xPopupInterface
    }

    override fun getImplLayoutId() = R.layout.xpopup_my_car_list

    override fun onCreate() {
        super.onCreate()
        val recCar = findViewById<RecyclerView>(R.id.rec_car)!!
        recCar.myCarsList().apply {
            onFastClick(R.id.parent) {
                // The toggle goes through the adapter so that its onChecked callback below runs
                // for this row.
                checkedSwitch(modelPosition)
            }
            onChecked { position, checked, _ ->
                getModel<MyCarData>(position).checked = checked
                // Redraws the row so its check mark follows the model.
                notifyItemChanged(position)
            }
        }
        recCar.models = cars
        findViewById<View>(R.id.tv_sure)!!.onClick {
            // Sends a new mutable list of the checked models. The popup is not dismissed here.
            xPopupInterface?.tv_sure(recCar.bindingAdapter.getCheckedModels<MyCarData>().toMutableList())
        }
    }
}
