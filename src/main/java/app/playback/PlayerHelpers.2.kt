/*
 * The rest of PlayerHelpers.kt (the G3 build's PlayerHelpers): its screens and the library internals
 * merged into it, moved here from PlayerHelpers.kt, whose helpers are built.
 */
package app.playback

import android.content.Context
import android.graphics.Canvas
import android.os.Build
import android.util.SparseArray
import android.view.KeyEvent
import android.view.View
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.changelist.Operations
import androidx.compose.runtime.composeImmediateRuntimeError
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.AbsoluteAlignment
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.AndroidCanvas
import androidx.compose.ui.graphics.AndroidImageBitmap
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.ImageBitmapConfig
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.text.AndroidParagraph
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.AndroidFontLoader
import androidx.compose.ui.text.font.AndroidFontResolveInterceptor
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontFamilyResolverImpl
import androidx.compose.ui.text.font.FontWeightAdjustmentHelperApi31
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.platform.AndroidParagraphIntrinsics
import androidx.compose.ui.text.style.ResolvedTextDirection
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import androidx.compose.ui.window.SecureFlagPolicy
import androidx.core.view.ViewCompat
import androidx.media3.common.MediaItem
import androidx.media3.common.TrackSelectionParameters
import androidx.media3.common.Tracks
import androidx.media3.datasource.okhttp.OkHttpDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.hls.HlsMediaSource
import app.datasource.PlanDataSourceFactory
import app.futures.FutureListener
import app.futures.FutureWaiter
import app.futures.ResolvableFuture
import app.hls.PlanPlaylistParserFactory
import app.iptv.ClearQueryButton
import app.iptv.InitialQueryState
import app.iptv.NoticeConfirmButton
import app.iptv.NoticeMessage
import app.iptv.SelectedItemOverlay
import app.iptv.SnapshotSaver
import app.iptv.TrackDialogRows
import app.iptv2.ChipFocusTracker
import app.iptv2.ContentPolicy
import app.iptv2.EpisodePage
import app.iptv2.EpisodeSearch
import app.iptv2.EpisodeSearchEntry
import app.iptv2.InitialSeasonState
import app.iptv2.LanguageMode
import app.iptv2.LanguageUtils
import app.iptv2.PlayItem
import app.iptv2.PlaybackLanguagePreference
import app.iptv2.QueryChangeHandler
import app.iptv2.Title
import app.player.CatalogFacetsProducer
import app.player.CatalogGrid
import app.player.CatalogGridItems
import app.player.CatalogHeader
import app.player.CatalogPageLoader
import app.player.CatalogRestoreHolder
import app.player.CatalogSection
import app.player.CatalogSnapshot
import app.player.ChipLabel
import app.player.DismissOnBackKey
import app.player.DropdownAnchorLabel
import app.player.DropdownOptions
import app.player.EpisodeSlots
import app.player.FilterChangeReset
import app.player.HideKeyboardAction
import app.player.InitialTrackFocus
import app.player.LoadIntoState
import app.player.QueryDebounce
import app.player.RestoredPageIndex
import app.player.RestoredPrimaryFilter
import app.player.RestoredSecondaryFilter
import app.player.RestoredSortState
import app.player.SeasonSelectionSync
import app.player.TitleDetailItems
import app.player.TitleDetailsLoader
import app.player.TrackChoice
import app.player.TrackDialogConfirmButton
import app.player.TrackDialogSlots
import app.player.TrackNote
import app.player.TrackOption
import app.player.TrackSectionHeader
import app.portal2.HlsPlan
import app.portal2.SeasonChangeHandler
import app.selection.HandleContent
import app.selection.HandleDimensions
import app.selection.HandlePositionProvider
import app.selection.HandleSemantics
import app.selection.OffsetProvider
import app.selection.SimpleLayoutMeasurePolicy
import app.selection.drawSelectionHandle
import app.ui.CornerMaskCache
import app.ui.NextPageSemantics
import app.ui.PreviousPageSemantics
import app.ui2.UpdateDialogSlots
import app.update.UpdateNotices
import co.privinor.iptv.App
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptorImpl
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import okhttp3.CookieJar
import okhttp3.OkHttpClient
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlin.math.ceil

abstract class PlayerHelpers {

    abstract fun putNext(waiter: FutureWaiter, next: FutureWaiter)

    abstract fun putThread(waiter: FutureWaiter, thread: Thread)

    abstract fun casListeners(future: ResolvableFuture, expect: FutureListener, update: FutureListener): Boolean

    abstract fun casValue(future: ResolvableFuture, expect: Any, update: Any): Boolean

    abstract fun casWaiters(future: ResolvableFuture, expect: FutureWaiter, update: FutureWaiter): Boolean

    companion object {
        fun createFontFamilyResolver(context: Context): FontFamilyResolverImpl {
            val fontLoader = AndroidFontLoader(context)
            // Below API 31 there is no font weight adjustment, so 0 is passed.
            val fontWeightAdjustment =
                if (Build.VERSION.SDK_INT >= 31) FontWeightAdjustmentHelperApi31.fontWeightAdjustment(context) else 0
            return FontFamilyResolverImpl(fontLoader, AndroidFontResolveInterceptor(fontWeightAdjustment))
        }

        /** Draws a corner mask of the given radius into a shared bitmap, reallocating it when too small. */
        fun obtainCornerMask(scope: CacheDrawScope, radius: Float): AndroidImageBitmap {
            val maskSize = ceil(radius).toInt() * 2
            var bitmap = CornerMaskCache.imageBitmap
            var canvas = CornerMaskCache.canvas
            var drawScope = CornerMaskCache.drawScope
            val reusable = bitmap != null && canvas != null &&
                maskSize <= bitmap.bitmap.width && maskSize <= bitmap.bitmap.height
            if (!reusable) {
                // The canvas is rebuilt together with the bitmap, because it draws into that exact
                // bitmap. A new bitmap with an old canvas would draw into the old bitmap.
                bitmap = ImageBitmap(maskSize, maskSize, ImageBitmapConfig.Alpha8) as AndroidImageBitmap
                CornerMaskCache.imageBitmap = bitmap
                canvas = AndroidCanvas()
                canvas.internalCanvas = Canvas(bitmap.asAndroidBitmap())
                CornerMaskCache.canvas = canvas
            }
            if (drawScope == null) {
                drawScope = CanvasDrawScope()
                CornerMaskCache.drawScope = drawScope
            }
            val layoutDirection = scope.layoutDirection
            val androidBitmap = bitmap!!.bitmap
            // The drawing area is the whole cached bitmap, which can be larger than maskSize when
            // the bitmap is reused. The corner shapes still use radius, so they stay in the
            // top-left corner.
            val drawSize = Size(androidBitmap.width.toFloat(), androidBitmap.height.toFloat())
            // The CanvasDrawScope is shared through CornerMaskCache. Its density, direction,
            // canvas and size are saved here and put back after drawing, so the next user does not
            // inherit this call's values.
            val params = drawScope.drawParams
            val previousDensity = params.density
            val previousDirection = params.layoutDirection
            val previousCanvas = params.canvas
            val previousSize = params.size
            params.density = scope
            params.layoutDirection = layoutDirection
            params.canvas = canvas!!
            params.size = drawSize
            // save and restore keep any change to the canvas state inside this draw.
            canvas.save()
            drawScope.drawRect(Color.Black, size = drawScope.drawContext.size)
            drawScope.drawRect(Color(4278190080L), size = Size(radius, radius))
            drawScope.drawCircle(Color(4278190080L), radius, Offset(radius, radius))
            canvas.restore()
            params.density = previousDensity
            params.layoutDirection = previousDirection
            params.canvas = previousCanvas
            params.size = previousSize
            return bitmap
        }

        fun trackKeyEvent(view: View, event: KeyEvent): Boolean {
            var handled = false
            if (Build.VERSION.SDK_INT < 28) {
                var manager = view.getTag(2131165332) as ViewCompat.UnhandledKeyEventManager?
                var captured: WeakReference<View>? = null
                if (manager == null) {
                    manager = ViewCompat.UnhandledKeyEventManager()
                    manager.viewsWithListeners = null
                    manager.capturedKeys = null
                    manager.lastDispatchedKeyEvent = null
                    view.setTag(2131165332, manager)
                }
                val lastDispatched = manager.lastDispatchedKeyEvent
                if (lastDispatched == null || lastDispatched.get() !== event) {
                    manager.lastDispatchedKeyEvent = WeakReference(event)
                    if (manager.capturedKeys == null) {
                        manager.capturedKeys = SparseArray()
                    }
                    val capturedKeys: SparseArray<WeakReference<View>> = manager.capturedKeys!!
                    if (event.action == KeyEvent.ACTION_UP) {
                        val indexOfKey = capturedKeys.indexOfKey(event.keyCode)
                        if (indexOfKey >= 0) {
                            captured = capturedKeys.valueAt(indexOfKey)
                            capturedKeys.removeAt(indexOfKey)
                        }
                    }
                    if (captured == null) {
                        captured = capturedKeys.get(event.keyCode)
                    }
                    if (captured != null) {
                        val target = captured.get()
                        if (target != null && target.isAttachedToWindow) {
                            val listeners = target.getTag(2131165333) as ArrayList<*>?
                            if (listeners != null) {
                                val lastIndex = listeners.size - 1
                                if (lastIndex >= 0) {
                                    listeners[lastIndex]!!.javaClass
                                    throw ClassCastException()
                                }
                            }
                        }
                        handled = true
                    }
                }
            }
            return handled
        }

        /**
         * Plays a plan through a fresh OkHttp client with no redirects and no cookies. It connects
         * within 10 s and reads within 20 s. The MIME type is set explicitly, so the plan URL does
         * not need an .m3u8 suffix.
         */
        fun playProxiedStream(player: ExoPlayer, plan: HlsPlan) {
            val builder = OkHttpClient.Builder()
            builder.followRedirects(false)
            builder.followSslRedirects(false)
            builder.cookieJar(CookieJar.NO_COOKIES)
            builder.connectTimeout(10L, TimeUnit.SECONDS)
            builder.readTimeout(20L, TimeUnit.SECONDS)
            val httpClient = builder.build()
            val dataSourceFactory = PlanDataSourceFactory(OkHttpDataSource.Factory(httpClient), plan)
            val factory = HlsMediaSource.Factory(dataSourceFactory)
            factory.setAllowChunklessPreparation(false)
            // The plan's playlist options are applied while the playlist is parsed, before track
            // selection sees any format.
            factory.setPlaylistParserFactory(PlanPlaylistParserFactory(plan.playlistOptions))
            val mediaItem = MediaItem.Builder()
                .setUri(plan.url)
                .setMimeType("application/x-mpegURL")
                .build()
            player.setMediaSource(factory.createMediaSource(mediaItem))
        }

        /**
         * Each argument index may be pushed once per operation. The bit for that index in the
         * pushed mask catches a second push.
         */
        fun pushIntArgument(operations: Operations, index: Int, value: Int) {
            val mask = 1 shl index
            val pushed = operations.pushedIntMask
            if ((pushed and mask) != 0) {
                composeImmediateRuntimeError("Already pushed argument " + operations.peekOperation().intParamName(index))
            }
            operations.pushedIntMask = mask or pushed
            // The top operation's int arguments fill the last ints slots of intArgs, so slot index
            // counts from that block's start.
            operations.intArgs[operations.intArgsSize - operations.peekOperation().ints + index] = value
        }

        fun pushObjectArgument(operations: Operations, index: Int, value: Any?) {
            val mask = 1 shl index
            val pushed = operations.pushedObjectMask
            if ((pushed and mask) != 0) {
                composeImmediateRuntimeError("Already pushed argument " + operations.peekOperation().objectParamName(index))
            }
            operations.pushedObjectMask = mask or pushed
            // Object arguments use the same layout as int arguments, counted from the end of
            // objectArgs.
            operations.objectArgs[operations.objectArgsSize - operations.peekOperation().objects + index] = value
        }

        @Composable
        fun HandlePopup(
            offsetProvider: OffsetProvider,
            handleReferencePoint: Alignment,
            content: @Composable () -> Unit,
        ) {
            val positionProvider = remember(handleReferencePoint, offsetProvider) {
                HandlePositionProvider(handleReferencePoint, offsetProvider)
            }
            // The popup is not focusable, so it never takes focus from the text it belongs to.
            // With clipping off, the handle can extend past the window edges.
            Popup(
                popupPositionProvider = positionProvider,
                properties = PopupProperties(
                    focusable = false,
                    dismissOnBackPress = true,
                    dismissOnClickOutside = true,
                    securePolicy = SecureFlagPolicy.Inherit,
                    excludeFromSystemGesture = true,
                    clippingEnabled = false,
                ),
                content = content,
            )
        }

        @Composable
        fun PaginationBar(
            page: EpisodePage,
            onPageChange: (Int) -> Unit,
            modifier: Modifier = Modifier,
            nextFocus: FocusRequester? = null,
        ) {
            Column(
                modifier = modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                val total = page.totalCount
                // With no matches, the count line is replaced by a message. The first and last
                // index are shown exactly as the page reports them.
                val summary = if (total == 0) {
                    "No se encontraron capítulos"
                } else {
                    "Capítulos " + page.firstIndex + "–" + page.lastIndex + " de " + total
                }
                Text(summary, style = MaterialTheme.typography.bodyMedium)
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    val current = page.pageIndex
                    val hasPrevious = current > 0
                    val pageCount = page.pageCount
                    // The focus target sits on "previous" only when there is no next page
                    val previousModifier = Modifier.weight(1.0F)
                        .then(if (current + 1 < pageCount || nextFocus == null) Modifier else Modifier.focusRequester(nextFocus))
                        .semantics(mergeDescendants = false, properties = remember { PreviousPageSemantics() })
                    OutlinedButton(
                        onClick = { onPageChange(page.pageIndex - 1) },
                        modifier = previousModifier,
                        enabled = hasPrevious,
                        content = EpisodeSlots.previous,
                    )
                    // With no pages, "Página 0 de 0" is shown instead of a page number of 1.
                    val pageText = if (pageCount == 0) "Página 0 de 0" else "Página " + (current + 1) + " de " + pageCount
                    Text(
                        pageText,
                        modifier = Modifier.weight(1.2F),
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.labelLarge,
                    )
                    // The next button is disabled on the last page. The previous button is
                    // disabled on the first page.
                    val hasNext = current + 1 < pageCount
                    val nextModifier = Modifier.weight(1.0F)
                        .then(if (current + 1 < pageCount && nextFocus != null) Modifier.focusRequester(nextFocus) else Modifier)
                        .semantics(mergeDescendants = false, properties = remember { NextPageSemantics() })
                    OutlinedButton(
                        onClick = { onPageChange(page.pageIndex + 1) },
                        modifier = nextModifier,
                        enabled = hasNext,
                        content = EpisodeSlots.next,
                    )
                }
            }
        }

        @Composable
        fun SearchBar(
            query: String,
            onQueryChange: (String) -> Unit,
            page: EpisodePage,
            onPageChange: (Int) -> Unit,
            focusSearch: Boolean,
            modifier: Modifier = Modifier,
            nextFocus: FocusRequester?,
        ) {
            val keyboard = LocalSoftwareKeyboardController.current
            val focusManager = LocalFocusManager.current
            Column(
                modifier = modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(10.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                val searchAction = remember(keyboard, focusManager) { HideKeyboardAction(keyboard, focusManager) }
                OutlinedTextField(
                    value = query,
                    onValueChange = remember(onQueryChange) { QueryChangeHandler(onQueryChange) },
                    modifier = Modifier.fillMaxWidth().focusOnStart(focusSearch),
                    label = EpisodeSlots.label,
                    placeholder = EpisodeSlots.placeholder,
                    trailingIcon = { ClearQueryButton(query, onQueryChange) },
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                    keyboardActions = KeyboardActions(onSearch = searchAction),
                    singleLine = true,
                )
                PaginationBar(page, onPageChange, nextFocus = nextFocus)
            }
        }

        @Composable
        fun CatalogScreenContent(
            app: App,
            section: CatalogSection,
            policy: ContentPolicy,
            libraryKey: String,
            onOpen: (PlayItem) -> Unit,
            onOnline: () -> Unit,
            restoreHolder: CatalogRestoreHolder,
            initialQuery: String,
        ) {
            val focusManager = LocalFocusManager.current
            // A saved snapshot is reused only for the same library, policy and section without a new query
            val restored = remember {
                val saved = restoreHolder.snapshot
                if (saved == null || !initialQuery.isBlank() || saved.libraryKey != libraryKey ||
                    saved.policy != policy || saved.section != section
                ) {
                    null
                } else {
                    saved
                }
            }
            val profile = app.deviceProfile()
            val pendingItem = remember { mutableStateOf<Any?>(null) }
            val queryInput = rememberSaveable(init = remember(initialQuery, restored) { InitialQueryState(initialQuery, restored) })
            // A non-blank initial query wins. Otherwise the restored query text is used, then "".
            val activeQuery = remember {
                var text: String? = initialQuery
                if (initialQuery.isBlank()) {
                    text = restored?.queryInput
                    if (text == null) {
                        text = ""
                    }
                }
                mutableStateOf(text)
            }
            val sortOrder = rememberSaveable(init = remember(restored) { RestoredSortState(restored) })
            val primaryFilter = rememberSaveable(init = remember(restored) { RestoredPrimaryFilter(restored) })
            val secondaryFilter = rememberSaveable(init = remember(restored) { RestoredSecondaryFilter(restored) })
            val pageIndex = rememberSaveable(init = remember(restored) { RestoredPageIndex(restored) })
            val items = remember { mutableStateOf(restored?.items ?: emptyList()) }
            val nextOffset = remember { mutableIntStateOf(restored?.nextOffset ?: 0) }
            val endReached = remember { mutableStateOf(restored?.endReached ?: false) }
            val initialLoad = remember { mutableStateOf(true) }
            val loadingMore = remember { mutableStateOf(false) }
            val reloadToken = remember { mutableIntStateOf(0) }
            val menuOpen = rememberSaveable { mutableStateOf(false) }
            val hasItems = remember { mutableStateOf(restored?.items?.isNotEmpty() == true) }
            val gridState = rememberLazyGridState(restored?.firstVisibleIndex ?: 0, restored?.firstVisibleOffset ?: 0)
            val facetsProducer = remember(section, initialQuery, app, policy, libraryKey) {
                CatalogFacetsProducer(section, initialQuery, app, policy, libraryKey)
            }
            val facets = produceState(emptyList(), libraryKey, policy, section, facetsProducer)
            LaunchedEffect(queryInput.value, block = remember(queryInput) { QueryDebounce(queryInput, activeQuery) })
            // Any change to the active query, sort or either filter makes a new key list. That
            // restarts both the reset effect and the page loader.
            val filters = listOf(activeQuery.value, sortOrder.value, primaryFilter.intValue, secondaryFilter.intValue)
            val lastFilters = remember { mutableStateOf(filters) }
            LaunchedEffect(
                filters,
                block = remember(filters, pageIndex, gridState) {
                    FilterChangeReset(filters, gridState, lastFilters, pageIndex, items)
                },
            )
            // rememberUpdatedState lets the saver read the newest values when it is disposed,
            // without restarting the effect. The two trailing zeros fill the scroll fields of the
            // snapshot.
            val snapshot = rememberUpdatedState(
                CatalogSnapshot(
                    libraryKey, policy, section, queryInput.value, sortOrder.value, primaryFilter.intValue,
                    secondaryFilter.intValue, pageIndex.intValue, items.value, nextOffset.intValue,
                    endReached.value, 0, 0,
                ),
            )
            DisposableEffect(
                restoreHolder,
                effect = remember(restoreHolder, snapshot, gridState) { SnapshotSaver(restoreHolder, gridState, snapshot) },
            )
            val pageLoader = remember(
                app, secondaryFilter, pageIndex, profile, policy, section, sortOrder, primaryFilter, libraryKey,
            ) {
                CatalogPageLoader(
                    app, profile, policy, section, libraryKey, hasItems, initialLoad, loadingMore, secondaryFilter,
                    activeQuery, pageIndex, sortOrder, primaryFilter, items, nextOffset, endReached,
                )
            }
            // The loader restarts when the filters change, when the page changes, or when
            // reloadToken is bumped. Bumping the token forces a reload without changing anything
            // else.
            LaunchedEffect(filters, pageIndex.intValue, reloadToken.intValue, block = pageLoader)
            val compact = profile.compactLayout
            val headerTop = if (compact) 24.dp else 0.dp
            val horizontal = 24.dp
            // Compact layouts use 8.dp vertical padding. Others use the same 24.dp as the sides.
            val vertical = if (profile.compactLayout) 8.dp else horizontal
            val contentPadding = PaddingValues(horizontal, vertical, horizontal, vertical)
            val spacing = if (profile.compactLayout) 6.dp else 10.dp
            val gridContent = remember(
                queryInput, primaryFilter, secondaryFilter, facets, libraryKey, app, onOpen, onOnline, section, pageIndex,
            ) {
                CatalogGridItems(
                    queryInput, primaryFilter, secondaryFilter, facets, libraryKey, app, onOpen, pendingItem, items,
                    initialLoad, onOnline, section, loadingMore, reloadToken, endReached, pageIndex, nextOffset,
                )
            }
            CatalogGrid(
                compact = compact,
                columns = GridCells.Adaptive(145.dp),
                state = gridState,
                contentPadding = contentPadding,
                spacing = spacing,
                header = {
                    CatalogHeader(
                        headerTop, profile, focusManager, queryInput, section, secondaryFilter, primaryFilter,
                        menuOpen, onOnline, sortOrder, initialLoad, items, nextOffset,
                    )
                },
                overlay = { SelectedItemOverlay(pendingItem) },
                content = gridContent,
            )
        }

        @Composable
        fun CatalogScreen(
            app: App,
            section: CatalogSection,
            onOpen: (PlayItem) -> Unit,
            onOnline: () -> Unit,
            restoreHolder: CatalogRestoreHolder?,
            initialQuery: String,
        ) {
            val session = app.session.collectAsState()
            // A null session gives an empty, non-strict policy. The policy is rebuilt only when
            // the session value changes.
            val policy = remember(session.value) {
                val current = session.value
                val strict = current != null && current.strictFilter
                val groups = current?.blockedGroups
                ContentPolicy((groups ?: emptyList()).toSet(), strict)
            }
            val libraryKey = app.libraryKey()
            // Changing the library, policy, section or query drops all state inside this key and
            // starts the catalog fresh. A holder created here is discarded as well.
            key(libraryKey, policy, section, initialQuery) {
                val holder = restoreHolder ?: remember { CatalogRestoreHolder() }
                // The query is trimmed and capped at 160 characters before it is used as a key and
                // as the initial search.
                val query = initialQuery.trim().take(160)
                CatalogScreenContent(app, section, policy, libraryKey, onOpen, onOnline, holder, query)
            }
        }

        @Composable
        fun TrackSettingsDialog(
            tracks: Tracks,
            parameters: TrackSelectionParameters,
            preference: PlaybackLanguagePreference,
            speed: Float,
            onDismiss: () -> Unit,
            onAudioAuto: () -> Unit,
            onSubtitleAuto: () -> Unit,
            onSubtitleOff: () -> Unit,
            onTrack: (TrackChoice) -> Unit,
            onVideoAuto: () -> Unit,
            onSpeed: (Float) -> Unit,
        ) {
            val audioOptions = buildTrackOptions(tracks, 1)
            val textOptions = buildTrackOptions(tracks, 3)
            val videoOptions = buildTrackOptions(tracks, 2)
            // An empty group list is treated as tracks not loaded yet. The notes switch from "none
            // available" to "waiting".
            val waiting = tracks.groups.isEmpty()
            val rows = buildList<Any> {
                add(TrackSectionHeader("Audio"))
                val currentLabels = audioOptions
                    .filter { it.selected }
                    .map { it.language }
                    .map { LanguageUtils.displayName(it) ?: "Idioma no indicado" }
                    .distinct()
                val currentText = "Audio actual: ".plus(
                    if (!currentLabels.isEmpty()) {
                        currentLabels.joinToString(" · ")
                    } else if (waiting) {
                        "esperando pistas…"
                    } else {
                        "sin pista seleccionada"
                    },
                )
                add(TrackNote(currentText))
                val audioLanguage = preference.audioLanguage
                // Automatic audio counts as active only when there is no audio override and the
                // preferred audio language normalizes to "es".
                val audioAuto = !hasTrackOfType(parameters, 1) && LanguageUtils.normalizeCode(audioLanguage) == "es"
                add(TrackOption("audio-auto", "Automático (preferir español latino)", audioAuto, onAudioAuto))
                audioOptions.forEachIndexed { index, option ->
                    val selected = isTrackSelected(parameters, option) ||
                        !hasTrackOfType(parameters, 1) && LanguageUtils.normalizeCode(audioLanguage) != "es" && option.selected
                    val onClick = remember(onTrack, option) { { onTrack(option) } }
                    add(TrackOption("audio-$index", option.label, selected, onClick))
                }
                if (audioOptions.isEmpty()) {
                    val note = if (waiting) {
                        "Las pistas aparecerán al cargar el video."
                    } else {
                        "Esta fuente no ofrece otras pistas de audio compatibles."
                    }
                    add(TrackNote(note))
                } else if (audioOptions.any { LanguageUtils.isSpanish(it.language) }) {
                    val spanish = audioOptions.filter { LanguageUtils.isSpanish(it.language) }
                    // The Spain note appears only when every Spanish track is tagged exactly
                    // "es-es".
                    if (spanish.all { it.language == "es-es" }) {
                        add(TrackNote("El español compatible de esta fuente está identificado como España; no se declara una pista latina."))
                    }
                } else {
                    add(TrackNote("Esta fuente no incluye audio identificado en español."))
                }

                add(TrackSectionHeader("Subtítulos"))
                val disabledTypes = parameters.disabledTrackTypes
                add(TrackOption("text-off", "Desactivados", disabledTypes.contains(3), onSubtitleOff))
                val mode = preference.subtitleMode
                // Automatic subtitles count as active only when text is enabled, no text override
                // exists and the mode is AUTO_SPANISH.
                val textAuto = !disabledTypes.contains(3) && !hasTrackOfType(parameters, 3) && mode == LanguageMode.AUTO_SPANISH
                add(TrackOption("text-auto", "Automático (español)", textAuto, onSubtitleAuto))
                textOptions.forEachIndexed { index, option ->
                    val selected = isTrackSelected(parameters, option) ||
                        !hasTrackOfType(parameters, 3) && mode == LanguageMode.PREFERRED_LANGUAGE && option.selected
                    val onClick = remember(onTrack, option) { { onTrack(option) } }
                    add(TrackOption("text-$index", option.label, selected, onClick))
                }
                if (textOptions.isEmpty()) {
                    val note = if (waiting) {
                        "Los subtítulos aparecerán si la fuente los incluye."
                    } else {
                        "Esta fuente no ofrece subtítulos compatibles."
                    }
                    add(TrackNote(note))
                } else if (mode == LanguageMode.AUTO_SPANISH && textOptions.none { LanguageUtils.isSpanish(it.language) }) {
                    add(TrackNote("No se detectaron subtítulos identificados en español; puedes elegir otra pista."))
                }

                add(TrackSectionHeader("Velocidad"))
                for (value in listOf(0.75F, 1.0F, 1.25F, 1.5F, 2.0F)) {
                    val label = if (value == 1.0F) "Normal (1x)" else value.toString() + "x"
                    val onClick = remember(onSpeed, value) { { onSpeed(value) } }
                    // Speeds are compared within 0.01, so a float speed such as 1.2500001 still
                    // marks the 1.25x row.
                    add(TrackOption("speed-$value", label, abs(speed - value) < 0.01F, onClick))
                }

                add(TrackSectionHeader("Calidad de video"))
                add(TrackOption("video-auto", "Automática", !hasTrackOfType(parameters, 2), onVideoAuto))
                videoOptions.forEachIndexed { index, option ->
                    val onClick = remember(onTrack, option) { { onTrack(option) } }
                    add(TrackOption("video-$index", option.label, isTrackSelected(parameters, option), onClick))
                }
                // With fewer than two video options there is nothing real to choose between, so a
                // note is added even when one option is listed.
                if (videoOptions.size < 2) {
                    val note = if (waiting) {
                        "La calidad aparecerá cuando cargue el video."
                    } else {
                        "Esta fuente ofrece una sola calidad o no declara alternativas."
                    }
                    add(TrackNote(note))
                }
            }
            // Focus requesters are keyed by row key and kept across recompositions. Keys for rows
            // that disappear are never removed. "close" is always the last key.
            val focusRequesters = remember { LinkedHashMap<String, FocusRequester>() }
            val keys = rows.filterIsInstance<TrackOption>().map { it.key } + "close"
            for (key in keys) {
                if (focusRequesters[key] == null) {
                    focusRequesters[key] = FocusRequester()
                }
            }
            LaunchedEffect(Unit, block = remember(focusRequesters) { InitialTrackFocus(focusRequesters) })
            val keyModifier = Modifier.onPreviewKeyEvent(remember(onDismiss) { DismissOnBackKey(onDismiss) })
            AlertDialog(
                onDismissRequest = onDismiss,
                confirmButton = { TrackDialogConfirmButton(onDismiss, keys, focusRequesters) },
                modifier = keyModifier,
                title = TrackDialogSlots.title,
                text = { TrackDialogRows(onDismiss, rows, keys, focusRequesters) },
            )
        }

        @Composable
        fun UpdateNoticeDialog(visible: Boolean) {
            val message = UpdateNotices.message.collectAsState()
            // The dismissed flag resets whenever the message changes, so a new notice shows even
            // after an earlier one was closed.
            val dismissed = remember(message.value) { mutableStateOf(false) }
            if (visible && message.value != null && !dismissed.value) {
                AlertDialog(
                    onDismissRequest = { dismissed.value = true },
                    confirmButton = { NoticeConfirmButton(dismissed) },
                    title = UpdateDialogSlots.title,
                    text = { NoticeMessage(message) },
                )
            }
        }

        @Composable
        fun <T> OptionDropdown(selected: T, options: List<T>, modifier: Modifier, onSelect: (T) -> Unit) {
            val expanded = remember { mutableStateOf(false) }
            Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
                OutlinedButton(
                    onClick = { expanded.value = true },
                    modifier = Modifier.fillMaxWidth(),
                    contentPadding = PaddingValues(9.dp, 8.dp, 9.dp, 8.dp),
                ) {
                    DropdownAnchorLabel(options, selected)
                }
                DropdownMenu(expanded = expanded.value, onDismissRequest = { expanded.value = false }) {
                    DropdownOptions(options, onSelect, expanded)
                }
            }
        }

        fun createParagraph(
            text: String,
            style: TextStyle,
            constraints: Constraints,
            density: Density,
            fontFamilyResolver: FontFamily.Resolver,
            spanStyles: List<AnnotatedString.Range<SpanStyle>> = emptyList(),
            maxLines: Int,
        ): AndroidParagraph {
            val intrinsics = AndroidParagraphIntrinsics(text, style, spanStyles, emptyList(), fontFamilyResolver, density)
            // The paragraph is built with ellipsis turned off, so text beyond maxLines is cut, not
            // shortened with "…".
            return AndroidParagraph(intrinsics, maxLines, false, constraints)
        }

        @Composable
        fun SelectionHandle(
            offsetProvider: OffsetProvider,
            isStartHandle: Boolean,
            direction: ResolvedTextDirection,
            handlesCrossed: Boolean,
            minTouchTargetSize: DpSize = DpSize.Unspecified,
            modifier: Modifier,
        ) {
            // A start handle points left in left-to-right text when the handles are not crossed.
            // Right-to-left text or crossed handles flip that, and the end handle is always the
            // opposite of the start handle.
            val pointsLeft = direction == ResolvedTextDirection.Ltr && !handlesCrossed ||
                direction == ResolvedTextDirection.Rtl && handlesCrossed
            val isLeft = if (isStartHandle) pointsLeft else !pointsLeft
            // A left-pointing handle is anchored by its top-right corner, so it is drawn to the
            // left of the offset. A right-pointing one is anchored by its top-left corner.
            val alignment = if (isLeft) AbsoluteAlignment.TopRight else AbsoluteAlignment.TopLeft
            val semanticsBlock = remember(offsetProvider, isStartHandle, isLeft) {
                HandleSemantics(offsetProvider, isStartHandle, isLeft)
            }
            val semanticsModifier = modifier.semantics(mergeDescendants = false, properties = semanticsBlock)
            val viewConfiguration = LocalViewConfiguration.current
            HandlePopup(offsetProvider, alignment) {
                HandleContent(viewConfiguration, minTouchTargetSize, isLeft, semanticsModifier, offsetProvider)
            }
        }

        @Composable
        fun DefaultSelectionHandle(modifier: Modifier, iconVisible: () -> Boolean, isLeft: Boolean) {
            Spacer(
                modifier
                    .size(HandleDimensions.width, HandleDimensions.height)
                    .composed { drawSelectionHandle(iconVisible, isLeft) },
            )
        }

        @Composable
        fun SimpleLayout(modifier: Modifier, content: @Composable () -> Unit) {
            Layout(content = content, modifier = modifier, measurePolicy = SimpleLayoutMeasurePolicy)
        }

        @Composable
        fun FocusChipButton(
            label: String,
            selected: Boolean,
            onClick: () -> Unit,
            focusKey: String,
            modifier: Modifier,
        ) {
            val focused = remember { mutableStateOf(false) }
            val shape = RoundedCornerShape(12)
            val focusModifier = modifier.fillMaxWidth()
                .onFocusChanged(remember(focusKey) { ChipFocusTracker(focusKey, focused) })
            val border = BorderStroke(
                if (focused.value) 3.dp else 1.dp,
                if (focused.value) Color(4280739546L) else Color.Transparent,
            )
            TextButton(
                onClick = onClick,
                modifier = focusModifier
                    .border(border.width, border.brush, shape)
                    .background(if (focused.value) Color(4279712838L) else Color.Transparent, shape),
                contentPadding = PaddingValues(8.dp, 7.dp, 8.dp, 7.dp),
            ) {
                ChipLabel(selected, label, focused)
            }
        }

        /**
         * Rejects a blank name and the CLASS kind. The element count is read only after builder
         * has run, so every element it adds is counted.
         */
        fun buildSerialDescriptor(
            serialName: String,
            kind: SerialKind,
            typeParameters: Array<SerialDescriptor>,
            builder: (ClassSerialDescriptorBuilder) -> Unit,
        ): SerialDescriptorImpl {
            if (serialName.isBlank()) {
                throw IllegalArgumentException("Blank serial names are prohibited")
            }
            if (kind == StructureKind.CLASS) {
                throw IllegalArgumentException("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead")
            }
            val descriptorBuilder = ClassSerialDescriptorBuilder(serialName)
            builder(descriptorBuilder)
            return SerialDescriptorImpl(
                serialName,
                kind,
                descriptorBuilder.elementNames.size,
                typeParameters.toList(),
                descriptorBuilder,
            )
        }
    }
}
