/*
 * Looks up a string for a request key through the app's string resolver, as a two-argument task. i
 * first builds a fresh copy bound to the given continuation with j, then runs l on that copy. l
 * resolves request.key and returns the text, or null when the lookup throws anything other than
 * cancellation.
 */
package app.player;

import app.iptv2.LookupRequest;
import app.iptv2.StringResolver;
import co.privinor.iptv.App;

import java.util.concurrent.CancellationException;

public final class RemoteStringFetcher extends z3.i_2 implements G3.e_2 {
    public final App app;
    public final LookupRequest request;

    public RemoteStringFetcher(App app, LookupRequest request, x3.d_2 continuation) {
        super(2, continuation);
        this.app = app;
        this.request = request;
    }

    @Override
    public final Object i(Object scope, Object continuation) {
        return ((RemoteStringFetcher) j(scope, (x3.d_2) continuation)).l(t3.y_2.a);
    }

    @Override
    public final x3.d_2 j(Object scope, x3.d_2 continuation) {
        return new RemoteStringFetcher(this.app, this.request, continuation);
    }

    @Override
    public final Object l(Object result) {
        t3.a_2.e(result);
        String resolved = null;
        try {
            resolved = ((StringResolver) this.app.stringResolver.getValue()).resolve(this.request.key);
        } catch (CancellationException e) {
            // Cancellation is rethrown rather than swallowed, so a cancelled lookup still ends the
            // task instead of quietly producing null.
            throw e;
        } catch (Exception ignored) {
            // Any other failure yields null
        }
        return resolved;
    }
}
