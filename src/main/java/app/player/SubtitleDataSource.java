/*
 * Downloads one subtitle track over HTTP into an in-memory byte array and then serves reads from
 * that array. The constructor rejects bad URLs and user agents. k0 checks the request, fetches the
 * body in 8192-byte chunks capped at 2097152 bytes, and publishes the bytes under lock; p0 copies
 * from that array. close resets everything and may run on another thread to abort a load, which is
 * why call, response and closed are volatile. Once a load succeeds, or close has run, k0 rejects
 * further calls, so each instance loads at most once. All instances build their clients from the
 * shared static CLIENT.
 */
package app.player;

import android.net.Uri;

import app.portal2.SubtitleUtils;
import app.ui2.IndexedVodSource;
import portal.SubtitleTrack;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.net.Proxy;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import n4.h_2;

/**
 * Origen de datos que descarga un subtítulo una sola vez y lo sirve desde un búfer en memoria.
 */
public final class SubtitleDataSource extends X1.c_2 implements Closeable {

    /**
     * Gate for every step: checkAllowed runs at the start of k0, p0 and close and between download
     * steps, register is called before the request is sent, and unregister is called at the end of
     * close.
     */
    public final IndexedVodSource preparedTrack;

    /**
     * data, readOffset, loaded and needsRelease are written only while holding lock, and p0 reads
     * them under the same lock. data is swapped as a whole array, never filled in place.
     */
    public byte[] data;
    public int readOffset;
    public boolean loaded;
    /**
     * Ensures close calls d() only once per successful load, even if close is called repeatedly.
     */
    public boolean needsRelease;
    public final Object lock;

    /**
     * Volatile so that a close on another thread sees the call and response that k0 stored and can
     * act on them mid-download.
     */
    public volatile h_2 call;
    public volatile j4.x_2 response;
    public volatile boolean closed;

    public final String trackUri;
    public final String userAgent;

    /**
     * Crea un origen de datos que sirve el subtítulo indicado utilizando el agente proporcionado.
     */
    public SubtitleDataSource(IndexedVodSource prepared, SubtitleTrack track, String userAgent) {
        super(true);
        this.preparedTrack = prepared;
        String url = track.getUrl();
        String normalizedUrl = SubtitleUtils.sanitizeUrl(url);
        // The URL must come back from sanitizeUrl unchanged; a null result or any rewritten string
        // fails construction instead of being silently replaced.
        if (normalizedUrl == null || !normalizedUrl.equals(url)) {
            throw sneakyThrow(new IOException("La pista de subtítulos no es válida"));
        }
        this.trackUri = normalizedUrl;

        // Solo se aceptan de 1 a 1024 caracteres ASCII imprimibles.
        int userAgentLength = userAgent.length();
        // Example: an empty agent (length 0) or one of 1025 characters fails here, while a
        // 20-character agent passes on to the character check.
        boolean validUserAgent = 1 <= userAgentLength && userAgentLength < 1025;
        for (int i = 0; validUserAgent && i < userAgent.length(); i++) {
            char c = userAgent.charAt(i);
            // Accepts only code points 0x20 to 0x7E; a tab (0x09) or DEL (0x7F) fails the whole
            // agent.
            if (' ' > c || c >= '\u007f') {
                validUserAgent = false;
            }
        }
        if (!validUserAgent) {
            throw sneakyThrow(new IOException("El cliente de subtítulos no es válido"));
        }
        this.userAgent = userAgent;
        // Starts as an empty array rather than null, so p0 and close never need a null check.
        this.data = new byte[0];
        this.lock = new Object();
    }

    /**
     * Descarga el subtítulo a memoria y devuelve su tamaño.
     */
    @Override
    public final long k0(X1.m_2 dataSpec) throws IOException {
        this.preparedTrack.checkAllowed();
        if (!this.loaded && !this.closed) {
            Uri uri = dataSpec.a;
            if (H3.k_2.a(uri.toString(), this.trackUri)) {
                long position = dataSpec.e;
                // Only one exact request shape is served: dataSpec.e must be 0, b must be 1 and d
                // must be empty; anything else falls through to the rejection below.
                if (position == 0L && dataSpec.b == 1 && dataSpec.d.isEmpty()) {
                    long length = dataSpec.f;
                    // f must be -1 or between 1 and 2097152. For example, 0 or 3000000 is
                    // rejected, and 500 is accepted and later used to truncate the result.
                    if (length == -1L || 1L <= length && length < 2097153L) {
                        this.f();
                        this.preparedTrack.register(this);
                        try {
                            // Each load starts from CLIENT.a(), appends its own interceptor to the
                            // builder's list d, and builds a separate client from that builder.
                            AtomicBoolean interceptorFlag = new AtomicBoolean(false);
                            j4.t_2 builder = CLIENT.a();
                            SubtitleTrackInterceptor interceptor = new SubtitleTrackInterceptor(this, interceptorFlag);
                            builder.d.add(interceptor);
                            j4.u client = new j4.u(builder);
                            E0.p_2 requestBuilder = new E0.p_2(6);
                            requestBuilder.D(this.trackUri);
                            requestBuilder.y("GET", null);
                            requestBuilder.w("User-Agent", this.userAgent);
                            // Identity encoding is requested, and any other Content-Encoding is
                            // rejected at the check below, so the bytes counted against the cap
                            // are exactly the bytes stored.
                            requestBuilder.w("Accept-Encoding", "identity");
                            h_2 newCall = client.b(requestBuilder.k());
                            // The call is published before checking closed. If close ran before
                            // this store, it found no call to act on, so this branch calls d()
                            // itself.
                            this.call = newCall;
                            if (this.closed) {
                                newCall.d();
                                throw new IOException("La pista de subtítulos se cerró");
                            }

                            j4.x_2 newResponse = newCall.f();
                            this.response = newResponse;
                            this.preparedTrack.checkAllowed();
                            if (newResponse.b()) {
                                String contentEncoding = j4.x_2.a(newResponse, "Content-Encoding");
                                if (contentEncoding != null && !contentEncoding.equalsIgnoreCase("identity")) {
                                    throw new IOException("La respuesta de subtítulos no es válida");
                                } else {
                                    j4.z_2 body = newResponse.q;
                                    if (body == null) {
                                        throw new IOException("La pista de subtítulos está vacía");
                                    } else if (body.b() > 2097152L) {
                                        throw new IOException("La pista de subtítulos excede el límite");
                                    } else {
                                        ByteArrayOutputStream output = new ByteArrayOutputStream();
                                        byte[] buffer = new byte[8192];
                                        InputStream input = body.a();
                                        Throwable failure = null;

                                        try {
                                            int read;
                                            while (true) {
                                                // Rechecked for every chunk, so a close or a revoked
                                                // permission stops the download within one read of
                                                // at most 8192 bytes.
                                                this.preparedTrack.checkAllowed();
                                                if (this.closed) {
                                                    throw new IOException("La pista de subtítulos se cerró");
                                                }

                                                read = input.read(buffer);
                                                if (read < 0) {
                                                    break;
                                                }

                                                // Written as a subtraction so the sum never
                                                // overflows. Example: with 2097000 bytes buffered, a
                                                // read of 8192 exceeds the remaining 152 and fails.
                                                if (read > 2097152 - output.size()) {
                                                    throw new IOException("La pista de subtítulos excede el límite");
                                                }

                                                output.write(buffer, 0, read);
                                            }
                                        } catch (Throwable thrown) {
                                            failure = thrown;
                                            throw thrown;
                                        } finally {
                                            r4.m_2.z(input, failure);
                                        }

                                        this.preparedTrack.checkAllowed();
                                        if (output.size() == 0) {
                                            throw new IOException("La pista de subtítulos está vacía");
                                        } else {
                                            // closed is rechecked under lock, so a concurrent
                                            // close either runs after this commit and clears it,
                                            // or has already marked the source closed and the
                                            // commit is refused.
                                            synchronized (this.lock) {
                                                if (this.closed) {
                                                    throw new IOException("La pista de subtítulos se cerró");
                                                }

                                                byte[] bytes = output.toByteArray();
                                                // Example: with f = 500 and a 1200-byte body, only
                                                // the first 500 bytes are kept and k0 returns 500.
                                                if (length != -1L && bytes.length > length) {
                                                    bytes = Arrays.copyOf(bytes, (int) length);
                                                }
                                                this.data = bytes;
                                                this.readOffset = 0;
                                                this.loaded = true;
                                                this.needsRelease = true;
                                                this.i(dataSpec);
                                                return this.data.length;
                                            }
                                        }
                                    }
                                }
                            } else {
                                throw new IOException("La respuesta de subtítulos no es válida");
                            }
                        } catch (Exception exception) {
                            this.close();
                            throw new IOException("No se pudo cargar la pista de subtítulos");
                        }
                    }
                }
            }

            // Reached when the URI or request shape does not match, or f is out of range.
            throw new IOException("Recurso de subtítulos rechazado");
        } else {
            throw new IOException("Recurso de subtítulos rechazado");
        }
    }

    /** Devuelve el URI del subtítulo mientras está cargado. */
    @Override
    public final Uri b0() {
        // Returns null before a load and after close, because close clears loaded.
        return this.loaded ? Uri.parse(this.trackUri) : null;
    }

    /** Libera el búfer en memoria y cancela la transferencia. */
    @Override
    public final void close() {
        // A failing permission check is passed to t3.a_2.b rather than thrown, so the cleanup
        // below still runs.
        try {
            this.preparedTrack.checkAllowed();
        } catch (Throwable error) {
            t3.a_2.b(error);
        }

        // closed is set before call is read, which pairs with the ordering in k0 so that whichever
        // side runs second handles the call.
        this.closed = true;
        h_2 currentCall = this.call;
        if (currentCall != null) {
            currentCall.d();
        }

        this.call = null;

        try {
            j4.x_2 currentResponse = this.response;
            if (currentResponse != null) {
                currentResponse.close();
            }
        } catch (Throwable error) {
            t3.a_2.b(error);
        }

        this.response = null;
        synchronized (this.lock) {
            this.data = new byte[0];
            this.readOffset = 0;
            this.loaded = false;
            if (this.needsRelease) {
                this.needsRelease = false;
                this.d();
            }
        }

        this.preparedTrack.unregister(this);
    }

    /** Lee bytes desde el búfer cargado en memoria. */
    @Override
    public final int p0(byte[] buffer, int offset, int length) {
        // The form offset <= buffer.length - length avoids int overflow. Example: buffer 10,
        // offset 8, length 3 fails because 8 > 7.
        if (offset >= 0 && length >= 0 && offset <= buffer.length - length) {
            this.preparedTrack.checkAllowed();
            synchronized (this.lock) {
                if (this.loaded && !this.closed) {
                    // Zero-length reads return 0 even at end of data; -1 is returned only for a
                    // nonzero request once readOffset reaches data.length.
                    if (length == 0) {
                        return 0;
                    } else if (this.readOffset == this.data.length) {
                        return -1;
                    } else {
                        // Example: with 10 bytes loaded, readOffset 8 and length 5, count is 2,
                        // readOffset becomes 10, and the next call returns -1.
                        int count = Math.min(length, this.data.length - this.readOffset);
                        u3.l_2.y(offset, this.readOffset, this.readOffset + count, this.data, buffer);
                        this.readOffset += count;
                        this.c(count);
                        return count;
                    }
                } else {
                    throw sneakyThrow(new IOException("La pista de subtítulos está cerrada"));
                }
            }
        } else {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }

    /** Lanza una excepción comprobada sin declararla. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** Cliente HTTP compartido por todas las instancias. */
    public static final j4.u CLIENT;

    /** Configuración reutilizada por todas las instancias: sin proxy, sin redirecciones ni reintentos. */
    static {
        // Sets up the shared builder once per class load: its own DNS resolver, Proxy.NO_PROXY,
        // the flags h, i and f set to false, and 10-second values for b, d and a.
        j4.t_2 builder = new j4.t_2();
        builder.j = j4.b_2.c;
        builder.g = j4.b_2.b;
        SafeDnsResolver dns = new SafeDnsResolver();
        if (!dns.equals(builder.k)) {
            builder.B = null;
        }

        builder.k = dns;
        builder.c();
        Proxy proxy = Proxy.NO_PROXY;
        if (!H3.k_2.a(proxy, builder.l)) {
            builder.B = null;
        }

        builder.l = proxy;
        builder.h = false;
        builder.i = false;
        builder.f = false;
        TimeUnit unit = TimeUnit.SECONDS;
        builder.b(10L, unit);
        builder.d(10L, unit);
        builder.a(10L, unit);
        CLIENT = new j4.u(builder);
    }
}
