/*
 * Converts between JSON objects and BSRELocation values with Moshi, mapping the snake_case keys
 * location_id, name, has_children, parent_id and popular to properties. fromJson accepts keys in
 * any order and skips unknown ones. It rejects an explicit null for id, name or popular, and
 * records in a bitmask whether popular appeared. When popular appeared, the plain constructor is
 * called. Otherwise the default-argument constructor is looked up once, cached in constructorRef,
 * and called with the mask so the class supplies its own value for popular. toJson writes all five
 * keys in a fixed order.
 */
package com.elriren.realestate.db

import java.lang.reflect.Constructor
import java.util.Objects
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BSRELocationJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BSRELocation>() {
    /**
     * selectName returns the index of the matched name in this list, so the order here must match
     * the when branches 0 to 4 below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("location_id", "name", "has_children",
        "parent_id", "popular")

    /**
     * One non-null String adapter serves both id and name.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(),
        "hasChildren")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "parentId")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(),
        "popular")

    /**
     * Cached across calls and volatile, so a constructor found on one thread is seen by others;
     * two first calls racing only repeat the reflective lookup.
     */
    @Volatile
    private var constructorRef: Constructor<BSRELocation>? = null

    override fun fromJson(reader: JsonReader): BSRELocation {
        var id: String? = null
        var name: String? = null
        var hasChildren: Boolean? = null
        var parentId: String? = null
        // false is only a placeholder; if the key is absent the mask tells the constructor to
        // ignore it.
        var popular: Boolean = false
        // Starts with every bit set; bit 4 (0x10) stands for popular and is cleared only when that
        // key is read.
        var localMask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null is an error here, while an absent key is reported
                    // after the loop as a missing property.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                        "location_id", reader)
                }

                1 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                }

                2 -> {
                    // Nullable properties accept JSON null and simply stay null when their key is
                    // absent.
                    hasChildren = nullableBooleanAdapter.fromJson(reader)
                }

                3 -> {
                    parentId = nullableStringAdapter.fromJson(reader)
                }

                4 -> {
                    popular = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("popular",
                        "popular", reader)
                    // For example -1 and 0x10.inv() gives 0xFFFFFFEF, the exact value tested after
                    // the loop.
                    localMask = localMask and 0x10.inv()
                }

                -1 -> {
                    // Unrecognised keys are consumed with their values so the reader stays
                    // aligned.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every defaulted property was read, so the primary constructor can be used directly
        if (localMask == 0xFFFFFFEF.toInt()) {
            return BSRELocation(
                id = id ?: throw Util.missingProperty("id", "location_id", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                hasChildren = hasChildren,
                parentId = parentId,
                popular = popular
            )
        } else {
            // Kotlin's default-argument constructor takes the normal parameters, then an int mask
            // and a marker; a set mask bit makes the class use its own default.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = constructorRef ?: BSRELocation::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Boolean::class.javaObjectType,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                constructorRef = it
            }
            // The trailing null fills the marker parameter, which only distinguishes this
            // constructor's signature.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "location_id", reader),
                name ?: throw Util.missingProperty("name", "name", reader),
                hasChildren,
                parentId,
                popular,
                localMask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: BSRELocation?) {
        // A null value fails here; callers wanting null output must wrap the adapter with
        // nullSafe.
        val nonNullValue: BSRELocation = Objects.requireNonNull<BSRELocation>(value,
            "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("location_id")
        stringAdapter.toJson(writer, nonNullValue.id)
        writer.name("name")
        stringAdapter.toJson(writer, nonNullValue.name)
        writer.name("has_children")
        nullableBooleanAdapter.toJson(writer, nonNullValue.hasChildren)
        writer.name("parent_id")
        nullableStringAdapter.toJson(writer, nonNullValue.parentId)
        writer.name("popular")
        booleanAdapter.toJson(writer, nonNullValue.popular)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(BSRELocation)"
}
