/*
 * Node operation that moves the writer outward group by group, asking the applier to remove its
 * current node wherever the group key matches the slots, then advances once more.
 */
package app.ui.node

import app.ui.args.SlotReader
import app.ui.applier.StreamApi
import app.ui.compose.ComposerUtils
import app.ui.compose.ContentKind
import app.ui.compose.PlaybackRoute

internal object RemoveCurrentNode : ButtonColors(0, 0, 3) {
    override fun apply(args: SlotReader, applier: StreamApi, writer: ContentKind, route: PlaybackRoute) {
        // Closes enclosing groups until the cursor reaches the root.
        while (true) {
            val cursor = writer.cursor
            // Stops at cursor 0, or at a negative cursor while entries are pending.
            if (cursor < 0 && writer.pendingCount > 0 || cursor == 0) break
            writer.advanceGroup()
            val index = writer.cursor
            val slots = writer.slots
            if (ComposerUtils.matchesKey(writer.keyAt(index), slots)) {
            applier.removeCurrent()
            }
            writer.next()
        }
        writer.next()
    }
}
