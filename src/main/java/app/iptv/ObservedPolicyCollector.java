/*
 * The callback that SourceImportContinuation hands to the playlist import: it keeps the guide URL
 * that the playlist's header names in the shared reference, for the source's status update.
 */
package app.iptv;

public final class ObservedPolicyCollector implements K4.c_2 {
    public final kotlin.jvm.internal.Ref.ObjectRef ref;
    public final int variant;

    public ObservedPolicyCollector(kotlin.jvm.internal.Ref.ObjectRef ref, int variant) {
        this.ref = ref;
        this.variant = variant;
    }

    @Override
    public final Object a(Object url) {
        this.ref.element = url;
        return x4.y_2.a;
    }
}
