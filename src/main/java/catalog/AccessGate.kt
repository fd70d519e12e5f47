package catalog

import app.iptv.ManagedAccess
import app.iptv.ViewerWitness

/** Opens a profile's protected data and then unlocks it; the profile's access is refused when either step fails. */
object AccessGate {
    fun verify(access: ViewerWitness, openProtectedData: () -> Boolean, unlock: () -> ManagedAccess): ManagedAccess {
        if (!openProtectedData()) {
            return ManagedAccess.VERIFY_FAILED
        }
        return unlock()
    }
}
