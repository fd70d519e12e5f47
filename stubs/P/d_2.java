// Stand-in for the Compose runtime's top-level helpers (SnapshotStateKt, EffectsKt, Updater, RecomposeScopeImplKt, ...) under their R8 name P.d_2; hands on to the real classes.
package P;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ProduceStateScope;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlow;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class d_2 {
    private d_2() {
    }

    /** Updater.set: applies block(node, value) when inserting or when value differs from the slot. */
    public static void c0(Object block, p_2 composer, Object value) {
        Composer c = composer.real();
        if (c.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(c.rememberedValue(), value)) {
            c.updateRememberedValue(value);
            c.apply(value, (Function2) block);
        }
        composer.sync();
    }

    /** updateChangedFlags */
    public static int f0(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** mutableStateOf(value, policy) */
    public static f0_2 Q(Object value, Object policy) {
        SnapshotMutationPolicy real = !(policy instanceof S_2) ? (SnapshotMutationPolicy) policy
                : ((S_2) policy).policy != null ? ((S_2) policy).policy : S_2.q.policy;
        return new f0_2(SnapshotStateKt.mutableStateOf(value, real));
    }

    /** mutableIntStateOf */
    public static c0_2 O(int value) {
        return new c0_2(SnapshotIntStateKt.mutableIntStateOf(value));
    }

    /** collectAsState(StateFlow) in the composition's context. */
    public static f0_2 x(Object flow, p_2 composer) {
        State state = SnapshotStateKt.collectAsState((StateFlow) flow, null, composer.real(), 0, 1);
        composer.sync();
        return new f0_2(state);
    }

    /** rememberUpdatedState */
    public static f0_2 Y(Object value, p_2 composer) {
        State state = SnapshotStateKt.rememberUpdatedState(value, composer.real(), 0);
        composer.sync();
        return new f0_2(state);
    }

    /** createCompositionCoroutineScope(EmptyCoroutineContext, composer), as rememberCoroutineScope uses it. */
    public static CoroutineScope B(p_2 composer) {
        return EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer.real());
    }

    /** LaunchedEffect(key1, block) */
    public static void f(Object block, p_2 composer, Object key1) {
        EffectsKt.LaunchedEffect(key1, (Function2) block, composer.real(), 0);
        composer.sync();
    }

    /** LaunchedEffect(key1, key2, block) */
    public static void g(Object key1, Object key2, Object block, p_2 composer) {
        EffectsKt.LaunchedEffect(key1, key2, (Function2) block, composer.real(), 0);
        composer.sync();
    }

    /** LaunchedEffect(vararg keys, block) */
    public static void i(Object[] keys, Object block, p_2 composer) {
        EffectsKt.LaunchedEffect(keys, (Function2) block, composer.real(), 0);
        composer.sync();
    }

    /** DisposableEffect(key1, effect) */
    public static void c(Object key1, Object effect, p_2 composer) {
        EffectsKt.DisposableEffect(key1, disposable(effect), composer.real(), 0);
        composer.sync();
    }

    /** DisposableEffect(key1, key2, effect) */
    public static void d(Object key1, Object key2, Object effect, p_2 composer) {
        EffectsKt.DisposableEffect(key1, key2, disposable(effect), composer.real(), 0);
        composer.sync();
    }

    /** SideEffect */
    public static void j(Object effect, p_2 composer) {
        EffectsKt.SideEffect((kotlin.jvm.functions.Function0) effect, composer.real(), 0);
        composer.sync();
    }

    /** produceState(initial, vararg keys, producer) */
    public static f0_2 V(Object initial, Object[] keys, Object producer, p_2 composer) {
        State state = SnapshotStateKt.produceState(initial, keys, producer(producer), composer.real(), 0);
        composer.sync();
        return new f0_2(state);
    }

    /** produceState(initial, key1, key2, producer) */
    public static f0_2 T(Object initial, Object key1, Object key2, Object producer, p_2 composer, int changed) {
        State state = SnapshotStateKt.produceState(initial, key1, key2, producer(producer), composer.real(), changed);
        composer.sync();
        return new f0_2(state);
    }

    /** produceState(initial, key1, key2, key3, producer) */
    public static f0_2 U(Object initial, Object key1, Object key2, Object key3, Object producer, p_2 composer, int changed) {
        State state = SnapshotStateKt.produceState(initial, key1, key2, key3, producer(producer), composer.real(), changed);
        composer.sync();
        return new f0_2(state);
    }

    /** The DisposableEffect block as the runtime calls it: the scope goes in as F_2, the E_2 comes back as it is. */
    private static Function1 disposable(Object effect) {
        Function1 block = (Function1) effect;
        return scope -> (DisposableEffectResult) block.invoke(new F_2((DisposableEffectScope) scope));
    }

    /** The produceState producer as the runtime calls it: the scope goes in as k0_2. */
    private static Function2 producer(Object producer) {
        return (Function2) ProducedValue.producer(producer);
    }
}
