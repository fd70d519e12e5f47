/*
 * The error a provider call fails with while the portal's rate-limit cooldown lasts. Same text and
 * fields as app.util.createRateLimitError (AppUtils.kt), which this stands in for while that file
 * is out of the build.
 */
package ratelimit

import portal.ErrorCode
import portal.PlaybackException

/** millis is the remaining wait; the message rounds it up to whole seconds, at least one. */
fun createRateLimitError(millis: Long, headerCode: Int?): PlaybackException {
    val waitSeconds = (millis / 1000L + (if (millis % 1000L > 0L) 1 else 0)).coerceAtLeast(1L)
    val message = if (waitSeconds < 3600L) {
        "El proveedor pausó temporalmente las consultas. Espera $waitSeconds segundos y vuelve a intentarlo."
    } else {
        "El proveedor pausó temporalmente las consultas. Vuelve a intentarlo más tarde."
    }
    return PlaybackException(ErrorCode.SOURCE_UNAVAILABLE, message, null, null, headerCode, 429, millis)
}
