// Stand-in for StateLayout's StateConfig (com.drake.statelayout; no registry serves it): the layouts every StateLayout shows.
package com.drake.statelayout

import androidx.annotation.LayoutRes

object StateConfig {
    @LayoutRes
    var emptyLayout = 0

    @LayoutRes
    var loadingLayout = 0
}
