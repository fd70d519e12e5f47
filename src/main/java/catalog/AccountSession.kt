package catalog

import android.content.Context
import app.iptv.ManagedAccess
import app.iptv.Profile
import app.iptv.ViewerWitness
import co.privinor.iptv.App
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The signed-in cloud account as this device last stored it: the session that app.iptv.Repository
 * keeps on sign-in (preferences "jan_account": user_id, token) and its session flag. The account
 * service itself runs elsewhere: access that it alone can grant is never granted here.
 */
class AccountSession(context: Context) {
    private val prefs = context.getSharedPreferences("jan_account", Context.MODE_PRIVATE)

    class Config(val cloudEnabled: Boolean)

    val userId: String? get() = prefs.getString("user_id", null)
    @Suppress("UNCHECKED_CAST")
    val signedIn = (context as App).repository().sessionFlag.flow as MutableStateFlow<Boolean>
    val errorMessage = MutableStateFlow<String?>(null)
    val accessStatus = MutableStateFlow(if (signedIn.value) ManagedAccess.ACTIVE else ManagedAccess.LOGIN_REQUIRED)

    /** The service this stands for has its cloud on. */
    fun config(): Config = Config(true)

    fun accessToken(): String = prefs.getString("token", null) ?: ""

    /** The key of the signed-in account, or null when signed out. */
    fun accountKey(): String? = if (signedIn.value) userId else null

    /** Playback needs the account service's approval, which signed-out devices and this device lack. */
    fun verifyAccess(): ManagedAccess = if (!signedIn.value) ManagedAccess.LOGIN_REQUIRED else ManagedAccess.VERIFY_FAILED

    /** The profile is unlocked for the access that was checked for it. */
    fun unlock(profile: Profile, access: ViewerWitness): ManagedAccess =
        if (access.profileId == profile.id && access.owner == accountKey()) ManagedAccess.ACTIVE else ManagedAccess.PROFILE_REQUIRED
}
