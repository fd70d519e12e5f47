/*
 * Runs reminder work as a JobService, using a scope owned by the service and tracking one job at a
 * time through jobParams and job. onStartJob launches ReminderJobCoroutine only when the reminder
 * scheduler is active. onDestroy cancels the whole scope.
 */
package co.privinor.iptv.data

import W4.p0_2
import W4.x
import android.app.job.JobParameters
import android.app.job.JobService
import co.privinor.iptv.App
import d5.d_2
import app.iptv.ReminderJobCoroutine
import app.util.l_2

class JanGuestReminderJobService : JobService() {
    val scope = x.a(l_2.T(x.b(), d_2.n))
    @JvmField var jobParams: JobParameters? = null
    @JvmField var job: p0_2? = null

    override fun onStartJob(params: JobParameters): Boolean {
        // A second start while one is still tracked is declined.
        if (jobParams != null) return false
        val app = application as App
        val scheduler = app.reminderScheduler
        // When reminders are inactive, updateJob runs and false reports that no work continues.
        if (!scheduler.isReminderActive) {
            scheduler.updateJob()
            return false
        }
        jobParams = params
        job = x.r(scope, null, null, ReminderJobCoroutine(scheduler, this, params, null), 3)
        return true
    }

    override fun onStopJob(params: JobParameters): Boolean {
        // Identity comparison means a stop for other parameters leaves the current job running.
        if (jobParams === params) {
            jobParams = null
            job?.c(null)
            job = null
        }
        // The stopped job is not rescheduled.
        return false
    }

    override fun onDestroy() {
        jobParams = null
        x.c(scope, null)
        super.onDestroy()
    }
}
