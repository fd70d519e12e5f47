package app.ui2

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.iptv.Profile
import co.privinor.iptv.App
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * A kids profile (Profile.kids, the restricted flag of ObservedPolicy) chosen from the start: Inicio's rows and the
 * saved catalogue keep only the titles for children, Buscar finds no other title and the TV tab lists no channel.
 */
class KidsProfileTest : StartDriver() {
    @Test
    fun aKidsProfileHidesWhatIsNotForChildren() {
        val app = activity.application as App
        val p = app.selectedProfile.value!!
        val kids = Profile(p.id, p.name, p.color, true, p.pinHash, p.blocked, p.serverId, true, false)
        app.profileDirectory.saveProfiles(listOf(kids))
        app.selectedProfile.value = kids
        click("Inicio")
        assertShown("Astro Boy")
        assertTrue(labels().toString(), "Los viajes de Gulliver" in labels() && "Nosferatu" !in labels())
        click("Catálogo")
        assertShown("Los viajes de Gulliver")
        assertTrue(labels().toString(), labels().none { it.startsWith("Nosferatu") })
        click("Buscar")
        root()!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true).first { it.config.getOrNull(SemanticsActions.SetText) != null }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("sherlock"))
        assertShown("Sin resultados por aquí")
        click("TV")
        assertShown("0 canales")
    }
}
