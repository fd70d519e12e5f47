/*
 * Builds catalog and player screen pieces in Compose, along with small helpers that read or write
 * state holders, close a held resource and restart an ExoPlayer. Each composable follows one
 * pattern. It records each parameter's change status in a dirty bitmask of three bits per
 * parameter. It skips its body only when every checked slot reads unchanged. Otherwise it builds
 * its layout and passes shifted slices of the mask to the children it calls. Last, it registers a
 * restart object holding its original arguments. Sizing that depends on the screen reads
 * displayProfile() from the application context, which must be an App.
 */
@file:JvmName("CatalogScreensKt")
@file:JvmMultifileClass

package app.player

import M.L1_2
import M.M_2
import M.t1_2
import P.S_2
import P.U0_2
import P.Y_2
import P.d0_2
import Z1.B_2
import android.content.Context
import android.os.SystemClock
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.media3.exoplayer.ExoPlayer
import co.privinor.iptv.App
import common.FocusTracker
import model.AccountState
import model.ButtonSemantics
import model.LabelSemantics
import model.StreamInfo
import t2.E_2
import u0.w_2
import ui.AccountActionRowRestart
import ui.AccountButtonContent
import ui.ActionButtonsFlowContent
import ui.ActionButtonsFlowRestart
import ui.FocusableCardContent
import ui.FocusableCardRestart
import ui.ItemColumnContent
import ui.ItemColumnRestart
import ui.LabelContent
import ui.OpenResource
import ui.Palette
import ui.Resource
import ui.TitleLabelRestart
import ui.TitleTextRestart
import ui.ViewState
import z.h0_2

// Shows the loaded content once the loader has produced a result; until then only the restart scope is set.
fun LoadedContent(loader: v.m_2, onAction: () -> Unit, modifier: b0.q_2?, options: B.p_2, composer: P.p_2, changed: Int) {
    // The slots are loader in bits 1–3, onAction in 4–6, modifier in 7–9 and options in 10–12; for
    // a checked slot, 4 means the argument changed and 2 means it did not.
    composer.Y(645832757)
    val dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composer.f(loader)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    // OR-ing in 0x180 fills the modifier slot, so the modifier never blocks skipping: 0x180 and
    // 0x493 leaves exactly the expected 0x80.
    var dirty2 = (if ((changed and 0x30) == 0) dirty or (if (composer.h(onAction)) 32 else 16) else dirty) or 0x180
    if ((changed and 0xc00) == 0) {
        dirty2 = dirty2 or (if (composer.h(options)) 2048 else 1024)
    }
    val resolvedModifier: b0.q_2?
    if ((dirty2 and 0x493) == 1170 && composer.B()) {
        composer.Q()
        resolvedModifier = modifier
    } else {
        val baseModifier = b0.n_2.a
        val value = loader.a.value as v.l_2
        // Until the loader holds a v.k_2, the function draws nothing. It still registers a restart
        // scope, with flag 0, so it runs again later.
        if (value !is v.k_2) {
            val scope = composer.t()
            if (scope != null) {
                scope.d = v.a_2(loader, onAction, baseModifier, options, changed, 0)
            }
            return
        }
        val valueChanged = composer.f(value)
        var remembered = composer.L()
        // v.g is rebuilt from value.a only when the loaded value differs from the remembered one
        // or nothing was remembered yet; otherwise the stored instance is reused.
        if (valueChanged || remembered === P.l_2.a) {
            remembered = v.g(w5.l_2.X(value.a))
            composer.g0(remembered)
        }
        // The mask 0x1ff0 keeps the onAction, modifier and options slots and drops the loader
        // slot, because the child receives the derived v.g instead of the loader.
        v.n_2.c(remembered as v.g, onAction, baseModifier, options, composer, dirty2 and 0x1ff0)
        resolvedModifier = baseModifier
    }
    val scope = composer.t()
    if (scope != null) {
        scope.d = v.a_2(loader, onAction, resolvedModifier, options, changed, 1)
    }
}

/**
 * Reads the Boolean held by the state holder; the cast fails if the holder contains something
 * else.
 */
fun isStateTrue(state: Y_2<Boolean>): Boolean {
    return state.value as Boolean
}

fun LoadedContentBox(loader: v.m_2, onAction: () -> Unit, options: B.p_2, modifier: b0.q_2?, interactive: Boolean, content: X.b_2, composer: P.p_2, changed: Int) {
    // Slots: loader 1–3, onAction 4–6, options 7–9, modifier 10–12 (always filled by 0xc00),
    // interactive 13–15, content 16–18.
    composer.Y(-84584070)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composer.f(loader)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.h(onAction)) 32 else 16)
    }
    var dirty2 = (if ((changed and 0x180) == 0) dirty or (if (composer.h(options)) 256 else 128) else dirty) or 0xc00
    if ((changed and 0x6000) == 0) {
        dirty2 = dirty2 or (if (composer.g(interactive)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty2 = dirty2 or (if (composer.h(content)) 131072 else 65536)
    }
    val resolvedModifier: b0.q_2?
    if ((0x12493 and dirty2) == 74898 && composer.B()) {
        composer.Q()
        resolvedModifier = modifier
    } else {
        val baseModifier = b0.n_2.a
        // Only when interactive is true is the box modifier wrapped with a v.d_2 built from the
        // loader; otherwise the plain base modifier is used.
        val boxModifier = if (interactive) w_2.a(baseModifier, v.f_2.a, v.d_2(loader, null)) else baseModifier
        val measurePolicy = z.o_2.e(b0.b_2.l, true)
        val keyHash = composer.P_3
        val localMap = composer.m()
        val materialized = b0.a_2.d(composer, boxModifier)
        val factory = A0.j_2.b
        // Opens a layout node: while inserting, it is created from the factory, otherwise the
        // existing node is reused. The node then receives the measure policy, the locals, the key
        // hash and the modifier, in that order.
        composer.a0()
        if (composer.O) {
            composer.l(factory)
        } else {
            composer.j0()
        }
        P.d_2.c0(A0.j_2.f, composer, measurePolicy)
        P.d_2.c0(A0.j_2.e, composer, localMap)
        val setKeyHash = A0.j_2.g
        // The key hash is written only when inserting or when the stored value differs, so
        // unchanged nodes are not rewritten.
        if (composer.O || composer.L() != keyHash) {
            E_2.o(keyHash, composer, keyHash, setKeyHash)
        }
        P.d_2.c0(A0.j_2.d, composer, materialized)
        // Moves the content slot down to slot 0. For example, a changed content sets 131072
        // (0x20000), and 0x20000 shr 15 and 0xe gives 4.
        content.h(composer, (dirty2 shr 15) and 0xe)
        // 0x7e keeps the loader and onAction slots in place. Shifting left by 3 moves options from
        // bits 7–9 to bits 10–12, its place in LoadedContent: 256 becomes 2048. The content is
        // drawn before the loaded content inside the same box.
        LoadedContent(loader, onAction, null, options, composer, (dirty2 and 0x7e) or ((dirty2 shl 3) and 0x1c00))
        composer.p(true)
        resolvedModifier = baseModifier
    }
    val scope = composer.t()
    if (scope != null) {
        scope.d = M_2(loader, onAction, options, resolvedModifier, interactive, content, changed)
    }
}

/**
 * Returns the Long held by the state holder via k(), the reader used with stampUptimeAndHide's
 * l().
 */
fun readLongState(state: d0_2): Long {
    return state.k()
}

@JvmName("showTitle")
fun TitleText(title: U0_2<String>, modifier: b0.q_2?, composer: P.p_2, changed: Int, defaults: Int) {
    var resolvedModifier = modifier
    composer.Y(897910680)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composer.f(title)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    // Bit 2 of defaults marks that the caller omitted the modifier. Its slot is then filled with
    // 0x30 so it cannot block skipping, and b0.n_2.a is used instead.
    val defaultModifier = defaults and 2
    if (defaultModifier != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.f(resolvedModifier)) 32 else 16)
    }
    // 18 is 0x12: the title slot reads 2 and the modifier slot 0x10, meaning both are unchanged.
    if ((dirty and 0x13) == 18 && composer.B()) {
        composer.Q()
    } else {
        if (defaultModifier != 0) {
            resolvedModifier = b0.n_2.a
        }
        // Only the modifier slot (0x70) is passed on. The string is read from the holder here, so
        // TitleLabel checks the text slot itself.
        TitleLabel(title.value as String, resolvedModifier, composer, dirty and 0x70)
    }
    val scope = composer.t()
    if (scope != null) {
        scope.d = TitleTextRestart(title, resolvedModifier, changed, defaults, 0)
    }
}

fun readViewState(state: Y_2<ViewState?>): ViewState? {
    return state.value as ViewState?
}

/**
 * Draws a full-width surface in Palette.surface that holds the text, with semantics attached and a
 * layout that depends on the screen size.
 */
fun TitleLabel(text: String, modifier: b0.q_2?, composer: P.p_2, changed: Int) {
    composer.Y(1680023222)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composer.f(text)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.f(modifier)) 32 else 16)
    }
    if ((dirty and 0x13) == 18 && composer.B()) {
        composer.Q()
    } else {
        // Throws ClassCastException if the application is not an App.
        val applicationContext = (composer.k(AndroidCompositionLocals_androidKt.b) as Context).applicationContext
        val isLargeScreen = (applicationContext as App).displayProfile().isLargeScreen
        val fullWidth = androidx.compose.foundation.layout.c_2.f(modifier, 1.0f)
        composer.W(2050165441)
        // The semantics object is rebuilt only when the text slot reads exactly 4 (changed); a
        // slot filled by the caller, such as 6, reuses the remembered one.
        val textChanged = (dirty and 0xe) == 4
        var remembered = composer.L()
        if (textChanged || remembered === P.l_2.a) {
            remembered = LabelSemantics(text, 4)
            composer.g0(remembered)
        }
        val semantics = remembered as (Any?) -> Unit
        composer.p(false)
        L1_2.a(H0.k_2.a(fullWidth, false, semantics), null, Palette.surface, 0L, 0, 0.0f, null, X.g.b(-123097775, LabelContent(isLargeScreen, text, 0), composer),
                composer, 12607872, 106)
    }
    val scope = composer.t()
    if (scope != null) {
        scope.d = TitleLabelRestart(changed, 2, text, modifier)
    }
}

/**
 * Same read as isStateTrue: returns the Boolean in the holder.
 */
fun isFlagSet(state: Y_2<Boolean>): Boolean {
    return state.value as Boolean
}

fun AccountActionRow(account: AccountState?, onProfile: () -> Unit, onSettings: () -> Unit, modifier: b0.q_2?, composer: P.p_2, changed: Int) {
    composer.Y(1808466517)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composer.h(account)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.h(onProfile)) 32 else 16)
    }
    val resolvedModifier: b0.q_2?
    if ((((if ((changed and 0x180) == 0) dirty or (if (composer.h(onSettings)) 256 else 128) else dirty) or 0xc00) and 0x493) == 1170 && composer.B()) {
        composer.Q()
        resolvedModifier = modifier
    } else {
        val baseModifier = b0.n_2.a
        val applicationContext = (composer.k(AndroidCompositionLocals_androidKt.b) as Context).applicationContext
        val isLargeScreen = (applicationContext as App).displayProfile().isLargeScreen
        val fullWidth = androidx.compose.foundation.layout.c_2.f(baseModifier, 1.0f)
        val vertical = 8f
        // The horizontal padding is 24 on large screens and 16 otherwise, with 8 vertical; the
        // children are spaced 12 apart.
        val padded = androidx.compose.foundation.layout.a_2.i(fullWidth, if (isLargeScreen) 24f else 16f, vertical)
        val alignment = b0.b_2.v
        val spacing = 12f
        val measurePolicy = z.e0_2.b(z.g(spacing), alignment, composer, 54)
        val keyHash = composer.P_3
        val localMap = composer.m()
        val materialized = b0.a_2.d(composer, padded)
        val factory = A0.j_2.b
        composer.a0()
        if (composer.O) {
            composer.l(factory)
        } else {
            composer.j0()
        }
        P.d_2.c0(A0.j_2.f, composer, measurePolicy)
        P.d_2.c0(A0.j_2.e, composer, localMap)
        val setKeyHash = A0.j_2.g
        if (composer.O || composer.L() != keyHash) {
            E_2.o(keyHash, composer, keyHash, setKeyHash)
        }
        P.d_2.c0(A0.j_2.d, composer, materialized)
        HeaderLeading(h0_2.a.a(baseModifier, 1.0f, true), composer, 0)
        val signedIn: Boolean
        // A null account counts as signed out, so the button then calls onSettings instead of
        // onProfile.
        if (account != null && account.isSignedIn) {
            signedIn = true
        } else {
            signedIn = false
        }
        val action = if (signedIn) onProfile else onSettings
        val buttonModifier = androidx.compose.foundation.layout.c_2.i(baseModifier, 48f, 0.0f, 2)
        composer.W(1509669530)
        val signedInChanged = composer.g(signedIn)
        var remembered = composer.L()
        // The button semantics are remembered per signed-in status and rebuilt only when that
        // Boolean flips.
        if (signedInChanged || remembered === P.l_2.a) {
            remembered = ButtonSemantics(1, signedIn)
            composer.g0(remembered)
        }
        val semantics = remembered as (Any?) -> Unit
        composer.p(false)
        // The button content padding reuses the row spacing and the vertical value: 12 horizontal
        // and 8 vertical.
        t1_2.k(action, H0.k_2.a(buttonModifier, false, semantics), false, null, null, null, null, z.Z_2(spacing, vertical, spacing, vertical), null,
                X.g.b(14663094, AccountButtonContent(1, signedIn), composer), composer, 817889280, 380)
        composer.p(true)
        resolvedModifier = baseModifier
    }
    val scope = composer.t()
    if (scope != null) {
        scope.d = AccountActionRowRestart(account, onProfile, onSettings, resolvedModifier, changed)
    }
}

/**
 * Writes the Boolean into the holder, so anything reading that state sees the new value.
 */
fun setFlag(state: Y_2<Boolean>, value: Boolean) {
    state.value = value
}

/**
 * Each callback takes one three-bit slot, in order from bits 1–3 to bits 16–18. The flow skips
 * only when all six read unchanged (0x12493 masked equals 0x12492).
 */
fun ActionButtonsFlow(onFirstAction: () -> Unit, onSecondAction: () -> Unit, onThirdAction: () -> Unit, onFourthAction: () -> Unit, onFifthAction: () -> Unit, onSixthAction: () -> Unit, composer: P.p_2, changed: Int) {
    composer.Y(103265368)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composer.h(onFirstAction)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.h(onSecondAction)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.h(onThirdAction)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.h(onFourthAction)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.h(onFifthAction)) 16384 else 8192)
    }
    if (((if ((0x30000 and changed) == 0) dirty or (if (composer.h(onSixthAction)) 131072 else 65536) else dirty) and 0x12493) == 74898 && composer.B()) {
        composer.Q()
    } else {
        // Fills the width with 16 horizontal padding; gaps of 8 and 2 are passed to the flow
        // layout.
        val padded = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.f(b0.n_2.a,
                1.0f), 16f, 0.0f, 2)
        z.F_2.a(padded, z.g(8f), z.g(2f), 0, 0, null,
                X.g.b(1943743891, ActionButtonsFlowContent(onFirstAction, onSecondAction, onThirdAction, onFourthAction, onFifthAction, onSixthAction, 2), composer), composer, 1573302)
    }
    val scope = composer.t()
    if (scope != null) {
        scope.d = ActionButtonsFlowRestart(onFirstAction, onSecondAction, onThirdAction, onFourthAction, onFifthAction, onSixthAction, changed)
    }
}

/**
 * Slots run from id (bits 1–3) to onClick (bits 22–24). Bits 8, 0x10 and 0x40 of defaults mark an
 * omitted selected, fraction and onSecondaryAction.
 */
fun FocusableCard(id: String, label: String, width: Float, selected: Boolean, fraction: Float, onFocused: (String) -> Unit, onSecondaryAction: (() -> Unit)?, onClick: () -> Unit,
        composer: P.p_2, changed: Int, defaults: Int) {
    var isSelected = selected
    var currentFraction = fraction
    composer.Y(-591618440)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composer.f(id)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.f(label)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.c(width)) 256 else 128)
    }
    val defaultSelected = defaults and 8
    if (defaultSelected != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.g(isSelected)) 2048 else 1024)
    }
    val defaultFraction = defaults and 0x10
    if (defaultFraction != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.c(currentFraction)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composer.h(onFocused)) 131072 else 65536)
    }
    val defaultSecondary = defaults and 0x40
    var secondaryAction: (() -> Unit)?
    if (defaultSecondary != 0) {
        dirty = dirty or 0x180000
        secondaryAction = onSecondaryAction
    } else if ((0x180000 and changed) == 0) {
        secondaryAction = onSecondaryAction
        dirty = dirty or (if (composer.h(onSecondaryAction)) 1048576 else 524288)
    } else {
        secondaryAction = onSecondaryAction
    }
    val dirty2 = if ((0xc00000 and changed) == 0) dirty or (if (composer.h(onClick)) 8388608 else 4194304) else dirty
    // 4793490 is 0x492492: all eight slots read unchanged.
    if ((dirty2 and 0x492493) == 4793490 && composer.B()) {
        composer.Q()
    } else {
        // Omitted arguments resolve to: not selected, fraction 0, no secondary action. These
        // resolved values go into the restart object.
        if (defaultSelected != 0) {
            isSelected = false
        }
        if (defaultFraction != 0) {
            currentFraction = 0.0f
        }
        if (defaultSecondary != 0) {
            secondaryAction = null
        }
        val applicationContext = (composer.k(AndroidCompositionLocals_androidKt.b) as Context).applicationContext
        val isLargeScreen = (applicationContext as App).displayProfile().isLargeScreen
        composer.W(-582800417)
        var remembered = composer.L()
        val empty = P.l_2.a
        // The focus flag is a Boolean state starting at false. It is created once per card
        // position and kept across recompositions.
        if (remembered === empty) {
            remembered = P.d_2.Q(false, S_2.q)
            composer.g0(remembered)
        }
        val focusedState = remembered as Y_2<Boolean>
        composer.p(false)
        val sized = androidx.compose.foundation.layout.c_2.q(b0.n_2.a, width)
        composer.W(-582797004)
        // The FocusTracker is rebuilt when the onFocused slot reads changed (0x20000 within
        // 0x70000) or the id slot reads 4, so it always reports the current id.
        val callbackChanged = ((dirty2 and 0x70000) == 131072) or ((dirty2 and 0xe) == 4)
        var rememberedFocus = composer.L()
        if (callbackChanged || rememberedFocus === empty) {
            rememberedFocus = FocusTracker(onFocused, id, focusedState, 6)
            composer.g0(rememberedFocus)
        }
        val focusHandler = rememberedFocus as (Any?) -> Unit
        composer.p(false)
        val focusModifier = androidx.compose.ui.focus.a_2.c(sized, focusHandler)
        val shape = F.e_2.a(10f)
        // While focused, the card gets a 3-wide Palette.highlight border; otherwise it has none.
        // It has a 10-radius shape.
        val border = if (focusedState.value as Boolean) p5.a_2.c(3f, Palette.highlight) else null
        // Moves onClick's slot from bits 22–24 to bits 1–3: a changed onClick sets 8388608
        // (0x800000), and shr 21 and 0xe gives 4.
        t1_2.c(onClick, focusModifier, false, shape, t1_2.l(Palette.surface, composer, 6), null, border, null,
                X.g.b(477435693, FocusableCardContent(isLargeScreen, label, id, isSelected, currentFraction, secondaryAction), composer), composer, ((dirty2 shr 21) and 0xe) or 0x6000000, 164)
    }
    val scope = composer.t()
    if (scope != null) {
        scope.d = FocusableCardRestart(id, label, width, isSelected, currentFraction, onFocused, secondaryAction, onClick, changed, defaults)
    }
}

/**
 * Clears the pending value and stamps the start time, then calls c() on the player as B_2; the
 * cast fails if the player is not one.
 */
fun restartPlayback(player: ExoPlayer, pending: Y_2<Any?>, startedAt: d0_2, current: Y_2<StreamInfo?>, previous: Y_2<StreamInfo?>) {
    pending.value = null
    // elapsedRealtime keeps counting through deep sleep, unlike the uptimeMillis used by
    // stampUptimeAndHide, so stamps from the two helpers are on different clocks.
    startedAt.l(SystemClock.elapsedRealtime())
    (current.value as StreamInfo?) == (previous.value as StreamInfo?)
    (player as B_2).c()
}

fun ItemColumn(items: List<*>, onItemSelected: (Any?) -> Unit, onItemAction: (Any?) -> Unit, composer: P.p_2, changed: Int) {
    composer.Y(-177539447)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composer.h(items)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.h(onItemSelected)) 32 else 16)
    }
    // 146 is 0x92: the items, onItemSelected and onItemAction slots all read unchanged.
    if (((if ((changed and 0x180) == 0) dirty or (if (composer.h(onItemAction)) 256 else 128) else dirty) and 0x93) == 146 && composer.B()) {
        composer.Q()
    } else {
        val applicationContext = (composer.k(AndroidCompositionLocals_androidKt.b) as Context).applicationContext
        val isLargeScreen = (applicationContext as App).displayProfile().isLargeScreen
        // The column fills the width; the size flag is passed to the item content, which lays out
        // the list and forwards both callbacks.
        z.d_2.a(androidx.compose.foundation.layout.c_2.f(b0.n_2.a, 1.0f), null, false,
                X.g.b(861573619, ItemColumnContent(isLargeScreen, items, onItemSelected, onItemAction), composer), composer, 3078)
    }
    val scope = composer.t()
    if (scope != null) {
        scope.d = ItemColumnRestart(items, onItemSelected, onItemAction, changed, 1)
    }
}

/**
 * Only an OpenResource has its handle closed; any other value, or null, is simply dropped.
 */
fun closeResource(state: Y_2<Resource?>) {
    val value = state.value as Resource?
    val open: OpenResource?
    if (value is OpenResource) {
        open = value
    } else {
        open = null
    }
    if (open != null) {
        // Any Throwable from close() is handed to x4.a_2.b rather than thrown, so the state is
        // cleared even when closing fails.
        try {
            open.handle.close()
        } catch (e: Throwable) {
            x4.a_2.b(e)
        }
    }
    // The holder is always reset to null, so a second call finds nothing to close.
    state.value = null
}
