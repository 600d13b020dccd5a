/*
 * Dispatches get() to one of several AppModule provider methods by the providerId fixed at
 * construction, which defaults to 5. The one appProvider feeds every branch but is cast
 * differently for each id, so its value must match. It must be REApp for ids 0 to 2,
 * SharedPreferences for 3 and 4, and AuthPreferences for 5 or any other id. A mismatch throws
 * ClassCastException.
 */
package app.common

import di.AppModule
import android.content.SharedPreferences
import com.elriren.realestate.REApp
import com.elriren.realestate.db.REDb
import app.constants.AuthPreferences
import java.util.Objects
import javax.inject.Provider

class ProvidersFactory(
    private val module: AppModule,
    private val appProvider: Provider<*>,
    private val providerId: Int = 5
) : Provider<Any> {
    override fun get(): Any {
        return when (providerId) {
            0 -> provideDb(appProvider.get() as REApp)
            1 -> provideAnalyticsService(appProvider.get() as REApp)
            // A null shared-preferences result throws NullPointerException with this message
            // instead of being returned.
            2 -> Objects.requireNonNull(
                provideSharedPref(appProvider.get() as REApp),
                "Cannot return null from a non-@Nullable @Provides method"
            )
            3 -> provideUrlFactory(appProvider.get() as SharedPreferences)
            4 -> module.provideUserConfig(appProvider.get() as SharedPreferences)
            else -> module.provideContactInfoRepository(appProvider.get() as AuthPreferences)
        }
    }

    private fun provideDb(app: REApp): REDb = module.provideDb(app)

    private fun provideAnalyticsService(app: REApp) = module.provideAnalyticsService(app)

    private fun provideSharedPref(app: REApp) = module.provideSharedPref(app)

    private fun provideUrlFactory(sharedPrefs: SharedPreferences) = module.provideUrlFactory(sharedPrefs)
}
