/*
 * Reads and writes a DisclaimerFile as a JSON object with the single key complaint_disclaimer,
 * nesting the ComplaintDisclaimer through an adapter taken from Moshi. Other keys are skipped, and
 * an absent key leaves the field null.
 */
package com.elriren.realestate.common.vo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DisclaimerFileJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DisclaimerFile>() {
  private val options: JsonReader.Options = JsonReader.Options.of("complaint_disclaimer")

  /**
   * The Kotlin property name complaintDisclaimer is passed here, while the JSON key stays
   * complaint_disclaimer in options and in toJson.
   */
  private val complaintDisclaimerAdapter: JsonAdapter<ComplaintDisclaimer?> =
      moshi.adapter<ComplaintDisclaimer?>(ComplaintDisclaimer::class.javaObjectType, emptySet(),
      "complaintDisclaimer")

  override fun fromJson(reader: JsonReader): DisclaimerFile {
    var complaintDisclaimer: ComplaintDisclaimer? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> complaintDisclaimer = complaintDisclaimerAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DisclaimerFile(
        complaintDisclaimer =
        complaintDisclaimer
        )
  }

  override fun toJson(writer: JsonWriter, value_: DisclaimerFile?) {
    if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    // The name is emitted before the nested value; whether it survives a null value depends on the
    // writer's serializeNulls setting.
    writer.name("complaint_disclaimer")
    complaintDisclaimerAdapter.toJson(writer, value_.complaintDisclaimer)
    writer.endObject()
  }

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("DisclaimerFile").append(')')
  }
}
