/*
 * Moves the posting holder's image picker one image back or forward from its first visible
 * position, keeping it between 0 and imageCount - 1.
 */
package app.listing.ui

import android.view.View

// direction 0 steps back, any other value steps forward
class StepperClickListener(
        val picker: PostingListAdapter.PostingViewHolder,
        val direction: Int) :
        View.OnClickListener {
    override fun onClick(view: View?) {
        when (direction) {
            0 -> {
                // At position 0 a back step does nothing.
                if (picker.firstVisiblePosition != 0)
                    picker.scrollToPosition(picker.firstVisiblePosition - 1)
            }
            else -> {
                // With imageCount 5 and position 4, a forward step does nothing.
                if (picker.firstVisiblePosition + 1 != picker.imageCount)
                    picker.scrollToPosition(picker.firstVisiblePosition + 1)
            }
        }
    }

}
