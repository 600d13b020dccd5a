/*
 * Each override casts `one` and `zero` back to the pair of types that one of the secondary
 * constructors accepted, then acts on them. The constructor that built an instance decides which
 * override may be called, because the casts at the top of any other override throw
 * ClassCastException. Apart from c, which writes into `one`, the overrides only read the two
 * fields and hand them to the callee.
 */
package app.integration

import android.content.Intent
import android.view.MenuItem
import androidx.navigation.NavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity
import com.elriren.realestate.MainActivity
import com.elriren.realestate.wimoveis.R
import r2.u0_2
import java.io.File

/** 一个通用的 Lambda 容器，保存两个捕获的对象，供各个单方法回调使用 */
class CallbackPair private constructor(
    @JvmField val one: Any?,
    @JvmField val zero: Any?
) : n.a_2,
    v2.g_2.a_2,
    a3.i_2.a_2,
    h3.y_2.b_2,
    f4.b_2.a_2,
    b8.a_2,
    BottomNavigationView.OnNavigationItemSelectedListener {

    /**
     * Constructor pairs line up with overrides as follows: (b3.c_2.b_2, b3.b_2) feeds c, (d4.e_2,
     * z3.i_2) feeds e, (h3.n_2, String) feeds b, (z7.d_2, MainActivity) feeds f, and NavController
     * feeds onNavigationItemSelected.
     */
    constructor(slave: b3.c_2.b_2?, result: b3.b_2?) : this(slave as Any?, result as Any?)
    constructor(owner: d4.e_2?, key: z3.i_2?) : this(owner as Any?, key as Any?)
    constructor(settings: h3.n_2?, appId: String?) : this(settings as Any?, appId as Any?)
    constructor(handler: q3.k_2?, request: q3.p_2.d_2?) : this(handler as Any?, request as Any?)
    constructor(manager: z7.d_2?, activity: MainActivity?) : this(manager as Any?, activity as Any?)
    constructor(navController: NavController?) : this(navController as Any?, null)

    /**
     * Bottom bar (the NavController constructor): opens the section of the selected item, as the
     * built app.constants.CallbackPair does.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean =
        app.constants.CallbackPair(one as NavController, null).onNavigationItemSelected(item)

    override fun a(t: Any?): Any? {
        one as f_2.b_2
        zero as n.a_2
        // Elements of one.i are bound by position, and index is incremented before use, so
        // positions start at 1. For i = [5L, null] the calls are H0(1, 5L) and then X(2). An
        // element of any other type is not bound but still uses up a position.
        val statement = (t as g1.a_2).S(one.h)
        var index = 0
        while (index < one.i.size) {
            val value = one.i[index++]
            when (value) {
                null -> statement.X(index)
                is Long -> statement.H0(index, value)
                is Double -> statement.b0(index, value)
                is String -> statement.G(index, value)
                is ByteArray -> statement.S0(index, value)
            }
        }
        return zero.a(statement)
    }

    override fun b() {
        // The whole body is skipped when m3.a_2.b reports v2.b_2, and any throwable inside is
        // passed to m3.a_2.a instead of propagating.
        val settings = one as h3.n_2?
        if (!m3.a_2.b(v2.b_2::class.java)) {
            try {
                val appId = zero as String
                val featureEnabled = settings != null && settings.j
                var allowed = false
                // allowed stays false if the u0_2 check blocks or if e() or g.a() throws. So
                // v2.b_2.a.a(appId) runs only when settings is non-null, settings.j is true and
                // u0_2.g.a() returned true.
                if (!m3.a_2.b(u0_2::class.java)) {
                    try {
                        u0_2.a.e()
                        allowed = u0_2.g.a()
                    } catch (e: Throwable) {
                        m3.a_2.a(e, u0_2::class.java)
                    }
                }
                if (featureEnabled && allowed) {
                    v2.b_2.a.a(appId)
                }
            } catch (e: Throwable) {
                m3.a_2.a(e, v2.b_2::class.java)
            }
        }
    }

    override fun c(file: File) {
        one as b3.c_2.b_2
        zero as b3.b_2?
        one.g = zero
        one.f = file
        one.h?.run()
    }

    override fun e(): Any? {
        one as d4.e_2
        zero as z3.i_2?
        return one.c.e0(zero)
    }

    /** 评价信息就绪后，启动 Play 的确认界面并等待评价流程结束 */
    override fun f(request: b8.e_2) {
        one as z7.d_2
        zero as MainActivity
        // When request.g() is false nothing is started and no listener is attached.
        if (request.g()) {
            val reviewInfo = request.e()
            reviewInfo as z7.a_2
            val intent = Intent(zero, PlayCoreDialogWrapperActivity::class.java)
            intent.putExtra("confirmation_intent", reviewInfo.a())
            // taskSource ties the result receiver built from one.b to the task read from its i
            // field. The REVIEW_FLOW listener is attached after startActivity, and task.j() is
            // called last.
            val taskSource = fa.c_2(14)
            intent.putExtra("result_receiver", z7.c_2(one.b, taskSource))
            zero.startActivity(intent)
            val task = (taskSource.i as b8.m_2)
            val listener = CompletionListeners.REVIEW_FLOW
            val taskCompletionListener = b8.h_2(b8.f_2.a, listener)
            task.b.b(taskCompletionListener)
            task.j()
        }
    }
}
