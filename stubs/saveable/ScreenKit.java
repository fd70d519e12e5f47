// Stand-in for androidx.compose.runtime.saveable.RememberSaveableKt under the made-up name saveable.ScreenKit; hands on to the real class.
package saveable;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class ScreenKit {
    private ScreenKit() {
    }

    /** rememberSaveable(inputs, saver, init); the key is always the default. */
    public static Object rememberSaveable(Object[] inputs, Object saver, Object init, P.p_2 composer, int changed, int defaults) {
        kotlin.jvm.functions.Function0<Object> factory = (kotlin.jvm.functions.Function0<Object>) init;
        Object value = androidx.compose.runtime.saveable.RememberSaveableKt.rememberSaveable(inputs,
                (androidx.compose.runtime.saveable.Saver) saver, null, factory, composer.real(), changed, defaults | 4);
        composer.sync();
        return value;
    }
}
