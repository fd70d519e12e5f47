package app.player

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper

/** Hosts composable content in a ComposeView of a Robolectric activity; reads its semantics and taps its nodes. */
class ComposeHost(content: @Composable () -> Unit) {
    val root: ViewRootForTest

    init {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val view = ComposeView(activity)
        view.setContent(content)
        activity.setContentView(view)
        ShadowLooper.idleMainLooper()
        root = rootOf(view)!!
    }

    private fun rootOf(view: View): ViewRootForTest? = when (view) {
        is ViewRootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { rootOf(view.getChildAt(it)) }
        else -> null
    }

    fun nodes(): List<SemanticsNode> = all(root.semanticsOwner.unmergedRootSemanticsNode)

    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

    fun texts(): List<String> = nodes().flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    private fun textsUnder(node: SemanticsNode): List<String> = all(node).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    /** Runs the click action of the first clickable node that shows the label, then the frame that follows. */
    fun click(label: String) {
        nodes().first { it.config.getOrNull(SemanticsActions.OnClick) != null && label in textsUnder(it) }
            .config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper()
    }

    /** A finger down and up on the middle of the node, then the frame that follows. */
    fun tap(node: SemanticsNode) {
        val centre = node.boundsInRoot.center
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val event = MotionEvent.obtain(time, time + 50, action, centre.x, centre.y, 0)
            (root as View).dispatchTouchEvent(event)
            event.recycle()
        }
        ShadowLooper.idleMainLooper()
    }
}
