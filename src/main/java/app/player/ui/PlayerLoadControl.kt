/*
 * createPlayerLoadControl, the AppScreensKt member that builds the player; apart from PlayerSetup.kt
 * because it reads App.downloadConfig.
 */
@file:JvmName("AppScreensKt")
@file:JvmMultifileClass

package app.player.ui

import android.content.Context
import android.os.Build
import app.iptv.AudioPreference
import app.iptv.LanguageMode
import co.privinor.iptv.App
import java.util.Locale

/**
 * Builds and returns the player itself, not only a load control. Buffer sizes are chosen from the
 * app's download settings, then a renderers factory, a media source factory over dataSourceFactory
 * and the load control are set on a builder. A context whose application object is not App counts
 * as fast-buffer off.
 */
fun createPlayerLoadControl(context: Context, dataSourceFactory: X1.o_2, disableBuffering: Boolean): Z1.B_2 {
    val app = context.applicationContext as? App
    // lowMemory must be exactly true; a null app or a null downloadConfig falls to the normal
    // branch.
    val lowLatency = app?.downloadConfig?.lowMemory == true

    val bufferForRebuffer: Int
    val minBuffer: Int
    val maxBuffer: Int
    val targetBytes: Int

    // Shorter buffers and a fixed byte target when the fast-buffer option is on
    if (lowLatency) {
        // Each call lists a buffer value with its parameter name and the value it is paired with;
        // the fast branch uses 750 ms to start, 1500 ms after a rebuffer, a 3000 ms minimum and a
        // 12000 ms maximum.
        Z1.j_2.a(750, 0, "bufferForPlaybackMs", "0")
        bufferForRebuffer = 1500
        Z1.j_2.a(1500, 0, "bufferForPlaybackAfterRebufferMs", "0")
        minBuffer = 3000
        Z1.j_2.a(3000, 750, "minBufferMs", "bufferForPlaybackMs")
        Z1.j_2.a(3000, 1500, "minBufferMs", "bufferForPlaybackAfterRebufferMs")
        maxBuffer = 12000
        Z1.j_2.a(12000, 3000, "maxBufferMs", "minBufferMs")
        // A fixed byte target of 16777216 (16 MiB) replaces the -1 used in the normal branch.
        targetBytes = 16777216
    } else {
        // Normal branch: 750 ms to start, 2000 ms after a rebuffer, a 10000 ms minimum and a 30000
        // ms maximum. In both branches minBuffer is at least both start thresholds and maxBuffer
        // at least minBuffer.
        Z1.j_2.a(750, 0, "bufferForPlaybackMs", "0")
        bufferForRebuffer = 2000
        Z1.j_2.a(2000, 0, "bufferForPlaybackAfterRebufferMs", "0")
        minBuffer = 10000
        Z1.j_2.a(10000, 750, "minBufferMs", "bufferForPlaybackMs")
        Z1.j_2.a(10000, 2000, "minBufferMs", "bufferForPlaybackAfterRebufferMs")
        maxBuffer = 30000
        Z1.j_2.a(30000, 10000, "maxBufferMs", "minBufferMs")
        targetBytes = -1
    }

    val allocator = p2.d_2()
    // 750 is passed as a literal; it is the start threshold used in both branches.
    val loadControl = Z1.j_2(allocator, minBuffer, maxBuffer, 750, bufferForRebuffer, targetBytes)
    val renderersFactory = n.G0_2(0)
    renderersFactory.c = context
    renderersFactory.d = B.y_2(context)
    // disableBuffering is stored on the factory and also gates the device check below.
    renderersFactory.b = disableBuffering
    if (disableBuffering) {
        val sdk = Build.VERSION.SDK_INT
        val manufacturer = Build.MANUFACTURER
        // Only on SDK 35 and later, and only for the two manufacturers in the set, is field m of
        // the factory's d object changed to 2. Lowercasing with Locale.ROOT lets an upper-case
        // manufacturer string still match, whatever the device language.
        if (sdk >= 35) {
            val restricted = setOf("xiaomi", "oppo")
            if (restricted.contains(manufacturer.lowercase(Locale.ROOT))) {
                (renderersFactory.d as B.y_2).m = 2
            }
        }
    }
    renderersFactory.a = true
    val builder = Z1.o_2(context, renderersFactory)
    val mediaSourceFactory = l2.p_2(dataSourceFactory)
    // The same check on builder.u comes before every field write, and u is set to true only after
    // the last one, so any new builder setting belongs before that final assignment.
    V1.m_2.j(!builder.u)
    builder.d = Z1.m_2(1, mediaSourceFactory)
    V1.m_2.j(!builder.u)
    // n and o both receive 10000 ms.
    builder.n = 10000L
    V1.m_2.j(!builder.u)
    builder.o = 10000L
    V1.m_2.j(!builder.u)
    builder.f = Z1.m_2(0, loadControl)
    V1.m_2.j(!builder.u)
    builder.u = true
    val player = Z1.B_2(builder)
    // Every player returned here starts with the track preference built from "es",
    // LanguageMode.OFF and "es".
    applyTrackPreference(player, AudioPreference("es", LanguageMode.OFF, "es"))
    return player
}
