/*
 * Renders one of four screen bodies, chosen by the mode number that the constructor sets, from the
 * values stored in five untyped fields. Mode 0 is an item with a tappable text, mode 1 is a titled
 * column that hosts a browse block, and mode 2 shows the loading, error, empty or prompt state of
 * a category list. Mode 3 is a source card with a status line, an enable switch and delete and
 * guide buttons. Each body builds its click handlers only when their inputs change, and otherwise
 * reuses the handler it built on an earlier pass.
 */
package app.ui2;

import app.ui2.SourceToggle;
import app.iptv.Source2;
import app.ui.TextContent;
import co.privinor.iptv.App;
import portal.CacheKey;

import java.text.DateFormat;
import java.util.Date;
import java.util.List;

/** One composable body per mode; the meaning of the stored fields depends on the mode. */
public final class SourceScreenContent implements K4.f_2 {
    /**
     * Chosen by the constructor overload: 0, 1, 2 or 3. The switch in f sends any value other than
     * 0, 1 or 2 to the card branch.
     */
    public final int mode;
    /**
     * Mode 0 and mode 1 treat it as their main state, mode 2 reads the load result from it, and
     * mode 3 reads a Boolean from it that picks which confirm-row button is shown.
     */
    public final P.Y_2 resultState;
    /**
     * A String in modes 0 and 1, the category List in mode 2, and a status override String in mode
     * 3 that may be null.
     */
    public final Object selection;
    /**
     * The item text in mode 0, the App in mode 1, the CacheKey in mode 2, and the guide text in
     * mode 3, which may be null.
     */
    public final Object label;
    /**
     * A counter state in modes 0 and 2, a K4.c_2 transform in mode 1, and the Source2 in mode 3.
     */
    public final Object callback;
    /**
     * A second counter in mode 0, a second state in mode 1, the optional back action in mode 2,
     * and the App in mode 3.
     */
    public final Object extra;

    /**
     * Mode 0 constructor. Both counter states go to the handler that is built in case 0.
     */
    public SourceScreenContent(P.Y_2 mutableState, String str, P.c0_2 counterState, P.c0_2 counterState2, String text) {
        this.mode = 0;
        this.resultState = mutableState;
        this.selection = str;
        this.callback = counterState;
        this.extra = counterState2;
        this.label = text;
    }

    /**
     * Mode 3 constructor for the source card. A non-null statusText replaces the computed counts
     * line and also turns off the delete button.
     */
    public SourceScreenContent(String statusText, Source2 source, String guideText, App app, P.Y_2 confirmState) {
        this.mode = 3;
        this.selection = statusText;
        this.callback = source;
        this.label = guideText;
        this.extra = app;
        this.resultState = confirmState;
    }

    /**
     * Mode 2 constructor. The categories list must not be null, because the empty check in case 2
     * calls isEmpty on it.
     */
    public SourceScreenContent(List categories, P.Y_2 mutableState, CacheKey cacheKey, K4.a_2 onBack, P.c0_2 counterState) {
        this.mode = 2;
        this.selection = categories;
        this.resultState = mutableState;
        this.label = cacheKey;
        this.extra = onBack;
        this.callback = counterState;
    }

    /**
     * Mode 1 constructor. The second state is passed on to BrowseContentBlock.
     */
    public SourceScreenContent(P.Y_2 mutableState, String str, App app, K4.c_2 transform, P.Y_2 mutableState2) {
        this.mode = 1;
        this.resultState = mutableState;
        this.selection = str;
        this.label = app;
        this.callback = transform;
        this.extra = mutableState2;
    }

    @Override
    public final Object f(Object receiver, Object composerArg, Object changedFlags) {
        P.Y_2 state = this.resultState;
        b0.n_2 modifierCompanion = b0.n_2.a;
        x4.y_2 unit = x4.y_2.a;
        Object label = this.label;
        Object selection = this.selection;
        P.S_2 neverEqualPolicy = P.l_2.a;
        Object extra = this.extra;
        Object callback = this.callback;
        switch (this.mode) {
            case 0:
                A.c_2 itemScope = (A.c_2) receiver;
                P.p_2 composer = (P.p_2) composerArg;
                int intValue = ((Number) changedFlags).intValue();
                L4.k_2.e(itemScope, "$this$item");
                // Skips the whole body only when the low flag bits are exactly 16 and B() reports
                // true. For example, flags 16 gives 16 & 17 = 16 and may skip, while flags 17
                // gives 17 and flags 0 gives 0, and neither skips.
                if ((intValue & 17) == 16 && composer.B()) {
                    composer.Q();
                    return unit;
                }
                composer.W(2131732617);
                // The four results are combined with the non-short-circuit OR so that f is called
                // on every input. A new ActionRunner is built and handed to g0 only when one of
                // them reports a change or L() returns the sentinel P.l_2.a.
                boolean changed = composer.f(state) | composer.f(selection) | composer.f(callback) | composer.f(extra);
                Object rememberedValue = composer.L();
                if (changed || rememberedValue == neverEqualPolicy) {
                    rememberedValue = new ActionRunner((Object) selection, (Object) state, (Object) callback, (Object) extra, 1);
                    composer.g0(rememberedValue);
                }
                composer.p(false);
                // label is cast to String here, so mode 0 must always be built with text in that
                // slot.
                M.d0_2.a((K4.a_2) rememberedValue, X.g.b(-63142480, new TextContent((String) label, 2), composer), null, false, null, null, null, null, null, null, null, composer, 48, 0, 2044);
                return unit;
            case 1:
                B.l_2 columnScope = (B.l_2) receiver;
                P.p_2 composer2 = (P.p_2) composerArg;
                int intValue2 = ((Number) changedFlags).intValue();
                L4.k_2.e(columnScope, "$this$item");
                if ((intValue2 & 17) == 16 && composer2.B()) {
                    composer2.Q();
                    return unit;
                }
                z.c_2 arrangement = z.j_2.a;
                z.u_2 columnMeasurePolicy = z.s_2.a(new z.g(10), b0.b_2.x, composer2, 6);
                // Every layout node in this method follows the same sequence. It reads P_3 and
                // m(), materializes the modifier, and branches on O between l(factory) and j0().
                // It then applies the measure policy, the locals map and the modifier through c0,
                // and runs the hash setter only when O is set or the stored value differs from the
                // current hash.
                int currentCompositeKeyHash = composer2.P_3;
                P.i0_2 currentCompositionLocalMap = composer2.m();
                b0.q_2 materialized = b0.a_2.d(composer2, modifierCompanion);
                A0.k_2.a.getClass();
                A0.i composeNodeFactory = A0.j_2.b;
                composer2.a0();
                if (composer2.O) {
                    composer2.l(composeNodeFactory);
                } else {
                    composer2.j0();
                }
                P.d_2.c0(A0.j_2.f, composer2, columnMeasurePolicy);
                P.d_2.c0(A0.j_2.e, composer2, currentCompositionLocalMap);
                A0.h_2 composeUiNodeSetter = A0.j_2.g;
                if (composer2.O || !L4.k_2.a(composer2.L(), Integer.valueOf(currentCompositeKeyHash))) {
                    t2.E_2.o(currentCompositeKeyHash, composer2, currentCompositeKeyHash, composeUiNodeSetter);
                }
                P.d_2.c0(A0.j_2.d, composer2, materialized);
                J0.K_2 primary = ((M.X1_2) composer2.k(M.Y1_2.a)).h;
                M.S1_2.b("Anime conocido · selección local", null, 0L, 0L, null, O0.z_2.s, null, 0L, null, null, 0L, 0, false, 0, 0, null, primary, composer2, 196614, 0, 65502);
                z.g rememberSpacing = U0.l_2.O(12, composer2, 1397375685);
                // extra is not part of this check, so a different second state alone does not
                // rebuild the block. label is compared with h, and the other three inputs with f.
                boolean changed2 = composer2.f(state) | composer2.f(selection) | composer2.h(label) | composer2.f(callback);
                Object rememberedValue2 = composer2.L();
                if (changed2 || rememberedValue2 == neverEqualPolicy) {
                    // The casts require selection to be a String, label an App and extra a P.Y_2,
                    // which the mode 1 constructor guarantees.
                    rememberedValue2 = new BrowseContentBlock(state, (String) selection, (App) label, (K4.c_2) callback, (P.Y_2) extra);
                    composer2.g0(rememberedValue2);
                }
                composer2.p(false);
                N4.a_2.f(null, null, null, false, rememberSpacing, null, null, false, (K4.c_2) rememberedValue2, composer2, 24576, 239);
                composer2.p(true);
                return unit;
            case 2:
                P.U0_2 resultState = state;
                B.l_2 columnScope2 = (B.l_2) receiver;
                P.p_2 composer3 = (P.p_2) composerArg;
                int intValue3 = ((Number) changedFlags).intValue();
                L4.k_2.e(columnScope2, "$this$item");
                if ((intValue3 & 17) == 16 && composer3.B()) {
                    composer3.Q();
                    return unit;
                }
                // No result yet: show a progress indicator.
                if (((x4.l_2) resultState.getValue()) == null) {
                    composer3.W(-1158078105);
                    b0.q_2 paddedModifier = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.c_2.f(modifierCompanion, 1.0f), 24);
                    y0.F_2 rememberBoxMeasurePolicy = z.o_2.e(b0.b_2.p, false);
                    int currentCompositeKeyHash2 = composer3.P_3;
                    P.i0_2 currentCompositionLocalMap2 = composer3.m();
                    b0.q_2 materialized2 = b0.a_2.d(composer3, paddedModifier);
                    A0.k_2.a.getClass();
                    A0.i composeNodeFactory2 = A0.j_2.b;
                    composer3.a0();
                    if (composer3.O) {
                        composer3.l(composeNodeFactory2);
                    } else {
                        composer3.j0();
                    }
                    P.d_2.c0(A0.j_2.f, composer3, rememberBoxMeasurePolicy);
                    P.d_2.c0(A0.j_2.e, composer3, currentCompositionLocalMap2);
                    A0.h_2 composeUiNodeSetter2 = A0.j_2.g;
                    if (composer3.O || !L4.k_2.a(composer3.L(), Integer.valueOf(currentCompositeKeyHash2))) {
                        t2.E_2.o(currentCompositeKeyHash2, composer3, currentCompositeKeyHash2, composeUiNodeSetter2);
                    }
                    P.d_2.c0(A0.j_2.d, composer3, materialized2);
                    // The progress branch returns early, so the error and empty checks below run
                    // only after a result has arrived.
                    M.o1_2.a(0.0f, 0, 0, 31, 0L, 0L, composer3, null);
                    composer3.p(true);
                    composer3.p(false);
                    return unit;
                }
                x4.l_2 value = (x4.l_2) resultState.getValue();
                // Loading failed: show the message and the recovery buttons.
                if (value != null && (value.l instanceof x4.k_2)) {
                    composer3.W(-1158072492);
                    b0.q_2 paddedModifier2 = androidx.compose.foundation.layout.a_2.h(modifierCompanion, 24);
                    z.c_2 arrangement2 = z.j_2.a;
                    z.u_2 columnMeasurePolicy2 = z.s_2.a(new z.g(12), b0.b_2.x, composer3, 6);
                    int currentCompositeKeyHash3 = composer3.P_3;
                    P.i0_2 currentCompositionLocalMap3 = composer3.m();
                    b0.q_2 materialized3 = b0.a_2.d(composer3, paddedModifier2);
                    A0.k_2.a.getClass();
                    A0.i composeNodeFactory3 = A0.j_2.b;
                    composer3.a0();
                    if (composer3.O) {
                        composer3.l(composeNodeFactory3);
                    } else {
                        composer3.j0();
                    }
                    P.d_2.c0(A0.j_2.f, composer3, columnMeasurePolicy2);
                    P.d_2.c0(A0.j_2.e, composer3, currentCompositionLocalMap3);
                    A0.h_2 composeUiNodeSetter3 = A0.j_2.g;
                    if (composer3.O || !L4.k_2.a(composer3.L(), Integer.valueOf(currentCompositeKeyHash3))) {
                        t2.E_2.o(currentCompositeKeyHash3, composer3, currentCompositeKeyHash3, composeUiNodeSetter3);
                    }
                    P.d_2.c0(A0.j_2.d, composer3, materialized3);
                    CacheKey cacheKey = (CacheKey) label;
                    // The message depends only on whether the cache key is LIVE. Any other key,
                    // including null, gets the general message that says sources and data are
                    // still saved.
                    String message = cacheKey == CacheKey.LIVE
                            ? "El catálogo adicional no está disponible en este momento. Puedes volver a TV y elegir una señal directa."
                            : "No se pudo abrir el catálogo. Tus fuentes y datos siguen guardados.";
                    M.S1_2.b(message, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131070);
                    composer3.W(-229460050);
                    // The back button appears only for LIVE when an onBack action was supplied, so
                    // passing null hides it.
                    if (cacheKey == CacheKey.LIVE && ((K4.a_2) extra) != null) {
                        M.t1_2.b((K4.a_2) extra, null, false, null, null, null, null, null, null, ComposableLambdas4.composableLambda3, composer3, 805306368, 510);
                    }
                    composer3.p(false);
                    composer3.W(-229453977);
                    // The retry handler depends only on the counter state, so it is rebuilt only
                    // when that state changes or the slot still holds the sentinel.
                    boolean changed3 = composer3.f(callback);
                    Object rememberedValue3 = composer3.L();
                    if (changed3 || rememberedValue3 == neverEqualPolicy) {
                        rememberedValue3 = new CounterIncrementAction(6, (P.c0_2) callback);
                        composer3.g0(rememberedValue3);
                    }
                    composer3.p(false);
                    M.t1_2.h((K4.a_2) rememberedValue3, null, false, null, null, null, null, null, null, ComposableLambdas4.composableLambda4, composer3, 805306368, 510);
                    composer3.p(true);
                    composer3.p(false);
                    return unit;
                }
                // This check runs only after a non-error result. A null list here would throw a
                // NullPointerException.
                if (((List) selection).isEmpty()) {
                    composer3.W(-1158050516);
                    M.S1_2.b("No hay categorías disponibles para este perfil.", androidx.compose.foundation.layout.a_2.h(modifierCompanion, 24), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 54, 0, 131068);
                    composer3.p(false);
                    return unit;
                }
                composer3.W(-1158047068);
                // The prompt is the final fallback: a loaded result with at least one category.
                M.S1_2.b("Selecciona una categoría para explorar.", androidx.compose.foundation.layout.a_2.h(modifierCompanion, 24), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 54, 0, 131068);
                composer3.p(false);
                return unit;
            default:
                z.v_2 cardScope = (z.v_2) receiver;
                P.p_2 composer4 = (P.p_2) composerArg;
                int intValue4 = ((Number) changedFlags).intValue();
                L4.k_2.e(cardScope, "$this$Card");
                if ((intValue4 & 17) == 16 && composer4.B()) {
                    composer4.Q();
                    return unit;
                }
                // The card content is padded by 12 and stacks its rows with a spacing of 6.
                b0.q_2 cardPadding = androidx.compose.foundation.layout.a_2.h(modifierCompanion, 12);
                z.c_2 arrangement3 = z.j_2.a;
                z.u_2 columnMeasurePolicy3 = z.s_2.a(new z.g(6), b0.b_2.x, composer4, 6);
                int currentCompositeKeyHash4 = composer4.P_3;
                P.i0_2 currentCompositionLocalMap4 = composer4.m();
                b0.q_2 materialized4 = b0.a_2.d(composer4, cardPadding);
                A0.k_2.a.getClass();
                A0.i composeNodeFactory4 = A0.j_2.b;
                composer4.a0();
                if (composer4.O) {
                    composer4.l(composeNodeFactory4);
                } else {
                    composer4.j0();
                }
                P.d_2.c0(A0.j_2.f, composer4, columnMeasurePolicy3);
                P.d_2.c0(A0.j_2.e, composer4, currentCompositionLocalMap4);
                A0.h_2 composeUiNodeSetter4 = A0.j_2.g;
                if (composer4.O || !L4.k_2.a(composer4.L(), Integer.valueOf(currentCompositeKeyHash4))) {
                    t2.E_2.o(currentCompositeKeyHash4, composer4, currentCompositeKeyHash4, composeUiNodeSetter4);
                }
                P.d_2.c0(A0.j_2.d, composer4, materialized4);
                // Header row: title column and enable switch.
                b0.h_2 alignment = b0.b_2.v;
                z.f0_2 headerRowPolicy = z.e0_2.b(new z.g(12), alignment, composer4, 54);
                int currentCompositeKeyHash5 = composer4.P_3;
                P.i0_2 currentCompositionLocalMap5 = composer4.m();
                b0.q_2 materialized5 = b0.a_2.d(composer4, modifierCompanion);
                composer4.a0();
                if (composer4.O) {
                    composer4.l(composeNodeFactory4);
                } else {
                    composer4.j0();
                }
                P.d_2.c0(A0.j_2.f, composer4, headerRowPolicy);
                P.d_2.c0(A0.j_2.e, composer4, currentCompositionLocalMap5);
                if (composer4.O || !L4.k_2.a(composer4.L(), Integer.valueOf(currentCompositeKeyHash5))) {
                    t2.E_2.o(currentCompositeKeyHash5, composer4, currentCompositeKeyHash5, composeUiNodeSetter4);
                }
                P.d_2.c0(A0.j_2.d, composer4, materialized5);
                // The weight of 1.0 with fill set to true lets the title column take the remaining
                // width, which pushes the switch to the end of the row.
                b0.q_2 weight$default = z.h0_2.a.a(modifierCompanion, 1.0f, true);
                z.u_2 titleColumnPolicy = z.s_2.a(z.j_2.c, b0.b_2.x, composer4, 0);
                int currentCompositeKeyHash6 = composer4.P_3;
                P.i0_2 currentCompositionLocalMap6 = composer4.m();
                b0.q_2 materialized6 = b0.a_2.d(composer4, weight$default);
                composer4.a0();
                if (composer4.O) {
                    composer4.l(composeNodeFactory4);
                } else {
                    composer4.j0();
                }
                P.d_2.c0(A0.j_2.f, composer4, titleColumnPolicy);
                P.d_2.c0(A0.j_2.e, composer4, currentCompositionLocalMap6);
                if (composer4.O || !L4.k_2.a(composer4.L(), Integer.valueOf(currentCompositeKeyHash6))) {
                    t2.E_2.o(currentCompositeKeyHash6, composer4, currentCompositeKeyHash6, composeUiNodeSetter4);
                }
                P.d_2.c0(A0.j_2.d, composer4, materialized6);
                Source2 source = (Source2) callback;
                P.V0_2 typographyLocal = M.Y1_2.a;
                J0.K_2 primary2 = ((M.X1_2) composer4.k(typographyLocal)).h;
                M.S1_2.b(source.name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, primary2, composer4, 0, 0, 65534);
                String sourceType = source.type;
                // "Xtream Codes" is shown only when L4.k_2.a matches the source type against
                // "xtream". Every other type gets "Lista M3U".
                String typeLabel = L4.k_2.a(sourceType, "xtream") ? "Xtream Codes" : "Lista M3U";
                // Host part of the URL, shortened to 40 characters.
                M.S1_2.b(typeLabel + " · " + T4.r_2.b1(T4.r_2.Z0(T4.r_2.X0(source.url, "://"), '/'), 40), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, ((M.X1_2) composer4.k(typographyLocal)).l, composer4, 0, 3072, 57342);
                composer4.p(true);
                composer4.W(-1252122446);
                App app = (App) extra;
                // The switch handler is rebuilt when either app or source changes. It receives the
                // index 9 along with both values.
                boolean changed4 = composer4.h(app) | composer4.f(source);
                Object rememberedValue4 = composer4.L();
                if (changed4 || rememberedValue4 == neverEqualPolicy) {
                    rememberedValue4 = new SourceToggle(app, 9, source);
                    composer4.g0(rememberedValue4);
                }
                composer4.p(false);
                // The switch shows source.enabled, so its displayed state follows the stored
                // source and not a local flag.
                androidx.compose.material3.a_2.a(source.enabled, (K4.c_2) rememberedValue4, null, null, false, null, null, composer4, 0, 124);
                composer4.p(true);
                String statusOverride = (String) selection;
                String errorText = source.error;
                String status;
                // With no override and neither a last sync nor an error, the line reads "Sin
                // importar". If either one is present, the counts line is shown. For example, an
                // error with no lastSync gives the counts with an empty import suffix.
                if (statusOverride == null) {
                    Number lastSync = source.lastSync;
                    if (lastSync == null && errorText == null) {
                        status = "Sin importar";
                    } else {
                        String lastImport;
                        if (lastSync != null) {
                            long longValue = lastSync.longValue();
                            // DateFormat.getDateTimeInstance with 3 and 3 uses the SHORT style for
                            // both date and time in the default locale. A null result from
                            // t2.E_2.m falls back to an empty suffix.
                            lastImport = t2.E_2.m("\nÚltima importación: ", DateFormat.getDateTimeInstance(3, 3).format(new Date(longValue)));
                            if (lastImport == null) {
                                lastImport = "";
                            }
                        } else {
                            lastImport = "";
                        }
                        status = "📺 " + source.nLive + " canales · 🎬 " + source.nMovies + " películas · 📚 " + source.nSeries + " series (" + source.nEpisodes + " episodios)" + lastImport;
                    }
                } else {
                    status = statusOverride;
                }
                J0.K_2 secondary = ((M.X1_2) composer4.k(typographyLocal)).k;
                M.S1_2.b(status, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, secondary, composer4, 0, 0, 65534);
                composer4.W(-102962440);
                String epgUrl = source.epgUrl;
                boolean enabled = source.enabled;
                // The guide line needs an enabled source that has either an EPG URL or the xtream
                // type. When the guide text is null, "Guía: pendiente" is shown instead.
                if (enabled && (epgUrl != null || L4.k_2.a(sourceType, "xtream"))) {
                    String guideText = (String) label;
                    J0.K_2 secondary2 = ((M.X1_2) composer4.k(typographyLocal)).l;
                    M.S1_2.b(guideText == null ? "Guía: pendiente" : guideText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, secondary2, composer4, 0, 0, 65534);
                }
                composer4.p(false);
                composer4.W(-102957378);
                // The error line is added only when source.error is set, and it is independent of
                // the status override above.
                if (errorText != null) {
                    M.S1_2.b("Error: ".concat(errorText), null, ((M.e0_2) composer4.k(M.g0_2.a)).w, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((M.X1_2) composer4.k(typographyLocal)).l, composer4, 0, 0, 65530);
                }
                composer4.p(false);
                float padding = 8;
                z.g spacedBy = new z.g(padding);
                b0.h_2 alignment2 = b0.b_2.u;
                z.f0_2 buttonRowPolicy = z.e0_2.b(spacedBy, alignment2, composer4, 6);
                int currentCompositeKeyHash7 = composer4.P_3;
                P.i0_2 currentCompositionLocalMap7 = composer4.m();
                b0.q_2 materialized7 = b0.a_2.d(composer4, modifierCompanion);
                composer4.a0();
                if (composer4.O) {
                    composer4.l(composeNodeFactory4);
                } else {
                    composer4.j0();
                }
                P.d_2.c0(A0.j_2.f, composer4, buttonRowPolicy);
                P.d_2.c0(A0.j_2.e, composer4, currentCompositionLocalMap7);
                if (composer4.O || !L4.k_2.a(composer4.L(), Integer.valueOf(currentCompositeKeyHash7))) {
                    t2.E_2.o(currentCompositeKeyHash7, composer4, currentCompositeKeyHash7, composeUiNodeSetter4);
                }
                P.d_2.c0(A0.j_2.d, composer4, materialized7);
                // idle is true only while no status override is set, and it is passed as the
                // delete button's third argument.
                boolean idle = statusOverride == null;
                composer4.W(-1252089560);
                boolean changed5 = composer4.h(app) | composer4.f(source);
                Object rememberedValue5 = composer4.L();
                if (changed5 || rememberedValue5 == neverEqualPolicy) {
                    // The last argument, 0, separates this handler from the confirm handler below,
                    // which uses 1 with the same app and source.
                    rememberedValue5 = new RemoveItemAction(app, source, 0);
                    composer4.g0(rememberedValue5);
                }
                composer4.p(false);
                M.t1_2.h((K4.a_2) rememberedValue5, null, idle, null, null, null, null, null, null, ComposableLambdas6.searchContent, composer4, 805306368, 506);
                composer4.W(-1252087079);
                // This uses the same condition as the guide text line, so the guide button and its
                // text always appear together.
                if (enabled && (epgUrl != null || L4.k_2.a(sourceType, "xtream"))) {
                    composer4.W(-1252084628);
                    boolean changedInstance = composer4.h(app);
                    Object rememberedValue6 = composer4.L();
                    // The guide handler depends only on app, so a change of source alone keeps the
                    // earlier handler.
                    if (changedInstance || rememberedValue6 == neverEqualPolicy) {
                        rememberedValue6 = new GuideAction(app, 1);
                        composer4.g0(rememberedValue6);
                    }
                    composer4.p(false);
                    M.t1_2.k((K4.a_2) rememberedValue6, null, false, null, null, null, null, null, null, ComposableLambdas6.settingsContent, composer4, 805306368, 510);
                }
                composer4.p(false);
                composer4.p(true);
                z.f0_2 actionRowPolicy = z.e0_2.b(new z.g(padding), alignment2, composer4, 6);
                int currentCompositeKeyHash8 = composer4.P_3;
                P.i0_2 currentCompositionLocalMap8 = composer4.m();
                b0.q_2 materialized8 = b0.a_2.d(composer4, modifierCompanion);
                composer4.a0();
                if (composer4.O) {
                    composer4.l(composeNodeFactory4);
                } else {
                    composer4.j0();
                }
                P.d_2.c0(A0.j_2.f, composer4, actionRowPolicy);
                P.d_2.c0(A0.j_2.e, composer4, currentCompositionLocalMap8);
                if (composer4.O || !L4.k_2.a(composer4.L(), Integer.valueOf(currentCompositeKeyHash8))) {
                    t2.E_2.o(currentCompositeKeyHash8, composer4, currentCompositeKeyHash8, composeUiNodeSetter4);
                }
                P.d_2.c0(A0.j_2.d, composer4, materialized8);
                // The state holds whether the confirm step is showing.
                if (((Boolean) state.getValue()).booleanValue()) {
                    composer4.W(-1252075885);
                    composer4.W(-1252075478);
                    boolean changed6 = composer4.h(app) | composer4.f(source);
                    Object rememberedValue7 = composer4.L();
                    if (changed6 || rememberedValue7 == neverEqualPolicy) {
                        // Shown only while the state holds true. It uses colors built from the w
                        // value of the M.g0_2.a local.
                        rememberedValue7 = new RemoveItemAction(app, source, 1);
                        composer4.g0(rememberedValue7);
                    }
                    K4.a_2 action = (K4.a_2) rememberedValue7;
                    composer4.p(false);
                    z.Z_2 paddingValues = M.q_2.a;
                    M.t1_2.b(action, null, false, null, M.q_2.a(((M.e0_2) composer4.k(M.g0_2.a)).w, composer4), null, null, null, null, ComposableLambdas6.sectionContent, composer4, 805306368, 494);
                    composer4.p(false);
                } else {
                    composer4.W(-1252078831);
                    composer4.W(-1252078202);
                    // This slot checks only for the sentinel, so the StateSetter built on the
                    // first pass keeps the state object it captured then. A different state passed
                    // later is not picked up.
                    Object rememberedValue8 = composer4.L();
                    if (rememberedValue8 == neverEqualPolicy) {
                        rememberedValue8 = new StateSetter(state, 7);
                        composer4.g0(rememberedValue8);
                    }
                    composer4.p(false);
                    M.t1_2.k((K4.a_2) rememberedValue8, null, false, null, null, null, null, null, null, ComposableLambdas6.dialogContent, composer4, 805306374, 510);
                    composer4.p(false);
                }
                composer4.p(true);
                composer4.p(true);
                return unit;
        }
    }
}
