/*
 * Implements t2.n_2 by forwarding every call to an inner Z2.E_2 built in the constructor, changing
 * only what passes through. In e, the supplied time is replaced by one computed from the O2.a_2
 * for the given position. In f, the output is wrapped in an ObjectHolder that also points back to
 * this object. In i and k, each input is wrapped in a NoDurationTimeline before it reaches the
 * inner object, and that wrapper is cached per input object so both methods share one adapter
 * while the same input keeps arriving.
 */
package app.ui2;

import app.ui.ObjectHolder;
import java.io.IOException;
import java.util.List;

public final class SeekMapExtractor implements t2.n_2 {
    public final t2.n_2 extractor;
    /**
     * lastInput and lastInputAdapter are replaced together whenever an input other than the last
     * one arrives, and inputs are compared by identity.
     */
    public t2.o_2 lastInput;
    public NoDurationTimeline lastInputAdapter;
    public final O2.a_2 seekMapper;

    public SeekMapExtractor(O2.a_2 seekMapProvider) {
        Z2.E_2 chunkExtractor = new Z2.E_2(1, 0, new B5.b_2(23), new V1.x(0L), new Z2.f_2(0));
        this.seekMapper = seekMapProvider;
        this.extractor = chunkExtractor;
    }

    @Override
    public final void a() {
        this.extractor.a();
    }

    @Override
    public final t2.n_2 c() {
        return this;
    }

    @Override
    public final void e(long position, long timeUs) {
        O2.a_2 seekMapProvider = this.seekMapper;
        // The timeUs argument is ignored, and a negative position throws before the inner
        // extractor is touched.
        if (position < 0) {
            seekMapProvider.getClass();
            throw new IllegalArgumentException("Failed requirement.");
        }
        this.extractor.e(position, ((t2.w_2) seekMapProvider.b).b(position));
    }

    @Override
    public final void f(t2.p_2 extractorOutput) {
        L4.k_2.e(extractorOutput, "output");
        // first and second both hold the caller's output, and third holds this wrapper.
        ObjectHolder holder = new ObjectHolder();
        holder.second = extractorOutput;
        holder.third = this;
        holder.first = extractorOutput;
        this.extractor.f(holder);
    }

    @Override
    public final List g() {
        collect.immutable.E_2 emptyIterator = collect.immutable.G_2.m;
        return collect.immutable.Z_2.p;
    }

    @Override
    public final boolean i(t2.o_2 extractorInput) {
        if (this.lastInput != extractorInput) {
            this.lastInput = extractorInput;
            this.lastInputAdapter = new NoDurationTimeline(extractorInput);
        }
        NoDurationTimeline noDurationTimeline = this.lastInputAdapter;
        if (noDurationTimeline != null) {
            return this.extractor.i(noDurationTimeline);
        }
        throw new IllegalStateException("Required value was null.");
    }

    @Override
    public final int k(t2.o_2 extractorInput, C.a_2 positionHolder) throws IOException {
        L4.k_2.e(extractorInput, "input");
        L4.k_2.e(positionHolder, "seekPosition");
        if (this.lastInput != extractorInput) {
            this.lastInput = extractorInput;
            this.lastInputAdapter = new NoDurationTimeline(extractorInput);
        }
        NoDurationTimeline noDurationTimeline = this.lastInputAdapter;
        if (noDurationTimeline != null) {
            return this.extractor.k(noDurationTimeline, positionHolder);
        }
        throw new IllegalStateException("Required value was null.");
    }
}
