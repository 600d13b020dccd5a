/*
 * Applies one observed value of the viewed-listings screen to its views, with type choosing how
 * the untyped value is read. It is read as a count that switches between the list and the contact
 * bar, as a load state that drives the loading indicator, or as items handed to the adapter.
 */
package app.listing.ui

import com.elriren.realestate.db.PostingMini
import android.view.View

import androidx.lifecycle.Observer

import com.elriren.realestate.listing.ui.ViewedListingFragment

import app.auth2.LoadState
import paging.ListingItems

import app.ui.setLoadingVisible

class ViewedListingObserver(val fragment: ViewedListingFragment, val type: Int): Observer<Any?> {
    override fun onChanged(obj: Any?) {

        when (type) {
            0 -> {
                val i = obj as Int?
                if (i == null || i.toInt() != 0) {
                    fragment.binding.recyclerView.visibility = View.VISIBLE
                    fragment.binding.contactBar.container.visibility = View.GONE

                } else {
                    fragment.binding.recyclerView.visibility = View.GONE
                    fragment.binding.contactBar.container.visibility = View.VISIBLE

                }
            }
            1 ->
                fragment.setLoadingVisible(obj as LoadState? == LoadState.LOADING)
            else ->
                fragment.adapter.submitItems(obj as ListingItems<PostingMini>?)
        }
    }
}
