/*
 * Node operation that reads an array from argument slot 0 and hands each element, in order, to the
 * applier's insert.
 */
package app.ui.node

import app.ui.args.SlotReader
import app.ui.applier.StreamApi
import app.ui.compose.ContentKind
import app.ui.compose.PlaybackRoute
import app.ui.params.Dispatch

internal object InsertNodes : ButtonColors(0, 1, 1) {
    override fun apply(args: SlotReader, applier: StreamApi, writer: ContentKind, route: PlaybackRoute) {
        val nodes = args.objectAt(0) as Array<Any?>
        for (node in nodes) {
            applier.insert(node)
        }
    }

    /**
     * Parameter 0 is labelled "nodes"; every other parameter keeps the parent's naming.
     */
    override fun nameOf(parameter: Int) = if (Dispatch.hasFlag(parameter, 0)) "nodes" else super.nameOf(parameter)
}
