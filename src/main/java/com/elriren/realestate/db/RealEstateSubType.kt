/*
 * A property subtype read from JSON that serves as a filter option, supplying the id and display
 * name used by the filter code.
 */
package com.elriren.realestate.db

import com.elriren.realestate.common.vo.LocaleMetadata
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.model.FilterOption

@JsonClass(generateAdapter = true)
data class RealEstateSubType(
    @Json(name = "real_estate_sub_type_id") override val id: String,
    val metadata: LocaleMetadata?
) : FilterOption {

    override val name: String
        get() = metadata?.trimmedDescription ?: ""

    /**
     * A null collection becomes an empty list, and the order is kept: [type, location, subtype]
     * yields [type, subtype].
     */
    companion object {
        /**
         * The property types and subtypes among picked options, the ones a filter keeps.
         */
        fun fromLocationOptions(options: Collection<FilterOption>?): List<FilterOption> =
            options.orEmpty().filter { it is RealEstateType || it is RealEstateSubType }
    }
}
