/*
 * Wraps a B2.G_2 delegate built with fixed arguments and forwards every call to it, changing three
 * things on the way. Positions passed to j are paired with a time looked up in the span seek map's
 * timeline. Each input passed to f or d is wrapped in an UnknownDurationHolder, whose L always
 * returns -1. Output passed to i is wrapped together with this object. The wrapper is cached per
 * input object, so repeated calls with the same input reuse one holder and a different input
 * replaces it.
 */
package app.player;

import java.io.IOException;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ConfiguredExtractor implements V1.n_2 {

    public final SpanSeekMap spanSeekMap;
    public final V1.n_2 delegate;

    /**
     * These two fields change together, so the delegate sees one stable holder for each input
     * object until a different input arrives.
     */
    public V1.o_2 lastInput;
    public UnknownDurationHolder wrappedInput;

    public ConfiguredExtractor(SpanSeekMap spanSeekMap) {
        B2.G_2 extractor = new B2.G_2(1, 0, new X0.c_2(29), new x1.s_2(0L), new B2.f_2(0, (byte) 0));
        this.spanSeekMap = spanSeekMap;
        this.delegate = extractor;
    }

    @Override
    public final void j(long position, long timeUs) {
        SpanSeekMap seekMap = this.spanSeekMap;
        // A negative position throws IllegalArgumentException before the timeline is consulted, so
        // the delegate never receives one.
        if (position < 0) {
            seekMap.getClass();
            throw new IllegalArgumentException("Failed requirement.");
        }
        long mappedTimeUs = ((V1.y_2) seekMap.timeline).b(position);
        this.delegate.j(position, mappedTimeUs);
    }

    @Override
    public final V1.n_2 e() {
        // Returns this wrapper, not the delegate.
        return this;
    }

    @Override
    public final void i(V1.p_2 output) {
        Intrinsics.checkNotNullParameter(output, "output");
        this.delegate.i(new A2.l_2(output, this));
    }

    @Override
    public final List m() {
        n3.E_2 unused = n3.G_2.l;
        return n3.Z_2.o;
    }

    @Override
    public final int f(V1.o_2 input, V1.r_2 seekPosition) throws IOException {
        Intrinsics.checkNotNullParameter(input, "input");
        Intrinsics.checkNotNullParameter(seekPosition, "seekPosition");
        if (this.lastInput != input) {
            this.lastInput = input;
            this.wrappedInput = new UnknownDurationHolder(input);
        }
        UnknownDurationHolder unknownDurationHolder = this.wrappedInput;
        if (unknownDurationHolder == null) {
            throw new IllegalStateException("Required value was null.");
        }
        return this.delegate.f(unknownDurationHolder, seekPosition);
    }

    @Override
    public final void a() {
        this.delegate.a();
    }

    @Override
    public final boolean d(V1.o_2 input) {
        // Unlike f, d has no null check. If the very first call passes null, lastInput already
        // equals it, no wrapper is built, and the next check throws IllegalStateException.
        if (this.lastInput != input) {
            this.lastInput = input;
            this.wrappedInput = new UnknownDurationHolder(input);
        }
        UnknownDurationHolder unknownDurationHolder = this.wrappedInput;
        if (unknownDurationHolder == null) {
            throw new IllegalStateException("Required value was null.");
        }
        return this.delegate.d(unknownDurationHolder);
    }
}
