/*
 * Node operation that casts the applier's current node to ComposeNodeLifecycleCallback and calls
 * its b method; a node without that interface makes the cast throw.
 */
package app.ui.node

import androidx.compose.runtime.ComposeNodeLifecycleCallback
import app.ui.args.SlotReader
import app.ui.applier.StreamApi
import app.ui.compose.ContentKind
import app.ui.compose.PlaybackRoute

internal object NodeDeactivate : ButtonColors(0, 0, 3) {
    override fun apply(args: SlotReader, applier: StreamApi, writer: ContentKind, route: PlaybackRoute) {
        val current = applier.current()
        (current as ComposeNodeLifecycleCallback).b()
    }
}
