// Stand-in for the owner class that R8 gave the name L4.j_2: the decompiled function references
// (L4.i) name it only as their owner, kept for their reflection text.
package L4;

public final class j_2 {
    private j_2() {
    }
}
