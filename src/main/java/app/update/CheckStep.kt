/*
 * The update check. check fetches the release manifest through SourceStore, validates it with
 * ManifestParser and publishes the outcome in state (an UpdateState). Nothing is fetched unless
 * updatesAllowed, which ServiceFactory sets only for a VERIFIED platform state; an unverified
 * installation stops at DISABLED. Automatic checks are throttled, one check runs at a time, and a
 * release that was already announced is SUPPRESSED for automatic checks.
 */
package app.update

import android.content.Context
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean

class CheckStep(
    @JvmField val buildInfo: InstalledVersion,
    context: Context,
    private val client: SourceStore,
    @JvmField val updatesAllowed: Boolean,
) {
    private val prefs = context.getSharedPreferences("jan_update", Context.MODE_PRIVATE)
    private val running = AtomicBoolean(false)

    /** The manifest address; a run points the "endpoint" setting at this machine. */
    val endpoint: String
        get() = prefs.getString("endpoint", null) ?: DEFAULT_ENDPOINT

    /** MutableStateFlow of UpdateState. */
    @JvmField
    val state: Z4.G_2 = Z4.w_2.b(UpdateState(endpoint.isNotBlank(), null, null, null, endpoint))

    /** True when an automatic check is due, so the app runs one on its next return to the front. */
    val pending: Boolean
        get() = updatesAllowed && !running.get() &&
            System.currentTimeMillis() - prefs.getLong("last_check", 0L) >= AUTOMATIC_INTERVAL_MS

    suspend fun check(manual: Boolean, now: Long): UpdateStatus {
        val endpoint = endpoint
        val enabled = endpoint.isNotBlank()
        if (!updatesAllowed || !enabled) {
            publish(UpdateState(enabled, UpdateStatus.DISABLED, null, null, endpoint))
            return UpdateStatus.DISABLED
        }
        if (!manual && now - prefs.getLong("last_check", 0L) in 0 until AUTOMATIC_INTERVAL_MS) {
            return UpdateStatus.THROTTLED
        }
        if (!running.compareAndSet(false, true)) return UpdateStatus.ALREADY_CHECKING
        try {
            if (ManifestParser.parseManifestUrl(endpoint) == null) {
                return fail(endpoint, UpdateError.INVALID_ENDPOINT)
            }
            publish(UpdateState(true, UpdateStatus.CHECKING, null, null, endpoint))
            val bytes = try {
                client.fetchSource(endpoint)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                return fail(endpoint, UpdateError.NETWORK)
            }
            // The address changed while the manifest was on its way: this result belongs to no one.
            if (endpoint != this.endpoint) {
                publish(UpdateState(true, null, null, null, this.endpoint))
                return UpdateStatus.CONFIGURATION_CHANGED
            }
            val release = try {
                ManifestParser.parse(endpoint, bytes)
            } catch (e: ManifestException) {
                return fail(endpoint, UpdateError.INVALID_MANIFEST)
            }
            if (release.packageName != buildInfo.packageName) {
                return fail(endpoint, UpdateError.DIFFERENT_PACKAGE)
            }
            prefs.edit().putLong("last_check", now).apply()
            if (release.versionCode <= INSTALLED_VERSION_CODE) {
                publish(UpdateState(true, UpdateStatus.UP_TO_DATE, null, null, endpoint))
                return UpdateStatus.UP_TO_DATE
            }
            publish(UpdateState(true, UpdateStatus.AVAILABLE, release, null, endpoint))
            return if (!manual && prefs.getLong("announced_version", 0L) == release.versionCode) {
                UpdateStatus.SUPPRESSED
            } else {
                UpdateStatus.AVAILABLE
            }
        } finally {
            running.set(false)
        }
    }

    /** Records that the release with this versionCode was announced, so automatic checks keep quiet. */
    fun markSeen(versionCode: Long) {
        prefs.edit().putLong("announced_version", versionCode).apply()
    }

    private fun fail(endpoint: String, error: UpdateError): UpdateStatus {
        publish(UpdateState(true, UpdateStatus.FAILED, null, error, endpoint))
        return UpdateStatus.FAILED
    }

    private fun publish(value: UpdateState) {
        state.value = value
    }

    companion object {
        const val DEFAULT_ENDPOINT = "https://update-host.example/updates/stable.json"

        /** The installed versionCode (JanInstalledVersion's 73). */
        const val INSTALLED_VERSION_CODE = 73L
        const val AUTOMATIC_INTERVAL_MS = 6L * 60L * 60L * 1000L
    }
}
