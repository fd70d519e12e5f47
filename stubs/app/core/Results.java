// Stand-in for kotlin.ResultKt under the made-up name app.core.Results; hands on to x4.a_2, so a failed
// result is an x4.k_2 or a real kotlin.Result.Failure.
package app.core;

public final class Results {
    private Results() {
    }

    public static void throwOnFailure(Object value) {
        x4.a_2.e(value);
    }
}
