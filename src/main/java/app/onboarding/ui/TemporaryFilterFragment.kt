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
import app.databinding.SelectorListBindingBase
import app.model.FilterOption
import app.search2.SearchFilterViewModel
import com.elriren.realestate.common.vo.ListingSearch
import com.elriren.realestate.widget.DisplayableFlexbox
import com.elriren.realestate.wimoveis.R
import javax.inject.Inject

class TemporaryFilterFragment : BaseFragment(), FilterSelectionListener, FilterListener {
    companion object {
        const val defaultPosition = 0
    }

    lateinit var binding: SelectorListBindingBase

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var viewModel: SearchFilterViewModel
    lateinit var filterAdapter: FilterAdapter3
    lateinit var locationViewModel: ListingViewModel

    /**
     * ViewModels are scoped to the activity, so the filter state is shared with other fragments
     * and outlives this one.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(SearchFilterViewModel::class.java)
        locationViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(ListingViewModel::class.java)
        // Selections are restored only when the shared filter is a temporary search; any other
        // search type leaves the selectors at their defaults.
        val currentFilter = viewModel.filterLiveData.value?.takeIf { it.searchType == ListingSearch.TEMPORARY }
        currentFilter?.let {
            // Selections are set before the observers are attached, so the restored values reach
            // the view model through the selector LiveData observers instead of being overwritten
            // by them.
            binding.moneySelector.setSelection(it.getPriceFilter())
            binding.sortSelector.setSelection(it.features["2000128"])
            binding.locationSelector.setSelection(it.features["2000131"])
        }

        // Indexes must match the branches in FilterResultObserver; reordering these lines without
        // changing it breaks the casts.
        viewModel.realEstateTypesResult.observe(viewLifecycleOwner, FilterResultObserver(this, 0))
        viewModel.filterLiveData.observe(viewLifecycleOwner, FilterResultObserver(this, 1))
        viewModel.mediatorLiveData.observe(viewLifecycleOwner, FilterResultObserver(this, 2))
        binding.moneySelector.selectedRange.observe(viewLifecycleOwner, FilterResultObserver(this, 3))
        binding.sortSelector.selectedOptions.observe(viewLifecycleOwner, FilterResultObserver(this, 4))
        binding.locationSelector.selectedOptions.observe(viewLifecycleOwner, FilterResultObserver(this, 5))

    }

    /**
     * binding and filterAdapter are created here and are read by onActivityCreated, which runs
     * after this returns.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_temporary, container, false)
        filterAdapter = FilterAdapter3(requireContext(), this)
        binding.recyclerView.layoutManager = DisplayableFlexbox(context)
        binding.recyclerView.adapter = filterAdapter
        binding.secondRow.setOnClickListener(TemporaryFilterClickListener(this, 0))
        binding.rootLayout.setOnClickListener(TemporaryFilterClickListener(this, 1))
        binding.actionButton.setOnClickListener(TemporaryFilterClickListener(this, 2))
        binding.firstRow.setOnClickListener(TemporaryFilterClickListener(this, 3))
        // Content starts hidden; nothing shown here makes it visible again.
        binding.contentGroup.visibility = View.GONE
        return binding.root
    }

    override fun onFilterSelected(item: FilterOption) {
        viewModel.setFeatureById(item.id)
    }
}
