/*
 * Converts a posting between a JSON object and a BSREPosting, reading and writing each property
 * under a snake_case key through per-type adapters that are looked up from the Moshi instance
 * once, when the adapter is built. fromJson matches each key against the options table, keeps the
 * parsed value in a local, and then builds the posting. It uses the plain constructor when both
 * favorite and discarded were read, and otherwise a reflective constructor that takes a bit mask
 * of defaulted parameters. The cached reflective constructor is the only state kept between calls.
 * toJson writes the same keys in the same order.
 */
package com.elriren.realestate.db

import com.elriren.realestate.common.vo.BSREContactInfo
import com.elriren.realestate.common.vo.BSREFeature
import com.elriren.realestate.common.vo.PostingLocation
import com.elriren.realestate.common.vo.PostingTag
import com.elriren.realestate.common.vo.PostingTypeEntity
import com.elriren.realestate.common.vo.PriceOperationTypes
import com.elriren.realestate.common.vo.Publication
import com.elriren.realestate.common.vo.Publisher
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class BSREPostingJsonAdapter(moshi: Moshi) : JsonAdapter<BSREPosting>() {
  /**
   * selectName returns the position of the matched key in this list, and each branch of the when
   * in fromJson is keyed by that position, so inserting or reordering a name shifts every later
   * case. The last key is spelled units_bathroom_quantity_range and maps to
   * unitsBathroomsQuantityRange.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("posting_id", "contact_info",
      "pictures", "videos", "publisher", "description", "title", "real_estate_type", "posting_type",
      "price_operation_types", "url", "cronut_url", "publication", "statuses", "features", "units",
      "location", "project", "tags", "internal_code", "favorite", "discarded",
      "units_quantity", "units_total_area_range", "units_rooms_quantity_range",
      "units_garages_quantity_range", "units_bathroom_quantity_range")

  /**
   * Holds the reflective constructor after its first lookup so later parses skip
   * getDeclaredConstructor, and volatile makes a write from one thread visible to others. It stays
   * null until a parse lacks favorite or discarded.
   */
  @Volatile
  private var constructorRef: Constructor<BSREPosting>? = null

  /**
   * Typed as a non-null String, but a JSON null for posting_id still comes back as null and is
   * rejected by the elvis in fromJson.
   */
  private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val contactInfoAdapter: JsonAdapter<BSREContactInfo?> = moshi.adapter(BSREContactInfo::class.java, emptySet(), "contactInfo")

  private val picturesAdapter: JsonAdapter<List<Picture>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Picture::class.java), emptySet(), "pictures")

  private val videosAdapter: JsonAdapter<List<Video>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Video::class.java), emptySet(), "videos")

  private val publisherAdapter: JsonAdapter<Publisher?> = moshi.adapter(Publisher::class.java, emptySet(), "publisher")

  /**
   * Shared by every optional string property: description, title, url, cronut_url, internal_code
   * and the five units_* keys. The "description" argument only labels the lookup.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "description")

  private val realEstateTypeAdapter: JsonAdapter<RealEstateType?> = moshi.adapter(RealEstateType::class.java, emptySet(), "realEstateType")

  private val postingTypeAdapter: JsonAdapter<PostingTypeEntity?> = moshi.adapter(PostingTypeEntity::class.java, emptySet(), "postingType")

  private val priceOperationTypesAdapter: JsonAdapter<List<PriceOperationTypes>?> = moshi.adapter(Types.newParameterizedType(List::class.java, PriceOperationTypes::class.java), emptySet(), "priceOperationTypes")

  /**
   * Typed non-null because publication is required: fromJson throws when its value is null or when
   * the key is missing.
   */
  private val publicationAdapter: JsonAdapter<Publication> = moshi.adapter(Publication::class.java, emptySet(), "publication")

  private val statusesAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "statuses")

  private val featuresAdapter: JsonAdapter<List<BSREFeature>?> = moshi.adapter(Types.newParameterizedType(List::class.java, BSREFeature::class.java), emptySet(), "features")

  private val unitsAdapter: JsonAdapter<List<DevelopmentUnit>?> = moshi.adapter(Types.newParameterizedType(List::class.java, DevelopmentUnit::class.java), emptySet(), "units")

  private val locationAdapter: JsonAdapter<PostingLocation?> = moshi.adapter(PostingLocation::class.java, emptySet(), "location")

  private val projectAdapter: JsonAdapter<ParentProject?> = moshi.adapter(ParentProject::class.java, emptySet(), "project")

  private val tagsAdapter: JsonAdapter<List<PostingTag>?> = moshi.adapter(Types.newParameterizedType(List::class.java, PostingTag::class.java), emptySet(), "tags")

  /**
   * Reused for both favorite and discarded.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "favorite")

  /**
   * Reads one object key by key. Keys may come in any order, a repeated key overwrites the earlier
   * value, and an absent optional key leaves its local null.
   */
  public override fun fromJson(reader: JsonReader): BSREPosting {
    var id: String? = null
    var contactInfo: BSREContactInfo? = null
    var pictures: List<Picture>? = null
    var videos: List<Video>? = null
    var publisher: Publisher? = null
    var description: String? = null
    var title: String? = null
    var realEstateType: RealEstateType? = null
    var postingType: PostingTypeEntity? = null
    var priceOperationTypes: List<PriceOperationTypes>? = null
    var url: String? = null
    var cronutUrl: String? = null
    var publication: Publication? = null
    var statuses: List<String>? = null
    var features: List<BSREFeature>? = null
    var units: List<DevelopmentUnit>? = null
    var location: PostingLocation? = null
    var project: ParentProject? = null
    var tags: List<PostingTag>? = null
    var internalCode: String? = null
    // These false values are placeholders: when either flag key is missing, its mask bit stays set
    // and the constructor's declared default replaces the false.
    var favorite = false
    var discarded = false
    var unitsQuantity: String? = null
    var unitsTotalAreaRange: String? = null
    var unitsRoomsQuantityRange: String? = null
    var unitsGaragesQuantityRange: String? = null
    var unitsBathroomsQuantityRange: String? = null
    // Each set bit asks the reflective constructor to use the declared default of the parameter at
    // that position. Starting at -1 sets all 32 bits, and only bits 20 and 21 are ever cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null here throws at once, while a missing key is caught later by missingProperty
        // when the posting is built.
        0 -> id = idAdapter.fromJson(reader)?: throw Util.unexpectedNull("id", "posting_id", reader) 
        1 -> contactInfo = contactInfoAdapter.fromJson(reader)
        2 -> pictures = picturesAdapter.fromJson(reader)
        3 -> videos = videosAdapter.fromJson(reader)
        4 -> publisher = publisherAdapter.fromJson(reader)
        5 -> description = stringAdapter.fromJson(reader)
        6 -> title = stringAdapter.fromJson(reader)
        7 -> realEstateType = realEstateTypeAdapter.fromJson(reader)
        8 -> postingType = postingTypeAdapter.fromJson(reader)
        9 -> priceOperationTypes = priceOperationTypesAdapter.fromJson(reader)
        10 -> url = stringAdapter.fromJson(reader)
        11 -> cronutUrl = stringAdapter.fromJson(reader)
        // Same two-stage check as posting_id: a null value fails here and an absent key fails at
        // construction.
        12 -> publication = publicationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("publication", "publication", reader)
        13 -> statuses = statusesAdapter.fromJson(reader)
        14 -> features = featuresAdapter.fromJson(reader)
        15 -> units = unitsAdapter.fromJson(reader)
        16 -> location = locationAdapter.fromJson(reader)
        17 -> project = projectAdapter.fromJson(reader)
        18 -> tags = tagsAdapter.fromJson(reader)
        19 -> internalCode = stringAdapter.fromJson(reader)
        20 -> {
          favorite = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("favorite", "favorite", reader)
          // 0xffefffff clears bit 20, the parameter position of favorite, marking it as supplied.
          mask0 = mask0 and 0xffefffff.toInt()
        }
        21 -> {
          discarded = booleanAdapter.fromJson(reader)?: throw Util.unexpectedNull("discarded", "discarded", reader)
          // 0xffdfffff clears bit 21, the position of discarded.
          mask0 = mask0 and 0xffdfffff.toInt()
        }
        22 -> unitsQuantity = stringAdapter.fromJson(reader)
        23 -> unitsTotalAreaRange = stringAdapter.fromJson(reader)
        24 -> unitsRoomsQuantityRange = stringAdapter.fromJson(reader)
        25 -> unitsGaragesQuantityRange = stringAdapter.fromJson(reader)
        26 -> unitsBathroomsQuantityRange = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName drops the unmatched key and skipValue drops its whole value, including nested
          // arrays or objects, so the loop resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffcfffff is -1 with bits 20 and 21 cleared, so this branch runs only when both favorite
    // and discarded were read. For example, a body with favorite but no discarded leaves mask0 at
    // 0xffefffff and falls through to the reflective path.
    return if (mask0 == 0xffcfffff.toInt()) {
      BSREPosting(
          id = id ?: throw Util.missingProperty("id", "posting_id", reader),
          contactInfo = contactInfo,
          pictures = pictures,
          videos = videos,
          publisher = publisher,
          description = description,
          title = title,
          realEstateType = realEstateType,
          postingType = postingType,
          priceOperationTypes = priceOperationTypes,
          url = url,
          cronutUrl = cronutUrl,
          publication = publication ?: throw Util.missingProperty("publication", "publication", reader),
          statuses = statuses,
          features = features,
          units = units,
          location = location,
          project = project,
          tags = tags,
          internalCode = internalCode,
          favorite = favorite,
          discarded = discarded,
          unitsQuantity = unitsQuantity,
          unitsTotalAreaRange = unitsTotalAreaRange,
          unitsRoomsQuantityRange = unitsRoomsQuantityRange,
          unitsGaragesQuantityRange = unitsGaragesQuantityRange,
          unitsBathroomsQuantityRange = unitsBathroomsQuantityRange
      )
    } else {
      // The parameter list mirrors the defaults constructor: the 27 property types in declaration
      // order, then an Int mask and the marker class. Boolean::class.java is the primitive boolean
      // class, matching the non-null flags.
      val localConstructor: Constructor<BSREPosting> = this.constructorRef ?:
          BSREPosting::class.java.getDeclaredConstructor(* arrayOf<Class<*>?>(
          String::class.java, BSREContactInfo::class.java, List::class.java,
          List::class.java, Publisher::class.java, String::class.java,
          String::class.java, RealEstateType::class.java, PostingTypeEntity::class.java,
          List::class.java, String::class.java, String::class.java, Publication::class.java,
          List::class.java, List::class.java,  List::class.java,
          PostingLocation::class.java, ParentProject::class.java, List::class.java,
          String::class.java, Boolean::class.java, Boolean::class.java, String::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java,
          Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER)
      ).also {
        // The write is not locked, so concurrent first calls may each do the lookup, and the last
        // write is the one kept.
        this.constructorRef = it
      }
      // Arguments follow the same order, mask0 tells the constructor which parameters to default,
      // and the trailing null fills the marker slot. The id and publication checks are repeated
      // here, so a missing required key fails on both paths.
      localConstructor.newInstance(*arrayOf(
          id ?: throw Util.missingProperty("id", "posting_id", reader), contactInfo, pictures,
          videos, publisher, description, title, realEstateType, postingType, priceOperationTypes,
          url, cronutUrl, publication ?: throw Util.missingProperty("publication", "publication", reader),
          statuses, features, units, location, project, tags, internalCode, favorite, discarded,
          unitsQuantity, unitsTotalAreaRange, unitsRoomsQuantityRange,
          unitsGaragesQuantityRange, unitsBathroomsQuantityRange, mask0, null
      ))
    }
  }

  /**
   * Passes every property to its adapter, including null ones. Whether a null value appears in the
   * output depends on the writer's serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, value: BSREPosting?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("posting_id")
    idAdapter.toJson(writer, value.id)
    writer.name("contact_info")
    contactInfoAdapter.toJson(writer, value.contactInfo)
    writer.name("pictures")
    picturesAdapter.toJson(writer, value.pictures)
    writer.name("videos")
    videosAdapter.toJson(writer, value.videos)
    writer.name("publisher")
    publisherAdapter.toJson(writer, value.publisher)
    writer.name("description")
    stringAdapter.toJson(writer, value.description)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("real_estate_type")
    realEstateTypeAdapter.toJson(writer, value.realEstateType)
    writer.name("posting_type")
    postingTypeAdapter.toJson(writer, value.postingType)
    writer.name("price_operation_types")
    priceOperationTypesAdapter.toJson(writer, value.priceOperationTypes)
    writer.name("url")
    stringAdapter.toJson(writer, value.url)
    writer.name("cronut_url")
    stringAdapter.toJson(writer, value.cronutUrl)
    writer.name("publication")
    // Written with the non-null adapter, matching the requirement enforced on read.
    publicationAdapter.toJson(writer, value.publication)
    writer.name("statuses")
    statusesAdapter.toJson(writer, value.statuses)
    writer.name("features")
    featuresAdapter.toJson(writer, value.features)
    writer.name("units")
    unitsAdapter.toJson(writer, value.units)
    writer.name("location")
    locationAdapter.toJson(writer, value.location)
    writer.name("project")
    projectAdapter.toJson(writer, value.project)
    writer.name("tags")
    tagsAdapter.toJson(writer, value.tags)
    writer.name("internal_code")
    stringAdapter.toJson(writer, value.internalCode)
    writer.name("favorite")
    booleanAdapter.toJson(writer, value.favorite)
    writer.name("discarded")
    booleanAdapter.toJson(writer, value.discarded)
    writer.name("units_quantity")
    stringAdapter.toJson(writer, value.unitsQuantity)
    writer.name("units_total_area_range")
    stringAdapter.toJson(writer, value.unitsTotalAreaRange)
    writer.name("units_rooms_quantity_range")
    stringAdapter.toJson(writer, value.unitsRoomsQuantityRange)
    writer.name("units_garages_quantity_range")
    stringAdapter.toJson(writer, value.unitsGaragesQuantityRange)
    writer.name("units_bathroom_quantity_range")
    stringAdapter.toJson(writer, value.unitsBathroomsQuantityRange)
    writer.endObject()
  }

  /**
   * The initial capacity of 33 equals the text length: 21 for the prefix, 11 for BSREPosting and 1
   * for the closing parenthesis.
   */
  public override fun toString(): String = buildString(33) {
    append("GeneratedJsonAdapter(").append("BSREPosting").append(')')
  }
}
