/*
 * The list of the year picker (YearFilterSection): an all-years entry when showHint is set, then one
 * button per year; the held year is the filled one. A pick hands the year (null for all years) to
 * onYearSelected.
 */
package app.ui2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.Modifier

class ChannelListContent(
    private val onYearSelected: K4.c_2,
    private val selectedYear: Int?,
    private val years: List<*>,
    private val enabled: Boolean,
    private val showHint: Boolean,
) : K4.c_2 {
    override fun a(p1: Any?): Any {
        val scope = (p1 as A.i).real
        if (showHint) {
            scope.item {
                TextButton({ onYearSelected.a(null) }, Modifier.fillMaxWidth(), enabled) {
                    Text((if (selectedYear == null) "✓  " else "") + "Todos los años")
                }
            }
        }
        scope.items(years.size) { index ->
            val year = years[index] as Int
            if (year == selectedYear) {
                Button({ onYearSelected.a(year) }, Modifier.fillMaxWidth(), enabled) { Text(year.toString()) }
            } else {
                OutlinedButton({ onYearSelected.a(year) }, Modifier.fillMaxWidth(), enabled) { Text(year.toString()) }
            }
        }
        return x4.y_2.a
    }
}
