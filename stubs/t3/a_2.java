// Stand-in for kotlin.ResultKt under its R8 name t3.a_2 (the G3 build's name); a failed value is a t3.k_2.
package t3;

public final class a_2 {
    private a_2() {
    }

    /** createFailure */
    public static k_2 b(Throwable exception) {
        return new k_2(exception);
    }
}
