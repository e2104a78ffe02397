/*
 * Builds BRV BindingAdapters for a ViewPager2 and installs them as its adapter. emojiAdapter makes
 * each Int in the list one page of the tag layout. giftAdapter makes each ArrayList of GiftData
 * one page whose inner RecyclerView lists those gifts, where a tap checks a gift and forwards it
 * to clickeCallBack.
 */
package xyl.yoa.app.ui.adapter

import androidx.viewpager2.widget.ViewPager2
import com.drake.brv.BindingAdapter
import com.lalifa.base.databinding.IteDayInterestTagsBinding
import xyl.yoa.app.R
import xyl.yoa.app.api.api.GiftData
import xyl.yoa.app.databinding.PopGiftItemBinding

fun ViewPager2.emojiAdapter(
    list: ArrayList<Int>, callback: (emoji: String) -> Unit,
): BindingAdapter {
    val bindingAdapter = BindingAdapter().apply {
        addType<Int>(com.lalifa.base.R.layout.ite_day_interest_tags)
        onBind {
            getModel<Int>()
            getBinding<IteDayInterestTagsBinding>()
        }
        models = list
    }
    adapter = bindingAdapter
    return bindingAdapter
}

fun ViewPager2.giftAdapter(clickeCallBack: (Int, data: GiftData) -> Unit, callback: (adapter : BindingAdapter) -> Unit): ViewPager2 {
    val bindingAdapter = BindingAdapter().apply {
        addType<ArrayList<GiftData>>(R.layout.pop_gift_item)
        onBind {
            val data = getModel<ArrayList<GiftData>>()
            getBinding<PopGiftItemBinding>().apply {
                recyclerView.giftListAdapter().apply {
                    models = data
                    onFastClick(R.id.item_parent) {
                        // A fast click only requests the checked state; the onChecked handler
                        // below updates the model and fires the callback.
                        setChecked(modelPosition, true)
                    }
                    // Mark the gift as selected and report it to the caller
                    onChecked { position, isChecked, isAllChecked ->
                        val gift = getModel<GiftData>(position)
                        // Storing the state on the model lets the rebind from notifyItemChanged
                        // draw it.
                        gift.checked = isChecked
                        notifyItemChanged(position)
                        clickeCallBack.invoke(1, gift)
                    }
                }
            }
        }
    }
    adapter = bindingAdapter
    // The adapter is passed on only after it is attached, so the caller works with the one the
    // pager already uses.
    callback.invoke(bindingAdapter)
    return this
}
