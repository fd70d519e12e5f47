/*
 * An Action whose invoke builds a LayoutNodeHolder from the stored context, view factory, state,
 * focus state and layout flags and returns that holder's layoutNode.
 */
package app.polling

import android.content.Context
import android.view.View
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.Owner

class LayoutNodeFactory(
    private val context: Context,
    private val factory: (Context) -> View,
    private val stateHolder: StateHolder,
    private val focusState: FocusState,
    private val layoutFlags: Int,
    private val owner: View
) : Action {
    override fun invoke(): LayoutNode {
        // owner is cast to Owner, so a View that does not implement Owner throws
        // ClassCastException here.
        return LayoutNodeHolder(context, factory, stateHolder, focusState, layoutFlags, owner as Owner).layoutNode
    }
}
