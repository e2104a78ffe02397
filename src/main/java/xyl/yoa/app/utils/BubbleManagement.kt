/*
 * Stores strings by integer index in a SparseArray; setting an index again replaces its value.
 */
package xyl.yoa.app.utils

import android.util.SparseArray

/**
 *气泡管理
 */
class BubbleManagement {
    private val textViews = SparseArray<String>()

    fun setBubble(index: Int, url: String) {
        textViews.put(index,url)
    }

    fun getBubble(index: Int):String? {
        return textViews.get(index)
    }
}
