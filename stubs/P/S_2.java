// Stand-in for androidx.compose.runtime.StructuralEqualityPolicy (R8-merged with the Composer.Empty marker) under its R8 name P.S_2; hands on to the real class.
package P;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class S_2 implements SnapshotMutationPolicy, NeverEqualPolicy, runtime.NeverEqualPolicy, app.runtime.NeverEqualPolicy,
        runtime.EmptySlot, runtime.ComposerEmpty, app.runtime.ComposerEmpty, runtime.RuntimeMarker {
    /** structuralEqualityPolicy() */
    public static final S_2 q = new S_2(SnapshotStateKt.structuralEqualityPolicy());

    final SnapshotMutationPolicy policy;

    S_2(SnapshotMutationPolicy policy) {
        this.policy = policy;
    }

    @Override
    public boolean equivalent(Object a, Object b) {
        return policy.equivalent(a, b);
    }

    @Override
    public Object merge(Object previous, Object current, Object applied) {
        return policy.merge(previous, current, applied);
    }
}
