/*
 * Binds a time-option row, adding fixed unit suffixes to time and number. The checked flag sets
 * the selected state on both texts and the parent, so all three highlight together.
 */
package xyl.yoa.app.ui.adapter

import com.drake.brv.BindingAdapter
import com.lalifa.extension.visible
import xyl.yoa.app.api.BoardData
import xyl.yoa.app.databinding.ItemClassBoardTimeBinding

val ClassBoardTimeListOnBind: (BindingAdapter.BindingViewHolder) -> Unit = {

    var _viewBinding = it.getBinding<ItemClassBoardTimeBinding>()
    val _model = it.getModel<BoardData>()

    _viewBinding.tvMoney.visible()
    _viewBinding.tvBaping.visible()
    _viewBinding.tvTime.text = "${_model.time}小时"
    _viewBinding.tvMoney.text = "${_model.number}金币"
    _viewBinding.tvTime.isSelected = _model.checked
    _viewBinding.tvMoney.isSelected = _model.checked
    _viewBinding.parent.isSelected = _model.checked
    if (_model.type==2){
        _viewBinding.tvBaping.text="霸屏"
    }else{
        _viewBinding.tvBaping.text="滚动"
    }

}
