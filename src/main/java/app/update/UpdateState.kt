/*
 * What the update check last found: whether this edition has an update channel, the check's
 * status, the newer release if any, the error of a failed check and the manifest address the
 * state belongs to (read by UpdateController through ServiceFactory id 12).
 */
package app.update

data class UpdateState(
    @JvmField val enabled: Boolean,
    @JvmField val status: UpdateStatus?,
    @JvmField val release: Release?,
    @JvmField val error: UpdateError?,
    @JvmField val version: String,
)
