/*
 * Emits the body of a card for adding a new source. It lays out a padded column with a "Nueva
 * fuente" heading, a name input, and a row of two selectors for the "m3u" and "xtream" types. A
 * URL input follows, then inputs that appear only for the selected type, an optional EPG text and
 * a submit button. Every value lives in the mutable states given to the constructor, and each
 * change callback is remembered once per slot. The type state decides which inputs appear, and the
 * submit action receives all the states plus the app and onSelect.
 */
package app.player;

import app.audio.mp3.ComposeRecomposer;
import app.ui.PortalScreenContent;
import co.privinor.iptv.App;
import D.KeyboardOptions;
import H3.Intrinsics;
import K0.PasswordVisualTransformation;
import t3.Unit;
import v0.h_2;

/**
 * Receives all seven states from its caller instead of creating them, so the same state objects
 * are read by the inputs and handed to the submit action.
 */
public final class SourceFormContent implements G3.f_2 {
    public final App app;
    public final G3.a_2 onSelect;
    public final M.c0_2 nameState;
    public final M.c0_2 typeState;
    public final M.c0_2 urlState;
    public final M.c0_2 usernameState;
    public final M.c0_2 passwordState;
    public final M.c0_2 m3uUrlState;
    public final M.c0_2 epgUrlState;

    public SourceFormContent(App app, G3.a_2 onSelect, M.c0_2 nameState, M.c0_2 typeState, M.c0_2 urlState, M.c0_2 usernameState, M.c0_2 passwordState, M.c0_2 m3uUrlState, M.c0_2 epgUrlState) {
        this.app = app;
        this.onSelect = onSelect;
        this.nameState = nameState;
        this.typeState = typeState;
        this.urlState = urlState;
        this.usernameState = usernameState;
        this.passwordState = passwordState;
        this.m3uUrlState = m3uUrlState;
        this.epgUrlState = epgUrlState;
    }

    @Override
    public final Object h(Object obj, Object obj2, Object obj3) {
        M.p_2 composer = (M.p_2) obj2;
        int changed = ((Number) obj3).intValue();
        Intrinsics.e((w.w_2) obj, "$this$Card");
        // Content is emitted unless the flags masked with 17 equal exactly 16 and composer.B()
        // holds, in which case only composer.Q() runs. For example, changed = 16 gives 16 & 17 =
        // 16, so B() decides, while changed = 1 gives 1 and always emits.
        if ((changed & 17) != 16 || !composer.B()) {
            Y.q_2 paddedModifier = androidx.compose.foundation.layout.a_2.h(Y.n_2.a, 12);
            w.c_2 arrangement = w.j_2.a;
            // The column policy is built from new w.g(8) and Y.b_2.w. The row below repeats the
            // same node-building steps with Y.b_2.t.
            w.u columnPolicy = w.s_2.a(new w.g(8), Y.b_2.w, composer, 6);
            int compositeKeyHash = composer.P;
            M.n0_2 locals = composer.m();
            Y.q_2 materializedModifier = Y.a_2.d(composer, paddedModifier);
            v0.j_2.j.getClass();
            v0.n_2 constructorFactory = v0.i_2.b;
            // composer.O chooses between passing the node factory to l and calling j0. The row
            // repeats this branch, reusing constructorFactory.
            composer.a0();
            if (composer.O) {
                composer.l(constructorFactory);
            } else {
                composer.j0();
            }
            h_2 setMeasurePolicy = v0.i_2.e;
            M.d_2.c0(setMeasurePolicy, composer, columnPolicy);
            h_2 setLocalMap = v0.i_2.d;
            M.d_2.c0(setLocalMap, composer, locals);
            // The key hash is written when composer.O is set or when the value returned by
            // composer.L() differs from compositeKeyHash.
            if (composer.O || !Intrinsics.a(composer.L(), Integer.valueOf(compositeKeyHash))) {
                ComposeRecomposer.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, v0.i_2.f);
            }
            M.d_2.c0(v0.i_2.c, composer, materializedModifier);
            J.X1_2.b("Nueva fuente", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((J.c2) composer.k(J.d2_2.a)).h, composer, 6, 0, 65534);
            M.c0_2 name = this.nameState;
            String nameText = (String) name.getValue();
            Y.q_2 nameModifier = androidx.compose.foundation.layout.c_2.e(Y.n_2.a, 1.0f);
            // W(-1298522939) opens a group that p(false) closes right after the lambda is fetched.
            // Every remembered callback below keeps this same pairing.
            composer.W(-1298522939);
            Object rememberedName = composer.L();
            // The setter bound to nameState is created and stored with g0 only while the slot
            // still holds the M.l_2.a sentinel, so it is built once and reused.
            if (rememberedName == M.l_2.a) {
                rememberedName = new StateSetterLambda(name, 20);
                composer.g0(rememberedName);
            }
            G3.c_2 onNameChange = (G3.c_2) rememberedName;
            composer.p(false);
            J.e1_2.a(nameText, onNameChange, nameModifier, false, false, null, ComposableCache.nameFieldLabel, null, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null, composer, 1573296, 12582912, 0, 8257464);
            // Both selectors sit in one row, and the p(true) after the second selector closes that
            // row node before the URL input.
            w.U_2 rowPolicy = w.T_2.a(new w.g(8), Y.b_2.t, composer, 6);
            int rowKeyHash = composer.P;
            M.n0_2 rowLocals = composer.m();
            Y.q_2 rowModifier = Y.a_2.d(composer, Y.n_2.a);
            composer.a0();
            if (composer.O) {
                composer.l(constructorFactory);
            } else {
                composer.j0();
            }
            M.d_2.c0(setMeasurePolicy, composer, rowPolicy);
            M.d_2.c0(setLocalMap, composer, rowLocals);
            if (composer.O || !Intrinsics.a(composer.L(), Integer.valueOf(rowKeyHash))) {
                ComposeRecomposer.updateCompositeKeyHash(rowKeyHash, composer, rowKeyHash, v0.i_2.f);
            }
            M.d_2.c0(v0.i_2.c, composer, rowModifier);
            M.c0_2 type = this.typeState;
            // Selection is an exact string match. A type such as "M3U" or "" marks neither
            // selector and also shows neither the Xtream pair nor the M3U URL input below.
            boolean isM3u = Intrinsics.a((String) type.getValue(), "m3u");
            composer.W(2016609543);
            Object rememberedM3u = composer.L();
            if (rememberedM3u == M.l_2.a) {
                rememberedM3u = new StateUpdater(type, 2);
                composer.g0(rememberedM3u);
            }
            G3.a_2 selectM3u = (G3.a_2) rememberedM3u;
            composer.p(false);
            J.f0_2.c(isM3u, selectM3u, ComposableCache.m3uOptionLabel, null, false, null, null, null, null, null, null, null, composer, 432, 0, 4088);
            boolean isXtream = Intrinsics.a((String) type.getValue(), "xtream");
            composer.W(2016612554);
            Object rememberedXtream = composer.L();
            if (rememberedXtream == M.l_2.a) {
                rememberedXtream = new StateUpdater(type, 3);
                composer.g0(rememberedXtream);
            }
            G3.a_2 selectXtream = (G3.a_2) rememberedXtream;
            composer.p(false);
            J.f0_2.c(isXtream, selectXtream, ComposableCache.xtreamOptionLabel, null, false, null, null, null, null, null, null, null, composer, 432, 0, 4088);
            composer.p(true);
            M.c0_2 url = this.urlState;
            String urlText = (String) url.getValue();
            Y.q_2 urlModifier = androidx.compose.foundation.layout.c_2.e(Y.n_2.a, 1.0f);
            // The URL and M3U URL inputs both pass KeyboardOptions(5, 0, null, 123), while the
            // name and credential inputs pass null in that position.
            KeyboardOptions urlKeyboardOptions = new KeyboardOptions(5, 0, null, 123);
            composer.W(-1298509884);
            Object rememberedUrl = composer.L();
            if (rememberedUrl == M.l_2.a) {
                rememberedUrl = new StateSetterLambda(url, 21);
                composer.g0(rememberedUrl);
            }
            G3.c_2 onUrlChange = (G3.c_2) rememberedUrl;
            composer.p(false);
            // The label is composed from PortalScreenContent holding the type state, so its
            // content can follow the selected type.
            J.e1_2.a(urlText, onUrlChange, urlModifier, false, false, null, U.f_2.b(260880925, new PortalScreenContent(type, 8), composer), null, null, null, null, null, null, false, null, urlKeyboardOptions, null, true, 0, 0, null, null, null, composer, 1573296, 12779520, 0, 8224696);
            // This group opens whether or not the type is "xtream" and is closed by the p(false)
            // after the if block. The group structure therefore stays the same in both cases.
            composer.W(-1298500531);
            M.c0_2 username = this.usernameState;
            M.c0_2 password = this.passwordState;
            if (Intrinsics.a((String) type.getValue(), "xtream")) {
                String usernameText = (String) username.getValue();
                Y.q_2 usernameModifier = androidx.compose.foundation.layout.c_2.e(Y.n_2.a, 1.0f);
                composer.W(-1298498843);
                Object rememberedUsername = composer.L();
                if (rememberedUsername == M.l_2.a) {
                    rememberedUsername = new StateSetterLambda(username, 22);
                    composer.g0(rememberedUsername);
                }
                G3.c_2 onUsernameChange = (G3.c_2) rememberedUsername;
                composer.p(false);
                J.e1_2.a(usernameText, onUsernameChange, usernameModifier, false, false, null, ComposableCache.usernameFieldLabel, null, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null, composer, 1573296, 12582912, 0, 8257464);
                String passwordText = (String) password.getValue();
                // A new PasswordVisualTransformation is made on every composition, and only the
                // password input receives it.
                PasswordVisualTransformation passwordVisualTransformation = new PasswordVisualTransformation();
                Y.q_2 passwordModifier = androidx.compose.foundation.layout.c_2.e(Y.n_2.a, 1.0f);
                composer.W(-1298494395);
                Object rememberedPassword = composer.L();
                if (rememberedPassword == M.l_2.a) {
                    rememberedPassword = new StateSetterLambda(password, 23);
                    composer.g0(rememberedPassword);
                }
                G3.c_2 onPasswordChange = (G3.c_2) rememberedPassword;
                composer.p(false);
                J.e1_2.a(passwordText, onPasswordChange, passwordModifier, false, false, null, ComposableCache.passwordFieldLabel, null, null, null, null, null, null, false, passwordVisualTransformation, null, null, true, 0, 0, null, null, null, composer, 1573296, 12582912, 0, 8241080);
            }
            composer.p(false);
            // This is the same unconditional group pattern, wrapping the M3U URL input that
            // appears only for type "m3u".
            composer.W(-1298488276);
            M.c0_2 m3uUrl = this.m3uUrlState;
            if (Intrinsics.a((String) type.getValue(), "m3u")) {
                String m3uUrlText = (String) m3uUrl.getValue();
                Y.q_2 m3uUrlModifier = androidx.compose.foundation.layout.c_2.e(Y.n_2.a, 1.0f);
                KeyboardOptions m3uKeyboardOptions = new KeyboardOptions(5, 0, null, 123);
                composer.W(-1298487196);
                Object rememberedM3uUrl = composer.L();
                if (rememberedM3uUrl == M.l_2.a) {
                    rememberedM3uUrl = new StateSetterLambda(m3uUrl, 24);
                    composer.g0(rememberedM3uUrl);
                }
                G3.c_2 onM3uUrlChange = (G3.c_2) rememberedM3uUrl;
                composer.p(false);
                J.e1_2.a(m3uUrlText, onM3uUrlChange, m3uUrlModifier, false, false, null, ComposableCache.m3uUrlFieldLabel, null, null, null, null, null, null, false, null, m3uKeyboardOptions, null, true, 0, 0, null, null, null, composer, 1573296, 12779520, 0, 8224696);
            }
            composer.p(false);
            M.c0_2 epgUrl = this.epgUrlState;
            String epgUrlText = (String) epgUrl.getValue();
            composer.W(-1298479023);
            // The EPG value appears as text only when it is non-null, using the w color from
            // J.i0_2.a. An empty string still produces a text call.
            if (epgUrlText != null) {
                J.X1_2.b(epgUrlText, null, ((J.g0_2) composer.k(J.i0_2.a)).w, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
            }
            composer.p(false);
            composer.W(-1298476206);
            App app = this.app;
            // The non-short-circuit | makes both composer.h(app) and composer.f(onSelect) run
            // every time, even when the first already reports a change.
            boolean inputsChanged = composer.h(app) | composer.f(this.onSelect);
            Object rememberedSubmit = composer.L();
            if (inputsChanged || rememberedSubmit == M.l_2.a) {
                // The action is rebuilt on first use or when app or onSelect changes. The seven
                // state objects are not part of that check.
                rememberedSubmit = new UpdateUrlAction(app, this.onSelect, name, type, url, username, password, m3uUrl, epgUrl);
                composer.g0(rememberedSubmit);
            }
            G3.a_2 onSubmit = (G3.a_2) rememberedSubmit;
            composer.p(false);
            J.v1_2.b(onSubmit, null, false, null, null, null, null, null, null, ComposableCache.submitButtonContent, composer, 805306368, 510);
            // Closes the column node opened at the start of the content.
            composer.p(true);
        } else {
            composer.Q();
        }
        return Unit.a;
    }
}
