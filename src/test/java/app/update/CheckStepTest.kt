/*
 * Checks that update checking and release notices stay off when the installation's signature
 * status is not VERIFIED, as it is under the test runtime. The first test points the stored
 * endpoint at a loopback UpdateTestHost and confirms that the check returns DISABLED without the
 * host seeing any request. The second enables notices and confirms that no job is scheduled.
 */
package app.update

import android.app.job.JobScheduler
import android.content.Context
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

@RunWith(RobolectricTestRunner::class)
class CheckStepTest {
    @Test
    fun checkAgainstTheUpdateHostStopsAtTheSignatureGate() {
        val context: Context = RuntimeEnvironment.getApplication()
        UpdateTestHost(byteArrayOf(1, 2, 3), context.packageName, "0.22.0", 80).use { host ->
            context.getSharedPreferences("jan_update", Context.MODE_PRIVATE).edit()
                .putString("endpoint", host.endpoint).commit()
            // As ServiceFactory id 3 builds it: allowed only for a VERIFIED installation.
            val platform = getSignatureStatus(context)
            // The tests rely on this precondition; if the runtime reported VERIFIED, the step
            // would be built with true and the DISABLED assertions below would no longer hold.
            assertNotEquals(VerificationResult.VERIFIED, platform)
            val installed = InstalledVersion(context.packageName)
            val step = CheckStep(installed, context, SourceStore(installed), platform == VerificationResult.VERIFIED)

            assertEquals(UpdateStatus.DISABLED, runBlocking { step.check(true, System.currentTimeMillis()) })
            val state = step.state.value as UpdateState
            assertEquals(UpdateStatus.DISABLED, state.status)
            assertEquals(null, state.release)
            // Zero requests shows the check stopped before fetching the manifest.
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
        // setEnabled records the choice, as enabled shows, but canRun still reports false behind
        // the gate.
        assertFalse(notices.canRun())
        assertTrue(context.getSystemService(JobScheduler::class.java)!!.allPendingJobs.isEmpty())
        assertFalse((notices.state.value as NotificationState).scheduled)
    }
}
