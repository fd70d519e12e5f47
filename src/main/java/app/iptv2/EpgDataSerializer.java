/*
 * Reads and writes EpgData as a kotlinx.serialization structure with three elements in fixed
 * order: fetched as a long, then the programs and names maps. The static initializer builds the
 * descriptor that names these elements, and serialize and deserialize both address them by their
 * index in it. The two map elements reuse the serializers held in EpgData.serializers at indices 1
 * and 2, while the long uses LongSerializer. Decoding records which elements actually arrived and
 * passes that bit mask to EpgData's constructor.
 */
package app.iptv2;

import java.util.Map;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlin.jvm.internal.Intrinsics;

public final class EpgDataSerializer implements GeneratedSerializer {

    public static final EpgDataSerializer INSTANCE = new EpgDataSerializer();
    private static final SerialDescriptor descriptor;

    /**
     * Slot order must match the descriptor: slot 0 is the long, and slots 1 and 2 reuse EpgData's
     * map serializers. Slot 0 of EpgData.serializers is not read here.
     */
    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] serializers = EpgData.serializers;
        KSerializer programSerializer = serializers[1];
        KSerializer nameSerializer = serializers[2];

        return new KSerializer[]{
                LongSerializer.INSTANCE,
                programSerializer,
                nameSerializer
        };
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor selfDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(selfDescriptor);
        KSerializer[] serializers = EpgData.serializers;

        boolean shouldDecode = true;
        int elementIndex;
        // Bits 1, 2 and 4 record that fetched, programs and names were read. For example, a
        // payload with only fetched and names gives 1 | 4 = 5.
        int fieldMask = 0;

        long fetched = 0L;
        Map programs = null;
        Map names = null;

        // Elements are taken in whatever order the decoder reports them, and the loop stops only
        // when decodeElementIndex returns -1 (DECODE_DONE).
        while (shouldDecode) {
            elementIndex = input.decodeElementIndex(selfDescriptor);

            switch (elementIndex) {
                case -1:
                    shouldDecode = false;
                    break;

                case 0:
                    fetched = input.decodeLongElement(selfDescriptor, 0);
                    fieldMask |= 1;
                    break;

                case 1:
                    // The map decoded so far is passed back in, so a repeated programs element is
                    // given the earlier value instead of a fresh null.
                    programs = (Map) input.decodeSerializableElement(selfDescriptor, 1, serializers[1], programs);
                    fieldMask |= 2;
                    break;

                case 2:
                    names = (Map) input.decodeSerializableElement(selfDescriptor, 2, serializers[2], names);
                    fieldMask |= 4;
                    break;

                default:
                    // An index above 2 means the input does not fit this three-element descriptor,
                    // so decoding fails instead of skipping the element.
                    throw new UnknownFieldException(elementIndex);
            }
        }

        input.endStructure(selfDescriptor);

        // Elements that never arrived keep 0 or null here. The mask tells EpgData which ones were
        // absent.
        return new EpgData(fieldMask, fetched, programs, names);
    }

    /**
     * Writes all three elements unconditionally and in descriptor order, with no check for default
     * values.
     */
    @Override
    public final void serialize(Encoder encoder, Object value) {
        EpgData source = (EpgData) value;
        Intrinsics.checkNotNullParameter(source, "value");

        SerialDescriptor selfDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(selfDescriptor);

        output.encodeLongElement(selfDescriptor, 0, source.fetched);

        KSerializer[] serializers = EpgData.serializers;
        output.encodeSerializableElement(selfDescriptor, 1, serializers[1], source.programs);
        output.encodeSerializableElement(selfDescriptor, 2, serializers[2], source.names);

        output.endStructure(selfDescriptor);
    }

    static {
        // Element indices 0 to 2 follow the order of the addElement calls and must stay in step
        // with the switch in deserialize and the indices used in serialize. The false argument
        // marks each element as not optional.
        PluginGeneratedSerialDescriptor generatedDescriptor =
                new PluginGeneratedSerialDescriptor("co.privinor.iptv.data.EpgData", INSTANCE, 3);

        generatedDescriptor.addElement("fetched", false);
        generatedDescriptor.addElement("programs", false);
        generatedDescriptor.addElement("names", false);

        descriptor = generatedDescriptor;
    }
}
