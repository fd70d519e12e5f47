// Stand-in for kotlin.NoWhenBranchMatchedException under the made-up name compat.NoBranchException; hands on to the
// real class. The int is the unused marker R8 left on the constructor call.
package compat;

public final class NoBranchException extends kotlin.NoWhenBranchMatchedException {
    public NoBranchException(int marker) {
        super();
    }
}
