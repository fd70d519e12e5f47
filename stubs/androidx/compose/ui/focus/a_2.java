// Stand-in for androidx.compose.ui.focus FocusChangedModifierKt, FocusRequesterModifierKt and FocusPropertiesKt under its R8 name androidx.compose.ui.focus.a_2; hands on to the real classes.
package androidx.compose.ui.focus;

import kotlin.jvm.functions.Function1;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class a_2 {
    private a_2() {
    }

    /** onFocusChanged(onFocusChanged); the FocusState reaches the callback as a g0.q_2 */
    public static b0.q_2 c(b0.q_2 modifier, Object onFocusChanged) {
        Function1 f = (Function1) onFocusChanged;
        return b0.q_2.of(FocusChangedModifierKt.onFocusChanged(b0.q_2.orEmpty(modifier),
                (Function1) (state -> { f.invoke(new g0.q_2((FocusState) state)); return kotlin.Unit.INSTANCE; })));
    }

    /** focusRequester(requester) */
    public static b0.q_2 b(b0.q_2 modifier, g0.n_2 requester) {
        return b0.q_2.of(FocusRequesterModifierKt.focusRequester(b0.q_2.orEmpty(modifier), requester.real));
    }

    /** focusProperties(scope); the FocusProperties reach the callback as a g0.i */
    public static b0.q_2 a(b0.q_2 modifier, Object scope) {
        Function1 f = (Function1) scope;
        return b0.q_2.of(FocusPropertiesKt.focusProperties(b0.q_2.orEmpty(modifier),
                (Function1) (props -> { f.invoke(new g0.i((FocusProperties) props)); return kotlin.Unit.INSTANCE; })));
    }
}
