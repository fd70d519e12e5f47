/*
 * Feeds a short playlist to M3uParser as a sequence of lines and checks two things: the guide URLs
 * it reports through its callback and the entries it yields. It then pins KeyHashing.digestKey's
 * output for one URL and name pair.
 */
package app.iptv

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class M3uParserTest {
    @Test
    fun parsesEntriesAndGuideUrl() {
        val text = """
            #EXTM3U url-tvg="ftp://x, http://guide.test/epg.xml.gz"
            #EXTINF:-1 tvg-id="uno.co@HD" tvg-logo="" group-title="Noticias;Cine",Canal Uno
            #EXTVLCOPT:http-user-agent=Agent=1
            http://stream.test/uno.m3u8
            #EXTINF:-1 tvg-name="Sin coma"
            rtmp://ignored
            #EXTINF:-1,Otro
            http://stream.test/otro
        """.trimIndent()
        val urls = mutableListOf<String>()
        // The callback collects guide URLs from the header's url-tvg list; the ftp item is not
        // reported.
        val entries = M3uParser(text.lineSequence()) { urls += it }.parse().toList()

        assertEquals(listOf("http://guide.test/epg.xml.gz"), urls)
        // Three EXTINF lines yield only two entries, because the one followed by an rtmp URL
        // produces nothing.
        assertEquals(2, entries.size)
        val first = entries[0]
        assertEquals("Canal Uno", first.name)
        // An empty tvg-logo becomes null, and a group-title containing a semicolon stays one
        // string.
        assertNull(first.logo)
        assertEquals("Noticias;Cine", first.group)
        assertEquals("uno.co@HD", first.tvgId)
        assertEquals("http://stream.test/uno.m3u8", first.url)
        // The user agent is everything after the first equals sign, so the value Agent=1 survives
        // whole.
        assertEquals("Agent=1", first.userAgent)
        // The skipped rtmp line reset the pending attributes, so nothing carries over.
        assertEquals(M3uEntry("Otro", null, null, null, "http://stream.test/otro", null, null), entries[1])
    }

    @Test
    fun digestKeyIsTheSha1PrefixOfTheJoinedValues() {
        assertEquals("5f0c6d3b26a755e6", KeyHashing.digestKey("http://stream.test/uno.m3u8", "Canal Uno"))
    }
}
