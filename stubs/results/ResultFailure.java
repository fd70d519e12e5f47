// Stand-in for kotlin.Result.exceptionOrNull under the made-up name results.ResultFailure; hands on to the real class.
package results;

public final class ResultFailure {
    private ResultFailure() {
    }

    public static Throwable exceptionOrNull(Object result) {
        return result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
    }
}
