/*
 * Converts Location to and from JSON, mapping the property id to the key "location_id" while name
 * and parent keep their own names. The id and name must be present and non-null; parent may be
 * missing or null and then stays null. A parent object is read and written through the adapter
 * moshi returns for Location, so each ancestor in the chain is handled the same way in turn.
 */
package com.elriren.realestate.listing.vo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class LocationJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Location>() {

  private val options = JsonReader.Options.of("location_id", "name", "parent")
  private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "id")
  private val parentAdapter = moshi.adapter<Location>(Location::class.java, emptySet(), "parent")

  override fun fromJson(reader: JsonReader): Location = reader.run {
    var id: String? = null
    var name: String? = null
    var parent: Location? = null
    beginObject()
    while (hasNext()) {
      when (selectName(options)) {
        0 -> id = stringAdapter.fromJson(this) ?: throw Util.unexpectedNull("id", "location_id", this)
        1 -> name = stringAdapter.fromJson(this) ?: throw Util.unexpectedNull("name", "name", this)
        2 -> parent = parentAdapter.fromJson(this)
        -1 -> {
          // Unknown name, skip it.
          skipName()
          skipValue()
        }
      }
    }
    endObject()
    // Errors name both the Kotlin property and the JSON key, for example "id" and "location_id",
    // so a report points to the right field on either side.
    if (id == null) throw Util.missingProperty("id", "location_id", this)
    if (name == null) throw Util.missingProperty("name", "name", this)
    return Location(id, name, parent)
  }

  override fun toJson(writer: JsonWriter, value: Location?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("location_id")
    stringAdapter.toJson(writer, value.id)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("parent")
    parentAdapter.toJson(writer, value.parent)
    writer.endObject()
  }

  override fun toString() = "GeneratedJsonAdapter(Location)"

}
