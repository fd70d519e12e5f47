/*
 * Exposes Sequence.iterator as a one-argument function object; the shared INSTANCE passes arity 1
 * and the method's name and JVM signature to L4.i.
 */
package app.sequences;

import L4.i;
import L4.Intrinsics;

import kotlin.sequences.Sequence;

public final class IteratorRef extends i implements K4.c_2 {
    public static final IteratorRef INSTANCE = new IteratorRef(1, Sequence.class, "iterator", "iterator()Ljava/util/Iterator;", 0);

    @Override
    public final Object a(Object obj) {
        Sequence sequence = (Sequence) obj;
        Intrinsics.e(sequence, "p0");

        return sequence.iterator();
    }

    public IteratorRef(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
