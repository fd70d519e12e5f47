// Stand-in for kotlin.jvm.internal.Intrinsics under the made-up name internal.Intrinsics; hands on to the
// real class (through L4.Intrinsics).
package internal;

public final class Intrinsics extends L4.Intrinsics {
    private Intrinsics() {
    }
}
