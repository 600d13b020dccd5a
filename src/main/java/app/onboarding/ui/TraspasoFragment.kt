/*
 * Hosts the traspaso search filter screen and wires data-bound widgets to a search filter view
 * model shared at activity scope. onCreateView inflates the layout, builds the location chip
 * adapter and attaches click listeners. onActivityCreated then gets the view models, restores
 * widget selections from an existing traspaso filter, and registers one FilterObserver4 per live
 * data source. Changes therefore flow from the view model to the widgets and back. onCreateView
 * must run first, because the restoring code and the observers read binding.
 */
package app.onboarding.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.alerts.create.ListingViewModel
import app.base.BaseFragment
import app.common.FilterSelectionListener
import app.databinding.SwitchFiltersBindingBase
import app.model.FilterOption
import app.search.Filter
import app.search2.SearchFilterViewModel
import com.elriren.realestate.common.vo.ListingSearch
import com.elriren.realestate.wimoveis.R
import com.elriren.realestate.widget.DisplayableFlexbox
import javax.inject.Inject

class TraspasoFragment : BaseFragment(), FilterSelectionListener, FilterListener {

    companion object {
        /**
         * Mode for the catalog observer, the same as mode 0 in FilterObserver4.
         */
        const val DEFAULT_INDEX = 0
    }

    lateinit var binding: SwitchFiltersBindingBase
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var viewModel: SearchFilterViewModel
    lateinit var filterAdapter: FilterAdapter3
    lateinit var listingViewModel: ListingViewModel

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Both view models are scoped to the activity, so other screens that get them from the
        // same activity share this filter and listing state.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(SearchFilterViewModel::class.java)
        listingViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(ListingViewModel::class.java)
        viewModel.filterLiveData.value?.let {
            // Selections are restored only when the stored filter is a traspaso search. A filter
            // of any other search type leaves the widgets at their defaults.
            if (it.searchType == ListingSearch.TRASPASO) {
                binding.moneySelector.setSelection(it.getPriceFilter())
                binding.buttonSelector.setSelection(it.getRange(Filter.bedroomKey))
                // The switch comes up checked only when "ages.from" is exactly "0", the value
                // FilterObserver4 writes for a checked switch.
                binding.switchSelection.setSelection(it.parameters["ages.from"] == "0")
            }
        }

        viewModel.realEstateTypesResult.observe(
            viewLifecycleOwner, FilterObserver4(this, DEFAULT_INDEX)
        )

        // Observers tied to viewLifecycleOwner stop when the view is destroyed, so re-creating the
        // view does not stack duplicate observers.
        viewModel.filterLiveData.observe(viewLifecycleOwner, FilterObserver4(this, 1))
        viewModel.mediatorLiveData.observe(viewLifecycleOwner, FilterObserver4(this, 2))
        // This observer and the next two watch widget live data and write selections back into the
        // view model, the reverse of the three above.
        binding.moneySelector.priceRangeLiveData.observe(
            viewLifecycleOwner, FilterObserver4(this, 3)
        )
        binding.buttonSelector.rangeSelection.observe(viewLifecycleOwner, FilterObserver4(this, 4))
        binding.switchSelection.checkedLiveData.observe(
            viewLifecycleOwner, FilterObserver4(this, 5)
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ) = DataBindingUtil.inflate<SwitchFiltersBindingBase>(
        inflater, R.layout.fragment_traspaso, container, false
    ).apply {
        binding = this
        filterAdapter = FilterAdapter3(requireContext(), this@TraspasoFragment)
        filtersRecycler.layoutManager = DisplayableFlexbox(this@TraspasoFragment.context)
        filtersRecycler.adapter = filterAdapter
        rowSelection.setOnClickListener(FilterClickListener4(this@TraspasoFragment, 0))
        // A tap anywhere on the root layout opens the location screen, which is mode 1.
        rootLayout.setOnClickListener(FilterClickListener4(this@TraspasoFragment, 1))
        actionButton.setOnClickListener(FilterClickListener4(this@TraspasoFragment, 2))
    }.root

    override fun onItemSelected(item: FilterOption) {
        // The chip is handled by its id alone, and the made-up chips from FilterAdapter3 all carry
        // an empty id.
        viewModel.setFeatureById(item.id)
    }
}
