// Stand-in for kotlin's LazyKt and ResultKt under the made-up name core.CoreKt; hands on to the real
// classes (through x4.a_2, so a failed result is an x4.k_2 or a real kotlin.Result.Failure).
package core;

public final class CoreKt {
    private CoreKt() {
    }

    /** lazy(initializer) */
    public static Lazy lazyOf(kotlin.jvm.functions.Function0<?> initializer) {
        x4.n_2 lazy = x4.a_2.d(initializer);
        return new Lazy() {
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

    public static void throwOnFailure(Object value) {
        x4.a_2.e(value);
    }
}
