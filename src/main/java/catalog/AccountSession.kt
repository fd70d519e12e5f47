package catalog

import android.content.Context
import app.iptv.ManagedAccess
import app.iptv.Profile
import app.iptv.ViewerWitness
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The signed-in cloud account as this device last stored it (preferences "jan_cloud_account"). The
 * account service itself runs elsewhere: access that it alone can grant is never granted here.
 */
class AccountSession(context: Context) {
    private val prefs = context.getSharedPreferences("jan_cloud_account", Context.MODE_PRIVATE)

    class Config(val cloudEnabled: Boolean)

    val userId: String? = prefs.getString("user_id", null)
    val signedIn = MutableStateFlow(userId != null && accessToken().isNotBlank())
    val errorMessage = MutableStateFlow<String?>(null)
    val accessStatus = MutableStateFlow(if (signedIn.value) ManagedAccess.ACTIVE else ManagedAccess.LOGIN_REQUIRED)

    fun config(): Config = Config(prefs.getBoolean("cloud_enabled", false))

    fun accessToken(): String = prefs.getString("access_token", null) ?: ""

    /** The key of the signed-in account, or null when signed out. */
    fun accountKey(): String? = if (signedIn.value) userId else null

    /** Playback needs the account service's approval, which signed-out devices and this device lack. */
    fun verifyAccess(): ManagedAccess = if (!signedIn.value) ManagedAccess.LOGIN_REQUIRED else ManagedAccess.VERIFY_FAILED

    /** The profile is unlocked for the access that was checked for it. */
    fun unlock(profile: Profile, access: ViewerWitness): ManagedAccess =
        if (access.profileId == profile.id && access.owner == accountKey()) ManagedAccess.ACTIVE else ManagedAccess.PROFILE_REQUIRED
}
