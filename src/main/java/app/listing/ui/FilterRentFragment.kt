/*
 * Builds the rent search filter screen: it inflates the filter layout, sets which rows are shown
 * for renting, and wires each row and selector to listeners and observers. Selector and switch
 * changes go to FilterRentObserver instances, each given its own integer tag. Row taps go through
 * FilterNavClickListener instances. The two advertiser buttons are handled here and write the
 * publisher type into the shared SearchFilterViewModel. onCreateView must run before
 * onActivityCreated, because the latter reads the binding that onCreateView creates.
 */
package app.listing.ui

import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.button.MaterialButton
import com.elriren.realestate.wimoveis.R
import app.base.BaseFragment
import app.common.FilterSelectionListener
import app.databinding.AdvancedFiltersBindingBase
import util.BundleFactory
import app.model.FilterOption
import app.onboarding.ui.FilterListener
import app.search2.SearchFilterViewModel
import app.listing.ui.MaterialButtonHelperSafe
import analytics.AnalyticsTracker
import state.FilterFlags
import javax.inject.Inject

class FilterRentFragment : BaseFragment(), FilterSelectionListener,
    FilterListener, View.OnClickListener {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var sharedPreferences: SharedPreferences
    lateinit var viewModel: SearchFilterViewModel
    lateinit var binding: AdvancedFiltersBindingBase
    private lateinit var typeOfAdvertiserTreatment: MaterialButton
    private lateinit var typeOfAdvertiserReal: MaterialButton

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Scoping the view model to the activity rather than the fragment lets every fragment that
        // asks the same activity share one filter state, and that state outlives this fragment's
        // view.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(
            SearchFilterViewModel::class.java)
        viewModel.realEstateTypesResult.observe(viewLifecycleOwner, FilterRentObserver(this, 0))
        // onClick styles these two buttons and calls the view model, so both fields and viewModel
        // must be assigned before any advertiser button tap is handled.
        typeOfAdvertiserTreatment = binding.btnTypeOfAdvertiserTreatment
        typeOfAdvertiserReal = binding.btnTypeOfAdvertiserReal
        viewModel.filterLiveData.observe(viewLifecycleOwner, FilterRentObserver(this, 5))
        binding.areaSelector.setAreaSelected.observe(viewLifecycleOwner,
            FilterRentObserver(this, 6))
        binding.priceSelector.selectedValues.observe(viewLifecycleOwner,
            FilterRentObserver(this, 7))
        binding.parkingSelector.setBathOrParkingSelected.observe(viewLifecycleOwner,
            FilterRentObserver(this, 8))
        binding.bathSelector.setBathOrParkingSelected.observe(viewLifecycleOwner,
            FilterRentObserver(this, 9))
        binding.bedSelector.setBathOrParkingSelected.observe(viewLifecycleOwner,
            FilterRentObserver(this, 10))
        binding.propertyTypeSelector.setBathOrParkingSelected.observe(viewLifecycleOwner,
            FilterRentObserver(this, 11))
        binding.keywordSelector.setKeyword.observe(viewLifecycleOwner,
            FilterRentObserver(this, 12))
        binding.propertyStateSelector.setCatalogButtondId(viewModel.extraParams)
        binding.propertyStateSelector.setCatalogButton.observe(viewLifecycleOwner,
            FilterRentObserver(this, 13))
        // Seeds the garage switch from the stored preference, which defaults to on when nothing is
        // stored; because the value is set before observe, the observer attached below gets it as
        // its first emission once the view is active.
        binding.garageSwitch.checkedState.setValue(sharedPreferences.getBoolean(
            "switchShowPropertiesState",
            true,
        ))
        binding.garageSwitch.checkedState.observe(
            viewLifecycleOwner, FilterRentObserver(this, 1))
        binding.garageSwitch.setSelection(FilterFlags.propertiesSwitchSelection);

        binding.furnishedSwitch.checkedState.observe(
            viewLifecycleOwner, FilterRentObserver(this, 2))
        // The contacted switch is seeded only while the global flag is set, and
        // forceContactedSwitchOn wins over the stored preference, which defaults to off. Clearing
        // the flag means later view creations keep the switch's own state instead of seeding it
        // again.
        if (FilterFlags.initContactedSwitch) {
            if (FilterFlags.forceContactedSwitchOn) {
                binding.petsSwitch.checkedState.setValue(true)
            } else {
                binding.petsSwitch.checkedState.setValue(sharedPreferences.getBoolean(
                    "switchShowNoticesContactedState",
                    false,
                ))
            }
            FilterFlags.initContactedSwitch = false
        }
        binding.petsSwitch.checkedState.observe(
            viewLifecycleOwner, FilterRentObserver(this, 3))
        viewModel.mediatorLiveData.observe(viewLifecycleOwner, FilterRentObserver(this, 4))
    }

    /**
     * Inflates the layout with attachToRoot false, since the fragment manager adds the returned
     * root to the container itself, then sets row visibility and click listeners before the view
     * is returned.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        AnalyticsTracker.track("2")

        binding = DataBindingUtil.inflate(inflater,
            R.layout.fragment_filter_rent, container, false)

        binding.btnTypeOfAdvertiserReal.setOnClickListener(this)
        binding.btnTypeOfAdvertiserTreatment.setOnClickListener(this)
        // The rooms and surface rows and separators 1 and 2 stay visible for renting. The extras,
        // antiquity, sort and bathrooms rows, separators 3 to 6 and the bath selector are hidden;
        // GONE views take no space and receive no taps, even though listeners are set on some of
        // them below.
        binding.roomsRow.visibility = View.VISIBLE
        binding.surfaceRow.visibility = View.VISIBLE
        binding.separator2.visibility = View.VISIBLE
        binding.separator1.visibility = View.VISIBLE
        binding.extrasRow.visibility = View.GONE
        binding.separator4.visibility = View.GONE
        binding.antiquityRow.visibility = View.GONE
        binding.separator6.visibility = View.GONE
        binding.sortRow.visibility = View.GONE
        binding.separator5.visibility = View.GONE
        binding.bathroomsRow.visibility = View.GONE
        binding.separator3.visibility = View.GONE
        binding.bathSelector.visibility = View.GONE
        // Each tappable row and the keyword image get their own FilterNavClickListener with a
        // distinct integer from 0 to 11.
        binding.standingRow.setOnClickListener(FilterNavClickListener(this,
            0))
        binding.antiquityRow.setOnClickListener(FilterNavClickListener(this,
            3))
        binding.extrasRow.setOnClickListener(FilterNavClickListener(this,
            4))
        binding.sortRow.setOnClickListener(FilterNavClickListener(this,
            5))
        binding.ageRow.setOnClickListener(FilterNavClickListener(this,
            6))
        binding.orientationRow.setOnClickListener(FilterNavClickListener(this,
            7))
        binding.amenitiesRow.setOnClickListener(FilterNavClickListener(this,
            8))
        binding.bathroomsRow.setOnClickListener(FilterNavClickListener(this, 9))
        binding.floorRow.setOnClickListener(FilterNavClickListener(this,
            10))
        binding.keywordSelector.setImgOnClickListener(FilterNavClickListener(this,
            11))
        binding.roomsRow.setOnClickListener(FilterNavClickListener(this,
            1))
        binding.surfaceRow.setOnClickListener(FilterNavClickListener(this,
            2))
        return binding.root
    }

    /**
     * The two advertiser buttons act as a pair: the tapped one is styled primary and the other
     * secondary, and the publisher_type text filter becomes COMPANY or PARTICULAR. A null view or
     * any other id does nothing.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btn_type_of_advertiser_real -> {
                MaterialButtonHelperSafe.styleAsPrimaryButton(typeOfAdvertiserReal)
                MaterialButtonHelperSafe.styleAsSecondaryButton(typeOfAdvertiserTreatment)
                viewModel.setTextFilter("publisher_type", "COMPANY")
            }
            R.id.btn_type_of_advertiser_treatment -> {
                MaterialButtonHelperSafe.styleAsPrimaryButton(typeOfAdvertiserTreatment)
                MaterialButtonHelperSafe.styleAsSecondaryButton(typeOfAdvertiserReal)
                viewModel.setTextFilter("publisher_type", "PARTICULAR")
            }
        }
    }

    /**
     * Forwards only the chosen option's id to the shared view model.
     */
    override fun onOptionSelected(item: FilterOption) {
        viewModel.setFeatureById(item.id)
    }

    /**
     * Opens the shared option list through a global action, passing the filter parameter name and
     * whether multiple choices are allowed (single choice by default), with no navigation options
     * or extras.
     */
    fun navigateToFilterOptions(
        parameter: String,
        multiple: Boolean = false,
    ) {
        NavHostFragment.findNavController(this)
            .navigate(
                R.id.action_global_to_list_filter_options,
                BundleFactory.create(
                    "parameter", parameter,
                    "multiple", multiple
                ),
                null,
                null
        )
    }
}
