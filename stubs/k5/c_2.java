// Stand-in for kotlinx.serialization.internal.ArrayListSerializer under its R8 name k5.c_2; hands on to the real class.
package k5;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class c_2 implements g5.a_2 {
    private final KSerializer real;

    public c_2(KSerializer element) {
        this.real = new kotlinx.serialization.internal.ArrayListSerializer(element);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        real.serialize(encoder, value);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return real.deserialize(decoder);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return real.getDescriptor();
    }
}
