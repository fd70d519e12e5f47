// Stand-in for kotlin.ResultKt and kotlin.LazyKt (merged by R8 under the name x4.a_2); hands on to the
// real classes. A failed value is an x4.k_2, or a kotlin.Result.Failure handed in by the real coroutines.
package x4;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class a_2 {
    private a_2() {
    }

    /** createFailure */
    public static k_2 b(Throwable exception) {
        return new k_2(exception);
    }

    /** lazy(initializer) */
    public static n_2 d(kotlin.jvm.functions.Function0 initializer) {
        kotlin.Lazy lazy = kotlin.LazyKt.lazy(initializer);
        return new n_2() {
            @Override
            public Object getValue() {
                return lazy.getValue();
            }

            @Override
            public boolean isInitialized() {
                return lazy.isInitialized();
            }

            @Override
            public String toString() {
                return lazy.toString();
            }
        };
    }

    /** throwOnFailure */
    public static void e(Object value) {
        if (value instanceof k_2) {
            throw sneaky(((k_2) value).l);
        }
        kotlin.ResultKt.throwOnFailure(value);
    }

    static Throwable exceptionOf(Object value) {
        if (value instanceof k_2) {
            return ((k_2) value).l;
        }
        return value instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) value).exception : null;
    }

    private static <T extends Throwable> RuntimeException sneaky(Throwable t) throws T {
        throw (T) t;
    }
}
