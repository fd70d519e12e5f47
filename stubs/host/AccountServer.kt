/*
 * Stand-in for the account service, the outside server that the `jan_account` preferences'
 * server_url names (sign-in, billing, the guest trial, profile sync), for the start and the tests:
 * on loopback it answers GET /v1/billing/subscription with an unpaid guest trial ending at
 * trialEndsAt, and keeps every body sent to /v1/profiles. POST /v1/auth/guest starts a guest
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
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

class AccountServer(private val trialEndsAt: Long) : AutoCloseable {
    private val accounts = java.util.concurrent.ConcurrentHashMap<String, String>()

    /** "METHOD path body" of each profile request, in arrival order. */
    val profileRequests = CopyOnWriteArrayList<String>()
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
                return@createContext respond(it, """{"token":"t-$key","user":{"id":"g-$key","email":null,"isGuest":true},""" +
                    """"subscription":{"active":false,"status":"trial","trial":{"status":"active","endsAt":$trialEndsAt}}}""")
            }
            val email = body["email"]!!.jsonPrimitive.content
            val password = body["password"]!!.jsonPrimitive.content
            val signedIn = """{"token":"t-$email","user":{"id":"u-$email","email":"$email","isGuest":false}}"""
            when {
                it.requestURI.path.endsWith("/register") -> { accounts[email] = password; respond(it, signedIn) }
                (accounts[email] ?: PASSWORD) == password -> respond(it, signedIn)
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
        server.createContext("/v1/profiles") {
            val body = it.requestBody.readBytes().toString(Charsets.UTF_8)
            profileRequests.add(it.requestMethod + " " + it.requestURI.path + " " + body)
            respond(it, body)
        }
        server.start()
    }

    val baseUrl: String
        get() = "http://127.0.0.1:${server.address.port}"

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
