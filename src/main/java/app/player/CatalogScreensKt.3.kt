/*
 * Runs full-screen playback of a list of media entries on a single ExoPlayer that is created once
 * and kept across recompositions. Playback state lives in many remembered MutableState holders.
 * The same holders are passed by reference to three play handlers (PlayItemHandler,
 * PlayIndexHandler, PlayResolvedHandler) and to several effects, so these objects work together by
 * writing shared state rather than by returning values. Each effect is keyed so that it is
 * cancelled and relaunched when its inputs change: the entries, the index, the reload count, the
 * stream key, the loading flag or the current source. The UI stacks the video view, the info
 * panel, the channel buttons, the channel list, the messages, the controls panel and a prompt
 * dialog. Small helpers at the end read or write these states and check whether a source or
 * selection still matches the active profile.
 */
@file:JvmName("CatalogScreensKt")
@file:JvmMultifileClass

package app.player

import accounts.deviceNameFor
import actions.FocusChangeAction
import actions.IndexedAction
import actions.MetadataAction
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.media3.exoplayer.ExoPlayer
import callbacks.StateCallback
import co.privinor.iptv.App
import data.MediaEntry
import data.PlayQueue
import app.iptv.PlaybackLanguagePrefs
import data.Profile
import data.RequestTracker
import data.StreamSource
import data.groupKeyOf
import effects.WatchdogAction
import media.PlayerLifecycleBinding
import media.rememberPlayerSurfaceState
import overlay.ChannelListPanel
import overlay.PlayerControlsPanel
import overlay.createPlayer
import overlay.isSourceActionAvailable
import playback.AutoHideEffect
import playback.BufferingMonitor
import playback.ChannelListButtonLabel
import playback.ChannelSelectAction
import playback.ClockTicker
import playback.ControlsVisibilityEffect
import playback.ErrorCounter
import playback.ExitAction
import playback.ExitButtonLabel
import playback.ItemChangeEffect
import playback.LanguageAction
import playback.LanguagePickAction
import playback.LoadingWatchEffect
import playback.NextChannelLabel
import playback.OverlayAction
import playback.PendingPrompt
import playback.PlayIndexHandler
import playback.PlayItemHandler
import playback.PlayResolvedHandler
import playback.PlaybackRequest
import playback.PlaybackWatchdog
import playback.PlayerListenerEffect
import playback.PlayerStateAction
import app.ui2.PlayerViewFactory
import playback.PlayerViewUpdater
import playback.PreviousChannelLabel
import playback.PromptButtons
import playback.PromptDismissAction
import playback.PromptText
import playback.PromptTitle
import playback.RetryAction
import playback.RetryButtonLabel
import playback.SaveSourceButtonLabel
import playback.SourceDetails
import playback.SourceItemEffect
import playback.SourceOwner
import playback.SourceSavedLabel
import playback.SourceStateEffect
import playback.SpeedChangeAction
import playback.StallDetector
import playback.StateToggleAction
import playback.StreamKeyEffect
import playback.TapGestureHandler
import playback.TrackCache
import playback.formatTime

/**
 * Full-screen player for the given entries, starting at [startIndex].
 */
@Composable
fun PlayerScreen(
    entries: List<MediaEntry>,
    startIndex: Int,
    playerOption: Boolean,
    sourceId: String,
    sourceName: String,
    onExit: () -> Unit,
    onProgress: (Any?, Any?, Any?) -> Unit,
    onSourceAction: ((Any?, Any?, Any?) -> Unit)?,
    onSecondaryAction: (() -> Unit)?,
    secondaryActionLabel: String,
    onBack: () -> Unit
) {
    // Entries whose id carries the observed-metadata prefix but does not match its origin cannot be played.
    if (entries.isEmpty() ||
        entries.map { it.id to it.origin?.id }
            .any { (id, originId) -> id.startsWith("magis_observed_metadata:") && originId != id }
    ) {
        // Returns before any remember call, so none of the player state below is ever created for
        // an empty list or for a mismatched entry.
        EmptyPlaybackScreen(onBack)
        return
    }

    // Everything below runs only for a non-empty list, which the clamping of startIndex further
    // down relies on.
    val context = LocalContext.current
    val density = LocalDensity.current
    // The application context must be the App class, because the cast throws otherwise.
    val app = context.applicationContext as App
    // This is a snapshot taken at first composition and never refreshed. The handlers receive this
    // value, while profileState below is the observed copy that drives the stream key.
    val profile = remember { app.activeProfile.value }
    // Captured once and passed to nearly every handler and action. The stream key at 166 calls the
    // same function again, but only when the settings or the profile change.
    val cloudAccount = remember { getCloudAccount(app) }
    val streamSettings = remember { app.streamSettings() }
    // Falls back to the literal "device" when deviceNameFor gives null.
    val deviceName = remember { deviceNameFor(cloudAccount) ?: "device" }
    // Profile id used by the handlers, falling back to "default" when there is no active profile.
    val profileId = remember { profile?.id ?: "default" }
    // The preferences object is rebuilt only when the profile id changes. languageSelection is
    // keyed on it, so it restarts from the new prefs' initialSelection at the same time.
    val languagePrefs = remember(profile?.id) { PlaybackLanguagePrefs(context, profile?.id ?: "default") }
    val languageSelection = remember(languagePrefs) { mutableStateOf(languagePrefs.initialSelection()) }
    // Collecting the flow makes this composable recompose on every profile change. That
    // recomposition is what lets the stream key below notice the change.
    val profileState = app.activeProfile.collectAsState()

    val settingFlagState = app.playerSettings().optionFlow.collectAsState()
    val timestampState = app.playerSettings().updatedAtFlow.collectAsState()
    // These values are read during composition so that they can serve as remember keys for
    // streamKey.
    val currentProfile = readProfile(profileState)
    val settingFlag = readSettingFlag(settingFlagState)
    val timestamp = readTimestamp(timestampState)
    val activeServer = app.playerSettings().activeServer()
    val activeUser = app.playerSettings().activeUser()
    // Recomputed whenever the profile or the player settings change.
    val streamKey = remember(currentProfile, settingFlag, timestamp, activeServer, activeUser) {
        // This value keys the LaunchedEffect at 318. A recomputed value that differs from the
        // previous one cancels the running StreamKeyEffect and launches a new one.
        getCloudAccount(app)
    }

    // Built once, with no keys. The same configuration object goes to createPlayer,
    // ItemChangeEffect and PromptButtons, so they all see one instance.
    val playerConfig = remember {
        X1.o_2().apply {
            a()
            b()
            d()
            e()
        }
    }
    // The player is created once. Many holders below are keyed on player, so they would all be
    // rebuilt if a different player instance ever appeared.
    val player: ExoPlayer = remember { createPlayer(context, playerConfig, playerOption) }
    // A single main-thread Handler shared by the play handlers and effects, so work they post runs
    // on the UI looper.
    val handler = remember(player) { Handler(Looper.getMainLooper()) }
    val bufferingMonitor = remember(player) { BufferingMonitor() }
    val stallDetector = remember(player) { StallDetector() }
    val errorCounter = remember(player) { ErrorCounter() }
    val isTelevision = app.deviceInfo().isTelevision
    // Binds the player to the screen's lifecycle. This happens before the surface state and the
    // player-derived holders are set up.
    PlayerLifecycleBinding(player)
    val surfaceState = rememberPlayerSurfaceState(isTelevision)
    // Initial tracks, metadata and speed are read from the player when it is created.
    // PlayerListenerEffect and the controls panel receive these holders afterwards.
    val tracksState = remember(player) { mutableStateOf((player as Z1.B_2).q()) }
    val metadataState = remember(player) { mutableStateOf((player as Z1.B_2).Y()) }
    val speedState = remember(player) { mutableFloatStateOf((player as Z1.B_2).e().a) }
    val controlsVisible = remember { mutableStateOf(false) }
    val focusRequester = remember { FocusRequester() }
    val secondaryFocused = remember { mutableStateOf(false) }
    // rememberUpdatedState lets long-lived objects built with this holder call the latest
    // onSecondaryAction without being recreated.
    val secondaryActionState = rememberUpdatedState(onSecondaryAction)
    // hideJob is shared by the controls-visibility effect, the auto-hide effect, the back action
    // and the view factory, so any of them can see or replace it.
    val hideJob = remember { mutableStateOf<Any?>(null) }
    val autoHideEnabled = remember { mutableStateOf(true) }
    val isPlayingState = remember(player) { mutableStateOf((player as O1.b_2).t()) }
    val infoPinned = remember { mutableStateOf(false) }
    // Starts at the current uptime clock. Each later write changes a key of the auto-hide
    // LaunchedEffect at 405 and so relaunches that effect.
    val lastInteraction = remember { mutableLongStateOf(SystemClock.uptimeMillis()) }
    val scope = rememberCoroutineScope()
    val progressCallback = rememberUpdatedState(onProgress)
    val sourceActionCallback = rememberUpdatedState(onSourceAction)
    val trackCache = remember { TrackCache() }
    // Clamps the start index into range, for example 7 with five entries becomes 4 and -1 becomes
    // 0. The early return guarantees lastIndex is at least 0, so coerceIn never gets an empty
    // range.
    val currentIndex = remember(entries) { mutableIntStateOf(startIndex.coerceIn(0, entries.lastIndex)) }
    // Reading intValue here subscribes this composition, so changing currentIndex redraws the
    // title and EPG for the new entry.
    val currentEntry = entries[currentIndex.intValue]
    val queue = remember(entries) {
        // The queue is reset with the same clamped index as currentIndex, because 0..size-1 is the
        // same range as 0..lastIndex. It is rebuilt only when entries change.
        PlayQueue().also { it.reset(startIndex.coerceIn(0..entries.size - 1), entries) }
    }
    // Catalog channels, catalog state and favorites are snapshots refreshed only when entries
    // changes. They are handed to PlayResolvedHandler and ItemChangeEffect.
    val channels = remember(entries) { app.catalog().channels.value }
    val catalogState = remember(entries) { app.catalog().state.value }
    val favorites = remember(entries) { app.favorites().items.value }
    // Decides the layout below: a narrower info panel, EPG lines, channel buttons and the channel
    // list appear only for live entries.
    val isLive = currentEntry.kind() == "live"
    // True when several live entries all share the same group.
    val sameGroup = remember(entries) {
        // For example, three live entries whose names give the same groupKeyOf yield true. A
        // single entry, a non-live entry or two distinct group keys yield false. The result only
        // changes the labels of the previous and next buttons.
        entries.size > 1 &&
            entries.all { it.kind() == "live" } &&
            entries.map { groupKeyOf(it.name) }.toSet().size == 1
    }

    // From here down, plain state holders describe the current load: the prompt, the loading flag,
    // the stream url, headers, type and request, the start position and the source. All of them
    // are shared by reference with the handlers and effects.
    val pendingPrompt = remember { mutableStateOf<PendingPrompt?>(null) }
    val loading = remember { mutableStateOf(false) }
    val watchTimeout = remember { mutableStateOf<Any?>(null) }
    val streamUrl = remember { mutableStateOf<Any?>(null) }
    val streamHeaders = remember { mutableStateOf<Any?>(null) }
    val streamType = remember { mutableStateOf<Any?>(null) }
    val streamRequest = remember { mutableStateOf<Any?>(null) }
    val startPosition = remember { mutableLongStateOf(0L) }
    val currentSource = remember { mutableStateOf<StreamSource?>(null) }
    val autoPlay = remember { mutableStateOf(true) }
    // One tracker is shared by all three play handlers, so they all consult the same tracking
    // state.
    val requestTracker = remember { RequestTracker() }

    // selection is built from entries, currentIndex and startPosition. matchesSelection invokes it
    // and casts the result to PlaybackRequest, so whatever it returns must be of that type.
    val selectionAction = remember(entries, currentIndex) { IndexedAction(entries, currentIndex, startPosition, 12) }
    val selection = rememberUpdatedState(selectionAction)
    // Keys the item-change LaunchedEffect at 309. RetryAction receives this holder, so any change
    // to its value relaunches loading of the current item.
    val reloadCount = remember { mutableIntStateOf(0) }
    val lastFailure = remember { mutableStateOf<Any?>(null) }
    val retryVisible = remember { mutableStateOf(false) }
    val errorMessage = remember { mutableStateOf<String?>(null) }
    val channelListVisible = remember { mutableStateOf(false) }
    val statusMessage = remember { mutableStateOf<String?>(null) }
    val exitVisible = remember { mutableStateOf(false) }
    val sourceDetails = remember { mutableStateOf<SourceDetails?>(null) }
    val detailsSource = remember { mutableStateOf<StreamSource?>(null) }
    val sourceSaved = remember { mutableStateOf(false) }
    val retryCount = remember { mutableStateOf<Int?>(null) }
    val fallbackSource = remember { mutableStateOf<Any?>(null) }
    val retryStartedAt = remember { mutableLongStateOf(0L) }
    val playerError = remember(player) { mutableStateOf<Any?>(null) }

    // Rebuilt whenever one of its keys changes. States that are not keys are still shared, because
    // the same holder objects are passed each time.
    val playItem = remember(
        selection, app, profile, requestTracker, player, streamSettings, handler, isPlayingState, currentIndex
    ) {
        PlayItemHandler(
            selection, requestTracker, app, profile, cloudAccount, autoPlay, player, deviceName, profileId,
            streamSettings, watchTimeout, loading, handler, startPosition, streamRequest, streamType, pendingPrompt,
            lastFailure, currentSource, streamUrl, streamHeaders, isPlayingState, errorMessage, statusMessage,
            retryVisible, controlsVisible, channelListVisible, sourceDetails, detailsSource, sourceSaved, retryCount,
            lastInteraction, infoPinned, autoHideEnabled, currentIndex, hideJob
        )
    }
    // Callers that hold playItemState, namely the watchdog and the listener effect, always reach
    // the newest PlayItemHandler even after it is rebuilt.
    val playItemState = rememberUpdatedState(playItem)
    val autoPlayAction = remember(selection) { PlayerStateAction(selection, autoPlay, 4) }
    val autoPlayActionState = rememberUpdatedState(autoPlayAction)
    // Keyed on player only. It reaches the auto-play action and the item handler through State
    // wrappers, so it stays valid when those are rebuilt.
    val watchdog = remember(player) {
        PlaybackWatchdog(player, StateToggleAction(autoPlayActionState, 18), StateCallback(2, playItemState))
    }
    val watchdogAction = remember(watchdog) { WatchdogAction(11, watchdog) }
    // SideEffect runs this action after every successful recomposition, not once.
    SideEffect(watchdogAction)

    // Built like PlayItemHandler, with the play queue added. The previous, next and channel-list
    // actions reach it through playIndexState.
    val playIndex = remember(
        selection, app, profile, requestTracker, player, streamSettings, handler, isPlayingState, currentIndex, queue
    ) {
        PlayIndexHandler(
            selection, queue, requestTracker, app, profile, cloudAccount, autoPlay, player, deviceName, profileId,
            streamSettings, watchTimeout, loading, handler, startPosition, streamRequest, streamType, pendingPrompt,
            lastFailure, currentSource, streamUrl, streamHeaders, isPlayingState, errorMessage, statusMessage,
            retryVisible, controlsVisible, channelListVisible, sourceDetails, detailsSource, sourceSaved, retryCount,
            lastInteraction, infoPinned, autoHideEnabled, currentIndex, hideJob
        )
    }
    val playIndexState = rememberUpdatedState(playIndex)
    // Also receives the catalog and favorites snapshots. Only the listener effect reaches it,
    // through playResolvedState.
    val playResolved = remember(
        selection, app, profile, queue, channels, catalogState, favorites, requestTracker, player, streamSettings,
        handler, isPlayingState, currentIndex
    ) {
        PlayResolvedHandler(
            selection, queue, app, profile, cloudAccount, channels, catalogState, favorites, requestTracker,
            autoPlay, player, deviceName, profileId, streamSettings, watchTimeout, loading, handler, startPosition,
            streamRequest, streamType, pendingPrompt, lastFailure, currentSource, streamUrl, streamHeaders,
            isPlayingState, errorMessage, statusMessage, retryVisible, controlsVisible, channelListVisible,
            sourceDetails, detailsSource, sourceSaved, retryCount, lastInteraction, infoPinned, autoHideEnabled,
            currentIndex, hideJob
        )
    }
    val playResolvedState = rememberUpdatedState(playResolved)

    // Both values are read here so they can act as keys of the LaunchedEffect below.
    val index = currentIndex.intValue
    val reloads = readReloadCount(reloadCount)
    val itemChangeEffect = remember(
        player, streamSettings, entries, currentIndex, playerError, handler, bufferingMonitor, app, sourceId,
        sourceName, profile, selection, isPlayingState, channels, catalogState, favorites, languageSelection,
        playerConfig, context
    ) {
        ItemChangeEffect(
            entries, handler, bufferingMonitor, player, selection, app, cloudAccount, deviceName, profileId,
            streamSettings, watchTimeout, loading, startPosition, currentIndex, playerError, lastFailure,
            fallbackSource, autoPlay, currentSource, streamUrl, errorMessage, pendingPrompt, statusMessage,
            retryVisible, controlsVisible, exitVisible, sourceDetails, detailsSource, sourceSaved, retryCount,
            streamHeaders, streamType, streamRequest, sourceId, sourceName, profile, isPlayingState, channels,
            catalogState, favorites, playerConfig, context, languageSelection, retryStartedAt, null
        )
    }
    // Changing entries, the index, the reload count or the effect instance cancels the running
    // load and starts ItemChangeEffect again. Switching channel and retrying both reload this way.
    LaunchedEffect(entries, index, reloads, itemChangeEffect)

    val streamKeyEffect = remember(streamKey, player, streamSettings, handler, isPlayingState) {
        StreamKeyEffect(
            streamKey, streamUrl, streamHeaders, streamRequest, streamType, player, cloudAccount, deviceName,
            profileId, streamSettings, watchTimeout, loading, handler, startPosition, pendingPrompt, lastFailure,
            currentSource, isPlayingState, autoPlay, errorMessage, retryVisible, null
        )
    }
    // Restarts only when the stream key differs or StreamKeyEffect is rebuilt. A profile or
    // settings change therefore reloads the stream without a change of index.
    LaunchedEffect(streamKey, streamKeyEffect)

    // busy and busyIndex are the restart keys for LoadingWatchEffect. A new effect begins whenever
    // loading flips or the index moves.
    val busy = readBusy(loading)
    val busyIndex = currentIndex.intValue
    val loadingWatchEffect = remember(
        selection, app, profile, sourceId, sourceName, player, streamSettings, handler, isPlayingState
    ) {
        LoadingWatchEffect(
            player, currentSource, loading, selection, app, profile, cloudAccount, sourceId, sourceName, deviceName,
            profileId, streamSettings, watchTimeout, handler, startPosition, streamRequest, streamType, pendingPrompt,
            lastFailure, streamUrl, streamHeaders, isPlayingState, autoPlay, exitVisible, errorMessage, retryVisible,
            null
        )
    }
    LaunchedEffect(busy, busyIndex, loadingWatchEffect)

    // Passed to the listener and source effects together with the player.
    val lifecycleOwner = LocalLifecycleOwner.current
    val playerListenerEffect = remember(
        selection, app, profile, player, isPlayingState, streamSettings, stallDetector, handler, bufferingMonitor,
        playItemState, tracksState, languageSelection, metadataState, speedState, playerError, trackCache,
        progressCallback, playResolvedState, errorCounter, lifecycleOwner, isTelevision, secondaryActionState,
        density, scope, playIndexState, watchdog
    ) {
        PlayerListenerEffect(
            player, lifecycleOwner, currentSource, selection, app, profile, cloudAccount, watchTimeout,
            isPlayingState, lastInteraction, infoPinned, deviceName, profileId, streamSettings, loading,
            stallDetector, playItemState, errorMessage, handler, bufferingMonitor, startPosition, streamRequest,
            streamType, pendingPrompt, lastFailure, streamUrl, streamHeaders, autoPlay, sourceDetails, detailsSource,
            retryCount, exitVisible, retryVisible, tracksState, languageSelection, statusMessage, metadataState,
            speedState, trackCache, progressCallback, playResolvedState, playerError, sourceSaved, fallbackSource,
            retryStartedAt, errorCounter, isTelevision, density, scope, controlsVisible, channelListVisible,
            secondaryActionState, secondaryFocused, hideJob, autoHideEnabled, focusRequester, playIndexState,
            watchdog
        )
    }
    // Whatever PlayerListenerEffect sets up is disposed when the player or the effect instance
    // changes, or when this screen leaves composition.
    DisposableEffect(player, playerListenerEffect)

    // Reading the source here makes a new StreamSource relaunch SourceItemEffect.
    val source = currentSource.value
    val sourceItemEffect = remember(entries, selection, app, profile, errorCounter, player, lifecycleOwner) {
        SourceItemEffect(
            entries, currentSource, errorCounter, player, lifecycleOwner, selection, app, profile, cloudAccount,
            null
        )
    }
    LaunchedEffect(player, source, sourceItemEffect)

    // The source and the loading flag are read again so that SourceStateEffect restarts when
    // either changes.
    val sourceNow = currentSource.value
    val busyNow = readBusy(loading)
    val sourceStateEffect = remember(
        selection, app, profile, player, stallDetector, lifecycleOwner, handler, bufferingMonitor, isPlayingState
    ) {
        SourceStateEffect(
            player, stallDetector, lifecycleOwner, currentSource, loading, watchTimeout, selection, app, profile,
            cloudAccount, fallbackSource, handler, bufferingMonitor, startPosition, streamRequest, streamType,
            pendingPrompt, lastFailure, streamUrl, streamHeaders, isPlayingState, autoPlay, sourceDetails,
            detailsSource, retryCount, exitVisible, errorMessage, retryVisible, null
        )
    }
    LaunchedEffect(player, sourceNow, busyNow, sourceStateEffect)

    // The info panel hides while playing, unless auto-hide is off or it was pinned.
    val showInfo = !(
        !readAutoHideEnabled(autoHideEnabled) && readIsPlaying(isPlayingState) ||
            readControlsVisible(controlsVisible) ||
            readIsPlaying(isPlayingState) && infoPinned.value
        )
    // Recomputed on every recomposition from the entries, the index, the start position and the
    // auto-play flag. It keys the view factory, the view updater and the retry action, so a new
    // value rebuilds them.
    val resumePoint = android.support.v4.media.session.b_2.Q(
        entries,
        currentIndex.intValue,
        readStartPosition(startPosition),
        readAutoPlayFlag(autoPlay)
    )
    // This action is applied after every recomposition through SideEffect, with controlsVisible as
    // its target.
    val controlsSideEffect = remember { StateToggleAction(controlsVisible, 21) }
    SideEffect(controlsSideEffect)

    // Read so that showing or hiding the controls relaunches ControlsVisibilityEffect.
    val controlsShown = readControlsVisible(controlsVisible)
    val controlsVisibilityEffect = remember {
        ControlsVisibilityEffect(controlsVisible, lastInteraction, infoPinned, hideJob, null)
    }
    LaunchedEffect(controlsShown, controlsVisibilityEffect)

    // Rebuilt only when the device type or the playing-state holder changes. The other holders it
    // needs are shared by reference.
    val autoHideEffect = remember(isTelevision, isPlayingState) {
        AutoHideEffect(
            isTelevision, isPlayingState, controlsVisible, channelListVisible, infoPinned, lastInteraction,
            autoHideEnabled, hideJob, null
        )
    }
    // Any change of playing state, controls, channel list or last interaction time cancels and
    // relaunches the auto-hide block. Each user interaction therefore starts it over.
    LaunchedEffect(
        isTelevision,
        readIsPlaying(isPlayingState),
        readControlsVisible(controlsVisible),
        readChannelListVisible(channelListVisible),
        readLastInteraction(lastInteraction),
        block = autoHideEffect
    )

    // While composed, the back handler intercepts system back. The overlay action gets the prompt,
    // request and visibility holders and the onBack callback.
    val backAction = remember(onBack, surfaceState) {
        OverlayAction(
            surfaceState, onBack, pendingPrompt, startPosition, streamRequest, controlsVisible, channelListVisible,
            hideJob
        )
    }
    BackHandler(onBack = backAction)

    // The tap handler is rebuilt only when the device type changes. It is passed, with
    // isTelevision, as the key and handler to pointerInput.
    val tapHandler = remember(isTelevision) { TapGestureHandler(isTelevision, lastInteraction, infoPinned, null) }
    // Children of this Box are drawn in order, so the video is at the bottom and each later
    // overlay sits above it.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black)
            .pointerInput(isTelevision, tapHandler)
    ) {
        // AndroidView calls the factory only when it first creates the view. A rebuilt factory
        // does not recreate an existing view; changes reach it through the updater.
        val viewFactory = remember(
            currentEntry, watchdog, player, resumePoint, surfaceState, isTelevision, isPlayingState
        ) {
            PlayerViewFactory(
                currentEntry, watchdog, player, resumePoint, surfaceState, lastInteraction, infoPinned,
                errorMessage, isTelevision, isPlayingState, controlsVisible, channelListVisible, autoHideEnabled,
                hideJob
            )
        }
        // AndroidView runs the update lambda on the existing view after recompositions, so entry,
        // watchdog and resume point changes reach the view here.
        val viewUpdater = remember(currentEntry, watchdog, player, resumePoint, surfaceState) {
            PlayerViewUpdater(
                currentEntry, watchdog, player, resumePoint, surfaceState, lastInteraction, infoPinned,
                errorMessage, controlsVisible, channelListVisible
            )
        }
        AndroidView(factory = viewFactory, modifier = Modifier.fillMaxSize(), update = viewUpdater)

        // The info panel also stays visible while the channel list is open, even if showInfo is
        // false.
        if (showInfo || readChannelListVisible(channelListVisible)) {
            // The panel spans 45% of the width for live entries and 90% for others, over a
            // translucent black background.
            Column(
                modifier = Modifier
                    .align(Alignment.TopStart)
                    .fillMaxWidth(if (isLive) 0.45f else 0.9f)
                    .padding(16.dp)
                    .background(Color(0x99000000))
                    .padding(10.dp)
            ) {
                // Live titles have no line limit, while other titles are cut to two lines with an
                // ellipsis.
                if (isLive) {
                    Text(
                        currentEntry.name,
                        color = Color.White,
                        style = MaterialTheme.typography.titleMedium
                    )
                } else {
                    Text(
                        currentEntry.name,
                        color = Color.White,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = MaterialTheme.typography.titleMedium
                    )
                    // The secondary button exists only for non-live entries with a callback. It
                    // carries focusRequester, which is passed to PlayerListenerEffect.
                    if (onSecondaryAction != null) {
                        // Rebuilt when the callback changes, so the click always uses the current
                        // callback.
                        val secondaryClick = remember(onSecondaryAction) {
                            IndexedAction(onSecondaryAction, lastInteraction, infoPinned, 11)
                        }
                        // Created once. It records focus changes of the secondary button in
                        // secondaryFocused, together with the interaction and pin holders.
                        val focusChange = remember { FocusChangeAction(secondaryFocused, lastInteraction, infoPinned, 15) }
                        TextButton(
                            onClick = secondaryClick,
                            modifier = Modifier
                                .heightIn(min = 48.dp)
                                .focusRequester(focusRequester)
                                .onFocusChanged(focusChange)
                        ) {
                            Text(secondaryActionLabel)
                        }
                    }
                }
                if (isLive) {
                    // Collecting the EPG revision lets the now-and-next lookup recompute when
                    // guide data changes.
                    val epgRevision = app.epg().revision().collectAsState()
                    val clockTicker = remember { ClockTicker() }
                    // Starts from the wall clock and is updated by ClockTicker. Each new value is
                    // a key for the lookup below.
                    val now = produceState(System.currentTimeMillis(), clockTicker)
                    val revision = readEpgRevision(epgRevision)
                    // The lookup runs again when the entry id, the EPG revision or the clock value
                    // changes, and returns a pair of current and next programme.
                    val (current, next) = remember(currentEntry.id, revision, now.value) {
                        app.epg().nowAndNext(now.value, currentEntry.epgKey(), currentEntry.name)
                    }
                    // Shows the current programme as a labelled start–end time range followed by
                    // its title, cut to two lines.
                    if (current != null) {
                        Text(
                            "Ahora " + formatTime(current.start) + "\u2013" + formatTime(current.end()) + ": " +
                                current.title,
                            color = Color.White,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2,
                            style = MaterialTheme.typography.bodySmall
                        )
                    }
                    // The next programme shows only its start time and title, on one grey line.
                    if (next != null) {
                        Text(
                            "Despu\u00e9s " + formatTime(next.start) + ": " + next.title,
                            color = Color(0xFFCCCCCC),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = MaterialTheme.typography.bodySmall
                        )
                    }
                }
            }
        }

        // The top-right buttons follow the same visibility rule as the info panel, but only for
        // live entries.
        if (isLive && (showInfo || readChannelListVisible(channelListVisible))) {
            Row(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(16.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top
            ) {
                // Created once. It toggles channelListVisible, which also controls the panel at
                // 539.
                val toggleChannelList = remember { StateToggleAction(channelListVisible, 15) }
                Button(onClick = toggleChannelList) { ChannelListButtonLabel() }
                // Previous and next buttons appear only when there is more than one entry to move
                // between.
                if (entries.size > 1) {
                    // Previous and next use the same action class on selection and playIndexState,
                    // differing only in their last argument. Both go through PlayIndexHandler.
                    val previous = remember(selection, playIndexState) {
                        PlayerStateAction(selection, playIndexState, 2)
                    }
                    Button(onClick = previous) { PreviousChannelLabel(sameGroup) }
                    val next = remember(selection, playIndexState) {
                        PlayerStateAction(selection, playIndexState, 3)
                    }
                    Button(onClick = next) { NextChannelLabel(sameGroup) }
                }
            }
        }

        // The list is anchored at the bottom. The current index is passed so the panel can mark
        // the playing entry.
        if (readChannelListVisible(channelListVisible) && isLive) {
            val selectedIndex = currentIndex.intValue
            // Choosing a channel goes through playIndexState, and the action also receives
            // channelListVisible.
            val onSelect = remember(playIndexState) {
                ChannelSelectAction(playIndexState, channelListVisible, 9)
            }
            val onDismiss = remember { StateToggleAction(channelListVisible, 16) }
            ChannelListPanel(
                app,
                entries,
                selectedIndex,
                onSelect,
                onDismiss,
                Modifier.align(Alignment.BottomCenter)
            )
        }

        // An error message takes priority, so a status message appears only while errorMessage is
        // null.
        val message = readErrorMessage(errorMessage) ?: readStatusMessage(statusMessage)
        if (message != null) {
            // The message box is capped at 300dp in height and scrolls past that.
            Column(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(32.dp)
                    .background(Color(0xCC000000))
                    .padding(12.dp)
                    .heightIn(max = 300.dp)
                    .verticalScroll(rememberScrollState())
            ) {
                Text(message, color = Color.White)
                val details = readSourceDetails(sourceDetails)
                // Details are only shown while they still belong to the current selection.
                val shownDetails = if (details != null) {
                    // matchesSelection receives cloudAccount in its sourceId parameter. Details
                    // are shown only if the selection's source equals this stored source and
                    // isSameSource holds.
                    val detailsItem = readDetailsSource(detailsSource)
                    if (detailsItem != null &&
                        matchesSelection(selection, app, profile, cloudAccount, detailsItem)
                    ) {
                        details
                    } else {
                        null
                    }
                } else {
                    null
                }
                if (shownDetails != null) {
                    Text("Canal: " + shownDetails.channelName(), color = Color.White)
                    Text("Origen: " + shownDetails.origin(), color = Color.White)
                    Text("Referencia: " + shownDetails.reference(), color = Color.White)
                    // Rebuilt when the details object changes. Its button label reflects
                    // sourceSaved.
                    val detailsAction = remember(context, shownDetails) {
                        OverlayAction(
                            context, shownDetails, detailsSource, selection, app, profile, cloudAccount, sourceSaved
                        )
                    }
                    TextButton(onClick = detailsAction) { SourceSavedLabel(sourceSaved) }
                    // The extra source button depends on the entry kind, the current retry count
                    // and whether onSourceAction was supplied.
                    if (isSourceActionAvailable(
                            entryKind(currentEntry),
                            readRetryCount(retryCount),
                            sourceActionCallback.value != null
                        )
                    ) {
                        // Reads the callback through sourceActionCallback, so a newer
                        // onSourceAction is used without rebuilding the action.
                        val sourceAction = remember(player, selection, app, profile, sourceActionCallback) {
                            OverlayAction(
                                player, selection, sourceActionCallback, detailsSource, app, profile, cloudAccount,
                                currentSource
                            )
                        }
                        TextButton(onClick = sourceAction) { SaveSourceButtonLabel() }
                    }
                }
                // The exit button appears only when exitVisible is true. The action receives both
                // onExit and onBack.
                if (readExitVisible(exitVisible)) {
                    val exitAction = remember(onExit, onBack) { ExitAction(onExit, onBack, 1) }
                    TextButton(onClick = exitAction) { ExitButtonLabel() }
                }
                if (readRetryVisible(retryVisible)) {
                    // Rebuilt when the resume point or one of the other keys changes, so a retry
                    // resumes from the latest values. It receives reloadCount, which keys the item
                    // reload at 309.
                    val retryAction = remember(
                        selection, app, profile, queue, entries, player, streamSettings, handler, isPlayingState,
                        resumePoint
                    ) {
                        RetryAction(
                            resumePoint, selection, queue, entries, app, autoPlay, profile, cloudAccount,
                            lastFailure, player, deviceName, profileId, streamSettings, watchTimeout, loading,
                            handler, startPosition, streamRequest, streamType, pendingPrompt, currentSource,
                            streamUrl, streamHeaders, isPlayingState, reloadCount
                        )
                    }
                    TextButton(onClick = retryAction) { RetryButtonLabel() }
                }
            }
        }
    }

    // The controls panel is composed after the Box, outside it, and only while controlsVisible is
    // true.
    if (readControlsVisible(controlsVisible)) {
        val tracks = readTrackInfo(tracksState)
        val metadata = readMetadata(metadataState)
        val language = readLanguageSelection(languageSelection)
        val speed = readSpeed(speedState)
        // Created once. Dismissing the panel goes through an action on controlsVisible.
        val onDismiss = remember { StateToggleAction(controlsVisible, 17) }
        // The three language actions share one class and the same inputs, differing only in the
        // trailing argument. They are rebuilt together when any key changes.
        val onAudioLanguage = remember(app, profile, player, languageSelection, languagePrefs, metadataState) {
            LanguageAction(player, app, profile, cloudAccount, languageSelection, languagePrefs, metadataState, 0)
        }
        val onSubtitleLanguage = remember(app, profile, player, languageSelection, languagePrefs, metadataState) {
            LanguageAction(player, app, profile, cloudAccount, languageSelection, languagePrefs, metadataState, 1)
        }
        val onResetLanguage = remember(app, profile, player, languageSelection, languagePrefs, metadataState) {
            LanguageAction(player, app, profile, cloudAccount, languageSelection, languagePrefs, metadataState, 2)
        }
        // Receives the same player, profile, selection and prefs inputs as the three actions
        // above.
        val onPickLanguage = remember(app, profile, player, languageSelection, languagePrefs, metadataState) {
            LanguagePickAction(player, app, profile, cloudAccount, languageSelection, languagePrefs, metadataState)
        }
        val onMetadata = remember(app, profile, player, metadataState) {
            MetadataAction(player, app, profile, cloudAccount, metadataState)
        }
        // Receives speedState, the holder that also feeds the panel's speed value.
        val onSpeed = remember(app, profile, player, speedState) {
            SpeedChangeAction(player, app, profile, cloudAccount, speedState)
        }
        PlayerControlsPanel(
            tracks,
            metadata,
            language,
            speed,
            onDismiss,
            onAudioLanguage,
            onSubtitleLanguage,
            onResetLanguage,
            onPickLanguage,
            onMetadata,
            onSpeed
        )
    }

    // The dialog appears only while a prompt is pending. Writing null to pendingPrompt removes it
    // on the next recomposition.
    val prompt = readPendingPrompt(pendingPrompt)
    if (prompt != null) {
        // The deadline is read from the prompt on each recomposition and shared by the buttons and
        // the text, so both show the same value.
        val deadline = prompt.deadline()
        // Dismissing the dialog goes through an action on onBack, pendingPrompt, startPosition and
        // streamRequest, and is rebuilt when onBack changes.
        val dismissPrompt = remember(onBack) {
            PromptDismissAction(onBack, pendingPrompt, startPosition, streamRequest, 0)
        }
        AlertDialog(
            onDismissRequest = dismissPrompt,
            confirmButton = {
                PromptButtons(
                    scope, selection, app, profile, sourceId, sourceName, handler, player, playerError,
                    languageSelection, playerConfig, context, prompt, deadline, onBack, pendingPrompt, cloudAccount,
                    errorMessage, retryVisible, startPosition, loading, watchTimeout, streamUrl, currentSource,
                    streamHeaders, exitVisible, autoPlay, fallbackSource, retryStartedAt, streamRequest
                )
            },
            title = { PromptTitle() },
            text = { PromptText(deadline) }
        )
    }
}

/** Sets the flag through [setRefreshFlag]. */
fun setEnabledState(state: MutableState<Boolean>, value: Boolean) {
    setRefreshFlag(state, value)
}

/** Returns whether the source needs no account, or its account is the linked and valid cloud account. */
fun isAvailable(owner: SourceOwner, app: App): Boolean {
    // For example, a source with no account returns true without checking the cloud. A source
    // whose account equals the cloud account returns true only when the cloud is linked and the
    // session is valid. The short-circuit means cloudSession() is not consulted unless the cloud
    // is linked.
    return owner.account() == null ||
            (owner.account() == getCloudAccount(app) && app.isCloudLinked() && app.cloudSession().isValid())
}

/** Returns the value held by the state. */
fun getLongState(state: MutableState<Long?>): Long? = state.value

/** Clears the state to null. */
fun <T> clearState(state: MutableState<T?>) {
    // The writes go to the shared holder, so every handler and effect holding this state sees null
    // on its next read.
    state.value = null
}

/** Sets the flag through [setLoadingState]. */
fun setStateFlag(state: MutableState<Boolean>, value: Boolean) {
    // Delegates to setLoadingState, which receives the same state and value.
    setLoadingState(state, value)
}
