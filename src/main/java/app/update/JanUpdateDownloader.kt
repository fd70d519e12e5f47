/*
 * Downloads a release APK into a cache directory and returns the file for installing. It first
 * checks the manifest and APK URLs, the digest format, and that the release targets the installed
 * package with a higher versionCode. Every failed check throws UpdatePreparationException with the
 * same message. A cached APK with the same name and a matching digest is reused. Otherwise stale
 * files are cleared, a temporary .part file is created, and the HTTP call is enqueued with
 * DownloadCallback, which resumes the suspended coroutine. callHandle holds the call while it runs
 * and gets null once it ends.
 */
package app.update

import app.core.ApkInfoReader
import app.iptv2.ChannelCallback
import app.ui.ScreenActionRef
import app.ui.ValueSupplier
import app.ui2.computeSha256
import app.ui2.maxLong
import app.ui2.verifyArchive
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference
import java.util.regex.Pattern

internal class JanUpdateDownloader(
    private val cacheDir: File,
    private val infoSource: ScreenActionRef,
    private val apkInfoReader: ApkInfoReader,
    private val httpClient: OkHttpClient,
) {
    /**
     * 128 MiB is 134,217,728 bytes; a cached file that is empty or larger than this is not checked
     * for reuse.
     */
    private val maxApkSize: Long = 128L * 1024L * 1024L
    private val timeSource: () -> Long = ValueSupplier(11)

    @Suppress("TooGenericExceptionCaught")
    suspend fun downloadUpdate(
        release: Release,
        manifestUrl: String,
        callHandle: ChannelCallback,
        progressEmitter: DownloadProgressEmitter,
    ): File {
        val manifestUri = ReleaseManifestParser.parseHttpsUrl(manifestUrl)
            ?: throw UpdatePreparationException("JAN update could not be prepared")
        val apkUrl = ReleaseManifestParser.resolveApkUrl(manifestUri, release.apkUrl)
            ?: throw UpdatePreparationException("JAN update could not be prepared")
        // The digest must be exactly 64 lowercase hex characters, so uppercase digests are
        // rejected. This also limits what goes into the file name below.
        if (!Pattern.compile("[0-9a-f]{64}").matcher(release.sha256).matches()) {
            throw UpdatePreparationException("JAN update could not be prepared")
        }
        val installed = infoSource.invoke()
        // For example, installed versionCode 5 accepts only 6 or more; a release of 5 again is
        // rejected.
        if (release.packageName != installed.packageName ||
            release.versionCode <= installed.versionCode
        ) {
            throw UpdatePreparationException("JAN update could not be prepared")
        }
        // A path that exists but is not a directory passes this check and is rejected by the next
        // one.
        if (!cacheDir.exists() && !cacheDir.mkdirs()) {
            throw UpdatePreparationException("JAN update could not be prepared")
        }
        if (!cacheDir.isDirectory) {
            throw UpdatePreparationException("JAN update could not be prepared")
        }
        // Because the name includes both versionCode and digest, a cached file can only match this
        // exact release.
        val destination = File(
            cacheDir,
            "jan-update-${release.versionCode}-${release.sha256}.apk",
        )
        // An APK from an earlier download is reused when its size is plausible and its digest matches.
        if (destination.isFile) {
            val length = destination.length()
            if (length in 1L..maxApkSize) {
                if (computeSha256(destination) == release.sha256) {
                    verifyArchive(release, installed, apkInfoReader.read(destination))
                    return destination
                }
                destination.delete()
            }
        }
        // Other downloaded APKs go, partial downloads only once they are older than two minutes.
        val staleFiles = (cacheDir.listFiles() ?: emptyArray()).filter { file ->
            if (file == destination || !file.name.startsWith("jan-update-")) {
                false
            } else if (file.name.endsWith(".apk")) {
                true
            } else {
                // maxLong clamps a negative age to 0, so a .part file with a future timestamp is
                // kept. A file modified 90 s ago is also kept, since 90000 is not above 120000.
                file.name.endsWith(".part") &&
                    maxLong(System.currentTimeMillis() - file.lastModified(), 0L) > 120000L
            }
        }
        for (file in staleFiles) {
            file.delete()
        }
        // The random middle of the temp name keeps downloads apart. Its prefix and suffix match
        // the cleanup filter above.
        val part = File.createTempFile("jan-update-", ".part", cacheDir)
        val timeoutMillis = timeSource()
        val request = Request.Builder()
            .url(apkUrl)
            .method("GET", null)
            .header("Accept-Encoding", "identity")
            .header("User-Agent", "JAN-Update/1")
            .build()
        val call = try {
            httpClient.newCall(request).also {
                // A 120 s limit covers the whole call, including reading the body.
                it.timeout().timeout(120000L, TimeUnit.MILLISECONDS)
            }
        } catch (_: Exception) {
            part.delete()
            throw UpdatePreparationException("JAN update could not be prepared")
        }
        // The caller gets the call so it can cancel it; the finally block clears it again.
        callHandle.onCall(call)
        val preparationFailure = AtomicReference<Throwable?>(null)
        return try {
            suspendCancellableCoroutine<File> { continuation ->
                continuation.invokeOnCancellation {
                    call.cancel()
                    part.delete()
                }
                call.enqueue(
                    DownloadCallback(
                        part,
                        continuation,
                        this@JanUpdateDownloader,
                        release,
                        preparationFailure,
                        destination,
                        timeoutMillis,
                        progressEmitter,
                    ),
                )
            }
        } finally {
            // This runs on success, failure and cancellation, so the temporary file never outlives
            // this method.
            callHandle.onCall(null)
            part.delete()
        }
    }
}
