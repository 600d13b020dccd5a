/*
 * Converts ProjectStage to and from a JSON object with keys id, name and metadata. fromJson
 * records in a bitmask whether the defaulted metadata parameter was read. It then calls the
 * primary constructor, or, when metadata was absent, the Kotlin default-argument constructor found
 * once by reflection and cached in constructorRef, so ProjectStage's own default applies. id and
 * name must be present and non-null; metadata may be absent but not explicit null.
 */
package com.elriren.realestate.db

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ProjectStageJsonAdapter(moshi: Moshi) : JsonAdapter<ProjectStage>() {

    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "metadata")
    /**
     * One String adapter serves both id and name.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    private val metadataAdapter: JsonAdapter<com.elriren.realestate.common.vo.LocaleMetadata> =
        moshi.adapter(com.elriren.realestate.common.vo.LocaleMetadata::class.java, emptySet(), "metadata")
    /**
     * Cached constructor lookup; concurrent first calls may each look it up and store it, which
     * only repeats the work.
     */
    @Volatile
    private var constructorRef: Constructor<ProjectStage>? = null
    override fun fromJson(reader: JsonReader): ProjectStage {
        var id: String? = null
        var name: String? = null
        var metadata: com.elriren.realestate.common.vo.LocaleMetadata? = null
        // All bits set means every defaulted parameter counts as missing; bit 2 stands for
        // metadata, the third constructor parameter.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> id = this.stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> name = this.stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "name", reader)
                2 -> {
                    metadata = this.metadataAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("metadata", "metadata", reader)
                    // Clearing bit 2 turns -1 into -5, marking metadata as supplied.
                    mask = mask and 4.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every parameter with a default was present, so the primary constructor can be used directly
        if (mask == -5) {
            // The cast holds because reaching -5 means branch 2 ran, and that branch rejects null.
            return ProjectStage(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                metadata = metadata as com.elriren.realestate.common.vo.LocaleMetadata
            )
        } else {
            // Example: JSON without metadata leaves mask at -1, so this constructor gets null for
            // metadata with bit 2 set and uses the class default instead; the trailing null fills
            // the marker parameter.
            val localConstructor: Constructor<ProjectStage> = this.constructorRef ?:
                ProjectStage::class.java.getDeclaredConstructor(String::class.java, String::class.java, com.elriren.realestate.common.vo.LocaleMetadata::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                name ?: throw Util.missingProperty("name", "name", reader),
                metadata,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ProjectStage?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.stringAdapter.toJson(writer, value.id)
        writer.name("name")
        this.stringAdapter.toJson(writer, value.name)
        writer.name("metadata")
        this.metadataAdapter.toJson(writer, value.metadata)
        writer.endObject()
    }

    override fun toString(): String {
        val sb: StringBuilder = StringBuilder(32)
        sb.append("GeneratedJsonAdapter(").append("ProjectStage").append(')')
        return sb.toString()
    }
}
