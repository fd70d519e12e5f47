/*
 * The profile form that the profile picker opens, in its plainest working form: a new profile
 * (ProfileCreator, through the "Agregar perfil" button of ComposableScreen's kind 2) or an edit of
 * one (ProfileUpdateAction), with name, colour, kids flag, PIN and blocked categories, and the
 * delete of a profile (ActionLambda branch 13). The store's own rules answer: at most six profiles,
 * a name, a four-digit PIN, at least one profile left.
 */
@file:JvmName("PlayerScreensKt")
@file:JvmMultifileClass

package app.ui.main

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import app.iptv.Channel
import app.iptv.ColorPalette
import app.iptv.LibraryData
import app.iptv.Profile
import app.ui.ActionLambda
import app.ui.ComposableScreen
import app.ui2.PlaybackActionHandler
import app.ui2.ProfileCreator
import app.ui2.ProfileUpdateAction
import co.privinor.iptv.App

@Suppress("UNCHECKED_CAST")
private fun <T> state(value: T): P.Y_2<T> = P.d_2.Q(value, P.S_2.q) as P.Y_2<T>

/**
 * The picker's dialogs: the new-profile form while [creating] is true, the form of the profile in
 * [editing] while it holds one. Each action clears its state when it succeeds.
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
    if (creating.value == true) {
        val onSave = remember(app) { ProfileCreator(app, creating as P.Y_2<*>) }
        ProfileEditorDialog(null, categories, false, { creating.value = false }, null, onSave)
    }
    val edited = editing.value as Profile?
    if (edited != null) {
        val onDelete = remember(app, edited) { ActionLambda(app, edited, editing, 13) }
        val onSave = remember(app, edited) { ProfileUpdateAction(app, edited, editing as runtime.MutableState<*>) }
        ProfileEditorDialog(edited, categories, profiles.size > 1, { editing.value = null }, onDelete, onSave)
    }
}

/**
 * Creates ([profile] null) or edits a profile. [onSave] gets the name, colour index, kids flag, the
 * PIN (null to keep it, "" to remove it), whether the PIN was removed and the blocked categories,
 * and answers an error text or null; [onDelete] answers the same way.
 */
@Suppress("UNCHECKED_CAST")
@Composable
internal fun ProfileEditorDialog(
    profile: Profile?,
    categories: List<String>,
    canDelete: Boolean,
    onDismiss: () -> Unit,
    onDelete: K4.a_2?,
    onSave: K4.h_2,
) {
    val name = remember(profile) { state(profile?.name ?: "") }
    val color = remember(profile) { P.d_2.O(profile?.color ?: 0) }
    val kids = remember(profile) { state(profile?.kids ?: false) }
    val pinRemoved = remember(profile) { state(false) }
    val pin = remember(profile) { state("") }
    val blocked = remember(profile) { state<List<*>>(profile?.blocked ?: emptyList<String>()) }
    val error = remember(profile) { state<String?>(null) }
    val save = remember(profile, onSave) {
        PlaybackActionHandler(onSave, name, color, kids, pinRemoved, pin, blocked, error)
    }
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            if (profile == null) {
                ComposableScreen(onSave, name, color, kids, pinRemoved, pin, blocked, error as P.Y_2<*>)
                    .h(P.p_2.wrap(currentComposer), 0)
            } else {
                TextButton({ save.invoke() }) { Text("Guardar") }
            }
        },
        dismissButton = {
            Row {
                if (canDelete && onDelete != null) {
                    TextButton({ error.value = onDelete.b() as String? }) { Text("Eliminar") }
                }
                TextButton(onDismiss) { Text("Cancelar") }
            }
        },
        title = { Text(if (profile == null) "Nuevo perfil" else "Editar perfil") },
        text = {
            Column(Modifier.verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                OutlinedTextField(name.value, { name.value = it }, singleLine = true, label = { Text("Nombre") })
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    ColorPalette.colors.forEachIndexed { index, value ->
                        val selected = color.k() == index
                        Box(
                            Modifier.size(28.dp)
                                .background(Color(value.toInt()), CircleShape)
                                .border(if (selected) 3.dp else 0.dp, MaterialTheme.colorScheme.onSurface, CircleShape)
                                .clickable { color.intValue = index },
                        )
                    }
                }
                Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    Switch(kids.value, { kids.value = it })
                    Text("Perfil infantil")
                }
                OutlinedTextField(
                    pin.value,
                    { pin.value = it; pinRemoved.value = false },
                    singleLine = true,
                    label = { Text("PIN (4 d\u00edgitos, opcional)") },
                    visualTransformation = PasswordVisualTransformation(),
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
                )
                if (profile?.pinHash != null) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Checkbox(pinRemoved.value, { pinRemoved.value = it; if (it) pin.value = "" })
                        Text("Quitar PIN")
                    }
                }
                if (categories.isNotEmpty()) {
                    Text("Categor\u00edas bloqueadas", style = MaterialTheme.typography.titleSmall)
                }
                categories.forEach { category ->
                    val checked = category in blocked.value
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Checkbox(checked, { blocked.value = if (it) blocked.value + category else blocked.value - category })
                        Text(category)
                    }
                }
                error.value?.let { Text(it, color = MaterialTheme.colorScheme.error) }
            }
        },
    )
}
