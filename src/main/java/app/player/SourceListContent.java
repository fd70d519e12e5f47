/*
 * Renders one of three list entries, chosen by which constructor built the object. Kind 0 passes a
 * remembered LoadResult and a MessageTextContent body to J.f0_2.a. Kind 1 draws a titled column
 * and hands a remembered SessionAcquireContinuation to i3.c_2.d. Kind 2 draws a card for one
 * Source: a header with an enabled toggle, an import summary, guide and error lines, import and
 * guide buttons, and a two-step remove row. The constructors only store their arguments, and the
 * generic fields item, owner and payload hold different types per kind. h switches on kind and
 * casts them back; each callback object it creates is kept across calls and rebuilt only when a
 * value it captured changes.
 */
package app.player;

import app.iptv2.MultiActionCallback;
import app.iptv2.Source;
import app.ui.MessageTextContent;
import app.ui.ServiceFactory;
import co.privinor.iptv.App;

import java.text.DateFormat;
import java.util.Date;

import v0.h_2;

public final class SourceListContent implements G3.f_2 {
    /**
     * Fixed by the constructor used: 0, 1 or 2. h tests only for 0 and 1, so any other value,
     * including 2, falls to the Source card branch.
     */
    public final int kind;
    /**
     * Kinds 0 and 1 only pass this into the callback they build. In kind 2 it must hold a non-null
     * Boolean: h unboxes getValue() to choose between the ask and confirm forms of the remove row.
     */
    public final M.c0_2 state;
    /**
     * In kind 2 this is the pending status text. When it is non-null it replaces the import
     * summary, and idle becomes false for the import button. Kinds 0 and 1 only capture it in
     * their callbacks.
     */
    public final String label;
    /**
     * Kind 0 stores the first M.g0_2 here, kind 1 the G3.c_2 selection callback, and kind 2 the
     * Source the card describes.
     */
    public final Object item;
    /**
     * Kind 0 stores the second M.g0_2 here, kind 1 an M.c0_2 for SessionAcquireContinuation, and
     * kind 2 the App that every card action captures.
     */
    public final Object owner;
    /**
     * Kind 0 stores its body text here, kind 1 the App, and kind 2 the guide status line, where
     * null is shown as pending.
     */
    public final Object payload;

    /**
     * Builds kind 2. Despite the parameter order, the Source goes to item, the App to owner and
     * the guide text to payload.
     */
    public SourceListContent(String label, Source source, String payload, App owner, M.c0_2 state) {
        this.kind = 2;
        this.label = label;
        this.item = source;
        this.payload = payload;
        this.owner = owner;
        this.state = state;
    }

    /**
     * Builds kind 0. The label, state and both M.g0_2 values are the four inputs that decide when
     * the LoadResult is rebuilt.
     */
    public SourceListContent(M.c0_2 state, String label, M.g0_2 item, M.g0_2 owner, String payload) {
        this.kind = 0;
        this.state = state;
        this.label = label;
        this.item = item;
        this.owner = owner;
        this.payload = payload;
    }

    /**
     * Builds kind 1. The App is stored in payload and the selection callback in item, and both
     * reach SessionAcquireContinuation together with state, label and owner.
     */
    public SourceListContent(M.c0_2 state, String label, App payload, G3.c_2 item, M.c0_2 owner) {
        this.kind = 1;
        this.state = state;
        this.label = label;
        this.payload = payload;
        this.item = item;
        this.owner = owner;
    }

    /**
     * Casts scope to the type its branch expects, so a scope of the wrong type throws
     * ClassCastException. changedObject must be a Number. Every branch returns unit, so the result
     * carries no data.
     */
    @Override
    public final Object h(Object scope, Object composerObject, Object changedObject) {
        Y.n_2 modifier = Y.n_2.a;
        t3.y_2 unit = t3.y_2.a;
        Object payload = this.payload;
        // Marker that the remembered-slot checks compare against. A slot equal to it has no
        // callback stored yet, so one is built even if no input changed.
        M.W_2 empty = M.l_2.a;
        Object owner = this.owner;
        Object item = this.item;
        switch (kind) {
            case 0:
                {
                    x.c_2 itemScope = (x.c_2) scope;
                    M.p_2 composer = (M.p_2) composerObject;
                    int changed = ((Number) changedObject).intValue();
                    H3.k_2.e(itemScope, "$this$item");
                    // The body is skipped only when the change bits masked with 0x11 equal exactly
                    // 16 and composer.B() is true. For example, changed 16 or 18 qualifies (18 &
                    // 0x11 = 16), while 17 or 0 does not and renders.
                    if ((changed & 0x11) == 16 && composer.B()) {
                        composer.Q();
                    } else {
                        composer.W(2131732617);
                        M.c0_2 state = this.state;
                        // The non-short-circuit | runs every change check on each call, so the
                        // sequence of composer.f calls stays the same however many inputs changed.
                        boolean stateChanged = composer.f(state);
                        String label = this.label;
                        boolean labelChanged = stateChanged | composer.f(label);
                        M.g0_2 first = (M.g0_2) item;
                        boolean firstChanged = labelChanged | composer.f(first);
                        M.g0_2 second = (M.g0_2) owner;
                        boolean invalid = firstChanged | composer.f(second);
                        Object remembered = composer.L();
                        // LoadResult is rebuilt only when one of the four inputs changed or the
                        // slot is empty. Otherwise the stored instance is reused, so identical
                        // inputs give the same callback object across calls.
                        if (invalid || remembered == empty) {
                            remembered = new LoadResult(label, state, first, second, 0);
                            composer.g0(remembered);
                        }
                        G3.a_2 onClick = (G3.a_2) remembered;
                        composer.p(false);
                        // The body text is payload cast to String, and the MessageTextContent
                        // wrapper receives it with mode 1.
                        J.f0_2.a(onClick, U.f_2.b(-63142480, new MessageTextContent((String) payload, 1), composer), null,
                                false, null, null, null, null, null, null, null, composer, 48, 0);
                    }
                    return unit;
                }
            case 1:
                {
                    y.i_2 itemScope = (y.i_2) scope;
                    M.p_2 composer = (M.p_2) composerObject;
                    int changed = ((Number) changedObject).intValue();
                    H3.k_2.e(itemScope, "$this$item");
                    if ((changed & 0x11) == 16 && composer.B()) {
                        composer.Q();
                    } else {
                        // Vertical layout with 10 spacing, aligned to the start edge given by
                        // Y.b_2.w.
                        w.u columnPolicy = w.s_2.a(new w.g(10), Y.b_2.w, composer, 6);
                        // Same node setup as every layout in this method: capture the key hash,
                        // locals and materialized modifier, then create the node when O is set or
                        // reuse it otherwise. Then apply the policy, the locals, the key hash and
                        // the modifier, in that order.
                        int keyHash = composer.P;
                        M.n0_2 locals = composer.m();
                        Y.q_2 materialized = Y.a_2.d(composer, modifier);
                        v0.n_2 constructor = v0.i_2.b;
                        composer.a0();
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.j0();
                        }
                        M.d_2.c0(v0.i_2.e, composer, columnPolicy);
                        M.d_2.c0(v0.i_2.d, composer, locals);
                        h_2 setKeyHash = v0.i_2.f;
                        // The key hash is written only when O is set or the stored value differs
                        // from keyHash, which avoids rewriting an unchanged key.
                        if (composer.O || !H3.k_2.a(composer.L(), keyHash)) {
                            V1.G_2.S(keyHash, composer, keyHash, setKeyHash);
                        }
                        M.d_2.c0(v0.i_2.c, composer, materialized);
                        E0.K_2 titleStyle = ((J.c2) composer.k(J.d2_2.a)).h;
                        // Fixed title line. Its text does not depend on any field of this object.
                        J.X1_2.b("Anime conocido \u00b7 selecci\u00f3n local", null, 0L, 0L, null, J0.k_2.p, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 196614, 0, 65502);
                        w.g spacing = B1.n0_2.u(12, composer, 1397375685);
                        M.c0_2 state = this.state;
                        boolean stateChanged = composer.f(state);
                        String label = this.label;
                        boolean labelChanged = stateChanged | composer.f(label);
                        App app = (App) payload;
                        boolean appChanged = labelChanged | composer.h(app);
                        G3.c_2 onSelect = (G3.c_2) item;
                        // SessionAcquireContinuation depends on state, label, the App and the
                        // selection callback. owner is captured too but is not part of the change
                        // check.
                        boolean invalid = appChanged | composer.f(onSelect);
                        Object remembered = composer.L();
                        if (invalid || remembered == empty) {
                            remembered = new SessionAcquireContinuation(state, label, app, onSelect, (M.c0_2) owner);
                            composer.g0(remembered);
                        }
                        G3.c_2 chipOnClick = (G3.c_2) remembered;
                        composer.p(false);
                        i3.c_2.d(null, null, null, false, spacing, null, null, false, chipOnClick, composer, 24576, 239);
                        // Closes the column opened by a0 above. Every a0 in this method is matched
                        // by a later p(true).
                        composer.p(true);
                    }
                    return unit;
                }
            default:
                {
                    w.w_2 cardScope = (w.w_2) scope;
                    M.p_2 composer = (M.p_2) composerObject;
                    int changed = ((Number) changedObject).intValue();
                    H3.k_2.e(cardScope, "$this$Card");
                    if ((changed & 0x11) == 16 && composer.B()) {
                        composer.Q();
                    } else {
                        // The same 12 is both the card padding and the header row spacing, so
                        // changing it moves both.
                        float padding = 12;
                        Y.q_2 paddedModifier = androidx.compose.foundation.layout.a_2.h(modifier, padding);
                        w.g columnSpacing = new w.g(6);
                        Y.g start = Y.b_2.w;
                        w.u columnPolicy = w.s_2.a(columnSpacing, start, composer, 6);
                        int keyHash = composer.P;
                        M.n0_2 locals = composer.m();
                        Y.q_2 materialized = Y.a_2.d(composer, paddedModifier);
                        v0.n_2 constructor = v0.i_2.b;
                        composer.a0();
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.j0();
                        }
                        h_2 setPolicy = v0.i_2.e;
                        M.d_2.c0(setPolicy, composer, columnPolicy);
                        h_2 setLocals = v0.i_2.d;
                        M.d_2.c0(setLocals, composer, locals);
                        h_2 setKeyHash = v0.i_2.f;
                        if (composer.O || !H3.k_2.a(composer.L(), keyHash)) {
                            V1.G_2.S(keyHash, composer, keyHash, setKeyHash);
                        }
                        h_2 setModifier = v0.i_2.c;
                        M.d_2.c0(setModifier, composer, materialized);

                        // Header row: source info and the enabled toggle
                        Y.h_2 centerVertically = Y.b_2.u;
                        w.U_2 headerPolicy = w.T_2.a(new w.g(padding), centerVertically, composer, 54);
                        int headerKeyHash = composer.P;
                        M.n0_2 headerLocals = composer.m();
                        Y.q_2 headerModifier = Y.a_2.d(composer, modifier);
                        composer.a0();
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.j0();
                        }
                        M.d_2.c0(setPolicy, composer, headerPolicy);
                        M.d_2.c0(setLocals, composer, headerLocals);
                        if (composer.O || !H3.k_2.a(composer.L(), headerKeyHash)) {
                            V1.G_2.S(headerKeyHash, composer, headerKeyHash, setKeyHash);
                        }
                        M.d_2.c0(setModifier, composer, headerModifier);
                        // Weight 1.0 makes the info column take the width left over after the
                        // toggle in the header row.
                        Y.q_2 weighted = w.v_2.h(w.V_2.a, modifier, 1.0F);
                        w.u infoPolicy = w.s_2.a(w.j_2.c, start, composer, 0);
                        int infoKeyHash = composer.P;
                        M.n0_2 infoLocals = composer.m();
                        Y.q_2 infoModifier = Y.a_2.d(composer, weighted);
                        composer.a0();
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.j0();
                        }
                        M.d_2.c0(setPolicy, composer, infoPolicy);
                        M.d_2.c0(setLocals, composer, infoLocals);
                        if (composer.O || !H3.k_2.a(composer.L(), infoKeyHash)) {
                            V1.G_2.S(infoKeyHash, composer, infoKeyHash, setKeyHash);
                        }
                        M.d_2.c0(setModifier, composer, infoModifier);
                        Source source = (Source) item;
                        M.a1_2 typographyKey = J.d2_2.a;
                        E0.K_2 titleStyle = ((J.c2) composer.k(typographyKey)).h;
                        J.X1_2.b(source.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                titleStyle, composer, 0, 0, 65534);
                        String type = source.type;
                        // Host part of the URL, without scheme and path, cut to 40 characters
                        J.X1_2.b((H3.k_2.a(type, "xtream") ? "Xtream Codes" : "Lista M3U") + " \u00b7 "
                                + P3.o_2.J1(P3.o_2.H1(P3.o_2.F1(source.url, "://"), '/'), 40), null, 0L, 0L, null, null,
                                null, 0L, null, null, 0L, 0, false, 1, 0, null, ((J.c2) composer.k(typographyKey)).l,
                                composer, 0, 3072, 57342);
                        // Closes the info column, so the toggle below becomes the header row's
                        // second child.
                        composer.p(true);
                        composer.W(-1252094286);
                        App app = (App) owner;
                        boolean toggleInvalid = composer.h(app) | composer.f(source);
                        Object toggle = composer.L();
                        if (toggleInvalid || toggle == empty) {
                            // Action code 3 of MultiActionCallback, bound to this app and source.
                            // It is rebuilt when either changes and is drawn next to the current
                            // source.enabled.
                            toggle = new MultiActionCallback(app, 3, source);
                            composer.g0(toggle);
                        }
                        G3.c_2 onToggle = (G3.c_2) toggle;
                        composer.p(false);
                        androidx.compose.material3.a_2.a(source.enabled, onToggle, null, null, false, null, null,
                                composer, 0, 124);
                        // Closes the header row.
                        composer.p(true);

                        // A pending status message replaces the import summary
                        String status = this.label;
                        String error = source.error;
                        String summary;
                        // Without a status, a source with neither lastImport nor error reads "Sin
                        // importar". An error alone still shows the counts. For example, 120
                        // channels, 30 movies, 5 series, 60 episodes and no lastImport give the
                        // count line with no date line.
                        if (status == null) {
                            Number lastImport = source.lastImport;
                            if (lastImport == null && error == null) {
                                summary = "Sin importar";
                            } else {
                                String lastImportText;
                                if (lastImport != null) {
                                    long lastImportMillis = lastImport.longValue();
                                    lastImportText = V1.G_2.N("\n\u00daltima importaci\u00f3n: ",
                                            DateFormat.getDateTimeInstance(3, 3).format(new Date(lastImportMillis)));
                                    // Without this fallback, a null from V1.G_2.N would be
                                    // concatenated as the text "null".
                                    if (lastImportText == null) {
                                        lastImportText = "";
                                    }
                                } else {
                                    lastImportText = "";
                                }
                                summary = "\ud83d\udcfa " + source.channelCount + " canales \u00b7 \ud83c\udfac "
                                        + source.movieCount + " pel\u00edculas \u00b7 \ud83d\udcda " + source.seriesCount
                                        + " series (" + source.episodeCount + " episodios)" + lastImportText;
                            }
                        } else {
                            summary = status;
                        }
                        J.X1_2.b(summary, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                ((J.c2) composer.k(typographyKey)).k, composer, 0, 0, 65534);
                        composer.W(-102934280);
                        String epgUrl = source.epgUrl;
                        boolean enabled = source.enabled;
                        // The guide line appears only for enabled sources that have an EPG URL or
                        // are Xtream. The guide button below repeats this exact test, so the two
                        // must change together.
                        if (enabled && (epgUrl != null || H3.k_2.a(type, "xtream"))) {
                            String guideStatus = (String) payload;
                            String guideText = guideStatus == null ? "Gu\u00eda: pendiente" : guideStatus;
                            J.X1_2.b(guideText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                    ((J.c2) composer.k(typographyKey)).l, composer, 0, 0, 65534);
                        }
                        composer.p(false);
                        composer.W(-102929218);
                        if (error != null) {
                            // Error text is drawn in color entry w of the scheme, the same entry
                            // the confirm-remove button uses for its container.
                            J.X1_2.b("Error: ".concat(error), null, ((J.g0_2) composer.k(J.i0_2.a)).w, 0L, null, null,
                                    null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                    ((J.c2) composer.k(typographyKey)).l, composer, 0, 0, 65530);
                        }
                        composer.p(false);

                        // Action row: import and guide
                        float buttonSpacing = 8;
                        w.g actionsSpacing = new w.g(buttonSpacing);
                        Y.h_2 top = Y.b_2.t;
                        w.U_2 actionsPolicy = w.T_2.a(actionsSpacing, top, composer, 6);
                        int actionsKeyHash = composer.P;
                        M.n0_2 actionsLocals = composer.m();
                        Y.q_2 actionsModifier = Y.a_2.d(composer, modifier);
                        composer.a0();
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.j0();
                        }
                        M.d_2.c0(setPolicy, composer, actionsPolicy);
                        M.d_2.c0(setLocals, composer, actionsLocals);
                        if (composer.O || !H3.k_2.a(composer.L(), actionsKeyHash)) {
                            V1.G_2.S(actionsKeyHash, composer, actionsKeyHash, setKeyHash);
                        }
                        M.d_2.c0(setModifier, composer, actionsModifier);
                        // True only while no status message is pending. It is passed as the third
                        // argument of the import button.
                        boolean idle = status == null;
                        composer.W(-1252061400);
                        boolean importInvalid = composer.h(app) | composer.f(source);
                        Object importAction = composer.L();
                        if (importInvalid || importAction == empty) {
                            // Action 0 of SourceAction is the import callback. Removal uses action
                            // 1 with the same app and source captures.
                            importAction = new SourceAction(app, source, 0);
                            composer.g0(importAction);
                        }
                        G3.a_2 onImport = (G3.a_2) importAction;
                        composer.p(false);
                        J.v1_2.g(onImport, null, idle, null, null, null, null, null, null,
                                ComposableSingletons.importButtonLabel, composer, 805306368, 506);
                        // This group opens outside the condition, so the p(false) after it runs
                        // whether or not the guide button is drawn, keeping the groups balanced.
                        composer.W(-1252058919);
                        if (enabled && (epgUrl != null || H3.k_2.a(type, "xtream"))) {
                            composer.W(-1252056468);
                            boolean guideInvalid = composer.h(app);
                            Object guideAction = composer.L();
                            if (guideInvalid || guideAction == empty) {
                                // ServiceFactory with code 26 captures only the app, so it is
                                // rebuilt when the app changes, not when the source does.
                                guideAction = new ServiceFactory(app, 26);
                                composer.g0(guideAction);
                            }
                            G3.a_2 onGuide = (G3.a_2) guideAction;
                            composer.p(false);
                            J.v1_2.i(onGuide, null, false, null, null, null, null, null, null,
                                    ComposableSingletons.guideButtonLabel, composer, 805306368, 510);
                        }
                        composer.p(false);
                        // Closes the action row started by a0 above.
                        composer.p(true);

                        // Remove row: the first click asks, the second one confirms
                        w.U_2 removePolicy = w.T_2.a(new w.g(buttonSpacing), top, composer, 6);
                        int removeKeyHash = composer.P;
                        M.n0_2 removeLocals = composer.m();
                        Y.q_2 removeModifier = Y.a_2.d(composer, modifier);
                        composer.a0();
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.j0();
                        }
                        M.d_2.c0(setPolicy, composer, removePolicy);
                        M.d_2.c0(setLocals, composer, removeLocals);
                        if (composer.O || !H3.k_2.a(composer.L(), removeKeyHash)) {
                            V1.G_2.S(removeKeyHash, composer, removeKeyHash, setKeyHash);
                        }
                        M.d_2.c0(setModifier, composer, removeModifier);
                        M.c0_2 state = this.state;
                        // Unboxing requires state to hold a non-null Boolean; a null value would
                        // throw NullPointerException here.
                        if (!(Boolean) state.getValue()) {
                            composer.W(-1252050671);
                            composer.W(-1252050042);
                            Object askAction = composer.L();
                            // This slot is checked only against empty, so the StateAction is
                            // created once and then reused for as long as the slot lives.
                            if (askAction == empty) {
                                // StateAction with code 6 is built on the same state this branch
                                // reads. The confirm form below appears only once that value reads
                                // true.
                                askAction = new StateAction(state, 6);
                                composer.g0(askAction);
                            }
                            G3.a_2 onAsk = (G3.a_2) askAction;
                            composer.p(false);
                            J.v1_2.i(onAsk, null, false, null, null, null, null, null, null,
                                    ComposableSingletons.removeButtonLabel, composer, 805306374, 510);
                            composer.p(false);
                        } else {
                            composer.W(-1252047725);
                            composer.W(-1252047318);
                            boolean removeInvalid = composer.h(app) | composer.f(source);
                            Object removeAction = composer.L();
                            if (removeInvalid || removeAction == empty) {
                                // Action 1 of SourceAction performs the removal. It is reachable
                                // only from the confirm form, after the state flag reads true.
                                removeAction = new SourceAction(app, source, 1);
                                composer.g0(removeAction);
                            }
                            G3.a_2 onRemove = (G3.a_2) removeAction;
                            composer.p(false);
                            M.a1_2 colorSchemeKey = J.i0_2.a;
                            long errorColor = ((J.g0_2) composer.k(colorSchemeKey)).w;
                            long color = f0.s_2.g;
                            J.s_2 defaults = J.t_2.a((J.g0_2) composer.k(colorSchemeKey));
                            // 16L is the unspecified color; fall back to the defaults then
                            long containerColor = errorColor == 16L ? defaults.a : errorColor;
                            // The other three colors all start from f0.s_2.g, and each falls back
                            // separately to defaults entries b, c and d when it is the unspecified
                            // value.
                            long contentColor = color != 16L ? color : defaults.b;
                            long disabledContainerColor = color != 16L ? color : defaults.c;
                            long disabledContentColor = color == 16L ? defaults.d : color;
                            J.v1_2.b(onRemove, null, false, null,
                                    new J.s_2(containerColor, contentColor, disabledContainerColor, disabledContentColor),
                                    null, null, null, null, ComposableSingletons.confirmRemoveButtonLabel, composer,
                                    805306368, 494);
                            composer.p(false);
                        }
                        // Closes the remove row, then the outer padded column opened at the start
                        // of this branch.
                        composer.p(true);
                        composer.p(true);
                    }
                    return unit;
                }
        }
    }
}
