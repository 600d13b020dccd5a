/*
 * Builds an advanced search filter screen in which the private and common area rows are shown and
 * the rooms, general, services and exterior rows and the bedroom selector are hidden. onCreateView
 * inflates the binding, fixes which rows are visible and gives each row a NavClickListener with
 * its own index. onActivityCreated then gets the activity-scoped SearchFilterViewModel and
 * attaches a SearchObserver with a distinct code to each selector's LiveData, so every filter
 * change is passed on to the shared filter state. The two advertiser buttons restyle each other
 * and set the publisher_type filter. Because the binding is created in onCreateView and viewModel
 * only in onActivityCreated, clicks and filter callbacks depend on both having run.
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
import app.base.BaseFragment
import app.common.FilterSelectionListener
import app.databinding.AdvancedFilterBindingBase
import app.model.FilterOption
import app.onboarding.ui.FilterListener
import app.search2.SearchFilterViewModel
import app.ui.styleAsPrimaryButton
import app.ui.styleAsSecondaryButton
import analytics.AnalyticsTracker
import state.FilterFlags
import com.google.android.material.button.MaterialButton
import com.elriren.realestate.wimoveis.R
import util.BundleFactory
import javax.inject.Inject

class FilterRemateFragment : BaseFragment(), FilterSelectionListener, FilterListener,
    View.OnClickListener {

    /**
     * Injected factory used to build the view model shared with the activity.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Holds the stored switch states that are read in onActivityCreated.
     */
    @Inject
    lateinit var sharedPreferences: SharedPreferences

    /**
     * Assigned in onActivityCreated; reading it any earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: SearchFilterViewModel

    lateinit var binding: AdvancedFilterBindingBase
    /**
     * Kept from the binding so onClick can restyle both advertiser buttons, whichever one was
     * tapped.
     */
    lateinit var typeOfAdvertiserTreatment: MaterialButton
    lateinit var typeOfAdvertiserReal: MaterialButton

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Logged each time the view is created, including when the fragment comes back from the
        // back stack.
        AnalyticsTracker.logGlobalEvent("7")

        // Inflated without attaching, because the fragment adds the returned root to the container
        // itself.
        binding = DataBindingUtil
                .inflate(inflater, R.layout.fragment_filter_remate, container, false)
        binding.apply {
            advertiserRealButton.setOnClickListener(this@FilterRemateFragment)
            advertiserTreatmentButton.setOnClickListener(this@FilterRemateFragment)
            typeOfAdvertiserReal = advertiserRealButton
            typeOfAdvertiserTreatment = advertiserTreatmentButton

            privateAreasRow.visibility = View.VISIBLE
            commonAreasRow.visibility = View.VISIBLE
            divider11.visibility = View.VISIBLE
            divider10.visibility = View.VISIBLE

            // Hidden rows still get click listeners below, but a GONE view cannot receive taps.
            roomsTypeRow.visibility = View.GONE
            divider14.visibility = View.GONE
            generalRow.visibility = View.GONE
            divider1.visibility = View.GONE
            servicesRow.visibility = View.GONE
            divider15.visibility = View.GONE
            exteriorRow.visibility = View.GONE
            divider13.visibility = View.GONE

            bedroomSelector.visibility = View.GONE
        }

        binding.apply {
            // Indices 0 to 12 are each used once, so NavClickListener can tell the rows apart by
            // index alone.
            propertyTypeRow.setOnClickListener(NavClickListener(this@FilterRemateFragment, 0))
            generalRow.setOnClickListener(NavClickListener(this@FilterRemateFragment, 4))
            roomsTypeRow.setOnClickListener(NavClickListener(this@FilterRemateFragment, 5))
            servicesRow.setOnClickListener(NavClickListener(this@FilterRemateFragment, 6))
            antiqueRow.setOnClickListener(NavClickListener(this@FilterRemateFragment, 7))
            multimediaRow.setOnClickListener(NavClickListener(this@FilterRemateFragment, 8))
            sellerTypeRow.setOnClickListener(NavClickListener(this@FilterRemateFragment, 9))
            publishRow.setOnClickListener(NavClickListener(this@FilterRemateFragment, 10))
            exteriorRow.setOnClickListener(NavClickListener(this@FilterRemateFragment, 11))
            amenitiesRow.setOnClickListener(NavClickListener(this@FilterRemateFragment, 12))
            privateAreasRow.setOnClickListener(NavClickListener(this@FilterRemateFragment, 1))
            commonAreasRow.setOnClickListener(NavClickListener(this@FilterRemateFragment, 2))
            keywordSelector.setImgOnClickListener(NavClickListener(this@FilterRemateFragment, 3))
        }
        return binding.root
    }

    /**
     * multiple defaults to false, so the options screen gets a single-choice flag unless a caller
     * asks for more.
     */
    fun navigateToFilterOptions(parameter: String, multiple: Boolean = false) {
        NavHostFragment.findNavController(this).navigate(R.id.action_global_to_list_filter_options,
            BundleFactory.create("parameter", parameter, "multiple", multiple), null, null)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // ViewModel scoped to the activity
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory)
                .get(SearchFilterViewModel::class.java)

        // Each source gets its own SearchObserver code from 0 to 16, and no two sources share one.
        viewModel.realEstateTypesResult.observe(viewLifecycleOwner,
                SearchObserver(this, 0))

        viewModel.filterLiveData.observe(viewLifecycleOwner,
                SearchObserver(this, 8))

        // The stored state is written into the switch before observing it, so the observer
        // receives it once the lifecycle is active; with nothing stored it starts switched on.
        binding.showPropertiesSwitch.selected.value = sharedPreferences.getBoolean(
                "switchShowPropertiesState",
                true)
        binding.showPropertiesSwitch.selected.observe(viewLifecycleOwner,
                SearchObserver(this, 9))
        binding.showPropertiesSwitch.setSelection(FilterFlags.showPropertiesSwitchFlag)

        binding.allowsPetsSwitch.selected.observe(viewLifecycleOwner,
                SearchObserver(this, 10))

        // The contacted-notices switch is reset only while changeNoticeState is set: a true
        // showNoticesContactedStateFlag forces it on, otherwise the stored state is used, with
        // false when nothing is stored.
        if (FilterFlags.changeNoticeState) {
            binding.showNoticesContactedSwitch.selected.value = when {
                FilterFlags.showNoticesContactedStateFlag -> {
                    true
                }
                else -> {
                    sharedPreferences.getBoolean(
                            "switchShowNoticesContactedState",
                            false)
                }
            }
            // Clearing the flag means a later recreation of the view leaves the switch's value
            // untouched.
            FilterFlags.changeNoticeState = false
        }

        binding.showNoticesContactedSwitch.selected.observe(viewLifecycleOwner,
                SearchObserver(this, 11))


        binding.areaSelector.selection.observe(viewLifecycleOwner,
                SearchObserver(this, 12))

        binding.condoFeeSelector.selection.observe(viewLifecycleOwner,
                SearchObserver(this, 13))

        binding.moneySelector.priceObject.observe(viewLifecycleOwner,
                SearchObserver(this, 14))

        binding.roomsSelector.selection.observe(viewLifecycleOwner,
                SearchObserver(this, 15))

        binding.bedroomSelector.selection.observe(viewLifecycleOwner,
                SearchObserver(this, 16))

        binding.bathroomSelector.selection.observe(viewLifecycleOwner,
                SearchObserver(this, 1))

        binding.filterSwitch.selected.observe(viewLifecycleOwner, SearchObserver(this, 2))

        binding.creditSwitch.selected.observe(viewLifecycleOwner,
                SearchObserver(this, 3))
        binding.garageSelector.selection.observe(viewLifecycleOwner,
                SearchObserver(this, 4))

        binding.keywordSelector.selection.observe(viewLifecycleOwner,
                SearchObserver(this, 5))

        // The catalog button id is taken from the view model's extra parameters before the
        // selection is observed.
        binding.propertyTypeFirstSelector.apply {
            setCatalogButtondId(viewModel.extraParams)
            selection.observe(viewLifecycleOwner, SearchObserver(this@FilterRemateFragment, 6))
        }

        viewModel.mediatorLiveData.observe(viewLifecycleOwner, SearchObserver(this, 7))
    }

    /**
     * Tapping the real button gives "COMPANY" and the treatment button gives "PARTICULAR"; any
     * other id returns before type is read, so the lateinit local is never read unset.
     */
    override fun onClick(view: View?) {
        lateinit var type: String
        when (view?.id) {
            R.id.btn_type_of_advertiser_real -> {
                styleAsPrimaryButton(typeOfAdvertiserReal)
                styleAsSecondaryButton(typeOfAdvertiserTreatment)
                type = "COMPANY"
            }
            R.id.btn_type_of_advertiser_treatment -> {
                styleAsPrimaryButton(typeOfAdvertiserTreatment)
                styleAsSecondaryButton(typeOfAdvertiserReal)
                type = "PARTICULAR"
            }
            else -> return
        }
        // Stored as a text filter under the publisher_type key in the shared view model.
        viewModel.setTextFilter("publisher_type", value = type)
    }

    /**
     * Only the option's id is passed on to the view model.
     */
    override fun onFilterSelected(item: FilterOption) {
        // activity has already a ViewModel with filters
        viewModel.setFeatureById(item.id)

    }

    companion object {
        const val DEFAULT_MODE = 0
    }
}
