/*
 * Turns callback results into a resumption of one suspended continuation, delivering either
 * decoded text or a wrapped failure. On status 200 it streams the body into memory under a
 * 131072-byte cap and decodes it with the charset named by T4.a_2.a. Statuses 401 and 403, 429,
 * and every other status map to distinct LoadException2 kinds. Every resumption first checks
 * continuation.y(), so a caller that is no longer active is not resumed.
 */
package app.iptv;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class ResponseCallback implements o5.e_2, q1.f_2 {
    public final W4.i continuation;

    public ResponseCallback(W4.i continuation) {
        this.continuation = continuation;
    }

    @Override
    public void d(s5.h_2 call, o5.v_2 response) {
        L4.k_2.e(call, "call");
        W4.i continuation = this.continuation;
        try {
            String text = null;
            try {
                switch (response.o) {
                    case 200:
                        o5.x body = response.r;
                        if (body == null) {
                            throw new LoadException2(ProviderErrorKind.INVALID_CONFIGURATION);
                        }
                        // This rejects a body whose declared length is too large before anything
                        // is read. The running-total check in the loop still bounds a body whose
                        // declared length turns out to be wrong.
                        if (body.c() > 131072) {
                            throw new LoadException2(ProviderErrorKind.INVALID_CONFIGURATION);
                        }
                        InputStream stream = body.b();
                        try {
                            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                            byte[] buffer = new byte[4096];
                            // The body is read in 4096-byte chunks only while the continuation is
                            // still active.
                            while (continuation.y()) {
                                int read = stream.read(buffer);
                                if (read < 0) {
                                    text = byteArrayOutputStream.toString(T4.a_2.a.name());
                                    break;
                                }

                                // The limit is checked before writing, so the buffer never holds
                                // more than 131072 bytes. For example, 130000 bytes already
                                // buffered plus a 4096-byte read gives 134096, which fails.
                                if (byteArrayOutputStream.size() + read > 131072) {
                                    throw new LoadException2(ProviderErrorKind.INVALID_CONFIGURATION);
                                }
                                byteArrayOutputStream.write(buffer, 0, read);
                            }
                        } catch (Throwable streamError) {
                            // The stream goes to a.a_2.o together with the pending error before
                            // rethrowing, and with null on the normal path, so both exits pass
                            // through the same call.
                            a.a_2.o(stream, streamError);
                            throw streamError;
                        }
                        a.a_2.o(stream, null);
                        break;
                    case 401:
                    case 403:
                        throw new LoadException2(ProviderErrorKind.REJECTED);
                    case 429:
                        throw new LoadException2(ProviderErrorKind.RATE_LIMITED);
                    default:
                        throw new LoadException2(ProviderErrorKind.UNAVAILABLE);
                }
            } catch (Throwable responseError) {
                // The response takes the same a.a_2.o path as the stream, with the error here and
                // with null after a normal exit.
                a.a_2.o(response, responseError);
                throw responseError;
            }
            a.a_2.o(response, null);
            // text stays null when the continuation stopped being active before the body was read
            if (text != null && continuation.y()) {
                continuation.l(text);
            }
        } catch (LoadException2 e2) {
            if (continuation.y()) {
                continuation.l(x4.a_2.b(e2));
            }
        } catch (Exception unused) {
            if (continuation.y()) {
                continuation.l(x4.a_2.b(new LoadException2(ProviderErrorKind.UNAVAILABLE)));
            }
        }
    }

    @Override
    public void g(s5.h_2 call, IOException exception) {
        L4.k_2.e(call, "call");
        W4.i continuation = this.continuation;
        if (continuation.y()) {
            continuation.l(x4.a_2.b(new LoadException2(ProviderErrorKind.UNAVAILABLE)));
        }
    }

    @Override
    public void m(Object obj) {
        r1.f_2 error = (r1.f_2) obj;
        L4.k_2.e(error, "e");
        W4.i continuation = this.continuation;
        if (continuation.y()) {
            continuation.l(x4.a_2.b(error));
        }
    }

    @Override
    public void onResult(Object obj) {
        q1.o_2 result = (q1.o_2) obj;
        L4.k_2.e(result, "result");
        W4.i continuation = this.continuation;
        if (continuation.y()) {
            continuation.l(result);
        }
    }
}
