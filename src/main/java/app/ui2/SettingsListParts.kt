/*
 * Items of the two settings lists that ScreenContentLambda2 fills (mode 0, the account page with
 * its profiles; mode 4, the content sources), in their plainest working form: the fixed spacers,
 * headers, divider and empty-list notes (ListSingletons, SettingsSingletons), the account page's
 * sign-in section (SourceSection: the session and Google buttons of ScreenContentLambda, sharing
 * the page's busy flag and status message) and its profile rows (EntryItemContent). The
 * settingsList* functions are the source rows that app.player2.PlayerScreens hands on to.
 * F1 callers pass the Composer stand-in and a changed mask.
 */
package app.ui2

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.iptv.Profile
import app.iptv.Repository
import app.player.emitIn
import co.privinor.iptv.App

/** One fixed item of the settings lists, chosen by kind. */
class SettingsListItem(private val kind: Int) : K4.f_2 {
    override fun f(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as P.p_2
        val changed = (p3 as Number).toInt()
        if ((changed and 17) == 16 && composer.B()) {
            composer.Q()
            return x4.y_2.a
        }
        emitIn(composer, 0) {
            when (kind) {
                0 -> Spacer(Modifier.height(8.dp))
                1 -> Text("Perfiles", style = MaterialTheme.typography.titleMedium)
                2 -> Text("No hay perfiles", style = MaterialTheme.typography.bodySmall)
                4 -> HorizontalDivider()
                5 -> Text("No hay fuentes", style = MaterialTheme.typography.bodySmall)
                else -> Spacer(Modifier.height(24.dp))
            }
        }
        return x4.y_2.a
    }
}

/** The fixed items of the account page's list (ScreenContentLambda2 mode 0). */
object ListSingletons {
    @JvmField val topSpacer = X.b_2(SettingsListItem(0), false, 1440128301)
    @JvmField val sectionHeader = X.b_2(SettingsListItem(1), false, 1440128302)
    @JvmField val emptyPlaceholder = X.b_2(SettingsListItem(2), false, 1440128303)
    @JvmField val bottomSpacer = X.b_2(SettingsListItem(3), false, 1440128304)
}

/** The fixed items of the sources list (ScreenContentLambda2 mode 4). */
object SettingsSingletons {
    @JvmField val divider = X.b_2(SettingsListItem(4), false, 1440128305)
    @JvmField val emptyPlaceholder = X.b_2(SettingsListItem(5), false, 1440128306)
    @JvmField val bottomSpacer = X.b_2(SettingsListItem(6), false, 1440128307)
}

/**
 * The account page's sign-in section: the session button and the Google button of
 * ScreenContentLambda (variants 0 and 1), both disabled while [state] (the page's busy flag) is
 * true, and both reporting through [state] and [errorState] (the status message).
 */
class SourceSection(
    private val scope: app.scope.ContextScope,
    private val repository: Repository,
    private val app: App,
    private val context: Context,
    private val state: app.runtime.MutableState<*>,
    private val errorState: app.runtime.State<*>,
    private val kind: Int,
) : K4.f_2 {
    @Suppress("UNCHECKED_CAST")
    override fun f(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as P.p_2
        val changed = (p3 as Number).toInt()
        if ((changed and 17) == 16 && composer.B()) {
            composer.Q()
            return x4.y_2.a
        }
        val busy = state.value as Boolean
        val launchScope = scope as b5.LaunchScope
        val loading = state as androidx.compose.runtime.MutableState<Any?>
        val message = errorState as androidx.compose.runtime.MutableState<Any?>
        emitIn(composer, 0) {
            Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                val inner = P.p_2.wrap(currentComposer)
                ScreenContentLambda(busy, launchScope, repository, app, loading, message).invoke(p1, inner, 0)
                ScreenContentLambda(busy, launchScope, context, repository, loading, message).invoke(p1, inner, 0)
            }
        }
        return x4.y_2.a
    }
}

/** One row of the account page's profile list: the profile's name. */
class EntryItemContent(
    private val entries: List<*>,
    private val scope: app.scope.ContextScope,
    private val repository: Repository,
    private val kind: Int,
) : K4.g {
    override fun j(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val index = (p2 as Number).toInt()
        val composer = p3 as P.p_2
        val changed = (p4 as Number).toInt()
        if ((changed and 147) == 146 && composer.B()) {
            composer.Q()
            return x4.y_2.a
        }
        val entry = entries[index]
        emitIn(composer, 0) {
            Text((entry as? Profile)?.name ?: entry.toString(), Modifier.padding(horizontal = 16.dp))
        }
        return x4.y_2.a
    }
}

/** A content source that can be switched on and off: its title, a note below it and the switch. */
fun settingsListToggle(title: String, subtitle: String, checked: Boolean, onToggle: K4.c_2, composer: P.p_2, changed: Int) =
    emitIn(composer, changed) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                Text(title, style = MaterialTheme.typography.titleSmall)
                Text(subtitle, style = MaterialTheme.typography.bodySmall)
            }
            Switch(checked, onCheckedChange = { onToggle.a(it) })
        }
    }

/** How many of the sources are switched on. */
