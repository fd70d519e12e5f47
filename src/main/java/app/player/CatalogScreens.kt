/*
 * Builds the Jetpack Compose screens around catalog playback: a focusable record card, the app
 * theme, a brand header, a placeholder for records without a video source, and the player screen
 * that checks its queue before handing it to PlayerContent (the theme itself is in CatalogTheme.kt). Each composable widens the caller's
 * changed bitmask with a small bit group per parameter, skips its body when every group carries
 * its lower flag, and then registers a restart object built from the original arguments.
 * PlayerScreen routes an empty or unresolved queue to PendingSourceScreen; otherwise it keeps a
 * session id, a device id and a matched live channel across passes. The call* helpers and
 * setLongState pass their arguments straight through to other functions.
 */
@file:JvmName("CatalogScreensKt")
@file:JvmMultifileClass

package app.player

import android.content.Context
import co.privinor.iptv.App
import app.player.ui.C_2
import M.S1_2
import M.X1_2
import M.Y1_2
import M.t1_2
import P.S_2
import P.U0_2
import P.Y_2
import P.d0_2
import androidx.compose.ui.platform.LocalContext
import app.iptv.ObservedRecord as CatalogRecord
import catalog.ChannelMatcher
import app.iptv.QueueItem
import java.util.UUID
import app.ui.RepeatingInvoker as ExitCallbacks
import app.ui.UiEventHandler as FocusCallbacks
import app.ui.ProfileEffect as SessionEffects
import t2.E_2
import ui.ChannelDirectory
import app.ui2.DispatchContent as ComposableRestart
import ui.EffectLambdas
import ui.Palette
import ui.PlayerScreenRestart
import ui.RecordCardContent
import ui.RecordCardRestart
import ui.ScreenSingletons

/**
 * Draws one catalog record as a clickable card whose background and border follow the card's
 * own focus flag; the inner content comes from RecordCardContent, built from the record and
 * the app's UI config.
 */
@JvmName("recordCard")
fun RecordCard(
	record: CatalogRecord,
	modifier: b0.q_2?,
	onFocused: K4.c_2?,
	onClick: K4.a_2,
	composer: P.p_2,
	changed: Int,
	defaults: Int
) {
	composer.Y(2063246468)
	var composerLayoutFlags = changed
	// Each parameter owns a bit group in changed. When the caller left the record's group at
	// zero, 4 or 2 is set from composer.h(record). The same pattern repeats for modifier
	// (32/16), onFocused (256/128) and onClick (2048/1024).
	if ((changed and 6) == 0) {
		composerLayoutFlags = composerLayoutFlags or if (composer.h(record)) 4 else 2
	}
	// Bit 2 of defaults means the caller left modifier out. The flags then mark it with 48,
	// and the body swaps in b0.n_2.a.
	val useDefaultModifier = defaults and 2 != 0
	var effectiveModifier = modifier
	if (useDefaultModifier) {
		composerLayoutFlags = composerLayoutFlags or 48
	} else if ((changed and 48) == 0) {
		composerLayoutFlags = composerLayoutFlags or if (composer.f(modifier)) 32 else 16
	}
	if ((changed and 384) == 0) {
		composerLayoutFlags = composerLayoutFlags or if (composer.h(onFocused)) 256 else 128
	}
	if ((changed and 3072) == 0) {
		composerLayoutFlags = composerLayoutFlags or if (composer.h(onClick)) 2048 else 1024
	}
	// 1171 keeps bit 0 plus the lower flag of all four groups (2+16+128+1024 = 1170). Example:
	// flags 1170 with composer.B() true skip the body, while flags 1172, where record got 4,
	// mask to 1168 and run it.
	if ((composerLayoutFlags and 1171) == 1170 && composer.B()) {
		composer.Q()
	} else {
		val companion = b0.n_2.a
		if (useDefaultModifier) {
			effectiveModifier = companion
		}
		// The application context is cast to App, and its uiConfig decides the size of every
		// card.
		val context = (composer.k(LocalContext) as Context).applicationContext
		val homeUi = (context as App).uiConfig()
		// A card without its own modifier gets a fixed height; compact layouts fill the width and cap the height.
		val styledModifier = if (effectiveModifier == companion) androidx.compose.foundation.layout.c_2.q(
			companion,
			if (homeUi.isTv) 146.0f else 128.0f
		) else effectiveModifier
		// Example: with no modifier of its own and largeCards false, the card first gets the
		// 128 value and then the width wrapping with 132. With largeCards true it gets 146 and
		// nothing more.
		val finalModifier = if (homeUi.isTv) {
			styledModifier
		} else {
			androidx.compose.foundation.layout.c_2.s(
				androidx.compose.foundation.layout.c_2.v(styledModifier),
				0.0f,
				132.0f,
				1
			)
		}
		composer.W(-870036556)
		var hoverState = composer.L()
		val composerMemoizationStack = P.l_2.a
		// The focus flag starts as false and is only created when the stored slot reads
		// P.l_2.a. Later passes read back the same holder, so focus outlives recomposition.
		if (hoverState == composerMemoizationStack) {
			hoverState = P.d_2.Q(false, S_2.q)
			composer.g0(hoverState)
		}
		val isFocusedState: U0_2<Any?> = hoverState as Y_2<Any?>
		composer.p(false)
		val interactionSource = P.d_2.Y(onFocused, composer)
		composer.W(-870031568)
		// The focus callback captures the record, the focus holder and the interaction value.
		// It is rebuilt when the record or the interaction value differs from the last pass;
		// otherwise the stored callback is reused.
		val composerMemoizationStack2 = composer.f(interactionSource) or composer.h(record)
		var node = composer.L()
		if (composerMemoizationStack2 || node == composerMemoizationStack) {
			node = FocusCallbacks(
				record,
				isFocusedState,
				interactionSource,
				4
			)
			composer.g0(node)
		}
		composer.p(false)
		val playCardModifier = androidx.compose.ui.focus.a_2.c(finalModifier, node as K4.c_2)
		val cardShape = F.e_2.a(10.0f)
		// A focused card gets a 3-unit stroke in Palette.accent and the surfaceVariant
		// background. An unfocused card gets no stroke and the surface background.
		val cardIndicatorStroke = if (isFocusedState.value as Boolean) {
			p5.a_2.c(
				3.0f,
				Palette.accent
			)
		} else {
			null
		}
		// ((flags shr 9) and 14) moves onClick's group (1024/2048) down to 2/4, the
		// first-argument position, where onClick is passed; the constant 100663296 is ORed on
		// top.
		t1_2.c(
			onClick,
			playCardModifier,
			false,
			cardShape,
			t1_2.l(
				if (isFocusedState.value as Boolean) Palette.surfaceVariant else Palette.surface,
				composer,
				0
			),
			null,
			cardIndicatorStroke,
			null,
			X.g.b(-1637320593, RecordCardContent(homeUi, 4, record), composer),
			composer,
			((composerLayoutFlags shr 9) and 14) or 100663296,
			164
		)
	}
	// The restart captures the raw changed and defaults, not the computed flags, so a re-run
	// recomputes them. It also captures effectiveModifier, which by then may already be the
	// default.
	val composerScopeUpdate = composer.t()
	if (composerScopeUpdate != null) {
		composerScopeUpdate.d = RecordCardRestart(record, effectiveModifier, onFocused, onClick, changed, defaults)
	}
}

/**
 * Lays out an image resource at 36 by 40 followed by the bold word NOVA at size 24 with letter
 * spacing 2, with 9 units between items.
 */
@JvmName("DateBadge")
fun BrandHeader(
	modifier: b0.q_2?,
	composer: P.p_2,
	changed: Int
) {
	composer.Y(280971498)
	var composerLayoutFlags = changed
	if ((changed and 6) == 0) {
		composerLayoutFlags = composerLayoutFlags or
				if (composer.f(modifier)) 4 else 2
	}
	if ((composerLayoutFlags and 3) == 2 && composer.B()) {
		composer.Q()
	} else {
		// The caller's modifier only reaches the container through materializedModifier. The
		// children start from b0.n_2.a instead.
		val effectiveModifier = b0.n_2.a
		val stackAlignment = b0.b_2.v
		val composerMemoizationStack = z.j_2.a
		val axisSpacedRowMeasurePolicy = z.e0_2.b(
			z.g(9.0f),
			stackAlignment,
			composer,
			54
		)
		val node = composer.P_3
		val composerCompositeKeyHash = composer.m()
		val materializedModifier = b0.a_2.d(composer, modifier)
		val nodeConstructor = A0.j_2.b
		composer.a0()
		if (composer.O) {
			composer.l(nodeConstructor)
		} else {
			composer.j0()
		}
		P.d_2.c0(
			A0.j_2.f,
			composer,
			axisSpacedRowMeasurePolicy
		)
		P.d_2.c0(
			A0.j_2.e,
			composer,
			composerCompositeKeyHash
		)
		val setCompositeKeyHash = A0.j_2.g
		// The measure policy, the composite key hash and the modifier are written in this
		// order. The hash step runs only when composer.O is true or the stored value differs
		// from composer.P_3.
		if (composer.O || composer.L() != node) {
			E_2.o(node, composer, node, setCompositeKeyHash)
		}
		P.d_2.c0(
			A0.j_2.d,
			composer,
			materializedModifier
		)
		C_2.b(
			s0.c_2.S(
				2131230924,
				composer
			),
			androidx.compose.foundation.layout.c_2.n(effectiveModifier, 36.0f, 40.0f),
			null,
			null,
			0.0f,
			null,
			composer,
			432
		)
		val fontSize = Z3.a_2.N(24)
		val fontWeight = O0.z_2.s
		val letterSpacing = Z3.a_2.N(2)
		S1_2.b(
			"NOVA",
			null,
			Palette.textPrimary,
			fontSize,
			null,
			fontWeight,
			null,
			letterSpacing,
			null,
			null,
			0L,
			0,
			false,
			0,
			0,
			null,
			null,
			composer,
			12782982,
			0,
			130898
		)
		composer.p(true)
	}
	val composerScopeUpdate = composer.t()
	if (composerScopeUpdate != null) {
		composerScopeUpdate.d = ComposableRestart(changed, 2, modifier)
	}
}

/**
 * Stands in for the player when a record has no connected video source. It shows a title, an
 * explanation and an exit button inside a column padded by 24.
 */
@JvmName("EmptySourceState")
fun PendingSourceScreen(
	onExit: K4.a_2,
	composer: P.p_2,
	changed: Int
) {
	composer.Y(770881189)
	var composerLayoutFlags = changed
	if ((changed and 6) == 0) {
		composerLayoutFlags = composerLayoutFlags or
				if (composer.h(onExit)) 4 else 2
	}
	if ((composerLayoutFlags and 3) == 2 && composer.B()) {
		composer.Q()
	} else {
		composer.W(-947305370)
		val onExitFlags = composerLayoutFlags and 14
		// The back handler wrapping onExit is rebuilt only when onExit's group carries flag 4
		// or nothing is stored yet. With flag 2, the stored ExitCallbacks is reused.
		val composerMemoizationStack = onExitFlags == 4
		var backClick = composer.L()
		if (composerMemoizationStack || backClick == P.l_2.a) {
			backClick = ExitCallbacks(onExit, 2)
			composer.g0(backClick)
		}
		val dismissHandler = backClick as K4.a_2
		composer.p(false)
		s0.c_2.g(
			false,
			dismissHandler,
			composer,
			0,
			1
		)
		val effectiveModifier = b0.n_2.a
		val columnModifier = androidx.compose.foundation.layout.a_2.h(
			androidx.compose.foundation.layout.c_2.c,
			24.0f
		)
		val axisSpacedRowMeasurePolicy = z.s_2.a(
			z.j_2.d,
			b0.b_2.y,
			composer,
			54
		)
		val node = composer.P_3
		val composerCompositeKeyHash = composer.m()
		val materializedModifier = b0.a_2.d(composer, columnModifier)
		val nodeConstructor = A0.j_2.b
		composer.a0()
		if (composer.O) {
			composer.l(nodeConstructor)
		} else {
			composer.j0()
		}
		P.d_2.c0(
			A0.j_2.f,
			composer,
			axisSpacedRowMeasurePolicy
		)
		P.d_2.c0(
			A0.j_2.e,
			composer,
			composerCompositeKeyHash
		)
		val setCompositeKeyHash = A0.j_2.g
		if (composer.O || composer.L() != node) {
			E_2.o(node, composer, node, setCompositeKeyHash)
		}
		P.d_2.c0(
			A0.j_2.d,
			composer,
			materializedModifier
		)
		S1_2.b(
			"Fuente de reproducción pendiente",
			null,
			0L,
			0L,
			null,
			null,
			null,
			0L,
			null,
			null,
			0L,
			0,
			false,
			0,
			0,
			null,
			(composer.k(Y1_2.a) as X1_2).f,
			composer,
			6,
			0,
			65534
		)
		// Spacers of 12 and 20 separate the title, the message and the button.
		z.d_2.b(
			composer,
			androidx.compose.foundation.layout.c_2.g(effectiveModifier, 12.0f)
		)
		S1_2.b(
			"Este registro del catálogo ORBIS todavía no tiene una fuente de video conectada.",
			null,
			0L,
			0L,
			null,
			null,
			null,
			0L,
			null,
			null,
			0L,
			0,
			false,
			0,
			0,
			null,
			null,
			composer,
			6,
			0,
			131070
		)
		z.d_2.b(
			composer,
			androidx.compose.foundation.layout.c_2.g(effectiveModifier, 20.0f)
		)
		// onExitFlags keeps onExit's group at 2/4, matching onExit's first-argument place in
		// t1_2.b; 805306368 is ORed on top.
		t1_2.b(
			onExit,
			null,
			false,
			null,
			null,
			null,
			null,
			null,
			null,
			ScreenSingletons.exitButtonContent,
			composer,
			onExitFlags or 805306368,
			510
		)
		composer.p(true)
	}
	val composerScopeUpdate = composer.t()
	if (composerScopeUpdate != null) {
		composerScopeUpdate.d = ComposableRestart(changed, 5, onExit)
	}
}

/**
 * Passes durationMs straight to player.l with no range check, so zero or negative values go
 * through as given.
 */
fun setLongState(
	player: d0_2,
	durationMs: Long
) {
	player.l(durationMs)
}

/**
 * Checks the queue, sets up values that last for the session, matches a live channel and hands
 * everything to PlayerContent.
 */
fun PlayerScreen(
	queue: List<QueueItem>,
	currentQueueIndex: Int,
	onOpenQueueItem: K4.a_2?,
	onRetryPlayback: K4.f_2?,
	onDismissError: K4.f_2?,
	onBackClick: K4.a_2?,
	contentTitle: String?,
	onExit: K4.a_2,
	composer: P.p_2,
	changed: Int
) {
	composer.Y(-1174156441)
	var composerLayoutFlags = changed
	if ((changed and 6) == 0) {
		composerLayoutFlags = composerLayoutFlags or if (composer.h(queue)) 4 else 2
	}
	if ((changed and 48) == 0) {
		composerLayoutFlags =
			composerLayoutFlags or if (composer.d(currentQueueIndex)) 32 else 16
	}
	if ((changed and 384) == 0) {
		composerLayoutFlags = composerLayoutFlags or if (composer.h(onOpenQueueItem)) 256 else 128
	}
	if ((changed and 3072) == 0) {
		composerLayoutFlags = composerLayoutFlags or if (composer.h(onRetryPlayback)) 2048 else 1024
	}
	if ((changed and 24576) == 0) {
		composerLayoutFlags = composerLayoutFlags or if (composer.h(onDismissError)) 16384 else 8192
	}
	if ((changed and 196608) == 0) {
		composerLayoutFlags = composerLayoutFlags or if (composer.f(null)) 131072 else 65536
	}
	if ((changed and 1572864) == 0) {
		composerLayoutFlags =
			composerLayoutFlags or if (composer.h(onBackClick)) 1048576 else 524288
	}
	if ((changed and 12582912) == 0) {
		composerLayoutFlags = composerLayoutFlags or if (composer.f(contentTitle)) 8388608 else 4194304
	}
	if ((changed and 100663296) == 0) {
		composerLayoutFlags =
			composerLayoutFlags or if (composer.h(onExit)) 67108864 else 33554432
	}
	// 38347923 is bit 0 plus the lower flag of each of the nine groups (2 through 33554432,
	// summing to 38347922). The body runs unless every group has its lower flag, bit 0 is
	// clear and composer.B() is true.
	if ((composerLayoutFlags and 38347923) != 38347922 || !composer.B()) {
		composer.W(665116208)
		// Observed-metadata items can only play once their source points back at the same record.
		val hasUnresolvedObservedRecord = queue.isEmpty() || queue
			.map { queueItem -> queueItem.id to queueItem.providerRef?.itemId }
			.any { (id, recordId) ->
				id.startsWith("magis_observed_metadata:") && recordId != id
			}
		// Example: an empty queue, or an item with id "magis_observed_metadata:7" whose source
		// is null or names another record, routes here. Items with any other id pass whatever
		// their source is.
		if (hasUnresolvedObservedRecord) {
			// (flags shr 24) and 14 brings onExit's group (33554432/67108864) down to 2/4, its
			// first-parameter position in PendingSourceScreen.
			PendingSourceScreen(
				onExit,
				composer,
				(composerLayoutFlags shr 24) and 14
			)
			// This path returns before the end of the function, so it repeats the closing call
			// and the restart registration from that tail here, passing 0 as the restart's
			// last argument.
			composer.p(false)
			val composerScopeUpdate = composer.t()
			if (composerScopeUpdate != null) {
				composerScopeUpdate.d = PlayerScreenRestart(
					queue,
					currentQueueIndex,
					onOpenQueueItem,
					onRetryPlayback,
					onDismissError,
					onBackClick,
					contentTitle,
					onExit,
					changed, 0
				)
			}
			return
		}
		composer.p(false)
		composer.W(665122988)
		val composerMemoizationStack = (composerLayoutFlags and 458752) == 131072
		var backClick = composer.L()
		val composerMemoizationStack2 = P.l_2.a
		if (composerMemoizationStack || backClick == composerMemoizationStack2) {
			composer.g0(null)
			backClick = null
		}
		if (backClick != null) {
			throw ClassCastException()
		}
		composer.p(false)
		composer.W(665127020)
		val composerMemoizationStack3 = composer.f(null)
		var node = composer.L()
		if (composerMemoizationStack3 || node == composerMemoizationStack2) {
			node = EffectLambdas(22)
			composer.g0(node)
		}
		val isVisibleState = node as K4.c_2
		composer.p(false)
		P.d_2.c(
			null,
			isVisibleState,
			composer
		)
		// The application context is cast to App here as well, and the same app value feeds
		// the device id and the session effect.
		val app = (composer.k(LocalContext) as Context).applicationContext as App
		composer.W(665131686)
		// The session id is a random UUID made on the first pass and read back afterwards, so
		// it stays fixed while the stored value is kept.
		var sessionIdHolder = composer.L()
		if (sessionIdHolder == composerMemoizationStack2) {
			sessionIdHolder = UUID.randomUUID().toString()
			composer.g0(sessionIdHolder)
		}
		val sessionId = sessionIdHolder as String
		composer.p(false)
		composer.W(665134040)
		// The device id is read from the release store once and reused in the same way.
		var deviceIdHolder = composer.L()
		if (deviceIdHolder == composerMemoizationStack2) {
			deviceIdHolder = app.releaseStore.getDeviceKey() ?: ""
			composer.g0(deviceIdHolder)
		}
		val deviceId = deviceIdHolder as String
		composer.p(false)
		composer.W(665140016)
		// The session effect is rebuilt when app or sessionId differs from the last pass, then
		// passed to P.d_2.d together with both of them.
		val contentScaleMode = composer.h(app) or composer.f(sessionId)
		var sessionEffectHolder = composer.L()
		if (contentScaleMode || sessionEffectHolder == composerMemoizationStack2) {
			sessionEffectHolder = SessionEffects(
				app,
				sessionId,
				1
			)
			composer.g0(sessionEffectHolder)
		}
		val sessionEffect = sessionEffectHolder as K4.c_2
		composer.p(false)
		P.d_2.d(
			app,
			sessionId,
			sessionEffect,
			composer
		)
		composer.W(665145740)
		val queueChanged = composer.f(queue)
		var liveChannelHolder = composer.L()
		if (queueChanged || liveChannelHolder == composerMemoizationStack2) {
			// A queue of source-less live items that all name the same known channel plays as that channel.
			val matchedChannel = queue.firstOrNull()
				?.let { firstItem -> ChannelMatcher.channelFor(firstItem.title) }
				?.takeIf { channel ->
					ChannelDirectory.channels.values.contains(channel) &&
							queue.all { queueItem ->
								queueItem.type == "live" && queueItem.providerRef == null &&
										(queueItem.url ?: "") == "" &&
										ChannelMatcher.channelFor(queueItem.title) == channel
							} &&
							queue.any { queueItem ->
								queueItem.tvgId?.let { ChannelDirectory.channels[it] } == channel
							}
				}
			// Example: two items of kind "live" with no source and an empty streamUrl, whose
			// titles both map through ChannelMatcher to one channel listed in
			// ChannelDirectory, with at least one channelId that looks up to that channel,
			// keep the channel. Any failed test or an empty queue yields null. It is
			// recomputed only when queue differs.
			composer.g0(matchedChannel)
			liveChannelHolder = matchedChannel
		}
		val liveChannel = liveChannelHolder as String?
		composer.p(false)
		composer.U(665147904, liveChannel)
		// Queue (mask 14) and currentQueueIndex (112) keep their bits. shl 12 moves the
		// onOpenQueueItem, onRetryPlayback and onDismissError groups from bits 7, 10 and 13 to
		// 19, 22 and 25. shl 9 moves onBackClick from bit 19 to 28, and 24576 is a constant.
		// The second word takes contentTitle and onExit via shr 21 and 126. The group at
		// 65536/131072 is dropped.
		val shiftedFlags = composerLayoutFlags shl 12
		PlayerContent(
			queue,
			currentQueueIndex,
			liveChannel != null,
			sessionId,
			deviceId,
			onOpenQueueItem,
			onRetryPlayback,
			onDismissError,
			onBackClick,
			contentTitle,
			onExit,
			composer,
			(composerLayoutFlags and 14) or 24576
					or (composerLayoutFlags and 112)
					or (3670016 and shiftedFlags)
					or (29360128 and shiftedFlags)
					or (shiftedFlags and 234881024)
					or ((composerLayoutFlags shl 9) and 1879048192),
			(composerLayoutFlags shr 21) and 126
		)
		composer.p(false)
	} else {
		composer.Q()
	}
	// The normal path registers its restart with 1 as the last argument, while the pending
	// path uses 0.
	val composerScopeUpdate = composer.t()
	if (composerScopeUpdate != null) {
		composerScopeUpdate.d = PlayerScreenRestart(
			queue, currentQueueIndex, onOpenQueueItem, onRetryPlayback, onDismissError, onBackClick, contentTitle,
			onExit, changed, 1
		)
	}
}

/**
 * Sets the given holder's value to null.
 */
fun clearState(isVisibleState: Y_2<Any?>) {
	isVisibleState.value = null
}

/**
 * Where a queue entry comes from, as the search labels it: a live channel without a source is one of the open
 * channels (BUILTIN), one with a source belongs to the user's sources (CUSTOM), an entry with a provider record to
 * the catalogue (CATALOG); the rest is unidentified.
 */
fun classifySource(item: QueueItem): app.ui2.ChannelSource = when {
	item.providerRef != null -> app.ui2.ChannelSource.CATALOG
	item.type == "live" && item.liveSourceKey.isNullOrBlank() -> app.ui2.ChannelSource.BUILTIN
	!item.liveSourceKey.isNullOrBlank() || !item.sourceCollection.isNullOrBlank() -> app.ui2.ChannelSource.CUSTOM
	else -> app.ui2.ChannelSource.UNKNOWN
}
