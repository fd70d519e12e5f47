/*
 * Splits text into the pieces between successive matches of input.finder, starting at
 * input.startIndex and ending with the remaining tail. Pieces are computed lazily: hasNext and
 * next call advance only while status is -1, and next resets status after handing out a range.
 */
package app.text

import app.ui2.coerceInInt
import app.ui2.downToRange

internal class MatchIterator(
    private val input: MatchInput,
) : Iterator<IntRange> {
    private var current: IntRange? = null
    private var matchCount: Int = 0
    // -1: not yet computed, 0: exhausted, 1: next range ready
    private var status: Int = -1
    private var searchFrom: Int = input.startIndex.coerceInInt(0, input.text.length)
    private var nextIndex: Int = searchFrom

    override fun hasNext(): Boolean {
        if (status == -1) advance()
        return status == 1
    }

    override fun next(): IntRange {
        if (status == -1) advance()
        if (status == 0) throw NoSuchElementException()
        val result = current as IntRange
        current = null
        status = -1
        return result
    }

    private fun advance() {
        val searchStart: Int = nextIndex
        if (searchStart < 0) {
            status = 0
            current = null
            return
        }

        val text = input.text
        val limit = input.limit
        // matchCount grows only when a limit is set; with limit 2, the second advance stops
        // searching and returns the rest.
        val hasReachedLimit = limit > 0 && ++matchCount >= limit
        val hasReachedEnd: Boolean = searchStart > text.length

        if (hasReachedLimit || hasReachedEnd) {
            current = searchFrom..text.lastIndex
            nextIndex = -1
        } else {
            val match: Pair<Int, Int>? = input.finder(text, searchStart)
            if (match == null) {
                current = searchFrom..text.lastIndex
                nextIndex = -1
            } else {
                val matchStart = match.first
                val matchLength = match.second
                current = searchFrom downToRange matchStart
                searchFrom = matchStart + matchLength
                // A zero-length match would be found again at the same index, so the search moves
                // one past it; a match at 3 of length 0 resumes at 4.
                nextIndex = searchFrom + if (matchLength == 0) 1 else 0
            }
        }
        status = 1
    }
}
