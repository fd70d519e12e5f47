/*
 * The Google sign-in answers' checks and messages (moved from app/util/AppUtils.kt, whose other helpers stay
 * out of the build): the error messages by server code, the link answer, the ID token's shape, the challenge
 * and whether the account server offers Google sign-in.
 */
@file:JvmName("AppUtils")

package app.util

import app.iptv.GoogleAuthStamp
import app.iptv.GoogleAvailability
import app.iptv.GoogleChallenge
import l5.A_2
import l5.w_2

/**
 * Maps server error codes to Spanish user messages. Several synonyms share one message, and any
 * unknown code falls back to the generic retry text.
 */
fun getGoogleErrorMessage(code: String): String = when (code) {
    "google_not_configured", "google_disabled", "google_unavailable", "auth_provider_disabled" -> "Google no está disponible en este momento. Puedes entrar con tu correo y contraseña."
    "google_subject_taken", "google_already_linked", "google_identity_in_use" -> "Esta cuenta de Google ya está vinculada a otra cuenta Orbit. Usa el acceso correspondiente."
    "google_link_exists" -> "Tu cuenta Orbit ya tiene otra cuenta de Google vinculada. Entra con esa cuenta de Google o con tu contraseña de Orbit."
    "google_challenge_expired", "challenge_expired", "challenge_consumed", "invalid_challenge", "google_challenge_invalid" -> "La solicitud de Google venció. Pulsa de nuevo para continuar."
    "google_link_required" -> "Ese correo ya tiene una cuenta Orbit. Entra con tu contraseña y después pulsa Vincular Google en Cuenta."
    "too_many_requests", "too_many_attempts" -> "Demasiados intentos. Espera unos minutos antes de volver a intentar."
    "account_disabled" -> "Esta cuenta Orbit está deshabilitada. Contacta con el soporte para revisar tu acceso."
    "device_limit_reached" -> "Alcanzaste el límite de dispositivos. Cierra una sesión desde otro equipo."
    "identity_changed" -> "Tu sesión cambió. Vuelve a abrir Cuenta para continuar."
    else -> "No se pudo completar el acceso con Google. Reintenta o usa tu correo y contraseña."
}

/**
 * A missing entry or one of the wrong kind gives false. "linked" must convert to true through
 * l5.m_2.e, and "provider" must read exactly "google".
 */
fun isGoogleLinked(body: w_2): Boolean {
    val linked = (body["linked"] as? A_2)?.takeIf { !it.e() }?.let { l5.m_2.e(it) } == true
    val provider = (body["provider"] as? A_2)?.takeIf { it.e() }?.let { l5.m_2.f(it) }
    return linked && provider == "google"
}

// A token must be three non-blank base64url segments separated by dots.
fun isValidIdToken(idToken: String): Boolean {
    // The whole token's length is checked first, so a three-part token shorter than 50 characters
    // is refused. "a.b" fails on segment count, and "x..y" fails because one segment is empty.
    if (idToken.length !in 50..16384) return false
    val segments = idToken.split('.')
    return segments.size == 3 && segments.all { !it.isBlank() && Regex("[A-Za-z0-9_-]+").matches(it) }
}

/**
 * challengeId must be 24 lowercase hex characters and nonce 43 base64url characters. Any other
 * shape, or a missing field, throws IllegalArgumentException with a message naming the field.
 */
fun parseGoogleChallenge(body: w_2, stamp: GoogleAuthStamp, receivedElapsedMs: Long): GoogleChallenge {
    val challengeId = (body["challengeId"] as? A_2)?.takeIf { it.e() }?.let { l5.m_2.f(it) }
    val nonce = (body["nonce"] as? A_2)?.takeIf { it.e() }?.let { l5.m_2.f(it) }
    val expiresAt = (body["expiresAt"] as? A_2)?.takeIf { !it.e() }?.let { l5.m_2.l(it) }
    require(challengeId != null && challengeId.matches(Regex("[a-f0-9]{24}"))) { "Invalid Google challenge" }
    require(nonce != null && nonce.matches(Regex("[A-Za-z0-9_-]{43}"))) { "Invalid Google nonce" }
    require(expiresAt != null && expiresAt > 0L && receivedElapsedMs >= 0L) { "Invalid Google expiry" }
    return GoogleChallenge(challengeId, nonce, expiresAt, stamp, receivedElapsedMs)
}

/**
 * Every failure returns an unavailable GoogleAvailability rather than throwing: no "google" object, not
 * enabled, a missing client ID, an ID over 255 characters or one that doesn't match the pattern.
 */
fun resultToSearchConfig(body: w_2): GoogleAvailability {
    val google = body["google"] as? w_2 ?: return GoogleAvailability(false, null)
    val enabled = (google["enabled"] as? A_2)?.takeIf { !it.e() }?.let { l5.m_2.e(it) } == true
    if (!enabled) return GoogleAvailability(false, null)
    val clientId = (google["clientId"] as? A_2)?.takeIf { it.e() }?.let { l5.m_2.f(it) }
    if (clientId == null || clientId.length > 255 || !clientId.matches(Regex("[0-9]+-[A-Za-z0-9_-]+\\.apps\\.googleusercontent\\.com"))) return GoogleAvailability(false, null)
    return GoogleAvailability(true, clientId)
}
