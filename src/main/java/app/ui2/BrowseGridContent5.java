/*
 * Composable grid-scope content for the "Mi lista" screen. It emits a header column with a title
 * and, outside TV mode, a subtitle. It then emits a search field bound to query and a grid built
 * from items and selection. A progress indicator follows while loading is true, and an error row
 * with a retry button while loadFailed is true. Each callback is cached in a composer slot and
 * rebuilt only when the state it is keyed on changes. tvMode from AppConfig drives the padding,
 * the title style and the keyboard options.
 */
package app.ui2;

import androidx.compose.runtime.MutableState;
import app.iptv.AppConfig;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import app.ui.PortalScreenContent;
import app.ui.StateSetterLambda;
import app.checkout.CheckoutHelpers;

public final class BrowseGridContent5 implements Function3 {
    public final float horizontalPadding;
    public final AppConfig appConfig;
    public final g0.g focusTarget;
    public final MutableState query;
    public final MutableState items;
    public final MutableState selection;
    public final MutableState loading;
    public final MutableState loadFailed;
    /**
     * Only the retry action uses this; it is not read here.
     */
    public final P.c0_2 retryCounter;

    public BrowseGridContent5(float horizontalPadding, AppConfig appConfig, g0.g focusTarget, MutableState query, MutableState items, MutableState selection, MutableState loading, MutableState loadFailed, P.c0_2 retryCounter) {
        this.horizontalPadding = horizontalPadding;
        this.appConfig = appConfig;
        this.focusTarget = focusTarget;
        this.query = query;
        this.items = items;
        this.selection = selection;
        this.loading = loading;
        this.loadFailed = loadFailed;
        this.retryCounter = retryCounter;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        z.v_2 gridScope = (z.v_2) scope;
        P.p_2 composer = (P.p_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(gridScope, "$this$JanBrowseGrid");
        // When the masked changed bits equal 16 and composer.B() is true, the whole body is
        // skipped and composer.Q() is called instead.
        if ((changed & 0x11) == 16 && composer.B()) {
            composer.Q();
        } else {
            b0.n_2 extraModifier = b0.n_2.a;
            boolean tvMode = this.appConfig.tvMode;
            // Vertical padding is 6 in TV mode and 14 otherwise; horizontal padding comes from the
            // constructor.
            float verticalPadding = tvMode ? (float) 6 : 14;
            float padding = this.horizontalPadding;
            b0.q_2 extra = androidx.compose.foundation.layout.a_2.i(extraModifier, padding, verticalPadding);
            z.c_2 topArrangement = z.j_2.a;
            // Header column: title and, outside TV mode, a subtitle.
            z.u_2 measurePolicy = z.s_2.a(new z.g(4), b0.b_2.x, composer, 6);
            int keyHash = composer.P_3;
            P.i0_2 locals = composer.m();
            b0.q_2 materialized = b0.a_2.d(composer, extra);
            A0.k_2.a.getClass();
            A0.i factory = A0.j_2.b;
            // The node is made with factory when composer.O is set, and j0 is called otherwise.
            // Measure policy, locals, key hash and modifier are then applied in that order; the
            // error row below repeats the same sequence.
            composer.a0();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.j0();
            }
            A0.h_2 setMeasurePolicy = A0.j_2.f;
            P.d_2.c0(setMeasurePolicy, composer, measurePolicy);
            A0.h_2 setLocals = A0.j_2.e;
            P.d_2.c0(setLocals, composer, locals);
            A0.h_2 setKeyHash = A0.j_2.g;
            // The key hash is written only when O is set or the stored value differs from the
            // current one.
            if (composer.O || !Intrinsics.areEqual(composer.L(), keyHash)) {
                t2.E_2.o(keyHash, composer, keyHash, setKeyHash);
            }
            A0.h_2 setModifier = A0.j_2.d;
            P.d_2.c0(setModifier, composer, materialized);
            J0.K_2 titleStyle;
            // Each branch opens a group with its own key before reading its style: field g for TV
            // and field e otherwise. The group is closed by the p(false) after it.
            if (tvMode) {
                composer.W(817679835);
                titleStyle = ((M.X1_2) composer.k(M.Y1_2.a)).g;
            } else {
                composer.W(817681151);
                titleStyle = ((M.X1_2) composer.k(M.Y1_2.a)).e;
            }
            composer.p(false);
            O0.z_2 fontWeight = O0.z_2.s;
            M.S1_2.b("Mi lista", null, ThemeColors.colorSurface, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 196998, 0, 65498);
            composer.W(817684457);
            if (!tvMode) {
                J0.K_2 subtitleStyle = ((M.X1_2) composer.k(M.Y1_2.a)).l;
                M.S1_2.b("Tus canales, pel\u00edculas y series, juntos para encontrarlos r\u00e1pido.", null, ThemeColors.colorError, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer, 390, 0, 65530);
            }
            composer.p(false);
            // p(true) closes the header column node opened above.
            composer.p(true);
            MutableState queryState = this.query;
            String value = (String) queryState.getValue();
            b0.q_2 fieldModifier = b0.q_2.of(CheckoutHelpers.dpadNavigable(androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.f(extraModifier, 1.0F), padding, 0.0F, 2), tvMode, (runtime.Composer) composer));
            // The fourth argument, !tvMode, is the only keyboard option that depends on the mode.
            G.W_2 keyboardOptions = new G.W_2(null, 0, 3, !tvMode, 87);
            composer.W(-985330961);
            g0.g target = this.focusTarget;
            boolean targetChanged = composer.h(target);
            Object imeValue = composer.L();
            P.S_2 empty = P.l_2.a;
            // The IME action, an F1_2 over focusTarget (it clears the focus), is rebuilt only when the target
            // changes or the slot is still empty.
            if (targetChanged || imeValue == empty) {
                imeValue = new F1_2(target, 1);
                composer.g0(imeValue);
            }
            Function1 onImeAction = (Function1) imeValue;
            composer.p(false);
            G.V_2 keyboardActions = new G.V_2(null, null, onImeAction, 47);
            composer.W(-985348918);
            boolean queryChanged = composer.f(queryState);
            Object changeValue = composer.L();
            // The value-change callback is a StateSetterLambda over the query state and is cached
            // on that state object in the same way.
            if (queryChanged || changeValue == empty) {
                changeValue = new StateSetterLambda((P.Y_2) queryState, 4);
                composer.g0(changeValue);
            }
            Function1 onValueChange = (Function1) changeValue;
            composer.p(false);
            // A PortalScreenContent over the same query state goes into the field through X.g.b,
            // alongside the placeholder and leading-icon content from StringLabelLambda.
            M.d1_2.a(value, onValueChange, fieldModifier, false, false, null, null, StringLabelLambda.searchMyListLabel, StringLabelLambda.searchIconLabel, X.g.b(1792437098, new PortalScreenContent((P.Y_2) queryState, 2), composer), null, null, null, false, null, keyboardOptions, keyboardActions, true, 0, 0, null, null, null, composer, 918552576, 12582912, 0, 8158328);
            z.Z_2 paddingValues = androidx.compose.foundation.layout.a_2.a(2, padding);
            z.g spacing = U0.l_2.O(8, composer, -985325614);
            MutableState itemsState = this.items;
            boolean itemsChanged = composer.f(itemsState);
            Object contentValue = composer.L();
            // The grid content is an AsyncAction over items and selection, but it is rebuilt only
            // when the items state object changes; a new selection state alone keeps the cached
            // one.
            if (itemsChanged || contentValue == empty) {
                contentValue = new AsyncAction(itemsState, this.selection, 3);
                composer.g0(contentValue);
            }
            Function1 gridContent = (Function1) contentValue;
            composer.p(false);
            N4.a_2.f(null, null, paddingValues, false, spacing, null, null, false, gridContent, composer, 24576, 235);
            composer.W(-985315311);
            if ((Boolean) this.loading.getValue()) {
                // The progress bar takes the full width with the same horizontal padding as the
                // search field.
                M.o1_2.c(0.0F, 0, 0, 30, 0L, 0L, composer, androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.f(extraModifier, 1.0F), padding, 0.0F, 2));
            }
            composer.p(false);
            // Error row with a retry button.
            if ((Boolean) this.loadFailed.getValue()) {
                b0.q_2 rowModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.f(extraModifier, 1.0F), padding, 0.0F, 2);
                b0.h_2 alignment = b0.b_2.v;
                z.f0_2 rowPolicy = z.e0_2.b(z.j_2.a, alignment, composer, 48);
                int rowKeyHash = composer.P_3;
                P.i0_2 rowLocals = composer.m();
                b0.q_2 rowMaterialized = b0.a_2.d(composer, rowModifier);
                composer.a0();
                if (composer.O) {
                    composer.l(factory);
                } else {
                    composer.j0();
                }
                P.d_2.c0(setMeasurePolicy, composer, rowPolicy);
                P.d_2.c0(setLocals, composer, rowLocals);
                if (composer.O || !Intrinsics.areEqual(composer.L(), rowKeyHash)) {
                    t2.E_2.o(rowKeyHash, composer, rowKeyHash, setKeyHash);
                }
                P.d_2.c0(setModifier, composer, rowMaterialized);
                // The message takes the row's remaining width through the weight modifier, which
                // pushes the retry button to the end.
                M.S1_2.b("No se pudo cargar tu lista.", z.h0_2.a.a(extraModifier, 1.0F, true), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((M.X1_2) composer.k(M.Y1_2.a)).l, composer, 6, 0, 65532);
                composer.W(817737119);
                Object retryValue = composer.L();
                // The retry action is created only when the slot is empty, with no change check,
                // so it keeps the retryCounter it first captured.
                if (retryValue == empty) {
                    retryValue = new CounterIncrementAction(0, this.retryCounter);
                    composer.g0(retryValue);
                }
                Function0 onRetry = (Function0) retryValue;
                composer.p(false);
                M.t1_2.k(onRetry, null, false, null, null, null, null, null, null, ProviderException.buttonContent, composer, 805306374, 510);
                // Closes the row node opened for the error message.
                composer.p(true);
            }
        }
        return Unit.INSTANCE;
    }
}
