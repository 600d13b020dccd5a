/*
 * Shows a post-lead screen with back and action buttons, plus a publisher name and a publisher
 * logo taken from the navigation arguments. When the view is created, the screen id saved under
 * "last_listing_screen" is read once and passed to a PostLeadClickListener for each button, with 0
 * for back and 1 for the action button. handleNavigation either unwinds the activity back stack
 * toward home through the shared ContactSessionFlags or hands the id to navigateToSection. binding
 * is assigned in onCreateView, which must run before onViewCreated reads it.
 */
package com.elriren.realestate.listing.ui

import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseFragment
import app.common.FilterSelectionListener
import app.databinding.ActionBarBinding2
import app.databinding.*
import app.listing.ui.PostLeadClickListener
import app.listing.ui.PostLeadFragmentArgs
import state.ContactSessionFlags
import state.ScreenId
import app.ui.loadLogo
import app.ui.navigateToSection

class PostLeadFragment : BaseFragment(), FilterSelectionListener {

    lateinit var binding: ActionBarBinding2
    @javax.inject.Inject lateinit var sharedPreferences: SharedPreferences

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Falls back to DEFAULT_STATE (0) when no screen id has been stored yet.
        val screenId = sharedPreferences.getInt(
            "last_listing_screen",
            DEFAULT_STATE,
        )
        binding.backButton.setOnClickListener(PostLeadClickListener(this, screenId, 0))
        binding.actionButton.setOnClickListener(
            PostLeadClickListener(this, screenId, 1),
        )
        binding.titleText.text =
            PostLeadFragmentArgs.fromBundle(arguments ?: Bundle()).publisherName
        // The arguments are parsed a second time here, and a missing bundle is replaced by an
        // empty one instead of passing null.
        binding.publisherImg.loadLogo(
            PostLeadFragmentArgs.fromBundle(arguments ?: Bundle()).publisherUrl,
        )
    }

    /**
     * For HOME, three back presses always happen, and a fourth happens only while isBackRequested
     * is false. Because that shared flag is then set and never cleared here, the first such call
     * presses back four times and later ones press it three times. isHomeRequested is set to true
     * before any press is issued.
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
        binding = ActionBarBinding2.inflate(inflater)
        return binding.root
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
