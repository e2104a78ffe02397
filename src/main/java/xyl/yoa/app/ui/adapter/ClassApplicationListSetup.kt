/*
 * Registers the application row layout for Schoolclas models on a BindingAdapter and fills each
 * row with avatar, name and state controls. When Schoolclas is an interface, the type is added
 * with addInterfaceType; otherwise it goes into typePool. Either way, the same layout is returned
 * for every position.
 */
package xyl.yoa.app.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.lalifa.extension.gone
import com.lalifa.extension.load
import com.lalifa.extension.visible
import xyl.yoa.app.R
import xyl.yoa.app.api.Schoolclas
import xyl.yoa.app.databinding.ItemClassMemberApplicationBinding

val ClassApplicationListSetup: (BindingAdapter, RecyclerView) -> Unit = { _setup, _ ->

    val itemLayoutId = R.layout.item_class_member_application
    if (Schoolclas::class.java.isInterface) {
        _setup.addInterfaceType(Schoolclas::class.java, ClassApplicationListInterfaceLayout(itemLayoutId))
    } else {
        _setup.typePool.put(Schoolclas::class.java, ClassApplicationListTypeLayout(itemLayoutId))
    }

    _setup.onBind {

        var _viewBinding = this.getBinding<ItemClassMemberApplicationBinding>()
        val _model = this.getModel<Schoolclas>()
        _viewBinding.ivAvatar.load(_model.avatar)
        _viewBinding.tvName.text = _model.seatName
        // A seatSts of 3 or 4 shows a fixed state label and hides both action buttons. Any other
        // value, including unknown codes, shows the two buttons and hides the label.
        when (_model.seatSts) {
            3->{
                _viewBinding.tvState.text = "已通过"
                _viewBinding.tvRefuse.gone()
                _viewBinding.tvAgree.gone()
                _viewBinding.tvState.visible()

            }
            4->{
                _viewBinding.tvState.text = "已拒绝"
                _viewBinding.tvRefuse.gone()
                _viewBinding.tvAgree.gone()
                _viewBinding.tvState.visible()

            }
            else->{
                // Each branch sets the visibility of all three views, because a recycled row keeps
                // whatever state the previous model left on it.
                _viewBinding.tvRefuse.visible()
                _viewBinding.tvAgree.visible()
                _viewBinding.tvState.gone()

            }

        }

    }

}
