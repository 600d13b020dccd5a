/*
 * Spaces list items evenly, with no gap before the first item.
 */
package ui.options

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Leaves a gap of spaceDp (in dp) before every item but the first, along the list's direction.
 */
class SpacingDecoration(private val spaceDp: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Position 0 and NO_POSITION (-1, for a view being removed) both get no gap.
        if (parent.getChildAdapterPosition(view) <= 0) {
            outRect.setEmpty()
            return
        }
        // 8 dp at density 2.75 gives 22 px; any fraction is truncated.
        val space = (spaceDp * view.resources.displayMetrics.density).toInt()
        // A layout manager that is not linear counts as vertical.
        val horizontal = (parent.layoutManager as? LinearLayoutManager)
            ?.orientation == RecyclerView.HORIZONTAL
        if (horizontal) outRect.set(space, 0, 0, 0) else outRect.set(0, space, 0, 0)
    }
}
