// Stand-in for kotlin.ResultKt (createFailure) under the made-up name results.ResultBuilder; hands on to the real class.
package results;

public final class ResultBuilder {
    private ResultBuilder() {
    }

    public static Object failure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
