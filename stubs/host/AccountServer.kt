/*
 * Stand-in for the account service, the outside server that the `jan_account` preferences'
 * server_url names (sign-in, billing, the guest trial, profile sync), for the start and the tests:
 * on loopback it answers GET /v1/billing/subscription with an unpaid guest trial ending at
 * trialEndsAt. /v1/profiles keeps the profiles, favourites and progress that sync sends (a kept
 * entry is replaced only by one at least as new) and answers with them; profileRequests lists each
 * request. POST /v1/auth/guest starts a guest
 * session for the device key sent (with that trial), POST /v1/auth/register keeps an email and
 * password, POST /v1/auth/login signs in the pair kept (or [PASSWORD] for any email) and refuses
 * any other with invalid_credentials. Billing answers unpaid: one plan on offer, an order placed
 * for it stays pending, and its status says no payment was made. Google sign-in is offered:
 * GET /v1/auth/providers names a client id and POST /v1/auth/google/challenge hands out a
 * challenge.
 */
package host

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long

class AccountServer(private val trialEndsAt: Long) : AutoCloseable {
    private val accounts = java.util.concurrent.ConcurrentHashMap<String, String>()

    /** "METHOD path body" of each profile request, in arrival order. */
    val profileRequests = CopyOnWriteArrayList<String>()

    /** The profiles kept, by server id, and each profile's favourites and progress. */
    val profiles = LinkedHashMap<String, JsonObject>()
    val favorites = HashMap<String, LinkedHashMap<String, JsonObject>>()
    val progress = HashMap<String, LinkedHashMap<String, JsonObject>>()
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)

    init {
        server.createContext("/v1/billing/subscription") {
            respond(it, """{"subscription":{"active":false,"status":"trial","trial":{"status":"active","endsAt":$trialEndsAt}}}""")
        }
        server.createContext("/v1/billing/plans") {
            respond(it, """{"plans":[$PLAN],"payments":{"wompi":{"available":true,"environment":"prod","automaticRenewal":false}}}""")
        }
        server.createContext("/v1/billing/orders") {
            if (it.requestMethod == "POST") {
                it.requestBody.readBytes()
                respond(it, """{"id":"orden-1","planId":"mensual","planName":"Mensual","amountCents":1990000,"currency":"COP","status":"pending","maxStreams":2}""")
            } else {
                respond(it, """{"orderId":"orden-1","orderStatus":"pending","providerStatus":null,"checkedAt":null,"stale":true,""" +
                    """"requiresReview":false,"subscriptionActivated":false,"redirectIsProofOfPayment":false,"provider":"wompi","environment":"prod"}""")
            }
        }
        server.createContext("/v1/auth/") {
            val body = Json.parseToJsonElement(it.requestBody.readBytes().toString(Charsets.UTF_8)).jsonObject
            if (it.requestURI.path.endsWith("/guest")) {
                val key = body["deviceKey"]!!.jsonPrimitive.content
                openAccount()
                return@createContext respond(it, """{"token":"t-$key","user":{"id":"g-$key","email":null,"isGuest":true},""" +
                    """"subscription":{"active":false,"status":"trial","trial":{"status":"active","endsAt":$trialEndsAt}}}""")
            }
            val email = body["email"]!!.jsonPrimitive.content
            val password = body["password"]!!.jsonPrimitive.content
            val signedIn = """{"token":"t-$email","user":{"id":"u-$email","email":"$email","isGuest":false}}"""
            when {
                it.requestURI.path.endsWith("/register") -> { accounts[email] = password; openAccount(); respond(it, signedIn) }
                (accounts[email] ?: PASSWORD) == password -> { openAccount(); respond(it, signedIn) }
                else -> respond(it, """{"error":"invalid_credentials"}""", 401)
            }
        }
        // Google sign-in is offered, with a client id, and each challenge request gets one.
        server.createContext("/v1/auth/providers") {
            respond(it, "{\"google\":{\"enabled\":true,\"clientId\":\"1234-prueba.apps.googleusercontent.com\"}}")
        }
        server.createContext("/v1/auth/google/challenge") {
            respond(it, "{\"challengeId\":\"0123456789abcdef01234567\",\"nonce\":\"${"n".repeat(43)}\",\"expiresAt\":4102444800000}")
        }
        server.createContext("/v1/profiles") { exchange ->
            val text = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
            profileRequests.add(exchange.requestMethod + " " + exchange.requestURI.path + " " + text)
            val body = if (text.isBlank()) null else Json.parseToJsonElement(text).jsonObject
            val parts = exchange.requestURI.path.removePrefix("/v1/profiles").split('/').filter { it.isNotEmpty() }
            val (status, reply) = synchronized(this) { answer(exchange.requestMethod, parts, body) }
            respond(exchange, reply.toString(), status)
        }
        server.start()
    }

    val baseUrl: String
        get() = "http://127.0.0.1:${server.address.port}"

    /** An account starts with one profile, which the service keeps while it is the last one. */
    private fun openAccount() = synchronized(this) {
        if (profiles.isEmpty()) profiles["p1"] = obj("id" to JsonPrimitive("p1"), "name" to JsonPrimitive("Principal"), "isKids" to JsonPrimitive(false))
    }

    private fun obj(vararg pairs: Pair<String, JsonElement>) = JsonObject(mapOf(*pairs))

    private fun answer(method: String, parts: List<String>, body: JsonObject?): Pair<Int, JsonObject> {
        val id = parts.firstOrNull()
        return when {
            id == null && method == "GET" -> 200 to obj("profiles" to JsonArray(profiles.values.toList()))
            id == null && method == "POST" -> {
                val created = "p" + (profiles.size + 1)
                profiles[created] = JsonObject(body!! + ("id" to JsonPrimitive(created)))
                201 to profiles[created]!!
            }
            id !in profiles -> 404 to obj("error" to JsonPrimitive("profile_not_found"))
            parts.size == 1 && method == "PATCH" -> 200 to JsonObject(profiles[id]!! + body!!).also { profiles[id!!] = it }
            parts.size == 1 && method == "DELETE" ->
                if (profiles.size == 1) 409 to obj("error" to JsonPrimitive("last_profile_required"))
                else 200 to profiles.remove(id)!!
            parts.getOrNull(1) == "favorites" && parts.size == 2 -> 200 to obj(
                "serverNow" to JsonPrimitive(System.currentTimeMillis()),
                "items" to JsonArray(favorites[id]?.values?.toList().orEmpty()),
            )
            parts.getOrNull(1) == "favorites" -> 200 to keep(favorites.getOrPut(id!!) { LinkedHashMap() }, body!!) {
                it["kind"]!!.jsonPrimitive.content + ":" + it["id"]!!.jsonPrimitive.content
            }
            parts.getOrNull(1) == "continue-watching" -> 200 to obj("items" to JsonArray(progress[id]?.values?.toList().orEmpty()))
            parts.getOrNull(1) == "progress" -> 200 to keep(progress.getOrPut(id!!) { LinkedHashMap() }, body!!) { it["contentId"]!!.jsonPrimitive.content }
            else -> 404 to obj("error" to JsonPrimitive("not_found"))
        }
    }

    private fun keep(into: MutableMap<String, JsonObject>, body: JsonObject, key: (JsonObject) -> String): JsonObject {
        val results = body["items"]!!.jsonArray.map { element ->
            val item = element.jsonObject
            val kept = into[key(item)]
            if (kept == null || kept["updatedAt"]!!.jsonPrimitive.long <= item["updatedAt"]!!.jsonPrimitive.long) into[key(item)] = item
            obj("record" to into[key(item)]!!)
        }
        return obj("results" to JsonArray(results))
    }

    private fun respond(exchange: HttpExchange, text: String, status: Int = 200) {
        val body = text.toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, body.size.toLong())
        exchange.responseBody.use { it.write(body) }
    }

    override fun close() = server.stop(0)

    companion object {
        const val PASSWORD = "contrasena-de-prueba"
        private const val PLAN = """{"id":"mensual","name":"Mensual","amountCents":1990000,"currency":"COP","maxStreams":2}"""
    }
}
