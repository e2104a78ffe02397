/*
 * Extension functions on Activity that build and show modal dialogs with DialogLayer. Each one
 * inflates a single layout, binds texts and click handlers inside onInitialize, and then calls
 * show. Results reach the caller only through callback lambdas, which run on a button click either
 * before or after the layer is dismissed. The two car dialogs share one flow: load car models over
 * the network into a list, track checked state for cars and time slots through the adapters'
 * onChecked hooks, then post the selected ids as JSON array strings and notify the caller only
 * after the request completes. The wall dialog filters its amount field so the value cannot begin
 * with 0 followed by more characters.
 */
package xyl.yoa.app.ext

import android.animation.Animator
import android.app.Activity
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.models
import com.drake.net.Post
import com.drake.net.utils.scopeNet
import com.lalifa.extension.onClick
import org.json.JSONArray

import per.goweii.layer.core.Layer
import per.goweii.layer.core.anim.AnimatorHelper
import per.goweii.layer.core.ktx.cancelableOnClickKeyBack
import per.goweii.layer.core.ktx.onClickToDismiss
import per.goweii.layer.core.ktx.onInitialize
import per.goweii.layer.dialog.DialogLayer
import per.goweii.layer.dialog.ktx.backgroundDimDefault
import per.goweii.layer.dialog.ktx.cancelableOnTouchOutside
import per.goweii.layer.dialog.ktx.contentAnimator
import per.goweii.layer.dialog.ktx.contentView
import per.goweii.layer.dialog.ktx.gravity
import xyl.yoa.app.R
import xyl.yoa.app.ui.adapter.myCarTimeList
import xyl.yoa.app.ui.adapter.myCarsList

/**
 * Shows a blocking notice. Touching outside and the back key are both disabled, so tv_sure is the
 * only way out; it runs callback first and then dismisses.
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
 * The left button only dismisses. The right button passes msg, the same text shown in the dialog,
 * back to callback and then dismisses. Touching outside also closes the dialog without calling
 * back.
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
 * tv_cancel is registered both for dismissal and for a click handler that calls back with an empty
 * string, so the caller never receives text from this dialog.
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
 * Car selection dialog. stopsId and classId are forwarded unchanged as request parameters when the
 * user confirms.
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

                // Tapping a row toggles its checked state; the change is reported to onChecked
                // below rather than applied here.
                onFastClick(R.id.parent) {
                    checkedSwitch(modelPosition)
                }
                // Copies the adapter's checked state into the model and redraws that row so its
                // bound view reflects it.
                onChecked { position, isChecked, _ ->
                    getModel<CarsBean>(position).isChecked = isChecked
                    notifyItemChanged(position)
                }
            }

            recTime.myCarTimeList().apply {

                onFastClick(R.id.parent) {
                    checkedSwitch(modelPosition)
                }
                onChecked { position, isChecked, _ ->
                    getModel<CarTimeBean>(position).isChecked = isChecked
                    notifyItemChanged(position)
                    // Shows the price of the first checked time slot, or 0.0 when none is checked.
                    // For example, a checked slot priced 120.0 gives ￥120.0, and unchecking it
                    // gives ￥0.0.
                    tvMoney.text =
                        "￥${getCheckedModels<CarTimeBean>().firstOrNull()?.price ?: 0.0}"
                }
            }

            // Cars are loaded asynchronously, so the car list stays empty until loadData returns.
            // The time list is given no models here.
            scopeNet {
                recCar.models = CarsBean.loadData()
            }

            tvSure.onClick {
                val cars = recCar.bindingAdapter.getCheckedModels<CarsBean>()
                // At least one car must be checked; otherwise an error toast is shown and no
                // request is sent.
                if (cars.isEmpty()) return@onClick showErrorToast("请选择车挂")

                scopeNet {
                    Post<String>(C.CAR_CARPOOL_POST_200) {
                        param("stopsId", stopsId)
                        param("classId", classId)
                        // Checked car ids are sent as a JSON array string, so ids 3 and 7 become
                        // [3,7].
                        param(
                            "carpoolIds",
                            JSONArray().apply {
                                cars.forEach { carsBean ->
                                    put(carsBean.id)
                                }
                            }.toString()
                        )
                        param(
                            "skipIds",
                            JSONArray().apply {
                                // skipIds reads the shared CarTimeBean.list rather than the
                                // recTime adapter and keeps only entries whose isChecked is true.
                                // When nothing is checked it sends [].
                                CarTimeBean.list.forEach { carTimeBean ->
                                    if (carTimeBean.isChecked) {
                                        put(carTimeBean.id)
                                    }
                                }
                            }.toString()
                        )
                    }.await()
                    // Runs only after await returns. If the request throws, the callback, toast
                    // and dismiss are all skipped and the dialog stays open.
                    callback()
                    toast("提交成功，请到订单页面点击支付")
                    dismiss()
                }
            }
        }
    layer.show()
}

/**
 * Amount entry dialog. The callback receives no value; it only signals that a nonzero amount was
 * entered.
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
                // The filter rebuilds the text as it would look after the edit: dest up to dstart,
                // then the inserted source range, then dest from dend. It refuses the edit by
                // returning an empty string when the result starts with 0 and has at least one
                // more character; returning null keeps the edit as typed. For example, typing 5
                // after 0 gives 05 and is refused, while 0 alone or 10 is accepted.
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

            tvSure.onClick {
                val msg = text.text.toString()
                // Empty input is checked first. A lone 0 gets past the filter, so it is rejected
                // by the next branch. toIntOrNull yields null for text that is not an Int, and
                // null is not equal to 0, so such text reaches the else branch.
                if (msg.isEmpty()) {
                    showErrorToast("老板，你还没填内容")
                } else if (msg.toIntOrNull() == 0) {
                    showErrorToast("老板，完全自定义不允许0元哦")
                } else {
                    // Here the dialog is dismissed before callback runs, unlike every other dialog
                    // in this file.
                    dismiss()
                    callback()
                }

            }
        }
    }.show()
}

/**
 * Same selection and submit flow as showMyCarsDialog, on a different layout, posting to the same
 * endpoint with the same parameters.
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

                onFastClick(R.id.parent) {
                    checkedSwitch(modelPosition)
                }

                onChecked { position, isChecked, _ ->
                    getModel<CarsBean>(position).isChecked = isChecked
                    notifyItemChanged(position)
                }
            }

            recTime.myCarTimeList().apply {

                onFastClick(R.id.parent) {
                    checkedSwitch(modelPosition)
                }

                onChecked { position, isChecked, _ ->
                    getModel<CarTimeBean>(position).isChecked = isChecked
                    notifyItemChanged(position)
                    tvMoney.text =
                        "￥${getCheckedModels<CarTimeBean>().firstOrNull()?.price ?: 0.0}"
                }
            }
            scopeNet {
                recCar.models = CarsBean.loadData()
            }
            tvSure.onClick {
                val cars = recCar.bindingAdapter.getCheckedModels<CarsBean>()
                // An empty car selection stops here with an error toast, before any request is
                // built.
                if (cars.isEmpty()) return@onClick showErrorToast("请选择车挂")
                scopeNet {
                    Post<String>(C.CAR_CARPOOL_POST_200) {
                        param("stopsId", stopsId)
                        param("classId", classId)
                        param(
                            "carpoolIds",
                            JSONArray().apply {
                                cars.forEach { carsBean ->
                                    put(carsBean.id)
                                }
                            }.toString()
                        )
                        param(
                            "skipIds",
                            JSONArray().apply {
                                // As in showMyCarsDialog, the skipped time ids come from
                                // CarTimeBean.list filtered by isChecked, not from the recTime
                                // adapter's models.
                                CarTimeBean.list.forEach { carTimeBean ->
                                    if (carTimeBean.isChecked) {
                                        put(carTimeBean.id)
                                    }
                                }
                            }.toString()
                        )
                    }.await()
                    // Reached only when await completes without throwing; callback runs before the
                    // toast and the dismiss.
                    callback()
                    toast("提交成功，请到订单页面点击支付")
                    dismiss()
                }
            }
        }
    layer.show()
}

/**
 * Bottom sheet offering camera and album. Both buttons hand the clicked view to callback, so the
 * caller tells the choice apart by that view, for example by its id.
 */
fun Activity.showSelectPictureDialog(callback: (view: View) -> Unit) {
    DialogLayer(this).apply {

        contentView(R.layout.pop_select_picture)
        cancelableOnTouchOutside(true)
        gravity(Gravity.BOTTOM)
        // Slides the content in from the bottom and out to the bottom with a fade, matching the
        // bottom gravity.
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

            // Callback runs before dismiss, so the caller handles the choice while the sheet is
            // still attached.
            tvCamera.onClick {
                callback(this)
                dismiss()
            }
            tvAlbum.onClick {
                callback(this)
                dismiss()
            }
        }
    }.show()
}
