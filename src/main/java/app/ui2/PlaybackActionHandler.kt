/*
 * Packs several zero-argument playback-screen actions into one function object. Each constructor
 * stores its arguments into the nine shared fields in its own order, together with a kind code,
 * and invoke casts the fields back according to that code. Kinds 0, 1, 2, 4 and 6 perform side
 * effects and return Unit. Kinds 3 and 5 are Boolean checks, built by the retry path so that a
 * later retry can confirm the failure is still current. Changing a constructor's argument order
 * means changing the matching casts in invoke, or they throw ClassCastException.
 */
package app.ui2

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import app.iptv.AccountInfo
import app.iptv.Profile as AccountProfile
import app.iptv.FavoritesStore
import app.player.matchesSelection
import app.player.resetSession
import androidx.media3.common.PlaybackException
import co.privinor.iptv.App
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Acciones sin argumentos de la pantalla de reproducción; [kind] elige cuál se ejecuta
 * y cada constructor fija el significado de los campos.
 */
@Suppress("UNCHECKED_CAST")
internal class PlaybackActionHandler private constructor(
    private val kind: Int,
    private val target: Any?,
    private val state: MutableState<*>,
    private val payload: Any?,
    private val source: Any?,
    private val owner: Any?,
    private val detail: Any?,
    private val tag: Any?,
    private val result: MutableState<*>,
) : () -> Any, K4.a_2 {

    /** The same action for F1 callers, which take it as a K4.a_2 (ComposableScreen's kind 2 button). */
    override fun b(): Any = invoke()

    /** Lanza una sola vez la tarea de subida cuando [canStart] lo permite. */
    constructor(
        canStart: () -> Boolean,
        scope: CoroutineScope,
        started: MutableState<Boolean>,
        store: SingleFlightRunner,
        prompts: ArrayList<*>,
        onFinished: () -> Any?,
        session: FavoritesStore,
        counter: P.c0_2,
    ) : this(0, canStart, started, onFinished, scope, store, prompts, session, counter)

    /** Copia al portapapeles el diagnóstico del fallo actual. */
    constructor(
        context: Context,
        report: DiagnosticReport,
        failureState: MutableState<AccountInfo?>,
        selection: MutableState<() -> PlayerSelectionSnapshot>,
        app: App,
        profile: AccountProfile,
        key: String,
        copied: MutableState<Boolean>,
    ) : this(1, context, failureState, report, selection, app, profile, key, copied)

    /** Ofrece reintentar la reproducción tras un error del reproductor. */
    constructor(
        player: ExoPlayer,
        selection: MutableState<() -> PlayerSelectionSnapshot>,
        retryAction: MutableState<Function3<Any?, Any?, Any?, Any?>?>,
        failureState: MutableState<AccountInfo?>,
        app: App,
        profile: AccountProfile,
        key: String,
        currentFailure: MutableState<AccountInfo?>,
    ) : this(2, player, selection, retryAction, failureState, app, profile, key, currentFailure)

    /** Comprueba si el fallo y el error del reproductor siguen siendo los mismos. */
    constructor(
        failure: AccountInfo,
        player: ExoPlayer,
        error: PlaybackException,
        selection: MutableState<() -> PlayerSelectionSnapshot>,
        app: App,
        profile: AccountProfile,
        key: String,
        currentFailure: MutableState<AccountInfo?>,
        kind: Int,
    ) : this(kind, failure, selection, player, error, app, profile, key, currentFailure)

    /** Maneja la acción de volver: cierra lo que esté abierto o llama a [onBack]. */
    constructor(
        holder: StateHolder,
        onBack: () -> Any?,
        overlay: MutableState<PlaybackItem?>,
        resetToken: P.d0_2,
        sessionState: MutableState<*>,
        primaryPanel: MutableState<Boolean>,
        secondaryPanel: MutableState<Boolean>,
        playerView: MutableState<PlayerView?>,
    ) : this(4, onBack, overlay, holder, resetToken, sessionState, primaryPanel, secondaryPanel, playerView)

    /** Recalcula la consulta a partir del estado de la búsqueda y la guarda en [output]. */
    constructor(
        buildQuery: Function6<String, Int?, Boolean, String?, Boolean, List<*>, Any?>,
        text: MutableState<String>,
        page: P.c0_2,
        flag: MutableState<Boolean>,
        cleared: MutableState<Boolean>,
        filterText: MutableState<String>,
        items: MutableState<List<*>>,
        output: MutableState<String?>,
    ) : this(6, buildQuery, text, flag, cleared, filterText, items, output, page)

    /**
     * The casts in each branch mirror the constructor that set that kind; any kind outside 0 to 5
     * goes to the last branch, which the query constructor reaches with kind 6.
     */
    override fun invoke(): Any = when (kind) {
        0 -> {
            val started = state as MutableState<Boolean>
            // The started flag is set before the task is launched, so a repeated call sees true
            // and starts nothing more; canStart and started are also handed to the task.
            if (!started.value) {
                val canStart = target as () -> Boolean
                if (canStart()) {
                    started.value = true
                    val task = UploadPendingOrdersTask(
                        owner as SingleFlightRunner,
                        detail as ArrayList<*>,
                        payload as () -> Any?,
                        canStart,
                        tag as FavoritesStore,
                        started,
                        result as P.c0_2,
                    )
                    (source as CoroutineScope).launch { task.run() }
                }
            }
            Unit
        }
        1 -> {
            // The report is copied only while a failure is set and it still matches the current
            // selection for this app, profile and key; otherwise nothing happens and copied keeps
            // its value.
            val redactionMatch = (state as MutableState<AccountInfo?>).value
            if (redactionMatch != null && matchesSelection(source as MutableState<() -> PlayerSelectionSnapshot>, owner as App, detail as AccountProfile, tag as String, redactionMatch)) {
                val clipboard = (target as Context).getSystemService("clipboard") as ClipboardManager
                val report = payload as DiagnosticReport
                val builder = StringBuilder()
                    .append("JAN ").append(report.code)
                    .append(" (").append(report.summary).append(")\n")
                    .append("Canal: ").append(report.channel).append("\n")
                    .append("Origen: ").append(report.origin.label).append("\n")
                    .append("Referencia: ").append(report.reference).append("\n")
                    .append("Ruta: ").append(report.route).append("\n")
                    .append("Etapa: ").append(report.stage.label).append('\n')
                // The Media3 and HTTP lines are appended only when the report carries those codes.
                report.media3Code?.let { builder.append("Media3: ").append(it).append('\n') }
                report.httpStatus?.let { builder.append("HTTP: ").append(it).append('\n') }
                // Copied is set only after the clip is placed, so it signals a completed copy.
                clipboard.setPrimaryClip(ClipData.newPlainText("Diagnóstico JAN", builder.toString()))
                (result as MutableState<Boolean>).value = true
            }
            Unit
        }
        2 -> {
            val activeAccountInfo = (source as MutableState<AccountInfo?>).value
            if (activeAccountInfo != null) {
                val player = target as ExoPlayer
                // No retry is offered unless f on the player returns a value; that value is
                // captured for the later check.
                val info = (player as Z1.B_2).f()
                if (info != null) {
                    val selection = state as MutableState<() -> PlayerSelectionSnapshot>
                    val app = owner as App
                    val profile = detail as AccountProfile
                    val key = tag as String
                    if (matchesSelection(selection, app, profile, key, activeAccountInfo)) {
                        val retryLifecycle = result as MutableState<AccountInfo?>
                        // Retry requires the current failure to still equal the active one, so a
                        // failure that has already been replaced triggers nothing.
                        if (retryLifecycle.value == activeAccountInfo) {
                            val snapshot = selection.value.invoke()
                            // The retry action receives the snapshot id, the failure id and a
                            // kind-3 handler built from the same inputs, which it can call later
                            // to confirm that nothing changed; when no action is set, nothing is
                            // invoked.
                            val action = (payload as MutableState<*>).value as Function3<Any?, Any?, Any?, Any?>?
                            action?.invoke(
                                snapshot.currentItem.id,
                                activeAccountInfo.id,
                                PlaybackActionHandler(activeAccountInfo, player, info, selection, app, profile, key, retryLifecycle, 3),
                            )
                        }
                    }
                }
            }
            Unit
        }
        3 -> {
            val activeAccountInfo = target as AccountInfo
            // True only when the selection still matches, the current failure still equals the
            // captured one, and the player's f still returns the very instance captured when retry
            // was offered, compared by identity rather than equals.
            matchesSelection(state as MutableState<() -> PlayerSelectionSnapshot>, owner as App, detail as AccountProfile, tag as String, activeAccountInfo) &&
                (result as MutableState<AccountInfo?>).value == activeAccountInfo &&
                (payload as Z1.B_2).f() === source
        }
        4 -> {
            val history = state as MutableState<PlaybackItem?>
            val selection = history.value
            val refresh = target as () -> Any?
            val primaryPanel = detail as MutableState<Boolean>
            val secondaryPanel = tag as MutableState<Boolean>
            // Back is handled in priority order: an open overlay resets the session, else an open
            // primary panel closes, else an open secondary panel closes, else the holder or the
            // player view decides; each call does only one of these.
            if (selection != null) {
                resetSession(refresh, history, source as P.d0_2, owner as MutableState<*>)
            } else if (primaryPanel.value) {
                primaryPanel.value = false
            } else if (secondaryPanel.value) {
                secondaryPanel.value = false
            } else {
                val handler = payload as StateHolder
                if (handler.isActive()) {
                    val healthCheckRepository = handler.item
                    // An exception while checking the repository counts as disabled, so back then
                    // falls through to onBack; on success the holder's enabled state is refreshed
                    // from the repository first.
                    val enabled = runCatching {
                        val enabledNow = healthCheckRepository.isEnabled()
                        handler.activeState.value = healthCheckRepository.isEnabled
                        enabledNow
                    }.getOrDefault(false)
                    if (!enabled) refresh.invoke()
                } else {
                    val playerViewState = result as MutableState<PlayerView?>
                    val playerView = playerViewState.value
                    val currentPlayback = playerView
                    // Con los controles visibles se ocultan en vez de salir.
                    if (currentPlayback != null && currentPlayback.isControllerFullyVisible) playerViewState.value?.hideController()
                    else refresh.invoke()
                }
            }
            Unit
        }
        5 -> {
            val activeAccountInfo = target as AccountInfo
            // Same check as kind 3, except that the captured value is compared with the value of
            // the constructor's error argument type.
            matchesSelection(state as MutableState<() -> PlayerSelectionSnapshot>, owner as App, detail as AccountProfile, tag as String, activeAccountInfo) &&
                (result as MutableState<AccountInfo?>).value == activeAccountInfo &&
                (payload as Z1.B_2).f() === source
        }
        else -> {
            val searchText = state.value as String
            // The page number comes from k on the value held in result.
            val page = (result as P.c0_2).k()
            val flag = (payload as MutableState<*>).value as Boolean
            val cleared = source as MutableState<*>
            // Tras limpiar se pasa una cadena vacía; si no, el texto del filtro o null si está vacío.
            val filterText = if (cleared.value as Boolean) "" else ((owner as MutableState<*>).value as String).ifEmpty { null }
            // The cleared flag is passed on too, so buildQuery sees both the substituted filter
            // text and why it was substituted; with cleared false, an empty filter text becomes
            // null, while "news" stays "news".
            val clearedNow = cleared.value as Boolean
            val items = (detail as MutableState<*>).value as List<*>
            val buildQuery = target as Function6<String, Int?, Boolean, String?, Boolean, List<*>, String?>
            (tag as MutableState<String?>).value = buildQuery.invoke(searchText, page, flag, filterText, clearedNow, items)
            Unit
        }
    }
}
