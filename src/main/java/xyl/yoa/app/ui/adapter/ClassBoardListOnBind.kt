/*
 * Binds a class board message row with its content, vote counts, avatar, time, author and a
 * countdown to its end time. The delete icon shows only for the author or for users with
 * userStatus 0 or 1. It stays hidden when remarks equals a fixed marker. When the countdown
 * finishes, the holder's model position goes to the callback.
 */
package xyl.yoa.app.ui.adapter

import android.util.Log
import android.view.View
import com.drake.brv.BindingAdapter
import com.lalifa.extension.getDuration
import com.lalifa.extension.gone
import com.lalifa.extension.load
import com.lalifa.extension.visible
import xyl.yoa.app.api.ClassMessageData
import xyl.yoa.app.databinding.ItemClassBoardBinding

/**
 * Binds a class board item; [callback] receives the item position when its countdown ends.
 * @param userId id of the current user
 * @param callback Function1<Int, Unit>
 */
internal class ClassBoardListOnBind(
    val userId: Int?,
    val callback: (Int) -> Unit
) : (BindingAdapter.BindingViewHolder) -> Unit {


    override fun invoke(_holder: BindingAdapter.BindingViewHolder) {

        var _viewBinding = _holder.getBinding<ItemClassBoardBinding>()
        val _model = _holder.getModel<ClassMessageData>()

        _viewBinding.tvContent.text = _model.proclamationContent
        _viewBinding.tvLike.text = _model.endorseNum.toString()
        _viewBinding.tvUnlike.text = _model.denyNum.toString()

        // userId is an Int?, so a null id becomes the text "null". It then matches only a model
        // userId holding that same text.
        if (_model.userId == userId.toString() || _model.userStatus == 0 || _model.userStatus == 1) {
            _viewBinding.ivDelete.visibility = View.VISIBLE
            // The marker check overrides eligibility. An eligible row whose remarks equal the
            // marker still has its icon hidden.
            if (!_model.remarks.isNullOrEmpty() && _model.remarks == "固定显示") {
                Log.e("OKPRFL_", _model.remarks!!)
                _viewBinding.ivDelete.gone()
            } else {
                Log.e("OKPRFL_", _model.remarks.toString())
                _viewBinding.ivDelete.visible()
            }
        } else {
            _viewBinding.ivDelete.visibility = View.GONE
        }

        _viewBinding.ivAvatar.load(_model.avatar)
        _viewBinding.tvTime.text = _model.setTime
        _viewBinding.tvName.text = _model.nickName
        _viewBinding.cvCountdownView.start(getDuration(_model.setEndTime))
        // modelPosition is read when the countdown ends, not at bind time, so the callback gets
        // the holder's position at that moment.
        _viewBinding.cvCountdownView.setOnCountdownEndListener {
            callback(_holder.modelPosition)
        }

    }

}
