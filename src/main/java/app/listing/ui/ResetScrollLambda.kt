/*
 * A callable that scrolls a posting view holder's gallery back to its first item.
 */
package app.listing.ui

import androidx.recyclerview.widget.LinearLayoutManager
import java.util.Objects

class ResetScrollLambda(val owner: PostingListAdapter.PostingViewHolder) : () -> Unit {
    override fun invoke() {
        val layoutManager = owner.gallery?.layoutManager
        // Throws NullPointerException when the gallery or its layout manager is null.
        Objects.requireNonNull(layoutManager, "null cannot be cast to non-null type androidx.recyclerview.widget.LinearLayoutManager")
        (layoutManager as LinearLayoutManager).scrollToPosition(0)
    }
}
