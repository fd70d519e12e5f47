// Stand-in for androidx.compose.foundation.text.KeyboardOptions under its R8 name G.W_2; hands on to the real class.
package G

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType

class W_2(@JvmField val real: KeyboardOptions) {
    /**
     * KeyboardOptions(keyboardType, imeAction, showKeyboardOnFocus); mask bit 2 marks keyboardType as given,
     * bit 3 imeAction and bit 5 showKeyboardOnFocus.
     */
    constructor(unused: Any?, keyboardType: Int, imeAction: Int, showKeyboardOnFocus: Boolean?, mask: Int) : this(
        KeyboardOptions(
            keyboardType = if (mask and 4 == 0) keyboardTypes[keyboardType] else KeyboardType.Unspecified,
            imeAction = if (mask and 8 == 0) imeActions.first { it.hashCode() == imeAction } else ImeAction.Unspecified,
            showKeyboardOnFocus = if (mask and 32 == 0) showKeyboardOnFocus else null
        )
    )

    override fun equals(other: Any?): Boolean = other is W_2 && other.real == real

    override fun hashCode(): Int = real.hashCode()

    companion object {
        /** KeyboardType in value order (Unspecified = 0 to Decimal = 9). */
        private val keyboardTypes = KeyboardType.run {
            listOf(Unspecified, Text, Ascii, Number, Phone, Uri, Email, Password, NumberPassword, Decimal)
        }
        private val imeActions = ImeAction.run { listOf(Unspecified, Default, None, Go, Search, Send, Previous, Next, Done) }

        /** The real KeyboardOptions behind a stand-in (a real one, or null, is returned as it is). */
        @JvmStatic
        fun real(o: Any?): KeyboardOptions? = if (o is W_2) o.real else o as KeyboardOptions?
    }
}
