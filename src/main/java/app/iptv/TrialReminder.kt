package app.iptv

/**
 * The trial reminder to show now, or null: only while active and on a trial that has not ended,
 * timed by the server clock when one was received, and once per server day (storedDay).
 */
fun guestReminder(onTrial: Boolean, active: Boolean, trial: JanTrial?, clock: JanGuestServerClock?,
                  elapsedRealtime: Long, storedDay: String?): JanGuestReminder? {
    val endsAt = trial?.endsAt
    if (!onTrial || !active || endsAt == null) return null
    val now = clock?.estimateServerNow(elapsedRealtime) ?: System.currentTimeMillis()
    val seconds = (endsAt - now) / 1000L
    val day = java.time.Instant.ofEpochMilli(now).atZone(java.time.ZoneOffset.UTC).toLocalDate().toString()
    if (seconds <= 0 || day == storedDay) return null
    return JanGuestReminder(day, seconds, seconds / 86400L, seconds % 86400L / 3600L)
}
