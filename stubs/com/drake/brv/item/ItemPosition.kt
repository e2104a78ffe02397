// Stand-in for BRV's ItemPosition (com.drake.brv.item): a model told its list position when it is bound.
package com.drake.brv.item

interface ItemPosition {
    var itemPosition: Int
}
