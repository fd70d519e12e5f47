/*
 * Converts Source2 values to and from any kotlinx.serialization format through a fixed
 * 14-element layout. The static descriptor names the elements in index order, and childSerializers
 * gives each index its serializer. deserialize reads elements in whatever order the decoder
 * reports them and tracks which ones were present in a bit mask. serialize writes them back in
 * index order, omitting optional elements that hold their default. All three must keep the same
 * indices, or stored data would be read into the wrong fields.
 */
package app.iptv;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class SourceSerializer implements GeneratedSerializer {
    /**
     * Declared before the static block so it already exists when the descriptor is built with it.
     */
    public static final SourceSerializer instance = new SourceSerializer();
    /**
     * Built once in the static block and shared by every encode and decode call.
     */
    private static final SerialDescriptor descriptor;

    static {
        // Serial name plus element count; the count must equal the number of addElement calls
        // below.
        PluginGeneratedSerialDescriptor descriptor2 = new PluginGeneratedSerialDescriptor("co.privinor.iptv.data.Source", instance, 14);
        // The boolean marks an element optional: id, name, type and url are declared required, and
        // the rest may be absent from input.
        descriptor2.addElement("id", false);
        descriptor2.addElement("name", false);
        descriptor2.addElement("type", false);
        descriptor2.addElement("url", false);
        descriptor2.addElement("username", true);
        descriptor2.addElement("passwordEnc", true);
        descriptor2.addElement("enabled", true);
        descriptor2.addElement("lastSync", true);
        descriptor2.addElement("nLive", true);
        descriptor2.addElement("nMovies", true);
        descriptor2.addElement("nSeries", true);
        descriptor2.addElement("nEpisodes", true);
        descriptor2.addElement("error", true);
        descriptor2.addElement("epgUrl", true);
        descriptor = descriptor2;
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Each getNullable call wraps StringSerializer so its element accepts null.
        KSerializer nullable = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer nullable2 = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer nullable3 = BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE);
        KSerializer nullable4 = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer nullable5 = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer intSerializer = IntSerializer.INSTANCE;
        return new KSerializer[]{
                stringSerializer,
                stringSerializer,
                stringSerializer,
                stringSerializer,
                nullable,
                nullable2,
                BooleanSerializer.INSTANCE,
                nullable3,
                intSerializer,
                intSerializer,
                intSerializer,
                intSerializer,
                nullable4,
                nullable5
        };
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Source2 deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        // endStructure after the loop closes this same decoder.
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        String error = null;
        String epgUrl = null;
        String id = null;
        String name = null;
        String type = null;
        String url = null;
        String username = null;
        String passwordEnc = null;
        Long lastSync = null;
        // Bit n is set when element n was read; e.g. input holding only id, name, type, url and
        // enabled gives 1+2+4+8+64 = 79. The mask goes to the Source2 constructor with the
        // values, and the locals below are only placeholders for elements it marks absent.
        int bitwise = 0;
        // An absent enabled reaches the constructor as false, with bit 64 clear.
        boolean enabled = false;
        int nLive = 0;
        int nMovies = 0;
        int nSeries = 0;
        int nEpisodes = 0;
        boolean reading = true;
        // The decoder yields element indexes until -1, which is CompositeDecoder.DECODE_DONE; a
        // repeated element simply overwrites the earlier value.
        while (reading) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            switch (decodeElementIndex) {
                case -1:
                    reading = false;
                    continue;
                case 0:
                    id = beginStructure.decodeStringElement(descriptor2, 0);
                    bitwise |= 1;
                    continue;
                case 1:
                    name = beginStructure.decodeStringElement(descriptor2, 1);
                    bitwise |= 2;
                    continue;
                case 2:
                    type = beginStructure.decodeStringElement(descriptor2, 2);
                    bitwise |= 4;
                    continue;
                case 3:
                    url = beginStructure.decodeStringElement(descriptor2, 3);
                    bitwise |= 8;
                    continue;
                case 4:
                    // The value read so far is passed in as the old value the decoder may use when
                    // an element repeats.
                    username = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 4, StringSerializer.INSTANCE, username);
                    bitwise |= 16;
                    continue;
                case 5:
                    passwordEnc = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 5, StringSerializer.INSTANCE, passwordEnc);
                    bitwise |= 32;
                    continue;
                case 6:
                    enabled = beginStructure.decodeBooleanElement(descriptor2, 6);
                    bitwise |= 64;
                    continue;
                case 7:
                    lastSync = (Long) beginStructure.decodeNullableSerializableElement(descriptor2, 7, LongSerializer.INSTANCE, lastSync);
                    bitwise |= 128;
                    continue;
                case 8:
                    nLive = beginStructure.decodeIntElement(descriptor2, 8);
                    bitwise |= 256;
                    continue;
                case 9:
                    nMovies = beginStructure.decodeIntElement(descriptor2, 9);
                    bitwise |= 512;
                    continue;
                case 10:
                    nSeries = beginStructure.decodeIntElement(descriptor2, 10);
                    bitwise |= 1024;
                    continue;
                case 11:
                    nEpisodes = beginStructure.decodeIntElement(descriptor2, 11);
                    bitwise |= 2048;
                    continue;
                case 12:
                    error = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 12, StringSerializer.INSTANCE, error);
                    bitwise |= 4096;
                    continue;
                case 13:
                    epgUrl = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 13, StringSerializer.INSTANCE, epgUrl);
                    bitwise |= 8192;
                    continue;
                default:
                    // An index outside 0..13 means the decoder and the descriptor disagree, so
                    // decoding stops with UnknownFieldException.
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(descriptor2);
        // Arguments follow descriptor order after the mask; swapping two same-typed arguments here
        // would still compile but would swap the fields.
        return new Source2(bitwise, id, name, type, url, username, passwordEnc, enabled, lastSync, nLive, nMovies, nSeries, nEpisodes, error, epgUrl);
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object value) {
        // Accepts Object, so anything other than a Source2 fails this cast with
        // ClassCastException.
        Source2 source = (Source2) value;
        Intrinsics.checkNotNullParameter(source, "value");
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        // The four required elements are always written, in index order.
        beginStructure.encodeStringElement(descriptor2, 0, source.id);
        beginStructure.encodeStringElement(descriptor2, 1, source.name);
        beginStructure.encodeStringElement(descriptor2, 2, source.type);
        beginStructure.encodeStringElement(descriptor2, 3, source.url);
        // An optional element is skipped when it holds the value these checks treat as its
        // default, unless the format asks to encode defaults. The assumed defaults are null for
        // the strings and lastSync, true for enabled, and 0 for the counts. They must match what
        // decoding fills in for absent elements, or a skipped value would read back differently.
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 4) || source.username != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 4, StringSerializer.INSTANCE, source.username);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 5) || source.passwordEnc != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 5, StringSerializer.INSTANCE, source.passwordEnc);
        }
        // Inverted test: enabled is written only when false, so a true value is omitted and must
        // come back true on decode.
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 6) || !source.enabled) {
            beginStructure.encodeBooleanElement(descriptor2, 6, source.enabled);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 7) || source.lastSync != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 7, LongSerializer.INSTANCE, source.lastSync);
        }
        // E.g. nLive 0 is omitted, while nLive 5 writes element 8.
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 8) || source.nLive != 0) {
            beginStructure.encodeIntElement(descriptor2, 8, source.nLive);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 9) || source.nMovies != 0) {
            beginStructure.encodeIntElement(descriptor2, 9, source.nMovies);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 10) || source.nSeries != 0) {
            beginStructure.encodeIntElement(descriptor2, 10, source.nSeries);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 11) || source.nEpisodes != 0) {
            beginStructure.encodeIntElement(descriptor2, 11, source.nEpisodes);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 12) || source.error != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 12, StringSerializer.INSTANCE, source.error);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 13) || source.epgUrl != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 13, StringSerializer.INSTANCE, source.epgUrl);
        }
        // Closes the structure opened above; formats finish the object here.
        beginStructure.endStructure(descriptor2);
    }
}
