/*
 * Moves the gallery RecyclerView one item back (type 0) or forward (any other type) from the first
 * visible item by calling owner.updateChevrons.
 */
package app.posting

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class RecyclerScrollClickListener(
  val owner: PostingGalleryFragment,
  val recycler: RecyclerView,
  val type: Int
) : View.OnClickListener {
  override fun onClick(v: View?) {
    when (type) {
      0 -> {
        // Previous button
        val currentPosition = (recycler.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        if (currentPosition != 0) {
          owner.updateChevrons(currentPosition - 1, recycler)
        }
      }
      else -> {
        // Next button
        val currentPosition =
          (recycler.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        // With postingCount 5, position 4 is the last: 4 + 1 equals 5, so no step is made.
        if (currentPosition + 1 != owner.postingCount) {
          owner.updateChevrons(currentPosition + 1, recycler)
        }
      }
    }
  }
}
