package access

import co.privinor.iptv.App

/** A cached catalogue session stays usable only while the account that opened it is signed in. */
class SessionGuard(private val app: App) {
    fun isActive(): Boolean = app.accountSession.signedIn.value
}
