// Stand-in for androidx.compose.runtime.Composer.Empty / SnapshotMutationPolicy (as P.S_2) under the made-up name runtime.NeverEqualPolicy; hands on to the real class.
package runtime;

/** A readable name of P.S_2 (the Composer.Empty marker and the snapshot policies, merged by R8). */
public interface NeverEqualPolicy {
    /** structuralEqualityPolicy() */
    P.S_2 policy = P.S_2.q;
}
