/*
 * Tests the stub server directly over HTTP, outside the app: search filtering, sorting and paging,
 * auth and token refresh, the closing of each connection, and stored favorites, alerts and
 * discards. Each test gets a new server, and call() wraps a request and parses the JSON answer.
 * clientToken() gives a device-level token from the register endpoint, while login() gives a user
 * token through a form post with a Basic client header. The user endpoints accept only the user
 * token.
 */
package stubs.server

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.net.Socket
import java.net.URI
import java.net.URLEncoder
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import java.util.Base64

class StubServerTest {
    private val server = StubServer().start()
    private val client = HttpClient.newHttpClient()

    @After
    fun stop() = server.stop()

    /**
     * map casts the parsed body to a JsonMap; callers expecting a JSON list read json directly, as
     * the alerts check does.
     */
    private class Answer(val code: Int, val json: Any?) {
        @Suppress("UNCHECKED_CAST")
        val map get() = json as JsonMap
    }

    private fun call(method: String, path: String, token: String? = null, body: String? = null, basic: Boolean = false): Answer {
        val request = HttpRequest.newBuilder(URI(server.baseUrl + path))
            .method(method, body?.let { HttpRequest.BodyPublishers.ofString(it) } ?: HttpRequest.BodyPublishers.noBody())
        if (token != null) request.header("Authorization", "Bearer $token")
        if (basic) request.header("Authorization", "Basic " + Base64.getEncoder().encodeToString("android-app:stub-client-secret".toByteArray()))
        // The form type is used only for a Basic call whose body is not JSON; the login call gets
        // the form type, and the device registration gets JSON.
        if (body != null) request.header("Content-Type", if (basic && !body.startsWith("{")) "application/x-www-form-urlencoded" else "application/json")
        val response = client.send(request.build(), HttpResponse.BodyHandlers.ofString())
        return Answer(response.statusCode(), Json.parse(response.body()))
    }

    /**
     * The device registration answers with an oauth object whose access token opens the public
     * endpoints.
     */
    private fun clientToken() = call("POST", "v1/auth/register", body = """{"type_device":2,"so":"ANDROID","version":"35","device":"test","app_version":"7.4.2"}""")
        .map.map("oauth")!!.str("access_token")!!

    private fun login() = call("POST", "v1/auth/login", body = "username=maria.silva%40example.com&password=Senha123", basic = true).map

    /**
     * The search parameters travel as one URL-encoded JSON string, while paging is appended raw by
     * the caller.
     */
    private fun search(token: String, parameters: String, paging: String) =
        call("GET", "v3/postings?search.name=listing&search.parameters=" + URLEncoder.encode(parameters, "UTF-8") + paging, token).map

    private fun ids(result: JsonMap) = result.maps("result").map { it.str("posting_id") }

    @Test
    fun searchFiltersSortsAndPagesBySearchParameters() {
        val token = clientToken()
        val saleFlats = """{"operation_type":"sale","real_estate_types":["flat"],"price.until":"2000000","sort":"price_asc"}"""
        // Three per page: the first page is full and the second holds the remaining two, so the
        // total of 5 is 3 + 2.
        val first = search(token, saleFlats, "&paging.limit=3")
        val second = search(token, saleFlats, "&paging.offset=3&paging.limit=3")
        assertEquals(listOf("1022", "1018", "1001"), ids(first))
        assertEquals(listOf("1004", "1008"), ids(second))
        assertEquals(5, second.map("paging")!!.num("total")!!.toInt())
        // For each posting, takes the first price of its sale entry, so the sort can be checked
        // across both pages together.
        val prices = (first.maps("result") + second.maps("result")).map { it.maps("price_operation_types").single { o -> o.map("operation_type")!!.str("operation_type_id") == "sale" }.maps("prices")[0].num("amount")!! }
        assertEquals(prices.sorted(), prices)

        val withElevatorInSp = """{"operation_type":"sale","real_estate_types":["flat"],"price.until":"2000000","locations":["V1-B-sp"],"room.from":"3","4":["4005"]}"""
        // A limit of 0 returns no postings but still reports the total and the facets.
        val count = search(token, withElevatorInSp, "&paging.limit=0")
        assertEquals(emptyList<String>(), ids(count))
        assertEquals(2, count.map("paging")!!.num("total")!!.toInt())
        val locations = count.maps("facets").single { it.str("type") == "location" }.maps("facet_result").map { it.str("type") }
        // The location facet lists the districts of the two matching postings.
        assertEquals(listOf("V1-D-sp-itaim-bibi", "V1-D-sp-pinheiros"), locations)
    }

    @Test
    fun eachAnswerClosesItsConnectionSoNoneIsLeftIdle() {
        // An idle connection kept open would be closed by the server after 30 s, under a client that still pools it.
        Socket("127.0.0.1", URI(server.baseUrl).port).use { socket ->
            socket.soTimeout = 5000
            // A raw request with no token, so the answer is a 401.
            socket.getOutputStream().write("GET /v1/catalogues/snapshot HTTP/1.1\r\nHost: 127.0.0.1\r\n\r\n".toByteArray())
            // readBytes() returns only at end of stream, so it finishes only if the server closes
            // the socket; otherwise the 5 s timeout fails the read.
            assertTrue(socket.getInputStream().readBytes().toString(Charsets.UTF_8).startsWith("HTTP/1.1 401"))
        }
    }

    @Test
    fun authGives401WithoutTokenAndWorksAfterLogin() {
        assertEquals(401, call("GET", "v1/catalogues/snapshot").code)
        val clientToken = clientToken()
        assertEquals(200, call("GET", "v1/catalogues/snapshot", clientToken).code)
        // The device token opens the catalogue but not the user endpoints.
        assertEquals(401, call("GET", "v1/users/me", clientToken).code)
        assertEquals(401, call("POST", "v1/auth/login", body = "username=maria.silva%40example.com&password=wrong", basic = true).code)

        val credential = login()
        assertEquals("maria.silva@example.com", call("GET", "v1/users/me", credential.str("access_token")).map.str("email"))
        // After the server expires its access tokens, the old user token is refused while the
        // refresh token still works.
        server.expireAccessTokens()
        assertEquals(401, call("GET", "v1/users/me", credential.str("access_token")).code)
        val refreshed = call("POST", "v1/auth/refresh_token?refresh_token=" + credential.str("refresh_token")).map
        assertEquals(200, call("GET", "v1/users/me", refreshed.str("access_token")).code)
    }

    @Test
    fun storedAlertFavoriteAndDiscardAreReadBack() {
        val token = login().str("access_token")
        // Marks posting 1011 as a favorite, which the favorites list must then return.
        assertEquals(200, call("POST", "v1/users/self/postings/1011/favorites", token).code)
        val favorites = call("GET", "v1/users/self/postings/favorites", token).map.maps("result")
        assertEquals(listOf("1011"), favorites.map { it.str("posting_id") })
        assertEquals(true, favorites[0]["favorite"])

        val alert = """{"operation_type":"2","real_estate_type":["flat"],"location":["V1-B-rj"],"idfrecuenciadenotificacion":"1"}"""
        // The stored alert's id is read from the answer so it can be matched in the list that
        // follows.
        val id = call("POST", "v1/users/self/alerts", token, alert).map.str("id")
        val stored = call("GET", "v1/users/self/alerts", token).json as List<*>
        assertEquals(listOf(id), stored.map { (it as JsonMap).str("id") })
        assertEquals(true, (stored[0] as JsonMap)["habilitado"])
        fun alertPostings() = ids(call("GET", "v1/users/self/alerts/$id/postings", token).map.map("bsrePostingSearchResult")!!).toSet()
        // The alert's postings are the three matching its operation, type and location.
        assertEquals(setOf("1011", "1013", "1026"), alertPostings())

        assertEquals(200, call("POST", "v1/users/self/postings/1013/discarded", token).code)
        // Discarding 1013 removes it from the alert's postings.
        assertEquals(setOf("1011", "1026"), alertPostings())
        // The discarded list names postings under an id key, not posting_id.
        assertTrue(call("GET", "v1/users/self/postings/discarded", token).map.maps("result").any { it.str("id") == "1013" })
    }
}
