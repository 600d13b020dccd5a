/*
 * Gives other names and call forms to helpers, view models and widgets used by the listing,
 * filter, contact and onboarding screens. Almost every declaration forwards at once to one shown
 * or imported member, so both names reach the same LiveData, view or function and no state is held
 * here. Observing or setting through either name has the same effect. A few add a step: null
 * filtering, an unchecked cast, default arguments, a fixed dialog tag, or an empty string in place
 * of a missing argument.
 */
package app.listing.ui

import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import app.auth2.LoadState
import app.auth2.Resource
import app.databinding.AbstractMapBinding
import app.ui.setIfChanged
import app.ui.getItemString as itemString
import app.ui.getPostingLevel2 as postingLevel
import app.ui.hasSession as isLoggedIn
import app.ui.logLeadEvent as logLead
import app.ui.loadLogo as logoOf
import app.ui.setLoadingFromResource as loadingFrom
import app.analytics.FirebaseEventTracker
import app.databinding.SettingsFormBinding
import android.widget.ImageView
import android.os.Bundle
import app.search.SearchFilterSummary
import app.databinding.FiltersBaseBinding
import app.ui.formatPrice
import app.search2.LocationSearchViewModel
import app.model.RecentLocation
import com.elriren.realestate.db.FirstLevelLocations
import app.search.Filter
import com.elriren.realestate.common.vo.PublicationType
import app.alerts.create.DrawnAreaViewModel
import app.databinding.ListItemOptionBaseBinding
import app.databinding.NoResultsBase
import app.model.FilterOption
import ui.showAlertDialog
import app.ui.setLoadingVisible as loadingVisible
import app.alerts.create.ListingViewModel
import app.search2.OnboardingSearchers
import app.search2.SearchFilterViewModel
import app.account.ReportRequest2
import app.alerts.create.ReportTypesViewModel
import com.elriren.realestate.common.vo.AlertFrequencyDescription
import com.elriren.realestate.common.vo.LocaleMetadata
import com.elriren.realestate.listing.ui.ContactMultiLeadFragment
import com.elriren.realestate.listing.ui.HomeFragment
import com.elriren.realestate.widget.REButtonSelectorProperty
import androidx.fragment.app.Fragment
import com.elriren.realestate.db.Picture
import com.elriren.realestate.listing.ui.PictureListAdapter
import com.elriren.realestate.common.vo.ListingSearch
import com.elriren.realestate.widget.REAreaSelector
import com.elriren.realestate.widget.REButtonSelector
import com.elriren.realestate.widget.RECondoFeeSelector
import com.elriren.realestate.widget.REKeywordSelector
import com.elriren.realestate.widget.REMoneySelector
import com.elriren.realestate.widget.RESwitchSelection
import com.elriren.realestate.wimoveis.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.floatingactionbutton.FloatingActionButton

// Other call forms and names of helpers and views, as the listing screens call them.

fun <T> setIfChanged(liveData: MutableLiveData<T>, value: T) = liveData.setIfChanged(value)

/**
 * Both styles call app.ui's function with the button, as do styleAsPrimary, styleAsSecondary and
 * MaterialButtonHelperSafe below, so all three forms give one result.
 */
fun MaterialButton.styleAsPrimaryButton() = app.ui.styleAsPrimaryButton(this)

fun MaterialButton.styleAsSecondaryButton() = app.ui.styleAsSecondaryButton(this)

fun ListingSearch.toOperationString() = app.ui.toOperationString(this)

/**
 * premier may be null and is passed as is to app.ui's getPostingLevel2.
 */
fun getPostingLevel2(premier: Boolean?) = premier.postingLevel()

fun getItemString(holder: RecyclerView.ViewHolder, idRes: Int) = holder.itemString(idRes)

fun hasSession(fragment: Fragment) = fragment.isLoggedIn()

/** The gallery of a map posting card, with the values its picture events carry. */
fun PictureListAdapter.bind(
    pictures: List<Picture>?,
    id: String?,
    areaValue: String?,
    bathroomsValue: String?,
    roomValue: String?,
    priceValue: String?,
    expensesValue: String?
) = setPictures(pictures, id, areaValue, bathroomsValue, roomValue, priceValue, expensesValue)

/** The load state that a resource stands for. */
val Resource<*>.status: LoadState
    get() = when (this) {
        is Resource.Success -> LoadState.SUCCESS
        is Resource.Loading -> LoadState.LOADING
        is Resource.Error -> LoadState.ERROR
        is Resource.Offline -> LoadState.OFFLINE
        is Resource.Unauthorized -> LoadState.UNAUTHORIZED
        is Resource.Maintenance -> LoadState.MAINTENANCE
        is Resource.SlowNetwork -> LoadState.SLOW_NETWORK
        is Resource.BadRequest -> LoadState.BAD_REQUEST
        is Resource.Conflict -> LoadState.FAILED
    }

/** The button of the map screen that opens the filters. */
val AbstractMapBinding.fab: FloatingActionButton get() = root.findViewById(R.id.fab)

// The selections of the filter widgets.
val REAreaSelector.selected get() = selectionLiveData
/**
 * selected, selection, selectedArea, setAreaSelected and rangeLiveData below all return
 * selectionLiveData itself; setAreaSelected is a getter like the rest and changes nothing when
 * read.
 */
val REAreaSelector.selection get() = selectionLiveData
val REAreaSelector.selectedArea get() = selectionLiveData
val REAreaSelector.setAreaSelected get() = selectionLiveData
/**
 * These four names, along with selectionLiveData and getSelectedValue below, return the same
 * rangeSelection.
 */
val REButtonSelector.selected get() = rangeSelection
val REButtonSelector.selection get() = rangeSelection
val REButtonSelector.selectedValue get() = rangeSelection
val REButtonSelector.setBathOrParkingSelected get() = rangeSelection
val RECondoFeeSelector.selected get() = selection
/**
 * keyword, setKeyword, textLiveData and getKeyword below all return keywordLiveData.
 */
val REKeywordSelector.selected get() = keywordLiveData
val REKeywordSelector.selection get() = keywordLiveData
val REKeywordSelector.keyword get() = keywordLiveData
val REKeywordSelector.setKeyword get() = keywordLiveData
/**
 * These four names, along with amountLiveData, priceObject and getSelectedRange below, return
 * selectionData.
 */
val REMoneySelector.selected get() = selectionData
val REMoneySelector.selection get() = selectionData
val REMoneySelector.selectedPrice get() = selectionData
val REMoneySelector.selectedValues get() = selectionData
/**
 * These five names and getCheckedState below return checkedState, while the Boolean var selection
 * below reads isChecked instead.
 */
val RESwitchSelection.state get() = checkedState
val RESwitchSelection.checked get() = checkedState
val RESwitchSelection.switchState get() = checkedState
val RESwitchSelection.selected get() = checkedState
val RESwitchSelection.checkedLiveData get() = checkedState

fun MaterialButton.styleAsPrimary() = app.ui.styleAsPrimaryButton(this)

fun MaterialButton.styleAsSecondary() = app.ui.styleAsSecondaryButton(this)

/** The two button styles, as the rent form calls them. */
object MaterialButtonHelperSafe {
    // An object form of the two styles; since the functions are not JvmStatic, Java reaches them
    // through MaterialButtonHelperSafe.INSTANCE.
    fun styleAsPrimaryButton(button: MaterialButton) = app.ui.styleAsPrimaryButton(button)
    fun styleAsSecondaryButton(button: MaterialButton) = app.ui.styleAsSecondaryButton(button)
}

fun setLoadingVisible(fragment: Fragment, visible: Boolean) = fragment.loadingVisible(visible)

fun HomeFragment.getUpdateMapListButtons() = updateMapListButtons()

/** The current filter of the listing. */
val ListingViewModel.listLiveDataFilter get() = filterState

// The operations of the onboarding searchers by button, and the one chosen. The first button is
// development and the third sale (OperationFilterClickListener), the searchers' third and first.
val OnboardingSearchers.firstType get() = third
/**
 * Only the first and third buttons cross over. The second, fourth, fifth and sixth read the
 * searchers' slot of the same number, and selectedType reads the current selection.
 */
val OnboardingSearchers.secondType get() = second
val OnboardingSearchers.thirdType get() = first
val OnboardingSearchers.fourthType get() = fourth
val OnboardingSearchers.fifthType get() = five
val OnboardingSearchers.sixthType get() = six
val OnboardingSearchers.selectedType get() = currentSelection

// The values and the options screen of the filter forms, in the call forms the forms use.
fun SearchFilterViewModel.getRealEstateTypesResult() = realEstateTypesResult
/**
 * These let callers use method syntax for the view model's properties; each returns the property's
 * current value.
 */
fun SearchFilterViewModel.getFilterLiveData() = filterLiveData
fun SearchFilterViewModel.getExtraParams() = extraParams
/**
 * The JVM name keeps this function apart from the getter of selectedValue above, which would also
 * compile to getSelectedValue(REButtonSelector); Java callers use selectedValueOf.
 */
@JvmName("selectedValueOf")
fun REButtonSelector.getSelectedValue() = rangeSelection
fun REMoneySelector.getSelectedRange() = selectionData
/**
 * Renamed for the JVM for the same reason, against the getter of keyword above; Java callers use
 * keywordOf.
 */
@JvmName("keywordOf")
fun REKeywordSelector.getKeyword() = keywordLiveData
fun REButtonSelectorProperty.getSelectionAsInts() = selectionAsInts
fun RESwitchSelection.getCheckedState() = checkedState
/**
 * The call inside goes to FilterFragment3's own three-argument navigateToFilterOptions, not back
 * to this extension; multiple defaults to false.
 */
fun FilterFragment3.navigateToFilterOptions(parameter: String, multiple: Boolean = false) =
    FilterFragment3.navigateToFilterOptions(this, parameter, multiple)
/**
 * Forwards in the same way to BuyFilterFragment's own openFilterOptions, with multiple false
 * unless given.
 */
fun BuyFilterFragment.openFilterOptions(parameter: String, multiple: Boolean = false) =
    BuyFilterFragment.openFilterOptions(this, parameter, multiple)

// The selections of the filter widgets under the other names the forms use.
val REAreaSelector.rangeLiveData get() = selectionLiveData
val RECondoFeeSelector.valueLiveData get() = selection
val REMoneySelector.amountLiveData get() = selectionData
val REMoneySelector.priceObject get() = selectionData
val REButtonSelector.selectionLiveData get() = rangeSelection
val REKeywordSelector.textLiveData get() = keywordLiveData
/**
 * selection, setCatalogButton and getSelectionAsInts above all return selectionAsInts;
 * setCatalogButton sets nothing when read.
 */
val REButtonSelectorProperty.selection get() = selectionAsInts
val REButtonSelectorProperty.setCatalogButton get() = selectionAsInts

/** The switch's state, which the traspaso form sets from the flags. */
var RESwitchSelection.selection: Boolean
    get() = isChecked
    set(value) = setSelection(value)

/** A range from a selector, whose bounds are Ints whatever the observer cast it to. */
@Suppress("UNCHECKED_CAST")
fun SearchFilterViewModel.setRangeParam(key: String, pair: Pair<*, *>?) = setRangeParam(key, pair as Pair<Int?, Int?>?)

/**
 * Nulls are dropped before the call, e.g. {"pool", null} becomes {"pool"}, so the view model's
 * setFeatures gets only non-null features.
 */
fun SearchFilterViewModel.setFeatures(features: Set<String?>) = setFeatures(features.filterNotNull().toSet())

/** A report of a posting, as the report screen builds it. */
fun ReportRequest(comments: String, postingID: String, reportTypeId: String) = ReportRequest2(comments, postingID, reportTypeId)

/** Sends the report. */
fun ReportTypesViewModel.reportRequest(request: ReportRequest2) = app.account.ReportRequest(repository, request, repository.appExecutors).result

fun ContactMultiLeadFragment.getFbAnalytics() = fbAnalytics

// The alert frequencies' texts.
val LocaleMetadata.text get() = trimmedDescription
/**
 * Reads the frequency's metadata, whose text then comes from the text property above, the trimmed
 * description.
 */
val AlertFrequencyDescription.frequency get() = metadata

/** The lead events, with the arguments named as the contact form passes them, in the same order. */
fun Fragment.logLeadEvent(
    typeEvent: Class<*>,
    fbAnalytics: FirebaseEventTracker,
    listingId: String,
    advertiserId: String,
    listingType: String,
    platform: String,
    listingOperation: String,
    listingPublisher: String,
    contactType: String,
    leadFrom: String,
    listingSource: String,
    trackingTag: String
) = logLead(typeEvent, "", fbAnalytics, listingId, advertiserId, listingType, platform, listingOperation,
    listingPublisher, contactType, leadFrom, listingSource, trackingTag)

/**
 * The url may be null and goes to app.ui's loadLogo unchanged.
 */
fun loadLogo(view: ImageView, url: String?) = view.logoOf(url)

fun setLoadingFromResource(fragment: Fragment, resource: Resource<*>) = fragment.loadingFrom(resource)

// The contact form's views that the form's data fills.
val SettingsFormBinding.imgLogoCompany get() = iconView
/**
 * These resolve to the same views as the app.databinding properties of the same names, so files in
 * this package need no import for them.
 */
val SettingsFormBinding.imgTagPremier get() = secondIconView
val SettingsFormBinding.txtCompanyName get() = fourthLabel
val SettingsFormBinding.txtPhoneNumber get() = sixthLabel
val SettingsFormBinding.txtViewPhone get() = eighthLabel

/**
 * Forwards to BundleKeyChecker with the bundle first, then the three arguments in the same order.
 */
fun Bundle.hasArgument(bundleClass: String, bundleClassReference: Class<*>, key: String) =
    BundleKeyChecker.hasArgument(this, bundleClass, bundleClassReference, key)

/**
 * An error dialog whose button runs retryHandler (or only closes the dialog without one);
 * onDismiss runs when the dialog is closed otherwise.
 */
fun Fragment.showErrorDialog(
    title: String?,
    message: String,
    onDismiss: (() -> Unit)?,
    actionString: Int,
    retryHandler: (() -> Unit)?
) = showAlertDialog(title, message, { retryHandler?.invoke() }, actionString, { onDismiss?.invoke() })

/** The whole empty state view. */
val NoResultsBase.container get() = root

val ListItemOptionBaseBinding.imgChecked get() = checkedIcon

/** The option's value, its id. */
fun FilterOption.getValue() = id

// The drawn area's points under the names of the map's drawing.
fun DrawnAreaViewModel.resetPath() = clearPoints()
/**
 * boundary is pointsData and path is points, two different members of the view model; resetPath
 * above calls clearPoints.
 */
val DrawnAreaViewModel.boundary get() = pointsData
val DrawnAreaViewModel.path get() = points

fun Filter.excludeAppliedFilters() = app.ui.excludeAppliedFilters(this)

val PublicationType.publicationTypeId get() = id

/** The lead intention of the listing's e-mail button, with the arguments named as the button passes them, in order. */
fun IntentionLeadCronutEvent(
    leadId: String,
    pageSearch: String,
    postingType: String,
    siteSection: String,
    siteSectionLevel: String,
    publisherName: String,
    publisherId: String,
    priceType: String,
    categoryListing: String,
    operationType: String,
    logged: String
) = app.analytics.IntentionLeadCronutEvent(leadId, pageSearch, postingType, siteSection, siteSectionLevel,
    publisherName, publisherId, priceType, categoryListing, operationType, logged)

/** A tap on a map posting, with the arguments named as the map's card passes them, in order. */
fun PostingMapTapEvent(
    postingId: String,
    price: String,
    areaFormatted: String,
    areaValue: String,
    type: String,
    rooms: String,
    isCompact: Boolean
) = app.analytics.PostingMapTapEvent(postingId, price, areaFormatted, areaValue, type, rooms, isCompact)

val SearchFilterViewModel.preferences get() = sharedPreferences

/** A count with the thousands grouped, as the prices are. */
fun formatNumber(number: Int) = number.formatPrice()

val ListingFragment.noResultView get() = noResultsView

/** The location rows of the search screen: the first level locations, then the recent searches. */
@Suppress("UNCHECKED_CAST")
fun LocationSearchViewModel.mergeLocations(locations: List<*>?, recent: List<*>?) =
    buildListItems(locations as List<FirstLevelLocations>?, recent as List<RecentLocation>?)

/** The labels of the summary by the switches of the auction form. */
class FilterTexts(private val summary: SearchFilterSummary) {
    /** The label of the public auction option when the filter asks for public auctions, else empty. */
    val AUCTIONS: String get() = summary.attributeValues["PUBLIC_AUCTION"].orEmpty()
}

/**
 * Each read builds a new FilterTexts over this summary, and AUCTIONS looks attributeValues up on
 * every read rather than once.
 */
val SearchFilterSummary.textForFilters get() = FilterTexts(this)

/** Turns a yes/no parameter of the filter on (sent as "true") or off (left out). */
fun SearchFilterViewModel.setSwitchSelection(parameter: String, checked: Boolean) =
    setTextFilter(parameter, if (checked) "true" else null)

/** The auction form's public auction switch. */
val FiltersBaseBinding.switchPublicAuction: RESwitchSelection get() = root.findViewById(R.id.switch_public_auction)

/**
 * The postingId of a multi-lead and that of a recommendation are each their id.
 */
val com.elriren.realestate.common.vo.Multilead.postingId get() = id

val com.elriren.realestate.common.vo.Recommendation.postingId get() = id

/** The alert form's line under the frequencies, which names the e-mail the alerts go to. */
val app.databinding.ListFooterBaseBinding.footerText get() = infoText

/** The e-mail known for the user, which prefills the contact forms. */
val app.alerts.create.ContactFormViewModel.locale get() = getLocale()

/**
 * getUserLocal and locale both call getLocale, once per use.
 */
fun app.alerts.create.ContactFormViewModel.getUserLocal() = getLocale()

/** The send button (btn_yes_thanks) of the multi-lead bottom bar. */
val app.databinding.ButtonBarBaseBinding.sendButton get() = acceptButton

/**
 * Only assigns reportTypes; nothing is observed here.
 */
fun app.dialogs.ListReportTypesDialogFragment.setData(types: androidx.lifecycle.LiveData<List<com.elriren.realestate.common.vo.ReportType>>) {
    reportTypes = types
}

/**
 * The arguments are set before show, so the dialog holds them once it is created, and the fixed
 * tag lets the fragment manager find the shown dialog by that name.
 */
fun app.dialogs.BroadSearchAlertDialog.showDialog(fragmentManager: androidx.fragment.app.FragmentManager, args: Bundle) {
    arguments = args
    show(fragmentManager, "REBroadSearchAlertDialogFragment")
}

// The values of the posting shown that the galleries and the contact form were opened with.
private fun Fragment.argument(key: String) = arguments?.getString(key)
/**
 * argument gives null when the fragment has no arguments or no such key. These gallery values keep
 * that null, while the ContactFormFragment ones below give an empty string wherever they apply
 * orEmpty.
 */
val com.elriren.realestate.listing.ui.detail.FullScreenSlidePagerFragment.postingId get() = argument("postingId")
val com.elriren.realestate.listing.ui.detail.FullScreenSlidePagerFragment.postingType get() = argument("postingType")
val com.elriren.realestate.listing.ui.detail.FullScreenSlidePagerFragment.postingPosition get() = argument("postingPosition")
val com.elriren.realestate.listing.ui.detail.FullScreenSlidePagerFragment.postingLevel get() = argument("postingLevel")
val com.elriren.realestate.listing.ui.detail.FullScreenSlidePagerFragment.siteSection get() = argument("siteSection")
val com.elriren.realestate.listing.ui.detail.FullScreenSlidePagerFragment.categoryListing get() = argument("categoryListing")
val com.elriren.realestate.listing.ui.detail.FullScreenSlidePagerFragment.operationType get() = argument("operationType")
/** The category the gallery's posting was listed under, which its lead events carry. */
val com.elriren.realestate.listing.ui.VerticalGalleryFragment.locationSource get() = argument("categoryListing").orEmpty()
/**
 * PostingActionListener's contact navigation writes the same keys: postingId is the posting's id,
 * postingLevel the holder's dateText, and operationType its stateText.
 */
val com.elriren.realestate.listing.ui.ContactFormFragment.postingId get() = argument("postingId").orEmpty()
/**
 * listingPublisher and trackingTag stay null when their key is missing, unlike postingId.
 */
val com.elriren.realestate.listing.ui.ContactFormFragment.listingPublisher get() = argument("postingLevel")
val com.elriren.realestate.listing.ui.ContactFormFragment.trackingTag get() = argument("operationType")
