// Stand-in for androidx.compose.runtime.Composer (ComposerImpl) under its R8 name P.p_2; hands on to the real class.
package P;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;

/**
 * Wraps the runtime's Composer where the runtime hands it to project code; {@link #real()} gives it
 * back where project code calls real composables. The fields O and inserting (Composer.inserting),
 * P_3, compoundKeyHash, compoundKey, compositeKeyHash and keyHash (Composer.compoundKeyHash) are read as fields by the decompiled
 * code, so every call refreshes them. The same object is also every readable name that files give
 * the Composer (P.Composer, runtime.Composer, runtime.UiComposer, app.runtime.UiComposer, app.runtime.Composer,
 * state.Composer, app.runtime.ComposeContext, runtime.ComposeContext): those classes extend this one, and {@link #wrap} makes
 * the last of them, so one wrapper can be cast to any of them.
 */
public class p_2 {
    private final Composer composer;
    /** Composer.inserting. */
    public boolean O;
    /** Composer.compoundKeyHash. */
    public int P_3;
    /** Composer.inserting, under its readable name. */
    public boolean inserting;
    /** Composer.compoundKeyHash, under its readable names. */
    public int compoundKeyHash;
    public int compoundKey;
    public int compositeKeyHash;
    public int keyHash;

    protected p_2(Composer composer) {
        this.composer = composer;
        sync();
    }

    /** Wraps a real Composer (a p_2 is returned as it is). */
    public static p_2 wrap(Object composer) {
        if (composer instanceof p_2) {
            return (p_2) composer;
        }
        return new runtime.ComposeContext((Composer) composer);
    }

    /** Unwraps to the real Composer (a real Composer is returned as it is). */
    public static Composer unwrap(Object composer) {
        if (composer instanceof p_2) {
            return ((p_2) composer).real();
        }
        return (Composer) composer;
    }

    /** The real Composer. */
    public Composer real() {
        sync();
        return composer;
    }

    /** Re-reads inserting and compoundKeyHash from the real Composer. */
    public void sync() {
        O = inserting = composer.getInserting();
        P_3 = compoundKeyHash = compoundKey = compositeKeyHash = keyHash = composer.getCompoundKeyHash();
    }

    /** getSkipping */
    public boolean B() {
        return composer.getSkipping();
    }

    /** skipToGroupEnd */
    public void Q() {
        composer.skipToGroupEnd();
        sync();
    }

    /** startReplaceGroup */
    public void W(int key) {
        composer.startReplaceGroup(key);
        sync();
    }

    /** startRestartGroup */
    public p_2 Y(int key) {
        composer.startRestartGroup(key);
        sync();
        return this;
    }

    /** startMovableGroup */
    public void U(int key, Object dataKey) {
        composer.startMovableGroup(key, dataKey);
        sync();
    }

    /** end(isNode): endNode for true, the group end for false. */
    public void p(boolean isNode) {
        if (isNode) {
            composer.endNode();
        } else {
            composer.endReplaceGroup();
        }
        sync();
    }

    /** endRestartGroup; the returned scope's field d is the block run on recomposition. */
    public n0_2 t() {
        return endRestartGroup();
    }

    /** endRestartGroup; the block set on the returned scope (d, updateBlock or block) runs on recomposition. */
    public runtime.RecomposeScope endRestartGroup() {
        ScopeUpdateScope scope = composer.endRestartGroup();
        sync();
        if (scope == null) {
            return null;
        }
        runtime.RecomposeScope wrapper = new runtime.RecomposeScope();
        scope.updateScope(wrapper);
        return wrapper;
    }

    /** startReusableNode */
    public void a0() {
        composer.startReusableNode();
        sync();
    }

    /** createNode */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void l(Object factory) {
        composer.createNode((kotlin.jvm.functions.Function0) factory);
        sync();
    }

    /** useNode */
    public void j0() {
        composer.useNode();
        sync();
    }

    /** rememberedValue; Composer.Empty comes back as {@link l_2#a}. */
    public Object L() {
        Object value = composer.rememberedValue();
        sync();
        return value == Composer.Companion.getEmpty() ? l_2.a : value;
    }

    /** updateRememberedValue */
    public void g0(Object value) {
        composer.updateRememberedValue(value);
        sync();
    }

    /** changed(Object) */
    public boolean f(Object value) {
        boolean r = composer.changed(value);
        sync();
        return r;
    }

    /** changedInstance(Object) */
    public boolean h(Object value) {
        boolean r = composer.changedInstance(value);
        sync();
        return r;
    }

    /** changed(Int) */
    public boolean d(int value) {
        boolean r = composer.changed(value);
        sync();
        return r;
    }

    /** changed(Boolean) */
    public boolean g(boolean value) {
        boolean r = composer.changed(value);
        sync();
        return r;
    }

    /** changed(Float) */
    public boolean c(float value) {
        boolean r = composer.changed(value);
        sync();
        return r;
    }

    /** changed(Long) */
    public boolean e(long value) {
        boolean r = composer.changed(value);
        sync();
        return r;
    }

    /** joinKey */
    public Object D(Object left, Object right) {
        return composer.joinKey(left, right);
    }

    /** consume; takes the real CompositionLocal or its stand-in V0_2. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Object k(Object local) {
        Object r = local instanceof V0_2 ? ((V0_2) local).read(composer) : composer.consume((CompositionLocal) local);
        sync();
        return r;
    }

    /** currentCompositionLocalMap */
    public i0_2 m() {
        i0_2 r = new i0_2(composer.getCurrentCompositionLocalMap());
        sync();
        return r;
    }

    // The readable names that other files give the same Composer calls.

    public boolean getSkipping() {
        return B();
    }

    public boolean isSkipping() {
        return B();
    }

    public void skipToGroupEnd() {
        Q();
    }

    /** skipToGroupEnd, as some files name it where the body is skipped. */
    public void skipGroup() {
        Q();
    }

    /** skipToGroupEnd, as some files name it where the body is skipped. */
    public void skipCurrentGroup() {
        Q();
    }

    public void startReplaceGroup(int key) {
        W(key);
    }

    /** startReplaceGroup, as the UiComposer files name it. */
    public void startGroup(int key) {
        W(key);
    }

    public void startReplaceableGroup(int key) {
        composer.startReplaceableGroup(key);
        sync();
    }

    public p_2 startRestartGroup(int key) {
        return Y(key);
    }

    public void startMovableGroup(int key, Object dataKey) {
        U(key, dataKey);
    }

    public void startDefaults() {
        composer.startDefaults();
        sync();
    }

    public void endDefaults() {
        composer.endDefaults();
        sync();
    }

    public boolean getDefaultsInvalid() {
        return composer.getDefaultsInvalid();
    }

    /** end(isNode) */
    public void end(boolean isNode) {
        p(isNode);
    }

    /** end(isNode) */
    public void endGroup(boolean isNode) {
        p(isNode);
    }

    public void endNode() {
        p(true);
    }

    /** end(isNode) */
    public void endNode(boolean isNode) {
        p(isNode);
    }

    public void startNode() {
        composer.startNode();
        sync();
    }

    public void startReusableNode() {
        a0();
    }

    public void createNode(Object factory) {
        l(factory);
    }

    public void useNode() {
        j0();
    }

    public Object rememberedValue() {
        return L();
    }

    public Object remembered() {
        return L();
    }

    public void updateRememberedValue(Object value) {
        g0(value);
    }

    public void remember(Object value) {
        g0(value);
    }

    public boolean changed(Object value) {
        return f(value);
    }

    public boolean changedInstance(Object value) {
        return h(value);
    }

    public boolean changedBoolean(boolean value) {
        return g(value);
    }

    public boolean changedInt(int value) {
        return d(value);
    }

    public boolean changedFloat(float value) {
        return c(value);
    }

    public Object joinKey(Object left, Object right) {
        return D(left, right);
    }

    public Object consume(Object local) {
        return k(local);
    }

    public i0_2 currentLocals() {
        return m();
    }

    public i0_2 currentLocalMap() {
        return m();
    }

    public i0_2 currentCompositionLocalMap() {
        return m();
    }

    public i0_2 getCurrentCompositionLocalMap() {
        return m();
    }

    public i0_2 getCompositionLocalMap() {
        return m();
    }
}
