// Stand-in for BRV's ItemHover (com.drake.brv.item): a model that marks itself as a list header.
package com.drake.brv.item

interface ItemHover {
    var itemHover: Boolean
}
