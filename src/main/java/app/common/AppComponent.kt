package app.common

import android.content.SharedPreferences
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.auth2.WsManager
import app.base.AppExecutors
import app.constants.AuthPreferences
import app.constants.UpdateViewModel
import app.repository.AuthRepository
import app.update.InAppUpdateManager
import com.elriren.realestate.MainActivity
import com.elriren.realestate.REApp
import com.elriren.realestate.db.REDb
import com.squareup.moshi.Moshi
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector_Factory
import dagger.internal.DoubleCheck
import dagger.internal.InstanceFactory
import di.AppModule
import di.ServicesModule
import ib.SplashViewModel
import javax.inject.Provider
import okhttp3.OkHttpClient

/**
 * The app's object graph, written out the way Dagger generates a component: one provider per
 * binding, the app-wide ones created once (DoubleCheck), and an AndroidInjector per activity and
 * fragment class that sets its injected fields.
 *
 * Where the rest goes: a new binding is one more provider below; a ViewModel that a screen asks
 * the factory for goes in viewModelProviders; an activity or service in injectorFactories, a
 * fragment (one that is Injectable) in fragmentInjectorFactories, with its fields in an injector
 * like MainActivityInjector.
 */
@Suppress("UNCHECKED_CAST")
class AppComponent(
    appModule: AppModule,
    private val servicesModule: ServicesModule,
    networkModule: AppModule,
    private val application: REApp
) {
    private val appProvider: Provider<REApp> = InstanceFactory.create(application)

    val sharedPreferencesProvider: Provider<SharedPreferences> = scoped(ProvidersFactory(appModule, appProvider, 2))

    val dbProvider: Provider<REDb> = scoped(ProvidersFactory(appModule, appProvider, 0))

    val analyticsProvider: Provider<Any> = scoped(ProvidersFactory(appModule, appProvider, 1))

    val urlHelperProvider: Provider<Any> = ProvidersFactory(appModule, sharedPreferencesProvider, 3)

    val userConfigProvider: Provider<Any> = ProvidersFactory(appModule, sharedPreferencesProvider, 4)

    val moshiProvider: Provider<Moshi> = scoped(NetworkProvidersFactory(networkModule, 0))

    val httpClientProvider: Provider<Any> = NetworkProvidersFactory(networkModule, 1)

    val credentialsProvider: Provider<AuthPreferences> = scoped(Provider {
        servicesModule.provideCredentialsProvider(sharedPreferencesProvider.get(), moshiProvider.get())
    })

    val contactInfoRepositoryProvider: Provider<Any> = ProvidersFactory(appModule, credentialsProvider)

    val appExecutorsProvider: Provider<AppExecutors> = scoped(Provider { AppExecutors() })

    private val httpClientBuilderProvider = HttpClientProvider(networkModule, credentialsProvider)

    private val retrofitBuilderProvider = RetrofitProvider(MoshiHolder())

    val wsManagerProvider: Provider<WsManager> = scoped(Provider {
        servicesModule.provideWsManager(
            application, credentialsProvider.get(), moshiProvider.get(), appExecutorsProvider.get(),
            httpClientBuilderProvider.get() as OkHttpClient.Builder, retrofitBuilderProvider.get()
        )
    })

    val authRepositoryProvider: Provider<AuthRepository> = scoped(Provider {
        AuthRepository(
            dbProvider.get(), wsManagerProvider.get(), appExecutorsProvider.get(),
            credentialsProvider.get(), sharedPreferencesProvider.get(), moshiProvider.get()
        )
    })

    /**
     * The ViewModels that screens ask viewModelFactory for, by class.
     */
    private val viewModelProviders: Map<Class<out ViewModel>, Provider<ViewModel>> = mapOf(
        SplashViewModel::class.java to Provider { SplashViewModel(authRepositoryProvider.get()) },
        UpdateViewModel::class.java to Provider { UpdateViewModel(authRepositoryProvider.get()) }
    )

    val viewModelFactoryProvider: Provider<ViewModelProvider.Factory> = scoped(Provider { ViewModelFactory(viewModelProviders) })

    /**
     * The injectors of the activities and services, by class; REApp dispatches through them.
     */
    fun injectorFactories(): Map<Class<*>, Provider<AndroidInjector.Factory<*>>> = mapOf(
        MainActivity::class.java to Provider { AndroidInjector.Factory<MainActivity> { MainActivityInjector() } }
    )

    /**
     * The injectors of the fragments, by class; MainActivity dispatches through them.
     */
    fun fragmentInjectorFactories(): Map<Class<*>, Provider<AndroidInjector.Factory<*>>> = mapOf()

    private inner class MainActivityInjector : AndroidInjector<MainActivity> {
        override fun inject(instance: MainActivity) {
            instance.dispatchingAndroidInjector = DispatchingAndroidInjector_Factory.newInstance(fragmentInjectorFactories(), emptyMap())
            instance.viewModelFactory = viewModelFactoryProvider.get()
            instance.wsManager = wsManagerProvider.get()
            instance.credentialsProvider = credentialsProvider.get()
            instance.moshi = moshiProvider.get()
            // The update manager works for this activity, so each one gets its own.
            instance.updateReadiness = InAppUpdateManager(instance, sharedPreferencesProvider.get())
            instance.sharedPreferences = sharedPreferencesProvider.get()
        }
    }

    private fun <T> scoped(provider: Provider<*>): Provider<T> = DoubleCheck.provider(provider as Provider<T>)
}
