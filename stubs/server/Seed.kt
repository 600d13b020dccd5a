// Seed data of the stand-in API server, read from the JSON files of seed/ on the class path.
package stubs.server

/**
 * Whole amounts only, since Posting truncates the seed's price with toLong.
 */
internal class Operation(val operation: String, val price: Long, val currency: String)

internal class Posting(m: JsonMap) {
    /**
     * posting_id, title, real_estate_type, location_id, latitude, longitude and publisher_id are
     * required, and a missing one throws NullPointerException.
     */
    val id = m.str("posting_id")!!
    val title = m.str("title")!!
    val description = m.str("description").orEmpty()
    val type = m.str("real_estate_type")!!
    val subtype = m.str("real_estate_subtype")
    /** PROPERTY, DEVELOPMENT, or UNIT (a unit of the development named by [development]). */
    val postingType = m.str("posting_type") ?: "PROPERTY"
    val development = m.str("development")
    /**
     * The seed order is kept, and Search.price and discardedPosting treat the first entry as the
     * default price.
     */
    val operations = m.maps("operations").map { Operation(it.str("operation")!!, it.num("price")!!.toLong(), it.str("currency")!!) }
    /** Feature id to value; features without a value (amenities) map to null. */
    val features: Map<String, String?> = m.map("features").orEmpty().mapValues { text(it.value) }
    val locationId = m.str("location_id")!!
    val address = m.str("address").orEmpty()
    val number = m.str("number")
    val postalCode = m.str("postal_code")
    val latitude = m.num("latitude")!!
    val longitude = m.num("longitude")!!
    /**
     * Missing counts of pictures, plans and days since publication default to 0.
     */
    val pictures = m.num("pictures")?.toInt() ?: 0
    val plans = m.num("plans")?.toInt() ?: 0
    val videos = m.strings("videos")
    val publisherId = m.str("publisher_id")!!
    val publishedDaysAgo = m.num("published_days_ago")?.toInt() ?: 0

    /**
     * Null for an amenity, a missing feature or a non-numeric value.
     */
    fun feature(id: String): Double? = features[id]?.toDoubleOrNull()
}

internal class Publisher(m: JsonMap) {
    val id = m.str("publisher_id")!!
    val name = m.str("name")!!
    val typeId = m.str("type")!!
    /**
     * Only a JSON true counts, so the string "true" gives false.
     */
    val premier = m["premier"] == true
    /**
     * Given either as a list or as one comma-separated string.
     */
    val tags = m.strings("tags")
    val contactName = m.str("contact_name")
    val emails = m.strings("emails")
    val phones = m.maps("phones")
}

internal class Location(m: JsonMap) {
    val id = m.str("location_id")!!
    val name = m.str("name")!!
    val parentId = m.str("parent_id")
    /** Points as (latitude, longitude). */
    val polygon = m.list("polygon").orEmpty().map { p -> (p as List<*>).map { (it as Number).toDouble() } }
}

/**
 * Fields are mutable, but Seed.users builds fresh User objects on every read, so a change to a
 * returned User is not seen by the next read.
 */
internal class User(m: JsonMap) {
    val id = m.str("user_id")!!
    var email = m.str("email")!!
    /** Null for users who came in through a social network and never set one. */
    var password = m.str("password")
    var firstName = m.str("first_name")
    var lastName = m.str("last_name")
    var userType = m.str("user_type")
    var phone = m.str("phone")
    var cellPhone = m.str("cell_phone")
    var subscribed = m["subscribed"] == true
}

/**
 * Every seed file is read when the Seed is built; a missing file throws IllegalStateException, and
 * a file of the wrong shape throws ClassCastException.
 */
internal class Seed {
    val catalog: JsonMap = Json.resource("catalog.json") as JsonMap
    val app: JsonMap = Json.resource("app.json") as JsonMap
    private val postingsFile = Json.resource("postings.json") as JsonMap
    /**
     * The list is mutable so that addCopies can append postings.
     */
    val postings: MutableList<Posting> = postingsFile.maps("postings").map(::Posting).toMutableList()
    /**
     * On duplicate publisher ids, the last entry wins.
     */
    val publishers: Map<String, Publisher> = postingsFile.maps("publishers").map(::Publisher).associateBy { it.id }
    @Suppress("UNCHECKED_CAST")
    val locations: Map<String, Location> = (Json.resource("locations.json") as List<JsonMap>).map(::Location).associateBy { it.id }
    private val accounts = Json.resource("accounts.json") as JsonMap
    val clients: Map<String, String> = accounts.maps("clients").associate { it.str("client_id")!! to it.str("client_secret")!! }
    val users: List<User> get() = accounts.maps("users").map(::User)

    /**
     * Rebuilt on every access, so it includes any copies added later.
     */
    val postingsById get() = postings.associateBy { it.id }

    /** Adds [count] copies of the seed posting [id], under the ids id-1, id-2, ... */
    fun addCopies(id: String, count: Int) = (1..count).forEach { n ->
        postings += Posting(postingsFile.maps("postings").first { it.str("posting_id") == id } + ("posting_id" to "$id-$n"))
    }
    val features: Map<String, JsonMap> = catalog.maps("features").associateBy { it.str("feature_id")!! }
    val featureCategories: Set<String> = features.values.mapNotNull { it.map("category")?.str("feature_category_id") }.toSet()
    val types: Map<String, JsonMap> = catalog.maps("real_estate_types").associateBy { it.str("real_estate_type_id")!! }
    /**
     * Subtypes are flattened across all types, and a duplicate subtype id keeps the last one.
     */
    val subtypes: Map<String, JsonMap> = catalog.maps("real_estate_types")
        .flatMap { it.maps("real_estate_subtypes") }.associateBy { it.str("real_estate_sub_type_id")!! }
    val operations: Map<String, JsonMap> = catalog.maps("onboarding_searchers").associateBy { it.str("searcher_id")!! }
    val currencies: List<JsonMap> = catalog.maps("currencies")
    /**
     * Each currency's value in a common unit, as used by convert.
     */
    val rates: Map<String, Double> = app.map("currency_rates").orEmpty().mapValues { (it.value as Number).toDouble() }

    fun symbol(currencyId: String) = currencies.firstOrNull { it.str("id") == currencyId }?.str("symbol") ?: currencyId

    /** A currency id from an id or a symbol. */
    fun currencyId(idOrSymbol: String) =
        currencies.firstOrNull { it.str("id") == idOrSymbol || it.str("symbol") == idOrSymbol }?.str("id") ?: idOrSymbol

    /**
     * With rates USD 5.0 and BRL 1.0, 100 USD gives 100 × 5 / 1 = 500 BRL; a currency without a
     * rate gives null.
     */
    fun convert(amount: Double, from: String, to: String): Double? {
        val a = rates[from] ?: return null
        val b = rates[to] ?: return null
        return amount * a / b
    }

    /** The location and its ancestors, nearest first. */
    fun lineage(locationId: String?): List<Location> =
        generateSequence(locationId?.let { locations[it] }) { it.parentId?.let { p -> locations[p] } }.toList()

    /**
     * Units are postings whose development field names the given id, including copies added by
     * addCopies.
     */
    fun units(developmentId: String) = postings.filter { it.development == developmentId }
}
