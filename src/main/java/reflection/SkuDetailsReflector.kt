/*
 * Builds a parameters object purely by reflection, using Method handles supplied at construction.
 * It calls a static newBuilder, then setType and setSkusList on the builder, then build. A
 * companion holds a shared instance and an initialization flag, and their getters return null
 * under the same m3.a_2 check.
 */
package reflection

import java.lang.reflect.Method
import java.util.concurrent.atomic.AtomicBoolean
import reflection.ReflectionUtils.invokeMethod

class SkuDetailsReflector(
    private val skuDetailsParamsClazz: Class<*>,
    private val builderClazz: Class<*>,
    private val newBuilderMethod: Method,
    private val setTypeMethod: Method,
    private val setSkusListMethod: Method,
    private val buildMethod: Method
) {

    companion object {
        @JvmField
        var cachedInstanceValue: SkuDetailsReflector? = null

        @JvmField
        val initializedValue = AtomicBoolean(false)

        // The accessors yield null while the crash shield reports this class as crashing.
        val cachedInstance: SkuDetailsReflector?
            get() {
                if (m3.a_2.b(SkuDetailsReflector::class.java)) {
                    return null
                }
                return try {
                    cachedInstanceValue
                } catch (e: Throwable) {
                    m3.a_2.a(e, SkuDetailsReflector::class.java)
                    null
                }
            }

        val initialized: AtomicBoolean?
            get() {
                if (m3.a_2.b(SkuDetailsReflector::class.java)) {
                    return null
                }
                return try {
                    initializedValue
                } catch (e: Throwable) {
                    m3.a_2.a(e, SkuDetailsReflector::class.java)
                    null
                }
            }
    }

    fun buildSkuDetailsParams(skuType: String, skus: List<String>): Any? {
        if (m3.a_2.b(this)) {
            return null
        }
        return try {
            val builder = invokeMethod(
                skuDetailsParamsClazz,
                newBuilderMethod,
                null
            ) ?: return null
            // Each step needs a non-null result from the previous one, and a null at any step,
            // including one from a failed invocation, makes the whole call return null.
            val typedBuilder = invokeMethod(builderClazz, setTypeMethod, builder, skuType) ?: return null
            // build is invoked on the object that setSkusList returned rather than on the original
            // builder, so setters that return a new builder still work.
            invokeMethod(builderClazz, setSkusListMethod, typedBuilder, skus)?.let {
                invokeMethod(builderClazz, buildMethod, it)
            }
        } catch (e: Throwable) {
            m3.a_2.a(e, this)
            null
        }
    }
}
