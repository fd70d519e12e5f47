/*
 * The season candidates a series record brings by itself: a series_or_season record is a season of
 * its series, so it is its own first candidate (related series records are added by the caller).
 */
package widgets

import app.iptv.ObservedRecord

fun seasonCandidates(series: ObservedRecord): List<ObservedRecord> = listOf(series)
