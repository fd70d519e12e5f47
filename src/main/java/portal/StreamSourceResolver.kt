/*
 * Turns portal responses into playback routes and guards them with the active account. The private
 * constructor keeps five untyped fields. The internal constructor fills them with a catalog cache,
 * HTTP client, account-key supplier, channel confirmer and Mutex, which checkAccount, reset,
 * resolveProviderToken and fetchWithCooldown cast back. The public constructor fills them with a
 * PortalConfiguration, media client, user agent, header version and a path-policy function, which
 * resolveVideoSource casts back. A method used on an instance built by the other constructor fails
 * with ClassCastException.
 */
package portal

import java.net.InetAddress
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import media.MediaSelector as PortalConfigurationRepository
import media.MediaClient
import portal.PortalCatalogExplorer as HttpClient
import portal.PortalCatalogReferenceIndex as CatalogCache
import portal.OriginAllowList as PathPolicy
import playback.resolveEpisodeAndMap
import playback.resolveMovieSource
import routing.validateMediaRoute

/**
 * Prepara rutas de reproducción del portal para la cuenta activa o, con una configuración ya
 * resuelta, crea la sesión de reproducción a partir de la respuesta del servidor.
 */
@Suppress("UNCHECKED_CAST")
class StreamSourceResolver private constructor(
    private val config: Any,
    private val accountClient: Any?,
    private val mediaUserAgent: Any,
    private val repository: Any,
    private val mutex: Any,
) {
    /**
     * Requires a catalog cache whose origin is the very same object as
     * PortalConfigParser.defaultOrigin, compared by identity rather than equality; any other cache
     * fails with IllegalArgumentException.
     */
    internal constructor(
        catalogCache: CatalogCache,
        client: HttpClient,
        currentAccountKey: () -> String?,
        confirmer: ChannelConfirmer,
    ) : this(catalogCache, client, currentAccountKey, confirmer, Mutex()) {
        val allowedOrigin = PortalConfigParser.defaultOrigin
        require(catalogCache.origin === allowedOrigin) {
            "Global root lookup requires its explicit policy"
        }
    }

    /**
     * The header version is stored in the repository field and ResolverCallbacks(7) in the mutex
     * field; resolveVideoSource later reads both from there.
     */
    constructor(
        config: PortalConfiguration,
        mediaClient: MediaClient?,
        mediaUserAgent: String,
        mediaHeaderVersion: String,
    ) : this(config, mediaClient, mediaUserAgent, mediaHeaderVersion, ResolverCallbacks(7))

    /** The current account key, as a function (app.ui.ActionRunner kind 3 compares it). */
    val portalSelection: Any get() = mediaUserAgent

    /**
     * Reads the key supplier again on every call; a null key, or one that differs from accountKey,
     * throws ACCESS_NOT_GRANTED.
     */
    @Throws(PlaybackException::class)
    fun checkAccount(accountKey: String) {
        if ((mediaUserAgent as () -> String?)() != accountKey) {
            throw PlaybackException(
                ErrorCode.ACCESS_NOT_GRANTED,
                "La cuenta o el perfil cambiaron. Abre el contenido de nuevo.",
            )
        }
    }

    /**
     * CancellationException is itself an Exception, so it is caught and rethrown first to keep
     * coroutine cancellation working. Every other failure becomes a NotReady status, with the
     * PlaybackException's own reason and message when one is available.
     */
    suspend fun resolveWith(block: suspend () -> PlaybackStatus): PlaybackStatus =
        try {
            block()
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: PlaybackException) {
            NotReady(exception.reason, exception.message ?: "No se pudo preparar el video.")
        } catch (exception: Exception) {
            NotReady(ErrorCode.SOURCE_UNAVAILABLE, "No se pudo preparar la ruta del video.")
        }

    /** Prepara una ruta de reproducción a partir de las respuestas recibidas. */
    suspend fun prepareSource(
        cmd: JsonObject,
        csc: JsonObject,
    ): PlaybackStatus = resolveWith { resolveMovieSource(this, csc, cmd) }

    /** Prepara la ruta de reproducción de [target]. */
    suspend fun prepareSourceFor(
        target: MediaSource,
        csc: JsonObject,
    ): PlaybackStatus = resolveWith { resolveEpisodeAndMap(this, csc, target) }

    /** Elimina todo el caché. */
    fun reset() {
        (config as CatalogCache).advanceScope()
        // The generation bump and the three clears happen under the confirmer's lock, so code that
        // takes the same lock sees either all four changes or none.
        val confirmer = repository as ChannelConfirmer
        synchronized(confirmer.lock) {
            confirmer.generation += 1L
            confirmer.cache.clear()
            confirmer.lastCategory = null
            confirmer.lastTimestamp = null
        }
    }

    /** Consulta la confirmación vigente y verifica que la cuenta no haya cambiado entretanto. */
    suspend fun resolveProviderToken(accountKey: String, csc: JsonPrimitive?): PortalColumnBinding? {
        // The key is read once before the fetch. The checkAccount call after it throws if the
        // account changed while the fetch was suspended, so a confirmation fetched for the old
        // account is never returned.
        val current = (mediaUserAgent as () -> String?)() ?: throw PlaybackException(
            ErrorCode.ACCESS_NOT_GRANTED,
            "La cuenta o el perfil cambiaron. Abre el contenido de nuevo.",
        )
        return (repository as ChannelConfirmer).fetchCurrentConfirmation(accountKey, csc)
            .also { checkAccount(current) }
    }

    /**
     * Devuelve el catálogo del caché si sigue vigente; si no, lo renueva bajo el candado para que
     * solo haya una renovación en vuelo. Devuelve null si [accountKey] no es un texto válido.
     */
    suspend fun fetchWithCooldown(accountKey: String): PortalColumnBinding? {
        // An invalid key returns null before the supplier or the cache is touched.
        if (!CatalogValidator.isValidKey(accountKey)) return null
        val current = (mediaUserAgent as () -> String?)() ?: throw PlaybackException(
            ErrorCode.ACCESS_NOT_GRANTED,
            "La cuenta o el perfil cambiaron. Abre el contenido de nuevo.",
        )
        val cache = config as CatalogCache
        val hit = cache.globalRootSnapshot()
        checkAccount(current)
        // On the fast path a fresh snapshot is returned without taking the mutex; only a stale
        // snapshot waits for the lock.
        if (hit.fresh) return hit.binding
        return (mutex as Mutex).withLock {
            checkAccount(current)
            // The snapshot is read again under the lock, so a coroutine that waited behind a
            // refresh finds it fresh and returns it instead of refreshing again.
            val inside = cache.globalRootSnapshot()
            checkAccount(current)
            if (inside.fresh) {
                inside.binding
            } else {
                val client = accountClient as HttpClient
                // checkAccount is handed to client.refresh as its callback. The binding returned
                // is whatever the cache holds after the refresh, read between two more account
                // checks.
                client.validateResponse { client.refresh { checkAccount(current) } }
                checkAccount(current)
                val binding = cache.globalRootSnapshot().binding
                checkAccount(current); binding
            }
        }
    }

    companion object {
        @JvmField
        val DEFAULT_POLICY = PortalConfigurationRepository(17)

        /**
         * Valida las rutas de [fileId] en [cmd] y crea la sesión de reproducción. Rechaza hosts
         * locales, privados o reservados.
         */
        @JvmStatic
        fun resolveVideoSource(
            resolver: StreamSourceResolver,
            cmd: JsonObject,
            fileId: String,
        ): MediaSessionFactory {
            // An insertion-ordered set keeps each URL once, in the order it was first seen.
            val relativePaths = linkedSetOf<String>()
            // Any structural mismatch rejects the whole response rather than skipping the entry: a
            // list that is not an array, an entry that is not an object, or a url_list or url that
            // is missing or not a string.
            val list = cmd[""] as? JsonArray ?: throwInvalidResponse()
            for (item in list) {
                val file = item as? JsonObject ?: throwInvalidResponse()
                // Entries whose tag is missing, not a string, or different from fileId are skipped
                // without further checks.
                val tag = (file["tag"] as? JsonPrimitive)?.takeIf { it.isString }?.content
                if (tag == fileId) {
                    val urlList = file["url_list"] as? JsonArray ?: throwInvalidResponse()
                    for (u in urlList) {
                        val touri = u as? JsonObject ?: throwInvalidResponse()
                        val rawUrl = (touri["url"] as? JsonPrimitive)?.takeIf { it.isString }?.content
                            ?: throwInvalidResponse()
                        // URLs longer than 16384 characters, or containing any ISO control
                        // character, are rejected before they are parsed.
                        if (rawUrl.length > 16384) throwInvalidResponse()
                        if (rawUrl.any { it.isISOControl() }) {
                            throwInvalidResponse()
                        }
                        // Cada parte debe ser clave=valor y ninguna clave puede repetirse.
                        val parts = mutableMapOf<String, String>()
                        for (part in rawUrl.split(*charArrayOf())) {
                            val equals = part.indexOf('=')
                            // indexOf gives -1 when '=' is missing and 0 for an empty key such as
                            // "=x"; both cases reject the response.
                            if (equals <= 0) throwInvalidResponse()
                            val key = part.substring(0, equals)
                            // put returns the earlier value when a key repeats, for example a
                            // second main_addr, and that rejects the response.
                            if (
                                parts.put(key, part.substring(equals + 1)) != null
                            ) throwInvalidResponse()
                        }
                        if (
                            parts["sign_type"] != "" &&
                            parts["link"] != ""
                        ) continue
                        val mainAddr = parts["main_addr"] ?: throwInvalidResponse()
                        if (mainAddr.startsWith("https://")) {
                            val validated = validateMediaRoute(mainAddr).url
                            val normalizedHost = validated.host.lowercase()
                            // Rechaza hosts locales antes de crear cualquier sesión.
                            if (
                                normalizedHost == "localhost" ||
                                normalizedHost.endsWith(".localhost") ||
                                normalizedHost.endsWith(".local") ||
                                normalizedHost.startsWith("") && normalizedHost.contains(':') ||
                                normalizedHost.startsWith("") && normalizedHost.contains(':')
                            ) {
                                throwInvalidResponse()
                            }
                            if (normalizedHost.contains(':')) {
                                val address = InetAddress.getByName(normalizedHost)
                                if (address.isAnyLocalAddress ||
                                    address.isLoopbackAddress ||
                                    address.isLinkLocalAddress ||
                                    address.isSiteLocalAddress ||
                                    address.isMulticastAddress ||
                                    address.address.size == 4 &&
                                    !isPublicIpv4(
                                        address.address.map { byte -> byte.toInt() and 0xFF },
                                    )
                                ) {
                                    throwInvalidResponse()
                                }
                            }
                            // A host made only of digits and dots is checked as IPv4 octets. Any
                            // part that is not a number rejects the response, and so does
                            // isPublicIpv4 returning false.
                            if (normalizedHost.matches(Regex("[0-9.]+"))) {
                                val octets = normalizedHost.split(*charArrayOf()).map {
                                    it.toIntOrNull() ?: throwInvalidResponse()
                                }
                                if (!isPublicIpv4(octets)) {
                                    throwInvalidResponse()
                                }
                            }
                            relativePaths.add(validated.toString().removeSuffix("/"))
                        }
                    }
                }
            }
            // Reached when nothing qualified, for example when every address was non-https. This
            // is reported as SOURCE_UNAVAILABLE, which differs from the INVALID_RESPONSE given for
            // malformed data.
            if (relativePaths.isEmpty()) {
                throw PlaybackException(
                    ErrorCode.SOURCE_UNAVAILABLE,
                    "El servidor no devolvió una ruta de video compatible.",
                )
            }
            // The media configuration is derived from the resolver's PortalConfiguration together
            // with the header version stored in the repository field.
            val mediaConfiguration = PortalConfiguration.`copy$default`(
                resolver.config as PortalConfiguration, null, resolver.repository as String, 1,
            )
            // The policy comes from calling the function stored in the mutex field with the
            // collected paths; the same set is also passed to the factory.
            val policy = (resolver.mutex as (Set<String>) -> PathPolicy)(relativePaths)
            return MediaSessionFactory(
                mediaConfiguration,
                resolver.accountClient as MediaClient?,
                resolver.mediaUserAgent as String,
                policy,
                relativePaths,
                ResolverCallbacks(10),
                ResolverCallbacks(11),
            )
        }

        /** Lanza el error de ruta de video no válida. */
        @JvmStatic
        @Throws(PlaybackException::class)
        fun throwInvalidResponse(): Nothing = throw PlaybackException(
            ErrorCode.INVALID_RESPONSE,
            "La ruta de video devuelta no es válida.",
        )

        /**
         * Deja fuera direcciones privadas, locales, de enlace local o de metadatos para impedir
         * que una respuesta alterada haga que la aplicación contacte servicios internos.
         */
        @JvmStatic
        fun isPublicIpv4(octets: List<Int>): Boolean {
            // A wrong count, or any value outside 0..255, fails here first, so the indexing below
            // always stays within bounds.
            if (octets.size != 4 || octets.any { it !in 0..255 }) return false
            if (octets[0] in listOf(0, 10, 127) || octets[0] >= 224) return false
            if (octets[0] == 169 && octets[1] == 254) return false
            if (octets[0] == 172 && octets[1] in 16..31) return false
            if (octets[0] == 192 && octets[1] == 168) return false
            return octets[0] != 100 || octets[1] !in 64..127
        }
    }
}
