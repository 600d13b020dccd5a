/*
 * Maps ToogleUpdate to a one-key JSON object, reading and writing the property hardUpdate under
 * the name "active". Unlike the other adapters in this package, it is public. It rejects a missing
 * or null "active" value rather than choosing a default.
 */
package com.elriren.realestate.auth.vo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.util.Objects

class ToogleUpdateJsonAdapter(moshi: Moshi) :
    JsonAdapter<ToogleUpdate>() {

  private val options: JsonReader.Options = JsonReader.Options.of("active")
  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "hardUpdate")

  override fun fromJson(reader: JsonReader): ToogleUpdate {
    reader.beginObject()
    var hardUpdate: Boolean? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // {"active":null} throws unexpectedNull rather than defaulting to false.
        0 -> hardUpdate =
            booleanAdapter.fromJson(reader) ?: throw unexpectedNull("hardUpdate", "active", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // {} reaches this point with hardUpdate still null and throws missingProperty.
    return ToogleUpdate(hardUpdate = hardUpdate ?: throw missingProperty("hardUpdate", "active",
        reader))
  }

  override fun toJson(writer: JsonWriter, value_: ToogleUpdate?) {
    // requireNonNull throws when value_ is null, so the !! below cannot fail.
    Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("active")
    booleanAdapter.toJson(writer, value_!!.hardUpdate)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ToogleUpdate)"
}
