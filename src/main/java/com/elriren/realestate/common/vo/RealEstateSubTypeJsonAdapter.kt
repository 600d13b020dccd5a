/*
 * Serializes RealEstateSubType as a JSON object with the keys name, parent and
 * real_estate_sub_type_id. The parent value is handed to a RealEstateType adapter obtained from
 * Moshi, while the other two values share one string adapter. fromJson ignores unknown keys and
 * leaves absent ones null. toJson writes the three keys in a fixed order.
 */
package com.elriren.realestate.common.vo

import com.elriren.realestate.db.RealEstateType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress(
  "NullableBooleanElvis",
  "UNCHECKED_CAST",
)
public class RealEstateSubTypeJsonAdapter(moshi: Moshi) : JsonAdapter<RealEstateSubType>() {
  /**
   * selectName returns these positions, 0 to 2, and the when branches in fromJson depend on them.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "parent",
      "real_estate_sub_type_id")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val realEstateTypeAdapter: JsonAdapter<RealEstateType?> =
      moshi.adapter(RealEstateType::class.java, emptySet(), "parent")

  override fun toString(): String = "GeneratedJsonAdapter(RealEstateSubType)"

  override fun fromJson(reader: JsonReader): RealEstateSubType {
    var _name: String? = null
    var _parent: RealEstateType? = null
    var _realEstateSubTypeId: String? = null
    reader.beginObject()
    // Example: {"real_estate_sub_type_id":"a","name":"b"} hits index 2 and then 0, giving name
    // "b", id "a" and parent null, because key order does not matter.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          _name = stringAdapter.fromJson(reader)
        }
        1 -> {
          _parent = realEstateTypeAdapter.fromJson(reader)
        }
        2 -> {
          _realEstateSubTypeId = stringAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RealEstateSubType(
      name = _name,
      parent = _parent,
      realEstateSubTypeId = _realEstateSubTypeId
    )
  }

  override fun toJson(writer: JsonWriter, value_: RealEstateSubType?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("parent")
    realEstateTypeAdapter.toJson(writer, value_.parent)
    writer.name("real_estate_sub_type_id")
    stringAdapter.toJson(writer, value_.realEstateSubTypeId)
    writer.endObject()
  }
}
