/*
 * The rest of DetailSectionLambda (built, kind 1: the title screen's episode search and pager):
 * kind 0 lays out a column with two full-width buttons. Any other kind renders six labelled category chips inside a
 * FlowRow. The six Object fields are untyped slots that each kind casts differently on use, so the
 * constructor call must put the right objects in the right slots for its kind. The
 * constructor takes the kind as its final argument.
 */
package app.ui2;

import android.content.Context;

import co.privinor.iptv.App;
import app.iptv.EpisodeProgress;
import app.iptv.Repository;
import screens.ParticipantTable;

import java.util.List;

public final class DetailSectionLambda implements K4.f_2 {
    public final int kind;
    public final Object stateHolder;
    public final Object payload;
    public final Object navigator;
    public final Object context;
    public final Object appInstance;
    public final Object clickHandler;

    /**
     * The argument order differs from the field order. For kind 0 the arguments must be the b5.c_2
     * scope, Repository, App, Context, a boolean state and a second state. For other kinds all six
     * must be click handlers, in chip order.
     */
    public DetailSectionLambda(Object payload, Object navigator, Object appInstance, Object context, Object stateHolder, Object clickHandler, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.navigator = navigator;
        this.appInstance = appInstance;
        this.context = context;
        this.stateHolder = stateHolder;
        this.clickHandler = clickHandler;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        P.S_2 empty = P.l_2.a;
        x4.y_2 unit = x4.y_2.a;
        b0.n_2 companion = b0.n_2.a;
        Object clickHandler = this.clickHandler;
        Object stateHolder = this.stateHolder;
        Object context = this.context;
        Object appInstance = this.appInstance;
        Object navigator = this.navigator;
        Object payload = this.payload;
        // Any kind other than 0 or 1 falls to the chip row, so an unexpected kind renders chips
        // rather than failing.
        switch (this.kind) {
            case 0: {
                A.c_2 lazyItemScope = (A.c_2) obj;
                P.p_2 composer = (P.p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                L4.k_2.e(lazyItemScope, "$this$item");
                if ((intValue & 17) == 16 && composer.B()) {
                    composer.Q();
                } else {
                    z.c_2 arrangement = z.j_2.a;
                    // A gap of 8 between the two buttons of the column.
                    z.u_2 columnMeasure = z.s_2.a(new z.g(8), b0.b_2.x, composer, 6);
                    int currentCompositeKeyHash = composer.P_3;
                    P.i0_2 currentCompositionLocalMap = composer.m();
                    b0.q_2 materialized = b0.a_2.d(composer, companion);
                    A0.k_2.a.getClass();
                    A0.i composeNodeFactory = A0.j_2.b;
                    composer.a0();
                    if (composer.O) {
                        composer.l(composeNodeFactory);
                    } else {
                        composer.j0();
                    }
                    P.d_2.c0(A0.j_2.f, composer, columnMeasure);
                    P.d_2.c0(A0.j_2.e, composer, currentCompositionLocalMap);
                    A0.h_2 setter = A0.j_2.g;
                    if (composer.O || !L4.k_2.a(composer.L(), currentCompositeKeyHash)) {
                        t2.E_2.o(currentCompositeKeyHash, composer, currentCompositeKeyHash, setter);
                    }
                    P.d_2.c0(A0.j_2.d, composer, materialized);
                    P.Y_2 mutableState = (P.Y_2) stateHolder;
                    // The primary button is enabled only while the boolean state holds false. For
                    // example, it is disabled while that state is true.
                    boolean enabled = !(Boolean) mutableState.getValue();
                    b0.q_2 fillWidth = androidx.compose.foundation.layout.c_2.f(companion, 1.0F);
                    composer.W(-1358257292);
                    b5.c_2 scope = (b5.c_2) payload;
                    boolean changedScope = composer.h(scope);
                    Repository repository = (Repository) navigator;
                    // The primary action is rebuilt when the scope, repository or app instance
                    // changes. It also receives the two state holders.
                    boolean changedRepository = changedScope | composer.h(repository);
                    App app = (App) appInstance;
                    boolean changedInstance = changedRepository | composer.h(app);
                    Object rememberedValue = composer.L();
                    if (changedInstance || rememberedValue == empty) {
                        rememberedValue = new MainActivitysidebaractionssettings(scope, mutableState, repository, app, (P.Y_2) clickHandler);
                        composer.g0(rememberedValue);
                    }
                    K4.a_2 action = (K4.a_2) rememberedValue;
                    composer.p(false);
                    M.t1_2.b(action, fillWidth, enabled, null, null, null, null, null, null, TokenSpecs.primaryButtonContent, composer, 805306416, 504);
                    b0.q_2 fillWidth2 = androidx.compose.foundation.layout.c_2.f(companion, 1.0F);
                    composer.W(-1358247900);
                    boolean changedScope2 = composer.h(scope);
                    Context androidContext = (Context) context;
                    boolean changedInstance2 = changedScope2 | composer.h(androidContext) | composer.h(repository);
                    Object rememberedValue2 = composer.L();
                    if (changedInstance2 || rememberedValue2 == empty) {
                        // The secondary action runs LaunchStartupJobs with mode 0 and is rebuilt
                        // when the scope, context or repository changes.
                        rememberedValue2 = new LaunchStartupJobs(scope, androidContext, repository, 0);
                        composer.g0(rememberedValue2);
                    }
                    K4.a_2 action2 = (K4.a_2) rememberedValue2;
                    composer.p(false);
                    M.t1_2.h(action2, fillWidth2, false, null, null, null, null, null, null, TokenSpecs.secondaryButtonContent, composer, 805306416, 508);
                    composer.p(true);
                }
                return unit;
            }
            default: {
                z.M_2 flowRowScope = (z.M_2) obj;
                P.p_2 composer3 = (P.p_2) obj2;
                int intValue3 = ((Number) obj3).intValue();
                L4.k_2.e(flowRowScope, "$this$FlowRow");
                if ((intValue3 & 17) == 16 && composer3.B()) {
                    composer3.Q();
                } else {
                    // Pairs are built in fixed order, so the second constructor's arguments map to
                    // Películas, Series, Anime, Novelas, Novedades and Clásicos in turn.
                    for (x4.i pair2 : (List<x4.i>) y4.n_2.J(new x4.i[]{new x4.i("Películas", (K4.a_2) payload), new x4.i("Series", (K4.a_2) navigator), new x4.i("Anime", (K4.a_2) appInstance), new x4.i("Novelas", (K4.a_2) context), new x4.i("Novedades", (K4.a_2) stateHolder), new x4.i("Clásicos", (K4.a_2) clickHandler)})) {
                        String label = (String) pair2.l;
                        K4.a_2 onClick = (K4.a_2) pair2.m;
                        // Each chip gets a layout modifier built with 48, and a border of width 1
                        // in ErrorStyle.borderColor.
                        b0.q_2 heightModifier = androidx.compose.foundation.layout.c_2.i(companion, 48, 0.0F, 2);
                        u.u_2 borderStroke = p5.a_2.c(1, ErrorStyle.borderColor);
                        float elevation = M.o_2.a;
                        long containerColor = ErrorStyle.containerColor;
                        long contentColor = ErrorStyle.contentColor;
                        long unspecified = i0.u_2.g;
                        M.O_2 defaults = M.o_2.a((M.e0_2) composer3.k(M.g0_2.a));
                        // 16L marks an unspecified color: fall back to the theme's chip defaults.
                        if (containerColor == 16L) {
                            containerColor = defaults.a;
                        }
                        if (contentColor == 16L) {
                            contentColor = defaults.b;
                        }
                        // Because unspecified starts as i0.u_2.g, each of these slots takes that
                        // value unless it equals 16L, in which case the matching theme default is
                        // used.
                        long leadingIconColor = unspecified != 16L ? unspecified : defaults.c;
                        long trailingIconColor = unspecified != 16L ? unspecified : defaults.d;
                        long disabledContainerColor = unspecified != 16L ? unspecified : defaults.e;
                        long disabledContentColor = unspecified != 16L ? unspecified : defaults.f;
                        long disabledLeadingIconColor = unspecified != 16L ? unspecified : defaults.g;
                        if (unspecified == 16L) {
                            unspecified = defaults.h;
                        }
                        // Slot order: container, content, leading icon, trailing icon, then three
                        // disabled colors, and finally the last slot, which falls back to
                        // defaults.h.
                        M.O_2 chipColors = new M.O_2(containerColor, contentColor, leadingIconColor, trailingIconColor, disabledContainerColor, disabledContentColor, disabledLeadingIconColor, unspecified);
                        // The chip label is rendered through ParticipantTable with mode 1, and the
                        // chip calls its paired handler on click.
                        M.d0_2.a(onClick, X.g.b(-364395395, new ParticipantTable(label, 1), composer3), heightModifier, false, null, null, null, chipColors, null, borderStroke, null, composer3, 805306800, 0, 1400);
                    }
                }
                return unit;
            }
        }
    }
}
