/*
 * The error a provider call fails with while the portal's rate-limit cooldown lasts (moved from
 * app/util/AppUtils.kt, whose other helpers stay out of the build).
 */
package app.util

import portal.ErrorCode
import portal.PlaybackException

/**
 * The unrounded millis and the HTTP status 429 are stored in the exception with
 * SOURCE_UNAVAILABLE.
 */
fun createRateLimitError(millis: Long, integer: Int?): PlaybackException {
    // Rounded up to whole seconds, at least one.
    val waitSeconds = (millis / 1000L + (if (millis % 1000L > 0L) 1 else 0)).coerceAtLeast(1L)
    // 1500 ms rounds up to a 2-second wait and 0 ms is raised to 1. From 3,600,000 ms upward the
    // text gives no number.
    val message = if (waitSeconds < 3600L) "El proveedor pausó temporalmente las consultas. Espera $waitSeconds segundos y vuelve a intentarlo." else "El proveedor pausó temporalmente las consultas. Vuelve a intentarlo más tarde."
    return PlaybackException(ErrorCode.SOURCE_UNAVAILABLE, message, null, null, integer, 429, millis)
}
