/*
 * Builds four variants of a list item that shows UiComponents.GoogleSignInSection, with kind
 * choosing the variant. Each variant reads a boolean from state, negates it, and passes it on
 * together with two setter callbacks. The first setter wraps state and the second wraps
 * fallbackState, each as a StateSetterLambda with a code fixed per variant. A setter is only
 * constructed when the composer's L() result equals P.l_2.a; otherwise the object returned is used
 * as the callback. The last variant also passes true as the third argument and adds a
 * PaymentCheckSection driven by the same state.
 */
package app.ui2;

import app.checkout.UiComponents;
import p5.ComposeScreensKt;
import app.ui.StateSetterLambda;
import co.privinor.iptv.App;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class PlanItemContent implements Function3 {
    /**
     * 0, 1 and 2 select the variants reading state through readOpenState, readBoolean and
     * readFlag; any other value takes the default branch, which reads the value directly.
     */
    public final int kind;
    public final App app;
    public final P.Y_2 state;
    /**
     * Only wrapped by the second setter; no variant reads it.
     */
    public final P.Y_2 fallbackState;

    public PlanItemContent(App app, P.Y_2 state, P.Y_2 state2, int i) {
        this.kind = i;
        this.app = app;
        this.state = state;
        this.fallbackState = state2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                A.c_2 lazyItemScope = (A.c_2) obj;
                P.p_2 composer = (P.p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                // The test is true only when bit 16 is set and bit 1 clear. For example 16 gives
                // 16 & 17 = 16, so the branch ends early if composer.B() is true. Values 17 and 0
                // give 17 and 0, so the item is always built.
                if ((intValue & 17) == 16 && composer.B()) {
                    composer.Q();
                    return Unit.INSTANCE;
                }
                P.Y_2 state = this.state;
                // The section gets the negated reading, so a true state is shown as false.
                boolean readOpenState = !ComposeScreensKt.isActive(state);
                composer.W(-2135365962);
                Object rememberedValue = composer.L();
                // The setter for state is created with code 1 only when L() returns the P.l_2.a
                // marker; otherwise the object from L() is reused.
                if (rememberedValue == P.l_2.a) {
                    rememberedValue = new StateSetterLambda(state, 1);
                    composer.g0(rememberedValue);
                }
                Function1 transform = (Function1) rememberedValue;
                // Obtains the second candidate callback the same way, after the constant that
                // belongs to this kind.
                Object hashKey = A.w_2.i(-2135365161, composer, false);
                if (hashKey == P.l_2.a) {
                    hashKey = new StateSetterLambda(this.fallbackState, 2);
                    composer.g0(hashKey);
                }
                composer.p(false);
                // The remaining arguments are fixed for kinds 0 to 2: false for the third
                // parameter, then 27648 and 4.
                UiComponents.GoogleSignInSection(this.app, readOpenState, false, transform, (Function1) hashKey, composer.real(), 27648, 4);
                return Unit.INSTANCE;
            case 1:
                A.c_2 lazyItemScope2 = (A.c_2) obj;
                P.p_2 composer2 = (P.p_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope2, "$this$item");
                if ((intValue2 & 17) == 16 && composer2.B()) {
                    composer2.Q();
                    return Unit.INSTANCE;
                }
                P.Y_2 state2 = this.state;
                // Same steps as kind 0, but reading via readBoolean and with setter codes 5 and 6.
                boolean readBoolean = !ComposeScreensKt.isEnabled(state2);
                composer2.W(-455424511);
                Object rememberedValue2 = composer2.L();
                if (rememberedValue2 == P.l_2.a) {
                    rememberedValue2 = new StateSetterLambda(state2, 5);
                    composer2.g0(rememberedValue2);
                }
                Function1 transform2 = (Function1) rememberedValue2;
                Object hashKey2 = A.w_2.i(-455423710, composer2, false);
                if (hashKey2 == P.l_2.a) {
                    hashKey2 = new StateSetterLambda(this.fallbackState, 6);
                    composer2.g0(hashKey2);
                }
                composer2.p(false);
                UiComponents.GoogleSignInSection(this.app, readBoolean, false, transform2, (Function1) hashKey2, composer2.real(), 27648, 4);
                return Unit.INSTANCE;
            case 2:
                A.c_2 lazyItemScope3 = (A.c_2) obj;
                P.p_2 composer3 = (P.p_2) obj2;
                int intValue3 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope3, "$this$item");
                if ((intValue3 & 17) == 16 && composer3.B()) {
                    composer3.Q();
                    return Unit.INSTANCE;
                }
                P.Y_2 state3 = this.state;
                // Same steps as kind 0, but reading via readFlag and with setter codes 7 and 8.
                boolean readFlag = !ComposeScreensKt.isChecked(state3);
                composer3.W(1935411715);
                Object rememberedValue3 = composer3.L();
                if (rememberedValue3 == P.l_2.a) {
                    rememberedValue3 = new StateSetterLambda(state3, 7);
                    composer3.g0(rememberedValue3);
                }
                Function1 transform3 = (Function1) rememberedValue3;
                Object hashKey3 = A.w_2.i(1935412516, composer3, false);
                if (hashKey3 == P.l_2.a) {
                    hashKey3 = new StateSetterLambda(this.fallbackState, 8);
                    composer3.g0(hashKey3);
                }
                composer3.p(false);
                UiComponents.GoogleSignInSection(this.app, readFlag, false, transform3, (Function1) hashKey3, composer3.real(), 27648, 4);
                return Unit.INSTANCE;
            default:
                A.c_2 lazyItemScope4 = (A.c_2) obj;
                P.p_2 composer4 = (P.p_2) obj2;
                int intValue4 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope4, "$this$item");
                if ((intValue4 & 17) == 16 && composer4.B()) {
                    composer4.Q();
                    return Unit.INSTANCE;
                }
                P.Y_2 state4 = this.state;
                // Reads the Boolean directly rather than through a ComposeScreensKt helper.
                boolean booleanValue = ((Boolean) state4.getValue()).booleanValue();
                boolean z = !booleanValue;
                composer4.W(485173647);
                Object rememberedValue4 = composer4.L();
                if (rememberedValue4 == P.l_2.a) {
                    rememberedValue4 = new StateSetterLambda(state4, 20);
                    composer4.g0(rememberedValue4);
                }
                Function1 transform4 = (Function1) rememberedValue4;
                Object hashKey4 = A.w_2.i(485174448, composer4, false);
                if (hashKey4 == P.l_2.a) {
                    hashKey4 = new StateSetterLambda(this.fallbackState, 21);
                    composer4.g0(hashKey4);
                }
                composer4.p(false);
                // Unlike the other kinds, this passes true for the third parameter and the
                // trailing pair 28032 and 0.
                UiComponents.GoogleSignInSection(this.app, z, true, transform4, (Function1) hashKey4, composer4.real(), 28032, 0);
                // Reads state again instead of reusing z, negating it the same way, so both
                // sections receive the same value when the state is unchanged in between.
                UiComponents.PaymentCheckSection(!((Boolean) state4.getValue()).booleanValue(), composer4.real(), 0);
                return Unit.INSTANCE;
        }
    }
}
