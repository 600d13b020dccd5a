/*
 * Observes fragment LiveData with one class whose type field decides how each value is read. Type
 * 0 reads an Int count and switches between the list and the empty view. Type 1 reads a LoadState
 * and drives the loading indicator, error dialog, toast or maintenance navigation. Any other type
 * passes a page of postings to the adapter. The casts are unchecked, so the value must match the
 * type chosen, or a ClassCastException is thrown.
 */
package app.listing.ui

import com.elriren.realestate.db.PostingMini
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import app.auth2.LoadState
import paging.ListingItems
import app.ui.setLoadingVisible
import app.listing.ui.showErrorDialog
import app.ui.showToast
import com.elriren.realestate.listing.ui.FavoritePostingFragment
import com.elriren.realestate.wimoveis.R

class FavoritePostingObserver(val fragment: FavoritePostingFragment, val type: Int) :
    Observer<Any> {

    override fun onChanged(value: Any?) {
        when (type) {
            0 -> {
                // Only an exact 0 shows the empty container; null or any other count shows the
                // recycler.
                val lastActionCommitted = value as Int?
                if (lastActionCommitted == 0) {
                    fragment.binding.recycler.visibility = View.GONE
                    fragment.binding.emptyItem.container.visibility = View.VISIBLE
                } else {
                    fragment.binding.emptyItem.container.visibility = View.GONE
                    fragment.binding.recycler.visibility = View.VISIBLE
                }
            }
            1 -> {
                val status = value as LoadState?
                fragment.setLoadingVisible(status === LoadState.LOADING)
                Log.d("FavoritePostingFragment", "Status: $status")
                // These are assigned in every branch that reaches the dialog call; the other
                // branches return first.
                val title: String?
                val message: String
                val actionString: Int
                val retryHandler: (() -> Unit)?
                when (status) {
                    LoadState.BAD_REQUEST -> {
                        title = fragment.getString(R.string.bad_request_title)
                        message = fragment.getString(R.string.bad_request_message)
                        actionString = R.string.bad_request_error_retry
                        // Bad requests retry through FavoriteRetryAction, while the offline branch
                        // below uses PostingRetryAction.
                        retryHandler = FavoriteRetryAction(fragment)
                    }
                    LoadState.SLOW_NETWORK -> {
                        Log.d("ListingFragment", "SLOW_NETWORK")
                        // A slow network gets an untitled dialog with only an accept action and no
                        // retry handler.
                        title = null
                        message = fragment.getString(R.string.timeout_message)
                        actionString = R.string.timeout_error_accept
                        retryHandler = null
                    }
                    LoadState.OFFLINE -> {
                        title = fragment.getString(R.string.offline_title)
                        message = fragment.getString(R.string.offline_message)
                        actionString = R.string.offline_error_retry
                        retryHandler = PostingRetryAction(fragment)
                    }
                    LoadState.UNAUTHORIZED -> {
                        Log.d("ListingFragment", "UNAUTHORIZED")
                        val message2 = fragment.getString(R.string.error_message)
                        // Unauthorized shows a long toast instead of a dialog and skips the shared
                        // dialog call below.
                        fragment.showToast(message2, Toast.LENGTH_LONG)
                        return
                    }
                    LoadState.MAINTENANCE -> {
                        // Maintenance leaves this screen through the global action and shows no
                        // dialog.
                        NavHostFragment.findNavController(fragment).navigate(R.id.action_global_to_maintenance, null, null, null)
                        return
                    }
                    else -> return
                }
                // The third argument is passed as null for every status that gets here.
                fragment.showErrorDialog(title, message, null, actionString = actionString, retryHandler = retryHandler)
            }
            else -> {
                // A null page is passed through unchanged to submitItems.
                val addAll = value as ListingItems<PostingMini>?
                fragment.adapter.submitItems(addAll)
            }
        }
    }
}
