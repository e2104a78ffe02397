/*
 * Checks the tapped car row by its layout position; because it always passes true, a repeat tap
 * never unchecks it.
 */
package xyl.yoa.app.ext

import com.drake.brv.BindingAdapter

class HomeCarItemClickHandler(
   private val adapter: BindingAdapter
):(BindingAdapter.BindingViewHolder,Int)->Unit{
    override fun invoke(holder: BindingAdapter.BindingViewHolder, viewId: Int) {
      adapter.setChecked(holder.layoutPosition,true)
    }
}
