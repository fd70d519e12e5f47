/*
 * Guest-trial reminder: an optional daily notification of the time left in a guest trial, run by
 * the JanGuestReminderJobService. The switch is kept in preferences; updateJob keeps the periodic
 * job in line with the switch and with a trial the account server reported. While the app is in
 * front (paused), the job posts nothing: the app shows the reminder itself.
 */
package app.iptv

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import android.os.Build

class GuestReminder(context: Context, private val repository: Repository) {
    private val context = context.applicationContext ?: context
    private val prefs = this.context.getSharedPreferences("jan_guest_reminder", Context.MODE_PRIVATE)

    /** True while the app is in front. */
    @Volatile
    var paused: Boolean = false

    /** MutableStateFlow of GuestNotificationState. */
    @JvmField
    val state: Z4.G_2 = Z4.w_2.b(currentState())

    private val enabled: Boolean
        get() = prefs.getBoolean("enabled", false)

    /** The server reported a running trial for this session. */
    private val trialRunning: Boolean
        get() {
            val state = repository.currentState()
            val endsAt = state.trialEndsAt
            return state.status == "trial" && endsAt != null && endsAt > System.currentTimeMillis()
        }

    val isReminderActive: Boolean
        get() = enabled && trialRunning && notificationsAllowed()

    fun notificationsAllowed(): Boolean {
        val manager = context.getSystemService(NotificationManager::class.java) ?: return false
        if (Build.VERSION.SDK_INT >= 24 && !manager.areNotificationsEnabled()) return false
        if (Build.VERSION.SDK_INT >= 26) {
            val channel = manager.getNotificationChannel(CHANNEL_ID)
            if (channel != null && channel.importance == NotificationManager.IMPORTANCE_NONE) return false
        }
        return true
    }

    /** Returns false when the reminder was asked for but no job could be scheduled. */
    fun setEnabled(enabled: Boolean): Boolean {
        prefs.edit().putBoolean("enabled", enabled).apply()
        updateJob()
        return !enabled || isScheduled()
    }

    fun updateJob() {
        val scheduler = context.getSystemService(JobScheduler::class.java)
        if (scheduler != null) {
            if (!enabled || !trialRunning) {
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

    /** The session ended: no reminder is due for it. */
    fun clear() {
        prefs.edit().remove("last_day").apply()
        context.getSystemService(JobScheduler::class.java)?.cancel(JOB_ID)
        state.value = currentState()
    }

    /** Brings the job and the shown state in line after the app's start work. */
    fun flush() {
        updateJob()
    }

    /** The job's work: refresh the trial from the server, then remind once per day. */
    fun run() {
        repository.loadSubscription()
        val reminder = reminder(System.currentTimeMillis())
        if (reminder != null && !paused && isReminderActive && prefs.getString("last_day", null) != reminder.serverDay) {
            notify(reminder)
            prefs.edit().putString("last_day", reminder.serverDay).apply()
        }
        updateJob()
    }

    /** Time left in the running trial, or null when none runs. */
    fun reminder(now: Long): JanGuestReminder? {
        val state = repository.currentState()
        val endsAt = state.trialEndsAt ?: return null
        if (state.status != "trial" || endsAt <= now) return null
        val seconds = (endsAt - now) / 1000L
        val day = java.time.Instant.ofEpochMilli(now).atZone(java.time.ZoneOffset.UTC).toLocalDate().toString()
        return JanGuestReminder(day, seconds, seconds / 86400L, seconds % 86400L / 3600L)
    }

    private fun notify(reminder: JanGuestReminder) {
        val manager = context.getSystemService(NotificationManager::class.java) ?: return
        val builder = if (Build.VERSION.SDK_INT >= 26) {
            if (manager.getNotificationChannel(CHANNEL_ID) == null) {
                val channel = NotificationChannels.createGuestTrialChannel()
                NotificationChannels.setCountdownDescription(channel)
                manager.createNotificationChannel(channel)
            }
            Notification.Builder(context, CHANNEL_ID)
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
        builder.setSmallIcon(android.R.drawable.ic_popup_reminder)
            .setContentTitle("Tu prueba de JAN")
            .setContentText("Te quedan " + reminder.remainingText() + " de prueba")
            .setAutoCancel(true)
        runCatching { manager.notify(NOTIFICATION_ID, builder.build()) }
    }

    private fun isScheduled(): Boolean {
        val scheduler = context.getSystemService(JobScheduler::class.java) ?: return false
        return scheduler.allPendingJobs.any { it.id == JOB_ID }
    }

    private fun currentState(): GuestNotificationState =
        GuestNotificationState(enabled, notificationsAllowed(), trialRunning, isScheduled())

    companion object {
        const val JOB_SERVICE = "co.privinor.iptv.data.JanGuestReminderJobService"
        const val CHANNEL_ID = "jan_guest_trial"
        const val JOB_ID = 7302
        const val NOTIFICATION_ID = 7302
        const val INTERVAL_MS = 24L * 60L * 60L * 1000L
    }
}
