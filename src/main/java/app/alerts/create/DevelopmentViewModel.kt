/*
 * Builds the screen state for one development posting from a single posting id. Setting the id
 * through selectPosting makes switchMap re-run each repository query: multileads, recommendations,
 * the stored posting and its units. Two combined values are built from those sources.
 * groupedFeatures merges the feature catalog from the database with the posting's features and a
 * summary over all units. developmentData uses CatalogBuilder to group the units' display rows by
 * type.
 */
package app.alerts.create

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import app.account.AccountRepository
import app.auth2.Resource
import app.base.Event
import app.base.PairCombinedLiveData
import app.base.TripleCombinedLiveData
import app.listing.Catalog
import app.listing.ui.PostingAdapter2
import app.repository.AuthRepository
import com.elriren.realestate.common.vo.LocaleMetadata
import com.elriren.realestate.common.vo.Multileads
import com.elriren.realestate.common.vo.Recommendations
import com.elriren.realestate.db.DevelopmentUnit
import com.elriren.realestate.wimoveis.R

class DevelopmentViewModel(
        val repository: AccountRepository,
        onboardingRepo: AuthRepository) : ViewModel(), PostingAdapter2.LeadListener {

    /**
     * Feature ids and marker values shared by CatalogBuilder and the groupedFeatures builder. Some
     * keys share a value: CFT_DORMITORIOS and CFT_DORMITORIOS_MIN are both "CFT2", and CFT_BANIOS
     * and CFT_DORMITORIOS_MAX are both "CFT3". A feature with either name therefore matches in
     * both places.
     */
    companion object {
        const val CFT_DORMITORIOS = "CFT2"
        const val CFT_BANIOS = "CFT3"
        const val CFT_COCHERAS = "CFT7"
        /**
         * PER_YES picks the singular (trimmedDescription) label and PER_NO counts as absent. Only
         * getParking prints PER_NO as a value.
         */
        const val PER_YES = "1"
        const val PER_NO = "0"
        const val NO_CFT_VALUE = "-"
        const val CFT_BANIOS_MIN = "CFT1"
        const val CFT_BANIOS_MAX = "CFT5"
        const val CFT_DORMITORIOS_MIN = "CFT2"
        const val CFT_DORMITORIOS_MAX = "CFT3"
        const val CFT_COVERED_AREA_MIN = "1000117"
        const val CFT_TOTAL_AREA_MIN = "CFT101"
        const val CFT_TOTAL_AREA_MAX = "CFT100"
    }

    /**
     * Holds no value until selectPosting sets it, so every switchMap source below stays idle until
     * then.
     */
    val postingId = MutableLiveData<String>()
    // bsrePosting is still unset at this point, so no source gets attached
    val loadingState: LiveData<Event<Boolean>> = MediatorLiveData<Event<Boolean>>().apply {
        (this@DevelopmentViewModel as DevelopmentViewModel?)?.bsrePosting?.let { source -> addSource(source) { resource -> value = Event(resource.data == null) } }
    }
    val selectedTab = MutableLiveData<DevelopmentTab>()
    /**
     * When the id changes, switchMap drops the previous query's LiveData and observes the one
     * returned for the new id.
     */
    val multileads: LiveData<Resource<Multileads>> = Transformations.switchMap(postingId, repository::getMultileadsPosting)
    /**
     * Assigned in init, after the property initializers above have created bsrePosting and
     * developmentUnits.
     */
    val groupedFeatures: LiveData<Map<String, List<DisplayableFeature>>>
    val recommendations: LiveData<Resource<Recommendations>> = Transformations.switchMap(postingId, repository::getRecommendationsPosting)
    val bsrePosting = Transformations.switchMap(postingId, repository::getBsrePostingFromDb)
    val developmentData: LiveData<Map<String, List<DevelopmentUnitInfo>>>
    val developmentUnits: LiveData<Resource<List<DevelopmentUnit>>> = Transformations.switchMap(postingId, repository::getDevelopmentUnits)
    val catalog = onboardingRepo.loadUser()

    /**
     * Turns the catalog and the unit list into a map from a type label to that type's display
     * rows. PairCombinedLiveData passes both values to it as a function.
     */
    object CatalogBuilder : Function2<Catalog, Resource<List<DevelopmentUnit>>, Map<String, List<DevelopmentUnitInfo>>> {
        override fun invoke(catalog: Catalog, units: Resource<List<DevelopmentUnit>>): Map<String, List<DevelopmentUnitInfo>> {
            val devUnitMap = mutableMapOf<String, List<DevelopmentUnitInfo>>()

            // singleOrNull gives null when the catalog has zero or several entries for the id. The
            // labels then print as "null".
            val catalogBedrooms = catalog.features.singleOrNull { it.featureId == DevelopmentViewModel.CFT_DORMITORIOS }?.metadata
            val catalogToilet = catalog.features.singleOrNull { it.featureId == DevelopmentViewModel.CFT_BANIOS }?.metadata
            val catalogParking = catalog.features.singleOrNull { it.featureId == DevelopmentViewModel.CFT_COCHERAS }?.metadata

            // A null unit list gives an empty map. mutableMapOf keeps insertion order, so types
            // appear in the order their first unit appears.
            units.data.orEmpty().forEach { unit ->
                val bedrooms = getBedrooms(unit, catalogBedrooms)
                val toilet = getToilet(unit, catalogToilet)
                val coveredArea = getCoveredArea(unit)
                val propertyPrice = getPropertyPrice(unit)
                val propertyPriceFormatted = getPropertyPriceFormatted(unit)
                val parking = getParking(unit, catalogParking)
                val type = getType(catalog, unit, bedrooms)
                val imageUrl = getImageUrl(unit)
                val price = getPrice(unit)
                // Appends to the list for this type, so units of the same type share one key.
                var devList = devUnitMap[type].orEmpty()
                devList += generateDevelopmentUnitInfo(unit, bedrooms, toilet, coveredArea, propertyPrice, propertyPriceFormatted, parking, type, imageUrl, price)
                devUnitMap[type] = devList
            }
            return devUnitMap
        }

        private fun getPropertyPrice(unit: DevelopmentUnit): String {
            // Only the first operation type and its first price are read. Any missing step gives
            // "".
            return unit.priceOperationTypes?.getOrNull(0)?.prices?.getOrNull(0)?.amount?.toString()
                    .orEmpty()
        }

        private fun getPropertyPriceFormatted(unit: DevelopmentUnit): String =
                unit.priceOperationTypes?.getOrNull(0)?.prices?.getOrNull(0)?.formattedPrice
                        .orEmpty()

        // A value of "1" gives "1 " plus the singular label, "3" gives "3 " plus the plural name,
        // and "0" or a missing feature gives "-".
        private fun getBedrooms(unit: DevelopmentUnit, catalogBedrooms: LocaleMetadata?): String {
            val devBedrooms = unit.features?.firstOrNull { it.feature.name == CFT_DORMITORIOS }?.value
            return when {
                devBedrooms == PER_YES -> "$devBedrooms ${catalogBedrooms?.trimmedDescription}"
                devBedrooms == null || devBedrooms == PER_NO -> NO_CFT_VALUE
                else -> "$devBedrooms ${catalogBedrooms?.trimmedName}"
            }
        }

        private fun getToilet(unit: DevelopmentUnit, catalogToilet: LocaleMetadata?): String {
            val devToilet = unit.features?.firstOrNull { it.feature.name == CFT_BANIOS }?.value
            return when {
                devToilet == PER_YES -> "$devToilet ${catalogToilet?.trimmedDescription}"
                devToilet == null || devToilet == PER_NO -> NO_CFT_VALUE
                else -> "$devToilet ${catalogToilet?.trimmedName}"
            }
        }

        // Reads the feature named by CFT_TOTAL_AREA_MIN, not CFT_COVERED_AREA_MIN. For a value of
        // 80 it yields "80 " plus the unit symbol, or "80 null" when there is no symbol.
        private fun getCoveredArea(unit: DevelopmentUnit): String {
            var coveredArea = NO_CFT_VALUE
            unit.features?.firstOrNull { it.feature.name == CFT_TOTAL_AREA_MIN }?.let {
                val value = it.value
                val units = it.units?.symbol
                coveredArea = "$value $units"
            }
            return coveredArea
        }

        // Unlike getBedrooms, "0" is printed with the singular label here. A missing feature gives
        // "0" rather than "-".
        private fun getParking(unit: DevelopmentUnit, catalogParking: LocaleMetadata?): String {
            val devParking = unit.features?.firstOrNull { it.feature.name == CFT_COCHERAS }?.value
            return when {
                devParking == PER_YES || devParking == PER_NO -> "$devParking ${catalogParking?.trimmedDescription}"
                devParking != null -> "$devParking ${catalogParking?.trimmedName}"
                else -> "0"
            }
        }

        // Falls back to the raw type id when the catalog has no name for it. For category "1" the
        // bedroom text (e.g. "2 " plus the name) replaces the type, so those units are grouped by
        // bedroom count.
        private fun getType(catalog: Catalog, unit: DevelopmentUnit, bedrooms: String): String {
            var type = catalog.realEstateTypes.firstOrNull { it.id == unit.realEstateType.id }?.metadata?.trimmedName
                    ?: unit.realEstateType.id
            if (unit.realEstateType.category?.id == "1") type = bedrooms
            return type
        }

        private fun getImageUrl(unit: DevelopmentUnit): String =
                unit.pictures?.getOrNull(0)?.sizes?.getOrNull(0)?.url.orEmpty()

        private fun getPrice(unit: DevelopmentUnit): String =
                unit.realEstateType.metadata?.trimmedDescription.orEmpty()

        // Only the label texts computed above are stored. The type key itself is left out, but the
        // category id and real estate type id are added from the unit.
        private fun generateDevelopmentUnitInfo(unit: DevelopmentUnit, bedrooms: String, toilet: String, coveredArea: String, propertyPrice: String, propertyPriceFormatted: String, parking: String, type: String, imageUrl: String, price: String) =
                DevelopmentUnitInfo(unit.id, bedrooms, toilet, coveredArea, propertyPrice, propertyPriceFormatted, parking, imageUrl, price, unit.realEstateType.category?.id.orEmpty(), unit.realEstateType.id)
    }

    /**
     * The PostingAdapter2.LeadListener callbacks below each delegate straight to one
     * AccountRepository call.
     */
    override fun isAuthenticated() = repository.shouldShowLikeDialog()

    override fun onSessionExpired() = repository.setShowLikeDialog(false)

    override fun getUserId() = repository.getLastSearchTypeId()

    override fun setLiked(id: String, liked: Boolean) { repository.updateLocalFavorite(id, liked) }

    override fun likePosting(id: String, isLike: Boolean) = repository.setFavorite(id, isLike)

    init {
        // Starts on the photos tab. selectPosting resets the tab the same way whenever the id
        // changes.
        selectedTab.value = DevelopmentTab.PHOTOS
        val featureListDb = repository.database.featureDao().getFeaturesLive()
        // The builder runs again whenever the feature list, the posting or the units emit.
        groupedFeatures = TripleCombinedLiveData(featureListDb, bsrePosting, developmentUnits) { features, postingResource, unitsResource ->
            val posting = postingResource.data
            val developmentUnits: List<DevelopmentUnit>? = unitsResource.data
            val groupedFeatures = hashMapOf<String, List<DisplayableFeature>>()
            posting?.features.orEmpty().forEach {
                // Posting features with no matching database feature, or with more than one, are
                // skipped.
                val feat = features.singleOrNull { dbFeat -> dbFeat.featureId == it.feature.name }
                if (feat != null) {
                    // Solo metadata
                    val csm = feat.metadata
                    // Category "4" gets the lighter gray icon and all other categories get the
                    // dark one.
                    val iconColor = if (feat.category.id != "4") R.color.gray_333 else R.color.gray_848484
                    val categoryId: String
                    val value: String
                    val groupedFeat: DisplayableFeature
                    when (it.feature.name) {
                        // Range-type features all go to category "0". Their value is the code and
                        // unit symbol on one line, with the label below. For example, code "2"
                        // with no unit gives "2\n" plus the name.
                        CFT_BANIOS_MIN, CFT_BANIOS_MAX, CFT_DORMITORIOS_MIN, CFT_DORMITORIOS_MAX, CFT_COVERED_AREA_MIN,
                        CFT_TOTAL_AREA_MIN, CFT_TOTAL_AREA_MAX, CFT_COCHERAS -> {
                            val code = it.value
                            val unit = it.units?.symbol.orEmpty()
                            val desc = when (code) {
                                PER_YES -> csm?.trimmedDescription
                                else -> csm?.trimmedName
                            }
                            categoryId = "0"
                            value = String.format("%s%s\n%s", code, unit, desc)
                        }
                        else -> {
                            categoryId = "${feat.category.id}"
                            // For a value of "3", this gives the label, a colon, and then the
                            // matching specification value's description. The raw "3" is used if
                            // no specification value matches.
                            value = if (it.value != null) {
                                val descriptionValue = when (it.value) {
                                    "1" -> csm?.trimmedDescription
                                    else -> csm?.trimmedName
                                }
                                val valueValue = feat.specification.values.firstOrNull { v -> v.value == it.value }?.metadata?.trimmedDescription
                                        ?: feat.specification.values.firstOrNull { v -> v.value == it.value }?.description ?: it.value
                                "$descriptionValue: $valueValue"
                            } else {
                                csm?.trimmedDescription.orEmpty()
                            }
                        }
                    }
                    groupedFeat = DisplayableFeature(it.feature.name, value, it.value, csm?.trimmedName, iconColor)
                    // A HashMap is used, so the order of the categories is not kept.
                    groupedFeatures[categoryId] = groupedFeatures
                            .getOrElse(categoryId) { listOf() }
                            .plus(groupedFeat)
                }
            }
            // Each min starts at Int.MAX_VALUE and each max at 0. If no unit supplies a value,
            // formatRange sees max 0 and prints "-".
            var desdearea = 0
            var hastaarea = Int.MAX_VALUE
            var minbath = Int.MAX_VALUE
            var maxbath = 0
            var minamb = Int.MAX_VALUE
            var maxamb = 0
            var dormitorios = 0
            var banios = 0
            developmentUnits?.forEach {
                // hastaarea tracks the smallest and desdearea the largest positive CFT2 value.
                // Zero and negative values are ignored here, unlike for CFT101 and CFT100.
                it.features?.firstOrNull { feature -> feature.feature.name == "CFT2" }?.let { feature -> feature.value?.toInt()?.takeIf { it > 0 }?.let { hastaarea = Math.min(hastaarea, it); desdearea = Math.max(desdearea, it) } }
                it.features?.firstOrNull { feature -> feature.feature.name == "CFT101" }?.let { feature -> feature.value?.toInt()?.let { minbath = Math.min(minbath, it); maxbath = Math.max(maxbath, it) } }
                it.features?.firstOrNull { feature -> feature.feature.name == "CFT100" }?.let { feature -> feature.value?.toInt()?.let { minamb = Math.min(minamb, it); maxamb = Math.max(maxamb, it) } }
                // Counts the units of real estate type "2" and "32". Each count later shows as a
                // single number, or "-" when zero.
                when (it.realEstateType.id) {
                    "2" -> dormitorios++
                    "32" -> banios++
                }
            }
            val devDetails: MutableList<DisplayableFeature> = arrayListOf()
            // For units with CFT2 values 1, 3 and 2, this gives "1 a 3".
            formatRange(hastaarea, desdearea).let {
                devDetails.add(DisplayableFeature("CFT2", it, it, features.singleOrNull { it.featureId == "CFT2" }?.metadata?.trimmedName))
            }
            formatRange(minbath, maxbath).let {
                devDetails.add(DisplayableFeature("CFT101", it, it, features.singleOrNull { it.featureId == "CFT101" }?.metadata?.trimmedName))
            }
            formatRange(minamb, maxamb).let {
                devDetails.add(DisplayableFeature("CFT100", it, it, features.singleOrNull { it.featureId == "CFT100" }?.metadata?.trimmedName))
            }
            formatRange(dormitorios, dormitorios).let {
                devDetails.add(DisplayableFeature("CFT202", it, it, features.singleOrNull { it.featureId == "CFT202" }?.metadata?.trimmedName))
            }
            formatRange(banios, banios).let {
                devDetails.add(DisplayableFeature("CFT7", it, it, features.singleOrNull { it.featureId == "CFT7" }?.metadata?.trimmedName))
            }
            // The summary is stored under its own key next to the category ids used above.
            groupedFeatures["DEVELOPMENT_DATA"] = devDetails.toList()
            groupedFeatures
        }
        // Assigned last in init, because PairCombinedLiveData needs catalog and developmentUnits.
        developmentData = PairCombinedLiveData(catalog, developmentUnits, CatalogBuilder)
    }

    /**
     * With max above 0 it returns one number when min equals max (2, 2 gives "2") and "min a max"
     * otherwise (1, 3 gives "1 a 3"). Any max of 0 or less returns "-".
     */
    fun formatRange(min: Int, max: Int): String {
        return when {
            max > 0 -> when {
                min == max -> min.toString()
                else -> "$min a $max"
            }
            else -> "-"
        }
    }

    /**
     * Re-selecting the current id does nothing, so the queries are not restarted and the tab is
     * kept. The tab is reset before the id changes, so observers see the photos tab when the new
     * data starts loading.
     */
    fun selectPosting(id: String) {
        if (id != postingId.value) {
            selectedTab.value = DevelopmentTab.PHOTOS
            postingId.value = id
        }
    }
}
