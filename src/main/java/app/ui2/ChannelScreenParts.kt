/*
 * The parts of p5's screens that the tree lacks, in their plainest working form: the start values
 * of remembered states, the option order, the country names, the current-profile checks and the
 * jobs that load the channel screen's index, favourites and profile channels.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope

import app.iptv.ChannelOption
import app.iptv.FavoritesStore
import app.iptv.LibraryData
import app.iptv.ObservedPolicy
import co.privinor.iptv.App
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Start values of remembered states, by tag: 0, 8 false; 1 "welcome"; 2 step 0; 3, 7 ""; 6 null. */
class InitialValues(private val tag: Int) : K4.a_2 {
    override fun b(): Any = P.d_2.Q(
        when (tag) { 0, 8 -> false; 1 -> "welcome"; 2 -> 0; 3, 7 -> ""; else -> null }, P.S_2.q)
}

/** The order of a family's options: by channel name, ignoring case. */
class OptionSortKey(private val app: App, private val tag: Int) : K4.c_2 {
    override fun a(p1: Any?): Any = (p1 as ChannelOption).channelName.lowercase(Locale.ROOT)
}

/** Display names of the country codes that the channel screen filters by. */
object Languages {
    @JvmField val defaultLocale: Locale = Locale.getDefault()

    class Entry(@JvmField val displayName: String)

    @JvmStatic fun lookup(code: String): Entry = Entry(Locale("", code).getDisplayCountry(defaultLocale).ifBlank { code })
}

/**
 * Whether what the channel screen shows still belongs to the selected profile: kind 2 also checks
 * that App still holds the sources the list was built from (SourceList).
 */
class ListProvider(private val profileKey: String, private val app: App, private val policy: ObservedPolicy,
                   private val source: Any?, private val kind: Int) : K4.a_2 {
    override fun b(): Any = app.isPolicyCurrent(profileKey, policy) && (kind != 2 || (source as SourceList).matchesState(app))
}

/** A suspend block as the Compose effects run it (LaunchedEffect, produceState). */
abstract class ScreenJob : K4.e_2 {
    abstract suspend fun run(scope: Any?)

    @Suppress("UNCHECKED_CAST")
    override fun h(p1: Any?, p2: Any?): Any? = suspend { run(p1) }.startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)
}

/** produceState: the ids of the favourite channels, while the list is current. */
class FavoritesEffect(private val tracker: SingleFlightRunner, private val current: K4.a_2, private val store: FavoritesStore,
                      completion: B4.d_2?) : ScreenJob() {
    override suspend fun run(scope: Any?) {
        if (current.b() == true) (scope as P.k0_2<Any?>).value = store.favoriteChannelIds()
    }
}

/** produceState: the channel index (LocalLiveIndex) of the playlist channels and the imported library (FetchSeriesCoroutine). */
class GuideLoadJob(private val profileKey: String, private val app: App, private val policy: ObservedPolicy,
                   private val firstLoad: P.Y_2<Any?>, private val channels: P.Y_2<Any?>, private val library: P.Y_2<Any?>,
                   private val sources: P.Y_2<Any?>, private val enabled: P.Y_2<Any?>, completion: B4.d_2?) : ScreenJob() {
    @Suppress("UNCHECKED_CAST")
    override suspend fun run(scope: Any?) = FetchSeriesCoroutine.fetchSeries(profileKey, app, policy, firstLoad as P.Y_2<Boolean>,
        channels as P.Y_2<List<Any>>, library as P.Y_2<LibraryData>, sources as P.Y_2<List<Any>>, enabled as P.Y_2<Boolean>,
        scope as P.k0_2<LocalLiveIndex?>)
}

/** produceState (the first commit's ChannelLoadEffect): the favourite and directory channels merged off the main thread (LoadScreenCoroutine). */
class ChannelLoadEffect(private val policy: ObservedPolicy, private val remote: P.Y_2<Any?>, private val local: P.Y_2<Any?>,
                        completion: B4.d_2?) : ScreenJob() {
    @Suppress("UNCHECKED_CAST")
    override suspend fun run(scope: Any?) = LoadScreenCoroutine.loadScreen(policy, remote, local, scope as ProduceStateScope<Any?>)
}

/** The first commit's LoadListJob: the live records of the user's catalogue and provider, all pages (PagedListLoader). */
class ProfileEffect(private val profileKey: String, private val app: App, private val profileChannels: P.Y_2<Any?>,
                    completion: B4.d_2?) : ScreenJob() {
    @Suppress("UNCHECKED_CAST")
    override suspend fun run(scope: Any?) = LoadListJob(profileKey, app, profileChannels as MutableState<List<app.iptv.ObservedRecord>>)()
}

/** p5's startSignIn: a guest session for this device, asked for off the main thread. */
suspend fun startGuestSession(repository: app.iptv.Repository, force: Boolean, error: P.Y_2<Any?>, loading: P.Y_2<Any?>) {
    try {
        @Suppress("UNCHECKED_CAST")
        error.value = withContext(Dispatchers.IO, GuestSessionCoroutine(repository, force, null) as suspend CoroutineScope.() -> Any?)
    } finally {
        loading.value = false
    }
}
