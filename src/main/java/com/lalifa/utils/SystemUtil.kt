package com.lalifa.utils

import com.lalifa.base.BaseApplication

object SystemUtil {
    /** The app's version name, "" if it has none. */
    @JvmStatic
    fun getVerName(): String {
        val app = BaseApplication.app
        return app.packageManager.getPackageInfo(app.packageName, 0).versionName ?: ""
    }
}
