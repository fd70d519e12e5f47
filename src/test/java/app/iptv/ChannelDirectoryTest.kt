package app.iptv

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ChannelDirectoryTest {
    private fun channel(id: String) = Channel(id, "Canal $id", null, emptyList<String>(), null, "http://example.invalid/$id", null, null, "s1", null)

    @Test
    fun excludedChannelsAreHiddenByIdAndKeptInTheCombinedState() {
        val directory = ChannelDirectory(true)
        assertTrue(directory.updateEnabled(true))

        directory.channels = listOf(channel("a"), channel("b"), channel("c"))
        directory.excluded = listOf(channel("b"), channel("d"))
        directory.refresh()
        assertEquals(listOf("a", "c"), (directory.visible as List<*>).map { (it as Channel).id })
        assertEquals(listOf("a", "c", "b", "d"), (directory.channelsState.value as List<*>).map { (it as Channel).id })
        assertEquals(true, directory.hasPending.value)

        // Switched off, the directory shows nothing and reports nothing pending.
        assertFalse(directory.updateEnabled(false))
        assertEquals(emptyList<Channel>(), directory.visible)
        assertEquals(false, directory.hasPending.value)
    }
}
