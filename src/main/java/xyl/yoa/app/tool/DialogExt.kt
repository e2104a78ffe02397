/*
 * Shows two bottom-anchored dialogs built with the Layer library. The first asks the user to
 * accept the privacy terms: cancel and agree each report a boolean through the callback and close
 * the dialog. A third view opens the privacy policy page without answering. The second lists
 * agreement titles as coloured, tappable spans and reports either the tapped title or an empty
 * string on confirmation.
 */
package xyl.yoa.app.tool

import android.app.Activity
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.lalifa.extension.appendSpan
import com.lalifa.extension.onClick
import com.lalifa.extension.start
import per.goweii.layer.core.anim.NullAnimatorCreator
import per.goweii.layer.core.ktx.onInitialize
import per.goweii.layer.dialog.DialogLayer
import per.goweii.layer.dialog.ktx.backgroundDimDefault
import per.goweii.layer.dialog.ktx.cancelableOnTouchOutside
import per.goweii.layer.dialog.ktx.contentAnimator
import per.goweii.layer.dialog.ktx.contentView
import per.goweii.layer.dialog.ktx.gravity
import per.goweii.layer.dialog.ktx.swipeDismiss
import xyl.yoa.app.R
import xyl.yoa.app.WebActivityNew

fun Activity.showAgreeDialog(callback:(agree:Boolean)->Unit){
    DialogLayer(this)
        .contentView(R.layout.pop_agree)
        .cancelableOnTouchOutside(false)
        .gravity(Gravity.BOTTOM)
        .contentAnimator(NullAnimatorCreator())
        .backgroundDimDefault()
        .addInputMethodCompat(true)
        .onInitialize {
            requireViewById<View>(R.id.cancel).onClick(success = {
                callback(false)
                dismiss()
            })
            // Opens the policy page while this dialog stays open and unanswered, so no callback
            // fires here.
            requireViewById<View>(R.id.t3).onClick(success = {
                start(WebActivityNew::class.java){
                    putExtra("title","隐私政策")
                    putExtra("url","https://privacy.example/%E9%9A%90%E7%A7%81%E6%94%BF%E7%AD%96.html")
                }
            })
            requireViewById<View>(R.id.agree).onClick(success = {
                callback(true)
                dismiss()
            })
        }
        .show()

}

fun Activity.secondaryConfirmationAgreement(agreement:Array<String>,callback:(agree:String)->Unit){
    // Touching outside or swiping closes this dialog without invoking the callback at all.
    DialogLayer(this)
        .contentView(R.layout.pop_secondary_confirmation_agreement)
        .cancelableOnTouchOutside(true)
        .gravity(Gravity.BOTTOM)
        // swipe direction flag for dismissing downwards
        .swipeDismiss(8)
        .backgroundDimDefault()
        .addInputMethodCompat(true)
        .onInitialize {
            val view = requireViewById<TextView>(R.id.agree_btn)
            // Each title becomes its own clickable span, appended to the same TextView in array
            // order. Tapping one passes that title to the callback but leaves the dialog open.
            agreement.forEach {
                view.appendSpan(it,color = Color.parseColor("#6196FF")){
                    callback(it)
                }
            }
            // The confirm button passes an empty string, which callers must tell apart from a span
            // tap. Unlike the span taps, it also dismisses the dialog.
            requireViewById<View>(R.id.agree).onClick(success = {
                callback("")
                dismiss()
            })
        }
        .show()
}
