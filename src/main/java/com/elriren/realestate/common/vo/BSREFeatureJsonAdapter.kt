/*
 * Reads and writes BSREFeature as a JSON object through Moshi, handing each field to an adapter
 * taken from the Moshi instance at construction. fromJson walks the object's names, matches them
 * by index against a fixed options table, and builds the value only after endObject. toJson writes
 * the three names in a fixed order.
 */
package com.elriren.realestate.common.vo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BSREFeatureJsonAdapter(moshi: Moshi) : JsonAdapter<BSREFeature>() {
    /**
     * selectName returns 0, 1 or 2 for feature, value and value_unit, so the order here must match
     * the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("feature", "value",
        "value_unit")

    private val featureAdapter: JsonAdapter<FeatureResult> = moshi.adapter(FeatureResult::class.java,
            emptySet(), "feature")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "value")

    private val unitMeasurementAdapter: JsonAdapter<UnitMeasurement?> =
            moshi.adapter(UnitMeasurement::class.java, emptySet(), "units")

    override fun fromJson(reader: JsonReader): BSREFeature {
        var feature: FeatureResult? = null
        var value: String? = null
        var units: UnitMeasurement? = null
         reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    // A JSON null for feature fails here at once, while a feature key that never
                    // appears is caught after the loop.
                    feature = this.featureAdapter.fromJson(reader) ?: throw Util.unexpectedNull("feature","feature",reader)
                }
                1 -> {
                    value = this.stringAdapter.fromJson(reader)
                }
                2 -> {
                    units = this.unitMeasurementAdapter.fromJson(reader)
                    }
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // input are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BSREFeature(feature ?: throw Util.missingProperty("feature","feature",reader),value,
                units
                )
    }

    override fun toJson(writer: JsonWriter, value_: BSREFeature?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
         writer.beginObject()
        writer.name("feature")
        this.featureAdapter.toJson(writer, value_.feature)
        writer.name("value")
        this.stringAdapter.toJson(writer, value_.value)
        writer.name("value_unit")
        this.unitMeasurementAdapter.toJson(writer, value_.units)
        writer.endObject()
    }

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("BSREFeature").append(')')
    }
}
