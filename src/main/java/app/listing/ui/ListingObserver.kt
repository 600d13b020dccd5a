/*
 * Reacts to LiveData emissions for ListingFragment, using kind to decide how to read the untyped
 * value. When kind is 0, the value is treated as ListingItems and handed to the fragment's
 * adapter. Any other kind treats the value as a LoadState: it toggles the loading indicator and
 * turns error states into a toast, an error dialog or navigation to a maintenance screen.
 */
package app.listing.ui

import com.elriren.realestate.db.PostingMini
import android.util.Log
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import app.auth2.LoadState
import paging.ListingItems
import app.ui.setLoadingVisible
import app.ui.showToast
import com.elriren.realestate.wimoveis.R

/**
 * One class serves both sources because the value is Any?. If kind does not match the source, the
 * cast throws ClassCastException at runtime. A null value passes both casts.
 */
class ListingObserver(val listingFragment: ListingFragment, val kind :Int): Observer<Any?> {
    override fun onChanged(t: Any?) {
        when (kind) {
            0 -> {
                val listingItems = t as ListingItems<PostingMini>?
                val defaultIndex: Int = ListingFragment.defaultIndex
                // A null page is passed straight to submitItems.
                listingFragment.adapter.submitItems(listingItems)

            }

            else -> {
                val status = t as LoadState?
                listingFragment.setLoadingVisible(status === LoadState.LOADING)
                val kClass = ListingFragment::class.java
                val simpleName = kClass.simpleName
                Log.d(simpleName, "Status: " + status)
                // UNAUTHORIZED and FAILED both show the same long toast. A null value and any
                // state not listed here reach the empty else branch.
                when (status) {
                    LoadState.UNAUTHORIZED -> {
                        Log.d("ListingFragment", "UNAUTHORIZED")
                        val message = listingFragment.getString(R.string.error_message)
                        listingFragment.showToast(message, Toast.LENGTH_LONG)
                    }

                    LoadState.SLOW_NETWORK -> {
                        Log.d("ListingFragment", "SLOW_NETWORK")
                        val timeOutMsg = listingFragment.getString(R.string.timeout_message)
                        // The timeout dialog has no title and an accept button. The offline dialog
                        // below has a title and a retry label instead.
                        listingFragment.showErrorDialog(
                            null,
                            timeOutMsg,
                            R.string.timeout_error_accept
                        )
                    }

                    LoadState.OFFLINE -> {
                        val offlineTitle = listingFragment.getString(R.string.offline_title)
                        val offlineMsg =
                            listingFragment.getString(R.string.offline_message)
                        listingFragment.showErrorDialog(
                            offlineTitle,
                            offlineMsg,
                            R.string.offline_error_retry
                        )
                    }

                    LoadState.FAILED -> {
                        val message2 = listingFragment.getString(R.string.error_message)
                        listingFragment.showToast(message2, Toast.LENGTH_LONG)

                    }

                    LoadState.MAINTENANCE -> {
                        val navController =
                            NavHostFragment.findNavController(listingFragment)
                        // The maintenance destination is opened with no arguments, options or
                        // extras.
                        navController.navigate(
                            R.id.action_global_to_maintenance,
                            null,
                            null,
                            null,
                        )
                    }

                    else -> {}
                }
            }

        }
    }


}
