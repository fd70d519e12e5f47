/*
 * Round-trips Channel through its generated serializer with the default Json configuration. A
 * one-element list must encode its groups as a JSON array and decode back to an equal list.
 * Omitted optional keys must decode to their defaults, and a body holding only id and name must
 * raise MissingFieldException.
 */
package app.iptv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.json.Json;
import org.junit.Test;

/** Channel's own serializer, driven by the real kotlinx Json. */
public class ChannelSerializerTest {
    /**
     * The encoded text is searched for the groups array in this exact order, so News must stay
     * before ES.
     */
    private final Channel channel = new Channel("c1", "Uno", null, Arrays.asList("News", "ES"), "ES",
            "http://127.0.0.1/1.m3u8", null, "http://127.0.0.1/", "src", "uno.es");

    @Test
    public void listWritesAndReadsBack() {
        k5.c_2 listSerializer = new k5.c_2(Channel.Companion.serializer());
        String text = Json.Default.encodeToString(listSerializer, Arrays.asList(channel));
        assertTrue(text, text.contains("\"groups\":[\"News\",\"ES\"]"));
        List<?> back = (List<?>) Json.Default.decodeFromString(listSerializer, text);
        assertEquals(Arrays.asList(channel), back);
    }

    @Test
    public void optionalFieldsTakeTheirDefaults() {
        // The body has no sourceId or tvgId keys. Decoding fills sourceId with an empty string and
        // tvgId with null instead of failing.
        String text = "{\"id\":\"c2\",\"name\":\"Dos\",\"logo\":null,\"groups\":[],\"country\":null,"
                + "\"url\":\"u\",\"userAgent\":null,\"referrer\":null}";
        Channel back = (Channel) Json.Default.decodeFromString(Channel.Companion.serializer(), text);
        assertEquals("", back.sourceId);
        assertEquals(null, back.tvgId);
    }

    @Test(expected = MissingFieldException.class)
    public void requiredFieldMissingFails() {
        // With only id and name present, at least one required key is absent, so decoding throws
        // instead of defaulting.
        Json.Default.decodeFromString(Channel.Companion.serializer(), "{\"id\":\"c3\",\"name\":\"Tres\"}");
    }
}
