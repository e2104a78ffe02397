/*
 * Binds one gift row from its Gift model: image, name and price, a highlight that shows only while
 * choose is set, and a type label picked by id. The inType given at construction decides whether
 * the row shows a count or a price.
 */
package xyl.yoa.app.ui.adapter

import android.view.View
import com.drake.brv.BindingAdapter
import com.lalifa.extension.gone
import com.lalifa.extension.load
import com.lalifa.extension.visible
import xyl.yoa.app.api.Gift
import xyl.yoa.app.databinding.ItemGiftTalkBinding

 class RoomGiftBinder(val inType:Int) : (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(holder:BindingAdapter.BindingViewHolder) {
        val model = holder.getModel<Gift>()
        val bind = holder.getBinding<ItemGiftTalkBinding>()
        bind.im.load(model.thumb)
        bind.name.text=model.name
        bind.price.text=model.price
        if(model.choose){
            bind.bg.visible()
        }else{
            bind.bg.gone()
        }
        // An inType of -1 shows the "x" count instead of the price. Any other value shows the
        // price and hides the count.
        bind.tvNum.visibility= if(inType==-1) View.VISIBLE else View.GONE
        bind.price.visibility= if(inType==-1) View.GONE else View.VISIBLE
        if(inType==-1){
            bind.tvNum.text="x"+model.num
        }
        // Ids 1, 2 and 3 each pick their own label. Any other id gets the same label as 1.
        when(model.id){
            1->{
                bind.type.text="普通"
            }
            2->{
                bind.type.text="中特效"
            }
            3->{
                bind.type.text="大特效"
            }
            else->{
                bind.type.text="普通"
            }
        }
    }

}
