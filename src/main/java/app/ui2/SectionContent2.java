/*
 * Builds the bodies of many small UI slots from one class. The constructor fixes a kind number and
 * a single P.Y_2 state, and each call to f switches on that kind to choose which body runs. Every
 * body casts its three arguments to a receiver, a P.p_2 composer and an int of flags. It then
 * either runs only Q(), or reads the state and passes a string or a cached click handler derived
 * from it onward. Kind 20 lays out a node and nests a second instance of this class with kind 19
 * and the same state, so both read one value.
 */
package app.ui2;

import app.checkout.UiComponents;
import app.player.ui.AppScreensKt;
import app.player.CatalogScreensKt;
import app.iptv.CatalogFilter;
import app.iptv.FavoritesSnapshot;
import app.iptv.PageState;
import p5.ComposeScreensKt;

public final class SectionContent2 implements K4.f_2 {

    /**
     * The one state every case reads. Depending on kind, its value is cast to Boolean,
     * FavoritesSnapshot, CatalogFilter or PageState, or handed to readers such as
     * ComposeScreensKt.readVisibleState. The caller must therefore pair each kind with a state
     * whose value has the matching type, or the cast in that case throws ClassCastException.
     */
    public final P.Y_2 state;
    /**
     * Selects the case in f and is fixed at construction, so one instance always renders the same
     * body.
     */
    public final int kind;

    /**
     * Takes the state first and the kind second; kind 20 depends on this order when it builds new
     * SectionContent2(this.state, 19).
     */
    public SectionContent2(P.Y_2 mutableState, int i) {
        this.kind = i;
        this.state = mutableState;
    }

    /**
     * Arguments arrive as receiver, composer and flags, in that order, and each case returns
     * x4.y_2.a whatever it renders. An argument of the wrong type throws ClassCastException at the
     * casts, before anything is emitted.
     */
    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        // Kinds 0 through 20 each have their own case; every other value, such as 21 or -1, falls
        // to default.
        switch (this.kind) {
            case 0: {
                A.c_2 item = (A.c_2) obj;
                P.p_2 composer = (P.p_2) obj2;
                int i = ((Number) obj3).intValue();
                L4.k_2.e(item, "$this$item");
                // Skipping needs both conditions: the flags masked with 17 must equal 16, and B()
                // must be true. For example, flags 16 give 16 & 17 = 16, so with B() true only Q()
                // runs. Flags 17 give 17 and flags 0 give 0, so the body always runs in those
                // cases. The same test guards every case below.
                if ((i & 17) != 16 || !composer.B()) {
                    // Kinds 0, 1 and 3 all choose their text from readVisibleState. When they are
                    // given the same state object, one change to it swaps all three texts
                    // together.
                    UiComponents.TitleWithSubtitle(ComposeScreensKt.isVisible(this.state) ? "Crea tu cuenta" : "Iniciar sesión", "Tu avance, en todas tus pantallas.", composer.real(), 48);
                } else {
                    composer.Q();
                }
                return x4.y_2.a;
            }
            case 1: {
                A.c_2 item2 = (A.c_2) obj;
                P.p_2 composer2 = (P.p_2) obj2;
                int i2 = ((Number) obj3).intValue();
                L4.k_2.e(item2, "$this$item");
                if ((i2 & 17) != 16 || !composer2.B()) {
                    // True selects the longer explanation about keeping favorites and the trial
                    // date; false selects the sign-in hint.
                    String str = ComposeScreensKt.isVisible(this.state) ? "Guarda tus favoritos y continúa en otro dispositivo. Tu prueba conserva su fecha original." : "Usa el correo y la contraseña de tu cuenta Lumora.";
                    // Passes ErrorStyle.textColor and the k field of the M.X1_2 obtained through
                    // composer2.k(M.Y1_2.a), where the plain cases pass 0L and null. The trailing
                    // numbers differ from theirs accordingly.
                    M.S1_2.b(str, null, ErrorStyle.defaultStyle, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((M.X1_2) composer2.k(M.Y1_2.a)).k, composer2, 384, 0, 65530);
                } else {
                    composer2.Q();
                }
                return x4.y_2.a;
            }
            case 2: {
                z.g0_2 textButton = (z.g0_2) obj;
                P.p_2 composer3 = (P.p_2) obj2;
                int i3 = ((Number) obj3).intValue();
                L4.k_2.e(textButton, "$this$TextButton");
                if ((i3 & 17) != 16 || !composer3.B()) {
                    // The state value must be a Boolean here: true selects the hide wording, false
                    // the invitation-code prompt.
                    M.S1_2.b(((Boolean) this.state.getValue()).booleanValue() ? "Ocultar invitación" : "Tengo un código de invitación", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131070);
                } else {
                    composer3.Q();
                }
                return x4.y_2.a;
            }
            case 3: {
                z.g0_2 textButton2 = (z.g0_2) obj;
                P.p_2 composer4 = (P.p_2) obj2;
                int i4 = ((Number) obj3).intValue();
                L4.k_2.e(textButton2, "$this$TextButton");
                if ((i4 & 17) != 16 || !composer4.B()) {
                    // Uses the same readVisibleState test as kinds 0 and 1: true offers the
                    // existing-account wording, false offers account creation.
                    M.S1_2.b(ComposeScreensKt.isVisible(this.state) ? "Ya tengo una cuenta" : "Crear cuenta", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 0, 0, 131070);
                } else {
                    composer4.Q();
                }
                return x4.y_2.a;
            }
            case 4: {
                A.c_2 item3 = (A.c_2) obj;
                P.p_2 composer5 = (P.p_2) obj2;
                int i5 = ((Number) obj3).intValue();
                L4.k_2.e(item3, "$this$item");
                if ((i5 & 17) != 16 || !composer5.B()) {
                    // The readOpenState result is negated before it is passed, so an open state
                    // gives false to PaymentCheckSection.
                    UiComponents.PaymentCheckSection(!ComposeScreensKt.isActive(this.state), composer5.real(), 0);
                } else {
                    composer5.Q();
                }
                return x4.y_2.a;
            }
            case 5: {
                z.g0_2 textButton3 = (z.g0_2) obj;
                P.p_2 composer6 = (P.p_2) obj2;
                int i6 = ((Number) obj3).intValue();
                L4.k_2.e(textButton3, "$this$TextButton");
                if ((i6 & 17) != 16 || !composer6.B()) {
                    // The Boolean state toggles between the hide and show words; the default case
                    // follows the same pattern with a different word for false.
                    M.S1_2.b(((Boolean) this.state.getValue()).booleanValue() ? "Ocultar" : "Mostrar", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 0, 0, 131070);
                } else {
                    composer6.Q();
                }
                return x4.y_2.a;
            }
            case 6: {
                B.l_2 item4 = (B.l_2) obj;
                P.p_2 composer7 = (P.p_2) obj2;
                int i7 = ((Number) obj3).intValue();
                L4.k_2.e(item4, "$this$item");
                if ((i7 & 17) != 16 || !composer7.B()) {
                    // Builds the sentence by concatenation: an unavailableCount of 3 gives a
                    // string starting "3 favorito(s) no están". A null state value throws
                    // NullPointerException at the field read.
                    String str2 = ((FavoritesSnapshot) this.state.getValue()).unavailableCount + " favorito(s) no están disponibles en las fuentes actuales de este perfil. Se conservan guardados.";
                    // Takes the l field of the same M.X1_2 lookup, where kind 1 takes k, along
                    // with ErrorStyle.textColor.
                    M.S1_2.b(str2, null, ErrorStyle.defaultStyle, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((M.X1_2) composer7.k(M.Y1_2.a)).l, composer7, 384, 0, 65530);
                } else {
                    composer7.Q();
                }
                return x4.y_2.a;
            }
            case 7: {
                A.c_2 item5 = (A.c_2) obj;
                P.p_2 composer8 = (P.p_2) obj2;
                int i8 = ((Number) obj3).intValue();
                L4.k_2.e(item5, "$this$item");
                if ((i8 & 17) != 16 || !composer8.B()) {
                    // readBoolean true selects the in-progress message; false selects the
                    // description of the trial without an account.
                    M.S1_2.b(ComposeScreensKt.isEnabled(this.state) ? "Preparando tu acceso invitado…" : "Disfruta tu prueba de 8 días sin crear una cuenta. Si ya usaste este dispositivo, conservas los días restantes.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer8, 0, 0, 131070);
                } else {
                    composer8.Q();
                }
                return x4.y_2.a;
            }
            case 8: {
                A.c_2 item6 = (A.c_2) obj;
                P.p_2 composer9 = (P.p_2) obj2;
                int i9 = ((Number) obj3).intValue();
                L4.k_2.e(item6, "$this$item");
                if ((i9 & 17) != 16 || !composer9.B()) {
                    // Sends the same negated value to PaymentCheckSection as kind 4 does, but
                    // reads it through readFlag instead of readOpenState.
                    UiComponents.PaymentCheckSection(!ComposeScreensKt.isChecked(this.state), composer9.real(), 0);
                } else {
                    composer9.Q();
                }
                return x4.y_2.a;
            }
            case 9: {
                A.c_2 item7 = (A.c_2) obj;
                P.p_2 composer10 = (P.p_2) obj2;
                int i10 = ((Number) obj3).intValue();
                L4.k_2.e(item7, "$this$item");
                if ((i10 & 17) != 16 || !composer10.B()) {
                    // W with this fixed key is paired with the p(false) call below, and the
                    // handler caching happens between the two.
                    composer10.W(432897649);
                    boolean changed = composer10.f(this.state);
                    Object next = composer10.L();
                    // The handler is rebuilt only when f(state) reports a change or L() yields the
                    // P.l_2.a marker. The new one is stored with g0, so later passes reuse the
                    // same StateAction.
                    if (changed || next == P.l_2.a) {
                        next = new app.ui.StateSetter(this.state, 23);
                        composer10.g0(next);
                    }
                    K4.a_2 onClick = (K4.a_2) next;
                    composer10.p(false);
                    // The state is not read for display here; it is only captured by the cached
                    // handler passed to M.t1_2.k along with ChannelSource.buttonContent.
                    M.t1_2.k(onClick, null, false, null, null, null, null, null, null, ChannelSource.buttonContent, composer10, 805306368, 510);
                } else {
                    composer10.Q();
                }
                return x4.y_2.a;
            }
            case 10: {
                z.g0_2 textButton4 = (z.g0_2) obj;
                P.p_2 composer11 = (P.p_2) obj2;
                int i11 = ((Number) obj3).intValue();
                L4.k_2.e(textButton4, "$this$TextButton");
                if ((i11 & 17) != 16 || !composer11.B()) {
                    // Boolean state: true offers to hide the filters, false just names them.
                    M.S1_2.b(((Boolean) this.state.getValue()).booleanValue() ? "Ocultar filtros" : "Filtros", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer11, 0, 0, 131070);
                } else {
                    composer11.Q();
                }
                return x4.y_2.a;
            }
            case 11: {
                z.g0_2 button = (z.g0_2) obj;
                P.p_2 composer12 = (P.p_2) obj2;
                int i12 = ((Number) obj3).intValue();
                L4.k_2.e(button, "$this$Button");
                if ((i12 & 17) != 16 || !composer12.B()) {
                    // True asks for an account before choosing; false offers the plan directly.
                    M.S1_2.b(((Boolean) this.state.getValue()).booleanValue() ? "Crear cuenta para elegir" : "Elegir este plan", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer12, 0, 0, 131070);
                } else {
                    composer12.Q();
                }
                return x4.y_2.a;
            }
            case 12: {
                z.g0_2 outlinedButton = (z.g0_2) obj;
                P.p_2 composer13 = (P.p_2) obj2;
                int i13 = ((Number) obj3).intValue();
                L4.k_2.e(outlinedButton, "$this$OutlinedButton");
                if ((i13 & 17) != 16 || !composer13.B()) {
                    // AppScreensKt.isBusy picks the in-progress wording while it returns true.
                    M.S1_2.b(AppScreensKt.isCheckoutBusy(this.state) ? "Actualizando…" : "Actualizar estado", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer13, 0, 0, 131070);
                } else {
                    composer13.Q();
                }
                return x4.y_2.a;
            }
            case 13: {
                z.g0_2 outlinedButton2 = (z.g0_2) obj;
                P.p_2 composer14 = (P.p_2) obj2;
                int i14 = ((Number) obj3).intValue();
                L4.k_2.e(outlinedButton2, "$this$OutlinedButton");
                if ((i14 & 17) != 16 || !composer14.B()) {
                    // Only CatalogFilter.ANIME gets the anime wording; every other value, and
                    // null, gets the general catalog wording.
                    M.S1_2.b(((CatalogFilter) this.state.getValue()) == CatalogFilter.ANIME ? "Explorar Anime" : "Explorar catálogo", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer14, 0, 0, 131070);
                } else {
                    composer14.Q();
                }
                return x4.y_2.a;
            }
            case 14: {
                z.g0_2 textButton5 = (z.g0_2) obj;
                P.p_2 composer15 = (P.p_2) obj2;
                int i15 = ((Number) obj3).intValue();
                L4.k_2.e(textButton5, "$this$TextButton");
                if ((i15 & 17) != 16 || !composer15.B()) {
                    // True shows the copied confirmation; false shows the copy prompt.
                    M.S1_2.b(((Boolean) this.state.getValue()).booleanValue() ? "Diagnóstico copiado" : "Copiar diagnóstico", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer15, 0, 0, 131070);
                } else {
                    composer15.Q();
                }
                return x4.y_2.a;
            }
            case 15: {
                B.l_2 item8 = (B.l_2) obj;
                P.p_2 composer16 = (P.p_2) obj2;
                int i16 = ((Number) obj3).intValue();
                L4.k_2.e(item8, "$this$item");
                if ((i16 & 17) != 16 || !composer16.B()) {
                    // The PageState flag pageFiltered picks between the two empty-page messages. A
                    // null state value throws NullPointerException at the field read.
                    String str3 = ((PageState) this.state.getValue()).pageFiltered ? "Esta página no contiene títulos visibles para tu perfil. Puedes seguir explorando." : "No hay títulos disponibles para este perfil en esta categoría.";
                    // Takes its color argument from the s field of the M.e0_2 read through
                    // composer16.k(M.g0_2.a), so the trailing number differs from the plain cases.
                    M.S1_2.b(str3, null, ((M.e0_2) composer16.k(M.g0_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer16, 0, 0, 131066);
                } else {
                    composer16.Q();
                }
                return x4.y_2.a;
            }
            case 16: {
                z.g0_2 outlinedButton3 = (z.g0_2) obj;
                P.p_2 composer17 = (P.p_2) obj2;
                int i17 = ((Number) obj3).intValue();
                L4.k_2.e(outlinedButton3, "$this$OutlinedButton");
                if ((i17 & 17) != 16 || !composer17.B()) {
                    // CatalogScreens.readFlag true selects the loading wording instead of the
                    // load-more prompt.
                    M.S1_2.b(CatalogScreens.readFlag(this.state) ? "Cargando…" : "Cargar más títulos", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer17, 0, 0, 131070);
                } else {
                    composer17.Q();
                }
                return x4.y_2.a;
            }
            case 17: {
                A.c_2 item9 = (A.c_2) obj;
                P.p_2 composer18 = (P.p_2) obj2;
                int i18 = ((Number) obj3).intValue();
                L4.k_2.e(item9, "$this$item");
                if ((i18 & 17) != 16 || !composer18.B()) {
                    composer18.W(-71306112);
                    Object next2 = composer18.L();
                    // Unlike kind 9, no change check is made on the state. The StateSetter is
                    // created only when L() returns the P.l_2.a marker, so the handler built on
                    // the first pass keeps the state object it was given then.
                    if (next2 == P.l_2.a) {
                        next2 = new StateSetter(this.state, 0);
                        composer18.g0(next2);
                    }
                    K4.a_2 onClick = (K4.a_2) next2;
                    composer18.p(false);
                    M.t1_2.c(onClick, null, false, F.e_2.a(16), null, null, null, null, ComposableLambdas5.lambdaSeven, composer18, 100663302, 246);
                } else {
                    composer18.Q();
                }
                return x4.y_2.a;
            }
            case 18: {
                z.g0_2 outlinedButton4 = (z.g0_2) obj;
                P.p_2 composer19 = (P.p_2) obj2;
                int i19 = ((Number) obj3).intValue();
                L4.k_2.e(outlinedButton4, "$this$OutlinedButton");
                if ((i19 & 17) != 16 || !composer19.B()) {
                    // PlayerScreensKt.isStateTrue true shows the done wording; false shows the
                    // profile-management prompt.
                    M.S1_2.b(app.ui.main.PlayerScreensKt.readFlag(this.state) ? "Listo" : "Administrar perfiles", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer19, 0, 0, 131070);
                } else {
                    composer19.Q();
                }
                return x4.y_2.a;
            }
            case 19: {
                z.g0_2 button2 = (z.g0_2) obj;
                P.p_2 composer20 = (P.p_2) obj2;
                int i20 = ((Number) obj3).intValue();
                L4.k_2.e(button2, "$this$Button");
                if ((i20 & 17) != 16 || !composer20.B()) {
                    // This is the label that kind 20 nests. Because it reads the same state that
                    // the StateSetter(state, 5) handler there holds, the label follows that
                    // handler's value.
                    M.S1_2.b(((Boolean) this.state.getValue()).booleanValue() ? "Cancelar" : "＋ Agregar fuente", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer20, 0, 0, 131070);
                } else {
                    composer20.Q();
                }
                return x4.y_2.a;
            }
            case 20: {
                A.c_2 item10 = (A.c_2) obj;
                P.p_2 composer21 = (P.p_2) obj2;
                int i21 = ((Number) obj3).intValue();
                L4.k_2.e(item10, "$this$item");
                // Uses the same skip test as the other cases, written inverted, so the skip branch
                // comes first.
                if ((i21 & 17) == 16 && composer21.B()) {
                    composer21.Q();
                } else {
                    // The modifier starts from b0.n_2.a, is given 1.0f through c_2.f and is then
                    // wrapped by a_2.l.
                    b0.q_2 modifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.c_2.f(b0.n_2.a, 1.0f), 0.0f, 8, 0.0f, 0.0f, 13);
                    z.f0_2 measurePolicy = z.e0_2.b(z.j_2.e, b0.b_2.v, composer21, 54);
                    // The node steps below must keep their order. P_3 and the locals are read
                    // first, then a0() is called, then l(factory) if O is true or j0() otherwise.
                    // Next the measure policy, locals and modifier are set through P.d_2.c0, with
                    // t2.E_2.o run only when O is true or L() no longer equals P_3 boxed.
                    int i22 = composer21.P_3;
                    P.i0_2 locals = composer21.m();
                    b0.q_2 modifier2 = b0.a_2.d(composer21, modifier);
                    A0.i composeNodeFactory = A0.j_2.b;
                    composer21.a0();
                    if (composer21.O) {
                        composer21.l(composeNodeFactory);
                    } else {
                        composer21.j0();
                    }
                    P.d_2.c0(A0.j_2.f, composer21, measurePolicy);
                    P.d_2.c0(A0.j_2.e, composer21, locals);
                    A0.h_2 composeUiNodeSetter = A0.j_2.g;
                    if (composer21.O || !L4.k_2.a(composer21.L(), Integer.valueOf(i22))) {
                        t2.E_2.o(i22, composer21, i22, composeUiNodeSetter);
                    }
                    P.d_2.c0(A0.j_2.d, composer21, modifier2);
                    // Both children, this heading and the button, must run after the node setup
                    // and before p(true).
                    M.S1_2.b("Mis fuentes", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((M.X1_2) composer21.k(M.Y1_2.a)).g, composer21, 6, 0, 65534);
                    composer21.W(1710800651);
                    Object next3 = composer21.L();
                    // The handler is created once and reused on later passes, as in kind 17;
                    // StateSetter receives kind 5 here.
                    if (next3 == P.l_2.a) {
                        next3 = new StateSetter(this.state, 5);
                        composer21.g0(next3);
                    }
                    K4.a_2 onClick2 = (K4.a_2) next3;
                    composer21.p(false);
                    // The button content is another SectionContent2 over the same state with kind
                    // 19, wrapped by X.g.b with a fixed key, so the nested label and this click
                    // handler share one value.
                    M.t1_2.b(onClick2, null, false, null, null, null, null, null, null, X.g.b(-626627001, new SectionContent2(this.state, 19), composer21), composer21, 805306374, 510);
                    // Ends the node begun by a0(); it must stay after both children.
                    composer21.p(true);
                }
                return x4.y_2.a;
            }
            default: {
                z.g0_2 textButton6 = (z.g0_2) obj;
                P.p_2 composer22 = (P.p_2) obj2;
                int i23 = ((Number) obj3).intValue();
                L4.k_2.e(textButton6, "$this$TextButton");
                if ((i23 & 17) != 16 || !composer22.B()) {
                    // Reached for kind 21 and any other unlisted value; the Boolean state chooses
                    // between the hide and view words.
                    M.S1_2.b(((Boolean) this.state.getValue()).booleanValue() ? "Ocultar" : "Ver", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer22, 0, 0, 131070);
                } else {
                    composer22.Q();
                }
                return x4.y_2.a;
            }
        }
    }
}
