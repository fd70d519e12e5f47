// Stand-in for androidx.compose.foundation.BorderStroke under the made-up name strokes.BorderStrokeData; hands on to the real class.
package strokes

import androidx.compose.foundation.BorderStroke

class BorderStrokeData(@JvmField val real: BorderStroke) {
    companion object {
        /** The real BorderStroke behind a stand-in (anything else is returned as it is). */
        @JvmStatic fun real(b: Any?): Any? = if (b is BorderStrokeData) b.real else b
    }
}
