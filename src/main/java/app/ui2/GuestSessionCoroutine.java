/*
 * Asks the server for a guest session for this device and reports the outcome as a user-facing
 * message, where null means success or nothing to do. h builds a fresh instance with the given
 * continuation through m and runs its body o. All work in o happens while holding the repository's
 * lock, so a second concurrent call waits and then finds guestActive already set. On success the
 * code stores the session, flags the repository as guest-active and applies the returned
 * subscription.
 */
package app.ui2;

import app.iptv.CloudIdentity;
import app.iptv.JanSubscription;
import app.iptv.LoginMode;
import app.iptv.ManagedAccess;
import app.iptv.Repository;
import app.net.JsonCodec;

public final class GuestSessionCoroutine extends D4.j_2 implements K4.e_2 {
    public final Repository repository;
    public final boolean skipFormalGate;

    public GuestSessionCoroutine(Repository repository, boolean skipFormalGate, B4.d_2 continuation) {
        super(2, continuation);
        this.repository = repository;
        this.skipFormalGate = skipFormalGate;
    }

    @Override
    public final Object h(Object scope, Object continuation) {
        W4.v_2 coroutineScope = (W4.v_2) scope;
        return ((GuestSessionCoroutine) m((B4.d_2) continuation, coroutineScope)).o(x4.y_2.a);
    }

    @Override
    public final B4.d_2 m(B4.d_2 continuation, Object value) {
        return new GuestSessionCoroutine(this.repository, this.skipFormalGate, continuation);
    }

    // Starts a guest session for this device; returns a message for the user, or null when nothing went wrong.
    @Override
    public final Object o(Object result) {
        x4.a_2.e(result);
        Repository repository = this.repository;
        boolean skipFormalGate = this.skipFormalGate;
        String message;
        // The guestActive check and the request run under one lock, so a second call waits for the
        // first and sees its result. When guestActive is already true, nothing is sent and null is
        // returned.
        synchronized (repository) {
            boolean guestActive = ((Boolean) repository.guestActive.getValue()).booleanValue();
            message = null;
            if (!guestActive) {
                // Unless skipFormalGate is set, a repository at the OFFER_FORMAL_LOGIN stage gets
                // a sign-in prompt instead of a guest session.
                if (!skipFormalGate && repository.getLoginMode() == LoginMode.OFFER_FORMAL_LOGIN) {
                    message = "Inicia sesi\u00f3n con tu cuenta JAN para conservar tu acceso.";
                } else {
                    String deviceKey = repository.getDeviceKey();
                    if (deviceKey == null) {
                        message = ManagedAccess.DEVICE_UNIDENTIFIED.message;
                    } else {
                        try {
                            F3.m_2 builder = new F3.m_2();
                            JsonCodec.put(builder, "deviceKey", deviceKey);
                            JsonCodec.put(builder, "deviceName", Repository.deviceName());
                            JsonCodec.put(builder, "platform", repository.platform());
                            // The response is a pair whose l field holds the HTTP status and whose
                            // m field holds the parsed JSON body.
                            x4.i response = repository.request("POST", "/v1/auth/guest", builder.a(), false, null);
                            int status = ((Number) response.l).intValue();
                            l5.w_2 body = (l5.w_2) response.m;
                            if (status < 400) {
                                CloudIdentity session = JsonCodec.parseGuestSession(body);
                                // A non-guest session throws, and the catch below turns that into
                                // the connection-failure message, as it does any parsing error.
                                if (!session.isGuest) {
                                    throw new IllegalArgumentException("Failed requirement.");
                                }
                                Object subscriptionJson = body.get("subscription");
                                L4.k_2.b(subscriptionJson);
                                JanSubscription subscription = JsonCodec.parseSubscription(l5.m_2.i((l5.l_2) subscriptionJson));
                                // The local migration is marked pending, targeting the new session
                                // id. This happens only on a device with no owner_user_id that has
                                // neither migrated nor known a formal account.
                                if (!repository.prefs.contains("owner_user_id") && !repository.prefs.getBoolean("guest_local21_migrated", false)
                                        && !repository.prefs.getBoolean("formal_known", false)) {
                                    repository.prefs.edit().putBoolean("guest_local21_migration_pending", true)
                                            .putString("guest_local21_target_id", session.id).apply();
                                }
                                // Session storage and onSessionChanged run before guestActive is
                                // set to true, so the session is already stored by the time that
                                // flag reads true.
                                repository.saveSession(body, session, "", repository.serverUrl);
                                repository.setLoggedIn(true);
                                Z4.G_2 activeFlow = repository.guestActive;
                                activeFlow.g(null, Boolean.TRUE);
                                repository.authError.f(null);
                                repository.applySubscription(subscription);
                            } else {
                                if (status == 409) {
                                    l5.l_2 error = (l5.l_2) body.get("error");
                                    // A 409 whose error code is 'guest_account_registered' is
                                    // handled as a device that already has an account. The formal
                                    // flag is set, the guest flags are cleared, and the method
                                    // returns at once, releasing the lock.
                                    if (L4.k_2.a(error != null ? l5.m_2.f(l5.m_2.j(error)) : null, "guest_account_registered")) {
                                        repository.prefs.edit().putBoolean("formal_known", true).putBoolean("is_guest", false)
                                                .apply();
                                        Z4.G_2 guestFlow = repository.isGuest;
                                        guestFlow.g(null, Boolean.FALSE);
                                        return "Este dispositivo ya tiene una cuenta creada. Inicia sesi\u00f3n con tu correo; el plazo de prueba se conserva.";
                                    }
                                }
                                // Any other error status gives a failure message; 404 and 503 get
                                // a variant saying guest access is not yet available on the
                                // server.
                                message = status != 404 && status != 503
                                        ? "No se pudo iniciar el acceso invitado. Reintenta o entra con tu cuenta JAN."
                                        : "El acceso invitado a\u00fan no est\u00e1 disponible en el servidor. Reintenta o entra con tu cuenta JAN.";
                            }
                        } catch (Exception e) {
                            message = "No se pudo conectar con JAN para validar la prueba. Comprueba tu conexi\u00f3n y reintenta.";
                        }
                    }
                }
            }
        }
        return message;
    }
}
