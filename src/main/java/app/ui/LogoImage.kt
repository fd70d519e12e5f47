/*
 * A channel logo loaded from its URL with Coil, described by the channel name; fit keeps the whole
 * logo inside the bounds, otherwise it fills them.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage

@Composable
fun LogoImage(url: String, name: String, modifier: Modifier, fit: Boolean) {
    AsyncImage(model = url, contentDescription = name, modifier = modifier,
        contentScale = if (fit) ContentScale.Fit else ContentScale.Crop)
}
