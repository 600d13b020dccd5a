package app.crash

import j3.a_2
import j3.b_2
import r2.a0_2
import java.util.Collections
import java.util.WeakHashMap

object CrashReporter {

    /**
     * Weak keys let an originator be garbage collected; the set never keeps it alive.
     */
    private val reportedObjects : MutableSet<Any> = Collections.newSetFromMap(WeakHashMap())

    var enabled = false

    fun report(
        throwable: Throwable?,
        originator : Any
    ) {
        if (!enabled) return
        // Recorded even when a0_2.c() is false, so isReported can be true with nothing sent.
        reportedObjects.add(originator)
        if (a0_2.c()) {
            a_2.a(throwable)
            b_2(throwable, b_2.b_3.CrashShield).c()
        }
    }

    fun isReported(originator : Any) : Boolean {
        return reportedObjects.contains(originator)
    }

}
