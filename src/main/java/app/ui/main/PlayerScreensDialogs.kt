/*
 * Screens of the PlayerScreens facade that the tree lacks, in their plainest working form: the
 * profile picker (ProfilePicker) with its dialogs (ProfileDialogs, opening the first commit's
 * ProfileDialogs.ProfileEditorDialog) and the channel categories of a set of sources (CategoryContent,
 * an item of the sources list). F1 callers pass the Composer stand-in and a changed mask.
 */
@file:JvmName("PlayerScreensKt")
@file:JvmMultifileClass

package app.ui.main

import android.util.Base64
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.iptv.Channel
import app.iptv.LibraryData
import app.iptv.Profile
import app.iptv.ProfileDialogs
import app.iptv.SecureStore
import app.player.SectionHeader
import app.player.emitIn
import app.ui.ActionLambda
import app.ui2.ProfileCreator
import app.ui2.ProfileUpdateAction
import co.privinor.iptv.App

/**
 * Whether [pin] is the PIN stored as [pinHash], which holds the salt and the derived key as
 * SecureStore.deriveKey writes them ("salt.key", both base64).
 */
fun pinMatches(pin: String, pinHash: String): Boolean =
    SecureStore.deriveKey(pin, Base64.decode(pinHash.substringBefore('.'), Base64.NO_WRAP)) == pinHash

/**
 * The profiles to choose from: a profile without a PIN becomes the active one at once, a profile
 * with a PIN once its PIN is entered in ProfileDialogs.ProfileConfirmDialog. Below them: add a profile (at most six) and
 * manage them (a tap then opens the profile's form).
 */
@Suppress("UNCHECKED_CAST")
fun ProfilePicker(app: App, composer: P.p_2, changed: Int) = emitIn(composer, changed) {
    @Suppress("UNCHECKED_CAST")
    val profiles = app.profileDirectory.profiles.collectAsState().value as? List<Profile> ?: emptyList()
    val active = app.selectedProfile.collectAsState().value
    var pending by remember { mutableStateOf<Profile?>(null) }
    // Managing turns a tap on a profile (after its PIN, if it has one) into opening its form;
    // creating and editing hold the forms' state (ProfileDialogs).
    var managing by remember { mutableStateOf(false) }
    val creating = remember { P.d_2.Q(false, P.S_2.q) as P.Y_2<Any?> }
    val editing = remember { P.d_2.Q(null, P.S_2.q) as P.Y_2<Any?> }
    LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        item { SectionHeader("\u00bfQui\u00e9n est\u00e1 viendo?") }
        items(profiles) { profile ->
            TextButton({ if (profile.pinHash != null) pending = profile else if (managing) editing.value = profile else app.accountState.g(null, profile) }, Modifier.fillMaxWidth()) {
                Text(if (profile.id == active?.id) profile.name + " (activo)" else profile.name)
            }
        }
        item {
            Row {
                if (profiles.size < 6) TextButton({ creating.value = true }) { Text("Agregar perfil") }
                TextButton({ managing = !managing }) { Text(if (managing) "Listo" else "Administrar perfiles") }
            }
        }
    }
    ProfileDialogs(app, profiles, creating, editing)
    pending?.let { profile ->
        ProfileDialogs.ProfileConfirmDialog(
            K4.a_2 { pending = null; x4.y_2.a },
            K4.c_2 { pin -> pinMatches(pin as String, profile.pinHash) },
            K4.a_2 { pending = null; if (managing) editing.value = profile else app.accountState.g(null, profile); x4.y_2.a },
            P.p_2.wrap(currentComposer), 0,
        )
    }
}

/**
 * The picker's dialogs, as ProfilePickerScreen opens them: the new-profile form while [creating] is
 * true, the form of the profile in [editing] while it holds one (ProfileDialogs.ProfileEditorDialog).
 * Each action clears its state when it succeeds.
 */
@Composable
internal fun ProfileDialogs(app: App, profiles: List<Profile>, creating: P.Y_2<Any?>, editing: P.Y_2<Any?>) {
    val library = app.filterSettings.libraryState.collectAsState().value as LibraryData
    // The categories offered for blocking: the 40 channel groups holding the most channels.
    val categories = remember(library) {
        @Suppress("UNCHECKED_CAST")
        (library.channels as List<Channel>)
            .flatMap { channel -> (channel.groups as List<String>?).orEmpty() }
            .groupingBy { it }
            .eachCount()
            .entries
            .sortedByDescending { it.value }
            .take(40)
            .map { it.key }
    }
    val composer = P.p_2.wrap(currentComposer)
    if (creating.value == true) {
        val onSave = remember(app) { ProfileCreator(app, creating as P.Y_2<*>) }
        ProfileDialogs.ProfileEditorDialog(null, categories, false, K4.a_2 { creating.value = false; x4.y_2.a }, null, onSave, composer, 3078, 20)
    }
    val edited = editing.value as Profile?
    if (edited != null) {
        val onDelete = remember(app, edited) { ActionLambda(app, edited, editing, 13) }
        val onSave = remember(app, edited) { ProfileUpdateAction(app, edited, editing as runtime.MutableState<*>) }
        ProfileDialogs.ProfileEditorDialog(edited, categories, profiles.size > 1, K4.a_2 { editing.value = null; x4.y_2.a }, onDelete, onSave, composer, 3072, 0)
    }
}

/**
 * The channel categories of the sources in [sourceIds]: each group of their channels, by name, with
 * how many channels it holds.
 */
fun CategoryContent(app: App, sourceIds: Set<*>, composer: P.p_2, changed: Int) = emitIn(composer, changed) {
    val library = app.filterSettings.libraryState.collectAsState().value as LibraryData
    @Suppress("UNCHECKED_CAST")
    val groups = (library.channels as List<Channel>)
        .filter { it.sourceId in sourceIds }
        .flatMap { channel -> (channel.groups as List<String>?).orEmpty() }
        .groupingBy { it }
        .eachCount()
        .toSortedMap(String.CASE_INSENSITIVE_ORDER)
    // One item of the sources list (ScreenContentLambda2 mode 4): a plain column, as a list does not nest.
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        SectionHeader("Categor\u00edas")
        if (groups.isEmpty()) {
            Text("Sin categor\u00edas", Modifier.padding(horizontal = 16.dp))
        }
        for ((name, count) in groups) {
            Text("$name ($count)", Modifier.padding(horizontal = 16.dp))
        }
    }
}
