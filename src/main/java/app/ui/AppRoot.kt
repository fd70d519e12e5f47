/*
 * The root screen that AppContent (ScreenLambda kind 0) draws inside the app theme: the route host
 * NavHostContent, with the navigation tabs of NavItemsContent beside it as a rail on a large layout
 * or below it as a bar (MainScreenContent) otherwise. It keeps the route and the states that the
 * tabs and the screens share: the TV tab resets the two live flags and moves liveKey on, so the
 * live screen starts afresh.
 */
package app.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.NavigationRail
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveableStateHolder
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.iptv.QueueItem
import app.iptv.Title
import app.playback.PlayerHelpers.Companion.EpisodeListScreen
import app.player.PlayerScreen
import app.player.SignatureCard
import app.secure.VerificationResult
import app.ui2.ContentHome
import app.ui2.SourceCategory
import app.ui2.ThemeColors
import co.privinor.iptv.App
import kotlinx.coroutines.Job
import portal.CacheKey

@Composable
fun AppRoot(app: App, dismissInput: () -> Unit, largeLayout: Boolean) {
    val route = remember { state("home") }
    val refreshKey = remember { P.d_2.O(0) }
    val selectedItem = remember { state(null) }
    val searchKey = remember { P.d_2.O(0) }
    val searchQuery = remember { state("") }
    val liveKey = remember { P.d_2.O(0) }
    // The two Boolean flags of the live screen, cleared by the TV tab.
    val liveFlagA = remember { state(false) }
    val liveFlagB = remember { state(false) }
    val libraryCategory = remember { state(SourceCategory.ANIME.name) }
    val libraryCache = remember { LinkedHashMap<Any?, Any?>() }
    val catalogSource = remember { state(CacheKey.MOVIES.name) }
    val catalogSection = remember { state(null) }
    // The queue and the index that the player takes, as the play handler (ChannelQueueHandler) stores them.
    val playing = remember { state(null) }
    // The states the play handler shares with the jobs it starts: the message, the request token, the opening flag
    // and its text, the job, and the episode-load flag.
    val playScope = rememberCoroutineScope()
    val playMessage = remember { state(null) }
    val playToken = remember { P.d0_2(mutableLongStateOf(0L)) }
    val opening = remember { state(false) }
    val openingText = remember { state(null) }
    val playJob = remember { state(null) }
    val episodeLoading = remember { state(false) }
    val play = remember(app) {
        ChannelQueueHandler(
            // A new request makes the one before it stale and stops its job.
            K4.a_2 {
                playToken.l(playToken.k() + 1)
                (playJob.value as Job?)?.cancel()
                playJob.value = null
                opening.value = false
                episodeLoading.value = false
                x4.y_2.a
            },
            K4.a_2 { dismissInput() }, app, W4.v_2.wrapIfScope(playScope) as W4.v_2, playMessage, playMessage, playToken,
            opening, openingText, playing, playJob, episodeLoading)
    }
    // The record whose detail page stands in for the tabs until it is left.
    val observed = remember { state(null) }
    // Once per App, the first profile is selected when it has no PIN (InitialSelectionJob), in the
    // composition's own scope, so the home screen is first built under that profile.
    val profiles = remember { state(app.profileDirectory.profiles.value) }
    LaunchedEffect(Unit) { W4.x.r(this, null, null, InitialSelectionJob(app, profiles, null), 3) }
    // The selected profile, which SettingsNavAction reads: a kids profile does not open the settings.
    val profile = P.d_2.x(app.selectedProfile, P.p_2.wrap(currentComposer))
    val contentHost = Y.i(rememberSaveableStateHolder())
    val onNavigate = remember(dismissInput) { K4.a_2 { dismissInput() } }
    val go = { to: String -> route.value = to }
    val host: NavHostContent = remember(app, onNavigate) {
        NavHostContent(app,
            // Text to search for (the home's search item hands ""): the search screen opens with it.
            K4.c_2 { searchQuery.value = it; searchKey.l(searchKey.k() + 1); go("search") },
            // A CacheKey opens the catalog of that kind, from its first section (SectionSelectHandler kind 0).
            SectionSelectHandler(onNavigate, catalogSource, catalogSection, route, 0),
            K4.a_2 { go("settings") },
            // The home header's account button: the settings route (SettingsNavAction kind 0).
            K4.a_2 { SettingsNavAction({ dismissInput() }, profile, route, 0).invoke() },
            onNavigate,
            // A record's id (a card on Inicio, a library section) opens its detail page; a Title (the favourites
            // list) turns its favourite mark on or off.
            K4.c_2 { if (it is Title) app.favoritesStore.toggleTitleFavorite(it) else observed.value = it },
            play,
            // A SourceCategory (or its name) opens the library of that category.
            K4.c_2 { libraryCategory.value = it.toString(); go("library") },
            K4.c_2 { selectedItem.value = it },
            // The home's live channels button.
            K4.a_2 { go("live") },
            K4.a_2 { app.releaseStore.signOut(); go("home") },
            K4.c_2 { go(it as String) },
            contentHost, route, refreshKey, selectedItem, searchKey, searchQuery, liveKey, liveFlagA, liveFlagB,
            libraryCategory, libraryCache, catalogSource, catalogSection)
    }
    // Back leads to the home tab first.
    BackHandler(route.value != "home") { go("home") }
    // Something played: the player screen takes the whole screen until it is left.
    val played = playing.value as x4.i?
    // With no session stored, the welcome page (p5 WelcomeScreen) stands in place of the tabs until its guest or
    // sign-in path stores one (Repository.sessionFlag).
    if (app.repository().sessionFlag.collectAsState().value != true) {
        p5.ComposeScreensKt.WelcomeScreen(app, P.p_2.wrap(currentComposer), 0)
    } else if (played != null) {
        @Suppress("UNCHECKED_CAST")
        PlayerScreen(played.l as List<QueueItem>, played.m as Int, null, null, null, null, null,
            K4.a_2 { playing.value = null }, P.p_2.wrap(currentComposer), 0)
    } else if (selectedItem.value is Title) {
        // A library title (a film or a series of a source, from the favourites or the search) opens its title screen.
        EpisodeListScreen(app, selectedItem.value as Title, { selectedItem.value = null }, play)
    } else if (observed.value != null) {
        // Back from the detail shows the films' browser (ContentHome's own back), then the tabs again.
        BackHandler { observed.value = null }
        ContentHome(app, { queue, index -> play.h(queue, index) }, observed.value.toString(), CacheKey.MOVIES, null,
            { observed.value = null; go(it) }, { observed.value = null })
    } else if (largeLayout) {
        Row(Modifier.fillMaxSize()) {
            NavigationRail(
                containerColor = Color(ThemeColors.colorPrimary.toULong()),
                header = { ComposableSingletons.lambda_rail.invoke(z.v_2.a, P.p_2.wrap(currentComposer), 0) },
            ) {
                NavItemsContent(0, onNavigate, route, liveFlagA, liveFlagB, liveKey).f(z.v_2.a, P.p_2.wrap(currentComposer), 0)
            }
            host.f(b0.q_2.of(Modifier.fillMaxSize()), P.p_2.wrap(currentComposer), 0)
        }
    } else {
        Scaffold(bottomBar = {
            MainScreenContent(onNavigate, route, liveFlagA, liveFlagB, liveKey).h(P.p_2.wrap(currentComposer), 0)
        }) { padding ->
            host.f(b0.q_2.of(Modifier.padding(padding)), P.p_2.wrap(currentComposer), 0)
        }
    }
    // While a queue opens its text shows, and a queue that can't be played shows why, over the root screen.
    val playStatus = (if (opening.value == true) openingText.value else null) ?: playMessage.value
    if (played == null && playStatus != null) {
        Box(Modifier.fillMaxSize().padding(24.dp), contentAlignment = Alignment.BottomCenter) {
            Text(playStatus.toString(), color = Color.White, modifier = Modifier.background(Color(0xCC000000)).padding(12.dp))
        }
    }
    // The update dialog (p5 UpdateDialog) over the root screen once the release check has found a
    // newer release; it needs the check to be allowed (a verified install) and nothing playing.
    p5.ComposeScreensKt.UpdateDialog(app.databaseSettings, K4.c_2 { app.openRelease(it as app.update.Release) },
        app.databaseSettings.updatesAllowed, played == null, P.p_2.wrap(currentComposer), 0)
    // The install-signature warning card (SignatureCard) over the root screen while the platform state
    // is not VERIFIED, until its close button is pressed; its close button takes the D-pad focus.
    val signatureCard = remember { mutableStateOf(app.platformState != VerificationResult.VERIFIED) }
    if (signatureCard.value) {
        val closeFocus = remember { g0.n_2() }
        val onClose = remember { object : functions.Action { override fun invoke(): Any { signatureCard.value = false; return Unit } } }
        Box(Modifier.fillMaxSize().background(Color(0x99000000)).padding(48.dp), contentAlignment = Alignment.Center) {
            M.t1_2.d(null, null, null, null, null, SignatureCard(app.platformState, onClose, closeFocus), P.p_2.wrap(currentComposer), 0, 31)
        }
        LaunchedEffect(Unit) { closeFocus.b() }
    }
}

@Suppress("UNCHECKED_CAST")
private fun state(value: Any?): P.Y_2<Any?> = P.d_2.Q(value, P.S_2.q) as P.Y_2<Any?>
