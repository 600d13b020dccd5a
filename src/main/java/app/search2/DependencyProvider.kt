/*
 * Builds one of three objects from other providers, picked by kind, and constructs a new instance
 * on every get call. The four-provider constructor takes kind from the caller. The module
 * constructor fixes kind 2 and keeps the module in extra. get calls get on the stored providers
 * and casts each result to the needed parameter type, so providers wired in the wrong order fail
 * with ClassCastException only when get runs.
 */
package app.search2

import android.content.SharedPreferences
import app.account.AccountRepository
import app.base.UserConfig
import app.constants.AuthPreferences
import app.credentials.CredentialsRepository
import app.di.CredentialsModule
import app.login.LoginViewModel
import app.repository.AuthRepository
import app.session.LoginRepository
import app.session.TokenLoginRepository
import com.elriren.realestate.db.REDb

// kind 0 builds the search filter view model, kind 1 the login view model,
// any other kind the credentials repository of the module
class DependencyProvider : fd.a_2<Any> {

    val kind: Int
    val first: fd.a_2<Any>
    val second: fd.a_2<Any>
    val third: fd.a_2<Any>
    /**
     * Holds a provider for kinds 0 and 1 but the module for kind 2, hence the type Any. Only kinds
     * 0 and 1 cast it back and call get on it.
     */
    val extra: Any

    constructor(first: fd.a_2<Any>,
                second: fd.a_2<Any>,
                third: fd.a_2<Any>,
                extra: fd.a_2<Any>,
                kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.extra = extra
    }

    constructor(module: CredentialsModule,
                credentialsProvider: fd.a_2<Any>,
                database: fd.a_2<Any>,
                sharedPreferences: fd.a_2<Any>) {

        this.kind = 2
        this.extra = module
        this.first = credentialsProvider
        this.second = database
        this.third = sharedPreferences
    }

    /**
     * For example, kind 0 passes the results of first, second, third and extra, in that order, as
     * the four constructor arguments. Kind 2 is not the only value that reaches the last branch:
     * so does any other value outside 0 and 1.
     */
    override fun get(): Any = when (kind) {
        0 ->
            SearchFilterViewModel(
                first.get() as AuthRepository,
                second.get() as AccountRepository,
                third.get() as UserConfig,
                (extra as fd.a_2<*>).get() as SharedPreferences)

        1 ->
            LoginViewModel(first.get() as AccountRepository,
                second.get() as AuthPreferences,
                third.get() as LoginRepository,
                (extra as fd.a_2<*>).get() as TokenLoginRepository)

        else -> CredentialsRepository(
            first.get() as AuthPreferences,
            second.get() as REDb,
            third.get() as SharedPreferences)
    }
}
