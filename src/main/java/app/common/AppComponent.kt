/*
 * Property initializers run from top to bottom, so each provider can only capture providers
 * declared above it. The lambdas call get lazily, so nothing is created until something first asks
 * for it. instanceOf resolves a requested type through the bindings map, then through the
 * database's accessors, then by reflection. injectMembers and the per-class injector maps reach
 * those same providers when they set an activity's or a fragment's fields. Scoped providers and
 * the built cache both make app-wide singletons, but ViewModels are deliberately never cached.
 */
package app.common

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.account.ContactInfoSource
import app.analytics.FirebaseEventTracker
import app.auth2.WsManager
import app.base.AppExecutors
import app.base.UserConfig
import app.constants.AuthPreferences
import app.constants.UpdateViewModel
import app.network.DiscardedPostingsApi
import app.network.RetrofitServiceHolder
import app.repository.AuthRepository
import app.update.InAppUpdateManager
import com.elriren.realestate.MainActivity
import com.elriren.realestate.REApp
import com.elriren.realestate.SplashFragment
import com.elriren.realestate.common.vo.REUrlHelper
import com.elriren.realestate.fcm.RENewFirebaseMessagingService
import com.elriren.realestate.db.REDb
import com.squareup.moshi.Moshi
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector_Factory
import dagger.internal.DoubleCheck
import dagger.internal.InstanceFactory
import di.AppModule
import di.ServicesModule
import ib.SplashViewModel
import javax.inject.Inject
import javax.inject.Provider
import okhttp3.OkHttpClient

/**
 * The app's object graph, written out the way Dagger generates a component: one provider per
 * binding, the app-wide ones created once (DoubleCheck), and an AndroidInjector per activity and
 * fragment class that sets its injected fields.
 *
 * Where the rest goes: a new binding is one more provider below, and in bindings when others ask
 * for it by type; an activity or service goes in injectorFactories, an Injectable fragment in
 * injectedFragments. What has no binding is built by instanceOf from its constructor, the way
 * Dagger builds an @Inject class: ViewModels each time they are asked for, the rest (the
 * repositories and the stores they use) once.
 */
@Suppress("UNCHECKED_CAST")
class AppComponent(
    appModule: AppModule,
    private val servicesModule: ServicesModule,
    networkModule: AppModule,
    private val application: REApp
) {
    /**
     * InstanceFactory returns the same application object on every get. It is the root that the
     * app-module providers are built from.
     */
    private val appProvider: Provider<REApp> = InstanceFactory.create(application)

    /**
     * Scoped through DoubleCheck: the first get calls the factory, and every later get returns
     * that same SharedPreferences.
     */
    val sharedPreferencesProvider: Provider<SharedPreferences> = scoped(ProvidersFactory(appModule, appProvider, 2))

    /**
     * Scoped, so the whole app shares one REDb. instanceOf also calls this database's DAO
     * accessors.
     */
    val dbProvider: Provider<REDb> = scoped(ProvidersFactory(appModule, appProvider, 0))

    val analyticsProvider: Provider<Any> = scoped(ProvidersFactory(appModule, appProvider, 1))

    /**
     * This provider is not wrapped by scoped, so every get goes back to the factory with the
     * shared preferences, and nothing here keeps the result.
     */
    val urlHelperProvider: Provider<Any> = ProvidersFactory(appModule, sharedPreferencesProvider, 3)

    /**
     * This one is also unscoped and is built from the shared preferences; each get reaches the
     * factory again.
     */
    val userConfigProvider: Provider<Any> = ProvidersFactory(appModule, sharedPreferencesProvider, 4)

    /**
     * Scoped, so every consumer below shares one Moshi instance and the adapters it caches.
     */
    val moshiProvider: Provider<Moshi> = scoped(NetworkProvidersFactory(networkModule, 0))

    val httpClientProvider: Provider<Any> = NetworkProvidersFactory(networkModule, 1)

    /**
     * This needs both the preferences and Moshi, which is why it is declared after them. The
     * lambda delays their get until the first request, and DoubleCheck keeps the result.
     */
    val credentialsProvider: Provider<AuthPreferences> = scoped(Provider {
        servicesModule.provideCredentialsProvider(sharedPreferencesProvider.get(), moshiProvider.get())
    })

    /**
     * This is built from the credentials provider rather than the application, and it is not
     * scoped.
     */
    val contactInfoRepositoryProvider: Provider<Any> = ProvidersFactory(appModule, credentialsProvider)

    /**
     * Creates one AppExecutors for the whole app on the first get.
     */
    val appExecutorsProvider: Provider<AppExecutors> = scoped(Provider { AppExecutors() })

    /**
     * This provider is not scoped. In the code shown, wsManagerProvider is its only reader, and
     * that provider is scoped, so this get runs once per component.
     */
    private val httpClientBuilderProvider = HttpClientProvider(networkModule, credentialsProvider)

    /**
     * The same applies here: it is read only by the scoped wsManagerProvider.
     */
    private val retrofitBuilderProvider = RetrofitProvider(MoshiHolder())

    /**
     * The WsManager receives the OkHttp and Retrofit builders rather than finished clients. The
     * cast fixes the builder provider's result as OkHttpClient.Builder, so any other type would
     * throw ClassCastException on the first get.
     */
    val wsManagerProvider: Provider<WsManager> = scoped(Provider {
        servicesModule.provideWsManager(
            application, credentialsProvider.get(), moshiProvider.get(), appExecutorsProvider.get(),
            httpClientBuilderProvider.get() as OkHttpClient.Builder, retrofitBuilderProvider.get()
        )
    })

    /**
     * Scoped, so the splash and update ViewModels, which each take an AuthRepository, share one
     * instance built from the scoped database, WsManager, executors, credentials, preferences and
     * Moshi.
     */
    val authRepositoryProvider: Provider<AuthRepository> = scoped(Provider {
        AuthRepository(
            dbProvider.get(), wsManagerProvider.get(), appExecutorsProvider.get(),
            credentialsProvider.get(), sharedPreferencesProvider.get(), moshiProvider.get()
        )
    })

    /**
     * The ViewModels that screens ask viewModelFactory for, by class; the others are built by
     * instanceOf.
     */
    private val viewModelProviders: Map<Class<out ViewModel>, Provider<ViewModel>> = mapOf(
        SplashViewModel::class.java to Provider { SplashViewModel(authRepositoryProvider.get()) },
        UpdateViewModel::class.java to Provider { UpdateViewModel(authRepositoryProvider.get()) }
    )

    /**
     * Scoped, so every screen gets the same factory. ViewModels missing from viewModelProviders
     * are passed to instanceOf, which throws IllegalArgumentException when it can neither find a
     * binding nor build the type.
     */
    val viewModelFactoryProvider: Provider<ViewModelProvider.Factory> = scoped(Provider { ViewModelFactory(viewModelProviders) { instanceOf(it)!! } })

    /** The bindings that constructors and injected fields ask for by type. */
    private val bindings: Map<Class<*>, Provider<*>> = mapOf(
        REApp::class.java to appProvider, Application::class.java to appProvider, Context::class.java to appProvider,
        SharedPreferences::class.java to sharedPreferencesProvider, REDb::class.java to dbProvider,
        FirebaseEventTracker::class.java to analyticsProvider, REUrlHelper::class.java to urlHelperProvider,
        UserConfig::class.java to userConfigProvider, ContactInfoSource::class.java to contactInfoRepositoryProvider,
        Moshi::class.java to moshiProvider, AuthPreferences::class.java to credentialsProvider,
        AppExecutors::class.java to appExecutorsProvider, WsManager::class.java to wsManagerProvider,
        AuthRepository::class.java to authRepositoryProvider, ViewModelProvider.Factory::class.java to viewModelFactoryProvider,
        DiscardedPostingsApi::class.java to Provider { RetrofitServiceHolder.retrofitService }
    )

    /**
     * Holds the instances built by reflection and also serves as the lock for instanceOf.
     * ViewModels are never stored here, so each request for one builds a new instance.
     */
    private val built = HashMap<Class<*>, Any>()

    /**
     * The instance of a type: its binding, else a DAO of the database, else one built from its
     * @Inject constructor (or its longest one) with the arguments resolved the same way.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> instanceOf(type: Class<T>): T = synchronized(built) {
        // Explicit bindings are checked first, so a listed type is never built by reflection, even
        // when it has a usable constructor.
        bindings[type]?.let { return it.get() as T }
        // A type built once before comes back from this cache, which makes reflectively built
        // classes app-wide singletons.
        built[type]?.let { return it as T }
        // Any no-argument public method of REDb whose return type is exactly the requested type
        // counts as its DAO accessor. The first match is invoked on the scoped database. Its
        // result is returned without being cached in built, so each request calls the accessor
        // again.
        REDb::class.java.methods.firstOrNull { it.parameterCount == 0 && it.returnType == type }
            ?.let { return it.invoke(dbProvider.get()) as T }
        // Synthetic constructors are skipped. An @Inject constructor is preferred; otherwise the
        // one with the most parameters is chosen. Only public constructors are listed, so an
        // interface or a class with none ends in the IllegalArgumentException.
        val constructor = type.constructors.filter { !it.isSynthetic }.let { all ->
            all.firstOrNull { it.isAnnotationPresent(Inject::class.java) } ?: all.maxByOrNull { it.parameterCount }
        } ?: throw IllegalArgumentException("No binding for $type")
        // Each parameter is resolved by a recursive call to instanceOf. A synchronized block is
        // reentrant for the thread holding it, so these nested calls do not block on the built
        // lock.
        val instance = constructor.newInstance(*constructor.parameterTypes.map { instanceOf(it) }.toTypedArray()) as T
        // ViewModels stay out of the cache so that each ViewModelProvider request gets a fresh
        // one.
        if (!ViewModel::class.java.isAssignableFrom(type)) built[type] = instance as Any
        instance
    }

    /**
     * Sets the @Inject fields of an instance and its superclasses. A field whose type nothing
     * binds or builds is left to the screen, which sets it itself.
     */
    fun injectMembers(instance: Any) {
        // Walks the class and every superclass up to Object, so @Inject fields declared in a base
        // fragment are set as well. declaredFields includes private fields, which is why the loop
        // sets isAccessible before writing.
        generateSequence<Class<*>>(instance.javaClass) { it.superclass }.flatMap { it.declaredFields.asSequence() }
            .filter { it.isAnnotationPresent(Inject::class.java) }
            .forEach { field ->
                try {
                    field.isAccessible = true
                    // instanceOf throws IllegalArgumentException for an unresolvable type, and
                    // constructor or accessor failures surface as ReflectiveOperationException.
                    // Both are caught per field, so one failing field does not stop the others
                    // from being set.
                    field.set(instance, instanceOf(field.type))
                } catch (e: ReflectiveOperationException) {
                    Log.d("AppComponent", "${instance.javaClass.simpleName}.${field.name} left unset: $e")
                } catch (e: IllegalArgumentException) {
                    Log.d("AppComponent", "${instance.javaClass.simpleName}.${field.name} left unset: $e")
                }
            }
    }

    /**
     * The injectors of the activities and services, by class; REApp dispatches through them.
     */
    fun injectorFactories(): Map<Class<*>, Provider<AndroidInjector.Factory<*>>> = mapOf(
        MainActivity::class.java to Provider { AndroidInjector.Factory<MainActivity> { MainActivityInjector() } },
        RENewFirebaseMessagingService::class.java to Provider { AndroidInjector.Factory<RENewFirebaseMessagingService> { AndroidInjector {
            // The messaging service's injector is written inline. Its three fields come from
            // scoped providers, so the service shares the app's preferences, WsManager and Moshi;
            // the field named repository receives the WsManager.
            it.sharedPreferences = sharedPreferencesProvider.get(); it.repository = wsManagerProvider.get(); it.moshi = moshiProvider.get() } } }
    )

    /**
     * The injectors of the fragments, by class; MainActivity dispatches through them.
     */
    fun fragmentInjectorFactories(): Map<Class<*>, Provider<AndroidInjector.Factory<*>>> = mapOf(
        SplashFragment::class.java to Provider<AndroidInjector.Factory<*>> { AndroidInjector.Factory<SplashFragment> { SplashFragmentInjector() } }
    ) + injectedFragments.associateWith { Provider<AndroidInjector.Factory<*>> { AndroidInjector.Factory<Any> { AndroidInjector<Any> { injectMembers(it) } } } }

    /** The Injectable fragments but the splash, each injected by injectMembers. */
    private val injectedFragments: List<Class<*>> = listOf(
        app.dialogs.AlertFrequencyDialog::class.java,
        app.dialogs.AskUserInfoDialog::class.java,
        app.dialogs.AskUserInfoDialog2::class.java,
        app.dialogs.AskUserInfoDialog3::class.java,
        app.dialogs.BroadSearchAlertDialog::class.java,
        app.dialogs.ContactAlertDialog::class.java,
        app.dialogs.ContactFormFragment2::class.java,
        app.dialogs.DailyAlertDialog::class.java,
        app.dialogs.DeactivateAlertDialog::class.java,
        app.dialogs.DeleteAlertDialog::class.java,
        app.dialogs.EmailDialogFragment::class.java,
        app.dialogs.FilterDialog::class.java,
        app.dialogs.LikeDialogFragment::class.java,
        app.dialogs.LogOutUserDialog::class.java,
        app.dialogs.MorePropertyDialog::class.java,
        app.dialogs.PasswordRecoveryDialog::class.java,
        app.dialogs.QuestionsSuccessDialog::class.java,
        app.dialogs.SortDialogFragment::class.java,
        app.listing.ui.BuyFilterFragment::class.java,
        app.listing.ui.FilterAuctionFragment::class.java,
        app.listing.ui.FilterDevelopmentFragment::class.java,
        app.listing.ui.FilterFragment::class.java,
        app.listing.ui.FilterFragment2::class.java,
        app.listing.ui.FilterFragment3::class.java,
        app.listing.ui.FilterRemateFragment::class.java,
        app.listing.ui.FilterRentFragment::class.java,
        app.listing.ui.ListingFragment::class.java,
        app.listing.ui.MapListingsFragment::class.java,
        app.listing.ui.RecentFilterFragment::class.java,
        app.onboarding.ui.AuctionFilterFragment::class.java,
        app.onboarding.ui.BuyFilterFragment::class.java,
        app.onboarding.ui.DevelopmentFragment::class.java,
        app.onboarding.ui.LocationPermissionFragment::class.java,
        app.onboarding.ui.OnboardingPageFiveFragment::class.java,
        app.onboarding.ui.OnboardingPageTwoFragment::class.java,
        app.onboarding.ui.RentFilterFragment::class.java,
        app.onboarding.ui.SocialLoginFragment::class.java,
        app.onboarding.ui.TemporaryFilterFragment::class.java,
        app.onboarding.ui.TraspasoFragment::class.java,
        app.onboarding.ui.WelcomeOnboardingPageOneFragment::class.java,
        app.onboarding.ui.WelcomePageFourFragment::class.java,
        app.posting.FloorPlanFragment::class.java,
        app.posting.PostingGalleryFragment::class.java,
        app.posting.PostingMapFragment::class.java,
        app.posting.PostingVideosFragment::class.java,
        app.posting.QuestionsStateSuccessDialogFragment::class.java,
        app.posting.StreetViewFragment::class.java,
        com.elriren.realestate.activity.ui.AlertsFragment::class.java,
        com.elriren.realestate.activity.ui.MyActivityFragment::class.java,
        com.elriren.realestate.listing.ui.AlertCreateSuccessfulyFragment::class.java,
        com.elriren.realestate.listing.ui.AlertListingFragment::class.java,
        com.elriren.realestate.listing.ui.ContactFormFragment::class.java,
        com.elriren.realestate.listing.ui.ContactMultiLeadFragment::class.java,
        com.elriren.realestate.listing.ui.ContactedListingFragment::class.java,
        com.elriren.realestate.listing.ui.CreateAlertFragment::class.java,
        com.elriren.realestate.listing.ui.DiscardedPostingFragment::class.java,
        com.elriren.realestate.listing.ui.DrawLocationFragment::class.java,
        com.elriren.realestate.listing.ui.FavoritePostingFragment::class.java,
        com.elriren.realestate.listing.ui.FiltersFragment::class.java,
        com.elriren.realestate.listing.ui.HomeFragment::class.java,
        com.elriren.realestate.listing.ui.ListFeaturesFragment::class.java,
        com.elriren.realestate.listing.ui.NewCreateAlertFragment::class.java,
        com.elriren.realestate.listing.ui.NewSearchFragment::class.java,
        com.elriren.realestate.listing.ui.PostLeadFragment::class.java,
        com.elriren.realestate.listing.ui.PostMultiLeadFragment::class.java,
        com.elriren.realestate.listing.ui.RatingsWebviewFragment::class.java,
        com.elriren.realestate.listing.ui.ReportFragment::class.java,
        com.elriren.realestate.listing.ui.VerticalGalleryFragment::class.java,
        com.elriren.realestate.listing.ui.ViewedListingFragment::class.java,
        com.elriren.realestate.listing.ui.detail.FullScreenSlidePagerFragment::class.java,
        com.elriren.realestate.listing.ui.detail.PostingDetailFragment::class.java,
        com.elriren.realestate.listing.ui.feed.FeedFragment::class.java,
        com.elriren.realestate.onboarding.ui.AddressLocationFragment::class.java,
        com.elriren.realestate.onboarding.ui.ListFilterOptionFragment::class.java,
        com.elriren.realestate.onboarding.ui.ListPensionFragment::class.java,
        com.elriren.realestate.onboarding.ui.ListRealEstateTypesFragment::class.java,
        com.elriren.realestate.onboarding.ui.LocationFragment::class.java,
        com.elriren.realestate.onboarding.ui.LoginFragment::class.java,
        com.elriren.realestate.onboarding.ui.MultipleLocationsFragment::class.java,
        com.elriren.realestate.onboarding.ui.RegisterFragment::class.java,
        com.elriren.realestate.onboarding.ui.SuggestedLocationsFragment::class.java,
        com.elriren.realestate.onboarding.ui.WelcomeOnboarding::class.java,
        com.elriren.realestate.profile.ui.ChangePasswordFragment::class.java,
        com.elriren.realestate.profile.ui.MyProfileFragment::class.java,
        com.elriren.realestate.profile.ui.NotificationsFragment::class.java,
        com.elriren.realestate.profile.ui.PersonalDataFragment::class.java
    )

    /**
     * The hand-written injector for MainActivity. Every value except the update manager comes from
     * a scoped provider shared with the rest of the app.
     */
    private inner class MainActivityInjector : AndroidInjector<MainActivity> {
        override fun inject(instance: MainActivity) {
            // Each inject builds a fresh dispatching injector from fragmentInjectorFactories,
            // which rebuilds the class-keyed map; the string-keyed map passed alongside it is
            // empty. Through it, fragments attached to this activity reach SplashFragmentInjector
            // or injectMembers.
            instance.dispatchingAndroidInjector = DispatchingAndroidInjector_Factory.newInstance(fragmentInjectorFactories(), emptyMap())
            instance.viewModelFactory = viewModelFactoryProvider.get()
            instance.wsManager = wsManagerProvider.get()
            instance.credentialsProvider = credentialsProvider.get()
            instance.moshi = moshiProvider.get()
            // The update manager works for this activity, so each one gets its own.
            instance.updateReadiness = InAppUpdateManager(instance, sharedPreferencesProvider.get())
            // This is the same scoped instance that was just given to the activity's
            // InAppUpdateManager.
            instance.sharedPreferences = sharedPreferencesProvider.get()
        }
    }

    /**
     * The splash fragment is injected by hand rather than through injectMembers.
     * ObserverDispatcher's splash constructor reads sharedPreferences, so this injection must run
     * before the screen creates that observer.
     */
    private inner class SplashFragmentInjector : AndroidInjector<SplashFragment> {
        override fun inject(instance: SplashFragment) {
            instance.viewModelFactory = viewModelFactoryProvider.get()
            instance.sharedPreferences = sharedPreferencesProvider.get()
        }
    }

    /**
     * DoubleCheck calls the wrapped provider once, under locking, on the first get and returns
     * that instance from then on. The unchecked cast only changes the provider's declared type.
     */
    private fun <T> scoped(provider: Provider<*>): Provider<T> = DoubleCheck.provider(provider as Provider<T>)
}
