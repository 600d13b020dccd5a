/*
 * CoordinatorLayout behavior that slides a BottomNavigationView down off screen as content scrolls
 * and back as it scrolls the other way. It also anchors snackbars to its top edge. The coordinator
 * asks layoutDependsOn about each sibling, and onStartNestedScroll opts in to vertical scrolls.
 * onNestedPreScroll then receives each scroll delta.
 */
package com.elriren.realestate.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.snackbar.Snackbar

/**
 * Behavior for [BottomNavigationView] that hides it on vertical scroll and
 * anchors a snackbar right above the bottom navigation menu.
 */
class BottomNavigationBehavior(context: Context, attrs: AttributeSet) :
    CoordinatorLayout.Behavior<View>(context, attrs) {

    override fun layoutDependsOn(
        parent: CoordinatorLayout,
        child: View,
        dependency: View
    ): Boolean {
        // The cast throws ClassCastException if this behavior is attached to any other view type.
        val bottomNavigationView = child as BottomNavigationView
        if (dependency is Snackbar.SnackbarLayout) {
            // Returning false in every case means no dependent-view callbacks follow; the
            // snackbar's params are only rewritten as a side effect.
            if (dependency.layoutParams !is CoordinatorLayout.LayoutParams) return false

            val bottomNavigationViewId = bottomNavigationView.id
            val layoutParams = dependency.layoutParams as CoordinatorLayout.LayoutParams

            layoutParams.anchorId = bottomNavigationViewId
            layoutParams.anchorGravity = Gravity.TOP
            layoutParams.gravity = Gravity.TOP
            // Reassigning the params requests a new layout so the new anchor takes effect.
            dependency.layoutParams = layoutParams
        }
        return false
    }

    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: View,
        directTargetChild: View,
        target: View,
        axes: Int,
        type: Int
    ): Boolean {
        val bottomNavigationView = child as BottomNavigationView
        // Only the pure vertical axis mask is accepted; a mask that also includes the horizontal
        // axis returns false.
        return axes == ViewCompat.SCROLL_AXIS_VERTICAL
    }

    override fun onNestedPreScroll(
        coordinatorLayout: CoordinatorLayout,
        child: View,
        target: View,
        dx: Int,
        dy: Int,
        consumed: IntArray,
        type: Int
    ) {
        val bottomNavigationView = child as BottomNavigationView
        // Clamps translation to 0..height. For a bar 150px high at translationY 100, dy 80 gives
        // 150 (fully hidden) and dy -120 gives 0. consumed is left untouched, so the scrolling
        // view still gets the whole delta.
        val translationFloatRange = Math.max(0f, Math.min(
            bottomNavigationView.height.toFloat(),
            bottomNavigationView.translationY + dy
        ))
        bottomNavigationView.translationY = translationFloatRange
    }
}
