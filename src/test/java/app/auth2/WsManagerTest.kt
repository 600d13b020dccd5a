/*
 * Runs WsManager against the stub server. Each test builds real credentials in shared preferences,
 * a Retrofit provider and device data, then waits on LiveData results by running the main looper.
 * The tests cover client registration, token renewal after the server expires tokens, user login
 * followed by refresh, and the mapping of an unavailable server to Maintenance.
 */
package app.auth2

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.api.ApiService
import app.base.AppExecutors
import app.common.MoshiHolder
import app.common.RetrofitProvider
import app.constants.AuthPreferences
import app.constants.DeviceRequest
import app.constants.OAuthCredentialParser
import app.listing.UpdateRequest
import app.network.BaseUrlInterceptor
import com.elriren.realestate.common.vo.CatalogResponse
import com.elriren.realestate.common.vo.UpdateResponse
import com.elriren.realestate.db.User
import com.elriren.realestate.wimoveis.R
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer

@RunWith(RobolectricTestRunner::class)
class WsManagerTest {
    private val server = StubServer().start().also { System.setProperty(BaseUrlInterceptor.PROPERTY, it.baseUrl) }
    private val app = RuntimeEnvironment.getApplication()
    private val moshi = MoshiHolder().moshi
    /**
     * 0 is Context.MODE_PRIVATE.
     */
    private val credentials = AuthPreferences(app.getSharedPreferences("credentials", 0), moshi)
    private val wsManager = WsManager(credentials, moshi, AppExecutors(), OkHttpClient.Builder(), RetrofitProvider(MoshiHolder()).get(),
        DeviceRequest(2, "ANDROID", "35", "robolectric", "7.4.2"), app.getString(R.string.api_client_id), app.getString(R.string.api_client_secret))

    @After
    fun stop() {
        server.stop()
        System.clearProperty(BaseUrlInterceptor.PROPERTY)
    }

    /**
     * Observing forever keeps the LiveData active, for sources that only work while observed.
     * Under Robolectric, posted results arrive only when the main looper is idled, so the loop
     * sleeps 10 ms and idles until done holds or 20 s pass. After a timeout, the !! throws on a
     * null value, and a non-null value that fails done is returned as it stands.
     */
    private fun <T> await(live: LiveData<T>, done: (T?) -> Boolean = { it != null }): T {
        val observer = Observer<T> { }
        live.observeForever(observer)
        val deadline = System.currentTimeMillis() + 20_000
        while (!done(live.value) && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        live.removeObserver(observer)
        return live.value!!
    }

    @Test
    fun catalogArrivesAfterRegistrationAndAgainWithANewClientToken() {
        // The first call in USER mode is expected to register the app and store a client token,
        // which is kept for the comparison below.
        val catalog = await(wsManager.createService(ApiService::class.java, AuthMode.USER).fetchCatalogSnapshot())
        assertTrue(catalog.data!!.realEstateTypes.isNotEmpty())
        val clientToken = credentials.clientAccessToken

        server.expireAccessTokens()
        // The call is made again after the server expires all tokens. The token comparison shows
        // the client token was replaced rather than reused.
        val again = await(wsManager.createService(ApiService::class.java).fetchCatalogSnapshot())
        assertTrue(again.data is CatalogResponse)
        assertNotEquals(clientToken, credentials.clientAccessToken)
    }

    @Test
    fun userCallSucceedsAfterLoginAndAgainAfterRefresh() {
        // executeWithAuthRetry returns its result directly on the test thread. The login response
        // is saved into credentials, so later user calls carry its token.
        val login = wsManager.executeWithAuthRetry(ParsedRequest("https://api.example/v1/auth/login", HttpMethod.POST,
            mapOf("username" to "maria.silva@example.com", "password" to "Senha123"), AuthMode.BASIC, BodyEncoding.FORM_DATA,
            OAuthCredentialParser(credentials)))
        credentials.saveCredential(login.data)
        // A factory, so each asLiveData call gets a request of its own.
        val me = { ParsedRequest("https://api.listings.example/v1/users/me", parser = { moshi.adapter(User::class.java).fromJson(it) }) }
        assertEquals("maria.silva@example.com", await(wsManager.asLiveData(me())).data!!.email)
        val userToken = credentials.userAccessToken

        server.expireAccessTokens()
        // The same user call still succeeds after expiry, and the user token changes, so the
        // refresh has taken place.
        assertEquals("maria.silva@example.com", await(wsManager.asLiveData(me())).data!!.email)
        assertNotEquals(userToken, credentials.userAccessToken)
    }

    @Test
    fun unavailableServerMeansMaintenance() {
        server.maintenance = true
        // The resource stores nothing, so only the network outcome is checked.
        val resource = object : RetrofitNetworkResource<UpdateResponse>(AppExecutors()) {
            override fun createCall() = wsManager.createService(ApiService::class.java).checkAppVersion(UpdateRequest("ANDROID", "7.4.2"))
            override fun saveCallResult(item: UpdateResponse?) {}
        }
        // Waits until the result leaves Loading. Any result other than Maintenance, including an
        // error, fails the test.
        assertTrue(await(resource.result) { it !is Resource.Loading } is Resource.Maintenance)
    }
}
