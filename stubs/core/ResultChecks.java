// Stand-in for kotlin.ResultKt under the made-up name core.ResultChecks; hands on to x4.a_2, so a failed
// result is an x4.k_2 or a real kotlin.Result.Failure.
package core;

public final class ResultChecks {
    private ResultChecks() {
    }

    public static void throwOnFailure(Object value) {
        x4.a_2.e(value);
    }
}
