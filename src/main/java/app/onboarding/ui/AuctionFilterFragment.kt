/*
 * Builds the auction search-filter screen and keeps it in step with the activity's shared search
 * state. onCreateView inflates the binding, fills the recycler with a FilterAdapter3 in a
 * DisplayableFlexbox layout and wires three NavigationClickListener instances. onActivityCreated
 * then fetches the view models, prefills the selectors and registers seven AuctionFilterObserver
 * instances. The binding must already be set when onActivityCreated reads it, or the lateinit
 * access throws. Tapping an option in the adapter reaches onFilterSelected, which passes only the
 * option's id to the view model.
 */
package app.onboarding.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.alerts.create.ListingViewModel
import app.base.BaseFragment
import app.common.FilterSelectionListener
import app.model.FilterOption
import app.search.SearchFilter
import app.search2.SearchFilterViewModel
import com.elriren.realestate.common.vo.ListingSearch
import app.databinding.MapFiltersBindingBase as FragmentAuctionBinding
import com.elriren.realestate.widget.DisplayableFlexbox
import com.elriren.realestate.wimoveis.R
import javax.inject.Inject

/**
 * Fragment representing the Auction Filter.
 */
class AuctionFilterFragment : BaseFragment(), FilterSelectionListener, FilterListener {

  companion object {
    const val INITIAL_INDEX = 0
  }

  lateinit var binding: FragmentAuctionBinding
  @Inject
  lateinit var viewModelFactory: ViewModelProvider.Factory
  lateinit var viewModel: SearchFilterViewModel
  lateinit var filterAdapter: FilterAdapter3
  lateinit var listingViewModel: ListingViewModel

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    // Both view models are scoped to the activity, so other fragments of the same activity get
    // these same instances and share the filter state.
    viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(SearchFilterViewModel::class.java)
    listingViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(ListingViewModel::class.java)
    // takeIf gives null when the current filter belongs to another search type, so the selectors
    // keep their defaults rather than showing values from another search.
    val filter = viewModel.filterLiveData.value?.takeIf { it.searchType == ListingSearch.AUCTION_BR }
    filter?.let {
      binding.moneySelector.setSelection(it.getPriceFilter())
      binding.buttonSelector.setSelection(it.getRange(SearchFilter.bedroomKey))
      // Switched on only when the parameter equals exactly "0"; a missing key or any other value
      // leaves it off.
      binding.secondSwitchSelection.setSelection(it.parameters["ages.from"] == "0")
    }
    // The second argument, 0 to 6, tells each observer which source it is watching.
    // viewLifecycleOwner stops delivery once the view is destroyed.
    viewModel.realEstateTypesResult.observe(viewLifecycleOwner, AuctionFilterObserver(this, 0))
    viewModel.filterLiveData.observe(viewLifecycleOwner, AuctionFilterObserver(this, 1))
    viewModel.mediatorLiveData.observe(viewLifecycleOwner, AuctionFilterObserver(this, 2))
    // These LiveData come from the selector widgets, so user edits on the screen reach the
    // observers in the same way as view model changes.
    binding.moneySelector.priceRange.observe(viewLifecycleOwner, AuctionFilterObserver(this, 3))
    binding.buttonSelector.rangeSelection.observe(viewLifecycleOwner, AuctionFilterObserver(this, 4))
    binding.secondSwitchSelection.selection.observe(viewLifecycleOwner, AuctionFilterObserver(this, 5))
    binding.switchSelection.selection.observe(viewLifecycleOwner, AuctionFilterObserver(this, 6))
  }

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?,
  ): View {
    // attachToParent is false because the framework attaches the returned root itself.
    binding = DataBindingUtil.inflate<FragmentAuctionBinding>(inflater, R.layout.fragment_auction, container, false).apply {
      val context = requireContext()
      filterAdapter = FilterAdapter3(context, this@AuctionFilterFragment)
      filtersRecycler.layoutManager = DisplayableFlexbox(context)
      filtersRecycler.adapter = filterAdapter
      // The index passed to each NavigationClickListener identifies which of the three views was
      // tapped.
      rowSelection.setOnClickListener(NavigationClickListener(this@AuctionFilterFragment, 0))
      rootLayout.setOnClickListener(NavigationClickListener(this@AuctionFilterFragment, 1))
      applyButton.setOnClickListener(NavigationClickListener(this@AuctionFilterFragment, 2))
      // The filters group starts hidden.
      filtersGroup.visibility = View.GONE
    }
    return binding.root
  }

  override fun onFilterSelected(item: FilterOption) {
    viewModel.setFeatureById(item.id)
  }
}
