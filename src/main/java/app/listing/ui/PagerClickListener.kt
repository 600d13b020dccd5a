/*
 * Moves the home fragment's ViewPager between page 0 and page 1 on click, then has the fragment
 * refresh its map and list buttons. The direction is fixed by which public constructor built the
 * listener.
 */
package app.listing.ui

import android.view.View
import androidx.viewpager.widget.ViewPager
import app.analytics.MapScreenViewEvent
import app.ui.hasSession
import com.elriren.realestate.listing.ui.HomeFragment

/** Switches the home pager to the map (event 0) or back to the list (event 1). */
class PagerClickListener private constructor(
    val event: Int,
    val homeFragment: HomeFragment,
    val viewPager: ViewPager
) : View.OnClickListener {
    /**
     * The two public constructors differ only in argument order. (viewPager, homeFragment) gives
     * event 1, which returns to page 0, and (homeFragment, viewPager) gives event 0, which opens
     * page 1.
     */
    constructor(viewPager: ViewPager, homeFragment: HomeFragment) : this(1, homeFragment, viewPager)
    constructor(homeFragment: HomeFragment, viewPager: ViewPager) : this(0, homeFragment, viewPager)

    override fun onClick(view: View) {
        when (event) {
            0 -> {
                // Only the move to page 1 is tracked, tagged "Si" or "No" depending on whether a
                // session exists.
                homeFragment.fbAnalytics.track(MapScreenViewEvent(if (homeFragment.hasSession()) "Si" else "No"))
                viewPager.currentItem = 1
                homeFragment.getUpdateMapListButtons()
            }
            else -> {
                viewPager.currentItem = 0
                homeFragment.getUpdateMapListButtons()
            }
        }
    }
}
