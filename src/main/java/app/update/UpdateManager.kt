/*
 * Downloads a release APK, verifies it and hands it to the Android installer, publishing progress
 * as an UpdateState flow. downloadUpdate and installUpdate share one mutex. Each run takes a value
 * from generationCounter, and its result reaches stateFlow only if no later reset or download has
 * changed the counter. A finished download stores the release and file as pendingUpdate and
 * switches to ReadyState. installUpdate rechecks the file's SHA-256 and package info before
 * opening the installer on the main thread, and construction prunes the updates cache directory.
 */
package app.update

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import app.o3.ItemMapper
import app.ui2.computeSha256
import app.ui2.maxLong
import app.ui2.verifyArchive
import java.io.File
import java.net.Proxy
import java.security.MessageDigest
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext

/**
 * 24 × 60 × 60 × 1000 = 86,400,000 ms. A complete update file older than this is deleted even when
 * its version is newer than the installed one.
 */
private const val MAX_STALE_UNVERIFIED_UPDATE_AGE_MS = 24L * 60L * 60L * 1000L
/**
 * 2 × 60 × 1000 = 120,000 ms. Once a .part file is older than this, it counts as an abandoned
 * download.
 */
private const val MAX_PENDING_UPDATE_AGE_MS = 2L * 60L * 1000L

internal class UpdateManager(context: Context) {
    private val appContext = context.applicationContext
    internal val stateFlow = MutableStateFlow<UpdateState>(IdleState)
    val readonlyState: StateFlow<UpdateState> = stateFlow.asStateFlow()
    private val activeJob = AtomicReference<n4.h_2?>(null)
    /**
     * Each reset or download increments this, so an older operation that finishes late sees a
     * mismatch and leaves the state alone.
     */
    internal val generationCounter = AtomicLong(0L)
    private val mutex = Mutex()
    @Volatile
    private var pendingUpdate: Pair<Release, File>? = null
    /**
     * With SupervisorJob, a failing child does not cancel the scope or its other children.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Uses the same updates directory that init prunes.
     */
    private val downloader = JanUpdateDownloader(
        cacheDir = File(appContext.cacheDir, "updates"),
        installedInfo = ::installedApkInfo,
        readApkInfo = ::getApkInfo,
        httpClient = j4.u(j4.t_2().apply {
            h = false
            i = false
            f = false
            j = j4.b_2.c
            g = j4.b_2.b
            c()
            val proxy = Proxy.NO_PROXY
            if (proxy != l) B = null
            l = proxy
            d.add(SynchronizedCacheInterceptor(1))
            b(15, TimeUnit.SECONDS)
            d(20, TimeUnit.SECONDS)
            a(120, TimeUnit.SECONDS)
        }),
    )

    init {
        // Remove outdated update packages and abandoned partial downloads.
        runCatching {
            val currentVersion = installedApkInfo().versionCode
            File(appContext.cacheDir, "updates").listFiles().orEmpty().forEach { file ->
                val fileVersion = Regex("jan-update-([0-9]+)-[0-9a-f]{64}\\.apk")
                    .matchEntire(file.name)?.groupValues?.get(1)?.toLongOrNull()
                // Clamped at zero so that a modification time in the future never counts as old.
                val age = maxLong(System.currentTimeMillis() - file.lastModified(), 0L)
                // With version 42 installed, jan-update-42-<hash>.apk is deleted. A version-43
                // file that is 2 hours old is kept, and the same file 25 hours old is deleted.
                val stale = fileVersion != null && (fileVersion <= currentVersion || age > MAX_STALE_UNVERIFIED_UPDATE_AGE_MS)
                val interruptedPart = file.name.startsWith("jan-update-") &&
                    file.name.endsWith(".part") &&
                    age > MAX_PENDING_UPDATE_AGE_MS
                if (stale || interruptedPart) file.delete()
            }
        }
    }

    fun reset() {
        // The counter is bumped before the state is reset, so a download finishing meanwhile will
        // not overwrite IdleState with ReadyState.
        generationCounter.incrementAndGet()
        activeJob.getAndSet(null)?.d()
        stateFlow.value = IdleState
    }

    suspend fun downloadUpdate(release: Release, url: String) {
        // If a download or install already holds the lock, this returns at once without touching
        // the state.
        if (!mutex.tryLock()) return
        val generation = generationCounter.incrementAndGet()
        // Cleared first so that a file from an earlier download is not kept paired with the new
        // attempt.
        pendingUpdate = null
        stateFlow.value = DownloadingState(0L, null)
        try {
            val file = withContext(Dispatchers.IO) {
                // The running request is kept so that reset() can cancel it.
                downloader.downloadUpdate(release, url, { call -> activeJob.set(call) }, DownloadProgressEmitter(this@UpdateManager, generation))
            }
            if (generationCounter.get() == generation) {
                pendingUpdate = Pair(release, file)
                stateFlow.value = ReadyState(release)
            }
        } catch (error: CancellationException) {
            // Cancellation is rethrown so structured concurrency can still see it.
            if (generationCounter.get() == generation) stateFlow.value = IdleState
            throw error
        } catch (error: Exception) {
            if (generationCounter.get() == generation) {
                stateFlow.value = FailedState("No se pudo preparar la actualización. Verifica la conexión y que el archivo pertenezca a esta versión de JAN.")
            }
        } finally {
            mutex.unlock()
        }
    }

    suspend fun installUpdate(generation: Long, pending: Pair<Release, File>) {
        // Unlike downloadUpdate, this waits for the lock instead of giving up.
        mutex.lock()
        try {
            val (release, file) = pending
            // The digest is recomputed at install time, so a cached file that changed since
            // download is rejected.
            val digest = computeSha256(file)
            if (digest != release.sha256) throw PreparationException("JAN update could not be prepared")
            verifyArchive(
                release = release,
                installedInfo = installedApkInfo(),
                updateInfo = getApkInfo(file),
            )
            // The generation is checked again after verification, because a reset may have
            // happened while hashing.
            if (generationCounter.get() == generation) {
                withContext(Dispatchers.Main) {
                    // The callback checks the generation once more before showing InstallingState.
                    installVerifiedUpdate(
                        file = file,
                        release = release,
                        installedInfo = installedApkInfo(),
                        readInfo = ::getApkInfo,
                        onInstallIntent = { if (generationCounter.get() == generation) stateFlow.value = InstallingState },
                    )
                }
            }
        } catch (error: Exception) {
            if (generationCounter.get() == generation) {
                stateFlow.value = FailedState("No se pudo abrir el instalador de Android. Revisa el permiso para instalar actualizaciones.")
            }
        } finally {
            mutex.unlock()
        }
    }

    private fun installedApkInfo(): ApkInfo {
        // From API 28 (P), GET_SIGNING_CERTIFICATES replaces the deprecated GET_SIGNATURES.
        val flags = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> PackageManager.GET_SIGNING_CERTIFICATES
            else -> @Suppress("DEPRECATION") PackageManager.GET_SIGNATURES
        }
        val info = @Suppress("DEPRECATION") appContext.packageManager
            .getPackageInfo(appContext.packageName, flags)
        return packageInfoToApkInfo(info)
    }

    @Suppress("DEPRECATION")
    private fun getApkInfo(file: File): ApkInfo {
        val flags = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> PackageManager.GET_SIGNING_CERTIFICATES
            else -> PackageManager.GET_SIGNATURES
        }
        // getPackageArchiveInfo returns null for a file it cannot parse as a package, and that
        // becomes a PreparationException.
        val info = appContext.packageManager.getPackageArchiveInfo(file.absolutePath, flags)
            ?: throw PreparationException("JAN update could not be prepared")
        return packageInfoToApkInfo(info)
    }

    @Suppress("DEPRECATION")
    private fun packageInfoToApkInfo(info: PackageInfo): ApkInfo {
        // If signer info is missing, the list becomes empty rather than null.
        val signatures = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> info.signingInfo?.apkContentsSigners
            else -> info.signatures
        }.orEmpty()
        // Each signer certificate's bytes are hashed with SHA-256 before being collected into the
        // ApkInfo.
        val hashed = u3.m_2.v0(signatures.map { signature ->
            u3.l_2.N(MessageDigest.getInstance("SHA-256").digest(signature.toByteArray()), ItemMapper(4))
        })
        // longVersionCode exists only from API 28, and older devices widen the int versionCode.
        val versionCode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) info.longVersionCode else info.versionCode.toLong()
        return ApkInfo(info.packageName, versionCode, hashed)
    }

}
