/*
 * Parses a small XMLTV document with Android's pull parser over the window 09:00 to 14:00 UTC on
 * one day. Checks which programmes survive, their start order, how offsets are applied, how empty
 * elements are handled, and the index from display name to channel id.
 */
package app.iptv2

import android.util.Xml
import app.iptv.Prog
import java.io.StringReader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EpgParserTest {
    @Test
    fun keepsProgrammesInsideTheWindowSortedByStart() {
        val xml = """
            <tv>
              <channel id="Uno.CO"><display-name>Canal Uno (HD)</display-name></channel>
              <programme channel="uno.co" start="20260101120000 +0000" stop="20260101130000 +0000"><title> Noticias </title><desc></desc></programme>
              <programme channel="UNO.CO" start="20260101100000 -0100" stop="20260101120000 +0000"><title>Mañana</title><desc>Magacín</desc></programme>
              <programme channel="uno.co" start="20260101060000 +0000" stop="20260101070000 +0000"><title>Antes</title></programme>
              <programme channel="uno.co" start="20260101130000 +0000" stop="20260101140000 +0000"><title></title></programme>
            </tv>
        """.trimIndent()
        val parser = Xml.newPullParser()
        parser.setInput(StringReader(xml))
        val from = EpgParser.parseXmltvTime("20260101090000")!!
        val to = EpgParser.parseXmltvTime("20260101140000 +0000")!!

        val data = EpgParser.parseXmltv(parser, from, to)

        // Channel ids written as uno.co, UNO.CO and the declared Uno.CO all end up under the
        // lowercase key.
        val programs = data.programs["uno.co"] as List<*>
        // The 06:00 programme ends before the window and the untitled one is dropped.
        assertEquals(listOf("Mañana", "Noticias"), programs.map { (it as Prog).title })
        val first = programs[0] as Prog
        // The 10:00 start at offset -0100 is 11:00 UTC, and it equals an offset-less 11:00, so a
        // timestamp without an offset is read as UTC.
        assertEquals(EpgParser.parseXmltvTime("20260101110000"), first.start)
        assertEquals("Magacín", first.desc)
        // The empty desc element gives null. The padded title was compared above as plain
        // Noticias, so it is trimmed.
        assertNull((programs[1] as Prog).desc)
        // The display name Canal Uno (HD) is indexed as canaluno, lowercased with spaces and the
        // bracketed tag removed, and points at the lowercase channel id.
        assertEquals("uno.co", data.names["canaluno"])
        // Text that is not a timestamp gives null rather than an exception.
        assertNull(EpgParser.parseXmltvTime("mañana"))
    }
}
