/*
 * Streams media bytes through the injected OkHttpClient. k0 opens a GET request, checks the status
 * and byte range, and records how many bytes to expect. p0 then reads from the response body,
 * counting down that total, and close tears everything down. B exposes the response headers
 * grouped by lowercase name. The volatile call and cancelled fields let close interrupt an open
 * that is in progress, while opened ensures the base class's d() fires only after a successful
 * open.
 */
package app.ui2;

import android.net.Uri;

import L4.Intrinsics;
import app.player.ui.AppScreensKt;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class HttpMediaDataSource extends X1.c_2 {
    /**
     * Stored during k0 so close can act on the call in flight; close clears it again.
     */
    public volatile s5.h_2 call;
    /**
     * Raised by close and checked at two points in k0. k0 lowers it first, so a close before this
     * open belongs to an earlier request and the same instance can be opened again.
     */
    public volatile boolean cancelled;
    public final o5.s_2 client;
    /**
     * A value of -1 means the length is unknown and p0 reads until the stream ends; otherwise it
     * counts down to 0 as bytes are read.
     */
    public long bytesRemaining = -1;
    public InputStream inputStream;
    /**
     * True between a successful k0 and the next close.
     */
    public boolean opened;
    public o5.v_2 response;
    public Uri uri;

    public HttpMediaDataSource(o5.s_2 client) {
        super(true);
        this.client = client;
    }

    @Override
    public final Map B() {
        okhttp3.Headers headers;
        Map map;
        o5.v_2 response = this.response;
        if (response != null && (headers = response.real.headers()) != null) {
            Comparator comparator = String.CASE_INSENSITIVE_ORDER;
            Intrinsics.d(comparator, "CASE_INSENSITIVE_ORDER");
            TreeMap treeMap = new TreeMap(comparator);
            map = treeMap;
            int size = headers.size();
            for (int i = 0; i < size; i++) {
                String name = headers.name(i);
                Locale locale = Locale.US;
                String lowerCase = U0.l_2.M(locale, "US", name, locale, "this as java.lang.String).toLowerCase(locale)");
                List values = (List) treeMap.get(lowerCase);
                if (values == null) {
                    values = new ArrayList(2);
                    treeMap.put(lowerCase, values);
                }
                values.add(headers.value(i));
            }
        } else {
            map = y4.v_2.l;
        }
        return map;
    }

    @Override
    public final Uri b0() {
        return this.uri;
    }

    @Override
    public final void close() throws IOException {
        // Cancellation is marked before touching the call, so a concurrent k0 fails at its next
        // check instead of keeping a new response.
        this.cancelled = true;
        s5.h_2 call = this.call;
        if (call != null) {
            call.d();
        }
        // The finally block clears the stream, response, call and uri even if closing the stream
        // throws.
        try {
            InputStream inputStream = this.inputStream;
            if (inputStream != null) {
                inputStream.close();
            }
        } finally {
            this.inputStream = null;
            o5.v_2 response = this.response;
            if (response != null) {
                response.close();
            }
            this.response = null;
            this.call = null;
            this.uri = null;
            // Only a source that finished k0 reports the end through d(), and only once, because
            // opened is cleared first.
            if (this.opened) {
                this.opened = false;
                d();
            }
        }
    }

    @Override
    public final long k0(X1.m_2 dataSpec) throws IOException {
        long contentLength;
        Intrinsics.e(dataSpec, "dataSpec");
        this.cancelled = false;
        // Only dataSpec.b equal to 1 is accepted, and the request built below is always a GET;
        // rejected specs never reach f().
        if (dataSpec.b != 1) {
            throw new IOException("Unsupported media request method");
        }
        f();
        J0.p_2 requestBuilder = new J0.p_2();
        String string = dataSpec.a.toString();
        Intrinsics.d(string, "toString(...)");
        requestBuilder.D(string);
        requestBuilder.y("GET", null);
        Map requestHeaders = dataSpec.d;
        // Caller headers are copied onto the request first; a Range among them is re-checked just
        // below.
        for (Map.Entry entry : (Set<Map.Entry>) requestHeaders.entrySet()) {
            String name = (String) entry.getKey();
            Intrinsics.d(name, "component1(...)");
            String value = (String) entry.getValue();
            Intrinsics.d(value, "component2(...)");
            requestBuilder.w(name, value);
        }
        // A length of -1 means open-ended and becomes a null requestLength.
        long lengthValue = dataSpec.f;
        Long requestLength = lengthValue == -1 ? null : Long.valueOf(lengthValue);
        // For position 0 with length -1, no range is needed and a plain 200 is accepted. For
        // position 1000 with length 500, hasRange is true and the request carries rangeHeader from
        // byteRangeHeader.
        boolean hasRange = dataSpec.e > 0 || requestLength != null;
        String rangeHeader = AppScreensKt.byteRangeHeader(dataSpec.e, requestLength);
        // A Range header passed in by the caller must agree with the planned byte range.
        Map.Entry rangeEntry = null;
        for (Map.Entry entry : (Set<Map.Entry>) dataSpec.d.entrySet()) {
            if (T4.y_2.o0((String) entry.getKey(), "Range")) {
                rangeEntry = entry;
                break;
            }
        }
        String requestedRange = rangeEntry != null ? (String) rangeEntry.getValue() : null;
        if (requestedRange != null && !requestedRange.equals(rangeHeader)) {
            throw new IOException("Media range does not match its request plan");
        }
        // A caller Range, already proven equal to rangeHeader, still causes the header to be set
        // even when hasRange is false.
        if (hasRange || requestedRange != null) {
            requestBuilder.w("Range", rangeHeader);
        }
        s5.h_2 call = this.client.b(requestBuilder.k());
        this.call = call;
        // cancelled is checked again after the call is created and again after it returns, so a
        // close racing either step still ends in InterruptedIOException, with the response closed
        // here.
        if (this.cancelled) {
            call.d();
            throw new InterruptedIOException("Media request cancelled");
        }
        o5.v_2 response = call.f();
        this.response = response;
        if (this.cancelled) {
            response.close();
            throw new InterruptedIOException("Media request cancelled");
        }
        int code = response.o;
        // Any status outside 200–299, for example 404, becomes HttpStatusException carrying the
        // code. A 2xx other than 206 is rejected when a range was requested.
        if (200 > code || code >= 300) {
            throw new HttpStatusException(code);
        }
        if (hasRange && code != 206) {
            throw new IOException("Media server did not honor the byte range");
        }
        if (code == 206) {
            // The returned Content-Range must cover exactly the requested bytes.
            Pattern pattern = Pattern.compile("bytes (\\d+)-(\\d+)/(?:\\d+|\\*)");
            Intrinsics.d(pattern, "compile(...)");
            String contentRange = o5.v_2.b("Content-Range", response);
            if (contentRange == null) {
                contentRange = "";
            }
            Matcher matcher = pattern.matcher(contentRange);
            Intrinsics.d(matcher, "matcher(...)");
            T4.m_2 match = !matcher.matches() ? null : new T4.m_2(matcher, contentRange);
            if (match == null) {
                throw new IOException("Invalid media response range");
            }
            Long first = T4.y_2.y0((String) ((T4.j_2) match.a()).get(1));
            Long last = T4.y_2.y0((String) ((T4.j_2) match.a()).get(2));
            long position = dataSpec.e;
            // Worked case: a request at 1000 for 500 bytes needs "bytes 1000-1499/" followed by a
            // total or "*". first must equal 1000, and 1499 - 1000 + 1 must equal 500. With an
            // open-ended length, only first == position and last >= position are required. A
            // missing header is matched as an empty string and fails above.
            if (first == null || first.longValue() != position || last == null || last.longValue() < dataSpec.e || (requestLength != null && (last.longValue() - dataSpec.e) + 1 != requestLength.longValue())) {
                throw new IOException("Unexpected media response range");
            }
        }
        o5.x responseBody = response.r;
        if (responseBody == null) {
            throw new IOException("Empty media response");
        }
        // The expected count prefers the requested length, then the body's c() when non-negative,
        // and otherwise -1 for unknown.
        if (requestLength != null) {
            contentLength = requestLength.longValue();
        } else {
            long bodyLength = responseBody.c();
            Long knownLength = Long.valueOf(bodyLength);
            if (bodyLength < 0) {
                knownLength = null;
            }
            contentLength = knownLength != null ? knownLength.longValue() : -1L;
        }
        // State is stored only after every check has passed; i(dataSpec) then notifies the base
        // class and the count is returned.
        this.bytesRemaining = contentLength;
        this.uri = dataSpec.a;
        this.inputStream = responseBody.b();
        this.opened = true;
        i(dataSpec);
        return this.bytesRemaining;
    }

    @Override
    public final int p0(byte[] buffer, int offset, int length) throws IOException {
        Intrinsics.e(buffer, "buffer");
        // A zero-length read returns 0 without touching the stream, even when nothing is open.
        if (length == 0) {
            return 0;
        }
        long remaining = this.bytesRemaining;
        // A remaining count of 0 means every expected byte was delivered, so -1 signals the end
        // without another read.
        if (remaining == 0) {
            return -1;
        }
        if (remaining != -1) {
            // The clamp fits in an int because length already does; for example, length 8192 with
            // 300 left reads at most 300.
            length = (int) Math.min(length, remaining);
        }
        InputStream inputStream = this.inputStream;
        if (inputStream == null) {
            throw new IOException("Media request is not open");
        }
        int read = inputStream.read(buffer, offset, length);
        // Stream end is normal only when the length was unknown (-1). If bytes are still expected,
        // for example 200 of 500 missing, it throws EOFException.
        if (read < 0) {
            if (this.bytesRemaining <= 0) {
                return -1;
            }
            throw new EOFException("Incomplete media response");
        }
        long remainingBefore = this.bytesRemaining;
        if (remainingBefore != -1) {
            this.bytesRemaining = remainingBefore - read;
        }
        // c(read) reports each chunk to the base class after the count has been updated.
        c(read);
        return read;
    }
}
