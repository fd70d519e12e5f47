// Stand-in for the owner class that the made-up name internal.FunctionOwner stands for: the decompiled
// function references name it only as their owner, kept for their reflection text (as L4.j_2).
package internal;

public final class FunctionOwner {
    private FunctionOwner() {
    }
}
