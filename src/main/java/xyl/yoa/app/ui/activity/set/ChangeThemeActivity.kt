/*
 * Lets the user tap one of two images to apply a night or light style to this activity.
 */
package xyl.yoa.app.ui.activity.set

import com.lalifa.base.BaseActivity
import com.lalifa.extension.onClick
import xyl.yoa.app.R
import xyl.yoa.app.databinding.ActivityChangeThemeBinding

/**
 * 选择主题
 */
class ChangeThemeActivity: BaseActivity<ActivityChangeThemeBinding>() {
    override fun getViewBinding()= ActivityChangeThemeBinding.inflate(layoutInflater)


    override fun initView() {

    }

    override fun onClick() {
        // Each tap only calls setTheme with the chosen style; this code neither saves the choice
        // nor recreates the activity.
        binding.ivDark.onClick { setTheme(R.style.NightTheme) }
        binding.ivLight.onClick { setTheme(R.style.LightTheme) }
    }
}
