/*
 * Composes the playback and rail slot lambdas of ComposableSingletons one at a time in a
 * ComposeView inside a Robolectric activity, and checks that each one's text appears in the
 * semantics tree. textsOf does the set-up for one piece of content, rootOf finds the Compose root
 * below the view, and texts flattens the tree into strings.
 */
package app.ui

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The app's shared composable slots (ComposableSingletons) draw their content when composed. */
@RunWith(RobolectricTestRunner::class)
class ComposableSingletonsTest {
    /**
     * Depth-first: a node's own Text entries come first, then its children's, and nodes without
     * text add nothing.
     */
    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }

    /**
     * Returns the first ViewRootForTest found by a depth-first walk of the view tree, or null.
     */
    private fun rootOf(view: View): ViewRootForTest? = when (view) {
        is ViewRootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { rootOf(view.getChildAt(it)) }
        else -> null
    }

    private fun textsOf(content: @Composable () -> Unit): List<String> {
        // setup takes the activity through create, start and resume before the view is attached.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val view = ComposeView(activity)
        view.setContent(content)
        activity.setContentView(view)
        // Runs pending main-thread work so the composition exists before the semantics are read;
        // the !! below fails the test if no Compose root is found.
        ShadowLooper.idleMainLooper()
        return texts(rootOf(view)!!.semanticsOwner.unmergedRootSemanticsNode)
    }

    @Test
    fun playbackSlotShowsTheLoadingMessage() {
        val texts = textsOf { ComposableSingletons.lambda_playback.invoke(currentComposer, 0) }
        assertTrue(texts.toString(), texts.contains("Preparando reproducción"))
    }

    @Test
    fun railSlotBuildsTheLogoBoxWithItsLetter() {
        // The rail slot emits its own layout node (measure policy, locals, key hash, modifier) around the text.
        val texts = textsOf { ComposableSingletons.lambda_rail.invoke(null, currentComposer, 0) }
        assertTrue(texts.toString(), texts.contains("J"))
    }
}
