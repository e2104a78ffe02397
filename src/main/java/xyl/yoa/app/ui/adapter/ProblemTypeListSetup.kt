/*
 * Registers AccusesListData with the problem-type item layout, then on each bind copies the
 * model's name into the text view and its checked flag into the views' selected state.
 */
package xyl.yoa.app.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import xyl.yoa.app.R
import xyl.yoa.app.api.AccusesListData
import xyl.yoa.app.databinding.ItemProblemTypeBinding

internal object ProblemTypeListSetup : (BindingAdapter, RecyclerView) -> Unit {

    override fun invoke(setup: BindingAdapter, recyclerView: RecyclerView) {
        // Turns on BRV single-choice checking for this adapter.
        setup.singleMode = true
        setup.addType<AccusesListData>(R.layout.item_problem_type)

        setup.onBind {
            val model = getModel<AccusesListData>()
            getBinding<ItemProblemTypeBinding>().apply {
                // Both the row root and its text mirror model.checked, so each rebind shows the
                // model's current flag.
                parent.isSelected = model.checked
                tvType.isSelected = model.checked
                tvType.text = model.accuseName
            }
        }

    }

}
