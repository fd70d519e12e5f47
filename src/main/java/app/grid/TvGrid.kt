/*
 * The catalog's lazy grid: a full-width header, the caller's items and a full-width footer, spaced evenly; on a TV the
 * grid keeps a wider margin.
 */
package app.grid

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun TvGrid(
    isTv: Boolean,
    columns: GridCells,
    modifier: Modifier = Modifier,
    state: LazyGridState = rememberLazyGridState(),
    spacing: Dp,
    header: @Composable () -> Unit,
    footer: @Composable () -> Unit = {},
    content: LazyGridScope.() -> Unit,
) {
    LazyVerticalGrid(
        columns = columns,
        modifier = modifier,
        state = state,
        contentPadding = PaddingValues(if (isTv) 24.dp else spacing),
        verticalArrangement = Arrangement.spacedBy(spacing),
        horizontalArrangement = Arrangement.spacedBy(spacing),
    ) {
        item(span = { GridItemSpan(maxLineSpan) }) { header() }
        content()
        item(span = { GridItemSpan(maxLineSpan) }) { footer() }
    }
}
