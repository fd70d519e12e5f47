// Stand-in for androidx.compose.material3.ColorScheme under its R8 name M.e0_2; hands on to the real class.
package M

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

class e0_2(@JvmField val real: ColorScheme) {
    /** ColorScheme(primary, onPrimary, ..., surfaceDim): the 36 colors in the real constructor's order */
    constructor(primary: Long, onPrimary: Long, primaryContainer: Long, onPrimaryContainer: Long, inversePrimary: Long, secondary: Long, onSecondary: Long, secondaryContainer: Long, onSecondaryContainer: Long, tertiary: Long, onTertiary: Long, tertiaryContainer: Long, onTertiaryContainer: Long, background: Long, onBackground: Long, surface: Long, onSurface: Long, surfaceVariant: Long, onSurfaceVariant: Long, surfaceTint: Long, inverseSurface: Long, inverseOnSurface: Long, error: Long, onError: Long, errorContainer: Long, onErrorContainer: Long, outline: Long, outlineVariant: Long, scrim: Long, surfaceBright: Long, surfaceContainer: Long, surfaceContainerHigh: Long, surfaceContainerHighest: Long, surfaceContainerLow: Long, surfaceContainerLowest: Long, surfaceDim: Long) : this(ColorScheme(primary = Color(primary.toULong()), onPrimary = Color(onPrimary.toULong()), primaryContainer = Color(primaryContainer.toULong()), onPrimaryContainer = Color(onPrimaryContainer.toULong()), inversePrimary = Color(inversePrimary.toULong()), secondary = Color(secondary.toULong()), onSecondary = Color(onSecondary.toULong()), secondaryContainer = Color(secondaryContainer.toULong()), onSecondaryContainer = Color(onSecondaryContainer.toULong()), tertiary = Color(tertiary.toULong()), onTertiary = Color(onTertiary.toULong()), tertiaryContainer = Color(tertiaryContainer.toULong()), onTertiaryContainer = Color(onTertiaryContainer.toULong()), background = Color(background.toULong()), onBackground = Color(onBackground.toULong()), surface = Color(surface.toULong()), onSurface = Color(onSurface.toULong()), surfaceVariant = Color(surfaceVariant.toULong()), onSurfaceVariant = Color(onSurfaceVariant.toULong()), surfaceTint = Color(surfaceTint.toULong()), inverseSurface = Color(inverseSurface.toULong()), inverseOnSurface = Color(inverseOnSurface.toULong()), error = Color(error.toULong()), onError = Color(onError.toULong()), errorContainer = Color(errorContainer.toULong()), onErrorContainer = Color(onErrorContainer.toULong()), outline = Color(outline.toULong()), outlineVariant = Color(outlineVariant.toULong()), scrim = Color(scrim.toULong()), surfaceBright = Color(surfaceBright.toULong()), surfaceContainer = Color(surfaceContainer.toULong()), surfaceContainerHigh = Color(surfaceContainerHigh.toULong()), surfaceContainerHighest = Color(surfaceContainerHighest.toULong()), surfaceContainerLow = Color(surfaceContainerLow.toULong()), surfaceContainerLowest = Color(surfaceContainerLowest.toULong()), surfaceDim = Color(surfaceDim.toULong())))

    /**
     * Only the first 28 of the 36 colors, primary through outlineVariant, get a field here (a to
     * B), each holding the Color's packed bits as a signed Long. Scrim and the seven surface
     * colors after it are reachable only through real, while the real ColorScheme exposes all 36
     * as Color.
     */
    @JvmField val a = real.primary.value.toLong()
    @JvmField val b = real.onPrimary.value.toLong()
    @JvmField val c = real.primaryContainer.value.toLong()
    @JvmField val d = real.onPrimaryContainer.value.toLong()
    @JvmField val e = real.inversePrimary.value.toLong()
    @JvmField val f = real.secondary.value.toLong()
    @JvmField val g = real.onSecondary.value.toLong()
    @JvmField val h = real.secondaryContainer.value.toLong()
    @JvmField val i = real.onSecondaryContainer.value.toLong()
    @JvmField val j = real.tertiary.value.toLong()
    @JvmField val k = real.onTertiary.value.toLong()
    @JvmField val l = real.tertiaryContainer.value.toLong()
    @JvmField val m = real.onTertiaryContainer.value.toLong()
    @JvmField val n = real.background.value.toLong()
    @JvmField val o = real.onBackground.value.toLong()
    @JvmField val p = real.surface.value.toLong()
    @JvmField val q = real.onSurface.value.toLong()
    @JvmField val r = real.surfaceVariant.value.toLong()
    @JvmField val s = real.onSurfaceVariant.value.toLong()
    @JvmField val t = real.surfaceTint.value.toLong()
    @JvmField val u = real.inverseSurface.value.toLong()
    @JvmField val v = real.inverseOnSurface.value.toLong()
    @JvmField val w = real.error.value.toLong()
    @JvmField val x = real.onError.value.toLong()
    @JvmField val y = real.errorContainer.value.toLong()
    @JvmField val z = real.onErrorContainer.value.toLong()
    @JvmField val A = real.outline.value.toLong()
    @JvmField val B = real.outlineVariant.value.toLong()

    /** The cached NavigationBarItemColors defaults (defaultNavigationBarItemColorsCached). */
    @JvmField var W: E0_2? = null

    /** The cached NavigationRailItemColors defaults (defaultNavigationRailItemColorsCached). */
    @JvmField var X: Q0_2? = null

    override fun equals(other: Any?): Boolean = other is e0_2 && other.real == real

    override fun hashCode(): Int = real.hashCode()
}
