/*
 * Returns a type-pool lambda that gives the same layout for every position.
 */
package xyl.yoa.app.ui.adapter

internal fun commentMemorysAddType1(layout: Int): Any.(Int) -> Int = {
    layout
}
