/*
 * Calls Throwable's one-argument addSuppressed through reflection. AddSuppressedLookup finds the
 * method once, on first use, and addSuppressed invokes it with cause as receiver and exception as
 * argument, doing nothing when no method was found. getStrategy returns a new
 * NoopSuppressionStrategy on each call.
 */
package app.exceptions.suppression

import app.strategy.NoopSuppressionStrategy
import app.strategy.SuppressionStrategy
import java.lang.reflect.Method

internal open class ThrowableSuppressor {

    open fun getStrategy(): SuppressionStrategy = NoopSuppressionStrategy()

    open fun addSuppressed(cause: Throwable, exception: Throwable) {
        AddSuppressedLookup.addSuppressedMethod?.invoke(cause, exception)
    }

    object AddSuppressedLookup {

        @JvmField
        val addSuppressedMethod: Method?

        init {
            val throwableMethods = Throwable::class.java.methods
            addSuppressedMethod = throwableMethods.firstOrNull { method ->
                method.name == "addSuppressed" &&
                    method.parameterTypes.singleOrNull() == Throwable::class.java
            }
            // The result of this lookup is not kept.
            throwableMethods.firstOrNull { it.name == "getSuppressed" }
        }
    }
}
