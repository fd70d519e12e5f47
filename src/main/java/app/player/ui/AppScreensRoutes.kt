/*
 * The screens of the account route that F1 callers (MainContentLambda) call in raw-composer form:
 * the start screen of a device with no session (the sign-in form), and the two routes that show the
 * account page or the start screen by name. Each runs the real composables in the caller's composer.
 */
package app.player.ui

import androidx.compose.runtime.Composable
import app.auth.SignInScreen
import co.privinor.iptv.App

object AppScreens {
    /** No session yet: the sign-in form, which stays until the server accepts an account. */
    @JvmStatic
    fun StartScreen(app: App, composer: P.p_2, changed: Int) = emitIn(composer, changed) {
        StartContent(app)
    }

    /** The account page with no way back out of it. */
    @JvmStatic
    fun FallbackScreen(app: App, composer: P.p_2, changed: Int) = emitIn(composer, changed) {
        AccountScreen(app) {}
    }

    /**
     * The account route by name: "account" shows the account page (onBack, when given, leaves it),
     * any other the start screen. modifier, compact and showBack are the route's display options,
     * which these two screens do not use; a set bit 2..5 of defaults marks them as not given.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun RouteScreen(
        app: App, route: String?, modifier: b0.q_2?, compact: Boolean, showBack: Boolean, onBack: K4.a_2?,
        composer: P.p_2, changed: Int, defaults: Int,
    ) = emitIn(composer, changed) {
        if (route == "account") {
            AccountScreen(app) { onBack?.b() }
        } else {
            StartContent(app)
        }
    }
}

@Composable
private fun StartContent(app: App) {
    SignInScreen(app, null, {}, false)
}

/** Runs content in the composer an F1 caller handed over. */
@Suppress("UNCHECKED_CAST")
private fun emitIn(composer: P.p_2, changed: Int, content: @Composable () -> Unit) {
    (content as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer.real(), changed or 1)
    composer.sync()
}
