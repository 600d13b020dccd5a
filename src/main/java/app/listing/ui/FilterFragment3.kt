/*
 * Drives a search-filter form screen. onCreateView inflates the form, shows some rows and hides
 * others, and gives each clickable row a ListingClickListener holding the fragment and its own
 * integer code. onActivityCreated then takes the activity-scoped SearchFilterViewModel and
 * attaches a FilterObserver6 to the view model's LiveData and to each selector, each observer with
 * its own code. Android calls onCreateView before onActivityCreated, and the second method reads
 * the binding that the first one sets. onClick and onFilterSelected use viewModel, so they depend
 * on onActivityCreated having run.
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
import androidx.navigation.fragment.NavHostFragment
import app.base.BaseFragment
import app.common.FilterSelectionListener
import app.databinding.FilterFormBinding3
import app.model.FilterOption
import app.onboarding.ui.FilterListener
import app.search2.SearchFilterViewModel
import app.ui.styleAsPrimaryButton
import app.ui.styleAsSecondaryButton
import analytics.AnalyticsTracker
import state.FilterFlags
import com.google.android.material.button.MaterialButton
import com.elriren.realestate.wimoveis.R
import javax.inject.Inject

class FilterFragment3 : BaseFragment(), FilterSelectionListener, FilterListener,
    View.OnClickListener {

    /**
     * Assigned in onCreateView. Because it is lateinit, reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FilterFormBinding3

    /**
     * Must be injected before onActivityCreated, which passes it to ViewModelProvider.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Read only in onActivityCreated, to seed the show-properties and credit switch states.
     */
    @Inject
    lateinit var sharedPreferences: SharedPreferences
    /**
     * Set in onActivityCreated from the activity's ViewModelStore. Other fragments of the same
     * activity that ask for SearchFilterViewModel there get this same instance and see the same
     * filter state.
     */
    lateinit var viewModel: SearchFilterViewModel
    /**
     * Aliases of the two advertiser buttons, set in onActivityCreated. onClick restyles them so
     * the last tapped one looks primary and the other secondary.
     */
    lateinit var typeOfAdvertiserTreatment: MaterialButton
    lateinit var typeOfAdvertiserReal: MaterialButton

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(SearchFilterViewModel::class.java)
        // Observers are bound to viewLifecycleOwner, so they are removed when the view is
        // destroyed and never write to a stale binding.
        viewModel.getRealEstateTypesResult().observe(viewLifecycleOwner, FilterObserver6(this, 0))
        // Visibility is applied again here after the view exists, using the same row choices as
        // onCreateView.
        binding.privateAreasRow.setVisibility(View.VISIBLE)
        binding.commonAreasRow.setVisibility(View.VISIBLE)
        binding.divider11.setVisibility(View.VISIBLE)
        binding.divider10.setVisibility(View.VISIBLE)
        binding.roomsTypeRow.setVisibility(View.GONE)
        binding.divider15.setVisibility(View.GONE)
        binding.generalRow.setVisibility(View.GONE)
        binding.divider1.setVisibility(View.GONE)
        binding.sellerTypeRow.setVisibility(View.GONE)
        binding.divider17.setVisibility(View.GONE)
        binding.exteriorRow.setVisibility(View.GONE)
        binding.divider13.setVisibility(View.GONE)
        binding.bedroomSelector.setVisibility(View.GONE)

        typeOfAdvertiserTreatment = binding.btnTypeOfAdvertiserTreatment
        typeOfAdvertiserReal = binding.btnTypeOfAdvertiserReal;

        // Each source below gets its own integer code, passed to FilterObserver6 together with the
        // fragment.
        viewModel.getFilterLiveData().observe(viewLifecycleOwner, FilterObserver6(this,
            4))
        binding.roomsSelector.getSelectedValue()
            .observe(viewLifecycleOwner, FilterObserver6(this, 5))
        binding.moneySelector.getSelectedRange()
            .observe(viewLifecycleOwner, FilterObserver6(this, 6))
        binding.bedroomSelector.getSelectedValue().observe(viewLifecycleOwner,
            FilterObserver6(this, 7))
        binding.bathroomSelector.getSelectedValue().observe(viewLifecycleOwner,
            FilterObserver6(this, 8))
        binding.garageSelector.getSelectedValue().observe(viewLifecycleOwner,
            FilterObserver6(this, 9))
        binding.keywordSelector.getKeyword().observe(viewLifecycleOwner,
            FilterObserver6(this, 10))
        // The catalog button id comes from the view model's extra params and is set before the
        // selection observer is attached.
        binding.propertyButtonSelector.setCatalogButtondId(viewModel.getExtraParams())
        binding.propertyButtonSelector.getSelectionAsInts().observe(viewLifecycleOwner,
            FilterObserver6(this, 11))
        // The stored state is written before the observer is attached. An absent key defaults to
        // true, so the switch starts on for a first-time user.
        binding.showPropertiesSwitch.getCheckedState().setValue(sharedPreferences.getBoolean("switchShowPropertiesState", true))
        binding.showPropertiesSwitch.getCheckedState().observe(viewLifecycleOwner,
            FilterObserver6(this, 12))
        binding.showPropertiesSwitch.setSelection(FilterFlags.getInitialSelection())
        binding.allowsPetsSwitch.getCheckedState().observe(viewLifecycleOwner,
            FilterObserver6(this, 1))
        // Restores the credit switch once: on from saved state, otherwise from preferences
        if (FilterFlags.getRestoreSwitches()) {
            if (FilterFlags.getFromSavedState()) binding.creditSwitch.getCheckedState().setValue(true)
            else binding.creditSwitch.getCheckedState()
                .setValue(sharedPreferences.getBoolean("switchShowNoticesContactedState", false))
            FilterFlags.setRestoreSwitches(false)
        }
        binding.creditSwitch.getCheckedState().observe(viewLifecycleOwner,
            FilterObserver6(this, 2))
        // The mediator is observed last, after every switch and selector has its starting value.
        viewModel.mediatorLiveData.observe(viewLifecycleOwner, FilterObserver6(this, 3))
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Fires the analytics event "4" on every view creation, including recreations after
        // returning to this screen.
        AnalyticsTracker.track("4")
        // attachToRoot is false because the fragment framework attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_filter_temporary, container, false)
        // Both advertiser buttons go to this fragment's onClick, which tells them apart by view
        // id.
        binding.btnTypeOfAdvertiserReal.setOnClickListener(this)
        binding.btnTypeOfAdvertiserTreatment.setOnClickListener(this)
        binding.privateAreasRow.setVisibility(View.VISIBLE)
        binding.divider10.setVisibility(View.VISIBLE)
        binding.commonAreasRow.setVisibility(View.VISIBLE)
        binding.divider11.setVisibility(View.VISIBLE)
        binding.roomsTypeRow.setVisibility(View.GONE)
        binding.divider14.setVisibility(View.GONE)
        binding.generalRow.setVisibility(View.GONE)
        binding.divider15.setVisibility(View.GONE)
        binding.sellerTypeRow.setVisibility(View.GONE)
        binding.divider16.setVisibility(View.GONE)
        binding.exteriorRow.setVisibility(View.GONE)
        binding.divider13.setVisibility(View.GONE)
        binding.bedroomSelector.setVisibility(View.GONE)
        // Row listeners use codes 0 to 11. Amenities takes 1 and the keyword selector's image
        // takes 2.
        binding.propertyTypeRow.setOnClickListener(
            ListingClickListener(
                this,
                0
            )
        )
        binding.generalRow.setOnClickListener(ListingClickListener(this, 3))
        binding.roomsTypeRow.setOnClickListener(
            ListingClickListener(
                this,
                4
            )
        )
        binding.sellerTypeRow.setOnClickListener(
            ListingClickListener(
                this,
                5
            )
        )
        binding.multimediaRow.setOnClickListener(ListingClickListener(this, 6))
        binding.antiqueRow.setOnClickListener(ListingClickListener(this, 7))
        binding.publishRow.setOnClickListener(ListingClickListener(this, 8))
        binding.exteriorRow.setOnClickListener(ListingClickListener(this, 9))
        binding.privateAreasRow.setOnClickListener(
            ListingClickListener(
                this,
                10
            )
        )
        binding.commonAreasRow.setOnClickListener(
            ListingClickListener(
                this,
                11
            )
        )
        binding.amenitiesRow.setOnClickListener(ListingClickListener(this, 1))
        binding.keywordSelector.setImgOnClickListener(
            ListingClickListener(
                this,
                2
            )
        )

        return binding.root
    }

    /**
     * A null view or any other id matches no branch and does nothing. For example, tapping the
     * real button makes it primary, makes the treatment button secondary and sets publisher_type
     * to "COMPANY". Tapping it again repeats the same result.
     */
    override fun onClick(view: View?) {
        when {
            view?.id == R.id.btn_type_of_advertiser_real -> {
                styleAsPrimaryButton(typeOfAdvertiserReal)
                styleAsSecondaryButton(typeOfAdvertiserTreatment)
                viewModel.setTextFilter("publisher_type", "COMPANY")
            }
            view?.id == R.id.btn_type_of_advertiser_treatment -> {
                styleAsPrimaryButton(typeOfAdvertiserTreatment)
                styleAsSecondaryButton(typeOfAdvertiserReal)
                viewModel.setTextFilter("publisher_type", "PARTICULAR")
            }
        }
    }


    /**
     * Forwards only the option's feature id; the rest of the FilterOption is not used.
     */
    override fun onFilterSelected(item: FilterOption) {
        viewModel.setFeatureById(item.featureId())
    }

    companion object {
        const val ZERO_VALUE = 0
        /**
         * Navigates with the bundle keys "parameter" and "multiple" and no nav options or extras.
         * For example, calling navigateToFilterOptions(f, "x") sends multiple = false.
         */
        fun navigateToFilterOptions(
            navigable: FilterFragment3,
            parameter: String,
            multiple: Boolean = false
        ) = NavHostFragment.findNavController(navigable).navigate(
            R.id.action_global_to_list_filter_options, bundleOf(
                "parameter" to parameter,
                "multiple" to multiple
            ), null, null
        )
    }
}
