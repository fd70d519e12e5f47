/*
 * Implements a two-argument suspend function whose behaviour depends on mode, and casts its
 * untyped arguments to suit that mode. Mode 0 loads a page of search results, and any other mode
 * turns a subscriber count into sharing commands.
 */
package app.player

import app.iptv2.CatalogSearch
import app.iptv2.SearchBatch
import app.iptv2.SearchRequest
import co.privinor.iptv.App
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.StartedWhileSubscribed
import kotlinx.coroutines.withContext

class PlayerCoroutine(
    val target: Any,
    val mode: Int,
) : suspend (Any?, Int) -> Any? {
    override suspend fun invoke(request: Any?, index: Int): Any? {
        when (mode) {
            // Loads one search page on the IO dispatcher and maps its entries to cards
            0 -> {
                val resolved =
                    withContext(
                        Dispatchers.IO,
                        SearchPageLoader(request as SearchRequest, index, target as App, null),
                    )

                // The loaded entries become cards, and the page's nextOffset is carried over
                // unchanged so the caller can ask for the next page.
                return SearchBatch(
                    cards = resolved.items.map(CatalogSearch::toCard),
                    nextOffset = resolved.nextOffset,
                )
            }
            // Turns the subscriber count into sharing commands
            else -> {
                @Suppress("UNCHECKED_CAST")
                val collector = request as FlowCollector<SharingCommand>
                val started = target as StartedWhileSubscribed
                // A positive subscriber count starts sharing at once, while zero or a negative
                // count goes on to the timed stop sequence.
                if (index > 0) {
                    collector.emit(SharingCommand.START)
                    return Unit
                }
                // For example, stopTimeout 5000 and replayExpiration 1000 emit STOP after 5 s and
                // the reset 1 s later, and with replayExpiration 0 only the reset is emitted,
                // after 5 s.
                delay(started.stopTimeout)
                if (started.replayExpiration > 0L) {
                    collector.emit(SharingCommand.STOP)
                    delay(started.replayExpiration)
                }
                // If the coroutine is cancelled during either delay, none of the later commands is
                // emitted.
                collector.emit(SharingCommand.STOP_AND_RESET_REPLAY_CACHE)
                return Unit
            }
        }
    }
}
