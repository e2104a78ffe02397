package xyl.yoa.app.ui

import android.view.View
import xyl.yoa.app.databinding.ActivityMainBinding

/**
 * A tap on a tab of the bottom bar shows that tab's page.
 */
internal class MainTabClick(private val binding: ActivityMainBinding, private val page: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        binding.viewPager.currentItem = page
    }
}
