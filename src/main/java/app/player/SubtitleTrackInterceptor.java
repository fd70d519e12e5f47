/*
 * Lets through one subtitle request per shared flag: after the prepared track's checkAllowed
 * passes, the first call is forwarded only when the request's h value equals the owner's trackUri,
 * and any other call fails with an IOException.
 */
package app.player;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;

public final class SubtitleTrackInterceptor implements j4.r_2 {
    public final SubtitleDataSource owner;
    /**
     * Shared with the creator; once set, every later call here is rejected, even when the first
     * one failed.
     */
    public final AtomicBoolean requested;

    public SubtitleTrackInterceptor(SubtitleDataSource owner, AtomicBoolean requested) {
        this.owner = owner;
        this.requested = requested;
    }

    @Override
    public final j4.x_2 a(o4.f_2 chain) {
        try {
            SubtitleDataSource source = this.owner;
            source.preparedTrack.checkAllowed();
            // Only the first request, and only for the expected subtitle URL, is let through.
            if (this.requested.compareAndSet(false, true)) {
                C1.f_2 request = (C1.f_2) chain.i;
                if (((j4.q_2) request.b).h.equals(source.trackUri)) {
                    j4.x_2 response = chain.f(request);
                    // On a failing b() result, d() is called on chain.g and the response closed
                    // before throwing.
                    if (response.b()) {
                        return response;
                    }
                    ((n4.h_2) chain.g).d();
                    response.close();
                    throw new IOException("No se pudo leer la pista de subtítulos");
                }
            }
            throw new IOException("Solicitud adicional de subtítulos rechazada");
        } catch (Throwable thrown) {
            // IOExceptions and checkAllowed failures leave unchanged, unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions through an interface method that declares none.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast rethrows the original Throwable; the return type only lets callers write
        // throw.
        throw (T) thrown;
    }
}
