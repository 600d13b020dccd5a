/*
 * Sets up an auction search filter screen and keeps it in step with a SearchFilterViewModel shared
 * across the activity. onCreateView inflates the layout, shows or hides rows, and routes each row
 * tap through FilterClickListener with its own index. onActivityCreated then gets the view model
 * and ties every selector, switch and view-model stream to a FilterObserver, also by index. The
 * publisher type buttons are styled in two places: onClick styles them and writes the filter, and
 * the filterLiveData observer restyles them from the stored filter, so both paths must keep the
 * same pairing of value to button.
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
import javax.inject.Inject
import app.base.BaseFragment
import app.common.FilterSelectionListener
import app.onboarding.ui.FilterListener
import app.databinding.FiltersBaseBinding
import app.listing.ui.FilterObserver2 as FilterObserver
import app.model.FilterOption
import app.search2.SearchFilterViewModel
import analytics.AnalyticsTracker
import state.FilterFlags
import app.ui.styleAsPrimaryButton
import app.ui.styleAsSecondaryButton

class FilterAuctionFragment : BaseFragment(),
    FilterSelectionListener,
    FilterListener,
    View.OnClickListener {

    /**
     * Assigned in onCreateView. onActivityCreated and the click handlers read it, so it must exist
     * before they run.
     */
    lateinit var binding: FiltersBaseBinding
    lateinit var viewModel: SearchFilterViewModel
    /**
     * Assigned from the binding in onActivityCreated; onClick and the filter observer use it, so a
     * click before that assignment would throw.
     */
    private lateinit var typeOfAdvertiserTreatment: MaterialButton
    private lateinit var typeOfAdvertiserReal: MaterialButton

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Fixes the layout at inflation. The second and third rows and their dividers are shown; the
     * fourth, fifth, ninth and eleventh rows, their dividers and buttonSelectorSecond are hidden.
     * Hidden rows still get click listeners, which only matter if they are shown again.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        AnalyticsTracker.track("6")
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_filter_auction, container, false)
        binding.btnTypeOfAdvertiserReal.setOnClickListener(this)
        binding.btnTypeOfAdvertiserTreatment.setOnClickListener(this)

        binding.rowSelectionThird.visibility = View.VISIBLE
        binding.rowSelectionSecond.visibility = View.VISIBLE
        binding.thirdDivider.visibility = View.VISIBLE
        binding.secondDivider.visibility = View.VISIBLE

        binding.rowSelectionNinth.visibility = View.GONE
        binding.fifthDivider.visibility = View.GONE

        binding.rowSelectionFifth.visibility = View.GONE
        binding.firstDivider.visibility = View.GONE

        binding.rowSelectionEleventh.visibility = View.GONE
        binding.sixthDivider.visibility = View.GONE

        binding.rowSelectionFourth.visibility = View.GONE
        binding.fourthDivider.visibility = View.GONE

        binding.buttonSelectorSecond.visibility = View.GONE

        // Each row passes this fragment and a distinct index to FilterClickListener. The indices
        // are not in row order, so check any new row against these values rather than counting.
        binding.rowSelectionSeventh.setOnClickListener(
            FilterClickListener(this, 0)
        )
        binding.rowSelectionFifth.setOnClickListener(
            FilterClickListener(this, 3)
        )
        binding.rowSelectionNinth.setOnClickListener(
            FilterClickListener(this, 4)
        )
        binding.rowSelectionEleventh.setOnClickListener(
            FilterClickListener(this, 5)
        )
        binding.rowSelectionFirst.setOnClickListener(
            FilterClickListener(this, 6)
        )
        binding.rowSelectionSixth.setOnClickListener(
            FilterClickListener(this, 7)
        )
        binding.rowSelectionTenth.setOnClickListener(
            FilterClickListener(this, 8)
        )
        binding.rowSelectionEighth.setOnClickListener(
            FilterClickListener(this, 9)
        )
        binding.rowSelectionFourth.setOnClickListener(
            FilterClickListener(this, 10)
        )
        binding.rowSelectionThird.setOnClickListener(
            FilterClickListener(this, 11)
        )
        binding.rowSelectionSecond.setOnClickListener(
            FilterClickListener(this, 1)
        )
        binding.keywordSelector.setImgOnClickListener(
            FilterClickListener(this, 2)
        )
        return binding.root
    }

    /**
     * Opens the shared filter options destination with the filter parameter name and whether
     * several values may be chosen. The default is single choice.
     */
    fun navigateToFilterOptions(parameter: String, multiple: Boolean = false) {
        findNavController().navigate(
            R.id.action_global_to_list_filter_options,
            bundleOf("parameter" to parameter, "multiple" to multiple)
        )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Scoped to the activity, not the fragment, so filter state outlives this screen and is
        // shared with other fragments of the same activity.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(SearchFilterViewModel::class.java)

        viewModel.realEstateTypesResult.observe(
            viewLifecycleOwner,
            { result ->
                FilterObserver(this, 0).onChanged(result)
            }
        )
        typeOfAdvertiserTreatment = binding.btnTypeOfAdvertiserTreatment
        typeOfAdvertiserReal = binding.btnTypeOfAdvertiserReal


        viewModel.filterLiveData.observe(
            viewLifecycleOwner,
            { filter ->
                FilterObserver(this, 8).onChanged(filter)

                // Takes the first value of the first publisher_type text filter. If there is none,
                // the value falls back to empty and neither branch below runs, so the buttons keep
                // their current style.
                val value: String = (
                        filter.getTextFilters().firstOrNull {
                            it.key == "publisher_type"
                        }
                        )?.values?.first()?: ""

                if (value == "COMPANY") {
                    typeOfAdvertiserReal.styleAsPrimaryButton()
                    typeOfAdvertiserTreatment.styleAsSecondaryButton()
                } else if (value == "PARTICULAR") {
                    typeOfAdvertiserTreatment.styleAsPrimaryButton()
                    typeOfAdvertiserReal.styleAsSecondaryButton()
                }
            }
        )

        viewModel.mediatorLiveData.observe(
            viewLifecycleOwner,
            { state ->
                FilterObserver(this, 9).onChanged(state)
                // Only ever turns the auction switch on and records it in the view model. An empty
                // auctions text leaves the switch as it is, and each later emission with text sets
                // it again.
                if (state.textForFilters.AUCTIONS != "") {
                    binding.switchPublicAuction.isChecked = true
                    viewModel.setSwitchSelection("PUBLIC_AUCTION", true)
                }

            }
        )

        binding.areaSelector.selection.observe(viewLifecycleOwner, FilterObserver(this, 10))
        binding.condoFeeSelector.selection.observe(viewLifecycleOwner, FilterObserver(this, 11))
        binding.moneySelector.selection.observe(viewLifecycleOwner, FilterObserver(this, 12))
        binding.buttonSelectorFourth.selection.observe(
            viewLifecycleOwner, FilterObserver(this, 13)
        )
        binding.buttonSelectorSecond.selection.observe(viewLifecycleOwner, FilterObserver(this, 14))
        binding.buttonSelectorFirst.selection.observe(viewLifecycleOwner, FilterObserver(this, 15))
        binding.switchSelectionThird.checked.observe(
            viewLifecycleOwner,
            FilterObserver(this, 16)
        )
        binding.switchSelectionSecond.checked.observe(
            viewLifecycleOwner, FilterObserver(this, 1)
        )
        binding.buttonSelectorThird.selection.observe(
            viewLifecycleOwner, FilterObserver(this, 2)
        )
        binding.keywordSelector.selection.observe(
            viewLifecycleOwner, FilterObserver(this, 3)
        )
        // The property selector is given the view model's extra params before its int selection is
        // observed.
        binding.buttonSelectorProperty.setCatalogButtondId(viewModel.extraParams)
        binding.buttonSelectorProperty.selectionAsInts.observe(
            viewLifecycleOwner, FilterObserver(this, 4)
        )

        // A one-shot flag: the broker switch is seeded once, either forced on or restored from
        // preferences defaulting to false. The flag is then cleared so later view creations keep
        // the switch's own state. The value is set before observing, so the observer gets it as
        // its first value.
        if (FilterFlags.FLAG_RELOAD_SWITCH_BROKER_SELECTION) {
            binding.switchSelectionFourth.checked.value = if (FilterFlags.ADD_BROKER_SELECTION_ON_NOTICES) {
                true
            } else {
                sharedPreferences.getBoolean("switchShowNoticesContactedState", false)
            }
            FilterFlags.FLAG_RELOAD_SWITCH_BROKER_SELECTION = false
        }
        binding.switchSelectionFourth.checked.observe(
            viewLifecycleOwner, FilterObserver(this, 5)
        )

        binding.switchSelectionFirst.checked.observe(
            viewLifecycleOwner, FilterObserver(this, 6)
        )
        // Restored from preferences, defaulting to true, before the observer is attached. After
        // the observer is added, setSelection is also applied from FilterFlags.
        binding.switchSelectionFifth.checked.value =
            sharedPreferences.getBoolean("switchShowPropertiesState", true)
        binding.switchSelectionFifth.checked.observe(
            viewLifecycleOwner, FilterObserver(this, 7)
        )

        binding.switchSelectionFifth.setSelection(FilterFlags.propertiesSwitchSelection)
    }

    /**
     * Forwards the chosen option's value to the view model as a feature id.
     */
    override fun onOptionSelected(item: FilterOption) {
        viewModel.setFeatureById(item.getValue())
    }

    /**
     * Styles the pressed button as primary and the other as secondary at once, then stores COMPANY
     * or PARTICULAR as publisher_type. The filter observer maps those same values back to the same
     * buttons. Other views do nothing.
     */
    override fun onClick(v: View?) {
        if (v?.id == R.id.btn_type_of_advertiser_real) {
            typeOfAdvertiserReal.styleAsPrimaryButton()
            typeOfAdvertiserTreatment.styleAsSecondaryButton()
            viewModel.setTextFilter("publisher_type", "COMPANY")
        } else if (v?.id == R.id.btn_type_of_advertiser_treatment) {
            typeOfAdvertiserTreatment.styleAsPrimaryButton()
            typeOfAdvertiserReal.styleAsSecondaryButton()
            viewModel.setTextFilter("publisher_type", "PARTICULAR")
        }    }
}
