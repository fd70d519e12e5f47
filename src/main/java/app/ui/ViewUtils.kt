/*
 * The two flag writes that CheckoutContinuation's reset (label 1) and the channel handlers make on a
 * Boolean state: the loading flag and the active flag.
 */
package app.ui

object ViewUtils {
    @JvmStatic
    fun setFlag(state: P.Y_2<Boolean>, value: Boolean) {
        state.value = value
    }

    @JvmStatic
    fun setActive(state: P.Y_2<Boolean>, value: Boolean) {
        state.value = value
    }
}
