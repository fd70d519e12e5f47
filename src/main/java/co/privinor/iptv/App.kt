/*
 * Holds the app-wide services and gates every catalog, metadata and playback call on the selected
 * profile and the cloud sign-in. A viewer scope comes from cloudIdentity() plus the selected
 * profile, and a ContentPolicy comes from the profile's restricted flag and tag set. Most suspend
 * methods capture the scope and policy before doing work and check them again afterwards,
 * returning null, an empty list or an exception if the profile or sign-in changed in between.
 * withCatalogAccess is the shared remote path: it checks profile access, then reuses or opens a
 * catalog session cached in sessionState under lock. localStore() keeps one LocalStore per profile
 * in pageCacheSlot.
 */
package co.privinor.iptv

import app.ui.ServiceFactory
import portal.ErrorCode as AccessError
import portal.PlaybackException as AccessException
import portal.NotReady as AccessFailure
import access.BackgroundLookup
import access.CatalogApi
import access.CatalogGateway
import access.CloudIdentity
import access.PlaybackRequest
import access.SessionGuard
import portal.StreamResolver
import portal.fetchSeriesDetail
import android.app.Application
import app.iptv.AppConfig
import app.iptv.GuestReminder
import app.iptv.Repository
import app.iptv.SettingsRepository
import app.ui.main.getSignatureStatus
import app.update.CheckStep
import app.update.ScheduleStep
import cache.RecentCache
import catalog.AccessGate
import app.iptv.ManagedAccess as AccessResult
import catalog.AccountSession
import app.iptv.CatalogRepository as CatalogDatabase
import catalog.CatalogIndex
import catalog.CatalogService
import catalog.CatalogSync
import catalog.ChannelLogoCache
import app.iptv.ContentKind
import app.iptv.ObservedPolicy as ContentPolicy
import app.iptv2.DeviceProfile
import catalog.DirectoryState
import app.iptv.ArchiveResolver as DownloadState
import app.iptv.GuideRepository as EpgRepository
import catalog.ListingPage
import catalog.ListingRequest
import app.iptv.FavoritesStore as LocalStore
import app.iptv.ObservedRecord as MetadataEntry
import app.iptv.CatalogRepository as MetadataStore
import catalog.PlaybackHistory
import app.iptv.Profile
import app.iptv.ViewerWitness as ProfileAccess
import app.iptv.ProfileStore as ProfileDirectory
import catalog.ProfileResetSignal
import coil.ImageLoader
import coil.ImageLoaderFactory
import coil.memory.MemoryCache
import java.io.IOException
import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lookup.LookupTracker
import okhttp3.Dispatcher
import okhttp3.OkHttpClient
import app.update.Release
import release.ReleaseLinks
import app.update.OpenResult as ReleaseOpenResult
import release.ReleaseOpener
import app.update.CheckStep as UpdateChecker
import session.SessionState
import state.StateHolder
import throttle.RequestLimiter
import tuples.Quadruple
import app.secure.VerificationResult as SignatureStatus

/**
 * Implementing ImageLoaderFactory makes Coil build its shared loader through newImageLoader().
 * Most services are lazy delegates, so each is created on first access rather than at application
 * start.
 */
class App : Application(), ImageLoaderFactory {
    /**
     * cacheState is stored as the fourth element of sessionState when a session opens. The
     * cached-session getters compare it by identity (!==), so assigning any different object, even
     * an equal one, makes the cached catalog session unusable.
     */
    @Volatile
    var cacheState: SessionState? = null
    var lastRefreshMillis: Long = 0L

    // Catalog session cached for the identity and session token it was opened with
    @Volatile
    var sessionState: Quadruple<CloudIdentity, CatalogApi, StreamResolver, SessionState?>? = null

    @Volatile
    @JvmField
    var sessionLoaded: Boolean = false
    @JvmField
    var started: Boolean = false

    // Local store of the profile it was opened for
    var pageCacheSlot: Pair<String, LocalStore>? = null

    /**
     * SupervisorJob keeps one failed launch, such as a directory sync, from cancelling the other
     * jobs in this scope. Work runs on the IO dispatcher.
     */
    @JvmField
    val appScope: b5.c_2 = b5.c_2(SupervisorJob() + Dispatchers.IO)
    val signatureStatus: SignatureStatus by lazy { getSignatureStatus(this) }
    val deviceProfile: DeviceProfile by lazy { DeviceProfile(this) }
    val updateChecker: UpdateChecker by lazy { databaseSettings }
    val releaseOpener: ReleaseOpener by lazy { ReleaseOpener(this) }
    val epgRepository: EpgRepository by lazy { EpgRepository(this, httpHolder, appScope, filterSettings).also { it.refresh(false) } }
    val playbackHistory: PlaybackHistory by lazy { PlaybackHistory(this) }

    init {
        Locale.getDefault().country.isBlank()
    }

    /**
     * Base client; newImageLoader derives its image client from it with newBuilder() and swaps in
     * its own dispatcher and timeouts.
     */
    val httpClient: OkHttpClient by lazy { OkHttpClient() }
    val catalogIndex: CatalogIndex by lazy { CatalogIndex() }
    val profileDirectory: ProfileDirectory by lazy { ProfileDirectory(this) }
    /**
     * A null value means no profile is selected. viewerScope(), profileTags(),
     * isRestrictedProfile() and localStore() all read this flow, so changing it invalidates
     * results that are still in flight.
     */
    val selectedProfile: MutableStateFlow<Profile?> = MutableStateFlow(null)
    val lastSyncAt: MutableStateFlow<Long> = MutableStateFlow(0L)

    init {
        lazy { ChannelLogoCache(this) }
    }

    val catalogSync: CatalogSync by lazy { CatalogSync(this) }
    val downloadState: DownloadState by lazy { DownloadState(this, httpClient) }
    val metadataStore: MetadataStore by lazy { MetadataStore(this) }
    val dispatcher: RequestLimiter = RequestLimiter(7)
    val helper: StateHolder = StateHolder()
    val cacheOwner: RecentCache = RecentCache(10)
    val initialized: AtomicBoolean = AtomicBoolean(false)
    val sessionGuard: SessionGuard by lazy { SessionGuard(this) }
    /**
     * Guards the write of sessionState in withCatalogAccess.
     */
    val lock: Any = Any()
    @JvmField
    val lockFlag: core.AppServices = core.AppServices(this)
    val catalogDatabase: CatalogDatabase by lazy { CatalogDatabase(this) }
    val catalogGateway: CatalogGateway by lazy { CatalogGateway(this) }
    /**
     * resolveMetadata asks this tracker whether a remote lookup or retry is due for an id before
     * going to the network.
     */
    val pageStore: LookupTracker = LookupTracker(6)
    val profileResetSignal: ProfileResetSignal by lazy { ProfileResetSignal(this) }
    val accountSession: AccountSession by lazy { AccountSession(this) }
    val catalogService: CatalogService by lazy { CatalogService(this) }
    val directoryState: DirectoryState by lazy { DirectoryState(this) }

    /**
     * Returns true only if the scope and the freshly built policy still match and the catalog sync
     * has loaded. The directory must also be the same list instance (===) that directoryState
     * holds now, so a copy with equal contents counts as stale. When viewerScope() is null, the
     * comparison with a non-null string fails.
     */
    fun isDirectoryCurrent(viewerScope: String, policy: ContentPolicy, directory: List<*>): Boolean {
        if (viewerScope == viewerScope()) {
            if (policy == ContentPolicy(profileTags(), isRestrictedProfile()) &&
                catalogSync.isLoaded.value &&
                directory === directoryState.entries.value
            ) {
                return true
            }
        }
        return false
    }

    /**
     * Same test as isScopeCurrent: the scope equals the current viewer scope and the policy equals
     * one rebuilt from the selected profile.
     */
    fun isPolicyCurrent(scope: String, policy: ContentPolicy): Boolean {
        if (scope == viewerScope()) {
            if (policy == ContentPolicy(profileTags(), isRestrictedProfile())) {
                return true
            }
        }
        return false
    }

    /**
     * Returns the cached resolver only while the session guard is active, the stored identity
     * equals cloudIdentity(), and the stored cacheState is the same object as the current one.
     * Otherwise it returns null but leaves sessionState as it is.
     */
    fun cachedStreamResolver(): StreamResolver? {
        var snapshot = sessionState
        var resolver: StreamResolver? = null
        if (snapshot != null) {
            if (!sessionGuard.isActive() || snapshot.first != cloudIdentity() || snapshot.fourth !== cacheState) {
                snapshot = null
            }
            if (snapshot != null) {
                resolver = snapshot.third
            }
        }
        return resolver
    }

    /**
     * Applies the same three conditions as cachedStreamResolver but returns the CatalogApi. A null
     * result makes withCatalogAccess open a new session.
     */
    fun cachedCatalogApi(): CatalogApi? {
        var snapshot = sessionState
        var api: CatalogApi? = null
        if (snapshot != null) {
            if (!sessionGuard.isActive() || snapshot.first != cloudIdentity() || snapshot.fourth !== cacheState) {
                snapshot = null
            }
            if (snapshot != null) {
                api = snapshot.second
            }
        }
        return api
    }

    /**
     * The Nothing return type lets callers use it where a value is expected. withCatalogAccess
     * calls it when the title has no mapping in the current scope.
     */
    fun missingMappingError(): Nothing {
        throw AccessException(
            AccessError.MISSING_CONTENT_MAPPING,
            "La ficha cambi\u00f3. Abre el t\u00edtulo de nuevo desde el cat\u00e1logo.",
        )
    }

    /**
     * Stricter than isScopeCurrent because it also requires the cloud identity to be unchanged. A
     * sign-out or a new user therefore invalidates the request even if the profile stays the same.
     */
    fun isIdentityCurrent(scope: String, identity: CloudIdentity, policy: ContentPolicy): Boolean {
        if (scope == viewerScope() && identity == cloudIdentity()) {
            if (policy == ContentPolicy(profileTags(), isRestrictedProfile())) {
                return true
            }
        }
        return false
    }

    fun isScopeCurrent(scope: String, policy: ContentPolicy): Boolean {
        if (scope == viewerScope()) {
            if (policy == ContentPolicy(profileTags(), isRestrictedProfile())) {
                return true
            }
        }
        return false
    }

    // Access for the selected profile, only while it still matches the account's profile list
    fun currentProfileAccess(): ProfileAccess? {
        val profile = selectedProfile.value ?: return null
        val accountKey = accountSession.accountKey()
        // The account key must be non-null and equal to the key the profile directory was loaded
        // for. The selected profile must still appear in the directory with the same restricted
        // flag and the same tag set. Tags are compared as sets, so [kids, kids] matches [kids].
        if (accountKey != null && profileDirectory.activeOwner == accountKey) {
            val profiles = profileDirectory.profiles.value as List<Profile>
            for (candidate in profiles) {
                if (candidate.id == profile.id) {
                    if (candidate.kids == profile.kids) {
                        if (candidate.blocked.toSet() == profile.blocked.toSet()) {
                            return ProfileAccess(
                                accountKey,
                                profile.id,
                                ContentPolicy(profile.blocked.toSet(), profile.kids),
                            )
                        }
                    }
                }
            }
        }
        return null
    }

    fun isRestrictedProfile(): Boolean {
        val profile = selectedProfile.value
        // A null profile counts as unrestricted.
        return profile != null && profile.kids
    }

    override fun newImageLoader(): ImageLoader {
        // Low-memory devices get 4 concurrent image requests (2 per host), no crossfade, 2
        // parallel bitmap decodes and a memory cache without strong references. Other devices get
        // 12/4 requests, a 100 ms crossfade and 4 decodes.
        val lowMemory = deviceProfile.lowMemory
        // A separate Dispatcher keeps image traffic from using up the request limits of
        // httpClient's own dispatcher.
        val imageDispatcher = Dispatcher()
        imageDispatcher.maxRequests = if (lowMemory) 4 else 12
        imageDispatcher.maxRequestsPerHost = if (lowMemory) 2 else 4
        // Connect, read and whole-call limits are 5, 8 and 12 seconds. With
        // retryOnConnectionFailure(false), a failed connection ends the image request at once.
        val client = httpClient.newBuilder()
            .dispatcher(imageDispatcher)
            .connectTimeout(5L, TimeUnit.SECONDS)
            .readTimeout(8L, TimeUnit.SECONDS)
            .callTimeout(12L, TimeUnit.SECONDS)
            .retryOnConnectionFailure(false)
            .build()
        return ImageLoader.Builder(this)
            .okHttpClient(client)
            .crossfade(if (lowMemory) 0 else 100)
            .bitmapFactoryMaxParallelism(if (lowMemory) 2 else 4)
            .memoryCache {
                MemoryCache.Builder(this)
                    .strongReferencesEnabled(!lowMemory)
                    .build()
            }
            .build()
    }

    fun openRelease(release: Release) {
        // Does nothing unless the signature is VERIFIED and update checks are enabled.
        if (signatureStatus == SignatureStatus.VERIFIED && updateChecker.updatesAllowed) {
            // The version is marked seen before the open is attempted, so it stays marked even if
            // opening fails.
            updateChecker.markSeen(release.versionCode)
            val opener = releaseOpener
            val state = opener.state
            // An exception while building the link sets OPEN_FAILED. A null link sets
            // INVALID_RELEASE. Otherwise the launcher's result maps to OPENED or NO_BROWSER, and
            // an exception thrown while opening leaves the default OPEN_FAILED.
            val link = try {
                ReleaseLinks.create(opener.context, opener.distribution.channelName(), release)
            } catch (e: Exception) {
                state.value = ReleaseOpenResult.OPEN_FAILED
                return
            }
            if (link == null) {
                state.value = ReleaseOpenResult.INVALID_RELEASE
            } else {
                var result = ReleaseOpenResult.OPEN_FAILED
                try {
                    result = if (opener.launcher.open(link)) ReleaseOpenResult.OPENED else ReleaseOpenResult.NO_BROWSER
                } catch (e: Exception) {
                    // reported as OPEN_FAILED
                }
                state.value = result
            }
        }
    }

    fun syncDirectory(viewerScope: String, policy: ContentPolicy, directory: List<*>) {
        // Tags are turned into a Set before the policy comparison, so the order or repetition of
        // the caller's tags does not make the request look stale.
        val normalized = ContentPolicy(policy.blocked.toSet(), policy.kids)
        if (!isDirectoryCurrent(viewerScope, normalized, directory)) {
            return
        }
        // The sync runs on appScope and is not awaited, so this method returns before the sync
        // finishes.
        appScope.launch {
            catalogService.syncDirectory(viewerScope, directory, normalized)
        }
    }

    fun cloudIdentity(): CloudIdentity? {
        // Returns null unless cloud access is enabled, the account is signed in, and both the user
        // id and the access token are non-blank. A new CloudIdentity is built on every call, so
        // the staleness checks compare it with ==.
        val cloudEnabled = accountSession.config().cloudEnabled
        var identity: CloudIdentity? = null
        if (cloudEnabled) {
            val signedIn = accountSession.signedIn.value
            val userId = accountSession.userId
            val token = accountSession.accessToken()
            if (signedIn && userId != null && !userId.isBlank() && !token.isBlank()) {
                identity = CloudIdentity("cloud-account", userId, token)
            }
        }
        return identity
    }

    fun viewerScope(): String? {
        // Returns null when no profile is selected or when there is no cloud identity. Otherwise
        // the scope is derived from the identity together with the profile id, restricted flag and
        // tag set.
        val profile = selectedProfile.value ?: return null
        var scope: String? = null
        val identity = cloudIdentity()
        if (identity != null) {
            val tags = profile.blocked.toSet()
            scope = identity.scopeFor(profile.id, profile.kids, tags)
        }
        return scope
    }

    fun hasViewerScope(): Boolean {
        return viewerScope() != null
    }

    /**
     * A denied access check is returned as an AccessFailure value rather than thrown, hence the
     * Any? return type. Errors from withCatalogAccess are still thrown.
     */
    suspend fun requestPlayback(request: PlaybackRequest, delayMillis: Long = 0L): Any? {
        val access = withContext(Dispatchers.IO) {
            accountSession.verifyAccess()
        }
        if (!access.allowed) {
            return AccessFailure(AccessError.ACCESS_NOT_GRANTED, access.message)
        }
        val policy = ContentPolicy(profileTags(), isRestrictedProfile())
        // Passing the title id makes withCatalogAccess check the title's mapping before resolving
        // playback. The predicate retries only on IOException.
        return withCatalogAccess(policy, request.titleId, { _, error -> error is IOException }) { api ->
            api.resolvePlayback(request, delayMillis)
        }
    }

    suspend fun findSeriesMetadata(id: String, title: String?, policy: ContentPolicy): MetadataEntry? {
        val scope = viewerScope() ?: return null
        if (!isPolicyCurrent(scope, policy)) {
            return null
        }
        // Only ids with this prefix are looked up. Any other id returns null without touching a
        // store.
        if (!id.startsWith("magis_observed_metadata:")) {
            return null
        }
        val store = metadataStore
        val ids = listOf(id)
        val lookup = store.transact(app.iptv.CacheBatchRequest(ids, store, policy, null)) as app.iptv.CacheBatchResult
        // If the id was requested and not found, it is treated as a known miss. The method then
        // returns null without trying the local store or the network.
        if (id in lookup.resolvedIds && !lookup.records.containsKey(id)) {
            return null
        }
        // Falls back to fetchMetadata, which reads the profile's LocalStore.
        val entry = lookup.records[id] as MetadataEntry? ?: fetchMetadata(id, policy)
        if (entry != null) {
            // A found entry is accepted only if its id and kind match and the profile is
            // unchanged. A non-matching entry returns null rather than falling through to a
            // search.
            return if (isPolicyCurrent(scope, policy) && entry.id == id && entry.entityKind == "series_or_season") entry else null
        }
        if (title == null) {
            return null
        }
        // The title is trimmed and must be 1 to 1024 characters long. A blank or longer title
        // returns null with no remote call.
        val query = title.trim().takeIf { it.isNotEmpty() && it.length <= 1024 } ?: return null
        val result = withCatalogAccess(policy, null, { _, error -> error is IOException }) { api ->
            api.search(query, 1, ContentKind.SERIES)
        }
        // Only a single unambiguous series match is accepted
        val match = result.items.singleOrNull { it.id == id && it.entityKind == "series_or_season" }
        // singleOrNull returns null for both zero and several matches.
        return if (isPolicyCurrent(scope, policy)) match else null
    }

    suspend fun loadListing(ids: List<String>, request: ListingRequest, policy: ContentPolicy): ListingPage? {
        val scope = viewerScope() ?: return null
        if (policy != ContentPolicy(profileTags(), isRestrictedProfile())) {
            return null
        }
        // The listing is built on Dispatchers.Default. The result is returned only if the scope
        // and policy still match afterwards.
        val page = withContext(Dispatchers.Default) {
            catalogService.loadListing(scope, ids, request, policy)
        }
        if (scope == viewerScope()) {
            if (policy == ContentPolicy(profileTags(), isRestrictedProfile())) {
                return page
            }
        }
        return null
    }

    suspend fun <T> withCatalogAccess(
        policy: ContentPolicy,
        titleId: String?,
        shouldRetry: (Int, Throwable) -> Boolean,
        block: suspend (CatalogApi) -> T,
    ): T {
        // Profile access is verified before anything else, so an unverified or changed profile
        // throws before any network work starts.
        ensureProfileAccess(policy)
        val scope = viewerScope()
            ?: throw AccessException(AccessError.ACCESS_NOT_GRANTED, signInPrompt("abrir el cat\u00e1logo"))
        val identity = cloudIdentity()
            ?: throw AccessException(AccessError.ACCESS_NOT_GRANTED, signInPrompt("abrir el cat\u00e1logo"))
        if (policy != ContentPolicy(profileTags(), isRestrictedProfile())) {
            throw AccessException(AccessError.ACCESS_NOT_GRANTED, "El perfil cambi\u00f3. Abre el cat\u00e1logo de nuevo.")
        }
        // The lambda passed to the gateway re-runs isIdentityCurrent, so the gateway can check
        // validity using the scope, identity and policy captured here.
        val result = catalogGateway.fetch(
            CloudIdentity.catalogNamespace(),
            { isIdentityCurrent(scope, identity, policy) },
            shouldRetry,
        ) { connection ->
            val api = cachedCatalogApi() ?: connection.openCatalog(identity).also { opened ->
                val resolver = connection.openResolver(identity)
                synchronized(lock) {
                    sessionState = Quadruple(identity, opened, resolver, cacheState)
                }
            }
            // A title without a mapping in this scope throws MISSING_CONTENT_MAPPING before the
            // block runs.
            if (titleId != null && api.mappingFor(titleId, scope, policy) == null) {
                missingMappingError()
            }
            block(api)
        }
        // If the profile or sign-in changed while the block ran, the result is discarded and an
        // exception is thrown, even if the block succeeded.
        if (!isIdentityCurrent(scope, identity, policy)) {
            throw AccessException(AccessError.ACCESS_NOT_GRANTED, "El perfil cambi\u00f3. Abre el cat\u00e1logo de nuevo.")
        }
        return result
    }

    /**
     * Passed to AccessGate.verify as a callback. It returns true when the profile directory
     * belongs to the signed-in account.
     */
    fun openProtectedData(): Boolean {
        val profileFlow = selectedProfile
        var opened: Boolean
        try {
            // A pending reset signal is consumed once and clears the selected profile.
            if (profileResetSignal.consume()) {
                profileFlow.value = null
            }
            // On an account-key mismatch, check throws. The catch then clears the profile, sets
            // the error message and the UNAVAILABLE status, and returns false.
            check(profileDirectory.activeOwner == accountSession.accountKey())
            opened = true
        } catch (e: Exception) {
            profileFlow.value = null
            accountSession.errorMessage.value =
                "No se pudieron abrir los datos protegidos de esta cuenta. Vuelve a intentarlo."
            accountSession.accessStatus.value = AccessResult.VERIFY_FAILED
            opened = false
        }
        return opened
    }

    /**
     * Reads only the profile's LocalStore, on the IO dispatcher. The entry is dropped if the scope
     * or policy changed during the read.
     */
    suspend fun fetchMetadata(id: String, policy: ContentPolicy): MetadataEntry? {
        val scope = viewerScope() ?: return null
        if (policy != ContentPolicy(profileTags(), isRestrictedProfile())) {
            return null
        }
        val entry = withContext(Dispatchers.IO) {
            localStore().findMetadata(scope, id, policy)
        }
        if (scope == viewerScope()) {
            if (policy == ContentPolicy(profileTags(), isRestrictedProfile())) {
                return entry
            }
        }
        return null
    }

    /**
     * Only the scope is checked here, not the policy. Results are discarded if the scope changed
     * during the search.
     */
    suspend fun searchCatalog(query: String, kind: ContentKind, offset: Int, limit: Int): List<MetadataEntry> {
        val scope = viewerScope() ?: return emptyList()
        val results = withContext(Dispatchers.IO) {
            catalogIndex.search(query, kind, offset, limit)
        }
        return if (scope == viewerScope()) results else emptyList()
    }

    suspend fun resolveMetadata(id: String, policy: ContentPolicy, cachedOnly: Boolean): MetadataEntry? {
        if (policy != ContentPolicy(profileTags(), isRestrictedProfile())) {
            return null
        }
        val scope = viewerScope()
        // The profile's LocalStore is tried first, then metadataStore. With a null scope, the
        // local store is skipped.
        var entry = withContext(Dispatchers.IO) {
            if (scope == null) null else localStore().resolveMetadata(scope, id, policy, cachedOnly)
        }
        if (entry == null) {
            val store = metadataStore
            entry = store.find(id, policy)
        }
        if (scope == viewerScope()) {
            if (policy == ContentPolicy(profileTags(), isRestrictedProfile())) {
                // Fall back to the remote catalog unless already running inside a background lookup
                if (entry == null && !cachedOnly && scope != null) {
                    if (coroutineContext[BackgroundLookup] == null) {
                        val now = System.currentTimeMillis()
                        // pageStore must also report that a first lookup or a retry is due at this
                        // time. Otherwise the method returns the null entry without a network
                        // call.
                        if (pageStore.lookupDue(id, scope, policy, now) != null ||
                            pageStore.retryDue(id, scope, policy, now) != null
                        ) {
                            // The id is passed as the title id, so an unmapped id throws instead
                            // of returning null.
                            return withCatalogAccess(policy, id, { _, error -> error is IOException }) { api ->
                                api.fetchMetadata(id, policy)
                            }
                        }
                    }
                }
                return entry
            }
        }
        return null
    }

    suspend fun ensureProfileAccess(policy: ContentPolicy) {
        // No profile throws with the NO_PROFILE message. A missing or outdated profile access
        // throws with SIGNED_OUT when signed out, and UNAVAILABLE otherwise.
        val profile = selectedProfile.value
            ?: throw AccessException(AccessError.ACCESS_NOT_GRANTED, AccessResult.PROFILE_REQUIRED.message)
        val access = currentProfileAccess()
            ?: throw AccessException(
                AccessError.ACCESS_NOT_GRANTED,
                (if (!accountSession.signedIn.value) AccessResult.LOGIN_REQUIRED else AccessResult.VERIFY_FAILED).message,
            )
        // The caller's policy must equal the one derived from the directory. A change made after
        // the caller built its policy is rejected here.
        if (access.policy != policy) {
            throw AccessException(AccessError.ACCESS_NOT_GRANTED, "El perfil cambi\u00f3. Abre el contenido de nuevo.")
        }
        // The gate runs openProtectedData and then the unlock. A result that is not granted throws
        // with the gate's own message.
        val result = AccessGate.verify(access, ::openProtectedData) {
            accountSession.unlock(profile, access)
        }
        if (!result.allowed) {
            throw AccessException(AccessError.ACCESS_NOT_GRANTED, result.message)
        }
    }

    fun profileTags(): Set<String> {
        // Returns an empty set when no profile is selected or when the profile has no tags.
        val profile = selectedProfile.value
        if (profile != null) {
            val tags = profile.blocked
            if (tags != null) {
                return tags.filterIsInstance<String>().toSet()
            }
        }
        return emptySet()
    }

    // One local store per profile; reused while the same profile stays selected
    @Synchronized
    fun localStore(): LocalStore {
        // With no profile selected, the key "default" is used, and that key also chooses the
        // unsuffixed store name.
        val profileId = selectedProfile.value?.id ?: "default"
        val cached = pageCacheSlot
        if (cached != null && cached.first == profileId) {
            return cached.second
        }
        val store = LocalStore(this, if (profileId == "default") "jjgv_local" else "jjgv_local_$profileId")
        // The store can ask whether its profile is still the selected one.
        store.isActive = { (selectedProfile.value?.id ?: "default") == profileId }
        // The slot is cleared only if it still belongs to this profile, so clearing an older store
        // does not drop a newer store opened for another profile.
        store.onCleared = {
            if (pageCacheSlot?.first == profileId) {
                pageCacheSlot = null
            }
        }
        pageCacheSlot = Pair(profileId, store)
        return store
    }

    // The services that app/ui/ServiceFactory builds (ids 2, 3, 5, 6, 9, 20, 21), and the state that its callers read.
    val httpHolder: o5.s_2 by lazy { o5.s_2(httpClient) }
    val downloadConfig: DeviceProfile
        get() = deviceProfile
    val platformState: SignatureStatus
        get() = signatureStatus
    val databaseSettings: CheckStep by lazy { ServiceFactory(this, 3).b() as CheckStep }
    @JvmField
    val catalogState: Lazy<ScheduleStep> = lazy { ServiceFactory(this, 5).b() as ScheduleStep }
    @JvmField
    val accountState: Z4.G_2 = Z4.G_2(selectedProfile as MutableStateFlow<Any?>)
    @JvmField
    val tokenState: Z4.G_2 = Z4.w_2.b(0L)
    @Volatile
    var refreshing: Boolean = false
    val releaseStore: Repository by lazy { ServiceFactory(this, 21).b() as Repository }
    val reminderScheduler: GuestReminder by lazy { ServiceFactory(this, 6).b() as GuestReminder }
    val appConfig: AppConfig by lazy { ServiceFactory(this, 2).b() as AppConfig }
    val filterSettings: SettingsRepository by lazy { ServiceFactory(this, 9).b() as SettingsRepository }

    fun getServerState(): GuestReminder = reminderScheduler

    fun getAccountState(): ProfileDirectory = profileDirectory

    fun isProfileFlagSet(): Boolean = isRestrictedProfile()

    fun getProfileKeys(): Set<String> = profileTags()

    fun providerViewerAllowed(): Boolean = hasViewerScope()

    // The key of the provider session its connection is bound under (ProviderSessionLoader).
    fun providerConnectionScope(): String = currentSession?.second ?: ""

    // The key that provider connections and their request contexts are bound to (ServiceFactory id 13).
    fun getSessionKey(): String? = viewerScope()
    @get:JvmName("sessionKeyOrNull") val sessionKey: String? get() = getSessionKey()

    // The signed-in account that the player's selection was made under (null when signed out).
    fun activeSourceId(): String? = cloudIdentity()?.userId

    // Members that the screens call.
    val playerSettings: app.iptv.ChannelRepository by lazy { app.iptv.ChannelRepository(this, httpHolder, appScope, filterSettings.flow.value as Boolean) }
    fun catalog(): app.iptv.ChannelRepository = playerSettings
    @JvmField val profile: MutableStateFlow<Profile?> = selectedProfile
    fun repository(): Repository = releaseStore
    fun library(): SettingsRepository = filterSettings
    fun playback(): AppConfig = appConfig
    fun favorites(): LocalStore = localStore()
    fun profileKey(): String = viewerScope() ?: ""
    // The user a list was loaded for (app/ui2/LoadListJob, PagedListLoader): the viewer scope, as profileKey.
    fun currentUserName(): String = profileKey()

    // Members that the root screen calls.
    val favoritesStore: LocalStore get() = localStore()
    val pageCache: LocalStore get() = localStore()
    val controller: app.ui.SettingsController by lazy { app.ui.SettingsController(filterSettings.flow, appScope) }
    fun verifyStorage(): Boolean = openProtectedData()
    // The background work that AppStartupTask starts once the install is verified: the settings
    // listener and the two refresh loops (app/ui ShortRefreshJob, LongRefreshJob).
    fun start() {
        controller.start()
        appScope.launch { app.ui.ShortRefreshJob(this@App) }
        appScope.launch { app.ui.LongRefreshJob(this@App) }
    }

    // Members that ServiceFactory calls.
    val preferences: app.iptv.ProfileSync by lazy { ServiceFactory(this, 20).b() as app.iptv.ProfileSync }

    // Members that the checkout components call.
    // Choosing another profile starts from the profile picker, which shows while none is selected.
    fun showProfilePicker() { selectedProfile.value = null }
    // Runs the sign-in button's coroutine (GoogleSignInCoroutine) and returns the Google status it found; its
    // message to the user, when it has one, comes back as the exception's message.
    suspend fun signInWithGoogle(context: android.content.Context, activity: android.app.Activity, linkMode: Boolean): app.iptv.GoogleAvailability {
        val status = androidx.compose.runtime.mutableStateOf(app.iptv.GoogleAvailability(false, null))
        var message: String? = null
        kotlinx.coroutines.coroutineScope {
            app.ui2.GoogleSignInCoroutine({ message = it }, this@App, context, activity, linkMode, {}, status,
                androidx.compose.runtime.mutableStateOf(false), androidx.compose.runtime.mutableStateOf(true), null).invoke(this)
        }
        message?.let { throw IllegalStateException(it) }
        return status.value
    }

    // Members that the catalog and content browsers call.
    fun uiConfig(): AppConfig = appConfig

    // Members that app/ui's profile and search actions call.
    val profileSync: app.iptv.ProfileSync get() = preferences

    // Members that the catalog screens call.
    // The portal catalogue of the provider session; the session is opened (ProviderSessionLoader)
    // on the running attempt's server when none is bound for the current profile and that server.
    internal suspend fun portalCatalog(): portal.CatalogRepository {
        val server = kotlinx.coroutines.currentCoroutineContext()[portal.PortalAutomaticAttempt]?.source
            ?: portal.ServerSource.findByLabel(getSharedPreferences("jan_portal_connection", 0).getString("origin", null))
        if (cachedEntry?.fourth !== currentSession || !accountStore.isCurrentConnection() || currentSession?.first !== server) {
            app.ui.ProviderSessionLoader(this, server)()
        }
        return cachedEntry?.takeIf { it.fourth === currentSession && accountStore.isCurrentConnection() }?.third
            ?: throw AccessException(AccessError.PROVIDER_NOT_CONFIGURED, "Falta configurar una conexi\u00f3n autorizada del proveedor.")
    }

    // Loads page [page] of [node] and adds its titles visible under [policy] to [pageState]; null
    // when the load fails or the profile changed.
    suspend fun loadCatalogPage(kind: portal.CacheKey, node: portal.CatalogNode, policy: ContentPolicy, pageState: app.iptv.PageState, page: Int): app.iptv.PageState? = try {
        if (policy != ContentPolicy(profileTags(), isRestrictedProfile())) null else {
            val loaded = withPortal { catalog -> catalog.loadPage(page, 100, kind, node) }
            app.iptv.PageState(pageState.items + loaded.records, page, loaded.hasMore, null, loaded.filteredCount > 0)
        }
    } catch (error: kotlinx.coroutines.CancellationException) {
        throw error
    } catch (error: Exception) {
        null
    }

    // The load of [kind]'s catalog nodes for [query] and [policy]; it fails once either is no longer current.
    fun catalogJob(query: String?, policy: ContentPolicy, kind: portal.CacheKey): app.catalog.EpisodeLookupJob =
        app.catalog.EpisodeLookupJob {
            if (query == null || query != getSessionKey() || policy != ContentPolicy(profileTags(), isRestrictedProfile())) {
                throw AccessException(AccessError.ACCESS_NOT_GRANTED, "El perfil cambi\u00f3. Abre el cat\u00e1logo de nuevo.")
            }
            withPortal { catalog -> catalog.loadCategories(kind, false) }
        }

    // Members that the content browser (app/ui2/ContentBrowser.kt) calls.
    // The catalogue changes with each sync; the saved sources and the built-in switches shape it.
    val catalogRevision: kotlinx.coroutines.flow.StateFlow<Long> get() = lastSyncAt
    fun catalogSettings(): SettingsRepository = filterSettings
    fun catalogFingerprint(): String = listOf(selectedProfile.value?.id, viewerScope(), filterSettings.sources.value, lastSyncAt.value).hashCode().toString()
    fun catalogRepository(): MetadataStore = metadataStore
    suspend fun findRecord(id: String, policy: ContentPolicy): MetadataEntry? = app.ui.ItemLookup(getSessionKey(), this, policy, id)(null)
    // The provider's details of a series (getItemData) from the provider session's series cache,
    // opened as portalCatalog opens it; they fail once the profile or its policy changed. The series'
    // hints are revalidated when the attempt moves to another server's session.
    internal suspend fun seriesDetails(record: MetadataEntry, policy: ContentPolicy): portal.SeriesDetails = withProviderAttempt(streamId = record.id) {
        portalCatalog()
        if (policy != ContentPolicy(profileTags(), isRestrictedProfile())) {
            throw AccessException(AccessError.ACCESS_NOT_GRANTED, "El perfil cambi\u00f3. Abre el cat\u00e1logo de nuevo.")
        }
        app.ui.ProviderLookup(this, record.id, false).lookup() as portal.SeriesDetails
    }
    fun managedAccess(): LocalStore = localStore()

    companion object {
        // The provider session's catalogue (app/ui/ListFetcher reads it), or null while no provider
        // connection is set.
        @JvmStatic
        internal suspend fun getActiveSession(app: App): portal.CatalogRepository? = runCatching { app.portalCatalog() }.getOrNull()
        // The provider session's series cache, opened as getActiveSession opens its catalogue (app/ui/StreamLoader,
        // app/ui/SectionLoader.kt), or null while no provider connection is set.
        @JvmStatic
        internal suspend fun getActiveProfile(app: App): portal.SeriesMetadataCache? = runCatching { app.portalCatalog(); app.recordCache() }.getOrNull()

        // A hint of a provider attempt no longer stands (app/ui/SectionLoader.kt): the record changed.
        @JvmStatic
        fun throwContentChanged(app: App): Nothing = app.missingMappingError()

        // The message of an action that needs a selected profile.
        @JvmStatic
        fun selectProfileMessage(action: String): String = "Selecciona un perfil de ORBIT para $action."

        @JvmStatic
        fun signInPrompt(action: String): String {
            // The action text is inserted into the sign-in message shown to the user.
            return "Inicia sesi\u00f3n en JAN y selecciona un perfil para $action."
        }
    }

    // ---- h5 ----
    // Members that the search page fetcher (app/ui2/SearchPageFetcher.kt) calls.
    // Provider items for a search: app/ui/ListFetcher's page [offset]/[limit] of the provider
    // session's search, those that pass [filter], then the provider's own search (searchByName,
    // app/player/StreamLinkResolver) of the same page; none while no provider connection is set.
    suspend fun loadItemsPage(query: String, filter: app.iptv.CatalogFilter, offset: Int, limit: Int): List<MetadataEntry> {
        val loaded = withContext(Dispatchers.IO) { app.ui.ListFetcher(this@App, query, filter, offset, limit)(this) }.filterNotNull()
        if (runCatching { portalCatalog() }.isFailure) return loaded
        val policy = ContentPolicy(profileTags(), isRestrictedProfile())
        val searched = app.player.StreamLinkResolver(app.iptv.ClientSession(query, filter, null, policy, null), offset / limit, this, limit).run()
        val joined = (loaded + searched?.records.orEmpty().filter { app.iptv.SearchUtils.matchesFilter(it, filter) }).distinctBy { it.id }
        // The pagers read a page of [limit] as "more follow": it is one when either side had more.
        return if (loaded.size == limit || searched?.hasMore == true) joined.take(limit) else joined
    }
    // ---- end h5 ----
    // ---- h14 ----
    // The admin area's preferences and signed-in flow (ServiceFactory id 8), read by SearchUiKt's AdminScreen
    val adminPrefs: app.iptv2.AdminPrefs by lazy { ServiceFactory(this, 8).b() as app.iptv2.AdminPrefs }
    fun adminStore(): app.iptv2.AdminPrefs = adminPrefs
    // ---- end h14 ----
    // ---- hD ----
    // The admin list's sources, import statuses and built-in list flags (SearchUiKt.AdminSettingsContent)
    fun sources(): SettingsRepository = filterSettings
    // The provider portal: the resolver its connection is bound to (ServiceFactory id 17), the
    // bundled client profile (id 18, null when it is missing or invalid), and the session that
    // app/ui/ProviderSessionLoader opens on them.
    val streamResolver: Lazy<StreamResolver> = lazy { ServiceFactory(this, 17).b() as StreamResolver }
    val accountStore: StreamResolver get() = streamResolver.value
    val analytics: Lazy<portal.PortalConfiguration?> =
        lazy { runCatching { ServiceFactory(this, 18).b() as portal.PortalConfiguration }.getOrNull() }
    // The provider server and key of the current provider session, its catalogue, and the count of
    // sessions opened.
    @Volatile var currentSession: Pair<portal.ServerSource, String>? = null
    @Volatile internal var cachedEntry: tuples.Quadruple<portal.PortalCatalogExplorer, portal.SeriesMetadataCache, portal.CatalogRepository, Pair<portal.ServerSource, String>>? = null
    var lastUpdated: Long = 0L
    fun hasActiveProfile(): Boolean = selectedProfile.value != null
    val activeProfileId: String? get() = selectedProfile.value?.id
    // The address the provider's requests go to in place of the profile's origin; a run points
    // this setting at this machine.
    fun providerEndpoint(): String? = getSharedPreferences("jan_portal_connection", 0).getString("endpoint", null)
    // The provider session's series cache (app/ui/ProviderLookup); null while no session is bound.
    internal fun recordCache(): portal.SeriesMetadataCache? = cachedEntry?.takeIf { it.fourth === currentSession }?.second
    // The provider search's guard (app/player/StreamLinkResolver): [block] runs while [policy] is the
    // current profile's (and [scope], when given, the viewer scope); else, or when the portal fails, [fallback] answers.
    suspend fun <T> callPortal(policy: ContentPolicy, scope: String?, fallback: () -> T, block: suspend () -> T): T =
        if (policy != ContentPolicy(profileTags(), isRestrictedProfile()) || (scope != null && scope != viewerScope())) fallback()
        else try { block() } catch (error: AccessException) { fallback() }
    // Runs [block] on the provider session's catalogue, opened as portalCatalog opens it, in a provider attempt.
    internal suspend fun <T> withPortal(block: suspend (portal.CatalogRepository) -> T): T =
        withProviderAttempt { portalCatalog().let { catalog -> catalog.runGuarded { block(catalog) } } }
    // The automatic server choice (ServiceFactory id 19): provider calls run in an attempt on one server
    // (app/portal2/AccessCheckedSource refuses others), and a data call that fails on it is tried on the next.
    internal val sourceResolver: portal.SourceResolver by lazy { ServiceFactory(this, 19).b() as portal.SourceResolver }
    // Runs [block] in an attempt for the current viewer's key (inside one already, in that one); [accept] says
    // whether a result stands or the attempt's failed call is retried on another server. The attempt's action is
    // the first commit's app/ui/StreamLoader: [streamId]'s hints are found once, and each attempt opens the session
    // on its server and, when the session changed, revalidates them (app/ui/SectionLoader.kt) before [block].
    @Suppress("UNCHECKED_CAST")
    internal suspend fun <T> withProviderAttempt(accept: (Any?) -> Boolean = { true }, streamId: String? = null, block: suspend () -> T): T {
        if (kotlinx.coroutines.currentCoroutineContext()[portal.PortalAutomaticAttempt] != null) return block()
        val key = getSessionKey() ?: throw AccessException(AccessError.ACCESS_NOT_GRANTED, selectProfileMessage("reproducir"))
        val owner = cloudIdentity() ?: throw AccessException(AccessError.ACCESS_NOT_GRANTED, selectProfileMessage("reproducir"))
        val policy = ContentPolicy(profileTags(), isRestrictedProfile())
        val action = app.ui.StreamLoader(kotlin.jvm.internal.Ref.BooleanRef(), kotlin.jvm.internal.Ref.ObjectRef(), this, streamId, kotlin.jvm.internal.Ref.ObjectRef(),
            kotlin.jvm.internal.Ref.ObjectRef(), kotlin.jvm.internal.Ref.ObjectRef(), kotlin.jvm.internal.Ref.BooleanRef(), key, policy, block, owner)
        return sourceResolver.invokeProviderAction(key, app.ui.AllowedCheckReference(key, this, owner, policy) as () -> Boolean, accept, action) as T
    }
    // ---- end hD ----
    // ---- hG ----
    // The built-in channels' stream pages (StreamLoader): the one stream host their player may name and the
    // address the pages are asked from in place of their own; a run points these settings at this machine.
    val liveSources: app.iptv.LiveSourceSelector by lazy {
        val prefs = getSharedPreferences("jan_live_pages", 0)
        app.iptv.LiveSourceSelector(prefs.getString("stream_host", null) ?: "93.domhsd.com", prefs.getString("endpoint", null))
    }
    // ---- end hG ----
    // ---- hB ----
    // The account check of a provider plan's requests (app/ui2/ChannelMatchCheck): the selected profile's
    // id, whether a profile is selected, and the guard of the account session (signed in).
    fun getCurrentName(): String? = activeProfileId
    fun isReady(): Boolean = hasActiveProfile()
    fun getState(): SessionGuard = sessionGuard
    // ---- end hB ----
}
