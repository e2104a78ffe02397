// Stand-in for BRV's HoverGridLayoutManager (com.drake.brv.layoutmanager): a GridLayoutManager; the app never attaches it, so headers do not stick.
package com.drake.brv.layoutmanager

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

class HoverGridLayoutManager(context: Context, spanCount: Int) : GridLayoutManager(context, spanCount)
