/*
 * Builds the app-wide objects: the Room database, the analytics tracker, the shared preferences
 * and the settings and helpers read from them. Each provide call creates a fresh object, and the
 * class keeps no state but id, so sharing one instance is up to the caller. The preference-based
 * providers take the SharedPreferences from provideSharedPref as an argument, so that must be
 * built first.
 */
package di

import android.content.Context
import android.content.SharedPreferences
import androidx.room.Room
import app.account.ContactInfoRepository
import app.analytics.FirebaseEventTracker
import app.base.UserConfig
import app.constants.AuthPreferences
import com.elriren.realestate.REApp
import com.elriren.realestate.common.vo.REUrlHelper
import com.elriren.realestate.db.REDb
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * The app's bindings that ProvidersFactory hands out; NetworkProvidersFactory adds Moshi and the
 * HTTP client to it. AppComponent holds two instances, id 0 for the app's bindings and id 1 for
 * the network's.
 */
class AppModule(val id: Int) {

    /**
     * Room finds REDb_Impl by name. A schema it cannot migrate is dropped and built again: the
     * tables hold the catalog and cached postings, which the server hands out again. The list
     * screens' view models write a like to the database from the main thread.
     */
    fun provideDb(app: REApp): REDb =
        Room.databaseBuilder(app, REDb::class.java, "realestate.db")
            .fallbackToDestructiveMigration()
            .allowMainThreadQueries()
            .build()

    /**
     * Wraps the FirebaseAnalytics instance for the app context together with the app itself.
     */
    fun provideAnalyticsService(app: REApp) = FirebaseEventTracker(FirebaseAnalytics.getInstance(app), app)

    /**
     * The file UserConfig.fromContext reads, so both see the same values.
     */
    fun provideSharedPref(app: REApp): SharedPreferences =
        app.getSharedPreferences("wimoveisWMBR_prod_shared_pref_3", Context.MODE_PRIVATE)

    /**
     * The policy links the catalog sync stores, under the keys it writes them to.
     */
    fun provideUrlFactory(sharedPrefs: SharedPreferences) = REUrlHelper(
        sharedPrefs.getString("policies", null),
        sharedPrefs.getString("terms_and_conditions_of_use", null),
        sharedPrefs.getString("data_protection", null),
        sharedPrefs.getString("inquiry_book", null),
        sharedPrefs.getString("terms_and_conditions_of_contract", null)
    )

    /**
     * Reads the same preferences given to provideUrlFactory, so settings and policy links come
     * from one store.
     */
    fun provideUserConfig(sharedPrefs: SharedPreferences) = UserConfig.fromPreferences(sharedPrefs)

    /**
     * The repository gets the credential store and nothing else.
     */
    fun provideContactInfoRepository(credentialsProvider: AuthPreferences) = ContactInfoRepository(credentialsProvider)
}
