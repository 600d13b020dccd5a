/*
 * Injects each newly created activity that implements HasSupportFragmentInjector, using its
 * application's injector, and hooks fragment injection into every FragmentActivity. Registered as
 * activity lifecycle callbacks, only onActivityCreated does any work. The injector comes from
 * androidInjector() when the application implements HasAndroidInjector, otherwise from
 * activityInjector(). The FragmentInjector registered here then handles fragments as they attach.
 */
package app.common

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import dagger.android.AndroidInjector
import dagger.android.HasActivityInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import dagger.internal.Preconditions as y8_2

class ActivityLifecycleInjector : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (activity is HasSupportFragmentInjector) {
            // HasAndroidInjector is tested first, so an application implementing both interfaces
            // supplies androidInjector().
            val injector = if (activity.application is HasAndroidInjector) {
                (activity.application as HasAndroidInjector).androidInjector()
            } else if (activity.application is HasActivityInjector) {
                (activity.application as HasActivityInjector).activityInjector()
            } else {
                // An application with neither interface cannot supply an injector, so activity
                // creation fails with a message naming all three classes.
                throw RuntimeException(
                    String.format(
                        "%s does not implement %s or %s",
                        activity.application.javaClass.canonicalName,
                        HasAndroidInjector::class.java.canonicalName,
                        HasActivityInjector::class.java.canonicalName
                    )
                )
            }

            val className = if (activity?.application is HasAndroidInjector) activity?.application?.javaClass else activity?.application?.javaClass
            val errorMessage = if (activity?.application is HasAndroidInjector) "%s.androidInjector() returned null" else "%s.activityInjector() returned null"

            // checkNotNull throws with the message formatted against the application class if the
            // injector is null, so inject is never called on null.
            y8_2.checkNotNull(injector as AndroidInjector<*>?,errorMessage,className )
            (injector as AndroidInjector<Any>).inject(activity as Any)
        }

        if (activity is FragmentActivity) {
            // Passing true also reports child fragments nested at any depth, and this runs for
            // every FragmentActivity whether or not it was injected above.
            activity.supportFragmentManager.registerFragmentLifecycleCallbacks(FragmentInjector(), true)
        }
    }

    override fun onActivityStarted(activity: Activity) {
        // No-op
    }

    override fun onActivityResumed(activity: Activity) {
        // No-op
    }

    override fun onActivityPaused(activity: Activity) {
        // No-op
    }

    override fun onActivityStopped(activity: Activity) {
        // No-op
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        // No-op
    }

    override fun onActivityDestroyed(activity: Activity) {
        // No-op
    }
}
