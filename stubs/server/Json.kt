// JSON reading and writing for the stand-in API server: plain maps, lists, strings, numbers and booleans.
package stubs.server

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import okio.Buffer
import java.text.Normalizer

internal typealias JsonMap = Map<String, Any?>

internal object Json {
    // Moshi's adapter for Any reads objects as maps, arrays as lists and every number as a Double,
    // which is why text() and write() turn whole Doubles back into integers.
    private val adapter = Moshi.Builder().build().adapter(Any::class.java)

    // A blank body gives null rather than a parse error, so parseMap answers 400 for it.
    fun parse(text: String): Any? = if (text.isBlank()) null else adapter.fromJson(text)

    // Anything that is not an object gives a 400 HttpError, including a blank body, an array and a
    // bare string.
    fun parseMap(text: String): JsonMap {
        @Suppress("UNCHECKED_CAST")
        return parse(text) as? JsonMap ?: throw HttpError(400, "a JSON object was expected")
    }

    // Names are resolved from the class path root, so "catalog.json" is read from
    // /seed/catalog.json, and a missing file throws IllegalStateException.
    fun resource(name: String): Any? {
        val stream = Json::class.java.getResourceAsStream("/seed/$name") ?: error("seed/$name is not on the class path")
        return stream.use { parse(it.readBytes().toString(Charsets.UTF_8)) }
    }

    /** Writes [value]; entries whose value is null are left out, integral numbers are written without a fraction. */
    fun write(value: Any?): String {
        val buffer = Buffer()
        // The writer is closed before the buffer is read, which flushes what it wrote.
        JsonWriter.of(buffer).use { write(it, value) }
        return buffer.readUtf8()
    }

    private fun write(writer: JsonWriter, value: Any?) {
        when (value) {
            null -> writer.nullValue()
            is Map<*, *> -> {
                writer.beginObject()
                // Entries with a null value are skipped, so a key that Render maps to null, such
                // as value_unit, is left out of the output.
                value.forEach { (k, v) -> if (v != null) { writer.name(k.toString()); write(writer, v) } }
                writer.endObject()
            }
            is Iterable<*> -> { writer.beginArray(); value.forEach { write(writer, it) }; writer.endArray() }
            is Boolean -> writer.value(value)
            is Double, is Float -> {
                val d = (value as Number).toDouble()
                // 120000.0 is written as 120000 and 2.5 stays 2.5, while a whole value of 1e15 or
                // more keeps its fraction form.
                if (d == Math.rint(d) && Math.abs(d) < 1e15) writer.value(d.toLong()) else writer.value(d)
            }
            is Number -> writer.value(value)
            else -> writer.value(value.toString())
        }
    }
}

@Suppress("UNCHECKED_CAST")
internal fun JsonMap.map(key: String): JsonMap? = this[key] as? JsonMap

@Suppress("UNCHECKED_CAST")
internal fun JsonMap.list(key: String): List<Any?>? = this[key] as? List<Any?>

/**
 * A missing or non-list key gives an empty list, and elements that are not objects are dropped.
 */
@Suppress("UNCHECKED_CAST")
internal fun JsonMap.maps(key: String): List<JsonMap> = (this[key] as? List<Any?>).orEmpty().filterIsInstance<Map<String, Any?>>()

/** A text value; numbers come back without a fraction when they are whole. */
internal fun JsonMap.str(key: String): String? = text(this[key])

/**
 * Accepts a number or a numeric string, so " 12 " gives 12.0 and "abc" gives null.
 */
internal fun JsonMap.num(key: String): Double? = this[key]?.let { (it as? Number)?.toDouble() ?: it.toString().trim().toDoubleOrNull() }

/**
 * A list gives each element as text with nulls dropped, and a single value is split on commas, so
 * "a, b,,c" gives [a, b, c].
 */
internal fun JsonMap.strings(key: String): List<String> = when (val v = this[key]) {
    null -> emptyList()
    is List<*> -> v.mapNotNull { text(it) }
    else -> text(v)!!.split(',').map { it.trim() }.filter { it.isNotEmpty() }
}

/**
 * 3.0 gives "3" and 2.5 gives "2.5", which keeps the ids that Moshi read as numbers comparable
 * with string ids.
 */
internal fun text(v: Any?): String? = when (v) {
    null -> null
    is Double -> if (v == Math.rint(v)) v.toLong().toString() else v.toString()
    else -> v.toString()
}

/** Lower case without accents, for matching names and keywords. */
internal fun fold(s: String): String =
    Normalizer.normalize(s, Normalizer.Form.NFD).replace(Regex("\\p{M}+"), "").lowercase()

/**
 * Without a plural, the singular is used for both.
 */
internal fun meta(singular: String?, plural: String? = singular): JsonMap =
    mapOf("translation" to mapOf("singular" to singular, "plural" to plural))
