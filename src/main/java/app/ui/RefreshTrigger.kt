/*
 * Forwards each verification state to app.onVerificationState. The Nothing return type means
 * refresh never returns normally.
 */
package app.ui

import co.privinor.iptv.App

internal class RefreshTrigger(private val app: App) {
    suspend fun refresh(): Nothing =
        app.appDiagnostics.verificationState.collect { state -> app.onVerificationState(state) }
}
