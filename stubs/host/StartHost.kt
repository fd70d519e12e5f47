/*
 * The host's part of the start (co/privinor/iptv/StartTest, and the tests that drive the app from
 * it, app/ui2/StartDriver): what a device and the outside servers give the app, and Robolectric
 * lacks. The device gets an Android id as a device has one (16 hex digits), the AndroidKeyStore
 * stand-in (MemoryKeyStore) is installed, and the account service, provider portal and update host
 * stand-ins are started on loopback, with their settings pointed at them (`jan_account`
 * server_url, `jan_portal_connection` endpoint, `jan_update` endpoint). The channel directory's
 * origin (`jan_channel_directory`) points at a loopback port that nothing listens on: its refresh
 * fails at once and the included channels are kept. Nothing else is stored (no session, no
 * source). Made before MainActivity starts; close() stops the stand-ins.
 */
package host

import android.content.Context
import android.provider.Settings
import java.net.InetAddress
import java.net.ServerSocket
import java.security.SecureRandom

class StartHost(context: Context) : AutoCloseable {
    /** The account service, whose guest trial lasts the eight days that the welcome page offers. */
    val account = AccountServer(System.currentTimeMillis() + 8 * 24 * 3_600_000L)

    /** The provider portal of the shipped client profile (its portal code and live section); its media host is this machine. */
    val portal = PortalServer("jjgv", "live", "127.0.0.1")

    /** The update host, with one release of this package on offer. */
    val update = UpdateServer(byteArrayOf(1, 2, 3), context.packageName, "0.22.0", 80)

    init {
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "%016x".format(SecureRandom().nextLong()))
        MemoryKeyStore.install()
        closeChannelDirectory(context)
        context.getSharedPreferences("jan_account", Context.MODE_PRIVATE).edit().putString("server_url", account.baseUrl).commit()
        context.getSharedPreferences("jan_portal_connection", Context.MODE_PRIVATE).edit().putString("endpoint", portal.origin).commit()
        context.getSharedPreferences("jan_update", Context.MODE_PRIVATE).edit().putString("endpoint", update.endpoint).commit()
    }

    companion object {
        /** Points the channel directory's origin at a loopback port that nothing listens on. */
        fun closeChannelDirectory(context: Context) {
            val closedPort = ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { it.localPort }
            context.getSharedPreferences("jan_channel_directory", Context.MODE_PRIVATE).edit()
                .putString("origin", "http://127.0.0.1:$closedPort/").commit()
        }
    }

    override fun close() {
        account.close()
        portal.close()
        update.close()
    }
}
