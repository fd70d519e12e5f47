/*
 * Hosts the screen content and ties the activity lifecycle to shared state on the App instance.
 * Key presses go to the cached screen state before default dispatch. onCreate starts a one-time
 * session refresh for a verified platform and installs the screen lambda as content. onResume and
 * onStop set flags on the catalog scheduler and reminder scheduler, which the two job services
 * also consult.
 */
package co.privinor.iptv

import B0.C0
import W4.x
import X.b_2
import Z3.a_2
import android.os.Bundle
import android.view.KeyEvent
import android.view.ViewGroup
import androidx.lifecycle.Q_2
import app.secure.VerificationResult as Channel
import c.l_2
import d.f_2
import p5.ComposeScreensKt.cachedState
import app.ui.ScreenLambda
import app.ui.AppStartupTask as SessionRefresher
import ui.SourceWrapper
import app.ui2.AppSyncSuspend as VerifiedSync

class MainActivity : l_2() {
    /**
     * Copied into the catalog scheduler's foreground flag on every resume.
     */
    @JvmField var visible = false

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // Auto-repeat presses also arrive as ACTION_DOWN and reach the screen handler, while
        // key-up events always go to default dispatch.
        if (event.action == KeyEvent.ACTION_DOWN) {
            // The current screen's key handler gets the first chance to consume the press.
            val screenState = cachedState
            if (screenState != null && screenState.handleKey(event.keyCode) as Boolean) return true
        }
        return super.dispatchKeyEvent(event)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val app = application as App
        
        // Because of the short-circuit, the flag is claimed only when the platform is verified, so
        // an unverified start leaves it false for a later onCreate. compareAndSet then lets the
        // refresh start at most once even if the activity is recreated.
        if (app.platformState == Channel.VERIFIED && app.initialized.compareAndSet(false, true)) {
            x.r(app.appScope, null, null, SessionRefresher(app, null), 3)
        }
        
        val content = b_2(ScreenLambda(app, 0, this), true, -1491541208)
        // Reuse an existing ComposeView if one is already attached, otherwise create and attach one.
        val existing = window.decorView.findViewById<ViewGroup>(android.R.id.content)?.getChildAt(0) as? C0
        if (existing != null) {
            existing.setParentCompositionContext(null)
            existing.setContent(content)
        } else {
            val composeView = C0(this)
            composeView.setParentCompositionContext(null)
            composeView.setContent(content)
            // Register this activity as the view-tree owners of the decor view where none is set.
            val decorView = window.decorView
            if (Q_2.f(decorView) == null) {
                Q_2.k(decorView, this)
            }
            if (Q_2.g(decorView) == null) {
                decorView.setTag(2131362057, this)
            }
            if (a_2.F(decorView) == null) {
                decorView.setTag(2131362056, this)
            }
            setContentView(composeView, f_2.a)
        }
    }
    
    override fun onResume() {
        super.onResume()
        val app = application as App
        // Pending database settings are handled on every return to the front, not only at
        // creation.
        if (app.databaseSettings.pending) {
            x.r(app.appScope, null, null, SourceWrapper(app, null), 3)
        }
        app.let { a ->
            if (a.refreshing) {
                // Sync needs all three conditions: refreshing set, a verified platform and an
                // active release state.
                if (a.platformState == Channel.VERIFIED && a.releaseStore.currentState().active) {
                    x.r(a.appScope, null, null, VerifiedSync(a, null), 3)
                }
            }
        }
        val scheduleStep = app.catalogState.value
        // Assigned before reschedule so that call sees the current value.
        scheduleStep.foreground = visible
        scheduleStep.reschedule()

        val reminderScheduler = app.reminderScheduler
        // paused stays true while the activity is in front and is reset in onStop. updateJob runs
        // after the flag changes.
        reminderScheduler.paused = true
        reminderScheduler.updateJob()
    }

    override fun onStop() {
        (application as App).catalogState.value.foreground = false
        (application as App).reminderScheduler.paused = false
        super.onStop()
    }
}
