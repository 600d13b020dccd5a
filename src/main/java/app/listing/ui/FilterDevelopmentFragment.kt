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

class FilterDevelopmentFragment : BaseFragment(), FilterSelectionListener, FilterListener, View.OnClickListener {
    @Inject
    lateinit var sharedPreferences: SharedPreferences
    lateinit var binding: FilterFormBaseBinding

    lateinit var viewModel: SearchFilterViewModel

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var typeOfAdvertiserReal: View
    private lateinit var typeOfAdvertiserTreatment: View

    /**
     * All observers are registered on viewLifecycleOwner, so they are dropped when the view is
     * destroyed and registered again when it is recreated.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The view model is scoped to the activity, so filter state is shared with other fragments
        // of the same activity and outlives this fragment.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(SearchFilterViewModel::class.java)
        viewModel.realEstateTypesResult.observe(viewLifecycleOwner) {
            binding.propertyTypeFirstSelector.setRealEstateTypes(it)
        }

        viewModel.filterLiveData.observe(viewLifecycleOwner) {
            // The non-null assertion means a null filter value posted to filterLiveData throws
            // here.
            binding.propertyTypeFirstSelector.setFilter(it!!)
        }
        binding.areaSelector.selectedArea.observe(viewLifecycleOwner) {
            it?.let {
                viewModel.extraParams = viewModel.extraParams.apply {
                    // A value that is not a plain integer is kept as an advanced area parameter,
                    // and an integer value clears it. For example, "50" removes the key, while any
                    // non-numeric text is stored.
                    if (it.toIntOrNull() == null) put(ListConstants.AREA_ADVANCED_PARAM, it)
                    else remove(ListConstants.AREA_ADVANCED_PARAM)
                }
                // Each selector edits the shared in-memory filter and then pushes the whole filter
                // body, so values from other selectors are kept.
                viewModel.setFilter(ListTypeStore.obtainMemoryFilter().apply { selectedArea = it }.filterBody)
            }
        }
        binding.moneySelector.selectedPrice.observe(viewLifecycleOwner) {
            it?.let {
                viewModel.extraParams = viewModel.extraParams.apply {
                    // Same rule as area: non-integer price text goes into the advanced parameter,
                    // and integer text removes it.
                    if (it.toIntOrNull() == null) put(ListConstants.PRICES_ADVANCED_PARAM, it)
                    else remove(ListConstants.PRICES_ADVANCED_PARAM)
                }
                viewModel.setFilter(ListTypeStore.obtainMemoryFilter().apply { selectedMoney = it }.filterBody)
            }
        }
        binding.roomsSelector.selectedValue.observe(viewLifecycleOwner) {
            it?.let {
                viewModel.setFilter(ListTypeStore.obtainMemoryFilter().apply { selectedRooms = it }.filterBody)
            }
        }
        binding.bedroomSelector.selectedValue.observe(viewLifecycleOwner) {
            it?.let {
                viewModel.setFilter(ListTypeStore.obtainMemoryFilter().apply { selectedBedroom = it }.filterBody)
            }
        }
        binding.bathroomSelector.selectedValue.observe(viewLifecycleOwner) {
            it?.let {
                viewModel.setFilter(ListTypeStore.obtainMemoryFilter().apply { selectedBathroom = it }.filterBody)
            }
        }

        binding.garageSelector.selectedValue.observe(viewLifecycleOwner) {
            it?.let {
                viewModel.setFilter(ListTypeStore.obtainMemoryFilter().apply { selectedGarage = it }.filterBody)
            }
        }
        binding.keywordSelector.keyword.observe(viewLifecycleOwner) {
            it?.let {
                // The keyword is not set here. The current memory filter is pushed again as it
                // stands.
                viewModel.setFilter(ListTypeStore.obtainMemoryFilter().filterBody)
            }
        }

        // Seeds the switch from the stored preference, defaulting to true, before the observer is
        // attached, so the first emission writes back the same value.
        binding.creditSwitch.switchState.l(
            sharedPreferences.getBoolean(
                "switchShowPropertiesState",
                true
            )
        )
        binding.creditSwitch.switchState.observe(viewLifecycleOwner) {
            it?.let {
                sharedPreferences.edit().putBoolean("switchShowPropertiesState", it).apply()
                // The form stream parameter follows the switch: "6" when on, "10" when off.
                viewModel.setFilter(
                    ListTypeStore.obtainMemoryFilter().setCreditsPreference(it).filterBody,
                    ListConstants.FORM_STREAM_PARAM to if (it) "6" else "10"
                )
            }
        }

        binding.propertyTypeFirstSelector.setCatalogButtondId(viewModel.catalogButtonId)
        // The switch position comes from global FilterFlags rather than per-fragment state.
        binding.creditSwitch.setSelection(FilterFlags.selectedPosition)

        binding.propertyTypeFirstSelector.selectedType.observe(viewLifecycleOwner) {
            viewModel.setFeatureById(it.id)
        }

        // Restores the switch once when requested; forced on, or taken from the saved preference
        if (FilterFlags.restoreSwitchState) {
            binding.allowsPetsSwitch.switchState.l(
                if (FilterFlags.forceContactedSwitch) true
                else sharedPreferences.getBoolean("switchShowNoticesContactedState", false)
            )
            // The flag is cleared after one use, so later view recreations keep whatever value the
            // switch already holds.
            FilterFlags.restoreSwitchState = false
        }

        binding.allowsPetsSwitch.switchState.observe(viewLifecycleOwner) {
            it?.let { viewModel.setFeatureById(ListConstants.PETS_SLUG, it) }
        }

        viewModel.mediatorLiveData.observe(viewLifecycleOwner) {
            // The counter is shown only when the selection count differs from INITIAL_INDEX (0). A
            // null list also shows the counter, with the text "null".
            if (INITIAL_INDEX != it?.size) {
                binding.counterCard.visibility = View.VISIBLE
                binding.counterCard.text = String.format(getString(R.string.filter_selected), "${it?.size}")
            } else {
                binding.counterCard.visibility = View.GONE
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        AnalyticsTracker.track("5")
        // Analytics tracking runs on every view creation, including recreation after back
        // navigation.
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_filter_development,
            container, false
        )
        configBinding()
        return binding.root
    }

    private fun configBinding() {
        with(binding) {
            // This form reuses a shared layout. It hides the rows that do not apply and shows the
            // private and common area rows.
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
     * The defaults give a single-choice options screen; the keyword screen is the only caller that
     * relies on it.
     */
    fun navigateToFilterOptions(parameter: String, multiple: Boolean = false) {
        NavHostFragment.findNavController(this).navigate(
            R.id.action_global_to_list_filter_options, BundleFactory.of(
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
