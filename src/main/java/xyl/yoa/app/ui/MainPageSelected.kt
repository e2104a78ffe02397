package xyl.yoa.app.ui

import xyl.yoa.app.databinding.ActivityMainBinding

/**
 * Marks the tab of the page shown as selected and the other tabs as not.
 */
internal class MainPageSelected(private val binding: ActivityMainBinding) : (Int) -> Unit {
    override fun invoke(position: Int) {
        binding.tvHome.isSelected = position == 0
        binding.tvDynamics.isSelected = position == 1
        binding.tvContact.isSelected = position == 2
        binding.tvTown.isSelected = position == 3
        binding.tvMine.isSelected = position == 4
    }
}
