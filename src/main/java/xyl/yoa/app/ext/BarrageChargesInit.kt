/*
 * Takes a dialog layer and, when invoked, makes no change to it.
 */
package xyl.yoa.app.ext

import per.goweii.layer.dialog.DialogLayer

/** 弹幕充值 */
internal object BarrageChargesInit : (DialogLayer) -> Unit {
    override fun invoke(layer: DialogLayer) {
    }
}
