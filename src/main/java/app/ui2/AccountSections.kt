/*
 * The rows of the account page (AccountContent3) that the tree had no class for: the way back to
 * watching, a guest's two ways to an account, the page's refresh and plan actions, the card of one
 * plan on offer (its button hands on to PlaybackStateUpdater) and the create-account form's submit
 * (SignUpJob). Each is a list-item or card body that F1 code calls with a composer.
 */
package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.checkout.CheckoutHelpers
import app.iptv.BillingPlan
import app.iptv.Repository
import co.privinor.iptv.App
import kotlinx.coroutines.launch

/** The way back from the account page to watching (shown while access is allowed). */
@Suppress("UNUSED_PARAMETER")
class ContinueWatchingContent(private val onBack: K4.a_2, private val kind: Int) : K4.f_2 {
    override fun f(p1: Any?, p2: Any?, p3: Any?): Any = emit(p2) {
        Button(onClick = { onBack.b() }) { Text("Seguir viendo") }
    }
}

/** A guest's two ways to an account: the account form (the store's loginRequested) or the sign-in screen. */
@Suppress("UNUSED_PARAMETER")
class GuestChoicesContent(
    private val app: App,
    private val repository: Repository,
    private val showSignIn: P.Y_2<Boolean>,
    private val checkoutBusy: P.Y_2<Boolean>,
    private val errorMessage: P.Y_2<String?>,
    private val kind: Int,
) : K4.f_2 {
    override fun f(p1: Any?, p2: Any?, p3: Any?): Any = emit(p2) {
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            Button(onClick = { repository.loginRequested.g(null, true) }, enabled = !checkoutBusy.value) { Text("Crear cuenta") }
            OutlinedButton(onClick = { showSignIn.value = true }, enabled = !checkoutBusy.value) {
                Text("Ya tengo cuenta \u00b7 Iniciar sesi\u00f3n")
            }
        }
    }
}

/**
 * The page's actions over the plans, by variant: 0 refreshes the access (ObservedLoader), 1 shows the
 * plans to a user on an active trial, 2 says that no plan is on offer.
 */
@Suppress("UNUSED_PARAMETER")
class AccountActionContent(
    private val busy: Boolean,
    private val plansShown: P.Y_2<Boolean>,
    private val restoreRequested: P.Y_2<Boolean>,
    private val repository: Repository,
    private val scope: b5.c_2,
    private val checkoutBusy: P.Y_2<Boolean>,
    private val syncing: P.Y_2<Boolean>,
    private val syncError: P.Y_2<String?>,
    private val variant: Int,
) : K4.f_2 {
    override fun f(p1: Any?, p2: Any?, p3: Any?): Any = emit(p2) {
        when (variant) {
            0 -> OutlinedButton(
                onClick = {
                    // The page's states are all runtime.MutableState stand-ins (P.f0_2).
                    fun state(s: P.Y_2<*>) = s as runtime.MutableState<*>
                    ObservedLoader(state(restoreRequested), repository, scope, state(checkoutBusy), state(syncing), state(restoreRequested), state(syncError), 1).invoke()
                },
                enabled = !busy,
            ) { SectionContent2(syncing, 12).f(z.h0_2.a, P.p_2.wrap(currentComposer), 0) }
            1 -> Button(onClick = { plansShown.value = true }, enabled = !busy) { Text("Elegir un plan") }
            else -> Text("No hay planes disponibles en este momento.")
        }
    }
}

/** The card of one plan on offer: name, price, screens, and the button that starts its purchase. */
class TrackItemContent(
    private val plan: BillingPlan,
    private val busy: Boolean,
    private val guestMode: P.Y_2<Boolean>,
    private val repository: Repository,
    private val purchase: P.Y_2<JanPlanPurchaseState?>,
    private val planLinks: MutableMap<Any?, Any?>,
    private val checkoutBusy: P.Y_2<Boolean>,
    private val syncing: P.Y_2<Boolean>,
) : K4.f_2 {
    override fun f(p1: Any?, p2: Any?, p3: Any?): Any = emit(p2) {
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(plan.name, style = MaterialTheme.typography.titleMedium)
            Text(CheckoutHelpers.formatAmount(plan.amountCents, plan.currency) + " \u00b7 " + plan.maxStreams + " pantallas")
            Button(
                onClick = { PlaybackStateUpdater(repository, plan, guestMode, planLinks, checkoutBusy, syncing, purchase).b() },
                enabled = !busy,
            ) { SectionContent2(guestMode, 11).f(z.h0_2.a, P.p_2.wrap(currentComposer), 0) }
        }
    }
}

/** The create-account form's submit: the email and password go to SignUpJob. */
class CreateAccountAction(
    private val scope: b5.c_2,
    private val creating: P.Y_2<Boolean>,
    private val error: P.Y_2<String?>,
    private val done: P.Y_2<String?>,
    private val app: App,
    private val password: P.Y_2<String>,
) : K4.e_2 {
    override fun h(p1: Any?, p2: Any?): Any {
        if (creating.value) return x4.y_2.a
        creating.value = true
        scope.launch { SignUpJob(app, "", p1 as String, p2 as String, error, done, creating).invoke() }
        return x4.y_2.a
    }
}
