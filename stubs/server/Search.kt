// Posting search of the stand-in API server: filters, sorts and facets by the keys of search.parameters.
package stubs.server

import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

/** What a search knows of the caller: postings to leave out and postings the caller contacted. */
internal class Viewer(val discarded: Set<String> = emptySet(), val contacted: Set<String> = emptySet())

/**
 * Stateless apart from the seed; Viewer carries the per-caller sets into each call.
 */
internal class Search(private val seed: Seed) {

    /** Range parameters "<name>.from" / "<name>.until" and the feature that holds the number. */
    private val ranges = mapOf(
        "room" to "CFT1", "bedroom" to "CFT2", "bathroom" to "CFT3", "garage" to "CFT7",
        "total_area" to "CFT100", "total_covered_area" to "CFT101", "expense" to "CFT6",
        "ages" to "CFT5", "toilet" to "1000117"
    )
    /**
     * Falls back to 5 km when app.json has no near_me_radius_km.
     */
    private val nearMeKm = seed.app.num("near_me_radius_km") ?: 5.0

    /** Postings a search can list: developments and properties, not the units of a development. */
    fun searchable(viewer: Viewer) = seed.postings.filter { it.postingType != "UNIT" && it.id !in viewer.discarded }

    /**
     * [bounds] is [min latitude, min longitude, max latitude, max longitude]; if a minimum exceeds
     * its maximum the range is empty and no posting passes.
     */
    fun run(c: JsonMap, viewer: Viewer, bounds: List<Double>? = null): List<Posting> {
        val found = searchable(viewer).filter { matches(it, c, viewer) }
            .filter { p -> bounds == null || (p.latitude in bounds[0]..bounds[2] && p.longitude in bounds[1]..bounds[3]) }
        return sort(found, c)
    }

    fun matches(p: Posting, c: JsonMap, viewer: Viewer = Viewer()): Boolean {
        val operation = c.str("operation_type")
        // "development" keeps only developments, while any other operation keeps only
        // non-developments that offer that operation.
        if (operation == "development") {
            if (p.postingType != "DEVELOPMENT") return false
        } else if (operation != null && (p.postingType == "DEVELOPMENT" || p.operations.none { it.operation == operation })) return false
        val types = c.strings("real_estate_types")
        val subtypes = c.strings("real_estate_subtypes")
        // A posting passes when either its type or its subtype is listed: types [A] with no
        // subtypes keeps only type A, and a null subtype never matches.
        if ((types.isNotEmpty() || subtypes.isNotEmpty()) && p.type !in types && p.subtype !in subtypes) return false
        val currency = c.str("price.currency")
        // Every key is checked, including ones already handled above such as operation_type,
        // real_estate_types, price.currency and sort; those reach matchesFeature, which passes
        // them unless they name a feature or a range.
        for ((key, value) in c) {
            if (value == null) continue
            // A posting without a price for the operation, or without a convertible one, fails
            // every price bound.
            val ok = when (key) {
                "price.from" -> price(p, operation, currency)?.let { it >= c.num(key)!! } ?: false
                "price.until" -> price(p, operation, currency)?.let { it <= c.num(key)!! } ?: false
                "price_with_condo_fees.from", "price_with_condo_fees.until" -> price(p, operation, currency)?.let {
                    // Missing condo fees count as 0: a price of 300000 plus CFT6 800 gives 300800,
                    // which fails an until of 300500.
                    val total = it + (p.feature("CFT6") ?: 0.0)
                    if (key.endsWith("from")) total >= c.num(key)!! else total <= c.num(key)!!
                } ?: false
                "locations" -> c.strings(key).let { ids -> ids.isEmpty() || seed.lineage(p.locationId).any { it.id in ids } }
                "polygon" -> inside(p.latitude, p.longitude, points(value))
                "coordinates" -> points(listOf(value)).firstOrNull()?.let { distanceKm(it[0], it[1], p.latitude, p.longitude) <= nearMeKm } ?: true
                "address" -> fold(c.str(key)!!).let { q ->
                    fold("${p.address} ${p.number.orEmpty()}").contains(q) || seed.lineage(p.locationId).any { fold(it.name).contains(q) }
                }
                "keyword" -> fold(c.str(key)!!).let { q -> fold(p.title).contains(q) || fold(p.description).contains(q) }
                "publisher_contained_tags" -> c.strings(key).let { t -> t.isEmpty() || publisher(p).tags.any { it in t } }
                "publisher_uncontained_tags" -> publisher(p).tags.none { it in c.strings(key) }
                "publisher_type", "publisher_types" -> c.strings(key).let { t -> t.isEmpty() || publisher(p).typeId in t }
                "publication_date" -> c.num(key)?.let { p.publishedDaysAgo < it } ?: true
                "multimedia" -> when (c.str(key)) { "1", "4" -> p.videos.isNotEmpty(); "10" -> p.plans > 0; else -> p.pictures > 0 }
                "age_ranges" -> c.strings(key).isEmpty() || c.strings(key).any { inRange(p.feature("CFT5"), it) }
                "development.project_stages" -> c.strings(key).let { it.isEmpty() || p.features["CFT200"] in it }
                "exclude_postings_contacted" -> c.str(key) != "true" || p.id !in viewer.contacted
                else -> matchesFeature(p, key, value)
            }
            // The first failing key rejects the posting.
            if (!ok) return false
        }
        return true
    }

    /** Ranges by feature, features by id (value among the listed ones) and feature groups (every listed feature present). */
    private fun matchesFeature(p: Posting, key: String, value: Any): Boolean {
        // "bedroom.from" gives "bedroom", which maps to CFT2.
        val range = ranges[key.substringBeforeLast('.')]
        if (range != null && (key.endsWith(".from") || key.endsWith(".until"))) {
            // A bound that does not parse is ignored, but a posting lacking the feature fails any
            // parsed bound.
            val bound = text(value)?.toDoubleOrNull() ?: return true
            val have = p.feature(range) ?: return false
            return if (key.endsWith(".from")) have >= bound else have <= bound
        }
        val values = if (value is List<*>) value.mapNotNull { text(it) } else listOfNotNull(text(value))
        return when {
            // An empty value list passes; otherwise the posting must have the feature, and an
            // amenity with a null value passes whatever values are listed.
            key in seed.features -> values.isEmpty() || (key in p.features && (p.features[key] == null || p.features[key] in values))
            // For a category given as a list, every listed feature id must be a key of the
            // posting's features.
            key in seed.featureCategories && value is List<*> -> values.all { it in p.features }
            else -> true
        }
    }

    private fun publisher(p: Posting) = seed.publishers.getValue(p.publisherId)

    /** The posting's price for the operation (its first one when none is given), in [currency] when one is given. */
    fun price(p: Posting, operation: String?, currency: String?): Double? {
        // "development" filters nothing, since developments are priced by all their operations.
        val ops = p.operations.filter { operation == null || operation == "development" || it.operation == operation }
        if (ops.isEmpty()) return null
        // Without a currency, the first operation's price is returned in whatever currency it has.
        if (currency == null) return ops[0].price.toDouble()
        val to = seed.currencyId(currency)
        // A price given directly in the target currency wins over a conversion of the first price.
        ops.firstOrNull { it.currency == to }?.let { return it.price.toDouble() }
        // Converts the first matching price; a missing rate gives null, which makes price filters
        // fail and sorts the posting last.
        return seed.convert(ops[0].price.toDouble(), ops[0].currency, to)
    }

    fun sort(list: List<Posting>, c: JsonMap): List<Posting> {
        val operation = c.str("operation_type")
        val local = seed.catalog.map("local_currency")?.str("id")
        // Prices are compared in the catalog's local currency, with unpriced postings last.
        val byPrice = compareBy<Posting, Double?>(nullsLast()) { price(it, operation, local) }
        // Relevance puts premier publishers first, then more pictures plus videos, then the
        // newest.
        val comparator: Comparator<Posting> = when (c.str("sort") ?: "relevance") {
            "newest" -> compareBy { it.publishedDaysAgo }
            "price_asc" -> byPrice
            "price_desc" -> compareBy<Posting, Double?>(nullsLast(reverseOrder())) { price(it, operation, local) }
            "total_area_desc" -> compareBy<Posting, Double?>(nullsLast(reverseOrder())) { it.feature("CFT100") }
            else -> compareByDescending<Posting> { publisher(it).premier }.thenByDescending { it.pictures + it.videos.size }
                .thenBy { it.publishedDaysAgo }
        }
        // Ties are broken by id, compared as strings so "10" sorts before "9", which keeps the
        // order deterministic.
        return list.sortedWith(comparator.thenBy { it.id })
    }

    /** Facets of a result: operations, types, leaf locations and, per feature category, the features found. */
    fun facets(list: List<Posting>): List<JsonMap> {
        // The ids of each facet are sorted.
        fun facet(type: String, ids: Collection<String>) = mapOf("type" to type, "facet_result" to ids.sorted().map { mapOf("type" to it) })
        val out = mutableListOf(
            facet("operation_type", list.flatMap { p -> if (p.postingType == "DEVELOPMENT") listOf("development") else p.operations.map { it.operation } }.toSet()),
            facet("real_estate_type", list.map { it.type }.toSet()),
            facet("location", list.map { it.locationId }.toSet())
        )
        // Every catalog category yields a facet named feature_category_<id>, even when no posting
        // in the result has one of its features.
        seed.featureCategories.sorted().forEach { category ->
            val ids = list.flatMap { it.features.keys }.filter { seed.features[it]?.map("category")?.str("feature_category_id") == category }.toSet()
            out += facet("feature_category_$category", ids)
        }
        return out
    }

    private fun inRange(v: Double?, range: String): Boolean {
        // "5-10" bounds both ends, "20-" has no upper bound and "-5" has no lower one; a posting
        // without the value always fails.
        val (a, b) = range.split('-').map { it.trim().toDoubleOrNull() }.let { it.getOrNull(0) to it.getOrNull(1) }
        return v != null && (a == null || v >= a) && (b == null || v <= b)
    }

    companion object {
        /**
         * Each point must yield exactly two numbers, given as numbers or numeric strings, or it is
         * dropped.
         */
        fun points(v: Any?): List<List<Double>> = (v as? List<*>).orEmpty().mapNotNull { p ->
            (p as? List<*>)?.mapNotNull { text(it)?.toDoubleOrNull() }?.takeIf { it.size == 2 }
        }

        /** Ray casting over (latitude, longitude) points. */
        fun inside(lat: Double, lng: Double, polygon: List<List<Double>>): Boolean {
            if (polygon.size < 3) return false
            var inside = false
            // j starts at the last vertex, so the closing edge is tested and the polygon need not
            // repeat its first point.
            var j = polygon.size - 1
            for (i in polygon.indices) {
                val (yi, xi) = polygon[i]
                val (yj, xj) = polygon[j]
                // Toggles when the edge crosses the point's latitude and the crossing lies east of
                // the point; points exactly on an edge may fall either way.
                if ((yi > lat) != (yj > lat) && lng < (xj - xi) * (lat - yi) / (yj - yi) + xi) inside = !inside
                j = i
            }
            return inside
        }

        fun distanceKm(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {
            val r = Math.PI / 180
            // Haversine formula with an Earth radius of 6371 km: one degree of latitude apart
            // gives about 111.19 km.
            val h = sin((lat2 - lat1) * r / 2).pow(2) + cos(lat1 * r) * cos(lat2 * r) * sin((lng2 - lng1) * r / 2).pow(2)
            return 2 * 6371.0 * asin(sqrt(h))
        }
    }
}
