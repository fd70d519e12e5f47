package app.ui2

import host.StartHost
import android.content.Context
import android.provider.Settings
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import co.privinor.iptv.App
import co.privinor.iptv.MainActivity
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import host.AccountServer

/**
 * Sign-in, registration, sign-out and the account page's billing against the account stand-in on loopback.
 * One MainActivity a class: Compose's frame dispatch does not carry over to a second activity in one sandbox.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [CredentialServiceStandIn::class])
abstract class AccountDriver {
    protected val host = AccountServer(0L)
    protected lateinit var app: App

    @Before
    fun pointAtHost() {
        app = ApplicationProvider.getApplicationContext()
        StartHost.closeChannelDirectory(app)
        app.getSharedPreferences("jan_account", Context.MODE_PRIVATE).edit().putString("server_url", host.baseUrl).commit()
    }

    @After
    fun stopHost() = host.close()

    @Suppress("UNCHECKED_CAST")
    protected fun <T> state(value: T): P.Y_2<T> = P.d_2.Q(value, P.S_2.q) as P.Y_2<T>

    protected fun await(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(10)
        }
    }

    /** Moves the account page's list on by one item, round and round (the plans come below the overview); false to go on waiting. */
    protected fun scrollAccountPage(root: ViewRootForTest): Boolean {
        // One step every tenth call (about 0.2 s), so each position is drawn before the next.
        if (calls++ % 10 != 0) return false
        all(root.semanticsOwner.unmergedRootSemanticsNode)
            .firstOrNull { it.config.getOrNull(SemanticsActions.ScrollToIndex) != null && "Cuenta" in textsOf(it) }
            // Past the last item the action refuses: the next steps start again from the top.
            ?.let { scrolledTo = if (runCatching { it.config[SemanticsActions.ScrollToIndex].action!!.invoke(scrolledTo) }.isSuccess) scrolledTo + 1 else 0 }
        return false
    }

    /** Signs in with email and password, starts MainActivity and opens the account page ("Perfiles" on Inicio). */
    protected fun signInAndOpenAccountPage(): ViewRootForTest {
        val busy = state(false)
        LoginSubmitHandler(state(false), busy, state(host.baseUrl), state(""), state<String?>(null), app.appScope, app)
            .h("ana@example.com", AccountServer.PASSWORD)
        await { !busy.value }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val root = rootOf(activity.window.decorView)!!
        root.view.requestLayout()
        shadowOf(Looper.getMainLooper()).idle()
        open(root, "Perfiles")
        return root
    }

    private var scrolledTo = 0
    private var calls = 0

    /** Scrolls the screen's lists on until a button with the label (text or description) is there, and presses it. */
    protected fun open(root: ViewRootForTest, label: String) {
        // The innermost such node: a clickable row around the button holds its label too.
        fun button() = all(root.semanticsOwner.unmergedRootSemanticsNode).lastOrNull {
            it.config.getOrNull(SemanticsActions.OnClick) != null &&
                all(it).any { n -> label in textsOf(n) || n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().any { d -> label in d } }
        }
        for (step in 0 until 40) {
            if (button() != null) break
            all(root.semanticsOwner.unmergedRootSemanticsNode).filter { it.config.getOrNull(SemanticsActions.ScrollToIndex) != null }
                .forEach { runCatching { it.config[SemanticsActions.ScrollToIndex].action!!.invoke(step) } }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
        val target = button() ?: throw AssertionError("$label not in " + all(root.semanticsOwner.unmergedRootSemanticsNode)
            .flatMap { textsOf(it) + it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }.distinct())
        target.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }

    protected fun click(root: ViewRootForTest, label: String) {
        all(root.semanticsOwner.unmergedRootSemanticsNode)
            .first { it.config.getOrNull(SemanticsActions.OnClick) != null && label in textsOf(it) }
            .config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }

    protected fun rootOf(view: View): ViewRootForTest? = when (view) {
        is ViewRootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { rootOf(view.getChildAt(it)) }
        else -> null
    }

    protected fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

    protected fun textsOf(node: SemanticsNode) = all(node).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
}

/** The welcome page's sign-in form (LoginFormContent around AccountContent, whose submit is LoginSubmitHandler): typed in and submitted, it signs in. */
class WelcomeSignInTest : AccountDriver() {
    @Test
    fun theWelcomePageSignInFormSignsIn() {
        // A device that knows an account starts no guest session: the welcome page offers the sign-in form.
        app.getSharedPreferences("jan_account", Context.MODE_PRIVATE).edit().putBoolean("formal_known", true).commit()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val root = rootOf(activity.window.decorView)!!
        shadowOf(Looper.getMainLooper()).idle()
        open(root, "Iniciar sesi\u00f3n con correo")
        val nodes = all(root.semanticsOwner.unmergedRootSemanticsNode)
        assertTrue(nodes.any { it.config.getOrNull(SemanticsProperties.TestTag) == "account-email" })
        assertTrue(nodes.any { it.config.getOrNull(SemanticsProperties.TestTag) == "account-password" })
        val submit = nodes.first { it.config.getOrNull(SemanticsProperties.TestTag) == "account-submit" }
        assertTrue(textsOf(submit).toString(), "Iniciar sesi\u00f3n" in textsOf(submit))
        // Typed into the form and submitted, the pair signs in against the account stand-in.
        fun field(tag: String) = all(root.semanticsOwner.unmergedRootSemanticsNode).first { it.config.getOrNull(SemanticsProperties.TestTag) == tag }
        field("account-email").config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("ana@example.com"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        field("account-password").config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(AccountServer.PASSWORD))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // Robolectric draws no frames, so Compose leaves the typed text unlaid-out; the focus that the submit's
        // clearFocus hands back to the email field reads that layout (as a device's next frame would have made it).
        @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class) root.measureAndLayoutForTest()
        field("account-submit").config[SemanticsActions.OnClick].action!!.invoke()
        await { app.releaseStore.sessionFlag.value == true }
        assertEquals("u-ana@example.com", app.releaseStore.accountId())
    }
}

class AccountJobsTest : AccountDriver() {
    @Test
    fun signInWithEmailAndPassword() {
        val busy = state(false)
        val error = state<String?>(null)
        val submit = LoginSubmitHandler(state(false), busy, state(host.baseUrl), state(""), error, app.appScope, app)
        submit.h("ana@example.com", "otra-contrasena")
        await { !busy.value }
        assertEquals("Correo o contrase\u00f1a incorrectos", error.value)
        assertEquals(false, app.releaseStore.sessionFlag.value)
        assertNull(app.cloudIdentity())
        submit.h("ana@example.com", AccountServer.PASSWORD)
        await { !busy.value }
        assertNull(error.value)
        assertEquals(true, app.releaseStore.sessionFlag.value)
        assertEquals("u-ana@example.com", app.releaseStore.accountId())
        // The signed-in account is the cloud identity that the viewer scope comes from.
        assertEquals("u-ana@example.com", app.cloudIdentity()!!.userId)
    }

    @Test
    fun accountPageListsPlansAndAnOrderStaysUnpaid() {
        // "Perfiles" on Inicio opens the account route: the plans on offer are listed.
        val root = signInAndOpenAccountPage()
        await { "Elegir este plan" in textsOf(root.semanticsOwner.unmergedRootSemanticsNode) || scrollAccountPage(root) }
        assertTrue(textsOf(root.semanticsOwner.unmergedRootSemanticsNode).toString(), "Mensual" in textsOf(root.semanticsOwner.unmergedRootSemanticsNode))
        click(root, "Elegir este plan")
        val sheet = rootOf(ShadowDialog.getLatestDialog().window!!.decorView)!!
        click(sheet, "Crear orden")
        // The order stays pending: the page asks for its status once it is open, and the check asks again.
        await { app.releaseStore.paymentStatus.value != null && "Verificar pago con JAN" in textsOf(sheet.semanticsOwner.unmergedRootSemanticsNode) }
        assertEquals("pending", app.releaseStore.currentOrder.value!!.status)
        // The page's own refresh keeps it busy (every button of the sheet disabled, a press turned away) until it is over.
        await { all(sheet.semanticsOwner.unmergedRootSemanticsNode).any { it.config.getOrNull(SemanticsActions.OnClick) != null &&
            "Verificar pago con JAN" in textsOf(it) && SemanticsProperties.Disabled !in it.config } }
        app.releaseStore.paymentStatus.value = null
        click(sheet, "Verificar pago con JAN")
        await { app.releaseStore.paymentStatus.value != null }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("pending", app.releaseStore.paymentStatus.value!!.orderStatus)
        assertNull(app.releaseStore.paymentStatus.value!!.providerStatus)
        assertTrue("Tu orden est\u00e1 creada. El plan se activa cuando Lumo confirma tu pago." in textsOf(sheet.semanticsOwner.unmergedRootSemanticsNode))
        // The check's own note (PaymentStatusCheck) shows on the sheet.
        await { "Estado actualizado con JAN." in textsOf(sheet.semanticsOwner.unmergedRootSemanticsNode) }
        assertTrue("Estado actualizado con JAN." in textsOf(sheet.semanticsOwner.unmergedRootSemanticsNode))
    }
}

class AccountSignOutTest : AccountDriver() {
    @Test
    fun registerThenSignOutFromTheAccountPage() {
        val error = state<String?>(null)
        val done = state<String?>(null)
        runBlocking { SignUpJob(app, "Ana", "nueva@example.com", "una-contrasena", error, done, state(true)).invoke() }
        assertNull(error.value)
        assertEquals("", done.value)
        assertEquals(true, app.releaseStore.sessionFlag.value)
        // "Cerrar sesión" on the account page ends the session (StartupRefresh): back to the guest state.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val root = rootOf(activity.window.decorView)!!
        root.view.requestLayout()
        shadowOf(Looper.getMainLooper()).idle()
        open(root, "Perfiles")
        open(root, "Cerrar sesi\u00f3n")
        await { app.releaseStore.sessionFlag.value == false }
        assertFalse(app.releaseStore.sessionFlag.value as Boolean)
        assertNull(app.releaseStore.accountId())
    }
}

class GoogleSignInTest : AccountDriver() {
    @Test
    fun linkingGoogleWithNoGoogleAccountOnTheDeviceShowsTheAppsMessage() {
        val root = signInAndOpenAccountPage()
        // Once the page has loaded (the plans are listed), the access section opens.
        await { "Elegir este plan" in textsOf(root.semanticsOwner.unmergedRootSemanticsNode) || scrollAccountPage(root) }
        open(root, "Acceso a tu cuenta")
        // The server offers Google and hands out a challenge; the device's credential providers have no Google account.
        open(root, "Vincular con Google")
        val message = "No se encontr\u00f3 una cuenta de Google disponible. Puedes usar tu correo y contrase\u00f1a."
        // The page's error row follows its heading and overview.
        await {
            all(root.semanticsOwner.unmergedRootSemanticsNode).filter { it.config.getOrNull(SemanticsActions.ScrollToIndex) != null }
                .forEach { runCatching { it.config[SemanticsActions.ScrollToIndex].action!!.invoke(2) } }
            message in textsOf(root.semanticsOwner.unmergedRootSemanticsNode)
        }
        assertTrue(textsOf(root.semanticsOwner.unmergedRootSemanticsNode).toString(), message in textsOf(root.semanticsOwner.unmergedRootSemanticsNode))
    }
}

/** The welcome page's guest button, pressed on a device that knows an account, asks for a guest session all the same. */
class WelcomeGuestButtonTest : AccountDriver() {
    @Test
    fun theGuestButtonStartsAGuestSessionOnADeviceThatKnowsAnAccount() {
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        // The start asks for no guest session here (GuestStartJob): the page waits for the user's choice.
        app.getSharedPreferences("jan_account", Context.MODE_PRIVATE).edit().putBoolean("formal_known", true).commit()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val root = rootOf(activity.window.decorView)!!
        shadowOf(Looper.getMainLooper()).idle()
        open(root, "Continuar como invitado")
        await { app.releaseStore.guestActive.value == true || "Inicia sesi\u00f3n con tu cuenta JAN para conservar tu acceso." in textsOf(root.semanticsOwner.unmergedRootSemanticsNode) }
        assertEquals(true, app.releaseStore.guestActive.value)
    }
}
