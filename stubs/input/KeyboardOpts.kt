// Stand-in for androidx.compose.foundation.text.KeyboardOptions under the made-up name input.KeyboardOpts; hands on to
// the real class through G.W_2 (same arguments: keyboardType, imeAction, showKeyboardOnFocus and the default mask).
package input

class KeyboardOpts(keyboardType: Int, imeAction: Int, showKeyboardOnFocus: Boolean?, mask: Int) {
    @JvmField val real: G.W_2 = G.W_2(null, keyboardType, imeAction, showKeyboardOnFocus, mask)

    companion object {
        /** The G.W_2 behind a stand-in (anything else is returned as it is). */
        @JvmStatic fun real(o: Any?): Any? = if (o is KeyboardOpts) o.real else o
    }
}
