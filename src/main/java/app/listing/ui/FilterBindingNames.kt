/*
 * Gives the generated bindings of six filter layouts a shared vocabulary, so screens and observers
 * written against one set of names can address views whose generated field names differ per
 * layout. Every property is a plain getter that holds no state and returns a binding field on each
 * access; only divider1 and divider11 look views up by id when called. Several names reach the
 * same view, and the names often group views differently from their field names, so changing one
 * target redirects every caller of that name.
 */
package app.listing.ui

import android.view.View
import app.databinding.AdvancedFilterBindingBase
import app.databinding.AdvancedFiltersBindingBase
import app.databinding.FilterFormBinding
import app.databinding.FilterFormBinding3
import app.databinding.FiltersBaseBinding
import app.databinding.SearchFiltersBinding3
import com.elriren.realestate.wimoveis.R

// The views of the filter form layouts under the names the filter screens and their observers
// use; each name stands for the view of the layout id given with it. The rows are those of the
// feature categories the row clicks open (4 general, 3 exterior, 12 amenities, 2 room types,
// 1 services, 100 private and 101 common areas).

// fragment_filter_buy (BuyFilterFragment, FilterObserver3).
val FilterFormBinding.btnTypeOfAdvertiserReal get() = leftButton
/**
 * The advertiser toggle pair is named alike in all six layouts, so shared code can handle the real
 * and treatment buttons without knowing which form it holds; here they are the left and right
 * buttons.
 */
val FilterFormBinding.btnTypeOfAdvertiserTreatment get() = rightButton
/** row_areas_privativas. */
val FilterFormBinding.areaContainer get() = surfaceRow
/** row_areas_comuns. */
val FilterFormBinding.keywordContainer get() = parkingRow
/** divider_13, under the private areas row. */
val FilterFormBinding.sortContainer get() = separatorB
/** divider_14, under the common areas row. */
val FilterFormBinding.moneyContainer get() = separatorC
/** row_rooms_type. */
val FilterFormBinding.typeSelector get() = petsRow
/** divider_4, under the room types row. */
val FilterFormBinding.garageContainer get() = separatorE
/** row_general. */
val FilterFormBinding.condoFeeContainer get() = floorRow
/** divider_10, under the general row. */
val FilterFormBinding.extraContainer get() = separatorA
/** row_services. */
val FilterFormBinding.bedRoomSelector get() = pricesRow
/** divider_9, under the services row. */
val FilterFormBinding.expensesLimitSelector get() = separatorF
/** row_exterior. */
val FilterFormBinding.petsContainer get() = ageRow
/** divider_15, under the exterior row. */
val FilterFormBinding.balconyContainer get() = separatorD
/** row_property_type. */
val FilterFormBinding.privateAdvertiserSelector get() = expensesRow
/** row_antique. */
val FilterFormBinding.expensesSelector get() = bathroomsRow
/** row_multimedia. */
val FilterFormBinding.creditTypeSelector get() = priceRow
/** row_publish. */
val FilterFormBinding.roomsSelector get() = furnishedRow
/** row_amenidades. */
val FilterFormBinding.orderSelector get() = roomsRow
/** switch_show_notices_contacted. */
val FilterFormBinding.noticesSwitch get() = fourthSwitch
/**
 * Both this name and noticesSwitch return fourthSwitch, so callers using either name act on one
 * switch.
 */
val FilterFormBinding.excludeContactedSelector get() = fourthSwitch
/** switch_exclude_under_develop. */
val FilterFormBinding.activeSwitch get() = thirdSwitch

// fragment_filter_auction (FilterAuctionFragment, FilterObserver2).
val FiltersBaseBinding.btnTypeOfAdvertiserReal get() = firstMaterialButton
/**
 * In the auction form, the first material button is the real advertiser button and the second is
 * the treatment button.
 */
val FiltersBaseBinding.btnTypeOfAdvertiserTreatment get() = secondMaterialButton
/**
 * priceSelector, expenseSelector and propertyTypeSelector keep this layout's own selectors under
 * the common names the other forms also use.
 */
val FiltersBaseBinding.priceSelector get() = moneySelector
/** rooms_selector. */
val FiltersBaseBinding.roomSelector get() = buttonSelectorFourth
/** bedroom_selector. */
val FiltersBaseBinding.bedroomSelector get() = buttonSelectorSecond
/** bathroom_selector. */
val FiltersBaseBinding.bathroomSelector get() = buttonSelectorFirst
/** garage_selector. */
val FiltersBaseBinding.garageSelector get() = buttonSelectorThird
val FiltersBaseBinding.expenseSelector get() = condoFeeSelector
val FiltersBaseBinding.propertyTypeSelector get() = buttonSelectorProperty
/** switch_exclude_under_develop. */
val FiltersBaseBinding.agesFromSelector get() = switchSelectionThird
/** switch_credit. */
val FiltersBaseBinding.featureSelector get() = switchSelectionSecond
/** switch_allows_pets. */
val FiltersBaseBinding.wmbrCheckBox get() = switchSelectionFirst
/** switch_show_notices_contacted. */
val FiltersBaseBinding.contactedPostingsSelector get() = switchSelectionFourth
/** switch_show_properties. */
val FiltersBaseBinding.allAgesSelector get() = switchSelectionFifth
/**
 * featureRowN is the row of feature category N listed at the top of the file; the generated
 * ordinal fields (fifth, fourth, ninth, eleventh, third, second) do not follow the category
 * numbers, so each mapping must be read line by line.
 */
val FiltersBaseBinding.featureRow4 get() = rowSelectionFifth
val FiltersBaseBinding.featureRow3 get() = rowSelectionFourth
val FiltersBaseBinding.featureRow2 get() = rowSelectionNinth
val FiltersBaseBinding.featureRow1 get() = rowSelectionEleventh
val FiltersBaseBinding.featureRow100 get() = rowSelectionThird
val FiltersBaseBinding.featureRow101 get() = rowSelectionSecond
/** row_property_type. */
val FiltersBaseBinding.propertyTypeRow get() = rowSelectionSeventh
/**
 * multimediaRow is the sixth generated row; the tenth, eighth and first rows below carry the
 * seller, publish and antique rows.
 */
val FiltersBaseBinding.multimediaRow get() = rowSelectionSixth
/** row_seller_type. */
val FiltersBaseBinding.publisherTypeRow get() = rowSelectionTenth
/** row_publish. */
val FiltersBaseBinding.publicationDateRow get() = rowSelectionEighth
/** row_antique. */
val FiltersBaseBinding.ageRangesRow get() = rowSelectionFirst

// fragment_filter_rent (FilterRentFragment, FilterObserver5).
val AdvancedFiltersBindingBase.btnTypeOfAdvertiserReal get() = applyButton
/**
 * The rent form's advertiser pair resolves to the binding's apply and clear buttons; no other rent
 * views are renamed here.
 */
val AdvancedFiltersBindingBase.btnTypeOfAdvertiserTreatment get() = clearButton

// fragment_filter_temporary (FilterFragment3, FilterObserver6).
val FilterFormBinding3.btnTypeOfAdvertiserReal get() = advertiserRealButton
/**
 * The temporary form's pair keeps the binding's own advertiser field names.
 */
val FilterFormBinding3.btnTypeOfAdvertiserTreatment get() = advertiserTreatmentButton
val FilterFormBinding3.priceSelector get() = moneySelector
val FilterFormBinding3.roomSelector get() = roomsSelector
val FilterFormBinding3.propertyTypeSelector get() = propertyButtonSelector
/** switch_show_notices_contacted. */
val FilterFormBinding3.contactedPostingsSelector get() = creditSwitch
/** switch_allows_pets. */
val FilterFormBinding3.wmbrCheckBox get() = allowsPetsSwitch
/** switch_show_properties. */
val FilterFormBinding3.agesSwitch get() = showPropertiesSwitch
/**
 * Each featureGroupNRow returns the row whose click opens category N; group 1 comes from the
 * sellerTypeRow field, which the annotation below ties to row_services.
 */
val FilterFormBinding3.featureGroup4Row get() = generalRow
val FilterFormBinding3.featureGroup3Row get() = exteriorRow
val FilterFormBinding3.featureGroup12Row get() = amenitiesRow
val FilterFormBinding3.featureGroup2Row get() = roomsTypeRow
/** row_services. */
val FilterFormBinding3.featureGroup1Row get() = sellerTypeRow
val FilterFormBinding3.featureGroup100Row get() = privateAreasRow
val FilterFormBinding3.featureGroup101Row get() = commonAreasRow
/**
 * typesRow, ageRangesRow and publicationDateRow expose the property type, antique and publish
 * rows.
 */
val FilterFormBinding3.typesRow get() = propertyTypeRow
val FilterFormBinding3.ageRangesRow get() = antiqueRow
val FilterFormBinding3.publicationDateRow get() = publishRow

// fragment_filter_traspaso (FilterFragment, FilterObserver).
val SearchFiltersBinding3.btnTypeOfAdvertiserReal get() = materialButton1
/**
 * For the traspaso form, only the advertiser pair and the price selector are renamed.
 */
val SearchFiltersBinding3.btnTypeOfAdvertiserTreatment get() = materialButton2
val SearchFiltersBinding3.priceSelector get() = moneySelector

// fragment_filter_remate (FilterRemateFragment, SearchObserver).
val AdvancedFilterBindingBase.btnTypeOfAdvertiserReal get() = advertiserRealButton
val AdvancedFilterBindingBase.btnTypeOfAdvertiserTreatment get() = advertiserTreatmentButton
/**
 * Unlike the other names, divider1 and divider11 search the view tree from root by id on every
 * access instead of returning a stored binding field.
 */
val AdvancedFilterBindingBase.divider1: View get() = root.findViewById(R.id.divider_1)
val AdvancedFilterBindingBase.divider11: View get() = root.findViewById(R.id.divider_11)
/**
 * The remate selectors below take the names the other forms use, and each returns one existing
 * selector field.
 */
val AdvancedFilterBindingBase.priceSelector get() = moneySelector
val AdvancedFilterBindingBase.expensesSelector get() = condoFeeSelector
val AdvancedFilterBindingBase.bedroomsSelector get() = bedroomSelector
val AdvancedFilterBindingBase.bathroomsSelector get() = bathroomSelector
val AdvancedFilterBindingBase.propertyTypeSelector get() = propertyTypeFirstSelector
val AdvancedFilterBindingBase.keywordSelection get() = keywordSelector
/** switch_exclude_under_develop. */
val AdvancedFilterBindingBase.agesFromSelection get() = excludeUnderDevelopSwitch
/**
 * filterSwitch returns the same switch as agesFromSelection, excludeUnderDevelopSwitch.
 */
val AdvancedFilterBindingBase.filterSwitch get() = excludeUnderDevelopSwitch
/** switch_credit. */
val AdvancedFilterBindingBase.petsSelection get() = creditSwitch
/**
 * contactedSelection returns showNoticesContactedSwitch, under a different name from the
 * contactedPostingsSelector used by the auction and temporary forms.
 */
val AdvancedFilterBindingBase.contactedSelection get() = showNoticesContactedSwitch
/** switch_allows_pets. */
val AdvancedFilterBindingBase.wmbrCheckbox get() = allowsPetsSwitch
/** switch_show_properties. */
val AdvancedFilterBindingBase.allAgesSelection get() = showPropertiesSwitch
/**
 * featuresGroupNRow follows the same category numbering as the temporary form's featureGroupNRow,
 * but here group 1 reads servicesRow directly.
 */
val AdvancedFilterBindingBase.featuresGroup4Row get() = generalRow
val AdvancedFilterBindingBase.featuresGroup3Row get() = exteriorRow
val AdvancedFilterBindingBase.featuresGroup12Row get() = amenitiesRow
val AdvancedFilterBindingBase.featuresGroup2Row get() = roomsTypeRow
val AdvancedFilterBindingBase.featuresGroup1Row get() = servicesRow
val AdvancedFilterBindingBase.featuresGroup100Row get() = privateAreasRow
val AdvancedFilterBindingBase.featuresGroup101Row get() = commonAreasRow
/**
 * publicationDateRow and ageRangesRow use the same names as in the auction and temporary forms, so
 * shared code reads these rows by one name.
 */
val AdvancedFilterBindingBase.publicationDateRow get() = publishRow
val AdvancedFilterBindingBase.ageRangesRow get() = antiqueRow
