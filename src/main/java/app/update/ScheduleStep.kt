/*
 * Release notices: a periodic JanUpdateJobService job runs the update check in the background and
 * posts a notification on the "jan_releases" channel when a newer release is available. The
 * notices are switched by setEnabled (kept in preferences); reschedule keeps the job in line with
 * that switch and the CheckStep's verified state. While the app shows its own content (checked /
 * foreground), a found release is left for the app to show instead of a notification.
 */
package app.update

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import android.os.Build
import app.iptv.NotificationChannels

class ScheduleStep(context: Context, private val checkStep: CheckStep) {
    private val context = context.applicationContext ?: context
    private val prefs = this.context.getSharedPreferences("jan_update", Context.MODE_PRIVATE)

    @Volatile
    @JvmField
    var checked: Boolean = false

    /** Same flag as checked, under the name the activity uses. */
    var foreground: Boolean
        get() = checked
        set(value) {
            checked = value
        }

    /** MutableStateFlow of NotificationState. */
    @JvmField
    val state: Z4.G_2 = Z4.w_2.b(currentState())

    val enabled: Boolean
        get() = prefs.getBoolean("notices_enabled", false)

    fun notificationsAllowed(): Boolean {
        val manager = context.getSystemService(NotificationManager::class.java) ?: return false
        if (Build.VERSION.SDK_INT >= 24 && !manager.areNotificationsEnabled()) return false
        if (Build.VERSION.SDK_INT >= 26) {
            val channel = NotificationChannels.findReleasesChannel(manager)
            if (channel != null && channel.importance == NotificationManager.IMPORTANCE_NONE) return false
        }
        return true
    }

    /** Returns false when notices were asked for but Android did not take the job. */
    fun setEnabled(enabled: Boolean): Boolean {
        prefs.edit().putBoolean("notices_enabled", enabled).apply()
        reschedule()
        return !enabled || !checkStep.updatesAllowed || isScheduled()
    }

    fun canRun(): Boolean = enabled && checkStep.updatesAllowed && notificationsAllowed()

    fun reschedule() {
        val scheduler = context.getSystemService(JobScheduler::class.java)
        if (scheduler != null) {
            if (!enabled || !checkStep.updatesAllowed) {
                scheduler.cancel(JOB_ID)
            } else if (!isScheduled()) {
                val job = JobInfo.Builder(JOB_ID, ComponentName(context, JOB_SERVICE))
                    .setPeriodic(INTERVAL_MS)
                    .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                    .build()
                runCatching { scheduler.schedule(job) }
            }
        }
        state.value = currentState()
    }

    /** The job's work: an automatic check, then a notice for a newly found release. */
    suspend fun run() {
        val status = checkStep.check(false, System.currentTimeMillis())
        val release = (checkStep.state.value as UpdateState).release
        if (status == UpdateStatus.AVAILABLE && release != null && !checked && canRun()) {
            notify(release)
            checkStep.markSeen(release.versionCode)
        }
        reschedule()
    }

    private fun notify(release: Release) {
        val manager = context.getSystemService(NotificationManager::class.java) ?: return
        val builder = if (Build.VERSION.SDK_INT >= 26) {
            if (NotificationChannels.findReleasesChannel(manager) == null) {
                val channel = NotificationChannels.createReleasesChannel()
                NotificationChannels.setReleaseDescription(channel)
                NotificationChannels.silenceSound(channel)
                NotificationChannels.disableVibration(channel)
                manager.createNotificationChannel(channel)
            }
            Notification.Builder(context, "jan_releases")
        } else {
            @Suppress("DEPRECATION")
            Notification.Builder(context)
        }
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)
        if (launch != null) {
            builder.setContentIntent(
                PendingIntent.getActivity(context, 0, launch, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT),
            )
        }
        builder.setSmallIcon(android.R.drawable.stat_sys_download_done)
            .setContentTitle("Nueva versión de JAN")
            .setContentText("Está disponible JAN " + release.versionName + '.')
            .setAutoCancel(true)
        runCatching { manager.notify(NOTIFICATION_ID, builder.build()) }
    }

    private fun isScheduled(): Boolean {
        val scheduler = context.getSystemService(JobScheduler::class.java) ?: return false
        return scheduler.allPendingJobs.any { it.id == JOB_ID }
    }

    private fun currentState(): NotificationState =
        NotificationState(enabled, notificationsAllowed(), checkStep.updatesAllowed, isScheduled())

    companion object {
        const val JOB_SERVICE = "co.privinor.iptv.data.update.JanUpdateJobService"
        const val JOB_ID = 7301
        const val NOTIFICATION_ID = 7301
        const val INTERVAL_MS = 24L * 60L * 60L * 1000L
    }
}
