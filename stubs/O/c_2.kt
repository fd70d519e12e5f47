// Stand-in for androidx.compose.material3.tokens.ColorDarkTokens under its R8 name O.c_2; hands on to the real values (darkColorScheme's defaults).
package O

import androidx.compose.material3.darkColorScheme

object c_2 {
    /**
     * Read once, on first use; each field keeps a Color's packed bits as a Long, the form a Color
     * value takes on the JVM.
     */
    private val scheme = darkColorScheme()
    @JvmField val a: Long = scheme.errorContainer.value.toLong()
    @JvmField val b: Long = scheme.inverseOnSurface.value.toLong()
    @JvmField val c: Long = scheme.inversePrimary.value.toLong()
    @JvmField val d: Long = scheme.inverseSurface.value.toLong()
    @JvmField val e: Long = scheme.onError.value.toLong()
    @JvmField val f: Long = scheme.onErrorContainer.value.toLong()
    @JvmField val g: Long = scheme.onPrimaryContainer.value.toLong()
    @JvmField val h: Long = scheme.onTertiaryContainer.value.toLong()
    @JvmField val i: Long = scheme.outlineVariant.value.toLong()
    @JvmField val j: Long = scheme.primaryContainer.value.toLong()
    @JvmField val k: Long = scheme.scrim.value.toLong()
    @JvmField val l: Long = scheme.surfaceBright.value.toLong()
    @JvmField val m: Long = scheme.surfaceContainer.value.toLong()
    @JvmField val n: Long = scheme.surfaceContainerHigh.value.toLong()
    @JvmField val o: Long = scheme.surfaceContainerHighest.value.toLong()
    @JvmField val p: Long = scheme.surfaceContainerLow.value.toLong()
    @JvmField val q: Long = scheme.surfaceContainerLowest.value.toLong()
    @JvmField val r: Long = scheme.surfaceDim.value.toLong()
    @JvmField val s: Long = scheme.tertiaryContainer.value.toLong()
}
