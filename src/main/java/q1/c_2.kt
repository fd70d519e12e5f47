/*
 * The profile bar that F1 screens (MainContentLambda) show above every route but home, called in
 * raw-composer form: the selected profile's name in its colour, with a button that leaves the
 * profile (back to the profile choice) and one that goes back.
 */
@file:JvmName("c_2")

package q1

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.iptv.Profile

/**
 * g(profile, onSwitchProfile, onBack, modifier, composer, changed): the profile bar. A null
 * profile shows only the back button.
 */
fun g(profile: Profile?, onSwitchProfile: K4.a_2, onBack: K4.a_2, modifier: b0.q_2?, composer: P.p_2, changed: Int) =
    emitIn(composer, changed) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            TextButton(onClick = { onBack.b() }) { Text("Volver") }
            if (profile != null) {
                Text(profile.name, color = Color(profile.color))
                TextButton(onClick = { onSwitchProfile.b() }) { Text("Cambiar perfil") }
            }
        }
    }

/** Runs content in the composer an F1 caller handed over. */
@Suppress("UNCHECKED_CAST")
private fun emitIn(composer: P.p_2, changed: Int, content: @Composable () -> Unit) {
    (content as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer.real(), changed or 1)
    composer.sync()
}
