/*
 * Shows a search box whose text, once it is at least three characters long, is sent as a query to
 * a LocationSearchViewModel. That view model's filteredLocations list feeds a
 * SuggestedLocationAdapter. Tapping a suggestion stores it in the activity-scoped
 * SearchFilterViewModel through setSort, then pops back or moves to the filter screen depending on
 * AppState.mode. The binding and adapter are set in onCreateView and must exist before
 * onActivityCreated wires up the view models and listeners.
 */
package com.elriren.realestate.onboarding.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.base.BaseFragment
import com.elriren.realestate.db.SuggestedLocation
import com.elriren.realestate.wimoveis.R
import app.databinding.SearchListBinding
import app.ui.addAfterTextChangedListener
import app.onboarding.ui.etxtSearchInput
import app.search2.SearchFilterViewModel
import app.search.AddressItem
import app.common.FilterSelectionListener
import app.alerts.create.LocationSearchViewModel
import state.AppState
import app.onboarding.ui.AddressEditorActionListener
import app.onboarding.ui.SuggestedLocationAdapter
import javax.inject.Inject

class AddressLocationFragment : BaseFragment(), FilterSelectionListener,
    SuggestedLocationAdapter.OnLocationClickListener {

  companion object {
    const val INITIAL_VALUE = 0
  }

  lateinit var binding: SearchListBinding

  @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

  /**
   * Obtained from the activity's provider, so any fragment asking that provider gets the same
   * instance and sees the chosen location.
   */
  lateinit var viewModel: SearchFilterViewModel

  /**
   * Obtained from this fragment's own provider, unlike viewModel.
   */
  lateinit var suggestedLocations: LocationSearchViewModel

  lateinit var suggestionsAdapter: SuggestedLocationAdapter

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_address_location, container, false)
    suggestionsAdapter = SuggestedLocationAdapter(this)
    binding.recyclerView.adapter = suggestionsAdapter
    return binding.root
  }

  override fun onLocationClick(item: SuggestedLocation) {
    viewModel.setSort(AddressItem(item, null))

    // In "Filtrar" mode, pops the back stack up to and including location_fragment; in any other
    // mode it navigates forward to the filter screen.
    if (AppState.mode == "Filtrar") {
      NavHostFragment.findNavController(this@AddressLocationFragment)
          .popBackStack(R.id.location_fragment, true)
    } else {
      NavHostFragment.findNavController(this).navigate(R.id.action_listing_to_filter)
    }
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)

    viewModel =
      ViewModelProvider(requireActivity(), viewModelFactory).get(SearchFilterViewModel::class.java)
    suggestedLocations = ViewModelProvider(this, viewModelFactory).get(
        LocationSearchViewModel::class.java)

    // Focuses the input and asks for the soft keyboard so typing can start at once; SHOW_IMPLICIT
    // means the request is not forced.
    binding.etxtSearchInput.requestFocus()
    val imm = requireActivity().getSystemService(
        Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(binding.etxtSearchInput, InputMethodManager.SHOW_IMPLICIT)

    // The title updates on every change, but a query is sent only at three or more characters:
    // "Ri" changes the title only, while "Rio" also calls setQuery.
    binding.etxtSearchInput.addAfterTextChangedListener {
      binding.titleView.visibility = View.VISIBLE
      binding.titleView.text = getString(R.string.address_near_location, it)
      if (it.length >= 3) {
        suggestedLocations.setQuery(it)
      }
    }
    binding.titleView.setOnClickListener {
    }
    // Observing with viewLifecycleOwner stops list updates once this fragment's view is destroyed.
    suggestedLocations.filteredLocations.observe(viewLifecycleOwner, Observer { data ->
      suggestionsAdapter.submitList(data)
    })
    binding.etxtSearchInput.setOnEditorActionListener(AddressEditorActionListener(this))
  }
}
