/*
 * Shows the filter form for developments using the shared `FilterFormBaseBinding` layout, hiding
 * rows that do not apply and sending row taps to a filter-option list destination. After the view
 * is created, `onActivityCreated` gets the activity-scoped `SearchFilterViewModel`. It then feeds
 * each `LiveData`, from both the view model and the selector widgets, into a new `FilterObserver4`
 * with a distinct int code, so one class handles every stream. Two switch states are read from
 * `SharedPreferences`, and one of them is also written back. `onCreateView` must assign `binding`
 * before `onActivityCreated` reads it.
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
import app.databinding.FilterFormBaseBinding
import app.model.FilterOption
import app.onboarding.ui.FilterListener
import app.search2.SearchFilterViewModel
import analytics.AnalyticsTracker
import state.FilterFlags
import com.elriren.realestate.wimoveis.R
import util.BundleFactory
import javax.inject.Inject

/**
 * As a `FilterSelectionListener`, selected options arrive in `onItemSelected` and are forwarded to
 * the view model by id.
 */
class FilterDevelopmentFragment : BaseFragment(), FilterSelectionListener, FilterListener, View.OnClickListener {
    @Inject
    lateinit var sharedPreferences: SharedPreferences
    /**
     * Assigned in `onCreateView`; reading it earlier throws
     * `UninitializedPropertyAccessException`.
     */
    lateinit var binding: FilterFormBaseBinding

    /**
     * Assigned only in `onActivityCreated`, so `onItemSelected` relies on that having run first.
     */
    lateinit var viewModel: SearchFilterViewModel

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var typeOfAdvertiserReal: View
    private lateinit var typeOfAdvertiserTreatment: View

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Scoping to the activity means fragments of the same activity that use this factory share
        // one filter state.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(SearchFilterViewModel::class.java)
        // Codes 0 to 12 are each used once in this method. A fresh `FilterObserver4` is built for
        // every emission, and its code picks how the value is applied.
        viewModel.realEstateTypesResult.observe(viewLifecycleOwner) {
            FilterObserver4(this, 0).onChanged(it)
        }

        viewModel.filterLiveData.observe(viewLifecycleOwner) {
            FilterObserver4(this, 4).onChanged(it)
        }
        binding.areaSelector.selectedArea.observe(viewLifecycleOwner) {
            FilterObserver4(this, 5).onChanged(it)
        }
        binding.moneySelector.selectedPrice.observe(viewLifecycleOwner) {
            FilterObserver4(this, 6).onChanged(it)
        }
        binding.roomsSelector.selectedValue.observe(viewLifecycleOwner) {
            FilterObserver4(this, 7).onChanged(it)
        }
        binding.bedroomSelector.selectedValue.observe(viewLifecycleOwner) {
            FilterObserver4(this, 8).onChanged(it)
        }
        binding.bathroomSelector.selectedValue.observe(viewLifecycleOwner) {
            FilterObserver4(this, 9).onChanged(it)
        }

        binding.garageSelector.selectedValue.observe(viewLifecycleOwner) {
            FilterObserver4(this, 10).onChanged(it)
        }
        binding.keywordSelector.keyword.observe(viewLifecycleOwner) {
            FilterObserver4(this, 11).onChanged(it)
        }

        // The switch is seeded from the stored value, defaulting to true, before its observer is
        // attached. Observing then delivers that current value once, so code 12 sees the restored
        // state immediately.
        binding.creditSwitch.switchState.setValue(
            sharedPreferences.getBoolean(
                "switchShowPropertiesState",
                true
            )
        )
        binding.creditSwitch.switchState.observe(viewLifecycleOwner) {
            // Null values are neither saved nor forwarded. Each non-null change is written back
            // with `apply()`, which saves asynchronously.
            it?.let {
                sharedPreferences.edit().putBoolean("switchShowPropertiesState", it).apply()
                FilterObserver4(this, 12).onChanged(it)
            }
        }

        // Catalog ids from `extraParams` are set before the selection stream is observed below.
        binding.propertyTypeFirstSelector.setCatalogButtondId(viewModel.extraParams)
        binding.creditSwitch.setSelection(FilterFlags.selectedPosition)

        binding.propertyTypeFirstSelector.selectionAsInts.observe(viewLifecycleOwner) {
            FilterObserver4(this, 1).onChanged(it)
        }

        // Restores the switch once when requested; forced on, or taken from the saved preference
        if (FilterFlags.restoreSwitchState) {
            // The stored key defaults to false here. This fragment only reads that key; the
            // observer below forwards changes to code 2 without saving them.
            binding.allowsPetsSwitch.switchState.setValue(
                if (FilterFlags.forceContactedSwitch) true
                else sharedPreferences.getBoolean("switchShowNoticesContactedState", false)
            )
            // Clearing the flag makes later runs of this method leave the switch as it already is.
            FilterFlags.restoreSwitchState = false
        }

        binding.allowsPetsSwitch.switchState.observe(viewLifecycleOwner) {
            FilterObserver4(this, 2).onChanged(it)
        }

        // The view model's mediator stream is routed to code 3.
        viewModel.mediatorLiveData.observe(viewLifecycleOwner) {
            FilterObserver4(this, 3).onChanged(it)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Tracked on every view creation, including recreation after returning from the back
        // stack.
        AnalyticsTracker.track("5")
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_filter_development,
            container, false
        )
        // Visibility and listeners are set before the root is returned, so the first layout
        // already hides the unused rows.
        configBinding()
        return binding.root
    }

    /**
     * Rows for antique, rooms type, general, seller type and exterior are hidden, along with their
     * dividers and the bedroom selector. Private and common area rows are shown. Listeners are
     * still attached to the hidden rows, but a `GONE` view cannot receive taps.
     */
    private fun configBinding() {
        with(binding) {
            antiqueRow.visibility = View.GONE
            fifthDivider.visibility = View.GONE
            privateAreasRow.visibility = View.VISIBLE
            commonAreasRow.visibility = View.VISIBLE
            thirdDivider.visibility = View.VISIBLE
            secondDivider.visibility = View.VISIBLE
            roomsTypeRow.visibility = View.GONE
            sixthDivider.visibility = View.GONE
            generalRow.visibility = View.GONE
            firstDivider.visibility = View.GONE
            sellerTypeRow.visibility = View.GONE
            seventhDivider.visibility = View.GONE
            exteriorRow.visibility = View.GONE
            fourthDivider.visibility = View.GONE
            bedroomSelector.visibility = View.GONE
            // Every row opens the option list with `multiple` set to true except the keyword
            // image, which uses the default false.
            generalRow.setOnClickListener { navigateToFilterOptions(ListConstants.GENERAL_PARAMETER, true) }
            roomsTypeRow.setOnClickListener { navigateToFilterOptions(ListConstants.ROOMS_TYPE_PARAMETER, true) }
            sellerTypeRow.setOnClickListener { navigateToFilterOptions(ListConstants.SELLER_TYPE_PARAMETER, true) }
            multimediaRow.setOnClickListener { navigateToFilterOptions(ListConstants.MULTIMEDIA_PARAMETER, true) }
            antiqueRow.setOnClickListener { navigateToFilterOptions(ListConstants.ANTIQUE_PARAMETER, true) }
            publishRow.setOnClickListener { navigateToFilterOptions(ListConstants.PUB_PRICE_PARAMETER, true) }
            exteriorRow.setOnClickListener { navigateToFilterOptions(ListConstants.EXTERIOR_PARAMETER, true) }
            amenitiesRow.setOnClickListener { navigateToFilterOptions(ListConstants.AMENITIES_PARAMETER, true) }
            keywordSelector.setImgOnClickListener { navigateToFilterOptions(ListConstants.KEYWORD_PARAMETER) }
            privateAreasRow.setOnClickListener { navigateToFilterOptions(ListConstants.PRIVATE_AREA_PARAMETER, true) }
            commonAreasRow.setOnClickListener { navigateToFilterOptions(ListConstants.COMMON_AREA_PARAMETER, true) }
        }
    }

    /**
     * Builds a bundle with keys "parameter" and "multiple" and navigates through the global
     * action, so it works from any current destination.
     */
    fun navigateToFilterOptions(parameter: String, multiple: Boolean = false) {
        NavHostFragment.findNavController(this).navigate(
            R.id.action_global_to_list_filter_options, BundleFactory.create(
                "parameter", parameter,
                "multiple", multiple
            ), null, null
        )
    }

    override fun onItemSelected(item: FilterOption) {
        viewModel.setFeatureById(item.id)
    }

    companion object {
        const val INITIAL_INDEX = 0
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btn_type_of_advertiser_real -> typeOfAdvertiserReal
            R.id.btn_type_of_advertiser_treatment -> typeOfAdvertiserTreatment
            else -> {
            }
        }
    }
}
