/*
 * Reacts to HomeFragment's LiveData streams, picking its behaviour from the type given at
 * construction. Three known types show the create alert dialog, toggle the bottom bar, or refresh
 * the apply button. Any other type runs the alert creation path: it asks for login if there is no
 * session, and otherwise opens either a broad search dialog or the create alert screen.
 */
package app.listing.ui

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.elriren.realestate.db.Alert
import com.elriren.realestate.listing.ui.HomeFragment
import com.elriren.realestate.wimoveis.R
import state.AlertPrefs
import app.dialogs.BroadSearchAlertDialog
import app.dialogs.CreateAlertDialog
import app.search.CoordinatesLocationFilter
import app.search.DrawLocation
import app.search.FindAddressLocation
import app.search.Filter
import app.search.LocationItem2
import app.search.MultipleLocations
import app.search.AddressItem
import app.ui.hasSession

class HomeFragmentObserver internal constructor(
    private val homeFragment: HomeFragment,
    private val type: Int
) : Observer<Any?> {
    override fun onChanged(o: Any?) {
        when (type) {
            TYPE_CREATE_ALERT_DIALOG -> {
                // Blank or null text is ignored. Otherwise the pending dialog state is dismissed
                // in the view model before the dialog opens, with a callback carrying the text.
                val textToSend = o as String?
                if (!textToSend.isNullOrBlank()) {
                    homeFragment.viewModel.dismissCreateAlertDialog()
                    val callback = HomeFilterCallback(homeFragment, textToSend)
                    CreateAlertDialog().showDialog(homeFragment.parentFragmentManager, callback)
                }
            }
            TYPE_ALERT_STATE -> {
                // The bottom bar shows only while the alert id is null.
                val id = o as String?
                homeFragment.bottomBar.visibility = if (id == null) View.VISIBLE else View.GONE
            }
            TYPE_FILTERED_LOCATIONS_COUNTER -> {
                homeFragment.updateApplyButton()
            }
            else -> {
                // Reached for every type besides the three constants, with the value cast to a
                // serialized filter id.
                val serializedFilterId = o as String?

                if (! hasSession(homeFragment)){

                    AlertPrefs.loginRequested = true
                    homeFragment.findNavController().navigate(
                        R.id.start_login,
                        bundleOf("title" to homeFragment.getString(R.string.login_from_create_alert)))

                }

                // The session is checked again rather than using else. Right after a login
                // navigation this is normally still false, so nothing below runs until a later
                // emission.
                if (hasSession(homeFragment)){
                    homeFragment.buttonAlert.visibility = View.VISIBLE
                    homeFragment.buttonAlertEdit.visibility = View.GONE

                    val alertLocations = Filter.lastFilter?.let { Alert.fromFilter(it, "1").location }
                    // If Filter.lastFilter is null, the !! throws and the catch turns that into
                    // false, so a missing last filter never opens the broad search dialog.
                    val isV1BLocation = try {
                        alertLocations!!
                            .any { l -> l.startsWith("V1-B-") }
                    } catch (e:Exception){
                        false
                    }

                    if (isV1BLocation) {
                        BroadSearchAlertDialog().showDialog(homeFragment.parentFragmentManager, bundleOf())

                    } else {

                        // Drawn and coordinate filters map to null, so no alert screen opens for
                        // them. Multiple locations are joined with commas.
                        val locations =
                            homeFragment.viewModel.filterState.value?.locationFilter?.let {
                                when (it) {
                                    is LocationItem2 -> it.location.id
                                    is DrawLocation -> null
                                    is FindAddressLocation -> it.address
                                    is MultipleLocations ->
                                        it.locations.joinToString(",", transform = LocationNameGetter)
                                    is CoordinatesLocationFilter -> null
                                    is AddressItem -> it.location.id
                                }
                            }
                        locations?.let {

                            // On a joined list, only the start of the string is tested, so only
                            // the first location's prefix is checked.
                            if (!it.startsWith("V1-B-")) {

                                Log.d("locacion1", it)

                                // These preference flags are set before navigating so the create
                                // alert screen can read them. The serialized filter id may be
                                // null.
                                AlertPrefs.fromFilterSearch = false
                                AlertPrefs.pendingFilterAlert = true
                                homeFragment.findNavController().navigate(R.id.action_global_to_create_alert,
                                    bundleOf("serialized_filter_id" to serializedFilterId))
                            } }
                    }
                }
            }
        }
    }

    companion object {
        internal const val TYPE_CREATE_ALERT_DIALOG = 0
        internal const val TYPE_ALERT_STATE = 1
        internal const val TYPE_FILTERED_LOCATIONS_COUNTER = 2
    }
}
