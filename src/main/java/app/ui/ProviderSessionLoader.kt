/*
 * Sets up the provider connection for a session and answers access-status and session-key queries.
 * The invoke operator runs under the app lock. It returns early when the account is already
 * connected to this session. Otherwise it saves the old cached catalog snapshots, tears the
 * connection down and registers a fresh holder tagged with a bumped generation. It then builds the
 * source, repository, catalog and resolver objects around that holder and binds them. Each
 * component gets an isSessionActive check tied to that holder, so work for a replaced session can
 * detect it. The companion functions query the local catalog store under a policy built from the
 * app's observed IDs and lock flag.
 */
package app.ui

import app.codec.wrapper.MultiModeHolder
import app.core.EnvelopeCodec
import app.hints.parseCategoriesJson
import app.iptv2.ObservedPolicy
import app.iptv2.RecordExistsQuery
import app.iptv2.RecordsByIdsQuery
import app.iptv2.SourceLookup
import app.portal2.AccessCheckedSource
import app.portal2.AccessValidationOutcome
import app.portal2.CatalogRepository
import app.portal2.DispatchingSource
import app.portal2.EncryptedInstallationStore
import app.portal2.MediaFailureReason
import app.portal2.MediaRequestException
import app.portal2.MissingOutcome
import app.portal2.PortalAccessOwner
import app.portal2.PortalApiClient
import app.portal2.PortalCatalogExplorer
import app.portal2.PortalCatalogIndex
import app.portal2.PortalChannelResolver
import app.portal2.PortalConnection
import app.portal2.PortalLivePageHints
import app.portal2.PortalProvisioner
import app.portal2.PortalVodIndexStore
import app.portal2.RetryOutcome
import app.portal2.Session
import app.portal2.SessionRepository
import app.portal2.SessionStore
import app.portal2.VideoSourceResolver
import app.portal2.VisibleState
import app.portal2.VodContentService
import app.ui.applier.StreamApi
import app.ui.signing.SignatureHolder
import co.privinor.iptv.App
import java.io.ByteArrayOutputStream

/** Builds and binds the provider connection for a session. */
class ProviderSessionLoader(private val app: App, private val sessionStore: Session) {
    companion object {
        /**
         * True only while a profile is active and the app's current session is this exact holder
         * instance; a holder set by a later invoke makes it false.
         */
        fun isSessionActive(app: App, holder: MultiModeHolder) =
            app.hasActiveProfile() && PortalAccessOwner == PortalAccessOwner && app.currentSession === holder

        /**
         * VisibleState when the policy-filtered lookup finds a record, MissingOutcome when it
         * finds none but the existence query finds the ID, otherwise RetryOutcome.
         */
        suspend fun checkAccess(app: App, id: String): AccessValidationOutcome {
            val catalog = app.localCatalogStore
            val policy = ObservedPolicy(app.observedIds, app.isLocked)
            val record = catalog.execute(SourceLookup(catalog, policy, id))
            if (record != null) return VisibleState(record)
            return if (app.localCatalogStore.execute(RecordExistsQuery(id))) MissingOutcome else RetryOutcome
        }

        /** Resolves every requested ID with one catalog query. */
        suspend fun fetchStatuses(app: App, ids: List<String>): Map<String, AccessValidationOutcome> {
            val catalog = app.localCatalogStore
            val policy = ObservedPolicy(app.observedIds, app.isLocked)
            // Same three outcomes as checkAccess, read from the query's visible map and present
            // set; duplicate IDs in the list collapse into one map key.
            val records = catalog.execute(RecordsByIdsQuery(ids, catalog, policy))
            return ids.associateWith {
                val record = records.visible[it]
                when {
                    record != null -> VisibleState(record)
                    records.present.contains(it) -> MissingOutcome
                    else -> RetryOutcome
                }
            }
        }

        /** Returns the key of the active profile and session, or null when the session is no longer current. */
        fun currentSessionKey(app: App, holder: MultiModeHolder): String? {
            if (!isSessionActive(app, holder)) return null
            val id = app.activeProfileId ?: return null
            // For example, profile p1 with secondary s gives "p1|s".
            val key = "$id|${holder.secondary}"
            // The check is repeated after building the key, so a session replaced in the meantime
            // yields null rather than a stale key.
            return key.takeIf { isSessionActive(app, holder) }
        }
    }
    suspend operator fun invoke() {
        // Holding app.lock keeps two loads from interleaving their teardown and rebind of the
        // shared app fields.
        synchronized(app.lock) {
            if (!app.hasActiveProfile()) throw MediaRequestException(
                MediaFailureReason.ACCESS_NOT_GRANTED,
                App.selectProfileMessage("reproducir")
            )
            val access = PortalAccessOwner
            // Nothing is rebuilt when the account is connected and the current holder already
            // wraps this session.
            if (app.accountStore.isConnected() &&
                app.currentSession?.primary === sessionStore &&
                (if (app.currentSession != null) access else null) == access
            ) return@synchronized
            // Before teardown, the old entry's catalogue and VOD index snapshots are saved, but
            // only if that entry belongs to the current holder.
            app.cachedEntry?.takeIf { access == access && it.session === app.currentSession }
                ?.let { app.catalogCache.save(it.catalogue.snapshot(), it.vodIndex.snapshot()) }
            app.cachedEntry = null
            app.accountStore.disconnect()
            app.currentSession = null
            // Without analytics settings the method returns right after teardown, leaving no
            // session bound and currentSession null.
            val settings = app.analytics.value ?: return@synchronized
            val profile = settings.withOrigin(sessionStore)
            app.lastUpdated += 1
            // Bumping lastUpdated first makes each key distinct; for example, key K at generation
            // 3 becomes "K|generation=3", so reloading the same session gets a fresh key.
            val sessionKey = sessionStore.key(PortalAccessOwner.ownerSpec, settings) + "|generation=${app.lastUpdated}"
            val holder = MultiModeHolder(sessionStore, sessionKey)
            // The holder is published before the components are built so that their
            // isSessionActive checks pass while it stays current.
            app.currentSession = holder
            val fingerprint = profile.fingerprint()
            // The session store and the encrypted installation store share the profile
            // fingerprint, and the provisioner reads saved data through store::read.
            val store = SessionStore(app, fingerprint)
            val provisioner =
                PortalProvisioner(profile.provisioning, EncryptedInstallationStore(app, fingerprint), store::read)
            val source = DispatchingSource(
                AccessCheckedSource(
                    app.streamResolver.value, PortalApiClient(profile.config, EnvelopeCodec(profile.keyBytes), profile.extras),
                    sessionStore
                ),
                { isSessionActive(app, holder) },
            )
            val repository = SessionRepository(source, provisioner, store) { isSessionActive(app, holder) }
            val vodService = VodContentService(source, repository) { isSessionActive(app, holder) }
            val api = StreamApi(profile.config, repository, provisioner)
            val videoResolver = VideoSourceResolver(
                profile.config, SignatureHolder(profile.signatureSeed), profile.resolverId, profile.resolverSecret
            )
            val index = PortalCatalogIndex()
            val explorer = PortalCatalogExplorer(vodService, api, index)
            // Stores, artwork resolver and scope are passed as lambdas, so each use reads the
            // app's value at call time rather than the one present now.
            val catalogue = CatalogRepository(
                explorer,
                { app.localCatalogStore },
                { isSessionActive(app, holder) },
                { app.localCatalogStore },
                vodService,
                api,
                { app.artworkResolver },
                app::providerCatalogueScope,
            )
            val seasons = PortalSeasonRepository(catalogue, app)
            val vodIndex = PortalVodIndexStore(
                vodService,
                api,
                seasons,
                { isSessionActive(app, holder) },
                { app.localCatalogStore },
                app::providerCatalogueScope,
            )
            // Bundled hints are read with a 128 KiB cap; any failure falls back to the empty hints.
            val pageHints = runCatching {
                app.assets.open("jan_live_page_hints.json").use { stream ->
                    val out = ByteArrayOutputStream()
                    val buffer = ByteArray(8192)
                    while (true) {
                        val read = stream.read(buffer)
                        if (read < 0) break
                        // check throws once the next chunk would push the total past 131072 bytes;
                        // with 130000 bytes buffered, an 8192-byte read fails.
                        check(read <= 131072 - out.size())
                        out.write(buffer, 0, read)
                    }
                    val text = out.toString("UTF-8")
                    try {
                        // The length limit here counts UTF-16 characters, not bytes, and an empty
                        // file also gives EMPTY.
                        if (text.isEmpty() || text.length > 131072) PortalLivePageHints.EMPTY
                        else parseCategoriesJson(text)
                    } catch (e: Exception) {
                        PortalLivePageHints.EMPTY
                    }
                }
            }.getOrDefault(PortalLivePageHints.EMPTY)
            val channelResolver = PortalChannelResolver(
                catalogue,
                explorer,
                { isSessionActive(app, holder) },
                { app.localCatalogStore },
                pageHints::hints,
            )
            // If the holder stopped being current while the components were built, nothing is
            // bound and ACCESS_NOT_GRANTED is thrown.
            if (!isSessionActive(app, holder)) throw MediaRequestException(
                MediaFailureReason.ACCESS_NOT_GRANTED,
                "La cuenta cambió. Abre el contenido de nuevo."
            )
            // The connection is bound under holder.secondary, the same value currentSessionKey
            // appends after the profile ID.
            app.accountStore.bindConnection(
                PortalConnection(
                    vodService,
                    api,
                    videoResolver,
                    VideoSourceResolver(index, explorer, { isSessionActive(app, holder) }, channelResolver)
                ),
                holder.secondary,
            )
            // The cached entry is set only after a successful bind, so an abandoned or failed load
            // leaves cachedEntry null from the teardown above.
            app.cachedEntry = StreamApi(explorer, vodIndex, catalogue, holder)
        }
    }
}
