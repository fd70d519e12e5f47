/*
 * The year picker dialog as a composable: hands on to p5's SelectionDialog, whose third and fourth
 * flags are the hint with the all-years entry (showAll) and whether the year buttons are enabled.
 * A pick gives the year, or null for the all-years entry.
 */
package app.picker

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import p5.ComposeScreensKt

@Composable
fun YearPickerDialog(
    years: List<Int>,
    selected: Int?,
    enabled: Boolean = true,
    showAll: Boolean = false,
    onSelect: (Int?) -> Unit,
    onDismiss: () -> Unit,
) {
    ComposeScreensKt.SelectionDialog(
        years, selected, showAll, enabled,
        K4.c_2 { onSelect(it as Int?); x4.y_2.a }, K4.a_2 { onDismiss(); x4.y_2.a },
        P.p_2.wrap(currentComposer), 0, 0,
    )
}
