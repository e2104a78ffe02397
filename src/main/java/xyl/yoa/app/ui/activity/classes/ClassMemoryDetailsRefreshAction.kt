/*
 * A no-argument callback that triggers a refresh on the details screen's included refresh layout.
 */
package xyl.yoa.app.ui.activity.classes

import xyl.yoa.app.databinding.ActivityClassMemoryDetailsBinding

class ClassMemoryDetailsRefreshAction(
    private val binding: ActivityClassMemoryDetailsBinding
) : () -> Unit {

    override fun invoke() {
        binding!!.included.refreshLayout.refresh()
    }
}
