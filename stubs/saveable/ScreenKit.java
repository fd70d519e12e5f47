// Stand-in for androidx.compose.runtime.saveable.RememberSaveableKt under the made-up name saveable.ScreenKit; hands on to the real class.
package saveable;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class ScreenKit {
    private ScreenKit() {
    }

    /** rememberSaveable(inputs, saver, init); the key is always the default. */
    public static Object rememberSaveable(Object[] inputs, Object saver, Object init, P.p_2 composer, int changed, int defaults) {
        kotlin.jvm.functions.Function0<Object> init0 = (kotlin.jvm.functions.Function0<Object>) init;
        // A state made by P.d_2.Q is a P.f0_2 wrapper: the library keeps (and saves) the real state inside, and the
        // caller gets it back wrapped.
        kotlin.jvm.functions.Function0<Object> factory = () -> {
            Object made = init0.invoke();
            return made instanceof P.f0_2 ? ((P.f0_2) made).state : made;
        };
        Object value = androidx.compose.runtime.saveable.RememberSaveableKt.rememberSaveable(inputs,
                (androidx.compose.runtime.saveable.Saver) saver, null, factory, composer.real(), changed, defaults | 4);
        composer.sync();
        return value instanceof androidx.compose.runtime.MutableState ? new P.f0_2((androidx.compose.runtime.MutableState) value) : value;
    }
}
