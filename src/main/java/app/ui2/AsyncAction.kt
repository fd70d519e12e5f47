/*
 * The chip row that BrowseGridContent5 fills its LazyRow with (kind 3, the only kind the tree makes):
 * one chip for each entry of items (the "Mi lista" filters), the entry in selection shown as chosen;
 * a click chooses it.
 */
package app.ui2

import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState

class AsyncAction(private val items: MutableState<*>, private val selection: MutableState<*>, private val kind: Int) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?) {
        val filters = items.value as List<FavoritesFilter>
        (scope as A.i).real.items(filters.size) { index ->
            val filter = filters[index]
            FilterChip(selection.value == filter, { (selection as MutableState<Any?>).value = filter }, { Text(filter.label) })
        }
    }
}
