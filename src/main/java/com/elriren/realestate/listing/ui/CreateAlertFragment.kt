package com.elriren.realestate.listing.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.content.SharedPreferences
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.alerts.create.ProfileViewModel
import app.alerts.create.SearchAlertViewModel
import app.analytics.AlertFrequency
import app.analytics.CreatedAlertEvent
import app.analytics.FirebaseEventTracker
import app.base.BaseFragment
import com.elriren.realestate.wimoveis.R
import app.common.FilterSelectionListener
import app.databinding.ListFooterBaseBinding
import app.databinding.*
import javax.inject.Inject
import app.listing.ui.CreateAlertClickListener
import app.listing.ui.CreateAlertClickListener2
import app.listing.ui.CreateAlertFragmentArgs
import app.listing.ui.CreateAlertObserver
import app.listing.ui.ResultsAdapter
import app.search.Filter
import state.AlertPrefs
import state.AppState
import app.alerts.AlertViewModel
import app.ui.toOperationString

class CreateAlertFragment : BaseFragment(), FilterSelectionListener {

    lateinit var binding: ListFooterBaseBinding

    lateinit var viewModel: SearchAlertViewModel

    @Inject lateinit var alertStorage: AlertViewModel
    lateinit var adapter: ResultsAdapter
    @Inject lateinit var sharedPreferences: SharedPreferences
    @Inject lateinit var fbAnalytics: FirebaseEventTracker
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Replaces the activity-scoped instance set in onCreateView with a fragment-scoped one, so
        // the results observed below come from a different instance than the one used for the
        // create button.
        viewModel = ViewModelProvider(this, viewModelFactory).get(SearchAlertViewModel::class.java)

        // Shared with the activity
        val viewModelPersonalData = ViewModelProvider(requireActivity(), viewModelFactory).get(ProfileViewModel::class.java)

        // Observe the personal data
        viewModelPersonalData.personalData?.observe(
            viewLifecycleOwner,
            CreateAlertObserver(this, 0)
        )

        binding.navigationButton.setOnClickListener(CreateAlertClickListener(this, 0))
        adapter = ResultsAdapter()
        binding.recyclerView.adapter = adapter

        // Observe results
        viewModel.results.observe(
            viewLifecycleOwner,
            CreateAlertObserver(this, 1)
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_create_alert, container, false)
        val serializedFilterId = CreateAlertFragmentArgs.fromBundle(arguments ?: Bundle()).serializedFilterId
        // Both ids are read from the same arguments; a missing bundle falls back to an empty one,
        // so defaults from the generated args apply.
        val newSerializedFilterId = CreateAlertFragmentArgs.fromBundle(arguments ?: Bundle()).newSerializedFilterId
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(SearchAlertViewModel::class.java)
        // The create button's action depends on the pending and first-time flags
        if (AlertPrefs.isPending) {
            // A pending alert uses the new filter id rather than the stored filter looked up
            // below.
            binding.createAlertButton.setOnClickListener(CreateAlertClickListener2(this, newSerializedFilterId, 1))
        } else {
            when {
                AlertPrefs.isFirstTime -> {
                    binding.createAlertButton.setOnClickListener(CreateAlertClickListener(this, 1))
                    // The flag is cleared as soon as the listener is attached, so a recreated view
                    // takes the stored-filter branch even if the button was never pressed.
                    AlertPrefs.isFirstTime = false
                }
                else -> {
                    // Only reached when nothing is pending and this is not the first visit; if no
                    // stored filter is found for the id, or it has no data, the button gets no
                    // click listener.
                    val st = viewModel.repository.database.serializedFilterDao().findById(serializedFilterId.toInt())
                    st?.data?.let { binding.createAlertButton.setOnClickListener(CreateAlertClickListener2(this, it, 0)) }
                }
            }
        }
        return binding.root
    }

    /**
     * Try to track an alerts has been created
     */
    fun trackAlert(searchFrequency: String) {
        // Only "0" counts as immediate; any other value, including an empty string, is tracked as
        // daily.
        val alert = when (searchFrequency) {
            "0" -> AlertFrequency.INMEDIATA
            else -> AlertFrequency.DIARIA
        }
        fbAnalytics.track(
            CreatedAlertEvent(
                AppState.currentScreen,
                alert,
                Filter.lastFilter?.searchType?.toOperationString()
            )
        )
    }

    /**
     *  Navigate to successfuly_alert fragment
     */
    fun navigateToSuccess() {
        val id = R.id.to_successfuly_alert
        // Passes no arguments, options or extras.
        NavHostFragment.findNavController(this).navigate(id, null, null, null)
    }

companion object {

        const val DEFAULT_VALUE = 0
    }
}
