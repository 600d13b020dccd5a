/*
 * Builds the search-filter screen and connects its selector widgets to a SearchFilterViewModel
 * that is shared across the hosting activity. onCreateView inflates the layout and hides several
 * rows. It also sends row taps to the parent fragment when that parent is a
 * FiltersToolBarDelegate. onActivityCreated then fetches the view model and observes each
 * view-model and widget LiveData for as long as the view lives, passing every emission to a new
 * FilterObserver built with this fragment and an integer. FilterFlags and SharedPreferences seed
 * two switches before they are observed. The advertiser buttons and adapter item picks write
 * straight into the view model.
 */
package app.listing.ui

import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.google.android.material.button.MaterialButton
import com.elriren.realestate.wimoveis.R
import app.base.BaseFragment
import app.common.FilterSelectionListener
import app.onboarding.ui.FilterAdapter3
import app.databinding.SearchFiltersBinding3
import di.Injectable
import javax.inject.Inject
import app.model.FilterOption
import app.search2.SearchFilterViewModel
import app.onboarding.ui.FilterListener
import app.ui.styleAsPrimaryButton
import app.ui.styleAsSecondaryButton
import analytics.AnalyticsTracker
import state.FilterFlags

/**
 * Acts as the click listener for the two advertiser-type buttons and is passed to FilterAdapter3
 * as its listener.
 */
class FilterFragment : BaseFragment(), Injectable, FilterSelectionListener, View.OnClickListener, FilterListener {

    /**
     * Assigned from the binding in onActivityCreated. onClick restyles the pair so that the tapped
     * button looks primary and the other looks secondary.
     */
    lateinit var typeOfAdvertiserReal: MaterialButton
    lateinit var typeOfAdvertiserTreatment: MaterialButton

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var binding: SearchFiltersBinding3

    lateinit var viewModel: SearchFilterViewModel

    /**
     * Uses a global navigation action with no nav options or extras. The filter name goes under
     * "parameter" and the multiple-choice flag under "multiple", which is false unless given.
     */
    fun navigateToFilterOptions(parameter: String, multiple: Boolean = false) {
        findNavController().navigate(R.id.action_global_to_list_filter_options
            , bundleOf(
                "parameter" to parameter,
                "multiple" to multiple
            ), null, null
        )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Scoped to the activity, not the fragment, so other fragments of the same activity get
        // this same instance and share its filter state.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(SearchFilterViewModel::class.java)

        // Each emission creates a new FilterObserver. Across the observers below, each integer
        // from 0 to 16 is used once. Because they observe through viewLifecycleOwner, the
        // observers are removed when the view is destroyed, so a recreated view does not pile up
        // duplicates.
        viewModel.realEstateTypesResult.observe(viewLifecycleOwner, {
            FilterObserver(this, 0).onChanged(it)
        })

        typeOfAdvertiserTreatment = binding.btnTypeOfAdvertiserTreatment
        typeOfAdvertiserReal = binding.btnTypeOfAdvertiserReal

        viewModel.filterLiveData.observe(viewLifecycleOwner, {
                filters ->
            FilterObserver(this, 8).onChanged(filters)
        })

        viewModel.mediatorLiveData.observe(viewLifecycleOwner, {
                searchingFilter ->
            FilterObserver(this, 9).onChanged(searchingFilter)
        })

        binding.areaSelector.rangeLiveData.observe(viewLifecycleOwner, {
                range ->
            FilterObserver(this, 10).onChanged(range)
        })

        binding.condoFeeSelector.valueLiveData.observe(viewLifecycleOwner, {
                value ->
            FilterObserver(this, 11).onChanged(value)
        })

        binding.moneySelector.amountLiveData.observe(viewLifecycleOwner, {
                amount ->
            FilterObserver(this, 12).onChanged(amount)
        })

        binding.buttonSelector4.selectionLiveData.observe(viewLifecycleOwner, {
                selection ->
            FilterObserver(this, 13).onChanged(selection)
        })

        binding.buttonSelector2.selectionLiveData.observe(viewLifecycleOwner, {
                selection ->
            FilterObserver(this, 14).onChanged(selection)
        })

        binding.buttonSelector1.selectionLiveData.observe(viewLifecycleOwner, {
                selection ->
            FilterObserver(this, 15).onChanged(selection)
        })

        binding.switchSelection3.checkedLiveData.observe(viewLifecycleOwner, {
                checked ->
            FilterObserver(this, 16).onChanged(checked)
        })

        binding.switchSelection2.checkedLiveData.observe(viewLifecycleOwner, {
                checked ->
            FilterObserver(this, 1).onChanged(checked)
        })

        binding.buttonSelector3.selectionLiveData.observe(viewLifecycleOwner, {
                selection ->
            FilterObserver(this, 2).onChanged(selection)
        })

        binding.keywordSelector.textLiveData.observe(viewLifecycleOwner, {
                value ->
            FilterObserver(this, 3).onChanged(value)
        })

        val buttonSelectorProperty = binding.buttonSelectorProperty
        buttonSelectorProperty.setCatalogButtondId(viewModel.extraParams)
        binding.buttonSelectorProperty.selectionAsInts.observe(viewLifecycleOwner, {
            selection ->
            FilterObserver(this, 4).onChanged(selection)
        })

        // Restore the contacted-notices switch once, then clear the pending flag
        if (FilterFlags.needsSwitchSync) {
            // The value is set before the observer below is registered, so that observer's first
            // delivery is this restored value. When FilterFlags.showNoticesContacted is true, the
            // switch turns on whatever the preferences hold. Otherwise the saved
            // "switchShowNoticesContactedState" is used, which is false if it was never saved.
            binding.switchSelection4.checkedLiveData.value = if (FilterFlags.showNoticesContacted) {
                true
            } else {
                sharedPreferences.getBoolean("switchShowNoticesContactedState", false)
            }

            // Clearing the flag after one restore means later passes through this method leave the
            // switch's current value alone until the flag is set true again.
            FilterFlags.needsSwitchSync = false
        }
        binding.switchSelection4.checkedLiveData.observe(viewLifecycleOwner, {
                checked ->
            FilterObserver(this, 5).onChanged(checked)
        })

        binding.switchSelection1.checkedLiveData.observe(viewLifecycleOwner, {
                checked ->
            FilterObserver(this, 6).onChanged(checked)
        })

        // Unlike switch 4, this has no one-time guard. Every call reloads
        // "switchShowPropertiesState" (true if it was never saved) and sets it before observing,
        // so the observer starts from that value.
        binding.switchSelection5.checkedLiveData.value = sharedPreferences.getBoolean("switchShowPropertiesState", true)
        binding.switchSelection5.checkedLiveData.observe(viewLifecycleOwner, {
                checked ->
            FilterObserver(this, 7).onChanged(checked)
        })

        binding.switchSelection5.selection = FilterFlags.selectedIndex
    }

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The fixed variant is reported to AnalyticsTracker before inflation, on every view
        // creation.
        val cfgVariant = "3";

        AnalyticsTracker.setCfgVariant(cfgVariant)

        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_filter_traspaso,
            container,
            false
        )
        FilterAdapter3(requireContext(), this)
        binding.btnTypeOfAdvertiserReal.setOnClickListener(this)
        binding.btnTypeOfAdvertiserTreatment.setOnClickListener(this)

        // The rows are hidden together with their separators: row 10 with separator 1, row 6 with
        // 4, row 12 with 2 and row 5 with 3. buttonSelector2 is hidden on its own. GONE also frees
        // their layout space.
        binding.rowSelection10.visibility = View.GONE
        binding.separatorView1.visibility = View.GONE
        binding.rowSelection6.visibility = View.GONE
        binding.separatorView4.visibility = View.GONE
        binding.rowSelection12.visibility = View.GONE
        binding.separatorView2.visibility = View.GONE
        binding.rowSelection5.visibility = View.GONE
        binding.separatorView3.visibility = View.GONE
        binding.buttonSelector2.visibility = View.GONE
        // The parent is looked up at tap time. If there is no parent, or it is not a
        // FiltersToolBarDelegate, the tap does nothing.
        binding.rowSelection8.setOnClickListener {
            (parentFragment as? FiltersToolBarDelegate)?.let {
                delegate -> delegate.selectOperation()
            }
        }

        // This helper repeats the lookup above and runs on every tap rather than once here, so
        // each listener follows the parent the fragment has when it is tapped.
        fun getDelegate (): FiltersToolBarDelegate? {
            return parentFragment as? FiltersToolBarDelegate
        }

        binding.rowSelection6.setOnClickListener{
            getDelegate()?.selectPropertyType()
        }

        binding.rowSelection10.setOnClickListener{
            getDelegate()?.selectNumberOfDorms()
        }

        binding.rowSelection12.setOnClickListener {
            getDelegate()?.selectNumberOfCars()
        }

        binding.rowSelection2.setOnClickListener {
            getDelegate()?.selectStateOfProperty()
        }

        binding.rowSelection7.setOnClickListener {
            getDelegate()?.selectLocations()
        }

        binding.rowSelection11.setOnClickListener {
            getDelegate()?.selectNumberOfBaths()
        }

        binding.rowSelection9.setOnClickListener {
            getDelegate()?.selectPropertyAspect()
        }

        binding.rowSelection1.setOnClickListener {
            getDelegate()?.selectAntique()
        }

        binding.rowSelection5.setOnClickListener {
            getDelegate()?.selectBuildAge()
        }

        binding.keywordSelector.setImgOnClickListener {
            getDelegate()?.selectKeyWords()
        }

        return binding.root
    }

    /**
     * A null view or any id other than the two advertiser buttons does nothing. Tapping the real
     * button makes it primary, turns the treatment button secondary and sets "publisher_type" to
     * "COMPANY". The treatment button does the mirror image with "PARTICULAR", so the last tap
     * decides the filter.
     */
    override fun onClick(view: View?) {
        val currentId = view?.id
        if (currentId != null) {
            when (currentId) {
                R.id.btn_type_of_advertiser_real -> {
                    typeOfAdvertiserReal.styleAsPrimaryButton()
                    typeOfAdvertiserTreatment.styleAsSecondaryButton()
                    viewModel.setTextFilter("publisher_type", "COMPANY")
                }
                R.id.btn_type_of_advertiser_treatment -> {
                    typeOfAdvertiserTreatment.styleAsPrimaryButton()
                    typeOfAdvertiserReal.styleAsSecondaryButton()
                    viewModel.setTextFilter("publisher_type", "PARTICULAR")
                }
            }
        }
    }

    /**
     * Only the option's id is passed on; the FilterOption's other fields are not read.
     */
    override fun onItemSelected(filterOption: FilterOption) {
        viewModel.setFeatureById(filterOption.id)
    }

    companion object {
        private const val INITIAL_INDEX = 0
    }
}
