/*
 * Answers seek queries in one of two modes fixed by the constructor. Mode 0 validates a list of
 * contiguous byte spans and builds a V1.y_2 table of span start bytes and cumulative start times.
 * Mode 1 wraps a q2.a_2 and estimates byte positions in proportion to a granule computed from the
 * requested time.
 */
package app.player;

import java.math.BigInteger;
import java.util.List;

import q2.h_2;

/** Seek map over byte spans (mode 0) or granule-based estimation (mode 1). */
public final class SpanSeekMap implements V1.B_2 {
    public final Object delegate;
    public final int mode;

    public SpanSeekMap(List list) {
        this.mode = 0;
        H3.k_2.e(list, "spans");
        // Requires between 1 and 100,000 spans. An empty list fails here.
        if (list.isEmpty() || list.size() > 100000) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        long[] timesUs = new long[list.size()];
        long[] positions = new long[list.size()];
        long byteOffset = 0L;
        long timeUs = 0L;
        int index = 0;
        for (Object item : list) {
            if (index < 0) {
                u3.n_2.K();
                throw null;
            }
            P2.k_2 span = (P2.k_2) item;
            // Each span must start exactly where the previous one ended, with positive size and
            // duration, and without long overflow in the byte end or the microsecond total.
            if (span.a != byteOffset || span.b <= 0 || span.c <= 0 || span.a > Long.MAX_VALUE - span.b || span.c > (Long.MAX_VALUE - timeUs) / 1000) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            positions[index] = span.a;
            timesUs[index] = timeUs;
            byteOffset += span.b;
            // Span durations are multiplied by 1000. For example, spans (0,100,2000) and
            // (100,50,500) give positions [0,100], times [0,2,000,000] and a total of 2,500,000.
            timeUs += span.c * 1000;
            index++;
        }
        this.delegate = new V1.y_2(timeUs, positions, timesUs);
    }

    @Override
    public final boolean c() {
        switch (this.mode) {
            case 0:
                return ((V1.y_2) this.delegate).c();
            default:
                // Mode 1 answers true unconditionally, while mode 0 defers to the span table.
                return true;
        }
    }

    @Override
    public final V1.A_2 h(long timeUs) {
        switch (this.mode) {
            case 0: {
                return ((V1.y_2) this.delegate).h(a.a_2.C(timeUs, 0L));
            }
            default: {
                q2.a_2 seekMap = (q2.a_2) this.delegate;
                BigInteger granule = BigInteger.valueOf(seekMap.n.i * timeUs / 1000000L);
                long end = seekMap.m;
                long start = seekMap.l;
                // Example with n.i = 48,000, timeUs = 1,000,000, l = 0, m = 1,000,000 and p =
                // 96,000. The granule is 48,000, scaled to 500,000, minus 30,000 gives 470,000.
                // That value is then passed with the bounds l and m - 1 to x1.u.j. BigInteger
                // keeps the product granule × (m - l) from overflowing.
                long position = x1.u.j(granule.multiply(BigInteger.valueOf(end - start)).divide(BigInteger.valueOf(seekMap.p)).longValue() + start - 30000L, seekMap.l, end - 1L);
                V1.C_2 seekPoint = new V1.C_2(timeUs, position);
                return new V1.A_2(seekPoint, seekPoint);
            }
        }
    }

    @Override
    public final long l() {
        switch (this.mode) {
            case 0:
                return ((V1.y_2) this.delegate).c;
            default: {
                q2.a_2 seekMap = (q2.a_2) this.delegate;
                h_2 reader = seekMap.n;
                // The duration is p × 1,000,000 / n.i. With p = 96,000 and n.i = 48,000 it is
                // 2,000,000.
                return seekMap.p * 1000000L / reader.i;
            }
        }
    }

    public SpanSeekMap(q2.a_2 seekMap) {
        this.mode = 1;
        this.delegate = seekMap;
    }
}
