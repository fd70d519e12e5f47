/*
 * Pings the server through the repository and reports the result as a value. The result is null
 * when the ping succeeds, and a fixed message when it fails with an IOException.
 */
package app.ui2;

import java.io.IOException;

import app.iptv.CodedException;
import app.iptv.Repository;

public final class ConnectionCheckJob extends D4.j_2 implements K4.e_2 {
    public final Repository client;

    public ConnectionCheckJob(Repository repository, B4.d_2 continuation) {
        super(2, continuation);
        this.client = repository;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        W4.v_2 scope = (W4.v_2) obj;
        return ((ConnectionCheckJob) m((B4.d_2) obj2, scope)).o(x4.y_2.a);
    }

    @Override
    public final B4.d_2 m(B4.d_2 continuation, Object obj) {
        return new ConnectionCheckJob(this.client, continuation);
    }

    @Override
    public final Object o(Object obj) {
        x4.a_2.e(obj);
        String error = null;
        try {
            this.client.ping();
        } catch (Exception e) {
            // Network failures yield a message; coded server errors are ignored
            if (e instanceof IOException) {
                error = "Sin conexión con el servidor";
            } else if (!(e instanceof CodedException)) {
                throw e;
            }
        }
        // A CodedException also leaves error null, so a null result does not prove the ping
        // succeeded. Any other exception propagates to the caller.
        return error;
    }
}
