/*
 * ViewPager that ignores touch swipes and key paging unless swipeEnabled is set. While it is off,
 * each override returns false without calling the superclass, so the event is reported as
 * unhandled.
 */
package com.elriren.realestate.util

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class NonSwipeableViewPager(context: Context, attributeSet: AttributeSet) :
    ViewPager(context, attributeSet) {

    /**
     * Defaults to false, so user paging starts disabled.
     */
    var swipeEnabled: Boolean = false

    override fun executeKeyEvent(event: KeyEvent): Boolean {
        return if (swipeEnabled) super.executeKeyEvent(event) else false
    }

    override fun onInterceptTouchEvent(event: MotionEvent?): Boolean {
        return if (swipeEnabled) super.onInterceptTouchEvent(event) else false
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return if (swipeEnabled) super.onTouchEvent(event) else false
    }
}
