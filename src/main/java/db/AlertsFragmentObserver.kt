/*
 * Updates the alerts screen from LiveData resources, with a mode fixed at construction deciding
 * how the payload is read. In list mode it writes to the shared AlertState.state whether any alert
 * exists. With a session and at least one alert, it fills the adapter and shows the list;
 * otherwise it hides the list and shows the toolbar switch. In user mode it sets the title from
 * the user's email; any other mode only updates the loading state.
 */
package db

import android.view.View
import androidx.lifecycle.Observer
import app.auth2.Resource
import app.model.AlertEntity
import state.AlertState
import app.ui.hasSession
import app.ui.setLoadingFromResource
import com.elriren.realestate.activity.ui.AlertsFragment
import com.elriren.realestate.db.User
import com.elriren.realestate.wimoveis.R

class AlertsFragmentObserver(val fragment: AlertsFragment, val mode: Int) : Observer<Resource<*>> {
    companion object {
        const val ALL_ALERTS = 0
        const val USER = 1
    }

    override fun onChanged(t: Resource<*>) {
        when (mode) {
            ALL_ALERTS -> {
                // The casts are unchecked, so the mode must match the LiveData this observer is
                // attached to.
                val resource = t as Resource<List<AlertEntity>>
                val data = resource.data as List<AlertEntity>?
                if (data != null) {
                    val binding = fragment.binding
                    if (fragment.hasSession()) {
                        // The state is written and read back at once: an empty list sets "AlertOf"
                        // and takes the hidden branch.
                        if (data.size > 0){
                            AlertState.state = "AlertOn"
                        } else {
                            AlertState.state = "AlertOf"
                        }
                        if (AlertState.state == "AlertOn") {
                            // The loading state is updated only on this non-empty path.
                            fragment.setLoadingFromResource(resource)
                            fragment.alertsAdapter.submitList(data)
                            binding.recyclerView.visibility = View.VISIBLE
                            binding.subtitleView.visibility = View.VISIBLE
                            binding.titleView.visibility = View.VISIBLE
                            binding.toolbarInclude.emailSwitch.visibility = View.GONE
                        } else {
                            binding.recyclerView.visibility = View.GONE
                            binding.subtitleView.visibility = View.GONE
                            binding.titleView.visibility = View.GONE
                            binding.toolbarInclude.emailSwitch.visibility = View.VISIBLE
                        }
                    } else {
                        binding.recyclerView.visibility = View.GONE
                        binding.subtitleView.visibility = View.GONE
                        binding.titleView.visibility = View.GONE
                        binding.toolbarInclude.emailSwitch.visibility = View.VISIBLE
                    }
                }
            }
            USER -> {
                val resource = t as Resource<User>
                val titleView = fragment.binding.titleView
                // A null user or a missing or blank email falls back to the welcome text;
                // otherwise the email fills the description template.
                titleView.text = resource.data?.email?.takeIf(String::isNotBlank)?.let { fragment.getString(R.string.create_alert_description, it) }
                        ?: fragment.getString(R.string.home_welcome)
            }

            else -> fragment.setLoadingFromResource(t)
        }
    }
}
