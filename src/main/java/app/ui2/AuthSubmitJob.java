/*
 * Runs a login or registration attempt as a job and yields a message string, or null on success.
 * If register is set and both sessionFlag and deviceFlag are true, the work goes to
 * Repository.registerDevice. Otherwise, while holding the Repository's lock, it checks the stored
 * server URL, posts credentials and device data, and maps error codes to Spanish messages. On
 * success it saves the session and marks the user as logged in. m copies the inputs into a new job
 * for each continuation, and h runs that job at once.
 */
package app.ui2;

import co.privinor.iptv.App;

import app.iptv.CloudIdentity;
import app.iptv.Repository;

import java.io.IOException;

import javax.net.ssl.SSLException;

import validation.ServerUrls;

public final class AuthSubmitJob extends D4.j_2 implements K4.e_2 {
    public final boolean $register;
    public final App $app;
    public final String $email;
    public final String $password;
    public final String $inviteCode;
    public final String $url;

    public AuthSubmitJob(boolean register, App app, String email, String password, String inviteCode, String url, B4.d_2 continuation) {
        super(2, continuation);
        this.$register = register;
        this.$app = app;
        this.$email = email;
        this.$password = password;
        this.$inviteCode = inviteCode;
        this.$url = url;
    }

    @Override
    public final B4.d_2 m(B4.d_2 continuation, Object value) {
        // Every captured input is copied across; only the continuation differs, and the value
        // argument is ignored.
        return new AuthSubmitJob(this.$register, this.$app, this.$email, this.$password, this.$inviteCode, this.$url, continuation);
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        W4.v_2 scope = (W4.v_2) obj;
        return ((AuthSubmitJob) m((B4.d_2) obj2, scope)).o(x4.y_2.a);
    }

    @Override
    public final Object o(Object obj) {
        String result;
        x4.a_2.e(obj);
        // All three conditions must hold to take this path. A login, or a registration while
        // either flag is false, uses the HTTP request below.
        if (this.$register && (Boolean) this.$app.getReleaseStore().sessionFlag.getValue()
                && (Boolean) this.$app.getReleaseStore().deviceFlag.getValue()) {
            result = this.$app.getReleaseStore().registerDevice(this.$email, this.$password, this.$inviteCode);
        } else {
            Repository releaseStore = this.$app.getReleaseStore();
            boolean register = this.$register;
            String url = this.$url;
            String email = this.$email;
            String password = this.$password;
            String inviteCode = this.$inviteCode;
            // The whole request runs inside synchronized on the Repository instance. Two
            // submissions, or any other code locking that instance, wait for each other until the
            // response has been handled.
            synchronized (releaseStore) {
                L4.k_2.e(url, "url");
                L4.k_2.e(email, "email");
                L4.k_2.e(password, "password");
                L4.k_2.e(inviteCode, "inviteCode");
                String deviceKey = releaseStore.getDeviceKey();
                // The server URL comes from the Repository, not from the url captured in this job;
                // url is only null-checked above.
                String serverUrl = releaseStore.serverUrl;
                String urlError = ServerUrls.validate(serverUrl);
                // A non-null result from ServerUrls.validate is returned as the message, and no
                // request is sent.
                if (urlError != null) {
                    result = urlError;
                } else {
                    String error;
                    try {
                        String path = register ? "/v1/auth/register" : "/v1/auth/login";
                        F3.m_2 body = new F3.m_2();
                        N4.a_2.X(body, "email", T4.r_2.c1(email).toString());
                        N4.a_2.X(body, "password", password);
                        N4.a_2.X(body, "deviceName", Repository.deviceName());
                        N4.a_2.X(body, "platform", releaseStore.platform());
                        if (deviceKey != null) {
                            N4.a_2.X(body, "deviceKey", deviceKey);
                        }
                        // The invite code is added to the body only when registering and T4.r_2.K0
                        // returns false for it; a login never sends one.
                        if (register && !T4.r_2.K0(inviteCode)) {
                            N4.a_2.X(body, "inviteCode", T4.r_2.c1(inviteCode).toString());
                        }
                        x4.i response = releaseStore.request("POST", path, body.a(), false, serverUrl);
                        int status = ((Number) response.l).intValue();
                        l5.w_2 json = (l5.w_2) response.m;
                        error = null;
                        // Any status of 400 or above is a failure. A known code in the "error"
                        // field returns a fixed message directly from o, bypassing result. For
                        // example, 409 with "email_taken" returns the existing-account text, while
                        // 500 with an unknown or missing code returns "Error del servidor (HTTP
                        // 500)".
                        if (status >= 400) {
                            l5.l_2 errorElement = (l5.l_2) json.get("error");
                            if (errorElement != null) {
                                error = l5.m_2.f(l5.m_2.j(errorElement));
                            }
                            // Map the server's error codes to user-facing messages
                            if (error != null) {
                                switch (error) {
                                    case "email_taken":
                                        return "Ese correo ya tiene una cuenta Orbita. Inicia sesi\u00f3n; si olvidaste la contrase\u00f1a, abre la ayuda para recuperarla.";
                                    case "password must be >= 10 chars":
                                        return "La contrase\u00f1a debe tener al menos 10 caracteres";
                                    case "invalid_invite":
                                        return "C\u00f3digo de invitaci\u00f3n incorrecto o faltante (p\u00eddeselo a quien administra el servidor)";
                                    case "too_many_requests":
                                        return "Demasiados intentos desde esta red. Espera unos minutos.";
                                    case "email invalid":
                                        return "Correo no v\u00e1lido";
                                    case "invalid_credentials":
                                        return "Correo o contrase\u00f1a incorrectos";
                                    case "device_limit_reached":
                                        return "L\u00edmite de dispositivos alcanzado. Cierra una sesi\u00f3n desde otro equipo.";
                                    case "too_many_attempts":
                                        return "Demasiados intentos. Espera 15 minutos.";
                                    default:
                                        break;
                                }
                            }
                            return "Error del servidor (HTTP " + status + ")";
                        }
                        CloudIdentity user;
                        // A user is built only when "user" is an l5.w_2 object; otherwise
                        // saveSession receives null.
                        if (json.get("user") instanceof l5.w_2) {
                            user = N4.a_2.R(json);
                        } else {
                            user = null;
                        }
                        // A guest identity from an email sign-in throws IllegalArgumentException,
                        // which neither catch below handles, so it leaves o and nothing is saved.
                        if (user != null && user.isGuest) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        // On success error stays null and o returns null. The session is saved
                        // before authError is cleared and the logged-in flags are set.
                        releaseStore.saveSession(json, user, email, serverUrl);
                        releaseStore.authError.f(null);
                        Z4.G_2 sessionFlag = releaseStore.sessionFlag;
                        Boolean loggedIn = Boolean.TRUE;
                        sessionFlag.g(null, loggedIn);
                        releaseStore.setLoggedIn(true);
                    } catch (SSLException e) {
                        error = "El certificado HTTPS del servidor no es de confianza. Usa un dominio con certificado v\u00e1lido (p. ej. Let's Encrypt).";
                    } catch (IOException e) {
                        error = "No se pudo conectar con el servidor";
                    }
                    result = error;
                }
            }
        }
        return result;
    }
}
