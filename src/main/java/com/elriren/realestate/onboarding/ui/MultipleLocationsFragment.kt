/*
 * Lets the user build a list of search locations: three or more typed characters fetch suggestions
 * from an activity-wide search view model into one list, while picked or preselected locations
 * appear as chips from a fragment-scoped location view model. onCreateView builds the binding and
 * both adapters, and onActivityCreated, which runs after it, wires the view models to them, so the
 * two must keep that order. The activity-scoped filter view model carries the current filter into
 * this screen and is seeded from the listing view model when empty. The adapters call back into
 * the listener methods below, which rewrite the chip list or the selected list.
 */
package com.elriren.realestate.onboarding.ui

import app.alerts.create.LocationSearchViewModel
import app.alerts.create.ListingViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.base.BaseFragment
import app.ui.addAfterTextChangedListener
import app.ui.setVisibleOrGone
import com.elriren.realestate.db.BSRELocation
import com.elriren.realestate.wimoveis.R
import com.elriren.realestate.widget.DisplayableFlexbox
import app.common.FilterSelectionListener
import app.constants.BackPressHandler
import app.databinding.SearchBindingBase
import javax.inject.Inject
import app.model.FilterOption
import app.onboarding.ui.ChipAdapter
import app.onboarding.ui.FilterAdapter2
import app.onboarding.ui.LocationSelectionListener
import app.onboarding.ui.LocationClickListener2
import app.search.MultipleLocations
import app.search.LocationSuggestItem
import app.onboarding.ui.buttonNext
import app.onboarding.ui.etxtSearchInput
import app.onboarding.ui.recyclerLocation
import app.onboarding.ui.header
import app.search2.LocationViewModel
import app.search2.SearchFilterViewModel

class MultipleLocationsFragment : BaseFragment(), FilterSelectionListener,
    LocationSelectionListener, BackPressHandler {

    lateinit var binding: SearchBindingBase
    lateinit var viewModel: LocationViewModel
    lateinit var filterViewModel: SearchFilterViewModel
    lateinit var suggestedLocationsViewModel: LocationSearchViewModel
    lateinit var filterAdapter: ChipAdapter
    lateinit var suggestedLocationsAdapter: FilterAdapter2
    var searchActive = false

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // This view model lives only as long as this fragment, whereas the next two are shared by
        // every fragment of the activity that asks for them with the same factory.
        viewModel = ViewModelProvider(this, viewModelFactory).get(LocationViewModel::class.java)
        filterViewModel = ViewModelProvider(requireActivity(), viewModelFactory)
            .get(SearchFilterViewModel::class.java)
        suggestedLocationsViewModel = ViewModelProvider(requireActivity(), viewModelFactory)
            .get(LocationSearchViewModel::class.java)

        // Stays hidden until selectLocation shows it.
        binding.buttonNext.setVisibleOrGone(false)

        // Opened from the home, the shared filter starts from the listing's, as on the location screen.
        if (filterViewModel.filterLiveData.value == null) {
            ViewModelProvider(requireActivity(), viewModelFactory).get(ListingViewModel::class.java)
                .filterState.value?.let { filterViewModel.setCurrentFilter(it) }
        }

        // Passes the whole current filter to the location view model; when the filter is still
        // null, nothing is passed.
        filterViewModel.filterLiveData.value?.let {
            viewModel.updateCurrentSelection(it)
        }

        // If we have selected locations, we should show them
        val currentLocations =
            (filterViewModel.filterLiveData.value?.locationFilter as? MultipleLocations)?.locations

        // Suggestions are only requested from the third typed character on
        binding.etxtSearchInput.addAfterTextChangedListener {
            // Below three characters the suggestion list is hidden and the header shown again, so
            // deleting back to two characters leaves the last suggestions in the adapter but out
            // of view.
            if (it.length >= 3) {
                searchActive = false
                binding.recyclerLocation.setVisibleOrGone(true)
                binding.header.setVisibleOrGone(false)
                suggestedLocationsViewModel.setQuery(it)
            } else {
                binding.recyclerLocation.setVisibleOrGone(false)
                binding.header.setVisibleOrGone(true)
            }
        }
        // Each result is wrapped in a LocationSuggestItem holding only its suggestedLocation; a
        // null result passes null to submitList.
        suggestedLocationsViewModel.filteredLocations.observe(viewLifecycleOwner) {
            suggestedLocationsAdapter.submitList(
                it?.map { location ->
                    LocationSuggestItem(
                        location.suggestedLocation
                    )
                }
            )
        }

        // Only a MultipleLocations filter seeds the chips; any other location filter type or a
        // null filter leaves the chip list as the view model has it.
        currentLocations?.let {
            viewModel.setAllLocations(it)
        }

        // Mapping with the identity lambda hands the adapter a new list instance on each emission,
        // holding the same elements.
        viewModel.allLocations.observe(viewLifecycleOwner) {
            filterAdapter.submitList(
                it.map { location ->
                    location
                }
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false, so the container is left unchanged and the fragment system adds
        // the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_multiple_locations, container, false)
        binding.titleText.text = getString(R.string.filter_where)

        filterAdapter = ChipAdapter(this@MultipleLocationsFragment)
        binding.filtersList.layoutManager = DisplayableFlexbox(context)
        binding.filtersList.adapter = filterAdapter

        suggestedLocationsAdapter = FilterAdapter2(this@MultipleLocationsFragment)
        binding.recyclerLocation.setAdapter(suggestedLocationsAdapter)

        binding.buttonNext.setOnClickListener(LocationClickListener2(this, 0))
        binding.backButton.setOnClickListener {
            findNavController().popBackStack()
        }
        return binding.root
    }

    override val isToolbarVisible: Boolean
        get() = false

    override fun addLocation(location: BSRELocation) {
        // Appends without checking for duplicates, so picking the same location twice lists it
        // twice; a null list counts as empty.
        viewModel.selectedLocations.value = viewModel.selectedLocations.value.orEmpty() + location
    }

    override fun onBackPressed(): Boolean {
        // Removes the last selected location; returns true only when none is selected.
        val selectedLocations = viewModel.selectedLocations.value.orEmpty()
        return if (selectedLocations.isEmpty()) {
            true
        } else {
            // With [A, B] selected, the value becomes [A] and false is returned; with an empty
            // list nothing changes and true is returned.
            viewModel.selectedLocations.value = selectedLocations.dropLast(1)
            false
        }
    }

    override fun selectLocation(item: BSRELocation) {
        // Clears the query first, so the search input is empty after every pick.
        binding.etxtSearchInput.text.clear()
        val sugLocations = viewModel.allLocations.value.orEmpty()
        // A location already among the chips leaves the chip list untouched.
        if (!sugLocations.contains(item)) {
            val selectedL = viewModel.getSelectedLocation()
            selectedL?.let {
                // The location from getSelectedLocation is swapped out for the new item, then any
                // location whose parentId equals the new item's locationId is dropped. Example:
                // chips [city 10, district with parentId 20] and a picked region 20 give [city 10,
                // region 20].
                val list = sugLocations - selectedL
                viewModel.setAllLocations((list + item).filter { location -> location.parentId != item.locationId })
            } ?: run {
                // Same child filtering as above, only without removing a selected location first.
                viewModel.setAllLocations((sugLocations + item).filter { location -> location.parentId != item.locationId })
            }
        }
        if (!item.equals("")) binding.buttonNext.setVisibleOrGone(true)
    }

    override fun removeLocation(item: FilterOption) {
        // Matches the chip by its FilterOption id against locationId; when no location matches, or
        // the list is null, nothing changes. Kotlin's list minus removes only the first equal
        // element.
        viewModel.allLocations.value?.find { it.locationId == item.id }?.let { location ->
            val locations = viewModel.allLocations.value.orEmpty() - location
            viewModel.setAllLocations(locations)
        }
    }
}
