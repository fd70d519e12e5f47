package app.ui2

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import co.privinor.iptv.MainActivity
import host.StartHost
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

/**
 * Drives the app from the start (the start's host set-up, host.StartHost, then MainActivity under Robolectric) by
 * clicks through the Compose semantics, as TabsTest does; the signature card is closed first. One test a class:
 * Compose's state does not carry over.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land")
abstract class StartDriver {
    private val crashes = mutableListOf<Throwable>()
    private var previous: Thread.UncaughtExceptionHandler? = null
    private lateinit var controller: org.robolectric.android.controller.ActivityController<MainActivity>
    protected val activity: MainActivity get() = controller.get()

    /** The start's stand-ins (account service, provider portal, update host), running on loopback. */
    protected lateinit var standIns: StartHost

    /**
     * What the device holds before the app starts: by default the account it last stored, so the tabs show at once; a new
     * device (nothing stored) reaches them through the welcome page's guest path, as the start does.
     */
    protected open fun beforeStart() {
        org.robolectric.RuntimeEnvironment.getApplication().getSharedPreferences("jan_account", 0).edit()
            .putString("user_id", "u1").putString("token", "t1").commit()
    }

    @Before
    fun start() {
        standIns = StartHost(org.robolectric.RuntimeEnvironment.getApplication())
        beforeStart()
        val thread = Thread.currentThread()
        previous = thread.uncaughtExceptionHandler
        thread.uncaughtExceptionHandler = Thread.UncaughtExceptionHandler { _, e -> crashes += e }
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        click("Cerrar") // the install-signature card over the home screen, whenever it comes in the first seconds
    }

    @After
    fun stop() {
        controller.pause().stop().destroy()
        standIns.close()
        Thread.currentThread().uncaughtExceptionHandler = previous
    }

    protected fun root(view: View = activity.window.decorView): ViewRootForTest? {
        if (view is ViewRootForTest) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) root(view.getChildAt(i))?.let { return it }
        return null
    }

    // Bounded: a spinner keeps scheduling frames; loads run off the main thread, so give them a moment.
    protected fun settle() = repeat(3) { repeat(300) { ShadowLooper.runMainLooperOneTask() }; Thread.sleep(300) }

    // Drawing lays the screen out as a frame would (AndroidComposeView.dispatchDraw).
    private fun layOut(view: View) = view.draw(android.graphics.Canvas(android.graphics.Bitmap.createBitmap(1, 1, android.graphics.Bitmap.Config.ARGB_8888)))

    protected fun label(node: SemanticsNode): String? =
        node.config.getOrNull(SemanticsProperties.Text)?.joinToString("") { it.text }
            ?: node.config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString("")

    // A list's new rows are composed when it is laid out: lay the screen out first.
    protected fun labels(): List<String> = root()!!.also { layOut(it.view) }.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true).mapNotNull(::label)

    /** Clicks the n-th clickable node labelled text (a card: whose label starts with text), waiting up to 30 s for it. */
    protected fun click(text: String, nth: Int = 0, card: Boolean = false) {
        fun nodes() = root()?.semanticsOwner?.getAllSemanticsNodes(mergingEnabled = true).orEmpty()
            .filter { (if (card) label(it)?.startsWith(text) == true else label(it) == text) && it.config.getOrNull(SemanticsActions.OnClick) != null }
        val deadline = System.currentTimeMillis() + 30_000
        while (nodes().size <= nth && System.currentTimeMillis() < deadline) settle()
        val node = nodes().getOrNull(nth) ?: throw AssertionError("no $text to click in ${labels()}")
        node.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
        crashes.firstOrNull()?.let { throw AssertionError("$text crashed", it) }
    }

    /** Scrolls the list holding the item keyed key (a home row below the screen) to it, as the D-pad does; waits up to 30 s for it. */
    protected fun scrollTo(key: Any) {
        fun list() = root()?.semanticsOwner?.getAllSemanticsNodes(mergingEnabled = false).orEmpty()
            .firstOrNull { (it.config.getOrNull(SemanticsProperties.IndexForKey)?.invoke(key) ?: -1) >= 0 }
        val deadline = System.currentTimeMillis() + 30_000
        while (list() == null && System.currentTimeMillis() < deadline) settle()
        val list = list() ?: throw AssertionError("no list holds $key in ${labels()}")
        list.config[SemanticsActions.ScrollToIndex].action!!.invoke(list.config[SemanticsProperties.IndexForKey](key))
        settle()
    }

    /** Clicks the button on the line of the text: a home row's header, whose arrow button has no label of its own. */
    protected fun clickBeside(text: String) {
        val nodes = root()!!.also { layOut(it.view) }.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
        val line = nodes.first { label(it) == text }.boundsInRoot
        nodes.first { it.config.getOrNull(SemanticsActions.OnClick) != null && it.boundsInRoot.center.y in line.top..line.bottom && it.boundsInRoot.left >= line.right }
            .config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    /** Loads that run off the main thread land later: wait up to 30 s for the text (the TV tab never lets the looper idle). */
    protected fun assertShown(text: String) {
        val deadline = System.currentTimeMillis() + 30_000
        while (labels().none { it.startsWith(text) } && System.currentTimeMillis() < deadline) settle()
        assertTrue("$text not in ${labels()}", labels().any { it.startsWith(text) })
    }
}
