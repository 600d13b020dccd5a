/*
 * Throttles taps using the uptime clock, so changes to the wall clock do not affect it.
 */
package app.ui

import android.os.SystemClock

/**
 * Keeps a view holder from acting twice on one tap: after markClicked, canClick is false until
 * the interval has passed.
 */
class ClickGuard(private val intervalMillis: Long = 1000L) {
    private var lastClick = 0L

    /**
     * A lastClick of 0 means no click yet, so the first tap passes. Example with 1000: marked at
     * 5000, canClick is false at 5600 and true from 6000.
     */
    fun canClick(): Boolean = lastClick == 0L || SystemClock.elapsedRealtime() - lastClick >= intervalMillis

    fun markClicked() {
        lastClick = SystemClock.elapsedRealtime()
    }
}
