// Stand-in for kotlin.ResultKt under the made-up name x4.ResultKt (real names beside the R8 ones of
// x4.a_2); hands on to x4.a_2, so a failure is an x4.k_2 here too.
package x4;

public final class ResultKt {
    private ResultKt() {
    }

    public static k_2 createFailure(Throwable exception) {
        return a_2.b(exception);
    }

    public static void throwOnFailure(Object value) {
        a_2.e(value);
    }

    public static k_2 b(Throwable exception) {
        return a_2.b(exception);
    }

    public static void e(Object value) {
        a_2.e(value);
    }
}
