// Builds the stand-in API server's answers in the JSON shapes that the app's Moshi adapters read.
package stubs.server

import java.time.LocalDate
import java.time.format.DateTimeFormatter

/** Renders postings for one request: [base] is the server's own URL, [favorites] the caller's favorites. */
internal class Render(private val seed: Seed, private val base: String, private val favorites: Set<String>, private val discarded: Set<String>) {

    /**
     * These ids get a square-metre unit here and in discardedPosting, and Search reads them as
     * total_area and total_covered_area.
     */
    private val areaFeatures = setOf("CFT100", "CFT101")

    /**
     * The size is only a path segment: image("12-1") gives "$base/img/12-1/wxh.png".
     */
    fun image(name: String, size: String = "wxh") = "$base/img/$name/$size.png"

    /**
     * Metadata comes from the catalog's onboarding_searchers, keyed by searcher_id; for an unknown
     * id it is null and is dropped when written.
     */
    private fun operationType(id: String) = mapOf("operation_type_id" to id, "metadata" to seed.operations[id]?.map("metadata"))

    /**
     * With a locale that groups digits with commas and a "." separator, 1250000 in a currency
     * whose symbol is "R$" gives "R$ 1.250.000"; an unknown currency id is shown as the id itself.
     */
    fun formatted(amount: Long, currency: String): String {
        val sep = seed.catalog.str("thousands_separator") ?: "."
        return seed.symbol(currency) + " " + "%,d".format(amount).replace(",", sep)
    }

    /**
     * The currency key carries the symbol, not the currency id.
     */
    fun price(op: Operation) = mapOf("amount" to op.price, "currency" to seed.symbol(op.currency), "formatted_price" to formatted(op.price, op.currency))

    /** One entry per operation, holding every price given for it (e.g. in two currencies). */
    fun priceOperationTypes(p: Posting): List<JsonMap> = p.operations.groupBy { it.operation }.map { (id, ops) ->
        mapOf("prices" to ops.map(::price), "operation_type" to operationType(id))
    }

    /**
     * Amenities carry a null value, and only the area features get a value_unit.
     */
    fun features(p: Posting): List<JsonMap> = p.features.map { (id, value) ->
        mapOf(
            "feature" to mapOf("feature_id" to id, "metadata" to seed.features[id]?.map("metadata")),
            "value" to value,
            "value_unit" to if (id in areaFeatures) mapOf("factor_to_m2" to 1, "name" to "m²", "symbol" to "m²", "unit_id" to "1") else null
        )
    }

    /**
     * Plans are numbered after the pictures: with 3 pictures and 2 plans, the orders run 1 to 3
     * with type "0", then 4 and 5 with type "10" named id-plan-1 and id-plan-2; a count of 0 gives
     * an empty range.
     */
    fun pictures(p: Posting): List<JsonMap> =
        (1..p.pictures).map { picture("${p.id}-$it", it, "0") } + (1..p.plans).map { picture("${p.id}-plan-$it", p.pictures + it, "10") }

    private fun picture(name: String, order: Int, type: String) = mapOf(
        "picture_id" to name, "order" to order, "sizes" to listOf(mapOf("url" to image(name))),
        "multimedia_type" to mapOf("multimedia_type_id" to type)
    )

    /**
     * Videos get ids id-v1, id-v2, … and type "1", which Search's multimedia filter counts as
     * video.
     */
    private fun videos(p: Posting) = p.videos.mapIndexed { i, ref ->
        mapOf("video_id" to "${p.id}-v${i + 1}", "reference" to ref, "multimedia_type" to mapOf("multimedia_type_id" to "1"))
    }

    /**
     * Each location nests its parent recursively until a null or unknown parent id, which gives
     * null and ends the chain.
     */
    fun location(id: String?): JsonMap? = seed.locations[id]?.let {
        mapOf("location_id" to it.id, "name" to it.name, "parent" to location(it.parentId))
    }

    /**
     * The address and the geolocation are always marked EXACT.
     */
    private fun postingLocation(p: Posting) = mapOf(
        "location" to location(p.locationId),
        "address" to mapOf("name" to p.address, "number" to p.number, "visibility" to "EXACT"),
        "postal_code" to p.postalCode,
        "posting_geolocation" to geolocation(p)
    )

    private fun geolocation(p: Posting) = mapOf("geolocation" to mapOf("latitude" to p.latitude, "longitude" to p.longitude), "visibility" to "EXACT")

    /**
     * Gives e.g. "Rua A 12, Centro"; a null number is trimmed away, and an unknown location leaves
     * only the street part.
     */
    fun addressLine(p: Posting) = listOfNotNull("${p.address} ${p.number.orEmpty()}".trim(), seed.locations[p.locationId]?.name).joinToString(", ")

    fun publisher(p: Posting): JsonMap {
        // getValue throws NoSuchElementException when the posting names a publisher that the seed
        // lacks; the same holds in contactInfo, publication, hasWhatsapp and discardedPosting.
        val pub = seed.publishers.getValue(p.publisherId)
        // Tag ids must be numeric strings, because toInt throws otherwise, and every tag gets the
        // same metadata.
        return mapOf(
            "approved" to true,
            "publisher_type" to mapOf("publisher_type_id" to pub.typeId, "metadata" to seed.catalog.maps("publisher_types")
                .firstOrNull { it.str("publisher_type_id") == pub.typeId }?.map("metadata")),
            "tags" to pub.tags.map { mapOf("publisher_tag_id" to it.toInt(), "metadata" to meta("Leilão")) },
            "logos" to listOf(mapOf("url" to image("logo-${pub.id}"))),
            "premier" to pub.premier
        )
    }

    fun contactInfo(p: Posting): JsonMap {
        val pub = seed.publishers.getValue(p.publisherId)
        // Each phone map is copied with "valid" set to true; the seed maps themselves are left as
        // they are.
        return mapOf("contact_name" to pub.contactName, "emails" to pub.emails, "phone" to pub.phones.map { it + ("valid" to true) })
    }

    fun publication(p: Posting): JsonMap {
        // The dates are relative to today in the system zone: publishedDaysAgo 10 gives a begin 10
        // days back and an end 80 days ahead, both at midnight with "+0000" appended.
        val begin = LocalDate.now().minusDays(p.publishedDaysAgo.toLong())
        val premier = seed.publishers.getValue(p.publisherId).premier
        return mapOf(
            "begin_date" to begin.atStartOfDay().format(DateTimeFormatter.ISO_LOCAL_DATE_TIME) + "+0000",
            "end_date" to begin.plusDays(90).atStartOfDay().format(DateTimeFormatter.ISO_LOCAL_DATE_TIME) + "+0000",
            "on_hold" to false,
            "publication_plan" to mapOf("name" to if (premier) "Destaque" else "Simples", "publication_plan_id" to if (premier) "2" else "1", "publication_areas" to emptyList<Any>())
        )
    }

    /**
     * The type entry is sent without its nested subtype list.
     */
    private fun type(p: Posting) = seed.types[p.type]?.let { it - "real_estate_subtypes" }
    private fun postingType(p: Posting) = mapOf("posting_type" to p.postingType, "metadata" to meta(p.postingType.lowercase()))
    /**
     * The "Novo" tag goes to postings published 0 to 3 days ago.
     */
    private fun tags(p: Posting) = if (p.publishedDaysAgo <= 3) listOf(mapOf("posting_tag_id" to 1, "metadata" to meta("Novo", "Novos"))) else emptyList()
    private fun hasWhatsapp(p: Posting) = seed.publishers.getValue(p.publisherId).phones.any { it.str("phone_type") == "WHATSAPP" }

    /** units_quantity and the units_*_range keys of a development, from its units. */
    private fun unitRanges(p: Posting): JsonMap {
        // Properties and developments without units get no range keys at all.
        val units = seed.units(p.id)
        if (p.postingType != "DEVELOPMENT" || units.isEmpty()) return emptyMap()
        fun range(id: String, suffix: String = ""): String? {
            val v = units.mapNotNull { it.feature(id)?.toLong() }
            // Values are truncated to whole numbers: bedrooms 2, 3 and 3 give "2 - 3", and areas
            // that are all 70 give "70 m²"; a feature that no unit has gives null, which is then
            // left out.
            return if (v.isEmpty()) null else if (v.min() == v.max()) "${v.min()}$suffix" else "${v.min()} - ${v.max()}$suffix"
        }
        return mapOf(
            "units_quantity" to units.size.toString(), "units_total_area_range" to range("CFT100", " m²"),
            "units_rooms_quantity_range" to range("CFT1"), "units_garages_quantity_range" to range("CFT7"),
            "units_bathroom_quantity_range" to range("CFT3")
        )
    }

    /**
     * Looks up the feature's specification value equal to [value] and returns its description, or
     * null at any missing step.
     */
    private fun specDescription(featureId: String, value: String?) = seed.features[featureId]?.map("specification")?.maps("values")
        ?.firstOrNull { it.str("value") == value }?.str("description")

    /** PostingMini (listing); with [detail] also the keys of BSREPosting / BSREPostingFromApi (posting detail). */
    fun posting(p: Posting, detail: Boolean = false): JsonMap {
        // CFT200 holds the project stage id, and its name is looked up in the catalog's
        // project_stages.
        val stage = p.features["CFT200"]
        // A linked map keeps the keys in this order; adding unitRanges gives a new map with the
        // range keys appended.
        val m = linkedMapOf(
            "posting_id" to p.id, "title" to p.title, "description" to p.description, "statuses" to listOf("ONLINE"),
            "real_estate_type" to type(p),
            "real_estate_subtype" to p.subtype?.let { mapOf("real_estate_sub_type_id" to it, "metadata" to seed.subtypes[it]?.map("metadata")) },
            "tags" to tags(p), "price_operation_types" to priceOperationTypes(p), "location" to postingLocation(p),
            "contact_info" to contactInfo(p), "features" to features(p), "url" to "$base/v1/postings/${p.id}",
            "videos" to videos(p), "publisher" to publisher(p), "publication" to publication(p), "posting_type" to postingType(p),
            "pensionText" to specDescription("2000169", p.features["2000169"]),
            "favorite" to (p.id in favorites), "discarded" to (p.id in discarded),
            "has_whatsapp" to hasWhatsapp(p), "pictures" to pictures(p),
            "projectStage" to stage?.let { s -> seed.catalog.maps("project_stages").firstOrNull { it.str("id") == s }?.str("name") },
            "projectStageId" to stage
        ) + unitRanges(p)
        // The listing shape ends here; the detail view adds the units, the parent development and
        // the reference codes.
        if (!detail) return m
        return m + mapOf(
            "units" to seed.units(p.id).map(::unit), "project" to p.development?.let { mapOf("posting_id" to it) },
            "internal_code" to "REF-${p.id}", "posting_codes_text" to "Código do anúncio: ${p.id}"
        )
    }

    /**
     * Units are rendered with only pictures, type, prices and features.
     */
    fun unit(p: Posting) = mapOf(
        "posting_id" to p.id, "pictures" to pictures(p), "real_estate_type" to type(p),
        "price_operation_types" to priceOperationTypes(p), "features" to features(p)
    )

    /** PostingMiniForMap. */
    fun mapPosting(p: Posting) = mapOf(
        "posting_id" to p.id, "title" to p.title, "posting_type" to postingType(p), "picture" to pictures(p).firstOrNull(),
        "tags" to tags(p), "favorite" to (p.id in favorites), "price_operation_types" to priceOperationTypes(p),
        "address" to addressLine(p), "postingGeolocation" to geolocation(p), "features" to features(p),
        "publisher" to publisher(p), "publication" to publication(p)
    ) + unitRanges(p)

    /** Recommendation and Multilead. */
    fun shortPosting(p: Posting) = mapOf(
        "posting_id" to p.id, "pictures" to pictures(p), "favorite" to (p.id in favorites), "address" to addressLine(p),
        "features" to features(p), "publisher" to publisher(p), "price_operation_types" to priceOperationTypes(p),
        "posting_type" to postingType(p)
    ) + unitRanges(p)

    /** The discarded-postings list entry (discarded/vo/Posting). */
    fun discardedPosting(p: Posting): JsonMap {
        val pub = seed.publishers.getValue(p.publisherId)
        // This local price shadows the member price and uses the value/currency shape; a posting
        // with fewer than two operations gets null for the missing price.
        fun price(op: Operation?) = op?.let { mapOf("value" to it.price, "currency" to seed.symbol(it.currency)) }
        // Nearest first, so location_level1 is the posting's own location and location_level2 its
        // parent; a missing level gives "".
        val lineage = seed.lineage(p.locationId)
        // Expenses come from CFT6 in the catalog's local currency, and feature names fall back to
        // the feature id.
        return mapOf(
            "id" to p.id, "description" to p.description,
            "prices" to mapOf(
                "expenses" to p.feature("CFT6")?.let { mapOf("value" to it.toLong(), "currency" to seed.symbol(seed.catalog.map("local_currency")?.str("id").orEmpty())) },
                "first_price" to price(p.operations.getOrNull(0)), "second_price" to price(p.operations.getOrNull(1))
            ),
            "location" to mapOf("address" to "${p.address} ${p.number.orEmpty()}".trim(),
                "location_level1" to lineage.getOrNull(0)?.name.orEmpty(), "location_level2" to lineage.getOrNull(1)?.name.orEmpty()),
            "publisher" to mapOf("approved" to true, "name" to pub.name, "logo_url" to mapOf("130x70" to image("logo-${pub.id}", "130x70")),
                "premier" to pub.premier, "type_id" to pub.typeId),
            "discarded" to true,
            "pictures" to (1..p.pictures).map { mapOf("48x48" to image("${p.id}-$it", "48x48")) },
            "contact_info" to contactInfo(p), "posting_type" to p.postingType,
            "features" to p.features.map { (id, v) ->
                mapOf("feature_id" to id, "value" to v, "name" to (seed.features[id]?.str("name") ?: id), "unit" to if (id in areaFeatures) "m²" else null)
            },
            "publication" to publication(p), "priceOperationTypes" to priceOperationTypes(p)
        )
    }
}
