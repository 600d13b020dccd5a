/*
 * Shows six operation-type buttons and a flexbox list of filter options, both driving a
 * SearchFilterViewModel that is scoped to the hosting activity. onCreate reads fromParamFlag from
 * the arguments. onCreateView inflates the binding, attaches FilterAdapter3 and gives each button
 * an OperationFilterClickListener with an index. onActivityCreated then fetches the view models,
 * registers FilterStateObserver instances and applies a default search type once. Because binding
 * is assigned in onCreateView, that method must run before onActivityCreated uses
 * binding.rootLayout.
 */
package app.listing.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.alerts.create.ListingViewModel
import app.base.BaseFragment
import app.common.FilterSelectionListener
import app.databinding.ButtonsListBinding
import app.model.FilterOption
import app.onboarding.ui.FilterAdapter3
import app.onboarding.ui.FilterListener
import app.search2.SearchFilterViewModel
import com.elriren.realestate.common.vo.ListingSearch
import com.elriren.realestate.widget.DisplayableFlexbox
import com.elriren.realestate.wimoveis.R
import javax.inject.Inject

class FilterFragment2 : BaseFragment(), FilterSelectionListener, View.OnClickListener, FilterListener {

    /**
     * This field must be injected before onActivityCreated, because both view models are obtained
     * through it.
     */
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var viewModel: SearchFilterViewModel
    lateinit var binding: ButtonsListBinding
    /**
     * Filled from the "param1" argument. When true it skips the default search type, and it is
     * also appended to tags in findChildFragment.
     */
    var fromParamFlag = false
    /**
     * Makes the default-search-type block run once per fragment instance, even if
     * onActivityCreated runs again.
     */
    var defaultApplied = false

    lateinit var filterAdapter: FilterAdapter3

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val listingViewModel = ViewModelProvider(requireActivity(), viewModelFactory)[ListingViewModel::class.java]

        // Using requireActivity() as the owner means any fragment in the same activity gets the
        // same SearchFilterViewModel instance.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory)[SearchFilterViewModel::class.java]
        // filterLiveData and filterSummary get FilterStateObserver instances tagged 0, 1 and 2,
        // each bound to this fragment and to the view lifecycle.
        viewModel.filterLiveData.observe(viewLifecycleOwner, FilterStateObserver(this, INITIAL_STATE))

        // Fall back to "for sale" when no search type has been chosen yet
        val filterObject = viewModel.filterLiveData.value
        // isNullOrEmpty covers a null filter, a null searchType and a null or empty id alike. For
        // example, if filterLiveData has no value yet, FOR_SALE is set.
        if (filterObject?.searchType?.id.isNullOrEmpty()) {
            viewModel.onSearchTypeChanged(ListingSearch.FOR_SALE)
        }

        viewModel.filterSummary.observe(viewLifecycleOwner, FilterStateObserver(this, 1))
        viewModel.filterLiveData.observe(viewLifecycleOwner, FilterStateObserver(this, 2))

        // The root layout uses index 6, one past the indices 0 to 5 given to the buttons.
        binding.rootLayout.setOnClickListener(OperationFilterClickListener(this, 6))

        if (!defaultApplied) {
            defaultApplied = true

            // The default runs only when fromParamFlag is false. If searchType is still null,
            // FOR_SALE is used; otherwise the current type is passed to setSearchType again.
            if (!fromParamFlag) {
                val filter = viewModel.filterLiveData.value
                val operation = filter?.searchType ?: ListingSearch.FOR_SALE
                viewModel.setSearchType(operation)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // getBoolean yields false when "param1" is missing.
            fromParamFlag = it.getBoolean("param1")
            it.getBoolean("comes_from_feed")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view is inflated without being attached to container; the fragment framework adds
        // the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_filter, container, false)
        filterAdapter = FilterAdapter3(requireContext(), this)
        binding.itemsList.layoutManager = DisplayableFlexbox(requireContext())
        binding.itemsList.adapter = filterAdapter
        setupClickListeners()
        return binding.root
    }

    fun findChildFragment(tag: String): Fragment? {
        // The tag is the given text followed by the Boolean as text. For example, "map" with
        // fromParamFlag true looks up "maptrue".
        val wholeTag = tag + fromParamFlag
        return childFragmentManager.findFragmentByTag(wholeTag)
    }

    fun setupClickListeners() {
        binding.apply {
            firstButton.setOnClickListener(OperationFilterClickListener(this@FilterFragment2, 0))
            secondButton.setOnClickListener(OperationFilterClickListener(this@FilterFragment2, 1))
            thirdButton.setOnClickListener(OperationFilterClickListener(this@FilterFragment2, 2))
            fourthButton.setOnClickListener(OperationFilterClickListener(this@FilterFragment2, 3))
            fifthButton.setOnClickListener(OperationFilterClickListener(this@FilterFragment2, 4))
            sixthButton.setOnClickListener(OperationFilterClickListener(this@FilterFragment2, 5))
        }
    }

    override fun onClick(v: View?) {
        // Maps each of the six button ids to a search type. Any other id, or a null view, gives
        // null, and the click is then ignored.
        val selectedButton = when (v?.id) {
            R.id.btn_buy -> ListingSearch.FOR_SALE
            R.id.btn_rent -> ListingSearch.FOR_RENT
            R.id.btn_development -> ListingSearch.DEVELOPMENT
            R.id.btn_temporary -> ListingSearch.TEMPORARY
            R.id.btn_temporary1 -> ListingSearch.TRASPASO
            R.id.btn_temporary2 -> ListingSearch.AUCTION_BR
            else -> null
        }


        selectedButton?.let {
            viewModel.onSearchTypeChanged(it)
        }
    }

    override fun onFilterSelected(filter: FilterOption) {
        // Only the option's id is forwarded; the view model resolves the feature from it.
        viewModel.setFeatureById(filter.id)
    }

    companion object {
        /**
         * Passed as the tag of the first observer registered on filterLiveData.
         */
        private const val INITIAL_STATE = 0
    }
}
