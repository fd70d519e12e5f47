/*
 * Stand-in for the update host, the outside server whose release manifest the `jan_update`
 * preferences' endpoint names, for the start and the tests: on loopback it serves a release
 * manifest at /updates/stable.json describing one archive, and that archive at
 * /releases/JAN-<versionName>-v<versionCode>.apk, and counts the requests it gets.
 */
package host

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.security.MessageDigest
import java.util.concurrent.atomic.AtomicInteger

class UpdateServer(
    private val archive: ByteArray,
    private val packageName: String,
    val versionName: String,
    val versionCode: Long,
) : AutoCloseable {
    val requests = AtomicInteger()
    val apkPath = "/releases/JAN-$versionName-v$versionCode.apk"
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)

    init {
        server.createContext("/updates/stable.json") { respond(it, manifest(apkPath).toByteArray(), "application/json") }
        server.createContext(apkPath) { respond(it, archive, "application/vnd.android.package-archive") }
        server.start()
    }

    /** The manifest address on this host, in the https form the app requires. */
    val endpoint: String
        get() = "https://127.0.0.1:${server.address.port}/updates/stable.json"

    fun manifest(apkUrl: String, sha256: String = sha256Hex(archive)): String =
        """{"schemaVersion":1,"packageName":"$packageName","versionCode":$versionCode,""" +
            """"versionName":"$versionName","apkUrl":"$apkUrl","sha256":"$sha256","releasedAt":"2026-12-01"}"""

    private fun respond(exchange: HttpExchange, body: ByteArray, type: String) {
        requests.incrementAndGet()
        exchange.responseHeaders.add("Content-Type", type)
        exchange.sendResponseHeaders(200, body.size.toLong())
        exchange.responseBody.use { it.write(body) }
    }

    override fun close() = server.stop(0)

    companion object {
        fun sha256Hex(bytes: ByteArray): String =
            MessageDigest.getInstance("SHA-256").digest(bytes).joinToString("") { "%02x".format(it.toInt() and 0xff) }
    }
}
