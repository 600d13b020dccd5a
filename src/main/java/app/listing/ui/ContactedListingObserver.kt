/*
 * Updates the contacted-listings screen from observed values. Each instance has a fixed caseIndex
 * that decides how the value is cast. Case 0 switches between the list and the no-results panel
 * based on a count. Case 1 shows the loading indicator from a LoadState. Any other index submits a
 * page of listing items to the fragment's adapter.
 */
package app.listing.ui

import com.elriren.realestate.db.PostingMini
import android.view.View
import androidx.lifecycle.Observer
import app.auth2.LoadState
import app.ui.setLoadingVisible
import com.elriren.realestate.listing.ui.ContactedListingFragment
import paging.ListingItems

class ContactedListingObserver(val fragment: ContactedListingFragment, val caseIndex: Int) :
    Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (caseIndex) {
            0 -> {
                val count = value as Int?

                // The empty state is shown only when the count is exactly zero.
                if (count == null || count != 0) {
                    fragment.binding.run {
                        noResults.root.visibility = View.GONE
                        recyclerView.visibility = View.VISIBLE
                    }
                } else {
                    fragment.binding.run {
                        recyclerView.visibility = View.GONE
                        noResults.root.visibility = View.VISIBLE
                    }

                }
            }
            1 -> {
                // Any state other than LOADING, null included, hides the indicator.
                fragment.setLoadingVisible((value as LoadState?) == LoadState.LOADING)
            }
            else -> {
                val listingItems = value as ListingItems<PostingMini>?

                fragment.adapter.submitList(listingItems)
            }
        }
    }

}
