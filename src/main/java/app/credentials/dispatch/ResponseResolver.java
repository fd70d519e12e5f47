/*
 * Serves two roles. As a MediaRequestFactory, create() builds the URL and headers for one media
 * fetch. As a failure listener, f() reroutes a failed credential request. For create(), the fields
 * hold other types than their names suggest: session is the playlist's HlsPlaylistTracker, host a
 * MediaSessionFactory, signal the CflRouteCandidate of the route, executor the media header version
 * and callback the route's origin key (UrlKeys.keyOf). The two constructors order their
 * arguments differently, so each caller must match the types the intended method casts.
 */
package app.credentials.dispatch;

import media.hls.HlsPlaylistTracker;

import android.os.CancellationSignal;
import android.util.Log;

import androidx.credentials.ClearCredentialStateRequest;
import androidx.credentials.GetCredentialRequest;
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

import o5.n_2;
import o5.o_2;

import portal.CflRouteCandidate;
import portal.ErrorCode;
import portal.MediaRequest;
import portal.MediaRequestFactory;
import portal.MediaSessionFactory;
import portal.PlaybackException;
import playback.UrlKeys;

import x4.i;

import app.player.ui.z_2;

public final class ResponseResolver implements o4.b_2, MediaRequestFactory {
    // Picks which of the merged lambda bodies runs.
    public final int mode;
    public final Object host;
    public final Object session;
    public final Object signal;
    public final Object executor;
    public final Object callback;

    /**
     * Fixes mode 3, which f handles through its default branch.
     */
    public ResponseResolver(CredentialProviderPlayServicesImpl provider, ClearCredentialStateRequest request, CancellationSignal signal, Executor executor, q1.f_2 callback) {
        this.mode = 3;
        this.host = provider;
        this.session = request;
        this.signal = signal;
        this.executor = executor;
        this.callback = callback;
    }

    @Override
    public MediaRequest create(String currentUrl, long cursor, Long windowDurationMs) throws PlaybackException {
        HlsPlaylistTracker resolver = (HlsPlaylistTracker) this.session;
        String str = (String) this.callback;
        String str2 = (String) this.executor;
        CflRouteCandidate entry = (CflRouteCandidate) this.signal;
        MediaSessionFactory s = (MediaSessionFactory) this.host;
        try {
            String u = resolver.resolveUrl(currentUrl, cursor, windowDurationMs);
            String urlKey = null;
            o_2 parsed = null;
            // A URL the builder rejects leaves parsed null, so urlKey stays null for the
            // comparison below.
            try {
                n_2 builder = new n_2();
                builder.c(u, null);
                parsed = builder.a();
            } catch (IllegalArgumentException e) {
                // Not a parseable URL: treated as a foreign host.
            }
            if (parsed != null) {
                urlKey = UrlKeys.keyOf(parsed);
            }
            // The result of L4.k_2.a on the URL key and the string in callback decides whether the
            // session headers apply.
            boolean a2 = L4.k_2.a(urlKey, str);

            Map y;
            // Matching URLs get the session's headers for the executor string, plus Content-Auth
            // and X-Buffer "0". Any other URL gets only User-Agent and Accept-Encoding identity.
            if (a2) {
                y = z_2.M(s.headersFor(str2));
                y.put("Content-Auth", s.contentAuth(entry));
                y.put("X-Buffer", "0");
            } else {
                String userAgent = s.userAgent;
                i[] pairs = {new i("User-Agent", userAgent), new i("Accept-Encoding", "identity")};
                LinkedHashMap defaults = new LinkedHashMap<>(z_2.y(2));
                z_2.I(defaults, pairs);
                y = defaults;
            }

            // Range is added in both branches, but only when rangeHeader returns a value.
            String range = MediaSessionFactory.rangeHeader(cursor, windowDurationMs);
            if (range != null) {
                y.put("Range", range);
            }

            String url = u;
            return new MediaRequest(url, y);
        } catch (CancellationException e) {
            throw e;
        } catch (Exception e) {
            throw new PlaybackException(ErrorCode.INVALID_RESPONSE, "La solicitud de medio no es v\u00e1lida para esta sesi\u00f3n.", null,
                    null, null, null, null, 124);
        }
    }

    @Override
    public void f(Exception e) {
        switch (this.mode) {
            case 0:
                {
                    GetCredentialRequest request = (GetCredentialRequest) this.host;
                    boolean signInIntent = v1.e_2.b(request);
                    CdnInfo helper = (CdnInfo) this.session;
                    q1.f_2 callback = (q1.f_2) this.callback;
                    Executor executor = (Executor) this.executor;
                    CancellationSignal signal = (CancellationSignal) this.signal;
                    // The retry path is chosen by v1.e_2.b(request). When true the request goes to
                    // z1.c_2; otherwise it goes to x1.b_2. Both get the same signal, executor and
                    // callback.
                    if (signInIntent) {
                        Log.w("GetCredentialController",
                                "Pre-u credman get flow failed for get sign in intent; retrying with gis flow");
                        new z1.c_2(helper.context).f(request, signal, executor, callback);
                    } else {
                        Log.w("GetCredentialController", "Pre-u credman get flow failed; retrying with gis flow");
                        new x1.b_2(helper.context).e(request, signal, executor, callback);
                    }
                    return;
                }
            default:
                {
                    ClearCredentialStateRequest request = (ClearCredentialStateRequest) this.session;
                    CancellationSignal signal = (CancellationSignal) this.signal;
                    // Every mode other than 0 hands the request, signal, executor, callback and
                    // exception to this CredentialProviderPlayServicesImpl method.
                    v1.e_2.c((CredentialProviderPlayServicesImpl) this.host,
                            request, signal, (Executor) this.executor, (q1.f_2) this.callback, e);
                    return;
                }
        }
    }

    public ResponseResolver(Object host, Object session, Object callback, Object executor, Object signal, int mode) {
        this.mode = mode;
        this.host = host;
        this.session = session;
        this.callback = callback;
        this.executor = executor;
        this.signal = signal;
    }
}
