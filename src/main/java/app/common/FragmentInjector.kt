/*
 * Injects each fragment that is a StringValue when it attaches, using the injector of its closest
 * ancestor that can supply one. The search climbs the parent fragments, then falls back to the
 * hosting activity and finally to the application. The first ancestor implementing
 * HasAndroidInjector or HasSupportFragmentInjector supplies the injector. That injector is
 * null-checked, the match is logged when debug logging is on, and the fragment is injected in
 * place.
 */
package app.common

import android.content.Context
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import dagger.internal.Preconditions as y8_2
import di.Injectable as StringValue

class FragmentInjector : FragmentManager.FragmentLifecycleCallbacks() {
    override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: Context) {
        if (f is StringValue) {
            // Walks up the parent fragments, then the activity and its application, until one holds an injector
            var parentFragment: Any? = f
            // The first step already moves to the parent, so f itself is never the source.
            // Example: B is nested in A, A implements neither interface and the activity does: B
            // moves to A, the loop repeats, A's parent is null, and the activity is chosen.
            do {
                parentFragment = (parentFragment as Fragment).parentFragment
                if (parentFragment == null) {
                    val testcontext = f.requireActivity()
                    parentFragment = testcontext
                    if (testcontext !is HasAndroidInjector && testcontext !is HasSupportFragmentInjector) {
                        parentFragment = testcontext.application
                        // When neither the activity nor the application implements either
                        // interface, attaching fails with IllegalArgumentException.
                        if (parentFragment !is HasAndroidInjector && parentFragment !is HasSupportFragmentInjector) {
                            throw IllegalArgumentException(String.format("No injector was found for %s", f.javaClass.canonicalName))
                        }
                    }
                    break
                }
            } while (parentFragment !is HasAndroidInjector && parentFragment !is HasSupportFragmentInjector)

            val injector: AndroidInjector<*>
            val className: Class<*>
            val errorMessage: String

            // HasAndroidInjector is tested first, so a holder implementing both uses
            // androidInjector(), and the error message names the method actually called.
            when (parentFragment) {
                is HasAndroidInjector -> {
                    injector = (parentFragment as HasAndroidInjector).androidInjector()
                    className = parentFragment.javaClass
                    errorMessage = "%s.androidInjector() returned null"
                }
                is HasSupportFragmentInjector -> {
                    injector = (parentFragment as HasSupportFragmentInjector).supportFragmentInjector()
                    className = parentFragment.javaClass
                    errorMessage = "%s.supportFragmentInjector() returned null"
                }
                else -> throw RuntimeException(
                    String.format(
                        "%s does not implement %s or %s",
                        parentFragment!!.javaClass.canonicalName,
                        HasAndroidInjector::class.java.canonicalName,
                        HasSupportFragmentInjector::class.java.canonicalName
                    )
                )
            }

            y8_2.checkNotNull(
                injector as AndroidInjector<*>,
                errorMessage,
                className
            )

            // The message is only formatted when debug logging is enabled for this tag.
            if (Log.isLoggable("dagger.android.support", Log.DEBUG)) {
                Log.d(
                    "dagger.android.support",
                    String.format(
                        "An injector for %s was found in %s",
                        f.javaClass.canonicalName,
                        className.canonicalName
                    )
                )
            }

            (injector as AndroidInjector<Any?>).inject(f)
        }
    }
}
