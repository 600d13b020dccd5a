/*
 * Orders crash reports by their own compareTo; a null argument throws NullPointerException.
 */
package app.crash2

import reporting.CrashReport
import java.util.Comparator

object CrashReportComparator : Comparator<CrashReport> {
    override fun compare(o1: CrashReport?, o2: CrashReport?): Int
    {
        return o1!!.compareTo(o2!!)
    }
}
