/*
 * Supplies the fragments and titles of a two-tab pager, creating a fragment when the pager asks
 * for a page.
 */
package app.listing.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * The search screens' two tabs: page 0 is the filter form (FilterFragment2, given param1 and
 * comes_from_feed as arguments), page 1 the recent searches. The page count follows the titles.
 */
class TabsPagerAdapter(
    fm: FragmentManager,
    private val titles: List<String>,
    private val param1: Boolean,
    private val comesFromFeed: Boolean = false
) : FragmentPagerAdapter(fm) {

    override fun getItem(position: Int): Fragment =
        if (position == 0) FilterFragment2().apply {
            arguments = Bundle().apply {
                putBoolean("param1", param1)
                putBoolean("comes_from_feed", comesFromFeed)
            }
        } else RecentFilterFragment()

    override fun getCount() = titles.size

    /**
     * getCount uses the same titles list, so every page the pager asks for has a title.
     */
    override fun getPageTitle(position: Int): CharSequence = titles[position]
}
