/*
 * The poster card of the CatalogScreensKt facade, in the raw-composer form its F1 callers use
 * (CategoryOptionItems, CatalogueRowContent): a card of the given width showing the poster and,
 * when asked, the title under it.
 */
@file:JvmName("CatalogScreensKt")
@file:JvmMultifileClass

package app.player

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.unit.dp
import app.ui.LogoImage

/**
 * A focused card reports its title to onFocused. A click plays through onPlay when one is given and
 * otherwise opens through onOpen; a long press opens. Bits of defaults mark arguments left out:
 * 8 showTitle (false), 16 ratio (2:3 poster).
 */
@OptIn(ExperimentalFoundationApi::class)
fun posterCard(title: String, posterUrl: String?, width: Float, showTitle: Boolean, ratio: Float, onFocused: K4.c_2?,
               onPlay: K4.a_2?, onOpen: K4.a_2?, composer: P.p_2, changed: Int, defaults: Int) =
    emitIn(composer, changed) {
        val posterRatio = if (defaults and 16 != 0 || ratio <= 0f) 2f / 3f else ratio
        Card(
            Modifier.width(width.dp).onFocusChanged { if (it.isFocused) onFocused?.a(title) }
                .combinedClickable(onLongClick = onOpen?.let { { it.b(); Unit } }) { (onPlay ?: onOpen)?.b() }
        ) {
            Column {
                val image = Modifier.fillMaxWidth().aspectRatio(posterRatio)
                if (posterUrl.isNullOrBlank()) Text(title, image.padding(8.dp)) else LogoImage(posterUrl, title, image, false)
                if (showTitle && defaults and 8 == 0) Text(title, Modifier.padding(8.dp), maxLines = 2)
            }
        }
    }
