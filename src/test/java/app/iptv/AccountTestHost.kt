/*
 * Stand-in for the account server, for tests: on loopback it answers GET /v1/billing/subscription
 * with an unpaid guest trial ending at trialEndsAt, and keeps every body sent to /v1/profiles.
 */
package app.iptv

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList

class AccountTestHost(private val trialEndsAt: Long) : AutoCloseable {
    /** "METHOD path body" of each profile request, in arrival order. */
    val profileRequests = CopyOnWriteArrayList<String>()
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)

    init {
        server.createContext("/v1/billing/subscription") {
            respond(it, """{"subscription":{"active":false,"status":"trial","trial":{"status":"active","endsAt":$trialEndsAt}}}""")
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

    private fun respond(exchange: HttpExchange, text: String) {
        val body = text.toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(200, body.size.toLong())
        exchange.responseBody.use { it.write(body) }
    }

    override fun close() = server.stop(0)
}
