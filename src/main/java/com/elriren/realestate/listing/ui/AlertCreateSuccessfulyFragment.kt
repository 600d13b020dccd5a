/*
 * A dialog shown after an alert is created, whose only behavior is closing itself. The close
 * button dismisses silently, while the action button and the title text both log the
 * post-alert-success call-to-action event before dismissing. The binding is set in onCreateView,
 * which the framework runs before onViewCreated, so the listeners always find it assigned.
 */
package com.elriren.realestate.listing.ui

import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.analytics.FirebaseEventTracker
import app.base.BaseDialogFragment
import app.common.FilterSelectionListener
import app.databinding.ActionBarBinding
import javax.inject.Inject

class AlertCreateSuccessfulyFragment : BaseDialogFragment(), FilterSelectionListener {

    lateinit var binding: ActionBarBinding
    @Inject lateinit var sharedPreferences: SharedPreferences
    @Inject lateinit var fbAnalytics: FirebaseEventTracker


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The last listing screen is read but not used here
        sharedPreferences.getInt("last_listing_screen", DEFAULT_STATE)
        binding.closeButton.setOnClickListener {
            dismiss()
        }
        binding.actionButton.setOnClickListener {
            fbAnalytics.logAlertsCTAPostAlertSuccessful()
            dismiss()
        }
        binding.titleText.setOnClickListener {
            fbAnalytics.logAlertsCTAPostAlertSuccessful()
            dismiss()
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ActionBarBinding.inflate(inflater)
        return binding.root
    }

    companion object {
        /**
         * Returned by getInt when no last listing screen has been stored.
         */
        const val DEFAULT_STATE = 0
    }
}
