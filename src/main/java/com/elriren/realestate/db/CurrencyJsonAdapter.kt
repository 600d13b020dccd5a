/*
 * Converts Currency values to and from JSON objects with the keys id, symbol and
 * onboardingCurrency, using Moshi's string and boolean adapters. Reading stores each known key in
 * a local variable, skips unknown keys, and then builds the object. If onboardingCurrency was
 * present it calls the plain constructor; if not, it calls Kotlin's default-argument constructor.
 * That constructor is found by reflection and cached in a field shared by all reads. Writing emits
 * all three keys in a fixed order.
 */
package com.elriren.realestate.db

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@SuppressWarnings("RestrictedApi")
class CurrencyJsonAdapter(moshi: Moshi) : JsonAdapter<Currency>() {

    /**
     * Each position here is the index selectName returns: 0 is id, 1 is symbol and 2 is
     * onboardingCurrency. Changing this order means changing the when branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "symbol", "onboardingCurrency")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "onboarding")

    /**
     * Holds the synthetic constructor once it has been looked up. It is volatile so a value stored
     * by one thread is visible to the others.
     */
    @Volatile
    private var constructorRef: Constructor<Currency>? = null

    override fun fromJson(reader: JsonReader): Currency {
        var id: String? = null
        var symbol: String? = null

        reader.beginObject()
        // This is only a placeholder. When the key is absent, bit 2 of the mask stays set, and the
        // default constructor uses the declared default instead of this argument.
        var onboarding: Boolean? = false

        // Each bit cleared marks a defaulted parameter that was present in the JSON
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    symbol = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("symbol", "symbol", reader)
                }
                2 -> {
                    onboarding = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("onboarding", "onboardingCurrency", reader)
                    mask = mask and 0x00000004.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Example: with onboardingCurrency present, -1 with bit 2 cleared gives -5, so every
        // argument is known and the plain constructor runs. Without that key the mask stays -1,
        // and the reflective path lets Kotlin fill in the default.
        return if (mask == -5) {
            Currency(
                id ?: throw Util.missingProperty("id", "id", reader),
                symbol ?: throw Util.missingProperty("symbol", "symbol", reader),
                onboarding!!
            )
        } else {
            var constructor = constructorRef
            if (constructor == null) {
                constructor = Currency::class.java.getDeclaredConstructor(String::class.java, String::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = constructor
            }
            constructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                symbol ?: throw Util.missingProperty("symbol", "symbol", reader),
                onboarding,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: Currency?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("symbol")
        stringAdapter.toJson(writer, value.symbol)
        writer.name("onboardingCurrency")
        booleanAdapter.toJson(writer, value.onboarding)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Currency)"
}
