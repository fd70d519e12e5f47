/*
 * Runs one Google sign-in or account-link attempt as a coroutine body and returns null on success
 * or a message from AppUtils.getGoogleErrorMessage on any failure. Holding the repository's lock,
 * it checks that the challenge still matches the current auth stamp and is recent, that the ID
 * token is valid, and that the linked and changing flags fit the requested mode. It then posts the
 * token to the link or login endpoint and, after a login, stores the returned identity and updates
 * the sign-in state. create copies the captured arguments into a fresh instance, and invoke chains
 * create with invokeSuspend.
 */
package app.ui2;

import android.os.SystemClock;

import app.iptv.CloudIdentity;
import app.iptv.CodedException;
import app.iptv.GoogleAuthStamp;
import app.iptv.GoogleChallenge;
import app.iptv.Repository;
import app.util.AppUtils;

import L4.Intrinsics;
import co.privinor.iptv.App;
import core.CoreKt;
import core.Unit;
import coroutines.CoroutineScope;
import coroutinesapi.Continuation;
import coroutinesimpl.SuspendLambda;
import functions.BinaryFunction;

public final class GoogleAuthSuspend extends SuspendLambda implements BinaryFunction {
    public final App app;
    public final GoogleChallenge challenge;
    public final String idToken;
    /**
     * True selects the link flow and false the login flow; the same flag picks the endpoint, the
     * body fields, the request route and how the response is checked.
     */
    public final boolean link;

    public GoogleAuthSuspend(App app, GoogleChallenge challenge, String str, boolean z, Continuation continuation) {
        super(2, continuation);
        this.app = app;
        this.challenge = challenge;
        this.idToken = str;
        this.link = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        return ((GoogleAuthSuspend) create((Continuation) obj2, scope)).invokeSuspend(Unit.a);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        String idToken = this.idToken;
        boolean link = this.link;
        return new GoogleAuthSuspend(this.app, this.challenge, idToken, link, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoreKt.throwOnFailure(obj);
        Repository session = this.app.getReleaseStore();
        GoogleChallenge challenge = this.challenge;
        String idToken = this.idToken;
        boolean z = this.link;

        // Everything below runs inside the Repository's monitor, so two of these tasks on the same
        // Repository run one after the other instead of interleaving their checks and state
        // updates.
        synchronized (session) {
            Intrinsics.e(challenge, "challenge");
            Intrinsics.e(idToken, "idToken");
            GoogleAuthStamp authStamp = session.currentStamp();
            // The age check uses the boot-relative elapsed clock, so wall-clock changes don't
            // affect it; a reading below receivedElapsedMs also counts as stale. Example: received
            // at 10000, now 130000 gives an age of 120000, which is rejected.
            long elapsedRealtime = SystemClock.elapsedRealtime();

            // The challenge is only accepted for two minutes after it was received.
            if (!challenge.stamp.equals(authStamp) || elapsedRealtime < challenge.receivedElapsedMs || elapsedRealtime - challenge.receivedElapsedMs >= 120000L) {
                return AppUtils.getGoogleErrorMessage("identity_changed");
            }

            boolean validToken = AppUtils.isValidIdToken(idToken);
            if (!validToken) {
                return AppUtils.getGoogleErrorMessage("invalid_token");
            }

            // Linking needs googleLinked true and googleChanging false, while logging in is
            // refused only when linked is true and changing is false; so a login goes ahead when
            // not linked or while a change is in progress.
            if ((z && (!(Boolean) session.googleLinked.getValue() || (Boolean) session.googleChanging.getValue()))
                    || (!z && (Boolean) session.googleLinked.getValue() && !(Boolean) session.googleChanging.getValue())) {
                return AppUtils.getGoogleErrorMessage("identity_changed");
            }

            try {
                F3.m_2 builder = new F3.m_2();
                N4.a_2.X(builder, "idToken", idToken);
                N4.a_2.X(builder, "challengeId", challenge.challengeId);
                if (!z) {
                    // Device name, platform and deviceKey go only into login bodies, and deviceKey
                    // is added only when the repository returns one.
                    N4.a_2.X(builder, "deviceName", Repository.deviceName());
                    N4.a_2.X(builder, "platform", session.platform());
                    String deviceKey = session.getDeviceKey();
                    if (deviceKey != null) {
                        N4.a_2.X(builder, "deviceKey", deviceKey);
                    }
                }
                l5.w_2 body = builder.a();

                String path = z ? "/v1/auth/google/link" : "/v1/auth/google/login";
                l5.w_2 json;
                // Link requests, and logins made while linked and changing, go through
                // Repository.send; a plain login calls request directly and handles the status
                // code itself.
                if (z || ((Boolean) session.googleLinked.getValue() && (Boolean) session.googleChanging.getValue())) {
                    json = Repository.request(session, "POST", path, body, 8);
                } else {
                    x4.i pair = session.request("POST", path, body, false, null);
                    int intValue = ((Number) pair.l).intValue();
                    l5.w_2 data = (l5.w_2) pair.m;
                    // Any status outside 200 to 299 becomes a CodedException. Its code is the
                    // response's error content, or google_unavailable when that field is missing
                    // or has no content. For example, a 401 whose error is "expired" yields code
                    // expired.
                    if (intValue < 200 || intValue >= 300) {
                        l5.l_2 error = (l5.l_2) data.get("error");
                        String errorCode;
                        if (error == null || (errorCode = l5.m_2.f(l5.m_2.j(error))) == null) {
                            errorCode = "google_unavailable";
                        }
                        throw new CodedException(errorCode, intValue);
                    }
                    json = data;
                }

                if (z) {
                    if (!AppUtils.isGoogleLinked(json)) {
                        // A link response that isGoogleLinked rejects, or a login returning a
                        // guest identity, throws here and so ends in the generic
                        // google_unavailable message from the catch below.
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                } else {
                    CloudIdentity identity = N4.a_2.R(json);
                    if (identity.isGuest) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }

                    // After the identity is stored, the pending challenge is cleared and the flags
                    // move to linked with no sign-in needed, then updateLinkState(true) runs.
                    Repository.storeIdentity(session, json, identity, 12);
                    session.pendingChallenge.set(null);
                    session.googleLinked.updateState(null, Boolean.TRUE);
                    session.googleSignInNeeded.updateState(null, Boolean.FALSE);
                    session.updateLinkState(true);
                }
                return null;
            } catch (CodedException e) {
                return AppUtils.getGoogleErrorMessage(e.message);
            } catch (Exception ignored) {
                return AppUtils.getGoogleErrorMessage("google_unavailable");
            }
        }
    }
}
