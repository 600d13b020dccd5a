/*
 * Applies each value from the create-alert screen's LiveData to the fragment, with observerType
 * choosing how the value is cast. Type 0 treats the value as the user resource and sets the footer
 * text. Type 1 treats it as the alert frequency list and gives it to the adapter. Every other type
 * treats it as a save result: it updates the loading state and, on success, tracks the alert and
 * navigates to the success screen. The casts are unchecked, so each observer must be attached to
 * LiveData of the matching type, or the first value throws ClassCastException.
 */
package app.listing.ui

import com.elriren.realestate.common.vo.AlertFrequencies
import androidx.lifecycle.Observer
import app.auth2.Resource
import state.AlertPrefs
import app.ui.setLoadingFromResource
import com.elriren.realestate.db.User
import com.elriren.realestate.listing.ui.CreateAlertFragment
import com.elriren.realestate.wimoveis.R

/**
 * Observers for CreateAlertFragment ViewModel LiveData.
 */
class CreateAlertObserver(
    val fragment: CreateAlertFragment,
    val observerType: Int
) : Observer<Any> {

    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any) {
        when (observerType) {
            0 -> {
                val res = value as Resource<User>
                if (res is Resource.Success) {
                    val socialLogin = fragment.sharedPreferences.getString("socialLogin", "")
                    if (socialLogin == "facebook" || socialLogin == "google") {
                        val socialMail = fragment.sharedPreferences.getString("socialMail", "")!!
                    }
                }
                // This runs for every resource state, not only success. A missing resource data
                // value, or a null or blank email, falls back to the welcome text. Otherwise the
                // email is put into the description string.
                fragment.binding.footerText.text = if (res.data?.email.isNullOrBlank()) {
                    fragment.getString(R.string.home_welcome)
                } else {
                    fragment.getString(R.string.create_alert_description, res.data?.email)
                }
            }
            1 -> {
                // The cast does not check element types, so the list goes to the adapter as
                // received.
                val propertyTypes = value as List<AlertFrequencies>
                fragment.adapter.submitAlerts(propertyTypes)
            }
            2 -> {
                val res = value as Resource<Any>
                // Every result goes to setLoadingFromResource before the success check, whatever
                // its state, so non-success states also reach the fragment.
                fragment.setLoadingFromResource(res)
                if (res is Resource.Success<*>) {
                    fragment.trackAlert("1")
                    fragment.navigateToSuccess()
                }
            }
            3 -> {
                val res = value as Resource<Any>
                fragment.setLoadingFromResource(res)
                if (res is Resource.Success<*>) {
                    fragment.trackAlert("1")
                    // Types other than 0, 1 and 2 also set AlertPrefs.alertCreated on success.
                    // Type 2 tracks and navigates without setting it.
                    AlertPrefs.alertCreated = true
                    fragment.navigateToSuccess()
                }
            }
            else -> {
                val res = value as Resource<Any>
                fragment.setLoadingFromResource(res)
                if (res is Resource.Success<*>) {
                    fragment.trackAlert("1")
                    AlertPrefs.alertCreated = true
                    fragment.navigateToSuccess()
                }
            }
        }
    }
}
