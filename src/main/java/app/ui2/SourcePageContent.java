/*
 * Renders one of two composable bodies, chosen by the kind field that each constructor sets. Kind
 * 0 shows a load-failure message for a category page, an optional retry button and a continue
 * button. Kind 1 shows a "Nueva fuente" form whose visible fields depend on whether typeState
 * holds "m3u" or "xtream". Both constructors fill the same fields, but several Object-typed fields
 * carry different types per kind, so invoke casts them differently in each branch. Callbacks are
 * read back from the composer and rebuilt only when that read returns the sentinel or a dependency
 * check reports a change.
 */
package app.ui2;

import app.iptv.ObservedPolicy;
import app.iptv.PageState;
import app.ui.CheckoutContinuation;
import app.ui.PortalScreenContent;
import co.privinor.iptv.App;
import portal.CacheKey;

/**
 * Invoked with a receiver scope, a composer and an integer flag word, in that order, and returns
 * the same unit object on every path.
 */
public final class SourcePageContent implements K4.f_2 {
    /**
     * 0 selects the error-page branch and any other value selects the form branch; only the
     * constructors set it, and it never changes afterwards.
     */
    public final int kind;
    public final App app;
    public final K4.a_2 onRetry;
    public final P.Y_2 categoriesState;
    public final P.Y_2 typeState;
    public final P.Y_2 nameState;
    /**
     * Under kind 0 this holds a CacheKey that is compared with LIVE. Under kind 1 it is a
     * MutableState edited by the first Xtream-only field. categoryId and categoryInfo below
     * likewise hold a String or an ObservedPolicy under kind 0, but MutableStates under kind 1.
     */
    public final Object statusState;
    public final Object categoryId;
    public final Object categoryInfo;
    /**
     * Under kind 0 this is a CounterState handed to the continuation. Under kind 1 its value is an
     * optional message string drawn under the fields.
     */
    public final P.Y_2 listState;

    /**
     * Form constructor (kind 1): the form branch dereferences every state passed here, some of
     * them only for one source type.
     */
    public SourcePageContent(App app, K4.a_2 onRetry, P.Y_2 categoriesState, P.Y_2 typeState, P.Y_2 nameState, P.Y_2 statusState, P.Y_2 categoryId, P.Y_2 categoryInfo, P.Y_2 listState) {
        this.kind = 1;
        this.app = app;
        this.onRetry = onRetry;
        this.categoriesState = categoriesState;
        this.typeState = typeState;
        this.nameState = nameState;
        this.statusState = statusState;
        this.categoryId = categoryId;
        this.categoryInfo = categoryInfo;
        this.listState = listState;
    }

    @Override
    public final Object f(Object p0, Object p1, Object p2) {
        x4.y_2 unit = x4.y_2.a;
        // Values read back from the composer are compared with this sentinel; seeing it means no
        // callback has been stored for that slot yet.
        P.S_2 neverEqual = P.l_2.a;

        switch (this.kind) {
            case 0: {
                A.c_2 columnScope = (A.c_2) p0;
                P.p_2 composer = (P.p_2) p1;
                int i2 = ((Number) p2).intValue();
                L4.k_2.e(columnScope, "$this$item");
                // The body is bypassed in favour of Q() only when the flag masked with 17 equals
                // exactly 16 and B() also returns true. For example, a flag of 16 with B() true
                // skips, while a flag of 0 or 17 always renders.
                if ((i2 & 17) != 16 || !composer.B()) {
                    z.c_2 arrangement = z.j_2.a;
                    z.g spacedBy = new z.g(10);

                    // Column spaced 10 apart with the x alignment. The id and the local map are
                    // captured before the node is emitted, so the setter check below compares
                    // against the values seen on entry.
                    z.u_2 columnPolicy = z.s_2.a(spacedBy, b0.b_2.x, composer, 6);
                    int i3 = composer.P_3;
                    P.i0_2 m2 = composer.m();
                    b0.n_2 modifierCompanion = b0.n_2.a;
                    b0.q_2 modifier = b0.a_2.d(composer, modifierCompanion);

                    A0.k_2.a.getClass();
                    A0.i factory = A0.j_2.b;
                    // Node emission: when O is set the factory goes to l, otherwise j0 is called.
                    // The measure policy, the local map and the modifier are then applied in that
                    // order.
                    composer.a0();
                    if (composer.O) {
                        composer.l(factory);
                    } else {
                        composer.j0();
                    }

                    P.d_2.c0(A0.j_2.f, composer, columnPolicy);
                    P.d_2.c0(A0.j_2.e, composer, m2);

                    A0.h_2 setter = A0.j_2.g;
                    // The g setter runs on the O path, or when the value read back no longer
                    // equals the id captured on entry, so an unchanged id skips it.
                    if (composer.O || !L4.k_2.a(composer.L(), i3)) {
                        t2.E_2.o(i3, composer, i3, setter);
                    }

                    P.d_2.c0(A0.j_2.d, composer, modifier);

                    // Identity comparison: only the exact LIVE constant counts as the live case.
                    CacheKey live = CacheKey.LIVE;
                    CacheKey sourceKind = (CacheKey) this.statusState;
                    P.Y_2 categoriesState = this.categoriesState;
                    String pageText;
                    // Message precedence works like this. A LIVE page with an empty list in field
                    // a gets the catalogue-unavailable text. Any other empty list gets the
                    // category load error. A non-empty list means titles are already shown, so the
                    // next-page error is used. For example, a non-LIVE key with an empty list
                    // lands on the second message.
                    if (sourceKind == live && ((PageState) categoriesState.getValue()).items.isEmpty()) {
                        pageText = "El catálogo adicional no está disponible en este momento. Puedes volver a TV y elegir una señal directa.";
                    } else if (((PageState) categoriesState.getValue()).items.isEmpty()) {
                        pageText = "No se pudo cargar la categoría.";
                    } else {
                        pageText = "No se pudo cargar la siguiente página. Conservamos los títulos que ya abriste.";
                    }

                    M.S1_2.b(
                            pageText,
                            null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer, 0, 0, 131070
                    );

                    // W and p(false) bracket the optional retry button, and both calls happen
                    // whether or not the button is drawn.
                    composer.W(85754224);
                    // This is the same test as the first message, so retry appears exactly when
                    // the catalogue-unavailable text shows, and only if onRetry is non-null.
                    boolean showRetry = sourceKind == live && ((PageState) categoriesState.getValue()).items.isEmpty();
                    if (showRetry) {
                        K4.a_2 onRetry = this.onRetry;
                        if (onRetry != null) {
                            M.t1_2.b(onRetry, null, false, null, null, null, null, null, null,
                                    ComposableLambdas4.composableLambda5, composer, 805306368, 510);
                        }
                    }
                    composer.p(false);

                    composer.W(85761011);
                    // The continuation is rebuilt when the category id, the app or the category
                    // info reports a change, or when nothing has been stored yet. Otherwise the
                    // stored instance is reused, so the button keeps one callback object across
                    // passes. The MutableStates passed in are not part of this check.
                    String catId = (String) this.categoryId;
                    boolean catIdChanged = composer.f(catId);
                    App app = this.app;
                    boolean appChanged = catIdChanged | composer.h(app);
                    ObservedPolicy catInfo = (ObservedPolicy) this.categoryInfo;
                    boolean depsChanged = appChanged | composer.h(catInfo);
                    Object checkoutSaver = composer.L();
                    if (depsChanged || checkoutSaver == neverEqual) {
                        P.Y_2 nameState = this.nameState;
                        P.c0_2 listState = (P.c0_2) this.listState;
                        P.Y_2 typeState = this.typeState;
                        checkoutSaver = new CheckoutContinuation(
                                typeState,
                                catId,
                                app,
                                catInfo,
                                categoriesState,
                                nameState,
                                listState
                        );
                        composer.g0(checkoutSaver);
                    }

                    // The stored object must be a Clock; the cast throws if the slot held
                    // something else.
                    K4.a_2 checkoutClock = (K4.a_2) checkoutSaver;

                    composer.p(false);

                    M.t1_2.h(checkoutClock, null, false, null, null, null, null, null, null,
                            ComposableLambdas4.composableLambda6, composer, 805306368, 510);

                    // Pairs with the column node opened by a0 above, unlike the p(false) calls
                    // that pair with W.
                    composer.p(true);
                } else {
                    composer.Q();
                }

                return unit;
            }

            default: {
                // Form branch: the receiver is a z.ColumnScope rather than the A.c_2 used
                // by kind 0, and each Object field is now cast to MutableState.
                z.ColumnScope columnScope = (z.ColumnScope) p0;
                P.p_2 composer = (P.p_2) p1;
                int i4 = ((Number) p2).intValue();

                L4.k_2.e(columnScope, "$this$Card");

                if ((i4 & 17) != 16 || !composer.B()) {
                    P.Y_2 categoriesState = this.categoriesState;
                    P.Y_2 typeState = this.typeState;
                    P.Y_2 nameState = this.nameState;
                    P.Y_2 statusState = (P.Y_2) this.statusState;
                    P.Y_2 categoryId = (P.Y_2) this.categoryId;
                    P.Y_2 categoryInfo = (P.Y_2) this.categoryInfo;
                    P.Y_2 listState = this.listState;

                    b0.n_2 mc = b0.n_2.a;
                    // 12 units of padding around a column whose children are spaced 8 apart.
                    b0.q_2 paddedModifier = androidx.compose.foundation.layout.a_2.h(mc, 12);

                    z.c_2 arrangement = z.j_2.a;
                    z.g spacedBy = new z.g(8);

                    z.u_2 mp = z.s_2.a(spacedBy, b0.b_2.x, composer, 6);
                    int localId = composer.P_3;
                    P.i0_2 localMap = composer.m();
                    b0.q_2 modifier = b0.a_2.d(composer, paddedModifier);

                    A0.k_2.a.getClass();
                    A0.i factory = A0.j_2.b;

                    composer.a0();

                    if (composer.O) {
                        composer.l(factory);
                    } else {
                        composer.j0();
                    }

                    A0.h_2 setF = A0.j_2.f;
                    P.d_2.c0(setF, composer, mp);

                    A0.h_2 setE = A0.j_2.e;
                    P.d_2.c0(setE, composer, localMap);

                    A0.h_2 setG = A0.j_2.g;
                    if (composer.O || !L4.k_2.a(composer.L(), localId)) {
                        t2.E_2.o(localId, composer, localId, setG);
                    }

                    A0.h_2 setD = A0.j_2.d;
                    P.d_2.c0(setD, composer, modifier);

                    M.S1_2.b(
                            "Nueva fuente",
                            null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            ((M.X1_2) composer.k(M.Y1_2.a)).h,
                            composer, 6, 0, 65534
                    );

                    // In this branch categoriesState holds a String for the first text field. Its
                    // change handler is built only while the slot reads as the sentinel and is
                    // never rebuilt afterwards.
                    String valCategories = (String) categoriesState.getValue();
                    b0.q_2 fillMod = androidx.compose.foundation.layout.c_2.f(mc, 1.0F);

                    composer.W(-1298551099);
                    Object cachedCategories = composer.L();
                    if (cachedCategories == neverEqual) {
                        cachedCategories = new StateSetterAction(categoriesState, 7);
                        composer.g0(cachedCategories);
                    }
                    K4.c_2 catTransform = (K4.c_2) cachedCategories;
                    composer.p(false);

                    M.d1_2.a(
                            valCategories, catTransform, fillMod, false, false, null,
                            ComposableLambdas6.k, null, null, null, null, null, null, false, null,
                            null, null, true, 0, 0, null, null, null, composer, 1573296, 12582912, 0, 8257464
                    );

                    // Row of source type switches
                    z.f0_2 boxMp = z.e0_2.b(new z.g(8), b0.b_2.u, composer, 6);
                    // Nested row for the two switches, spaced 8 with the u alignment and emitted
                    // through the same factory and setters as the column. The p(true) after the
                    // Xtream switch closes it.
                    int boxLocalId = composer.P_3;
                    P.i0_2 boxLocalMap = composer.m();
                    b0.q_2 boxMod = b0.a_2.d(composer, mc);

                    composer.a0();
                    if (composer.O) {
                        composer.l(factory);
                    } else {
                        composer.j0();
                    }

                    P.d_2.c0(setF, composer, boxMp);
                    P.d_2.c0(setE, composer, boxLocalMap);

                    if (composer.O || !L4.k_2.a(composer.L(), boxLocalId)) {
                        t2.E_2.o(boxLocalId, composer, boxLocalId, setG);
                    }

                    P.d_2.c0(setD, composer, boxMod);

                    // M3U switch
                    boolean isM3u = L4.k_2.a((String) typeState.getValue(), "m3u");
                    // Each switch is on when typeState equals its literal. Both read the same
                    // state, so at most one is on: "m3u" turns the first on and the second off,
                    // and any other value leaves both off.
                    composer.W(2016581383);
                    Object m3uSaver = composer.L();
                    if (m3uSaver == neverEqual) {
                        // Built with 3 here and with 4 for the Xtream switch. Each is kept once
                        // stored, because only the sentinel triggers a rebuild.
                        m3uSaver = new StateSetter(typeState, 3);
                        composer.g0(m3uSaver);
                    }
                    K4.a_2 m3uCallback = (K4.a_2) m3uSaver;
                    composer.p(false);

                    M.d0_2.c(isM3u, m3uCallback, ComposableLambdas6.l, null, false, null, null, null,
                            null, null, null, null, composer, 432, 0, 4088);

                    // Xtream switch
                    boolean isXtream = L4.k_2.a((String) typeState.getValue(), "xtream");
                    composer.W(2016584394);
                    Object xtreamSaver = composer.L();
                    if (xtreamSaver == neverEqual) {
                        xtreamSaver = new StateSetter(typeState, 4);
                        composer.g0(xtreamSaver);
                    }
                    K4.a_2 xtreamCallback = (K4.a_2) xtreamSaver;
                    composer.p(false);

                    M.d0_2.c(isXtream, xtreamCallback, ComposableLambdas6.m, null, false, null, null, null,
                            null, null, null, null, composer, 432, 0, 4088);

                    composer.p(true); // end row

                    // Name text field
                    String valName = (String) nameState.getValue();
                    b0.q_2 nameMod = androidx.compose.foundation.layout.c_2.f(mc, 1.0F);
                    // The URL field below uses the same keyboard option arguments.
                    G.W_2 nameKb = new G.W_2(null, 5, 0, null, 123);

                    composer.W(-1298538044);
                    Object nameSaver = composer.L();
                    if (nameSaver == neverEqual) {
                        nameSaver = new StateSetterAction(nameState, 8);
                        composer.g0(nameSaver);
                    }
                    K4.c_2 nameTransform = (K4.c_2) nameSaver;
                    composer.p(false);

                    // The label is a composable lambda keyed 260880925 that wraps
                    // PortalScreenContent over typeState.
                    M.d1_2.a(
                            valName, nameTransform, nameMod, false, false, null,
                            X.g.b(260880925, new PortalScreenContent(typeState, 10), composer),
                            null, null, null, null, null, null, false, null,
                            nameKb, null, true, 0, 0, null, null, null, composer, 1573296, 12779520, 0, 8224696
                    );

                    // Xtream-only fields
                    composer.W(-1298528691);
                    // Xtream-only block with two fields that edit statusState and categoryId. For
                    // other types the fields are left out entirely rather than disabled, and this
                    // code does not clear their states.
                    boolean isXtreamCategory = L4.k_2.a((String) typeState.getValue(), "xtream");
                    if (isXtreamCategory) {
                        String valCatId = (String) statusState.getValue();
                        b0.q_2 catIdMod = androidx.compose.foundation.layout.c_2.f(mc, 1.0F);

                        composer.W(-1298527003);
                        Object catIdSaver = composer.L();
                        if (catIdSaver == neverEqual) {
                            catIdSaver = new StateSetterAction(statusState, 9);
                            composer.g0(catIdSaver);
                        }
                        K4.c_2 catIdTransform = (K4.c_2) catIdSaver;
                        composer.p(false);

                        M.d1_2.a(
                                valCatId, catIdTransform, catIdMod, false, false, null,
                                ComposableLambdas6.n, null, null, null, null, null, null, false, null,
                                null, null, true, 0, 0, null, null, null, composer, 1573296, 12582912, 0, 8257464
                        );

                        // Masked field
                        String valBaseUrl = (String) categoryId.getValue();
                        // A new VisualTransformation is created on every pass through this block
                        // and passed as the masked field's transformation.
                        P0.u_2 passwordTransform = new P0.u_2();

                        b0.q_2 baseUrlMod = androidx.compose.foundation.layout.c_2.f(mc, 1.0F);

                        composer.W(-1298522555);
                        Object baseUrlSaver = composer.L();
                        if (baseUrlSaver == neverEqual) {
                            baseUrlSaver = new StateSetterAction(categoryId, 10);
                            composer.g0(baseUrlSaver);
                        }
                        K4.c_2 baseUrlTransform = (K4.c_2) baseUrlSaver;
                        composer.p(false);

                        M.d1_2.a(
                                valBaseUrl, baseUrlTransform, baseUrlMod, false, false, null,
                                ComposableLambdas6.o, null, null, null, null, null, null, false, passwordTransform,
                                null, null, true, 0, 0, null, null, null, composer, 1573296, 12582912, 0, 8241080
                        );
                    }
                    composer.p(false);

                    // M3U-only field
                    composer.W(-1298516436);
                    // M3U-only field that edits categoryInfo, following the same cached-handler
                    // pattern as the other fields.
                    boolean isM3uUrl = L4.k_2.a((String) typeState.getValue(), "m3u");
                    if (isM3uUrl) {
                        String valUrl = (String) categoryInfo.getValue();
                        b0.q_2 urlMod = androidx.compose.foundation.layout.c_2.f(mc, 1.0F);
                        G.W_2 urlKb = new G.W_2(null, 5, 0, null, 123);

                        composer.W(-1298515356);
                        Object urlSaver = composer.L();
                        if (urlSaver == neverEqual) {
                            urlSaver = new StateSetterAction(categoryInfo, 11);
                            composer.g0(urlSaver);
                        }
                        K4.c_2 urlTransform = (K4.c_2) urlSaver;
                        composer.p(false);

                        M.d1_2.a(
                                valUrl, urlTransform, urlMod, false, false, null, ComposableLambdas6.p,
                                null, null, null, null, null, null, false, null, urlKb, null,
                                true, 0, 0, null, null, null, composer, 1573296, 12779520, 0, 8224696
                        );
                    }
                    composer.p(false);

                    // Optional message
                    String msg = (String) listState.getValue();
                    // The listState message is drawn only when non-null, using the w colour of the
                    // local CardColors; an empty string still renders a text element.
                    composer.W(-1298507183);
                    if (msg != null) {
                        M.S1_2.b(
                                msg, null,
                                ((M.e0_2) composer.k(M.g0_2.a)).w,
                                0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                composer, 0, 0, 131066
                        );
                    }
                    composer.p(false);

                    // Action button
                    composer.W(-1298504366);
                    // The submit action captures every state. It is rebuilt only when app or
                    // onRetry reports a change or nothing has been stored; the state objects
                    // themselves are not checked.
                    App app = this.app;
                    boolean appChanged = composer.h(app);
                    K4.a_2 clickCallback = this.onRetry;
                    boolean clickChanged = composer.f(clickCallback);

                    Object submitSaver = composer.L();
                    if (appChanged || clickChanged || submitSaver == neverEqual) {
                        submitSaver = new DeferredAction(app, clickCallback, categoriesState, typeState, nameState, statusState, categoryId, categoryInfo, listState);
                        composer.g0(submitSaver);
                    }
                    K4.a_2 submitAction = (K4.a_2) submitSaver;
                    composer.p(false);

                    M.t1_2.b(submitAction, null, false, null, null, null, null, null, null,
                            ComposableLambdas6.q, composer, 805306368, 510);

                    // Closes the form column opened at the top of this branch.
                    composer.p(true);
                } else {
                    composer.Q();
                }

                return unit;
            }
        }
    }

    /**
     * Error-page constructor (kind 0): statusState takes the CacheKey, categoryId a String,
     * categoryInfo an ObservedPolicy and listState a CounterState, matching the casts in case 0.
     * onRetry may be null, in which case the retry button is left out.
     */
    public SourcePageContent(CacheKey statusState, K4.a_2 onRetry, String categoryId, App app, ObservedPolicy categoryInfo, P.Y_2 categoriesState, P.Y_2 typeState, P.Y_2 nameState, P.c0_2 listState) {
        this.kind = 0;
        this.statusState = statusState;
        this.onRetry = onRetry;
        this.categoryId = categoryId;
        this.app = app;
        this.categoryInfo = categoryInfo;
        this.categoriesState = categoriesState;
        this.typeState = typeState;
        this.nameState = nameState;
        this.listState = listState;
    }
}
