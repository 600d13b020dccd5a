/*
 * Dialog version of the post-lead screen. When the view is created, it reads the screen id saved
 * under "last_listing_screen" and gives it to a PostMultiLeadClickListener for the back button (0)
 * and the action button (1). handleNavigation either unwinds the activity back stack toward home
 * through the shared ContactSessionFlags or passes the id to navigateToSection. binding is
 * assigned in onCreateView, which must run before onViewCreated uses it.
 */
package com.elriren.realestate.listing.ui

import app.analytics.FirebaseEventTracker
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseDialogFragment
import app.common.FilterSelectionListener
import app.databinding.ActionBarCompactBinding
import app.listing.ui.PostMultiLeadClickListener
import state.ContactSessionFlags
import state.ScreenId
import app.ui.navigateToSection

class PostMultiLeadFragment : BaseDialogFragment(), FilterSelectionListener {

    lateinit var binding: ActionBarCompactBinding
    @javax.inject.Inject lateinit var sharedPreferences: SharedPreferences
    @javax.inject.Inject lateinit var analytics: FirebaseEventTracker

    /** The tracker under the name the buttons' listener uses. */
    val fbAnalytics get() = analytics

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // DEFAULT_STATE (0) is used when nothing has been saved under this key.
        val screenId = sharedPreferences.getInt(
            "last_listing_screen",
            DEFAULT_STATE,
        )
        binding.backButton.setOnClickListener(PostMultiLeadClickListener(this, screenId, 0))
        binding.actionButton.setOnClickListener(PostMultiLeadClickListener(this, screenId, 1))
    }

    /**
     * With HOME, the fourth back press depends on the process-wide isBackRequested flag, which
     * this method only ever sets to true. For example, the first call presses back four times, and
     * every later call presses it three times. isHomeRequested is set before the first press.
     */
    fun handleNavigation(screenId: Int) {
        if (screenId == ScreenId.HOME.id) {
            // Unwind the back stack towards the home screen
            ContactSessionFlags.isHomeRequested = true
            requireActivity().onBackPressed()
            requireActivity().onBackPressed()
            requireActivity().onBackPressed()
            if (!ContactSessionFlags.isBackRequested) {
                requireActivity().onBackPressed()
                ContactSessionFlags.isBackRequested = true
            }
        } else {
            navigateToSection(screenId, this)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = ActionBarCompactBinding.inflate(inflater)
        return binding.root
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
