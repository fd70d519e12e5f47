/*
 * Builds a provider connection for the current session and publishes it on the App, or keeps the
 * existing one when the same server and access key are still bound. invoke runs under app.lock. It
 * checks for an active profile, tears down the previous connection and creates a fresh holder with
 * a generation-stamped key. It then wires client, repository, catalogue and resolvers around that
 * holder and hands them to accountStore and cachedEntry. Every closure given to those objects
 * calls isSessionActive, so objects from an older invoke stop reporting active once a newer holder
 * replaces theirs.
 */
package app.ui

import android.provider.Settings
import android.support.v4.media.session.f
import app.iptv.CacheBatchRequest
import app.iptv.CacheBatchResult
import app.iptv.ObservedPolicy
import app.portal2.AccessCheckedSource
import co.privinor.iptv.App
import portal.CatalogRepository
import app.ui.ChannelRepository as PortalSeasonRepository
import portal.ChannelConfirmer as PortalChannelResolver
import portal.ContentFetcher as DispatchingSource
import portal.ContentOperationHandler as VodContentService
import portal.EncryptedInstallationStore
import portal.ErrorCode as MediaFailureReason
import portal.FetchSkipped as MissingOutcome
import portal.FetchMissing as RetryOutcome
import portal.FetchResult as AccessValidationOutcome
import portal.FetchSuccess as VisibleState
import portal.PlaybackException as MediaRequestException
import portal.PortalCatalogExplorer
import portal.PortalCatalogReferenceIndex as PortalCatalogIndex
import portal.PortalConfiguration
import portal.PortalConnection
import portal.PortalSessionRegistry
import portal.ProvisionedPortalDeviceProtocol as PortalProvisioner
import portal.ServerSource as Session
import portal.SessionManager as SessionRepository
import portal.SeriesMetadataCache as PortalVodIndexStore
import portal.SessionStore
import portal.SourceProvider
import portal.StreamSourceResolver as VideoSourceResolver

/** The provider server of a session with the session's key. */
private typealias MultiModeHolder = Pair<Session, String>

/** Builds and binds the provider connection for a session. */
class ProviderSessionLoader(private val app: App, private val sessionStore: Session) {
    companion object {
        /**
         * Compares by identity, so only the holder instance stored on the app counts, never an
         * equal-looking pair from another load.
         */
        fun isSessionActive(app: App, holder: MultiModeHolder) =
            app.hasActiveProfile() && app.currentSession === holder

        @JvmStatic
        suspend fun checkAccess(app: App, id: String): AccessValidationOutcome {
            // Tries the single-record find first and runs a one-ID batch only on a miss; an ID the
            // batch lists as resolved without a record becomes MissingOutcome, anything else
            // RetryOutcome.
            val catalog = app.metadataStore
            val policy = ObservedPolicy(app.profileTags(), app.isRestrictedProfile())
            val record = catalog.find(id, policy)
            if (record != null) return VisibleState(record)
            return if (id in (catalog.transact(CacheBatchRequest(listOf(id), catalog, policy, null)) as CacheBatchResult).resolvedIds) MissingOutcome else RetryOutcome
        }

        /** Resolves every requested ID with one catalog query. */
        @JvmStatic
        suspend fun fetchStatuses(app: App, ids: List<String>): Map<String, AccessValidationOutcome> {
            val catalog = app.metadataStore
            val policy = ObservedPolicy(app.profileTags(), app.isRestrictedProfile())
            val records = catalog.transact(CacheBatchRequest(ids, catalog, policy, null)) as CacheBatchResult
            // Duplicate IDs collapse to one entry. Example: a record for "a", "b" only in
            // resolvedIds and "c" in neither gives a to VisibleState, b to MissingOutcome and c to
            // RetryOutcome.
            return ids.associateWith {
                val record = records.records[it] as app.iptv.ObservedRecord?
                when {
                    record != null -> VisibleState(record)
                    records.resolvedIds.contains(it) -> MissingOutcome
                    else -> RetryOutcome
                }
            }
        }

        /** Returns the key of the active profile and session, or null when the session is no longer current. */
        fun currentSessionKey(app: App, holder: MultiModeHolder): String? {
            // With profile "p1" and holder key "live|abc|991|generation=3" the result is
            // "p1|live|abc|991|generation=3".
            if (!isSessionActive(app, holder)) return null
            val id = app.activeProfileId ?: return null
            val key = "$id|${holder.second}"
            // Activity is checked again after reading the profile ID, so a switch between the two
            // reads yields null instead of a key for a dropped session.
            return key.takeIf { isSessionActive(app, holder) }
        }
    }
    suspend operator fun invoke() {
        // Holding app.lock keeps two loads from interleaving teardown and publication on the
        // shared App fields.
        synchronized(app.lock) {
            if (!app.hasActiveProfile()) throw MediaRequestException(
                MediaFailureReason.ACCESS_NOT_GRANTED,
                App.selectProfileMessage("reproducir")
            )
            val access = app.getSessionKey()
            // Stripping the last two segments drops the settings hash and generation. Example:
            // "live|abc|991|generation=3" becomes "live|abc", which matches sessionStore.key
            // "live" with access "abc", so the bound connection is kept.
            if (app.accountStore.isCurrentConnection() &&
                app.currentSession?.first === sessionStore &&
                app.currentSession?.second?.substringBeforeLast("|")?.substringBeforeLast("|") == "${sessionStore.key}|$access"
            ) return@synchronized
            // Clearing currentSession makes every closure of the previous holder report inactive;
            // if analytics has no value, the method returns with nothing bound.
            app.cachedEntry = null
            app.accountStore.close()
            app.currentSession = null
            val settings = app.analytics.value ?: return@synchronized
            // The profile keeps one origin, chosen by the server's ordinal and clamped to the last
            // index: with two origins and ordinal 3, origins[1] is used.
            val profile = PortalConfiguration.`copy$default`(settings, listOf(settings.origins[sessionStore.ordinal.coerceAtMost(settings.origins.size - 1)]), null, 64)
            // The counter makes each key distinct even when server, access key and settings are
            // unchanged.
            app.lastUpdated += 1
            val sessionKey = "${sessionStore.key}|$access|${settings.hashCode()}" + "|generation=${app.lastUpdated}"
            val holder = MultiModeHolder(sessionStore, sessionKey)
            // Published before the rest is built, so activity checks made during construction see
            // this holder as current.
            app.currentSession = holder
            // The same fingerprint keys both SessionStore and EncryptedInstallationStore, so both
            // change whenever the derived profile does.
            val fingerprint = profile.hashCode().toString()
            val store = SessionStore(app, fingerprint)
            val provisioner = PortalProvisioner(
                profile, Settings.Secure.getString(app.contentResolver, Settings.Secure.ANDROID_ID) ?: "",
                EncryptedInstallationStore(0, app, fingerprint),
            )
            // The provider's HTTP side posts to the profile's origin, or to the endpoint a run sets.
            val client = SourceProvider(
                profile, app.providerEndpoint() ?: profile.origins[0],
                PortalSessionRegistry.forProvider(app, profile.portalCode, profile.origins[0]),
            )
            val source = DispatchingSource(
                AccessCheckedSource(app.sourceResolver, client, sessionStore),
                { isSessionActive(app, holder) },
            )
            val repository = SessionRepository(client, profile, provisioner, store)
            val vodService = VodContentService(source, repository) { f { isSessionActive(app, holder) } }
            val api = StyledAttributes().apply { context = profile; typedArray = repository; cachedValue = provisioner }
            // The media requests' Content-Auth signer is not in the tree, so none is given.
            val videoResolver = VideoSourceResolver(
                profile, null, System.getProperty("http.agent") ?: "", profile.mediaHeaderVersion
            )
            val index = PortalCatalogIndex()
            val explorer = PortalCatalogExplorer(vodService, api, index)
            // Rebuilds the policy on each call, so later changes to profile tags or restriction
            // apply to catalogue, vod index and channel lookups.
            val policy = { ObservedPolicy(app.profileTags(), app.isRestrictedProfile()) }
            val catalogue = CatalogRepository(
                explorer,
                { checkAccess(app, it) },
                app::getSessionKey,
                policy,
                vodService,
                api,
                { fetchStatuses(app, it) },
                app::viewerScope,
            )
            val seasons = PortalSeasonRepository(catalogue, app)
            val vodIndex = PortalVodIndexStore(
                vodService,
                api,
                seasons,
                app::getSessionKey,
                policy,
                app::viewerScope,
            )
            // The bundled live page hints (jan_live_page_hints.json, read by the out-of-build
            // IptvUiHelpers.parseLivePageHints) are not shipped, so every channel has the empty hints.
            val channelResolver = PortalChannelResolver(
                catalogue,
                explorer,
                app::getSessionKey,
                policy,
                { emptyList() },
            )
            // Rechecks before binding: if the profile was cleared or currentSession replaced while
            // these objects were built, the load fails instead of publishing a connection for a
            // dropped session.
            if (!isSessionActive(app, holder)) throw MediaRequestException(
                MediaFailureReason.ACCESS_NOT_GRANTED,
                "La cuenta cambió. Abre el contenido de nuevo."
            )
            // Registered under the holder key; the second resolver reads currentSessionKey, which
            // returns null once this holder is no longer current.
            app.accountStore.replaceConnection(
                PortalConnection(
                    vodService,
                    api,
                    videoResolver,
                    VideoSourceResolver(index, explorer, { currentSessionKey(app, holder) }, channelResolver)
                ),
                holder.second,
            )
            // Set last, after the connection is registered, and keeps the holder alongside the
            // objects built for it.
            app.cachedEntry = tuples.Quadruple(explorer, vodIndex, catalogue, holder)
        }
    }
}
