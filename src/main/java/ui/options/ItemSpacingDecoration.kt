/*
 * Reserves space above the first adapter item and draws footerView into it, and adds 150 pixels
 * below the last item. The view is measured once at construction with unspecified specs, so it
 * takes its natural size. getItemOffsets opens the gap and onDraw paints the view there, so it
 * scrolls with the first child.
 */
package ui.options

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ItemSpacingDecoration(val footerView: View) :  RecyclerView.ItemDecoration() {
    init {
        // Instrumentar para medición de alto de datos
        footerView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        parent.apply {
            // A one-item list takes only this branch, so that item gets no bottom space.
            if(getChildAdapterPosition(view) == 0){
                outRect.set(0, footerView.measuredHeight, 0, 0)
            }
            else if (adapter.let { it != null && getChildAdapterPosition(view) == it.getItemCount() -1 }) {
                outRect.set(0, 0, 0, 150)
            } else {
                outRect.setEmpty()
            }
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        parent.apply {
            val childCount = childCount
            if(childCount > 0){
                for(i in 0 until childCount){
                    val child = parent.getChildAt(i)
                    if(parent.getChildAdapterPosition(child) == 0){
                        c.save()
                        val left = 0
                        val top = 0
                        footerView.layout(left, top, parent.width,
                                top + footerView.measuredHeight)
                        // The view is laid out at the origin and the canvas is shifted so its
                        // bottom meets the first child's top. save/restore keeps that shift from
                        // other drawing.
                        c.translate(0f, (child.top - footerView.measuredHeight).toFloat())
                        footerView.draw(c)
                        c.restore()
                        // Only one child holds adapter position 0. If it is scrolled off, nothing
                        // is drawn.
                        break
                    }
                }
            }
        }

    }
}
