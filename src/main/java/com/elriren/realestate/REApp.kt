/*
 * Builds the dependency graph by hand and exposes activity and service injectors from it, then
 * configures and starts AppsFlyer. Both injectors come from the same injectorFactories() map, with
 * an empty string-keyed map. The @Inject fields are assigned directly in onCreate, and
 * ActivityLifecycleTracker receives activity lifecycle callbacks.
 */
package com.elriren.realestate

import android.app.Activity
import android.app.Application
import android.app.Service
import com.appsflyer.AppsFlyerLib
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.DispatchingAndroidInjector_Factory
import dagger.android.HasActivityInjector
import dagger.android.HasServiceInjector
import di.ActivityLifecycleTracker
import app.common.AppComponent
import di.AppModule
import di.ServicesModule
import java.util.Collections
import javax.inject.Inject

class REApp : Application() , HasServiceInjector, HasActivityInjector {


    @Inject
    lateinit var dispatchingAndroidInjector : DispatchingAndroidInjector<Activity>

    @Inject
    lateinit var dispatchingFirebaseMessagingServiceInjector: DispatchingAndroidInjector<Service>


    override fun serviceInjector(): AndroidInjector<Service> {
        return dispatchingFirebaseMessagingServiceInjector
    }

    override fun activityInjector(): AndroidInjector<Activity> {
        return dispatchingAndroidInjector
    }

    /**
     * The injectors must be assigned here, before any activity or service asks for them.
     */
    override fun onCreate() {
        super.onCreate()
        val appComponent = AppComponent(AppModule(0), ServicesModule(), AppModule(1), this)
        dispatchingAndroidInjector = DispatchingAndroidInjector_Factory.newInstance<Activity>(
            appComponent.injectorFactories(), Collections.emptyMap()
        )
        dispatchingFirebaseMessagingServiceInjector = DispatchingAndroidInjector_Factory.newInstance<Service>(
            appComponent.injectorFactories(), Collections.emptyMap()
        )
        registerActivityLifecycleCallbacks(
            ActivityLifecycleTracker()
        )

        // AppsFlyer Initialization
        AppsFlyerLib.getInstance().setCollectIMEI(false)
        AppsFlyerLib.getInstance().setCollectAndroidID(false)
        AppsFlyerLib.getInstance().setCollectOaid(false)
        AppsFlyerLib.getInstance().setDisableAdvertisingIdentifiers(false)

        // Anonymize the user for AppsFlyer
        AppsFlyerLib.getInstance().anonymizeUser(true)

        // init and start follow every setting above, so those settings already hold for the first
        // session.
        AppsFlyerLib.getInstance().init("YOUR_APPSFLYER_DEV_KEY", null, applicationContext)
        AppsFlyerLib.getInstance().start(this)
    }

}
