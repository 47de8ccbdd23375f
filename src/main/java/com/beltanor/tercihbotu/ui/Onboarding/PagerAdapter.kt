/*
 * Serves a caller-built list of pages to a ViewPager in the order they were added. With
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page is resumed.
 */
package com.beltanor.tercihbotu.ui.Onboarding

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class PagerAdapter (val fragmentManager: FragmentManager) :
    FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    private val fragmentList = mutableListOf<Fragment>()

    override fun getItem(position: Int): Fragment {
        // Returns the stored instance, so position 2 gives the third page added.
        return fragmentList[position]
    }


    override fun getCount(): Int {
        return fragmentList.size
    }

    fun addFragment(fragment: Fragment) {
        fragmentList.add(fragment)
        notifyDataSetChanged()
    }
}
