/*
 * Extension helpers for ViewPager and ViewPager2. One builds a fragment adapter from a list that
 * the caller's block fills. The others reduce page-change callbacks to a single lambda that
 * receives the selected position.
 */
package com.lalifa.extension

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2

/** Pages the fragments that [block] adds; [titles] pair with them by position. Pages kept offscreen are resumed too (tab badges load there). */
fun ViewPager.fragmentAdapter(
    fm: FragmentManager,
    titles: List<String>? = null,
    block: MutableList<Fragment>.(MutableList<Fragment>) -> Unit,
): ViewPager {
    val fragments = mutableListOf<Fragment>()
    // The block gets the same list both as receiver and as argument. The order in which fragments
    // are added sets the page order, and titles must follow that order.
    fragments.block(fragments)
    // The adapter keeps a reference to this list rather than a snapshot of it, so getItem and
    // getCount read whatever it holds at the moment they are asked.
    adapter = object : FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT) {
        override fun getItem(position: Int) = fragments[position]

        override fun getCount() = fragments.size

        // getOrNull yields no title instead of throwing. For example, with three fragments and two
        // titles, page 2 has no title, and a null titles list leaves every page untitled.
        override fun getPageTitle(position: Int): CharSequence? = titles?.getOrNull(position)
    }
    return this
}

/**
 * This adds a listener and removes none, so calling it twice makes both lambdas run on every
 * selection.
 */
fun ViewPager.pageChangedListener(onPageSelected: (Int) -> Unit) {
    addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) = onPageSelected.invoke(position)
    })
}

/**
 * Registers a new callback each time it is called, the same as the ViewPager version above.
 */
fun ViewPager2.pageChangedListener(onPageSelected: (Int) -> Unit) {
    registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) = onPageSelected.invoke(position)
    })
}
