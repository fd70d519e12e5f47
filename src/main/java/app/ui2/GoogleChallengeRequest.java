/*
 * Coroutine body that asks the server for a Google sign-in challenge for one identity stamp and
 * parses the reply. It holds the release store's monitor for the whole exchange. It checks that
 * the stored identity still equals the stamp before sending and again after a 2xx reply. Any other
 * status turns the response's error field into a CodedException that carries the HTTP status. Each
 * invoke builds a fresh instance through create, bound to the same app and stamp.
 */
package app.ui2;

import android.os.SystemClock;

import app.iptv.CodedException;
import app.iptv.GoogleAuthStamp;
import app.iptv.GoogleChallenge;
import app.iptv.Repository;
import app.util.AppUtils;
import coroutines.Continuation;
import suspending.SuspendLambda;
import functions.BinaryFunction;
import scope.CoroutineScope;
import co.privinor.iptv.App;
import core.ResultKt;
import core.Unit;

public final class GoogleChallengeRequest extends SuspendLambda implements BinaryFunction {
    public final App $repo;
    public final GoogleAuthStamp $this_requestGoogleChallenge;

    public GoogleChallengeRequest(App app, GoogleAuthStamp googleAuthStamp, Continuation continuation) {
        super(2, continuation);
        this.$repo = app;
        this.$this_requestGoogleChallenge = googleAuthStamp;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((GoogleChallengeRequest) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new GoogleChallengeRequest(this.$repo, this.$this_requestGoogleChallenge, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        GoogleChallenge parseGoogleChallenge;
        // Rethrows if the coroutine was resumed with a failure result.
        ResultKt.throwOnFailure(obj);
        Repository repository = this.$repo.getReleaseStore();
        GoogleAuthStamp googleAuthStamp = this.$this_requestGoogleChallenge;
        // Holding the repository's monitor keeps other code that locks it from running during the
        // identity checks and the request.
        try {
        synchronized (repository) {
            if (!googleAuthStamp.equals(repository.currentStamp())) {
                // A changed identity fails with code identity_changed and status 409 before any
                // request is sent.
                throw new CodedException("identity_changed", 409);
            }
            x4.i request = repository.request("POST", "/v1/auth/google/challenge", null, false, null);
            int intValue = ((Number) request.l).intValue();
            l5.w_2 jsonObject = (l5.w_2) request.m;
            // Only statuses 200 through 299 count as success; for example, 204 is parsed and 300
            // becomes an error.
            if (200 <= intValue && intValue < 300) {
                // The identity may have changed while the request was running
                if (!googleAuthStamp.equals(repository.currentStamp())) {
                    throw new CodedException("identity_changed", 409);
                }
                // Parsing receives the stamp and SystemClock.elapsedRealtime, a monotonic clock
                // that does not follow wall-clock changes.
                parseGoogleChallenge = AppUtils.parseGoogleChallenge(jsonObject, googleAuthStamp, SystemClock.elapsedRealtime());
            } else {
                l5.l_2 jsonElement = (l5.l_2) jsonObject.get("error");
                // A missing error field gives null; otherwise the field's primitive content is
                // used as the code.
                String contentOf = jsonElement == null ? null : l5.m_2.f(l5.m_2.j(jsonElement));
                if (contentOf == null) {
                    // The fallback code still keeps the real status. For example, a 503 without an
                    // error field throws google_unavailable with 503.
                    contentOf = "google_unavailable";
                }
                throw new CodedException(contentOf, intValue);
            }
        }
        } catch (java.io.IOException | CodedException e) {
            // Both reach the caller unchanged, as from the Kotlin code this was compiled from.
            x4.a_2.e(x4.a_2.b(e));
            return null;
        }
        return parseGoogleChallenge;
    }
}
