/*
 * Platform state of this installation: the SHA-256 digests of the installed package's signing
 * certificates, checked by IntegrityVerifier against its pinned digest. ServiceFactory id 0 builds
 * the App's platform state from it; every job gated on VERIFIED reads that state.
 */
@file:JvmName("PlayerScreensKt")
@file:JvmMultifileClass

package app.ui.main

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import app.iptv.ObservedPolicy
import app.iptv.Profile
import app.secure.IntegrityVerifier
import co.privinor.iptv.App
import app.secure.VerificationResult
import java.security.MessageDigest

/**
 * A package that cannot be read, or has no signers, gives an empty set, which IntegrityVerifier
 * reports as UNAVAILABLE.
 */
fun getSignatureStatus(context: Context): VerificationResult {
    val digests = runCatching {
        @Suppress("DEPRECATION")
        val signatures = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_SIGNING_CERTIFICATES)
                .signingInfo?.apkContentsSigners
        } else {
            context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES).signatures
        }
        signatures.orEmpty().map { signature ->
            MessageDigest.getInstance("SHA-256").digest(signature.toByteArray())
                .joinToString("") { byte -> "%02x".format(byte.toInt() and 0xff) }
        }.toSet()
    }.getOrDefault(emptySet())
    return IntegrityVerifier.verify(digests)
}

/** The value of a Boolean flag state, as the load-more labels and grids read it. */
fun readFlag(flag: androidx.compose.runtime.MutableState<Boolean>): Boolean = flag.value

/**
 * True only while profileId, profileKey and policy still match the active profile, the app's
 * profile key and a policy rebuilt from the current profile keys and flag. A null profileId never
 * matches.
 */
fun matchesCurrentState(profileId: String?, app: App, profileKey: String?, policy: ObservedPolicy?): Boolean {
    if (profileId == null) return false
    val profile = app.accountState.value as Profile?
    return profileId == profile?.id && profileKey == app.profileKey() && policy == ObservedPolicy(app.getProfileKeys(), app.isProfileFlagSet())
}
