/*
 * Converts a Posting to and from a JSON object with Moshi. Each member goes through a sub-adapter
 * that is fetched once from the Moshi instance when the adapter is built. fromJson matches keys
 * against a fixed options table and gathers the values in locals. It then builds the Posting
 * directly, or through a reflectively found defaults constructor when "discarded" is absent; that
 * constructor is cached in a volatile field. toJson writes the same thirteen keys that fromJson
 * recognises.
 */
package com.elriren.realestate.discarded.vo

import com.elriren.realestate.common.vo.BSREContactInfo
import com.elriren.realestate.common.vo.PriceOperationTypes
import com.elriren.realestate.common.vo.Publication
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PostingJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Posting>() {

    /**
     * The position of each name in this list is the index selectName returns, so the when branches
     * in fromJson depend on this exact order; inserting or reordering a name shifts every later
     * branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "description",
        "id",
        "prices",
        "location",
        "publisher",
        "discarded",
        "pictures",
        "contact_info",
        "posting_type",
        "features",
        "publication",
        "priceOperationTypes",
        "cronut_url"
    )
    private val descriptionAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "description")
    /**
     * Also reused to read and write posting_type, since both are plain strings; descriptionAdapter
     * likewise serves cronut_url.
     */
    private val idAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")
    private val pricesAdapter: JsonAdapter<Prices?> =
        moshi.adapter(Prices::class.java, emptySet(), "prices")
    private val locationAdapter: JsonAdapter<Location?> =
        moshi.adapter(Location::class.java, emptySet(), "location")
    private val publisherAdapter: JsonAdapter<Publisher?> =
        moshi.adapter(Publisher::class.java, emptySet(), "publisher")
    /**
     * Typed as non-null Boolean, so an explicit JSON null for discarded is rejected in fromJson
     * rather than stored.
     */
    private val discardedAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "discarded")
    /**
     * Types.newParameterizedType keeps the element type, so Moshi picks an adapter that builds
     * Picture items; features and priceOperationTypes use the same pattern.
     */
    private val picturesAdapter: JsonAdapter<List<Picture>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Picture::class.java), emptySet(), "pictures")
    private val contactInfoAdapter: JsonAdapter<BSREContactInfo?> = moshi.adapter(BSREContactInfo::class.java, emptySet(), "contactInfo")
    private val featuresAdapter: JsonAdapter<List<Feature>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Feature::class.java), emptySet(), "features")
    private val publicationAdapter: JsonAdapter<Publication?> =
        moshi.adapter(Publication::class.java, emptySet(), "publication")
    private val priceOperationTypesAdapter: JsonAdapter<List<PriceOperationTypes>?> = moshi.adapter(Types.newParameterizedType(List::class.java, PriceOperationTypes::class.java), emptySet(), "priceOperationTypes")

    @Volatile
    private var constructorRef: Constructor<Posting>? = null

    /**
     * Required members (id, prices, location, publisher, pictures, postingType, features,
     * publication) fail with unexpectedNull when their JSON value is null and with missingProperty
     * when the key never appears; description, contactInfo, priceOperationTypes and cronutUrl
     * accept both. A repeated key overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): Posting {
        reader.beginObject()
        var description: String? = null
        var id: String? = null
        var prices: Prices? = null
        var location: Location? = null
        var publisher: Publisher? = null
        // On the reflective path this false is only a placeholder, because the still-set mask bit
        // tells the constructor to use the parameter's default instead.
        var discarded = false
        var pictures: List<Picture>? = null
        var contactInfo: BSREContactInfo? = null
        var postingType: String? = null
        var features: List<Feature>? = null
        var publication: Publication? = null
        var priceOperationTypes: List<PriceOperationTypes>? = null
        var cronutUrl: String? = null
        // Starts with all 32 bits set; bit 5 (0x20) tracks discarded, the sixth constructor
        // parameter, and is cleared once that key is read. Example: after reading discarded the
        // mask becomes -1 with bit 5 cleared, 0xFFFFFFDF, which equals 0x20.inv(); without the key
        // it stays -1.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> description = descriptionAdapter.fromJson(reader)
                1 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                2 -> prices = pricesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("prices", "prices", reader)
                3 -> location = locationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("location", "location", reader)
                4 -> publisher = publisherAdapter.fromJson(reader) ?: throw Util.unexpectedNull("publisher", "publisher", reader)
                5 -> {
                    discarded = discardedAdapter.fromJson(reader) ?: throw Util.unexpectedNull("discarded", "discarded", reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> pictures = picturesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pictures", "pictures", reader)
                7 -> contactInfo = contactInfoAdapter.fromJson(reader)
                8 -> postingType = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("postingType", "posting_type", reader)
                9 -> features = featuresAdapter.fromJson(reader) ?: throw Util.unexpectedNull("features", "features", reader)
                10 -> publication = publicationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("publication", "publication", reader)
                11 -> priceOperationTypes = priceOperationTypesAdapter.fromJson(reader)
                12 -> cronutUrl = descriptionAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Equality with 0x20.inv() means discarded was read, so the primary constructor receives
        // every value directly; otherwise the mask is still -1.
        return if (mask0 == 0x20.inv()) Posting(
            description = description,
            id = id ?: throw Util.missingProperty("id", "id", reader),
            prices = prices ?: throw Util.missingProperty("prices", "prices", reader),
            location = location ?: throw Util.missingProperty("location", "location", reader),
            publisher = publisher ?: throw Util.missingProperty("publisher", "publisher", reader),
            discarded = discarded,
            pictures = pictures ?: throw Util.missingProperty("pictures", "pictures", reader),
            contactInfo = contactInfo,
            postingType = postingType ?: throw Util.missingProperty("postingType", "posting_type", reader),
            features = features ?: throw Util.missingProperty("features", "features", reader),
            publication =  publication ?: throw Util.missingProperty("publication", "publication", reader),
            priceOperationTypes = priceOperationTypes,
            cronutUrl = cronutUrl
        ) else {
            // "discarded" was absent, so its default comes from the synthetic defaults constructor.
            @Suppress("UNCHECKED_CAST")
            val constructorRef: Constructor<Posting> = this.constructorRef ?:
                Posting::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Prices::class.java,
                    Location::class.java,
                    Publisher::class.java,
                    Boolean::class.java,
                    List::class.java,
                    BSREContactInfo::class.java,
                    String::class.java,
                    List::class.java,
                    Publication::class.java,
                    List::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Arguments follow the parameter list given to getDeclaredConstructor, ending with the
            // mask and null for the marker slot; the required-member checks repeat here because
            // this branch does not pass through the one above.
            constructorRef.newInstance(
                description,
                id ?: throw Util.missingProperty("id", "id", reader),
                prices ?: throw Util.missingProperty("prices", "prices", reader),
                location ?: throw Util.missingProperty("location", "location", reader),
                publisher ?: throw Util.missingProperty("publisher", "publisher", reader),
                discarded,
                pictures ?: throw Util.missingProperty("pictures", "pictures", reader),
                contactInfo,
                postingType ?: throw Util.missingProperty("postingType", "posting_type", reader),
                features ?: throw Util.missingProperty("features", "features", reader),
                publication ?: throw Util.missingProperty("publication", "publication", reader),
                priceOperationTypes,
                cronutUrl,
                mask0,
                null
            )
        }
    }

    /**
     * Keys come out in a fixed order under the same names fromJson recognises, so its output reads
     * back through fromJson; nullable members are handed to their adapters unchanged.
     */
    override fun toJson(writer: JsonWriter, value_: Posting?) {
        // A null Posting is refused outright; callers that need null output must wrap the adapter
        // with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("description")
        descriptionAdapter.toJson(writer, value_.description)
        writer.name("id")
        idAdapter.toJson(writer, value_.id)
        writer.name("prices")
        pricesAdapter.toJson(writer, value_.prices)
        writer.name("location")
        locationAdapter.toJson(writer, value_.location)
        writer.name("publisher")
        publisherAdapter.toJson(writer, value_.publisher)
        writer.name("discarded")
        discardedAdapter.toJson(writer, value_.discarded)
        writer.name("pictures")
        picturesAdapter.toJson(writer, value_.pictures)
        writer.name("contact_info")
        contactInfoAdapter.toJson(writer, value_.contactInfo)
        writer.name("posting_type")
        idAdapter.toJson(writer, value_.postingType)
        writer.name("features")
        featuresAdapter.toJson(writer, value_.features)
        writer.name("publication")
        publicationAdapter.toJson(writer, value_.publication)
        writer.name("priceOperationTypes")
        priceOperationTypesAdapter.toJson(writer, value_.priceOperationTypes)
        writer.name("cronut_url")
        descriptionAdapter.toJson(writer, value_.cronutUrl)
        writer.endObject()
    }

    /**
     * A label for debugging output only; it plays no part in reading or writing.
     */
    override fun toString(): String = "GeneratedJsonAdapter(Posting)"
}
