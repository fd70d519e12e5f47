/*
 * The record card of the CatalogScreensKt facade, in the raw-composer form its F1 callers use
 * (CategoryOptionItems, CatalogueItemContent, ItemListContent): a clickable card that marks focus
 * with an accent border and shows the record's poster and name. app/player/CatalogScreens.kt holds
 * the same card (recordCard) but stays out of the build.
 */
@file:JvmName("CatalogScreensKt")
@file:JvmMultifileClass

package app.player

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.iptv.ObservedRecord
import app.ui.LogoImage
import co.privinor.iptv.App
import ui.Palette

/**
 * A focused card reports its record's name to onFocused (as posterCard reports its title); a click runs onClick. The card gets the TV
 * layout's height (146) or, elsewhere, 128 and at most 132 wide, unless the caller gave a modifier.
 * Bit 2 of defaults marks the modifier left out.
 */
@JvmName("recordCard")
fun recordCard(record: ObservedRecord, modifier: b0.q_2?, onFocused: K4.c_2?, onClick: K4.a_2, composer: P.p_2,
               changed: Int, defaults: Int) =
    emitRecordCard(composer, changed) {
        val large = (LocalContext.current.applicationContext as App).uiConfig().isTv
        val given = if (defaults and 2 != 0) null else modifier?.let { b0.q_2.real(it) }
        val sized = given ?: Modifier.height(if (large) 146.dp else 128.dp)
        val outer = if (large) sized else sized.wrapContentWidth().widthIn(max = 132.dp)
        val focused = remember { mutableStateOf(false) }
        Card(
            onClick = { onClick.b() },
            modifier = outer.onFocusChanged {
                focused.value = it.isFocused
                if (it.isFocused) onFocused?.a(record.name)
            },
            shape = RoundedCornerShape(10.dp),
            colors = CardDefaults.cardColors(containerColor = Color(if (focused.value) Palette.surfaceVariant else Palette.surface)),
            border = if (focused.value) BorderStroke(3.dp, Color(Palette.accent)) else null,
        ) {
            Column {
                val poster = record.posterUrl
                if (!poster.isNullOrBlank()) {
                    LogoImage(poster, record.name, Modifier.fillMaxWidth().aspectRatio(2f / 3f), false)
                }
                Text(record.name, Modifier.padding(8.dp), maxLines = 2)
            }
        }
    }

/** Runs content in the composer an F1 caller handed over. */
@Suppress("UNCHECKED_CAST")
private fun emitRecordCard(composer: P.p_2, changed: Int, content: @Composable () -> Unit) {
    (content as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer.real(), changed or 1)
    composer.sync()
}
