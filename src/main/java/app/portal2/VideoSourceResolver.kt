/*
 * The class has two forms, chosen by constructor: a media form holding configuration, signer, user
 * agent and header version, and a catalog form holding index, explorer, owner-scope reference and
 * channel resolver. Each method casts the untyped fields back to the types its form stores.
 * resolveVideoSource reads the JSON candidates that match a resolution tag and unpacks each packed
 * URL's parameters. It screens HTTPS hosts against local and private addresses and builds a
 * MediaSessionFactory from the URLs that remain. fetchSecure and fetchAndVerify capture the
 * current owner first and re-check it after each step, so an account change aborts with
 * ACCESS_NOT_GRANTED.
 */
package app.portal2

import app.playback.parseStreamUrl
import app.ui.ActionRunner
import app.ui.OwnerScopeReference
import catalog.ChooserFactory
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import policy.CachePolicy
import signing.Signer
import java.net.InetAddress
import java.util.concurrent.CancellationException

class VideoSourceResolver {
    val config: Any
    val transport: Any
    val accountProvider: Any
    val cache: Any
    val lockFactory: Any
    companion object {
        @JvmField
        val DEFAULT_POLICY: CachePolicy = CachePolicy(7)

        @JvmStatic
        fun resolveVideoSource(resolver: VideoSourceResolver, root: JsonObject, s: String): MediaSessionFactory {
            // A linked set keeps the first-seen order and drops duplicate URLs across all
            // candidates.
            val urls = linkedSetOf<String>()
            // A missing or non-array candidate list, or any non-object entry, aborts the whole
            // resolution instead of skipping that entry.
            val candidates = root[""] as? JsonArray ?: invalidResponse()
            for (candidate in candidates) {
                val item = candidate as? JsonObject ?: invalidResponse()
                val resolution = (item["tag"] as? JsonPrimitive)?.takeIf { it.isString }?.content
                // Candidates whose tag is absent, not a string, or different from s are skipped
                // without error.
                if (resolution != s) continue
                val sources = item["url_list"] as? JsonArray ?: invalidResponse()
                for (sourceElement in sources) {
                    val source = sourceElement as? JsonObject ?: invalidResponse()
                    val packedUrl = (source["url"] as? JsonPrimitive)?.takeIf { it.isString }?.content ?: invalidResponse()
                    // Packed URLs longer than 16384 characters, or containing any ISO control
                    // character, are rejected before parsing.
                    if (packedUrl.length > 16 * 1024 || packedUrl.any { it.isISOControl() }) invalidResponse()
                    val parameters = linkedMapOf<String, String>()
                    for (parameter in packedUrl.split(*charArrayOf())) {
                        val separator = parameter.indexOf('=')
                        // A piece with no '=' or with '=' first, or a key seen twice (put returns
                        // the earlier value), rejects the whole response.
                        if (separator <= 0 || parameters.put(parameter.substring(0, separator), parameter.substring(separator + 1)) != null) invalidResponse()
                    }
                    if (parameters["sign_type"] != "" && parameters["link"] != "") continue
                    val mainUrl = parameters["main_addr"] ?: invalidResponse()
                    if (mainUrl.startsWith("https://")) {
                        val parsed = parseStreamUrl(mainUrl).value as j4.q_2
                        val host = parsed.d.lowercase()
                        // The names localhost, *.localhost and *.local are rejected outright.
                        if (host == "localhost" || host.endsWith(".localhost") || host.endsWith(".local") ||
                            host.startsWith("") && host.contains(':') || host.startsWith("") && host.contains(':')
                        ) invalidResponse()
                        if (host.contains(':')) {
                            // Hosts containing ':' go through InetAddress, and any-local,
                            // loopback, link-local, site-local or multicast results are rejected.
                            val inetAddress = InetAddress.getByName(host)
                            if (inetAddress.isAnyLocalAddress || inetAddress.isLoopbackAddress ||
                                inetAddress.isLinkLocalAddress || inetAddress.isSiteLocalAddress ||
                                inetAddress.isMulticastAddress
                            ) invalidResponse()
                            // Masking with 0xff turns signed bytes into 0..255, so byte -64
                            // becomes 192 before the range checks.
                            if (inetAddress.address.size == 4 && !isPublicAddress(ArrayList(inetAddress.address.map { (it.toInt()) and 0xff }))) invalidResponse()
                        }
                        // Hosts made only of digits and dots must convert to integers and pass
                        // isPublicAddress; otherwise the response is rejected.
                        if (host.matches(Regex("[0-9.]+")) && !isPublicAddress(ArrayList(
                                host.split(*charArrayOf()).map { it.toIntOrNull() ?: invalidResponse() }
                            ))) invalidResponse()
                        urls += P3.o_2.z1(parsed.h, "/")
                    }
                }
            }
            // Having no acceptable URL at all is reported as SOURCE_UNAVAILABLE, which is kept
            // apart from INVALID_RESPONSE for malformed data.
            if (urls.isEmpty()) throw MediaRequestException(MediaFailureReason.SOURCE_UNAVAILABLE, "El servidor no devolvió una ruta de video compatible.")
            // The media constructor stores the header version in cache, so it is read back from
            // there into the copied configuration.
            val sessionConfig = (resolver.config as PortalConfiguration).copy(mediaHeaderVersion = resolver.cache as String)
            @Suppress("UNCHECKED_CAST")
            val originPolicy = (resolver.lockFactory as (Set<String>) -> Any?)(urls) as AllowedOriginPolicy
            return MediaSessionFactory(
                sessionConfig, resolver.transport as Signer, resolver.accountProvider as String,
                originPolicy, urls, ChooserFactory(28), ChooserFactory(29)
            )
        }

        /**
         * Returning Nothing lets it end elvis expressions and conditions as a throw, with one
         * shared INVALID_RESPONSE message.
         */
        @JvmStatic
        fun invalidResponse(): Nothing = throw MediaRequestException(MediaFailureReason.INVALID_RESPONSE, "La ruta de video devuelta no es válida.")

        // Rejects malformed IPv4 octets and the reserved, private, link-local, shared and multicast ranges.
        @JvmStatic
        fun isPublicAddress(list: ArrayList<Number>): Boolean {
            // Anything other than exactly four values, each in 0..255, is not public; a 256 in any
            // position returns false.
            if (list.size != 4 || list.isEmpty() || list.any { it.toInt() !in 0..255 }) return false
            return when {
                list[0].toInt() in setOf(0, 10, 127) || list[0].toInt() >= 224 -> false
                list[0].toInt() == 169 && list[1].toInt() == 254 -> false
                list[0].toInt() == 172 && list[1].toInt() in 16..31 -> false
                list[0].toInt() == 192 && list[1].toInt() == 168 -> false
                list[0].toInt() == 100 && list[1].toInt() in 64..127 -> false
                else -> true
            }
        }
    }

    /**
     * In the media form, accountProvider holds the user agent and cache holds the header version,
     * and resolveVideoSource reads them in those positions.
     */
    constructor(config: PortalConfiguration, transport: Signer, mediaUserAgent: String, mediaHeaderVersion: String) {
        this.config = config
        this.transport = transport
        this.accountProvider = mediaUserAgent
        this.cache = mediaHeaderVersion
        this.lockFactory = ChooserFactory(25)
    }

    /**
     * Throws IllegalArgumentException unless the index's rootKey is the very same object as
     * PortalConfigParser.sharedPool, compared by identity.
     */
    constructor(config: PortalCatalogIndex, transport: PortalCatalogExplorer, accountProvider: OwnerScopeReference, cache: ChannelResolver) {
        this.config = config
        this.transport = transport
        this.accountProvider = accountProvider
        this.cache = cache
        this.lockFactory = Mutex()
        require(config.rootKey === PortalConfigParser.sharedPool) { "Global root lookup requires its explicit policy" }
    }

    /**
     * Throws ACCESS_NOT_GRANTED when the current owner differs from s, including when it is now
     * null.
     */
    fun checkAccount(s: String) {
        check((accountProvider as OwnerScopeReference).currentOwner() == s) { throw MediaRequestException(MediaFailureReason.ACCESS_NOT_GRANTED, "La cuenta o el perfil cambiaron. Abre el contenido de nuevo.") }
    }

    /**
     * A result that is not a PlanState throws ClassCastException inside the try and becomes a
     * SOURCE_UNAVAILABLE state. CancellationException is caught first so that cancellation still
     * propagates.
     */
    suspend fun runSafely(block: suspend () -> Any?): Any {
        return try {
            block() as PlanState
        } catch (error: CancellationException) {
            throw error
        } catch (error: MediaRequestException) {
            NotReadyState2(error.reason, error.message ?: "No se pudo preparar el video.")
        } catch (_: Exception) {
            NotReadyState2(MediaFailureReason.SOURCE_UNAVAILABLE, "No se pudo preparar la ruta del video.")
        }
    }

    /**
     * Both entry points go through runSafely, so their failures come back as NotReadyState2 values
     * rather than exceptions.
     */
    suspend fun prepareWithParams(w: JsonObject, w1: JsonObject): Any = runSafely(ContentLoader2(this, w1, w, null, 4))
    suspend fun prepareWithSource(s2: SourceChoice, w: JsonObject): Any = runSafely(ContentLoader2(this, w, s2, null, 5))
    fun clearCache() {
        (config as PortalCatalogIndex).reset()
        val d = cache as ChannelResolver
        // The version bump and the clearing of the cache and last key/timestamp happen together
        // under d.lock, so code taking that lock never sees a partial reset.
        synchronized(d.lock) {
            d.version++
            d.cache.clear()
            d.lastKey = null
            d.lastTimestamp = null
        }
    }

    suspend fun fetchAndVerify(s: String, a: JsonPrimitive): PortalColumnBinding {
        // A null owner fails before the fetch; a non-null one is compared again after it, so a
        // result fetched across an account switch is thrown away.
        val o = (accountProvider as OwnerScopeReference).currentOwner() ?: throw MediaRequestException(MediaFailureReason.ACCESS_NOT_GRANTED, "La cuenta o el perfil cambiaron. Abre el contenido de nuevo.")
        val h0 = (cache as ChannelResolver).fetchConfirmedChannel(s, a)
        checkAccount(o)
        return h0
    }

    suspend fun fetchSecure(s: String): Any? {
        if (!ReferenceValidator.isValidString(s)) return null
        val o = (accountProvider as OwnerScopeReference).currentOwner() ?: throw MediaRequestException(MediaFailureReason.ACCESS_NOT_GRANTED, "La cuenta o el perfil cambiaron. Abre el contenido de nuevo.")
        val current = (config as PortalCatalogIndex).checkColumnRoute()
        checkAccount(o)
        // Fast path: a fresh route is returned without taking the mutex.
        if (current.fresh) return current.binding
        val lock = lockFactory as Mutex
        // The route is read again after the mutex is acquired, since another caller may have
        // refreshed it while this one waited. Only a still-stale route triggers requestValidated.
        return lock.withLock {
            checkAccount(o)
            var z = (config as PortalCatalogIndex).checkColumnRoute()
            checkAccount(o)
            if (z.fresh) {
                z.binding
            } else {
                (transport as PortalCatalogExplorer).requestValidated(ContentLoader2(ActionRunner(this, 1, o), transport, null, 0))
                checkAccount(o)
                // After the refresh, the route is read again and its binding is returned whether
                // or not it is now fresh.
                z = (config as PortalCatalogIndex).checkColumnRoute()
                checkAccount(o)
                z.binding
            }
        }
    }

}
