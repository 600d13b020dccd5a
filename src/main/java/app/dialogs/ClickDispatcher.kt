/*
 * Serves as the single View.OnClickListener for many screens. Each constructor captures a kind
 * number, a target and an argument, and onClick casts target and argument back to the types that
 * kind's constructor took before acting. Most kinds forward an item to an adapter's listener.
 * Others validate the contact sheet's fields, merge a category's features into the search filter,
 * move the onboarding pager through nextOnboardingStep, or swap the contact form's phone texts. No
 * state is kept beyond the three constructor values, so one instance can serve repeated taps.
 */
package app.dialogs

import android.util.Patterns
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.NavHostFragment
import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.alerts.create.DevelopmentUnitInfo
import app.alerts.create.FilterOptionItem
import app.alerts.create.SuggestedLocationItem
import app.databinding.txtPhoneNumber
import app.databinding.txtViewPhone
import app.model.FilterOption
import app.onboarding.ui.ChipAdapter
import app.onboarding.ui.FeatureFilterAdapter
import app.onboarding.ui.FilterAdapter2
import app.onboarding.ui.OptionAdapter
import app.onboarding.ui.SuggestedLocationAdapter
import app.posting.FavoriteToggleAction
import app.posting.LikeToggleAction
import app.posting.MultileadAdapter
import app.posting.RecommendationsAdapter
import app.search.LocationItem
import app.search.LocationParentItem
import app.search.LocationSuggestItem
import app.search2.ListItem
import app.search2.ListItemPension
import app.search2.ListItemRealEstateSubType
import app.search2.ListItemRealEstateType
import app.search2.ListItemSubtypeParent
import app.ui.navigateWithDirections
import com.elriren.realestate.common.vo.Multilead
import com.elriren.realestate.common.vo.Recommendation
import com.elriren.realestate.db.BSREPosting
import com.elriren.realestate.listing.ui.ContactFormFragment
import com.elriren.realestate.onboarding.ui.RegisterFragment
import com.elriren.realestate.onboarding.ui.WelcomeOnboarding
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.listing.ui.FeatureAdapter
import app.listing.ui.ReportTypeAdapter
import app.onboarding.ui.SelectableItemAdapter
import app.posting.UnitsAdapter
import app.search.ItemFeature
import com.elriren.realestate.common.vo.ReportType
import com.elriren.realestate.listing.ui.ListFeaturesFragment
import com.elriren.realestate.wimoveis.R
import state.ContactFormData
import ui.options.StringOptionAdapter

/**
 * One click listener for many call sites: each constructor fixes kind, which selects the branch in
 * onClick; target is the object acted on and argument the value captured with it. A new call site
 * adds a constructor and its branch.
 */
class ClickDispatcher private constructor(val kind: Int, val target: Any, val argument: Any?) : View.OnClickListener {

    /**
     * Kind 0: the send button of the contact sheet's form. With name, e-mail and phone filled in,
     * they become the contact data and the sheet goes on to the posting's phones.
     */
    internal constructor(dialog: AskUserInfoDialog3, adapter: StringOptionAdapter) : this(0, dialog, adapter)

    /**
     * Kinds 1 to 4: a row of a list adapter; a tap hands the row's item to the adapter's listener.
     */
    constructor(adapter: ReportTypeAdapter, reportType: ReportType) : this(1, adapter, reportType)

    constructor(adapter: FeatureAdapter, item: ItemFeature) : this(2, adapter, item)

    constructor(adapter: UnitsAdapter, unit: DevelopmentUnitInfo) : this(3, adapter, unit)

    constructor(adapter: SelectableItemAdapter, item: FilterOptionItem) : this(4, adapter, item)

    /**
     * Kind 5: the apply button of the features screen. The features picked for the category become
     * the search filter's features of that category, and the screen closes.
     */
    constructor(fragment: ListFeaturesFragment, categoryId: String) : this(5, fragment, categoryId)

    /**
     * Kinds 6 to 8: the rows of the multiple-locations list. A location with children opens them;
     * any other row, a suggestion or the "all" row of a parent selects its location.
     */
    constructor(item: LocationItem, holder: FilterAdapter2.LocationViewHolder) : this(6, item, holder)

    constructor(item: LocationSuggestItem, holder: FilterAdapter2.LocationViewHolder) : this(7, item, holder)

    /**
     * The holder comes first here, yet the item is stored as target and the holder as argument, as
     * for kinds 6 and 7, and branch 8 casts them in that order.
     */
    constructor(holder: FilterAdapter2.LocationViewHolder, item: LocationParentItem) : this(8, item, holder)

    /**
     * Kind 9: a row of the property types list. A type with subtypes opens them; a type without,
     * the "all" row of a type and a subtype are switched on or off.
     */
    constructor(item: ListItem, holder: OptionAdapter.OptionItemViewHolder) : this(9, item, holder)

    /**
     * Kinds 10 to 12: a chip, a pension value and a suggested location hand their item to the
     * adapter's listener.
     */
    constructor(item: FilterOption, adapter: ChipAdapter) : this(10, adapter, item)

    constructor(adapter: FeatureFilterAdapter, item: ListItemPension) : this(11, adapter, item)

    constructor(adapter: SuggestedLocationAdapter, item: SuggestedLocationItem) : this(12, adapter, item)

    /**
     * Kinds 13 and 14: the like buttons of the recommended and multi-lead postings send the
     * opposite of the posting's favorite state.
     */
    constructor(recommendation: Recommendation, holder: RecommendationsAdapter.RecommendationViewHolder) : this(13, recommendation, holder)

    constructor(multilead: Multilead, holder: MultileadAdapter.MultileadViewHolder) : this(14, multilead, holder)

    /**
     * Kind 15: the onboarding's continue and skip buttons go to the next step; on the last step
     * the search chosen in the onboarding is run and the app goes home. The step reached is kept
     * as a crash report key.
     */
    constructor(fragment: WelcomeOnboarding, crashlytics: FirebaseCrashlytics) : this(15, fragment, crashlytics)

    /**
     * Kind 16: the onboarding's skip link; the skipped step is tracked, then it acts as kind 15.
     */
    constructor(fragment: WelcomeOnboarding, step: String) : this(16, fragment, step)

    /**
     * Kind 17: the welcome button after registering. Without a stored search the onboarding
     * starts; with one the app goes home.
     */
    constructor(fragment: RegisterFragment, serializedFilter: String?) : this(17, fragment, serializedFilter)

    /**
     * Kind 18: the contact form's "view phone"; the posting's first phone is shown whole in place
     * of its first digits.
     */
    constructor(fragment: ContactFormFragment, posting: BSREPosting) : this(18, fragment, posting)

    /**
     * Each branch casts target and argument to the types its constructor took. The primary
     * constructor is private, so kind always matches the objects stored with it. A kind with no
     * branch would do nothing, since the when has no else.
     */
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val dialog = target as AskUserInfoDialog3
                val adapter = argument as StringOptionAdapter
                // The three inputs are looked up by id in the dialog's binding on each tap, so the
                // sheet's layout must hold these ids.
                val nameInput = dialog.binding.findViewById<EditText>(R.id.askUserInfoInputName)
                val emailInput = dialog.binding.findViewById<EditText>(R.id.askUserInfoInputEmail)
                val phoneInput = dialog.binding.findViewById<EditText>(R.id.askUserInfoInputPhone)
                // Every field is checked, so each missing one shows its error at once.
                val okPhone = dialog.validateField(phoneInput, dialog.binding.findViewById<TextView>(R.id.phoneInputError))
                val okName = dialog.validateField(nameInput, dialog.binding.findViewById<TextView>(R.id.nameInputError))
                val emailError = dialog.binding.findViewById<TextView>(R.id.emailInputError)
                val okEmail = dialog.validateField(emailInput, emailError) &&
                    Patterns.EMAIL_ADDRESS.matcher(emailInput.text.toString().trim()).matches()
                // This shows the e-mail error also when only the pattern failed, e.g. for "ana@",
                // whatever validateField did with that text.
                if (!okEmail) {
                    emailError.visibility = View.VISIBLE
                }
                // The trimmed values are written to ContactFormData and the form is handed on only
                // when all three pass; otherwise nothing is stored and nothing here closes the
                // sheet.
                if (okPhone && okName && okEmail) {
                    ContactFormData.name = nameInput.text.toString().trim()
                    ContactFormData.email = emailInput.text.toString().trim()
                    ContactFormData.phone = phoneInput.text.toString().trim()
                    // With the contact data filled in, the form is passed over: the data is stored
                    // and the phones are shown.
                    dialog.showContactForm(adapter)
                }
            }

            // The report's id is what the report screen stores and sends.
            1 -> (target as ReportTypeAdapter).listenerAdapter.onOptionSelected((argument as ReportType).id)

            // The listener gets the item's feature, not the ItemFeature wrapper.
            2 -> (target as FeatureAdapter).listener.onFeatureClick((argument as ItemFeature).feature)

            // Kind 3 calls the adapter itself with the whole unit, not a listener.
            3 -> (target as UnitsAdapter).onClicked(argument as DevelopmentUnitInfo)

            4 -> (target as SelectableItemAdapter).listener.onItemClick((argument as FilterOptionItem).type)

            5 -> {
                val fragment = target as ListFeaturesFragment
                val categoryId = argument as String
                // A null categories value counts as no features picked, so applying then clears
                // the category's features in the filter.
                val selected = fragment.viewModel.categories.value ?: emptySet()
                // With no current filter nothing changes, but the screen still closes below.
                // Adding the pair to the map replaces only that category's entry: {"a" to [x], "b"
                // to [y]} plus ("a" to [z]) gives {"a" to [z], "b" to [y]}.
                fragment.filterViewModel.filterLiveData.value?.let { filter ->
                    val newFilter = filter.copy(checkboxFeatures = filter.checkboxFeatures + (categoryId to selected))
                    // Setting the value only when the copy differs keeps observers of
                    // filterLiveData from being told of an unchanged filter, e.g. a category
                    // applied again with the same picks.
                    if (newFilter != filter) {
                        fragment.filterViewModel.filterLiveData.value = newFilter
                    }
                }
                // The screen closes through the activity's back handling in every case, whether or
                // not the filter changed.
                fragment.requireActivity().onBackPressed()
            }

            6 -> {
                val item = target as LocationItem
                val holder = argument as FilterAdapter2.LocationViewHolder
                // A null hasChildren counts as false, so a location whose children are unknown is
                // selected rather than opened.
                if (item.location.hasChildren == true) {
                    holder.listener.addLocation(item.location)
                } else {
                    holder.listener.selectLocation(item.location)
                }
            }

            7 -> (argument as FilterAdapter2.LocationViewHolder).listener.selectLocation((target as LocationSuggestItem).location)

            8 -> (argument as FilterAdapter2.LocationViewHolder).listener.selectLocation((target as LocationParentItem).location)

            9 -> {
                // The "all" row of a parent toggles the parent's realEstateType, the same value
                // that a type without sub items toggles, and a ListItem of any other class is
                // ignored.
                val holder = argument as OptionAdapter.OptionItemViewHolder
                when (val item = target as ListItem) {
                    is ListItemRealEstateType ->
                        if (item.hasSubItems) holder.listener.onRealEstateTypeSelected(item.realEstateType)
                        else holder.listener.toggleItem(item.realEstateType)
                    is ListItemSubtypeParent -> holder.listener.toggleItem(item.realEstateType)
                    is ListItemRealEstateSubType -> holder.listener.toggleItem(item.realEstateSubType)
                    else -> {}
                }
            }

            10 -> (target as ChipAdapter).listener.onFilterSelected(argument as FilterOption)

            // Only the row's pension value reaches the listener.
            11 -> (target as FeatureFilterAdapter).listener.onValueSelected((argument as ListItemPension).pension)

            12 -> (target as SuggestedLocationAdapter).listener.onLocationClick((argument as SuggestedLocationItem).suggestedLocation)

            // A new action object is built and invoked on every tap, with the view holder and the
            // recommendation it was built for.
            13 -> LikeToggleAction(argument as RecommendationsAdapter.RecommendationViewHolder, target as Recommendation)()

            14 -> FavoriteToggleAction(argument as MultileadAdapter.MultileadViewHolder, target as Multilead)()

            15 -> {
                val fragment = target as WelcomeOnboarding
                // The key is written before the pager moves, so it names the step being left,
                // counted from 1: on the first page, currentItem 0, it is "step 1".
                val pager = fragment.binding.viewPager
                (argument as FirebaseCrashlytics).setCustomKey("Onboarding", "step ${pager.currentItem + 1}")
                nextOnboardingStep(fragment)
            }

            16 -> {
                val fragment = target as WelcomeOnboarding
                // Unlike kind 15, the skip link logs the step event with the captured step name
                // and sets no crash report key.
                fragment.logStepEvent(argument as String)
                nextOnboardingStep(fragment)
            }

            17 -> {
                val fragment = target as RegisterFragment
                // A null, empty or blank stored search all start the onboarding.
                if ((argument as String?).isNullOrBlank()) {
                    NavHostFragment.findNavController(fragment).navigate(R.id.welcome_onboarding)
                } else {
                    NavHostFragment.findNavController(fragment).navigate(R.id.action_global_to_home)
                }
            }

            18 -> {
                val fragment = target as ContactFormFragment
                val posting = argument as BSREPosting
                // The first phone of the contact info is shown. With no contact info, no phone
                // list or an empty one, the text becomes empty but is still made visible, and the
                // view phone link is hidden.
                fragment.binding.txtPhoneNumber.text = posting.contactInfo?.phone.orEmpty().getOrNull(0)?.phone ?: ""
                fragment.binding.txtPhoneNumber.visibility = View.VISIBLE
                fragment.binding.txtViewPhone.visibility = View.GONE
            }
        }
    }

    /**
     * The onboarding has five pages; past the last one its search is run and the app goes home.
     */
    private fun nextOnboardingStep(fragment: WelcomeOnboarding) {
        val pager = fragment.binding.viewPager
        // Pages are indexed from 0, so currentItem 0 to 3 moves on by one, e.g. 3 goes to 4; on
        // page 4 the tap finishes the onboarding instead.
        if (pager.currentItem < 4) {
            pager.currentItem = pager.currentItem + 1
        } else {
            // Without a filter value the last tap does nothing and the pager stays on its last
            // page. With one, the filter is handed to the listing view model before the app
            // navigates home.
            fragment.viewModel.filterLiveData.value?.let {
                fragment.viewModelListing.setFilter(it)
                fragment.navigateWithDirections(ActionOnlyNavDirections(R.id.action_global_to_home))
            }
        }
    }
}
