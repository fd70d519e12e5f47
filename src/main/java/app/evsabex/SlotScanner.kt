package app.evsabex

import collection.SlotTable

/** Walks a [SlotTable]'s occupied entries one at a time. */
internal class SlotScanner(private val owner: UpdateUtils) {
    suspend fun scan(emit: suspend (Any?) -> Unit) {
        val table = owner.table
        val values = table.elements
        val words = table.metadata
        // Scans words 0 through size-2, so the final metadata word is never read; fewer than two
        // words emits nothing.
        val wordCount = words.size - 2
        if (wordCount < 0) return
        for (word in 0..wordCount) {
            var bits = words[word]
            // Each word packs eight control bytes; the last word only covers seven slots.
            repeat(if (word == wordCount) 7 else 8) { slot ->
                // A control byte below 0x80 marks an occupied slot.
                if ((bits and 0xFFL) < 0x80L) {
                    // Element index is word*8 plus byte position, e.g. word 2, byte 3 reads
                    // element 19.
                    emit(values[(word shl 3) + slot])
                }
                bits = bits shr 8
            }
        }
    }
}
