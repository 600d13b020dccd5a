/*
 * A stand-in for the app's API server (the real one can't be had), on the JDK's com.sun.net.httpserver.
 * Tests start it in-process on 127.0.0.1 with port 0 and point the app's hosts at [StubServer.baseUrl];
 * main() runs it on a fixed port. Every answer comes from the seed data (the seed folder on the class path)
 * and the state the requests store in memory. Paths, auth and shapes: stubs/server/README.md.
 */
package stubs.server

import com.sun.net.httpserver.Headers
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.nio.ByteBuffer
import java.security.SecureRandom
import java.util.Base64
import java.util.UUID
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.zip.CRC32
import java.util.zip.DeflaterOutputStream
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

internal class HttpError(val code: Int, message: String) : Exception(message)

internal class Reply(val code: Int, val bytes: ByteArray, val type: String = "application/json; charset=utf-8")

class StubServer @JvmOverloads constructor(private val port: Int = 0, private val host: String = "127.0.0.1") : AutoCloseable {

    /** Every answer is 503 while this is on (the app's maintenance screen). */
    @Volatile var maintenance = false

    /** Lifetime of the access tokens issued from now on. */
    @Volatile var tokenTtlMillis = 60 * 60 * 1000L

    private val seed = Seed()
    private val search = Search(seed)
    private val lock = Any()
    private var http: HttpServer? = null
    private var executor: ExecutorService? = null
    private val secret = ByteArray(32).also { SecureRandom().nextBytes(it) }

    private class Session(val userId: String?, val uuid: String?, var expiresAt: Long, val refresh: String?)
    private class Activity {
        val favorites = LinkedHashSet<String>()
        val discarded = LinkedHashSet<String>()
        val viewed = LinkedHashSet<String>()
        val alerts = LinkedHashMap<String, MutableMap<String, Any?>>()
    }
    private class Caller(val userId: String?, val uuid: String?, val token: String?)

    private val users = seed.users.associateByTo(LinkedHashMap()) { it.id }
    private val sessions = HashMap<String, Session>()
    private val refreshTokens = HashMap<String, Session>()
    private val devices = LinkedHashMap<String, JsonMap>()
    private val activities = HashMap<String, Activity>()
    private val visits = HashMap<String, Int>()
    private val leads = mutableListOf<JsonMap>()
    private val reports = mutableListOf<JsonMap>()
    private val notificationTokens = LinkedHashMap<String, JsonMap>()
    private val recoveries = mutableListOf<String>()
    private val autoLogins = HashMap<String, String>()
    private var nextAlert = 1

    val baseUrl: String get() = "http://$host:${http!!.address.port}/"

    fun start(): StubServer {
        val server = HttpServer.create(InetSocketAddress(host, port), 0)
        executor = Executors.newFixedThreadPool(4).also { server.executor = it }
        server.createContext("/") { handle(it) }
        server.start()
        http = server
        return this
    }

    fun stop() {
        http?.stop(0)
        executor?.shutdownNow()
        http = null
    }

    override fun close() = stop()

    /** Makes every access token issued so far stale, so that the next call gets 401 and the app refreshes. */
    fun expireAccessTokens() = synchronized(lock) { sessions.values.forEach { it.expiresAt = 0 } }

    /** What the server stored, for tests: leads and questions, reports, notification tokens, password recoveries. */
    fun leads(): List<JsonMap> = synchronized(lock) { leads.toList() }
    fun reports(): List<JsonMap> = synchronized(lock) { reports.toList() }
    fun notificationTokens(): Map<String, JsonMap> = synchronized(lock) { LinkedHashMap(notificationTokens) }
    fun passwordRecoveries(): List<String> = synchronized(lock) { recoveries.toList() }
    /** A user as GET v1/users/me shows it, with the password and the e-mail subscription, by e-mail. */
    fun user(email: String): JsonMap? = synchronized(lock) { userByEmail(email)?.let { userJson(it) + mapOf("password" to it.password, "subscribed" to it.subscribed) } }
    fun discarded(): List<String> = synchronized(lock) { activities.values.flatMap { it.discarded } }
    fun alerts(): List<JsonMap> = synchronized(lock) { activities.values.flatMap { a -> a.alerts.values.map { LinkedHashMap(it) } } }
    /** Adds [count] copies of the seed posting [id] (ids id-1, id-2, ...), e.g. for searches of more than one page. */
    fun addPostingCopies(id: String, count: Int) = synchronized(lock) { seed.addCopies(id, count) }
    fun favorites(email: String): List<String> = synchronized(lock) { users.values.firstOrNull { it.email == email }?.let { activities[it.id]?.favorites?.toList() }.orEmpty() }

    // ---- HTTP plumbing

    private enum class Auth { OPEN, CLIENT, ANY, USER }

    private inner class Call(val ex: HttpExchange, val params: List<String>) {
        val headers: Headers = ex.requestHeaders
        val query: Map<String, String> = decodePairs(ex.requestURI.rawQuery)
        val body: String = ex.requestBody.readBytes().toString(Charsets.UTF_8)
        val base = "http://" + (headers.getFirst("Host") ?: "$host:${http!!.address.port}")
        lateinit var caller: Caller
        fun json(): JsonMap = try { Json.parseMap(body) } catch (e: HttpError) { throw e } catch (e: Exception) { throw HttpError(400, "bad JSON: ${e.message}") }
        fun form() = decodePairs(body)
        val activity: Activity get() = activities.getOrPut(caller.userId ?: throw HttpError(401, "a user token is needed")) { Activity() }
        val user: User get() = users[caller.userId] ?: throw HttpError(401, "unknown user")
        fun render() = Render(seed, base, caller.userId?.let { activities[it]?.favorites }.orEmpty(), caller.userId?.let { activities[it]?.discarded }.orEmpty())
        fun viewer() = Viewer(caller.userId?.let { activities[it]?.discarded }.orEmpty(), contacted(caller).toSet())
    }

    private class Route(val method: String, path: String, val auth: Auth, val handler: (Call) -> Any?) {
        val regex = Regex(path.replace(Regex("\\{\\w+}"), "([^/]+)"))
    }

    private val routes = mutableListOf<Route>()
    private fun route(method: String, path: String, auth: Auth, handler: Call.() -> Any?) {
        routes += Route(method, path, auth, handler)
    }

    private fun handle(ex: HttpExchange) {
        val reply = try {
            if (maintenance) throw HttpError(503, "the service is under maintenance")
            synchronized(lock) { dispatch(ex) }
        } catch (e: HttpError) {
            Reply(e.code, Json.write(mapOf("code" to e.code, "message" to e.message)).toByteArray())
        } catch (e: Exception) {
            Reply(500, Json.write(mapOf("code" to 500, "message" to e.toString())).toByteArray())
        }
        ex.responseHeaders.add("Content-Type", reply.type)
        // Each connection closes after its answer: HttpServer drops idle connections after 30 s
        // (sun.net.httpserver.idleInterval), while the app's client pools them for 5 minutes and
        // does not retry, so a request after a pause would meet a closed connection.
        ex.responseHeaders.add("Connection", "close")
        ex.sendResponseHeaders(reply.code, if (reply.bytes.isEmpty()) -1 else reply.bytes.size.toLong())
        if (reply.bytes.isNotEmpty()) ex.responseBody.use { it.write(reply.bytes) }
        ex.close()
    }

    private fun dispatch(ex: HttpExchange): Reply {
        val path = ex.requestURI.rawPath.trim('/')
        if (ex.requestMethod == "GET" && path.startsWith("img/")) return Reply(200, png(path), "image/png")
        val matching = routes.mapNotNull { r -> r.regex.matchEntire(path)?.let { r to it } }
        val (route, match) = matching.firstOrNull { it.first.method == ex.requestMethod }
            ?: throw HttpError(if (matching.isEmpty()) 404 else 405, "no ${ex.requestMethod} $path")
        val call = Call(ex, match.groupValues.drop(1).map { URLDecoder.decode(it, Charsets.UTF_8) })
        call.caller = authenticate(call, route.auth)
        return when (val result = route.handler(call)) {
            is Reply -> result
            null, Unit -> Reply(200, ByteArray(0))
            else -> Reply(200, Json.write(result).toByteArray())
        }
    }

    private fun decodePairs(text: String?): Map<String, String> = text.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
        URLDecoder.decode(it.substringBefore('='), Charsets.UTF_8) to URLDecoder.decode(it.substringAfter('=', ""), Charsets.UTF_8)
    }

    // ---- Auth: client credentials (HTTP Basic), client tokens (device) and user tokens (Bearer JWTs)

    private fun authenticate(call: Call, auth: Auth): Caller {
        val header = call.headers.getFirst("Authorization").orEmpty()
        val uuid = call.headers.getFirst("uuid")
        if (header.startsWith("Basic ")) {
            val (id, pass) = String(Base64.getDecoder().decode(header.substring(6).trim())).split(':', limit = 2).let { it[0] to it.getOrElse(1) { "" } }
            if (auth != Auth.CLIENT && auth != Auth.OPEN || seed.clients[id] != pass) throw HttpError(401, "bad client credentials")
            return Caller(null, uuid, null)
        }
        val token = header.takeIf { it.startsWith("Bearer ") }?.substring(7)?.trim()
        val session = token?.let { sessions[it] }?.takeIf { it.expiresAt > System.currentTimeMillis() }
        if (session == null && auth != Auth.OPEN) throw HttpError(401, if (token == null) "no token" else "stale or unknown token")
        if (auth == Auth.USER && session?.userId == null) throw HttpError(401, "a user token is needed")
        return Caller(session?.userId, uuid ?: session?.uuid, token)
    }

    private fun jwt(claims: JsonMap): String {
        val enc = Base64.getUrlEncoder().withoutPadding()
        val head = enc.encodeToString("""{"alg":"HS256","typ":"JWT"}""".toByteArray())
        val body = enc.encodeToString(Json.write(claims).toByteArray())
        val mac = Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(secret, "HmacSHA256")) }
        return "$head.$body." + enc.encodeToString(mac.doFinal("$head.$body".toByteArray()))
    }

    /** An OAuthCredential; user sessions also get a refresh token. */
    private fun issue(userId: String?, uuid: String?): JsonMap {
        val now = System.currentTimeMillis()
        val access = jwt(mapOf("user_id" to userId, "uuid" to uuid, "iat" to now / 1000, "exp" to (now + tokenTtlMillis) / 1000, "jti" to UUID.randomUUID().toString()))
        val refresh = userId?.let { UUID.randomUUID().toString() }
        val session = Session(userId, uuid, now + tokenTtlMillis, refresh)
        sessions[access] = session
        refresh?.let { refreshTokens[it] = session }
        return mapOf("access_token" to access, "refresh_token" to refresh)
    }

    private fun userByEmail(email: String?) = users.values.firstOrNull { it.email.equals(email?.trim(), ignoreCase = true) }

    private fun newUser(email: String, password: String?, first: String? = null, last: String? = null): User {
        val id = ((users.keys.mapNotNull { it.toIntOrNull() }.maxOrNull() ?: 0) + 1).toString()
        return User(mapOf("user_id" to id, "email" to email.trim(), "password" to password, "first_name" to first, "last_name" to last, "user_type" to "1"))
            .also { users[id] = it }
    }

    private fun userJson(u: User) = mapOf("first_name" to u.firstName, "last_name" to u.lastName, "user_type" to u.userType,
        "email" to u.email, "phone" to u.phone, "cell_phone" to u.cellPhone)

    init {
        route("POST", "v1/auth/register", Auth.OPEN) {
            val uuid = UUID.randomUUID().toString()
            devices[uuid] = json()
            mapOf("uuid" to mapOf("uuid" to uuid), "oauth" to issue(null, uuid))
        }
        route("POST", "v1/auth/token", Auth.CLIENT) { issue(null, caller.uuid) }
        route("POST", "v1/auth/refresh_token", Auth.OPEN) {
            val old = refreshTokens.remove(query["refresh_token"].orEmpty()) ?: throw HttpError(401, "unknown refresh token")
            sessions.values.removeIf { it === old }
            issue(old.userId, caller.uuid ?: old.uuid)
        }
        route("POST", "v1/auth/login", Auth.CLIENT) {
            val form = form()
            val user = userByEmail(form["username"])?.takeIf { it.password != null && it.password == form["password"] }
                ?: throw HttpError(401, "wrong user name or password")
            issue(user.id, caller.uuid)
        }
        route("POST", "v2/auth/account", Auth.CLIENT) {
            val b = json()
            val email = b.str("email")?.trim().orEmpty()
            val password = b.str("password").orEmpty()
            if (!email.contains('@') || password.isEmpty()) throw HttpError(400, "an e-mail and a password are needed")
            if (userByEmail(email) != null) throw HttpError(409, "the e-mail is taken")
            issue(newUser(email, password).id, caller.uuid)
        }
        route("POST", "v1/auth/login/social", Auth.CLIENT) {
            // The code is an ID token from the sign-in stand-in: a JWT whose payload names the e-mail.
            val claims = try {
                Json.parseMap(String(Base64.getUrlDecoder().decode(query["code"].orEmpty().split('.')[1])))
            } catch (e: Exception) { throw HttpError(401, "unreadable social token") }
            val email = claims.str("email") ?: throw HttpError(401, "the social token names no e-mail")
            val user = userByEmail(email) ?: newUser(email, null, claims.str("given_name") ?: claims.str("first_name"), claims.str("family_name") ?: claims.str("last_name"))
            issue(user.id, caller.uuid)
        }
        route("POST", "v1/auth/logout", Auth.USER) {
            sessions.remove(caller.token)?.refresh?.let { refreshTokens.remove(it) }
            val uuid = caller.uuid ?: UUID.randomUUID().toString()
            mapOf("uuid" to mapOf("uuid" to uuid), "oauth" to issue(null, uuid))
        }
        route("POST", "v1/users/{username}/recovery_password", Auth.ANY) {
            val user = userByEmail(params[0]) ?: throw HttpError(400, "unknown user")
            recoveries += user.email
            null
        }

        route("GET", "v1/catalogues/snapshot", Auth.ANY) { seed.catalog }
        route("POST", "v1/devices/app_version", Auth.ANY) {
            fun parts(v: String?) = v.orEmpty().split('.').map { it.toIntOrNull() ?: 0 }
            fun older(a: String?, b: String?): Boolean {
                val x = parts(a); val y = parts(b)
                return (0 until maxOf(x.size, y.size)).map { x.getOrElse(it) { 0 } - y.getOrElse(it) { 0 } }.firstOrNull { it != 0 }?.let { it < 0 } ?: false
            }
            val version = json().str("app_version")
            val status = when {
                older(version, seed.app.str("min_app_version")) -> "FORCE_UPDATE"
                older(version, seed.app.str("latest_app_version")) -> "SOFT_UPDATE"
                else -> "UPDATED"
            }
            mapOf("updateStatus" to status)
        }
        route("GET", "v1/toggles/update", Auth.ANY) { mapOf("active" to (seed.app["update_toggle_active"] == true)) }

        route("GET", "v3/postings", Auth.ANY) {
            val criteria = query["search.parameters"]?.takeIf { it.isNotBlank() }?.let {
                try { Json.parseMap(it) } catch (e: Exception) { throw HttpError(400, "search.parameters is not a JSON object") }
            }.orEmpty()
            val forMap = query["search.name"] == "map"
            val bounds = query["bounds"]?.split(',')?.mapNotNull { it.trim().toDoubleOrNull() }?.takeIf { it.size == 4 }
            val found = search.run(criteria, viewer(), bounds)
            val render = render()
            page(this, found, if (forMap) 100 else 20) { if (forMap) render.mapPosting(it) else render.posting(it) } + ("facets" to search.facets(found))
        }
        route("GET", "v1/postings/{id}", Auth.ANY) {
            val p = posting(params[0])
            visits[p.id] = (visits[p.id] ?: 0) + 1
            caller.userId?.let { activity.viewed.remove(p.id); activity.viewed += p.id }
            mapOf("posting" to render().posting(p, detail = true))
        }
        route("GET", "v1/postings/{id}/visits", Auth.ANY) { mapOf("count" to (visits[posting(params[0]).id] ?: 0)) }
        route("GET", "v1/postings/{id}/contact_info", Auth.ANY) { render().contactInfo(posting(params[0])) }
        route("GET", "v1/postings/{id}/units", Auth.ANY) { seed.units(posting(params[0]).id).map(render()::unit) }
        route("GET", "v1/postings/{id}/recommendations", Auth.ANY) {
            val p = posting(params[0])
            val op = p.operations.first().operation
            val price = search.price(p, op, null) ?: 0.0
            val city = seed.lineage(p.locationId).getOrNull(1)?.id
            val similar = search.searchable(viewer()).filter { it.id != p.id && it.type == p.type && it.postingType == p.postingType && it.operations.any { o -> o.operation == op } }
                .sortedWith(compareBy({ seed.lineage(it.locationId).none { l -> l.id == city } }, { Math.abs((search.price(it, op, null) ?: 0.0) - price) }))
            mapOf("postings" to similar.take(6).map(render()::shortPosting))
        }
        route("GET", "v1/postings/{id}/multileads", Auth.ANY) {
            val p = posting(params[0])
            val city = seed.lineage(p.locationId).getOrNull(1)?.id
            val others = search.searchable(viewer()).filter {
                it.id != p.id && it.publisherId != p.publisherId && it.type == p.type && seed.lineage(it.locationId).any { l -> l.id == city } &&
                    it.operations.any { o -> p.operations.any { q -> q.operation == o.operation } }
            }
            mapOf("postings" to search.sort(others, emptyMap()).take(5).map(render()::shortPosting))
        }
        route("POST", "v1/postings/{id}/leads", Auth.ANY) {
            val b = json()
            if (b.str("email").isNullOrBlank()) throw HttpError(400, "an e-mail is needed")
            lead(this, params[0], "MESSAGE", b.str("email"), b.str("message"), b.str("name"), b.str("phone"))
        }
        route("POST", "v1/leads/{type}/{postingId}", Auth.ANY) {
            lead(this, params[1], params[0], query["email"] ?: caller.userId?.let { users[it]?.email }, query["message"], null, null)
        }
        route("POST", "v1/reports", Auth.ANY) {
            val b = json()
            val p = posting(b.str("posting_id").orEmpty())
            if (seed.catalog.maps("report_types").none { it.str("id") == b.str("type_id") }) throw HttpError(400, "unknown report type")
            val report = mapOf("report_id" to reports.size + 1, "posting_id" to p.id, "type_id" to b.str("type_id"),
                "description" to b.str("description"), "user_id" to caller.userId, "uuid" to caller.uuid)
            reports += report
            report
        }

        route("GET", "v1/locations/multiple", Auth.ANY) {
            val parent = query["location"]?.takeIf { it.isNotEmpty() }
            val criteria = mapOf("operation_type" to query["onboarding_searcher"]?.takeIf { it.isNotEmpty() }, "real_estate_types" to query["real_estate_type"])
            val found = search.run(criteria, viewer())
            val children = seed.locations.values.filter { it.parentId == parent }
            val counts = children.associateWith { l -> found.count { p -> seed.lineage(p.locationId).any { it.id == l.id } } }
            fun bsre(l: Location, popular: Boolean) = mapOf("location_id" to l.id, "name" to l.name, "parent_id" to l.parentId,
                "has_children" to seed.locations.values.any { it.parentId == l.id }, "popular" to popular)
            mapOf(
                "popular_locations" to counts.filterValues { it > 0 }.entries.sortedByDescending { it.value }.take(3).map { bsre(it.key, true) },
                "all_locations" to children.sortedBy { fold(it.name) }.map { bsre(it, false) }
            )
        }
        route("GET", "v1/locations/suggestions", Auth.ANY) {
            val q = fold(query["location_name"].orEmpty().trim())
            if (q.isEmpty()) emptyList<Any>() else seed.locations.values.filter { fold(it.name).contains(q) }
                .sortedWith(compareBy({ !fold(it.name).startsWith(q) }, { seed.lineage(it.id).size }, { fold(it.name) }))
                .take(10).map { render().location(it.id) }
        }
        route("GET", "v1/locations/{id}/polygon", Auth.ANY) {
            val l = seed.locations[params[0]] ?: throw HttpError(404, "no location ${params[0]}")
            val ring = (l.polygon + listOf(l.polygon.first())).map { listOf(it[1], it[0]) }
            mapOf("cenLAT" to l.polygon.map { it[0] }.average(), "cenLON" to l.polygon.map { it[1] }.average(), "nombre" to l.name, "id" to l.id,
                "geometry" to mapOf("type" to "MultiPolygon", "coordinates" to listOf(listOf(ring))))
        }

        route("GET", "v1/users/me", Auth.USER) { userJson(user) }
        route("PUT", "v1/users/me", Auth.USER) {
            val b = json()
            val u = user
            b.str("email")?.trim()?.takeIf { it.isNotEmpty() }?.let { email ->
                if (userByEmail(email)?.let { it !== u } == true) throw HttpError(409, "the e-mail is taken")
                u.email = email
            }
            b.str("first_name")?.let { u.firstName = it }
            b.str("last_name")?.let { u.lastName = it }
            b.str("user_type")?.takeIf { it.isNotEmpty() }?.let { u.userType = it }
            b.str("phone")?.let { u.phone = it }
            b.str("cell_phone")?.let { u.cellPhone = it }
            userJson(u)
        }
        route("PUT", "v1/users/me/password", Auth.USER) {
            val b = json()
            val u = user
            if (u.password != null && u.password != b.str("password")) throw HttpError(400, "the current password is wrong")
            u.password = b.str("newPassword")?.takeIf { it.isNotEmpty() } ?: throw HttpError(400, "a new password is needed")
            null
        }
        route("GET", "v1/users/me/token_autologin", Auth.USER) {
            val token = UUID.randomUUID().toString()
            autoLogins[token] = user.id
            mapOf("token_autologin" to token)
        }
        route("GET", "v1/profile", Auth.USER) { mapOf("user_subscriptions" to mapOf("3" to user.subscribed)) }
        route("POST", "v1/subscriptions/subscription/3", Auth.USER) { user.subscribed = true; mapOf("user_subscriptions" to mapOf("3" to true)) }
        route("DELETE", "v1/subscriptions/subscription/3", Auth.USER) { user.subscribed = false; mapOf("user_subscriptions" to mapOf("3" to false)) }
        route("POST", "v1/notifications/token/{token}", Auth.CLIENT) {
            val entry = mapOf("token" to params[0], "uuid" to caller.uuid, "user_id" to caller.userId)
            notificationTokens[params[0]] = entry
            entry
        }

        route("POST", "v1/users/self/postings/{id}/favorites", Auth.USER) { activity.favorites += posting(params[0]).id; mapOf("posting_id" to params[0], "favorite" to true) }
        route("DELETE", "v1/users/self/postings/{id}/favorites", Auth.USER) { activity.favorites -= params[0]; mapOf("posting_id" to params[0], "favorite" to false) }
        route("GET", "v1/users/self/postings/favorites", Auth.USER) { postingList(this, activity.favorites.reversed()) }
        route("GET", "v1/users/self/postings/viewed", Auth.USER) { postingList(this, activity.viewed.reversed()) }
        route("GET", "v1/users/self/postings/contacted", Auth.USER) { postingList(this, contacted(caller)) }
        route("POST", "v1/users/self/postings/{id}/discarded", Auth.USER) { activity.discarded += posting(params[0]).id; mapOf("posting_id" to params[0], "discarded" to true) }
        route("DELETE", "v1/users/self/postings/{id}/discarded", Auth.USER) { activity.discarded -= params[0]; mapOf("posting_id" to params[0], "discarded" to false) }
        route("GET", "v1/users/self/postings/discarded", Auth.USER) {
            val render = render()
            page(this, activity.discarded.reversed().mapNotNull { seed.postingsById[it] }, 20, render::discardedPosting)
        }

        route("GET", "v1/users/self/alerts", Auth.USER) { activity.alerts.values.toList() }
        route("POST", "v1/users/self/alerts", Auth.USER) {
            val alert = json().toMutableMap()
            if (alert.str("idfrecuenciadenotificacion").isNullOrEmpty()) throw HttpError(400, "idfrecuenciadenotificacion is needed")
            val id = (nextAlert++).toString()
            alert["id"] = id
            alert["habilitado"] = true
            activity.alerts[id] = alert
            alert
        }
        route("PATCH", "v1/users/self/alerts/{id}/enable", Auth.USER) { alert(this).apply { put("habilitado", true) } }
        route("PATCH", "v1/users/self/alerts/{id}/disable", Auth.USER) { alert(this).apply { put("habilitado", false) } }
        route("PUT", "v1/users/self/alerts/{id}", Auth.USER) {
            alert(this).apply { put("idfrecuenciadenotificacion", query["frequency"]?.takeIf { it.isNotEmpty() } ?: throw HttpError(400, "frequency is needed")) }
        }
        route("DELETE", "v1/users/self/alerts/{id}", Auth.USER) { alert(this); activity.alerts.remove(params[0]) }
        route("GET", "v1/users/self/alerts/{id}/postings", Auth.USER) {
            val found = search.run(alertCriteria(alert(this)), viewer())
            val render = render()
            mapOf("bsrePostingSearchResult" to page(this, found, 20, render::posting) + ("facets" to search.facets(found)))
        }
    }

    // ---- helpers of the routes

    private fun posting(id: String) = seed.postingsById[id] ?: throw HttpError(404, "no posting $id")

    private fun alert(call: Call) = call.activity.alerts[call.params[0]] ?: throw HttpError(404, "no alert ${call.params[0]}")

    /** Postings the caller sent a lead or a question for, newest first. */
    private fun contacted(caller: Caller): List<String> {
        val email = caller.userId?.let { users[it]?.email } ?: return emptyList()
        return leads.asReversed().filter { it["user_id"] == caller.userId || it.str("email").equals(email, ignoreCase = true) }
            .map { it.str("posting_id")!! }.distinct()
    }

    private fun lead(call: Call, postingId: String, type: String, email: String?, message: String?, name: String?, phone: String?): JsonMap {
        val p = posting(postingId)
        val id = leads.size + 1
        leads += mapOf("lead_id" to id, "posting_id" to p.id, "type" to type, "email" to email, "message" to message, "name" to name,
            "phone" to phone, "user_id" to call.caller.userId, "uuid" to call.caller.uuid)
        return mapOf("leadId" to id)
    }

    /** A page of [list] by paging.offset / paging.limit: {result, paging{total, offset}}. paging.limit=0 gives only the total. */
    private fun <T> page(call: Call, list: List<T>, defaultLimit: Int, render: (T) -> Any?): JsonMap {
        val offset = call.query["paging.offset"]?.toIntOrNull()?.coerceAtLeast(0) ?: 0
        val limit = call.query["paging.limit"]?.toIntOrNull()?.coerceAtLeast(0) ?: defaultLimit
        return mapOf("result" to list.drop(offset).take(limit).map(render), "paging" to mapOf("total" to list.size, "offset" to offset))
    }

    private fun postingList(call: Call, ids: List<String>): JsonMap {
        val render = call.render()
        return page(call, ids.mapNotNull { seed.postingsById[it] }, 20) { render.posting(it) }
    }

    /** The search.parameters that a stored alert (db/Alert keys) stands for. */
    private fun alertCriteria(a: JsonMap): JsonMap {
        val c = LinkedHashMap<String, Any?>()
        c["operation_type"] = if (a.str("posting_type") == "DEVELOPMENT") "development" else mapOf("1" to "sale", "2" to "rent", "4" to "temporary")[a.str("operation_type")]
        c["real_estate_types"] = a["real_estate_type"]
        c["real_estate_subtypes"] = a["real_estate_subtype"]
        for (name in listOf("price", "price_with_condo_fees", "room", "bedroom", "bathroom", "garage", "expense", "total_area", "total_covered_area"))
            for (end in listOf("from", "until")) c["$name.$end"] = a["${name}_$end"]
        c["price.currency"] = a["price_currency"]
        for (key in listOf("publication_date", "age_ranges", "multimedia", "keyword", "address")) c[key] = a[key]
        c["development.project_stages"] = a.strings("development_project_stages").firstOrNull()
        c["locations"] = a["location"]
        c["polygon"] = a.strings("polygon").map { pt -> pt.trim().split(' ').mapNotNull { it.toDoubleOrNull() } }.filter { it.size == 2 }.ifEmpty { null }
        val lat = a.num("location_latitude")
        val lng = a.num("location_longitude")
        if (lat != null && lng != null) c["coordinates"] = listOf(lat, lng)
        a.strings("features").filter { it.contains('_') }.forEach { f ->
            val key = f.substringBefore('_')
            c[key] = (c[key] as? List<*>).orEmpty() + f.substringAfter('_')
        }
        mapOf("services" to "1", "room_type" to "2", "general" to "4").forEach { (k, group) -> a.strings(k).takeIf { it.isNotEmpty() }?.let { c[group] = it } }
        return c
    }

    /** A tiny PNG for /img/<name>/<w>x<h>.png: one colour from the name, at most 64 px a side. */
    private fun png(name: String): ByteArray {
        val size = Regex("(\\d+)x(\\d+)\\.png$").find(name)?.destructured
        val w = size?.component1()?.toInt()?.coerceIn(1, 64) ?: 16
        val h = size?.component2()?.toInt()?.coerceIn(1, 64) ?: 12
        val rgb = name.substringBeforeLast('/').hashCode()
        val raw = ByteArrayOutputStream()
        repeat(h) { raw.write(0); repeat(w) { raw.write(rgb shr 16 and 255); raw.write(rgb shr 8 and 255); raw.write(rgb and 255) } }
        val pixels = ByteArrayOutputStream().also { out -> DeflaterOutputStream(out).use { it.write(raw.toByteArray()) } }.toByteArray()
        val out = ByteArrayOutputStream()
        val data = DataOutputStream(out)
        data.write(byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte(), 13, 10, 26, 10))
        fun chunk(type: String, body: ByteArray) {
            val typed = type.toByteArray() + body
            data.writeInt(body.size)
            data.write(typed)
            data.writeInt(CRC32().apply { update(typed) }.value.toInt())
        }
        chunk("IHDR", ByteBuffer.allocate(13).putInt(w).putInt(h).put(8).put(2).put(0).put(0).put(0).array())
        chunk("IDAT", pixels)
        chunk("IEND", ByteArray(0))
        return out.toByteArray()
    }

    companion object {
        /** Runs the server: args [port (8080)] [host (127.0.0.1)]. */
        @JvmStatic
        fun main(args: Array<String>) {
            val server = StubServer(args.getOrNull(0)?.toInt() ?: 8080, args.getOrNull(1) ?: "127.0.0.1").start()
            println("Stand-in API server at ${server.baseUrl}")
        }
    }
}
