package app.ui

import host.StartHost
import org.junit.Before
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import app.iptv.ObservedPolicy
import app.update.UpdateState
import app.update.UpdateStatus
import catalog.ListingRequest
import co.privinor.iptv.App
import co.privinor.iptv.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import host.UpdateServer

/**
 * The work that the start runs: the first profile without a PIN is selected and named in the home
 * header; the background work (AppStartupTask: sync, subscription, update check, App.start) waits
 * behind the signing check.
 */
@RunWith(RobolectricTestRunner::class)
class StartupWorkTest {
    private fun rootOf(view: View): ViewRootForTest? = when (view) {
        is ViewRootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { rootOf(view.getChildAt(it)) }
        else -> null
    }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }

    /** The channel directory's origin on this machine, as the start sets it. */
    @Before
    fun closeChannelDirectory() = StartHost.closeChannelDirectory(ApplicationProvider.getApplicationContext())

    @Test
    fun firstProfileIsSelectedAtStart() {
        // A stored account: without one the start shows the welcome page, which has no header.
        ApplicationProvider.getApplicationContext<App>().getSharedPreferences("jan_account", 0).edit()
            .putString("user_id", "u1").putString("token", "t1").commit()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val app = activity.application as App
        val root = rootOf(activity.window.decorView)!!
        root.view.requestLayout()
        ShadowLooper.idleMainLooper()
        assertEquals("Principal", app.selectedProfile.value?.name)
        assertTrue(texts(root.semanticsOwner.unmergedRootSemanticsNode).first() == "Principal")
        // Under Robolectric the install is not verified: onCreate starts no AppStartupTask, and one
        // run anyway stops at the check.
        assertFalse(app.initialized.get())
        AppStartupTask(app, null).o(Unit)
        assertFalse(app.started)
    }

    // The two loops that App.start runs behind the check: the long one hands the directory to the
    // catalogue service for the profile's scope, the short one rechecks the protected data (a
    // pending profile reset clears the selection).
    @Test
    fun refreshLoopsRunTheirSteps() {
        val app = ApplicationProvider.getApplicationContext<App>()
        app.getSharedPreferences("jan_account", 0).edit()
            .putString("user_id", "u1").putString("token", "t1").commit()
        Robolectric.buildActivity(MainActivity::class.java).setup()
        ShadowLooper.idleMainLooper()
        val policy = ObservedPolicy(app.profileTags(), app.isRestrictedProfile())
        app.catalogSync.isLoaded.value = true
        app.directoryState.entries.value = listOf("a", "b")
        runBlocking {
            val long = app.appScope.launch { LongRefreshJob(app) }
            withTimeout(5_000) {
                while (app.loadListing(listOf("a", "x"), ListingRequest(), policy)?.ids != listOf("a")) delay(20)
            }
            long.cancel()
            app.getSharedPreferences("jan_profile_reset", 0).edit().putBoolean("pending", true).commit()
            val short = app.appScope.launch { ShortRefreshJob(app) }
            withTimeout(5_000) { app.selectedProfile.first { it == null } }
            short.cancel()
        }
    }

    // The release check that the start runs (SourceWrapper, launched by AppStartupTask and, when one
    // is due, by onResume): a newer release on the loopback host is not fetched, the check stops at
    // the signing check (DISABLED: the update card's "Los avisos están desactivados" message).
    @Test
    fun releaseCheckOfTheStartStopsAtTheSigningCheck() {
        val app = ApplicationProvider.getApplicationContext<App>()
        UpdateServer(byteArrayOf(1, 2, 3), app.packageName, "0.22.0", 80).use { host ->
            app.getSharedPreferences("jan_update", 0).edit().putString("endpoint", host.endpoint).commit()
            Robolectric.buildActivity(MainActivity::class.java).setup()
            ShadowLooper.idleMainLooper()
            runBlocking { (ui.SourceWrapper(app, null) as suspend CoroutineScope.() -> Any?).invoke(this) }
            assertEquals(UpdateStatus.DISABLED, (app.databaseSettings.state.value as UpdateState).status)
            assertEquals(0, host.requests.get())
        }
    }
}
