package com.lalifa.base

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.gyf.immersionbar.ImmersionBar
import org.simple.eventbus.EventBus

/**
 * The binding is created once in onCreate and set as content; then initViewBundle, initView and
 * onClick run in that order. onDestroy leaves the EventBus.
 */
abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity() {
    lateinit var binding: VB
    var mContext: Context? = null
    val TAG: String = javaClass.simpleName

    abstract fun getViewBinding(): VB

    abstract fun initView()

    open fun onClick() {}

    /** Shown as the activity title when not empty. */
    open fun title(): String = ""

    /** true gives dark status-bar icons for light screens. */
    open fun darkMode(): Boolean = true

    open fun initViewBundle(savedInstanceState: Bundle?) {}

    fun String?.pk(default: String = ""): String = this ?: default

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContext = this
        binding = getViewBinding()
        setContentView(binding.root)
        ImmersionBar.with(this).statusBarDarkFont(darkMode()).init()
        if (title().isNotEmpty()) setTitle(title())
        initViewBundle(savedInstanceState)
        initView()
        onClick()
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
