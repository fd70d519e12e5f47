/*
 * Renders one of two list items, chosen by the kind field. Kind 0 draws the login or sign-up form
 * and wires its text fields, button label and submit handler to MutableStates. Kind 1 draws a
 * column with a season chooser and a search bar, each present only when its list is non-empty. The
 * two constructors load the same Object fields with unrelated types, so each branch casts them
 * back to what its constructor stored. Callbacks are read back from the composer and rebuilt only
 * when that read returns the sentinel or a listed dependency reports a change.
 */
package app.ui2;

import co.privinor.iptv.App;
import app.iptv2.EpisodePage;
import app.player.ui.AppScreensKt;
import p5.ComposeScreensKt;

import java.util.List;

/**
 * Invoked with a lazy item scope, a composer and an integer flag word, and returns the same unit
 * object on every path.
 */
public final class AccountContent implements K4.ActionWithArg {
    public final int kind;
    public final P.MutableState searchState;
    public final Object viewModel;
    public final App app;
    public final Object signUpState;
    public final Object serverState;
    public final Object passwordState;
    public final Object loadingState;
    public final P.MutableState listState;
    public final Object errorState;
    public final Object messageState;

    /**
     * Login constructor (kind 0): every argument except the LaunchScope and the app is a
     * MutableState, and the login branch uses each of them.
     */
    public AccountContent(P.MutableState searchState, b5.c_2 viewModel, App app, P.MutableState signUpState, P.MutableState serverState, P.MutableState passwordState, P.MutableState loadingState, P.MutableState listState, P.MutableState errorState, P.MutableState messageState) {
        this.kind = 0;
        this.searchState = searchState;
        this.viewModel = viewModel;
        this.app = app;
        this.signUpState = signUpState;
        this.serverState = serverState;
        this.passwordState = passwordState;
        this.loadingState = loadingState;
        this.listState = listState;
        this.errorState = errorState;
        this.messageState = messageState;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        x4.Unit unit = x4.Unit.a;
        P.NeverEqualPolicy neverEqual = P.ComposerCompanion.a;

        switch (this.kind) {
            case 0: {
                A.c_2 lazyItemScope = (A.c_2) p0;
                P.Composer composer = (P.Composer) p1;
                int i2 = ((Number) p2).intValue();

                L4.Intrinsics.e(lazyItemScope, "$this$item");

                // Same skip rule as the other branches: Q() runs instead of the body only when the
                // flag masked with 17 equals 16 and B() is true.
                if ((i2 & 17) != 16 || !composer.B()) {
                    String searchStateValue = (String) this.searchState.getValue();
                    composer.W(-2135353563);
                    // The first field's handler is rebuilt when searchState reports a change. The
                    // password handler below is built once, since its only check is the sentinel.
                    // Both handlers also receive serverState and differ only in their trailing 0
                    // or 1.
                    boolean searchStateChanged = composer.f(this.searchState);
                    Object searchStateLambda = composer.L();
                    if (searchStateChanged || searchStateLambda == neverEqual) {
                        searchStateLambda = new InputStateUpdater(this.searchState, (P.MutableState) this.serverState, 0);
                        composer.g0(searchStateLambda);
                    }
                    K4.Transform searchStateTransform = (K4.Transform) searchStateLambda;
                    composer.p(false);

                    P.MutableState passwordStateRef = (P.MutableState) this.passwordState;
                    String passwordStateValue = (String) passwordStateRef.getValue();
                    composer.W(-2135352478);
                    Object passwordStateLambda = composer.L();
                    if (passwordStateLambda == neverEqual) {
                        passwordStateLambda = new InputStateUpdater(passwordStateRef, (P.MutableState) this.serverState, 1);
                        composer.g0(passwordStateLambda);
                    }
                    K4.Transform passwordTransform = (K4.Transform) passwordStateLambda;
                    composer.p(false);

                    // signUpState and loadingState reach the form through readVisibleState and
                    // readOpenState, while the label below reads their Boolean values directly.
                    P.MutableState boolMutableState = (P.MutableState) this.signUpState;
                    boolean signUpMode = ComposeScreensKt.isVisible(boolMutableState);

                    P.MutableState boolMutableState2 = (P.MutableState) this.loadingState;
                    boolean loading = ComposeScreensKt.isActive(boolMutableState2);

                    // Loading takes priority over mode. If loading is true the label is "Espera…"
                    // regardless of mode; otherwise sign-up true gives "Crear cuenta" and false
                    // gives "Iniciar sesión".
                    String buttonText;
                    if (((Boolean) boolMutableState2.getValue()).booleanValue()) {
                        buttonText = "Espera…";
                    } else if (((Boolean) boolMutableState.getValue()).booleanValue()) {
                        buttonText = "Crear cuenta";
                    } else {
                        buttonText = "Iniciar sesión";
                    }

                    P.MutableState serverStateRef = (P.MutableState) this.serverState;
                    String serverStateValue = (String) serverStateRef.getValue();

                    composer.W(-2135346780);
                    b5.c_2 viewModel = (b5.c_2) this.viewModel;
                    // The submit handler is rebuilt when the view model, the app or signUpState
                    // reports a change. The non-short-circuit or evaluates all three checks on
                    // every pass.
                    boolean loginChanged = composer.h(viewModel)
                            | composer.h(this.app)
                            | composer.f(boolMutableState);
                    Object loginLambda = composer.L();
                    if (loginChanged || loginLambda == neverEqual) {
                        loginLambda = new LoginSubmitHandler(
                                boolMutableState,
                                boolMutableState2,
                                this.listState,
                                (P.MutableState) this.errorState,
                                serverStateRef,
                                viewModel,
                                this.app
                        );
                        composer.g0(loginLambda);
                    }
                    K4.BiAction loginHandler = (K4.BiAction) loginLambda;
                    composer.p(false);

                    // Extra fields come from a composable lambda keyed -1144220820 over
                    // messageState, both mode states and errorState, variant 0.
                    AppScreensKt.LoginForm(
                            searchStateValue, (kotlin.jvm.functions.Function1) searchStateTransform,
                            passwordStateValue, (kotlin.jvm.functions.Function1) passwordTransform,
                            signUpMode, loading,
                            buttonText, serverStateValue,
                            (kotlin.jvm.functions.Function2) loginHandler,
                            (kotlin.jvm.functions.Function3) X.ComposableLambdas.b(
                                    -1144220820, new AccessScreenContent((P.MutableState) this.messageState, boolMutableState, boolMutableState2, (P.MutableState) this.errorState, 0),
                                    composer
                            ),
                            composer.real(),
                            805309440
                    );
                } else {
                    composer.Q();
                }

                return unit;
            }

            default: {
                A.c_2 lazyItemScope = (A.c_2) p0;
                P.Composer composer = (P.Composer) p1;
                int i4 = ((Number) p2).intValue();

                L4.Intrinsics.e(lazyItemScope, "$this$item");

                // Same skip rule as the login branch.
                if ((i4 & 17) != 16 || !composer.B()) {
                    z.c_2 arrangement = z.j_2.a;
                    // Column spaced 12 apart with the x alignment, emitted through the same
                    // factory and setter sequence as the other layouts.
                    z.g spacedBy = new z.g(12);

                    b0.n_2 modifierCompanion = b0.n_2.a;
                    z.u_2 mp = z.s_2.a(spacedBy, b0.b_2.x, composer, 6);
                    int compId = composer.P_3;
                    P.CompositionLocalMap localMap = composer.m();
                    b0.q_2 modifier = b0.a_2.d(composer, modifierCompanion);

                    A0.k_2.a.getClass();
                    A0.i factory = A0.j_2.b;
                    composer.a0();

                    if (composer.O) {
                        composer.l(factory);
                    } else {
                        composer.j0();
                    }

                    P.ComposeUtils.c0(A0.j_2.f, composer, mp);
                    P.ComposeUtils.c0(A0.j_2.e, composer, localMap);

                    A0.h_2 setter = A0.j_2.g;
                    if (composer.O || !L4.Intrinsics.a(composer.L(), compId)) {
                        t2.E_2.o(compId, composer, compId, setter);
                    }

                    P.ComposeUtils.c0(A0.j_2.d, composer, modifier);

                    composer.W(-72283097);
                    // In this branch signUpState holds the season list, serverState a String and
                    // passwordState a Transform. The chooser is left out when the list is empty.
                    List typeList = (List) this.signUpState;
                    if (!typeList.isEmpty()) {
                        ContentBrowserKt.SeasonChooser(typeList, (String) this.serverState, (kotlin.jvm.functions.Function1) this.passwordState, composer.real(), 0);
                    }
                    composer.p(false);

                    composer.W(-72279687);
                    // loadingState holds the category list here; an empty list drops the whole
                    // search bar together with its filter handler group.
                    List categoryList = (List) this.loadingState;
                    if (!categoryList.isEmpty()) {
                        String currentCategory = (String) this.searchState.getValue();
                        composer.W(-72276890);
                        boolean categoryChanged = composer.f(this.searchState);
                        P.c0_2 counterState = (P.c0_2) this.listState;
                        boolean counterChanged = composer.f(counterState);
                        Object filterSaver = composer.L();
                        // The filter handler is rebuilt when searchState or the counter reports a
                        // change, or when the slot is empty; it receives both, with tag 2.
                        if (categoryChanged | counterChanged || filterSaver == neverEqual) {
                            filterSaver = new SearchFieldHandler(this.searchState, counterState, 2);
                            composer.g0(filterSaver);
                        }
                        K4.Transform categoryFilter = (K4.Transform) filterSaver;
                        composer.p(false);

                        App app = this.app;
                        // The first flag of the app's download config is passed straight through
                        // to the search bar.
                        boolean nullableAppBool = app.getDownloadConfig().tvDevice;

                        EpisodePagerKt.SearchBar(
                                currentCategory,
                                (kotlin.jvm.functions.Function1) categoryFilter,
                                (EpisodePage) this.errorState,
                                (kotlin.jvm.functions.Function1) this.messageState,
                                nullableAppBool,
                                null,
                                ((g0.n_2) this.viewModel).real,
                                composer.real(),
                                1572864,
                                32
                        );
                    }
                    composer.p(false);

                    // Closes the column node opened at the top of this branch.
                    composer.p(true);
                } else {
                    composer.Q();
                }

                return unit;
            }
        }
    }

    /**
     * Season-and-search constructor (kind 1): signUpState and loadingState take Lists, serverState
     * a String, passwordState and messageState Transforms, errorState an EpisodeProgress and
     * viewModel a Navigator, matching the casts in the default branch.
     */
    public AccountContent(List signUpState, String serverState, K4.Transform passwordState, List loadingState, P.MutableState searchState, P.c0_2 listState, EpisodePage errorState, K4.Transform messageState, App app, g0.n_2 viewModel) {
        this.kind = 1;
        this.signUpState = signUpState;
        this.serverState = serverState;
        this.passwordState = passwordState;
        this.loadingState = loadingState;
        this.searchState = searchState;
        this.listState = listState;
        this.errorState = errorState;
        this.messageState = messageState;
        this.app = app;
        this.viewModel = viewModel;
    }
}
