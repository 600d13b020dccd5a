/*
 * Feeds LiveData values into an alert listing fragment, and type picks the kind: 0 an item count,
 * 1 a load state, other values a page of listing items.
 */
package app.listing.ui

import com.elriren.realestate.db.PostingMini
import android.view.View
import androidx.lifecycle.Observer
import app.auth2.LoadState
import app.ui.setLoadingVisible
import com.elriren.realestate.listing.ui.AlertListingFragment
import paging.ListingItems

class AlertObserver(
    val fragment: AlertListingFragment,
    private val type: Int
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        // Casts follow type, so a value of another kind throws ClassCastException.
        when (type) {
            0 -> {
                val count = value as Int?
                this.fragment.binding.recyclerView.visibility = if (count != null && count == 0) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            }
            1 -> {
                setLoadingVisible(this.fragment, value as LoadState? === LoadState.LOADING)
            }
            else -> {
                this.fragment.adapter.submitItems(value as ListingItems<PostingMini>?)
            }
        }
    }
}
