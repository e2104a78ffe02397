// Stand-in for BRV's ItemExpand (com.drake.brv.item): a group model with its expanded flag and its sub-items.
package com.drake.brv.item

interface ItemExpand {
    var itemGroupPosition: Int
    var itemExpand: Boolean
    var itemSublist: List<Any>?
}
