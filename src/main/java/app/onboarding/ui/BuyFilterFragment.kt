/*
 * Shows the for-sale search filters and writes the user's choices into the activity-scoped
 * SearchFilterViewModel. The filters are a price selector, a bedroom range selector, switches,
 * feature chips and a row of three chips where picking one unchecks the other two. onCreateView
 * must run first: it inflates the binding and wires the feature list adapter, the show/hide
 * toggles and the apply button. onActivityCreated then fetches the view models, restores the
 * selectors from the current filter and attaches one FilterObserver2 per data source. Chip group
 * changes become setFilter/removeFilter calls on "ages.from" and "ages.to", while chip clicks only
 * restyle the chips.
 */
package app.onboarding.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.base.BaseFragment
import app.common.FilterSelectionListener
import app.model.FilterOption
import app.search.Filter
import app.alerts.create.ListingViewModel
import app.search2.SearchFilterViewModel
import com.google.android.material.chip.Chip
import com.elriren.realestate.common.vo.ListingSearch
import app.databinding.FilterChipsBinding
import com.elriren.realestate.widget.DisplayableFlexbox
import com.elriren.realestate.wimoveis.R
import javax.inject.Inject

class BuyFilterFragment : BaseFragment(), FilterSelectionListener, ListingDialogFragment {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Assigned in onCreateView; onActivityCreated and updateRematesChips read it, so neither may
     * run before the view is created.
     */
    lateinit var binding: FilterChipsBinding
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var viewModel: SearchFilterViewModel
    lateinit var sharedViewModel: ListingViewModel
    /**
     * Built in onCreateView with this fragment as its FilterSelectionListener, whose
     * onFilterSelected passes option ids to the view model.
     */
    lateinit var filterAdapter: FilterAdapter3

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Both view models are scoped to the activity, so other fragments of the same activity
        // that ask for these classes get the same instances.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(SearchFilterViewModel::class.java)
        sharedViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(ListingViewModel::class.java)

        // Saved selections are restored only when the current filter is a FOR_SALE search; a null
        // filter or another search type leaves the widgets at their defaults.
        val filter = viewModel.filterLiveData.value?.takeIf { it.searchType == ListingSearch.FOR_SALE }
        if (filter != null) {
            binding.moneySelector.setSelection(filter.priceFilter)
            binding.buttonSelector.setSelection(filter.getRange(Filter.KEY_BEDROOM))
            // The switch is turned on exactly when ages.from holds "0", which is the value the
            // allRematesChip branch below writes.
            binding.showNoticesSwitch.setSelection(filter.parameters["ages.from"] == "0")
        }

        // Each source gets its own FilterObserver2, built with this fragment and a distinct index
        // from 0 to 6, and bound to viewLifecycleOwner so observation ends with the view.
        viewModel.priceSelection.observe(viewLifecycleOwner, FilterObserver2(this, 0))
        viewModel.filterLiveData.observe(viewLifecycleOwner, FilterObserver2(this, 1))
        viewModel.postingsResult.observe(viewLifecycleOwner, FilterObserver2(this, 2))

        binding.moneySelector.priceSelection.observe(viewLifecycleOwner, FilterObserver2(this, 3))
        binding.buttonSelector.rangeSelection.observe(viewLifecycleOwner, FilterObserver2(this, 4))

        binding.showNoticesSwitch.checkedState.observe(viewLifecycleOwner, FilterObserver2(this, 5))
        binding.allowPetsSwitch.checkedState.observe(viewLifecycleOwner, FilterObserver2(this, 6))
        // Each checked branch unchecks the other two chips and then rewrites the age keys. For
        // example, checking excludeRematesChip sets ages.from to "3" and ages.to to "5", while
        // onlyRematesChip sets ages.from to "6" and removes ages.to.
        binding.chipGroup.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                binding.allRematesChip.id -> {
                    binding.onlyRematesChip.isChecked = false
                    binding.excludeRematesChip.isChecked = false

                    viewModel.apply {
                        setFilter("ages.from", "0")
                        setFilter("ages.to", "0")
                    }
                }
                binding.excludeRematesChip.id -> {
                    binding.onlyRematesChip.isChecked = false
                    binding.allRematesChip.isChecked = false

                    viewModel.setFilter("ages.from", "3")
                    viewModel.setFilter("ages.to", "5")
                }
                binding.onlyRematesChip.id -> {
                    binding.allRematesChip.isChecked = false
                    binding.excludeRematesChip.isChecked = false

                    viewModel.setFilter("ages.from", "6")
                    viewModel.removeFilter("ages.to")
                }
                else -> {
                    viewModel.removeFilter("ages.from")
                    viewModel.removeFilter("ages.to")
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate<FilterChipsBinding>(
            inflater,
            R.layout.fragment_buy,
            container,
            false
        )
            .apply {
                filterAdapter = FilterAdapter3(requireContext(), this@BuyFilterFragment)
                filtersList.layoutManager = DisplayableFlexbox(context)
                filtersList.adapter = filterAdapter

                allRematesChip.setOnClickListener { updateRematesChips(it as Chip) }
                excludeRematesChip.setOnClickListener { updateRematesChips(it as Chip) }
                onlyRematesChip.setOnClickListener { updateRematesChips(it as Chip) }
                // Tapping the row toggles the price selector between visible and GONE; an
                // INVISIBLE selector is treated as showing and becomes GONE.
                rowSelection.setOnClickListener {
                    val priceSelector = this.moneySelector
                    if (priceSelector.visibility == View.GONE) {
                        priceSelector.visibility = View.VISIBLE
                    } else {
                        priceSelector.visibility = View.GONE
                    }
                }
                filtersRoot.setOnClickListener {
                    val hiddenGroup = this.hiddenGroup
                    if (hiddenGroup.visibility == View.GONE) {
                        hiddenGroup.visibility = View.VISIBLE
                    } else {
                        hiddenGroup.visibility = View.GONE
                    }
                }
                applyButton.setOnClickListener {
                    // The apply button delegates to a FilterClickListener built with this fragment
                    // and index 5.
                    FilterClickListener(this@BuyFilterFragment, 5).onClick(it)
                }

                // hiddenGroup starts hidden, so the first tap on filtersRoot reveals it.
                hiddenGroup.visibility = View.GONE
            }
        return binding.root
    }

    /**
     * Gives selectedChip the selected text style and the primary background, and resets the other
     * two chips to the unselected style on white; the order of chip1 and chip2 makes no
     * difference.
     */
    private fun styleChips(selectedChip : Chip, chip1: Chip, chip2: Chip) {
        selectedChip.setTextAppearanceResource(R.style.ChipTextStyle_Selected)
        selectedChip.setChipBackgroundColorResource(R.color.colorPrimary)
        chip1.setTextAppearanceResource(R.style.ChipTextStyle_Unselected)
        chip1.setChipBackgroundColorResource(R.color.white)
        chip2.setTextAppearanceResource(R.style.ChipTextStyle_Unselected)
        chip2.setChipBackgroundColorResource(R.color.white)
    }

    /**
     * Runs on chip clicks, separately from the chip group's checked listener, and changes only
     * appearance; a chip that is none of the three matches no branch, so nothing is restyled.
     */
    fun updateRematesChips(selectedChip : Chip) {
        when(selectedChip) {
            binding.onlyRematesChip -> {
                styleChips(binding.onlyRematesChip, binding.allRematesChip, binding.excludeRematesChip)
            }
            binding.allRematesChip -> {
                styleChips(binding.allRematesChip, binding.onlyRematesChip, binding.excludeRematesChip)
            }
            binding.excludeRematesChip -> {
                styleChips(binding.excludeRematesChip, binding.allRematesChip, binding.onlyRematesChip)
            }
        }
    }

    /**
     * Only the option's id is forwarded to the view model.
     */
    override fun onFilterSelected(item: FilterOption) {
        viewModel.setFeatureById(item.id)
    }

}
