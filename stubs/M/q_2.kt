// Stand-in for androidx.compose.material3.ButtonDefaults under its R8 name M.q_2; hands on to the real class.
package M

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composer

object q_2 {
    /** ButtonDefaults.ContentPadding */
    @JvmField val a = z.Z_2(ButtonDefaults.ContentPadding)

    /**
     * Mask 14 puts the three colors after containerColor on their defaults, so only containerColor
     * reaches the real buttonColors.
     */
    private val buttonColors: java.lang.invoke.MethodHandle = java.lang.invoke.MethodHandles.publicLookup().findVirtual(
        ButtonDefaults::class.java, "buttonColors-ro_MJ88", java.lang.invoke.MethodType.methodType(
            ButtonColors::class.java, java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE,
            Composer::class.java, Integer.TYPE, Integer.TYPE
        )
    )

    /** ButtonDefaults.buttonColors(containerColor) */
    @JvmStatic fun a(containerColor: Long, composer: P.p_2): Any =
        buttonColors.invokeWithArguments(ButtonDefaults, containerColor, 0L, 0L, 0L, composer.real(), 0, 14)
}
