/*
 * Feeds a ViewPager2 from a caller-supplied list of fragment instances and hands back those same
 * instances instead of building new ones. Each page's id is its fragment's hashCode, so after
 * setList swaps the list, the pager keeps the pages whose instances are still present.
 */
package com.zennerel.client.mvp.ui.frag.home.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import java.util.ArrayList

class MyViewPager2Adapter : FragmentStateAdapter {

    private var mFragments: List<Fragment> = ArrayList()

    constructor(fragment: Fragment, mFragments: List<Fragment>) : super(fragment) {
        this.mFragments = mFragments
    }

    constructor(fragmentActivity: FragmentActivity, mFragments: List<Fragment>) : super(fragmentActivity) {
        this.mFragments = mFragments
    }

    /**
     * Only ids of fragments in the current list count, and they must match getItemId or the adapter
     * cannot restore or keep pages.
     */
    override fun containsItem(itemId: Long): Boolean {
        return mFragments.any { it.hashCode().toLong() == itemId }
    }

    override fun createFragment(position: Int): Fragment {
        // Returns the list's own instance, so each fragment object must appear only once in the
        // list.
        return mFragments[position]
    }

    override fun getItemCount(): Int {
        return mFragments.size
    }

    override fun getItemId(position: Int): Long {
        return mFragments[position].hashCode().toLong()
    }

    /**
     * Replaces the whole list; notifyDataSetChanged makes the pager re-check each page's id
     * through containsItem.
     */
    fun setList(fragment: List<Fragment>) {
        this.mFragments = fragment
        notifyDataSetChanged()
    }
}
