package app.update

import android.app.job.JobScheduler
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import app.player.ComposeHost
import app.secure.VerificationResult
import app.ui.main.getSignatureStatus
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import host.UpdateServer

@RunWith(RobolectricTestRunner::class)
class CheckStepTest {
    @Test
    fun checkAgainstTheUpdateHostStopsAtTheSignatureGate() {
        val context: Context = RuntimeEnvironment.getApplication()
        UpdateServer(byteArrayOf(1, 2, 3), context.packageName, "0.22.0", 80).use { host ->
            context.getSharedPreferences("jan_update", Context.MODE_PRIVATE).edit()
                .putString("endpoint", host.endpoint).commit()
            // As ServiceFactory id 3 builds it: allowed only for a VERIFIED installation.
            val platform = getSignatureStatus(context)
            assertNotEquals(VerificationResult.VERIFIED, platform)
            val installed = InstalledVersion(context.packageName)
            val step = CheckStep(installed, context, SourceStore(installed), platform == VerificationResult.VERIFIED)

            assertEquals(UpdateStatus.DISABLED, runBlocking { step.check(true, System.currentTimeMillis()) })
            val state = step.state.value as UpdateState
            assertEquals(UpdateStatus.DISABLED, state.status)
            assertEquals(null, state.release)
            assertEquals(0, host.requests.get())
        }
    }

    @Test
    fun releaseNoticesAreNotScheduledBehindTheSignatureGate() {
        val context: Context = RuntimeEnvironment.getApplication()
        val installed = InstalledVersion(context.packageName)
        val verified = getSignatureStatus(context) == VerificationResult.VERIFIED
        val notices = ScheduleStep(context, CheckStep(installed, context, SourceStore(installed), verified))

        notices.setEnabled(true)
        assertTrue(notices.enabled)
        assertFalse(notices.canRun())
        assertTrue(context.getSystemService(JobScheduler::class.java)!!.allPendingJobs.isEmpty())
        assertFalse((notices.state.value as NotificationState).scheduled)
    }

    // Behind the check (a verified install allows it), a newer release from the loopback host's
    // manifest brings up the root's update dialog, and its button hands that release on
    // (App.openRelease at the root).
    @Test
    fun newerReleaseBehindTheCheckShowsTheUpdateDialog() {
        val context: Context = RuntimeEnvironment.getApplication()
        UpdateServer(byteArrayOf(1, 2, 3), context.packageName, "0.22.0", 80).use { host ->
            val installed = InstalledVersion(context.packageName)
            val step = CheckStep(installed, context, SourceStore(installed), true)
            val release = ManifestParser.parse(host.endpoint, host.manifest(host.apkPath).toByteArray())
            step.state.value = UpdateState(true, UpdateStatus.AVAILABLE, release, null, host.endpoint)
            var opened: Release? = null
            ComposeHost {
                p5.ComposeScreensKt.UpdateDialog(step, K4.c_2 { opened = it as Release }, true, true, P.p_2.wrap(currentComposer), 0)
            }
            // The dialog has a window of its own.
            val nodes = rootOf(ShadowDialog.getLatestDialog().window!!.decorView)!!.semanticsOwner.getAllSemanticsNodes(true)
            fun text(node: androidx.compose.ui.semantics.SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text)?.joinToString("") { it.text }
            assertTrue(nodes.any { text(it) == "Actualizaci\u00f3n disponible" })
            nodes.first { text(it) == "Actualizar" && it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!.invoke()
            ShadowLooper.idleMainLooper()
            assertEquals(80L, opened?.versionCode)
        }
    }

    private fun rootOf(view: View): ViewRootForTest? = when (view) {
        is ViewRootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { rootOf(view.getChildAt(it)) }
        else -> null
    }
}
