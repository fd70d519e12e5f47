package app.player

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.secure.VerificationResult
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The install-signature warning card (SignatureCard, CatalogComposables' default case) shows the platform state it is given. */
@RunWith(RobolectricTestRunner::class)
class SignatureCardTest {
    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }

    private fun rootOf(view: View): ViewRootForTest? = when (view) {
        is ViewRootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { rootOf(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun unavailableStateShowsTheCouldNotVerifyCard() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val onClose = object : functions.Action {
            override fun invoke(): Any = Unit
        }
        val card = SignatureCard(VerificationResult.UNAVAILABLE, onClose, g0.n_2())
        val view = ComposeView(activity)
        view.setContent {
            M.t1_2.d(null, null, null, null, null, card, P.p_2.wrap(currentComposer), 0, 31)
        }
        activity.setContentView(view)
        ShadowLooper.idleMainLooper()
        val texts = texts(rootOf(view)!!.semanticsOwner.unmergedRootSemanticsNode)
        assertTrue(texts.toString(), texts.contains("Verificación de ZEVRA"))
        assertTrue(texts.toString(), texts.contains("No se pudo verificar la firma de esta instalación. Cierra y vuelve a abrir ZEVRA. Si continúa, instala una copia verificada."))
        assertFalse(texts.toString(), texts.any { it.contains("firma no reconocida") })
        assertTrue(texts.toString(), texts.contains("Cerrar"))
    }
}
