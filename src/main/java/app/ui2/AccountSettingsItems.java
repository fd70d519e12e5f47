/*
 * Builds one of three account-screen list items, chosen by branch, which each constructor fixes: 0
 * is a create-account form, 1 is a devices settings row and 2 is a full-width button. The same
 * eight fields serve all three. auth, context and isCreating hold different types depending on the
 * constructor, and f casts them back to the types its branch's constructor stored. Each branch
 * builds its click handlers around the caller's state holders, so user input flows into those
 * holders rather than into this object.
 */
package app.ui2;

import app.checkout.UiComponents;
import app.iptv.ObservedPolicy;
import app.iptv.Repository;
import app.player.ui.AppScreensKt;
import co.privinor.iptv.App;

public final class AccountSettingsItems implements K4.f_2 {
    public final int branch;
    public final P.Y_2 fieldState;
    public final P.Y_2 confirmState;
    /**
     * Holds a b5.c_2 scope for branches 0 and 1 and an ObservedPolicy for branch 2.
     */
    public final Object auth;
    public final P.Y_2 emailError;
    public final P.Y_2 passwordError;
    /**
     * Holds a P.Y_2 for branches 0 and 1 and a String for branch 2.
     */
    public final Object isCreating;
    /**
     * Holds an App for branches 0 and 2 and a Repository for branch 1.
     */
    public final Object context;

    /**
     * Branch 0: the scope goes into auth and the App into context.
     */
    public AccountSettingsItems(P.Y_2 fieldState, P.Y_2 confirmState, P.Y_2 emailError, P.Y_2 passwordError, P.Y_2 isCreating, b5.c_2 scope, App app) {
        this.branch = 0;
        this.fieldState = fieldState;
        this.confirmState = confirmState;
        this.auth = scope;
        this.context = app;
        this.emailError = emailError;
        this.passwordError = passwordError;
        this.isCreating = isCreating;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        switch (this.branch) {
            case 0: {
                A.c_2 itemScope = (A.c_2) obj;
                P.p_2 composer = (P.p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                L4.k_2.e(itemScope, "$this$item");
                if ((intValue & 17) == 16 && composer.B()) {
                    composer.Q();
                } else {
                    P.Y_2 fieldState = this.fieldState;
                    String fieldValue = (String) fieldState.getValue();
                    composer.W(1935414962);
                    boolean fieldChanged = composer.f(fieldState);
                    Object remembered = composer.L();
                    P.S_2 empty = P.l_2.a;
                    P.Y_2 emailError = this.emailError;
                    if (fieldChanged || remembered == empty) {
                        // The first field's updater pairs fieldState with emailError and is
                        // rebuilt only when fieldState changes or nothing was stored yet.
                        remembered = new InputStateUpdater(fieldState, emailError, 4);
                        composer.g0(remembered);
                    }
                    K4.c_2 onFieldChange = (K4.c_2) remembered;
                    composer.p(false);
                    P.Y_2 passwordError = this.passwordError;
                    // The second field's text is read from passwordError, and its updater is built
                    // once with no change check, so it keeps the holders seen on the first pass.
                    String passwordValue = (String) passwordError.getValue();
                    composer.W(1935416245);
                    Object rememberedPassword = composer.L();
                    if (rememberedPassword == empty) {
                        rememberedPassword = new InputStateUpdater(passwordError, emailError, 5);
                        composer.g0(rememberedPassword);
                    }
                    K4.c_2 onPasswordChange = (K4.c_2) rememberedPassword;
                    composer.p(false);
                    P.Y_2 creatingState = (P.Y_2) this.isCreating;
                    boolean creatingFlag = AppScreensKt.readFlagState(creatingState);
                    // For example, while isCreating holds true the button reads "Creando cuenta…";
                    // otherwise it reads "Crear mi cuenta".
                    String buttonLabel = ((Boolean) creatingState.getValue()).booleanValue() ? "Creando cuenta…" : "Crear mi cuenta";
                    String errorText = (String) emailError.getValue();
                    composer.W(1935421949);
                    P.Y_2 confirmState = this.confirmState;
                    b5.c_2 scope = (b5.c_2) this.auth;
                    // Uses | so every composer.f and composer.h call runs on each pass, and
                    // CreateAccountAction receives the scope, the App and all four state holders
                    // besides fieldState.
                    boolean submitChanged = composer.f(confirmState) | composer.h(scope) | composer.h((App) this.context);
                    Object rememberedSubmit = composer.L();
                    if (submitChanged || rememberedSubmit == empty) {
                        rememberedSubmit = new CreateAccountAction(scope, (P.Y_2) this.isCreating, this.emailError, this.confirmState, (App) this.context, this.passwordError);
                        composer.g0(rememberedSubmit);
                    }
                    K4.e_2 onSubmit = (K4.e_2) rememberedSubmit;
                    composer.p(false);
                    // The fifth argument is always true, and the sixth comes from readFlagState on the
                    // same isCreating holder that chose the label.
                    AppScreensKt.LoginForm(fieldValue, (kotlin.jvm.functions.Function1) onFieldChange, passwordValue, (kotlin.jvm.functions.Function1) onPasswordChange, true, creatingFlag, buttonLabel, errorText, (kotlin.jvm.functions.Function2) onSubmit, (kotlin.jvm.functions.Function3) X.g.b(-1587749007, new AccountScreenSlots(confirmState, creatingState, 4), composer), composer.real(), 805334016);
                }
                return x4.y_2.a;
            }
            case 1: {
                A.c_2 itemScope = (A.c_2) obj;
                P.p_2 composer = (P.p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                L4.k_2.e(itemScope, "$this$item");
                if ((intValue & 17) == 16 && composer.B()) {
                    composer.Q();
                } else {
                    P.Y_2 fieldState = this.fieldState;
                    boolean pending = AppScreensKt.isPending(fieldState);
                    composer.W(485125180);
                    // The rebuild check covers fieldState, confirmState, the Repository and the
                    // scope; a change only in emailError, passwordError or isCreating keeps the
                    // earlier RefreshAction.
                    boolean statesChanged = composer.f(fieldState) | composer.f(this.confirmState);
                    Repository repository = (Repository) this.context;
                    boolean repositoryChanged = statesChanged | composer.h(repository);
                    b5.c_2 scope = (b5.c_2) this.auth;
                    boolean scopeChanged = repositoryChanged | composer.h(scope);
                    Object remembered = composer.L();
                    if (scopeChanged || remembered == P.l_2.a) {
                        remembered = new RefreshAction(this.fieldState, this.confirmState, this.emailError, this.passwordError, (P.Y_2) this.isCreating, scope, repository);
                        composer.g0(remembered);
                    }
                    K4.a_2 onDevicesClick = (K4.a_2) remembered;
                    composer.p(false);
                    // Fixed Spanish title and subtitle with tag "account-devices", and the third
                    // argument comes from AppScreensKt.isPending on fieldState.
                    UiComponents.ToggleSwitchRow("Dispositivos", "Administra tus sesiones abiertas", pending, (kotlin.jvm.functions.Function0) onDevicesClick, false, "account-devices", composer.real(), 196662, 16);
                }
                return x4.y_2.a;
            }
            default: {
                B.l_2 itemScope = (B.l_2) obj;
                P.p_2 composer = (P.p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                L4.k_2.e(itemScope, "$this$item");
                if ((intValue & 17) == 16 && composer.B()) {
                    composer.Q();
                } else {
                    P.Y_2 fieldState = this.fieldState;
                    // The button's third argument is the negation of CatalogScreens.readFlag, so
                    // it is false whenever that flag reads true.
                    boolean enabled = !CatalogScreens.readFlag(fieldState);
                    b0.q_2 fillWidth = androidx.compose.foundation.layout.c_2.f(b0.n_2.a, 1.0f);
                    composer.W(-897767628);
                    App app = (App) this.context;
                    // NextPageLoader is rebuilt only when the String value, the App or the
                    // ObservedPolicy changes; the four state holders are not part of the check.
                    boolean changed = composer.f((String) this.isCreating) | composer.h(app) | composer.h((ObservedPolicy) this.auth);
                    Object remembered = composer.L();
                    if (changed || remembered == P.l_2.a) {
                        remembered = new NextPageLoader(this.fieldState, this.confirmState, this.emailError, this.passwordError, app, (String) this.isCreating, (ObservedPolicy) this.auth);
                        composer.g0(remembered);
                    }
                    K4.a_2 onClick = (K4.a_2) remembered;
                    composer.p(false);
                    // The button spans the full width and its content is SectionContent2 built
                    // from fieldState with 16.
                    M.t1_2.h(onClick, fillWidth, enabled, null, null, null, null, null, null, X.g.b(-1224304294, new SectionContent2(fieldState, 16), composer), composer, 805306416, 504);
                }
                return x4.y_2.a;
            }
        }
    }

    /**
     * Branch 1: the Repository goes into context and the scope into auth, matching the casts made
     * in that branch.
     */
    public AccountSettingsItems(P.Y_2 fieldState, P.Y_2 confirmState, P.Y_2 emailError, P.Y_2 passwordError, P.Y_2 isCreating, b5.c_2 scope, Repository repository) {
        this.branch = 1;
        this.fieldState = fieldState;
        this.context = repository;
        this.auth = scope;
        this.confirmState = confirmState;
        this.emailError = emailError;
        this.passwordError = passwordError;
        this.isCreating = isCreating;
    }

    /**
     * Branch 2: the String is stored in isCreating and the ObservedPolicy in auth, which branch 2
     * casts back to those types.
     */
    public AccountSettingsItems(P.Y_2 fieldState, P.Y_2 confirmState, P.Y_2 emailError, P.Y_2 passwordError, App app, String value, ObservedPolicy observedPolicy) {
        this.branch = 2;
        this.isCreating = value;
        this.context = app;
        this.auth = observedPolicy;
        this.fieldState = fieldState;
        this.confirmState = confirmState;
        this.emailError = emailError;
        this.passwordError = passwordError;
    }
}
