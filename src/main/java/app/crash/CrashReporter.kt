/*
 * While enabled, records each crash originator and, if the Facebook SDK's automatic event logging
 * is on, hands the throwable to its exception analyzer and saves CrashShield instrument data.
 */
package app.crash

import com.facebook.internal.instrument.ExceptionAnalyzer as a_2
import com.facebook.internal.instrument.InstrumentData as b_2
import com.facebook.FacebookSdk as a0_2
import java.util.Collections
import java.util.WeakHashMap

object CrashReporter {

    /**
     * Backed by a WeakHashMap, so an originator that is garbage collected drops out and isReported
     * then returns false.
     */
    private val reportedObjects : MutableSet<Any> = Collections.newSetFromMap(WeakHashMap())

    var enabled = false

    fun report(
        throwable: Throwable?,
        originator : Any
    ) {
        if (!enabled) return
        reportedObjects.add(originator)
        if (a0_2.getAutoLogAppEventsEnabled()) {
            a_2.execute(throwable)
            b_2.Builder.build(throwable, b_2.Type.CrashShield).save()
        }
    }

    fun isReported(originator : Any) : Boolean {
        return reportedObjects.contains(originator)
    }

}
