/*
 * The account/cloud API client: keeps the signed-in session (token, user id, email) and the
 * device key in preferences, and sends JSON requests to the account server, whose base URL is a
 * setting (server_url). Sign-in and billing answers come from that server; nothing here grants
 * access on its own: currentState().active is true only while the last subscription answer said
 * so. Profiles are pushed to the server's /v1/profiles endpoints.
 */
package app.iptv

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.provider.Settings
import app.net.JsonCodec
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.longOrNull
import kotlinx.serialization.json.put
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.IOException
import java.security.MessageDigest

class Repository(
    context: Context,
    private val http: o5.s_2,
    @JvmField val scope: CoroutineScope,
    @JvmField val profiles: ProfileStore,
) {
    private val context: Context = context.applicationContext ?: context

    /** Run after the session ends (ServiceFactory id 10) and after a session change (id 11). */
    @JvmField var onCleanup: K4.a_2? = null
    @JvmField var onBump: K4.a_2? = null

    @JvmField val prefs: SharedPreferences = this.context.getSharedPreferences("jan_account", Context.MODE_PRIVATE)

    /** The account server's base URL (a setting; empty until one is set). */
    @JvmField var serverUrl: String = prefs.getString("server_url", "") ?: ""

    /** MutableStateFlow<Boolean>: a session is stored. */
    @JvmField val sessionFlag: Z4.G_2 = Z4.w_2.b(prefs.getString("token", null) != null)

    /** MutableStateFlow<Boolean>: this device has a stable key. */
    @JvmField val deviceFlag: Z4.G_2 = Z4.w_2.b(getDeviceKey() != null)

    /** MutableStateFlow<String?>: the last sign-in error shown to the user. */
    @JvmField val authError: Z4.G_2 = Z4.w_2.b(null)

    /** MutableStateFlow<List<Profile>>: the profile list that the settings page shows (ProfileStore's). */
    @JvmField val settingsState: Z4.G_2 = profiles.profiles

    /** MutableStateFlow<String?>: the signed-in account's email. */
    @JvmField val accountState: Z4.G_2 = Z4.w_2.b(currentUser())

    /** MutableStateFlow<LinkStatus>: whether this device is linked to an account. */
    @JvmField val linkStatus: Z4.G_2 = Z4.w_2.b(if (prefs.getString("token", null) != null) LinkStatus.LINKED else LinkStatus.UNLINKED)

    /** MutableStateFlows of the subscription check: running, its JanSubscription and the server clock. */
    @JvmField val checking: Z4.G_2 = Z4.w_2.b(false)
    @JvmField val subscription: MutableStateFlow<JanSubscription?> = MutableStateFlow(null)
    @JvmField val serverClock: Z4.G_2 = Z4.w_2.b(null)

    /** MutableStateFlow<Long>: when the trial ends (0 when unknown). */
    @JvmField val expiresAt: Z4.G_2 = Z4.w_2.b(prefs.getLong("trial_ends_at", 0L))

    /** MutableStateFlow<Boolean>: the server refused the entered email; editing the email clears it. */
    @JvmField val emailError: Z4.G_2 = Z4.w_2.b(false)

    /** MutableStateFlows of checkout: the JanPaymentOrder being paid and its last JanPaymentStatus (none until one is created). */
    @JvmField val currentOrder: MutableStateFlow<JanPaymentOrder?> = MutableStateFlow(null)
    @JvmField val paymentStatus: MutableStateFlow<JanPaymentStatus?> = MutableStateFlow(null)

    /** The access the server last reported. */
    class State(@JvmField val active: Boolean, @JvmField val status: String?, @JvmField val trialEndsAt: Long?)

    fun currentState(): State = State(
        prefs.getString("token", null) != null && prefs.getBoolean("access_active", false),
        prefs.getString("access_status", null),
        if (prefs.contains("trial_ends_at")) prefs.getLong("trial_ends_at", 0L) else null,
    )

    fun accountId(): String? = prefs.getString("user_id", null)

    fun currentUser(): String? = prefs.getString("email", null)

    fun currentStatus(): String {
        val user = currentUser()
        val state = currentState()
        return when {
            prefs.getString("token", null) == null -> "Sin sesión"
            state.active -> "Sesión: " + (user ?: "invitado") + " · acceso activo"
            else -> "Sesión: " + (user ?: "invitado") + " · sin plan activo"
        }
    }

    fun getDefaultName(): String = deviceName()

    fun platform(): String = if (AppConfig(context).tvMode) "android_tv" else "android"

    /** SHA-256 of the Android id; null when the device gives none. */
    @SuppressLint("HardwareIds")
    fun getDeviceKey(): String? {
        val id = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        if (id.isNullOrBlank()) return null
        return MessageDigest.getInstance("SHA-256").digest(("jan:" + id).toByteArray())
            .joinToString("") { "%02x".format(it) }
    }

    fun setLoggedIn(loggedIn: Boolean) {
        prefs.edit().putBoolean("logged_in", loggedIn).apply()
        sessionFlag.value = loggedIn && prefs.getString("token", null) != null
    }

    /** Keeps the session of a sign-in answer ({"token": ..., "user": {...}}). */
    fun saveSession(json: l5.w_2, user: CloudIdentity?, email: String, serverUrl: String) {
        val token = (json.real()["token"] as? JsonPrimitive)?.contentOrNull()
        prefs.edit()
            .putString("token", token ?: prefs.getString("token", null))
            .putString("user_id", user?.id ?: prefs.getString("user_id", null))
            .putString("email", user?.email ?: email)
            .putBoolean("is_guest", user?.isGuest ?: false)
            .putString("server_url", serverUrl)
            .apply()
        this.serverUrl = serverUrl
        isGuest.value = user?.isGuest ?: false
        accountState.value = user?.email ?: email
        onBump?.b()
    }

    /** Ends the session and runs the cleanup callback. */
    fun signOut() {
        prefs.edit().remove("token").remove("user_id").remove("email").remove("access_active")
            .remove("access_status").remove("trial_ends_at").putBoolean("logged_in", false).apply()
        sessionFlag.value = false
        guestActive.value = false
        subscription.value = null
        currentOrder.value = null
        paymentStatus.value = null
        access.value = ManagedAccess.LOGIN_REQUIRED
        onCleanup?.b()
    }

    /**
     * Turns the current (guest) session into an account. Returns the message to show, or null on
     * success.
     */
    fun registerDevice(email: String, password: String, inviteCode: String): String? =
        completeAccount(null, email, password, inviteCode)

    /** Completes the guest session as an account with a name (the sign-up form). */
    fun fetchCatalog(name: String, email: String, password: String): String? =
        completeAccount(name, email, password, "")

    private fun completeAccount(name: String?, email: String, password: String, inviteCode: String): String? = synchronized(this) {
        val body = buildJsonObject {
            if (name != null) put("name", name.trim())
            put("email", email.trim())
            put("password", password)
            put("deviceName", deviceName())
            put("platform", platform())
            getDeviceKey()?.let { put("deviceKey", it) }
            if (inviteCode.isNotBlank()) put("inviteCode", inviteCode.trim())
        }
        try {
            val response = request("POST", "/v1/auth/register", l5.l_2.wrap(body) as l5.w_2, true, serverUrl)
            val status = response.l as Int
            if (status >= 400) return "Error del servidor (HTTP $status)"
            saveSession(response.m as l5.w_2, null, email.trim(), serverUrl)
            authError.value = null
            setLoggedIn(true)
            null
        } catch (e: IOException) {
            "No se pudo conectar con el servidor"
        }
    }

    /** A device with no session and no known account starts as a guest; otherwise it signs in. */
    fun getLoginMode(): LoginMode =
        if (prefs.getString("token", null) == null && !prefs.getBoolean("formal_known", false)) LoginMode.START_GUEST else LoginMode.OFFER_FORMAL_LOGIN

    /** Refreshes what the server says about the account (the subscription). */
    fun refresh(): Boolean = loadSubscription()

    /** Pushes a profile to the server. */
    fun sync(profile: Profile, pageCache: Any?) {
        updateProfile(profile, pageCache)
    }

    fun updateProfile(profile: Profile, pageCache: Any?) {
        if (accountId() == null) return
        val body = buildJsonObject {
            put("id", profile.id)
            put("name", profile.name)
            put("color", profile.color)
            put("kids", profile.kids)
        }
        val path = if (profile.serverId != null) "/v1/profiles/" + profile.serverId else "/v1/profiles"
        try {
            request(if (profile.serverId != null) "PUT" else "POST", path, l5.l_2.wrap(body) as l5.w_2, true, null)
        } catch (_: IOException) {
        }
    }

    /**
     * Sends one JSON request to the account server (serverUrl when null) and returns
     * Pair(status, body object); authed adds the session token.
     */
    @Throws(IOException::class)
    fun request(method: String, path: String, body: l5.w_2?, authed: Boolean, serverUrl: String?): x4.i {
        val base = (serverUrl ?: this.serverUrl).trimEnd('/')
        if (base.isEmpty()) throw IOException("No server")
        val builder = Request.Builder().url(base + path)
            // A POST, PUT or PATCH sent without a body sends an empty one.
            .method(method, body?.let { it.real().toString().toRequestBody(JSON) } ?: if (method in setOf("POST", "PUT", "PATCH")) "".toRequestBody(JSON) else null)
        val token = prefs.getString("token", null)
        if (authed && token != null) builder.header("Authorization", "Bearer $token")
        http.real.newCall(builder.build()).execute().use { response ->
            val text = response.body?.string().orEmpty()
            val parsed: JsonElement = if (text.isBlank()) JsonNull else try {
                Json.parseToJsonElement(text)
            } catch (e: Exception) {
                JsonNull
            }
            val obj = parsed as? JsonObject ?: JsonObject(emptyMap())
            return x4.i(response.code, l5.l_2.wrap(obj))
        }
    }

    companion object {
        private val JSON = "application/json; charset=utf-8".toMediaType()

        @JvmStatic
        fun deviceName(): String = (Build.MANUFACTURER + " " + Build.MODEL).trim()

        /** sendRequest with the session token, for callers that pass a defaults mask. */
        @JvmStatic
        fun request(repository: Repository, method: String, path: String, body: l5.w_2?, mask: Int): l5.w_2 =
            repository.sendRequest(method, path, body)

        /** Keeps the session of a Google sign-in answer (saveSession with the identity's email and the current server). */
        @JvmStatic
        fun storeIdentity(repository: Repository, json: l5.w_2, identity: CloudIdentity, mask: Int) =
            repository.saveSession(json, identity, identity.email ?: "", repository.serverUrl)

        @JvmStatic
        fun `sendRequest$default`(repository: Repository, method: String, path: String, body: l5.w_2?, mask: Int): l5.w_2 =
            repository.sendRequest(method, path, body)

        private fun JsonPrimitive.contentOrNull(): String? = if (this is JsonNull) null else content
    }

    // Members that GuestSessionCoroutine and QueryStatusUpdater (through ConnectionCheckJob) call.
    /** MutableStateFlow<Boolean>: a guest session of this device is stored. */
    @JvmField val guestActive: Z4.G_2 = Z4.w_2.b(prefs.getString("token", null) != null && prefs.getBoolean("is_guest", false))

    /** MutableStateFlow<Boolean>: the stored session is a guest one. */
    @JvmField val isGuest: Z4.G_2 = Z4.w_2.b(prefs.getBoolean("is_guest", false))

    // The checkout members that the F1 billing code (CreateOrderContinuation, CheckoutSessionCoroutine,
    // PaymentStatusCheck, CheckoutContinuation) reads under its own names: the guest flag, the current
    // order and its last status (reset to null for a new order) as the same flows.
    @JvmField val guestAccount: Z4.G_2 = isGuest
    @JvmField val guestMode: Z4.G_2 = isGuest
    @Suppress("UNCHECKED_CAST")
    @JvmField val orderState: Z4.G_2 = Z4.G_2(currentOrder as MutableStateFlow<Any?>)
    @Suppress("UNCHECKED_CAST")
    @JvmField val orderEvents: Z4.G_2 = Z4.G_2(paymentStatus as MutableStateFlow<Any?>)

    /** MutableStateFlow<Boolean>: the subscription is active (SubscriptionAction's index 1 clears it, 2 sets it). */
    @JvmField val active: Z4.G_2 = Z4.w_2.b(currentState().active)

    /** Whether payments can be made (the plans answer's payments part, PaymentResponses.parseProviderConfig). */
    @JvmField val paymentCapabilities: MutableStateFlow<PaymentCapabilities> = MutableStateFlow(PaymentCapabilities(null, false))

    /** The account's open sessions (the account page's devices section). */
    @JvmField val devices: MutableStateFlow<List<DeviceSession>> = MutableStateFlow(emptyList())

    /** The key that checkout work compares before and after a request: the signed-in account's id. */
    fun requestKey(): String? = accountId()

    /**
     * Sends one request to the account server with the session token and returns the answer's JSON
     * object; a status outside 2xx throws CodedException with the server's error code.
     */
    @Throws(IOException::class, CodedException::class)
    fun sendRequest(method: String, path: String, body: l5.w_2?): l5.w_2 {
        val response = request(method, path, body, true, null)
        val status = response.l as Int
        val json = response.m as l5.w_2
        if (status !in 200..299) throw CodedException(json.real().string("error"), status)
        return json
    }

    /**
     * Asks again what checkout depends on: the plans answer (with the payment capabilities) and, when
     * an order is open, where its payment stands (PaymentResponses.parseOrderResult), kept as the
     * order's status while it is still the current one; a payment that activated the subscription
     * reloads it.
     */
    @Throws(IOException::class, CodedException::class)
    fun refreshPaymentState() {
        loadPlans()?.let { throw IOException(it) }
        val order = currentOrder.value ?: return
        val status = PaymentResponses.parseOrderResult(sendRequest("GET", "/v1/billing/orders/" + order.orderId, null))
        if (currentOrder.value?.orderId == order.orderId) orderEvents.g(null, status)
        if (status.subscriptionActivated) loadSubscription()
    }

    /** Asks again where the current order's payment stands (refreshPaymentState) and returns that status. */
    fun fetch(): JanPaymentStatus {
        refreshPaymentState()
        return paymentStatus.value ?: throw IOException("Sin orden de pago")
    }

    /** Keeps a subscription answer: the flow, and the access and trial end that currentState() reads. */
    fun applySubscription(subscription: JanSubscription) {
        this.subscription.value = subscription
        val editor = prefs.edit().putBoolean("access_active", subscription.active).putString("access_status", subscription.accessType)
        val endsAt = subscription.trial?.endsAt
        if (endsAt != null) editor.putLong("trial_ends_at", endsAt) else editor.remove("trial_ends_at")
        editor.apply()
        expiresAt.value = endsAt ?: 0L
        access.value = accessOf(subscription)
    }

    /** Asks the account server for the subscription; throws IOException when it can't be reached. */
    fun ping() {
        request("GET", "/v1/billing/subscription", null, true, null)
    }

    // Billing members of the account page (AccountScreen and its effects in app.ui2).
    /** The access the last subscription answer gives (ManagedAccess.ACTIVE only while it says active). */
    val access: MutableStateFlow<ManagedAccess> = MutableStateFlow(
        when {
            prefs.getString("token", null) == null -> ManagedAccess.LOGIN_REQUIRED
            currentState().active -> ManagedAccess.ACTIVE
            else -> ManagedAccess.VERIFY_FAILED
        }
    )

    /** A guest asked to turn its session into an account; the account form shows until it is done or cancelled. */
    val plansLoaded: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /** plansLoaded under the name PlaybackStateUpdater sets when a guest picks a plan. */
    @Suppress("UNCHECKED_CAST")
    @JvmField val loginRequested: Z4.G_2 = Z4.G_2(plansLoaded as MutableStateFlow<Any?>)

    /** The plans the billing server offers (empty until loadPlans has answered). */
    @JvmField val plans: MutableStateFlow<List<BillingPlan>> = MutableStateFlow(emptyList())

    /** The last billing error shown on the account page. */
    val errorMessage: MutableStateFlow<String?> = MutableStateFlow(null)

    /** The access a subscription answer gives. */
    private fun accessOf(subscription: JanSubscription): ManagedAccess = when {
        subscription.active -> ManagedAccess.ACTIVE
        subscription.accessType == "trial" -> ManagedAccess.TRIAL_ENDED
        else -> ManagedAccess.ACCESS_ENDED
    }

    /** Asks the server for the subscription (SubscriptionAction) and publishes it (subscription, access); false when it can't be read. */
    fun loadSubscription(): Boolean {
        if (prefs.getString("token", null) == null) return false
        val body = try {
            SubscriptionAction(this, 0).invoke() as l5.w_2
        } catch (e: IOException) {
            return false
        } catch (e: CodedException) {
            return false
        }
        // The answer is {"subscription": {...}} or the subscription object itself.
        applySubscription(JsonCodec.parseSubscription((body.real()["subscription"] as? JsonObject)?.let { l5.l_2.wrap(it) as l5.w_2 } ?: body))
        return true
    }

    /** Loads the plans on offer into plans; returns the error message to show, or null. */
    fun loadPlans(): String? {
        val response = try {
            request("GET", "/v1/billing/plans", null, true, null)
        } catch (e: IOException) {
            return "No se pudo conectar con el servidor"
        }
        val status = response.l as Int
        if (status >= 400) return "Error del servidor (HTTP $status)"
        paymentCapabilities.value = PaymentResponses.parseProviderConfig(response.m as l5.w_2)
        val list = (response.m as l5.w_2).real()["plans"] as? kotlinx.serialization.json.JsonArray ?: return null
        plans.value = list.mapNotNull { element ->
            val plan = element as? JsonObject ?: return@mapNotNull null
            val id = plan.string("id") ?: return@mapNotNull null
            BillingPlan(id, plan.string("name") ?: id, plan.long("amountCents") ?: 0L, plan.string("currency") ?: "COP", plan.long("maxStreams")?.toInt() ?: 1)
        }
        return null
    }

    private fun JsonObject.string(key: String): String? = (this[key] as? JsonPrimitive)?.takeIf { it !is JsonNull }?.content
    private fun JsonObject.long(key: String): Long? = (this[key] as? JsonPrimitive)?.longOrNull
    /** Ends the session of another device of the account (the devices list's close button); throws IOException when refused. */
    fun closeSession(deviceId: String) {
        val response = request("DELETE", "/v1/auth/sessions/$deviceId", null, true, null)
        if (response.l as Int >= 400) throw IOException("HTTP " + response.l)
    }

    // Members of Google sign-in (app.ui2.GoogleSignInCoroutine, GoogleChallengeRequest, GoogleAuthSuspend).
    /** The session a Google challenge belongs to: the account id and its token; any sign-in or sign-out changes it. */
    fun currentStamp(): GoogleAuthStamp = GoogleAuthStamp(prefs.getString("token", null)?.hashCode()?.toLong() ?: 0L, accountId())

    /** MutableStateFlows<Boolean>: Google is linked to the account, a change of it is under way, Google sign-in is asked for. */
    @JvmField val googleLinked: Z4.G_2 = Z4.w_2.b(false)
    @JvmField val googleChanging: Z4.G_2 = Z4.w_2.b(false)
    @JvmField val googleSignInNeeded: Z4.G_2 = Z4.w_2.b(false)

    /** The Google challenge waiting for its ID token. */
    @JvmField val pendingChallenge = java.util.concurrent.atomic.AtomicReference<GoogleChallenge?>(null)

    /** Marks the device signed in (or out) after a Google sign-in. */
    fun updateLinkState(loggedIn: Boolean) = setLoggedIn(loggedIn)
}

/** How the welcome screen signs in (Repository.getLoginMode): START_GUEST asks for a guest session on its own. */
enum class LoginMode { START_GUEST, OFFER_FORMAL_LOGIN }
