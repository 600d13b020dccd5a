/*
 * Shows the rent search filter screen: price and bedroom selectors, a flexbox list of feature
 * filters and rows that lead to other screens. The view is inflated in onCreateView, which runs
 * before onActivityCreated, so binding already exists when the later setup uses it. The search
 * state lives in a SearchFilterViewModel scoped to the activity and shared with other screens.
 * This fragment seeds its selectors from that state, then writes each selector change and each
 * feature pick back into it.
 */
package app.onboarding.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import app.base.BaseFragment
import com.elriren.realestate.common.vo.ListingSearch
import com.elriren.realestate.widget.DisplayableFlexbox
import com.elriren.realestate.wimoveis.R
import app.common.FilterSelectionListener
import app.databinding.SearchFiltersBaseBinding
import app.alerts.create.ListingViewModel
import app.model.FilterOption
import app.search.Filter
import app.search2.SearchFilterViewModel

class RentFilterFragment : BaseFragment(), FilterSelectionListener, FilterListener {
    lateinit var binding: SearchFiltersBaseBinding

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var viewModel: SearchFilterViewModel

    lateinit var listingViewModel: ListingViewModel

    lateinit var filterAdapter: FilterAdapter3

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Get shared view model.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(SearchFilterViewModel::class.java)
        listingViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(ListingViewModel::class.java)

        // Initialize filter.
        viewModel.filterLiveData.value?.let {
            // Selectors are seeded only when the stored search is a rent search; a search of
            // another type leaves them at their defaults.
            if (it.searchType == ListingSearch.FOR_RENT) {
                binding.moneySelector.setSelection(it.priceFilter)
                binding.roomsSelector.setSelection(it.getRange(Filter.BEDROOM_KEY))
            }
        }

        // Add listeners.
        viewModel.realEstateTypesResult.observe(viewLifecycleOwner, Observer {})
        viewModel.filterLiveData.observe(viewLifecycleOwner, Observer {})
        viewModel.mediatorLiveData.observe(viewLifecycleOwner, Observer {})

        // Each price change is pushed straight into the shared filter, so the filter always
        // matches the selector.
        binding.moneySelector.priceSelection.observe(viewLifecycleOwner, Observer {
            viewModel.setPriceRange(it)
        })

        // The bedroom range is stored under Filter.BEDROOM_KEY, the same key read when seeding
        // roomsSelector above.
        binding.roomsSelector.rangeSelection.observe(viewLifecycleOwner, Observer {
            viewModel.setRangeParam(Filter.BEDROOM_KEY, it)
        })
    }

    /**
     * When view is created. Inflate from template.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_rent, container, false)
        filterAdapter = FilterAdapter3(requireContext(), this)
        binding.filtersRecycler.layoutManager = DisplayableFlexbox(this.activity)
        binding.filtersRecycler.adapter = filterAdapter
        // Codes 0, 1 and 2 choose what NavigationClickListener2 does for the property type row,
        // the location layout and the search button.
        binding.propertyTypeRow.setOnClickListener(NavigationClickListener2(this, 0))
        binding.layout.setOnClickListener(NavigationClickListener2(this, 1))
        binding.searchButton.setOnClickListener(NavigationClickListener2(this, 2))

        return binding.root
    }

    override fun onFilterSelected(item: FilterOption) {
        // Only the option's id is passed on; the view model changes the feature by id.
        viewModel.setFeatureById(item.id)
    }

    companion object {
        const val INITIAL_POSITION = 0
    }
}
