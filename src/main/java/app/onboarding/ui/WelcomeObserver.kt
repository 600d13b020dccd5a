/*
 * Drives the WelcomeOnboarding screen from several LiveData sources, with the index given at
 * construction choosing how an emission is read. Index 0 turns filter changes into the enabled
 * state of the continue and skip buttons for the current pager page. Index 1 handles the loaded
 * user: it sets the welcome text and, after a social login, sends the stored social profile
 * through editUser. That result is observed by a new instance with index 2, which clears the
 * social login flag. Every other index treats the value as a postings search result and updates
 * the overlay, the result count button, the error dialogs or navigation.
 */
package app.onboarding.ui

import android.view.View
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import app.auth2.Resource
import app.search.Filter
import app.ui.formatPrice
import app.ui.setLoadingFromResource
import com.elriren.realestate.db.User
import com.elriren.realestate.listing.vo.PostingsResult
import com.elriren.realestate.onboarding.ui.WelcomeOnboarding
import com.elriren.realestate.wimoveis.R

/**
 * Indexes 0, 1 and 2 have their own branches; any other index is handled as a postings search
 * result.
 */
class WelcomeObserver(
    private val fragment: WelcomeOnboarding,
    private val index: Int
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (index) {
            0 -> {
                // This is a cast only; the filter itself is read only for page 0, and later pages
                // reread the view model's filter and expect it to be non-null.
                value as Filter?
                fragment.binding.continueButton.isEnabled = when (fragment.binding.pager.currentItem) {
                    0 -> value!= null
                    1 -> fragment.isDevelopmentSearch() || fragment.viewModel.filterLiveData.value!!.realEstateTypes != null
                    2 -> fragment.viewModel.filterLiveData.value!!.locationFilter != null
                    // Page 3 sets both buttons itself and returns. With min = 100 and max = null,
                    // continue is enabled and skip is disabled, and with both bounds null it is
                    // the reverse.
                    3 -> {
                        fragment.binding.continueButton.isEnabled = fragment.viewModel.filterLiveData.value!!.priceFilter?.min != null || fragment.viewModel.filterLiveData.value!!.priceFilter?.max != null
                        // Skipping is only possible while no price bound is set
                        fragment.binding.skipButton.isEnabled = fragment.viewModel.filterLiveData.value!!.priceFilter?.min == null && fragment.viewModel.filterLiveData.value!!.priceFilter?.max == null
                        return
                    }
                    4 -> true
                    else -> return
                }
            }
            1 -> {
                val value = value as Resource<User?>
                // The sync runs on a successful load when the stored socialLogin matches one of
                // the two providers; a missing preference reads as "".
                if (value is Resource.Success) {
                    val socialLogin = fragment.sharedPreferences.getString("socialLogin", "")
                    if (socialLogin == "facebook" || socialLogin == "google") {
                        val socialFirstName = fragment.sharedPreferences.getString("socialFirstName", "")
                        val socialLastName = fragment.sharedPreferences.getString("socialLastName", "")
                        val socialMail = fragment.sharedPreferences.getString("socialMail", "")
                        fragment.viewModelPersonalData
                            .editUser(
                                User(
                                    socialFirstName,
                                    socialLastName,
                                    "",
                                    socialMail!!,
                                    value.data?.phone,
                                    value.data?.cellPhone
                                )
                            )
                            .observe(fragment.viewLifecycleOwner, WelcomeObserver(fragment,2))
                    }
                }
                // The welcome text is set for every resource state; with no data or a blank first
                // name it falls back to the plain greeting.
                fragment.binding.welcomeText.text = if (value.data != null) {
                    if (!value.data!!.firstName.isNullOrBlank()) {
                        fragment.getString(R.string.home_welcome_firstname, value.data!!.firstName)
                    } else {
                        fragment.getString(R.string.home_welcome)
                    }
                } else {
                    fragment.getString(R.string.home_welcome)
                }
            }
            2 -> {
                value as Resource<User?>
                // The flag is cleared on every emission of the edit result, Loading included, so a
                // later successful user load does not send the profile again.
                fragment.sharedPreferences.edit().putString("socialLogin","").apply()
                fragment.setLoadingFromResource(value)
            }
            else -> {
                val value = value as Resource<PostingsResult?>
                // The overlay is visible only while loading, and the continue button only on
                // success.
                fragment.binding.progressOverlay.visibility = if (value is Resource.Loading) View.VISIBLE else View.INVISIBLE
                fragment.binding.continueButton.visibility = if (value is Resource.Success) View.VISIBLE else View.INVISIBLE
                // The count comes from paging.total formatted by formatPrice; a missing total
                // passes null into the string.
                fragment.binding.continueButton.text =
                    fragment.getString(R.string.filter_search_with_number,value.data?.paging?.total?.formatPrice())
                // This is set on every emission and overrides whatever the index 0 branch last
                // decided for the same button.
                fragment.binding.continueButton.isEnabled = true
                val title: String?
                val message: String
                // This is the default retry label; only the Offline case replaces it.
                var button = R.string.bad_request_error_retry
                // Error, BadRequest and Conflict share the bad request dialog. Maintenance
                // navigates away, SlowNetwork shows an untitled timeout dialog, and other states
                // such as Success or Loading return with no dialog.
                when (value) {
                    is Resource.Error, is Resource.BadRequest, is Resource.Conflict -> {
                        title = fragment.getString(R.string.bad_request_title)
                        message = fragment.getString(R.string.bad_request_message)
                    }
                    is Resource.Offline -> {
                        title = fragment.getString(R.string.offline_title)
                        message = fragment.getString(R.string.offline_message)
                        button = R.string.offline_error_retry
                    }
                    is Resource.Maintenance -> {
                        NavHostFragment.findNavController(fragment).navigate(
                            R.id.action_splash_to_maintenance
                        )
                        return
                    }
                    is Resource.SlowNetwork -> {
                        fragment.showInfoDialog(null,fragment.getString(R.string.timeout_message),R.string.timeout_error_accept)
                        return
                    }
                    else -> return
                }
                // Reached only from the error and offline cases, which assign both title and
                // message.
                fragment.showInfoDialog(title,message,button)
            }
        }
    }
}
