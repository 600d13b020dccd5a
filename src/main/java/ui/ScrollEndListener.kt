/*
 * Wraps a RecyclerView scroll listener: onScrolled keeps the latest dx and dy, and entering the
 * idle state reports them with the total scrollable distance each way.
 */
package ui

import androidx.recyclerview.widget.RecyclerView

/**
 * Told when a RecyclerView stops scrolling, with the last scroll's velocity and the furthest the
 * list can scroll each way.
 */
fun interface ScrollEndListener {
    fun scrollEndedLoadMore(rv: RecyclerView, velocityX: Int, velocityY: Int, maxScrollX: Int, maxScrollY: Int)
}

/**
 * Calls the listener each time the list settles after a scroll or a fling.
 */
fun RecyclerView.addScrollEndListener(listener: ScrollEndListener) {
    // Kept across scrolls and never reset, so a settle without a new onScrolled reports the
    // previous deltas.
    var velocityX = 0
    var velocityY = 0
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            velocityX = dx
            velocityY = dy
        }

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                // Range minus extent: 3000 px of content in a 1000 px view gives 2000.
                listener.scrollEndedLoadMore(
                    recyclerView, velocityX, velocityY,
                    recyclerView.computeHorizontalScrollRange() - recyclerView.computeHorizontalScrollExtent(),
                    recyclerView.computeVerticalScrollRange() - recyclerView.computeVerticalScrollExtent()
                )
            }
        }
    })
}
