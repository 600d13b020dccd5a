/*
 * Draws a filled bar under the selected bottom navigation item. updateIndicator either jumps the
 * bar to new edges or animates it there, and onDraw paints whatever edges are current.
 */
package com.elriren.realestate

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.elriren.realestate.wimoveis.R

/**
 * The bar under the bottom navigation's selected item: it spans from indicatorStart to
 * indicatorEnd (pixels from the view's left edge) and slides there when asked to animate.
 */
class BottomNavigationViewIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    var indicatorStart = 0f
        private set
    var indicatorEnd = 0f
        private set
    /**
     * Stored for callers to read. Drawing uses only the two edges.
     */
    var position = 0
        private set

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.colorPrimary)
    }
    private var animator: ValueAnimator? = null

    fun updateIndicator(start: Float, end: Float, position: Int, animate: Boolean) {
        this.position = position
        // Any running slide is cancelled first, so a new call never fights an old animator.
        animator?.cancel()
        // Without animation the edges jump at once and a single redraw is requested.
        if (!animate) {
            indicatorStart = start
            indicatorEnd = end
            invalidate()
            return
        }
        // A slide starts from the current edges, which may be partway through a cancelled slide.
        val fromStart = indicatorStart
        val fromEnd = indicatorEnd
        // Uses ValueAnimator's default duration and interpolator. Example: from 0..100 towards
        // 200..300, a fraction of 0.5 gives 100..200.
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            addUpdateListener {
                val fraction = it.animatedValue as Float
                indicatorStart = fromStart + (start - fromStart) * fraction
                indicatorEnd = fromEnd + (end - fromEnd) * fraction
                invalidate()
            }
            start()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The bar fills the view's full height between the two edges.
        canvas.drawRect(indicatorStart, 0f, indicatorEnd, height.toFloat(), paint)
    }
}
