/*
 * Lets the user narrow a development search by price, bedrooms, an age switch and location chips,
 * then open the home listing with it. onCreateView builds the binding and the chip list.
 * onActivityCreated runs after it, so it can use that binding: it fetches two activity-scoped view
 * models, fills the selectors from a development filter if there is one, and wires both
 * directions, with selector changes going into SearchFilterViewModel and filter changes refreshing
 * the chips.
 */
package app.onboarding.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.ActionOnlyNavDirections
import app.ui.navigateWithDirections
import app.alerts.create.ListingViewModel
import app.base.BaseFragment
import app.common.FilterSelectionListener
import app.model.FilterOption
import app.search.Filter
import app.search2.SearchFilterViewModel
import com.elriren.realestate.common.vo.ListingSearch
import app.databinding.FilterBindingBase
import com.elriren.realestate.widget.DisplayableFlexbox
import com.elriren.realestate.wimoveis.R
import javax.inject.Inject

class DevelopmentFragment: BaseFragment(), FilterSelectionListener, ListingDialogFragment {

    companion object {
        private const val DEFAULT_POSITION = 0
    }
    private lateinit var binding: FilterBindingBase
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var viewModel: SearchFilterViewModel
    private lateinit var filterAdapter: FilterAdapter3
    lateinit var developmentViewModel: ListingViewModel

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Both view models are scoped to the activity, so this fragment shares one
        // SearchFilterViewModel instance with the activity's other fragments.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(SearchFilterViewModel::class.java)
        developmentViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(ListingViewModel::class.java)
        // Selectors are restored only when the stored filter is a development search; any other
        // search type, or no filter yet, leaves them as laid out.
        val filter = viewModel.filterLiveData.value?.takeIf { it.searchType == ListingSearch.DEVELOPMENT }
        filter?.let {
            binding.moneySelector.setSelection(it.priceFilter)
            binding.buttonSelector.setSelection(it.getRange(Filter.bedroomKey))
            // The switch starts checked only when "ages.from" is exactly the string "0", which
            // matches the 0..0 range the switch writes below.
            binding.switchSelection.setSelection(it.parameters["ages.from"] == "0")
        }
        viewModel.realEstateTypesResult.observe(viewLifecycleOwner, {
            it.data?.let { catalog -> binding.moneySelector.setCurrencies(catalog.currencies, catalog.localCurrency.id) }
        })

        viewModel.filterLiveData.observe(viewLifecycleOwner, {
            filterAdapter.submitFilter(it.locationFilter)
        })

        binding.moneySelector.priceSelection.observe(viewLifecycleOwner, { change ->
            viewModel.setPriceRange(change)
        })

        binding.buttonSelector.rangeSelection.observe(viewLifecycleOwner, { range ->
            viewModel.setRange(Filter.bedroomKey, range)
        })

        // Checked writes the single-value range 0..0 under "ages"; unchecked writes 1..100.
        binding.switchSelection.checkedState.observe(viewLifecycleOwner, { checked ->
            viewModel.setRange("ages", if (checked) IntRange(0, 0) else IntRange(1, 100))
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_development,
            container,
            false
        )

        filterAdapter = FilterAdapter3(binding.root.context, this)

        binding.resultsList.apply {
            layoutManager = DisplayableFlexbox(this@DevelopmentFragment.context)
            adapter = filterAdapter
        }


        // This writes the same 1..100 "ages" range as an unchecked switch, without changing the
        // switch widget.
        binding.rootLayout.setOnClickListener {
            viewModel.setRange("ages", IntRange(1, 100))
        }

        binding.applyButton.setOnClickListener {
            openListingsOnDevelopmentSearch()
        }

        return binding.root
    }

    /**
     * Hands the current filter to the listing and shows its results at home.
     */
    private fun openListingsOnDevelopmentSearch() {
        // With no filter yet, nothing is posted and no navigation happens.
        val filter = viewModel.filterLiveData.value ?: return
        // The filter is posted before navigating, so the activity-scoped ListingViewModel already
        // holds it when navigation starts.
        developmentViewModel.postFilter(filter)
        navigateWithDirections(ActionOnlyNavDirections(R.id.action_global_to_home))
    }

    override fun onFilterSelected(item: FilterOption) {
        viewModel.setFeatureById(item.id)
    }
}
