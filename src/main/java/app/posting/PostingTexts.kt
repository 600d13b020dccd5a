package app.posting

import com.elriren.realestate.db.BSREPostingFromApi
import com.elriren.realestate.listing.vo.Location

/** The location and its ancestors as one text ("A, B, C"); firstShort starts it with ", " to follow a street name. */
fun Location.formatFullName(firstShort: Boolean) = formatFullNameString(firstShort)

/**
 * A main feature of the posting as the address row lists it: the value of the feature with that id followed by its
 * unit ("50 m2"), or by the feature's name when it has no unit ("3 Ambientes"); null when the posting lacks it.
 */
private fun BSREPostingFromApi.mainFeature(id: String): String? =
    features?.firstOrNull { it.feature.id == id && it.value != null }?.let {
        listOfNotNull(it.value, it.units?.symbol ?: it.feature.metadata?.trimmedName).joinToString(" ")
    }

val BSREPostingFromApi.totalArea get() = mainFeature("CFT100")
val BSREPostingFromApi.coveredArea get() = mainFeature("CFT101")
val BSREPostingFromApi.rooms get() = mainFeature("CFT1")
val BSREPostingFromApi.bathrooms get() = mainFeature("CFT3")
val BSREPostingFromApi.parking get() = mainFeature("CFT7")
