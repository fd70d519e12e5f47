/*
 * The contents of the home's category items (CategoryItems): the search card's, which is the F1 search
 * card's own (ComposableLambdas2.headerContent: the "search" glyph and its prompt), and the three link
 * rows', each the button label of what its link opens (CategoryClickAction codes 11, 12 and 10: the films
 * catalogue's Novedades and Clásicos sections, the Novelas library). The tree holds no such class;
 * written from its callers, with only the members they read.
 */
package app.player

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.iptv.CatalogSection
import app.ui2.ComposableLambdas2
import app.ui2.SourceCategory

object EpgData {
    @JvmField val BUTTON_CONTENT: Any = ComposableLambdas2.headerContent
    @JvmField val FIRST_LINK_CONTENT: @Composable RowScope.() -> Unit = { Text(CatalogSection.NOVEDADES.label) }
    @JvmField val SECOND_LINK_CONTENT: @Composable RowScope.() -> Unit = { Text(CatalogSection.CLASICOS.label) }
    @JvmField val THIRD_LINK_CONTENT: @Composable RowScope.() -> Unit = { Text(SourceCategory.NOVELAS.label) }
}
