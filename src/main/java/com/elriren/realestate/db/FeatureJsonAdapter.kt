/*
 * Reads and writes Feature as a JSON object, where the key feature_id maps to the id property.
 * fromJson walks the object, stores each recognized key in a local variable, skips the rest, and
 * then builds the Feature. name, feature_id, specification and category must be present and
 * non-null, while metadata may be null or missing. toJson writes all five keys in a fixed order.
 */
package com.elriren.realestate.db

import com.elriren.realestate.common.vo.LocaleMetadata
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@SuppressWarnings("RestrictedApi")
class FeatureJsonAdapter(moshi: Moshi) : JsonAdapter<Feature>() {

    /**
     * The indexes 0 to 4 returned by selectName match the branches in fromJson, so these entries
     * cannot be reordered on their own.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "metadata", "feature_id", "specification", "category")

    /**
     * This one String adapter is used for both name and feature_id.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")
    private val localeMetadataAdapter: JsonAdapter<LocaleMetadata> = moshi.adapter(LocaleMetadata::class.java, emptySet(), "metadata")
    private val specificationAdapter: JsonAdapter<Specification> = moshi.adapter(Specification::class.java, emptySet(), "specification")
    private val categoryAdapter: JsonAdapter<Category> = moshi.adapter(Category::class.java, emptySet(), "category")

    override fun fromJson(reader: JsonReader): Feature {
        var name: String? = null
        var metadata: LocaleMetadata? = null
        var featureId: String? = null
        var specification: Specification? = null
        var category: Category? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                // metadata has no null check, so a JSON null simply leaves it null.
                1 -> metadata = localeMetadataAdapter.fromJson(reader)
                // An explicit null for feature_id fails here. The error uses the Kotlin name id
                // and also cites the JSON key.
                2 -> featureId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "feature_id", reader)
                3 -> specification = specificationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("specification", "specification", reader)
                4 -> category = categoryAdapter.fromJson(reader) ?: throw Util.unexpectedNull("category", "category", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local variable null, which raises the
        // missing-property error here rather than during the loop.
        return Feature(
            name ?: throw Util.missingProperty("name", "name", reader),
            metadata,
            featureId ?: throw Util.missingProperty("id", "feature_id", reader),
            specification ?: throw Util.missingProperty("specification", "specification", reader),
            category ?: throw Util.missingProperty("category", "category", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Feature?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("metadata")
        localeMetadataAdapter.toJson(writer, value.metadata)
        writer.name("feature_id")
        // The id property is written under feature_id, the same key fromJson reads, so the output
        // can be read back.
        stringAdapter.toJson(writer, value.id)
        writer.name("specification")
        specificationAdapter.toJson(writer, value.specification)
        writer.name("category")
        categoryAdapter.toJson(writer, value.category)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Feature)"
}
