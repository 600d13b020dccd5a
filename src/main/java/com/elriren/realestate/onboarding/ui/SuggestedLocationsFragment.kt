/*
 * Runs a location search screen. Typed text goes as a query to a fragment-scoped
 * LocationSearchViewModel, and its filteredLocations are observed through a ForwardingObserver.
 * The adapter reports taps back to this fragment, which then asks the activity-scoped
 * SearchFilterViewModel for that location's polygon. That result is observed with an
 * ObserverDispatcher holding the tapped item. Views are built in onCreateView, but the view models
 * are assigned only in onActivityCreated, so taps depend on that order.
 */
package com.elriren.realestate.onboarding.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.base.BaseFragment
import com.elriren.realestate.db.SuggestedLocation
import com.elriren.realestate.wimoveis.R
import app.common.FilterSelectionListener
import app.databinding.LocationSearchBinding as LocationSearchBaseBinding
import app.ui.addAfterTextChangedListener
import app.onboarding.ui.suggestionsList
import app.search2.SearchFilterViewModel
import javax.inject.Inject
import app.auth2.ObserverDispatcher
import app.onboarding.ui.ForwardingObserver
import app.onboarding.ui.SuggestedLocationAdapter
import app.alerts.create.LocationSearchViewModel

class SuggestedLocationsFragment : BaseFragment(), FilterSelectionListener,
    SuggestedLocationAdapter.OnLocationClickListener {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var viewModel: LocationSearchViewModel
    lateinit var filterViewModel: SearchFilterViewModel
    lateinit var binding: LocationSearchBaseBinding
    lateinit var adapter: SuggestedLocationAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_suggested_locations, container, false)
        // The fragment itself is the click listener, so taps on a suggestion end up in
        // onLocationClick.
        adapter = SuggestedLocationAdapter(this)
        binding.suggestionsList.adapter = adapter

        // The field is focused here, before onActivityCreated asks the input method to show the
        // keyboard for it.
        binding.etxtSearchInput.requestFocus()
        return binding.root
    }

    override fun onLocationClick(item: SuggestedLocation) {
        // Each tap adds another observer, and each is bound to viewLifecycleOwner so it is dropped
        // together with the view.
        filterViewModel.getLocationPolygon(item.id).observe(viewLifecycleOwner, ObserverDispatcher(this, item))
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewModel =
            ViewModelProvider(this, viewModelFactory).get(LocationSearchViewModel::class.java)

        // This instance is scoped to the activity, unlike viewModel above, so other fragments of
        // the same activity that request it get the same instance.
        filterViewModel =
            ViewModelProvider(requireActivity(), viewModelFactory).get(SearchFilterViewModel::class.java)

        binding.etxtSearchInput.addAfterTextChangedListener {
            // Text shorter than three characters is ignored, not cleared: after "abc", deleting
            // back to "ab" keeps the query "abc" and its results.
            if (it.length >= 3) {
                viewModel.setQuery(it)
            }
        }

        viewModel.filteredLocations.observe(viewLifecycleOwner, ForwardingObserver(this))
        (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.showSoftInput(binding.etxtSearchInput, InputMethodManager.SHOW_IMPLICIT)

    }

    companion object {
        const val defaultValue = 0
    }
}
