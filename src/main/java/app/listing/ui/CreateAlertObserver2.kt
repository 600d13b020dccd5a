/*
 * Reacts to each Resource emitted for the create-alert screen by updating the fragment's loading
 * state from it; on Success it tracks the alert with the stored selection and navigates to the
 * success screen. type 0 does only that, while any other type also sets AlertPrefs.alertPending to
 * true. A null or non-Resource value makes the cast throw.
 */
package app.listing.ui

import state.AlertPrefs
import androidx.lifecycle.Observer
import app.auth2.Resource
import app.ui.setLoadingFromResource
import com.elriren.realestate.listing.ui.CreateAlertFragment

class CreateAlertObserver2(fragment: CreateAlertFragment, selection: String, type: Int) : Observer<Any?> {
    val fragment: CreateAlertFragment
    val selection: String
    val type: Int
    override fun onChanged(value: Any?) {
        // Branches 1 and else behave identically, so only 0 differs by leaving the pending flag
        // untouched.
        when (type) {
            0 -> {
                val resource: Resource<*> = value as Resource<*>
                fragment.setLoadingFromResource(resource)
                if (resource is Resource.Success) {
                    fragment.trackAlert(selection)
                    fragment.navigateToSuccess()
                }
            }
            1 -> {
                val resource2: Resource<*> = value as Resource<*>
                fragment.setLoadingFromResource(resource2)
                if (resource2 is Resource.Success) {
                    fragment.trackAlert(selection)
                    fragment.navigateToSuccess()
                    // Set after navigation starts, so whatever reads the flag sees it only once
                    // the alert has been created.
                    AlertPrefs.alertPending = true
                }
            }
            else -> {
                val resource3: Resource<*> = value as Resource<*>
                fragment.setLoadingFromResource(resource3)
                if (resource3 is Resource.Success) {
                    fragment.trackAlert(selection)
                    fragment.navigateToSuccess()
                    AlertPrefs.alertPending = true
                }
            }
        }
    }

    init {
        this.fragment = fragment
        this.selection = selection
        this.type = type
    }
}
