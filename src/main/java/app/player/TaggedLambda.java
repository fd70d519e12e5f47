/*
 * Dispatches one of three callbacks by kind. The owner and extra values are captured at
 * construction, and their expected types depend on that kind.
 */
package app.player;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import media.SegmentInfo;
import media.SegmentSink;
import media.SegmentTracker;

public final class TaggedLambda implements Function3 {
    // Selects which of the three callbacks this instance runs
    public final int kind;
    public final Object owner;
    public final Object extra;

    public TaggedLambda(Object owner, int kind, Object extra) {
        this.kind = kind;
        this.owner = owner;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (kind) {
            case 0: {
                String uri = (String) p1;
                long byteCount = (Long) p2;
                Long startedAt = (Long) p3;
                Intrinsics.checkNotNullParameter(uri, "uri");
                SegmentSink sink = ((SegmentTracker) this.owner).context;
                // With no sink on the tracker, the segment data is dropped. Otherwise extra is
                // passed as the SegmentInfo, together with the uri, the byte count and the start
                // time, which may be null.
                if (sink != null) {
                    sink.storeSegment(uri, (SegmentInfo) this.extra, byteCount, startedAt);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Throwable exception = (Throwable) p1;
                CoroutineContext context = (CoroutineContext) p3;
                // The throwable is not used; the owner function, extra and the context are handed
                // to X3.a_2.a.
                X3.a_2.a((Function1) this.owner, this.extra, context);
                return Unit.INSTANCE;
            }
            // Every kind other than 0 and 1 ends up here. The updater sets the owner's field to
            // node.l, and e is then called with that same value.
            default: {
                Throwable cause = (Throwable) p1;
                Unit unit = (Unit) p2;
                CoroutineContext context = (CoroutineContext) p3;
                AtomicReferenceFieldUpdater updater = a4.c_2.h;
                a4.b_2 node = (a4.b_2) this.extra;
                Object lockOwner = node.l;
                a4.c_2 mutex = (a4.c_2) this.owner;
                updater.set(mutex, lockOwner);
                mutex.e(node.l);
                return Unit.INSTANCE;
            }
        }
    }
}
