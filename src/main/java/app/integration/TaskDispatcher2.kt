/*
 * The constructor's kind chooses the behaviour of every interface method, and the companion keeps
 * one shared instance per kind. a reads a value from a g1 object or from the first column of a
 * Cursor. e runs one of several enable-time setups when its flag is true, and d derives a string
 * from a Context. Besides kind the instances hold no state, and the flags they set live as static
 * fields in a0_2, x2.a_2, z2.c_2 and z2.f_2.
 */
package app.integration

import android.content.Context
import android.database.Cursor
import android.util.Log
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.FirebaseCommonRegistrar
import org.json.JSONArray
import org.json.JSONException
import java.io.File
import java.util.ArrayList
import h3.c0_2
import h3.e0_2
import h3.w_2
import r2.a0_2
import r2.d0_2
import r2.i0_2
import r2.j0_2

/** 一个通用的 Lambda 容器，按 kind 选择要执行的单方法回调 */
class TaskDispatcher2(@JvmField val kind: Int) :
    n.a_2,
    h3.l_2.a_2,
    a0_2.a_2,
    w3.h_2,
    e4.k_2.b_2,
    fa.f_2.a_2,
    j6.e_2,
    z5.a_2.c_2 {

    /**
     * Kinds 0 and 1 call B or Q on the argument. Kind 11 and every other kind advance the cursor
     * one row and read column 0. They differ only on an exhausted cursor, where kind 11 gives 0L
     * and the others give null.
     */
    override fun a(t: Any?): Any? = when (kind) {
        0 -> (t as g1.a_2).B()
        1 -> (t as g1.e_2).Q()
        11 -> {
            val cursor = t as Cursor
            if (cursor.moveToNext()) cursor.getLong(0) else 0L
        }
        else -> {
            val cursor = t as Cursor
            if (!cursor.moveToNext()) null else cursor.getLong(0)
        }
    }

    override fun g(l: LatLng) {
    }

    /**
     * Every branch does nothing when enabled is false. Kinds 2 and 4 through 7 have their own
     * branches, and every other kind, including 0, 1 and 3, uses the else branch.
     */
    override fun e(enabled: Boolean) {
        when (kind) {
            2 -> if (enabled) {
                a0_2.m = true
            }

            4 -> if (enabled) {
                try {
                    // The path is a0_2.b() followed by "/cloudbridge_settings". A JSONException is
                    // logged through w_2.e.c under APP_EVENTS instead of being thrown, while other
                    // exceptions propagate out of e.
                    val settingsPath = "${a0_2.b()}/cloudbridge_settings"
                    val request = d0_2(null, settingsPath, null, i0_2.GET, u2.c_2.a)
                    w_2.e.c(j0_2.APP_EVENTS, "u2.d", " \n\nCreating Graph Request: \n=============\n%s\n\n ", request)
                    request.d()
                } catch (e: JSONException) {
                    w_2.e.c(
                        j0_2.APP_EVENTS,
                        "u2.d",
                        " \n\nGraph Request Exception: \n=============\n%s\n\n ",
                        gd.a_2.b(e)
                    )
                }
            }

            5 -> if (enabled) {
                val instance = x2.a_2.a
                // x2.a_2.b is set to true before instance.a() runs, so the flag stays true even if
                // a() throws into the catch.
                if (!m3.a_2.b(x2.a_2::class.java)) {
                    try {
                        x2.a_2.b = true
                        instance.a()
                    } catch (e: Throwable) {
                        m3.a_2.a(e, x2.a_2::class.java)
                    }
                }
            }

            6 -> if (enabled) {
                val instance = z2.c_2.a
                if (!m3.a_2.b(z2.c_2::class.java)) {
                    try {
                        if (!m3.a_2.b(instance)) {
                            try {
                                // If h3.o_2.i returns null or throws, z2.c_2.c keeps its previous
                                // value, and b becomes true only when c ends up non-null.
                                val appSettings = h3.o_2.i(a0_2.b(), false)
                                if (appSettings != null) {
                                    z2.c_2.c = appSettings.q
                                }
                            } catch (e: Throwable) {
                                m3.a_2.a(e, instance)
                            }
                        }
                        if (z2.c_2.c != null) {
                            z2.c_2.b = true
                        }
                    } catch (e: Throwable) {
                        m3.a_2.a(e, z2.c_2::class.java)
                    }
                }
            }

            7 -> if (enabled) {
                val instance = z2.f_2.a
                if (!m3.a_2.b(z2.f_2::class.java)) {
                    try {
                        // After a(), b is set to false only when both the c collection and the d
                        // map are null or empty. Either one being non-empty sets b to true. The
                        // return leaves e entirely.
                        instance.a()
                        val collection: Collection<*>? = z2.f_2.c
                        if (collection == null || collection.isEmpty()) {
                            val map: Map<*, *>? = z2.f_2.d
                            if (map == null || map.isEmpty()) {
                                z2.f_2.b = false
                                return
                            }
                        }
                        z2.f_2.b = true
                    } catch (e: Throwable) {
                        m3.a_2.a(e, z2.f_2::class.java)
                    }
                }
            }

            else -> if (enabled) {
                // This runs only when a0_2.c() is true and e0_2.C() is false. A null directory
                // from j3.e_2.b() gives an empty array, so the report list is empty.
                if (a0_2.c() && !e0_2.C()) {
                    val files =
                        j3.e_2.b()?.listFiles(c0_2.d)
                            ?: emptyArray()
                    val reports = ArrayList<n3.a_2>()
                    for (file in files) {
                        val report = n3.a_2(file)
                        // A file whose n3.a_2 has a null b or c is skipped and never reaches the
                        // upload list.
                        if (report.b == null || report.c == null) {
                            continue
                        }
                        reports.add(report)
                    }
                    hd.w_2.m(
                        reports,
                        n3.b_2.h
                    )
                    val array = JSONArray()
                    var i = 0
                    // Only the first 1000 reports, in the order left by hd.w_2.m, go into the JSON
                    // array. With 1500 usable reports the array holds 1000, while r2.d_2 still
                    // receives the full list of 1500.
                    while (i < reports.count() && i < 1000) {
                        array.put(reports[i])
                        i++
                    }
                    j3.e_2.f("error_reports", array, r2.d_2(reports))
                }
            }
        }
    }

    override fun d(t: Any?): String {
        val empty = ""
        return when (kind) {
            // Kind 13 returns the target SDK level as decimal text, for example "33", or "" when
            // applicationInfo is null.
            13 -> {
                (t as Context)
                t.applicationInfo?.targetSdkVersion?.toString().orEmpty()
            }

            else -> {
                // For every other kind the installer package name is passed through
                // FirebaseCommonRegistrar.a. A null installer yields the empty string.
                val manager = (t as Context).packageManager
                val installer = manager.getInstallerPackageName(t.packageName)
                if (installer != null) FirebaseCommonRegistrar.a(installer) else empty
            }
        }
    }

    /**
     * f ignores its exception, whereas c logs the failure as a warning under the QRDynamicLink tag
     * with the stack trace.
     */
    override fun f(e: Exception) {}

    override fun c(e: Exception) {
        Log.w("QRDynamicLink", "getDynamicLink:onFailure", e)
    }

    /**
     * Because kind is the only field, a single instance per kind can serve every caller.
     */
    companion object {
        @JvmField val TASK_0 = TaskDispatcher2(0)
        @JvmField val TASK_1 = TaskDispatcher2(1)
        @JvmField val TASK_2 = TaskDispatcher2(2)
        @JvmField val TASK_3 = TaskDispatcher2(3)
        @JvmField val TASK_4 = TaskDispatcher2(4)
        @JvmField val TASK_5 = TaskDispatcher2(5)
        @JvmField val TASK_6 = TaskDispatcher2(6)
        @JvmField val TASK_7 = TaskDispatcher2(7)
        @JvmField val TASK_8 = TaskDispatcher2(8)
        @JvmField val TASK_10 = TaskDispatcher2(10)
        @JvmField val TASK_11 = TaskDispatcher2(11)
        @JvmField val TASK_12 = TaskDispatcher2(12)
        @JvmField val TASK_13 = TaskDispatcher2(13)
        @JvmField val TASK_14 = TaskDispatcher2(14)
        @JvmField val TASK_15 = TaskDispatcher2(15)
        @JvmField val TASK_16 = TaskDispatcher2(16)
    }
}
