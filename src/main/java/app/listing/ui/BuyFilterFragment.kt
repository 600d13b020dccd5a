/*
 * Builds the buy-side filter form. onCreateView inflates fragment_filter_buy, picks which sections
 * show and attaches FilterClickListener instances. onActivityCreated then fetches the
 * activity-scoped SearchFilterViewModel and attaches FilterObserver3 instances to view-model and
 * widget LiveData. Each listener and observer gets this fragment plus an integer code. User
 * choices flow back into the view model through onClick (publisher type buttons) and
 * onItemSelected (feature id). viewModel is assigned only in onActivityCreated, so neither
 * callback may run before it. FilterFlags is process-wide state shared with SearchClickListener,
 * which re-arms the notices switch seeding.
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
import app.base.BaseFragment
import app.common.FilterSelectionListener
import app.listing.ui.FilterClickListener2 as FilterClickListener
import app.databinding.FilterFormBinding
import app.model.FilterOption
import app.onboarding.ui.FilterListener
import app.search2.SearchFilterViewModel
import app.ui.styleAsPrimaryButton
import app.ui.styleAsSecondaryButton
import com.google.android.material.button.MaterialButton
import com.elriren.realestate.wimoveis.R
import javax.inject.Inject
import analytics.AnalyticsTracker
import state.FilterFlags

class BuyFilterFragment : BaseFragment(), FilterSelectionListener,
    FilterListener,
    View.OnClickListener {

    companion object {

        const val DEFAULT_POSITION = 0

        /**
         * Opens the filter-option list through the global navigation action. The parameter name
         * goes under "parameter", and whether several options may be chosen goes under "multiple",
         * which is false unless given.
         */
        fun openFilterOptions(
            fragment: BuyFilterFragment,
            parameter: String,
            multiple: Boolean = false
        ) {
            fragment.findNavController()
                .navigate(
                    R.id.action_global_to_list_filter_options,
                    bundleOf("parameter" to parameter, "multiple" to multiple)
                )
        }
    }

    /**
     * Assigned from the binding in onCreateView; onClick reads these two.
     */
    lateinit var typeOfAdvertiserTreatment: MaterialButton
    lateinit var typeOfAdvertiserReal: MaterialButton

    lateinit var viewModel: SearchFilterViewModel
    lateinit var binding: FilterFormBinding

    /**
     * Both injected fields are read in onActivityCreated, so injection must be complete before
     * that callback runs.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    /**
     * Creates the binding and wires clicks; the view model is not used here because it is not
     * assigned until onActivityCreated.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Sends an analytics event every time onCreateView runs.
        AnalyticsTracker.track("1")
        binding = DataBindingUtil
            .inflate(inflater, R.layout.fragment_filter_buy, container, false)

        // The fragment itself handles both publisher type buttons; the fields keep references so
        // onClick can restyle the button that was not pressed.
        binding.btnTypeOfAdvertiserTreatment.setOnClickListener(this)
        binding.btnTypeOfAdvertiserReal.setOnClickListener(this)
        typeOfAdvertiserTreatment = binding.btnTypeOfAdvertiserTreatment
        typeOfAdvertiserReal = binding.btnTypeOfAdvertiserReal

        // Area, keyword, sort and money sections are shown; the sections hidden below still
        // receive click listeners further down.
        binding.areaContainer.visibility = View.VISIBLE
        binding.keywordContainer.visibility = View.VISIBLE
        binding.sortContainer.visibility = View.VISIBLE
        binding.moneyContainer.visibility = View.VISIBLE

        binding.typeSelector.visibility = View.GONE
        binding.garageContainer.visibility = View.GONE
        binding.condoFeeContainer.visibility = View.GONE
        binding.extraContainer.visibility = View.GONE
        binding.bedRoomSelector.visibility = View.GONE
        binding.expensesLimitSelector.visibility = View.GONE
        binding.petsContainer.visibility = View.GONE
        binding.balconyContainer.visibility = View.GONE
        binding.secondarySelector.visibility = View.GONE

        // Each section gets its own FilterClickListener keyed by an integer code; the codes used
        // here are all distinct, 0 to 11.
        binding.privateAdvertiserSelector.setOnClickListener(FilterClickListener(this, 0))
        binding.condoFeeContainer.setOnClickListener(FilterClickListener(this, 3))
        binding.typeSelector.setOnClickListener(FilterClickListener(this, 4))
        binding.bedRoomSelector.setOnClickListener(FilterClickListener(this, 5))
        binding.expensesSelector.setOnClickListener(FilterClickListener(this, 6))
        binding.creditTypeSelector.setOnClickListener(FilterClickListener(this, 7))
        binding.roomsSelector.setOnClickListener(FilterClickListener(this, 8))
        binding.petsContainer.setOnClickListener(FilterClickListener(this, 9))
        binding.orderSelector.setOnClickListener(FilterClickListener(this, 10))
        binding.areaContainer.setOnClickListener(FilterClickListener(this, 11))
        binding.keywordContainer.setOnClickListener(FilterClickListener(this, 1))
        binding.keywordSelector.setImgOnClickListener(FilterClickListener(this, 2))
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Scoping to requireActivity() hands the same SearchFilterViewModel instance to every
        // fragment of this activity, so filter state set elsewhere is seen here.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(
            SearchFilterViewModel::class.java
        )

        // listen for filter form updates
        viewModel.realEstateTypesResult.observe(viewLifecycleOwner, FilterObserver3(this, 0))
        viewModel.mediatorLiveData.observe(viewLifecycleOwner, FilterObserver3(this, 9))
        viewModel.filterLiveData.observe(viewLifecycleOwner, FilterObserver3(this, 10))

        // The balcony switch is seeded from the saved preference before its observer is attached;
        // the default is true when the key is absent.
        binding.balconySwitch
            .state
            .value = sharedPreferences.getBoolean("switchShowPropertiesState", true)
        binding.balconySwitch.state.observe(
            viewLifecycleOwner,
            FilterObserver3(this, 11)
        )
        // This selection comes from shared FilterFlags state, not from preferences.
        binding.balconySwitch.setSelection(FilterFlags.propertiesSelection)

        binding.petsSwitch.state.observe(viewLifecycleOwner, FilterObserver3(this, 12))

        // The notices switch is seeded only while FilterFlags.initNoticesSwitch is set. It becomes
        // true when showContactedNotices is set, otherwise it takes the stored preference, which
        // defaults to false. Clearing the flag makes later calls skip seeding until
        // SearchClickListener sets it again.
        if (FilterFlags.initNoticesSwitch) {
            if (FilterFlags.showContactedNotices)
                binding.noticesSwitch.state.value = true
            else
                binding.noticesSwitch.state.value =
                    sharedPreferences.getBoolean(
                        "switchShowNoticesContactedState",
                        false
                    )
            FilterFlags.initNoticesSwitch = false
        }
        binding.noticesSwitch.state
            .observe(viewLifecycleOwner, FilterObserver3(this, 13))
        binding.areaSelector.selected.observe(viewLifecycleOwner, FilterObserver3(this, 14))
        binding.condoFeeSelector.selected.observe(viewLifecycleOwner, FilterObserver3(this, 15))
        binding.moneySelector.selected.observe(viewLifecycleOwner, FilterObserver3(this, 16))
        binding.extraSelector.selected.observe(viewLifecycleOwner, FilterObserver3(this, 17))
        binding.secondarySelector.selected.observe(viewLifecycleOwner, FilterObserver3(this, 1))
        binding.primarySelector.selected.observe(viewLifecycleOwner, FilterObserver3(this, 2))
        binding.activeSwitch.state.observe(viewLifecycleOwner, FilterObserver3(this, 3))
        binding.garageSwitch.state.observe(viewLifecycleOwner, FilterObserver3(this, 4))
        binding.sortSelector.selected.observe(viewLifecycleOwner, FilterObserver3(this, 5))
        binding.keywordSelector.selected.observe(viewLifecycleOwner, FilterObserver3(this, 6))
        // Catalog button ids come from viewModel.extraParams, so this needs viewModel assigned
        // above.
        binding.propertyTypeSelector.setCatalogButtondId(viewModel.extraParams)
        binding.propertyTypeSelector.selectionAsInts.observe(
            viewLifecycleOwner,
            FilterObserver3(this, 7)
        )

        viewModel.mediatorLiveData.observe(viewLifecycleOwner, FilterObserver3(this, 8))
    }

    /**
     * Forwards only the chosen option's id to the view model.
     */
    override fun onItemSelected(item: FilterOption) {
        viewModel.setFeatureById(item.id)
    }

    /**
     * The two publisher type buttons act as a pair: the pressed one gets primary style and the
     * other secondary style. The publisher_type text filter is then set to COMPANY or PARTICULAR.
     * A null view or any other id matches neither branch, and nothing changes.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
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
