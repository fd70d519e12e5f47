/*
 * Issues an HTTP GET for a media request spec and exposes the response body as a byte stream. B
 * builds the request, copies the spec's headers and adds a Range header from
 * PlayerHelpers.buildRangeHeader. It then checks the status and any Content-Range against the
 * requested start and length before storing the stream, URI and remaining byte count. n0 reads
 * from that stream without passing the remaining count, and close() releases the stream, response
 * and call. The volatile call and cancelled fields let a close() made during an open be seen by B,
 * which re-checks the flag after each blocking step.
 */
package app.player;

import android.net.Uri;

import app.playback.PlayerHelpers;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class HttpMediaDataSource extends z1.c_2 {
    public final j4.u client;
    /**
     * Stored before the response is awaited, so close() can reach it and call d() on it while B is
     * still blocked.
     */
    public volatile n4.h_2 call;
    public volatile boolean cancelled;
    /**
     * Bytes still expected from the body: -1 means unknown, and 0 makes n0 report end of data.
     */
    public long bytesRemaining = -1;
    public j4.x_2 response;
    public InputStream inputStream;
    public Uri uri;
    /**
     * True only between a completed B and the next close(), so close() calls b() at most once per
     * successful open.
     */
    public boolean opened;

    public HttpMediaDataSource(j4.u client) {
        super(true);
        this.client = client;
    }

    /**
     * Returns the byte count the caller can expect, or -1 when neither the spec nor the body gives
     * a length.
     */
    @Override
    public final long B(z1.l_2 dataSpec) throws IOException {
        H3.k_2.e(dataSpec, "dataSpec");
        // A close() that ran before this open belongs to an earlier request, so the flag starts
        // clear; a close() during this open is still caught by the checks below.
        this.cancelled = false;
        // Only a spec whose b field is 1 is accepted, and every request this method sends is a
        // GET.
        if (dataSpec.b != 1) {
            throw new IOException("Unsupported media request method");
        }

        d();

        Long requestedLength;
        String headerValue;
        String rangeHeader;
        long bytesRemaining;

        E0.p_2 builder = new E0.p_2(6);
        String url = dataSpec.a.toString();
        H3.k_2.d(url, "toString(...)");
        builder.D(url);
        builder.y("GET", null);
        Map<String, String> requestHeaders = dataSpec.d;
        for (Map.Entry<String, String> header : requestHeaders.entrySet()) {
            final String name = header.getKey();
            H3.k_2.d(name, "component1(...)");
            String value = header.getValue();
            H3.k_2.d(value, "component2(...)");
            builder.w(name, value);
        }
        // A spec length of -1 means open-ended and is carried on as null.
        requestedLength = dataSpec.f == -1 ? null : dataSpec.f;
        rangeHeader = PlayerHelpers.buildRangeHeader(dataSpec.e, requestedLength);
        Iterator<Map.Entry<String, String>> iterator = requestHeaders.entrySet().iterator();
        Map.Entry<String, String> entry;
        while (true) {
            if (!iterator.hasNext()) {
                entry = null;
                break;
            }
            entry = iterator.next();
            if (P3.v_2.W0(entry.getKey(), "Range")) {
                break;
            }
        }
        if (entry != null) {
            headerValue = entry.getValue();
        } else {
            headerValue = null;
        }
        // A caller-supplied Range header is allowed only if it equals the one built above, so the
        // response checks below match what was actually asked for.
        if (headerValue != null) {
            String expectedRange = rangeHeader;
            if (!headerValue.equals(expectedRange)) {
                throw new IOException("Media range does not match its request plan");
            }
        }

        // The header is sent when the read starts past byte 0, has a fixed length, or the caller
        // gave one; a plain read from byte 0 to the end omits it.
        boolean needsRange = dataSpec.e > 0 || requestedLength != null;
        if (needsRange || headerValue != null) {
            builder.w("Range", rangeHeader);
        }
        n4.h_2 call = this.client.b(builder.k());
        this.call = call;
        // Catches a close() that ran while the call was being created: the call is stopped and the
        // open fails as interrupted.
        if (this.cancelled) {
            call.d();
            throw new InterruptedIOException("Media request cancelled");
        }
        j4.x_2 response2 = call.f();
        this.response = response2;
        // Same check once the response has arrived, which is the other point where B may have
        // blocked.
        if (this.cancelled) {
            response2.close();
            throw new InterruptedIOException("Media request cancelled");
        }
        int status = response2.n;
        if (200 <= status && status < 300) {
            // A ranged request must get 206, because a 200 carries the body from byte 0 and would
            // misplace the data.
            if (needsRange && status != 206) {
                throw new IOException("Media server did not honor the byte range");
            }
            bytesRemaining = requestedLength != null ? requestedLength : -1L;
            if (status == 206) {
                // Example: with start 100 and length 50, "bytes 100-149/1000" passes because 149 -
                // 100 + 1 = 50, while "bytes 0-149/1000" fails on its first byte; the total may be
                // a number or *.
                Pattern pattern = Pattern.compile("bytes (\\d+)-(\\d+)/(?:\\d+|\\*)");
                H3.k_2.d(pattern, "compile(...)");
                String headerValue2 = j4.x_2.a(response2, "Content-Range");
                if (headerValue2 == null) {
                    headerValue2 = "";
                }
                Matcher matcher = pattern.matcher(headerValue2);
                H3.k_2.d(matcher, "matcher(...)");
                P3.i_2 match = !matcher.matches() ? null : new P3.i_2(matcher, headerValue2);
                if (match == null) {
                    throw new IOException("Invalid media response range");
                }
                Long first = P3.v_2.g1((String) ((P3.h_2) match.a()).get(1));
                Long last = P3.v_2.g1((String) ((P3.h_2) match.a()).get(2));
                long expected = dataSpec.e;
                if (first == null || first.longValue() != expected || last == null || last < expected
                        || requestedLength != null && last.longValue() - expected + 1 != requestedLength.longValue()) {
                    throw new IOException("Unexpected media response range");
                }
            }
            j4.z_2 body = response2.q;
            if (body == null) {
                throw new IOException("Empty media response");
            }
            // An explicit requested length wins over the body's reported length, and a negative
            // reported length counts as unknown and leaves -1.
            if (requestedLength != null) {
                bytesRemaining = requestedLength.longValue();
            } else {
                Long contentLength = Long.valueOf(body.b());
                if (contentLength.longValue() < 0) {
                    contentLength = null;
                }
                if (contentLength != null) {
                    bytesRemaining = contentLength.longValue();
                }
            }
            this.bytesRemaining = bytesRemaining;
            this.uri = dataSpec.a;
            // The stream is set and opened is marked only after every check passes, so n0 after a
            // failed open throws "not open".
            this.inputStream = body.a();
            this.opened = true;
            e(dataSpec);
            return this.bytesRemaining;
        }
        // Any status outside 200–299 fails the open and carries the status code.
        throw new InvalidHttpStatusException(status);
    }

    @Override
    public final Uri O() {
        return this.uri;
    }

    @Override
    public final void close() throws IOException {
        // The flag is set first so an open in progress sees it at its next check, and the call is
        // stopped before the stream is closed.
        this.cancelled = true;
        n4.h_2 localCall = this.call;
        if (localCall != null) {
            localCall.d();
        }
        try {
            InputStream inputStream = this.inputStream;
            if (inputStream != null) {
                inputStream.close();
            }
        } finally {
            this.inputStream = null;
            j4.x_2 response = this.response;
            if (response != null) {
                response.close();
            }
            this.response = null;
            this.call = null;
            this.uri = null;
            if (this.opened) {
                this.opened = false;
                b();
            }
        }
    }

    @Override
    public final java.util.Map f0() {
        j4.x_2 httpResponse = this.response;
        if (httpResponse == null) {
            return u3.v_2.k;
        }
        j4.o_2 headers = httpResponse.p;
        Comparator<String> comparator = String.CASE_INSENSITIVE_ORDER;
        H3.k_2.d(comparator, "CASE_INSENSITIVE_ORDER");
        TreeMap<String, List<String>> values = new TreeMap(comparator);
        int headerCount = headers.size();
        int index = 0;
        while (index < headerCount) {
            String name = headers.d(index);
            Locale locale = Locale.US;
            String key = B1.n0_2.s(locale, "US", name, locale, "this as java.lang.String).toLowerCase(locale)");
            Object container = values.get(key);
            if (container instanceof List) {
            } else {
                container = new ArrayList(2);
                values.put(key, (List) container);
            }
            final java.util.List<String> list = (List<String>)(List) container;
            list.add(headers.f(index));
            index = index + 1;
        }
        return values;
    }

    @Override
    public final int n0(byte[] buffer, int offset, int length) throws EOFException {
        try {
            H3.k_2.e(buffer, "buffer");
            if (length == 0) {
                return 0;
            }
            if (this.bytesRemaining == 0) {
                return -1;
            }
            long remaining = this.bytesRemaining;
            // Example: with 10 bytes remaining and 4096 requested, at most 10 are read; the int
            // cast cannot overflow because the result never exceeds length.
            int chunkSize = remaining != -1 ? (int) Math.min(length, remaining) : length;
            InputStream inputStream = this.inputStream;
            if (inputStream == null) {
                throw new IOException("Media request is not open");
            }
            int readCount = inputStream.read(buffer, offset, chunkSize);
            // Reaching the stream's end while a known count is still above 0 means the body was
            // cut short; with an unknown count, -1 is simply end of data.
            if (readCount < 0) {
                if (this.bytesRemaining > 0) {
                    throw new EOFException("Incomplete media response");
                }
                return -1;
            }

            remaining = this.bytesRemaining;
            if (remaining != -1) {
                this.bytesRemaining = remaining - readCount;
            }
            a(readCount);
            return readCount;
        }
        catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the throwable leaves as it is; the RuntimeException
        // return type only lets callers write throw.
        throw (T) thrown;
    }
}
