/*
 * Supplies two composable contents that share the app and the navigate callback, with kind
 * choosing between them. Kind 0 shows a profile view built from playlistState on every route
 * except "home", and wires in an AppAction kept in the composer. Any other kind reads routeState
 * as a Boolean. When it is false it shows StartScreen, and otherwise it shows the content drawn by
 * y4.z_2.d with the navigate callback.
 */
package app.ui;

import co.privinor.iptv.App;

import app.iptv.Profile;
import app.player.ui.AppScreens;
import app.player.ui.AppScreensKt;

public final class MainContentLambda implements K4.e_2 {
    public final int kind;
    public final App app;
    public final K4.a_2 onNavigate;
    /**
     * routeState holds a String for kind 0 and a Boolean for other kinds. A state holding the
     * wrong type fails at the cast.
     */
    public final P.Y_2 routeState;
    /**
     * For kind 0, playlistState supplies the Profile for the view. For other kinds it supplies a
     * route String for RouteScreen.
     */
    public final P.Y_2 playlistState;

    public MainContentLambda(App app, K4.a_2 onNavigate, P.Y_2 routeState, P.Y_2 playlistState, int kind) {
        this.kind = kind;
        this.app = app;
        this.onNavigate = onNavigate;
        this.routeState = routeState;
        this.playlistState = playlistState;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0:
                {
                    P.p_2 composer = (P.p_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                        composer.Q();
                    } else if (!L4.k_2.a((String) this.routeState.getValue(), "home")) {
                        Profile profile = (Profile) playlistState.getValue();
                        composer.W(-1558292641);
                        App app = this.app;
                        boolean appChanged = composer.h(app);
                        Object remembered = composer.L();
                        // The AppAction with code 27 is rebuilt only when composer.h(app) is true
                        // or nothing has been stored yet. Otherwise the stored action is reused.
                        if (appChanged || remembered == P.l_2.a) {
                            remembered = new ServiceFactory(app, 27);
                            composer.g0(remembered);
                        }
                        K4.a_2 action = (K4.a_2) remembered;
                        composer.p(false);
                        // The profile, the cached action and onNavigate are passed together, so
                        // navigation from this view goes through the same callback as the rest of
                        // the screen.
                        q1.c_2.g(profile, action, onNavigate, null, composer, 0);
                    }
                    return x4.y_2.a;
                }
            default:
                {
                    P.p_2 composer = (P.p_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                        composer.Q();
                    } else {
                        P.U0_2 flagState = this.routeState;
                        boolean flag = (Boolean) flagState.getValue();
                        App app = this.app;
                        if (!flag) {
                            composer.W(-413849176);
                            // When the flag is false, StartScreen is shown with the app alone and
                            // no callback.
                            AppScreens.StartScreen(app, composer, 0);
                            composer.p(false);
                        } else if ((Boolean) flagState.getValue()) {
                            composer.W(-413846081);
                            AppScreensKt.AccountScreen(app, (kotlin.jvm.functions.Function0) onNavigate, composer.real(), 0);
                            composer.p(false);
                        } else {
                            if ((Boolean) flagState.getValue()) {
                                composer.W(-413843455);
                                AppScreens.FallbackScreen(app, composer, 0);
                            } else {
                                composer.W(-413842713);
                                AppScreens.RouteScreen(app, (String) playlistState.getValue(), null, false, false,
                                        null, composer, 0, 60);
                            }
                            composer.p(false);
                        }
                    }
                    return x4.y_2.a;
                }
        }
    }
}
