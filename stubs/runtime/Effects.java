// Stand-in for the Compose runtime's top-level helpers under the made-up name runtime.Effects; hands on to the real class through P.d_2.
package runtime;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class Effects {
    private Effects() {
    }

    /** Updater.set */
    public static void applySet(Object block, P.p_2 composer, Object value) {
        P.d_2.c0(block, composer, value);
    }

    /** mutableStateOf(value, policy) */
    public static P.f0_2 mutableStateOf(Object value, Object policy) {
        return P.d_2.Q(value, policy);
    }

    /** mutableIntStateOf */
    public static P.c0_2 mutableIntStateOf(int value) {
        return P.d_2.O(value);
    }

    /** collectAsState(StateFlow) */
    public static P.f0_2 collectAsState(Object flow, P.p_2 composer) {
        return P.d_2.x(flow, composer);
    }

    /** createCompositionCoroutineScope, as rememberCoroutineScope uses it */
    public static kotlinx.coroutines.CoroutineScope createCompositionScope(P.p_2 composer) {
        return P.d_2.B(composer);
    }

    /** DisposableEffect(key1, effect) */
    public static void disposableEffectOne(Object key1, Object effect, P.p_2 composer) {
        P.d_2.c(key1, effect, composer);
    }

    /** DisposableEffect(key1, key2, effect) */
    public static void disposableEffectTwo(Object key1, Object key2, Object effect, P.p_2 composer) {
        P.d_2.d(key1, key2, effect, composer);
    }

    /** DisposableEffect(key1, key2, key3, effect) */
    public static void disposableEffectThree(Object key1, Object key2, Object key3, Object effect, P.p_2 composer) {
        kotlin.jvm.functions.Function1 block = (kotlin.jvm.functions.Function1) effect;
        androidx.compose.runtime.EffectsKt.DisposableEffect(key1, key2, key3,
                scope -> (androidx.compose.runtime.DisposableEffectResult) block.invoke(new P.F_2(scope)), composer.real(), 0);
        composer.sync();
    }

    /** LaunchedEffect(vararg keys, block) */
    public static void launchedEffect(Object[] keys, Object block, P.p_2 composer) {
        P.d_2.i(keys, block, composer);
    }

    /** LaunchedEffect(key1, block) */
    public static void launchedEffectOne(Object block, P.p_2 composer, Object key1) {
        P.d_2.f(block, composer, key1);
    }

    /** LaunchedEffect(key1, key2, block) */
    public static void launchedEffectTwo(Object key1, Object key2, Object block, P.p_2 composer) {
        P.d_2.g(key1, key2, block, composer);
    }

    /** produceState(initial, vararg keys, producer) */
    public static P.f0_2 produceState(Object initial, Object[] keys, Object producer, P.p_2 composer) {
        return P.d_2.V(initial, keys, producer, composer);
    }

    /** produceState(initial, key1, key2, producer) */
    public static P.f0_2 produceCombined(Object initial, Object key1, Object key2, Object producer, P.p_2 composer, int changed) {
        return P.d_2.T(initial, key1, key2, producer, composer, changed);
    }

    /** produceState(initial, key1, key2, key3, producer) */
    public static P.f0_2 produceMerged(Object initial, Object key1, Object key2, Object key3, Object producer, P.p_2 composer, int changed) {
        return P.d_2.U(initial, key1, key2, key3, producer, composer, changed);
    }

    /** rememberUpdatedState */
    public static P.f0_2 rememberUpdatedState(Object value, P.p_2 composer) {
        return P.d_2.Y(value, composer);
    }
}
