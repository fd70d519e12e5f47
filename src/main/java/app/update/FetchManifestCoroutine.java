/*
 * Fetches manifest bytes from an endpoint as a coroutine body. invoke builds a fresh copy through
 * m and runs invokeSuspend on it at once. invokeSuspend checks the endpoint with
 * ManifestParser.parseManifestUrl and builds a GET asking for JSON with identity encoding, using
 * the client's owner as User-Agent. It sends the request through client.backing and reads the body
 * under a 131072-byte cap. Failures leave as IOException or as whatever the call threw, unchanged.
 */
package app.update;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import B4.Continuation;
import D4.SuspendLambda;
import K4.Function2;
import W4.CoroutineScope;
import x4.ResultKt;
import x4.Unit;

public final class FetchManifestCoroutine extends SuspendLambda implements Function2 {
    public final SourceStore client;
    public final String endpoint;

    public FetchManifestCoroutine(String endpoint, SourceStore client, Continuation continuation) {
        super(2, continuation);
        this.endpoint = endpoint;
        this.client = client;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        // m copies endpoint and client into a new instance tied to the given continuation; the
        // scope argument is not used.
        return ((FetchManifestCoroutine) m((Continuation) continuation, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation m(Continuation continuation, Object obj) {
        return new FetchManifestCoroutine(this.endpoint, this.client, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            ResultKt.throwOnFailure(obj);
            o5.o_2 parsedUrlParseManifestUrl = ManifestParser.INSTANCE.parseManifestUrl(this.endpoint);
            if (parsedUrlParseManifestUrl == null) {
                throw new IOException("Update endpoint unavailable");
            }
            J0.p_2 requestBuilder = new J0.p_2();
            requestBuilder.m = parsedUrlParseManifestUrl;
            requestBuilder.y("GET", null);
            requestBuilder.w("Accept", "application/json");
            // Identity is requested because any other Content-Encoding in the response is rejected
            // below.
            requestBuilder.w("Accept-Encoding", "identity");
            SourceStore client = this.client;
            requestBuilder.w("User-Agent", (String) client.owner);
            D0.b_2 request = requestBuilder.k();
            s5.h_2 callNewCall = ((o5.s_2) client.backing).b(request);
            o5.v_2 httpResponseExecute = callNewCall.f();
            try {
                // Any value of o other than 200 ends the fetch with an IOException.
                if (httpResponseExecute.o != 200) {
                    throw new IOException("Update endpoint unavailable");
                }
                String contentEncoding = o5.v_2.b("Content-Encoding", httpResponseExecute);
                if (contentEncoding != null && !contentEncoding.equalsIgnoreCase("identity")) {
                    throw new IOException("Unsupported update response");
                }
                o5.x body = httpResponseExecute.r;
                if (body == null) {
                    throw new IOException("Update response unavailable");
                }
                long jContentLength = body.c();
                // A value from c() above 131072 or equal to 0 fails at once; a negative value such
                // as -1 passes, and the read loop enforces the cap instead.
                if (jContentLength > 131072 || jContentLength == 0) {
                    throw new IOException("Update response too large or empty");
                }
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(Math.min(131072, 8192));
                byte[] buffer = new byte[8192];
                InputStream inputStreamByteStream = body.b();
                // Each read asks for at most the room left, so the buffer never exceeds 131072
                // bytes; a read of 0 just loops again, and -1 returns what was gathered.
                while (byteArrayOutputStream.size() < 131072) {
                    int read = inputStreamByteStream.read(buffer, 0, Math.min(8192, 131072 - byteArrayOutputStream.size()));
                    if (read < 0) {
                        return byteArrayOutputStream.toByteArray();
                    }
                    if (read > 0) {
                        byteArrayOutputStream.write(buffer, 0, read);
                    }
                }
                // Filling the cap is accepted only when c() gave exactly 131072; a body reporting
                // -1 that fills all 131072 bytes throws, since more bytes may follow.
                if (jContentLength != 131072) {
                    throw new IOException("Update response exceeded its limit");
                }
                return byteArrayOutputStream.toByteArray();
            } finally {
                // Runs on every exit, including the early return inside the loop and every throw,
                // so d() on the call and close() on the response always happen.
                callNewCall.d();
                httpResponseExecute.close();
            }
        } catch (Throwable thrown) {
            // Every Throwable, checked or not, leaves through rethrow as the same object.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions from a method that cannot declare them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
