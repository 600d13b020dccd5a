/*
 * Runnable that redraws the bottom bar indicator at a fixed position, reusing its current start
 * and end.
 */
package app.constants

import com.elriren.realestate.BottomNavigationViewIndicator

class IndicatorRefreshTask(val indicator: BottomNavigationViewIndicator, val position: Int) : Runnable {
    override fun run() {
        indicator.updateIndicator(indicator.indicatorStart, indicator.indicatorEnd, position, true)
    }
}
