/*
 * The app theme: the fixed dark palette and a rounded shape scale, handed to MaterialTheme. Part of
 * the CatalogScreensKt facade that F1 callers (app.ui.ScreenLambda) call.
 */
@file:JvmName("CatalogScreensKt")
@file:JvmMultifileClass

package app.player

import M.F1_2
import M.g0_2
import ui.Palette

/**
 * Wraps content in the app's fixed palette and a rounded shape scale of 10, 14, 18 and 24.
 */
fun AppTheme(
	content: X.b_2?,
	composer: P.p_2,
	changed: Int
) {
	composer.Y(-972398394)
	var composerLayoutFlags = changed
	if ((changed and 6) == 0) {
		composerLayoutFlags = composerLayoutFlags or
				if (composer.h(content)) 4 else 2
	}
	// Mask 3 keeps bit 0 and content's lower flag. The body is skipped only when that gives 2
	// and composer.B() is true.
	if ((composerLayoutFlags and 3) == 2 && composer.B()) {
		composer.Q()
	} else {
		val selectionThemeState = Palette.accent
		val previousColors = Palette.background
		val oldButtonContainerColor = i0.K_2.d(4279712574L)
		val newButtonContainerColor = Palette.textPrimary
		val themeColors = Palette.surface
		val themeAccentColor = Palette.surfaceVariant
		val activeColors = Palette.textSecondary
		val homeButtonShape = i0.K_2.d(4281615441L)
		val homeChipShape = i0.K_2.d(4294935959L)
		val homeButtonContentPadding = g0_2.a
		val previousShapes = O.c_2.j
		val newShapes = O.c_2.g
		val textButtonDisabledState = O.c_2.c
		val iconButtonNormalState = O.c_2.s
		val iconButtonEnabledState = O.c_2.h
		val filledContainerState = O.c_2.d
		val textButtonDisabledContentState = O.c_2.b
		val textButtonActiveContainerState = O.c_2.e
		val textButtonActiveContentState = O.c_2.a
		val textButtonDisabledIconState = O.c_2.f
		val textButtonActiveIconState = O.c_2.i
		val textButtonResetButtonState = O.c_2.k
		val textButtonSpacerState = O.c_2.l
		val textButtonScrollBreakState = O.c_2.m
		val textButtonBreakState = O.c_2.n
		val themeButtonState = O.c_2.o
		val homeButtonOldPadding = O.c_2.p
		val newButtonState = O.c_2.q
		val oldButtonState = O.c_2.r
		// Palette.accent and Palette.background each fill four positions, and
		// Palette.textPrimary fills three, so changing one recolors several roles. (flags shl
		// 9) and 7168 lifts content's group from bits 1–3 to bits 10–12; for example, flag 4
		// becomes 2048.
		M.v0_2.a(
			M.e0_2(
				selectionThemeState,
				previousColors,
				previousShapes,
				newShapes,
				textButtonDisabledState,
				selectionThemeState,
				previousColors,
				oldButtonContainerColor,
				newButtonContainerColor,
				selectionThemeState,
				previousColors,
				iconButtonNormalState,
				iconButtonEnabledState,
				previousColors,
				newButtonContainerColor,
				themeColors,
				newButtonContainerColor,
				themeAccentColor,
				activeColors,
				selectionThemeState,
				filledContainerState,
				textButtonDisabledContentState,
				homeChipShape,
				textButtonActiveContainerState,
				textButtonActiveContentState,
				textButtonDisabledIconState,
				homeButtonShape,
				textButtonActiveIconState,
				textButtonResetButtonState,
				textButtonSpacerState,
				oldButtonState,
				textButtonScrollBreakState,
				textButtonBreakState,
				themeButtonState,
				homeButtonOldPadding,
				newButtonState
			),
			F1_2(
				F.e_2.a(10.0f),
				F.e_2.a(14.0f),
				F.e_2.a(18.0f),
				F.e_2.a(24.0f),
				1
			),
			null,
			content,
			composer,
			(composerLayoutFlags shl 9) and 7168
		)
	}
	// The restart re-runs AppTheme with the raw changed value and its low bit set.
	val composerScopeUpdate = composer.t()
	if (composerScopeUpdate != null) {
		composerScopeUpdate.d = K4.e_2 { c, _ -> AppTheme(content, c as P.p_2, P.d_2.f0(changed or 1)) }
	}
}
